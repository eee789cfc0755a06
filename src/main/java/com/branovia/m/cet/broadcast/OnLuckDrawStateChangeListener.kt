/*
 * Callbacks through which LuckDrawManager reports each lottery phase, from the pendant appearing,
 * through the draw, to the pendant ending and reset. The tick methods receive the milliseconds
 * left until the draw begins, and forcedDisplayDialog is true only when checkState reports the
 * current phase again.
 */
package com.branovia.m.cet.broadcast

import com.branovia.m.cet.broadcast.live.LotteryResult
import com.branovia.m.cet.broadcast.live.OnLineInfo.LotteryItem

interface OnLuckDrawStateChangeListener {
    // 挂件出现
    fun onPendantStart(item: LotteryItem?, forcedDisplayDialog: Boolean)

    // 在出现后的某个时间倒计时, 应该显示在倒计时上
    fun onPendantTick(item: LotteryItem?, duration: Long)

    // 开奖前10分钟
    fun onInAMinute(item: LotteryItem?, forcedDisplayDialog: Boolean)

    // 开奖前倒计时
    fun onInAMinuteTick(item: LotteryItem?, duration: Long)

    // 开奖
    fun onLuckDrawStart(item: LotteryItem?, forcedDisplayDialog: Boolean)

    // 开奖结果
    fun onLuckDrawResult(result:LotteryResult,forcedDisplayDialog: Boolean)

    // 开奖结束
    fun onLuckDrawEnd(item: LotteryItem?, forcedDisplayDialog: Boolean)

    // 挂件结束
    fun onPendantEnd(item: LotteryItem?)

    // 抽奖数据被清除
    fun onReset()

}
