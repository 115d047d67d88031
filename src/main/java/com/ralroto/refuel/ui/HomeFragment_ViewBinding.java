/*
 * Connects a HomeFragment to the views under a given root. The constructor finds twenty-six views
 * by id and assigns each to a fragment field. Six of them, fragment_home_ll, fragment_home_ll3 to
 * fragment_home_ll6 and gettop, also get a debounced click listener that forwards to
 * target.onViewClicked(View). This class has only the two-argument constructor, so the caller must
 * pass the fragment's inflated root view. unbind nulls every field, then clears the six listeners
 * through references kept in this binding, and it can be called only once.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.ralroto.refuel.R;
import com.ralroto.refuel.view.VerticalMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove this view's listener after
   * nulling those fields; the other five saved views work the same way.
   */
  private View fragmentHomeLlView;

  private View fragmentHomeLl3View;

  private View fragmentHomeLl4View;

  private View fragmentHomeLl5View;

  private View fragmentHomeLl6View;

  private View getTopView;

  /**
   * Views are looked up inside source rather than an activity window, so source must be the
   * fragment's own layout root. Each lookup throws if the id is missing or the view has a
   * different type, naming the field in the message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeTv1 = Utils.findRequiredViewAsType(source, R.id.home_tv1, "field 'homeTv1'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.horn = Utils.findRequiredViewAsType(source, R.id.horn, "field 'horn'", ImageView.class);
    target.homeTv2 = Utils.findRequiredViewAsType(source, R.id.home_tv2, "field 'homeTv2'", TextView.class);
    target.homeTv3 = Utils.findRequiredViewAsType(source, R.id.home_tv3, "field 'homeTv3'", TextView.class);
    target.homeTv4 = Utils.findRequiredViewAsType(source, R.id.home_tv4, "field 'homeTv4'", TextView.class);
    target.homeTv5 = Utils.findRequiredViewAsType(source, R.id.home_tv5, "field 'homeTv5'", TextView.class);
    target.dropDown1 = Utils.findRequiredViewAsType(source, R.id.drop_down1, "field 'dropDown1'", ImageView.class);
    target.dropDown2 = Utils.findRequiredViewAsType(source, R.id.drop_down2, "field 'dropDown2'", ImageView.class);
    target.dropDown3 = Utils.findRequiredViewAsType(source, R.id.drop_down3, "field 'dropDown3'", ImageView.class);
    target.dropDown4 = Utils.findRequiredViewAsType(source, R.id.drop_down4, "field 'dropDown4'", ImageView.class);
    // These fields are typed to MZBannerView here, and to SmartRefreshLayout and the app's
    // VerticalMarqueeView below, so the layout must declare views of those classes at these ids or
    // castView throws.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MZBannerView.class);
    target.homeRv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'homeRv'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smartRefreshLayout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.homeEmptyView = Utils.findRequiredViewAsType(source, R.id.home_empty_view, "field 'homeEmptyView'", ConstraintLayout.class);
    // The field has the same name as its class, VerticalMarqueeView, just as the AppBarLayout
    // field does further down.
    target.VerticalMarqueeView = Utils.findRequiredViewAsType(source, R.id.VerticalMarqueeView, "field 'VerticalMarqueeView'", VerticalMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_ll, "field 'fragmentHomeLl' and method 'onViewClicked'");
    target.fragmentHomeLl = Utils.castView(view, R.id.fragment_home_ll, "field 'fragmentHomeLl'", LinearLayout.class);
    fragmentHomeLlView = view;
    // All six clickable views share one handler, so onViewClicked has to branch on the id of the
    // view it receives. Debouncing drops a second click that lands before the first is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_ll3, "field 'fragmentHomeLl3' and method 'onViewClicked'");
    target.fragmentHomeLl3 = Utils.castView(view, R.id.fragment_home_ll3, "field 'fragmentHomeLl3'", LinearLayout.class);
    fragmentHomeLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_ll4, "field 'fragmentHomeLl4' and method 'onViewClicked'");
    target.fragmentHomeLl4 = Utils.castView(view, R.id.fragment_home_ll4, "field 'fragmentHomeLl4'", LinearLayout.class);
    fragmentHomeLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_ll5, "field 'fragmentHomeLl5' and method 'onViewClicked'");
    target.fragmentHomeLl5 = Utils.castView(view, R.id.fragment_home_ll5, "field 'fragmentHomeLl5'", LinearLayout.class);
    fragmentHomeLl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_ll6, "field 'fragmentHomeLl6' and method 'onViewClicked'");
    target.fragmentHomeLl6 = Utils.castView(view, R.id.fragment_home_ll6, "field 'fragmentHomeLl6'", LinearLayout.class);
    fragmentHomeLl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fragment_home_ll2 is bound as a field only, with no click listener, unlike the other
    // fragment_home_ll views.
    target.fragmentHomeLl2 = Utils.findRequiredViewAsType(source, R.id.fragment_home_ll2, "field 'fragmentHomeLl2'", LinearLayout.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    // The resource id is gettop while the field is getTop; the message string names the field, so
    // the field name is what appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.gettop, "field 'getTop' and method 'onViewClicked'");
    target.getTop = Utils.castView(view, R.id.gettop, "field 'getTop'", ImageView.class);
    getTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragmentHome2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_home2_tv, "field 'fragmentHome2Tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so an exception partway through still leaves
    // the binding marked as released.
    this.target = null;

    target.homeTv1 = null;
    target.location = null;
    target.horn = null;
    target.homeTv2 = null;
    target.homeTv3 = null;
    target.homeTv4 = null;
    target.homeTv5 = null;
    target.dropDown1 = null;
    target.dropDown2 = null;
    target.dropDown3 = null;
    target.dropDown4 = null;
    target.homeBanner = null;
    target.homeRv = null;
    target.homeSmartRefreshLayout = null;
    target.emptyBox = null;
    target.homeEmptyView = null;
    target.VerticalMarqueeView = null;
    target.fragmentHomeLl = null;
    target.fragmentHomeLl3 = null;
    target.fragmentHomeLl4 = null;
    target.fragmentHomeLl5 = null;
    target.fragmentHomeLl6 = null;
    target.fragmentHomeLl2 = null;
    target.AppBarLayout = null;
    target.getTop = null;
    target.fragmentHome2Tv = null;

    // Each listener is cleared before its saved reference is dropped, so the views no longer call
    // onViewClicked on the released fragment.
    fragmentHomeLlView.setOnClickListener(null);
    fragmentHomeLlView = null;
    fragmentHomeLl3View.setOnClickListener(null);
    fragmentHomeLl3View = null;
    fragmentHomeLl4View.setOnClickListener(null);
    fragmentHomeLl4View = null;
    fragmentHomeLl5View.setOnClickListener(null);
    fragmentHomeLl5View = null;
    fragmentHomeLl6View.setOnClickListener(null);
    fragmentHomeLl6View = null;
    getTopView.setOnClickListener(null);
    getTopView = null;
  }
}
