/*
 * Connects a BrandDialog to its inflated views. The constructor looks up each bound id in the
 * source view, stores the views in the dialog's fields, and gives the five rows click listeners
 * that forward to BrandDialog.onViewClicked. It keeps its own reference to each row so that unbind
 * can remove those listeners. unbind works only once, because it clears target and a second call
 * throws.
 */
package com.ralroto.refuel.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class BrandDialog_ViewBinding implements Unbinder {
  private BrandDialog target;

  private View type1ClickView;

  private View type2ClickView;

  private View type3ClickView;

  private View type4ClickView;

  private View type0ClickView;

  /**
   * Used when the dialog itself is the root to search, as ButterKnife.bind(this) does in onCreate.
   */
  public BrandDialog_ViewBinding(BrandDialog target) {
    this(target, target);
  }

  /**
   * Each row is looked up once and held in the local view, so the same instance is cast into the
   * field and given the listener. All lookups are required: a missing id, or a view that is not a
   * RelativeLayout or TextView, throws an exception naming the field.
   */
  public BrandDialog_ViewBinding(final BrandDialog target, View source) {
    this.target = target;

    View view;
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_1, "field 'type1' and method 'onViewClicked'");
    target.type1 = Utils.castView(view, R.id.type_1, "field 'type1'", RelativeLayout.class);
    type1ClickView = view;
    // The debouncing listener drops any click that arrives before the main thread has run the
    // re-enable step posted by the previous click, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeTv1 = Utils.findRequiredViewAsType(source, R.id.type_tv1, "field 'typeTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_2, "field 'type2' and method 'onViewClicked'");
    target.type2 = Utils.castView(view, R.id.type_2, "field 'type2'", RelativeLayout.class);
    type2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeTv2 = Utils.findRequiredViewAsType(source, R.id.type_tv2, "field 'typeTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_3, "field 'type3' and method 'onViewClicked'");
    target.type3 = Utils.castView(view, R.id.type_3, "field 'type3'", RelativeLayout.class);
    type3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeTv3 = Utils.findRequiredViewAsType(source, R.id.type_tv3, "field 'typeTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_4, "field 'type4' and method 'onViewClicked'");
    target.type4 = Utils.castView(view, R.id.type_4, "field 'type4'", RelativeLayout.class);
    type4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeTv0 = Utils.findRequiredViewAsType(source, R.id.type_tv0, "field 'typeTv0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_0, "field 'type0' and method 'onViewClicked'");
    target.type0 = Utils.castView(view, R.id.type_0, "field 'type0'", RelativeLayout.class);
    type0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it makes a repeated unbind fail at once instead of running
    // the clearing steps again.
    BrandDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.type1 = null;
    target.typeTv1 = null;
    target.type2 = null;
    target.typeTv2 = null;
    target.type3 = null;
    target.typeTv3 = null;
    target.type4 = null;
    target.typeTv0 = null;
    target.type0 = null;

    // Removing the listeners drops the anonymous classes' references to the dialog, so the rows
    // stop calling into it.
    type1ClickView.setOnClickListener(null);
    type1ClickView = null;
    type2ClickView.setOnClickListener(null);
    type2ClickView = null;
    type3ClickView.setOnClickListener(null);
    type3ClickView = null;
    type4ClickView.setOnClickListener(null);
    type4ClickView = null;
    type0ClickView.setOnClickListener(null);
    type0ClickView = null;
  }
}
