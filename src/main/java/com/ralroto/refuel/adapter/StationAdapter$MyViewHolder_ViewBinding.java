/*
 * Connects the sixteen fields of a StationAdapter.MyViewHolder to views in a station row by
 * resource id, and releases them in unbind. Three fields are checked and cast to ImageView and
 * eleven to TextView. The last two, itemOrderView and itemStationView, are taken as plain View
 * with no cast. Each lookup throws if its id is absent from the source view and names the field in
 * the message, so the layout and the holder must stay in step.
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

public class StationAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private StationAdapter.MyViewHolder target;

    @UiThread
    public StationAdapter$MyViewHolder_ViewBinding(StationAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.itemOrderIcon = Utils.findRequiredViewAsType(source, R.id.item_order_icon, "field 'itemOrderIcon'", ImageView.class);
        // The field named position is an ImageView found under the id position; it is not the
        // adapter's int position.
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", ImageView.class);
        target.itemStationNavigation = Utils.findRequiredViewAsType(source, R.id.item_station_navigation, "field 'itemStationNavigation'", ImageView.class);
        target.itemOrderTv = Utils.findRequiredViewAsType(source, R.id.item_order_tv, "field 'itemOrderTv'", TextView.class);
        target.itemOrderTv2 = Utils.findRequiredViewAsType(source, R.id.item_order_tv2, "field 'itemOrderTv2'", TextView.class);
        target.itemOrderTv3 = Utils.findRequiredViewAsType(source, R.id.item_order_tv3, "field 'itemOrderTv3'", TextView.class);
        target.itemOrderTv6 = Utils.findRequiredViewAsType(source, R.id.item_order_tv6, "field 'itemOrderTv6'", TextView.class);
        target.itemOrderTv10 = Utils.findRequiredViewAsType(source, R.id.item_order_tv10, "field 'itemOrderTv10'", TextView.class);
        target.itemOrderTv5 = Utils.findRequiredViewAsType(source, R.id.item_order_tv5, "field 'itemOrderTv5'", TextView.class);
        target.itemOrderTv1 = Utils.findRequiredViewAsType(source, R.id.item_order_tv1, "field 'itemOrderTv1'", TextView.class);
        target.itemOrderTv9 = Utils.findRequiredViewAsType(source, R.id.item_order_tv9, "field 'itemOrderTv9'", TextView.class);
        target.itemOrderTv4 = Utils.findRequiredViewAsType(source, R.id.item_order_tv4, "field 'itemOrderTv4'", TextView.class);
        target.itemOrderTv7 = Utils.findRequiredViewAsType(source, R.id.item_order_tv7, "field 'itemOrderTv7'", TextView.class);
        target.itemOrderTv8 = Utils.findRequiredViewAsType(source, R.id.item_order_tv8, "field 'itemOrderTv8'", TextView.class);
        // findRequiredView returns an untyped View, which is all these two fields declare, so no
        // cast is needed.
        target.itemOrderView = Utils.findRequiredView(source, R.id.item_order_view, "field 'itemOrderView'");
        target.itemStationView = Utils.findRequiredView(source, R.id.item_station_view, "field 'itemStationView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StationAdapter.MyViewHolder target = this.target;
        // A repeated unbind hits this check and throws rather than clearing a holder that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound, so the two lists can be compared
        // line by line when a view is added or removed.
        target.itemOrderIcon = null;
        target.position = null;
        target.itemStationNavigation = null;
        target.itemOrderTv = null;
        target.itemOrderTv2 = null;
        target.itemOrderTv3 = null;
        target.itemOrderTv6 = null;
        target.itemOrderTv10 = null;
        target.itemOrderTv5 = null;
        target.itemOrderTv1 = null;
        target.itemOrderTv9 = null;
        target.itemOrderTv4 = null;
        target.itemOrderTv7 = null;
        target.itemOrderTv8 = null;
        target.itemOrderView = null;
        target.itemStationView = null;
    }
}
