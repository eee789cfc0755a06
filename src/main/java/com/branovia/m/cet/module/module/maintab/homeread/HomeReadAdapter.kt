/*
 * Binds Exercise sections to cards with a title, an intro and a nested RecyclerView. That nested
 * list gets its own HomeReadItemAdapter. ListAdapter diffs each new list with HomeReadDiffCallback
 * and updates only the rows that changed.
 */
package com.branovia.m.cet.module.module.maintab.homeread

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.data.Exercise

class HomeReadAdapter : ListAdapter<Exercise, HomeReadAdapter.ViewHolder>(HomeReadDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeReadAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.homerlwt_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = getItem(position)
        // The bound Exercise is stored as the row view's tag, so code that holds only the view can
        // read its item.
        holder.itemView.tag = current
        holder.bind(current)
    }

    class HomeReadDiffCallback : DiffUtil.ItemCallback<Exercise>() {
        override fun areItemsTheSame(oldItem: Exercise, newItem: Exercise): Boolean {
            // Identity is the title plus the list size. Two sections titled the same with three
            // items each match. A section growing from three to four items counts as a new item:
            // one row is removed and another inserted, rather than changed in place.
            return  oldItem.title==newItem.title&&oldItem.list?.size==newItem.list?.size
        }

        override fun areContentsTheSame(oldItem: Exercise, newItem: Exercise): Boolean {
            // Relies on Exercise's equals implementation to decide whether a matched row must be
            // rebound.
            return oldItem == newItem
        }
    }

    /**
     * Child views are looked up once per holder, on first use, and then reused across every later
     * bind.
     */
    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val tvTitle by lazy {
            itemView.findViewById<TextView>(R.id.tvTitle)
        }
        private val tvIntro by lazy {
            itemView.findViewById<TextView>(R.id.tvIntro)
        }
        private val frvItem by lazy {
            itemView.findViewById<RecyclerView>(R.id.frvItem)
        }
        fun bind(exercise: Exercise) {
            tvTitle.text=exercise.title
            tvIntro.text=exercise.intro
            // Each bind creates a fresh inner adapter. With a null or empty list, frvItem is left
            // without an adapter.
            frvItem.adapter=null
            exercise.list?.let {
                if (it.isNotEmpty()) {
                    val  familiarRecyclerViewItemAdapter=HomeReadItemAdapter()
                    frvItem.adapter=familiarRecyclerViewItemAdapter
                    // The Exercise's own list is submitted, not a copy.
                    familiarRecyclerViewItemAdapter.submitList(exercise.list)
                }
            }
        }
    }
}
