/*
 * Drives both password flows through the app's screens: ForgetPasswordActivity reached from login,
 * and ModifyPasswordActivity reached from the profile opened via the Me tab. Each flow requests an
 * SMS code, types the code the server recorded for that phone, and submits. A mismatch or a wrong
 * code is tried before the input that succeeds.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password and changing it from the profile, both by an SMS code. */
public class PasswordTest extends FuelTest {

    @Test
    public void aForgottenPasswordIsResetByCodeAndTheNewOneLogsIn() throws Exception {
        User user = server.addUser(freshTel(), "old111");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.login_tv5);
        // Building from the intent login started passes on whatever extras login put in it.
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, lastStarted(login)).setup().get();
        type(forget, R.id.forget_password_et, user.tel);
        tap(forget, R.id.forget_password_tv5);
        waitForToast("发送成功");
        // After sending, the button text turns into a countdown beginning with 还剩.
        assertTrue(text(forget, R.id.forget_password_tv5).startsWith("还剩"));

        type(forget, R.id.forget_password_et1, server.smsCode(user.tel));
        type(forget, R.id.forget_password_et2, "new222");
        type(forget, R.id.forget_password_et3, "new333");
        tap(forget, R.id.forget_password_tv6);
        // Differing new and confirm fields are rejected; fixing the confirm field alone then
        // succeeds and finishes the screen.
        waitForToast("两次输入的密码不一致");
        type(forget, R.id.forget_password_et3, "new222");
        tap(forget, R.id.forget_password_tv6);
        waitForToast("修改成功");
        assertTrue(forget.isFinishing());

        // Login is rebuilt from the intent the reset screen started, and new222 must now log in.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, lastStarted(forget)).setup().get();
        type(again, R.id.login_et, user.tel);
        type(again, R.id.login_et1, "new222");
        tapLogin(again);
        waitForToast("已登录");
    }

    @Test
    public void theProfileChangesThePasswordByCode() {
        User user = loggedInUser();
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class,
                openFromMe(user, R.id.me_personal_view)).setup().get();
        tap(personal, R.id.personal_view);
        Intent toModify = lastStarted(personal);
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class, toModify).setup().get();
        // With no phone typed, asking for a code gives the phone-number toast.
        tap(modify, R.id.modify_password_tv5);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.modify_password_et, user.tel);
        tap(modify, R.id.modify_password_tv5);
        waitForToast("发送成功");

        type(modify, R.id.modify_password_et1, "wrong");
        type(modify, R.id.modify_password_et2, "mod444");
        type(modify, R.id.modify_password_et3, "mod444");
        tap(modify, R.id.modify_password_tv6);
        // A wrong code is refused. With the server's code, the server's password becomes mod444
        // and LoginActivity is started.
        waitForToast("验证码错误");
        type(modify, R.id.modify_password_et1, server.smsCode(user.tel));
        tap(modify, R.id.modify_password_tv6);
        waitForToast("修改成功");
        assertEquals("mod444", user.pwd);
        assertStarted(LoginActivity.class, lastStarted(modify));
    }
}
