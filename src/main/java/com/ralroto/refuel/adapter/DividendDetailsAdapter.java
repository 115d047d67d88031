/*
 * Shows dividend records in a RecyclerView, one item_bonus row each, with the creation time and an
 * amount prefixed by "¥ ". The list is the caller's own object and is read for both count and
 * content, so changes to it need a notify call.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.DividendDetailsBean;

import java.util.List;

/**
 * @explain：红利详情
 */
public class DividendDetailsAdapter extends RecyclerView.Adapter<DividendDetailsAdapter.MyViewHolder> {

    private Context context;

    private List<DividendDetailsBean.DataBean> data;

    public DividendDetailsAdapter(Context context, List<DividendDetailsBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bonus, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only tv1 and tv2 are written; itemBonusTv is bound but not set here.
        holder.itemBonusTv1.setText(data.get(position).getCreate_time());
        // The amount is appended as is, with no formatting, so a value of 12.5 shows as "¥ 12.5".
        holder.itemBonusTv2.setText("¥ "+data.get(position).getMoney());
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size; an empty list shows nothing.
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_bonus_tv)
        TextView itemBonusTv;
        @BindView(R.id.item_bonus_tv1)
        TextView itemBonusTv1;
        @BindView(R.id.item_bonus_tv2)
        TextView itemBonusTv2;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
