/*
 * Connects ApprovalActivity's six annotated view fields to the views in its layout and routes
 * clicks on the back arrow to the no-argument onViewClicked. The constructor does the lookups and
 * attaches the listener. unbind nulls all six fields, detaches the listener and may run only once.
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

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity target;

  /**
   * Held so unbind can remove the back arrow's click listener.
   */
  private View approvalBackView;

  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.approval_back, "field 'approvalBack' and method 'onViewClicked'");
    target.approvalBack = Utils.castView(view, R.id.approval_back, "field 'approvalBack'", ImageView.class);
    approvalBackView = view;
    // Drops a click that arrives while an earlier one is still pending, then calls onViewClicked,
    // which takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.approvalTv = Utils.findRequiredViewAsType(source, R.id.approval_tv, "field 'approvalTv'", TextView.class);
    target.approvalRv = Utils.findRequiredViewAsType(source, R.id.approval_rv, "field 'approvalRv'", RecyclerView.class);
    target.approvalSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.approval_smartRefreshLayout, "field 'approvalSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    // Each of these fields must exist in the layout with the stated type, or the lookup fails.
    target.approvalEmptyView = Utils.findRequiredViewAsType(source, R.id.approval_empty_view, "field 'approvalEmptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ApprovalActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approvalBack = null;
    target.approvalTv = null;
    target.approvalRv = null;
    target.approvalSmartRefreshLayout = null;
    target.emptyBox = null;
    target.approvalEmptyView = null;

    // Detaching the listener stops the back arrow from keeping a reference to the activity.
    approvalBackView.setOnClickListener(null);
    approvalBackView = null;
  }
}
