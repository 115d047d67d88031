/*
 * Tests the station pages opened from the home list. openHaoYa opens a station from the
 * four-station home list and waits for its guns, and openConfirm goes on to the order screen with
 * a gun chosen. The tests cover choosing oil and gun, the discount preview, the oil-coin check
 * before group refuelling, a station the server lacks, map apps and a failing balance check.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.User;

import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(shadows = FuelTest.ShadowChinaGeocoder.class)
public class TuanYouTest extends FuelTest {

    /** HaoYaActivity as the home list's row opens it, its oils and the first one's guns shown. */
    private static HaoYaActivity openHaoYa(int position) {
        // The home list must hold its 4 stations before a row can be tapped by position.
        MainActivity main = openHomeInXinbei();
        RecyclerView list = main.findViewById(R.id.home_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        tap(row(list, position));
        Intent intent = lastStarted(main);
        assertStarted(HaoYaActivity.class, intent);
        HaoYaActivity haoYa = Robolectric.buildActivity(HaoYaActivity.class, intent).setup().get();
        RecyclerView guns = haoYa.findViewById(R.id.haoya_rv2);
        // A filled gun list means the station's oils have loaded and the first oil is selected.
        waitFor(() -> guns.getAdapter().getItemCount() > 0);
        return haoYa;
    }

    /** 壳牌常州天宁加油站 (company_type 2), 92# gun 1 picked: the ConfirmTuanYouActivity it opens. */
    private static ConfirmTuanYouActivity openConfirm() {
        HaoYaActivity haoYa = openHaoYa(1);
        // Picks gun row 0 of the first oil, 92#, and then confirms.
        tap(row(haoYa.findViewById(R.id.haoya_rv2), 0));
        tap(haoYa, R.id.haoya_tv7);
        return Robolectric.buildActivity(ConfirmTuanYouActivity.class, lastStarted(haoYa))
                .setup().get();
    }

    @Test
    public void aGroupStationShowsItsOilsAndTheGunsOfTheChosenOne() {
        login();
        HaoYaActivity haoYa = openHaoYa(1);
        RecyclerView oils = haoYa.findViewById(R.id.haoya_rv);
        RecyclerView guns = haoYa.findViewById(R.id.haoya_rv2);
        assertEquals("壳牌常州天宁加油站", text(haoYa, R.id.haoya_tv));
        // The guns of the first oil, 1 and 2, show without any tap.
        assertEquals(List.of("92#", "95#", "98#"), column(oils, R.id.item_oil_number_tv));
        assertEquals(List.of("1", "2"), column(guns, R.id.item_oil_gun_tv));
        tap(haoYa, R.id.haoya_tv7);
        // Confirming with no gun picked is refused.
        assertEquals("请选择一种油枪", ShadowToast.getTextOfLatestToast());

        tap(haoYa, R.id.haoya_view4);
        tap(inLatestDialog("百度地图"));
        // This map app is not installed here, so choosing it only shows a toast.
        assertEquals("未安装百度地图请先下载", ShadowToast.getTextOfLatestToast());

        tap(row(oils, 1));
        // Choosing 95# replaces the guns with 3 and 4; the wait covers the reload.
        waitFor(() -> column(guns, R.id.item_oil_gun_tv).equals(List.of("3", "4")));
        tap(row(guns, 1));
        tap(haoYa, R.id.haoya_tv7);
        Intent confirm = lastStarted(haoYa);
        assertStarted(ConfirmTuanYouActivity.class, confirm);
        // The extras carry the oil number without its # and the gun number.
        assertEquals("95", confirm.getStringExtra("OliNumberId"));
        assertEquals("4", confirm.getStringExtra("OliGun"));
    }

    @Test
    public void theDiscountPreviewShowsWhatEachAmountCosts() {
        login();
        ConfirmTuanYouActivity confirm = openConfirm();
        EditText amount = confirm.findViewById(R.id.confirm_tuan_you_et);
        TextView payable = confirm.findViewById(R.id.confirm_tuan_you_tv3);
        // 92# at 7.35, 0.40 off a litre: 200 yuan is 28 litres, 300 yuan 41
        amount.setText("200");
        // Litres are the amount divided by 7.35, rounded up. 200 gives 27.2, so 28 litres at 0.40
        // off is 11.20 off and 188.80 to pay; 300 gives 40.8, so 41 litres, 16.40 off and 283.60
        // to pay.
        waitFor(() -> "188.80".contentEquals(payable.getText()));
        // confirm_tuan_you_tv12 sets the amount to 300.
        tap(confirm, R.id.confirm_tuan_you_tv12);
        waitFor(() -> "283.60".contentEquals(payable.getText()));

        // An amount below 1 is refused, and the field is reset to 0.
        amount.setText("05");
        assertEquals("加油金额至少为1", ShadowToast.getTextOfLatestToast());
        assertEquals("0", amount.getText().toString());
        // the preview prices the 12.34 the field keeps of "12.345"
        amount.setText("12.345");
        allAnswered();
        // 12.34 divided by 7.35 is 1.68, rounded up to 2 litres, so 0.80 off leaves 11.54.
        assertEquals("11.54", payable.getText().toString());
        tap(confirm, R.id.confirm_tuan_you_tv1);
        // This payment channel is not available.
        assertEquals("该渠道暂未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupRefuellingNeedsOilCoinsThenOpensThePartnersPage() throws Exception {
        User user = user("13900080301");
        HaoYaActivity haoYa = openHaoYa(3);
        tap(row(haoYa.findViewById(R.id.haoya_rv2), 0));
        tap(haoYa, R.id.haoya_tv7);
        // The warning appears in a dialog after the balance check, so the wait covers both the
        // dialog and its text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && inLatestDialog("油币不够，请先充值") != null);
        tap(inLatestDialog("确定"));
        // The dialog's confirm button leads to recharging.
        assertStarted(RechargeActivity.class, lastStarted(haoYa));

        // With 5 coins, the same tap opens the partner page in TuanYouActivity.
        user.coins = new BigDecimal("5");
        tap(haoYa, R.id.haoya_tv7);
        Intent page = waitForStarted(haoYa);
        assertStarted(TuanYouActivity.class, page);
        // The page is read back from the test server by its URL path and checked for the station,
        // the gun and the unpaid state.
        String html = new String(server.file(new URL(page.getStringExtra("url")).getPath()), StandardCharsets.UTF_8);
        assertTrue(html.contains("常州武进团油加油站") && html.contains("92# 1号枪") && html.contains("支付未完成"));
    }

    @Test
    public void aStationTheServerNoLongerHasSaysSoAndOffersNoOil() {
        login();
        // Station 999 is unknown to the server.
        Intent intent = new Intent(app(), HaoYaActivity.class).putExtra("stationId", "999").putExtra("company_type", "3");
        HaoYaActivity haoYa = Robolectric.buildActivity(HaoYaActivity.class, intent).setup().get();
        waitForToast("油站不存在");
        tap(haoYa, R.id.haoya_tv7);
        // With no oils loaded, the first thing asked for is an oil, before any gun.
        assertEquals("请选择一种油号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInstalledMapAppShowsTheWayToTheStation() {
        login();
        // Marks this map app's package as installed.
        installed("com.autonavi.minimap");
        HaoYaActivity haoYa = openHaoYa(1);
        tap(haoYa, R.id.haoya_view4);
        tap(inLatestDialog("高德地图"));
        // The route opens through the map app's own URI scheme.
        assertEquals("androidamap", lastStarted(haoYa).getData().getScheme());
    }

    @Test
    public void aBalanceCheckThatFailsTakesTheLoadingDialogAway() {
        login();
        HaoYaActivity haoYa = openHaoYa(3);
        tap(row(haoYa.findViewById(R.id.haoya_rv2), 0));
        // The gun choice settles before the balance route is made to fail, so only the balance
        // check meets the failure.
        allAnswered();
        server.down.add("api/zxtuanyou/yue");
        tap(haoYa, R.id.haoya_tv7);
        // Answers the failed balance request; after it, the screen must not keep its loading
        // dialog showing.
        answered();
    }
}
