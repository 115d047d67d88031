/*
 * Lists the oil codes from a station's data as tappable rows and highlights at most one of them.
 * The adapter holds the selected position. setSelectedIndex stores it and rebinds every row, and
 * onBindViewHolder colors each row by comparing its position with that index. A tap does not
 * change the selection here; it passes the row position, oil id and oil code to the listener, and
 * the caller decides whether to call setSelectedIndex.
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
import com.ralroto.refuel.bean.StationDetailsBean;
import com.ralroto.refuel.utils.OnItemOliListener;

import java.util.List;

public class OliNumberAdapter extends RecyclerView.Adapter<OliNumberAdapter.MyViewHolder> {
    private Context context;
    /**
     * -1 matches no position, because positions start at 0, so no row is highlighted until an
     * index is set.
     */
    private int selectedIndex = -1;
    private OnItemOliListener onItemOliListener;
    private List<StationDetailsBean.DataBean> data;

    public OliNumberAdapter(Context context, List<StationDetailsBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setSelectedIndex(int ind) {
        selectedIndex = ind;
        // Every row is rebound because both the new row and the one selected before must be
        // redrawn. For example, moving from 1 to 3 repaints row 1 plain and row 3 highlighted.
        notifyDataSetChanged();
    }
    public void setOnItemOliListener(OnItemOliListener onItemOliListener){
        this.onItemOliListener = onItemOliListener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_oil_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.itemOilNumberTv.setText(data.get(position).getOilCode());
        // Both branches set both the background and the text color, so a reused holder never keeps
        // the colors of the row it showed before.
        if (selectedIndex == position){
            holder.itemOilNumberTv.setBackgroundColor((Color.parseColor("#FFA62C")));
            holder.itemOilNumberTv.setTextColor((Color.parseColor("#FFFFFF")));
        }else {
            holder.itemOilNumberTv.setBackgroundColor((Color.parseColor("#F4F4F4")));
            holder.itemOilNumberTv.setTextColor((Color.parseColor("#999999")));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is tapped. It receives the position and
                // both fields of the record at that position.
                onItemOliListener.onItemClick(position,data.get(position).getOilId(),data.get(position).getOilCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_oil_number_tv)
        TextView itemOilNumberTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
