/*
 * A bottom popup shows clickable agreement links and, on confirm, posts an AccountEvent carrying
 * platform before it closes. setData2View builds one SpannableStringBuilder with two fixed links
 * and, optionally, a third carrier-specific link that depends on a text view in the current
 * foreground activity. Each link opens a page through PageIndexUtils and is drawn in the same grey
 * without an underline. Set platform before the user taps confirm, because the listener reads it
 * at click time.
 */
package com.branovia.m.cet.module.account.remind

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.account.event.AccountEvent
import com.branovia.m.cet.module.account.login.LoginRegisterActivity
import com.branovia.m.cet.module.stack.StackManager
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus

class ProtocolRemindDialog(context: Context) : BottomPopupView(context) {

    /**
     * This is passed back unchanged as the event result and stays empty if never set.
     */
    var platform: String = ""

    override fun onCreate() {
        super.onCreate()

        setData2View()

        findViewById<TextView>(R.id.confirmView).setOnClickListener {
            // The event is posted before dismiss, so receivers get the platform even though the
            // popup is closing.
            EventBus.getDefault().post(AccountEvent("confirmProtocol").apply {
                setResult(platform)
            })
            dismiss()
        }

        findViewById<TextView>(R.id.cancelView).setOnClickListener {
            dismiss()
        }
    }

    private fun setData2View() {
        val tvProtocol = findViewById<TextView>(R.id.protocolView)
        val protocolSP =
            SpannableStringBuilder("《用户协议》《隐私政策》")

        val textColor = Color.parseColor("#333333")

        // This span covers indices 0 to 6, the first six-character bracketed title; the second
        // span covers 6 to 12.
        protocolSP.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PageIndexUtils.startNextActivity(
                    context, "9999",
                    "知行用户协议", "http://www.edu-portal.example/help/mobile/agreement.html"
                )
            }

            // This replaces the default link look with a fixed colour, no underline and no shadow.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        protocolSP.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PageIndexUtils.startNextActivity(
                    context, "9999", "知行隐私政策",
                    "https://www.edu-portal.example/p/policy/cet.html"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // The third link is added only when the front activity is not LoginRegisterActivity and
        // holds a TextView with id 1010. Otherwise the text keeps just its two links.
        val currentActivity = StackManager.getInstance().currentActivity
        if (currentActivity != null && currentActivity !is LoginRegisterActivity) {
            val one_key_login_privacy = currentActivity.findViewById<View>(1010)
            if (one_key_login_privacy is TextView) {
                // 默认为电信，文本中含运营商名时替换为对应条款
                var protocolName = "《天翼账号服务与隐私协议》"
                var protocolUrl =
                    "https://e.189.cn/sdk/agreement/detail.do?hidetop=true&appKey="
                val one_key_login_privacy_text = one_key_login_privacy.text ?: ""
                if (one_key_login_privacy_text.contains("联通")) {
                    protocolName = "《联通统一认证服务条款》"
                    protocolUrl =
                        "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
                }
                // This check runs after the first carrier test, so text that contains both names
                // ends up with this name and URL.
                if (one_key_login_privacy_text.contains("移动")) {
                    protocolName = "《中国移动认证服务条款》"
                    protocolUrl =
                        "https://wap.cmpassport.com/resources/html/contract.html"
                }
                protocolSP.append(protocolName)
                // The span starts at 12, right after the two fixed titles; a 12-character name
                // gives the range 12 to 24.
                protocolSP.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        PageIndexUtils.startNextActivity(
                            context, "9999", protocolName, protocolUrl
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = textColor
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, 12, 12 + protocolName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        tvProtocol.text = protocolSP

        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvProtocol.movementMethod = LinkMovementMethod.getInstance() //设置超链接可以点击跳转

        //取消背景色
        tvProtocol.setHighlightColor(context.resources.getColor(android.R.color.transparent))
    }

    override fun getImplLayoutId(): Int = R.layout.account_protocol_remind_dialog

}
