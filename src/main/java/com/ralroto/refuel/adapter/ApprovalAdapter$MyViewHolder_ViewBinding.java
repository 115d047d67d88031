/*
 * Wires each view field of an ApprovalAdapter row holder to the view with the matching id inside
 * the row's root view, and clears those fields again on unbind. The constructor looks up all
 * thirteen views at once, and each lookup throws if its id is missing or the view has another
 * type. Call unbind at most once per binding: it drops the stored holder first, so a second call
 * hits the null check and throws.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class ApprovalAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being wired; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ApprovalAdapter.MyViewHolder target;

  public ApprovalAdapter$MyViewHolder_ViewBinding(ApprovalAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the view cannot be found or
    // cast to the given type.
    target.itemOilcardIv = Utils.findRequiredViewAsType(source, R.id.item_oilcard_iv, "field 'itemOilcardIv'", ImageView.class);
    target.itemOilcardTv = Utils.findRequiredViewAsType(source, R.id.item_oilcard_tv, "field 'itemOilcardTv'", TextView.class);
    target.itemOilcardTv1 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_tv1, "field 'itemOilcardTv1'", TextView.class);
    // This field is declared as a plain View, so it uses findRequiredView with no type check.
    target.itemOilcardView = Utils.findRequiredView(source, R.id.item_oilcard_view, "field 'itemOilcardView'");
    target.itemOilcardTv2 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_tv2, "field 'itemOilcardTv2'", TextView.class);
    target.itemOilcardTv3 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_tv3, "field 'itemOilcardTv3'", TextView.class);
    target.itemOilcardTv4 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_tv4, "field 'itemOilcardTv4'", TextView.class);
    target.itemOilcardTv5 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_tv5, "field 'itemOilcardTv5'", TextView.class);
    target.itemOilcardTv6 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_tv6, "field 'itemOilcardTv6'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
    target.itemOilcardTv8 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_tv8, "field 'itemOilcardTv8'", TextView.class);
    target.itemOilcardTv7 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_tv7, "field 'itemOilcardTv7'", TextView.class);
    target.approvalView = Utils.findRequiredViewAsType(source, R.id.approval_view, "field 'approvalView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing the field keeps the holder reachable so its views can
    // still be nulled below.
    ApprovalAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views.
    target.itemOilcardIv = null;
    target.itemOilcardTv = null;
    target.itemOilcardTv1 = null;
    target.itemOilcardView = null;
    target.itemOilcardTv2 = null;
    target.itemOilcardTv3 = null;
    target.itemOilcardTv4 = null;
    target.itemOilcardTv5 = null;
    target.itemOilcardTv6 = null;
    target.loading = null;
    target.itemOilcardTv8 = null;
    target.itemOilcardTv7 = null;
    target.approvalView = null;
  }
}
