/*
 * Drives the promotion and withdrawal screens through Robolectric against the shared test server.
 * Each test seeds the server's users, dividends, cards or withdrawals, builds a screen and waits
 * for its requests to be answered. It then taps and types, and checks the views, the toasts and
 * the server state. Dividends come from a buyer whose inviter is the user, while cards and
 * withdrawals go straight into the server.cash lists, and a route added to server.down fails until
 * it is cleared. popup() lays out the latest popup so its rows exist, and toastOf() ties a click
 * to the toast it causes.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.CashApi;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.utils.ACache;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Promotion and withdrawal: the overview, dividends, withdrawing, bank cards, the history and the
 * back-office password.
 */
public class PromotionTest extends FuelTest {

    /** A user invited by inviter, whose paid order of orderMoney earns inviter a dividend. */
    private static void dividend(User inviter, String orderMoney) {
        // The buyer is a new account; its inviter field, set before the call, is what sends the
        // dividend to inviter.
        User buyer = server.addUser(freshTel(), "pw");
        buyer.inviter = inviter.tel;
        // The tests expect the dividend to be 1% of the order money: an order of 1000 shows 10.00,
        // and one of 1200 shows ¥ 12.00.
        server.cash.dividend(buyer, new BigDecimal(orderMoney));
    }

    /** Clicks the view and waits for the toast it leads to. */
    private static String toastOf(View view) {
        // Counting first means an earlier toast never meets the wait, even one with the same text;
        // only a toast raised after this click does.
        int shown = ShadowToast.shownToastCount();
        tap(view);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The content of the popup (XPopup stand-in) shown last, laid out. */
    private static View popup() {
        // Reads the latest popup from the application shadow, so this must run after the tap that
        // opens it, and the assertion fails if that popup is already dismissed.
        PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        View content = window.getContentView();
        // A RecyclerView adds its row views only during layout, so without this measure and layout
        // at 1080 by 1920, child counts and getChildAt inside the popup would find no rows to read
        // or tap.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        return content;
    }

    /**
     * row is an index among the children on screen, not an adapter position, so only rows
     * currently laid out can be reached.
     */
    private static String rowText(RecyclerView rv, int row, int id) {
        return text(rv.getChildAt(row), id);
    }

    /** A screen that shows the bank list sheet, as the add-card screen could. */
    public static class BankListsHost extends AppCompatActivity implements BankListsFragment.BankListsFragmentListen {
        /**
         * Picks from the sheet are ignored; the host only has to implement the listener that the
         * sheet is built with.
         */
        @Override
        public void sendContent(String str) {
        }
    }

    /** The screen lists 10 of 12 rows; a load-more while route is down fails, and the next one brings the other 2. */
    private static void loadMoreAfterAFailureAsksForTheSamePage(Class<? extends Activity> screen, int listId, String route) {
        // The first wait expects a page of 10, so the 12 rows the callers seed give a full first
        // page and 2 rows on the second.
        RecyclerView rv = Robolectric.buildActivity(screen).setup().get().findViewById(listId);
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        // With the route failing, the first load-more gets an error. Clearing it and scrolling
        // again must bring page 2. If the failure had still moved the page counter on, the retry
        // would ask for page 3 and get nothing, and the count would stay at 10 instead of reaching
        // 12.
        server.down.add(route);
        scrollToEnd(rv);
        server.down.clear();
        scrollToEnd(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
    }

    /** Shows the sheet on the screen, which the system then re-creates: the re-created sheet must be gone. */
    private static void recreatedSheetClosesItself(ActivityController<? extends AppCompatActivity> controller, DialogFragment sheet) {
        // The fixed tag is how the fragment is found again after recreation.
        sheet.show(controller.get().getSupportFragmentManager(), "sheet");
        // All pending requests are answered on each side of recreate, so the lookup sees the
        // re-created screen after it has finished loading.
        allAnswered();
        controller.recreate();
        allAnswered();
        // The fragment manager restores fragments when the screen is re-created, so null means the
        // restored sheet removed itself.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("sheet"));
    }

    /**
     * The balance goes to WithdrawalActivity as a string extra; each test sets the server's
     * nowMoney separately.
     */
    private static Intent withdrawalIntent(String nowMoney) {
        return new Intent(app(), WithdrawalActivity.class).putExtra("now_money", nowMoney);
    }

    @Test
    public void overviewFromTheMeTabShowsTheLatestSpreadDataAndOpensItsLinks() {
        User user = user(freshTel());
        user.agentName = "推广代理";
        dividend(user, "1000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The overview is reached as a user reaches it: through the me tab, then its promotion
        // row.
        tap(main, R.id.me_view);
        // The phone number showing means the me tab has loaded the user before its row is tapped.
        waitFor(() -> user.tel.equals(text(main, R.id.me_phone)));
        tap(main, R.id.me_extension_view);
        Intent launch = lastStarted(main);
        // Loops until the most recent started intent names a component, which is the explicit
        // launch of the overview screen.
        while (launch.getComponent() == null) {
            launch = lastStarted(main);
        }
        ActivityController<ExtensionActivity> controller = Robolectric.buildActivity(ExtensionActivity.class, launch).setup();
        ExtensionActivity extension = controller.get();
        // With one dividend from an order of 1000, both the dividend total and the balance are
        // expected at 10.00.
        waitFor(() -> "10.00".equals(text(extension, R.id.extension_tv2)));
        assertEquals("10.00", text(extension, R.id.extension_tv3));
        assertEquals("推广代理", text(extension, R.id.extension_tv5));

        // links and screens are paired by index: the i-th view must start the i-th activity, so
        // the two arrays must stay in the same order.
        int[] links = {R.id.extension_tv6, R.id.bonus_view, R.id.withdrawal_view, R.id.agent_view, R.id.oilcard_view,
                R.id.backstage_view};
        Class<?>[] screens = {WithdrawalActivity.class, DividendDetailsActivity.class, WithdrawalRecordActivity.class,
                ProxyActivity.class, OilcardAdministrationActivity.class, BackgroundPasswordActivity.class};
        for (int i = 0; i < links.length; i++) {
            tap(extension.findViewById(links[i]));
            assertStarted(screens[i], lastStarted(extension));
        }

        // After a withdrawal the balance of the new SPREAD answer shows and goes on to WithdrawalActivity.
        user.nowMoney = new BigDecimal("4");
        // Pausing and resuming makes the screen ask for the overview again; the balance changed
        // only on the server, so 4.00 proves the new answer is shown.
        controller.pause().resume();
        waitFor(() -> "4.00".equals(text(extension, R.id.extension_tv3)));
        tap(extension, R.id.extension_tv6);
        // The withdraw link passes on the refreshed balance, not the 10.00 loaded first.
        assertEquals("4.00", lastStarted(extension).getStringExtra("now_money"));
    }

    @Test
    public void dividendDetailsPageNewestFirstUntilAnEmptyPageAndShowTheEmptyViewForNone() {
        user(freshTel());
        DividendDetailsActivity none = Robolectric.buildActivity(DividendDetailsActivity.class).setup().get();
        // For a user with no dividends, the empty view shows and the refresh layout is hidden.
        waitForEmptyView(none, R.id.dividend_details_empty_view);
        assertEquals(View.GONE, none.findViewById(R.id.dividend_details_smartRefreshLayout).getVisibility());

        User user = user(freshTel());
        for (int i = 1; i <= 12; i++) {
            // Orders of 100 up to 1200 give dividends of 1.00 up to 12.00, created in that order.
            dividend(user, i + "00");
        }
        DividendDetailsActivity details = Robolectric.buildActivity(DividendDetailsActivity.class).setup().get();
        RecyclerView rv = details.findViewById(R.id.dividend_details_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        // The top row holds 12.00, from the last dividend created, so the list is newest first.
        assertEquals("¥ 12.00", rowText(rv, 0, R.id.item_bonus_tv2));
        // Scrolling far past the end triggers load-more, and page 2 brings the other 2 rows.
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        answered();
        // A third load-more gets an empty page: the count stays at 12, and the empty view stays
        // hidden because it is meant only for a list with no rows.
        rv.scrollBy(0, 100000);
        answered();
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, details.findViewById(R.id.dividend_details_empty_view).getVisibility());
    }

    @Test
    public void dividendLoadMoreThatFailsAsksForTheSamePageAgain() {
        User user = user(freshTel());
        for (int i = 1; i <= 12; i++) {
            dividend(user, i + "00");
        }
        // api/spread/rate is the route the dividend list pages through.
        loadMoreAfterAFailureAsksForTheSamePage(DividendDetailsActivity.class, R.id.dividend_details_rv, "api/spread/rate");
    }

    @Test
    public void withdrawToWeChatChecksTheFieldsAndMovesTheAmountIntoTheHistory() {
        User user = user(freshTel());
        user.nowMoney = new BigDecimal("100.50");
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, withdrawalIntent("100.50")).setup().get();
        // The limits text comes from the server, so waiting for it means the first load has
        // finished.
        waitFor(() -> !text(withdrawal, R.id.withdrawal_tv7).isEmpty());
        assertEquals("单笔提现为10-5000元，单日提现不超过20000元", text(withdrawal, R.id.withdrawal_tv7));
        // For a balance of 100.50 the hint offers 100, leaving out the 0.50.
        assertEquals("最多可提现100元", ((EditText) withdrawal.findViewById(R.id.withdrawal_et2)).getHint().toString());

        tap(withdrawal, R.id.activity_withdrawal_view);
        // Choosing this option closes the popup and names the chosen channel on the screen.
        tap(popup().findViewById(R.id.dialog_wx_view));
        assertFalse(shadowOf(app()).getLatestPopupWindow().isShowing());
        assertEquals("微信", text(withdrawal, R.id.withdrawal_tv4));

        View submit = withdrawal.findViewById(R.id.withdrawal_tv8);
        // Checks run in order: the amount, then the name, then the account, each refused with its
        // own toast.
        assertEquals("请输入正确的金额", toastOf(submit));
        // withdrawal_tv2 fills in the maximum of 100, which lets the test get past the amount
        // check.
        tap(withdrawal, R.id.withdrawal_tv2);
        assertEquals("100", text(withdrawal, R.id.withdrawal_et2));
        assertEquals("请输入正确的姓名", toastOf(submit));
        type(withdrawal, R.id.withdrawal_et, "张三");
        assertEquals("请输入正确的账号", toastOf(submit));
        type(withdrawal, R.id.withdrawal_et1, "zhangsan_wx");
        type(withdrawal, R.id.withdrawal_et2, "30");
        // A withdrawal of 30 out of 100.50 passes every check, so the screen finishes and the
        // server balance drops to 70.50.
        assertEquals("提现申请已提交", toastOf(submit));
        assertTrue(withdrawal.isFinishing());
        assertEquals(new BigDecimal("70.50"), user.nowMoney);
        List<CashApi.Withdrawal> history = server.cash.withdrawals(user);
        assertEquals(1, history.size());
        // cash_type 1 is this channel; the amount is stored with two decimals and the account as
        // it was typed.
        assertEquals(1, history.get(0).cash_type);
        assertEquals("30.00", history.get(0).cash_money);
        assertEquals("zhangsan_wx", history.get(0).cash_num);
    }

    @Test
    public void withdrawalResumedBeforeItsCardsArriveLeavesNoLoadingDialogShowing() {
        user(freshTel());
        // The latch holds the server's bank-card answer until countDown, so the pause and resume
        // below happen while that request is still open.
        server.cash.userBankHeld = new CountDownLatch(1);
        ActivityController<WithdrawalActivity> controller = Robolectric.buildActivity(WithdrawalActivity.class, withdrawalIntent("100")).setup();
        // This is the loading dialog shown during setup.
        Dialog first = ShadowDialog.getLatestDialog();
        controller.pause().resume();
        server.cash.userBankHeld.countDown();
        allAnswered();
        // Once the held answer and everything after it are answered, the first dialog must not
        // stay up, even though the screen was paused and resumed while it was showing.
        assertFalse(first.isShowing());
    }

    @Test
    public void checkedCardOnARecycledRowPicksNoOtherCard() {
        User user = user(freshTel());
        for (int i = 1; i <= 80; i++) {
            // 80 cards make the popup list longer than the screen, so rows get recycled while
            // scrolling; the card numbers end in 11 through 90 and stay distinct.
            server.cash.cards(user).add(new CashApi.Card(i, "银行" + i, "62258800000000" + (10 + i), "王五"));
        }
        // The cache marks card 80 as the one already chosen, so its row is drawn checked.
        ACache.get(app()).put("withdrawalid", "80");
        ACache.get(app()).put("Bankname", "银行80");
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, withdrawalIntent("100")).setup().get();
        waitFor(() -> !text(withdrawal, R.id.withdrawal_tv7).isEmpty());
        tap(withdrawal, R.id.activity_withdrawal_view);
        RecyclerView cards = popup().findViewById(R.id.withdrawalmethod_rv);
        // Scrolls to the bottom, where the row for card 80 is drawn in a view recycled from higher
        // up.
        cards.scrollBy(0, 100000);
        // The parent of the label is the row view that takes the click.
        tap((View) withText(cards, "银行80").getParent());
        assertEquals("银行80", text(withdrawal, R.id.withdrawal_tv4));
        // The bank name on the screen changes to card 80, and the account field is expected to
        // stay empty.
        assertEquals("", text(withdrawal, R.id.withdrawal_et1));
    }

    @Test
    public void withdrawalMethodSheetRecreatedByTheSystemClosesItself() {
        user(freshTel());
        ActivityController<WithdrawalActivity> controller = Robolectric.buildActivity(WithdrawalActivity.class, withdrawalIntent("100")).setup();
        // An empty card list is enough, since only recreation is tested.
        recreatedSheetClosesItself(controller, new WithdrawalMethodFragment(controller.get(), new ArrayList<>()));
    }

    @Test
    public void bankListSheetRecreatedByTheSystemClosesItself() {
        ActivityController<BankListsHost> controller = Robolectric.buildActivity(BankListsHost.class).setup();
        // The bank list sheet needs a host that implements its listener, which is why
        // BankListsHost is used.
        recreatedSheetClosesItself(controller, new BankListsFragment(controller.get(), new ArrayList<>()));
    }

    @Test
    public void withdrawalIsRefusedOutsideTheLimitsAndBeyondTheBalance() {
        User user = user(freshTel());
        user.nowMoney = new BigDecimal("50");
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, withdrawalIntent("50")).setup().get();
        waitFor(() -> !text(withdrawal, R.id.withdrawal_tv7).isEmpty());
        type(withdrawal, R.id.withdrawal_et, "李四");
        type(withdrawal, R.id.withdrawal_et1, "lisi@example.com");
        View submit = withdrawal.findViewById(R.id.withdrawal_tv8);
        // 9.99 and 5000.01 lie just outside the 10 to 5000 range for one withdrawal and get the
        // same toast.
        type(withdrawal, R.id.withdrawal_et2, "9.99");
        assertEquals("单笔提现为10-5000元", toastOf(submit));
        type(withdrawal, R.id.withdrawal_et2, "5000.01");
        assertEquals("单笔提现为10-5000元", toastOf(submit));
        // 50.01 is inside the range but one cent over the balance of 50.
        type(withdrawal, R.id.withdrawal_et2, "50.01");
        assertEquals("可提现余额不足", toastOf(submit));

        // Raising the balance to 30000 takes the balance check out of play, leaving only the daily
        // limit: 19995.00 already taken today plus 10 makes 20005, which is over 20000.
        user.nowMoney = new BigDecimal("30000");
        // The record counts toward today's total only if it carries today's time, so it is stamped
        // from the current clock in the format the records use.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        server.cash.withdrawals(user).add(new CashApi.Withdrawal(2, today, "19995.00", "李四", "lisi@example.com", "支付宝"));
        type(withdrawal, R.id.withdrawal_et2, "10");
        assertEquals("单日提现不超过20000元", toastOf(submit));
        // A refused request changes nothing: the screen stays open, the balance is untouched and
        // no record is added.
        assertFalse(withdrawal.isFinishing());
        assertEquals(new BigDecimal("30000"), user.nowMoney);
        assertEquals(1, server.cash.withdrawals(user).size());
    }

    @Test
    public void cardAddedFromThePopupShowsAmongItsSavedCardsAndTakesTheWithdrawal() {
        User user = user(freshTel());
        user.nowMoney = new BigDecimal("100");
        ActivityController<WithdrawalActivity> controller = Robolectric.buildActivity(WithdrawalActivity.class, withdrawalIntent("100")).setup();
        WithdrawalActivity withdrawal = controller.get();
        waitFor(() -> !text(withdrawal, R.id.withdrawal_tv7).isEmpty());
        tap(withdrawal, R.id.activity_withdrawal_view);
        // The add-card entry of the method popup starts AddBackActivity.
        tap(popup().findViewById(R.id.withdrawalmethod_tv2));
        Intent addIntent = lastStarted(withdrawal);
        assertStarted(AddBackActivity.class, addIntent);

        AddBackActivity add = Robolectric.buildActivity(AddBackActivity.class, addIntent).setup().get();
        // Lets the add-card screen's first request be answered before its bank list is opened.
        answered();
        tap(add, R.id.add_back_bank_view);
        RecyclerView banks = popup().findViewById(R.id.banklists_rv);
        // Taps the row whose name matches, so the wanted bank must be among the rows laid out.
        for (int i = 0; i < banks.getChildCount(); i++) {
            if (rowText(banks, i, R.id.add_banklists_tv1).equals("招商银行")) {
                tap(banks.getChildAt(i));
            }
        }
        assertEquals("招商银行", text(add, R.id.add_back_bank));
        type(add, R.id.add_back_name, "王五");
        type(add, R.id.add_back_card, "6225880012345678");
        assertEquals("添加成功", toastOf(add.findViewById(R.id.add_back_submit)));
        assertTrue(add.isFinishing());

        // Resuming the withdrawal screen reloads its cards, so the card just saved appears.
        controller.pause().resume();
        answered();
        tap(withdrawal, R.id.activity_withdrawal_view);
        RecyclerView cards = popup().findViewById(R.id.withdrawalmethod_rv);
        // The new card is the user's only saved card.
        assertEquals(1, cards.getChildCount());
        assertEquals("招商银行", rowText(cards, 0, R.id.withdrawal_bank_tv1));
        tap(cards.getChildAt(0));
        assertEquals("招商银行", text(withdrawal, R.id.withdrawal_tv4));
        // Picking the card fills in both the bank name and the card number.
        assertEquals("6225880012345678", text(withdrawal, R.id.withdrawal_et1));
        type(withdrawal, R.id.withdrawal_et, "王五");
        type(withdrawal, R.id.withdrawal_et2, "20");
        assertEquals("提现申请已提交", toastOf(withdrawal.findViewById(R.id.withdrawal_tv8)));
        CashApi.Withdrawal done = server.cash.withdrawals(user).get(0);
        // cash_type 3 marks a bank-card withdrawal, and cash_type_name keeps the bank name.
        assertEquals(3, done.cash_type);
        assertEquals("招商银行", done.cash_type_name);
    }

    @Test
    public void withdrawalRecordsShowEachWayNewestFirstAndTheEmptyViewForNone() {
        user(freshTel());
        WithdrawalRecordActivity none = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        // With no records, the empty view shows.
        waitForEmptyView(none, R.id.withdrawal_record_empty_view);

        User user = user(freshTel());
        List<CashApi.Withdrawal> history = server.cash.withdrawals(user);
        // The records are added oldest first with types 1, 2 and 3, so a newest-first list puts
        // the bank-card record at the top.
        history.add(new CashApi.Withdrawal(1, "2024-05-01 10:00:00", "10.00", "赵六", "zl_wx", "微信"));
        history.add(new CashApi.Withdrawal(2, "2024-05-02 10:00:00", "20.00", "赵六", "zl@example.com", "支付宝"));
        history.add(new CashApi.Withdrawal(3, "2024-05-03 10:00:00", "30.00", "赵六", "6225880000000001", "招商银行"));
        WithdrawalRecordActivity records = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.withdrawal_record_rv);
        waitFor(() -> rv.getChildCount() == 3);
        assertEquals("提现到银行卡", rowText(rv, 0, R.id.item_withdrawal_history_tv));
        assertEquals("2024-05-03 10:00:00", rowText(rv, 0, R.id.item_withdrawal_history_tv1));
        // Amounts carry a leading dash because the money is going out.
        assertEquals("— ¥ 30.00", rowText(rv, 0, R.id.item_withdrawal_history_tv2));
        assertEquals("提现到支付宝", rowText(rv, 1, R.id.item_withdrawal_history_tv));
        assertEquals("提现到微信", rowText(rv, 2, R.id.item_withdrawal_history_tv));
    }

    @Test
    public void withdrawalRecordLoadMoreThatFailsClosesTheDialogAndAsksForTheSamePageAgain() {
        User user = user(freshTel());
        for (int i = 1; i <= 12; i++) {
            // 12 records make paging give 10 rows and then 2.
            server.cash.withdrawals(user).add(new CashApi.Withdrawal(2, "2024-05-01 10:00:00", i + ".00", "赵六", "zl@example.com", "支付宝"));
        }
        // api/cash/history is the route the record list pages through.
        loadMoreAfterAFailureAsksForTheSamePage(WithdrawalRecordActivity.class, R.id.withdrawal_record_rv, "api/cash/history");
    }

    @Test
    public void backOfficePasswordNeedsEachFieldAndTheOldPassword() {
        User user = user(freshTel());
        BackgroundPasswordActivity screen = Robolectric.buildActivity(BackgroundPasswordActivity.class).setup().get();
        View submit = screen.findViewById(R.id.background_password_tv4);
        // Checks run in order: the old password, the new one, its repeat, whether the old one
        // matches, and then whether the two new ones agree.
        assertEquals("请输入原密码", toastOf(submit));
        type(screen, R.id.background_password_et, "wrong");
        assertEquals("请输入密码", toastOf(submit));
        type(screen, R.id.background_password_et1, "agent88");
        assertEquals("请输入密码", toastOf(submit));
        type(screen, R.id.background_password_et2, "agent88");
        // All three fields are filled, but the old password is wrong.
        assertEquals("原密码错误", toastOf(submit));
        // The back-office password starts as the login password.
        type(screen, R.id.background_password_et, user.pwd);
        type(screen, R.id.background_password_et2, "agent89");
        // The old password is right now, but the repeat differs.
        assertEquals("两次输入的密码不一致", toastOf(submit));
        type(screen, R.id.background_password_et2, "agent88");
        assertEquals("修改成功", toastOf(submit));
        assertTrue(screen.isFinishing());
        // The new password is saved on the user as agentPwd.
        assertEquals("agent88", user.agentPwd);
    }
}
