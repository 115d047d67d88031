/*
 * Connects MainActivity's annotated fields to views in its layout and sends taps on the three tab
 * areas to onViewClicked. The constructor resolves every view by id before returning. unbind
 * reverses this by clearing the fields and removing the three click listeners, and it throws if
 * called twice.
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

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View homeViewRef;
  private View rechargeViewRef;
  private View meViewRef;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if main_vp is missing or is not a ViewPager; the quoted text names the field in the
    // error.
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    // The tab areas are stored as plain Views, so only a presence check applies to them.
    view = Utils.findRequiredView(source, R.id.home_view, "field 'homeView' and method 'onViewClicked'");
    target.homeView = view;
    // This extra reference lets unbind remove the listener after target.homeView has been nulled.
    homeViewRef = view;
    // The listener is debounced, so near-simultaneous taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_view, "field 'rechargeView' and method 'onViewClicked'");
    target.rechargeView = view;
    rechargeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_view, "field 'meView' and method 'onViewClicked'");
    target.meView = view;
    meViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeChecked = Utils.findRequiredViewAsType(source, R.id.home_checked, "field 'homeChecked'", ImageView.class);
    target.rechargeUnchecked = Utils.findRequiredViewAsType(source, R.id.recharge_unchecked, "field 'rechargeUnchecked'", ImageView.class);
    target.meUnchecked = Utils.findRequiredViewAsType(source, R.id.me_unchecked, "field 'meUnchecked'", ImageView.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'homeTv'", TextView.class);
    target.rechargeTv = Utils.findRequiredViewAsType(source, R.id.recharge_tv, "field 'rechargeTv'", TextView.class);
    // The field meTv is bound to the id main_me_tv.
    target.meTv = Utils.findRequiredViewAsType(source, R.id.main_me_tv, "field 'meTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before anything else makes a repeated call throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainVp = null;
    target.homeView = null;
    target.rechargeView = null;
    target.meView = null;
    target.homeChecked = null;
    target.rechargeUnchecked = null;
    target.meUnchecked = null;
    target.homeTv = null;
    target.rechargeTv = null;
    target.meTv = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    homeViewRef.setOnClickListener(null);
    homeViewRef = null;
    rechargeViewRef.setOnClickListener(null);
    rechargeViewRef = null;
    meViewRef.setOnClickListener(null);
    meViewRef = null;
  }
}
