/*
 * Connects SubordinateDetailsActivity's annotated fields and its back-click handler to views under
 * a root view. The one-argument constructor uses the window's decor view as that root. The
 * two-argument constructor looks up each id, checks its type and assigns the matching field,
 * throwing if a required view is missing. The back image also gets a debounced listener that calls
 * onViewClicked, and that view is kept here so unbind can detach the listener. unbind clears every
 * bound field and may run only once.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class SubordinateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SubordinateDetailsActivity target;

  /**
   * Held apart from the target's field because unbind nulls the target's fields before it removes
   * this view's listener.
   */
  private View subordinateDetailsBackView;

  public SubordinateDetailsActivity_ViewBinding(SubordinateDetailsActivity target) {
    // The decor view spans the whole window, so the activity's content layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SubordinateDetailsActivity_ViewBinding(final SubordinateDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text names the field in that
    // error.
    target.subordinateDetailsView = Utils.findRequiredView(source, R.id.subordinate_details_view, "field 'subordinateDetailsView'");
    // The back view is first fetched as a plain View because it serves both a field and a click
    // method; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.subordinate_details_back, "field 'subordinateDetailsBack' and method 'onViewClicked'");
    target.subordinateDetailsBack = Utils.castView(view, R.id.subordinate_details_back, "field 'subordinateDetailsBack'", ImageView.class);
    subordinateDetailsBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so rapid taps call onViewClicked, and thus finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check; a view that is missing or of
    // a different class fails binding with the quoted field name.
    target.subordinateDetailsTv = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv, "field 'subordinateDetailsTv'", TextView.class);
    target.subordinateDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv1, "field 'subordinateDetailsTv1'", TextView.class);
    target.subordinateDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv2, "field 'subordinateDetailsTv2'", TextView.class);
    target.subordinateDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv3, "field 'subordinateDetailsTv3'", TextView.class);
    target.subordinateDetailsTv4 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv4, "field 'subordinateDetailsTv4'", TextView.class);
    target.subordinateDetailsTv5 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv5, "field 'subordinateDetailsTv5'", TextView.class);
    target.subordinateDetailsTv6 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv6, "field 'subordinateDetailsTv6'", TextView.class);
    target.subordinateDetailsView1 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_view1, "field 'subordinateDetailsView1'", ConstraintLayout.class);
    target.subordinateDetailsTv7 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv7, "field 'subordinateDetailsTv7'", TextView.class);
    target.subordinateDetailsTv8 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv8, "field 'subordinateDetailsTv8'", TextView.class);
    target.subordinateDetailsTv9 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv9, "field 'subordinateDetailsTv9'", TextView.class);
    target.subordinateDetailsTv10 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv10, "field 'subordinateDetailsTv10'", TextView.class);
    target.subordinateDetailsTv11 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv11, "field 'subordinateDetailsTv11'", TextView.class);
    target.subordinateDetailsTv12 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv12, "field 'subordinateDetailsTv12'", TextView.class);
    target.rechargeDetailsView2 = Utils.findRequiredViewAsType(source, R.id.recharge_details_view2, "field 'rechargeDetailsView2'", ConstraintLayout.class);
    target.subordinateDetailsTv13 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv13, "field 'subordinateDetailsTv13'", TextView.class);
    target.subordinateDetailsTv14 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv14, "field 'subordinateDetailsTv14'", TextView.class);
    target.subordinateDetailsTv15 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv15, "field 'subordinateDetailsTv15'", TextView.class);
    target.subordinateDetailsTv16 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv16, "field 'subordinateDetailsTv16'", TextView.class);
    target.subordinateDetailsTv17 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv17, "field 'subordinateDetailsTv17'", TextView.class);
    target.subordinateDetailsTv18 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv18, "field 'subordinateDetailsTv18'", TextView.class);
    target.subordinateDetailsTv19 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv19, "field 'subordinateDetailsTv19'", TextView.class);
    target.subordinateDetailsTv20 = Utils.findRequiredViewAsType(source, R.id.subordinate_details_tv20, "field 'subordinateDetailsTv20'", TextView.class);
    target.rechargeDetailsView3 = Utils.findRequiredViewAsType(source, R.id.recharge_details_view3, "field 'rechargeDetailsView3'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SubordinateDetailsActivity target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call takes the throwing path above.
    this.target = null;

    // After this the activity no longer holds its views; code that reads these fields later gets
    // null.
    target.subordinateDetailsView = null;
    target.subordinateDetailsBack = null;
    target.subordinateDetailsTv = null;
    target.subordinateDetailsTv1 = null;
    target.subordinateDetailsTv2 = null;
    target.subordinateDetailsTv3 = null;
    target.subordinateDetailsTv4 = null;
    target.subordinateDetailsTv5 = null;
    target.subordinateDetailsTv6 = null;
    target.subordinateDetailsView1 = null;
    target.subordinateDetailsTv7 = null;
    target.subordinateDetailsTv8 = null;
    target.subordinateDetailsTv9 = null;
    target.subordinateDetailsTv10 = null;
    target.subordinateDetailsTv11 = null;
    target.subordinateDetailsTv12 = null;
    target.rechargeDetailsView2 = null;
    target.subordinateDetailsTv13 = null;
    target.subordinateDetailsTv14 = null;
    target.subordinateDetailsTv15 = null;
    target.subordinateDetailsTv16 = null;
    target.subordinateDetailsTv17 = null;
    target.subordinateDetailsTv18 = null;
    target.subordinateDetailsTv19 = null;
    target.subordinateDetailsTv20 = null;
    target.rechargeDetailsView3 = null;

    // Detaching the listener drops its reference to the target, so the view no longer keeps the
    // activity reachable.
    subordinateDetailsBackView.setOnClickListener(null);
    subordinateDetailsBackView = null;
  }
}
