/*
 * Lets a ListView show two row layouts: one delegate renders image rows, the other text rows with
 * an avatar, and the base adapter asks each delegate's isForViewType which one binds each item.
 */
package com.branovia.m.cet.module.module.promote.teacher;

import android.content.Context;

import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.zhy.adapter.abslistview.MultiItemTypeAdapter;

import java.util.List;

class PromoteMultiItemTeacherListAdapter extends MultiItemTypeAdapter<PromoteCourseItem> {


    PromoteMultiItemTeacherListAdapter(Context context, List<PromoteCourseItem> datas) {
        super(context, datas);
        // Context is passed only to the image delegate, which needs it for the window width and
        // for click handling.
        addItemViewDelegate(new PromoteTeacherBigDelegate(context));
        addItemViewDelegate(new PromoteTeacherSmallDelegate());
    }
}
