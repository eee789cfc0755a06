/*
 * Touch handling runs in two stages that share downX, startTranslation and dragging.
 * onInterceptTouchEvent watches the gesture and takes it over once it turns horizontal.
 * onTouchEvent then moves the front with translationX and, on release, snaps it through open or
 * close. Only the front's translation ever changes, while onLayout pins the back to the right edge
 * so the sliding front uncovers it. With fewer than two children, range is 0 and dragging is
 * switched off.
 */
package com.branovia.m.cet.download.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose front (its last child) slides left to reveal what lies behind it (its first
 * child, e.g. a delete button). A drag past half the width of the back opens it; a shorter
 * one closes it again.
 */
public class SwipeRevealLayout extends FrameLayout {

    private final int touchSlop;
    private float downX, downY, startTranslation;
    private boolean dragging;
    private boolean lockDrag;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The last child is drawn on top in a FrameLayout; this returns null when the layout is empty.
     */
    private View front() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    /**
     * This is how far the front may travel: the back's width, or 0 with fewer than two children,
     * which disables swiping.
     */
    private int range() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // the back sits at the right edge, under the front
        if (getChildCount() > 1) {
            View back = getChildAt(0);
            int w = back.getMeasuredWidth();
            back.layout(getWidth() - w, 0, getWidth(), getHeight());
        }
    }

    /**
     * Locking also snaps the row shut at once, so a locked row does not stay open from an earlier
     * swipe.
     */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
        if (lock) close(false);
    }

    /**
     * Any nonzero offset counts as opened, including a row caught midway through a drag.
     */
    public boolean isOpened() {
        View front = front();
        return front != null && front.getTranslationX() != 0;
    }

    public void open(boolean animate) {
        moveTo(-range(), animate);
    }

    public void close(boolean animate) {
        moveTo(0, animate);
    }

    private void moveTo(float x, boolean animate) {
        View front = front();
        if (front == null) return;
        if (animate) front.animate().translationX(x).setDuration(150).start();
        else front.setTranslationX(x);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || range() == 0) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = front().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                // The gesture is claimed only when horizontal travel beats both the slop and the
                // vertical travel, so vertical scrolls stay with the parent. The parent is then
                // told not to intercept the rest of the gesture.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || range() == 0) return super.onTouchEvent(ev);
        View front = front();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = front.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is clamped to [-range, 0]. With range 120, start 0 and the finger
                // moved −80, the front sits at −80; moved −200, it stops at −120; moved +30, it
                // stays at 0.
                float x = Math.max(-range(), Math.min(0, startTranslation + ev.getX() - downX));
                front.setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The row snaps by halfway: with range 120, an offset of −70 opens (70 > 60) and
                // −50 closes.
                if (-front.getTranslationX() > range() / 2f) open(true);
                else close(true);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
