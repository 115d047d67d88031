/*
 * Exercises the agent oil-card screens against the server's OilcardApi lists. It covers adding
 * batches within quota, paging the batch and card tabs, retrying failed or refused page loads, and
 * the batch and card detail pages with CSV export, QR dialog and deletion. It also covers a driver
 * redeeming a card's QR. Fixtures are built through the server: agentWithQuota chains two fresh
 * agents and passes quota down with recharge, addBatch posts ADD_OILCARD, and lastBatch and cards
 * read the server's lists back. The paging tests share listsOfEleven, lists, waitForRows and
 * loadMore, which assume pages of 10 rows.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.OilcardApi;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.utils.Constant;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OilcardTest extends FuelTest {

    /** A fresh agent given edu of quota by a fresh superior. */
    private static User agentWithQuota(String edu) throws Exception {
        // The superior must exist first so that agent(top.tel) places the new agent under it.
        User top = agent(null);
        User me = agent(top.tel);
        recharge(top, me, edu);
        return me;
    }

    /** A fresh agent with quota, and a batch of count cards of youbi coins each made by it. */
    private static User agentWithBatch(int count, String youbi) throws Exception {
        // 10000 covers every batch requested here; for example 12 cards of 20 is 240.
        User me = agentWithQuota("10000");
        addBatch(me, count, youbi);
        return me;
    }

    private static void addBatch(User me, int count, String youbi) throws Exception {
        // zk_prev YK is the prefix the card numbers must start with, and the fixture fails early
        // unless the server answers with its success message.
        JSONObject reply = post(me, Constant.ADD_OILCARD, new JSONObject().put("card_num", String.valueOf(count))
                .put("youbi", youbi).put("zk_num", "0").put("zk_prev", "YK").put("desc", "测试批次"));
        assertEquals("添加成功", reply.getString("message"));
    }

    private static OilcardApi.Batch lastBatch(User agent) {
        OilcardApi.Batch last = null;
        for (OilcardApi.Batch b : server.oilcard.batches) {
            // Keeps the last batch whose tel matches, so it gives the agent's most recent batch,
            // or null if it has none, such as after its only batch is deleted.
            last = b.tel.equals(agent.tel) ? b : last;
        }
        return last;
    }

    private static List<OilcardApi.Card> cards(OilcardApi.Batch batch) {
        List<OilcardApi.Card> cards = new ArrayList<>();
        for (OilcardApi.Card c : server.oilcard.cards) {
            // Matches by reference, so only cards tied to this very batch object are kept, in the
            // server's order.
            if (c.batch == batch) {
                cards.add(c);
            }
        }
        return cards;
    }

    @Test
    public void addingOilcardsUsesTheRemainingQuota() throws Exception {
        User me = agentWithQuota("100");
        loginAs(me);
        AddOilcardActivity add = Robolectric.buildActivity(AddOilcardActivity.class).setup().get();
        // Quota loads asynchronously, so the label is awaited. 3 cards of 50 need 150 of the 100
        // left, which gives the insufficient-quota toast and no batch.
        waitFor(() -> text(add, R.id.add_oilcard_tv16).equals("剩余额度：100.00"));
        type(add, R.id.add_oilcard_tv8, "3");
        type(add, R.id.add_oilcard_tv9, "50");
        type(add, R.id.add_oilcard_tv13, "YK");
        tap(add, R.id.add_oilcard_tv15);
        waitForToast("额度不足");
        assertNull(lastBatch(me));

        // Only the count changes: 2 × 50 is exactly 100, so the add succeeds and finishes the
        // screen, and a reopened screen shows 0.00 left.
        type(add, R.id.add_oilcard_tv8, "2");
        tap(add, R.id.add_oilcard_tv15);
        waitFor(add::isFinishing);
        waitForToast("添加成功");
        List<OilcardApi.Card> cards = cards(lastBatch(me));
        assertEquals(2, cards.size());
        assertTrue(cards.get(0).card_num.startsWith("YK"));
        assertFalse(cards.get(0).secret.equals(cards.get(1).secret));

        AddOilcardActivity again = Robolectric.buildActivity(AddOilcardActivity.class).setup().get();
        waitFor(() -> text(again, R.id.add_oilcard_tv16).equals("剩余额度：0.00"));
    }

    @Test
    public void batchesAndCardsArePagedInTheirTabs() throws Exception {
        // 12 cards make the card tab span a first page of 10 and a second page of 2.
        User me = agentWithBatch(12, "20");
        OilcardApi.Batch batch = lastBatch(me);
        OilcardAdministrationActivity hub = Robolectric.buildActivity(OilcardAdministrationActivity.class).setup().get();
        // There is only one batch, so row 0 of the batch tab shows its p_number.
        assertEquals(batch.p_number, text(shownRow(hub.findViewById(R.id.oilcard_administration_rv), 0),
                R.id.item_oilcard_administration_tv3));
        tap(hub, R.id.oilcard_administration_tv1);
        assertStarted(AddOilcardActivity.class, lastStarted(hub));

        RecyclerView cards = hub.findViewById(R.id.oilcard_details_rv);
        View first = shownRow(cards, 0);
        // Row 0 shows the card the server lists last, index 11 of 12.
        assertEquals(cards(batch).get(11).card_num, text(first, R.id.item_oilcard_details_tv3));
        assertEquals(10, cards.getAdapter().getItemCount());
        // Scrolling to row 9, the last of the first page, asks for the next page and brings the
        // adapter to 12.
        cards.scrollToPosition(9);
        waitFor(() -> cards.getAdapter().getItemCount() == 12);
        // Tapping the first row's view opens card details with that card's id as the id extra.
        tap(first.findViewById(R.id.item_oilcard_details_view1));
        assertEquals(cards(batch).get(11).id, lastStarted(hub).getIntExtra("id", 0));

        User fresh = agentWithQuota("100");
        loginAs(fresh);
        // The controller is kept so the same activity can later be paused and resumed.
        ActivityController<OilcardAdministrationActivity> back = Robolectric.buildActivity(OilcardAdministrationActivity.class).setup();
        OilcardAdministrationActivity empty = back.get();
        waitForEmptyView(empty, R.id.oilcard_administration_empty_view);
        waitForEmptyView(empty, R.id.oilcard_details_empty_view);
        // a batch added, coming back shows it in both tabs and no empty view
        addBatch(fresh, 1, "20");
        // Resuming must reload both lists, because the same activity instance stays in use.
        back.pause().resume();
        RecyclerView batches = empty.findViewById(R.id.oilcard_administration_rv);
        RecyclerView freshCards = empty.findViewById(R.id.oilcard_details_rv);
        waitFor(() -> batches.getAdapter().getItemCount() == 1 && freshCards.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, empty.findViewById(R.id.oilcard_administration_empty_view).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.oilcard_details_empty_view).getVisibility());
    }

    /** The two lists of the hub opened for agent me with 11 batches of a card each: each shows its first 10. */
    private static RecyclerView[] listsOfEleven(User me) throws Exception {
        // Eleven one-card batches give each list 11 rows, one more than a page.
        for (int i = 0; i < 11; i++) {
            addBatch(me, 1, "20");
        }
        RecyclerView[] lists = lists(Robolectric.buildActivity(OilcardAdministrationActivity.class).setup().get());
        waitForRows(lists, 10);
        return lists;
    }

    private static RecyclerView[] lists(Activity hub) {
        return new RecyclerView[] {hub.findViewById(R.id.oilcard_administration_rv), hub.findViewById(R.id.oilcard_details_rv)};
    }

    private static void waitForRows(RecyclerView[] lists, int count) {
        // Waits until both adapters hold exactly count rows.
        waitFor(() -> lists[0].getAdapter().getItemCount() == count && lists[1].getAdapter().getItemCount() == count);
    }

    /** Scrolls each list to its top and back to its end, which asks for the next page. */
    private static void loadMore(RecyclerView[] lists) {
        for (RecyclerView list : lists) {
            // Going to the top and waiting until it cannot scroll further up makes the jump to row
            // 9 a fresh reach of the end, so load-more can fire again after it fired before.
            // allAnswered runs after both lists have been scrolled.
            list.scrollToPosition(0);
            waitFor(() -> !list.canScrollVertically(-1));
            list.scrollToPosition(9);
        }
        allAnswered();
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        RecyclerView[] lists = listsOfEleven(agentWithQuota("1000"));
        // Marking both list endpoints down makes the first load-more fail. After clearing, a
        // second load-more must still ask again and append the 11th row, so a failure must not
        // stop further paging.
        server.down.add("agent/oilcard/oil_list");
        server.down.add("agent/oilcard/oil_detail");
        loadMore(lists);
        server.down.clear();
        loadMore(lists);
        waitForRows(lists, 11);
    }

    @Test
    public void aLoadMoreRefusedByTheServerIsAskedForAgain() throws Exception {
        User me = agentWithQuota("1000");
        RecyclerView[] lists = listsOfEleven(me);
        // a user who is no agent: the server answers 您还不是代理
        loginAs(server.addUser(freshTel(), "123456"));
        // The refused page gives neither list an 11th row; logging back in as me must let the next
        // load-more through.
        loadMore(lists);
        loginAs(me);
        loadMore(lists);
        waitForRows(lists, 11);
    }

    @Test
    public void aBatchShowsItsDetailsExportsItsSecretsAndIsDeleted() throws Exception {
        User me = agentWithBatch(3, "50");
        OilcardApi.Batch batch = lastBatch(me);
        Intent intent = new Intent(app(), OilcardAdministrationDetailsActivity.class).putExtra("id", batch.id);
        OilcardAdministrationDetailsActivity details = Robolectric.buildActivity(OilcardAdministrationDetailsActivity.class, intent).setup().get();
        // The screen reads the batch id from the id extra and loads asynchronously, so p_number is
        // awaited before count 3 and face value 50.00 are checked.
        waitFor(() -> text(details, R.id.oilcard_administration_details_tv16).equals(batch.p_number));
        assertEquals("3", text(details, R.id.oilcard_administration_details_tv11));
        assertEquals("50.00", text(details, R.id.oilcard_administration_details_tv12));

        tap(details, R.id.oilcard_administration_details_rv1);
        // Export writes p_number.csv into the app's external Downloads directory, and every card
        // must appear as a line card_num,secret,50.00.
        File saved = new File(app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), batch.p_number + ".csv");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件已保存到"));
        String csv = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
        for (OilcardApi.Card card : cards(batch)) {
            assertTrue(csv.contains(card.card_num + "," + card.secret + ",50.00\n"));
        }

        tap(details, R.id.oilcard_administration_details_rv2);
        waitForToast("删除成功");
        // Deleting the batch removes it and all its cards from the server.
        assertNull(lastBatch(me));
        assertTrue(cards(batch).isEmpty());
    }

    @Test
    public void aCardShowsItsDetailsAndQrCodeAndIsDeleted() throws Exception {
        User me = agentWithBatch(1, "30");
        OilcardApi.Card card = cards(lastBatch(me)).get(0);
        Intent intent = new Intent(app(), OilcardDetailsActivity.class).putExtra("id", card.id);
        OilcardDetailsActivity details = Robolectric.buildActivity(OilcardDetailsActivity.class, intent).setup().get();
        waitFor(() -> text(details, R.id.oilcard_details_tv11).equals(card.card_num));
        assertEquals("30.00", text(details, R.id.oilcard_details_tv12));

        tap(details, R.id.oilcard_details_rv1);
        // The QR appears in a showing dialog whose oil_card_qrcode view is an ImageView; by then
        // the server must have made card.qrcode.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.oil_card_qrcode) instanceof ImageView);
        assertNotNull(card.qrcode);

        tap(details, R.id.oilcard_details_rv2);
        waitForToast("删除成功");
        assertFalse(server.oilcard.cards.contains(card));
    }

    @Test
    public void scanningACardsQrCodeRedeemsItsCoinsOnce() throws Exception {
        User me = agentWithBatch(1, "88");
        OilcardApi.Card card = cards(lastBatch(me)).get(0);
        // QRCODE answers with a url to the card's QR image, which is saved as qrcode.png in the
        // cache dir for the album pick.
        String url = post(me, Constant.QRCODE, new JSONObject().put("id", card.id)).getJSONObject("data").getString("url");
        File png = new File(app().getCacheDir(), "qrcode.png");
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, png.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }

        User driver = server.addUser(freshTel(), "123456");
        loginAs(driver);
        RechargeBillActivity bill = Robolectric.buildActivity(RechargeBillActivity.class).setup().get();
        tap(bill, R.id.recharge_bill_scan);
        tap(inLatestDialog("从手机相册中选择"));
        Intent album = shadowOf(bill).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(bill).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // A plain user redeems it from the album; success finishes the screen and credits exactly
        // 88 coins.
        waitFor(bill::isFinishing);
        waitForToast("充值成功");
        // setScale(2) makes the check read 88.00 whatever scale the server keeps.
        assertEquals("88.00", driver.coins.setScale(2).toPlainString());
        // the card shows among the driver's recharge orders
        RecyclerView orders = Robolectric.buildActivity(RechargeBillActivity.class).setup().get().findViewById(R.id.recharge_bill_rv);
        // A fresh RechargeBillActivity must list this one redemption as the driver's only order.
        waitFor(() -> orders.getAdapter().getItemCount() == 1);

        // the camera path, with the same card and with an unknown one
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // The same, now used, card and a card number the server does not know each give their own
        // toast and leave the screen open.
        String[] texts = {OilcardApi.QR_TEXT + card.secret, "oilcard?card_num=NOSUCHCARD"};
        String[] answers = {"该油卡已使用", "卡密不存在"};
        for (int i = 0; i < texts.length; i++) {
            RechargeBillActivity again = Robolectric.buildActivity(RechargeBillActivity.class).setup().get();
            tap(again, R.id.recharge_bill_scan);
            tap(inLatestDialog("拍照"));
            Intent camera = shadowOf(again).getNextStartedActivityForResult().intent;
            shadowOf(again).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", texts[i]));
            waitForToast(answers[i]);
            assertFalse(again.isFinishing());
        }
        // Coins stay at 88.00, so neither failed scan credits anything.
        assertEquals("88.00", driver.coins.setScale(2).toPlainString());
    }
}
