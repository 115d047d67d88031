/*
 * Launches the app the way the launcher would, under Robolectric, then prints the texts of the
 * screen it settles on and draws that screen into a PNG. The static block runs first and picks the
 * server: it keeps refuel.realm when a POST to that address answers 200, and otherwise starts an
 * in-process FuelServer and points the property at it. start follows every screen that hands on
 * and finishes at once, then idles the main looper for about a second so requests can answer
 * before the texts and the screenshot are taken.
 */
package com.ralroto.refuel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralroto.refuel.server.FuelServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the activity the manifest names as launcher, as Android would, against the
 * server at refuel.realm, or a replacement server started here when none answers there; prints the texts the
 * screen shows and saves a screenshot to target/start.png. Not part of the test suite (its name matches none
 * of surefire's patterns).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static {
        // Runs once when the class is initialised, so the property names a server that answers
        // before the test method starts the app.
        String realm = System.getProperty("refuel.realm");
        if (realm == null || !answers(realm)) {
            // An unset property, or one whose address gives no 200, gets an in-process server; its
            // url() becomes the new refuel.realm.
            FuelServer server = FuelServer.start(0);
            System.setProperty("refuel.realm", server.url());
            System.out.println("Started the replacement server at " + server.url());
        }
    }

    /**
     * True only for an HTTP 200 to an empty POST on one API path. A refused or timed-out
     * connection, or any other IOException, gives false, and the 2 s connect timeout bounds how
     * long a dead address holds up the start.
     */
    private static boolean answers(String realm) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(realm + "/index.php?s=/api/user/is_code").openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(2000);
            return connection.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage resolves the activity the manifest marks as launcher, so the
        // start follows the manifest rather than a fixed class.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        // an activity that hands on and finishes at once (MainActivity without a token) leads to the next one
        Intent next;
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(next);
        }
        // Fifty rounds of idle plus a 20 ms sleep give background requests roughly a second to
        // answer and post their results to the main thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(decor);
        // Measuring and laying out the decor at exactly 1080 by 1920 matches the bitmap's size, so
        // the draw fills the whole image.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which must already hold a target folder
        // or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent needs an explicit component; loading its class by name lets this one method
        // serve both the launcher intent and each handed-on intent.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Walks the tree depth first and skips a hidden view together with its whole subtree. A
     * TextView with empty text prints its hint instead, and one with neither prints nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
