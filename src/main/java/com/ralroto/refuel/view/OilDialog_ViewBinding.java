/*
 * Hooks an OilDialog to its layout. The constructor finds four text views and four rows by id,
 * fills the dialog's fields, and gives each row a debouncing listener that calls onViewClicked.
 * unbind may be called only once; it clears those fields and removes the listeners through the row
 * references this class keeps.
 */
package com.ralroto.refuel.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class OilDialog_ViewBinding implements Unbinder {
  private OilDialog target;

  private View oil1ClickView;

  private View oil2ClickView;

  private View oil3ClickView;

  private View oil4ClickView;

  /**
   * The dialog serves as both the target and the search root, as with ButterKnife.bind(this).
   */
  public OilDialog_ViewBinding(OilDialog target) {
    this(target, target);
  }

  public OilDialog_ViewBinding(final OilDialog target, View source) {
    this.target = target;

    View view;
    target.oilTv = Utils.findRequiredViewAsType(source, R.id.oil_tv, "field 'oilTv'", TextView.class);
    // A required lookup: an absent oil_1 id, or a view that is not a RelativeLayout, throws with a
    // message naming the field and the handler.
    view = Utils.findRequiredView(source, R.id.oil_1, "field 'oil1' and method 'onViewClicked'");
    target.oil1 = Utils.castView(view, R.id.oil_1, "field 'oil1'", RelativeLayout.class);
    oil1ClickView = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // re-enable step has run, so rapid taps do not run onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.oilTv1 = Utils.findRequiredViewAsType(source, R.id.oil_tv1, "field 'oilTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oil_2, "field 'oil2' and method 'onViewClicked'");
    target.oil2 = Utils.castView(view, R.id.oil_2, "field 'oil2'", RelativeLayout.class);
    oil2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.oilTv2 = Utils.findRequiredViewAsType(source, R.id.oil_tv2, "field 'oilTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oil_3, "field 'oil3' and method 'onViewClicked'");
    target.oil3 = Utils.castView(view, R.id.oil_3, "field 'oil3'", RelativeLayout.class);
    oil3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.oilTv3 = Utils.findRequiredViewAsType(source, R.id.oil_tv3, "field 'oilTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oil_4, "field 'oil4' and method 'onViewClicked'");
    target.oil4 = Utils.castView(view, R.id.oil_4, "field 'oil4'", RelativeLayout.class);
    oil4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OilDialog target = this.target;
    // target is the only marker of being bound, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oilTv = null;
    target.oil1 = null;
    target.oilTv1 = null;
    target.oil2 = null;
    target.oilTv2 = null;
    target.oil3 = null;
    target.oilTv3 = null;
    target.oil4 = null;

    // The saved row views are used because the dialog's oil1 to oil4 fields are already null.
    // Clearing the listeners drops their hold on the dialog.
    oil1ClickView.setOnClickListener(null);
    oil1ClickView = null;
    oil2ClickView.setOnClickListener(null);
    oil2ClickView = null;
    oil3ClickView.setOnClickListener(null);
    oil3ClickView = null;
    oil4ClickView.setOnClickListener(null);
    oil4ClickView = null;
  }
}
