/*
 * Connects ExtensionActivity's @BindView fields and click handler to its layout, and undoes that
 * in unbind. The constructor looks up each required view under the source root and assigns it to
 * the activity. Six of them also get a debouncing listener that forwards the tapped view to
 * onViewClicked(View), whose switch on the id picks the screen. unbind nulls every field, then
 * detaches the six listeners through the references saved here.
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

public class ExtensionActivity_ViewBinding implements Unbinder {
  private ExtensionActivity target;

  /**
   * These six references exist only for unbind. The names echo the activity's fields but belong to
   * this binding.
   */
  private View extensionTv6View;

  private View bonusView;

  private View withdrawalView;

  private View agentView;

  private View oilcardView;

  private View backstageView;

  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExtensionActivity_ViewBinding(final ExtensionActivity target, View source) {
    this.target = target;

    View view;
    // No cast is needed here, because the field's type is plain View.
    target.activityExtensionView = Utils.findRequiredView(source, R.id.activity_extension_view, "field 'activityExtensionView'");
    target.extensionIcon = Utils.findRequiredViewAsType(source, R.id.extension_icon, "field 'extensionIcon'", ImageView.class);
    target.extensionTv4 = Utils.findRequiredViewAsType(source, R.id.extension_tv4, "field 'extensionTv4'", TextView.class);
    target.extensionTv5 = Utils.findRequiredViewAsType(source, R.id.extension_tv5, "field 'extensionTv5'", TextView.class);
    target.extensionTv2 = Utils.findRequiredViewAsType(source, R.id.extension_tv2, "field 'extensionTv2'", TextView.class);
    target.extensionTv3 = Utils.findRequiredViewAsType(source, R.id.extension_tv3, "field 'extensionTv3'", TextView.class);
    target.extensionTv = Utils.findRequiredViewAsType(source, R.id.extension_tv, "field 'extensionTv'", TextView.class);
    target.extensionTv1 = Utils.findRequiredViewAsType(source, R.id.extension_tv1, "field 'extensionTv1'", TextView.class);
    // For clickable views the lookup and cast are split, so the raw view can be both stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.extension_tv6, "field 'extensionTv6' and method 'onViewClicked'");
    target.extensionTv6 = Utils.castView(view, R.id.extension_tv6, "field 'extensionTv6'", TextView.class);
    extensionTv6View = view;
    // The clicked view is passed through, so the activity's switch sees extension_tv6's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bonus, "field 'bonus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bonus_view, "field 'bonusView' and method 'onViewClicked'");
    target.bonusView = Utils.castView(view, R.id.bonus_view, "field 'bonusView'", ConstraintLayout.class);
    // This assigns the binding's own bonusView, kept for unbind, not the activity's field of the
    // same name.
    bonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Icon views are bound without listeners; only their surrounding layouts react to taps.
    target.withdrawal = Utils.findRequiredViewAsType(source, R.id.withdrawal, "field 'withdrawal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_view, "field 'withdrawalView' and method 'onViewClicked'");
    target.withdrawalView = Utils.castView(view, R.id.withdrawal_view, "field 'withdrawalView'", ConstraintLayout.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agent = Utils.findRequiredViewAsType(source, R.id.agent, "field 'agent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.agent_view, "field 'agentView' and method 'onViewClicked'");
    target.agentView = Utils.castView(view, R.id.agent_view, "field 'agentView'", ConstraintLayout.class);
    agentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.oilcard = Utils.findRequiredViewAsType(source, R.id.oilcard, "field 'oilcard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.oilcard_view, "field 'oilcardView' and method 'onViewClicked'");
    target.oilcardView = Utils.castView(view, R.id.oilcard_view, "field 'oilcardView'", ConstraintLayout.class);
    oilcardView = view;
    // The listener is the same as for every other clickable view; the activity tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.backstage = Utils.findRequiredViewAsType(source, R.id.backstage, "field 'backstage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backstage_view, "field 'backstageView' and method 'onViewClicked'");
    target.backstageView = Utils.castView(view, R.id.backstage_view, "field 'backstageView'", ConstraintLayout.class);
    backstageView = view;
    // The last of the six listeners; all of them route to the one activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExtensionActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity object lives on.
    target.activityExtensionView = null;
    target.extensionIcon = null;
    target.extensionTv4 = null;
    target.extensionTv5 = null;
    target.extensionTv2 = null;
    target.extensionTv3 = null;
    target.extensionTv = null;
    target.extensionTv1 = null;
    target.extensionTv6 = null;
    target.bonus = null;
    target.bonusView = null;
    target.withdrawal = null;
    target.withdrawalView = null;
    target.agent = null;
    target.agentView = null;
    target.oilcard = null;
    target.oilcardView = null;
    target.backstage = null;
    target.backstageView = null;

    // Removing each listener breaks the view's reference to the activity held by the anonymous
    // class.
    extensionTv6View.setOnClickListener(null);
    extensionTv6View = null;
    bonusView.setOnClickListener(null);
    bonusView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    agentView.setOnClickListener(null);
    agentView = null;
    oilcardView.setOnClickListener(null);
    oilcardView = null;
    backstageView.setOnClickListener(null);
    backstageView = null;
  }
}
