// Stand-in for florent37's ViewAnimator, scale part: scales a view through the given values
// (x and y together) for a duration, repeated repeatCount times (-1 for ever), until cancelled.
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class ViewAnimator {
    private final View view;
    private float[] scale;
    private long duration = 3000;
    private int repeatCount;
    private ObjectAnimator animator;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator scale(float... scale) {
        this.scale = scale;
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ViewAnimator start() {
        cancel();
        float[] values = scale == null ? new float[]{view.getScaleX()} : scale;
        animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, values), PropertyValuesHolder.ofFloat(View.SCALE_Y, values));
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount < 0 ? ObjectAnimator.INFINITE : repeatCount);
        animator.start();
        return this;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
