/*
 * Connects MyRechargeRecordDetailsActivity's annotated fields to the views of its layout, then
 * clears them again. The constructor looks up each id in a source view, checks the view's type and
 * assigns it to the matching field. It also attaches a debounced click listener to the back arrow
 * that calls onViewClicked. Both constructors end in the two-argument one; the one-argument form
 * uses the window's decor view as the source. unbind later nulls every field and removes that
 * listener, and may run only once.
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

public class MyRechargeRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyRechargeRecordDetailsActivity target;

  /**
   * Kept separate from the activity's field so unbind can still remove the listener after that
   * field has been nulled.
   */
  private View backView;

  public MyRechargeRecordDetailsActivity_ViewBinding(MyRechargeRecordDetailsActivity target) {
    // The decor view contains everything set by setContentView, so ids anywhere in the activity's
    // window are found; the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched for in source; each lookup throws IllegalStateException naming the field
   * when the id is absent, so a layout missing any of these views fails at bind time rather than
   * later.
   */
  public MyRechargeRecordDetailsActivity_ViewBinding(final MyRechargeRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The root view is stored as a plain View, so no type check is needed for it.
    target.myRechargeRecordDetailsView = Utils.findRequiredView(source, R.id.my_recharge_record_details_view, "field 'myRechargeRecordDetailsView'");
    view = Utils.findRequiredView(source, R.id.my_recharge_record_details_back, "field 'myRechargeRecordDetailsBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws, quoting the description
    // string, if it is not.
    target.myRechargeRecordDetailsBack = Utils.castView(view, R.id.my_recharge_record_details_back, "field 'myRechargeRecordDetailsBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The remaining lookups combine find and cast in one call; their order follows the field
    // declarations and does not affect the result.
    target.proxyRechargeRecordDetailsTv = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv, "field 'proxyRechargeRecordDetailsTv'", TextView.class);
    target.myRechargeRecordDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv1, "field 'myRechargeRecordDetailsTv1'", TextView.class);
    target.myRechargeRecordDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv2, "field 'myRechargeRecordDetailsTv2'", TextView.class);
    target.myRechargeRecordDetailsTv5 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv5, "field 'myRechargeRecordDetailsTv5'", TextView.class);
    target.myRechargeRecordDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv3, "field 'myRechargeRecordDetailsTv3'", TextView.class);
    target.myRechargeRecordDetailsTv4 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv4, "field 'myRechargeRecordDetailsTv4'", TextView.class);
    target.myRechargeRecordDetailsTv6 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv6, "field 'myRechargeRecordDetailsTv6'", TextView.class);
    // Container views are checked as ConstraintLayout; changing their type in the layout also
    // means changing the field type here and in the activity.
    target.myRechargeRecordDetailsView1 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_view1, "field 'myRechargeRecordDetailsView1'", ConstraintLayout.class);
    target.myRechargeRecordDetailsTv7 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv7, "field 'myRechargeRecordDetailsTv7'", TextView.class);
    target.myRechargeRecordDetailsTv8 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv8, "field 'myRechargeRecordDetailsTv8'", TextView.class);
    target.myRechargeRecordDetailsTv9 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv9, "field 'myRechargeRecordDetailsTv9'", TextView.class);
    target.myRechargeRecordDetailsTv10 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv10, "field 'myRechargeRecordDetailsTv10'", TextView.class);
    target.myRechargeRecordDetailsTv11 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv11, "field 'myRechargeRecordDetailsTv11'", TextView.class);
    target.myRechargeRecordDetailsTv12 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv12, "field 'myRechargeRecordDetailsTv12'", TextView.class);
    target.myRechargeRecordDetailsTv13 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv13, "field 'myRechargeRecordDetailsTv13'", TextView.class);
    target.myRechargeRecordDetailsTv14 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv14, "field 'myRechargeRecordDetailsTv14'", TextView.class);
    target.myRechargeRecordDetailsTv15 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv15, "field 'myRechargeRecordDetailsTv15'", TextView.class);
    target.myRechargeRecordDetailsTv16 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv16, "field 'myRechargeRecordDetailsTv16'", TextView.class);
    target.myRechargeRecordDetailsView2 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_view2, "field 'myRechargeRecordDetailsView2'", ConstraintLayout.class);
    target.myRechargeRecordDetailsTv17 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv17, "field 'myRechargeRecordDetailsTv17'", TextView.class);
    target.myRechargeRecordDetailsTv18 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv18, "field 'myRechargeRecordDetailsTv18'", TextView.class);
    target.myRechargeRecordDetailsTv19 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv19, "field 'myRechargeRecordDetailsTv19'", TextView.class);
    target.myRechargeRecordDetailsTv20 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv20, "field 'myRechargeRecordDetailsTv20'", TextView.class);
    target.myRechargeRecordDetailsTv21 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv21, "field 'myRechargeRecordDetailsTv21'", TextView.class);
    target.myRechargeRecordDetailsTv22 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv22, "field 'myRechargeRecordDetailsTv22'", TextView.class);
    target.myRechargeRecordDetailsTv23 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv23, "field 'myRechargeRecordDetailsTv23'", TextView.class);
    target.myRechargeRecordDetailsTv24 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_tv24, "field 'myRechargeRecordDetailsTv24'", TextView.class);
    target.myRechargeRecordDetailsView3 = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_details_view3, "field 'myRechargeRecordDetailsView3'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below can still reach
    // the activity.
    MyRechargeRecordDetailsActivity target = this.target;
    // A second call finds target already null and throws, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field so the activity no longer holds references to its views.
    target.myRechargeRecordDetailsView = null;
    target.myRechargeRecordDetailsBack = null;
    target.proxyRechargeRecordDetailsTv = null;
    target.myRechargeRecordDetailsTv1 = null;
    target.myRechargeRecordDetailsTv2 = null;
    target.myRechargeRecordDetailsTv5 = null;
    target.myRechargeRecordDetailsTv3 = null;
    target.myRechargeRecordDetailsTv4 = null;
    target.myRechargeRecordDetailsTv6 = null;
    target.myRechargeRecordDetailsView1 = null;
    target.myRechargeRecordDetailsTv7 = null;
    target.myRechargeRecordDetailsTv8 = null;
    target.myRechargeRecordDetailsTv9 = null;
    target.myRechargeRecordDetailsTv10 = null;
    target.myRechargeRecordDetailsTv11 = null;
    target.myRechargeRecordDetailsTv12 = null;
    target.myRechargeRecordDetailsTv13 = null;
    target.myRechargeRecordDetailsTv14 = null;
    target.myRechargeRecordDetailsTv15 = null;
    target.myRechargeRecordDetailsTv16 = null;
    target.myRechargeRecordDetailsView2 = null;
    target.myRechargeRecordDetailsTv17 = null;
    target.myRechargeRecordDetailsTv18 = null;
    target.myRechargeRecordDetailsTv19 = null;
    target.myRechargeRecordDetailsTv20 = null;
    target.myRechargeRecordDetailsTv21 = null;
    target.myRechargeRecordDetailsTv22 = null;
    target.myRechargeRecordDetailsTv23 = null;
    target.myRechargeRecordDetailsTv24 = null;
    target.myRechargeRecordDetailsView3 = null;

    // Removes the listener, which captures the activity, so the back view no longer keeps the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
