/*
 * Binds one BlockX entry to a home_frag_live2 row, with an optional button label, a title, an
 * intro text and a tap that opens the page given by product_type, title and url.
 */
package com.branovia.m.cet.module.module.maintab.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.data.BlockX

class LiveTViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    private val tvBtn: TextView by lazy { rootView.findViewById(R.id.tvBtn) }
    private val tvTitle: TextView by lazy { rootView.findViewById(R.id.tvTitle) }
    private val tvIntro: TextView by lazy { rootView.findViewById(R.id.tvIntro) }
    private val root: ConstraintLayout by lazy { rootView.findViewById(R.id.root) }

    fun bind(item: BlockX) {
        // Hidden first, because the holder is reused; an item with an empty btn must not show the
        // previous item's label.
        tvBtn.visibility = View.GONE
        if (!item?.btn.isNullOrEmpty()) {
            tvBtn.visibility = View.VISIBLE
            tvBtn.text = item?.btn
        }

        // Title and intro are assigned unconditionally, so a null value clears the text left by an
        // earlier bind.
        tvTitle.text = item?.title
        tvIntro.text = item?.intro
        // Re-registered on each bind so the click always uses the item currently shown.
        root.setOnClickListener {
            PageIndexUtils.startNextActivity(
                itemView.context,
                item?.product_type,
                item?.title,
                item?.url
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup): LiveTViewHolder {
            val root = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.home_frag_live2, parent, false)
            return LiveTViewHolder(root)
        }
    }
}
