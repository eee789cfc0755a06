/*
 * Binds a Block as a section: a title header above a nested vertical list of the block's entries,
 * drawn by HomeDirectListAdapter.
 */
package com.branovia.m.cet.module.module.maintab.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.data.Block
import com.branovia.m.cet.module.module.maintab.home.adapter.HomeDirectListAdapter

class LiveViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    private val tvTitle: TextView by lazy { rootView.findViewById(R.id.tv_title) }
    private val rvManual: RecyclerView by lazy { rootView.findViewById(R.id.rv_manual) }

    fun bind(item: Block) {
        // The title is set only when it is non-null, so a reused holder keeps its old title for a
        // block without one.
        item.title?.let { tvTitle.text = it }
        // Nested scrolling is turned off on the inner list.
        rvManual.isNestedScrollingEnabled = false
        rvManual.layoutManager = LinearLayoutManager(rvManual.context)
        rvManual.overScrollMode = View.OVER_SCROLL_NEVER
        // A new adapter is built on every bind; when list is null, the adapter from an earlier
        // bind stays attached.
        item.list?.let { rvManual.adapter = HomeDirectListAdapter(rvManual.context, it) }
    }

    companion object {
        fun create(parent: ViewGroup): LiveViewHolder {
            val root = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.fragment_home_manual, parent, false)
            return LiveViewHolder(root)
        }
    }
}
