package com.ralroto.refuel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralroto.refuel.server.AccountApi;
import com.ralroto.refuel.server.FuelServer;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.ui.LoginActivity;
import com.ralroto.refuel.ui.MainActivity;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the tests: one in-process FuelServer, which Constant.REALM points at (the property is
 * set here, before any test loads Constant), and what the tests share: fresh users, taps, texts,
 * toasts, started screens, list rows and finding views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FuelTest {

    protected static final FuelServer server = startServer();

    private static FuelServer startServer() {
        FuelServer server = FuelServer.start(0);
        System.setProperty("refuel.realm", server.url());
        return server;
    }

    @Before
    public void clicksOn() {
        // ButterKnife takes no click until the main looper has run the post that follows the last
        // one; a test that ended before that leaves clicks off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // a route that a test took down is up again
        server.down.clear();
    }

    /** Runs what the last click posted: ButterKnife takes no click until then, in this test or the next. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until condition holds (at most 10 s). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // ---- users

    /** Logs the seeded user in: puts its token into ACache, as LoginActivity does. */
    protected static User login() {
        User user = server.users.get(AccountApi.SEED_TEL);
        loginAs(user);
        return user;
    }

    protected static void loginAs(User user) {
        ACache.get(app()).put("token", user.token);
    }

    /** A new user of tel (password 123456), logged in. */
    protected static User user(String tel) {
        User user = server.addUser(tel, "123456");
        loginAs(user);
        return user;
    }

    /** A new user (password 123456), logged in as LoginActivity leaves the cache. */
    protected static User loggedInUser() {
        User user = user(freshTel());
        ACache aCache = ACache.get(app());
        aCache.put("tel", user.tel);
        return user;
    }

    /**
     * A phone number no test of this JVM has used yet (1350..., apart from the seeded and the fixed ones). The
     * count is kept in a system property, as each Robolectric sandbox loads this class anew.
     */
    protected static String freshTel() {
        Properties properties = System.getProperties();
        synchronized (properties) {
            int count = Integer.parseInt(properties.getProperty("refuel.tels", "0")) + 1;
            properties.setProperty("refuel.tels", String.valueOf(count));
            return String.format("1350%07d", count);
        }
    }

    /** A fresh approved agent under superior (a tel, or null). */
    protected static User agent(String superior) {
        String tel = freshTel();
        server.agent.add(tel, "代理" + tel.substring(7), superior, 2);
        return server.users.get(tel);
    }

    /** Posts body as user and answers the server's reply. */
    protected static JSONObject post(User user, String url, JSONObject body) throws Exception {
        loginAs(user);
        final String[] answer = new String[1];
        HttpUtils.post(app(), url, body, new TextCallBack() {
            @Override
            protected void onSuccess(String text) {
                answer[0] = text;
            }

            @Override
            protected void onFailure(ResponseException e) {
                answer[0] = "{}";
            }
        });
        waitFor(() -> answer[0] != null);
        return new JSONObject(answer[0]);
    }

    /** maker recharges agent with edu of quota. */
    protected static void recharge(User maker, User agent, String edu) throws Exception {
        JSONObject reply = post(maker, Constant.RECHARGE, new JSONObject().put("tel", agent.tel).put("rmb", "90")
                .put("chengben", "80").put("edu", edu).put("card_num", "1").put("youbi", "100").put("zk", "否"));
        assertEquals("充值成功", reply.getString("message"));
    }

    /** Creates a fuel order for user at gun of station 1 (pay type WeChat) as ConfirmOrderActivity does; its id. */
    protected static String order(User user, String gun, String money) throws Exception {
        return post(user, Constant.OILORDER_CREATE, new JSONObject().put("token", user.token)
                .put("station_id", "1").put("pay_type", "1").put("oilgun_code", gun).put("money", money)
                .put("discount_money", "7.05").put("station_price", "7.30")).getJSONObject("data").getString("order_id");
    }

    // ---- taps, texts, toasts and started screens

    /** Taps the view, then lets the main thread run what the tap posted (ButterKnife takes no click till then). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps 登录 a second after any earlier tap, as ClickUtils lets a tap through. */
    protected static void tapLogin(LoginActivity login) throws InterruptedException {
        Thread.sleep(1000);
        tap(login, R.id.login_tv3);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Waits until the request shown by the latest loading dialog was answered. */
    protected static void answered() {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits until no request is in flight, then runs what their answers posted. */
    protected static void allAnswered() {
        OkHttpClient client = ReflectionHelpers.getStaticField(HttpUtils.class, "client");
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its top, then to its last row, which asks for the next page; waits for the answer. */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        allAnswered();
    }

    /** Makes the app of pkg an installed one. */
    protected static void installed(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    protected static void waitForEmptyView(Activity activity, int emptyId) {
        View empty = activity.findViewById(emptyId);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    /** The activity started last (Robolectric hands them out latest first). */
    protected static Intent lastStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = lastStarted(activity)) != null);
        return started[0];
    }

    protected static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Starts MainActivity, goes to the "me" tab, waits for the user's data and taps the view. */
    protected static Intent openFromMe(User user, int viewId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.me_view);
        TextView nickname = main.findViewById(R.id.me_nickname);
        waitFor(() -> user.nickname.contentEquals(nickname.getText()));
        tap(main, viewId);
        return lastStarted(main);
    }

    // ---- the home list (with @Config(shadows = FuelTest.ShadowChinaGeocoder.class))

    /** Geocoder answering the one address a test sets. */
    @Implements(Geocoder.class)
    public static class ShadowChinaGeocoder {
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.singletonList(address);
        }
    }

    /** Opens the app (home tab) with the location permissions granted and the device at the fix given. */
    protected static MainActivity openHome(double latitude, double longitude, String province, String city, String district) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ShadowChinaGeocoder.address = new Address(Locale.CHINA);
        ShadowChinaGeocoder.address.setAdminArea(province);
        ShadowChinaGeocoder.address.setLocality(city);
        ShadowChinaGeocoder.address.setSubLocality(district);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static MainActivity openHomeInXinbei() {
        return openHome(31.8100, 119.9700, "江苏省", "常州市", "新北区");
    }

    // ---- lists

    /** The row at position, made and bound by the list's own adapter. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The row at position of a list, once it is shown. */
    protected static View shownRow(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view textId in every row. */
    protected static List<String> column(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), textId));
        }
        return texts;
    }

    /** The rows of list once it holds count. */
    protected static List<String> rows(RecyclerView list, int textId, int count) {
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return column(list, textId);
    }

    // ---- finding views

    protected static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The view in the dialog shown last whose text is text. */
    protected static TextView inLatestDialog(String text) {
        return withText(dialogView(), text);
    }

    /** The view under root showing text, null when none. */
    protected static TextView withText(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first view under root (root too) that matches, null when none. */
    protected static View find(View root, Predicate<View> matches) {
        if (matches.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A PNG photo showing the QR code of text (a blank one when text is null). */
    protected static File photo(String text) throws WriterException, IOException {
        BitMatrix qr = text == null ? new BitMatrix(300) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, qr.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = File.createTempFile("photo", ".png", app().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
