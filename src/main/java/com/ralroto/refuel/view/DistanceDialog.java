/*
 * Shows an XPopup drop-down of five rows, each tied to a fixed integer (10, 15, 20, 30 or 50), and
 * keeps the tapped value in distance before closing. ButterKnife binds the views and the handler
 * in onCreate, and callers read the choice through getDistance.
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

public class DistanceDialog extends PartShadowPopupView {
    /**
     * Starts at 0, which is not one of the five offered values, so 0 marks that no choice has been
     * made. The field is not reset between showings.
     */
    private int distance;

    public int getDistance() {
        return distance;
    }

    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.distance_1)
    RelativeLayout distance1;
    @BindView(R.id.distance_tv1)
    TextView distanceTv1;
    @BindView(R.id.distance_2)
    RelativeLayout distance2;
    @BindView(R.id.distance_tv2)
    TextView distanceTv2;
    @BindView(R.id.distance_3)
    RelativeLayout distance3;
    @BindView(R.id.distance_tv3)
    TextView distanceTv3;
    @BindView(R.id.distance_4)
    RelativeLayout distance4;
    @BindView(R.id.distance_tv4)
    TextView distanceTv4;
    @BindView(R.id.distance_5)
    RelativeLayout distance5;

    public DistanceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Log.e("tag", "MethodPopupView onCreate");
        // Fills the @BindView fields and hooks all five rows to onViewClicked; this throws if
        // dialog_distance lacks any bound id.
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
        return R.layout.dialog_distance;
    }

    /**
     * Maps each row to its value by id, not by position: for example, tapping distance_4 stores 30
     * and then dismisses. An unlisted id leaves distance unchanged.
     */
    @OnClick({R.id.distance_1, R.id.distance_2, R.id.distance_3, R.id.distance_4, R.id.distance_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.distance_1:
                distance = 10;
                dismiss();
                break;
            case R.id.distance_2:
                distance = 15;
                dismiss();
                break;
            case R.id.distance_3:
                distance = 20;
                dismiss();
                break;
            case R.id.distance_4:
                distance = 30;
                dismiss();
                break;
            case R.id.distance_5:
                distance = 50;
                dismiss();
                break;
        }
    }
}
