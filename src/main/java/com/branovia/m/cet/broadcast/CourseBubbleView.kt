/*
 * Shows a recommended-course bubble over a live page. setData fills the views and starts a delay
 * timer that reveals the bubble; show then starts a second timer that hides it after an expiry
 * period. The two CountDownTimer fields are the shared state: setData restarts the delay timer,
 * show restarts the expiry timer, and hide cancels the expiry timer and plays an exit animation.
 * Detaching from the window cancels both timers. Taps on the close icon or the card body go
 * through onClick, and a card tap opens the course's page before hiding.
 */
package com.branovia.m.cet.broadcast

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse
import com.branovia.m.cet.module.module.newcomer.UmengUtil
import com.branovia.m.cet.module.utils.image.AppGlideUtils

@SuppressLint("HandlerLeak")
class CourseBubbleView : FrameLayout,View.OnClickListener{
    /**
     * These fallbacks are used when the course's show or expire value cannot be parsed as an
     * integer number of seconds.
     */
    private val defaultDelayTime = 6*1000L //气泡延迟多久弹出，默认6秒
    private val defaultExpireTime = 30*1000L //气泡弹窗过期，默认30秒
    private var delayTime = 6*1000L
    private var expireTime = 30*1000L

    // 先加载布局，下面的控件才能找到
    init {
        // Property initializers and init blocks run in declaration order, so this inflation must
        // stay above the findViewById fields; if moved below them, those non-null lookups would
        // find no views.
        setBackgroundColor(Color.TRANSPARENT)
        LayoutInflater.from(context).inflate(R.layout.layout_recommend_bubble, this, true)
    }

    private val tvNotice: TextView = findViewById(R.id.tv_notice_bubble)
    private val ivClose: ImageView = findViewById(R.id.iv_close_bubble)
    private val contentContainer: ConstraintLayout = findViewById(R.id.content_container_bubble)
    private val iv: ImageView = findViewById(R.id.iv_bubble)
    private val tvTitle: TextView = findViewById(R.id.tv_title_bubble)
    private val tvPrice: TextView = findViewById(R.id.tv_price_bubble)
    private val tvOriginalPrice: TextView = findViewById(R.id.tv_original_price_bubble)
    constructor(context: Context) : super(context) {
        ivClose.setOnClickListener(this)
        contentContainer.setOnClickListener(this)
    }

    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet){
        ivClose.setOnClickListener(this)
        contentContainer.setOnClickListener(this)
    }

    private var countDownTimer: CountDownTimer? = null //气泡显示后定时隐藏
    private var delayTimer: CountDownTimer? = null
    private var info: RecommendCourse? =null
    /**
     * Call this again to replace the course: the bubble is hidden first, and the delay restarts
     * from the new show value.
     */
    fun setData(notice: String?, info: RecommendCourse) {
        tvNotice.text = notice
        this.info = info
        hide()
        // Both values are seconds. If either fails to parse, both fall back: show "10" with an
        // unparseable expire first sets delayTime to 10000 ms, then the exception resets it to
        // 6000 and expiryTime to 30000.
        try {
            delayTime = info.show.toInt() *1000L
            expireTime = info.expire.toInt() *1000L
        }catch (e:Exception){
            e.printStackTrace()
            delayTime = defaultDelayTime
            expireTime = defaultExpireTime
        }
        AppGlideUtils.disPlay(iv,info.image)
        tvTitle.text = info.title
        tvPrice.text = info.price
        // The original price is struck through and shown only when the course has one; otherwise
        // its view is removed from the layout.
        if(info.raw_price.isNullOrEmpty()){
            tvOriginalPrice.visibility = View.GONE
        }else{
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            tvOriginalPrice.text = info.raw_price
        }
        delayTimer?.cancel()
        // Only onFinish matters; the one-second ticks do nothing. A show value of 0 finishes at
        // start, so the bubble appears immediately.
        delayTimer = object :CountDownTimer(delayTime,1000L){
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Skips show when the bubble is already visible, so the expiry countdown of a
                // bubble on screen is not restarted.
                if(visibility != View.VISIBLE){
                    show()
                }
            }
        }.start()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_close_bubble->{
                hide()
            }
            R.id.content_container_bubble->{
                //跳转链接
                UmengUtil.getInstance().takeCount(context,"liveRecommendBubble")
                // Before any setData call, a card tap only counts the event and hides.
                info?.let { course->
                    PageIndexUtils.startNextActivity(context,course.product_type,"",course.url)
                }
                hide()
            }
        }
    }

    /**
     * Each call restarts the full expiry period and cancels any earlier countdown, so only one
     * timer can call hide.
     */
    fun show(){
        val animation   =   AnimationUtils.loadAnimation(context,R.anim.anim_recommend_bubble_show)
        visibility = View.VISIBLE
        startAnimation(animation)
        ivClose.isEnabled = true
        countDownTimer?.let {
            it.cancel()
        }

        countDownTimer = object :CountDownTimer(expireTime,1000){
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                hide()
            }
        }
        countDownTimer?.start()
    }

    /**
     * The expiry timer is cancelled even when the bubble is already hidden; the exit animation
     * runs only when it is visible.
     */
    fun hide(){
        countDownTimer?.let {
            it.cancel()
        }
        countDownTimer = null
        if(visibility != View.VISIBLE) {
            return
        }
        val animation   =   AnimationUtils.loadAnimation(context,R.anim.anim_recommend_bubble_hide)
        startAnimation(animation)
        animation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
                // Disabling the close icon during the exit animation keeps a second tap from
                // starting another hide.
                ivClose.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animation) {
                // Visibility becomes GONE only when the animation ends, so during the animation
                // the bubble still counts as visible.
                visibility = View.GONE
                ivClose.isEnabled = true
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both timers so neither calls show or hide on a view that has left the window.
        delayTimer?.cancel()
        delayTimer = null
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
