/*
 * Finds the single oil-code text view of a row by id, stores it in the holder, and clears it on
 * unbind; a second unbind throws.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class OliNumberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OliNumberAdapter.MyViewHolder target;

  @UiThread
  public OliNumberAdapter$MyViewHolder_ViewBinding(OliNumberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails, naming the quoted field, if the row layout lacks this id or the view is
    // not a TextView.
    target.itemOilNumberTv = Utils.findRequiredViewAsType(source, R.id.item_oil_number_tv, "field 'itemOilNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OliNumberAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOilNumberTv = null;
  }
}
