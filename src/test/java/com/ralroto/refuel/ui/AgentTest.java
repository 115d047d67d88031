/*
 * Drives the agent screens under Robolectric against the in-process FuelServer. Each test makes
 * its own agents and users with fresh phone numbers, logs one in by token, builds activities and
 * checks both what they show and what the server stored in server.agent. Between steps the tests
 * write server state directly, changing application states and taking routes down through
 * server.down, to reach refused, empty and failing cases. Lists are checked through their real
 * adapters, which page by ten, and two helpers at the end build a loaded approval list and rebind
 * one view holder to probe row recycling.
 */
package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.R;
import com.ralroto.refuel.server.AgentApi;
import com.ralroto.refuel.server.FuelServer;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.utils.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test keys its checks by the tels of users it made itself, so rows and records it reads
 * belong to it and not to other tests.
 */
public class AgentTest extends FuelTest {

    @Test
    public void applyingShowsTheStateAndAFailedOneCanApplyAgain() {
        // agent(null) is an approved agent with no superior; setting user.inviter makes it the
        // superior the application is expected to name.
        User superior = agent(null);
        User user = server.addUser(freshTel(), "123456");
        user.inviter = superior.tel;
        loginAs(user);

        // Tapping submit with the name field empty must stop at the name toast and leave no
        // application on the server.
        AgentActivity apply = Robolectric.buildActivity(AgentActivity.class).setup().get();
        tap(apply, R.id.agent_tv3);
        waitForToast("请输入正确的姓名");
        assertNull(server.agent.applications.get(user.tel));
        // Spaces are typed around the name on purpose: the stored name is expected without them.
        type(apply, R.id.agent_et, " 赵六 ");
        tap(apply, R.id.agent_tv3);
        assertStarted(AgentStateActivity.class, waitForStarted(apply));
        // The application object is held on to, so later writes to its state change what the
        // server reports for this user.
        AgentApi.Application application = server.agent.applications.get(user.tel);
        assertEquals("赵六", application.name);
        assertEquals(superior.tel, application.superior);

        // A fresh state screen loads the pending application: the status reads as in review and
        // the re-apply entry stays hidden.
        AgentStateActivity state = Robolectric.buildActivity(AgentStateActivity.class).setup().get();
        waitFor(() -> "申请中".equals(text(state, R.id.agent_state_tv4)));
        assertEquals("赵六", text(state, R.id.agent_state_tv2));
        assertEquals(View.GONE, state.findViewById(R.id.agent_state_tv1).getVisibility());

        // a second application while one is pending answers the server's data.message
        AgentActivity again = Robolectric.buildActivity(AgentActivity.class).setup().get();
        type(again, R.id.agent_et, "赵六");
        tap(again, R.id.agent_tv3);
        waitForToast("您的申请正在审核中");

        // State 3 is a refused application, as the approval list test shows, so a new state screen
        // must offer the re-apply entry, which leads back to AgentActivity.
        application.state = 3;
        AgentStateActivity failed = Robolectric.buildActivity(AgentStateActivity.class).setup().get();
        waitFor(() -> "申请失败".equals(text(failed, R.id.agent_state_tv4)));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.agent_state_tv1).getVisibility());
        tap(failed, R.id.agent_state_tv1);
        assertStarted(AgentActivity.class, lastStarted(failed));
    }

    @Test
    public void theAgentCentreOpensItsEightScreensAndIsEmptyForOthers() {
        // The seeded user gets ProxyFragment as the first page; its eight entries are tapped in
        // turn and paired by index with the screens they must start, so both arrays must keep the
        // same length and order.
        login();
        ProxyActivity proxy = Robolectric.buildActivity(ProxyActivity.class).setup().get();
        ViewPager pager = proxy.findViewById(R.id.proxy_vp);
        // The pager's adapter is not there at once, so the test waits for it before instantiating
        // page 0.
        waitFor(() -> pager.getAdapter() != null);
        assertTrue(((Fragment) pager.getAdapter().instantiateItem(pager, 0)) instanceof ProxyFragment);
        int[] entries = {R.id.agent_recharge_view, R.id.agent_approval_view, R.id.agent_record_view,
                R.id.agent_collection_view, R.id.agent_superior_view, R.id.agent_apply_view,
                R.id.agent_subordinate_view, R.id.agent_myrecharge_view};
        Class<?>[] screens = {ProxyRechargeActivity.class, ApprovalActivity.class, ProxyRechargeRecordActivity.class,
                MyCollectionActivity.class, PreActivity.class, MyRechargeApplyActivity.class,
                SubordinateRechargeActivity.class, MyRechargeRecordActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(proxy.findViewById(entries[i]));
            assertStarted(screens[i], lastStarted(proxy));
        }

        // A plain user who is no agent gets ProxyFragment2 as the first page instead.
        loginAs(server.addUser(freshTel(), "123456"));
        ProxyActivity other = Robolectric.buildActivity(ProxyActivity.class).setup().get();
        ViewPager otherPager = other.findViewById(R.id.proxy_vp);
        waitFor(() -> otherPager.getAdapter() != null);
        assertTrue(((Fragment) otherPager.getAdapter().instantiateItem(otherPager, 0)) instanceof ProxyFragment2);
    }

    @Test
    public void approvalListsTheApplicationsToMePagedWithTheirStates() {
        User me = agent(null);
        // The server lists the last-added application first, so the one pending application (state
        // 1) becomes row 0, approved ones (2) rows 1 to 9, and the refused one (3) row 10; with
        // ten rows a page, row 10 only arrives after scrolling to row 9 requests page two.
        int[] states = {3, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        for (int state : states) {
            server.agent.add(freshTel(), "申请人", me.tel, state);
        }
        loginAs(me);
        ApprovalActivity approval = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        RecyclerView list = approval.findViewById(R.id.approval_rv);
        View pending = shownRow(list, 0);
        // Only a pending row shows the approval panel; a decided row shows its status text
        // instead, agreed for state 2.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.approval_view).getVisibility());
        assertEquals("申请人", text(pending, R.id.item_oilcard_tv3));
        assertEquals("已同意", text(shownRow(list, 1), R.id.item_oilcard_tv1));
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        assertEquals("已拒绝", text(shownRow(list, 10), R.id.item_oilcard_tv1));

        // An agent with no applications gets the empty view.
        loginAs(agent(null));
        ApprovalActivity empty = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        waitForEmptyView(empty, R.id.approval_empty_view);
    }

    @Test
    public void rechargingAnAgentPostsThePickedAgentDateAndCardChoice() {
        User me = agent(null);
        User sub = agent(me.tel);
        loginAs(me);
        ProxyRechargeActivity form = Robolectric.buildActivity(ProxyRechargeActivity.class).setup().get();
        // Submitting before an agent is picked must stop at the pick-agent toast.
        tap(form, R.id.proxy_recharge_tv11);
        waitForToast("请选择代理商");

        // The popup lists the logged-in agent's subordinates; tapping the only row must close it
        // and fill in the sub's name and tel.
        tap(form, R.id.proxy_recharge_view);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        tap(shownRow(popup.getContentView().findViewById(R.id.dialog_agent_rv), 0));
        assertFalse(popup.isShowing());
        assertEquals(server.agent.applications.get(sub.tel).name, text(form, R.id.proxy_recharge_tv14));
        assertEquals(sub.tel, text(form, R.id.proxy_recharge_et));

        tap(form, R.id.proxy_recharge_view1);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The DatePicker is found by type, as the dialog gives it no id the test uses. updateDate
        // counts months from 0, so month 0 shows as 01 in the expiry text, which carries a time
        // after the day.
        DatePicker date = (DatePicker) find(picker.getWindow().getDecorView(), v -> v instanceof DatePicker);
        date.updateDate(2031, 0, 31);
        tap(withText(picker.getWindow().getDecorView(), "确定"));
        assertTrue(text(form, R.id.proxy_recharge_tv15).startsWith("2031-01-31 "));
        // The make-card choice is a dialog of answer texts; picking yes must show on the form and
        // reach the server as zk.
        tap(form, R.id.proxy_recharge_view2);
        tap(inLatestDialog("是"));
        assertEquals("是", text(form, R.id.proxy_recharge_tv16));

        // fields and values pair by index; the third value, 1000, is the quota that must come back
        // as 1000.00 both in the stored recharge and as the sub's new balance.
        int[] fields = {R.id.proxy_recharge_et1, R.id.proxy_recharge_et2, R.id.proxy_recharge_et3,
                R.id.proxy_recharge_et4, R.id.proxy_recharge_et5, R.id.proxy_recharge_et6};
        String[] values = {"950", "900", "1000", "10", "100", "月初"};
        for (int i = 0; i < fields.length; i++) {
            type(form, fields[i], values[i]);
        }
        tap(form, R.id.proxy_recharge_tv11);
        // The form finishes only after the server answers, so waiting for isFinishing waits for
        // the post; the newest recharge is the last one in the server's list.
        waitFor(form::isFinishing);
        AgentApi.Recharge recharge = server.agent.recharges.get(server.agent.recharges.size() - 1);
        assertEquals(sub.tel, recharge.tel);
        assertEquals(me.tel, recharge.maker);
        assertEquals("1000.00", recharge.edu);
        assertEquals("是", recharge.zk);
        assertTrue(recharge.expire_time.startsWith("2031-01-31 "));
        assertEquals("1000.00", FuelServer.money(server.agent.quota(sub.tel)));
    }

    @Test
    public void theMakerSeesTheRechargesMadeAndOpensOne() throws Exception {
        User me = agent(null);
        User sub = agent(me.tel);
        // recharge posts rmb 90 and the given quota with no expire_time, so the detail must show
        // 90 paid, 300.00 of quota and permanent validity.
        recharge(me, sub, "300");
        loginAs(me);
        ProxyRechargeRecordActivity records = Robolectric.buildActivity(ProxyRechargeRecordActivity.class).setup().get();
        View row = shownRow(records.findViewById(R.id.proxy_recharge_record_rv), 0);
        assertEquals("300.00", text(row, R.id.item_my_recharge_tv4));
        // Tapping the row's detail area starts the detail screen, which is then built from that
        // same intent so it loads the same record.
        tap(row.findViewById(R.id.item_my_recharge_view1));
        Intent details = lastStarted(records);
        ProxyRechargeRecordDetailsActivity detail = Robolectric.buildActivity(ProxyRechargeRecordDetailsActivity.class, details).setup().get();
        waitFor(() -> text(detail, R.id.proxy_recharge_record_details_tv13).equals("¥ 300.00"));
        assertEquals(server.agent.applications.get(sub.tel).name, text(detail, R.id.proxy_recharge_record_details_tv4));
        assertEquals("¥ 90", text(detail, R.id.proxy_recharge_record_details_tv12));
        assertEquals("永久有效", text(detail, R.id.proxy_recharge_record_details_tv21));
    }

    @Test
    public void theAgentSeesTheRechargesMadeToThemAndOpensOne() throws Exception {
        User me = agent(null);
        User sub = agent(me.tel);
        recharge(me, sub, "200");
        // The same kind of record seen from the receiving side: zk sent as no by recharge shows as
        // no, and the maker, who received nothing, gets the empty view.
        loginAs(sub);
        MyRechargeRecordActivity records = Robolectric.buildActivity(MyRechargeRecordActivity.class).setup().get();
        View row = shownRow(records.findViewById(R.id.my_recharge_record_rv), 0);
        assertEquals("200.00", text(row, R.id.item_my_recharge_tv4));
        tap(row.findViewById(R.id.item_my_recharge_view1));
        Intent details = lastStarted(records);
        MyRechargeRecordDetailsActivity detail = Robolectric.buildActivity(MyRechargeRecordDetailsActivity.class, details).setup().get();
        waitFor(() -> text(detail, R.id.my_recharge_record_details_tv14).equals("200.00"));
        assertEquals("否", text(detail, R.id.my_recharge_record_details_tv22));

        loginAs(me);
        MyRechargeRecordActivity none = Robolectric.buildActivity(MyRechargeRecordActivity.class).setup().get();
        waitForEmptyView(none, R.id.my_recharge_record_empty_view);
    }

    @Test
    public void collectionAccountsAreSavedAndShownOnReopen() {
        User me = agent(null);
        // An accounts entry with only sk_tel set gives the screen something to load, so the first
        // field shows the agent's tel before editing.
        AgentApi.Accounts old = new AgentApi.Accounts();
        old.sk_tel = me.tel;
        server.agent.accounts.put(me.tel, old);
        loginAs(me);
        int[] fields = {R.id.my_collection_tv7, R.id.my_collection_tv8, R.id.my_collection_tv9,
                R.id.my_collection_tv10, R.id.my_collection_tv11, R.id.my_collection_tv12};
        String[] values = {"13911112222", "wx_zhao", "zhao@alipay", "招商银行", "赵六", "6225880011112222"};
        MyCollectionActivity edit = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        waitFor(() -> text(edit, R.id.my_collection_tv7).equals(me.tel));
        for (int i = 0; i < fields.length; i++) {
            type(edit, fields[i], values[i]);
        }
        // Saving must finish the screen and toast success; a new screen then loads all six values
        // back in field order.
        tap(edit, R.id.my_collection_tv13);
        waitFor(edit::isFinishing);
        waitForToast("保存成功");

        MyCollectionActivity reopened = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // The last field is awaited as the sign the reload has arrived; the other fields are then
        // checked at once.
        waitFor(() -> text(reopened, R.id.my_collection_tv12).equals(values[5]));
        for (int i = 0; i < fields.length; i++) {
            assertEquals(values[i], text(reopened, fields[i]));
        }
    }

    @Test
    public void preShowsTheSuperiorsAccounts() {
        login();
        PreActivity pre = Robolectric.buildActivity(PreActivity.class).setup().get();
        // The seeded user's superior is the fixed SUPERIOR_TEL agent, whose bank and card details
        // are held on the server.
        waitFor(() -> text(pre, R.id.pre_tv7).equals(AgentApi.SUPERIOR_TEL));
        assertEquals("中国工商银行", text(pre, R.id.pre_tv10));
        assertEquals(server.agent.accounts.get(AgentApi.SUPERIOR_TEL).sk_bank_no, text(pre, R.id.pre_tv12));

        // An agent with no superior gets only the no-superior toast.
        loginAs(agent(null));
        Robolectric.buildActivity(PreActivity.class).setup();
        waitForToast("没有上级代理");
    }

    @Test
    public void aRechargeApplicationIsSubmittedAndListedWithItsDetails() {
        // A subordinate of a fresh agent has no applications yet, so its list starts at the empty
        // view.
        User sub = agent(agent(null).tel);
        loginAs(sub);
        MyRechargeApplyActivity list = Robolectric.buildActivity(MyRechargeApplyActivity.class).setup().get();
        waitForEmptyView(list, R.id.my_recharge_apply_empty_view);
        tap(list, R.id.my_recharge_apply_tv1);
        Intent form = lastStarted(list);
        RechargeApplyActivity apply = Robolectric.buildActivity(RechargeApplyActivity.class, form).setup().get();
        // With no amount typed, submission must stop at the amount toast.
        tap(apply, R.id.recharge_apply_tv12);
        waitForToast("请输入正确的充值金额");
        // Tel, amount, card count and fuel coin are typed but no expiry is picked, which the
        // detail screen shows as permanent validity.
        type(apply, R.id.recharge_apply_tv7, sub.tel);
        type(apply, R.id.recharge_apply_tv8, "500");
        type(apply, R.id.recharge_apply_tv9, "5");
        type(apply, R.id.recharge_apply_tv10, "100");
        tap(apply, R.id.recharge_apply_tv12);
        waitFor(apply::isFinishing);

        MyRechargeApplyActivity reopened = Robolectric.buildActivity(MyRechargeApplyActivity.class).setup().get();
        View row = shownRow(reopened.findViewById(R.id.my_recharge_apply_rv), 0);
        assertEquals("¥ 500", text(row, R.id.item_recharge_apply_tv1));
        // The row shows the amount with the currency sign and a creation time that begins with a
        // year-month-day date.
        assertTrue(text(row, R.id.item_recharge_apply_tv6).matches("\\d{4}-\\d{2}-\\d{2} .*"));
        tap(row.findViewById(R.id.item_recharge_apply_view1));
        RechargeDetailsActivity detail = Robolectric.buildActivity(RechargeDetailsActivity.class,
                lastStarted(reopened)).setup().get();
        waitFor(() -> text(detail, R.id.recharge_details_tv11).equals(sub.tel));
        assertEquals("5", text(detail, R.id.recharge_details_tv13));
        assertEquals("永久有效", text(detail, R.id.recharge_details_tv15));
        assertEquals("不制卡", text(detail, R.id.recharge_details_tv16));
    }

    @Test
    public void theSuperiorSeesASubordinatesApplication() throws Exception {
        User me = agent(null);
        User sub = agent(me.tel);
        // The application is posted straight to the server as the sub, with a set expiry and note,
        // so the superior's list and detail must show those exact values.
        post(sub, Constant.ADDRECHARGE, new JSONObject().put("tel", sub.tel).put("rmb", "800").put("card_num", "8")
                .put("youbi", "100").put("expire_time", "2030-06-30 12:00:00").put("desc", "急用"));
        loginAs(me);
        SubordinateRechargeActivity list = Robolectric.buildActivity(SubordinateRechargeActivity.class).setup().get();
        View row = shownRow(list.findViewById(R.id.subordinate_recharge_rv), 0);
        assertEquals("¥ 800", text(row, R.id.item_subordinate_recharge_tv1));
        tap(row.findViewById(R.id.item_subordinate_recharge_view1));
        SubordinateDetailsActivity detail = Robolectric.buildActivity(SubordinateDetailsActivity.class,
                lastStarted(list)).setup().get();
        waitFor(() -> text(detail, R.id.subordinate_details_tv5).equals(sub.tel));
        assertEquals(server.agent.applications.get(sub.tel).name, text(detail, R.id.subordinate_details_tv6));
        assertEquals("2030-06-30 12:00:00", text(detail, R.id.subordinate_details_tv17));
        assertEquals("急用", text(detail, R.id.subordinate_details_tv20));

        // The sub has no subordinates of its own, so its list is empty.
        loginAs(sub);
        SubordinateRechargeActivity none = Robolectric.buildActivity(SubordinateRechargeActivity.class).setup().get();
        waitForEmptyView(none, R.id.subordinate_recharge_empty_view);
    }

    @Test
    public void aPendingApplyClosesItsDialogWhenTheScreenCameBackMeanwhile() {
        User user = server.addUser(freshTel(), "123456");
        user.inviter = agent(null).tel;
        loginAs(user);
        // performClick is called without idling, so the request is still in flight while the
        // screen pauses and resumes; answered then requires the loading dialog to have closed
        // anyway.
        ActivityController<AgentActivity> controller = Robolectric.buildActivity(AgentActivity.class).setup();
        type(controller.get(), R.id.agent_et, "赵六");
        controller.get().findViewById(R.id.agent_tv3).performClick();
        controller.pause().resume();
        answered();
    }

    @Test
    public void aDecidedRowRecycledFromAPendingOneHidesTheApprovalPanel() {
        // approvalOf(2, 1) lists the pending application at 0 and the approved one at 1; binding 0
        // and then 1 into one holder must hide the panel and the loading view the pending bind
        // showed.
        View row = rebound(approvalOf(2, 1), 0, 1);
        assertEquals(View.GONE, row.findViewById(R.id.approval_view).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void aPendingRowRecycledFromADecidedOneShowsNoDecision() {
        // The reverse order: binding a pending row after a decided one must leave the status text
        // empty.
        assertEquals("", text(rebound(approvalOf(2, 1), 1, 0), R.id.item_oilcard_tv1));
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgain() {
        // Eleven approved applications give ten rows on page one. With the list route down the
        // next-page request fails; once it is up, the same scroll must fetch page two and reach
        // eleven rows, which a page number advanced by the failure would skip.
        RecyclerView list = approvalOf(2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        server.down.add("agent/agent/apply_list");
        scrollToEnd(list);
        server.down.clear();
        scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aLoadMoreAnsweredWithAnErrorAsksForTheSamePageAgain() throws Exception {
        User me = agent(null);
        User sub = agent(me.tel);
        // Eleven applications by the sub give the superior ten rows and one more on page two.
        for (int i = 0; i < 11; i++) {
            post(sub, Constant.ADDRECHARGE, new JSONObject().put("rmb", "100").put("expire_time", ""));
        }
        loginAs(me);
        SubordinateRechargeActivity records = Robolectric.buildActivity(SubordinateRechargeActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.subordinate_recharge_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // State 3 makes the superior no agent any more, so the server answers the next page with
        // an error shown as a toast; restoring state 2 must let the same page load.
        server.agent.applications.get(me.tel).state = 3;
        scrollToEnd(list);
        waitForToast("您还不是代理");
        server.agent.applications.get(me.tel).state = 2;
        scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedFirstLoadClosesTheLoadingDialog() {
        loginAs(agent(null));
        // With the recharge-record route down the first load fails; answered waits until the
        // loading dialog has closed.
        server.down.add("agent/daili/chongzhi");
        Robolectric.buildActivity(ProxyRechargeRecordActivity.class).setup();
        answered();
    }

    @Test
    public void aCancelledExpiryPickerSendsNoExpiry() {
        loginAs(agent(agent(null).tel));
        RechargeApplyActivity apply = Robolectric.buildActivity(RechargeApplyActivity.class).setup().get();
        type(apply, R.id.recharge_apply_tv8, "500");
        // The picker is confirmed once, then reopened and cancelled; the cancel must clear the
        // expiry, so the stored application reads as permanent.
        tap(apply, R.id.recharge_apply_view);
        tap(inLatestDialog("确定"));
        tap(apply, R.id.recharge_apply_view);
        tap(inLatestDialog("取消"));
        tap(apply, R.id.recharge_apply_tv12);
        waitFor(apply::isFinishing);
        assertEquals("永久有效", server.agent.rechargeApplies.get(server.agent.rechargeApplies.size() - 1).expire_time);
    }

    /** The approval list of a new agent with applications in these states (the last one listed first), loaded. */
    private static RecyclerView approvalOf(int... states) {
        User me = agent(null);
        for (int state : states) {
            server.agent.add(freshTel(), "申请人", me.tel, state);
        }
        loginAs(me);
        ApprovalActivity approval = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        RecyclerView list = approval.findViewById(R.id.approval_rv);
        // Waiting for any row rather than for ten lets the helper serve short lists such as two
        // applications.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** One row bound to position from, then recycled for position to. */
    private static View rebound(RecyclerView list, int from, int to) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder made with view type 0 is bound to two positions in turn, as RecyclerView does
        // when it reuses a row, so state left by the first bind shows whether the second resets
        // it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, from);
        adapter.bindViewHolder(holder, to);
        return holder.itemView;
    }
}
