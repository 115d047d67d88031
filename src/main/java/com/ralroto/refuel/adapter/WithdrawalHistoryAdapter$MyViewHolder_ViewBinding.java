/*
 * Binds the icon and three text views of a withdrawal-history row into
 * WithdrawalHistoryAdapter.MyViewHolder and releases them on unbind. Each lookup is required and
 * checked against the stated class, so the row layout must contain all four ids. unbind may run
 * only once; a repeat call throws IllegalStateException.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class WithdrawalHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WithdrawalHistoryAdapter.MyViewHolder target;

  @UiThread
  public WithdrawalHistoryAdapter$MyViewHolder_ViewBinding(
      WithdrawalHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    // This ImageView gets one of three icons from the adapter, chosen by cash type.
    target.itemWithdrawalHistoryWxIcon = Utils.findRequiredViewAsType(source, R.id.item_withdrawal_history_wx_icon, "field 'itemWithdrawalHistoryWxIcon'", ImageView.class);
    target.itemWithdrawalHistoryTv = Utils.findRequiredViewAsType(source, R.id.item_withdrawal_history_tv, "field 'itemWithdrawalHistoryTv'", TextView.class);
    target.itemWithdrawalHistoryTv1 = Utils.findRequiredViewAsType(source, R.id.item_withdrawal_history_tv1, "field 'itemWithdrawalHistoryTv1'", TextView.class);
    target.itemWithdrawalHistoryTv2 = Utils.findRequiredViewAsType(source, R.id.item_withdrawal_history_tv2, "field 'itemWithdrawalHistoryTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalHistoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind finds null and throws.
    this.target = null;

    target.itemWithdrawalHistoryWxIcon = null;
    target.itemWithdrawalHistoryTv = null;
    target.itemWithdrawalHistoryTv1 = null;
    target.itemWithdrawalHistoryTv2 = null;
  }
}
