/*
 * Wires RechargeActivity's layout to its fields and its click handling. The constructor looks up
 * each required view in the given root and stores it in the activity's field. For four of those
 * views it also installs a debouncing listener that forwards the click to the activity's
 * onViewClicked, and it keeps its own reference to each of the four. unbind undoes this by nulling
 * every field it filled and detaching the four listeners. It may run only once, so the activity's
 * fields hold views only between construction and unbind.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;
import com.zhouwei.mzbanner.MZBannerView;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a second call.
   */
  private RechargeActivity target;

  /**
   * These four references are kept apart from the target's fields so unbind can still reach each
   * view to clear its listener after those fields are nulled.
   */
  private View alipayClickView;

  private View wxpayClickView;

  private View tv4ClickView;

  private View view2ClickView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups below fail.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent from source, and the AsType variant also
    // throws when the view is of another class; the quoted text names the field in that error
    // message.
    target.rechargeBanner = Utils.findRequiredViewAsType(source, R.id.recharge_banner, "field 'rechargeBanner'", MZBannerView.class);
    target.rechargeTv1 = Utils.findRequiredViewAsType(source, R.id.recharge_tv1, "field 'rechargeTv1'", TextView.class);
    target.rechargeTv2 = Utils.findRequiredViewAsType(source, R.id.recharge_tv2, "field 'rechargeTv2'", TextView.class);
    target.fragmentRechargeRv = Utils.findRequiredViewAsType(source, R.id.fragment_recharge_rv, "field 'fragmentRechargeRv'", RecyclerView.class);
    target.rechargeTv3 = Utils.findRequiredViewAsType(source, R.id.recharge_tv3, "field 'rechargeTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_alipay_view, "field 'rechargeAlipayView' and method 'onViewClicked'");
    target.rechargeAlipayView = view;
    alipayClickView = view;
    // The listener captures target, which is why unbind must detach it; all four listeners pass
    // the clicked view along, so onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_wxpay_view, "field 'rechargeWxpayView' and method 'onViewClicked'");
    target.rechargeWxpayView = view;
    wxpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.alipay2 = Utils.findRequiredViewAsType(source, R.id.alipay_2, "field 'alipay2'", ImageView.class);
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", ImageView.class);
    target.confirmOrderTv14 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv14, "field 'confirmOrderTv14'", TextView.class);
    target.confirmOrderTv15 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv15, "field 'confirmOrderTv15'", TextView.class);
    target.rechargePayChecked = Utils.findRequiredViewAsType(source, R.id.recharge_pay_checked, "field 'rechargePayChecked'", ImageView.class);
    target.rechargePayChecked1 = Utils.findRequiredViewAsType(source, R.id.recharge_pay_checked1, "field 'rechargePayChecked1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recharge_tv4, "field 'rechargeTv4' and method 'onViewClicked'");
    // castView checks the already-found view against TextView separately, because the untyped view
    // is also needed for the click listener.
    target.rechargeTv4 = Utils.castView(view, R.id.recharge_tv4, "field 'rechargeTv4'", TextView.class);
    tv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_view2, "field 'rechargeView2' and method 'onViewClicked'");
    target.rechargeView2 = view;
    view2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rechargeIv = Utils.findRequiredViewAsType(source, R.id.recharge_iv, "field 'rechargeIv'", ImageView.class);
    target.rechargeTv5 = Utils.findRequiredViewAsType(source, R.id.recharge_tv5, "field 'rechargeTv5'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Clearing this.target first makes a second call fail here instead of dereferencing click
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeBanner = null;
    target.rechargeTv1 = null;
    target.rechargeTv2 = null;
    target.fragmentRechargeRv = null;
    target.rechargeTv3 = null;
    target.rechargeAlipayView = null;
    target.rechargeWxpayView = null;
    target.alipay2 = null;
    target.wxpay = null;
    target.confirmOrderTv14 = null;
    target.confirmOrderTv15 = null;
    target.rechargePayChecked = null;
    target.rechargePayChecked1 = null;
    target.rechargeTv4 = null;
    target.rechargeView2 = null;
    target.rechargeIv = null;
    target.rechargeTv5 = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // captured target after unbind.
    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    wxpayClickView.setOnClickListener(null);
    wxpayClickView = null;
    tv4ClickView.setOnClickListener(null);
    tv4ClickView = null;
    view2ClickView.setOnClickListener(null);
    view2ClickView = null;
  }
}
