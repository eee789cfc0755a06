/*
 * Binds one recommended-item row from a BlockX on the home page. Image, title and intro are always
 * filled, while the explain, button and price views appear only for non-empty values. Tapping the
 * row logs a click event through MobclickAgentUtil and then opens the item's target through
 * PageIndexUtils.
 */
package com.branovia.m.cet.module.module.maintab.home.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.data.BlockX
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.utils.MobclickAgentUtil
import org.jetbrains.anko.textColor

class RawViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    private val imgLeft by lazy { itemView.findViewById<ImageView>(R.id.imgLeft) }

    private val tvTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.tvTitle) }

    private val tvIntro: TextView by lazy { itemView.findViewById<TextView>(R.id.tvIntro) }

    private val tvExplain: TextView by lazy { itemView.findViewById<TextView>(R.id.tvExplain) }

    private val tvBtn: TextView by lazy { itemView.findViewById<TextView>(R.id.tvBtn) }

    private val tvPrice: TextView by lazy { itemView.findViewById<TextView>(R.id.tvPrice) }

    private val root: ConstraintLayout by lazy { itemView.findViewById<ConstraintLayout>(R.id.root) }

    /**
     * Runs once per holder and leaves a 5dp gap below each row. The cast holds only if the view
     * with id root is the item view itself, since only that view gets RecyclerView.LayoutParams.
     */
    init {
        (root.layoutParams as RecyclerView.LayoutParams).run {
            bottomMargin = SizeUtil.dip2px(itemView.context, 5f)
        }
    }

    fun bind(item: BlockX) {
        Utils.load(imgLeft, item.image, SizeUtil.dip2px(itemView.context, 8f))
        tvTitle.text = item.title
        tvIntro.text = item.intro

        // Each optional view is hidden first and shown only for a non-empty value, so a recycled
        // row never keeps the previous item's explain or button text.
        tvExplain.visibility = View.GONE
        item.explain?.let {
            if (it.isNotEmpty()) {
                tvExplain.visibility = View.VISIBLE
                tvExplain.text = item.explain
            }
        }
        tvBtn.visibility = View.GONE
        item.btn?.let {
            if (it.isNotEmpty()) {
                tvBtn.visibility = View.VISIBLE
                tvBtn.text = item.btn
                tvBtn.textColor = Color.parseColor("#E84A10")
            }
        }
        // The button's left margin is set on every bind, to 4dp when a price is visible and 0
        // otherwise, because recycled rows would keep the margin from the earlier item.
        if (!item.price.isNullOrEmpty()) {
            tvPrice.visibility = View.VISIBLE
            tvPrice.text = item.price
            ((tvBtn.layoutParams) as ConstraintLayout.LayoutParams).run {
                leftMargin = SizeUtil.dip2px(itemView.context, 4f)
            }
        } else {
            tvPrice.visibility = View.GONE
            ((tvBtn.layoutParams) as ConstraintLayout.LayoutParams).run {
                leftMargin = 0
            }
        }
        root.setOnClickListener {
            // The event label is the title, falling back to product_type when the title is empty;
            // logging always happens before navigation on each tap.
            if (item.title.isNotEmpty()) {
                MobclickAgentUtil.clickEvent(
                    "HomeFragmentRecommend",
                    "热门推荐列表点击",
                    item.title
                )
            } else {
                MobclickAgentUtil.clickEvent(
                    "HomeFragmentRecommend",
                    "热门推荐列表点击",
                    item.product_type
                )
            }
            PageIndexUtils.startNextActivity(itemView.context, item.product_type, item.title, item.url)
        }
    }

    companion object {
        fun create(parent: ViewGroup): RawViewHolder {
            return RawViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_recommend, parent, false)
            )
        }
    }
}
