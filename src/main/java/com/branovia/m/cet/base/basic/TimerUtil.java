/*
 * CountDownTimer that forwards its ticks and its end to an optional listener; it is driven by the
 * inherited start and cancel.
 */
package com.branovia.m.cet.base.basic;

import android.os.CountDownTimer;

/**
 * Countdown that reports its ticks and end to a listener (null detaches it).
 */
public class TimerUtil extends CountDownTimer {

    /**
     * May be replaced or cleared mid-count; while it is null the timer keeps running and its
     * callbacks are dropped.
     */
    private OnTimerCountListener onTimerCountListener;

    /**
     * For example, new TimerUtil(60000, 1000) ticks about once a second for a minute and then
     * calls onFinish.
     */
    public TimerUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setOnTimerCountListener(OnTimerCountListener onTimerCountListener) {
        this.onTimerCountListener = onTimerCountListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (onTimerCountListener != null) {
            onTimerCountListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (onTimerCountListener != null) {
            onTimerCountListener.onFinish();
        }
    }

    public interface OnTimerCountListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
