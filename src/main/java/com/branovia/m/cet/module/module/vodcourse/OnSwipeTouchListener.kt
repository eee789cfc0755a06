/*
 * Touch listener that turns flings on a view into four swipe callbacks that subclasses override.
 * onTouch forwards every event to a GestureDetector, and onDown returning true lets the detector
 * keep tracking the gesture and report the fling. A fling counts only along its dominant axis, and
 * only if it travels more than 100 pixels and moves faster than 100 pixels per second on that
 * axis.
 */
package com.branovia.m.cet.module.module.vodcourse

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(context: Context): View.OnTouchListener {
    private val mDetector = GestureDetector(context, GestureListener())

    /**
     * Returns the detector's result, so the view sees the event as consumed whenever the detector
     * handled it.
     */
    override fun onTouch(v: View?, event: MotionEvent) = mDetector.onTouchEvent(event)

    private inner class GestureListener: GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Example: dx -150, dy 40 and velocityX -900 is horizontal and negative, so
                // onSwipeLeft runs; dx 80 fails the distance check and nothing fires.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) { onSwipeRight() } else { onSwipeLeft() }
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) { onSwipeDown() } else { onSwipeUp() }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // The superclass returns false, so the fling is reported unhandled even after a swipe
            // callback ran.
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSwipeUp() {}

    open fun onSwipeDown() {}

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
