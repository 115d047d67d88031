/*
 * Connects BackgroundPasswordActivity's annotated fields and click method to the views of its
 * layout. The constructor looks up each required view by id, stores it in the activity's field,
 * and gives the back arrow and the submit view a click listener that forwards to onViewClicked. It
 * keeps its own references to those two clickable views so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class BackgroundPasswordActivity_ViewBinding implements Unbinder {
  private BackgroundPasswordActivity target;

  private View viewBackgroundPasswordBack;

  private View viewBackgroundPasswordTv4;

  @UiThread
  public BackgroundPasswordActivity_ViewBinding(BackgroundPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackgroundPasswordActivity_ViewBinding(final BackgroundPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with this description naming the field and
    // method in the message, so a layout missing a bound view fails at bind time instead of with a
    // later null.
    view = Utils.findRequiredView(source, R.id.background_password_back, "field 'backgroundPasswordBack' and method 'onViewClicked'");
    target.backgroundPasswordBack = Utils.castView(view, R.id.background_password_back, "field 'backgroundPasswordBack'", ImageView.class);
    viewBackgroundPasswordBack = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws if it does not match the
    // field's type.
    target.backgroundPasswordTv = Utils.findRequiredViewAsType(source, R.id.background_password_tv, "field 'backgroundPasswordTv'", TextView.class);
    target.backgroundPasswordTv1 = Utils.findRequiredViewAsType(source, R.id.background_password_tv1, "field 'backgroundPasswordTv1'", TextView.class);
    target.backgroundPasswordTv2 = Utils.findRequiredViewAsType(source, R.id.background_password_tv2, "field 'backgroundPasswordTv2'", TextView.class);
    target.backgroundPasswordTv3 = Utils.findRequiredViewAsType(source, R.id.background_password_tv3, "field 'backgroundPasswordTv3'", TextView.class);
    target.backgroundPasswordEt = Utils.findRequiredViewAsType(source, R.id.background_password_et, "field 'backgroundPasswordEt'", EditText.class);
    target.backgroundPasswordEt1 = Utils.findRequiredViewAsType(source, R.id.background_password_et1, "field 'backgroundPasswordEt1'", EditText.class);
    target.backgroundPasswordEt2 = Utils.findRequiredViewAsType(source, R.id.background_password_et2, "field 'backgroundPasswordEt2'", EditText.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.background_password_tv4, "field 'backgroundPasswordTv4' and method 'onViewClicked'");
    target.backgroundPasswordTv4 = Utils.castView(view, R.id.background_password_tv4, "field 'backgroundPasswordTv4'", TextView.class);
    viewBackgroundPasswordTv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundPasswordActivity target = this.target;
    // Clearing target first means a second unbind finds it null and throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundPasswordBack = null;
    target.backgroundPasswordTv = null;
    target.backgroundPasswordTv1 = null;
    target.backgroundPasswordTv2 = null;
    target.backgroundPasswordTv3 = null;
    target.backgroundPasswordEt = null;
    target.backgroundPasswordEt1 = null;
    target.backgroundPasswordEt2 = null;
    target.copy = null;
    target.backgroundPasswordTv4 = null;

    // Removing the listeners stops the two views from calling back into an activity whose fields
    // are now null.
    viewBackgroundPasswordBack.setOnClickListener(null);
    viewBackgroundPasswordBack = null;
    viewBackgroundPasswordTv4.setOnClickListener(null);
    viewBackgroundPasswordTv4 = null;
  }
}
