/*
 * Connects DividendDetailsActivity's @BindView fields and back-icon click to its layout, and
 * undoes that in unbind. The constructor looks up each required view under the source root and
 * stores it in the activity's field. It also keeps the back icon so its listener can later be
 * removed.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DividendDetailsActivity_ViewBinding implements Unbinder {
  private DividendDetailsActivity target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View dividendDetailsBackView;

  public DividendDetailsActivity_ViewBinding(DividendDetailsActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DividendDetailsActivity_ViewBinding(final DividendDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.dividend_details_back, "field 'dividendDetailsBack' and method 'onViewClicked'");
    target.dividendDetailsBack = Utils.castView(view, R.id.dividend_details_back, "field 'dividendDetailsBack'", ImageView.class);
    dividendDetailsBackView = view;
    // Taps go through ButterKnife's debouncing listener, which drops rapid repeat clicks before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.dividendDetailsTv = Utils.findRequiredViewAsType(source, R.id.dividend_details_tv, "field 'dividendDetailsTv'", TextView.class);
    target.dividendDetailsRv = Utils.findRequiredViewAsType(source, R.id.dividend_details_rv, "field 'dividendDetailsRv'", RecyclerView.class);
    target.dividendDetailsSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dividend_details_smartRefreshLayout, "field 'dividendDetailsSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.dividendDetailsEmptyView = Utils.findRequiredViewAsType(source, R.id.dividend_details_empty_view, "field 'dividendDetailsEmptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DividendDetailsActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividendDetailsBack = null;
    target.dividendDetailsTv = null;
    target.dividendDetailsRv = null;
    target.dividendDetailsSmartRefreshLayout = null;
    target.emptyBox = null;
    target.dividendDetailsEmptyView = null;

    // Detaching the listener stops the view from holding the activity through the anonymous class.
    dividendDetailsBackView.setOnClickListener(null);
    dividendDetailsBackView = null;
  }
}
