/*
 * Connects SubordinateRechargeActivity's annotated fields and back-click handler to views under a
 * root view, by default the window's decor view. Each id is looked up and type-checked, and
 * binding fails if one is missing. The back image gets a debounced listener that calls
 * onViewClicked. unbind clears all six fields and that listener, and it may run only once.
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

public class SubordinateRechargeActivity_ViewBinding implements Unbinder {
  private SubordinateRechargeActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are nulled.
   */
  private View subordinateRechargeBackView;

  public SubordinateRechargeActivity_ViewBinding(SubordinateRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubordinateRechargeActivity_ViewBinding(final SubordinateRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because it feeds both a field and the click method; castView
    // then checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.subordinate_recharge_back, "field 'subordinateRechargeBack' and method 'onViewClicked'");
    target.subordinateRechargeBack = Utils.castView(view, R.id.subordinate_recharge_back, "field 'subordinateRechargeBack'", ImageView.class);
    subordinateRechargeBackView = view;
    // Debouncing drops repeated taps until the first has been handled, so finish is requested only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.subordinateRechargeTv = Utils.findRequiredViewAsType(source, R.id.subordinate_recharge_tv, "field 'subordinateRechargeTv'", TextView.class);
    target.subordinateRechargeRv = Utils.findRequiredViewAsType(source, R.id.subordinate_recharge_rv, "field 'subordinateRechargeRv'", RecyclerView.class);
    target.subordinateRechargeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.subordinate_recharge_smartRefreshLayout, "field 'subordinateRechargeSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.subordinateRechargeEmptyView = Utils.findRequiredViewAsType(source, R.id.subordinate_recharge_empty_view, "field 'subordinateRechargeEmptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SubordinateRechargeActivity target = this.target;
    // target is null after the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subordinateRechargeBack = null;
    target.subordinateRechargeTv = null;
    target.subordinateRechargeRv = null;
    target.subordinateRechargeSmartRefreshLayout = null;
    target.emptyBox = null;
    target.subordinateRechargeEmptyView = null;

    // Removing the listener drops its reference to the activity.
    subordinateRechargeBackView.setOnClickListener(null);
    subordinateRechargeBackView = null;
  }
}
