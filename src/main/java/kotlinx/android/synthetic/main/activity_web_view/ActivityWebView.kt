/*
 * Binds the status view, web view, two side image views and progress bar of the web-view screen to
 * Activity and Fragment receivers. Each pair of public getters casts the receiver to
 * AndroidExtensionsBase and reuses one private inline getter. That getter passes the receiver and
 * the R.id to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_web_view

import android.app.Activity
import androidx.fragment.app.Fragment
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
private inline val AndroidExtensionsBase.v_status: android.view.View
        get() = findViewByIdCached<android.view.View>(this, R.id.v_status)
val Activity.v_status: android.view.View
        get() = (this as AndroidExtensionsBase).v_status
val Fragment.v_status: android.view.View
        get() = (this as AndroidExtensionsBase).v_status
/**
 * Uses the same R.id.webView as the activity_protocol package but is typed as
 * com.tencent.smtt.sdk.WebView. Which package a call site imports therefore decides which WebView
 * class it sees.
 */
private inline val AndroidExtensionsBase.webView: com.tencent.smtt.sdk.WebView
        get() = findViewByIdCached<com.tencent.smtt.sdk.WebView>(this, R.id.webView)
/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase.
 */
val Activity.webView: com.tencent.smtt.sdk.WebView
        get() = (this as AndroidExtensionsBase).webView
val Fragment.webView: com.tencent.smtt.sdk.WebView
        get() = (this as AndroidExtensionsBase).webView
private inline val AndroidExtensionsBase.iv_show_left: android.widget.ImageView
        get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_show_left)
val Activity.iv_show_left: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).iv_show_left
val Fragment.iv_show_left: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).iv_show_left
private inline val AndroidExtensionsBase.iv_show_right: android.widget.ImageView
        get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_show_right)
val Activity.iv_show_right: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).iv_show_right
val Fragment.iv_show_right: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).iv_show_right
private inline val AndroidExtensionsBase.progressBar: android.widget.ProgressBar
        get() = findViewByIdCached<android.widget.ProgressBar>(this, R.id.progressBar)
val Activity.progressBar: android.widget.ProgressBar
        get() = (this as AndroidExtensionsBase).progressBar
val Fragment.progressBar: android.widget.ProgressBar
        get() = (this as AndroidExtensionsBase).progressBar
