/*
 * Rotates short notices inside a banner: purchase records fetched from a URL, user join events and
 * pushed messages each wait in their own stack and are shown one at a time. Inserts and the
 * history fetch push onto the stacks and call start(), which begins a cycle only when nothing is
 * current. show() fades a notice in and holds it for its time, hide() fades it out, and next()
 * waits two seconds before popping the following one. currentInfo stays set through the whole
 * cycle, which blocks overlapping starts, and goes back to null once all stacks are empty so the
 * next insert restarts the cycle.
 */
package com.branovia.m.cet.broadcast

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gensee.routine.UserInfo
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.DisplayUtil
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.broadcast.entity.BroadcastNoticeInfo
import com.branovia.m.cet.broadcast.entity.BuyHistoryBean
import com.branovia.m.cet.broadcast.util.HtmlImageUtil
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.utils.QNet
import com.branovia.m.cet.global.view.VipMemberView
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.PushBean
import com.branovia.m.cet.module.utils.image.AppGlideUtils
import java.util.Stack

class BroadcastNoticeView : RelativeLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_notice, this, true)
        userIconView = findViewById(R.id.iv_broadcast_notice)
        contentView = findViewById(R.id.tv_broadcast_content)
        arrowView = findViewById(R.id.iv_broadcast_arrow)
        // Caps the text width at the window width minus 100dp in pixels, e.g. a 1080px window at
        // density 3 leaves 1080 − 300 = 780px.
        val with = SizeUtil.getWindowsWidth(context) - SizeUtil.dip2px(context,100f)
        contentView.maxWidth = with
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.layout_notice, this, true)
        userIconView = findViewById(R.id.iv_broadcast_notice)
        contentView = findViewById(R.id.tv_broadcast_content)
        arrowView = findViewById(R.id.iv_broadcast_arrow)
        val with = SizeUtil.getWindowsWidth(context) - SizeUtil.dip2px(context,100f)
        contentView.maxWidth = with
    }
    private lateinit var userIconView: ImageView
    private lateinit var contentView: TextView
    private lateinit var arrowView: ImageView
    /**
     * Notice being shown or waited on; null means the banner is idle and start() may begin a new
     * cycle.
     */
    private var currentInfo: BroadcastNoticeInfo? = null

    /**
     * Stacks are last-in-first-out, so within each kind the most recently inserted notice is shown
     * first.
     */
    private val historyInfoStack = Stack<BroadcastNoticeInfo>()//直播间购买记录
    private val enterInfoStack = Stack<BroadcastNoticeInfo>()//用户进入直播间
    private val pushInfoStack = Stack<BroadcastNoticeInfo>()//广播消息队列
    /**
     * While empty, getBuyHistory returns without fetching or scheduling.
     */
    private var historyUrl = ""

    /**
     * 信息轮播开始
     */
    fun start() {
        // A running cycle (currentInfo set, including the gap inside next()) makes this a no-op;
        // the running cycle will pick up new items itself.
        if (currentInfo == null)
            if (hasNextInfo()) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
                currentInfo = getNextInfo()
                show()
            }

    }

    /**
     * 展示下一条消息
     */
    fun next() {
        // Cleared at once so a notice that has faded out cannot be tapped during the gap.
        setOnClickListener(null)
        postDelayed({
            // Reset before checking so that, with all stacks empty, the view becomes idle and a
            // later start() can resume.
            currentInfo = null
            if (hasNextInfo()) {
                currentInfo = getNextInfo()
                show()
            }
        }, 2000)//两条消息之间的间隔
    }

    fun release() {
        // Stays invisible until start() sets it visible again.
        visibility = View.INVISIBLE
        currentInfo = null
        pushInfoStack.clear()
        enterInfoStack.clear()
        historyInfoStack.clear()
        setOnClickListener(null)
    }

    /**
     * 判断队列中是否有消息
     */
    private fun hasNextInfo(): Boolean {
        return !(pushInfoStack.isEmpty() && enterInfoStack.isEmpty() && historyInfoStack.isEmpty())
    }

    private fun getNextInfo(): BroadcastNoticeInfo {
        // Pushed messages go first, then purchase records, and join notices only when both other
        // stacks are empty.
        val info: BroadcastNoticeInfo = when {
            !pushInfoStack.isEmpty() -> pushInfoStack.pop()
            !historyInfoStack.isEmpty() -> historyInfoStack.pop()
            else -> enterInfoStack.pop()
        }
        return info
    }

    /**
     * 直播间购买记录
     * @param url
     */

    fun setUpHistoryResource(url: String) {
        this.historyUrl = url
        // The first history request runs one minute after setup.
        postDelayed({
            getBuyHistory()
        }, 60000)//一分钟后首次请求
    }

    private fun insertBuyHistory(historyInfo: BuyHistoryBean.DataEntity) {
        val info = BroadcastNoticeInfo()
        // The content is null when the username is null or empty.
        info.setContent(getBuyHistorySpanned(historyInfo.username, historyInfo.info))
        historyInfoStack.push(info)
    }

    /**
     * 插入推送消息
     */
    fun insertPush(pushInfo: PushBean?) {
        // post defers the work to the view's UI-thread queue, so stack changes and start() run on
        // the same thread as the show and next callbacks.
        post {
            if (pushInfo != null) {
                val infoBean = BroadcastNoticeInfo()
                // Icon and display time come only from ext; without ext they keep whatever values
                // BroadcastNoticeInfo starts with.
                if (pushInfo.getExt()!=null){
                    infoBean.setImgUrl(pushInfo.getExt()?.getIcon())
                    infoBean.setTime(pushInfo.getExt()?.getTime()!!)
                }
                // Only plain text is set here, and show() uses the icon, arrow and tap layout when
                // getContent() is null.
                infoBean.setTextContent(pushInfo.getContent())
                infoBean.product_type = pushInfo.getProduct_type()
                infoBean.title = pushInfo.getTitle()
                infoBean.url = pushInfo.getUrl()
                pushInfoStack.push(infoBean)
                start()
            }
        }
    }

    /**
     * 插入直播间进入通知
     */
    fun insertEnterNotice(userInfo: UserInfo?) {
        post {
            if (userInfo != null) {
                val name = userInfo.getName()
                val enterInfo = getUserJoinInfo(name)
                enterInfoStack.push(enterInfo)
                start()
            }
        }
    }

    /**
     * 用户进入直播间
     */
    private fun getUserJoinInfo(userInfo: String): BroadcastNoticeInfo {
        val infoBean = BroadcastNoticeInfo()
        infoBean.setImgUrl(null)
        val str = "<font color='#ff775d'>" + getUserName(userInfo) + "</font> <font color='#666666'>进入了直播间</font>"
        val builder = SpannableStringBuilder()
        builder.append(Html.fromHtml(str, HtmlImageUtil.getImageGetterInstance(context, DisplayUtil.sp2px(context, 14f)), null))
        infoBean.setContent(builder)
        // Held 2000ms, so one join notice takes 1200 + 2000 + 1200 + 2000 = 6400ms, counting both
        // fades and the gap.
        infoBean.setTime(2000)
        return infoBean
    }

    /**
     * 历史购买记录
     */
    private fun getBuyHistorySpanned(username: String?, info: String): Spanned? {
        // Without a name, no markup is built and the caller stores null content.
        if (username.isNullOrEmpty()) return null
        var str = ""
        with(username) {
            // Suffixes are checked in this order and the first match wins: "_0" and "_null" get no
            // badge, "_211", "_223" and "_224" get the vip badge, "_221" the member badge and
            // "_222" the special badge. For example, "tom_221" shows the member badge before the
            // name. Names without a listed suffix are shown as given, without going through
            // getUserName.
            str = when {
                contains("_0") -> {
                    "<font color='#ff775d'>${getUserName(username)}</font> $info"
                }
                contains("_null") -> {
                    "<font color='#ff775d'>${getUserName(username)}</font> $info"
                }
                contains("_211") -> {
                    "<img src='" + R.mipmap.broadcast_vip + "' /> <font color='#ff775d'>${getUserName(username)}</font> $info"
                }
                contains("_221") -> {
                    "<img src='" + R.mipmap.broadcast_member + "' /> <font color='#ff775d'>${getUserName(username)}</font> $info"
                }
                contains("_222") -> {
                    "<img src='" + R.mipmap.broadcast_special + "' /> <font color='#ff775d'>${getUserName(username)}</font> $info"
                }
                contains("_223") -> {
                    "<img src='" + R.mipmap.broadcast_vip + "' /> <font color='#ff775d'>${getUserName(username)}</font> $info"
                }
                contains("_224") -> {
                    "<img src='" + R.mipmap.broadcast_vip + "' /> <font color='#ff775d'>${getUserName(username)}</font> $info"
                }
                else -> {
                    "<font color='#ff775d'>${username}</font> $info"
                }
            }
        }
        // Each img src is a drawable resource id written as text, which the HtmlImageUtil
        // ImageGetter resolves, with 14sp in pixels passed as its size.
        return Html.fromHtml(str, HtmlImageUtil.getImageGetterInstance(context, DisplayUtil.sp2px(context, 14f)), null)
    }

    /**
     * 获取用户名
     */
    private fun getUserName(sendName: String): String? {
        // Delegates to VipMemberView with 0 as the second argument.
        return VipMemberView.getUserName(sendName, 0)
    }

    /**
     * 历史购买记录接口
     */
    private fun getBuyHistory() {
        if (historyUrl.isNullOrEmpty()) return
        QNet.stringR(2, historyUrl) { returnVal ->
            try {
                val bean = Gson().fromJson(returnVal, BuyHistoryBean::class.java)
                // Only code "9999" with non-empty data replaces the records and schedules the next
                // poll. Any other reply, or an exception while parsing, ends polling until
                // setUpHistoryResource is called again.
                if (bean.e == "9999" && bean.data != null && bean.data.size > 0) {
                    // Records from the previous poll that were not yet shown are dropped.
                    historyInfoStack.clear()
                    // Reversing before pushing keeps the server's order: [A, B, C] is pushed as C,
                    // B, A, so it pops as A, B, C.
                    bean.data.reverse()
                    for (dataEntity in bean.data) {
                        insertBuyHistory(dataEntity)
                    }
                    start()
                    // The returned time is in minutes, e.g. 5 gives 5 × 60 × 1000 = 300000ms.
                    val l = bean.time.toInt() * 60 * 1000L
                    postDelayed({
                        getBuyHistory()
                    }, l)//按接口返回的分钟数定时请求
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 信息展示
     */
    private fun show() {
        val info = currentInfo
        // A notice that is not ready is skipped: next() discards it and moves to the following one
        // after the two-second gap.
        if (info != null && info.isContentReady()) {
            // Null content marks a pushed message: its icon and arrow show, and a tap opens the
            // page chosen by PageIndexUtils from the product type, title and url.
            if (info.getContent() == null) {
                contentView.text = info.getTextContent()
                userIconView.visibility = View.VISIBLE
                arrowView.visibility = View.VISIBLE
                AppGlideUtils.disPlay(userIconView, info.getImgUrl())
                setOnClickListener {
                    PageIndexUtils.startNextActivity(context, info.product_type, info.title, info.url)
                }
            } else {
                // Join and purchase notices carry Spanned content, so the icon, arrow and tap
                // handler are turned off.
                contentView.text = info.getContent()
                userIconView.visibility = View.GONE
                arrowView.visibility = View.GONE
                setOnClickListener(null)
            }

            // Fades the whole banner's alpha from 0 to 1 over 1.2 seconds.
            val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(1200)

            alphaAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // The notice stays fully visible for getTime() milliseconds after the fade-in
                    // ends, then fades out.
                    postDelayed({
                        hide()
                    }, info.getTime())
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            alphaAnim.start()
        } else next()
    }

    /**
     * 消息消失
     */
    private fun hide() {
        // Fades from 1 to 0 over 1.2 seconds, and only the end callback moves on to next().
        val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(1200)
        alphaAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                next()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        alphaAnim.start()
    }
}
