/*
 * Renders each CourseX as a section from home_frag_root. Its title goes in tvTitle, and its list
 * feeds a nested RecommendCourseAdapter that is newly built in frvItem on every bind, with two
 * fixed string arguments.
 */
package com.branovia.m.cet.module.module.maintab.course

import android.content.Context

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.data.CourseX
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class CourseListAdapter(context: Context, datas: MutableList<CourseX>) :
    CommonAdapter<CourseX>(context, R.layout.home_frag_root, datas) {
    override fun convert(holder: ViewHolder?, item: CourseX?, position: Int) {
        holder?.setText(R.id.tvTitle, item?.title)
        holder?.getView<FamiliarRecyclerView>(R.id.frvItem)?.adapter =
            RecommendCourseAdapter(mContext, item?.list, "statisticCourse", "1.3.4.2")
    }
}
