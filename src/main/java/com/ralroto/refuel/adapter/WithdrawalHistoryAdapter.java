/*
 * Shows a read-only list of withdrawal records, one row per WithdrawalHistoryBean.DataBean. For
 * each row, the cash type picks the icon and the destination label. The record's create time and
 * amount fill the other two texts. Rows have no click handling.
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
import com.ralroto.refuel.bean.WithdrawalHistoryBean;

import java.util.List;

public class WithdrawalHistoryAdapter extends RecyclerView.Adapter<WithdrawalHistoryAdapter.MyViewHolder> {
    private Context context;
    private List<WithdrawalHistoryBean.DataBean> data;

    public WithdrawalHistoryAdapter(Context context, List<WithdrawalHistoryBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdrawal_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // 1 selects the WeChat icon and label, 2 the Alipay ones; every other value, 0 and unknown
        // codes included, falls to the bank-card branch.
        if (data.get(position).getCash_type() == 1) {
            holder.itemWithdrawalHistoryWxIcon.setImageResource(R.mipmap.wx_icon);
            holder.itemWithdrawalHistoryTv.setText("提现到微信");
        } else if (data.get(position).getCash_type() == 2) {
            holder.itemWithdrawalHistoryWxIcon.setImageResource(R.mipmap.alipay_2);
            holder.itemWithdrawalHistoryTv.setText("提现到支付宝");
        } else {
            holder.itemWithdrawalHistoryWxIcon.setImageResource(R.mipmap.bank_card);
            holder.itemWithdrawalHistoryTv.setText("提现到银行卡");
        }

        // The create time is shown exactly as the bean returns it, with no formatting.
        holder.itemWithdrawalHistoryTv1.setText(data.get(position).getCreate_time());
        // The dash and yen sign mark money paid out; for example, cash_money 100 shows "— ¥ 100".
        holder.itemWithdrawalHistoryTv2.setText("— ¥ " + data.get(position).getCash_money());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_withdrawal_history_wx_icon)
        ImageView itemWithdrawalHistoryWxIcon;
        @BindView(R.id.item_withdrawal_history_tv)
        TextView itemWithdrawalHistoryTv;
        @BindView(R.id.item_withdrawal_history_tv1)
        TextView itemWithdrawalHistoryTv1;
        @BindView(R.id.item_withdrawal_history_tv2)
        TextView itemWithdrawalHistoryTv2;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills all four fields through the generated binding; the returned Unbinder is not
            // kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
