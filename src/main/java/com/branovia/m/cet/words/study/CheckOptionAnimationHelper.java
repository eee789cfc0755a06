/*
 * Runs a two-stage flip on one view. start builds a fresh AnimatorSet on each call, so it can run
 * again for another option. The middle callback fires while the view is edge-on, and the finish
 * callback fires HOLD ms after the view settles. Either listener may be null.
 */
package com.branovia.m.cet.words.study;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Flips a chosen answer option: it turns edge-on, the middle listener swaps in the verdict, it
 * turns back, stays a moment, and then the finish listener is told.
 */
public class CheckOptionAnimationHelper {
    /**
     * Each half turn takes 200 ms, so the view is edge-on at 200 ms, upright again at 400 ms, and
     * the finish listener runs at about 900 ms.
     */
    private static final long HALF_FLIP = 200, HOLD = 500;

    private final View view;
    private final MiddleAnimListener middleListener;
    private final FinishAnimListener finishListener;

    public CheckOptionAnimationHelper(Context context, View view, MiddleAnimListener middleListener, FinishAnimListener finishListener) {
        this.view = view;
        this.middleListener = middleListener;
        this.finishListener = finishListener;
        // A distant camera keeps the flip from looking distorted on wide options.
        view.setCameraDistance(8000 * context.getResources().getDisplayMetrics().density);
    }

    public void start() {
        ObjectAnimator out = ObjectAnimator.ofFloat(view, "rotationX", 0f, 90f).setDuration(HALF_FLIP);
        // Starts from -90 rather than 90, so the second half keeps turning the same way instead of
        // swinging back.
        final ObjectAnimator in = ObjectAnimator.ofFloat(view, "rotationX", -90f, 0f).setDuration(HALF_FLIP);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (middleListener != null) {
                    middleListener.onMiddleAnim();
                }
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(out, in);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The hold is posted on the view, outside the set, so the set ends at 400 ms while
                // the finish callback comes later.
                view.postDelayed(() -> {
                    if (finishListener != null) {
                        finishListener.onFinishAnim();
                    }
                }, HOLD);
            }
        });
        set.start();
    }

    public interface MiddleAnimListener {
        void onMiddleAnim();
    }

    public interface FinishAnimListener {
        void onFinishAnim();
    }
}
