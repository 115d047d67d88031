/*
 * Connects an OilcardAdministrationDetailsActivity to the views of its layout through ButterKnife.
 * The constructor looks up each required view by id, checks its type and stores it in the
 * activity's field. It also routes clicks on the back image and on the two rv containers to the
 * activity's single onViewClicked method. unbind later reverses this by nulling every activity
 * field and detaching the three click listeners. The binding keeps its own references to the
 * clickable views so those listeners can still be removed after the activity fields are cleared,
 * and unbind may run only once per binding.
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

public class OilcardAdministrationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OilcardAdministrationDetailsActivity target;

  /**
   * Holds the back view apart from the activity field so unbind can clear its listener; the two
   * fields below do the same for the rv containers.
   */
  private View viewOilcardAdministrationDetailsBack;

  private View viewOilcardAdministrationDetailsRv1;

  private View viewOilcardAdministrationDetailsRv2;

  public OilcardAdministrationDetailsActivity_ViewBinding(
      OilcardAdministrationDetailsActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole window content;
    // the activity's content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public OilcardAdministrationDetailsActivity_ViewBinding(
      final OilcardAdministrationDetailsActivity target, View source) {
    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // source, and the typed lookups also throw when the view has another class, so binding either
    // completes or stops at the first missing or mismatched view.
    this.target = target;

    // Reused for the three views that need both a field and a listener; it holds the untyped view
    // between lookup and cast.
    View view;
    // Stored without a type check, since findRequiredView returns a plain View.
    target.oilcardAdministrationDetailsView = Utils.findRequiredView(source, R.id.oilcard_administration_details_view, "field 'oilcardAdministrationDetailsView'");
    // The description names the method as well, so the error for a missing back view also mentions
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.oilcard_administration_details_back, "field 'oilcardAdministrationDetailsBack' and method 'onViewClicked'");
    target.oilcardAdministrationDetailsBack = Utils.castView(view, R.id.oilcard_administration_details_back, "field 'oilcardAdministrationDetailsBack'", ImageView.class);
    viewOilcardAdministrationDetailsBack = view;
    // DebouncingOnClickListener ignores further clicks on any view using it until the main thread
    // runs the reset it posts after a click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method with the clicked view, so the activity has to
        // tell the back image and the two rv containers apart by v.
        target.onViewClicked(v);
      }
    });
    target.oilcardAdministrationDetailsTv = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv, "field 'oilcardAdministrationDetailsTv'", TextView.class);
    target.export = Utils.findRequiredViewAsType(source, R.id.export, "field 'export'", ImageView.class);
    target.oilcardAdministrationDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv2, "field 'oilcardAdministrationDetailsTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oilcard_administration_details_rv1, "field 'oilcardAdministrationDetailsRv1' and method 'onViewClicked'");
    target.oilcardAdministrationDetailsRv1 = Utils.castView(view, R.id.oilcard_administration_details_rv1, "field 'oilcardAdministrationDetailsRv1'", ConstraintLayout.class);
    viewOilcardAdministrationDetailsRv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.destruction = Utils.findRequiredViewAsType(source, R.id.destruction, "field 'destruction'", ImageView.class);
    target.oilcardAdministrationDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv3, "field 'oilcardAdministrationDetailsTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oilcard_administration_details_rv2, "field 'oilcardAdministrationDetailsRv2' and method 'onViewClicked'");
    target.oilcardAdministrationDetailsRv2 = Utils.castView(view, R.id.oilcard_administration_details_rv2, "field 'oilcardAdministrationDetailsRv2'", ConstraintLayout.class);
    viewOilcardAdministrationDetailsRv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining text and container views are bound without listeners; giving one of them a
    // click handler needs the same lookup, cast, stored view and listener steps as above, plus a
    // matching clear in unbind.
    target.oilcardAdministrationDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv1, "field 'oilcardAdministrationDetailsTv1'", TextView.class);
    target.oilcardAdministrationDetailsTv4 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv4, "field 'oilcardAdministrationDetailsTv4'", TextView.class);
    target.oilcardAdministrationDetailsTv5 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv5, "field 'oilcardAdministrationDetailsTv5'", TextView.class);
    target.oilcardAdministrationDetailsTv6 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv6, "field 'oilcardAdministrationDetailsTv6'", TextView.class);
    target.oilcardAdministrationDetailsTv7 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv7, "field 'oilcardAdministrationDetailsTv7'", TextView.class);
    target.oilcardAdministrationDetailsTv8 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv8, "field 'oilcardAdministrationDetailsTv8'", TextView.class);
    target.oilcardAdministrationDetailsView1 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_view1, "field 'oilcardAdministrationDetailsView1'", ConstraintLayout.class);
    target.oilcardAdministrationDetailsTv9 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv9, "field 'oilcardAdministrationDetailsTv9'", TextView.class);
    target.oilcardAdministrationDetailsTv10 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv10, "field 'oilcardAdministrationDetailsTv10'", TextView.class);
    target.oilcardAdministrationDetailsTv11 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv11, "field 'oilcardAdministrationDetailsTv11'", TextView.class);
    target.oilcardAdministrationDetailsTv12 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv12, "field 'oilcardAdministrationDetailsTv12'", TextView.class);
    target.oilcardAdministrationDetailsView2 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_view2, "field 'oilcardAdministrationDetailsView2'", ConstraintLayout.class);
    target.oilcardAdministrationDetailsTv13 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv13, "field 'oilcardAdministrationDetailsTv13'", TextView.class);
    target.oilcardAdministrationDetailsTv14 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv14, "field 'oilcardAdministrationDetailsTv14'", TextView.class);
    target.oilcardAdministrationDetailsTv15 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv15, "field 'oilcardAdministrationDetailsTv15'", TextView.class);
    target.oilcardAdministrationDetailsTv16 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv16, "field 'oilcardAdministrationDetailsTv16'", TextView.class);
    target.oilcardAdministrationDetailsTv17 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv17, "field 'oilcardAdministrationDetailsTv17'", TextView.class);
    target.oilcardAdministrationDetailsTv18 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_tv18, "field 'oilcardAdministrationDetailsTv18'", TextView.class);
    target.oilcardAdministrationDetailsView3 = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_details_view3, "field 'oilcardAdministrationDetailsView3'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes any later call throw, so
    // unbind never clears the same bindings twice.
    OilcardAdministrationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oilcardAdministrationDetailsView = null;
    target.oilcardAdministrationDetailsBack = null;
    target.oilcardAdministrationDetailsTv = null;
    target.export = null;
    target.oilcardAdministrationDetailsTv2 = null;
    target.oilcardAdministrationDetailsRv1 = null;
    target.destruction = null;
    target.oilcardAdministrationDetailsTv3 = null;
    target.oilcardAdministrationDetailsRv2 = null;
    target.oilcardAdministrationDetailsTv1 = null;
    target.oilcardAdministrationDetailsTv4 = null;
    target.oilcardAdministrationDetailsTv5 = null;
    target.oilcardAdministrationDetailsTv6 = null;
    target.oilcardAdministrationDetailsTv7 = null;
    target.oilcardAdministrationDetailsTv8 = null;
    target.oilcardAdministrationDetailsView1 = null;
    target.oilcardAdministrationDetailsTv9 = null;
    target.oilcardAdministrationDetailsTv10 = null;
    target.oilcardAdministrationDetailsTv11 = null;
    target.oilcardAdministrationDetailsTv12 = null;
    target.oilcardAdministrationDetailsView2 = null;
    target.oilcardAdministrationDetailsTv13 = null;
    target.oilcardAdministrationDetailsTv14 = null;
    target.oilcardAdministrationDetailsTv15 = null;
    target.oilcardAdministrationDetailsTv16 = null;
    target.oilcardAdministrationDetailsTv17 = null;
    target.oilcardAdministrationDetailsTv18 = null;
    target.oilcardAdministrationDetailsView3 = null;

    // The listeners are reached through the binding's own view fields because the activity fields
    // were already nulled above; removing them drops the anonymous classes that capture target.
    viewOilcardAdministrationDetailsBack.setOnClickListener(null);
    viewOilcardAdministrationDetailsBack = null;
    viewOilcardAdministrationDetailsRv1.setOnClickListener(null);
    viewOilcardAdministrationDetailsRv1 = null;
    viewOilcardAdministrationDetailsRv2.setOnClickListener(null);
    viewOilcardAdministrationDetailsRv2 = null;
  }
}
