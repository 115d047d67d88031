/*
 * Shows recharge records in a RecyclerView, one item_bill row per OrderListsBean.DataBean. The
 * adapter keeps the caller's list by reference, so getItemCount and each bind read whatever the
 * list holds at that moment. The view holder binds its four views through ButterKnife when it is
 * created, and onBindViewHolder fills them by position.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.OrderListsBean;

import java.util.ArrayList;

public class RechargeBillAdapter extends RecyclerView.Adapter<RechargeBillAdapter.MyViewHolder>{

    private Context context;
    private ArrayList<OrderListsBean.DataBean> data;

    public RechargeBillAdapter(Context context, ArrayList<OrderListsBean.DataBean> data){
        this.context=context;
        this.data=data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The pay type picks the icon, the label and the amount. Type 1 shows wx_icon with
        // pay_money, type 2 shows alipay_2 with pay_money, and any other value, including 0, shows
        // oilcoin with the youbi amount instead.
        if (data.get(position).getPay_type()==1){
            holder.itemBillWxIcon.setImageResource(R.mipmap.wx_icon);
            holder.itemBillTv.setText("微信充值");
            holder.itemBillTv2.setText("¥ "+data.get(position).getPay_money());

        }else if (data.get(position).getPay_type()==2){
            holder.itemBillWxIcon.setImageResource(R.mipmap.alipay_2);
            holder.itemBillTv.setText("支付宝充值");
            holder.itemBillTv2.setText("¥ "+data.get(position).getPay_money());

        }else {
            holder.itemBillWxIcon.setImageResource(R.mipmap.oilcoin);
            holder.itemBillTv.setText("加油卡充值");
            holder.itemBillTv2.setText("¥ "+data.get(position).getYoubi());

        }
        // The creation time is set outside the branches, so every row gets it whatever its pay
        // type.
        holder.itemBillTv1.setText(data.get(position).getCreate_time());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_bill_wx_icon)
        ImageView itemBillWxIcon;
        @BindView(R.id.item_bill_tv)
        TextView itemBillTv;
        @BindView(R.id.item_bill_tv1)
        TextView itemBillTv1;
        @BindView(R.id.item_bill_tv2)
        TextView itemBillTv2;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
