/*
 * Connects LoginActivity's annotated fields to views in its layout and routes taps on the three
 * action labels to onViewClicked. The constructor looks up each view by id and assigns it to the
 * target. It also keeps separate references to the clickable views so that unbind can later detach
 * their listeners. unbind clears every field and may run only once.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginTv3Ref;
  private View loginTv4Ref;
  private View loginTv5Ref;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout and
   * setContentView must already have run.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted description names the field in that error.
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    target.loginTv1 = Utils.findRequiredViewAsType(source, R.id.login_tv1, "field 'loginTv1'", TextView.class);
    target.loginView = Utils.findRequiredView(source, R.id.login_view, "field 'loginView'");
    target.loginTv2 = Utils.findRequiredViewAsType(source, R.id.login_tv2, "field 'loginTv2'", TextView.class);
    target.loginEt = Utils.findRequiredViewAsType(source, R.id.login_et, "field 'loginEt'", EditText.class);
    target.loginView1 = Utils.findRequiredView(source, R.id.login_view1, "field 'loginView1'");
    target.loginEt1 = Utils.findRequiredViewAsType(source, R.id.login_et1, "field 'loginEt1'", EditText.class);
    target.loginView2 = Utils.findRequiredView(source, R.id.login_view2, "field 'loginView2'");
    view = Utils.findRequiredView(source, R.id.login_tv3, "field 'loginTv3' and method 'onViewClicked'");
    target.loginTv3 = Utils.castView(view, R.id.login_tv3, "field 'loginTv3'", TextView.class);
    // Kept so that unbind can remove the listener even after target.loginTv3 has been nulled.
    loginTv3Ref = view;
    // DebouncingOnClickListener lets only one click through until the main thread re-enables it,
    // so near-simultaneous taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv4, "field 'loginTv4' and method 'onViewClicked'");
    target.loginTv4 = Utils.castView(view, R.id.login_tv4, "field 'loginTv4'", TextView.class);
    loginTv4Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginView3 = Utils.findRequiredView(source, R.id.login_view3, "field 'loginView3'");
    view = Utils.findRequiredView(source, R.id.login_tv5, "field 'loginTv5' and method 'onViewClicked'");
    target.loginTv5 = Utils.castView(view, R.id.login_tv5, "field 'loginTv5'", TextView.class);
    loginTv5Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTv = null;
    target.loginTv1 = null;
    target.loginView = null;
    target.loginTv2 = null;
    target.loginEt = null;
    target.loginView1 = null;
    target.loginEt1 = null;
    target.loginView2 = null;
    target.loginTv3 = null;
    target.loginTv4 = null;
    target.loginView3 = null;
    target.loginTv5 = null;

    // Detaching the listeners releases the anonymous classes that hold a reference to the
    // activity.
    loginTv3Ref.setOnClickListener(null);
    loginTv3Ref = null;
    loginTv4Ref.setOnClickListener(null);
    loginTv4Ref = null;
    loginTv5Ref.setOnClickListener(null);
    loginTv5Ref = null;
  }
}
