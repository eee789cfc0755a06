/*
 * Checks for an app update through Huawei's update client. When the result carries upgrade info,
 * it shows the update dialog over the activity that started the check. The activity is held only
 * through a WeakReference in this singleton, so if it has been collected, no dialog appears. The
 * store and market callbacks are left empty.
 */
package com.zaltetix.huawei.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import java.lang.ref.WeakReference

object HuaWeiUpdateUtil : CheckUpdateCallBack {

    private var weakActivity: WeakReference<Activity>? = null

    fun checkHuaWeiUpdate(context: Context) {
        if (context is Activity) {
            // A non-Activity context leaves the previous weakActivity in place, so the dialog
            // targets whichever activity was stored last, if any.
            weakActivity = WeakReference(context)
        }
        JosApps.getAppUpdateClient(context).checkAppUpdate(context, this)
    }

    private fun showHuaWeiUpdateDialog(context: Context, updateInfo: ApkUpgradeInfo) {
        JosApps.getAppUpdateClient(context).showUpdateDialog(context, updateInfo, false)
    }

    override fun onUpdateInfo(intent: Intent?) {
        intent?.let {
            val status = it.getIntExtra("status", 20210812)
            val rtnCode = it.getIntExtra("failcause", 20210811)
            val rtnMessage = it.getStringExtra("failreason")
            // 将Serializable数据反序列化成ApkUpgradeInfo对象.
            val obj = it.getSerializableExtra("updatesdk_update_info")
            // No dialog is shown unless the extra deserializes to ApkUpgradeInfo and a stored
            // activity is still alive.
            if (obj != null && obj is ApkUpgradeInfo) {
                weakActivity?.get()?.let { activity ->
                    showHuaWeiUpdateDialog(activity, obj)
                }
            }

        }

    }

    override fun onMarketInstallInfo(intent: Intent?) {

    }

    override fun onMarketStoreError(errorCode: Int) {

    }

    override fun onUpdateStoreError(errorCode: Int) {

    }

}
