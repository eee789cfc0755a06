/*
 * Fills a recommendation row from one BlockX. The row shows an image, a title and an intro, and it
 * shows explain, button and price text only when they are present. Clicking the row logs an
 * analytics event and opens a page. create builds the holder, and bind can then run many times on
 * the same recycled holder, so bind resets every optional view on each call.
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

class RecommendViewHolder(rootView: View) :
    RecyclerView.ViewHolder(rootView) {


    /**
     * Each view is looked up lazily on first access, so findViewById runs once per holder rather
     * than once per bind.
     */
    private val imgLeft: ImageView by lazy { rootView.findViewById(R.id.imgLeft) }

    private val tvTitle: TextView by lazy { rootView.findViewById(R.id.tvTitle) }

    private val tvIntro: TextView by lazy { rootView.findViewById(R.id.tvIntro) }

    private val tvExplain: TextView by lazy { rootView.findViewById(R.id.tvExplain) }

    private val tvBtn: TextView by lazy { rootView.findViewById(R.id.tvBtn) }

    private val tvPrice: TextView by lazy { rootView.findViewById(R.id.tvPrice) }

    private val root: ConstraintLayout by lazy { rootView.findViewById(R.id.root) }


    /**
     * This runs during construction and forces the root lookup at once. The cast succeeds only if
     * the view with id root is the inflated item view, which carries RecyclerView.LayoutParams.
     */
    init {
        (root.layoutParams as RecyclerView.LayoutParams).bottomMargin =
            SizeUtil.dip2px(itemView.context, 5f)
    }


    fun bind(
        item: BlockX
    ) {

        Utils.load(imgLeft, item.image,  SizeUtil.dip2px(itemView.context, 8f))
        tvTitle.text = item.title
        tvIntro.text = item.intro

        // Hiding the view first keeps a recycled holder from showing explain text left over from
        // an earlier item when this item's explain is null or empty.
        tvExplain.visibility = View.GONE
        item.explain.let {
            if (!it.isNullOrEmpty()){
                tvExplain.visibility = View.VISIBLE
                tvExplain.text = item.explain
            }
        }


        tvBtn.visibility = View.GONE

        item.btn.let {
            if (!it.isNullOrEmpty()){
                tvBtn.visibility = View.VISIBLE
                tvBtn.text = item.btn
                tvBtn.setTextColor(Color.parseColor("#E84A10"))
            }
        }

        // Both branches set price visibility and the button's left margin, so no state carries
        // over between items. With a price, the button sits 4dp after the price; without one, its
        // margin is 0.
        item.price.let {
            if (!it.isNullOrEmpty()){
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = item.price
                (tvBtn.layoutParams as ConstraintLayout.LayoutParams).leftMargin = SizeUtil.dip2px(itemView.context,4f)
            }else{
                tvPrice.visibility = View.GONE
                (tvBtn.layoutParams as ConstraintLayout.LayoutParams).leftMargin = 0
            }
        }

        root.setOnClickListener {
            // The analytics label falls back to product_type when the title is empty.
            if (item.title.isNotEmpty()){
                MobclickAgentUtil.clickEvent("HomeFragmentRecommend", "热门推荐列表点击", item.title)
            }else{
                MobclickAgentUtil.clickEvent("HomeFragmentRecommend", "热门推荐列表点击", item.product_type)
            }
            PageIndexUtils.startNextActivity(itemView.context,item.product_type,item.title,item.url)
        }
    }


    companion object {

        /**
         * Inflates home_recommend with the parent's layout params but without attaching it,
         * because RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup):RecommendViewHolder{
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_recommend, parent, false)
            return RecommendViewHolder(view)
        }
    }
}
