/*
 * Base activity that builds its layout in onCreate from the subclass's getContentView and then
 * setupView. It ties analytics, word checking and the IM controller to the resume, pause and
 * destroy callbacks. It also handles long-connection messages delivered on the main thread to its
 * @Subscribe method. isPageResumed is set in onResume and cleared in onPause, so notifications and
 * jumps happen only while the page is in the foreground. The in-app notification view is created
 * lazily and dropped on each pause, while the login dialog is created once and reused.
 */
package com.branovia.m.cet.module.module.maintab

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.branovia.im.model.GXIMServerMsg
import com.branovia.im.util.GXIMController
import com.branovia.m.cet.base.basic.Jump
import com.branovia.m.cet.global.model.InnerNotification
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.view.InnerNotificationView
import com.branovia.m.cet.module.account.dialog.LoginDialog
import com.branovia.m.cet.module.stack.StackEventListener
import com.branovia.m.cet.module.utils.AndroidWorkaround
import com.branovia.m.cet.module.utils.CheckWordUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity(), StackEventListener, AndroidExtensions {


    /**
     * 加载布局
     */
    abstract fun getContentView(): Int

    /**
     * 初始化View
     */
    abstract fun setupView()

    private var loginDialog: LoginDialog? = null

    protected var innerNotificationView: InnerNotificationView? = null

    protected var isPageResumed = false

    override fun onStackEvent() {

    }

    /**
     * Called when the activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The workaround runs only on devices reported to have a navigation bar, and before
        // setContentView inflates the subclass layout.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content))
        }
        setContentView(getContentView())
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Analytics or word-check failures are reported to Bugly instead of crashing, so the IM
        // bind and the resumed flag below are still set.
        try {
            MobclickAgent.onResume(this)
            CheckWordUtil.checkWord(this)
        } catch (exception: java.lang.Exception) {
            CrashReport.postCatchedException(exception); // bugly会将这个throwable上报
        }
        GXIMController.getInstance().bind(this)
        isPageResumed = true
    }

    override fun onPause() {
        super.onPause()
        try {
            MobclickAgent.onPause(this)
        } catch (exception: Exception) {
            CrashReport.postCatchedException(exception); // bugly会将这个throwable上报
        }
        isPageResumed = false
        innerNotificationView?.dismiss()
        // Clearing the reference means the first notification after resuming builds a fresh
        // InnerNotificationView.
        innerNotificationView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        GXIMController.getInstance().unBind(this)

    }

    /**
     * The dialog is created on the first request and reused afterwards, so repeated
     * showLoginDialog calls share one instance.
     */
    private fun initLoginDialog() {
        if (loginDialog == null) {
            loginDialog = LoginDialog(this)
        }
    }

    fun showLoginDialog() {
        initLoginDialog()
        loginDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun receiveWSMSG(message: GXIMServerMsg?) {
        // Null messages and messages with an empty call code are ignored, and the current resumed
        // state is passed on so overrides can decide for themselves.
        if (message != null && !TextUtils.isEmpty(message.call)) {
            onReceiveIMMsg(message, isPageResumed)
        }
    }

    /**
     *  收到长连接消息
     */
    open fun onReceiveIMMsg(message: GXIMServerMsg, isResumed: Boolean) {
        // Call 1002 parses params as an InnerNotification and shows it, while 1003 parses a Jump
        // and opens the page for its product_type and url. Both are skipped when the page is not
        // resumed, and any parse or navigation error is only printed.
        when (message.call) {
            "1002" -> {
                if (isResumed) {
                    try {
                        val innerNotification = Gson().fromJson(message.params, InnerNotification::class.java)
                        showInnerNotification(innerNotification)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            "1003" -> {
                if (isResumed) {
                    try {
                        val jump = Gson().fromJson(message.params, Jump::class.java)
                        PageIndexUtils.startNextActivity(this@BaseActivity, jump.product_type, "", jump.url)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }

        }

    }

    open fun showInnerNotification(innerNotification: InnerNotification?) {
        if (innerNotificationView == null) {
            innerNotificationView = InnerNotificationView(this@BaseActivity)
        }
        innerNotificationView?.setData(innerNotification)
        innerNotificationView?.show()
    }

    /**
     * Cached view lookups are delegated to the single AndroidExtensionsImpl held by this activity.
     */
    final override fun <T : View> findViewByIdCached(receiver: AndroidExtensionsBase, id: Int): T {
        return androidExtensionsImpl.findViewByIdCached(receiver, id)
    }

    private val androidExtensionsImpl = AndroidExtensionsImpl()
}
