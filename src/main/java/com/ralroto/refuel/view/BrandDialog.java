/*
 * Shows an XPopup drop-down with five tappable rows and records the tapped one as a brand label
 * string. ButterKnife wires the views and the click handler in onCreate. Each tap sets brand and
 * then closes the popup, and the caller reads the choice through getBrand. brand stays null until
 * the first tap.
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

public class BrandDialog extends PartShadowPopupView {
    /**
     * Returns null before any tap, and otherwise the label from the most recent tap; the field is
     * not reset when the popup is shown again.
     */
    public String getBrand() {
        return brand;
    }

    private String brand;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.type_1)
    RelativeLayout type1;
    @BindView(R.id.type_tv1)
    TextView typeTv1;
    @BindView(R.id.type_2)
    RelativeLayout type2;
    @BindView(R.id.type_tv2)
    TextView typeTv2;
    @BindView(R.id.type_3)
    RelativeLayout type3;
    @BindView(R.id.type_tv3)
    TextView typeTv3;
    @BindView(R.id.type_4)
    RelativeLayout type4;
    @BindView(R.id.type_tv0)
    TextView typeTv0;
    @BindView(R.id.type_0)
    RelativeLayout type0;

    public BrandDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Log.e("tag", "MethodPopupView onCreate");
        // Fills the @BindView fields and attaches onViewClicked to all five rows; if the layout
        // lacks any bound id, this call throws.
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
        return R.layout.dialog_brand;
    }

    /**
     * Each case stores a fixed label before dismissing, and type_0 gives the catch-all label. An
     * id not listed matches no case and leaves brand unchanged.
     */
    @OnClick({R.id.type_0, R.id.type_1, R.id.type_2, R.id.type_3, R.id.type_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type_0:
                brand = "全部品牌";
                dismiss();
                break;
            case R.id.type_1:
                brand = "中石油";
                dismiss();
                break;
            case R.id.type_2:
                brand = "中石化";
                dismiss();
                break;
            case R.id.type_3:
                brand = "壳牌";
                dismiss();
                break;
            case R.id.type_4:
                brand = "其他";
                dismiss();
                break;
        }
    }
}
