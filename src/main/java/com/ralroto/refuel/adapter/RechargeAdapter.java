/*
 * Shows recharge packages as rows with the package money and the package youbi value, and
 * highlights at most one row. The adapter stores the selected position. setSelectedIndex sets it
 * and rebinds all rows, and onBindViewHolder colors the row whose position equals it. A tap passes
 * the row position and package id to the click listener and leaves the choice of calling
 * setSelectedIndex to the caller. A highlighted row recolors its background and all three texts;
 * the middle text view gets colors here but never text.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.RechargeListsBean;
import com.ralroto.refuel.utils.OnItemClickListener;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.MyViewHolder> {
    private Context context;
    /**
     * -1 matches no position, because positions start at 0, so nothing is highlighted at first.
     */
    private int selectedIndex = -1;
    private OnItemClickListener onItemClickListener;
    private List<RechargeListsBean.DataBean> data;

    public RechargeAdapter(Context context, List<RechargeListsBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }
    public void setSelectedIndex(int ind) {
        selectedIndex = ind;
        // A full refresh repaints both the newly selected row and the row selected before it.
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Appending an empty string turns the money value into text, so an int is not taken as a
        // resource id. The youbi value gets a fixed unit suffix, for example 50 plus the suffix.
        holder.itemRechargeTv.setText(data.get(position).getPackage_money()+"");
        holder.itemRechargeTv2.setText(data.get(position).getPackage_youbi()+"油币");
        // Both branches set the background and all three text colors, so a reused holder cannot
        // keep the colors of its previous row. For example, with index 2 selected, rows 0 and 1
        // get the plain colors and row 2 the highlight.
        if (selectedIndex == position){
            holder.itemView.setBackgroundColor((Color.parseColor("#FFA62C")));
            holder.itemRechargeTv.setTextColor((Color.parseColor("#FFFFFF")));
            holder.itemRechargeTv1.setTextColor((Color.parseColor("#FFFFFF")));
            holder.itemRechargeTv2.setTextColor((Color.parseColor("#FFFFFF")));
        }else {
            holder.itemView.setBackgroundColor((Color.parseColor("#FFFFFF")));
            holder.itemRechargeTv.setTextColor((Color.parseColor("#FFA62C")));
            holder.itemRechargeTv1.setTextColor((Color.parseColor("#FFA62C")));
            holder.itemRechargeTv2.setTextColor((Color.parseColor("#666666")));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap. The position it receives is the
                // one captured at bind time.
                onItemClickListener.onItemClick(position,data.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_recharge_tv)
        TextView itemRechargeTv;
        @BindView(R.id.item_recharge_tv1)
        TextView itemRechargeTv1;
        @BindView(R.id.item_recharge_tv2)
        TextView itemRechargeTv2;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills the three fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
