package com.ralroto.refuel.view;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralroto.refuel.ui.BaseActivity;

/**
 * BottomSheetDialog whose window stops below the status bar, so the bar keeps its own colour
 * instead of turning black behind the sheet.
 */
public class MyBottomSheetDialog extends BottomSheetDialog {

    public MyBottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        int dialogHeight = screenHeight - BaseActivity.getStatusBarHeight(getContext());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                dialogHeight > 0 ? dialogHeight : ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
