/*
 * The same withdrawal picker as WithdrawalMethodFragment, built on an XPopup BottomPopupView with
 * the same layout, reading and writing the same "withdrawalid" and "Bankname" ACache keys. Results
 * go to an OnItemBankListener set through setOnItemBankListener rather than to the host activity.
 * Every handler calls that listener without a null check, so it has to be set before the user
 * taps. onCreate runs initView, which looks up the views with findViewById, wires the two rows,
 * the add-card entry and the card list, and marks the stored choice.
 */
package com.ralroto.refuel.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.UserBankAdapter;
import com.ralroto.refuel.bean.UserBankBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.OnItemBankListener;
import com.ralroto.refuel.utils.OnItemOliListener;

import java.util.List;

public class WithdrawalMethodPop extends BottomPopupView {
    private ACache aCache;
    private List<UserBankBean.DataBean> userBankList;
    private UserBankAdapter userBankAdapter;
    private OnItemBankListener onItemBankListener;

    /**
     * Receives the display name and, as the second value, "alipay", "wx" or the card number.
     */
    public void setOnItemBankListener(OnItemBankListener onItemBankListener) {
        this.onItemBankListener = onItemBankListener;
    }

    /**
     * Stores the list reference as given; the adapter is built on it in initView.
     */
    public WithdrawalMethodPop(Context context, List<UserBankBean.DataBean> userBankList) {
        super(context);
        this.userBankList = userBankList;
    }

    @Override
    protected int getImplLayoutId() {
        // BottomPopupView inflates this layout as the popup content.
        return R.layout.dialog_withdrawalmethod;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView looks views up by id, so it relies on the content from getImplLayoutId already
        // being in place.
        initView();
    }

    private void initView() {
        aCache = ACache.get(getContext());
        RecyclerView withdrawalmethodRv = findViewById(R.id.withdrawalmethod_rv);
        // Locals, because the card listener below captures them to clear both markers.
        ImageView dialogWithdrawalmethodChecked = findViewById(R.id.dialog_withdrawalmethod_checked);
        ImageView dialogWithdrawalmethodUnchecked = findViewById(R.id.dialog_withdrawalmethod_unchecked);
        findViewById(R.id.dialog_alipay_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the choice and remembers it, so the next initView marks this row as
                // checked.
                onItemBankListener.onItemClick("支付宝", "alipay");
                aCache.put("withdrawalid", "支付宝");
                dismiss();
            }
        });
        findViewById(R.id.dialog_wx_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBankListener.onItemClick("微信", "wx");
                aCache.put("withdrawalid", "微信");
                dismiss();
            }
        });
        findViewById(R.id.withdrawalmethod_tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores nothing; the popup closes and the user goes on to add a card.
                Intent intent = new Intent(getContext(), AddBackActivity.class);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        userBankAdapter = new UserBankAdapter(getContext(), userBankList);
        userBankAdapter.notifyDataSetChanged();
        withdrawalmethodRv.setLayoutManager(new LinearLayoutManager(getContext()));
        withdrawalmethodRv.setAdapter(userBankAdapter);
        userBankAdapter.setOnItemOliListener(new OnItemOliListener() {
            @Override
            public void onItemClick(int id, String bankName, String cardNum) {
                dialogWithdrawalmethodChecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
                dialogWithdrawalmethodUnchecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
                // This is the same key the fragment uses: "withdrawalid" holds "支付宝", "微信" or a
                // card id as text, for example "7".
                aCache.put("withdrawalid","" + id);
                aCache.put("Bankname",bankName);
                onItemBankListener.onItemClick(bankName,cardNum);
                userBankAdapter.notifyDataSetChanged();
                dismiss();
            }
        });

        // Null counts as "支付宝", and a card id leaves both markers unchecked. The checked
        // view marks "支付宝" and the unchecked view marks "微信".
        String withdrawalid = aCache.getAsString("withdrawalid");
        if (withdrawalid != null && !withdrawalid.equals("支付宝")) {
            if (withdrawalid.equals("微信")) {
                dialogWithdrawalmethodChecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
                dialogWithdrawalmethodUnchecked.setImageResource(R.mipmap.withdrawalmethod_checked);
            } else {
                dialogWithdrawalmethodChecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
                dialogWithdrawalmethodUnchecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
            }
        } else {
            dialogWithdrawalmethodChecked.setImageResource(R.mipmap.withdrawalmethod_checked);
            dialogWithdrawalmethodUnchecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
        }
    }

}
