/*
 * Connects a HelpActivity to its layout. The constructor finds helpTv, helpBack and helpTv1 by id,
 * assigns them to the activity and routes debounced clicks on help_back to the no-argument
 * onViewClicked. unbind clears the three fields and that listener, and it may run only once per
 * binding.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View helpBackView;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view, which holds the layout's views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.helpTv = Utils.findRequiredViewAsType(source, R.id.help_tv, "field 'helpTv'", TextView.class);
    // Throws if help_back is missing, and castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.help_back, "field 'helpBack' and method 'onViewClicked'");
    target.helpBack = Utils.castView(view, R.id.help_back, "field 'helpBack'", ImageView.class);
    helpBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.helpTv1 = Utils.findRequiredViewAsType(source, R.id.help_tv1, "field 'helpTv1'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpTv = null;
    target.helpBack = null;
    target.helpTv1 = null;

    // The saved reference is still needed here since helpBack on the activity is already null.
    helpBackView.setOnClickListener(null);
    helpBackView = null;
  }
}
