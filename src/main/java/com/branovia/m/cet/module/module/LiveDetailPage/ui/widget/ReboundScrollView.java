package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView whose content can be pulled past its ends and springs back on release. Pulling
 * up past the bottom by more than a threshold and letting go reports a valid rebound (the page
 * asks for the next tab); any other release reports an invalid one.
 */
public class ReboundScrollView extends ScrollView {

    public interface OnReboundFinishListener {
        void onReboundFinish(boolean isValid);
    }

    private static final float RESISTANCE = 0.5f;
    private OnReboundFinishListener listener;
    private float lastY;
    private boolean pulling;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReboundFinishListener(OnReboundFinishListener listener) {
        this.listener = listener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = !canScrollVertically(-1), atBottom = !canScrollVertically(1);
                float t = content.getTranslationY();
                if (pulling || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    float next = t + dy * RESISTANCE;
                    // stop pulling once the content is back in place
                    if ((t > 0 && next < 0) || (t < 0 && next > 0)) next = 0;
                    content.setTranslationY(next);
                    pulling = next != 0;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    float offset = content.getTranslationY();
                    boolean valid = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && -offset > 60 * getResources().getDisplayMetrics().density;
                    content.animate().translationY(0).setDuration(200).start();
                    pulling = false;
                    if (listener != null) listener.onReboundFinish(valid);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
