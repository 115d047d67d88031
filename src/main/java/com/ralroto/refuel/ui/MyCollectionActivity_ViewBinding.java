/*
 * Connects MyCollectionActivity's fields to its layout. The back icon and each myCollectionTv* are
 * looked up and cast under a root view. Taps on the back icon and on myCollectionTv13 are
 * forwarded to onViewClicked, which either finishes the activity or starts the save. unbind nulls
 * every bound field, detaches the two listeners and may run only once.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the binding is active; unbind tests it to reject a repeat call.
   */
  private MyCollectionActivity target;

  /**
   * Kept so unbind can remove the listeners set on these two views.
   */
  private View viewMyCollectionBack;

  private View viewMyCollectionTv13;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming this description if the layout lacks the id, so the failure shows
    // at bind time.
    view = Utils.findRequiredView(source, R.id.my_collection_back, "field 'myCollectionBack' and method 'onViewClicked'");
    target.myCollectionBack = Utils.castView(view, R.id.my_collection_back, "field 'myCollectionBack'", ImageView.class);
    viewMyCollectionBack = view;
    // Debounced: clicks arriving before the first is handled on the main thread are dropped, so
    // two very quick taps produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myCollectionTv = Utils.findRequiredViewAsType(source, R.id.my_collection_tv, "field 'myCollectionTv'", TextView.class);
    target.myCollectionTv1 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv1, "field 'myCollectionTv1'", TextView.class);
    target.myCollectionTv2 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv2, "field 'myCollectionTv2'", TextView.class);
    target.myCollectionTv3 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv3, "field 'myCollectionTv3'", TextView.class);
    target.myCollectionTv4 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv4, "field 'myCollectionTv4'", TextView.class);
    target.myCollectionTv5 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv5, "field 'myCollectionTv5'", TextView.class);
    target.myCollectionTv6 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv6, "field 'myCollectionTv6'", TextView.class);
    // Views 7 to 12 are the ones initData fills and initSave reads back. The others are still
    // required and must exist in the layout.
    target.myCollectionTv7 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv7, "field 'myCollectionTv7'", TextView.class);
    target.myCollectionTv8 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv8, "field 'myCollectionTv8'", TextView.class);
    target.myCollectionTv9 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv9, "field 'myCollectionTv9'", TextView.class);
    target.myCollectionTv10 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv10, "field 'myCollectionTv10'", TextView.class);
    target.myCollectionTv11 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv11, "field 'myCollectionTv11'", TextView.class);
    target.myCollectionTv12 = Utils.findRequiredViewAsType(source, R.id.my_collection_tv12, "field 'myCollectionTv12'", TextView.class);
    // The save trigger is bound as a TextView, both as a field and as the click source.
    view = Utils.findRequiredView(source, R.id.my_collection_tv13, "field 'myCollectionTv13' and method 'onViewClicked'");
    target.myCollectionTv13 = Utils.castView(view, R.id.my_collection_tv13, "field 'myCollectionTv13'", TextView.class);
    viewMyCollectionTv13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    target.myCollectionBack = null;
    target.myCollectionTv = null;
    target.myCollectionTv1 = null;
    target.myCollectionTv2 = null;
    target.myCollectionTv3 = null;
    target.myCollectionTv4 = null;
    target.myCollectionTv5 = null;
    target.myCollectionTv6 = null;
    target.myCollectionTv7 = null;
    target.myCollectionTv8 = null;
    target.myCollectionTv9 = null;
    target.myCollectionTv10 = null;
    target.myCollectionTv11 = null;
    target.myCollectionTv12 = null;
    target.myCollectionTv13 = null;

    // The listeners capture the activity, so removing them drops the views' references to it.
    viewMyCollectionBack.setOnClickListener(null);
    viewMyCollectionBack = null;
    viewMyCollectionTv13.setOnClickListener(null);
    viewMyCollectionTv13 = null;
  }
}
