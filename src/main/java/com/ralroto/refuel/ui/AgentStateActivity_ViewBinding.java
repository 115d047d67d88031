/*
 * Connects AgentStateActivity's annotated view fields to the views in its layout and sends clicks
 * on the back arrow and the re-apply text to onViewClicked. The constructor does every lookup and
 * attaches the listeners. unbind undoes this by nulling the fields and detaching both listeners,
 * and it may run only once.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class AgentStateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private AgentStateActivity target;

  /**
   * Held so unbind can remove the click listener from this view later.
   */
  private View agentStateBackView;

  private View agentStateTv1View;

  public AgentStateActivity_ViewBinding(AgentStateActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AgentStateActivity_ViewBinding(final AgentStateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error that quotes the description string if the id is missing,
    // and castView checks the view's type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.agent_state_back, "field 'agentStateBack' and method 'onViewClicked'");
    target.agentStateBack = Utils.castView(view, R.id.agent_state_back, "field 'agentStateBack'", ImageView.class);
    agentStateBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending. It
    // passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.agentStateTv = Utils.findRequiredViewAsType(source, R.id.agent_state_tv, "field 'agentStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agent_state_tv1, "field 'agentStateTv1' and method 'onViewClicked'");
    target.agentStateTv1 = Utils.castView(view, R.id.agent_state_tv1, "field 'agentStateTv1'", TextView.class);
    agentStateTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.agentStateTv2 = Utils.findRequiredViewAsType(source, R.id.agent_state_tv2, "field 'agentStateTv2'", TextView.class);
    target.agentStateTv3 = Utils.findRequiredViewAsType(source, R.id.agent_state_tv3, "field 'agentStateTv3'", TextView.class);
    target.agentStateTv4 = Utils.findRequiredViewAsType(source, R.id.agent_state_tv4, "field 'agentStateTv4'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentStateBack = null;
    target.agentStateTv = null;
    target.agentStateTv1 = null;
    target.agentStateTv2 = null;
    target.agentStateTv3 = null;
    target.agentStateTv4 = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    agentStateBackView.setOnClickListener(null);
    agentStateBackView = null;
    agentStateTv1View.setOnClickListener(null);
    agentStateTv1View = null;
  }
}
