/*
 * Binds MyRechargeApplyActivity's annotated fields to views from its layout and connects its two
 * clickable views to onViewClicked(View); ButterKnife.bind(this) in the activity creates it. The
 * constructor must run after setContentView. unbind reverses each field assignment and listener,
 * and throws if it is called a second time.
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

public class MyRechargeApplyActivity_ViewBinding implements Unbinder {
  private MyRechargeApplyActivity target;

  private View viewMyRechargeApplyBack;

  private View viewMyRechargeApplyTv1;

  public MyRechargeApplyActivity_ViewBinding(MyRechargeApplyActivity target) {
    // Searches the window's decor view, which holds the whole content view set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyRechargeApplyActivity_ViewBinding(final MyRechargeApplyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the text names the field and the method for that
    // error.
    view = Utils.findRequiredView(source, R.id.my_recharge_apply_back, "field 'myRechargeApplyBack' and method 'onViewClicked'");
    target.myRechargeApplyBack = Utils.castView(view, R.id.my_recharge_apply_back, "field 'myRechargeApplyBack'", ImageView.class);
    // Kept only so unbind can detach the listener later.
    viewMyRechargeApplyBack = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap does not finish this screen or open another one twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looks up the view and casts it in one call; a view of another type throws.
    target.myRechargeApplyTv = Utils.findRequiredViewAsType(source, R.id.my_recharge_apply_tv, "field 'myRechargeApplyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_recharge_apply_tv1, "field 'myRechargeApplyTv1' and method 'onViewClicked'");
    target.myRechargeApplyTv1 = Utils.castView(view, R.id.my_recharge_apply_tv1, "field 'myRechargeApplyTv1'", TextView.class);
    viewMyRechargeApplyTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myRechargeApplyRv = Utils.findRequiredViewAsType(source, R.id.my_recharge_apply_rv, "field 'myRechargeApplyRv'", RecyclerView.class);
    target.myRechargeApplySmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_recharge_apply_smartRefreshLayout, "field 'myRechargeApplySmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.myRechargeApplyEmptyView = Utils.findRequiredViewAsType(source, R.id.my_recharge_apply_empty_view, "field 'myRechargeApplyEmptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyRechargeApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind fails the check above.
    this.target = null;

    target.myRechargeApplyBack = null;
    target.myRechargeApplyTv = null;
    target.myRechargeApplyTv1 = null;
    target.myRechargeApplyRv = null;
    target.myRechargeApplySmartRefreshLayout = null;
    target.emptyBox = null;
    target.myRechargeApplyEmptyView = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captures as target.
    viewMyRechargeApplyBack.setOnClickListener(null);
    viewMyRechargeApplyBack = null;
    viewMyRechargeApplyTv1.setOnClickListener(null);
    viewMyRechargeApplyTv1 = null;
  }
}
