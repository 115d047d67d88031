/*
 * Looks up the eleven views of one recharge-record row by id, stores them in the holder's fields,
 * and clears them in unbind. The constructor must run before the holder's fields are used. Unbind
 * works once per binding, because it clears the stored holder and a second call throws.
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

public class ProxyRechargeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is nulled by unbind, which is how a repeated unbind is detected.
   */
  private ProxyRechargeAdapter.MyViewHolder target;

  @UiThread
  public ProxyRechargeAdapter$MyViewHolder_ViewBinding(ProxyRechargeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the row layout lacks the id or holds a view
    // of another class, so layout and holder must stay in step.
    target.itemMyRechargeIv = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_iv, "field 'itemMyRechargeIv'", ImageView.class);
    target.itemMyRechargeTv = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv, "field 'itemMyRechargeTv'", TextView.class);
    target.itemMyRechargeTv1 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv1, "field 'itemMyRechargeTv1'", TextView.class);
    // Declared as a plain View, so the untyped lookup without a class check is used.
    target.itemMyRechargeView = Utils.findRequiredView(source, R.id.item_my_recharge_view, "field 'itemMyRechargeView'");
    target.itemMyRechargeTv2 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv2, "field 'itemMyRechargeTv2'", TextView.class);
    target.itemMyRechargeTv3 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv3, "field 'itemMyRechargeTv3'", TextView.class);
    target.itemMyRechargeTv4 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv4, "field 'itemMyRechargeTv4'", TextView.class);
    target.itemMyRechargeTv5 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv5, "field 'itemMyRechargeTv5'", TextView.class);
    target.itemMyRechargeTv6 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv6, "field 'itemMyRechargeTv6'", TextView.class);
    target.itemMyRechargeTv7 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_tv7, "field 'itemMyRechargeTv7'", TextView.class);
    target.itemMyRechargeView1 = Utils.findRequiredViewAsType(source, R.id.item_my_recharge_view1, "field 'itemMyRechargeView1'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyRechargeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a later unbind throws instead of touching a released
    // holder.
    this.target = null;

    // Nulling each field lets the row's views be freed even if the holder outlives them.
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
