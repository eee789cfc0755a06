package com.branovia.m.cet.listenread.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 听读页面容器: a ViewPager whose swiping can be switched off, so pages change only through the tabs.
 */
public class ListenReadViewPager extends ViewPager {
    private boolean scrollDisabled;

    public ListenReadViewPager(Context context) {
        super(context);
    }

    public ListenReadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true stops the user from swiping between pages; setCurrentItem still works. */
    public void disableScroll(boolean disable) {
        scrollDisabled = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onTouchEvent(ev);
    }
}
