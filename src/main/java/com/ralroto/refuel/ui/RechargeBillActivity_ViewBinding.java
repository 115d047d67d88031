/*
 * Finds the activity's views by id, stores them in its annotated fields, and sends clicks on the
 * back and scan views to onViewClicked. unbind clears these fields and listeners again. Because
 * the views are looked up in the window's decor view, construction must come after setContentView.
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

public class RechargeBillActivity_ViewBinding implements Unbinder {
  private RechargeBillActivity target;

  /**
   * These two views are kept so that unbind can remove their click listeners.
   */
  private View rechargeBillBackView;

  private View rechargeBillScanView;

  public RechargeBillActivity_ViewBinding(RechargeBillActivity target) {
    // Uses the window's decor view as the root, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeBillActivity_ViewBinding(final RechargeBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing; the text names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.recharge_bill_back, "field 'rechargeBillBack' and method 'onViewClicked'");
    target.rechargeBillBack = Utils.castView(view, R.id.recharge_bill_back, "field 'rechargeBillBack'", ImageView.class);
    rechargeBillBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup with a cast to the field's type.
    target.rechargeBillTv = Utils.findRequiredViewAsType(source, R.id.recharge_bill_tv, "field 'rechargeBillTv'", TextView.class);
    target.rechargeBillRv = Utils.findRequiredViewAsType(source, R.id.recharge_bill_rv, "field 'rechargeBillRv'", RecyclerView.class);
    target.rechargeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_smartRefreshLayout, "field 'rechargeSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.rechargeBillEmptyView = Utils.findRequiredViewAsType(source, R.id.recharge_bill_empty_view, "field 'rechargeBillEmptyView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.recharge_bill_scan, "field 'rechargeBillScan' and method 'onViewClicked'");
    target.rechargeBillScan = Utils.castView(view, R.id.recharge_bill_scan, "field 'rechargeBillScan'", ImageView.class);
    rechargeBillScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeBillActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeBillBack = null;
    target.rechargeBillTv = null;
    target.rechargeBillRv = null;
    target.rechargeSmartRefreshLayout = null;
    target.emptyBox = null;
    target.rechargeBillEmptyView = null;
    target.rechargeBillScan = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    rechargeBillBackView.setOnClickListener(null);
    rechargeBillBackView = null;
    rechargeBillScanView.setOnClickListener(null);
    rechargeBillScanView = null;
  }
}
