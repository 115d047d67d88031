/*
 * Lists MyRechargeBean.DataBean entries as rows built from item_my_recharge, and opens
 * MyRechargeRecordDetailsActivity with the tapped entry's id. RecyclerView calls
 * onCreateViewHolder to inflate a row, and ButterKnife binds it into MyViewHolder.
 * onBindViewHolder copies id, rmb, card number, edu and create time into the row's text views. It
 * also sets the tap handler. The adapter reads the ArrayList passed to its constructor, and the
 * list's size is the row count.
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
import com.ralroto.refuel.bean.MyRechargeBean;
import com.ralroto.refuel.ui.MyRechargeRecordDetailsActivity;

import java.util.ArrayList;

public class MyRechargeAdapter extends RecyclerView.Adapter<MyRechargeAdapter.MyViewHolder> {
    private Context context;
    /**
     * This is the caller's ArrayList, held by reference. Callers must pass an ArrayList
     * specifically, not just any List.
     */
    private ArrayList<MyRechargeBean.DataBean> data;


    public MyRechargeAdapter(Context context, ArrayList<MyRechargeBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching it lets the row pick up parent's layout
        // params. Adding the row is left to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // For example, an id of 7 renders as "ID：7".
        holder.itemMyRechargeTv.setText("ID：" + data.get(position).getId());
        // A null rmb would render as "¥ null", because string concatenation prints null as text.
        holder.itemMyRechargeTv1.setText("¥ " + data.get(position).getRmb());
        // The + "" forces the String overload of setText. Without it, an int card number would be
        // treated as a resource id.
        holder.itemMyRechargeTv3.setText(data.get(position).getCard_num() + "");
        // The edu value is passed with no conversion, unlike the card number on the line above.
        holder.itemMyRechargeTv4.setText(data.get(position).getEdu());
        holder.itemMyRechargeTv6.setText(data.get(position).getCreate_time());
        // The listener is reset on every bind, so a recycled row points at its current entry. The
        // click reads data.get(position) when the tap happens, using the position fixed at bind
        // time.
        holder.itemMyRechargeView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyRechargeRecordDetailsActivity.class);
                // MyRechargeRecordDetailsActivity must read the extra named "id", as the type that
                // getId returns.
                intent.putExtra("id", data.get(position).getId());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and then neither onCreateViewHolder nor onBindViewHolder
        // is called.
        return data.size();
    }

    /**
     * As an inner (non-static) class, each holder keeps a hidden reference to its
     * MyRechargeAdapter.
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

        public MyViewHolder(View view) {
            super(view);

            // Assigns every @BindView field through MyRechargeAdapter$MyViewHolder_ViewBinding.
            // The row must contain all the listed ids, or this call throws.
            ButterKnife.bind(this, view);
        }

    }

}
