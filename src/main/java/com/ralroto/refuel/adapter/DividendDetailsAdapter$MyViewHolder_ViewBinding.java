/*
 * Wires the three text views of a DividendDetailsAdapter row holder by id and clears them on
 * unbind; unbinding twice throws because the stored holder is already null.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class DividendDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DividendDetailsAdapter.MyViewHolder target;

  public DividendDetailsAdapter$MyViewHolder_ViewBinding(DividendDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is not a TextView.
    target.itemBonusTv = Utils.findRequiredViewAsType(source, R.id.item_bonus_tv, "field 'itemBonusTv'", TextView.class);
    target.itemBonusTv1 = Utils.findRequiredViewAsType(source, R.id.item_bonus_tv1, "field 'itemBonusTv1'", TextView.class);
    target.itemBonusTv2 = Utils.findRequiredViewAsType(source, R.id.item_bonus_tv2, "field 'itemBonusTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the views be nulled after the target field is cleared.
    DividendDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBonusTv = null;
    target.itemBonusTv1 = null;
    target.itemBonusTv2 = null;
  }
}
