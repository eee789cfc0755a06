/*
 * Holds the business module, spm and JSON payload for one event, plus an optional source spm.
 */
package com.branovia.m.cet.module.statistic.event

class ComplexEvent(
        val businessModule: String,
        val superPositionModel: String,
        val businessJson: String
) {
    var fromSPM: String? = null
}
