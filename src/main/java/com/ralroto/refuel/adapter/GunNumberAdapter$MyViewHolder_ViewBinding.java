/*
 * Wires the single gun-code text view of a GunNumberAdapter row holder by id and clears it on
 * unbind; a second unbind throws.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class GunNumberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GunNumberAdapter.MyViewHolder target;

  public GunNumberAdapter$MyViewHolder_ViewBinding(GunNumberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a TextView.
    target.itemOilGunTv = Utils.findRequiredViewAsType(source, R.id.item_oil_gun_tv, "field 'itemOilGunTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GunNumberAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOilGunTv = null;
  }
}
