/*
 * Binds course groups and their lesson rows for an expandable live course catalogue. Group rows
 * match the course list: a title, an expand arrow, and a bottom divider on the last group only.
 * Each lesson row shows a 1-based number, title, optional info and time, a status button styled by
 * live status, and a trial icon that replaces the number. Tapping a row passes the lesson's
 * prompt, product type, url and video to the host when it is a PromoteCommonActivity. The adapter
 * keeps no state beyond the context and the caller's list.
 */
package com.branovia.m.cet.module.module.promote.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.CircleTextView;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.domain.PromoteGroupCourseItem;
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity;

import java.util.List;

public class PromoteExpandableLiveAdapter extends BaseExpandableListAdapter {
    /**
     * The caller's list, read on every bind. A null list counts as having no groups.
     */
    private List<PromoteGroupCourseItem> groupCourseList;
    private Context mContext;

    public PromoteExpandableLiveAdapter(Context context, List<PromoteGroupCourseItem> courseItemList) {
        this.mContext = context;
        this.groupCourseList = courseItemList;
    }

    @Override
    public int getGroupCount() {
        return groupCourseList == null ? 0 : groupCourseList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child list must be non-null, since its size is read unchecked.
        return groupCourseList == null ? 0 : groupCourseList.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupCourseList == null ? null : groupCourseList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupCourseList == null ? 0 : groupCourseList.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group 1 gets id 1000, and its child 3 gets 1003 through getChildId. hasStableIds is
        // false, so these ids are not relied on across data changes.
        return groupPosition * 1000;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getGroupId(groupPosition) + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Uses the same group layout as the course adapter, with the holder cached in the tag
            // for reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.promotecourse_expandable_item, null, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        PromoteGroupCourseItem courseItem = groupCourseList.get(groupPosition);
        groupViewHolder.tv_title.setText(courseItem.getTitle());
        groupViewHolder.iv_group_tag.setImageResource(isExpanded ? R.drawable.promote_shangla : R.drawable.promote_xiala);
        // INVISIBLE on every group but the last keeps the divider's space, so group heights stay
        // equal.
        groupViewHolder.line_bottom.setVisibility(groupPosition == getGroupCount() - 1 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.livedetail_coursecatalog_item_o, null, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // final so the anonymous click listener below can capture it. The number shown is
        // childPosition + 1, so the first lesson reads "1".
        final PromoteCourseItem courseItem = groupCourseList.get(groupPosition).getChildList().get(childPosition);
        //课程索引1,2,3
        childViewHolder.circleTextView.setText(String.valueOf((childPosition + 1)));

        //课程索引背景色
        childViewHolder.circleTextView.setShapeBgColor(Color.parseColor("#E8E8E8"));
        //课程信息
        childViewHolder.txt_title.setText(courseItem.getTitle());
        //课程实际内容
        if (TextUtils.isEmpty(courseItem.getInfo())) {
            // Null or empty info hides the line. Both branches set the visibility, so a recycled
            // row never keeps the previous lesson's state.
            childViewHolder.txt_info.setVisibility(View.GONE);
        } else {
            childViewHolder.txt_info.setVisibility(View.VISIBLE);
            childViewHolder.txt_info.setText(courseItem.getInfo());
        }

        //课程时间
        childViewHolder.txt_time.setText(courseItem.getTime());
        //课程是否绑定(直播或者回看状态)
        if (!TextUtils.isEmpty(courseItem.getBtn()) && !TextUtils.isEmpty(courseItem.getLive_status())
                && (courseItem.getLive_status().equals("live") || courseItem.getLive_status().equals("history"))) {
            // Shown only when there is button text and live_status is "live" or "history". For
            // example, "history" with text gets teal text on the second background. A missing
            // button text hides the button even for a live lesson.
            childViewHolder.bindCourse.setVisibility(View.VISIBLE);
            if ("live".equals(courseItem.getLive_status())) {
                // A live lesson gets white text on the first background drawable.
                childViewHolder.bindCourse.setTextColor(Color.parseColor("#FFFFFF"));
                childViewHolder.bindCourse.setBackgroundResource(R.drawable.livedetail_coursecatalog_item_o);
            } else {
                childViewHolder.bindCourse.setTextColor(Color.parseColor("#14C2C3"));
                childViewHolder.bindCourse.setBackgroundResource(R.drawable.livedetail_coursecatalog_item_t);
            }
            childViewHolder.bindCourse.setText(courseItem.getBtn());
        } else { //没有直播添加状态
            // Any other status, or empty button text, hides the button, which resets recycled
            // rows.
            childViewHolder.bindCourse.setVisibility(View.GONE);
        }

        // 是否开启试听
        if (!TextUtils.isEmpty(courseItem.getLive_status()) && courseItem.getLive_status().equals("try")) {
            // A "try" lesson swaps the number circle for the trial icon. The else branch restores
            // both for recycled rows.
            childViewHolder.iv_try.setVisibility(View.VISIBLE);
            childViewHolder.circleTextView.setVisibility(View.GONE);
        } else {
            childViewHolder.iv_try.setVisibility(View.GONE);
            childViewHolder.circleTextView.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind so it captures this row's courseItem, not one from an
        // earlier bind.
        childViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null context, or a host that is not a PromoteCommonActivity, makes the tap do
                // nothing.
                if (mContext != null) {
                    //判断如果是PromoteCommonActivity执行跳转
                    if (mContext instanceof PromoteCommonActivity) {
                        ((PromoteCommonActivity) mContext).dispatchJumpEvent(courseItem.getPrompt(), null,
                                courseItem.getProduct_type(), courseItem.getUrl(), courseItem.getVideo(), null);
                    }
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /********************************* 内部类 *****************************************/

    static class ChildViewHolder {
        /**
         * The whole inflated row, which serves as the tap target.
         */
        View rootView;
        CircleTextView circleTextView;
        TextView txt_title;
        TextView txt_info;
        TextView txt_time;
        TextView bindCourse;
        ImageView iv_try;

        /**
         * Resolves the child views once per inflated row. The whole view is kept as rootView for
         * the click handler.
         */
        ChildViewHolder(View view) {
            this.rootView = view;
            circleTextView = view.findViewById(R.id.txt_num);
            txt_title = view.findViewById(R.id.txt_title);
            txt_info = view.findViewById(R.id.txt_info);
            txt_time = view.findViewById(R.id.txt_time);
            bindCourse = view.findViewById(R.id.bindCourse);
            iv_try = view.findViewById(R.id.iv_try);
        }
    }

    static class GroupViewHolder {
        TextView tv_title;
        ImageView iv_group_tag;
        View line_head;
        View line_bottom;

        GroupViewHolder(View view) {
            tv_title = view.findViewById(R.id.tv_title);
            iv_group_tag = view.findViewById(R.id.iv_group_tag);
            line_head = view.findViewById(R.id.line_head);
            line_bottom = view.findViewById(R.id.line_bottom);
        }
    }
}
