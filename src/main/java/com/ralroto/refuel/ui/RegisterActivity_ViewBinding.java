/*
 * Binds the views of a RegisterActivity layout into the activity's fields and connects five of
 * them to the activity's single click handler. unbind undoes both steps. The constructor looks up
 * each view by id under a root view, casts it to the field's type and stores it on the target. For
 * each clickable view it also keeps its own reference, so unbind can detach the listener after the
 * target's fields are nulled. Construction must follow the activity's setContentView, and unbind
 * may run only once.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener. The same
   * holds for the four fields below.
   */
  private View registerTv3View;

  private View registerTv4View;

  private View registerTv5View;

  private View registerTv7View;

  private View registerTv8View;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set or every
   * required lookup fails.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source. The quoted description names
    // the field in that error.
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'registerTv'", TextView.class);
    target.registerTv1 = Utils.findRequiredViewAsType(source, R.id.register_tv1, "field 'registerTv1'", TextView.class);
    target.registerView = Utils.findRequiredView(source, R.id.register_view, "field 'registerView'");
    target.registerTv2 = Utils.findRequiredViewAsType(source, R.id.register_tv2, "field 'registerTv2'", TextView.class);
    target.registerEt = Utils.findRequiredViewAsType(source, R.id.register_et, "field 'registerEt'", EditText.class);
    target.registerView1 = Utils.findRequiredView(source, R.id.register_view1, "field 'registerView1'");
    target.registerEt1 = Utils.findRequiredViewAsType(source, R.id.register_et1, "field 'registerEt1'", EditText.class);
    target.registerView2 = Utils.findRequiredView(source, R.id.register_view2, "field 'registerView2'");
    // Clickable views are first found as a plain View so the same object can get the listener,
    // then cast for the field. A view of the wrong class makes the cast throw.
    view = Utils.findRequiredView(source, R.id.register_tv3, "field 'registerTv3' and method 'onViewClicked'");
    target.registerTv3 = Utils.castView(view, R.id.register_tv3, "field 'registerTv3'", TextView.class);
    registerTv3View = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread. The handler receives the clicked view, which is how onViewClicked tells the
    // five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv4, "field 'registerTv4' and method 'onViewClicked'");
    target.registerTv4 = Utils.castView(view, R.id.register_tv4, "field 'registerTv4'", TextView.class);
    registerTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registerView3 = Utils.findRequiredView(source, R.id.register_view3, "field 'registerView3'");
    view = Utils.findRequiredView(source, R.id.register_tv5, "field 'registerTv5' and method 'onViewClicked'");
    target.registerTv5 = Utils.castView(view, R.id.register_tv5, "field 'registerTv5'", TextView.class);
    registerTv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    target.registerTv6 = Utils.findRequiredViewAsType(source, R.id.register_tv6, "field 'registerTv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_tv7, "field 'registerTv7' and method 'onViewClicked'");
    target.registerTv7 = Utils.castView(view, R.id.register_tv7, "field 'registerTv7'", TextView.class);
    registerTv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registerEt2 = Utils.findRequiredViewAsType(source, R.id.register_et2, "field 'registerEt2'", EditText.class);
    target.registerView4 = Utils.findRequiredView(source, R.id.register_view4, "field 'registerView4'");
    view = Utils.findRequiredView(source, R.id.register_tv8, "field 'registerTv8' and method 'onViewClicked'");
    target.registerTv8 = Utils.castView(view, R.id.register_tv8, "field 'registerTv8'", TextView.class);
    registerTv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registerView5 = Utils.findRequiredView(source, R.id.register_view5, "field 'registerView5'");
  }

  @Override
  public void unbind() {
    // Copies and clears the target before touching any field, so a repeated call hits the null
    // check and throws instead of running twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerTv = null;
    target.registerTv1 = null;
    target.registerView = null;
    target.registerTv2 = null;
    target.registerEt = null;
    target.registerView1 = null;
    target.registerEt1 = null;
    target.registerView2 = null;
    target.registerTv3 = null;
    target.registerTv4 = null;
    target.registerView3 = null;
    target.registerTv5 = null;
    target.agree = null;
    target.registerTv6 = null;
    target.registerTv7 = null;
    target.registerEt2 = null;
    target.registerView4 = null;
    target.registerTv8 = null;
    target.registerView5 = null;

    // Listeners are removed through the kept view references, because the target's own fields were
    // nulled above. This releases the anonymous listeners, which hold the activity.
    registerTv3View.setOnClickListener(null);
    registerTv3View = null;
    registerTv4View.setOnClickListener(null);
    registerTv4View = null;
    registerTv5View.setOnClickListener(null);
    registerTv5View = null;
    registerTv7View.setOnClickListener(null);
    registerTv7View = null;
    registerTv8View.setOnClickListener(null);
    registerTv8View = null;
  }
}
