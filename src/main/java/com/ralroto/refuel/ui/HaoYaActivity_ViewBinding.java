/*
 * Connects a HaoYaActivity to its layout. The constructor looks up sixteen views by resource id,
 * stores them in the activity's fields and attaches click handlers to three of them, and unbind
 * later reverses this. The three clickable views, haoya_back, haoya_view4 and haoya_tv7, all
 * forward to the one target.onViewClicked(View), so that method must tell them apart by the view
 * it receives. The binding keeps its own references to those three views so their listeners can
 * still be cleared after the activity's fields are nulled.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class HaoYaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private HaoYaActivity target;

  private View haoyaBackView;

  private View haoyaView4View;

  private View haoyaTv7View;

  public HaoYaActivity_ViewBinding(HaoYaActivity target) {
    // Searches the window's decor view, so the views are found only once the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public HaoYaActivity_ViewBinding(final HaoYaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout, and castView throws likewise if the view is not an ImageView, so a layout
    // mismatch surfaces at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.haoya_back, "field 'haoyaBack' and method 'onViewClicked'");
    target.haoyaBack = Utils.castView(view, R.id.haoya_back, "field 'haoyaBack'", ImageView.class);
    haoyaBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.haoyaTv = Utils.findRequiredViewAsType(source, R.id.haoya_tv, "field 'haoyaTv'", TextView.class);
    target.haoyaView = Utils.findRequiredViewAsType(source, R.id.haoya_view, "field 'haoyaView'", ImageView.class);
    target.haoyaTv1 = Utils.findRequiredViewAsType(source, R.id.haoya_tv1, "field 'haoyaTv1'", TextView.class);
    target.haoyaTv2 = Utils.findRequiredViewAsType(source, R.id.haoya_tv2, "field 'haoyaTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.haoya_view4, "field 'haoyaView4' and method 'onViewClicked'");
    // Bound as a plain View with no cast, so any view type at this id is accepted; haoyaView2 and
    // haoyaView3 below are bound the same way.
    target.haoyaView4 = view;
    haoyaView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.haoyaTv3 = Utils.findRequiredViewAsType(source, R.id.haoya_tv3, "field 'haoyaTv3'", TextView.class);
    target.haoyaTv4 = Utils.findRequiredViewAsType(source, R.id.haoya_tv4, "field 'haoyaTv4'", TextView.class);
    target.haoyaView1 = Utils.findRequiredViewAsType(source, R.id.haoya_view1, "field 'haoyaView1'", ConstraintLayout.class);
    target.haoyaTv5 = Utils.findRequiredViewAsType(source, R.id.haoya_tv5, "field 'haoyaTv5'", TextView.class);
    target.haoyaView2 = Utils.findRequiredView(source, R.id.haoya_view2, "field 'haoyaView2'");
    target.haoyaTv6 = Utils.findRequiredViewAsType(source, R.id.haoya_tv6, "field 'haoyaTv6'", TextView.class);
    target.haoyaView3 = Utils.findRequiredView(source, R.id.haoya_view3, "field 'haoyaView3'");
    target.haoyaRv = Utils.findRequiredViewAsType(source, R.id.haoya_rv, "field 'haoyaRv'", RecyclerView.class);
    target.haoyaRv2 = Utils.findRequiredViewAsType(source, R.id.haoya_rv2, "field 'haoyaRv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.haoya_tv7, "field 'haoyaTv7' and method 'onViewClicked'");
    target.haoyaTv7 = Utils.castView(view, R.id.haoya_tv7, "field 'haoyaTv7'", TextView.class);
    haoyaTv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HaoYaActivity target = this.target;
    // A second unbind call throws here instead of failing later on the already-nulled listener
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haoyaBack = null;
    target.haoyaTv = null;
    target.haoyaView = null;
    target.haoyaTv1 = null;
    target.haoyaTv2 = null;
    target.haoyaView4 = null;
    target.haoyaTv3 = null;
    target.haoyaTv4 = null;
    target.haoyaView1 = null;
    target.haoyaTv5 = null;
    target.haoyaView2 = null;
    target.haoyaTv6 = null;
    target.haoyaView3 = null;
    target.haoyaRv = null;
    target.haoyaRv2 = null;
    target.haoyaTv7 = null;

    // Listeners are removed through the binding's own saved references because the activity's
    // fields were just set to null.
    haoyaBackView.setOnClickListener(null);
    haoyaBackView = null;
    haoyaView4View.setOnClickListener(null);
    haoyaView4View = null;
    haoyaTv7View.setOnClickListener(null);
    haoyaTv7View = null;
  }
}
