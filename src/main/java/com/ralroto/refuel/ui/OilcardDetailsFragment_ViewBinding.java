/*
 * Assigns the fragment's four bound fields from the inflated view passed in; each lookup throws if
 * its id is missing or holds a view of another type. unbind nulls those fields and marks the
 * binding as cleared, so a second call throws an IllegalStateException. No click listeners are
 * set, so field references are all it releases.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilcardDetailsFragment_ViewBinding implements Unbinder {
  private OilcardDetailsFragment target;

  public OilcardDetailsFragment_ViewBinding(OilcardDetailsFragment target, View source) {
    this.target = target;

    target.oilcardDetailsRv = Utils.findRequiredViewAsType(source, R.id.oilcard_details_rv, "field 'oilcardDetailsRv'", RecyclerView.class);
    target.oilcardDetailsSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.oilcard_details_smartRefreshLayout, "field 'oilcardDetailsSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.oilcardDetailsEmptyView = Utils.findRequiredViewAsType(source, R.id.oilcard_details_empty_view, "field 'oilcardDetailsEmptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OilcardDetailsFragment target = this.target;
    // A null target means unbind already ran; the target is cleared before the fields so that the
    // guard works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oilcardDetailsRv = null;
    target.oilcardDetailsSmartRefreshLayout = null;
    target.emptyBox = null;
    target.oilcardDetailsEmptyView = null;
  }
}
