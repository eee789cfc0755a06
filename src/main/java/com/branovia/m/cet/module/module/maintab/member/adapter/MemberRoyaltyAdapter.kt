/*
 * Turns a list of Royalty rows into the sections of a member page. The init block registers six
 * ItemViewDelegates, and each row's style string picks one of them: "3", "4", "5", "6", "7" or
 * "8". Each delegate binds the header texts, then builds its own nested RecyclerView, GridView or
 * image column from the row's list. Taps on plans, images and buttons go through commonClick,
 * which hands product_type and url to PageIndexUtils. A row whose style matches none of these
 * strings has no delegate in this adapter.
 */
package com.branovia.m.cet.module.module.maintab.member.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.aop.annotation.ScaleClick
import com.branovia.m.cet.base.utils.DisplayUtil
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.maintab.course.RecommendCourseAdapter
import com.branovia.m.cet.module.module.maintab.member.data.Royalty
import com.branovia.m.cet.module.module.maintab.member.data.RoyaltyListItem
import com.branovia.m.cet.module.module.promote.picture.ImageSizeUtil
import com.branovia.m.cet.module.utils.image.AppGlideUtils
import com.hjq.toast.ToastUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.jetbrains.anko.textColor

/**
 * Delegates are matched on the exact style string, so a null item or a null style matches no
 * delegate.
 */
class MemberRoyaltyAdapter(context: Context, list: List<Royalty>) : MultiItemTypeAdapter<Royalty>(context, list) {

    init {

        //推荐课程列表
        addItemViewDelegate(object : ItemViewDelegate<Royalty> {

            override fun convert(holder: ViewHolder?, item: Royalty?, position: Int) {

                holder?.setText(R.id.tv_member_header_title, item?.title)
                        ?.setText(R.id.tv_member_header_intro, item?.intro)

                // A new layout manager and RecommendCourseAdapter are created on every bind, so a
                // recycled holder always shows the current row's list, passed through even when
                // null.
                val recyclerView = holder?.getView<RecyclerView>(R.id.recycler_member_simple_list)
                recyclerView?.layoutManager = LinearLayoutManager(context)
                recyclerView?.adapter = RecommendCourseAdapter(context, item?.list)

            }

            override fun isForViewType(item: Royalty?, position: Int): Boolean = item?.style == "5"

            override fun getItemViewLayoutId(): Int = R.layout.item_member_style5
        })

        //套餐信息
        addItemViewDelegate(object : ItemViewDelegate<Royalty> {

            override fun convert(holder: ViewHolder?, item: Royalty?, position: Int) {

                holder?.setText(R.id.tv_member_header_title, item?.title)
                        ?.setText(R.id.tv_member_header_intro, item?.intro)
                        ?.setText(R.id.tv_member_plan, item?.btn)
                        ?.setOnClickListener(R.id.tv_member_plan, {
                            // The plan button opens the row-level product_type and url, not those
                            // of any single plan.
                            commonClick(mContext, item?.product_type, item?.url)
                        })

                val recyclerView = holder?.getView<RecyclerView>(R.id.recycler_plan)
                recyclerView?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

                // The adapter is cleared before the early return so that a recycled holder bound
                // to a row with a null list shows nothing. Without this it would keep the plans of
                // the row it showed before.
                recyclerView?.adapter = null
                val list = item?.list ?: return
                val screenWidth = SizeUtil.getWindowsWidth(mContext)
                val horizontalPadding = DisplayUtil.dp2px(28f + 28f)
                val itemSpacing = DisplayUtil.dp2px(9f)
                // These 100dp by 130dp defaults are kept unless the list has exactly three plans.
                var itemWidth = DisplayUtil.dp2px(100f)
                var itemHeight = DisplayUtil.dp2px(130f)

                if (list.size == 3) {
                    // Three plans share the width left after 56dp of padding and two 9dp gaps. For
                    // example, on a 1080 px window where these convert to 168 px and 27 px, the
                    // width is (1080 − 168 − 54) / 3 = 286 px and the height is 286 × 1.3 = 371
                    // px.
                    itemWidth = (screenWidth - horizontalPadding - itemSpacing * 2) / 3
                    itemHeight = (itemWidth * 1.3f).toInt()
                }

                recyclerView?.adapter = object : CommonAdapter<RoyaltyListItem>(mContext, R.layout.item_member_plan, list) {

                    override fun convert(holder: ViewHolder?, t: RoyaltyListItem?, position: Int) {

                        val imageView = holder?.getView<ImageView>(R.id.iv_member_plan)
                        AppGlideUtils.disPlay(imageView, t?.image)

                        // The cast requires iv_member_plan to sit in a LinearLayout, because only
                        // then are its params LinearLayout.LayoutParams.
                        val layoutParams = imageView?.layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = itemWidth
                        layoutParams.height = itemHeight
                        // Only items before the last get a right margin. So three items take 3 ×
                        // itemWidth + 2 × itemSpacing, which is exactly the width computed above.
                        layoutParams.setMargins(0, 0, if (position == list.size - 1) 0 else itemSpacing, 0)
                        imageView?.layoutParams = layoutParams
                        imageView?.setOnClickListener(object : View.OnClickListener {
                            @ScaleClick
                            override fun onClick(v: View?) {
                                // Each plan image opens its own list item's product_type and url.
                                commonClick(mContext, t?.product_type, t?.url)
                            }
                        })
                    }
                }
            }

            override fun isForViewType(item: Royalty?, position: Int): Boolean = item?.style == "6"

            override fun getItemViewLayoutId(): Int = R.layout.item_member_style6
        })

        //图片列表
        addItemViewDelegate(object : ItemViewDelegate<Royalty> {

            override fun convert(holder: ViewHolder?, item: Royalty?, position: Int) {

                holder?.setText(R.id.tv_member_header_title, item?.title)
                        ?.setText(R.id.tv_member_header_intro, item?.intro)
                        ?.setText(R.id.tv_member_btn, item?.btn)

                val linearLayout = holder?.getView<LinearLayout>(R.id.ll_image_container)
                val textView = holder?.getView<TextView>(R.id.tv_member_btn)

                // Color.parseColor throws for a missing or malformed colour string. The catch then
                // skips the rest of this block: the gradient, the text colour and the click
                // listener.
                try {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.cornerRadius = SizeUtil.dip2px(mContext, 15f).toFloat()
                    // Both gradient stops use the same colour, so the button gets a solid fill
                    // with 15dp rounded corners.
                    gradientDrawable.colors = intArrayOf(Color.parseColor(item?.background), Color.parseColor(item?.background))  // 颜色数组，开始、结束
                    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT // 渐变类型
                    textView?.background = gradientDrawable
                    textView?.textColor = Color.parseColor(item?.font_color)
                    // The listener is set only after both colours parse, so a row with a bad
                    // colour string gets no button listener.
                    textView?.setOnClickListener {
                        commonClick(mContext, item?.product_type, item?.url)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Views are cleared before adding new ones, because a recycled holder would
                // otherwise stack its old images on top of the new row's.
                linearLayout?.removeAllViews()

                // Each image is the window width minus 32dp wide. Its height keeps the ratio of
                // the width and height that ImageSizeUtil reads from size. For example, a ratio of
                // 300/750 = 0.4 at 1000 px wide gives 400 px tall.
                val imgPading = SizeUtil.getWindowsWidth(mContext) - SizeUtil.dip2px(mContext, 32f)
                // With a null list the header texts and the emptied container stay, and no images
                // are added.
                val imageList = item?.list ?: return

                imageList.forEach { childData ->

                    val imageView = ImageView(mContext)
                    val scaleW = ImageSizeUtil.getInstance().getImageWidth(childData.size)
                    val scaleH = ImageSizeUtil.getInstance().getImageHeight(childData.size)
                    val scale = scaleH.toFloat() / scaleW.toFloat()
                    val imageHeight = (imgPading * scale).toInt()
                    val params = LinearLayout.LayoutParams(imgPading, imageHeight)
                    imageView.layoutParams = params
                    AppGlideUtils.disPlay(imageView, childData.image)
                    // Every image in this column opens the parent row's product_type and url, not
                    // anything from childData.
                    imageView.setOnClickListener { commonClick(mContext, item.product_type, item.url) }
                    linearLayout?.addView(imageView)
                }
            }

            override fun isForViewType(item: Royalty?, position: Int): Boolean = item?.style == "4"

            override fun getItemViewLayoutId(): Int = R.layout.item_member_style4
        })

        // 训练营
        addItemViewDelegate(object : ItemViewDelegate<Royalty> {
            override fun convert(holder: ViewHolder?, item: Royalty?, position: Int) {

                holder?.setText(R.id.tv_member_header_title, item?.title)?.setText(R.id.tv_member_header_intro, item?.intro)

                // A null list returns before the grid is touched.
                val list = item?.list ?: return
                val gridView = holder?.getView<GridView>(R.id.grid_view)
                // The row count is the list size divided by two, rounded up, so for example 5
                // items give 2 + 1 = 3 rows.
                var row = list.size / 2
                if (list.size % 2 > 0) {
                    row++
                }
                val layoutParams = gridView?.layoutParams
                // The grid gets an explicit height of 107dp per row, so for example 3 rows get
                // 321dp.
                layoutParams?.height = DisplayUtil.dp2px(107f * row)
                gridView?.layoutParams = layoutParams

                // The fully qualified names pick the AbsListView variants of CommonAdapter and
                // ViewHolder that GridView needs, since the imported ones are the RecyclerView
                // versions.
                gridView?.adapter = object : com.zhy.adapter.abslistview.CommonAdapter<RoyaltyListItem>(mContext, R.layout.item_member_xunlianying, list) {

                    override fun convert(viewHolder: com.zhy.adapter.abslistview.ViewHolder?, item: RoyaltyListItem?, position: Int) {

                        viewHolder?.setText(R.id.tv_title, item?.title)?.setText(R.id.tv_intro, item?.intro)?.setText(R.id.tv_member_btn, item?.btn)

                        // In this delegate the tap target is the background image, not the button
                        // text.
                        val image = viewHolder?.getView<ImageView>(R.id.iv_bg)
                        AppGlideUtils.disPlay(image, item?.image)

                        val textView = viewHolder?.getView<TextView>(R.id.tv_member_btn)

                        // As in the other delegates, a bad colour string leaves the button with
                        // the background and text colour from its layout.
                        try {
                            val gradientDrawable = GradientDrawable()
                            gradientDrawable.cornerRadius = SizeUtil.dip2px(mContext, 15f).toFloat()
                            gradientDrawable.colors = intArrayOf(Color.parseColor(item?.background), Color.parseColor(item?.background))  // 颜色数组，开始、结束
                            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT // 渐变类型
                            textView?.background = gradientDrawable
                            textView?.textColor = Color.parseColor(item?.font_color)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        //预售状态点击事件
                        image?.setOnClickListener {
                            //预售状态
                            if (item?.product_type.isNullOrEmpty()) {
                                item?.follow_up?.let { it1 -> ToastUtils.show(it1) }
                            } else {
                                commonClick(mContext, item?.product_type, item?.url)
                            }
                        }

                    }
                }
            }

            override fun isForViewType(item: Royalty?, position: Int): Boolean = item?.style == "3"

            override fun getItemViewLayoutId(): Int = R.layout.item_member_style3
        })

        // 大图及按钮
        addItemViewDelegate(object : ItemViewDelegate<Royalty> {
            override fun convert(holder: ViewHolder?, item: Royalty?, position: Int) {

                holder?.setText(R.id.tv_member_header_title, item?.title)?.setText(R.id.tv_member_header_intro, item?.intro)?.setText(R.id.tv_member_btn, item?.btn)

                val background = holder?.getView<ImageView>(R.id.iv_member_bg)
                val textView = holder?.getView<TextView>(R.id.tv_member_btn)

                // The sizing is the same ratio calculation as in the image list: the window width
                // minus 32dp, with the height scaled by size.
                val scaleW = ImageSizeUtil.getInstance().getImageWidth(item?.size)
                val scaleH = ImageSizeUtil.getInstance().getImageHeight(item?.size)
                val imgPading = SizeUtil.getWindowsWidth(mContext) - SizeUtil.dip2px(mContext, 32f)
                val scale = scaleH.toFloat() / scaleW.toFloat()
                val imageHeight = (imgPading * scale).toInt()

                // This replaces the view's params with new ConstraintLayout params that carry only
                // the width and height.
                background?.layoutParams = ConstraintLayout.LayoutParams(imgPading, imageHeight)

                AppGlideUtils.disPlay(background, item?.image)

                // Only the background image is given a listener here; tv_member_btn gets a
                // background and text colour but no click handler.
                background?.setOnClickListener {
                    commonClick(mContext, item?.product_type, item?.url)
                }

                try {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.cornerRadius = SizeUtil.dip2px(mContext, 15f).toFloat()
                    gradientDrawable.colors = intArrayOf(Color.parseColor(item?.background), Color.parseColor(item?.background))  // 颜色数组，开始、结束
                    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT // 渐变类型
                    textView?.background = gradientDrawable
                    textView?.textColor = Color.parseColor(item?.font_color)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun isForViewType(item: Royalty?, position: Int): Boolean = item?.style == "7"

            override fun getItemViewLayoutId(): Int = R.layout.item_member_style7
        })

        // 购买须知列表
        addItemViewDelegate(object : ItemViewDelegate<Royalty> {

            override fun convert(holder: ViewHolder?, item: Royalty?, position: Int) {

                // This section sets only the title; tv_member_header_intro is left as it is.
                holder?.setText(R.id.tv_member_header_title, item?.title)

                val recyclerView = holder?.getView<RecyclerView>(R.id.recycler_member_buy_notice)
                recyclerView?.layoutManager = LinearLayoutManager(mContext)

                // item?.list is passed to CommonAdapter unchanged, including when it is null.
                recyclerView?.adapter = object : CommonAdapter<RoyaltyListItem>(mContext, R.layout.item_member_buy_notice, item?.list) {

                    override fun convert(holder: ViewHolder?, t: RoyaltyListItem?, position: Int) {

                        holder?.setText(R.id.tv_buy_notice, t?.title)
                    }

                }

            }

            override fun isForViewType(item: Royalty?, position: Int): Boolean = item?.style == "8"

            override fun getItemViewLayoutId(): Int = R.layout.item_member_style8
        })
    }

    /**
     * This is the one exit for taps in this adapter. It forwards the context, product_type and url
     * to PageIndexUtils.startNextActivity, with an empty string as the third argument.
     */
    fun commonClick(context: Context, product_type: String?, url: String?) {
        PageIndexUtils.startNextActivity(context, product_type, "", url)
    }

}
