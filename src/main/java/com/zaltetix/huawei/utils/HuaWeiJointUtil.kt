/*
 * Initializes the Huawei JOS apps client for the given activity; the safe call skips init when no
 * client is returned.
 */
package com.zaltetix.huawei.utils

import android.app.Activity
import com.huawei.hms.jos.JosApps

object HuaWeiJointUtil {
    /**
     * 华为联运初始化
     *
     * @param activity 上下文
     */
    fun initHuaWeiJoint(activity: Activity) {
        JosApps.getJosAppsClient(activity)?.init()
    }
}
