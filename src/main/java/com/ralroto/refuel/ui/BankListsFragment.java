/*
 * Shows a list of banks in an expanded bottom sheet and reports the one the user taps. The caller
 * passes the context and the list through the two-argument constructor, and the host activity
 * receives the choice through BankListsFragmentListen, which onAttach takes from the activity.
 * onCreateDialog inflates and binds the layout and keeps the sheet behavior for onStart to expand.
 * A tap tells the host, stores the name in ACache under "bank" and closes the sheet.
 */
package com.ralroto.refuel.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.BankListsAdapter;
import com.ralroto.refuel.bean.BankListsBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.OnItemBankNameListener;

import java.util.List;

public class BankListsFragment extends BottomSheetDialogFragment {


    @BindView(R.id.banklists_tv)
    TextView banklistsTv;
    @BindView(R.id.banklists_rv)
    RecyclerView banklistsRv;
    Unbinder unbinder;
    private BottomSheetBehavior mBehavior;
    private BankListsFragmentListen dialogListener;
    private Context context;
    private List<BankListsBean.DataBean> bankLists;


    /**
     * The system calls this constructor when it re-creates the fragment, which leaves bankLists
     * and context null; initView checks for that case.
     */
    public BankListsFragment(){

    }

    public BankListsFragment(Context context,List<BankListsBean.DataBean> bankLists) {
this.context = context;
this.bankLists = bankLists;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_banklists, null);
        unbinder = ButterKnife.bind(this, view);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // The behavior is taken from the container, which exists only after setContentView;
        // onStart depends on it being set here.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        initView();
        return dialog;
    }

    private void initView() {
        if (bankLists == null) {
            // Re-created by the system through the empty constructor: no banks to list, so it closes.
            dismissAllowingStateLoss();
            return;
        }
        ACache aCache = ACache.get(context);
        BankListsAdapter bankListsAdapter = new BankListsAdapter(context, bankLists);
        banklistsRv.setLayoutManager(new LinearLayoutManager(context));
        banklistsRv.setAdapter(bankListsAdapter);

        bankListsAdapter.setOnItemBankNameListener(new OnItemBankNameListener() {
            @Override
            public void onItemClick(String bankName) {
                // The host hears of the choice first; then the name is cached under "bank" and the
                // list is redrawn before the dialog closes.
                dialogListener.sendContent(bankName);
                aCache.put("bank", bankName);
                bankListsAdapter.notifyDataSetChanged();
                getDialog().dismiss();

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; unbinding a second time would throw.
        unbinder.unbind();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BankListsFragmentListen, otherwise this cast throws
        // ClassCastException as the fragment attaches.
        dialogListener = (BankListsFragmentListen) getActivity();
    }

    public interface BankListsFragmentListen {
        void sendContent(String bankName);
    }
}
