/*
 * A process-wide singleton that keeps the newest StatisticItems in insertion order and logs each
 * one as JSON.
 */
package com.branovia.m.cet.module.statistic.manager

import com.google.gson.Gson
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.module.statistic.domain.StatisticItem

/**
 * Collects the statistic events of the process (kept in order, at most MAX_ITEMS) and logs each.
 */
class StatisticManager private constructor() {

    private val items = ArrayList<StatisticItem>()

    fun insert(item: StatisticItem) {
        synchronized(items) {
            // With 500 items held, the oldest at index 0 is dropped before adding, so the size
            // stays at 500.
            if (items.size >= MAX_ITEMS) items.removeAt(0)
            items.add(item)
        }
        // Logging runs outside the lock, so other inserts are not held up.
        LogUtil.d("statistic: " + Gson().toJson(item))
    }

    companion object {
        private const val MAX_ITEMS = 500

        @Volatile
        private var instance: StatisticManager? = null

        fun getInstance(): StatisticManager {
            // Double-checked locking on the @Volatile field creates a single instance even when
            // first called from several threads.
            if (instance == null)
                synchronized(this) {
                    if (instance == null)
                        instance = StatisticManager()
                }
            return instance!!
        }
    }
}
