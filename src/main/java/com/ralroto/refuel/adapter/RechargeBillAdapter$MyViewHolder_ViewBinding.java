/*
 * Connects each field of a RechargeBillAdapter.MyViewHolder to a view inside a row layout, and
 * later releases those references. The constructor looks up four views by resource id in the
 * source view and casts each one to its field's type. After unbind runs once, the holder's fields
 * are null again.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class RechargeBillAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private RechargeBillAdapter.MyViewHolder target;

    @UiThread
    public RechargeBillAdapter$MyViewHolder_ViewBinding(RechargeBillAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.itemBillWxIcon = Utils.findRequiredViewAsType(source, R.id.item_bill_wx_icon, "field 'itemBillWxIcon'", ImageView.class);
        target.itemBillTv = Utils.findRequiredViewAsType(source, R.id.item_bill_tv, "field 'itemBillTv'", TextView.class);
        target.itemBillTv1 = Utils.findRequiredViewAsType(source, R.id.item_bill_tv1, "field 'itemBillTv1'", TextView.class);
        target.itemBillTv2 = Utils.findRequiredViewAsType(source, R.id.item_bill_tv2, "field 'itemBillTv2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeBillAdapter.MyViewHolder target = this.target;
        // A second unbind call finds target already cleared and throws here, so a holder can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemBillWxIcon = null;
        target.itemBillTv = null;
        target.itemBillTv1 = null;
        target.itemBillTv2 = null;
    }
}
