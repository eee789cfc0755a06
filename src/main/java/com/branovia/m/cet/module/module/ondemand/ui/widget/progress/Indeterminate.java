package com.branovia.m.cet.module.module.ondemand.ui.widget.progress;

/**
 * A progress bar which has an unknown end and a running animation. The only thing to do is set the animation
 * speed.
 */
public interface Indeterminate {

    /**
     * Sets the animation speed.
     */
    void setAnimationSpeed(float revolutionsPerSecond);
}
