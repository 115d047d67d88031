/*
 * Binding class that finds each @BindView target in the inflated dialog view, assigns it to the
 * matching WithdrawalMethodFragment field, and routes clicks on the three @OnClick views to
 * onViewClicked. Utils.findRequiredView throws when an id is missing from the layout, using the
 * quoted field text in its message. unbind reverses all of this: it nulls the fields, removes the
 * listeners and refuses a second call.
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

public class WithdrawalMethodFragment_ViewBinding implements Unbinder {
  private WithdrawalMethodFragment target;

  /**
   * The clickable views are kept here as well, so unbind can still remove their listeners after it
   * has nulled the target's fields.
   */
  private View dialogAlipayViewRef;

  private View dialogWxViewRef;

  private View withdrawalmethodTv2Ref;

  public WithdrawalMethodFragment_ViewBinding(final WithdrawalMethodFragment target,
      View source) {
    this.target = target;

    View view;
    target.withdrawalmethodTv = Utils.findRequiredViewAsType(source, R.id.withdrawalmethod_tv, "field 'withdrawalmethodTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_alipay_view, "field 'dialogAlipayView' and method 'onViewClicked'");
    target.dialogAlipayView = view;
    dialogAlipayViewRef = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogAlipay2 = Utils.findRequiredViewAsType(source, R.id.dialog_alipay_2, "field 'dialogAlipay2'", ImageView.class);
    target.withdrawalmethodTv1 = Utils.findRequiredViewAsType(source, R.id.withdrawalmethod_tv1, "field 'withdrawalmethodTv1'", TextView.class);
    target.dialogWithdrawalmethodChecked = Utils.findRequiredViewAsType(source, R.id.dialog_withdrawalmethod_checked, "field 'dialogWithdrawalmethodChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_wx_view, "field 'dialogWxView' and method 'onViewClicked'");
    target.dialogWxView = view;
    dialogWxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogWxIcon = Utils.findRequiredViewAsType(source, R.id.dialog_wx_icon, "field 'dialogWxIcon'", ImageView.class);
    target.withdrawalmethodRv = Utils.findRequiredViewAsType(source, R.id.withdrawalmethod_rv, "field 'withdrawalmethodRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.withdrawalmethod_tv2, "field 'withdrawalmethodTv2' and method 'onViewClicked'");
    // The view was fetched untyped for the click listener, so it is cast separately for the
    // TextView field.
    target.withdrawalmethodTv2 = Utils.castView(view, R.id.withdrawalmethod_tv2, "field 'withdrawalmethodTv2'", TextView.class);
    withdrawalmethodTv2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogWithdrawalmethodUnchecked = Utils.findRequiredViewAsType(source, R.id.dialog_withdrawalmethod_unchecked, "field 'dialogWithdrawalmethodUnchecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    WithdrawalMethodFragment target = this.target;
    // target doubles as the "still bound" flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalmethodTv = null;
    target.dialogAlipayView = null;
    target.dialogAlipay2 = null;
    target.withdrawalmethodTv1 = null;
    target.dialogWithdrawalmethodChecked = null;
    target.dialogWxView = null;
    target.dialogWxIcon = null;
    target.withdrawalmethodRv = null;
    target.withdrawalmethodTv2 = null;
    target.dialogWithdrawalmethodUnchecked = null;

    // Removing the listeners drops the views' references to the fragment.
    dialogAlipayViewRef.setOnClickListener(null);
    dialogAlipayViewRef = null;
    dialogWxViewRef.setOnClickListener(null);
    dialogWxViewRef = null;
    withdrawalmethodTv2Ref.setOnClickListener(null);
    withdrawalmethodTv2Ref = null;
  }
}
