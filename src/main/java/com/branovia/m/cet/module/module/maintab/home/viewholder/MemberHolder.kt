/*
 * Shows a home-page member block as a nested vertical list: the inflated row layout is itself a
 * RecyclerView, and each bind gives it a new linear layout manager and a HomeMemberAdapter over
 * the block's list.
 */
package com.branovia.m.cet.module.module.maintab.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.data.Block
import com.branovia.m.cet.module.module.maintab.home.adapter.HomeMemberAdapter

class MemberHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    /**
     * The cast requires the root of home_fragment_member to be a RecyclerView. A new adapter is
     * built on every bind, so a recycled holder never keeps the previous block's items.
     */
    fun bind(item: Block) {
        (itemView as RecyclerView).apply {
            isFocusableInTouchMode = false
            layoutManager = LinearLayoutManager(context)
            adapter = HomeMemberAdapter(context, item.list)
        }
    }

    companion object {
        fun create(parent: ViewGroup): MemberHolder {
            return MemberHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_fragment_member, parent, false)
            )
        }
    }
}
