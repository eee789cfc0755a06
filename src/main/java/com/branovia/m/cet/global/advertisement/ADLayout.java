package com.branovia.m.cet.global.advertisement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Ad slot at the top of the older list screens. startup is called once the page data is drawn;
 * the slot shows an ad view only when an ad is configured for the page, and otherwise takes no
 * space.
 */
public class ADLayout extends LinearLayout {
    private ADProvider provider;

    public ADLayout(Context context) {
        super(context);
    }

    public ADLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startup() {
        startup(null);
    }

    /**
     * @param title title of the page the slot is on
     */
    public void startup(String title) {
        removeAllViews();
        if (provider == null) {
            setVisibility(GONE);
            return;
        }
        addView(provider.getViewAD());
        setVisibility(VISIBLE);
    }
}
