/*
 * Wires the three views of a BankListsAdapter row holder (the card image, the name text and the
 * check-mark image) to their ids in the row, and clears them on unbind. A second unbind throws
 * because the stored holder is already null.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class BankListsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BankListsAdapter.MyViewHolder target;

  public BankListsAdapter$MyViewHolder_ViewBinding(BankListsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in that message.
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", ImageView.class);
    target.addBanklistsTv1 = Utils.findRequiredViewAsType(source, R.id.add_banklists_tv1, "field 'addBanklistsTv1'", TextView.class);
    target.addBanklistsChecked = Utils.findRequiredViewAsType(source, R.id.add_banklists_checked, "field 'addBanklistsChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable after the field is cleared, so its views can still
    // be nulled.
    BankListsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankCard = null;
    target.addBanklistsTv1 = null;
    target.addBanklistsChecked = null;
  }
}
