/*
 * Shows an XPopup drop-down with two choices and, before closing, stores the tapped one in
 * comprehensive as the integer 0 or 1. ButterKnife wires the views and the click handler in
 * onCreate, and the caller reads the result through getComprehensive.
 */
package com.ralroto.refuel.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.ralroto.refuel.R;

public class ComprehensiveDialog extends PartShadowPopupView {
    /**
     * -1 means no choice has been made yet. After a tap the field keeps the last value, even
     * across later showings.
     */
    private int comprehensive = -1;

    public int getComprehensive() {
        return comprehensive;
    }

    @BindView(R.id.comprehensive_tv0)
    TextView comprehensiveTv0;
    @BindView(R.id.comprehensive_0)
    RelativeLayout comprehensive0;

    @BindView(R.id.comprehensive_tv)
    TextView comprehensiveTv;
    @BindView(R.id.comprehensive_1)
    RelativeLayout comprehensive1;

    public ComprehensiveDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Log.e("tag", "MethodPopupView onCreate");
        ButterKnife.bind(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "MethodPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "MethodPopupView onDismiss");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comprehensive;
    }

    /**
     * comprehensive_0 maps to 0 and comprehensive_1 maps to 1; any other id leaves the field as it
     * was.
     */
    @OnClick({R.id.comprehensive_0, R.id.comprehensive_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comprehensive_0:
                comprehensive = 0;
                dismiss();
                break;
            case R.id.comprehensive_1:
                comprehensive = 1;
                dismiss();
                break;
        }
    }
}
