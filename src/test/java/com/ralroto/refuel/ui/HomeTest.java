/*
 * Exercises the home tab, the station screen, the navigation sheet and order confirmation under
 * Robolectric, with a shadowed geocoder and the shared fake server. Tests open home at a location,
 * wait for rows through names and homeList, then tap filter popups, the city picker or rows and
 * check the list, toasts and started intents. Some tests take routes down through server.down to
 * check that a failed load leaves no stale rows and that a failed page is asked for again.
 * openStation and orderIntent chain home list, station and gun choice into the intent
 * ConfirmOrderActivity is built from, so the order tests start from station 1, 92#, gun 1.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.HomeApi;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.view.VerticalMarqueeView;

import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@Config(shadows = FuelTest.ShadowChinaGeocoder.class)
public class HomeTest extends FuelTest {

    /** The names the list shows once the list holds count rows. */
    private static List<String> names(RecyclerView list, int count) {
        return rows(list, R.id.item_order_tv, count);
    }

    /** The home list in Xinbei once it shows its four stations. */
    private static RecyclerView homeList(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.home_rv);
        // Waiting for four names, the stations of the Xinbei location, means the first answer is
        // shown before the list is handed on.
        names(list, 4);
        return list;
    }

    @Test
    public void theFixNamesThePlaceAndListsTheStationsWithin30kmNearestFirst() {
        login();
        MainActivity main = openHomeInXinbei();
        RecyclerView list = main.findViewById(R.id.home_rv);
        // Four stations, nearest first by the distances checked next.
        assertEquals(List.of("中石化常州新北加油站", "壳牌常州天宁加油站", "中石油常州龙虎塘加油站", "常州武进团油加油站"), names(list, 4));
        assertEquals("江苏省 常州市 新北区", text(main, R.id.fragment_home2_tv));
        assertEquals(List.of("0.73km", "3.62km", "4.33km", "10.69km"), column(list, R.id.item_order_tv2));
        View first = row(list, 0);
        // 7.05 is the discounted price; the saving label gives 0.25 per litre below the 7.30
        // station price.
        assertEquals("¥ 7.05", text(first, R.id.item_order_tv4));
        assertEquals("省 ¥0.25", text(first, R.id.item_order_tv7));
    }

    @Test
    public void theFilterPopupsAndTheCityPickerReloadTheList() {
        login();
        MainActivity main = openHomeInXinbei();
        RecyclerView list = homeList(main);

        tap(main, R.id.fragment_home_ll3);
        // type_1 keeps only the 中石油 station, and the header shows the brand picked.
        pick(R.id.type_1);
        assertEquals(List.of("中石油常州龙虎塘加油站"), names(list, 1));
        assertEquals("中石油", text(main, R.id.home_tv2));

        tap(main, R.id.fragment_home_ll3);
        // type_0 clears the brand again, so only distance narrows the next list.
        pick(R.id.type_0);
        tap(main, R.id.fragment_home_ll4);
        // distance_1 is 10 km, which drops the 10.69 km station.
        pick(R.id.distance_1);
        assertEquals(List.of("中石化常州新北加油站", "壳牌常州天宁加油站", "中石油常州龙虎塘加油站"), names(list, 3));
        assertEquals("10km内", text(main, R.id.home_tv3));

        tap(main, R.id.fragment_home_ll6);
        // comprehensive_1 sorts by price, cheapest first, reversing the nearest-first order of
        // these three.
        pick(R.id.comprehensive_1);
        List<String> cheapestFirst = List.of("中石油常州龙虎塘加油站", "壳牌常州天宁加油站", "中石化常州新北加油站");
        assertEquals(cheapestFirst, names(list, 3));
        // closed without a pick, the sort popup leaves the list as it was
        tap(main, R.id.fragment_home_ll6);
        // The tap lands on the content view itself, not on an option row, so no sort is chosen.
        tap(shadowOf(app()).getLatestPopupWindow().getContentView());
        // allAnswered lets any request the close sends come back before the column is read.
        allAnswered();
        assertEquals(cheapestFirst, column(list, R.id.item_order_tv));

        tap(main, R.id.fragment_home_ll5);
        // oil_3 filters by 0#, which only one of the three stations sells.
        pick(R.id.oil_3);
        assertEquals(List.of("中石油常州龙虎塘加油站"), names(list, 1));
        assertEquals("0#", text(main, R.id.home_tv4));

        // A place picked lists its stations at any distance: 北京市 / 市辖区 / 朝阳区, 92# again
        tap(main, R.id.fragment_home_ll5);
        // Back to 92# with oil_1; the wait for three rows settles the list before the picker
        // opens.
        pick(R.id.oil_1);
        names(list, 3);
        tap(main, R.id.fragment_home_ll);
        List<ListView> columns = new ArrayList<>();
        // The picker's ListViews are gathered in view-tree order, province, city then district, so
        // the indexes below pick positions 1, 1 and 3 in that order.
        collect(dialogView(), columns);
        columns.get(0).performItemClick(null, 1, 0);
        columns.get(1).performItemClick(null, 1, 0);
        columns.get(2).performItemClick(null, 3, 0);
        tap(inLatestDialog("确定"));
        assertEquals(List.of("中石油北京建国路加油站"), names(list, 1));
        assertEquals("北京市 朝阳区", text(main, R.id.fragment_home2_tv));
    }

    @Test
    public void aFilterPickedWhileTheListCannotLoadLeavesNoStaleRows() {
        login();
        MainActivity main = openHomeInXinbei();
        RecyclerView list = homeList(main);
        // Rows must be laid out first, so that an empty list afterwards means they were removed,
        // not never drawn.
        waitFor(() -> list.getChildCount() > 0);
        // The list route stays down, so the reload the filter starts fails; the list must end with
        // no children rather than the four old rows.
        server.down.add("api/index/new_lists");
        tap(main, R.id.fragment_home_ll3);
        pick(R.id.type_1);
        allAnswered();
        waitFor(() -> list.getChildCount() == 0);
    }

    /** Home at a fix in a district of 广东省 with twelve stations (place + n + 号加油站), one more 100 m north each. */
    private static MainActivity openHomeAmongTwelve(String place, String city, String district, double latitude, double longitude) {
        // Station i sits i × 0.001 degrees of latitude north, about 111 m a step, so nearest-first
        // order runs 1 to 12 and index 11 is station 12.
        for (int i = 1; i <= 12; i++) {
            server.home.addStation(place + i + "号加油站", city + district + i + "号", 4, "1", "广东省", city, district,
                    latitude + i * 0.001, longitude).oil("92", "7.40", "7.10", 1);
        }
        return openHome(latitude, longitude, "广东省", city, district);
    }

    @Test
    public void aFilterPickedBeforeTheLastOneWasAnsweredListsOnlyItsOwnStations() {
        login();
        MainActivity main = openHomeInXinbei();
        RecyclerView list = homeList(main);
        tap(main, R.id.fragment_home_ll3);
        // both picks before the main thread takes either answer, as on a slow network
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.type_1).performClick();
        // ButterKnife's DebouncingOnClickListener clears a static enabled flag on each click and
        // sets it again only from a runnable posted to the main thread; with the looper not run,
        // it is set back by hand or the next click would be dropped.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        main.findViewById(R.id.fragment_home_ll4).performClick();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.distance_1).performClick();
        allAnswered();
        // After both answers arrive the list holds just the one station that is 中石油 and within 10
        // km.
        assertEquals(List.of("中石油常州龙虎塘加油站"), names(list, 1));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        login();
        MainActivity main = openHomeAmongTwelve("广州天河", "广州市", "天河区", 23.1300, 113.3200);
        RecyclerView list = main.findViewById(R.id.home_rv);
        // The first page of ten is in, so the failing request is the one for the second page.
        names(list, 10);
        server.down.add("api/index/new_lists");
        scrollToEnd(list);
        server.down.clear();
        // With the route back, the retry must ask for the same second page; had the failure moved
        // the page on, stations 11 and 12 would be skipped.
        scrollToEnd(list);
        assertEquals("广州天河12号加油站", names(list, 12).get(11));
    }

    @Test
    public void theHomeViewMadeAgainBeforeAFixIsShownAgain() {
        login();
        // Built without openHome, so no location has reached the fragment when its view is torn
        // down and made again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = main.getSupportFragmentManager();
        HomeFragment home = (HomeFragment) fragments.getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        // commitNow runs the detach and attach at once, destroying the fragment's view and making
        // a new one; the assert checks that the new view is the one attached to the window.
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        assertTrue(home.getView().isAttachedToWindow());
    }

    /** Taps the row id in the filter popup showing. */
    private static void pick(int id) {
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /**
     * Walks the tree depth first and adds every ListView in child order; the instanceof check in
     * the loop condition ends the loop at once for a view that is not a ViewGroup.
     */
    private static void collect(View view, List<ListView> lists) {
        if (view instanceof ListView) {
            lists.add((ListView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), lists);
        }
    }

    @Test
    public void listPagesLoadOnScrollAndAPlaceWithoutStationsShowsTheEmptyView() {
        login();
        MainActivity main = openHomeAmongTwelve("深圳福田", "深圳市", "福田区", 22.5400, 114.0500);
        RecyclerView list = main.findViewById(R.id.home_rv);
        // Nearest first, the first page ends with station 10; scrolling to its last row pulls the
        // next page holding 11 and 12.
        assertEquals("深圳福田10号加油站", names(list, 10).get(9));
        list.scrollToPosition(9);
        assertEquals("深圳福田12号加油站", names(list, 12).get(11));

        // A location in a district with no stations shows the empty view and hides the refresh
        // layout that holds the list.
        MainActivity far = openHome(43.8000, 87.6000, "新疆维吾尔自治区", "乌鲁木齐市", "天山区");
        waitForEmptyView(far, R.id.home_empty_view);
        assertEquals(View.GONE, far.findViewById(R.id.home_smartRefreshLayout).getVisibility());
    }

    @Test
    public void theBannerCountsItsPagesAndTheNoticeTellsOfPaidOrders() throws Exception {
        // Another user's paid 200 yuan order feeds the notice: 200 at 7.30 is 27.4 litres, counted
        // up to 28, at 0.25 off each that is 7.00 saved, which the buyer's 100 coins cover.
        User buyer = server.addUser("13900070301", "123456");
        buyer.coins = new BigDecimal("100");
        server.home.markPaid(order(buyer, "1", "200"));
        login();
        MainActivity main = openHomeInXinbei();
        TextView counter = main.findViewById(R.id.home_tv1);
        waitFor(() -> "1/3".contentEquals(counter.getText()));
        // Advancing the main looper clock by three seconds turns the banner one page, 1/3 to 2/3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("2/3", counter.getText().toString());
        VerticalMarqueeView notice = main.findViewById(R.id.VerticalMarqueeView);
        waitFor(() -> notice.getChildCount() > 0);
        // The buyer's number is shown with its middle four digits masked.
        assertEquals("车主139****0301，加油200.00元，节省了7.00元", ((TextView) notice.getChildAt(0)).getText().toString());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() {
        login();
        // server is shared between tests, so the version is put back in finally even when an
        // assert fails.
        String current = server.account.version;
        server.account.version = "2.0";
        try {
            openHomeInXinbei();
            // The dialog follows a server reply, so it is waited for rather than read at once.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("发现新版本V2.0", dialog.getTitle().toString());
            assertTrue(dialog.getMessage().toString().startsWith("修复了一些问题"));
        } finally {
            server.account.version = current;
        }
    }

    @Test
    public void navigationWithoutTheMapAppsSaysTheyAreMissing() {
        login();
        MainActivity main = openHomeInXinbei();
        RecyclerView list = homeList(main);
        // item_station_view opens the map choice for that row's station.
        tap(row(list, 0).findViewById(R.id.item_station_view));
        tap(inLatestDialog("百度地图"));
        assertEquals("未安装百度地图请先下载", ShadowToast.getTextOfLatestToast());
        tap(row(list, 0).findViewById(R.id.item_station_view));
        tap(inLatestDialog("高德地图"));
        assertEquals("未安装高德地图请先下载", ShadowToast.getTextOfLatestToast());
        // Neither missing app led to any started activity.
        assertNull(lastStarted(main));
    }

    @Test
    public void navigationFromTheListOpensAnInstalledMapApp() {
        login();
        // With the Baidu Maps package marked installed, the first station's coordinates go out as
        // a baidumap geocoder URI.
        installed("com.baidu.BaiduMap");
        MainActivity main = openHomeInXinbei();
        RecyclerView list = homeList(main);
        tap(row(list, 0).findViewById(R.id.item_station_view));
        tap(inLatestDialog("百度地图"));
        assertEquals("baidumap://map/geocoder?location=31.815,119.975", lastStarted(main).getDataString());
    }

    @Test
    public void navigationFromAStationOpensAnInstalledMapApp() {
        login();
        installed("com.baidu.BaiduMap");
        StationActivity station = openStation();
        tap(station, R.id.station_view4);
        tap(inLatestDialog("百度地图"));
        assertEquals("baidumap://map/geocoder?location=31.815,119.975", lastStarted(station).getDataString());
    }

    /** The navigation sheet to 31.815,119.975 shown over a station screen. */
    private static ActivityController<StationActivity> navigationSheet() {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class,
                new Intent().putExtra("stationId", "1")).setup();
        // The sheet is shown by hand with fixed coordinates; idling the main looper runs the show
        // transaction so its dialog exists for sheetRow.
        new NavigationFragment(controller.get(), "31.815", "119.975").show(controller.get().getSupportFragmentManager(), "navigation");
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static View sheetRow(StationActivity activity, int id) {
        // Looks the sheet up by its tag in the activity given, so after recreate it finds the
        // sheet restored in the new activity.
        return ((NavigationFragment) activity.getSupportFragmentManager().findFragmentByTag("navigation")).getDialog().findViewById(id);
    }

    @Test
    public void theNavigationSheetOutlivesTheScreenBeingMadeAgain() {
        login();
        // After recreate, the restored sheet's Baidu row still sends the same coordinates.
        StationActivity again = navigationSheet().recreate().get();
        tap(sheetRow(again, R.id.navigation_rl));
        assertEquals("baidumap://map/geocoder?location=31.815,119.975", lastStarted(again).getDataString());
    }

    @Test
    public void theNavigationSheetSaysAMapAppIsMissing() {
        login();
        StationActivity station = navigationSheet().get();
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for a start no
        // activity resolves, as on a device without the app.
        shadowOf(app()).checkActivities(true);
        // navigation_rl2 is the row that toasts about the missing 高德地图 app.
        tap(sheetRow(station, R.id.navigation_rl2));
        assertEquals("未安装高德地图请先下载", ShadowToast.getTextOfLatestToast());
    }

    /** From the home list's first row (中石化常州新北加油站, company_type 1) to StationActivity, its oils shown. */
    private static StationActivity openStation() {
        MainActivity main = openHomeInXinbei();
        RecyclerView list = homeList(main);
        // Tapping the row starts StationActivity; the started intent is used to build a real
        // instance of that screen.
        tap(row(list, 0));
        Intent intent = lastStarted(main);
        assertStarted(StationActivity.class, intent);
        StationActivity station = Robolectric.buildActivity(StationActivity.class, intent).setup().get();
        RecyclerView oils = station.findViewById(R.id.station_rv);
        // Three oils, 92#, 95# and 98#, mean the station answer has been shown.
        waitFor(() -> oils.getAdapter().getItemCount() == 3);
        return station;
    }

    /** The intent StationActivity opens ConfirmOrderActivity with for 92# gun 1 of station 1. */
    private static Intent orderIntent() {
        StationActivity station = openStation();
        RecyclerView guns = station.findViewById(R.id.station_rv2);
        // 92# is chosen when the screen opens, so its two guns show and row 0 is gun 1.
        waitFor(() -> guns.getAdapter().getItemCount() == 2);
        tap(row(guns, 0));
        tap(station, R.id.station_tv7);
        return lastStarted(station);
    }

    @Test
    public void aStationShowsItsOilsAndTheGunsOfTheChosenOneAndOrdersTheChosenGun() {
        login();
        StationActivity station = openStation();
        RecyclerView oils = station.findViewById(R.id.station_rv);
        RecyclerView guns = station.findViewById(R.id.station_rv2);
        assertEquals(List.of("92#", "95#", "98#"), column(oils, R.id.item_oil_number_tv));
        waitFor(() -> guns.getAdapter().getItemCount() == 2);
        assertEquals(List.of("1", "2"), column(guns, R.id.item_oil_gun_tv));
        tap(station, R.id.station_tv7);
        // Ordering with no gun tapped is refused even though guns are listed.
        assertEquals("请选择一种油枪", ShadowToast.getTextOfLatestToast());

        tap(row(oils, 1));
        // Choosing 95# reloads the guns, which for 95# are 3 and 4.
        waitFor(() -> column(guns, R.id.item_oil_gun_tv).equals(List.of("3", "4")));
        tap(row(guns, 1));
        tap(station, R.id.station_tv7);
        Intent order = lastStarted(station);
        assertStarted(ConfirmOrderActivity.class, order);
        assertEquals("95#", order.getStringExtra("OliNumber"));
        assertEquals("4", order.getStringExtra("OliGun"));
        // Prices travel as strings: 7.80 station and 7.55 discounted for 95#, 0.25 apart as for
        // 92#.
        assertEquals("7.55", order.getStringExtra("discount"));
        assertEquals("7.80", order.getStringExtra("station"));
        assertEquals("1", order.getStringExtra("stationId"));
    }

    @Test
    public void anOrderCoveredByOilCoinsOpensItsUnpaidPaymentPage() throws Exception {
        User user = user("13900070701");
        // Ten coins cover the 7.00 saving of the 200 yuan order below, leaving 3.00 once it is
        // paid.
        user.coins = new BigDecimal("10");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, orderIntent()).setup().get();
        // Alipay is chosen first; the pay_type "2" and the Alipay note on the pay page follow from
        // it.
        tap(confirm, R.id.alipay_view);
        // the amount ordered is the one the field keeps: "05" is cut back to 0, "12.345" to 12.34
        type(confirm, R.id.confirm_order_et, "05");
        waitForToast("加油金额至少为1");
        tap(confirm, R.id.confirm_order_tv1);
        // The same toast on tapping order, with nothing started, shows that 0 is refused and not
        // only warned about while typing.
        waitForToast("加油金额至少为1");
        assertNull(lastStarted(confirm));
        type(confirm, R.id.confirm_order_et, "12.345");
        // 12.34 at 7.30 is 1.69 litres, counted up to 2 as in the other cases, so 0.50 off: 11.84.
        assertEquals("11.84", text(confirm, R.id.confirm_order_tv3));
        tap(confirm, R.id.confirm_order_tv1);
        waitForStarted(confirm);
        // The server stored the trimmed field value 12.34, not the typed 12.345.
        assertEquals("12.34", server.home.orders.get(server.home.orders.size() - 1).money);

        type(confirm, R.id.confirm_order_et, "200");
        // 200 yuan at 7.30 is 28 litres, each 0.25 cheaper: 7.00 saved
        assertEquals("193.0", text(confirm, R.id.confirm_order_tv3));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.order_pay_checked).getVisibility());
        tap(confirm, R.id.confirm_order_tv1);
        Intent pay = waitForStarted(confirm);
        assertStarted(WebViewActivity.class, pay);
        assertEquals("2", pay.getStringExtra("pay_type"));
        String page = new String(server.file(new URL(pay.getStringExtra("url")).getPath()), StandardCharsets.UTF_8);
        assertTrue(page.contains("支付未完成") && page.contains("应付：193.00元（支付宝）"));

        HomeApi.Order order = server.home.orders.get(server.home.orders.size() - 1);
        assertEquals(user.tel, order.tel);
        assertEquals(false, order.paid);
        // Placing the order moves no coins; they leave only when it is paid.
        assertEquals(0, new BigDecimal("10").compareTo(user.coins));
        User inviter = server.addUser("13900070702", "123456");
        // Setting the inviter before markPaid makes the payment also credit the inviter, checked
        // as 2.00 in nowMoney.
        user.inviter = inviter.tel;
        server.home.markPaid(order.order_id);
        assertEquals(0, new BigDecimal("3.00").compareTo(user.coins));
        assertEquals(0, new BigDecimal("2.00").compareTo(inviter.nowMoney));
    }

    @Test
    public void aLonePointIsNoAmountYet() {
        login();
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("discount", "7.05").putExtra("station", "7.30")).setup().get();
        type(confirm, R.id.confirm_order_et, ".");
        tap(confirm, R.id.confirm_order_tv1);
        assertEquals("请输入下单金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderNeedsAnAmountCoinsForItsSavingAndALogin() {
        // This user's coins are left at their starting zero, as in the recharge test, so the
        // saving of a 300 yuan order is not covered.
        user("13900070711");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, orderIntent()).setup().get();
        tap(confirm, R.id.confirm_order_tv1);
        assertEquals("请输入下单金额", ShadowToast.getTextOfLatestToast());

        // confirm_order_tv12 fills the amount field with 300.
        tap(confirm, R.id.confirm_order_tv12);
        assertEquals("300", ((EditText) confirm.findViewById(R.id.confirm_order_et)).getText().toString());
        tap(confirm, R.id.confirm_order_tv1);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && inLatestDialog("油币不够，请先充值") != null);
        // Confirming the dialog opens the recharge screen and closes the order screen.
        tap(inLatestDialog("确定"));
        assertStarted(RechargeActivity.class, lastStarted(confirm));
        assertTrue(confirm.isFinishing());

        Intent intent = orderIntent();
        // The screen sends the token it finds in ACache; the server refuses this one, so the
        // screen opens login and finishes.
        ACache.get(app()).put("token", "expired");
        ConfirmOrderActivity again = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        type(again, R.id.confirm_order_et, "100");
        tap(again, R.id.confirm_order_tv1);
        waitFor(again::isFinishing);
        assertStarted(LoginActivity.class, lastStarted(again));
    }
}
