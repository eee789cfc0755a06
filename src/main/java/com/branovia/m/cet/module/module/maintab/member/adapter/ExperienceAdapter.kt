/*
 * Lists ExperienceRoyalty entries. Each row shows either a nested selectable list (style "1") or
 * HTML content. A tap in a nested list marks that entry as selected, refreshes the nested list,
 * and passes the entry's id to the constructor's listener. Every row shares that one listener.
 */
package com.branovia.m.cet.module.module.maintab.member.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.module.maintab.member.data.ExperienceRoyalty

class ExperienceAdapter constructor(private val listener: (id: String) -> Unit) : ListAdapter<ExperienceRoyalty, ExperienceAdapter.ViewHolder>(ItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.member_experience_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    /**
     * Child views are looked up lazily on first use and then cached for the life of the holder.
     */
    class ViewHolder constructor(rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val tvTitle by lazy {
            rootView.findViewById<TextView>(R.id.tvTitle)
        }
        private val tvIntro by lazy { rootView.findViewById<TextView>(R.id.tvIntro) }
        val rvItem by lazy { rootView.findViewById<RecyclerView>(R.id.rvItem) }
        private val tvContent by lazy { rootView.findViewById<TextView>(R.id.tvContent) }

        fun bind(experienceRoyalty: ExperienceRoyalty, listener: (id: String) -> Unit) {
            tvTitle.text = experienceRoyalty.title
            tvIntro.text = experienceRoyalty.intro
            // Only style "1" shows the nested list. Any other style, null included, shows content,
            // and only when it is non-empty.
            if (experienceRoyalty.style == "1") {
                tvContent.visibility = View.GONE
                rvItem.visibility = View.VISIBLE
                // A new nested adapter is made on every bind. Its callback receives the index of
                // the tapped entry.
                var expAdapter = ExperienceItemAdapter {
                    if (null != experienceRoyalty.list && experienceRoyalty.list.isNotEmpty()) {
                        // Sets signClick true for the tapped index and false for the rest of this
                        // row. For example, tapping index 2 of 4 gives false, false, true, false.
                        // Selections in other rows are left as they were.
                        experienceRoyalty.list.forEachIndexed { index, experienceList ->
                            experienceList.signClick = index == it
                        }
                        // The flags are changed in place on the same list, so a full refresh is
                        // needed to redraw them.
                        rvItem.adapter?.notifyDataSetChanged()
                        listener(experienceRoyalty.list[it].id)
                    }
                }
                rvItem.adapter = expAdapter
                expAdapter.submitList(experienceRoyalty.list)
            } else {
                tvContent.visibility = View.GONE
                rvItem.visibility = View.GONE
                if (!experienceRoyalty.content.isNullOrEmpty()) {
                    tvContent.visibility = View.VISIBLE
                    // Content is rendered as HTML through Utils.setHtml.
                    tvContent.text = Utils.setHtml(experienceRoyalty.content)
                }
            }
        }

    }

    /**
     * Both checks use ==, so item identity and item content are judged by the same equality.
     */
    private class ItemCallback : DiffUtil.ItemCallback<ExperienceRoyalty>() {
        override fun areItemsTheSame(oldItem: ExperienceRoyalty, newItem: ExperienceRoyalty): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ExperienceRoyalty, newItem: ExperienceRoyalty): Boolean {
            return oldItem == newItem
        }

    }

}
