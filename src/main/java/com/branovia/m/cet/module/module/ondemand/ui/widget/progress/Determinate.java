package com.branovia.m.cet.module.module.ondemand.ui.widget.progress;

/**
 * A progress bar which has a known maximum and current value.
 */
public interface Determinate {
    /**
     * Sets the current progress value.
     */
    void setProgress(int progress);

    /**
     * Sets the max value that {@link #setProgress(int)} can fill.
     */
    void setMax(int max);
}
