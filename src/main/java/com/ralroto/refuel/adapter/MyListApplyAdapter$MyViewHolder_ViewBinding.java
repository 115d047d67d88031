/*
 * Connects a MyListApplyAdapter.MyViewHolder to the views of one inflated row, and later releases
 * them. The constructor finds each view field by its resource id inside the row's source view and
 * stores it on the holder. unbind clears those same fields and drops the holder, so it can succeed
 * only once per binding. ButterKnife.bind, called in the holder's constructor, finds this class by
 * its name and calls the constructor with the holder and the row view.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class MyListApplyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private MyListApplyAdapter.MyViewHolder target;

  public MyListApplyAdapter$MyViewHolder_ViewBinding(MyListApplyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id. It throws if the view is missing or is not of the
    // given class, and the quoted field text appears in that error. A row layout that lacks one of
    // these ids therefore fails here, when the holder is built, rather than later in
    // onBindViewHolder.
    target.itemRechargeApplyIv = Utils.findRequiredViewAsType(source, R.id.item_recharge_apply_iv, "field 'itemRechargeApplyIv'", ImageView.class);
    target.itemRechargeApplyTv = Utils.findRequiredViewAsType(source, R.id.item_recharge_apply_tv, "field 'itemRechargeApplyTv'", TextView.class);
    target.itemRechargeApplyTv1 = Utils.findRequiredViewAsType(source, R.id.item_recharge_apply_tv1, "field 'itemRechargeApplyTv1'", TextView.class);
    // findRequiredView does no class check here, because the field is typed as plain View and any
    // view matches.
    target.itemRechargeApplyView = Utils.findRequiredView(source, R.id.item_recharge_apply_view, "field 'itemRechargeApplyView'");
    target.itemRechargeApplyTv2 = Utils.findRequiredViewAsType(source, R.id.item_recharge_apply_tv2, "field 'itemRechargeApplyTv2'", TextView.class);
    target.itemRechargeApplyTv3 = Utils.findRequiredViewAsType(source, R.id.item_recharge_apply_tv3, "field 'itemRechargeApplyTv3'", TextView.class);
    target.itemRechargeApplyTv4 = Utils.findRequiredViewAsType(source, R.id.item_recharge_apply_tv4, "field 'itemRechargeApplyTv4'", TextView.class);
    target.itemRechargeApplyTv5 = Utils.findRequiredViewAsType(source, R.id.item_recharge_apply_tv5, "field 'itemRechargeApplyTv5'", TextView.class);
    target.itemRechargeApplyTv6 = Utils.findRequiredViewAsType(source, R.id.item_recharge_apply_tv6, "field 'itemRechargeApplyTv6'", TextView.class);
    target.itemOilcardTv7 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_tv7, "field 'itemOilcardTv7'", TextView.class);
    target.itemRechargeApplyView1 = Utils.findRequiredViewAsType(source, R.id.item_recharge_apply_view1, "field 'itemRechargeApplyView1'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyListApplyAdapter.MyViewHolder target = this.target;
    // A second call, made after target was cleared, ends here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the row's views be collected even while the holder object is
    // still reachable.
    target.itemRechargeApplyIv = null;
    target.itemRechargeApplyTv = null;
    target.itemRechargeApplyTv1 = null;
    target.itemRechargeApplyView = null;
    target.itemRechargeApplyTv2 = null;
    target.itemRechargeApplyTv3 = null;
    target.itemRechargeApplyTv4 = null;
    target.itemRechargeApplyTv5 = null;
    target.itemRechargeApplyTv6 = null;
    target.itemOilcardTv7 = null;
    target.itemRechargeApplyView1 = null;
  }
}
