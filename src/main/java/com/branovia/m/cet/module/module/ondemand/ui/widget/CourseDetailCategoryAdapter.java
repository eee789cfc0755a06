/*
 * Shows each string of a list as one row. The ondemandcourse_category layout is inflated for every
 * entry, and convert writes that entry's string into its tv_course_category text view.
 */
package com.branovia.m.cet.module.module.ondemand.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 分类
 */

public class CourseDetailCategoryAdapter extends CommonAdapter<String> {

    public CourseDetailCategoryAdapter(Context context, List<String> courseNavigationList) {
        super(context, R.layout.ondemandcourse_category, courseNavigationList);
    }

    @Override
    protected void convert(ViewHolder holder, String entity, final int position) {
        TextView courseCategory = holder.getView(R.id.tv_course_category);
        courseCategory.setText(entity);
    }
}
