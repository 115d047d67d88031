/*
 * Finds the three text views of a recharge-package row by id, stores them in the holder, and
 * clears them on unbind. Unbind may run only once, because a second call finds the holder already
 * cleared and throws.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class RechargeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.MyViewHolder target;

  @UiThread
  public RechargeAdapter$MyViewHolder_ViewBinding(RechargeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the row layout lacks the id or the view is
    // not a TextView.
    target.itemRechargeTv = Utils.findRequiredViewAsType(source, R.id.item_recharge_tv, "field 'itemRechargeTv'", TextView.class);
    target.itemRechargeTv1 = Utils.findRequiredViewAsType(source, R.id.item_recharge_tv1, "field 'itemRechargeTv1'", TextView.class);
    target.itemRechargeTv2 = Utils.findRequiredViewAsType(source, R.id.item_recharge_tv2, "field 'itemRechargeTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRechargeTv = null;
    target.itemRechargeTv1 = null;
    target.itemRechargeTv2 = null;
  }
}
