/*
 * Lists the choices of a style "1" experience section in a ListAdapter. DiffUtil matches rows by
 * id and treats them as unchanged when they are equal. Each row shows its title and, when
 * signClick is set, a visible check mark and the selected state. A tap only reports the row index,
 * so the owner must update signClick and submit a new list to move the check.
 */
package com.branovia.m.cet.module.module.maintab.member.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.databinding.MemberExperienceItemItemBinding
import com.branovia.m.cet.module.module.maintab.member.data.ExperienceList

/**
 * The choices of a style "1" experience section. A tap hands the row's index to the listener; the
 * chosen row (signClick) shows its check mark.
 */
class ExperienceItemAdapter constructor(private val listener: (position: Int) -> Unit) :
    ListAdapter<ExperienceList, ExperienceItemAdapter.ViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MemberExperienceItemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvTitle.text = item.title
        // INVISIBLE rather than GONE keeps the mark's space, so the title does not shift when
        // selection changes.
        holder.binding.imageView.visibility = if (item.signClick) View.VISIBLE else View.INVISIBLE
        // The selected flag lets a state-list background on the row mark the chosen choice.
        holder.binding.clRoot.isSelected = item.signClick
        // The position is read when the tap happens, not at bind time, so a row moved since
        // binding still reports its current index.
        holder.binding.clRoot.setOnClickListener { listener(holder.adapterPosition) }
    }

    class ViewHolder(val binding: MemberExperienceItemItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class ItemCallback : DiffUtil.ItemCallback<ExperienceList>() {
        override fun areItemsTheSame(oldItem: ExperienceList, newItem: ExperienceList) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ExperienceList, newItem: ExperienceList) = oldItem == newItem
    }
}
