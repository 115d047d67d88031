/*
 * Shows a list of oilcard detail records in a RecyclerView, one inflated row per element, and
 * opens the details screen for a record when the inner layout of its row is tapped. The adapter
 * keeps the list it is given and reads it on every count and bind, so the rows follow that list's
 * contents. Rows are created once by onCreateViewHolder and refilled by onBindViewHolder each time
 * a holder is reused for another position.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.OilcardDetailBean;
import com.ralroto.refuel.ui.OilcardDetailsActivity;

import java.util.List;

public class OilcardDetailsAdapter extends RecyclerView.Adapter<OilcardDetailsAdapter.MyViewHolder> {
    private Context context;
    /**
     * Read on every bind and count query, so it must be non-null before the RecyclerView asks for
     * items.
     */
    private List<OilcardDetailBean.DataBean> data;

    public OilcardDetailsAdapter(Context context, List<OilcardDetailBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves adding the row to the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_oilcard_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Only four of the row's text views get values here. The agent name is shown after a fixed
        // label prefix.
        holder.itemOilcardDetailsTv.setText("代理商："+data.get(position).getAgent());
        holder.itemOilcardDetailsTv3.setText(data.get(position).getCard_num());
        holder.itemOilcardDetailsTv6.setText(data.get(position).getYoubi());
        // Appending an empty string turns the id into text, for example 15 becomes "15". If the id
        // is an int, this also stops setText from reading it as a string resource id.
        holder.itemOilcardDetailsTv4.setText(data.get(position).getId() + "");
        // A new listener is set on every bind and replaces the one left over from the holder's
        // previous position. The listener reads the list at the position captured when the row was
        // bound.
        holder.itemOilcardDetailsView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,OilcardDetailsActivity.class);
                // The details screen receives the record id under the key "id".
                intent.putExtra("id",data.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return data.size();
    }

    /**
     * ButterKnife.bind fills each field from the row view, using the id in the field's annotation.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_oilcard_details_iv)
        ImageView itemOilcardDetailsIv;
        @BindView(R.id.item_oilcard_details_tv)
        TextView itemOilcardDetailsTv;
        @BindView(R.id.item_oilcard_details_view)
        View itemOilcardDetailsView;
        @BindView(R.id.item_oilcard_details_tv2)
        TextView itemOilcardDetailsTv2;
        @BindView(R.id.item_oilcard_details_tv3)
        TextView itemOilcardDetailsTv3;
        @BindView(R.id.item_oilcard_details_tv4)
        TextView itemOilcardDetailsTv4;
        @BindView(R.id.item_oilcard_details_tv5)
        TextView itemOilcardDetailsTv5;
        @BindView(R.id.item_oilcard_details_tv6)
        TextView itemOilcardDetailsTv6;
        @BindView(R.id.item_oilcard_details_tv7)
        TextView itemOilcardDetailsTv7;
        @BindView(R.id.item_oilcard_details_tv8)
        TextView itemOilcardDetailsTv8;
        @BindView(R.id.item_oilcard_details_view1)
        ConstraintLayout itemOilcardDetailsView1;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before onBindViewHolder first uses the
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
