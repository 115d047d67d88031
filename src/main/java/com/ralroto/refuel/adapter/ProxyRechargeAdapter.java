/*
 * Shows recharge records as rows in a RecyclerView and opens the record-details screen when the
 * inner layout of a row is tapped. Each bind copies the record's id, amount, card number, getEdu
 * value and creation time into five of the row's text views. The adapter keeps the list it is
 * given as-is, and reads it for the count and for every bind and tap. Holders are created once per
 * inflated row and refilled whenever they are reused for another position.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.MyRechargeBean;
import com.ralroto.refuel.ui.ProxyRechargeRecordDetailsActivity;

import java.util.ArrayList;

public class ProxyRechargeAdapter extends RecyclerView.Adapter<ProxyRechargeAdapter.MyViewHolder> {
    private Context context;
    /**
     * Declared as an ArrayList, so callers must pass that class. The adapter keeps the caller's
     * list rather than a copy.
     */
    private ArrayList<MyRechargeBean.DataBean> data;

    public ProxyRechargeAdapter(Context context, ArrayList<MyRechargeBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row takes the parent's layout params, and the RecyclerView attaches it, because
        // attachToRoot is false.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The id gets a fixed label prefix and the amount gets a currency sign and a space, for
        // example an amount of 100 shows as "¥ 100".
        holder.itemMyRechargeTv.setText("ID："+data.get(position).getId());
        holder.itemMyRechargeTv1.setText("¥ "+data.get(position).getRmb());
        // Appending an empty string makes the card number text. If it is an int, this also stops
        // setText from reading it as a resource id.
        holder.itemMyRechargeTv3.setText(data.get(position).getCard_num()+"");
        // The getEdu and creation-time values are passed to setText unchanged.
        holder.itemMyRechargeTv4.setText(data.get(position).getEdu());
        holder.itemMyRechargeTv6.setText(data.get(position).getCreate_time());
        // Each bind replaces the listener left from the holder's earlier position. The listener
        // uses the position captured at bind time.
        holder.itemMyRechargeView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProxyRechargeRecordDetailsActivity.class);
                // The details screen receives the record id under the key "id".
                intent.putExtra("id",data.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return data.size();
    }

    /**
     * Fields are filled by ButterKnife.bind using the ids in their annotations.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_recharge_iv)
        ImageView itemMyRechargeIv;
        @BindView(R.id.item_my_recharge_tv)
        TextView itemMyRechargeTv;
        @BindView(R.id.item_my_recharge_tv1)
        TextView itemMyRechargeTv1;
        @BindView(R.id.item_my_recharge_view)
        View itemMyRechargeView;
        @BindView(R.id.item_my_recharge_tv2)
        TextView itemMyRechargeTv2;
        @BindView(R.id.item_my_recharge_tv3)
        TextView itemMyRechargeTv3;
        @BindView(R.id.item_my_recharge_tv4)
        TextView itemMyRechargeTv4;
        @BindView(R.id.item_my_recharge_tv5)
        TextView itemMyRechargeTv5;
        @BindView(R.id.item_my_recharge_tv6)
        TextView itemMyRechargeTv6;
        @BindView(R.id.item_my_recharge_tv7)
        TextView itemMyRechargeTv7;
        @BindView(R.id.item_my_recharge_view1)
        ConstraintLayout itemMyRechargeView1;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor sets the fields before the first bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
