/*
 * Binds a WithdrawalRecordActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches a debounced click
 * handler to the back image, which calls onViewClicked. unbind reverses this by clearing those
 * fields and the listener, and only one call per binding is allowed.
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

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field is nulled.
   */
  private View withdrawalRecordBackView;

  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target, View source) {
    this.target = target;

    View view;
    // The back view is fetched untyped first because it serves both as the field and as the click
    // source; a missing id throws.
    view = Utils.findRequiredView(source, R.id.withdrawal_record_back, "field 'withdrawalRecordBack' and method 'onViewClicked'");
    target.withdrawalRecordBack = Utils.castView(view, R.id.withdrawal_record_back, "field 'withdrawalRecordBack'", ImageView.class);
    withdrawalRecordBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.withdrawalRecordTv = Utils.findRequiredViewAsType(source, R.id.withdrawal_record_tv, "field 'withdrawalRecordTv'", TextView.class);
    target.withdrawalRecordRv = Utils.findRequiredViewAsType(source, R.id.withdrawal_record_rv, "field 'withdrawalRecordRv'", RecyclerView.class);
    target.withdrawalRecordSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.withdrawal_record_smartRefreshLayout, "field 'withdrawalRecordSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.withdrawalRecordEmptyView = Utils.findRequiredViewAsType(source, R.id.withdrawal_record_empty_view, "field 'withdrawalRecordEmptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran, so a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalRecordBack = null;
    target.withdrawalRecordTv = null;
    target.withdrawalRecordRv = null;
    target.withdrawalRecordSmartRefreshLayout = null;
    target.emptyBox = null;
    target.withdrawalRecordEmptyView = null;

    // Clearing the listener drops the anonymous handler, which holds a reference to the activity.
    withdrawalRecordBackView.setOnClickListener(null);
    withdrawalRecordBackView = null;
  }
}
