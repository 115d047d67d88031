/*
 * Binds NavigationFragment's two labels and two clickable rows from the sheet view. Clicks on
 * either row go through a debouncing listener to onViewClicked with the clicked view, whose id
 * switch chooses the map app. unbind clears the fields and both listeners, and throws if called a
 * second time.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class NavigationFragment_ViewBinding implements Unbinder {
  private NavigationFragment target;

  /**
   * Kept so unbind can detach the listeners after the fragment's fields are nulled.
   */
  private View navigationRlView;

  private View navigationRl2View;

  public NavigationFragment_ViewBinding(final NavigationFragment target, View source) {
    this.target = target;

    View view;
    target.baiduTv = Utils.findRequiredViewAsType(source, R.id.baidu_tv, "field 'baiduTv'", TextView.class);
    // Throws IllegalStateException if the sheet layout lacks this id.
    view = Utils.findRequiredView(source, R.id.navigation_rl, "field 'navigationRl' and method 'onViewClicked'");
    target.navigationRl = Utils.castView(view, R.id.navigation_rl, "field 'navigationRl'", RelativeLayout.class);
    navigationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, since its id selects the case in onViewClicked.
        target.onViewClicked(clicked);
      }
    });
    target.gaodeTv = Utils.findRequiredViewAsType(source, R.id.gaode_tv, "field 'gaodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigation_rl2, "field 'navigationRl2' and method 'onViewClicked'");
    target.navigationRl2 = Utils.castView(view, R.id.navigation_rl2, "field 'navigationRl2'", RelativeLayout.class);
    navigationRl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baiduTv = null;
    target.navigationRl = null;
    target.gaodeTv = null;
    target.navigationRl2 = null;

    // Detaching the listeners drops their reference to the fragment.
    navigationRlView.setOnClickListener(null);
    navigationRlView = null;
    navigationRl2View.setOnClickListener(null);
    navigationRl2View = null;
  }
}
