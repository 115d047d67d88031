/*
 * Binds the views of a RechargeDetailsActivity to its fields, wires its back image to
 * onViewClicked, and undoes both in unbind. The constructor looks up every id under one root view
 * and fails with an exception naming the field when an id is missing or, for typed lookups, holds
 * a view of another class. unbind nulls the same fields, detaches the click listener and can
 * succeed only once per binding.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class RechargeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RechargeDetailsActivity target;

  /**
   * Back view kept in its own field so unbind can remove its click listener after the activity
   * reference has been cleared.
   */
  private View viewRechargeDetailsBack;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public RechargeDetailsActivity_ViewBinding(RechargeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeDetailsActivity_ViewBinding(final RechargeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The four plain View fields are bound without a type check, so a view of any class under
    // these ids is accepted.
    target.rechargeDetailsView = Utils.findRequiredView(source, R.id.recharge_details_view, "field 'rechargeDetailsView'");
    target.rechargeDetailsView1 = Utils.findRequiredView(source, R.id.recharge_details_view1, "field 'rechargeDetailsView1'");
    target.rechargeDetailsView2 = Utils.findRequiredView(source, R.id.recharge_details_view2, "field 'rechargeDetailsView2'");
    target.rechargeDetailsView3 = Utils.findRequiredView(source, R.id.recharge_details_view3, "field 'rechargeDetailsView3'");
    // A single lookup serves both the field and the click handler, so the description names both
    // for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.recharge_details_back, "field 'rechargeDetailsBack' and method 'onViewClicked'");
    target.rechargeDetailsBack = Utils.castView(view, R.id.recharge_details_back, "field 'rechargeDetailsBack'", ImageView.class);
    viewRechargeDetailsBack = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // fast double tap on the back image calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // Each TextView lookup also checks the class; a view of another type under one of these
    // nineteen ids makes the constructor throw.
    target.rechargeDetailsTv = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv, "field 'rechargeDetailsTv'", TextView.class);
    target.rechargeDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv1, "field 'rechargeDetailsTv1'", TextView.class);
    target.rechargeDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv2, "field 'rechargeDetailsTv2'", TextView.class);
    target.rechargeDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv3, "field 'rechargeDetailsTv3'", TextView.class);
    target.rechargeDetailsTv4 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv4, "field 'rechargeDetailsTv4'", TextView.class);
    target.rechargeDetailsTv5 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv5, "field 'rechargeDetailsTv5'", TextView.class);
    target.rechargeDetailsTv6 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv6, "field 'rechargeDetailsTv6'", TextView.class);
    target.rechargeDetailsTv7 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv7, "field 'rechargeDetailsTv7'", TextView.class);
    target.rechargeDetailsTv8 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv8, "field 'rechargeDetailsTv8'", TextView.class);
    target.rechargeDetailsTv9 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv9, "field 'rechargeDetailsTv9'", TextView.class);
    target.rechargeDetailsTv10 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv10, "field 'rechargeDetailsTv10'", TextView.class);
    target.rechargeDetailsTv11 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv11, "field 'rechargeDetailsTv11'", TextView.class);
    target.rechargeDetailsTv12 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv12, "field 'rechargeDetailsTv12'", TextView.class);
    target.rechargeDetailsTv13 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv13, "field 'rechargeDetailsTv13'", TextView.class);
    target.rechargeDetailsTv14 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv14, "field 'rechargeDetailsTv14'", TextView.class);
    target.rechargeDetailsTv15 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv15, "field 'rechargeDetailsTv15'", TextView.class);
    target.rechargeDetailsTv16 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv16, "field 'rechargeDetailsTv16'", TextView.class);
    target.rechargeDetailsTv17 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv17, "field 'rechargeDetailsTv17'", TextView.class);
    target.rechargeDetailsTv18 = Utils.findRequiredViewAsType(source, R.id.recharge_details_tv18, "field 'rechargeDetailsTv18'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeDetailsActivity target = this.target;
    // Reading target and then clearing it makes any repeated call throw instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field removes the activity's references to the view tree.
    target.rechargeDetailsView = null;
    target.rechargeDetailsView1 = null;
    target.rechargeDetailsView2 = null;
    target.rechargeDetailsView3 = null;
    target.rechargeDetailsBack = null;
    target.rechargeDetailsTv = null;
    target.rechargeDetailsTv1 = null;
    target.rechargeDetailsTv2 = null;
    target.rechargeDetailsTv3 = null;
    target.rechargeDetailsTv4 = null;
    target.rechargeDetailsTv5 = null;
    target.rechargeDetailsTv6 = null;
    target.rechargeDetailsTv7 = null;
    target.rechargeDetailsTv8 = null;
    target.rechargeDetailsTv9 = null;
    target.rechargeDetailsTv10 = null;
    target.rechargeDetailsTv11 = null;
    target.rechargeDetailsTv12 = null;
    target.rechargeDetailsTv13 = null;
    target.rechargeDetailsTv14 = null;
    target.rechargeDetailsTv15 = null;
    target.rechargeDetailsTv16 = null;
    target.rechargeDetailsTv17 = null;
    target.rechargeDetailsTv18 = null;

    // Removing the listener cuts the link from the view back to the activity that the anonymous
    // listener captured.
    viewRechargeDetailsBack.setOnClickListener(null);
    viewRechargeDetailsBack = null;
  }
}
