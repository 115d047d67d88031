/*
 * Looks up the eleven views of one oilcard-details row inside the inflated row view, stores them
 * in the holder's fields, and clears those fields again in unbind. The constructor must run before
 * any holder field is read. Unbind may be called only once per binding, because it clears the
 * stored holder first and a second call then finds nothing to release.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class OilcardDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. Unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private OilcardDetailsAdapter.MyViewHolder target;

  @UiThread
  public OilcardDetailsAdapter$MyViewHolder_ViewBinding(OilcardDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view by id. It fails, naming the quoted field in its message,
    // when the id is absent or the view is not of the requested class, so a layout edit that drops
    // or retypes a view shows up as soon as a holder is created.
    target.itemOilcardDetailsIv = Utils.findRequiredViewAsType(source, R.id.item_oilcard_details_iv, "field 'itemOilcardDetailsIv'", ImageView.class);
    target.itemOilcardDetailsTv = Utils.findRequiredViewAsType(source, R.id.item_oilcard_details_tv, "field 'itemOilcardDetailsTv'", TextView.class);
    // This field is declared as a plain View, so the lookup that skips the class check is enough.
    target.itemOilcardDetailsView = Utils.findRequiredView(source, R.id.item_oilcard_details_view, "field 'itemOilcardDetailsView'");
    target.itemOilcardDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_details_tv2, "field 'itemOilcardDetailsTv2'", TextView.class);
    target.itemOilcardDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_details_tv3, "field 'itemOilcardDetailsTv3'", TextView.class);
    target.itemOilcardDetailsTv4 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_details_tv4, "field 'itemOilcardDetailsTv4'", TextView.class);
    target.itemOilcardDetailsTv5 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_details_tv5, "field 'itemOilcardDetailsTv5'", TextView.class);
    target.itemOilcardDetailsTv6 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_details_tv6, "field 'itemOilcardDetailsTv6'", TextView.class);
    target.itemOilcardDetailsTv7 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_details_tv7, "field 'itemOilcardDetailsTv7'", TextView.class);
    target.itemOilcardDetailsView1 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_details_view1, "field 'itemOilcardDetailsView1'", ConstraintLayout.class);
    target.itemOilcardDetailsTv8 = Utils.findRequiredViewAsType(source, R.id.item_oilcard_details_tv8, "field 'itemOilcardDetailsTv8'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilcardDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind throws instead of
    // working on a holder that was already released.
    this.target = null;

    // Dropping each view reference lets the row's views be freed even while the holder object
    // itself stays reachable.
    target.itemOilcardDetailsIv = null;
    target.itemOilcardDetailsTv = null;
    target.itemOilcardDetailsView = null;
    target.itemOilcardDetailsTv2 = null;
    target.itemOilcardDetailsTv3 = null;
    target.itemOilcardDetailsTv4 = null;
    target.itemOilcardDetailsTv5 = null;
    target.itemOilcardDetailsTv6 = null;
    target.itemOilcardDetailsTv7 = null;
    target.itemOilcardDetailsView1 = null;
    target.itemOilcardDetailsTv8 = null;
  }
}
