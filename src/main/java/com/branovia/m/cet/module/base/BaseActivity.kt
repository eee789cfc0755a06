/*
 * This base activity inflates layoutId, binds ButterKnife and then calls setupView from onCreate,
 * and it reports analytics on resume and pause. Failures in those analytics calls go to
 * CrashReport instead of crashing the screen.
 */
package com.branovia.m.cet.module.base

import android.os.Bundle
import android.view.InflateException
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.branovia.m.cet.module.utils.CheckWordUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent

@Deprecated("ButterKnife 删除后即废弃使用")
abstract class BaseActivity : AppCompatActivity(), AndroidExtensions {

    protected var EXTRA_URL: String = "URL"
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    protected abstract val layoutId: Int
    protected abstract fun setupView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }

    /**
     * The order matters here: views must exist before bind, and setupView runs after bind so bound
     * fields are ready. A layoutId of 0 throws InflateException.
     */
    private fun initLayout() {

        if (layoutId == 0) {
            throw InflateException("activity no source_ID")
        }
        setContentView(layoutId)
        ButterKnife.bind(this)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Both calls share one try block, so an exception from MobclickAgent also skips checkWord.
        try {
            MobclickAgent.onResume(this)
            CheckWordUtil.checkWord(this)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }

    }

    override fun onPause() {
        super.onPause()
        try {
            MobclickAgent.onPause(this)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }

    }

    /**
     * This method is final so subclasses keep delegating cached lookups to the shared
     * AndroidExtensionsImpl.
     */
    final override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int): T? {
        return androidExtensionsImpl.findViewByIdCached(owner, id)
    }
}
