/*
 * Checks PersonalActivity, opened through the Me tab by openPersonal, for a logged-in user.
 * Picking an album picture uploads it as the avatar. The nickname dialog rejects an empty entry
 * and saves a new name to the screen, ACache and the server.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.utils.ACache;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PersonalActivityTest extends FuelTest {

    static PersonalActivity openPersonal(User user) {
        return Robolectric.buildActivity(PersonalActivity.class, openFromMe(user, R.id.me_personal_view)).setup().get();
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheAvatar() throws Exception {
        User user = loggedInUser();
        PersonalActivity personal = openPersonal(user);
        // The profile shows the user's phone.
        assertEquals(user.tel, text(personal, R.id.personal_tv4));
        tap(personal, R.id.personal_icon);
        tap(inLatestDialog("从手机相册中选择"));
        Intent pick = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = photo("avatar");
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idling lets the picked picture be handled on the main thread. The upload is then
        // awaited, and the file the server stores under user.logo must have the picture's exact
        // bytes.
        shadowOf(Looper.getMainLooper()).idle();
        waitForToast("上传成功");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.file(user.logo));
    }

    @Test
    public void theNicknameChangesThroughTheInputDialog() {
        User user = loggedInUser();
        PersonalActivity personal = openPersonal(user);
        // Before any change the nickname field shows user.tel.
        assertEquals(user.tel, text(personal, R.id.personal_et));
        tap(personal, R.id.personal_et);
        tap(inLatestDialog("确定"));
        // Confirming with nothing typed gives the invalid-nickname toast and saves nothing.
        assertEquals("请输入正确的昵称", ShadowToast.getTextOfLatestToast());

        tap(personal, R.id.personal_et);
        ((EditText) find(dialogView(), v -> v instanceof EditText)).setText("加油的人");
        tap(inLatestDialog("确定"));
        waitForToast("修改成功");
        assertEquals("加油的人", text(personal, R.id.personal_et));
        // The new name must reach the field, ACache under nick_name, and the server's user.
        assertEquals("加油的人", ACache.get(app()).getAsString("nick_name"));
        assertEquals("加油的人", user.nickname);
    }
}
