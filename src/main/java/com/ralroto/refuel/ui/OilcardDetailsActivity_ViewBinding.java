package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

/**
 * Links the activity's bound fields to views in its window and sends clicks on the three clickable
 * views to onViewClicked.
 */
public class OilcardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private OilcardDetailsActivity target;

  /**
   * The three clickable views are kept, so unbind can detach their listeners even after the
   * target's fields are nulled.
   */
  private View viewOilcardDetailsBack;

  private View viewOilcardDetailsRv1;

  private View viewOilcardDetailsRv2;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public OilcardDetailsActivity_ViewBinding(OilcardDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is absent, so a
   * layout without one of these views fails here rather than later.
   */
  public OilcardDetailsActivity_ViewBinding(final OilcardDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.oilcardDetailsView = Utils.findRequiredView(source, R.id.oilcard_details_view, "field 'oilcardDetailsView'");
    // Clickable views are first found as plain Views because the same object is both stored in a
    // typed field and given a listener.
    view = Utils.findRequiredView(source, R.id.oilcard_details_back, "field 'oilcardDetailsBack' and method 'onViewClicked'");
    // castView checks that the view is really an ImageView and throws with this description if it
    // is not.
    target.oilcardDetailsBack = Utils.castView(view, R.id.oilcard_details_back, "field 'oilcardDetailsBack'", ImageView.class);
    viewOilcardDetailsBack = view;
    // The debouncing listener drops further clicks until its re-enable post runs, so a fast double
    // tap starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so onViewClicked can tell the three sources apart by id.
        target.onViewClicked(v);
      }
    });
    // Non-clickable fields use findRequiredViewAsType, which does the lookup and the type check in
    // one call.
    target.oilcardDetailsTv = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv, "field 'oilcardDetailsTv'", TextView.class);
    target.export = Utils.findRequiredViewAsType(source, R.id.export, "field 'export'", ImageView.class);
    target.oilcardDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv2, "field 'oilcardDetailsTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oilcard_details_rv1, "field 'oilcardDetailsRv1' and method 'onViewClicked'");
    target.oilcardDetailsRv1 = Utils.castView(view, R.id.oilcard_details_rv1, "field 'oilcardDetailsRv1'", ConstraintLayout.class);
    viewOilcardDetailsRv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.destruction = Utils.findRequiredViewAsType(source, R.id.destruction, "field 'destruction'", ImageView.class);
    target.oilcardDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv3, "field 'oilcardDetailsTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oilcard_details_rv2, "field 'oilcardDetailsRv2' and method 'onViewClicked'");
    target.oilcardDetailsRv2 = Utils.castView(view, R.id.oilcard_details_rv2, "field 'oilcardDetailsRv2'", ConstraintLayout.class);
    viewOilcardDetailsRv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.oilcardDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv1, "field 'oilcardDetailsTv1'", TextView.class);
    target.oilcardDetailsTv4 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv4, "field 'oilcardDetailsTv4'", TextView.class);
    target.oilcardDetailsTv5 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv5, "field 'oilcardDetailsTv5'", TextView.class);
    target.oilcardDetailsTv6 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv6, "field 'oilcardDetailsTv6'", TextView.class);
    target.oilcardDetailsTv7 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv7, "field 'oilcardDetailsTv7'", TextView.class);
    target.oilcardDetailsTv8 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv8, "field 'oilcardDetailsTv8'", TextView.class);
    target.oilcardDetailsView1 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_view1, "field 'oilcardDetailsView1'", ConstraintLayout.class);
    target.oilcardDetailsTv9 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv9, "field 'oilcardDetailsTv9'", TextView.class);
    target.oilcardDetailsTv10 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv10, "field 'oilcardDetailsTv10'", TextView.class);
    target.oilcardDetailsTv11 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv11, "field 'oilcardDetailsTv11'", TextView.class);
    target.oilcardDetailsTv12 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv12, "field 'oilcardDetailsTv12'", TextView.class);
    target.oilcardDetailsView2 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_view2, "field 'oilcardDetailsView2'", ConstraintLayout.class);
    target.oilcardDetailsTv13 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv13, "field 'oilcardDetailsTv13'", TextView.class);
    target.oilcardDetailsTv14 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv14, "field 'oilcardDetailsTv14'", TextView.class);
    target.oilcardDetailsTv15 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv15, "field 'oilcardDetailsTv15'", TextView.class);
    target.oilcardDetailsTv16 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv16, "field 'oilcardDetailsTv16'", TextView.class);
    target.oilcardDetailsTv17 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv17, "field 'oilcardDetailsTv17'", TextView.class);
    target.oilcardDetailsTv18 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_tv18, "field 'oilcardDetailsTv18'", TextView.class);
    target.oilcardDetailsView3 = Utils.findRequiredViewAsType(source, R.id.oilcard_details_view3, "field 'oilcardDetailsView3'", ConstraintLayout.class);
  }

  /**
   * Clears every field of the target and detaches the three click listeners; it may be called only
   * once.
   */
  @Override
  public void unbind() {
    OilcardDetailsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above marks this binding as used even if a later
    // line throws.
    this.target = null;

    // Nulling the fields drops this binding's hold on the views in the activity's layout.
    target.oilcardDetailsView = null;
    target.oilcardDetailsBack = null;
    target.oilcardDetailsTv = null;
    target.export = null;
    target.oilcardDetailsTv2 = null;
    target.oilcardDetailsRv1 = null;
    target.destruction = null;
    target.oilcardDetailsTv3 = null;
    target.oilcardDetailsRv2 = null;
    target.oilcardDetailsTv1 = null;
    target.oilcardDetailsTv4 = null;
    target.oilcardDetailsTv5 = null;
    target.oilcardDetailsTv6 = null;
    target.oilcardDetailsTv7 = null;
    target.oilcardDetailsTv8 = null;
    target.oilcardDetailsView1 = null;
    target.oilcardDetailsTv9 = null;
    target.oilcardDetailsTv10 = null;
    target.oilcardDetailsTv11 = null;
    target.oilcardDetailsTv12 = null;
    target.oilcardDetailsView2 = null;
    target.oilcardDetailsTv13 = null;
    target.oilcardDetailsTv14 = null;
    target.oilcardDetailsTv15 = null;
    target.oilcardDetailsTv16 = null;
    target.oilcardDetailsTv17 = null;
    target.oilcardDetailsTv18 = null;
    target.oilcardDetailsView3 = null;

    // Removing the listener stops a later click from calling onViewClicked on an activity whose
    // fields are now null.
    viewOilcardDetailsBack.setOnClickListener(null);
    viewOilcardDetailsBack = null;
    viewOilcardDetailsRv1.setOnClickListener(null);
    viewOilcardDetailsRv1 = null;
    viewOilcardDetailsRv2.setOnClickListener(null);
    viewOilcardDetailsRv2 = null;
  }
}
