/*
 * Wires the views of the ProxyRechargeRecordActivity layout into the activity's fields and sends
 * back-button clicks to the activity's onViewClicked. The constructor looks up each view by id.
 * unbind later clears those fields and detaches the click listener, so it must follow the
 * constructor and may run only once.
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

public class ProxyRechargeRecordActivity_ViewBinding implements Unbinder {
  private ProxyRechargeRecordActivity target;

  private View backView;

  public ProxyRechargeRecordActivity_ViewBinding(ProxyRechargeRecordActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity
    // must already have called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ProxyRechargeRecordActivity_ViewBinding(final ProxyRechargeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.proxy_recharge_record_back, "field 'proxyRechargeRecordBack' and method 'onViewClicked'");
    target.proxyRechargeRecordBack = Utils.castView(view, R.id.proxy_recharge_record_back, "field 'proxyRechargeRecordBack'", ImageView.class);
    // Only the back view gets a listener, so it is the one view kept for unbind to detach.
    backView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.proxyRechargeRecordTv = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_tv, "field 'proxyRechargeRecordTv'", TextView.class);
    target.proxyRechargeRecordRv = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_rv, "field 'proxyRechargeRecordRv'", RecyclerView.class);
    target.proxyRechargeRecordSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_smartRefreshLayout, "field 'proxyRechargeRecordSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.proxyRechargeRecordEmptyView = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_empty_view, "field 'proxyRechargeRecordEmptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProxyRechargeRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proxyRechargeRecordBack = null;
    target.proxyRechargeRecordTv = null;
    target.proxyRechargeRecordRv = null;
    target.proxyRechargeRecordSmartRefreshLayout = null;
    target.emptyBox = null;
    target.proxyRechargeRecordEmptyView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
