/*
 * Opens the help screen with the intent the Me tab's help row starts, waits for the help text to
 * load, and checks that the back control finishes it.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertTrue;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HelpActivityTest extends FuelTest {

    @Test
    public void theMeTabOpensTheHelpText() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                openFromMe(loggedInUser(), R.id.me_help_view)).setup().get();
        waitFor(() -> text(help, R.id.help_tv1).startsWith("帮助中心"));
        tap(help, R.id.help_back);
        assertTrue(help.isFinishing());
    }
}
