/*
 * Fills and later clears the view fields of a MyRechargeAdapter.MyViewHolder for one row of
 * item_my_recharge. The constructor looks up each field's id in source and assigns the result
 * straight onto the holder. unbind nulls the same fields in the same order. Binding happens once
 * per holder, when ButterKnife.bind finds this class by name, and the binding can be released only
 * once.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class MyRechargeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, and null afterwards.
   */
  private MyRechargeAdapter.MyViewHolder target;

  public MyRechargeAdapter$MyViewHolder_ViewBinding(MyRechargeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws at once if item_my_recharge_iv is absent from source or is not an ImageView. The
    // quoted field name is included in the message.
    target.itemMyRechargeIv = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_iv, "field 'itemMyRechargeIv'", ImageView.class);
    target.itemMyRechargeTv = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv, "field 'itemMyRechargeTv'", TextView.class);
    target.itemMyRechargeTv1 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv1, "field 'itemMyRechargeTv1'", TextView.class);
    // This field is declared as View, so the lookup skips the type check used for the other
    // fields.
    target.itemMyRechargeView = Utils.findRequiredView(source, R.id.item_my_recharge_view, "field 'itemMyRechargeView'");
    target.itemMyRechargeTv2 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv2, "field 'itemMyRechargeTv2'", TextView.class);
    target.itemMyRechargeTv3 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv3, "field 'itemMyRechargeTv3'", TextView.class);
    target.itemMyRechargeTv4 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv4, "field 'itemMyRechargeTv4'", TextView.class);
    target.itemMyRechargeTv5 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv5, "field 'itemMyRechargeTv5'", TextView.class);
    target.itemMyRechargeTv6 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv6, "field 'itemMyRechargeTv6'", TextView.class);
    target.itemMyRechargeTv7 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv7, "field 'itemMyRechargeTv7'", TextView.class);
    // The row container is bound as a ConstraintLayout. If the layout's root for this id is a
    // different view class, this lookup throws.
    target.itemMyRechargeView1 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_view1, "field 'itemMyRechargeView1'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyRechargeAdapter.MyViewHolder target = this.target;
    // Guards against a double release. Clearing this.target right after the check makes any later
    // call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are released from the holder. The holder itself stays usable as an object, but its
    // fields are null from now on.
    target.itemMyRechargeIv = null;
    target.itemMyRechargeTv = null;
    target.itemMyRechargeTv1 = null;
    target.itemMyRechargeView = null;
    target.itemMyRechargeTv2 = null;
    target.itemMyRechargeTv3 = null;
    target.itemMyRechargeTv4 = null;
    target.itemMyRechargeTv5 = null;
    target.itemMyRechargeTv6 = null;
    target.itemMyRechargeTv7 = null;
    target.itemMyRechargeView1 = null;
  }
}
