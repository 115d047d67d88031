/*
 * Shows an XPopup drop-down with four rows and, before closing, records the tapped one in
 * oilNumber as a number from 1 to 4. ButterKnife binds the views and the click handler in
 * onCreate, and the caller reads the result through getOilNumber.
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

public class OilDialog extends PartShadowPopupView {
    /**
     * Returns 0 until a row is tapped, because int fields start at 0 and no case assigns 0. After
     * that it holds the last tap, kept across showings.
     */
    public int getOilNumber() {
        return oilNumber;
    }

    private int oilNumber;
    @BindView(R.id.oil_tv)
    TextView oilTv;
    @BindView(R.id.oil_1)
    RelativeLayout oil1;
    @BindView(R.id.oil_tv1)
    TextView oilTv1;
    @BindView(R.id.oil_2)
    RelativeLayout oil2;
    @BindView(R.id.oil_tv2)
    TextView oilTv2;
    @BindView(R.id.oil_3)
    RelativeLayout oil3;
    @BindView(R.id.oil_tv3)
    TextView oilTv3;
    @BindView(R.id.oil_4)
    RelativeLayout oil4;

    public OilDialog(Context context) {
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
        // XPopup uses this layout as the popup content, so it must contain every id bound in this
        // class.
        return R.layout.dialog_oil;
    }

    /**
     * Row oil_n sets oilNumber to n and then dismisses; for example, oil_3 gives 3. An unlisted id
     * changes nothing.
     */
    @OnClick({R.id.oil_1, R.id.oil_2, R.id.oil_3, R.id.oil_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oil_1:
                oilNumber = 1;
                dismiss();
                break;
            case R.id.oil_2:
                oilNumber = 2;
                dismiss();
                break;
            case R.id.oil_3:
                oilNumber = 3;
                dismiss();
                break;
            case R.id.oil_4:
                oilNumber = 4;
                dismiss();
                break;
        }
    }
}
