/*
 * Connects PreActivity's annotated fields to views found in a source view. Only the back image
 * gets a click listener, and it calls the no-argument onViewClicked. unbind clears every field and
 * that one listener, and it throws if called again.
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

public class PreActivity_ViewBinding implements Unbinder {
  private PreActivity target;

  /**
   * Held separately so that unbind can detach the listener after target.preBack is set to null.
   */
  private View viewPreBack;

  public PreActivity_ViewBinding(PreActivity target) {
    // The window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PreActivity_ViewBinding(final PreActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with a message naming the field and method, rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.pre_back, "field 'preBack' and method 'onViewClicked'");
    target.preBack = Utils.castView(view, R.id.pre_back, "field 'preBack'", ImageView.class);
    viewPreBack = view;
    // The debouncing listener ignores a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.preTv = Utils.findRequiredViewAsType(source, R.id.pre_tv, "field 'preTv'", TextView.class);
    target.preTv1 = Utils.findRequiredViewAsType(source, R.id.pre_tv1, "field 'preTv1'", TextView.class);
    target.preTv2 = Utils.findRequiredViewAsType(source, R.id.pre_tv2, "field 'preTv2'", TextView.class);
    target.preTv3 = Utils.findRequiredViewAsType(source, R.id.pre_tv3, "field 'preTv3'", TextView.class);
    target.preTv4 = Utils.findRequiredViewAsType(source, R.id.pre_tv4, "field 'preTv4'", TextView.class);
    target.preTv5 = Utils.findRequiredViewAsType(source, R.id.pre_tv5, "field 'preTv5'", TextView.class);
    target.preTv6 = Utils.findRequiredViewAsType(source, R.id.pre_tv6, "field 'preTv6'", TextView.class);
    // The views pre_tv7 to pre_tv12 are checked as EditText; if the layout gives them another
    // type, an exception is thrown here.
    target.preTv7 = Utils.findRequiredViewAsType(source, R.id.pre_tv7, "field 'preTv7'", EditText.class);
    target.preTv8 = Utils.findRequiredViewAsType(source, R.id.pre_tv8, "field 'preTv8'", EditText.class);
    target.preTv9 = Utils.findRequiredViewAsType(source, R.id.pre_tv9, "field 'preTv9'", EditText.class);
    target.preTv10 = Utils.findRequiredViewAsType(source, R.id.pre_tv10, "field 'preTv10'", EditText.class);
    target.preTv11 = Utils.findRequiredViewAsType(source, R.id.pre_tv11, "field 'preTv11'", EditText.class);
    target.preTv12 = Utils.findRequiredViewAsType(source, R.id.pre_tv12, "field 'preTv12'", EditText.class);
  }

  @Override
  public void unbind() {
    PreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preBack = null;
    target.preTv = null;
    target.preTv1 = null;
    target.preTv2 = null;
    target.preTv3 = null;
    target.preTv4 = null;
    target.preTv5 = null;
    target.preTv6 = null;
    target.preTv7 = null;
    target.preTv8 = null;
    target.preTv9 = null;
    target.preTv10 = null;
    target.preTv11 = null;
    target.preTv12 = null;

    // Removing the listener drops the view's reference back to the activity.
    viewPreBack.setOnClickListener(null);
    viewPreBack = null;
  }
}
