/*
 * Checks MainActivity's start gate and its two tabs. With no cached token it starts LoginActivity
 * and finishes itself. With a token, the ViewPager opens on the home page and the bottom bar swaps
 * icons and label colour as the pages change.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.User;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends FuelTest {

    @Test
    public void withoutTokenTheStartLandsOnLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertStarted(LoginActivity.class, lastStarted(main));
    }

    @Test
    public void withTokenHomeShowsAndTheMeTabShowsTheUser() {
        // The user from login() is the one whose nickname and phone the Me page must show.
        User user = login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_vp);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertEquals(0, pager.getCurrentItem());

        // Tapping the Me area moves the pager to page 1 and colours its label #ffffa62c. The
        // nickname arrives from the server and is awaited, while the phone is checked at once.
        main.findViewById(R.id.me_view).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.parseColor("#ffffa62c"), ((TextView) main.findViewById(R.id.main_me_tv)).getCurrentTextColor());
        TextView nickname = main.findViewById(R.id.me_nickname);
        waitFor(() -> user.nickname.contentEquals(nickname.getText()));
        assertEquals(user.tel, text(main, R.id.me_phone));
        // The views are looked up by fixed ids, so the view named me_unchecked holds the checked
        // icon while Me is active.
        assertEquals(R.mipmap.me_checked, icon(main, R.id.me_unchecked));
        assertEquals(R.mipmap.home_unchecked, icon(main, R.id.home_checked));

        main.findViewById(R.id.home_view).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.mipmap.home_checked, icon(main, R.id.home_checked));
        assertEquals(R.mipmap.me_unchecked, icon(main, R.id.me_unchecked));
        assertEquals(Color.parseColor("#8A8A8A"), ((TextView) main.findViewById(R.id.main_me_tv)).getCurrentTextColor());
    }

    private static int icon(MainActivity main, int id) {
        // Compares the resource id the drawable was created from, not its pixels.
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
