/*
 * Binds the six views of a RefuelBillActivity to its fields and routes taps on the back image to
 * onViewClicked, with unbind reversing both exactly once. A lookup fails with an exception naming
 * the field if an id is missing or holds a view of another class.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefuelBillActivity_ViewBinding implements Unbinder {
  private RefuelBillActivity target;

  /**
   * Held so unbind can detach the click listener after target has been cleared.
   */
  private View viewRefuelBillBack;

  public RefuelBillActivity_ViewBinding(RefuelBillActivity target) {
    // Searches the whole window, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RefuelBillActivity_ViewBinding(final RefuelBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.refuel_bill_back, "field 'refuelBillBack' and method 'onViewClicked'");
    target.refuelBillBack = Utils.castView(view, R.id.refuel_bill_back, "field 'refuelBillBack'", ImageView.class);
    viewRefuelBillBack = view;
    // Repeat taps that arrive before the debouncing listener re-enables itself are ignored, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.refuelBillTv = Utils.findRequiredViewAsType(source, R.id.refuel_bill_tv, "field 'refuelBillTv'", TextView.class);
    target.refuelBillRv = Utils.findRequiredViewAsType(source, R.id.refuel_bill_rv, "field 'refuelBillRv'", RecyclerView.class);
    target.refuelSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refuel_smartRefreshLayout, "field 'refuelSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.refuelBillEmptyView = Utils.findRequiredViewAsType(source, R.id.refuel_bill_empty_view, "field 'refuelBillEmptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RefuelBillActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refuelBillBack = null;
    target.refuelBillTv = null;
    target.refuelBillRv = null;
    target.refuelSmartRefreshLayout = null;
    target.emptyBox = null;
    target.refuelBillEmptyView = null;

    // Detaching the listener releases the activity captured by the anonymous listener.
    viewRefuelBillBack.setOnClickListener(null);
    viewRefuelBillBack = null;
  }
}
