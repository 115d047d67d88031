/*
 * Connects AgentActivity's annotated fields to its layout views and sends clicks on the back image
 * and agentTv3 to onViewClicked. It keeps the two clickable views so unbind can remove their
 * listeners, and it sets every field to null. unbind works only once and throws
 * IllegalStateException after that.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class AgentActivity_ViewBinding implements Unbinder {
  private AgentActivity target;

  private View agentBackView;

  private View agentTv3View;

  public AgentActivity_ViewBinding(AgentActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AgentActivity_ViewBinding(final AgentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.agent_back, "field 'agentBack' and method 'onViewClicked'");
    target.agentBack = Utils.castView(view, R.id.agent_back, "field 'agentBack'", ImageView.class);
    agentBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which limits duplicate apply requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agentTv = Utils.findRequiredViewAsType(source, R.id.agent_tv, "field 'agentTv'", TextView.class);
    // agentBg is declared as a plain View, so it is assigned without a type check.
    target.agentBg = Utils.findRequiredView(source, R.id.agent_bg, "field 'agentBg'");
    // agentTv3 is the submit view; it is kept in agentTv3View so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.agent_tv3, "field 'agentTv3' and method 'onViewClicked'");
    target.agentTv3 = Utils.castView(view, R.id.agent_tv3, "field 'agentTv3'", TextView.class);
    agentTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agentTv1 = Utils.findRequiredViewAsType(source, R.id.agent_tv1, "field 'agentTv1'", TextView.class);
    target.agentTv2 = Utils.findRequiredViewAsType(source, R.id.agent_tv2, "field 'agentTv2'", TextView.class);
    target.agentEt = Utils.findRequiredViewAsType(source, R.id.agent_et, "field 'agentEt'", EditText.class);
    target.agentEt1 = Utils.findRequiredViewAsType(source, R.id.agent_et1, "field 'agentEt1'", EditText.class);
  }

  @Override
  public void unbind() {
    AgentActivity target = this.target;
    // A second call fails here and does not null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentBack = null;
    target.agentTv = null;
    target.agentBg = null;
    target.agentTv3 = null;
    target.agentTv1 = null;
    target.agentTv2 = null;
    target.agentEt = null;
    target.agentEt1 = null;

    // Detaching the listeners removes the anonymous classes that still refer to the activity.
    agentBackView.setOnClickListener(null);
    agentBackView = null;
    agentTv3View.setOnClickListener(null);
    agentTv3View = null;
  }
}
