// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a dialog at the bottom with Android's
// DatePicker, TimePicker and a seconds wheel, each shown as setType asks; 确定 hands the time to onTimeSelect,
// 取消 calls the cancel listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          View.OnClickListener cancelListener) {
        // Holo pickers turn as wheels, rather than showing a calendar and a clock face
        Context wheels = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light);
        DatePicker datePicker = new DatePicker(wheels);
        datePicker.setCalendarViewShown(false);
        // Any of year, month or day shows the whole date picker, and hour or minute the whole time
        // picker, in this stub. Android-PickerView shows or hides each wheel by its own flag.
        datePicker.setVisibility(type[0] || type[1] || type[2] ? View.VISIBLE : View.GONE);
        TimePicker timePicker = new TimePicker(wheels);
        timePicker.setIs24HourView(true);
        timePicker.setVisibility(type[3] || type[4] ? View.VISIBLE : View.GONE);
        NumberPicker secondPicker = new NumberPicker(wheels);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(59);
        secondPicker.setValue(Calendar.getInstance().get(Calendar.SECOND));
        secondPicker.setVisibility(type[5] ? View.VISIBLE : View.GONE);

        dialog = new Dialog(context);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        TextView ok = button(context, "确定");
        ok.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getCurrentHour(), timePicker.getCurrentMinute(), secondPicker.getValue());
            calendar.set(Calendar.MILLISECOND, 0);
            dialog.dismiss();
            listener.onTimeSelect(calendar.getTime(), null);
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        LinearLayout times = new LinearLayout(context);
        times.setGravity(Gravity.CENTER);
        times.addView(timePicker);
        times.addView(secondPicker);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setBackgroundColor(Color.WHITE);
        box.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(datePicker);
        box.addView(times);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF3F7CFF);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public void show() {
        dialog.show();
    }
}
