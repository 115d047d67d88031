/*
 * Drives the recharge and bill screens under Robolectric against the in-process fake server. The
 * tests check that buying oil coins credits them only once the server marks the order paid, that
 * recharge and refuel bills list newest first ten rows a page, that a page whose request fails is
 * asked for again, and that a code without a card number is rejected whether it comes from the
 * camera or an album picture. The private helpers seed the server: paidRecharge and paidOrders
 * create orders and mark them paid, lastRowAfterAFailedLoadMore takes a route down around a
 * scroll, and scanFromAlbum returns a file URI as the album result. The listing tests each work
 * under their own phone number, so rows from other tests do not mix in.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.RechargeApi;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.utils.Constant;

import java.io.File;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BillsTest extends FuelTest {

    @Test
    public void buyingCoinsMakesAnUnpaidOrderThatOnlyMarkPaidCredits() throws Exception {
        User user = user("13900080401");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView packages = recharge.findViewById(R.id.fragment_recharge_rv);
        assertEquals(List.of("50油币", "100油币", "200油币", "500油币", "1000油币", "2000油币"),
                rows(packages, R.id.item_recharge_tv2, 6));
        // Paying before a package is chosen is refused with a toast.
        tap(recharge, R.id.recharge_tv4);
        assertEquals("请选择充值套餐", ShadowToast.getTextOfLatestToast());
        // Row 1 is the 100 coin package, which is why the balance later goes from 0 to 100.
        tap(row(packages, 1));
        // Choosing Alipay shows its check mark and hides the other one; this choice is what makes
        // the started intent carry pay_type "2".
        tap(recharge, R.id.recharge_alipay_view);
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.recharge_pay_checked).getVisibility());
        assertEquals(View.GONE, recharge.findViewById(R.id.recharge_pay_checked1).getVisibility());
        tap(recharge, R.id.recharge_tv4);
        Intent pay = waitForStarted(recharge);
        assertStarted(WebViewActivity.class, pay);
        assertEquals("2", pay.getStringExtra("pay_type"));
        // The pay URL points at a page the fake server holds, so reading it by path from
        // server.file shows the order is still unpaid.
        String page = new String(server.file(new URL(pay.getStringExtra("url")).getPath()), StandardCharsets.UTF_8);
        assertTrue(page.contains("支付未完成"));
        // Until markPaid the balance stays zero and the bill list stays empty, so creating an
        // order credits nothing.
        assertEquals(0, BigDecimal.ZERO.compareTo(user.coins));
        waitForEmptyView(Robolectric.buildActivity(RechargeBillActivity.class).setup().get(),
                R.id.recharge_bill_empty_view);

        // The last order the fake recharge API recorded is the one just made.
        RechargeApi.Order order = server.recharge.orders.get(server.recharge.orders.size() - 1);
        server.recharge.markPaid(order.order_id);
        // markPaid is what credits the coins (0 + 100 = 100), and only after it does the bill list
        // show the row.
        assertEquals(0, new BigDecimal("100").compareTo(user.coins));
        RechargeBillActivity bill = Robolectric.buildActivity(RechargeBillActivity.class).setup().get();
        RecyclerView list = bill.findViewById(R.id.recharge_bill_rv);
        assertEquals(List.of("支付宝充值"), rows(list, R.id.item_bill_tv, 1));
        assertEquals("¥ 100", text(row(list, 0), R.id.item_bill_tv2));
    }

    @Test
    public void rechargeOrdersComeNewestFirstAPageAtATime() throws Exception {
        User user = user("13900080501");
        for (int i = 0; i < 12; i++) {
            // Package 1 (¥50) eleven times, then package 2 (¥100) last, so newest first the list
            // opens with ¥100 and its twelfth row is the oldest ¥50.
            paidRecharge(user, i == 11 ? 2 : 1);
        }
        RechargeBillActivity bill = Robolectric.buildActivity(RechargeBillActivity.class).setup().get();
        RecyclerView list = bill.findViewById(R.id.recharge_bill_rv);
        // Only ten rows arrive in the first page; scrolling to the tenth row loads the other two.
        assertEquals("¥ 100", rows(list, R.id.item_bill_tv2, 10).get(0));
        list.scrollToPosition(9);
        assertEquals("¥ 50", rows(list, R.id.item_bill_tv2, 12).get(11));
    }

    @Test
    public void refuelOrdersListThePaidOnesNewestFirstAPageAtATime() throws Exception {
        User user = user("13900080701");
        // Before any order exists the empty view shows.
        waitForEmptyView(Robolectric.buildActivity(RefuelBillActivity.class).setup().get(), R.id.refuel_bill_empty_view);

        // ids holds eleven paid orders, newest (110 yuan) first; the unpaid 300 yuan order made
        // after them must not be listed, so eleven rows are expected, not twelve.
        List<String> ids = paidOrders(user, 11);
        order(user, "1", "300");
        RefuelBillActivity bill = Robolectric.buildActivity(RefuelBillActivity.class).setup().get();
        RecyclerView list = bill.findViewById(R.id.refuel_bill_rv);
        assertEquals("订单编号: " + ids.get(0), rows(list, R.id.item_record_tv, 10).get(0));
        assertEquals("中石化常州新北加油站 92#", column(list, R.id.item_record_tv1).get(0));
        // 110 yuan at 7.30 is 16 litres, 0.25 off each: 4.00 in oil coins, 106.00 to pay
        assertEquals("¥ 106.00", column(list, R.id.item_record_tv3).get(0));
        list.scrollToPosition(9);
        // Once the second page is in, row 10 is the oldest order, the 100 yuan one.
        assertEquals("订单编号: " + ids.get(10), rows(list, R.id.item_record_tv, 11).get(10));
    }

    @Test
    public void aRefuelOrderPageThatFailsToLoadIsAskedForAgain() throws Exception {
        // Eleven paid orders fill one page of ten plus one row on the next page, the row whose
        // failed load is retried.
        List<String> ids = paidOrders(user(freshTel()), 11);
        assertEquals("订单编号: " + ids.get(10), lastRowAfterAFailedLoadMore(RefuelBillActivity.class,
                R.id.refuel_bill_rv, R.id.item_record_tv, "api/oilorder/orderlists"));
    }

    @Test
    public void aRechargeOrderPageThatFailsToLoadIsAskedForAgain() throws Exception {
        User user = user(freshTel());
        for (int i = 0; i < 11; i++) {
            paidRecharge(user, 1);
        }
        assertEquals("¥ 50", lastRowAfterAFailedLoadMore(RechargeBillActivity.class,
                R.id.recharge_bill_rv, R.id.item_bill_tv2, "api/recharge/orderlists"));
    }

    @Test
    public void aScannedCodeWithoutACardNumberCannotBeRead() {
        login();
        // Camera permission is granted up front so the camera choice can start its activity
        // without a permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        RechargeBillActivity bill = Robolectric.buildActivity(RechargeBillActivity.class).setup().get();
        tap(bill, R.id.recharge_bill_scan);
        tap(inLatestDialog("拍照"));
        Intent camera = shadowOf(bill).getNextStartedActivityForResult().intent;
        // The result carries "12345" under codedContent; it holds no card number, so recognition
        // fails with a toast.
        shadowOf(bill).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", "12345"));
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureWhoseCodeHoldsNoCardNumberCannotBeRead() throws Exception {
        login();
        scanFromAlbum(photo("12345"));
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureThatCannotBeOpenedCannotBeRead() throws Exception {
        login();
        // The file is never written, so the picture cannot be opened and the same failure toast
        // shows.
        scanFromAlbum(new File(app().getCacheDir(), "gone.png"));
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
    }

    /** Pays for a recharge of package packageId (WeChat) as user. */
    private static void paidRecharge(User user, int packageId) throws Exception {
        // The order id in the reply's data object is what markPaid needs; an order left unpaid
        // would not appear in the bill list.
        JSONObject reply = post(user, Constant.RECHARGE_CREATE, new JSONObject().put("token", user.token)
                .put("id", packageId).put("pay_type", "1"));
        server.recharge.markPaid(reply.getJSONObject("data").getString("order_id"));
    }

    /** count paid fuel orders of user (100, 101, ... yuan at gun 1); their ids, newest first. */
    private static List<String> paidOrders(User user, int count) throws Exception {
        // A 1000 coin balance covers the saving of every order, at most 4.00 for the 110 yuan one,
        // so no order is refused for lack of coins.
        user.coins = new BigDecimal("1000");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Inserting at index 0 keeps the list newest first, the order the bill screen shows.
            ids.add(0, order(user, "1", String.valueOf(100 + i)));
            // Only paid orders are listed, so each is marked paid as soon as it is made.
            server.home.markPaid(ids.get(0));
        }
        return ids;
    }

    /**
     * Opens screen on its 10 first rows of 11, lets the load-more of route fail, then loads more again: the text
     * textId of the 11th row.
     */
    private static String lastRowAfterAFailedLoadMore(Class<? extends Activity> screen, int listId, int textId,
                                                      String route) {
        RecyclerView list = Robolectric.buildActivity(screen).setup().get().findViewById(listId);
        // Waiting for ten rows puts the first page in before the route goes down, so only the
        // load-more request fails.
        rows(list, textId, 10);
        // Adding the route to server.down makes the next request to it fail.
        server.down.add(route);
        scrollToEnd(list);
        // answered lets the failed reply reach the screen before the route is back up; without it
        // the retry could be served first and the failure never seen.
        answered();
        server.down.clear();
        // The second scroll must ask for the same second page; had the failure moved the page on,
        // row 11 would never load.
        scrollToEnd(list);
        return rows(list, textId, 11).get(10);
    }

    /** Opens RechargeBillActivity and hands it picture from the album to scan. */
    private static void scanFromAlbum(File picture) {
        RechargeBillActivity bill = Robolectric.buildActivity(RechargeBillActivity.class).setup().get();
        tap(bill, R.id.recharge_bill_scan);
        tap(inLatestDialog("从手机相册中选择"));
        Intent album = shadowOf(bill).getNextStartedActivityForResult().intent;
        // The album result hands the picture back as a file URI in the intent data, as an album
        // picker returns its choice.
        shadowOf(bill).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
