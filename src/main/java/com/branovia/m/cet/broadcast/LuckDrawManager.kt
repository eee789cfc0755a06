/*
 * Schedules a lottery item's phases on timers and reports them to one listener. setUp stores the
 * item list, filter picks the first item whose pendant has not ended, and addMissions turns that
 * item's second-based timestamps into millisecond boundaries. For the phase already reached it
 * fires callbacks at once, and it starts a CountDownTimer for each boundary still ahead. The
 * timers share this object's fields and read currentLottery and listener only when they fire, so
 * reset must cancel them before new data is loaded. When a pendant ends, the next item is picked
 * and scheduled the same way.
 */
package com.branovia.m.cet.broadcast

import android.os.CountDownTimer
import com.branovia.m.cet.broadcast.live.LotteryResult
import com.branovia.m.cet.broadcast.live.OnLineInfo.LotteryInfo
import com.branovia.m.cet.broadcast.live.OnLineInfo.LotteryItem
import java.text.SimpleDateFormat
import java.util.Calendar

object LuckDrawManager {

    /**
     * Sign of the loaded info; an equal sign in setUp means the same data, so the running timers
     * are kept.
     */
    private var sign = ""
    private var lotterys: List<LotteryItem>? = null
    /**
     * Every started timer is kept here so reset can cancel them all.
     */
    private val timers: MutableList<CountDownTimer> = ArrayList()

    /**
     * Item being scheduled; timer callbacks read this field when they fire, not when they are
     * created.
     */
    private var currentLottery: LotteryItem? = null
    private var listener: OnLuckDrawStateChangeListener? = null

    /**
     * Phase boundaries in epoch milliseconds, filled by initTimes from currentLottery's
     * second-based fields.
     */
    private var pendantBeginTime = 0L
    private var pendantEndTime = 0L
    private var inAMinuteTime = 0L
    private var beginTime = 0L
    private var endTime = 0L

    /**
     * @param info 抽奖详情
     * 由于每次进入直播间，都会刷新抽奖详情，所以这里写了个标志位sign用来判断是否需要刷新
     */
    fun setUp(info: LotteryInfo, listener: OnLuckDrawStateChangeListener) {
        // With the same sign only the listener is swapped; running timers read the field, so they
        // report to the new listener.
        if (sign == info.sign) {
            this.listener = listener
            return
        }
        // Old timers are cancelled before filter and addMissions run, otherwise the old item's
        // timers would keep firing.
        reset()
        sign = info.sign
        lotterys = info.delay
        this.listener = listener
        filter()
        addMissions()
    }

    /**
     * 设置一些初始值
     */
    fun reset() {
        sign = ""
        lotterys = null
        currentLottery = null
        pendantBeginTime = 0L
        inAMinuteTime = 0L
        beginTime = 0L
        endTime = 0L
        pendantEndTime = 0L

        for (timer in timers) {
            timer.cancel()
        }
        timers.clear()

        // The listener is not cleared, so onReset reaches whichever listener was last set.
        listener?.onReset()
    }

    /**
     * 这里过滤掉已经结束了的任务
     */

    internal fun filter() {
        // Picks the first item whose pendant end (seconds times 1000) is after now; the return
        // leaves filter itself because forEach is inline. If no item qualifies, currentLottery
        // keeps its earlier value.
        lotterys?.forEach {
            val current = System.currentTimeMillis()
            if (it.pendant.end.toLong() * 1000L > current) {
                currentLottery = it
                return
            }
        }
    }

    fun getNextTime(): String {
        try {
            var currentPosition = -1
            // Index of the item with the same url as currentLottery; if urls repeat, the last
            // match wins.
            lotterys?.forEachIndexed { index, item ->
                if (item.url == currentLottery?.url) {
                    currentPosition = index
                }
            }
            // The increment moves to the following item: current at index 1 of 3 gives index 2,
            // whose begin is formatted as HH:mm, while the last item gives an empty string.
            if (currentPosition >= 0 && ++currentPosition < (lotterys?.size
                    ?: 0)
            ) {
                val nextLotteryItem = lotterys!![currentPosition]
                return getHMS(nextLotteryItem.begin.toLong() * 1000L) ?: ""
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
        return ""
    }

    fun getHMS(timeTemp: Long): String? {
        val format: SimpleDateFormat
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeTemp
        // 24-hour hours and minutes in the device's default time zone.
        format = SimpleDateFormat("HH:mm")
        return format.format(calendar.time)
    }

    private fun initTimes() {
        currentLottery?.run {
            pendantBeginTime = pendant.begin.toLong() * 1000L
            // 在开奖前10分钟通知
            inAMinuteTime = (begin.toLong() - 60L * 10) * 1000L
            beginTime = begin.toLong() * 1000L
            endTime = end.toLong() * 1000L
            pendantEndTime = pendant.end.toLong() * 1000L
            // Keeps the notice after the pendant appears: with begin 1000 s and pendant begin 500
            // s, the notice time of 400000 ms moves to 501000 ms.
            if (inAMinuteTime <= pendantBeginTime) {
                inAMinuteTime = pendantBeginTime + 1000L
            }
        }
    }

    internal fun addMissions() {
        // Without a chosen item nothing is scheduled.
        currentLottery ?: return
        initTimes()
        val current = System.currentTimeMillis()

        // Each boundary still ahead gets a timer, and each phase already under way is reported at
        // once with forcedDisplayDialog false; the checks run in phase order, so a late entry
        // reports earlier phases before later ones.
        if (current < pendantBeginTime) {
            addPendantStartMission(pendantBeginTime)
        }

        if (current in pendantBeginTime until pendantEndTime) {
            listener?.onPendantStart(currentLottery, false)
        }

        // Countdown to the draw begin while the pendant is shown; before the pendant appears, the
        // pendant-start timer starts it instead.
        if (current in pendantBeginTime until beginTime) {
            addPendantTickMission(beginTime - current)
        }

        if (current < inAMinuteTime) {
            addInAMinuteMission(inAMinuteTime)
        }

        if (current in inAMinuteTime until beginTime) {
            listener?.onInAMinute(currentLottery, false)
            addTickMission(beginTime - current)
        }

        if (current < beginTime) {
            addLuckDrawStartMission(beginTime)
        }

        if (current in beginTime until endTime) {
            // A result already present on the item is shown instead of the start state.
            if (currentLottery?.result == null) {
                listener?.onLuckDrawStart(currentLottery, false)
            } else {
                listener?.onLuckDrawResult(currentLottery!!.result!!, false)
            }

        }

        if (current < endTime) {
            addLuckDrawEndMission(endTime)
        }

        if (current in endTime until pendantEndTime) {
            listener?.onLuckDrawEnd(currentLottery, false)
        }

        if (current < pendantEndTime) {
            addPendantEndMission(pendantEndTime)
        }

        // Once past the pendant end, the item is only reported as ended and no timers are added
        // for it.
        if(current>pendantEndTime){
            listener?.onPendantEnd(currentLottery)
        }

    }

    private fun addPendantStartMission(time: Long) {
        val duration = time - System.currentTimeMillis()
        // An interval equal to the duration makes this work as a one-shot timer: the work sits in
        // onFinish, and onTick does nothing.
        val timer = object : CountDownTimer(duration, duration) {
            override fun onFinish() {
                listener?.onPendantStart(currentLottery, false)
                // Starts the countdown to the draw begin; addPendantTickMission skips it when that
                // time has passed.
                addPendantTickMission(beginTime - System.currentTimeMillis())
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        timer.start()
        timers.add(timer)
    }

    private fun addPendantTickMission(duration: Long) {
        if (duration <= 0L) return
        // Ticks about once a second with the milliseconds left until the draw begin.
        val timer = object : CountDownTimer(duration, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                listener?.onPendantTick(currentLottery, millisUntilFinished)
            }

            override fun onFinish() {
            }
        }
        timer.start()
        timers.add(timer)
    }

    private fun addInAMinuteMission(time: Long) {
        val duration = time - System.currentTimeMillis()
        val timer = object : CountDownTimer(duration, duration) {
            override fun onFinish() {
                listener?.onInAMinute(currentLottery, false)
                // The remaining time is computed from the item's begin seconds at the moment this
                // timer fires.
                currentLottery?.begin?.run {
                    addTickMission(this.toLong() * 1000L - System.currentTimeMillis())
                }

            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        timer.start()
        timers.add(timer)
    }

    /**
     * Per-second countdown to the draw begin that follows the ten-minute notice.
     */
    internal fun addTickMission(duration: Long) {
        val timer = object : CountDownTimer(duration, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                listener?.onInAMinuteTick(currentLottery, millisUntilFinished)
            }

            override fun onFinish() {
            }
        }
        timer.start()
        timers.add(timer)
    }

    private fun addLuckDrawStartMission(time: Long) {
        val duration = time - System.currentTimeMillis()
        val timer = object : CountDownTimer(duration, duration) {
            override fun onFinish() {
                listener?.onLuckDrawStart(currentLottery, false)
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        timer.start()
        timers.add(timer)
    }

    private fun addLuckDrawEndMission(time: Long) {
        val duration = time - System.currentTimeMillis()
        val timer = object : CountDownTimer(duration, duration) {
            override fun onFinish() {
                listener?.onLuckDrawEnd(currentLottery, false)
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        timer.start()
        timers.add(timer)
    }

    private fun addPendantEndMission(time: Long) {
        val duration = time - System.currentTimeMillis()
        val timer = object : CountDownTimer(duration, duration) {
            override fun onFinish() {
                listener?.onPendantEnd(currentLottery)
                // Identity check: only a different item chosen by filter gets scheduled; when
                // filter finds no later item, currentLottery stays the same and the chain stops.
                val previous = currentLottery
                filter()
                if (currentLottery !== previous) addMissions()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        timer.start()
        timers.add(timer)

    }

    /**
     * Reports the current phase again with forcedDisplayDialog true and starts no timers; here the
     * pendant-start range stops at inAMinuteTime, so it does not overlap the later phases.
     */
    fun checkState() {
        currentLottery ?: return
        val current = System.currentTimeMillis()

        if (current in (pendantBeginTime) until inAMinuteTime) {
            listener?.onPendantStart(currentLottery, true)
        }

        if (current in inAMinuteTime until beginTime) {
            listener?.onInAMinute(currentLottery, true)
        }

        if (current in beginTime until endTime) {
            if (currentLottery?.result == null) {
                listener?.onLuckDrawStart(currentLottery, true)
            } else {
                listener?.onLuckDrawResult(currentLottery!!.result!!, true)
            }
        }

        if (current in endTime until pendantEndTime) {
            listener?.onLuckDrawEnd(currentLottery, true)
        }

        if(current>pendantEndTime){
            listener?.onPendantEnd(currentLottery)
        }
    }

    /**
     * Passes an incoming result straight to the listener without storing it on currentLottery.
     */
    fun notifyResult(result: LotteryResult) {
        listener?.onLuckDrawResult(result, false)
    }
}
