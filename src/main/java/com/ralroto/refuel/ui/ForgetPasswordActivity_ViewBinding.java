/*
 * Binds each of the activity's views by id into its fields and attaches debounced click listeners
 * on forgetPasswordTv5 and forgetPasswordTv6 that call onViewClicked. unbind later clears those
 * fields and listeners. The "Required" lookups throw if an id is missing from the layout, so an
 * out-of-date layout fails at bind time rather than with a later NullPointerException.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept so unbind can detach the listener even after the target's field has been nulled.
   */
  private View forgetPasswordTv5View;

  private View forgetPasswordTv6View;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.forgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    target.forgetPasswordTv1 = Utils.findRequiredViewAsType(source, R.id.forget_password_tv1, "field 'forgetPasswordTv1'", TextView.class);
    target.forgetPasswordTv2 = Utils.findRequiredViewAsType(source, R.id.forget_password_tv2, "field 'forgetPasswordTv2'", TextView.class);
    target.forgetPasswordTv3 = Utils.findRequiredViewAsType(source, R.id.forget_password_tv3, "field 'forgetPasswordTv3'", TextView.class);
    target.forgetPasswordTv4 = Utils.findRequiredViewAsType(source, R.id.forget_password_tv4, "field 'forgetPasswordTv4'", TextView.class);
    target.forgetPasswordEt = Utils.findRequiredViewAsType(source, R.id.forget_password_et, "field 'forgetPasswordEt'", EditText.class);
    // Looked up and cast in two steps because the raw view is also needed for the listener and for
    // later cleanup.
    view = Utils.findRequiredView(source, R.id.forget_password_tv5, "field 'forgetPasswordTv5' and method 'onViewClicked'");
    target.forgetPasswordTv5 = Utils.castView(view, R.id.forget_password_tv5, "field 'forgetPasswordTv5'", TextView.class);
    forgetPasswordTv5View = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap sends at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.forgetPasswordView = Utils.findRequiredView(source, R.id.forget_password_view, "field 'forgetPasswordView'");
    target.forgetPasswordEt1 = Utils.findRequiredViewAsType(source, R.id.forget_password_et1, "field 'forgetPasswordEt1'", EditText.class);
    target.forgetPasswordEt2 = Utils.findRequiredViewAsType(source, R.id.forget_password_et2, "field 'forgetPasswordEt2'", EditText.class);
    target.forgetPasswordEt3 = Utils.findRequiredViewAsType(source, R.id.forget_password_et3, "field 'forgetPasswordEt3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_password_tv6, "field 'forgetPasswordTv6' and method 'onViewClicked'");
    target.forgetPasswordTv6 = Utils.castView(view, R.id.forget_password_tv6, "field 'forgetPasswordTv6'", TextView.class);
    forgetPasswordTv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.forgetPasswordView1 = Utils.findRequiredViewAsType(source, R.id.forget_password_view1, "field 'forgetPasswordView1'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPasswordTv = null;
    target.forgetPasswordTv1 = null;
    target.forgetPasswordTv2 = null;
    target.forgetPasswordTv3 = null;
    target.forgetPasswordTv4 = null;
    target.forgetPasswordEt = null;
    target.forgetPasswordTv5 = null;
    target.forgetPasswordView = null;
    target.forgetPasswordEt1 = null;
    target.forgetPasswordEt2 = null;
    target.forgetPasswordEt3 = null;
    target.forgetPasswordTv6 = null;
    target.forgetPasswordView1 = null;

    // The anonymous listeners capture target, so detaching them drops the views' last reference to
    // the activity.
    forgetPasswordTv5View.setOnClickListener(null);
    forgetPasswordTv5View = null;
    forgetPasswordTv6View.setOnClickListener(null);
    forgetPasswordTv6View = null;
  }
}
