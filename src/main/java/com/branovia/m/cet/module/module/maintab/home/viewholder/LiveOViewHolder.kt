/*
 * Binds one BlockX entry to a home_frag_live1 row. It fills the title, an optional intro line, an
 * optional description, an image and an optional button label, and makes a tap on the row open the
 * page given by product_type, title and url. Views are looked up lazily on first use and then
 * cached, so each recycled holder searches its layout only once per view.
 */
package com.branovia.m.cet.module.module.maintab.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.data.BlockX
import com.branovia.m.cet.module.module.maintab.Utils

class LiveOViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    private val tvAuthor: TextView by lazy { rootView.findViewById(R.id.tvAuthor) }
    private val tvTitle: TextView by lazy { rootView.findViewById(R.id.tvTitle) }
    private val tvIntro: TextView by lazy { rootView.findViewById(R.id.tvIntro) }
    private val imgAuthor: ImageView by lazy { rootView.findViewById(R.id.imgAuthor) }
    private val root: ConstraintLayout by lazy { rootView.findViewById(R.id.root) }
    private val llLiveBtn: LinearLayout by lazy { rootView.findViewById(R.id.llLiveBtn) }
    private val tvBtn: TextView by lazy { rootView.findViewById(R.id.tvBtn) }

    fun bind(item: BlockX) {
        tvTitle.text = item?.title
        // Each optional view is reset to GONE before it is shown, because holders are reused.
        // Without the reset, a row with no intro would keep the previous row's text visible. The
        // intro field fills tvAuthor, and desc fills tvIntro.
        tvAuthor.visibility = View.GONE
        if (!item?.intro.isNullOrEmpty()) {
            tvAuthor.visibility = View.VISIBLE
            tvAuthor.text = item?.intro
        }

        tvIntro.visibility = View.GONE
        if (!item?.desc.isNullOrEmpty()) {
            tvIntro.visibility = View.VISIBLE
            tvIntro.text = item?.desc
        }

        // The size argument is 20 * 2 = 40 dp converted to pixels for this device, for example 120
        // px at density 3.0.
        Utils.load(
            imgAuthor,
            item?.image,
            SizeUtil.dip2px(itemView.context, 20 * 2F),
        )

        // The listener captures this item and is replaced on every bind, so a recycled row opens
        // the page of its current item.
        root.setOnClickListener {
            PageIndexUtils.startNextActivity(
                itemView.context,
                item?.product_type,
                item?.title,
                item?.url
            )
        }

        // The button row follows the same reset-then-show rule: it stays hidden when btn is null
        // or empty.
        llLiveBtn.visibility = View.GONE
        if (!item?.btn.isNullOrEmpty()) {
            llLiveBtn.visibility = View.VISIBLE
            tvBtn.text = item?.btn
        }
    }

    companion object {
        fun create(parent: ViewGroup): LiveOViewHolder {
            // attachToRoot is false, so the parent supplies layout params while RecyclerView adds
            // the view itself.
            val root = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.home_frag_live1, parent, false)
            return LiveOViewHolder(root)
        }
    }
}
