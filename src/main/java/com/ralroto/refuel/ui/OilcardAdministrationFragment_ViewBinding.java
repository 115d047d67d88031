/*
 * Binds the four views of OilcardAdministrationFragment by id and type from the fragment's
 * inflated layout, and clears them again in unbind.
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

public class OilcardAdministrationFragment_ViewBinding implements Unbinder {
  private OilcardAdministrationFragment target;

  public OilcardAdministrationFragment_ViewBinding(OilcardAdministrationFragment target,
      View source) {
    // A missing id or a wrong view class makes its lookup throw IllegalStateException, so the
    // layout must keep these four ids with these types.
    this.target = target;

    target.oilcardAdministrationRv = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_rv, "field 'oilcardAdministrationRv'", RecyclerView.class);
    target.oilcardAdministrationSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_smartRefreshLayout, "field 'oilcardAdministrationSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyBox = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'emptyBox'", ImageView.class);
    target.oilcardAdministrationEmptyView = Utils.findRequiredViewAsType(source, R.id.oilcard_administration_empty_view, "field 'oilcardAdministrationEmptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Callable once: target is nulled first, so a second call throws; no listeners are set here,
    // so clearing the four fields is all it undoes.
    OilcardAdministrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oilcardAdministrationRv = null;
    target.oilcardAdministrationSmartRefreshLayout = null;
    target.emptyBox = null;
    target.oilcardAdministrationEmptyView = null;
  }
}
