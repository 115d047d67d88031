/*
 * Shows a list of single-line texts one at a time in a ViewFlipper and swaps to the next every
 * 3000 ms. The outgoing line slides up out of view while the incoming one slides up from below.
 * Only the XML-inflation constructor exists, so the view is meant to be declared in a layout.
 */
package com.ralroto.refuel.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line notice board: startWithList shows the lines one at a time, each scrolling up out of
 * view as the next comes in from below, every three seconds.
 */
public class VerticalMarqueeView extends ViewFlipper {

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // Offsets are in multiples of the view's own height. The incoming line starts one height
        // below and moves to 0, and the outgoing line moves from 0 to one height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void startWithList(List<String> list) {
        // Stops and empties first, so a repeated call replaces the lines instead of adding to
        // them.
        stopFlipping();
        removeAllViews();
        for (String line : list) {
            TextView textView = new TextView(getContext());
            textView.setText(line);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With one line the text just stays still, and with an empty list nothing is shown and
        // nothing flips.
        if (list.size() > 1) {
            startFlipping();
        }
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Each slide takes 500 ms of the 3000 ms interval.
        animation.setDuration(500);
        return animation;
    }
}
