/*
 * Binds ProxyFragment's fields to views under the fragment's root and wires eight tile containers
 * to its onViewClicked; unbind undoes both. The constructor works row by row, binding an icon, a
 * label and then the clickable container. It also keeps each container view in a private field.
 * Those fields exist so unbind can later remove each listener. unbind must be called once per
 * binding, which ProxyFragment does in onDestroyView.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class ProxyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private ProxyFragment target;

  /**
   * The same view as target.agentRechargeView, kept here because unbind nulls the target's field
   * before it detaches the listener.
   */
  private View agentRechargeClickView;

  private View agentApprovalClickView;

  private View agentRecordClickView;

  private View agentCollectionClickView;

  private View agentSuperiorClickView;

  private View agentApplyClickView;

  private View agentSubordinateClickView;

  private View agentMyrechargeClickView;

  /**
   * source is the inflated fragment view. Every lookup below is required, so a missing id or a
   * wrong view type throws before the fragment's view is returned.
   */
  public ProxyFragment_ViewBinding(final ProxyFragment target, View source) {
    this.target = target;

    // view is reused for each of the eight containers, and each value is stored in its own
    // click-view field before the next lookup overwrites it.
    View view;
    target.agentRecharge = Utils.findRequiredViewAsType(source, R.id.agent_recharge, "field 'agentRecharge'", ImageView.class);
    target.proxyTv2 = Utils.findRequiredViewAsType(source, R.id.proxy_tv2, "field 'proxyTv2'", TextView.class);
    // The description string names both the field and the method, so the thrown error says what
    // needed this view.
    view = Utils.findRequiredView(source, R.id.agent_recharge_view, "field 'agentRechargeView' and method 'onViewClicked'");
    target.agentRechargeView = Utils.castView(view, R.id.agent_recharge_view, "field 'agentRechargeView'", ConstraintLayout.class);
    agentRechargeClickView = view;
    // Passing v rather than a fixed id lets one handler serve all eight tiles by switching on
    // v.getId(). The debouncing base drops further taps on any debounced view until a posted task
    // re-enables clicks on the main thread, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agentApproval = Utils.findRequiredViewAsType(source, R.id.agent_approval, "field 'agentApproval'", ImageView.class);
    target.proxyTv3 = Utils.findRequiredViewAsType(source, R.id.proxy_tv3, "field 'proxyTv3'", TextView.class);
    // Same steps as the recharge row: find the container, cast it to ConstraintLayout, remember it
    // and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.agent_approval_view, "field 'agentApprovalView' and method 'onViewClicked'");
    target.agentApprovalView = Utils.castView(view, R.id.agent_approval_view, "field 'agentApprovalView'", ConstraintLayout.class);
    agentApprovalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agentRecord = Utils.findRequiredViewAsType(source, R.id.agent_record, "field 'agentRecord'", ImageView.class);
    target.proxyTv4 = Utils.findRequiredViewAsType(source, R.id.proxy_tv4, "field 'proxyTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agent_record_view, "field 'agentRecordView' and method 'onViewClicked'");
    target.agentRecordView = Utils.castView(view, R.id.agent_record_view, "field 'agentRecordView'", ConstraintLayout.class);
    agentRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agentCollection = Utils.findRequiredViewAsType(source, R.id.agent_collection, "field 'agentCollection'", ImageView.class);
    target.proxyTv5 = Utils.findRequiredViewAsType(source, R.id.proxy_tv5, "field 'proxyTv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agent_collection_view, "field 'agentCollectionView' and method 'onViewClicked'");
    target.agentCollectionView = Utils.castView(view, R.id.agent_collection_view, "field 'agentCollectionView'", ConstraintLayout.class);
    agentCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agentSuperior = Utils.findRequiredViewAsType(source, R.id.agent_superior, "field 'agentSuperior'", ImageView.class);
    target.proxyTv6 = Utils.findRequiredViewAsType(source, R.id.proxy_tv6, "field 'proxyTv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agent_superior_view, "field 'agentSuperiorView' and method 'onViewClicked'");
    target.agentSuperiorView = Utils.castView(view, R.id.agent_superior_view, "field 'agentSuperiorView'", ConstraintLayout.class);
    agentSuperiorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agentApply = Utils.findRequiredViewAsType(source, R.id.agent_apply, "field 'agentApply'", ImageView.class);
    target.proxyTv7 = Utils.findRequiredViewAsType(source, R.id.proxy_tv7, "field 'proxyTv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agent_apply_view, "field 'agentApplyView' and method 'onViewClicked'");
    target.agentApplyView = Utils.castView(view, R.id.agent_apply_view, "field 'agentApplyView'", ConstraintLayout.class);
    agentApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agentSubordinate = Utils.findRequiredViewAsType(source, R.id.agent_subordinate, "field 'agentSubordinate'", ImageView.class);
    target.proxyTv8 = Utils.findRequiredViewAsType(source, R.id.proxy_tv8, "field 'proxyTv8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agent_subordinate_view, "field 'agentSubordinateView' and method 'onViewClicked'");
    target.agentSubordinateView = Utils.castView(view, R.id.agent_subordinate_view, "field 'agentSubordinateView'", ConstraintLayout.class);
    agentSubordinateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last row. If any of these three ids is missing, this throws after the earlier rows have
    // already set their fields and listeners.
    target.agentMyrecharge = Utils.findRequiredViewAsType(source, R.id.agent_myrecharge, "field 'agentMyrecharge'", ImageView.class);
    target.proxyTv9 = Utils.findRequiredViewAsType(source, R.id.proxy_tv9, "field 'proxyTv9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agent_myrecharge_view, "field 'agentMyrechargeView' and method 'onViewClicked'");
    target.agentMyrechargeView = Utils.castView(view, R.id.agent_myrecharge_view, "field 'agentMyrechargeView'", ConstraintLayout.class);
    agentMyrechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor. It first clears target so later calls throw, then nulls all
   * twenty-four bound fields, then removes the eight listeners through the saved views.
   */
  @Override
  public void unbind() {
    ProxyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the destroyed view tree be collected while the fragment instance lives
    // on.
    target.agentRecharge = null;
    target.proxyTv2 = null;
    target.agentRechargeView = null;
    target.agentApproval = null;
    target.proxyTv3 = null;
    target.agentApprovalView = null;
    target.agentRecord = null;
    target.proxyTv4 = null;
    target.agentRecordView = null;
    target.agentCollection = null;
    target.proxyTv5 = null;
    target.agentCollectionView = null;
    target.agentSuperior = null;
    target.proxyTv6 = null;
    target.agentSuperiorView = null;
    target.agentApply = null;
    target.proxyTv7 = null;
    target.agentApplyView = null;
    target.agentSubordinate = null;
    target.proxyTv8 = null;
    target.agentSubordinateView = null;
    target.agentMyrecharge = null;
    target.proxyTv9 = null;
    target.agentMyrechargeView = null;

    // Each listener is an anonymous class that holds target, so removing it breaks the view's link
    // back to the fragment.
    agentRechargeClickView.setOnClickListener(null);
    agentRechargeClickView = null;
    agentApprovalClickView.setOnClickListener(null);
    agentApprovalClickView = null;
    agentRecordClickView.setOnClickListener(null);
    agentRecordClickView = null;
    agentCollectionClickView.setOnClickListener(null);
    agentCollectionClickView = null;
    agentSuperiorClickView.setOnClickListener(null);
    agentSuperiorClickView = null;
    agentApplyClickView.setOnClickListener(null);
    agentApplyClickView = null;
    agentSubordinateClickView.setOnClickListener(null);
    agentSubordinateClickView = null;
    agentMyrechargeClickView.setOnClickListener(null);
    agentMyrechargeClickView = null;
  }
}
