/*
 * Keeps a runtime list of allowed URL schemes, checks a URL's scheme or host against it, and opens
 * partner apps after asking the user. update replaces the scheme list that isWhite reads.
 * executePartnerApp first uses the private hasApp pair to check that the app for the URL's scheme
 * is installed, then shows a confirmation dialog before firing an ACTION_VIEW intent.
 */
package com.branovia.m.cet.global.utils

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hjq.toast.ToastUtils

object WebWhiteListUtil {

    /**
     * Shared state with no synchronisation, written only by update and read by isWhite; while it
     * is empty, isWhite returns false for every URL.
     */
    private val whiteListSchemes: MutableList<String> = mutableListOf()

    fun update(list: List<String?>?) {
        try {
            // A null list leaves the previous schemes in place, an empty list clears them all, and
            // null or empty entries are dropped.
            if (list != null) {
                whiteListSchemes.clear()
                list.forEach {
                    if (!it.isNullOrEmpty()) {
                        whiteListSchemes.add(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isWhite(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        return try {
            val uri = Uri.parse(url)
            // Matches the scheme string exactly as written, so a URL with no scheme gives null and
            // fails.
            uri.scheme in whiteListSchemes
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** Whether the address is on one of the app's own hosts, whose pages may use the app's bridge. */
    fun isAppHost(url: String?): Boolean {
        val host = if (url.isNullOrEmpty()) null else Uri.parse(url).host
        // Prefixing a dot lets the bare domain and its subdomains match but not look-alike names:
        // branovia.com becomes .branovia.com and passes, m.branovia.com passes, and
        // evilbranovia.com becomes .evilbranovia.com and fails.
        return host != null && (".$host".endsWith(".example") || ".$host".endsWith(".branovia.com"))
    }

    fun executePartnerApp(context: Context, url: String) {
        val hasApp = hasApp(url, context = context)
        if (!hasApp) {
            ToastUtils.show("您未安装微信或支付宝")
            return
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle("是否跳转至其他应用？")
        builder.setPositiveButton("确定") { dialog, _ ->
            dialog?.dismiss()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        builder.setNegativeButton("取消") { dialog, _ ->
            dialog?.dismiss()
        }
        builder.show()
    }

    // 判断是否安装目标应用
    private fun hasApp(netUrl: String, context: Context): Boolean {
        // Only the weixin, alipays and alipay schemes are checked against an installed package; a
        // URL with no scheme or any other scheme counts as installed.
        val scheme = Uri.parse(netUrl).scheme ?: return true
        return when (scheme) {
            "weixin" -> {
                hasApp(context, "com.tencent.mm")
            }
            "alipays", "alipay" -> {
                hasApp(context, "com.eg.android.AlipayGphone")
            }
            else -> {
                true
            }
        }
    }

    private fun hasApp(context: Context, packageName: String): Boolean {
        return try {
            // Any exception, including package-not-found, is read as not installed.
            context.applicationContext.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }
}
