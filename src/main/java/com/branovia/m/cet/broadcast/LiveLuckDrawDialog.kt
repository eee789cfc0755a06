/*
 * Shows a bottom-anchored lottery dialog that moves between three panels in the same view: an
 * intro panel with the draw button, a shaking panel with a five-second countdown, and a result
 * panel with a Lottie animation. A caller supplies the lottery item through setData and then picks
 * a state method; only setStartLuckDrawState enables the button. A click leads to setShakingState,
 * which starts the network draw and the countdown together. The parsed result is stored in the
 * shared result field and passed to LuckDrawManager.notifyResult from the network callback or from
 * the end of the countdown, whichever comes later, with allowShowResult deciding which.
 */
package com.branovia.m.cet.broadcast

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.broadcast.floatwindow.FloatConfigHelper
import com.branovia.m.cet.broadcast.live.LotteryResult
import com.branovia.m.cet.broadcast.live.OnLineInfo
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.utils.QNet
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.clipboardcompat.ClipboardManagerCompat
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.clipboardcompat.ClipboardManagerCompatFactory

import org.json.JSONObject

/**
 * All view fields are lateinit and are assigned in initView, which runs from onCreate, so the
 * state methods must not be called before the dialog has been shown once.
 */
class LiveLuckDrawDialog(context: Context):Dialog(context, R.style.simpleDialogStyle) {
    private lateinit var normal_bg:View
    private lateinit var introduce_content:ConstraintLayout
    private lateinit var tv_top:TextView
    private lateinit var tv_title:TextView
    private lateinit var tv_gift_count:TextView
    private lateinit var luck_draw_button:ConstraintLayout
    private lateinit var luck_draw_button_bg:ImageView
    private lateinit var tv_button:TextView
    private lateinit var tv_button_disable:TextView

    private lateinit var shaking_content:ConstraintLayout
    private lateinit var tv_shaking_tip:TextView
    private lateinit var tv_shaking_time:TextView
    private lateinit var tv_shaking:TextView
    private lateinit var lottie_shaking:LottieAnimationView

    private lateinit var result_content:ConstraintLayout
    private lateinit var tv_result_title:TextView
    private lateinit var tv_result_intro:TextView
    private lateinit var tv_failed_desc:TextView
    private lateinit var lottie_result:LottieAnimationView
    private lateinit var tv_result_button:TextView
    private lateinit var tv_next_time:TextView

    /**
     * The current lottery item; the text and draw URL are read from it, and reset sets it back to
     * null.
     */
    private var data: OnLineInfo.LotteryItem? = null
    /**
     * Once set, setStartLuckDrawState and setDisableLuckDrawState go straight to the result panel
     * instead of the intro panel.
     */
    private var result: LotteryResult? = null

    /**
     * Only setStartLuckDrawState sets this to true, and onLuckDrawButtonClick checks it, so a
     * click in any other state does nothing.
     */
    private var buttonEnable:Boolean = false
    private var nextTime:String? = null
    /**
     * Is false while the shaking countdown runs, so a response that arrives early is stored but
     * not announced until the countdown finishes.
     */
    private var allowShowResult:Boolean = true
    /**
     * Created on the first copy click and reused after that, so the toast listener is added only
     * once.
     */
    private var clipboardCompat: ClipboardManagerCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        setCanceledOnTouchOutside(false)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Uses the floating-window type from FloatConfigHelper instead of an ordinary activity
        // window.
        window?.setType(FloatConfigHelper.getInstance().floatWindowType)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window?.getAttributes()
        lp?.gravity = Gravity.BOTTOM
        window?.setAttributes(lp)
    }

    fun setData(data: OnLineInfo.LotteryItem?){
        this.data = data
        // A null item, or an item without a result, leaves the stored result unchanged, so it can
        // still hold a result from an earlier item until reset is called.
        if (data?.result != null) {
            result = data.result
        }
    }

    fun initView(){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView: View = inflater.inflate(R.layout.layout_live_luck_draw_dialog, null)
        val dm = context.resources.displayMetrics
        // Sizes the content to the full display width and height in pixels.
        setContentView(mView, ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels));
        normal_bg = mView.findViewById(R.id.normal_bg)
        introduce_content = mView.findViewById(R.id.introduce_content)
        tv_top = mView.findViewById(R.id.tv_top)
        tv_title = mView.findViewById(R.id.tv_title)
        tv_gift_count = mView.findViewById(R.id.tv_gift_count)
        luck_draw_button = mView.findViewById(R.id.luck_draw_button)
        luck_draw_button_bg = mView.findViewById(R.id.luck_draw_button_bg)
        tv_button = mView.findViewById(R.id.tv_button)
        tv_button_disable = mView.findViewById(R.id.tv_button_disable)

        shaking_content = mView.findViewById(R.id.shaking_content)
        tv_shaking_tip = mView.findViewById(R.id.tv_shaking_tip)
        tv_shaking_time = mView.findViewById(R.id.tv_shaking_time)
        tv_shaking = mView.findViewById(R.id.tv_shaking)
        lottie_shaking = mView.findViewById(R.id.lottie_shaking)

        result_content = mView.findViewById(R.id.result_content)
        tv_result_title = mView.findViewById(R.id.tv_result_title)
        tv_result_intro = mView.findViewById(R.id.tv_result_intro)
        tv_failed_desc = mView.findViewById(R.id.tv_failed_desc)
        lottie_result = mView.findViewById(R.id.lottie_result)
        tv_result_button = mView.findViewById(R.id.tv_result_button)
        tv_next_time = mView.findViewById(R.id.tv_next_time)

        mView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        luck_draw_button.setOnClickListener {
            onLuckDrawButtonClick()
        }

        // Fills the text only if setData ran before the first show, because onCreate runs initView
        // just once.
        if (data != null) {
            tv_title.text = data?.title
            tv_gift_count.text = data?.intro
            tv_button_disable.text = "已结束"
        }
    }

    /**
     * 抽奖开始前
     */
    fun setBeforeLuckDrawState(){
        normal_bg.setBackgroundResource(R.drawable.luck_draw_fengmian)
        introduce_content.visibility = View.VISIBLE
        shaking_content.visibility = View.GONE
        result_content.visibility = View.GONE

        luck_draw_button_bg.setImageResource(R.drawable.luck_draw_anniu)
        tv_button.visibility = View.VISIBLE
        tv_button_disable.visibility = View.INVISIBLE

        if (data != null) {
            tv_top.text = data?.top?.await
            tv_title.text = data?.title
            tv_gift_count.text = data?.intro
            tv_button.text = data?.button?.await
        }
        buttonEnable = false
        luck_draw_button.clearAnimation()
    }

    /**
     * 距离抽奖小于1分钟
     */
    fun setInAMinuteState(time:Long){
        normal_bg.setBackgroundResource(R.drawable.luck_draw_fengmian)
        introduce_content.visibility = View.VISIBLE
        shaking_content.visibility = View.GONE
        result_content.visibility = View.GONE

        luck_draw_button_bg.setImageResource(R.drawable.luck_draw_anniu)
        tv_button.visibility = View.VISIBLE
        tv_button_disable.visibility = View.INVISIBLE

        if (data != null) {
            tv_top.text = data?.top?.await
            tv_title.text = data?.title
            tv_gift_count.text = data?.intro
        }

        // Formats the remaining milliseconds. For example, 125000 gives 125000/60000 = 2 and
        // 125000/1000%60 = 5, so the label reads "倒计时\n2分5秒". Exactly 60000 falls into the else
        // branch and reads "60秒".
        if (time > 60000){
            tv_button.text = "倒计时\n"+time/60000+"分"+time/1000%60+"秒"
        }else{
            tv_button.text = "${time/1000}秒"
        }
        buttonEnable = false
        luck_draw_button.clearAnimation()
    }

    /**
     * 可以抽奖
     */
    fun setStartLuckDrawState(){
        // A result that is already known takes priority over the open state, so the user sees the
        // outcome again instead of being offered a second draw.
        val r = result
        if (r != null) {
            setResultState(r)
            return
        }

        normal_bg.setBackgroundResource(R.drawable.luck_draw_fengmian)
        introduce_content.visibility = View.VISIBLE
        shaking_content.visibility = View.GONE
        result_content.visibility = View.GONE

        luck_draw_button_bg.setImageResource(R.drawable.luck_draw_anniu)
        tv_button.visibility = View.VISIBLE
        tv_button_disable.visibility = View.INVISIBLE

        if (data != null) {
            tv_top.text = data?.top?.doing
            tv_title.text = data?.title
            tv_gift_count.text = data?.intro
            tv_button.text = data?.button?.doing
        }

        // Enables clicks and starts the pulsing scale animation; every other intro state clears
        // that animation.
        buttonEnable = true
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale) as ScaleAnimation
        luck_draw_button.startAnimation(animation)
    }

    /**
     * 抽奖结束
     */
    fun setDisableLuckDrawState(){
        // The same result shortcut as in setStartLuckDrawState applies once the draw has closed.
        val r = result
        if (r != null) {
            setResultState(r)
            return
        }

        normal_bg.setBackgroundResource(R.drawable.luck_draw_fengmian)
        introduce_content.visibility = View.VISIBLE
        shaking_content.visibility = View.GONE
        result_content.visibility = View.GONE

        luck_draw_button_bg.setImageResource(R.drawable.luck_draw_anniu_1)
        tv_button.visibility = View.INVISIBLE
        tv_button_disable.visibility = View.VISIBLE

        if (data != null) {
            tv_top.text = data?.top?.doing
            tv_title.text = data?.title
            tv_gift_count.text = data?.intro
            tv_button_disable.text = "已结束"
        }

        buttonEnable = false
        luck_draw_button.clearAnimation()
    }

    /**
     * 抽奖中
     */
    fun setShakingState(){
        normal_bg.setBackgroundResource(R.drawable.luck_draw_fengmian_shaking)
        introduce_content.visibility = View.GONE
        shaking_content.visibility = View.VISIBLE
        result_content.visibility = View.GONE
        // Starts the request before the countdown; doLuckDraw stores its result and checks
        // allowShowResult when the response arrives.
        doLuckDraw()
        lottie_shaking.playAnimation()

        // The local counter starts at 5 and is decremented before it is shown, so the first tick
        // reads "4秒".
        var time = 5
        allowShowResult = false
        object : CountDownTimer(5 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val t = --time
                tv_shaking.text = "${t}秒"
            }

            override fun onFinish() {
                tv_shaking.text = "正在开奖..."
                // Covers a response that arrived during the countdown. If no response has arrived
                // yet, the callback announces it later because the flag is now true.
                if (result != null) {
                    LuckDrawManager.notifyResult(result!!)
                }
                allowShowResult = true
            }
        }.start()
    }

    /**
     * 抽奖结果
     */
    fun setResultState(result:LotteryResult){
        // Stops the shaking animation in case this state is entered straight from the shaking
        // panel.
        lottie_shaking.cancelAnimation()

        introduce_content.visibility = View.INVISIBLE
        result_content.visibility = View.VISIBLE
        lottie_result.visibility = View.VISIBLE
        shaking_content.visibility = View.GONE

        // The result button is hidden when the result has no button text.
        if (result.btn.isNullOrEmpty()){
            tv_result_button.visibility = View.GONE
        }else{
            tv_result_button.visibility = View.VISIBLE
        }

        // The background is swapped only after the animation finishes, inside the listener below,
        // so the animation plays over the earlier background.
        var bgRes = 0
        if ("luck" == result.status) {
            bgRes = R.drawable.luck_draw_get
            tv_result_title.visibility = View.VISIBLE
            tv_result_intro.visibility = View.VISIBLE
            tv_failed_desc.visibility = View.INVISIBLE
            lottie_result.setAnimation("luck_draw_success.json")
            tv_result_title.text = result.title
            tv_result_intro.text = result.intro
            tv_result_button.text = result.btn
        }else {
            bgRes = R.drawable.luck_draw_noget
            tv_result_title.visibility = View.INVISIBLE
            tv_result_intro.visibility = View.INVISIBLE
            tv_failed_desc.visibility = View.VISIBLE
            tv_result_button.text = result.btn
            tv_failed_desc.text = "下次就是你啦~"
            lottie_result.setAnimation("luck_draw_failed.json")
        }

        // Clears listeners left from an earlier call so that old ones do not also fire when this
        // animation is replayed.
        lottie_result.removeAllUpdateListeners()
        lottie_result.addAnimatorUpdateListener {
            // When the animation reaches its end, the listener sets the win or loss background and
            // hides the animation view.
            if (it.animatedFraction >= 1){
                normal_bg.setBackgroundResource(bgRes)
                lottie_result.visibility = View.INVISIBLE
            }
        }
        lottie_result.playAnimation()

        tv_result_button.setOnClickListener {
            // For a winning result, copy text comes first and goes to the clipboard. Otherwise a
            // non-empty product_type opens a page with the url, and with neither the dialog is
            // dismissed. A losing result always dismisses.
            if ("luck" == result.status) {
                if (!result.copy.isNullOrEmpty()) {
                    val clipboardManagerCompat: ClipboardManagerCompat = clipboardCompat ?: ClipboardManagerCompatFactory.create(context).also { cm ->
                        cm.addPrimaryClipChangedListener { Toast.makeText(context, "已复制到粘贴板", Toast.LENGTH_LONG).show() }
                        clipboardCompat = cm
                    }
                    clipboardManagerCompat.setText(result.copy)
                }else{
                    if (!result.product_type.isNullOrEmpty()) {
                        PageIndexUtils.startNextActivity(context, result.product_type,"", result.url)
                    }else {
                        dismiss()
                    }
                }
            } else {
                dismiss()
            }
        }
    }

    fun setNextTime(time:String?){
        nextTime = time
        // Stores the value in every case but updates the label only while the dialog is showing;
        // show applies the stored value later, which also keeps the lateinit view from being
        // touched before onCreate.
        if (isShowing) {
            if (!nextTime.isNullOrEmpty()) {
                tv_next_time.visibility = View.VISIBLE
                tv_next_time.text = "下一场抽奖时间:$nextTime"
            }else{
                tv_next_time.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the stored state but leaves the views unchanged; the next state method call redraws
     * them.
     */
    fun reset(){
        data = null
        result = null
        nextTime = null
        buttonEnable = false
    }

    private fun onLuckDrawButtonClick(){
        if (buttonEnable) {
            setShakingState()
        }
    }

    private fun doLuckDraw(){
        // A null response body is ignored, so the dialog stays on the shaking panel.
        QNet.stringR(2,data?.url, object:QNet.SuccessListener<String>{
            override fun onSuccess(r: String?) {
                if (r != null) {
                    try {
                        val json = JSONObject(r)
                        // Treats "9999" in field "e" as success and parses the "result" field into
                        // LotteryResult.
                        if ("9999" == json.optString("e")) {
                            val gson = Gson()
                            result = gson.fromJson(json.optString("result"), LotteryResult::class.java)
                            // Announces the result right away only when the countdown has already
                            // finished; otherwise the countdown's onFinish does it.
                            if (allowShowResult && result!= null) {
                                LuckDrawManager.notifyResult(result!!)
                            }
                        } else {
                            Toast.makeText(context, "抽奖失败", Toast.LENGTH_LONG).show()
                            // On a failed draw the dialog is hidden rather than dismissed, and its
                            // stored state is kept.
                            hide()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, "抽奖失败", Toast.LENGTH_LONG).show()
                        hide()
                    }
                }
            }
        })
    }

    override fun show() {
        super.show()
        // Reapplies the next-draw label on every show, because setNextTime skips the view while
        // the dialog is not showing.
        if (!nextTime.isNullOrEmpty()) {
            tv_next_time.visibility = View.VISIBLE
            tv_next_time.text = "下一场抽奖时间:$nextTime"
        } else {
            tv_next_time.visibility = View.GONE
        }
    }
}
