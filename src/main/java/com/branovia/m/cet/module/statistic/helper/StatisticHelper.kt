/*
 * Turns an spm, optional business data and a browse percentage into a StatisticItem and passes it
 * to StatisticManager for insertion. The helper is a lazily created, process-wide singleton.
 */
package com.branovia.m.cet.module.statistic.helper

import com.branovia.m.cet.module.statistic.domain.StatisticItem
import com.branovia.m.cet.module.statistic.manager.StatisticManager

class StatisticHelper {

    fun trackedEvent(superPositionModel: String) {
        // Defaults to no business data and a browse percentage of 100.
        trackedEvent(superPositionModel, null, 100)
    }

    fun trackedEvent(superPositionModel: String, businessData: String?, browsePercent: Int) {
        StatisticItem().apply {
            this.superPositionModel = superPositionModel
            this.businessData = businessData
            this.browsePercent = browsePercent.toString() + ""
            // The item is inserted without calling takeAlign(), so its spm is stored as given.
            StatisticManager.getInstance().insert(this)
        }
    }

    companion object {
        /**
         * Volatile makes the published instance visible to all threads once assigned.
         */
        @Volatile
        private var instance: StatisticHelper? = null

        fun getInstance(): StatisticHelper {
            if (instance == null)
                // The second null check inside the lock stops two threads from each creating an
                // instance.
                synchronized(this) {
                    if (instance == null)
                        instance = StatisticHelper()
                }
            return instance!!
        }

    }

}
