/*
 * Lists the user's bank cards so one can be chosen as the withdrawal account. Each bind reads the
 * id saved under "withdrawalid" in ACache and compares it with the card's id as text. The matching
 * card shows the checked icon and takes no clicks. Other cards show unchecked and report their id,
 * bank name and card number to the OnItemOliListener, which must be set before such a row is
 * tapped.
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
import com.ralroto.refuel.bean.UserBankBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.OnItemOliListener;

import java.util.List;

public class UserBankAdapter extends RecyclerView.Adapter<UserBankAdapter.MyViewHolder> {
    private Context context;
    private List<UserBankBean.DataBean> data;

    private OnItemOliListener onItemOliListener;

    public void setOnItemOliListener(OnItemOliListener onItemOliListener) {
        this.onItemOliListener = onItemOliListener;
    }

    public UserBankAdapter(Context context, List<UserBankBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdrawal_bank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.withdrawalBankTv1.setText(data.get(position).getBank_name());

        // Read again on every bind, so the cache must be updated before the adapter is refreshed
        // for the check mark to move.
        String withdrawalid = ACache.get(context).getAsString("withdrawalid");
        if (withdrawalid != null) {
            // Compared as text: a card with id 12 matches only the cached string "12".
            if (withdrawalid.equals("" + data.get(position).getId())) {
                holder.withdrawalBankChecked.setImageResource(R.mipmap.withdrawalmethod_checked);
                // the selected card gets no click listener, nor keeps one from an earlier bind
                holder.itemView.setOnClickListener(null);
                return;
            } else {
                holder.withdrawalBankChecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
            }
        } else {
            // With nothing cached, every card is unchecked and clickable.
            holder.withdrawalBankChecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three values are read from the list at tap time, at the index captured by
                // this bind.
                onItemOliListener.onItemClick(data.get(position).getId(), data.get(position).getBank_name(), data.get(position).getCard_num());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.withdrawal_bank)
        ImageView withdrawalBank;
        @BindView(R.id.withdrawal_bank_tv1)
        TextView withdrawalBankTv1;
        @BindView(R.id.withdrawal_bank_checked)
        ImageView withdrawalBankChecked;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
