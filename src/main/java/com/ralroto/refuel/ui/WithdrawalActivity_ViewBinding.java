/*
 * Binds WithdrawalActivity's annotated fields to views found by id under a source view and sends
 * clicks on the four clickable views to onViewClicked. The constructor looks up each id with
 * findRequiredView or findRequiredViewAsType, which throw if an id is missing or has the wrong
 * type. It also keeps its own reference to each clickable view. unbind may run only once: it nulls
 * every bound field on the activity, then removes the click listeners through those kept
 * references.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null value marks the bindings as cleared.
   */
  private WithdrawalActivity target;

  /**
   * Kept so that unbind can detach this view's listener after the activity's own fields are
   * nulled.
   */
  private View viewWithdrawalBack;

  private View viewWithdrawalTv2;

  private View viewActivityWithdrawal;

  private View viewWithdrawalTv8;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.withdrawal_back, "field 'withdrawalBack' and method 'onViewClicked'");
    target.withdrawalBack = Utils.castView(view, R.id.withdrawal_back, "field 'withdrawalBack'", ImageView.class);
    viewWithdrawalBack = view;
    // The debouncing listener ignores a click that comes before its reset after a previous click,
    // so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.withdrawalTv = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv, "field 'withdrawalTv'", TextView.class);
    target.withdrawalTv1 = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv1, "field 'withdrawalTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_tv2, "field 'withdrawalTv2' and method 'onViewClicked'");
    target.withdrawalTv2 = Utils.castView(view, R.id.withdrawal_tv2, "field 'withdrawalTv2'", TextView.class);
    viewWithdrawalTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.withdrawalTv3 = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv3, "field 'withdrawalTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_withdrawal_view, "field 'activityWithdrawalView' and method 'onViewClicked'");
    // Stored as a plain View because the activity field is typed View, so no cast is needed.
    target.activityWithdrawalView = view;
    viewActivityWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.withdrawalTv4 = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv4, "field 'withdrawalTv4'", TextView.class);
    target.withdrawalGo = Utils.findRequiredViewAsType(source, R.id.withdrawal_go, "field 'withdrawalGo'", ImageView.class);
    target.withdrawalTv5 = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv5, "field 'withdrawalTv5'", TextView.class);
    target.withdrawalTv6 = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv6, "field 'withdrawalTv6'", TextView.class);
    target.withdrawalEt = Utils.findRequiredViewAsType(source, R.id.withdrawal_et, "field 'withdrawalEt'", EditText.class);
    target.withdrawalEt1 = Utils.findRequiredViewAsType(source, R.id.withdrawal_et1, "field 'withdrawalEt1'", EditText.class);
    target.withdrawalTv7 = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv7, "field 'withdrawalTv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_tv8, "field 'withdrawalTv8' and method 'onViewClicked'");
    target.withdrawalTv8 = Utils.castView(view, R.id.withdrawal_tv8, "field 'withdrawalTv8'", TextView.class);
    viewWithdrawalTv8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.withdrawalEt2 = Utils.findRequiredViewAsType(source, R.id.withdrawal_et2, "field 'withdrawalEt2'", EditText.class);
    target.withdrawalIv = Utils.findRequiredViewAsType(source, R.id.withdrawal_iv, "field 'withdrawalIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second call throws instead of running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalBack = null;
    target.withdrawalTv = null;
    target.withdrawalTv1 = null;
    target.withdrawalTv2 = null;
    target.withdrawalTv3 = null;
    target.activityWithdrawalView = null;
    target.withdrawalTv4 = null;
    target.withdrawalGo = null;
    target.withdrawalTv5 = null;
    target.withdrawalTv6 = null;
    target.withdrawalEt = null;
    target.withdrawalEt1 = null;
    target.withdrawalTv7 = null;
    target.withdrawalTv8 = null;
    target.withdrawalEt2 = null;
    target.withdrawalIv = null;

    // Listeners are cleared through the kept references because the activity's fields were nulled
    // just above.
    viewWithdrawalBack.setOnClickListener(null);
    viewWithdrawalBack = null;
    viewWithdrawalTv2.setOnClickListener(null);
    viewWithdrawalTv2 = null;
    viewActivityWithdrawal.setOnClickListener(null);
    viewActivityWithdrawal = null;
    viewWithdrawalTv8.setOnClickListener(null);
    viewWithdrawalTv8 = null;
  }
}
