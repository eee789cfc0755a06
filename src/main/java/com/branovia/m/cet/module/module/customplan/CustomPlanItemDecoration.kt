package com.branovia.m.cet.module.module.customplan

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal gap between the plan cards of the carousel: 6dp on each side of every card.
 */
class CustomPlanItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (6 * view.resources.displayMetrics.density).toInt()
        outRect.set(gap, 0, gap, 0)
    }
}
