/*
 * Starts Huawei Analytics for an activity, switching on the SDK's log output first when debug mode
 * is requested.
 */
package com.zaltetix.huawei.utils

import android.app.Activity
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsTools

object HuaWeiAnalyticsUtil {
    /**
     * 华为分析Kit初始化
     *
     * @param activity 上下文
     * @param isDebugMode 是否为调试模式，true是调试 false是正常模式
     */
    fun initHuaWeiAnalytics(activity: Activity, isDebugMode: Boolean = false) {
        if (isDebugMode) {
            HiAnalyticsTools.enableLog()
        }
        // The returned instance is not kept; the call is made to initialize the SDK.
        HiAnalytics.getInstance(activity)
    }
}
