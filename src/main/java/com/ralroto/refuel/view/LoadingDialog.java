/*
 * Builds a modal spinner dialog in code, with no layout file: a centred vertical panel holding a
 * progress bar above a white text.
 */
package com.ralroto.refuel.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "加载中..." spinner shown while a request is under way.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20 dp of padding in pixels; at a density of 2 this is 40 px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        // Black at alpha 0xCC, so the panel is dark but see-through.
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        setContentView(layout);
        // Back and outside taps cannot dismiss it, so the code that shows it must also dismiss it.
        setCancelable(false);
        if (getWindow() != null) {
            // Clears the dialog window's default background so that only the dark panel shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
