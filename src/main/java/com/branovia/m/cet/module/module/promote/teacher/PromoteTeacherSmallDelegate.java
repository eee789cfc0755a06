/*
 * Renders a text row of the teacher list for items whose enname is teacher_text: the tutor's name
 * and description, plus an avatar loaded into a circular crop. It keeps no state and sets no click
 * handling, so a single instance can bind any number of rows.
 */
package com.branovia.m.cet.module.module.promote.teacher;

import android.widget.ImageView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class PromoteTeacherSmallDelegate implements ItemViewDelegate<PromoteCourseItem> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.fragment_promote_teacher_intro_item;
    }

    @Override
    public boolean isForViewType(PromoteCourseItem item, int position) {
        return "teacher_text".equals(item.getEnname());
    }

    @Override
    public void convert(ViewHolder holder, final PromoteCourseItem teacher, int position) {
        holder.setText(R.id.tv_name, teacher.getTutor_name());
        holder.setText(R.id.tv_content, teacher.getContent());
        ImageView imageView = holder.getView(R.id.iv_avatar);
        // ic_default_avatar is passed as the fallback image for the avatar load.
        AppGlideUtils.displayCircleCrop(imageView, teacher.getAvatar(), R.mipmap.ic_default_avatar);
    }
}
