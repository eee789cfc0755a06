/*
 * Builds one statistics record for Gson serialization, with the SerializedName keys fixing the
 * JSON field names. Device, app, network, user and timestamp fields are read from shared
 * singletons when the object is constructed, so each instance is a snapshot of that moment.
 * Callers set the spm fields, call enter() when a page appears and exit() when it is left to
 * record times and the stay length, and call takeAlign() to pad spm values to seven dot-separated
 * segments ending in a module code read from preferences.
 */
package com.branovia.m.cet.module.statistic.domain

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.branovia.m.cet.base.library.align.TimeAlignUtil
import com.branovia.m.cet.base.library.channel.ChannelUtil
import com.branovia.m.cet.global.utils.SPU
import com.branovia.m.cet.global.utils.UserModle
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity
import com.branovia.m.cet.module.statistic.utils.AppInfoUtil
import com.branovia.m.cet.module.statistic.utils.ContextUtil
import com.branovia.m.cet.module.statistic.utils.DeviceUtil
import com.branovia.m.cet.module.statistic.utils.GuiIPUtil
import com.branovia.m.cet.module.statistic.utils.NetworkUtil
import com.library.mobile.MobileSecurityUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 统计详情
 */
class StatisticItem {
    /**
     * 操作系统类型
     */
    @SerializedName("os")
    var operatingSystem: String = "Android"
    /**
     * 操作系统版本
     */
    @SerializedName("os_version")
    var operatingSystemVersion: String = DeviceUtil.getInstance().systemVersionName
    /**
     * 设备所属的厂商#品牌#型号
     */
    @SerializedName("device")
    var deviceInfo: String = "${DeviceUtil.getInstance().deviceManufacturer}#${DeviceUtil.getInstance().deviceBrand}#${DeviceUtil.getInstance().deviceModel}"
    /**
     * 设备唯一标识
     */
    @SerializedName("device_id")
    var deviceId: String = MobileSecurityUtil.getInstance().oaid
    /**
     * 设备尺寸
     */
    @SerializedName("screen_size")
    var deviceSize: String = "${DeviceUtil.getInstance().deviceHeight}x${DeviceUtil.getInstance().deviceWidth}"
    /**
     * 设备已root 1:已root; 否则为：2
     */
    @SerializedName("jail_break")
    var deviceRoot: String = if (DeviceUtil.getInstance().isDeviceRooted) "1" else "2"
    /**
     * 应用下载渠道
     */
    @SerializedName("app_channel")
    var applicationChannel: String? = ChannelUtil.getInstance().getChannel(ContextUtil.getInstance().context)
    /**
     * 应用版本
     */
    @SerializedName("app_version")
    var applicationVersion: String = AppInfoUtil.getInstance().appVersionName
    /**
     * 用户IP地址
     */
    @SerializedName("ip")
    var userIPAddress: String = GuiIPUtil.getInstance().guiIPAddress
    /**
     * 用户手机运营商
     */
    @SerializedName("network_operator")
    var networkOperatorName: String = NetworkUtil.getInstance().networkOperatorName

    /**
     * 用户网络类型
     */
    @SerializedName("network_mode")
    var networkMode: String = NetworkUtil.getInstance().networkMode
    /**
     * 用户ID,非必填项
     */
    @SerializedName("uid")
    var userIdentity: String? = getUserId()
    /**
     * 事件发生的类型,如:点击:click
     */
    @SerializedName("event_type")
    var eventType: String = "click"

    /**
     * 事件发生的时间,时间戳(秒)
     */
    @SerializedName("event_timestamp")
    var eventTime: String = getTimeSecond()

    /**
     * 用户点击行为所在位置（也有可能是某个元素的曝光）
     * 对齐为7段，最后一位为模块（103:CET4,104:CET6）
     */
    @SerializedName("spm")
    var superPositionModel: String? = null

    /**
     * 来源spm
     */
    @SerializedName("refer_spm")
    var fromSPM: String? = null

    /**
     * 进入模块或page的时间
     */
    @SerializedName("enter_timestamp")
    var enterTime: String? = null

    /**
     * 离开模块或page的时间
     */
    @SerializedName("leave_timestamp")
    var leaveTime: String? = null

    /**
     * 离开模块page距离进入时间差
     */
    @SerializedName("remain")
    var remainTime: String? = null

    /**
     * 数据参数
     */
    @SerializedName("data")
    var businessData: String? = null

    /**
     * Serialized under the key "browser_percent"; it holds a number as text, such as "100".
     */
    @SerializedName("browser_percent")
    var browsePercent: String? = null


    /**
     * 用户进入当前页进入事件
     */
    fun enter() {
        // Overwrites any earlier entry time, so the stay is measured from the last call.
        enterTime = getTimeSecond()
    }

    /**
     * 用户离开当前页离开事件
     */
    fun exit() {
        leaveTime = getTimeSecond()
        // If enter() was never called, enterTime is null and remainTime keeps its previous value.
        if (leaveTime != null && enterTime != null)
            // The difference is in whole seconds because both values come from getTimeSecond();
            // for example, "1700" minus "1640" gives "60".
            remainTime = (leaveTime!!.toLong() - enterTime!!.toLong()).toString()

        // Re-reads the user ID and IP on exit, so a login or network change after construction
        // shows up in the record.
        refresh()
    }

    /**
     * 刷新
     */
    fun refresh() {
        userIdentity = getUserId()
        userIPAddress = GuiIPUtil.getInstance().guiIPAddress
    }

    /**
     * 获取用户ID
     */
    private fun getUserId(): String? {
        // Null when the user is not logged in, so "uid" stays optional.
        return if (UserModle.getInstance().isLogin) UserModle.getInstance().userid.toString() else null
    }

    private fun getFormatTime(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time)
    }

    /**
     * 服务器对齐后的当前时间戳(秒)
     */
    private fun getTimeSecond(): String {
        // Integer division drops the milliseconds, so 1234567 ms becomes "1234". The clock is
        // aligned with the server, not the device.
        return (TimeAlignUtil.getInstance().serverCurrentTimeMillis / 1000).toString() + ""
    }

    /**
     * Must run after both spm fields are set; it replaces each with its padded form, or with null
     * if it was empty.
     */
    fun takeAlign() {
        superPositionModel = takeAlign(superPositionModel)
        fromSPM = takeAlign(fromSPM)
    }

    private fun takeAlign(sourceTarget: String?): String? {
        sourceTarget?.let {
            if (!TextUtils.isEmpty(sourceTarget)) {
                // A non-empty string always splits into at least one segment.
                val SPMs = sourceTarget!!.split(".")
                // Values that already have seven or more segments are returned unchanged, with no
                // module code added.
                if (SPMs.size < 7) {
                    val finallySPM = StringBuilder()
                    for (spm in SPMs) {
                        // Empty segments, as in "a..b", are written as "0".
                        finallySPM.append(if (TextUtils.isEmpty(spm)) "0" else spm).append(".")
                    }
                    // Adds 6 minus n zero segments, so with the module code the result always has
                    // seven. For example, "a..b" becomes "a.0.b.0.0.0.103".
                    for (i in 1 until 7 - SPMs.size) {
                        finallySPM.append("0.")
                    }
                    finallySPM.append(lastPlace())
                    return finallySPM.toString()
                } else
                    return sourceTarget
            }
        }
        // Reached for both null and empty input.
        return null
    }

    private fun lastPlace(): String {
        // Module code: "103" when the stored CET choice is "cet4" (also the default if nothing is
        // stored), otherwise "104".
        return if ("cet4" == SPU.getStringPreference(ContextUtil.getInstance().context, HomeActivity.CET, "cet4")) "103" else "104"
    }

}
