/*
 * This is a self-inflating reminder bar. init inflates its layout into itself, startAnim makes it
 * visible and blinks its text, and changeTriangleMarginEnd moves the pointer image.
 */
package com.branovia.m.cet.module.account.remind

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil

class ProtocolRemindLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.account_protocol_remind, this, true)
    }

    fun startAnim() {
        this.visibility = View.VISIBLE

        // Alpha goes from 1 to 0 to 1 in 200 ms; repeatCount 2 gives three runs, about 600 ms of
        // blinking in all.
        ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tv_protocol_remind), "alpha", 1.0f, 0.0f, 1.0f)
            .apply {
                repeatCount = 2
                repeatMode = ValueAnimator.RESTART
                duration = 200
                start()
            }
    }

    /**
     * The value is run through SizeUtil.dip2px and then assigned to the existing layout params of
     * iv_triangle.
     */
    fun changeTriangleMarginEnd(marginEnd: Float) {
        val layoutParams = findViewById<ImageView>(R.id.iv_triangle).layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = SizeUtil.dip2px(context, marginEnd)
    }
}
