/*
 * Offers the same bank picker as BankListsFragment, but as an XPopup bottom popup instead of a
 * dialog fragment. The caller supplies the list in the constructor and must set an
 * OnItemBankNameListener before the user can tap, because a tap forwards the bank name to it with
 * no null check. onCreate finds the RecyclerView in the layout named by getImplLayoutId and wires
 * the adapter to it.
 */
package com.ralroto.refuel.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.BankListsAdapter;
import com.ralroto.refuel.bean.BankListsBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.OnItemBankNameListener;

import java.util.List;

public class BankListsPop extends BottomPopupView {
    private OnItemBankNameListener onItemBankNameListener;

    private List<BankListsBean.DataBean> bankLists;

    public void setOnItemBankNameListener(OnItemBankNameListener onItemBankNameListener) {
        this.onItemBankNameListener = onItemBankNameListener;
    }

    public BankListsPop(@NonNull Context context, List<BankListsBean.DataBean> bankLists) {
        super(context);
        this.bankLists = bankLists;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ACache aCache = ACache.get(getContext());
        RecyclerView banklistsRv = findViewById(R.id.banklists_rv);
        BankListsAdapter bankListsAdapter = new BankListsAdapter(getContext(), bankLists);
        banklistsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        banklistsRv.setAdapter(bankListsAdapter);
        bankListsAdapter.setOnItemBankNameListener(new OnItemBankNameListener() {
            @Override
            public void onItemClick(String bankName) {
                // The caller hears of the choice before the name is cached under "bank" and the
                // popup dismisses itself.
                onItemBankNameListener.onItemClick(bankName);
                aCache.put("bank", bankName);
                bankListsAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_banklists;
    }
}
