/*
 * A RadioGroup that finds the child index of the checked button, tells a FragmentRadioAdapter to
 * show that position, then reports the same index to an optional tab listener.
 */
package com.branovia.m.cet.module.module.maintab.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class FlexibleRadio extends RadioGroup {
    private OnTabSelectChangeListener listener;

    public FlexibleRadio(Context context) {
        super(context);
    }

    public FlexibleRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any checked-change listener set earlier; the index counts every child of the group,
     * so a non-button child shifts the positions of the buttons after it.
     */
    public void setAdapter(final FragmentRadioAdapter adapter) {
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Checking the third child gives i = 2, so adapter position 2 is shown.
                    if (group.getChildAt(i).getId() == checkedId) {
                        adapter.setCurrentItem(i);
                        // The listener is read when a check happens, so it may be set before or
                        // after setAdapter.
                        if (listener != null){
                            listener.onTabSelectChange(i);
                        }
                    }
                }
            }
        });
    }


    public void setOnTabSelectChangeListener(OnTabSelectChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectChangeListener {
        void onTabSelectChange(int index);
    }
}
