/*
 * Shows a panel of eight tappable tiles, each opening a different activity. onCreateView inflates
 * the layout, binds the annotated fields and clicks through ButterKnife, and keeps the Unbinder.
 * onDestroyView uses that Unbinder, so the bound fields are valid only between those two calls. A
 * tap on any tile reaches onViewClicked with that tile's view, and a switch on its id picks the
 * activity to start.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralroto.refuel.R;

public class ProxyFragment extends Fragment {
  @BindView(R.id.proxy_tv2)
  TextView proxyTv2;
  @BindView(R.id.proxy_tv3)
  TextView proxyTv3;
  @BindView(R.id.proxy_tv4)
  TextView proxyTv4;
  @BindView(R.id.proxy_tv5)
  TextView proxyTv5;
  @BindView(R.id.proxy_tv6)
  TextView proxyTv6;
  @BindView(R.id.proxy_tv7)
  TextView proxyTv7;
  @BindView(R.id.proxy_tv8)
  TextView proxyTv8;
  @BindView(R.id.proxy_tv9)
  TextView proxyTv9;
  @BindView(R.id.agent_recharge)
  ImageView agentRecharge;
  @BindView(R.id.agent_recharge_view)
  ConstraintLayout agentRechargeView;
  @BindView(R.id.agent_approval)
  ImageView agentApproval;
  @BindView(R.id.agent_approval_view)
  ConstraintLayout agentApprovalView;
  @BindView(R.id.agent_record)
  ImageView agentRecord;
  @BindView(R.id.agent_record_view)
  ConstraintLayout agentRecordView;
  @BindView(R.id.agent_collection)
  ImageView agentCollection;
  @BindView(R.id.agent_collection_view)
  ConstraintLayout agentCollectionView;
  @BindView(R.id.agent_superior)
  ImageView agentSuperior;
  @BindView(R.id.agent_superior_view)
  ConstraintLayout agentSuperiorView;
  @BindView(R.id.agent_apply)
  ImageView agentApply;
  @BindView(R.id.agent_apply_view)
  ConstraintLayout agentApplyView;
  @BindView(R.id.agent_subordinate)
  ImageView agentSubordinate;
  @BindView(R.id.agent_subordinate_view)
  ConstraintLayout agentSubordinateView;
  @BindView(R.id.agent_myrecharge)
  ImageView agentMyrecharge;
  @BindView(R.id.agent_myrecharge_view)
  ConstraintLayout agentMyrechargeView;
  /**
   * Set on each onCreateView and used in onDestroyView, so a fragment whose view is rebuilt gets a
   * new Unbinder each time.
   */
  private Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_proxy, container, false);
    unbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  private void initView() {
  }


  /**
   * The eight ids are the containers, not the image views inside them, so the whole tile is the
   * click target. A new tile needs its id here and a matching case below, or the tap falls to
   * default and does nothing.
   */
  @OnClick({R.id.agent_recharge_view, R.id.agent_approval_view, R.id.agent_record_view, R.id.agent_collection_view, R.id.agent_superior_view, R.id.agent_apply_view, R.id.agent_subordinate_view, R.id.agent_myrecharge_view})
  public void onViewClicked(View view) {
    // The switch works because each case constant is the id of a clicked container; for example, a
    // tap on agent_approval_view starts ApprovalActivity.
    switch (view.getId()) {
      case R.id.agent_recharge_view:
        Intent intent = new Intent(getContext(), ProxyRechargeActivity.class);
        getContext().startActivity(intent);
        break;
      case R.id.agent_approval_view:
        Intent intent1 = new Intent(getContext(), ApprovalActivity.class);
        getContext().startActivity(intent1);
        break;
      case R.id.agent_record_view:
        Intent intent2 = new Intent(getContext(), ProxyRechargeRecordActivity.class);
        getContext().startActivity(intent2);
        break;
      case R.id.agent_collection_view:
        Intent intent3 = new Intent(getContext(), MyCollectionActivity.class);
        getContext().startActivity(intent3);
        break;
      case R.id.agent_superior_view:
        Intent intent4 = new Intent(getContext(), PreActivity.class);
        getContext().startActivity(intent4);
        break;
      case R.id.agent_apply_view:
        Intent intent5 = new Intent(getContext(), MyRechargeApplyActivity.class);
        getContext().startActivity(intent5);
        break;
      case R.id.agent_subordinate_view:
        Intent intent6 = new Intent(getContext(), SubordinateRechargeActivity.class);
        getContext().startActivity(intent6);
        break;
      case R.id.agent_myrecharge_view:
        Intent intent7 = new Intent(getContext(), MyRechargeRecordActivity.class);
        getContext().startActivity(intent7);
        break;
        // Not reached by the listed ids, since each one has its own case.
        default:break;
    }
  }

  @Override
  public void onDestroyView() {
    // super runs first, then unbind nulls every bound field and detaches the click listeners, so
    // no code should touch those fields after this.
    super.onDestroyView();
    unbinder.unbind();
  }


}
