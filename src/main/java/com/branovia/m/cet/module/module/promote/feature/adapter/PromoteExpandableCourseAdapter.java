/*
 * Binds a two-level list of course groups and their course rows for an expandable list, and
 * redraws itself when download state changes. The constructor finds the first non-empty album id
 * among the child videos and subscribes to the download data provider, so update can limit
 * refreshes to this album. Inside the video player activity, the adapter also joins that
 * activity's observer list. Group rows show a title, an expand arrow, and a bottom divider on the
 * last group only. Course rows reflect selection, trial status and download state, and pass taps
 * to the hosting activity for navigation or download.
 */
package com.branovia.m.cet.module.module.promote.feature.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.domain.PromoteGroupCourseItem;
import com.branovia.m.cet.module.module.promote.download.GuiDownloadUtil;
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity;
import com.branovia.m.cet.module.module.promote.feature.PromoteGuiVideoActivity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Function:课程列表
 */
public class PromoteExpandableCourseAdapter extends BaseExpandableListAdapter implements Observer {
    /**
     * Holds the caller's list by reference, not a copy. It is read on every count and view call,
     * so changes to it appear after notifyDataSetChanged.
     */
    private List<PromoteGroupCourseItem> groupCourseList;
    private Context mContext;
    /**
     * Album of the first child video that has one, or empty when none does. When it is empty,
     * update refreshes on every download event.
     */
    private String mAlbumId;

    /**
     * courseItemList must be non-null here, because getAlbumId iterates it directly, before any of
     * the null checks in the count methods apply.
     */
    PromoteExpandableCourseAdapter(Context context, List<PromoteGroupCourseItem> courseItemList) {
        this.mContext = context;
        this.groupCourseList = courseItemList;
        // Computed once at construction, so later edits to the list's videos do not change which
        // download events trigger a refresh.
        mAlbumId = getAlbumId();
        // Registers for download events, which arrive in update with the changed media info as the
        // payload.
        DownloadDataProvider.getInstance().register(this);

        // 如果在课程视频播放界面，则将当前的adapter都观察起来
        if (mContext instanceof PromoteGuiVideoActivity) {
            ((PromoteGuiVideoActivity) mContext).joinObserverList(this);
        }
    }

    @Override
    public int getGroupCount() {
        return groupCourseList == null ? 0 : groupCourseList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child list must be non-null, since its size is read without a check.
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
        // Ids are positional. Group 2 gets 2000, and its child 5 gets 2005 through getChildId.
        // hasStableIds returns false, so the list does not rely on these ids across data changes.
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
            // Inflated without a parent so the list view can attach it itself. The holder is
            // cached in the view tag so recycled rows skip the lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.promotecourse_expandable_item, null, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        PromoteGroupCourseItem courseItem = groupCourseList.get(groupPosition);
        groupViewHolder.tv_title.setText(courseItem.getTitle());
        // The arrow image follows the expanded state the list passes in, not anything stored in
        // the item.
        groupViewHolder.iv_group_tag.setImageResource(isExpanded ? R.drawable.promote_shangla : R.drawable.promote_xiala);
        // Only the last group shows the bottom line. INVISIBLE on the others keeps its space, so
        // all group rows have the same height.
        groupViewHolder.line_bottom.setVisibility(groupPosition == getGroupCount() - 1 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_promote_album_item, null, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        PromoteCourseItem courseItem = groupCourseList.get(groupPosition).getChildList().get(childPosition);
        // bindChildViewHolder rewrites every view and listener of the holder, so values from the
        // row this view last showed do not carry over.
        bindChildViewHolder(childViewHolder, courseItem, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /********************************* 内部方法 *****************************************/

    private void bindChildViewHolder(ChildViewHolder viewHolder, PromoteCourseItem courseItem, int childPosition) {
        // 设置背景色
        viewHolder.rl_root_course.setBackgroundColor(courseItem.isSelectItem() ? 0xFFF5F5F5 : 0xFFFFFFFF);
        // A selected course shows the stop icon and others show the play icon. A trial course
        // hides this icon further down in favour of iv_try.
        viewHolder.iv_status.setImageResource(courseItem.isSelectItem() ? R.drawable.class_video_stop : R.drawable.class_video_play);
        // 课程标题
        viewHolder.tv_course_title.setText(courseItem.getTitle());
        viewHolder.tv_course_title.setTextColor(courseItem.isSelectItem() ? 0xFF14C2C3 : 0xFF222222);
        // Reset on every bind because the recycled view may have been styled differently before.
        viewHolder.tv_course_title.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        // 课程更新时间
        viewHolder.tv_course_time.setText(courseItem.getTime());
        // A null or empty time hides the field entirely instead of leaving a blank gap in the row.
        viewHolder.tv_course_time.setVisibility(TextUtils.isEmpty(courseItem.getTime()) ? View.GONE : View.VISIBLE);

        // 是否开启试听
        if (!TextUtils.isEmpty(courseItem.getLive_status()) && courseItem.getLive_status().equals("try")) {
            // Only a live_status of exactly "try" counts as a trial. Null, empty or any other
            // value takes the else branch, which restores the play/stop icon.
            viewHolder.iv_try.setVisibility(View.VISIBLE);
            viewHolder.iv_status.setVisibility(View.GONE);
        } else {
            viewHolder.iv_try.setVisibility(View.GONE);
            viewHolder.iv_status.setVisibility(View.VISIBLE);
        }
        // 课程是否可下载
        if (null != courseItem.getVideo() && courseItem.getVideo().canDownload()) {
            // 下载状态,根据状态显示不同的字
            viewHolder.tv_course_download.setVisibility(View.VISIBLE);
            // The label comes from the download utility, keyed by the video's v_id. It is re-read
            // whenever update calls notifyDataSetChanged, which is how progress becomes visible.
            String downloadStatus = GuiDownloadUtil.getInstance().getDownloadStatus(courseItem.getVideo().getV_id());
            viewHolder.tv_course_download.setText(downloadStatus);
            // The tap starts a download only when the host is the video player activity. Elsewhere
            // the label shows the status, but tapping it does nothing.
            viewHolder.tv_course_download.setOnClickListener(view -> {
                if (null != mContext && mContext instanceof PromoteGuiVideoActivity) {
                    ((PromoteGuiVideoActivity) mContext).downloadForVideo(courseItem);
                }
            });
        } else {
            viewHolder.tv_course_download.setVisibility(View.GONE);
            // Clearing the listener matters for a recycled row that last showed a downloadable
            // course; otherwise its old handler would stay attached.
            viewHolder.tv_course_download.setOnClickListener(null);
        }

        // 添加点击事件，课程内跳转
        viewHolder.rl_root_course.setOnClickListener(view -> {
            // The lambda captures this bind's courseItem, so the listener is replaced on each bind
            // to point at the row's current data. Hosts other than PromoteCommonActivity ignore
            // the tap.
            if (null != mContext && mContext instanceof PromoteCommonActivity) {
                ((PromoteCommonActivity) mContext).dispatchJumpEvent(courseItem.getPrompt(), null, courseItem.getProduct_type(), courseItem.getUrl(), courseItem.getVideo(), null);
            }
        });
    }

    /**
     * 获取专辑ID
     */
    private String getAlbumId() {
        // Walks the groups in order and stops at the first one whose children yield an album id.
        // For example, groups [no videos, a video with album "a"] give "a", and all-empty groups
        // give "".
        String albumId = "";
        for (PromoteGroupCourseItem courseItem : groupCourseList) {
            albumId = getAlbumId(courseItem.getChildList());
            if (!TextUtils.isEmpty(albumId)) {
                break;
            }
        }
        return albumId;
    }

    private String getAlbumId(List<PromoteCourseItem> courseItemList) {
        String albumId = "";
        // Children without a video, or whose video has an empty album id, are skipped. An empty
        // child list returns "".
        for (PromoteCourseItem courseItem : courseItemList) {
            if (null != courseItem.getVideo() && !TextUtils.isEmpty(courseItem.getVideo().getAlbum_id())) {
                albumId = courseItem.getVideo().getAlbum_id();
                break;
            }
        }
        return albumId;
    }

    // 如果下载状态发生该变，刷新
    @Override
    public void update(Observable observable, Object o) {
        // The provider may send other payload types, and those are ignored.
        if (o instanceof DownloadMediaInfo) {
            DownloadMediaInfo mediaInfo = (DownloadMediaInfo) o;
            // 刷新当前的专辑数据
            if (TextUtils.isEmpty(mAlbumId) || mAlbumId.equals(mediaInfo.getAlbumId())) {
                // Redraws all rows, which re-reads each row's download label from GuiDownloadUtil.
                notifyDataSetChanged();
            }
        }
    }

    /********************************* 内部类 *****************************************/

    static class ChildViewHolder {
        RelativeLayout rl_root_course;
        ImageView iv_status;
        ImageView iv_try;
        TextView tv_course_title;
        TextView tv_course_time;
        TextView tv_course_download;

        /**
         * Looks up the row's views once per inflated layout, so later binds only set values.
         */
        ChildViewHolder(View view) {
            rl_root_course = view.findViewById(R.id.rl_root_course);
            iv_status = view.findViewById(R.id.iv_status);
            tv_course_title = view.findViewById(R.id.tv_course_title);
            tv_course_time = view.findViewById(R.id.tv_course_time);
            tv_course_download = view.findViewById(R.id.tv_course_download);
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
