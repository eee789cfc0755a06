/*
 * Counts elapsed seconds on a java.util.Timer and reports each new count to an optional callback,
 * once right away and then every 1000 ms. The callback runs on the Timer's background thread, not
 * the caller's. isTiming reports whether a timer exists: start creates one and stop clears it.
 */
package com.branovia.m.cet.words.study;

import java.util.Timer;
import java.util.TimerTask;

public class Timing {
    private TimerTask task;
    private Timer timer;
    private SecondCallback callback;
    private int count;

    public void setupCallback(SecondCallback callback) {
        this.callback = callback;
    }

    public boolean isTiming() {
        return timer != null;
    }

    public void start() {
        // Starting at -1 makes the immediate first tick report 0.
        count = -1;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                count++;
                if (callback != null) callback.executePerSecond(count);
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * Resumes from a saved count: start(30) reports 31 at once, then 32, 33 and so on.
     */
    public void start(int existentTimeInSecond) {
        count = existentTimeInSecond;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                count++;
                if (callback != null) callback.executePerSecond(count);
            }
        };
        timer.schedule(task, 0, 1000);
    }

    public void stop() {
        // Calling stop without a running timer does nothing. A cancelled Timer cannot be reused,
        // which is why start always builds a new one.
        if (timer != null && task != null) {
            timer.cancel();
            timer = null;
            task = null;
        }
    }

    public interface SecondCallback {
        void executePerSecond(int currentCount);
    }
}
