/*
 * Lists fuel stations in a RecyclerView, one item_station row per StationListsBean.DataBean,
 * showing picture, name, address, distance and prices. Tapping the row's station view reports the
 * position, company type and coordinates to the OnItemGunListener set through
 * setOnItemGunListener. Tapping the row itself opens a detail screen chosen by company type. The
 * list is kept by reference, so getItemCount and the click handlers read the caller's list as it
 * stands when they run.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.StationListsBean;
import com.ralroto.refuel.ui.HaoYaActivity;
import com.ralroto.refuel.ui.StationActivity;
import com.ralroto.refuel.utils.OnItemGunListener;

import java.util.List;

public class StationAdapter extends RecyclerView.Adapter<StationAdapter.MyViewHolder> {

    private Context context;
    private List<StationListsBean.DataBean> data;

    /**
     * This must be set through setOnItemGunListener before rows can be tapped, because the station
     * view's click handler calls it directly.
     */
    private OnItemGunListener onItemGunListener;

    public void setOnItemGunListener(OnItemGunListener onItemGunListener){
        this.onItemGunListener=onItemGunListener;
    }

    public StationAdapter(Context context, List<StationListsBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_station, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,  final int position) {

        // Glide loads the picture asynchronously into the icon, and the context passed here ties
        // the request to that context's lifecycle.
        Glide.with(context).load(data.get(position).getStationPic()).into(holder.itemOrderIcon);
        holder.itemOrderTv.setText(data.get(position).getStationName());
        holder.itemOrderTv3.setText(data.get(position).getLocation());
        // Distance gets a km suffix; a value of 2.5 shows as 2.5km.
        holder.itemOrderTv2.setText(data.get(position).getKm() + "km");
        // Strikes through itemOrderTv6, where the country price appears. Setting the flag on every
        // bind keeps recycled rows the same.
        holder.itemOrderTv6.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemOrderTv4.setText("¥ " + data.get(position).getDiscountPrice());
        holder.itemOrderTv6.setText("¥ " + data.get(position).getCountryPrice());
        holder.itemOrderTv10.setText("¥ " + data.get(position).getStationPrice());
        // A null discount falls back to the fixed zero-savings text, so a recycled row never keeps
        // the previous station's value. Otherwise the discount is appended with no space after ¥.
        if (data.get(position).getDiscount() == null) {
            holder.itemOrderTv7.setText("省 ¥0.00");
        } else {
            holder.itemOrderTv7.setText("省 ¥" + data.get(position).getDiscount());
        }
        holder.itemStationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured at bind time. The listener therefore
                // receives the index the row had when it was last bound, together with that item's
                // company type, latitude and longitude.
                onItemGunListener.onItemClick(position,data.get(position).getCompany_type(),data.get(position).getLatitude(),data.get(position).getLongitude());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Company type is compared as a string with the literal on the left, so a null
                // type matches no branch. Type 1 opens StationActivity, types 2 and 3 open
                // HaoYaActivity, and any other value starts nothing.
                if("1".equals(data.get(position).getCompany_type())){
                    Intent intent = new Intent(context, StationActivity.class);
                    // These nine extras give the detail screen the station's id, name, location,
                    // distance, both pictures, discount price and coordinates. The keys, including
                    // the capitalised Latitude and Longitude, are the names the receiving activity
                    // has to read them by.
                    intent.putExtra("stationId", data.get(position).getStationId());
                    intent.putExtra("stationName", data.get(position).getStationName());
                    intent.putExtra("location", data.get(position).getLocation());
                    intent.putExtra("km", data.get(position).getKm());
                    intent.putExtra("stationPic", data.get(position).getStationPic());
                    intent.putExtra("discountPrice", data.get(position).getDiscountPrice());
                    intent.putExtra("stationBannerPic", data.get(position).getStationBannerPic());
                    intent.putExtra("Latitude", data.get(position).getLatitude());
                    intent.putExtra("Longitude", data.get(position).getLongitude());
                    context.startActivity(intent);
                }else if("2".equals(data.get(position).getCompany_type())){
                    Intent intent = new Intent(context, HaoYaActivity.class);
                    intent.putExtra("stationId", data.get(position).getStationId());
                    intent.putExtra("stationName", data.get(position).getStationName());
                    intent.putExtra("location", data.get(position).getLocation());
                    intent.putExtra("km", data.get(position).getKm());
                    intent.putExtra("stationPic", data.get(position).getStationPic());
                    intent.putExtra("discountPrice", data.get(position).getDiscountPrice());
                    intent.putExtra("stationBannerPic", data.get(position).getStationBannerPic());
                    intent.putExtra("Latitude", data.get(position).getLatitude());
                    intent.putExtra("Longitude", data.get(position).getLongitude());
                    // company_type is the only extra that differs between the type 2 and type 3
                    // intents, and the StationActivity branch does not send it.
                    intent.putExtra("company_type", data.get(position).getCompany_type());
                    context.startActivity(intent);
                }else if("3".equals(data.get(position).getCompany_type())){
                    Intent intent = new Intent(context, HaoYaActivity.class);
                    intent.putExtra("stationId", data.get(position).getStationId());
                    intent.putExtra("stationName", data.get(position).getStationName());
                    intent.putExtra("location", data.get(position).getLocation());
                    intent.putExtra("km", data.get(position).getKm());
                    intent.putExtra("stationPic", data.get(position).getStationPic());
                    intent.putExtra("discountPrice", data.get(position).getDiscountPrice());
                    intent.putExtra("stationBannerPic", data.get(position).getStationBannerPic());
                    intent.putExtra("Latitude", data.get(position).getLatitude());
                    intent.putExtra("Longitude", data.get(position).getLongitude());
                    intent.putExtra("company_type", data.get(position).getCompany_type());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the held list's current size, so an empty list gives no rows.
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_icon)
        ImageView itemOrderIcon;
        @BindView(R.id.position)
        ImageView position;
        @BindView(R.id.item_station_navigation)
        ImageView itemStationNavigation;
        @BindView(R.id.item_order_tv)
        TextView itemOrderTv;
        @BindView(R.id.item_order_tv2)
        TextView itemOrderTv2;
        @BindView(R.id.item_order_tv3)
        TextView itemOrderTv3;
        @BindView(R.id.item_order_tv6)
        TextView itemOrderTv6;
        @BindView(R.id.item_order_tv10)
        TextView itemOrderTv10;
        @BindView(R.id.item_order_tv5)
        TextView itemOrderTv5;
        @BindView(R.id.item_order_tv1)
        TextView itemOrderTv1;
        @BindView(R.id.item_order_tv9)
        TextView itemOrderTv9;
        @BindView(R.id.item_order_tv4)
        TextView itemOrderTv4;
        @BindView(R.id.item_order_tv7)
        TextView itemOrderTv7;
        @BindView(R.id.item_order_tv8)
        TextView itemOrderTv8;
        @BindView(R.id.item_order_view)
        View itemOrderView;
        /**
         * Clicks on this row area go to onItemGunListener rather than opening a detail screen.
         */
        @BindView(R.id.item_station_view)
        View itemStationView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
