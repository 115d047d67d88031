/*
 * Connects the four text fields of a RefuelOrderAdapter.MyViewHolder to views in a row layout by
 * resource id, checking each one exists and casting it to TextView. unbind clears them again. The
 * target reference is dropped before the fields are cleared.
 */
package com.ralroto.refuel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class RefuelOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private RefuelOrderAdapter.MyViewHolder target;

    @UiThread
    public RefuelOrderAdapter$MyViewHolder_ViewBinding(RefuelOrderAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.itemRecordTv = Utils.findRequiredViewAsType(source, R.id.item_record_tv, "field 'itemRecordTv'", TextView.class);
        target.itemRecordTv1 = Utils.findRequiredViewAsType(source, R.id.item_record_tv1, "field 'itemRecordTv1'", TextView.class);
        target.itemRecordTv2 = Utils.findRequiredViewAsType(source, R.id.item_record_tv2, "field 'itemRecordTv2'", TextView.class);
        target.itemRecordTv3 = Utils.findRequiredViewAsType(source, R.id.item_record_tv3, "field 'itemRecordTv3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefuelOrderAdapter.MyViewHolder target = this.target;
        // Once target is null, any further unbind throws, so a holder can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemRecordTv = null;
        target.itemRecordTv1 = null;
        target.itemRecordTv2 = null;
        target.itemRecordTv3 = null;
    }
}
