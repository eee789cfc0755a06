/*
 * Turns a list of strings into a one-line vertical ticker built on ViewFlipper. Each string
 * becomes a single-line grey 12sp TextView child. The flipper shows one child at a time: the next
 * slides up from below while the current one leaves at the top. startWithList rebuilds all
 * children on each call, so one view can be refilled with new text.
 */
package com.branovia.m.cet.broadcast.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A one-line vertical marquee: the given texts roll upwards one after the other.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Each text stays about 3000 ms; the slide itself takes 500 ms.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height, so 1 to 0 enters from just below and 0
        // to -1 leaves just above, whatever the row height.
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(ANIM_DURATION);
        return a;
    }

    /**
     * Shows the texts in turn, starting again with the first after the last. The anchor view is
     * made visible with them.
     */
    public void startWithList(List<String> texts, View anchor) {
        // Stopping and clearing first means a null or empty list leaves the view blank and still,
        // and a refill never mixes old and new rows.
        stopFlipping();
        removeAllViews();
        if (texts == null || texts.isEmpty()) return;
        for (String text : texts) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The anchor is only ever made visible here, never hidden again by an empty list.
        if (anchor != null) anchor.setVisibility(View.VISIBLE);
        // A single text is shown without flipping, so it does not slide out and back in.
        if (texts.size() > 1) startFlipping();
    }
}
