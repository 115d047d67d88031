/*
 * Fills the three views of a bank-card row into UserBankAdapter.MyViewHolder and nulls them on
 * unbind. Lookups are required and class-checked, so a missing id or a wrong view class fails when
 * the holder is created. A second unbind throws, because the holder reference is cleared on the
 * first.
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

public class UserBankAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UserBankAdapter.MyViewHolder target;

  @UiThread
  public UserBankAdapter$MyViewHolder_ViewBinding(UserBankAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.withdrawalBank = Utils.findRequiredViewAsType(source, R.id.withdrawal_bank, "field 'withdrawalBank'", ImageView.class);
    target.withdrawalBankTv1 = Utils.findRequiredViewAsType(source, R.id.withdrawal_bank_tv1, "field 'withdrawalBankTv1'", TextView.class);
    // The image the adapter switches between checked and unchecked icons for the selected card.
    target.withdrawalBankChecked = Utils.findRequiredViewAsType(source, R.id.withdrawal_bank_checked, "field 'withdrawalBankChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBankAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalBank = null;
    target.withdrawalBankTv1 = null;
    target.withdrawalBankChecked = null;
  }
}
