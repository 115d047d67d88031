/*
 * Displays OilcardAdministrationBean.DataBean entries as rows of item_oilcard_administration, and
 * opens OilcardAdministrationDetailsActivity for the tapped row's id. onCreateViewHolder inflates
 * each row, which MyViewHolder binds through ButterKnife. onBindViewHolder fills the nickname,
 * p_number, id and youbi texts and sets the tap handler. The adapter keeps the list given to its
 * constructor and uses its size as the row count.
 */
package com.ralroto.refuel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.OilcardAdministrationBean;
import com.ralroto.refuel.ui.OilcardAdministrationDetailsActivity;

import java.util.List;

public class OilcardAdministrationAdapter extends RecyclerView.Adapter<OilcardAdministrationAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's list is held by reference. A null list makes getItemCount throw a
     * NullPointerException.
     */
    private List<OilcardAdministrationBean.DataBean> data;


    public OilcardAdministrationAdapter(Context context, List<OilcardAdministrationBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row gets parent's layout params but is not attached here, because RecyclerView adds
        // it itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_oilcard_administration, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A fixed label followed by the nickname. A null nickname shows as the label plus "null".
        holder.itemOilcardAdministrationTv.setText("代理商：" + data.get(position).getNickname());
        // p_number is passed straight to setText, with no conversion.
        holder.itemOilcardAdministrationTv3.setText(data.get(position).getP_number());
        // The id is concatenated with "" so the String overload is used. The same id is also the
        // one sent in the tap extra below.
        holder.itemOilcardAdministrationTv4.setText(data.get(position).getId() + "");
        // youbi goes straight to setText, with no conversion.
        holder.itemOilcardAdministrationTv6.setText(data.get(position).getYoubi());
        // The handler is replaced on each bind, so a reused row opens details for the entry it
        // currently shows, at the index captured when it was bound.
        holder.itemOilcardAdministrationView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OilcardAdministrationDetailsActivity.class);
                // The details screen reads this extra as "id", using the type that getId returns.
                intent.putExtra("id", data.get(position).getId());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A size of zero means RecyclerView creates and binds no rows.
        return data.size();
    }

    /**
     * Holds the looked-up views of one row. As an inner class, it also keeps a reference to the
     * adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_oilcard_administration_iv)
        ImageView itemOilcardAdministrationIv;
        @BindView(R.id.item_oilcard_administration_tv)
        TextView itemOilcardAdministrationTv;
        @BindView(R.id.item_oilcard_administration_view)
        View itemOilcardAdministrationView;
        @BindView(R.id.item_oilcard_administration_tv2)
        TextView itemOilcardAdministrationTv2;
        @BindView(R.id.item_oilcard_administration_tv3)
        TextView itemOilcardAdministrationTv3;
        @BindView(R.id.item_oilcard_administration_tv4)
        TextView itemOilcardAdministrationTv4;
        @BindView(R.id.item_oilcard_administration_tv5)
        TextView itemOilcardAdministrationTv5;
        @BindView(R.id.item_oilcard_administration_tv6)
        TextView itemOilcardAdministrationTv6;
        @BindView(R.id.item_oilcard_administration_tv7)
        TextView itemOilcardAdministrationTv7;
        @BindView(R.id.item_oilcard_administration_view1)
        ConstraintLayout itemOilcardAdministrationView1;

        public MyViewHolder(View view) {
            super(view);

            // Looks up and assigns all ten annotated fields. Any absent or wrongly typed view
            // throws here, before any row is bound.
            ButterKnife.bind(this, view);
        }

    }

}
