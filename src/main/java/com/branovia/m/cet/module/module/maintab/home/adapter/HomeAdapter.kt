/*
 * Drives the home feed as a ListAdapter of Block items, so each submitted list is diffed by
 * ItemCallback and only changed rows are rebound. getItemViewType maps a block's style to a layout
 * id, and both onCreateViewHolder and onBindViewHolder switch on that id to pick one of four
 * holder classes. The three methods must stay in step: a style mapped to a new layout here needs a
 * matching branch in both switches, or the cast in onBindViewHolder fails.
 */
package com.branovia.m.cet.module.module.maintab.home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.data.Block
import com.branovia.m.cet.module.module.maintab.home.viewholder.HomeViewHolder
import com.branovia.m.cet.module.module.maintab.home.viewholder.LiveViewHolder
import com.branovia.m.cet.module.module.maintab.home.viewholder.MemberHolder
import com.branovia.m.cet.module.module.maintab.home.viewholder.NoticeViewHolder

class HomeAdapter : ListAdapter<Block, RecyclerView.ViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any id not matched here, including home_frag_item for unknown styles, gets a
            // HomeViewHolder.
            R.layout.fragment_home_notice ->
                NoticeViewHolder.create(parent)
            R.layout.fragment_home_manual -> {
                LiveViewHolder.create(parent)
            }
            R.layout.home_fragment_member ->
                MemberHolder.create(parent)
            else ->
                HomeViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.fragment_home_notice -> {
                (holder as NoticeViewHolder).bind(getItem(position))
            }
            R.layout.fragment_home_manual -> {
                (holder as LiveViewHolder).bind(getItem(position))
            }
            R.layout.home_fragment_member -> {
                (holder as MemberHolder).bind(getItem(position))
            }
            else -> {
                (holder as HomeViewHolder).bind(getItem(position))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A style other than "welfare", "member" or "message" falls to home_frag_item.
        return when (this.getItem(position).style) {
            "welfare" ->
                R.layout.fragment_home_manual
            "member" ->
                R.layout.home_fragment_member
            "message" ->
                R.layout.fragment_home_notice
            else ->
                R.layout.home_frag_item
        }

    }

    private class ItemCallback : DiffUtil.ItemCallback<Block>() {
        // 新老有可能是同一个item
        override fun areItemsTheSame(oldItem: Block, newItem: Block): Boolean {
            // Blocks are the same item when style, title and list are equal. Two member blocks
            // count as different items whenever either list is empty, the sizes differ, or their
            // first entries have different images. Any exception while comparing gives false, so
            // the row is treated as replaced.
            return try {

                // 会员块的图片或列表变化时视为不同的item
                val diffMemberImg =
                    oldItem.style == "member" && newItem.style == "member" && (oldItem.list.isEmpty() || newItem.list.isEmpty() || oldItem.list.size != newItem.list.size || oldItem.list[0].image != newItem.list[0].image)
                (oldItem.style == newItem.style && oldItem.title == newItem.title
                        && oldItem.list == newItem.list
                        && !diffMemberImg)

            } catch (e: Exception) {
                false
            }
        }

        // 同一个item 可以判断里面内容是不是一样的
        override fun areContentsTheSame(oldItem: Block, newItem: Block): Boolean {
            // Contents are compared by serialising both lists to JSON with Gson and comparing the
            // strings, so only list data counts here. A serialisation error reports the contents
            // as changed, which forces a rebind.
            return try {
                val gson = Gson()
                val oldItemContent = gson.toJson(oldItem.list)
                val newItemContent = gson.toJson(newItem.list)
                oldItemContent == newItemContent
            } catch (e: Exception) {
                false
            }

        }
    }
}
