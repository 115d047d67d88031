/*
 * Binds a ComprehensiveDialog's two text views and two clickable rows, and routes clicks on
 * comprehensive_0 and comprehensive_1 to onViewClicked through debouncing listeners. The row views
 * are kept in their own fields so that unbind can detach those listeners. unbind works only once.
 */
package com.ralroto.refuel.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class ComprehensiveDialog_ViewBinding implements Unbinder {
  private ComprehensiveDialog target;

  private View comprehensive0ClickView;

  private View comprehensive1ClickView;

  /**
   * Searches the dialog's own view tree, which is the case ButterKnife.bind(this) in onCreate
   * uses.
   */
  public ComprehensiveDialog_ViewBinding(ComprehensiveDialog target) {
    this(target, target);
  }

  public ComprehensiveDialog_ViewBinding(final ComprehensiveDialog target, View source) {
    this.target = target;

    View view;
    target.comprehensiveTv0 = Utils.findRequiredViewAsType(source, R.id.comprehensive_tv0, "field 'comprehensiveTv0'", TextView.class);
    // A required lookup: a missing id, or a view that is not a RelativeLayout, throws with a
    // message naming the field and the handler.
    view = Utils.findRequiredView(source, R.id.comprehensive_0, "field 'comprehensive0' and method 'onViewClicked'");
    target.comprehensive0 = Utils.castView(view, R.id.comprehensive_0, "field 'comprehensive0'", RelativeLayout.class);
    comprehensive0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.comprehensiveTv = Utils.findRequiredViewAsType(source, R.id.comprehensive_tv, "field 'comprehensiveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comprehensive_1, "field 'comprehensive1' and method 'onViewClicked'");
    target.comprehensive1 = Utils.castView(view, R.id.comprehensive_1, "field 'comprehensive1'", RelativeLayout.class);
    comprehensive1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ComprehensiveDialog target = this.target;
    // target also serves as the bound flag, so a second unbind throws instead of touching
    // listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comprehensiveTv0 = null;
    target.comprehensive0 = null;
    target.comprehensiveTv = null;
    target.comprehensive1 = null;

    // Clearing the listeners cuts the rows' links to the dialog.
    comprehensive0ClickView.setOnClickListener(null);
    comprehensive0ClickView = null;
    comprehensive1ClickView.setOnClickListener(null);
    comprehensive1ClickView = null;
  }
}
