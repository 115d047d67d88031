/*
 * Binds the views of one subordinate-recharge list row into the fields of
 * SubordinateRechargeAdapter.MyViewHolder, and later releases them. The constructor looks up each
 * view by id in the inflated row and stores it on the holder. unbind nulls those same fields and
 * drops the held reference, so it can run only once per binding.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class SubordinateRechargeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the binding was already
   * released, which unbind treats as an error.
   */
  private SubordinateRechargeAdapter.MyViewHolder target;

  @UiThread
  public SubordinateRechargeAdapter$MyViewHolder_ViewBinding(
      SubordinateRechargeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is missing
    // from source or the view is not of the given class, and the quoted field name goes into the
    // error message.
    target.itemSubordinateRechargeIv = Utils.findRequiredViewAsType(source, R.id.item_subordinate_recharge_iv, "field 'itemSubordinateRechargeIv'", ImageView.class);
    target.itemSubordinateRechargeTv = Utils.findRequiredViewAsType(source, R.id.item_subordinate_recharge_tv, "field 'itemSubordinateRechargeTv'", TextView.class);
    target.itemSubordinateRechargeTv1 = Utils.findRequiredViewAsType(source, R.id.item_subordinate_recharge_tv1, "field 'itemSubordinateRechargeTv1'", TextView.class);
    // Fetched as a plain View with no class check, matching the holder field's View type.
    target.itemSubordinateRechargeView = Utils.findRequiredView(source, R.id.item_subordinate_recharge_view, "field 'itemSubordinateRechargeView'");
    target.itemSubordinateRechargeTv2 = Utils.findRequiredViewAsType(source, R.id.item_subordinate_recharge_tv2, "field 'itemSubordinateRechargeTv2'", TextView.class);
    target.itemSubordinateRechargeTv3 = Utils.findRequiredViewAsType(source, R.id.item_subordinate_recharge_tv3, "field 'itemSubordinateRechargeTv3'", TextView.class);
    target.itemSubordinateRechargeTv4 = Utils.findRequiredViewAsType(source, R.id.item_subordinate_recharge_tv4, "field 'itemSubordinateRechargeTv4'", TextView.class);
    target.itemSubordinateRechargeTv5 = Utils.findRequiredViewAsType(source, R.id.item_subordinate_recharge_tv5, "field 'itemSubordinateRechargeTv5'", TextView.class);
    target.itemSubordinateRechargeTv6 = Utils.findRequiredViewAsType(source, R.id.item_subordinate_recharge_tv6, "field 'itemSubordinateRechargeTv6'", TextView.class);
    target.itemSubordinateRechargeTv7 = Utils.findRequiredViewAsType(source, R.id.item_subordinate_recharge_tv7, "field 'itemSubordinateRechargeTv7'", TextView.class);
    // The row's ConstraintLayout; the adapter attaches its click listener to this view.
    target.itemSubordinateRechargeView1 = Utils.findRequiredViewAsType(source, R.id.item_subordinate_recharge_view1, "field 'itemSubordinateRechargeView1'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateRechargeAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds on to the holder.
    this.target = null;

    // Nulling every field releases the row views, so the holder's fields cannot be used after
    // unbind.
    target.itemSubordinateRechargeIv = null;
    target.itemSubordinateRechargeTv = null;
    target.itemSubordinateRechargeTv1 = null;
    target.itemSubordinateRechargeView = null;
    target.itemSubordinateRechargeTv2 = null;
    target.itemSubordinateRechargeTv3 = null;
    target.itemSubordinateRechargeTv4 = null;
    target.itemSubordinateRechargeTv5 = null;
    target.itemSubordinateRechargeTv6 = null;
    target.itemSubordinateRechargeTv7 = null;
    target.itemSubordinateRechargeView1 = null;
  }
}
