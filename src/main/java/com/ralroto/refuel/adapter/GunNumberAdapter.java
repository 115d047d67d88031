/*
 * Shows oil gun codes as selectable cells in a RecyclerView and highlights the cell at
 * selectedIndex. Tapping a cell does not move the highlight. It hands the position, gun code,
 * discount price and station price to OnItemGunListener. The highlight changes only when
 * setSelectedIndex is called, which rebinds every row.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.OildetailBean;
import com.ralroto.refuel.utils.OnItemGunListener;

import java.util.List;

/**
 * @explain：油枪号
 */
public class GunNumberAdapter extends RecyclerView.Adapter<GunNumberAdapter.MyViewHolder> {

    private Context context;

    private OnItemGunListener onItemGunListener;

    private List<OildetailBean.DataBean> data;

    /**
     * -1 means no gun is selected; no position equals it, so every row starts grey.
     */
    private int selectedIndex = -1;

    public GunNumberAdapter(Context context, List<OildetailBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    // 添加一个方法来更新选中项
    public void setSelectedIndex(int index) {
        // There is no range check, so any index outside the list leaves every row unselected.
        selectedIndex = index;
        notifyDataSetChanged(); // 通知适配器数据已更改
    }

    //设置item点击事件
    public void setOnItemGunListener(OnItemGunListener onItemGunListener) {
        // Must be set before any tap, because onClick calls it without a null check.
        this.onItemGunListener = onItemGunListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_oil_gun, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.itemOilGunTv.setText(data.get(position).getOilgunCode());

        // 根据是否选中来设置背景颜色
        if (selectedIndex == position) {
            holder.itemOilGunTv.setBackgroundColor(Color.parseColor("#FFA62C"));
            holder.itemOilGunTv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.itemOilGunTv.setBackgroundColor(Color.parseColor("#F4F4F4"));
            holder.itemOilGunTv.setTextColor(Color.parseColor("#999999"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time, and the code and prices are read from the list
                // as it is when the tap happens.
                onItemGunListener.onItemClick(position, data.get(position).getOilgunCode(),data.get(position).getDiscountPrice(),data.get(position).getStationPrice());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size; an empty list shows no guns.
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_oil_gun_tv)
        TextView itemOilGunTv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
