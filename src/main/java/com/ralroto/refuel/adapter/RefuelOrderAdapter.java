/*
 * Lists refuel orders in a RecyclerView, inflating item_record for each row and filling it from
 * the RefuelOrderBean.DataBean at the same position. The list is held by reference, and
 * getItemCount reads its current size. The holder binds its four text views through ButterKnife in
 * its constructor.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.RefuelOrderBean;

import java.util.List;

public class RefuelOrderAdapter extends RecyclerView.Adapter<RefuelOrderAdapter.MyViewHolder>{

    private Context context;
    private List<RefuelOrderBean.DataBean> data;

    public RefuelOrderAdapter(Context context, List<RefuelOrderBean.DataBean> data){
        this.context=context;
        this.data=data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.itemRecordTv.setText("订单编号: "+data.get(position).getOrder_id());
        // Station name and oil code share one line, joined by a single space; by Java string
        // concatenation, a null value appears as the text null.
        holder.itemRecordTv1.setText(data.get(position).getStation_name()+" "+data.get(position).getOil_code());
        holder.itemRecordTv2.setText(data.get(position).getCreate_time());
        // The amount is prefixed with the yuan sign and a space, so a pay_money of 100 shows as ¥
        // 100.
        holder.itemRecordTv3.setText("¥ "+data.get(position).getPay_money());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_record_tv)
        TextView itemRecordTv;
        @BindView(R.id.item_record_tv1)
        TextView itemRecordTv1;
        @BindView(R.id.item_record_tv2)
        TextView itemRecordTv2;
        @BindView(R.id.item_record_tv3)
        TextView itemRecordTv3;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
