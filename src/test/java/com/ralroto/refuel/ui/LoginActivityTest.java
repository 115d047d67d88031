/*
 * Drives LoginActivity under Robolectric against the test server that FuelTest provides. It covers
 * logging in, including the validation toasts, the wrong-password toast and the caching of the
 * token. It also covers scanning an invitation QR code, from the camera or the album, to reach
 * RegisterActivity. Every scan goes through scanFrom, after which the test feeds a result back
 * with receiveResult and usually idles the main looper so work posted to the UI thread has run
 * before anything is asserted.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.zxing.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends FuelTest {

    /** Taps "scan to register", picks item of its menu and gives the intent started for a result. */
    private static Intent scanFrom(LoginActivity login, String item) {
        // Getting the result intent straight after the taps matters because
        // getNextStartedActivityForResult takes the next pending request off Robolectric's list,
        // so every call of scanFrom must match exactly one launch.
        tap(login, R.id.login_tv4);
        tap(inLatestDialog(item));
        return shadowOf(login).getNextStartedActivityForResult().intent;
    }

    @Test
    public void logInOpensMainAndOnlyTheTelIsFilledNextTime() throws Exception {
        User user = server.addUser(freshTel(), "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both validation toasts, first for a missing phone number and then for a missing
        // password, are read at once without waiting, so they must be raised on the tap itself.
        tap(login, R.id.login_tv3);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_et, user.tel);
        tap(login, R.id.login_tv3);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_et1, "wrong");
        tapLogin(login);
        waitForToast("手机号或密码错误");
        // A refused login must leave no token in ACache, or later screens would treat the user as
        // logged in.
        assertEquals(null, ACache.get(app()).getAsString("token"));

        type(login, R.id.login_et1, "secret1");
        tapLogin(login);
        waitForToast("已登录");
        assertEquals(user.token, ACache.get(app()).getAsString("token"));
        // On success the server's token is cached, MainActivity is started and login finishes; the
        // password itself must never be cached under pwd.
        assertStarted(MainActivity.class, lastStarted(login));
        assertTrue(login.isFinishing());
        assertNull(ACache.get(app()).getAsString("pwd"));

        // A second LoginActivity fills in the phone from the previous login but leaves the
        // password field empty.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(user.tel, text(again, R.id.login_et));
        assertEquals("", text(again, R.id.login_et1));
    }

    @Test
    public void anInvitationQrFromTheAlbumLeadsToRegisteringWithTheInviter() throws Exception {
        User inviter = server.addUser(freshTel(), "123456");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent pick = scanFrom(login, "从手机相册中选择");
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picture holds a QR of a register link whose card parameter is the inviter's phone,
        // and it is returned to the ACTION_GET_CONTENT request as the data Uri.
        Uri photo = Uri.fromFile(photo("https://x/register?card=" + inviter.tel));
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // Idling lets the decode result posted to the main thread start RegisterActivity before
        // lastStarted reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Intent toRegister = lastStarted(login);
        assertStarted(RegisterActivity.class, toRegister);
        assertEquals(inviter.tel, toRegister.getStringExtra("content"));

        // RegisterActivity is built from the exact intent login started so that it sees the
        // content extra. The flow is: phone, password, request an SMS code, type the code the
        // server recorded, tick the agreement, submit.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        String tel = freshTel();
        type(register, R.id.register_et, tel);
        type(register, R.id.register_et1, "654321");
        tap(register, R.id.register_tv8);
        waitForToast("发送成功");
        type(register, R.id.register_et2, server.smsCode(tel));
        tap(register, R.id.agree);
        tap(register, R.id.register_tv3);
        waitForToast("注册成功");

        User user = server.users.get(tel);
        // The server keeps the inviter and the password, and its token ends up in ACache, so
        // MainActivity opens straight away.
        assertEquals(inviter.tel, user.inviter);
        assertEquals("654321", user.pwd);
        assertEquals(user.token, ACache.get(app()).getAsString("token"));
        assertStarted(MainActivity.class, lastStarted(register));
    }

    @Test
    public void aQrFromTheCameraOpensRegisterAndAPictureWithoutOneFails() throws Exception {
        // Camera permission is granted first so the camera item can launch CaptureActivity.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent scan = scanFrom(login, "拍照");
        assertStarted(CaptureActivity.class, scan);
        shadowOf(login).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://x/register?card=13800000000"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toRegister = lastStarted(login);
        assertStarted(RegisterActivity.class, toRegister);
        assertEquals("13800000000", toRegister.getStringExtra("content"));

        Intent pick = scanFrom(login, "从手机相册中选择");
        // photo(null) gives a picture the app must fail to read as a QR, which yields the
        // recognition-failed toast.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(null))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQrWithoutAnEqualsSignFailsFromTheCameraAndTheAlbum() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent scan = scanFrom(login, "拍照");
        // Both plain digits with no equals sign and a result with no codedContent at all fail. The
        // camera path toasts without idling, and the reset stops the second check from passing on
        // the first toast.
        shadowOf(login).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "13800000000"));
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        shadowOf(login).receiveResult(scan, Activity.RESULT_OK, new Intent());
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());

        Intent pick = scanFrom(login, "从手机相册中选择");
        // Resetting after scanFrom means only a toast raised by the album result can satisfy the
        // last check.
        ShadowToast.reset();
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("13800000000"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
    }
}
