/*
 * Shows approval entries in a RecyclerView, one item_approval row each. onCreateViewHolder
 * inflates a row, and MyViewHolder binds its views through ButterKnife. onBindViewHolder then
 * fills the name, phone, "ID：" plus user id, and creation time from the DataBean at that position,
 * and switches the row between a pending look and a decided look by its state. The adapter keeps
 * the caller's list object itself, so the caller must call a notify method after changing it.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.ralroto.refuel.bean.ApprovalBean;

import java.util.List;

/**
 * @explain：审批
 */
public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.MyViewHolder> {

    /**
     * Used here only to get a LayoutInflater for new rows.
     */
    private Context context;

    /**
     * The same list object the caller passed in; the row count and every row's content are read
     * straight from it.
     */
    private List<ApprovalBean.DataBean> data;

    public ApprovalAdapter(Context context, List<ApprovalBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_approval, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each line reads data.get(position) again, so position must be valid for the list as it
        // is now.
        holder.itemOilcardTv3.setText(data.get(position).getName());
        holder.itemOilcardTv4.setText(data.get(position).getTel());
        holder.itemOilcardTv.setText("ID："+data.get(position).getUser_id());
        holder.itemOilcardTv6.setText(data.get(position).getCreate_time());

        // State 1 shows the approval panel and the loading image, with no label. State 2 hides them
        // and labels the row "已同意"; any other state "已拒绝", both in grey.
        if (data.get(position).getState() == 1) {
            holder.approvalView.setVisibility(View.VISIBLE);
            holder.loading.setVisibility(View.VISIBLE);
            // Clearing the label matters because holders are reused: without it, a row that
            // earlier showed a decided label would keep it.
            holder.itemOilcardTv1.setText("");
        } else {
            holder.approvalView.setVisibility(View.GONE);
            holder.loading.setVisibility(View.GONE);
            if (data.get(position).getState() == 2) {
                holder.itemOilcardTv1.setTextColor(Color.parseColor("#909090"));
                holder.itemOilcardTv1.setText("已同意");
            } else {
                holder.itemOilcardTv1.setTextColor(Color.parseColor("#909090"));
                holder.itemOilcardTv1.setText("已拒绝");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return data.size();
    }

    /**
     * Holds the row's views; onBindViewHolder writes only tv, tv1, tv3, tv4, tv6, loading and
     * approvalView, and the other views are bound but not set here.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_oilcard_iv)
        ImageView itemOilcardIv;
        @BindView(R.id.item_oilcard_tv)
        TextView itemOilcardTv;
        @BindView(R.id.item_oilcard_tv1)
        TextView itemOilcardTv1;
        @BindView(R.id.item_oilcard_view)
        View itemOilcardView;
        @BindView(R.id.item_oilcard_tv2)
        TextView itemOilcardTv2;
        @BindView(R.id.item_oilcard_tv3)
        TextView itemOilcardTv3;
        @BindView(R.id.item_oilcard_tv4)
        TextView itemOilcardTv4;
        @BindView(R.id.item_oilcard_tv5)
        TextView itemOilcardTv5;
        @BindView(R.id.item_oilcard_tv6)
        TextView itemOilcardTv6;
        @BindView(R.id.loading)
        ImageView loading;
        @BindView(R.id.approval_view)
        ConstraintLayout approvalView;
        @BindView(R.id.item_oilcard_tv8)
        TextView itemOilcardTv8;
        @BindView(R.id.item_oilcard_tv7)
        TextView itemOilcardTv7;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through ApprovalAdapter$MyViewHolder_ViewBinding, which
            // throws if the layout lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }

}
