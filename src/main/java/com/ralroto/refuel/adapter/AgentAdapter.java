/*
 * Binds a list of agent entries to RecyclerView rows, showing each entry's name and phone in the
 * item_agent layout. The list passed to the constructor is held by reference and read at bind
 * time, so its size drives getItemCount and its contents drive each row. A tap on a row hands the
 * row position and that entry's user id to the listener set through setOnItemClickListener.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.AgentBean;
import com.ralroto.refuel.utils.OnItemClickListener;

import java.util.List;

/**
 * @explain：代理列表（AgentPop）
 */
public class AgentAdapter extends RecyclerView.Adapter<AgentAdapter.MyViewHolder> {

    private Context context;

    private List<AgentBean.DataBean> data;

    private OnItemClickListener onItemClickListener;

    public AgentAdapter(Context context, List<AgentBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The stored listener is read only when a row is tapped, so setting it after rows are bound
     * still takes effect for later taps.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row view itself, while parent still
        // supplies the layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.itemAgentTv.setText(data.get(position).getName());
        holder.itemAgentTv1.setText(data.get(position).getTel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position, data.get(position).getUser_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView itemAgentTv;
        TextView itemAgentTv1;

        public MyViewHolder(View view) {
            super(view);
            itemAgentTv = view.findViewById(R.id.item_agent_tv);
            itemAgentTv1 = view.findViewById(R.id.item_agent_tv1);
        }
    }
}
