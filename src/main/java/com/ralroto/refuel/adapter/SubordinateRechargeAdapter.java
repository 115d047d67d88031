/*
 * Feeds a RecyclerView with one row per MyListApplyBean.DataBean, inflating
 * item_subordinate_recharge and filling its texts from the entry at that position. The list is
 * stored by reference, so its size at each getItemCount call sets the row count. Tapping a row's
 * container opens SubordinateDetailsActivity with the entry's id under the extra key "id". View
 * fields are filled by ButterKnife in the holder constructor.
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
import com.ralroto.refuel.bean.MyListApplyBean;
import com.ralroto.refuel.ui.SubordinateDetailsActivity;

import java.util.List;

//下属充值记录
public class SubordinateRechargeAdapter extends RecyclerView.Adapter<SubordinateRechargeAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's list, not a copy; rows reflect it only when RecyclerView rebinds them.
     */
    private List<MyListApplyBean.DataBean> data;

    public SubordinateRechargeAdapter(Context context, List<MyListApplyBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subordinate_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // For example, id 7 shows "ID：7" here, and getRmb 50 shows "¥ 50" on the next line.
        holder.itemSubordinateRechargeTv.setText("ID：" + data.get(position).getId());
        holder.itemSubordinateRechargeTv1.setText("¥ " + data.get(position).getRmb());
        // Prefixing "" turns the value into a String whatever its type, so setText never takes it
        // as a resource id.
        holder.itemSubordinateRechargeTv3.setText("" + data.get(position).getCard_num());
        holder.itemSubordinateRechargeTv4.setText("" + data.get(position).getYoubi());
        // Tv2, Tv5, Tv7 and the image are never set here, so they keep what the layout defines.
        holder.itemSubordinateRechargeTv6.setText(data.get(position).getCreate_time());

        // A new listener replaces the old one on every bind, so a recycled holder opens the entry
        // it now shows.
        holder.itemSubordinateRechargeView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SubordinateDetailsActivity.class);
                intent.putExtra("id", data.get(position).getId());
                // No FLAG_ACTIVITY_NEW_TASK is added, so the context given to the constructor
                // should be an Activity.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Every annotated id must exist in item_subordinate_recharge with the declared view class, or
     * binding throws when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_subordinate_recharge_iv)
        ImageView itemSubordinateRechargeIv;
        @BindView(R.id.item_subordinate_recharge_tv)
        TextView itemSubordinateRechargeTv;
        @BindView(R.id.item_subordinate_recharge_tv1)
        TextView itemSubordinateRechargeTv1;
        @BindView(R.id.item_subordinate_recharge_view)
        View itemSubordinateRechargeView;
        @BindView(R.id.item_subordinate_recharge_tv2)
        TextView itemSubordinateRechargeTv2;
        @BindView(R.id.item_subordinate_recharge_tv3)
        TextView itemSubordinateRechargeTv3;
        @BindView(R.id.item_subordinate_recharge_tv4)
        TextView itemSubordinateRechargeTv4;
        @BindView(R.id.item_subordinate_recharge_tv5)
        TextView itemSubordinateRechargeTv5;
        @BindView(R.id.item_subordinate_recharge_tv6)
        TextView itemSubordinateRechargeTv6;
        @BindView(R.id.item_subordinate_recharge_tv7)
        TextView itemSubordinateRechargeTv7;
        @BindView(R.id.item_subordinate_recharge_view1)
        ConstraintLayout itemSubordinateRechargeView1;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind fills the fields via the generated _ViewBinding; the returned Unbinder is
            // discarded, so the fields stay set for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }
}
