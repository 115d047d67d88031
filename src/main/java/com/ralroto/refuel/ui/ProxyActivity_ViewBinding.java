/*
 * Connects ProxyActivity's annotated fields to views in its window and routes back-button clicks
 * to onViewClicked; unbind reverses this. The one-argument constructor uses the window's decor
 * view as the search root.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class ProxyActivity_ViewBinding implements Unbinder {
  private ProxyActivity target;

  private View proxyBackClickView;

  public ProxyActivity_ViewBinding(ProxyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProxyActivity_ViewBinding(final ProxyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw if the layout lacks proxy_back or if it is not an
    // ImageView, so a layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.proxy_back, "field 'proxyBack' and method 'onViewClicked'");
    target.proxyBack = Utils.castView(view, R.id.proxy_back, "field 'proxyBack'", ImageView.class);
    proxyBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.proxyTv = Utils.findRequiredViewAsType(source, R.id.proxy_tv, "field 'proxyTv'", TextView.class);
    target.proxyTv1 = Utils.findRequiredViewAsType(source, R.id.proxy_tv1, "field 'proxyTv1'", TextView.class);
    target.proxyVp = Utils.findRequiredViewAsType(source, R.id.proxy_vp, "field 'proxyVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProxyActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proxyBack = null;
    target.proxyTv = null;
    target.proxyTv1 = null;
    target.proxyVp = null;

    // Removing the listener drops the reference to the activity that the anonymous class holds.
    proxyBackClickView.setOnClickListener(null);
    proxyBackClickView = null;
  }
}
