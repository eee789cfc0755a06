/*
 * Shows a nullable list of BlockX items, building and binding each row with TrainCampViewHolder; a
 * null list yields zero rows.
 */
package com.branovia.m.cet.module.module.maintab.home.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.module.module.data.BlockX
import com.branovia.m.cet.module.module.maintab.home.viewholder.TrainCampViewHolder

class HomeMemberAdapter(val context: Context, var list: List<BlockX>?) :
    RecyclerView.Adapter<TrainCampViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainCampViewHolder =
        TrainCampViewHolder.create(parent)

    override fun getItemCount(): Int = list?.size ?:0

    override fun onBindViewHolder(holder: TrainCampViewHolder, position: Int) {
        // A null list binds nothing, matching the 0 that getItemCount returns for it.
        list?.let { holder.bind(it[position]) }
    }

}
