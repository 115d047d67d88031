/*
 * Bottom sheet dialog for picking where a withdrawal goes: the "支付宝" row, the "微信" row, or one
 * card from the list given to the constructor, plus a link to AddBackActivity for adding a card.
 * onCreateDialog inflates the layout, binds the views through ButterKnife and calls initView,
 * which fills the card list and marks the current choice from the "withdrawalid" key in ACache. A
 * choice is written back to that key and reported to the host activity through
 * WithdrawalMethodListen, which onAttach takes from getActivity(), so the host must implement it.
 * onStart expands the sheet, and onDestroyView releases the bindings.
 */
package com.ralroto.refuel.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.UserBankAdapter;
import com.ralroto.refuel.bean.UserBankBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.OnItemOliListener;
import com.ralroto.refuel.view.MyBottomSheetDialog;

import java.util.List;

/**
 * 选择提现方式弹窗
 */
public class WithdrawalMethodFragment extends BottomSheetDialogFragment {
    private static final String TAG = "WithdrawalMethodFragment";
    /**
     * Set in onAttach by casting the activity, so a host that does not implement
     * WithdrawalMethodListen fails there with a ClassCastException.
     */
    private WithdrawalMethodListen dialogListener;
    /**
     * Returned by ButterKnife.bind in onCreateDialog and released once in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Taken from the sheet container in onCreateDialog, which runs before onStart reads it.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * Assigned in initView after the card listener is set up but before any click can reach a
     * handler that writes to it.
     */
    private ACache aCache;
    @BindView(R.id.withdrawalmethod_tv)
    TextView withdrawalmethodTv;
    @BindView(R.id.dialog_alipay_view)
    View dialogAlipayView;
    @BindView(R.id.dialog_alipay_2)
    ImageView dialogAlipay2;
    @BindView(R.id.withdrawalmethod_tv1)
    TextView withdrawalmethodTv1;
    @BindView(R.id.dialog_withdrawalmethod_checked)
    ImageView dialogWithdrawalmethodChecked;
    @BindView(R.id.dialog_wx_view)
    View dialogWxView;
    @BindView(R.id.dialog_wx_icon)
    ImageView dialogWxIcon;
    @BindView(R.id.withdrawalmethod_rv)
    RecyclerView withdrawalmethodRv;
    @BindView(R.id.withdrawalmethod_tv2)
    TextView withdrawalmethodTv2;
    @BindView(R.id.dialog_withdrawalmethod_unchecked)
    ImageView dialogWithdrawalmethodUnchecked;
    /**
     * Supplied by the constructor and used for the adapter, the layout manager and ACache; it is
     * null after the empty constructor, the same case that initView dismisses.
     */
    private Context context;
    private List<UserBankBean.DataBean> userBankList;
    private UserBankAdapter userBankAdapter;

    public WithdrawalMethodFragment() {
    }

    /**
     * Stores the list reference as given; the adapter is built on it later in initView.
     */
    public WithdrawalMethodFragment(Context mContext, List<UserBankBean.DataBean> userBankList) {
        context = mContext;
        this.userBankList = userBankList;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        MyBottomSheetDialog dialog = new MyBottomSheetDialog(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_withdrawalmethod, null);
        unbinder = ButterKnife.bind(this, view);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        initView();
        return dialog;
    }

    private void initView() {
        if (userBankList == null) {
            // Re-created by the system through the empty constructor, so it has no cards to show.
            dismissAllowingStateLoss();
            return;
        }
        userBankAdapter = new UserBankAdapter(context, userBankList);
        userBankAdapter.notifyDataSetChanged();
        withdrawalmethodRv.setLayoutManager(new LinearLayoutManager(context));
        withdrawalmethodRv.setAdapter(userBankAdapter);
        userBankAdapter.setOnItemOliListener(new OnItemOliListener() {
            @Override
            public void onItemClick(int id, String bankName, String cardNum) {
                dialogWithdrawalmethodChecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
                dialogWithdrawalmethodUnchecked.setImageResource(R.mipmap.withdrawalmethod_unchecked);
                // Bank rows store their card id as text, so "withdrawalid" holds "支付宝", "微信"
                // or a number such as "2".
                aCache.put("withdrawalid","" + id);
                aCache.put("Bankname",bankName);
                dialogListener.sendContent(bankName,cardNum);
                userBankAdapter.notifyDataSetChanged();
                getDialog().dismiss();
            }
        });

        aCache = ACache.get(context);
        String withdrawalid = aCache.getAsString("withdrawalid");
        Log.e(TAG, "withdrawalid=" + withdrawalid);
        // No stored value counts as "支付宝", and any card id clears both markers. Whatever
        // their names say, dialogWithdrawalmethodChecked marks "支付宝" and
        // dialogWithdrawalmethodUnchecked marks "微信".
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

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully instead of at its peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // FLAG_TRANSLUCENT_STATUS exists only from KITKAT on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; the binding throws if it has already been
        // cleared.
        unbinder.unbind();
    }

    /**
     * content is the display name ("支付宝", "微信" or a bank name), and type is "alipay", "wx" or a
     * card number.
     */
    public interface WithdrawalMethodListen {
        void sendContent(String content, String type);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dialogListener = (WithdrawalMethodListen) getActivity();
    }

    /**
     * The two rows store only "withdrawalid", so "Bankname" keeps whatever card was last chosen.
     * The add-card entry stores nothing and just opens AddBackActivity.
     */
    @OnClick({R.id.dialog_alipay_view, R.id.dialog_wx_view, R.id.withdrawalmethod_tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_alipay_view:
                dialogListener.sendContent("支付宝", "alipay");
                aCache.put("withdrawalid", "支付宝");
                getDialog().dismiss();
                break;
            case R.id.dialog_wx_view:
                dialogListener.sendContent("微信", "wx");
                aCache.put("withdrawalid", "微信");
                getDialog().dismiss();
                break;
            case R.id.withdrawalmethod_tv2:
                Intent intent = new Intent(getContext(), AddBackActivity.class);
                getContext().startActivity(intent);
                getDialog().dismiss();
                break;
        }
    }
}
