/*
 * Lists bank names in a RecyclerView and marks the row whose name equals the string cached under
 * "bank" in ACache. Each row shows its DataBean name, and a tap passes that name to the
 * OnItemBankNameListener. The check mark reads the cache again on every bind, so a new choice
 * shows only after the cache has been written and the rows rebind, for example through
 * setSelectedName.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.BankListsBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.OnItemBankNameListener;

import java.util.List;

/**
 * @explain：银行卡
 */
public class BankListsAdapter extends RecyclerView.Adapter<BankListsAdapter.MyViewHolder> {

    private Context context;

    private OnItemBankNameListener onItemBankNameListener;

    private List<BankListsBean.DataBean> data;

    private String selectedName;

    public BankListsAdapter(Context context, List<BankListsBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    // 添加一个方法来更新选中的银行卡名称
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
        // Rebinds every row, which also re-reads the cached name for each check mark.
        notifyDataSetChanged(); // 通知适配器数据已更改
    }

    //设置item点击事件
    public void setOnItemBankNameListener(OnItemBankNameListener onItemBankNameListener) {
        // Must be set before any row is tapped, because onClick calls it without a null check.
        this.onItemBankNameListener = onItemBankNameListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_banklists, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.addBanklistsTv1.setText(data.get(position).getName());

        // Read from the cache for every row on every bind; it is null when nothing is stored under
        // "bank".
        String bank = ACache.get(context).getAsString("bank");

        // When nothing is cached the image is left untouched: new rows show the layout's image,
        // and reused rows keep their previous mark.
        if (bank != null) {
            // Matching is exact string equality, so "A Bank" and "A Bank " count as different
            // names.
            if (bank.equals(data.get(position).getName())) {
                holder.addBanklistsChecked.setImageResource(R.mipmap.withdrawalmethod_checked);
            } else {
                holder.addBanklistsChecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and the name is read from the list
                // as it is when the tap happens.
                onItemBankNameListener.onItemClick(data.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bank_card)
        ImageView bankCard;
        @BindView(R.id.add_banklists_tv1)
        TextView addBanklistsTv1;
        @BindView(R.id.add_banklists_checked)
        ImageView addBanklistsChecked;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
