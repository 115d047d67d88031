/*
 * Tests SettingActivity opened from the me tab of a logged-in user, covering the version check
 * against server.account.version and logging out. The server version is raised for part of one
 * test and set back in finally, because other tests share it.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.ACache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends FuelTest {

    @Test
    public void theVersionCheckSaysCurrentOrOffersTheUpdate() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                openFromMe(loggedInUser(), R.id.me_setting_view)).setup().get();
        // With the server at 1.0 the app is current, so no alert appears.
        waitFor(() -> text(setting, R.id.setting_tv2).equals("已是最新版本1.0"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        server.account.version = "1.1";
        try {
            // A second screen checks again against 1.1 and offers the update in an alert whose
            // title names the new version.
            SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
            waitFor(() -> text(again, R.id.setting_tv2).equals("检测有新的版本"));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本V1.1", shadowOf(dialog).getTitle().toString());
            assertTrue(shadowOf(dialog).getMessage().toString().startsWith("修复了一些问题"));
        } finally {
            server.account.version = "1.0";
        }
    }

    @Test
    public void logOutClearsTheCacheAndANewStartShowsLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                openFromMe(loggedInUser(), R.id.me_setting_view)).setup().get();
        tap(setting, R.id.setting_tv3);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        // Logging out removes the token from ACache.
        assertNull(ACache.get(app()).getAsString("token"));
        assertStarted(LoginActivity.class, lastStarted(setting));
        assertTrue(setting.isFinishing());
        // The main screen, reached through its static mainActivity field, is closed as well.
        assertTrue(MainActivity.mainActivity.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new MainActivity with no token finishes at once and opens login.
        assertTrue(main.isFinishing());
        assertStarted(LoginActivity.class, lastStarted(main));
    }
}
