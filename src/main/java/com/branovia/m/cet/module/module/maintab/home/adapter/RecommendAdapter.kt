/*
 * Renders a diffed list of BlockX items as one of six row kinds, chosen from each item's style.
 * getItemViewType maps the style to a layout resource id. onCreateViewHolder uses that id to
 * inflate the matching holder, and bind repeats the same lookup to cast the holder and call its
 * bind. The three when blocks must stay in step, or a holder is cast to the wrong type.
 */
package com.branovia.m.cet.module.module.maintab.home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.data.BlockX
import com.branovia.m.cet.module.module.maintab.home.viewholder.AbroadViewHolder
import com.branovia.m.cet.module.module.maintab.home.viewholder.LiveOViewHolder
import com.branovia.m.cet.module.module.maintab.home.viewholder.LiveTViewHolder
import com.branovia.m.cet.module.module.maintab.home.viewholder.RawViewHolder
import com.branovia.m.cet.module.module.maintab.home.viewholder.RecommendViewHolder
import com.branovia.m.cet.module.module.maintab.home.viewholder.TrainCampViewHolder

class RecommendAdapter : ListAdapter<BlockX, RecyclerView.ViewHolder>(ItemCallback()) {

    private class ItemCallback : DiffUtil.ItemCallback<BlockX>() {
        /**
         * Two items count as the same row when title and intro both match; areContentsTheSame then
         * compares them with == to decide whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: BlockX, newItem: BlockX): Boolean =
            oldItem.title == newItem.title && oldItem.intro == newItem.intro

        override fun areContentsTheSame(oldItem: BlockX, newItem: BlockX): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.home_frag_traincamp -> TrainCampViewHolder.create(parent)
            R.layout.home_frag_live1 -> LiveOViewHolder.create(parent)
            R.layout.home_frag_live2 -> LiveTViewHolder.create(parent)
            R.layout.home_frag_raw -> RawViewHolder.create(parent)
            R.layout.home_frag_abroad -> AbroadViewHolder.create(parent)
            else -> RecommendViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder, position)
    }

    /**
     * Cast and item both come from the same position, so the holder type matches the one
     * onCreateViewHolder built for that view type.
     */
    private fun bind(holder: RecyclerView.ViewHolder, position: Int) =
        when (getItemViewType(position)) {
            R.layout.home_frag_traincamp -> (holder as TrainCampViewHolder).bind(getItem(position))
            R.layout.home_frag_live1 -> (holder as LiveOViewHolder).bind(getItem(position))
            R.layout.home_frag_live2 -> (holder as LiveTViewHolder).bind(getItem(position))
            R.layout.home_frag_raw -> (holder as RawViewHolder).bind(getItem(position))
            R.layout.home_frag_abroad -> (holder as AbroadViewHolder).bind(getItem(position))
            R.layout.home_recommend -> (holder as RecommendViewHolder).bind(getItem(position))
            else -> {}
        }

    /**
     * Example: style "train_camp" or "member" both give home_frag_traincamp, "1" gives
     * home_frag_live1, and any unlisted value such as "3" gives home_recommend.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position).style) {
            "member", "train_camp" -> R.layout.home_frag_traincamp
            "1" -> R.layout.home_frag_live1
            "2" -> R.layout.home_frag_live2
            "raw" -> R.layout.home_frag_raw
            "abroad" -> R.layout.home_frag_abroad
            else -> R.layout.home_recommend

        }
}
