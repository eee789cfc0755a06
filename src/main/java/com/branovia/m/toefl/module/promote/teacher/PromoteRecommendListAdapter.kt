/*
 * Binds promote course items into rows of an AbsListView adapter. Each row gets an image, a title,
 * a description and a date text. Tapping a row hands the item's jump fields to the hosting
 * PromoteCommonActivity.
 */
package com.branovia.m.toefl.module.promote.teacher

import android.content.Context
import android.widget.ImageView
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity
import com.branovia.m.cet.module.utils.image.AppGlideUtils
import com.zhy.adapter.abslistview.CommonAdapter
import com.zhy.adapter.abslistview.ViewHolder

class PromoteRecommendListAdapter(
    context: Context,
    layoutId: Int,
    itemList: List<PromoteCourseItem>
) : CommonAdapter<PromoteCourseItem>(context, layoutId, itemList) {

    override fun convert(holder: ViewHolder?, item: PromoteCourseItem?, position: Int) {
        // The image view is forced non-null with !!, so every row layout must contain iv_course.
        // The last argument is passed through unchanged to AppGlideUtils.disPlay.
        AppGlideUtils.disPlay(holder?.getView<ImageView>(R.id.iv_course)!!, item?.image, 10)
        holder?.setText(R.id.tv_course_title, item?.title)
        holder?.setText(R.id.tv_course_desc, item?.desc)
        holder?.setText(R.id.tv_course_date, item?.more)
        holder?.setOnClickListener(R.id.root) {
            // Taps do nothing unless the adapter was built with a PromoteCommonActivity context
            // and the item is present. The two null arguments go to dispatchJumpEvent as they are.
            if (mContext != null && mContext is PromoteCommonActivity && item != null
            ) {
                (mContext as PromoteCommonActivity).dispatchJumpEvent(
                    item.prompt, null, item.product_type, item.url, item.video, null, item.spm
                )
            }
        }
    }

}
