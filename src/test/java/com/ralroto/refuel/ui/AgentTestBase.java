package com.ralroto.refuel.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.refuel.FuelTest;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** What the agent and oil-card tests share: fresh agents, calls as a user, finding views. */
public abstract class AgentTestBase extends FuelTest {

    private static final AtomicInteger count = new AtomicInteger();

    @Before
    public void clicksOn() {
        // ButterKnife takes no click until the main looper has run the post that follows the last
        // one; a test that ended before that leaves clicks off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A tap, and the main looper run as between two taps. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String freshTel() {
        return String.format("1990%07d", count.incrementAndGet());
    }

    /** A fresh approved agent under superior (a tel, or null). */
    protected static User agent(String superior) {
        String tel = freshTel();
        server.agent.add(tel, "代理" + tel.substring(7), superior, 2);
        return server.users.get(tel);
    }

    protected static void loginAs(User user) {
        ACache.get(app()).put("token", user.token);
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

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The row at position of a list, once it is shown. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view under root showing text, null when none. */
    protected static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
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
}
