/*
 * Tests registration with an inviter. openRegister builds RegisterActivity with the inviter's
 * phone in the content extra and lets its first request be answered. Each test then ticks the
 * agreement box, fills in the fields and checks the toasts and the server's users. Setting
 * server.account.isCode to 0 removes the code step, and the test sets it back in finally because
 * the server is shared by other tests.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.AccountApi;
import com.ralroto.refuel.utils.ACache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends FuelTest {

    /** RegisterActivity as LoginActivity opens it after reading an invitation QR, once IS_CODE answered. */
    static RegisterActivity openRegister(String inviterTel) {
        // The inviter's phone number goes in the content extra.
        Intent intent = new Intent(app(), RegisterActivity.class).putExtra("content", inviterTel);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        answered();
        return register;
    }

    @Test
    public void theAgreementOpensBeforeLogin() {
        // AccountApi.SEED_TEL is an inviter the server already has.
        RegisterActivity register = openRegister(AccountApi.SEED_TEL);
        tap(register, R.id.register_tv7);
        Intent toAgreement = lastStarted(register);
        assertStarted(AgreementActivity.class, toAgreement);

        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, toAgreement).setup().get();
        // The agreement text is loaded, so the wait is for its heading.
        waitFor(() -> text(agreement, R.id.agreement_tv).startsWith("注册服务协议"));
    }

    @Test
    public void registeringChecksTheBoxTheInviterAndTheCode() {
        RegisterActivity register = openRegister("13999999999");
        String tel = freshTel();
        tap(register, R.id.register_tv3);
        // Submitting before the agreement box is ticked is refused at once.
        assertEquals("请先阅读并同意《注册服务协议》", ShadowToast.getTextOfLatestToast());
        tap(register, R.id.agree);
        type(register, R.id.register_et, tel);
        type(register, R.id.register_et1, "123456");
        // register_tv8 asks the server to send a code, which the test reads back with
        // server.smsCode.
        tap(register, R.id.register_tv8);
        waitForToast("发送成功");
        type(register, R.id.register_et2, server.smsCode(tel));
        tap(register, R.id.register_tv3);
        // With a valid code, the only fault left is the unknown inviter 13999999999.
        waitForToast("邀请人不存在");

        register = openRegister(AccountApi.SEED_TEL);
        tap(register, R.id.agree);
        type(register, R.id.register_et, tel);
        type(register, R.id.register_et1, "123456");
        type(register, R.id.register_et2, "wrong");
        tap(register, R.id.register_tv3);
        // A wrong code is refused, and no account is created.
        waitForToast("验证码错误");
        assertFalse(server.users.containsKey(tel));
    }

    @Test
    public void withoutCodesTheCodeRowHidesAndRegisteringTakesNone() {
        server.account.isCode = 0;
        try {
            RegisterActivity register = openRegister(AccountApi.SEED_TEL);
            // With isCode at 0, the send button and the code field are both hidden.
            assertEquals(View.GONE, register.findViewById(R.id.register_tv8).getVisibility());
            assertEquals(View.GONE, register.findViewById(R.id.register_et2).getVisibility());
            String tel = freshTel();
            tap(register, R.id.agree);
            type(register, R.id.register_et, tel);
            type(register, R.id.register_et1, "123456");
            tap(register, R.id.register_tv3);
            waitForToast("注册成功");
            assertTrue(server.users.containsKey(tel));
            // No code was sent, and no password was cached on success.
            assertNull(server.smsCode(tel));
            assertNull(ACache.get(app()).getAsString("pwd"));
        } finally {
            // Set back because server state outlives this test.
            server.account.isCode = 1;
        }
    }
}
