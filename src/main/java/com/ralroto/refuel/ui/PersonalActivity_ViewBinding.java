/*
 * Connects PersonalActivity's annotated fields to views found in a source view and routes clicks
 * on the back, avatar, nickname and password views to onViewClicked. The constructor looks up
 * every view at once. unbind later clears all the fields and detaches the four click listeners,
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

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * The four clickable views are held apart from the target's fields so that unbind can still
   * remove their listeners after those fields are set to null.
   */
  private View viewPersonalEt;

  private View viewPersonalIcon;

  private View viewPersonalView;

  private View viewPersonalBack;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Without a source view, the activity window's decor view is searched, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.personal_back, "field 'personalBack' and method 'onViewClicked'");
    target.personalBack = Utils.castView(view, R.id.personal_back, "field 'personalBack'", ImageView.class);
    viewPersonalBack = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalTv = Utils.findRequiredViewAsType(source, R.id.personal_tv, "field 'personalTv'", TextView.class);
    target.personalTv1 = Utils.findRequiredViewAsType(source, R.id.personal_tv1, "field 'personalTv1'", TextView.class);
    target.personalTv2 = Utils.findRequiredViewAsType(source, R.id.personal_tv2, "field 'personalTv2'", TextView.class);
    target.personalTv3 = Utils.findRequiredViewAsType(source, R.id.personal_tv3, "field 'personalTv3'", TextView.class);
    target.personalTv4 = Utils.findRequiredViewAsType(source, R.id.personal_tv4, "field 'personalTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_icon, "field 'personalIcon' and method 'onViewClicked'");
    target.personalIcon = Utils.castView(view, R.id.personal_icon, "field 'personalIcon'", ImageView.class);
    viewPersonalIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_et, "field 'personalEt' and method 'onViewClicked'");
    target.personalEt = Utils.castView(view, R.id.personal_et, "field 'personalEt'", TextView.class);
    viewPersonalEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_view, "field 'personalView' and method 'onViewClicked'");
    // personalView is declared as a plain View, so no cast is needed.
    target.personalView = view;
    viewPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalTv5 = Utils.findRequiredViewAsType(source, R.id.personal_tv5, "field 'personalTv5'", TextView.class);
    target.personalGo = Utils.findRequiredViewAsType(source, R.id.personal_go, "field 'personalGo'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalBack = null;
    target.personalTv = null;
    target.personalTv1 = null;
    target.personalTv2 = null;
    target.personalTv3 = null;
    target.personalTv4 = null;
    target.personalIcon = null;
    target.personalEt = null;
    target.personalView = null;
    target.personalTv5 = null;
    target.personalGo = null;

    // Detaching the listeners drops the views' references back to the activity.
    viewPersonalBack.setOnClickListener(null);
    viewPersonalBack = null;
    viewPersonalIcon.setOnClickListener(null);
    viewPersonalIcon = null;
    viewPersonalEt.setOnClickListener(null);
    viewPersonalEt = null;
    viewPersonalView.setOnClickListener(null);
    viewPersonalView = null;
  }
}
