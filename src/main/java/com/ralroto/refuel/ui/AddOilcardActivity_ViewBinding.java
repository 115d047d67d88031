/*
 * Connects AddOilcardActivity's annotated fields to the views in its layout, sends clicks on the
 * back image and on addOilcardTv15 to onViewClicked, and undoes all of this in unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one looks up each
 * id, checks its type and assigns it to the matching field. The two clickable views are also kept
 * in fields of this class so unbind can remove their listeners. unbind works once and throws
 * IllegalStateException on a second call.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class AddOilcardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value here marks the bindings as already cleared.
   */
  private AddOilcardActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View addOilcardBackView;

  private View addOilcardTv15View;

  public AddOilcardActivity_ViewBinding(AddOilcardActivity target) {
    // The decor view is the root of the whole window, so every id in the content view can be
    // found, as long as setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  public AddOilcardActivity_ViewBinding(final AddOilcardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message names both the field and the
    // click method that needed it.
    view = Utils.findRequiredView(source, R.id.add_oilcard_back, "field 'addOilcardBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so a layout change of type fails here
    // rather than later in use.
    target.addOilcardBack = Utils.castView(view, R.id.add_oilcard_back, "field 'addOilcardBack'", ImageView.class);
    addOilcardBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has dealt with the
    // previous one, so a quick double tap on a bound view gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that need
    // no listener.
    target.addOilcardTv = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv, "field 'addOilcardTv'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", ImageView.class);
    target.addOilcardView = Utils.findRequiredViewAsType(source, R.id.add_oilcard_view, "field 'addOilcardView'", ConstraintLayout.class);
    target.addOilcardTv1 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv1, "field 'addOilcardTv1'", TextView.class);
    target.addOilcardTv2 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv2, "field 'addOilcardTv2'", TextView.class);
    target.addOilcardTv3 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv3, "field 'addOilcardTv3'", TextView.class);
    target.addOilcardTv4 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv4, "field 'addOilcardTv4'", TextView.class);
    target.addOilcardTv5 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv5, "field 'addOilcardTv5'", TextView.class);
    target.addOilcardTv6 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv6, "field 'addOilcardTv6'", TextView.class);
    target.addOilcardTv7 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv7, "field 'addOilcardTv7'", TextView.class);
    // These two inputs and addOilcardTv12 to addOilcardTv14 are bound as EditText because initData
    // reads their text.
    target.addOilcardTv8 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv8, "field 'addOilcardTv8'", EditText.class);
    target.addOilcardTv9 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv9, "field 'addOilcardTv9'", EditText.class);
    target.addOilcardTv10 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv10, "field 'addOilcardTv10'", TextView.class);
    target.addOilcardGo1 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_go1, "field 'addOilcardGo1'", ImageView.class);
    target.addOilcardView1 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_view1, "field 'addOilcardView1'", ConstraintLayout.class);
    target.addOilcardTv11 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv11, "field 'addOilcardTv11'", TextView.class);
    target.addOilcardGo2 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_go2, "field 'addOilcardGo2'", ImageView.class);
    target.addOilcardView2 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_view2, "field 'addOilcardView2'", ConstraintLayout.class);
    target.addOilcardTv12 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv12, "field 'addOilcardTv12'", EditText.class);
    target.addOilcardTv13 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv13, "field 'addOilcardTv13'", EditText.class);
    target.addOilcardTv14 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv14, "field 'addOilcardTv14'", EditText.class);
    // The submit view is found first and then cast, because it needs both a field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.add_oilcard_tv15, "field 'addOilcardTv15' and method 'onViewClicked'");
    target.addOilcardTv15 = Utils.castView(view, R.id.add_oilcard_tv15, "field 'addOilcardTv15'", TextView.class);
    addOilcardTv15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the label that initMoney fills with the balance.
    target.addOilcardTv16 = Utils.findRequiredViewAsType(source, R.id.add_oilcard_tv16, "field 'addOilcardTv16'", TextView.class);
  }

  @Override
  public void unbind() {
    AddOilcardActivity target = this.target;
    // A second unbind, or an unbind after the target is gone, fails loudly here and does not
    // silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked as spent even if a later
    // step throws.
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views after
    // unbinding.
    target.addOilcardBack = null;
    target.addOilcardTv = null;
    target.money = null;
    target.addOilcardView = null;
    target.addOilcardTv1 = null;
    target.addOilcardTv2 = null;
    target.addOilcardTv3 = null;
    target.addOilcardTv4 = null;
    target.addOilcardTv5 = null;
    target.addOilcardTv6 = null;
    target.addOilcardTv7 = null;
    target.addOilcardTv8 = null;
    target.addOilcardTv9 = null;
    target.addOilcardTv10 = null;
    target.addOilcardGo1 = null;
    target.addOilcardView1 = null;
    target.addOilcardTv11 = null;
    target.addOilcardGo2 = null;
    target.addOilcardView2 = null;
    target.addOilcardTv12 = null;
    target.addOilcardTv13 = null;
    target.addOilcardTv14 = null;
    target.addOilcardTv15 = null;
    target.addOilcardTv16 = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    addOilcardBackView.setOnClickListener(null);
    addOilcardBackView = null;
    addOilcardTv15View.setOnClickListener(null);
    addOilcardTv15View = null;
  }
}
