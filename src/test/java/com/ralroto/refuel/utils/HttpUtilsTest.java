/*
 * Exercises HttpUtils against the app's server: a login and the token-bound call that follows it,
 * the replies to a wrong password and to a missing token, a picture upload read back byte for
 * byte, and ACache's storing of a key. Each request goes through HttpUtils with a TextCallBack
 * from callBack, which writes the reply into a one-slot array. On failure it writes a small JSON
 * object holding the failure message instead. The test then waits with waitFor until the slot is
 * filled and parses it.
 */
package com.ralroto.refuel.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.server.AccountApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;

public class HttpUtilsTest extends FuelTest {

    /**
     * Turns the asynchronous HttpUtils.post into a blocking call. It gives back the parsed reply,
     * or on failure an object whose only key is failure, so tests can read code, message or data
     * from the result directly.
     */
    private JSONObject post(String url, JSONObject body) throws Exception {
        final String[] answer = new String[1];
        HttpUtils.post(app(), url, body, callBack(answer));
        waitFor(() -> answer[0] != null);
        return new JSONObject(answer[0]);
    }

    /**
     * Success stores the raw reply text. Failure stores {"failure": message}, so a failed request
     * also fills the slot and the caller's wait ends.
     */
    private static TextCallBack callBack(final String[] answer) {
        return new TextCallBack() {
            @Override
            protected void onSuccess(String text) {
                // Checks that HttpUtils hands success back on the main looper and not on the
                // thread that did the request.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                answer[0] = text;
            }

            @Override
            protected void onFailure(ResponseException e) {
                answer[0] = "{\"failure\":\"" + e.getMessage() + "\"}";
            }
        };
    }

    @Test
    public void loginAnswersATokenThatLaterCallsAreAcceptedWith() throws Exception {
        // The seed account from AccountApi; a good login answers code "200" as a string, with the
        // token under data.token.
        JSONObject login = post(Constant.LOGIN, new JSONObject().put("tel", AccountApi.SEED_TEL).put("pwd", AccountApi.SEED_PWD));
        assertEquals("200", login.getString("code"));
        // This step is what lets the spread call below succeed: without it the same call answers
        // 请先登录, as tokenBoundCallWithoutTokenAnswersPleaseLogin shows.
        ACache.get(app()).put("token", login.getJSONObject("data").getString("token"));

        JSONObject spread = post(Constant.SPREAD, new JSONObject());
        assertEquals("200", spread.getString("code"));
        // The spread data carries the seed account's phone number, so the server tied this call to
        // the login above.
        assertEquals(AccountApi.SEED_TEL, spread.getJSONObject("data").getString("tel"));
    }

    @Test
    public void wrongPasswordAnswersTheServersMessage() throws Exception {
        JSONObject login = post(Constant.LOGIN, new JSONObject().put("tel", AccountApi.SEED_TEL).put("pwd", "wrong"));
        assertEquals("手机号或密码错误", login.getString("message"));
    }

    @Test
    public void tokenBoundCallWithoutTokenAnswersPleaseLogin() throws Exception {
        // Nothing in this test logs in or stores a token, so the server refuses the token-bound
        // call.
        assertEquals("请先登录", post(Constant.SPREAD, new JSONObject()).getString("message"));
    }

    @Test
    public void postHeadPicStoresAnImageThatCanBeFetched() throws Exception {
        login();
        // A few bytes between the JPEG start and end markers (FF D8, FF D9). The round trip must
        // give these exact bytes back, so the server must keep the upload unchanged.
        byte[] image = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        File file = new File(app().getCacheDir(), "head.jpg");
        Files.write(file.toPath(), image);
        String[] answer = new String[1];
        // Uploads the file under the name head.jpg with an empty form body. The reply's data.url
        // is joined to Constant.REALM below to make the address it is fetched from.
        HttpUtils.postHeadPic(app(), Constant.UPLOAD_IMG, new JSONObject(), file.getPath(), "head.jpg", callBack(answer));
        waitFor(() -> answer[0] != null);
        String url = new JSONObject(answer[0]).getJSONObject("data").getString("url");

        ByteArrayOutputStream fetched = new ByteArrayOutputStream();
        try (InputStream in = new URL(Constant.REALM + url).openStream()) {
            byte[] buffer = new byte[1024];
            // Copies the stream in 1 KB chunks until read answers -1 at its end.
            for (int n; (n = in.read(buffer)) != -1; ) {
                fetched.write(buffer, 0, n);
            }
        }
        assertArrayEquals(image, fetched.toByteArray());
    }

    @Test
    public void aCacheAnswersNullForAMissingKey() {
        ACache aCache = ACache.get(app());
        assertNull(aCache.getAsString("token"));
        aCache.put("token", "abc");
        // A second ACache.get call sees the value put through the first instance.
        assertEquals("abc", ACache.get(app()).getAsString("token"));
        // clear removes the entry, so the same key answers null again.
        aCache.clear();
        assertNull(aCache.getAsString("token"));
    }
}
