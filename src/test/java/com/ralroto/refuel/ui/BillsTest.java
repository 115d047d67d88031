package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.RechargeApi;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.utils.Constant;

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
        tap(recharge, R.id.recharge_tv4);
        assertEquals("请选择充值套餐", ShadowToast.getTextOfLatestToast());
        tap(row(packages, 1));
        tap(recharge, R.id.recharge_alipay_view);
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.recharge_pay_checked).getVisibility());
        assertEquals(View.GONE, recharge.findViewById(R.id.recharge_pay_checked1).getVisibility());
        tap(recharge, R.id.recharge_tv4);
        Intent pay = waitForStarted(recharge);
        assertStarted(WebViewActivity.class, pay);
        assertEquals("2", pay.getStringExtra("pay_type"));
        String page = new String(server.file(new URL(pay.getStringExtra("url")).getPath()), StandardCharsets.UTF_8);
        assertTrue(page.contains("支付未完成"));
        assertEquals(0, BigDecimal.ZERO.compareTo(user.coins));
        waitForEmptyView(Robolectric.buildActivity(RechargeBillActivity.class).setup().get(),
                R.id.recharge_bill_empty_view);

        RechargeApi.Order order = server.recharge.orders.get(server.recharge.orders.size() - 1);
        server.recharge.markPaid(order.order_id);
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
            JSONObject reply = post(user, Constant.RECHARGE_CREATE, new JSONObject().put("token", user.token)
                    .put("id", i == 11 ? 2 : 1).put("pay_type", "1"));
            server.recharge.markPaid(reply.getJSONObject("data").getString("order_id"));
        }
        RechargeBillActivity bill = Robolectric.buildActivity(RechargeBillActivity.class).setup().get();
        RecyclerView list = bill.findViewById(R.id.recharge_bill_rv);
        assertEquals("¥ 100", rows(list, R.id.item_bill_tv2, 10).get(0));
        list.scrollToPosition(9);
        assertEquals("¥ 50", rows(list, R.id.item_bill_tv2, 12).get(11));
    }

    @Test
    public void refuelOrdersListThePaidOnesNewestFirstAPageAtATime() throws Exception {
        User user = user("13900080701");
        waitForEmptyView(Robolectric.buildActivity(RefuelBillActivity.class).setup().get(), R.id.refuel_bill_empty_view);

        user.coins = new BigDecimal("1000");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            ids.add(0, order(user, "1", String.valueOf(100 + i)));
            server.home.markPaid(ids.get(0));
        }
        order(user, "1", "300");
        RefuelBillActivity bill = Robolectric.buildActivity(RefuelBillActivity.class).setup().get();
        RecyclerView list = bill.findViewById(R.id.refuel_bill_rv);
        assertEquals("订单编号: " + ids.get(0), rows(list, R.id.item_record_tv, 10).get(0));
        assertEquals("中石化常州新北加油站 92#", column(list, R.id.item_record_tv1).get(0));
        // 110 yuan at 7.30 is 16 litres, 0.25 off each: 4.00 in oil coins, 106.00 to pay
        assertEquals("¥ 106.00", column(list, R.id.item_record_tv3).get(0));
        list.scrollToPosition(9);
        assertEquals("订单编号: " + ids.get(10), rows(list, R.id.item_record_tv, 11).get(10));
    }
}
