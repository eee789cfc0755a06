/*
 * Renders a vertical promotion block with up to three optional sections (a clickable service row,
 * a row of status items, and a title with description) plus a bottom divider, all inflated from
 * one container layout. Both constructors inflate that layout into this view and cache its
 * children in the private fields, so setData works only on a fully built view. setData first scans
 * the block list to decide which sections show, then walks it again to fill them, building each
 * status item through getStatusView. Blocks whose type matches none of the three known strings are
 * ignored.
 */
package com.branovia.m.cet.module.module.promote.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.DisplayUtil
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.promote.domain.PromoteBlock
import com.branovia.m.cet.module.module.promote.domain.PromoteFunction

/**
 * description: 底部新增学习服务类课程相关内容
 */
class PromoteCourseInfoView : LinearLayout {
    /**
     * Inflating with this as root attaches the layout's children directly to this LinearLayout, so
     * view is this view and findViewById searches inside it.
     */
    constructor(context: Context ) : super(context) {
        orientation = VERTICAL
        val view = LayoutInflater.from(context).inflate(R.layout.promote_course_info_container, this)
        ll_course_service = view.findViewById(R.id.ll_course_service)
        tv_keyword1 = view.findViewById(R.id.tv_keyword1)
        tv_keyword1_more = view.findViewById(R.id.tv_keyword1_more)
        ll_course_status = view.findViewById(R.id.ll_course_status)
        ll_course_title = view.findViewById(R.id.ll_course_title)
        tv_title = view.findViewById(R.id.tv_course_info_title)
        tv_desc  = view.findViewById(R.id.tv_course_info_desc)
        bottom_divider = view.findViewById(R.id.bottom_divider)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        val view = LayoutInflater.from(context).inflate(R.layout.promote_course_info_container, this)
        ll_course_service = view.findViewById(R.id.ll_course_service)
        tv_keyword1 = view.findViewById(R.id.tv_keyword1)
        tv_keyword1_more = view.findViewById(R.id.tv_keyword1_more)
        ll_course_status = view.findViewById(R.id.ll_course_status)
        ll_course_title = view.findViewById(R.id.ll_course_title)
        tv_title = view.findViewById(R.id.tv_course_info_title)
        tv_desc  = view.findViewById(R.id.tv_course_info_desc)
        bottom_divider = view.findViewById(R.id.bottom_divider)
    }

    /**
     * These vals are declared after the constructors but Kotlin still requires each constructor to
     * assign every one of them.
     */
    private val ll_course_service: LinearLayout // 底部cl内容
    private val tv_keyword1: TextView           // 课程内容
    private val tv_keyword1_more: TextView      // 更多
    private val ll_course_status: LinearLayout  // 专业服务，合格率
    private val ll_course_title: LinearLayout   // 课程标题
    private val bottom_divider: View            // 底部分割线
    private val tv_title: TextView              // 标题
    private val tv_desc: TextView                // 标题描述

    /**
     * A null or empty list returns at once, so every section keeps the visibility and content it
     * had from the previous call or the layout.
     */
    fun setData(data: List<PromoteBlock>?){
        if (data.isNullOrEmpty()) return
        // First pass: a section shows when at least one block has its type, e.g. blocks of type
        // course_service and desc_text only leave the status row gone and the divider visible.
        var isServiceVisible = false
        var isStatusVisible = false
        var isTitleVisible = false
        data.forEach {
            if (it.type == "course_service") isServiceVisible = true // 底部有更多
            if (it.type == "status_text") isStatusVisible = true     // 服务以及返现
            if (it.type == "desc_text") isTitleVisible = true        // 课程标题
        }

        // 无内容，也就不用展示分割线了
        ll_course_service.visibility = if (isServiceVisible) View.VISIBLE else View.GONE
        ll_course_status.visibility = if (isStatusVisible) View.VISIBLE else  View.GONE
        ll_course_title.visibility = if (isTitleVisible) View.VISIBLE else View.GONE
        // The divider hides only when all three sections are gone, e.g. a list holding only
        // unknown types.
        bottom_divider.visibility = if (isServiceVisible || isStatusVisible || isTitleVisible) View.VISIBLE else View.GONE
        // Second pass fills content; when several blocks share a type the last one wins for texts
        // and click target, and for status_text each block clears the row so only the last block's
        // items remain.
        data.forEach { block ->
            when(block.type){
                "course_service" -> {
                    //底部查看课程详情
                    tv_keyword1.text = block.keyword1
                    tv_keyword1_more.text = block.keyword1_more
                    // Each call replaces the earlier listener, so the row opens the latest
                    // course_service block's product_type and url.
                    ll_course_service.setOnClickListener {
                        PageIndexUtils.startNextActivity(context, block.product_type,"",block.url)}
                }
                "desc_text" -> {
                    // 课程标题
                    tv_title.text = block.keyword1
                    tv_desc.text = block.keyword2
                    // The description collapses when keyword2 is null or empty, leaving the title
                    // alone.
                    tv_desc.visibility = if (block.keyword2.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                "status_text" -> {
                    // 服务或者返现
                    val statusList = block.list
                    // Clearing first keeps repeated setData calls from stacking old status items.
                    ll_course_status.removeAllViews()
                    // A null list leaves the row empty but still visible, since visibility was
                    // decided in the first pass.
                    statusList?.forEachIndexed { index, statusItem ->
                        val statusView = getStatusView(statusItem,statusList.size,index)
                        ll_course_status.addView(statusView)
                    }
                }
            }

        }
    }

    // 构建单个服务状态项的视图
    private fun getStatusView(statusItem: PromoteFunction,listSize: Int,pos: Int):LinearLayout{
            // Inflated with a null parent, so the item gets no layout params from the layout root;
            // the branches below set LinearLayout params explicitly.
            val llView = LayoutInflater.from(context).inflate(R.layout.layout_course_status_info,null) as LinearLayout
            val tvKeyword1 = llView.findViewById<TextView>(R.id.tv_keyword1)
            val tvKeyword1More = llView.findViewById<TextView>(R.id.tv_keyword1_more)
            val tvKeyword2 = llView.findViewById<TextView>(R.id.tv_keyword2)
            tvKeyword1.text = statusItem.keyword1
            tvKeyword1More.text = statusItem.keyword1_more
            tvKeyword2.text = statusItem.keyword2
            // Position picks the params: first and last items wrap their content with an 18dp
            // margin on the inner side, middle items get width 0 and weight 1 to share the
            // leftover space equally; every item is 55dp tall. With 3 items, index 0 sits left,
            // index 2 right, index 1 stretches between.
            if (pos == 0){
                // 第一个
                val statusViewWidth = DisplayUtil.dp2px(55f)
                val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, statusViewWidth)
                params.rightMargin = DisplayUtil.dp2px(18f)
                llView.layoutParams = params
            }else if (pos == listSize-1){
                  // 最后一个
                val statusViewWidth = DisplayUtil.dp2px(55f)
                val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, statusViewWidth)
                params.leftMargin = DisplayUtil.dp2px(18f)
                llView.layoutParams = params
            }else{
                // 中间
                val statusViewWidth = DisplayUtil.dp2px(55f)
                val params = LayoutParams(0, statusViewWidth)
                params.weight = 1f
                llView.layoutParams = params
            }

        return llView
    }
}
