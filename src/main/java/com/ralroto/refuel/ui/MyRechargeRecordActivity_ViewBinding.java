/*
 * Binds MyRechargeRecordActivity's annotated fields to views in its layout and makes the back
 * image call the activity's no-argument onViewClicked. unbind clears those fields and the
 * listener, and a second unbind throws.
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

public class MyRechargeRecordActivity_ViewBinding implements Unbinder {
  private MyRechargeRecordActivity target;

  private View viewMyRechargeRecordBack;

  public MyRechargeRecordActivity_ViewBinding(MyRechargeRecordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyRechargeRecordActivity_ViewBinding(final MyRechargeRecordActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and the method if the back view is missing.
    view = Utils.findRequiredView(source, R.id.my_recharge_record_back, "field 'myRechargeRecordBack' and method 'onViewClicked'");
    target.myRechargeRecordBack = Utils.castView(view, R.id.my_recharge_record_back, "field 'myRechargeRecordBack'", ImageView.class);
    // Held only so unbind can remove the click listener.
    viewMyRechargeRecordBack = view;
    // Debounced: further clicks are ignored until the main thread has handled the first, so one
    // tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.myRechargeRecordTv = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_tv, "field 'myRechargeRecordTv'", TextView.class);
    // Each lookup also checks the view type and throws on a mismatch.
    target.myRechargeRecordRv = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_rv, "field 'myRechargeRecordRv'", RecyclerView.class);
    target.myRechargeRecordSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_smartRefreshLayout, "field 'myRechargeRecordSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.myRechargeRecordEmptyView = Utils.findRequiredViewAsType(source, R.id.my_recharge_record_empty_view, "field 'myRechargeRecordEmptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyRechargeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.myRechargeRecordBack = null;
    target.myRechargeRecordTv = null;
    target.myRechargeRecordRv = null;
    target.myRechargeRecordSmartRefreshLayout = null;
    target.emptyBox = null;
    target.myRechargeRecordEmptyView = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    viewMyRechargeRecordBack.setOnClickListener(null);
    viewMyRechargeRecordBack = null;
  }
}
