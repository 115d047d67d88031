/*
 * Fills SettingActivity's five view fields from its layout and routes clicks on setting_tv3 to the
 * activity's no-argument onViewClicked. unbind reverses this once, nulling the fields and
 * detaching the listener.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Own reference to the clickable view, kept so unbind can detach its listener after the target's
   * field is nulled.
   */
  private View settingTv3View;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.settingTv = Utils.findRequiredViewAsType(source, R.id.setting_tv, "field 'settingTv'", TextView.class);
    target.settingTv1 = Utils.findRequiredViewAsType(source, R.id.setting_tv1, "field 'settingTv1'", TextView.class);
    target.settingTv2 = Utils.findRequiredViewAsType(source, R.id.setting_tv2, "field 'settingTv2'", TextView.class);
    target.settingView = Utils.findRequiredView(source, R.id.setting_view, "field 'settingView'");
    view = Utils.findRequiredView(source, R.id.setting_tv3, "field 'settingTv3' and method 'onViewClicked'");
    target.settingTv3 = Utils.castView(view, R.id.setting_tv3, "field 'settingTv3'", TextView.class);
    settingTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the target's handler takes no argument and
        // serves this one view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any second unbind throw.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingTv = null;
    target.settingTv1 = null;
    target.settingTv2 = null;
    target.settingView = null;
    target.settingTv3 = null;

    settingTv3View.setOnClickListener(null);
    settingTv3View = null;
  }
}
