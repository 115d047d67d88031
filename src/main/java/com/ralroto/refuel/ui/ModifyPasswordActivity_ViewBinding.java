/*
 * Wires ModifyPasswordActivity's annotated fields to views in its layout and routes taps on the
 * back icon, the send-code text and the submit text to onViewClicked. The constructor looks up
 * each view under a root view and stores it in the activity's package-private fields. It keeps the
 * three clickable views in fields of its own, and unbind later reverses all of this. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set, as onCreate does before ButterKnife.bind.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ModifyPasswordActivity target;

  /**
   * The three view fields are held only so unbind can detach their click listeners after the
   * activity's own fields are nulled.
   */
  private View viewModifyPasswordBack;

  private View viewModifyPasswordTv5;

  private View viewModifyPasswordTv6;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is absent from the
    // layout. A removed or renamed id therefore fails at bind time rather than as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.modify_password_back, "field 'modifyPasswordBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and fails the same way if it is not.
    target.modifyPasswordBack = Utils.castView(view, R.id.modify_password_back, "field 'modifyPasswordBack'", ImageView.class);
    viewModifyPasswordBack = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.modifyPasswordTv = Utils.findRequiredViewAsType(source, R.id.modify_password_tv, "field 'modifyPasswordTv'", TextView.class);
    target.modifyPasswordTv1 = Utils.findRequiredViewAsType(source, R.id.modify_password_tv1, "field 'modifyPasswordTv1'", TextView.class);
    target.modifyPasswordTv2 = Utils.findRequiredViewAsType(source, R.id.modify_password_tv2, "field 'modifyPasswordTv2'", TextView.class);
    target.modifyPasswordTv3 = Utils.findRequiredViewAsType(source, R.id.modify_password_tv3, "field 'modifyPasswordTv3'", TextView.class);
    target.modifyPasswordTv4 = Utils.findRequiredViewAsType(source, R.id.modify_password_tv4, "field 'modifyPasswordTv4'", TextView.class);
    target.modifyPasswordEt = Utils.findRequiredViewAsType(source, R.id.modify_password_et, "field 'modifyPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_password_tv5, "field 'modifyPasswordTv5' and method 'onViewClicked'");
    target.modifyPasswordTv5 = Utils.castView(view, R.id.modify_password_tv5, "field 'modifyPasswordTv5'", TextView.class);
    viewModifyPasswordTv5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Declared as a plain View in the activity, so no cast is needed.
    target.modifyPasswordView = Utils.findRequiredView(source, R.id.modify_password_view, "field 'modifyPasswordView'");
    target.modifyPasswordEt1 = Utils.findRequiredViewAsType(source, R.id.modify_password_et1, "field 'modifyPasswordEt1'", EditText.class);
    target.modifyPasswordEt2 = Utils.findRequiredViewAsType(source, R.id.modify_password_et2, "field 'modifyPasswordEt2'", EditText.class);
    target.modifyPasswordEt3 = Utils.findRequiredViewAsType(source, R.id.modify_password_et3, "field 'modifyPasswordEt3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_password_tv6, "field 'modifyPasswordTv6' and method 'onViewClicked'");
    target.modifyPasswordTv6 = Utils.castView(view, R.id.modify_password_tv6, "field 'modifyPasswordTv6'", TextView.class);
    viewModifyPasswordTv6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifyPasswordBack = null;
    target.modifyPasswordTv = null;
    target.modifyPasswordTv1 = null;
    target.modifyPasswordTv2 = null;
    target.modifyPasswordTv3 = null;
    target.modifyPasswordTv4 = null;
    target.modifyPasswordEt = null;
    target.modifyPasswordTv5 = null;
    target.modifyPasswordView = null;
    target.modifyPasswordEt1 = null;
    target.modifyPasswordEt2 = null;
    target.modifyPasswordEt3 = null;
    target.modifyPasswordTv6 = null;

    // Each listener captures the activity, so removing it drops the view's reference to the
    // activity.
    viewModifyPasswordBack.setOnClickListener(null);
    viewModifyPasswordBack = null;
    viewModifyPasswordTv5.setOnClickListener(null);
    viewModifyPasswordTv5 = null;
    viewModifyPasswordTv6.setOnClickListener(null);
    viewModifyPasswordTv6 = null;
  }
}
