/*
 * Shows a list of DataBean entries as RecyclerView rows and opens RechargeDetailsActivity when a
 * row is tapped. onCreateViewHolder inflates item_recharge_apply, and MyViewHolder fills its view
 * fields through ButterKnife. onBindViewHolder then writes one entry's id, rmb, card number, youbi
 * and create time into those views and attaches the tap handler. All three callbacks read the list
 * handed to the constructor.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.MyListApplyBean;
import com.ralroto.refuel.ui.RechargeDetailsActivity;

import java.util.List;

public class MyListApplyAdapter extends RecyclerView.Adapter<MyListApplyAdapter.MyViewHolder> {
    private Context context;
    /**
     * This is the caller's own list object, not a copy. Later changes to it appear only once the
     * adapter is notified, and a null list makes getItemCount throw.
     */
    private List<MyListApplyBean.DataBean> data;


    public MyListApplyAdapter(Context context, List<MyListApplyBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from parent.
        // RecyclerView itself attaches the row later.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_apply, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // For example, an id of 12 shows as "ID：12". The prefix ends with a full-width colon.
        holder.itemRechargeApplyTv.setText("ID：" + data.get(position).getId());
        // An rmb of 50 shows "¥ 50", and a null value would show "¥ null".
        holder.itemRechargeApplyTv1.setText("¥ " + data.get(position).getRmb());
        // Appending "" turns the value into a String, so setText(CharSequence) is chosen. An int
        // passed on its own would be read as a string resource id.
        holder.itemRechargeApplyTv3.setText(data.get(position).getCard_num() + "");
        holder.itemRechargeApplyTv4.setText(data.get(position).getYoubi() + "");
        holder.itemRechargeApplyTv6.setText(data.get(position).getCreate_time());
        // A new listener replaces the old one on every bind, so a recycled row does not keep an
        // earlier entry's handler. At tap time it reads data.get(position) using the position
        // captured here.
        holder.itemRechargeApplyView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RechargeDetailsActivity.class);
                // The details screen must read the extra under the key "id", as whatever type
                // getId returns.
                intent.putExtra("id", data.get(position).getId());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // When this returns zero, RecyclerView shows no rows and asks for no holders.
        return data.size();
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_recharge_apply_iv)
        ImageView itemRechargeApplyIv;
        @BindView(R.id.item_recharge_apply_tv)
        TextView itemRechargeApplyTv;
        @BindView(R.id.item_recharge_apply_tv1)
        TextView itemRechargeApplyTv1;
        @BindView(R.id.item_recharge_apply_view)
        View itemRechargeApplyView;
        @BindView(R.id.item_recharge_apply_tv2)
        TextView itemRechargeApplyTv2;
        @BindView(R.id.item_recharge_apply_tv3)
        TextView itemRechargeApplyTv3;
        @BindView(R.id.item_recharge_apply_tv4)
        TextView itemRechargeApplyTv4;
        @BindView(R.id.item_recharge_apply_tv5)
        TextView itemRechargeApplyTv5;
        @BindView(R.id.item_recharge_apply_tv6)
        TextView itemRechargeApplyTv6;
        @BindView(R.id.item_oilcard_tv7)
        TextView itemOilcardTv7;
        @BindView(R.id.item_recharge_apply_view1)
        ConstraintLayout itemRechargeApplyView1;

        public MyViewHolder(View view) {
            super(view);

            // Fills the annotated fields from view by way of
            // MyListApplyAdapter$MyViewHolder_ViewBinding. A missing or wrongly typed view throws
            // at this point.
            ButterKnife.bind(this, view);
        }

    }

}
