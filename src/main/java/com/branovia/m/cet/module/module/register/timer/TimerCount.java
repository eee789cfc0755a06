/*
 * Wraps Android's CountDownTimer so that its ticks and completion reach a single replaceable
 * OnTimerCountListener. Construct it with total and interval milliseconds, set the listener, then
 * call start().
 */
package com.branovia.m.cet.module.module.register.timer;

import android.os.CountDownTimer;

public class TimerCount extends CountDownTimer {

    private OnTimerCountListener onTimerCountListener;

    public TimerCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With no listener set, ticks and the finish are simply dropped.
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

    public void setOnTimerCountListener(OnTimerCountListener onTimerCountListener) {
        this.onTimerCountListener = onTimerCountListener;
    }
}
