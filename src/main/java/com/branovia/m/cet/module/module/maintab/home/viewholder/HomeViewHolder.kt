/*
 * Binds a Block as a titled section holding a nested vertical list of its items. Title and intro
 * are hidden when they are empty. The inner RecyclerView gets a new layout manager and a
 * RecommendCourseAdapter over block.list on each bind, and that adapter also receives two fixed
 * string arguments.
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
import com.branovia.m.cet.module.module.maintab.course.RecommendCourseAdapter

class HomeViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    companion object {
        fun create(parent: ViewGroup): HomeViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.home_frag_item, parent, false)
            return HomeViewHolder(v)
        }
    }

    private val tvTitle by lazy { rootView.findViewById<TextView>(R.id.tvTitle) }
    private val tvIntro by lazy { rootView.findViewById<TextView>(R.id.tvIntro) }
    private val rvItem by lazy { rootView.findViewById<RecyclerView>(R.id.rvItem) }

    fun bind(block: Block) {
        // Both branches set visibility, so a recycled holder hides a title left over from an
        // earlier block.
        if(!block.title.isNullOrEmpty()){
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = block.title
        }else{
            tvTitle.visibility = View.GONE
        }
        if(!block.intro.isNullOrEmpty()){
            tvIntro.visibility = View.VISIBLE
            tvIntro.text = block.intro
        }else{
            tvIntro.visibility = View.GONE
        }
        rvItem.run {
            // The inner list does not take part in nested scrolling, so scrolling is left to the
            // outer list.
            isNestedScrollingEnabled = false
            isFocusableInTouchMode = false
            overScrollMode = View.OVER_SCROLL_NEVER
            // These are replaced on every bind, so the inner list always shows the current block's
            // items.
            layoutManager = LinearLayoutManager(context)
            adapter = RecommendCourseAdapter(context, block.list,"statisticHome","1.3.1.3")
        }
    }
}
