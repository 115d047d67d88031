/*
 * Looks up the activity's views by id under a root view, stores them in the activity's fields, and
 * routes clicks on the back image and the second text view to onViewClicked. unbind reverses all
 * of this and may run only once per instance.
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

public class OilcardAdministrationActivity_ViewBinding implements Unbinder {
  private OilcardAdministrationActivity target;

  /**
   * These references are kept so unbind can still detach the click listeners after it has cleared
   * the target's fields.
   */
  private View viewOilcardAdministrationBack;

  private View viewOilcardAdministrationTv1;

  public OilcardAdministrationActivity_ViewBinding(OilcardAdministrationActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OilcardAdministrationActivity_ViewBinding(final OilcardAdministrationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, and castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.oilcard_administration_back, "field 'oilcardAdministrationBack' and method 'onViewClicked'");
    target.oilcardAdministrationBack = Utils.castView(view, R.id.oilcard_administration_back, "field 'oilcardAdministrationBack'", ImageView.class);
    viewOilcardAdministrationBack = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.oilcardAdministrationTv = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_tv, "field 'oilcardAdministrationTv'", TextView.class);
    target.TabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'TabLayout'", com.google.android.material.tabs.TabLayout.class);
    view = Utils.findRequiredView(source, R.id.oilcard_administration_tv1, "field 'oilcardAdministrationTv1' and method 'onViewClicked'");
    target.oilcardAdministrationTv1 = Utils.castView(view, R.id.oilcard_administration_tv1, "field 'oilcardAdministrationTv1'", TextView.class);
    viewOilcardAdministrationTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.oilcardVp = Utils.findRequiredViewAsType(source, R.id.oilcard_vp, "field 'oilcardVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OilcardAdministrationActivity target = this.target;
    // target is cleared first, so a second call fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oilcardAdministrationBack = null;
    target.oilcardAdministrationTv = null;
    target.TabLayout = null;
    target.oilcardAdministrationTv1 = null;
    target.oilcardVp = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    viewOilcardAdministrationBack.setOnClickListener(null);
    viewOilcardAdministrationBack = null;
    viewOilcardAdministrationTv1.setOnClickListener(null);
    viewOilcardAdministrationTv1 = null;
  }
}
