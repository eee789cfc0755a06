/*
 * Base for content fragments: subclasses supply a layout id, which onCreateView inflates into the
 * container without attaching it. The fragment reports page start and end to the analytics agent
 * on resume and pause.
 */
package com.branovia.m.cet.module.module.maintab.ui

import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.umeng.analytics.MobclickAgent
import org.jetbrains.anko.AnkoLogger

/**
 * 内容填充fragment
 */
abstract class BaseFragment : Fragment(), AnkoLogger, AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Returns null, so no view is created, when the container or its context is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.context?.let {
            LayoutInflater.from(container.context).inflate(getContentView(), container, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page name is fixed, so every subclass is reported under the same name.
        MobclickAgent.onPageStart("BaseFragment") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("BaseFragment")
    }

    abstract fun getContentView(): Int
}
