/*
 * Connects the ten view fields of an OilcardAdministrationAdapter.MyViewHolder to the views in one
 * row of item_oilcard_administration. The constructor resolves each id within source and writes
 * the found view onto the holder. unbind reverses this by nulling each field and forgetting the
 * holder. Unlike the other row bindings, there is no tv1 field here: the ids run iv, tv, view,
 * then tv2 through tv7, then view1.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class OilcardAdministrationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind clears it. A null value here means the bindings are gone.
   */
  private OilcardAdministrationAdapter.MyViewHolder target;

  public OilcardAdministrationAdapter$MyViewHolder_ViewBinding(
      OilcardAdministrationAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The lookup fails fast if the id is missing from source or the view is not an ImageView. The
    // error message carries the quoted field name.
    target.itemOilcardAdministrationIv = Utils.findRequiredViewAsType(source, R.id.item_oilcard_administration_iv, "field 'itemOilcardAdministrationIv'", ImageView.class);
    target.itemOilcardAdministrationTv = Utils.findRequiredViewAsType(source, R.id.item_oilcard_administration_tv, "field 'itemOilcardAdministrationTv'", TextView.class);
    // Only findRequiredView is used here, because any View satisfies the field's declared type.
    target.itemOilcardAdministrationView = Utils.findRequiredView(source, R.id.item_oilcard_administration_view, "field 'itemOilcardAdministrationView'");
    target.itemOilcardAdministrationTv2 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_administration_tv2, "field 'itemOilcardAdministrationTv2'", TextView.class);
    target.itemOilcardAdministrationTv3 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_administration_tv3, "field 'itemOilcardAdministrationTv3'", TextView.class);
    target.itemOilcardAdministrationTv4 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_administration_tv4, "field 'itemOilcardAdministrationTv4'", TextView.class);
    target.itemOilcardAdministrationTv5 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_administration_tv5, "field 'itemOilcardAdministrationTv5'", TextView.class);
    target.itemOilcardAdministrationTv6 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_administration_tv6, "field 'itemOilcardAdministrationTv6'", TextView.class);
    target.itemOilcardAdministrationTv7 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_administration_tv7, "field 'itemOilcardAdministrationTv7'", TextView.class);
    // The tap target is bound as a ConstraintLayout. The adapter attaches its click listener to
    // this field.
    target.itemOilcardAdministrationView1 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_administration_view1, "field 'itemOilcardAdministrationView1'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OilcardAdministrationAdapter.MyViewHolder target = this.target;
    // Reached on any second call to unbind, because the first call has already set this.target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references any view from this row.
    target.itemOilcardAdministrationIv = null;
    target.itemOilcardAdministrationTv = null;
    target.itemOilcardAdministrationView = null;
    target.itemOilcardAdministrationTv2 = null;
    target.itemOilcardAdministrationTv3 = null;
    target.itemOilcardAdministrationTv4 = null;
    target.itemOilcardAdministrationTv5 = null;
    target.itemOilcardAdministrationTv6 = null;
    target.itemOilcardAdministrationTv7 = null;
    target.itemOilcardAdministrationView1 = null;
  }
}
