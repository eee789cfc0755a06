/*
 * Models one server-defined countdown that, when it ends, hands itself to WelfareManager for
 * navigation or a follow-up request. The seconds in count_down are parsed once into a cached
 * millisecond value, and each TimerUtil tick overwrites that value. Stopping and restarting the
 * timer therefore resumes from the last remaining time. Equality by key lets the manager skip
 * items it already holds.
 */
package com.branovia.m.cet.module.module.welfare;

import com.branovia.m.cet.base.basic.TimerUtil;

public class WelfareItem implements TimerUtil.OnTimerCountListener {

    private String count_down;
    private String status;
    private String key;
    private String product_type;
    private String url;
    private long expires_time;

    /**
     * -1 means count_down has not been parsed yet; any other value is the live remaining time.
     */
    private long countDownMillis = -1;
    private TimerUtil timerUtil;

    private String getCount_down() {
        if (count_down == null) {
            return "0";
        }
        return count_down;
    }

    public String getProduct_type() {
        if (product_type == null) {
            return "";
        }
        return product_type;
    }

    public String getUrl() {
        if (url == null) {
            return "";
        }
        return url;
    }

    public String getStatus() {
        if (status == null) {
            return "";
        }
        return status;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        countDownMillis = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        // Zeroing both values makes canCountDown false, so later startTimer calls do nothing.
        count_down = "0";
        countDownMillis = 0L;
        stopTimer();
        WelfareManager.getInstance().finishTimer(this);
    }

    void startTimer() {
        // Cancels any existing timer first, so this item holds at most one running timer.
        stopTimer();
        if (canCountDown()) {
            timerUtil = new TimerUtil(getCountDownMillis(), 1000L);
            timerUtil.setOnTimerCountListener(this);
            timerUtil.start();
        }
    }

    void stopTimer() {
        if (timerUtil != null) {
            timerUtil.cancel();
            timerUtil.setOnTimerCountListener(null);
            timerUtil = null;
        }
    }

    private long getCountDownMillis() {
        if (countDownMillis == -1) {
            try {
                // e.g. "30" gives 30000; unparsable text gives 0, which disables counting.
                countDownMillis = Long.parseLong(getCount_down()) * 1_000L;
            } catch (Exception e) {
                e.printStackTrace();
                countDownMillis = 0;
            }
        }
        return countDownMillis;
    }

    private boolean isExpires() {
        // expires_time is in seconds; zero or any past time counts as expired.
        return expires_time * 1000L - System.currentTimeMillis() <= 0L;
    }

    boolean canCountDown() {
        return getCountDownMillis() > 0L && !isExpires();
    }

    /*****************************
     * 用于防止一个定时器重复的情况
     *****************************/

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WelfareItem)) return false;

        WelfareItem welfareItem = (WelfareItem) o;

        // Two items whose keys are both null are also equal.
        return key != null ? key.equals(welfareItem.key) : welfareItem.key == null;
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }
}
