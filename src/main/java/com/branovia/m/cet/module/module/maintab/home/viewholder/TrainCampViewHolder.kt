/*
 * Shows one BlockX as a wide image banner inflated from home_frag_traincamp. The banner is sized
 * from the item's size string, and clicking it opens the item's page. bind sets the image size
 * before loading it, and it replaces the click listener each time it runs.
 */
package com.branovia.m.cet.module.module.maintab.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.data.BlockX
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.utils.MobclickAgentUtil

class TrainCampViewHolder(rootView: View) :
    RecyclerView.ViewHolder(rootView) {


    private val image: ImageView by lazy {
        rootView.findViewById(R.id.image)
    }

    private val root: ConstraintLayout by lazy {
        rootView.findViewById(R.id.root)
    }

    fun bind(
        item: BlockX
    ) {

        // size is "width,height"; the image keeps that aspect ratio at full width minus margins
        item.size.let {
            // When size is null, the image keeps the layout params it already had, which may come
            // from an earlier item on this holder.
            if (it != null) {
                // Suppose size is "750,300" on a 1080px window where 32dp is 96px. Width is
                // 1080-96=984, and height is 984*300/750=393.6, which is truncated to 393. A size
                // with no comma or a non-numeric part throws.
                val widthBase: Float = it.split(",")[0].toFloat()
                val heightBase: Float = it.split(",")[1].toFloat()
                image.layoutParams.width = SizeUtil.getWindowsWidth(image.context)-SizeUtil.dip2px(image.context,32f)
                image.layoutParams.height = (image.layoutParams.width * heightBase / widthBase).toInt()
            }

        }

        Utils.load(image, item.image)
        root.setOnClickListener {
            // The event label is fixed and does not depend on the item.
            MobclickAgentUtil.clickEvent("HomeFragmentNav", "首页按钮点击", "训练营")
            PageIndexUtils.startNextActivity(itemView.context,item.product_type,item.title,item.url)
        }
    }

    companion object {

        fun create(parent: ViewGroup):TrainCampViewHolder{
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_frag_traincamp, parent, false)
            return  TrainCampViewHolder(view)
        }
    }
}
