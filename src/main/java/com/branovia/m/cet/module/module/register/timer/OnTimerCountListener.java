/*
 * Callback contract for countdown progress: remaining milliseconds on each tick, then completion.
 */
package com.branovia.m.cet.module.module.register.timer;

public interface OnTimerCountListener {

    void onTick(long millisUntilFinished);

    void onFinish();
}
