/*
 * Connects RechargeApplyActivity's layout to its annotated fields. Taps on the back image, the
 * form area and the submit text go to the activity's onViewClicked through debouncing listeners.
 * The constructor fills all seventeen fields and keeps its own references to the three clickable
 * views. unbind nulls those fields and detaches the three listeners, and throws if called a second
 * time, so the activity's fields hold views only between these two calls.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class RechargeApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how unbind detects a second call.
   */
  private RechargeApplyActivity target;

  private View backClickView;

  private View applyViewClickView;

  private View tv12ClickView;

  /**
   * Searches from the window's decor view, so setContentView must have run first, as onCreate does
   * before binding.
   */
  public RechargeApplyActivity_ViewBinding(RechargeApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeApplyActivity_ViewBinding(final RechargeApplyActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from source; castView then throws if the view is not an
    // ImageView, and the quoted text names the field in either message.
    view = Utils.findRequiredView(source, R.id.recharge_apply_back, "field 'rechargeApplyBack' and method 'onViewClicked'");
    target.rechargeApplyBack = Utils.castView(view, R.id.recharge_apply_back, "field 'rechargeApplyBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives while the previous one is still being
    // dispatched; later taps still pass through to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rechargeApplyTv = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv, "field 'rechargeApplyTv'", TextView.class);
    target.rechargeApplyTv1 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv1, "field 'rechargeApplyTv1'", TextView.class);
    target.rechargeApplyTv2 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv2, "field 'rechargeApplyTv2'", TextView.class);
    target.rechargeApplyTv3 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv3, "field 'rechargeApplyTv3'", TextView.class);
    target.rechargeApplyTv4 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv4, "field 'rechargeApplyTv4'", TextView.class);
    target.rechargeApplyTv5 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv5, "field 'rechargeApplyTv5'", TextView.class);
    target.rechargeApplyTv6 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv6, "field 'rechargeApplyTv6'", TextView.class);
    target.rechargeApplyTv7 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv7, "field 'rechargeApplyTv7'", EditText.class);
    target.rechargeApplyTv8 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv8, "field 'rechargeApplyTv8'", EditText.class);
    target.rechargeApplyTv9 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv9, "field 'rechargeApplyTv9'", EditText.class);
    target.rechargeApplyTv10 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv10, "field 'rechargeApplyTv10'", EditText.class);
    target.rechargeApplyTv11 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv11, "field 'rechargeApplyTv11'", EditText.class);
    target.rechargeApplyTv13 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_tv13, "field 'rechargeApplyTv13'", TextView.class);
    target.rechargeApplyGo1 = Utils.findRequiredViewAsType(source, R.id.recharge_apply_go1, "field 'rechargeApplyGo1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recharge_apply_view, "field 'rechargeApplyView' and method 'onViewClicked'");
    target.rechargeApplyView = Utils.castView(view, R.id.recharge_apply_view, "field 'rechargeApplyView'", ConstraintLayout.class);
    applyViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv12 is the submit control: the activity's switch maps its id to initData, and maps the
    // form-area view bound above to the time picker.
    view = Utils.findRequiredView(source, R.id.recharge_apply_tv12, "field 'rechargeApplyTv12' and method 'onViewClicked'");
    target.rechargeApplyTv12 = Utils.castView(view, R.id.recharge_apply_tv12, "field 'rechargeApplyTv12'", TextView.class);
    tv12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeApplyActivity target = this.target;
    // Checking before clearing means a second unbind fails here rather than on click views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeApplyBack = null;
    target.rechargeApplyTv = null;
    target.rechargeApplyTv1 = null;
    target.rechargeApplyTv2 = null;
    target.rechargeApplyTv3 = null;
    target.rechargeApplyTv4 = null;
    target.rechargeApplyTv5 = null;
    target.rechargeApplyTv6 = null;
    target.rechargeApplyTv7 = null;
    target.rechargeApplyTv8 = null;
    target.rechargeApplyTv9 = null;
    target.rechargeApplyTv10 = null;
    target.rechargeApplyTv11 = null;
    target.rechargeApplyTv13 = null;
    target.rechargeApplyGo1 = null;
    target.rechargeApplyView = null;
    target.rechargeApplyTv12 = null;

    // The listeners capture target, so detaching them keeps the views from holding the activity
    // after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    applyViewClickView.setOnClickListener(null);
    applyViewClickView = null;
    tv12ClickView.setOnClickListener(null);
    tv12ClickView = null;
  }
}
