/*
 * Assigns BankListsFragment's title text view and bank RecyclerView from the sheet's inflated
 * layout, throwing if either id is missing or has the wrong view type. unbind clears both fields
 * and throws if it is called a second time.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class BankListsFragment_ViewBinding implements Unbinder {
  private BankListsFragment target;

  @UiThread
  public BankListsFragment_ViewBinding(BankListsFragment target, View source) {
    this.target = target;

    target.banklistsTv = Utils.findRequiredViewAsType(source, R.id.banklists_tv, "field 'banklistsTv'", TextView.class);
    target.banklistsRv = Utils.findRequiredViewAsType(source, R.id.banklists_rv, "field 'banklistsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banklistsTv = null;
    target.banklistsRv = null;
  }
}
