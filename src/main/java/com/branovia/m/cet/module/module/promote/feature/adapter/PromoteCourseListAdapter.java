/*
 * Expandable course list adapter that shows group headers and course rows in one flat list and
 * reflects download status changes. mDatas is the visible list: expanding a group inserts its
 * children right below it and collapses any other expanded group, and collapsing removes them.
 * Course rows show their download status, send download taps to PromoteGuiVideoActivity and row
 * taps to PromoteCommonActivity.dispatchJumpEvent. The adapter registers with
 * DownloadDataProvider, joins the host's observer list so the host can unregister it, and redraws
 * when a change concerns its album.
 */
package com.branovia.m.cet.module.module.promote.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItemWrapper;
import com.branovia.m.cet.module.module.promote.download.GuiDownloadUtil;
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity;
import com.branovia.m.cet.module.module.promote.feature.PromoteGuiVideoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class PromoteCourseListAdapter extends BaseAdapter implements Observer {
    /**
     * Visible rows, edited in place by addList and removeList; it is the same list object the
     * constructor received, so the caller sees the edits.
     */
    private List<PromoteCourseItemWrapper<PromoteCourseItem>> mDatas = null;
    private Context mContext;

    /**
     * Computed once in the constructor from the rows present then, including the children of
     * groups.
     */
    private String albumId;

    public PromoteCourseListAdapter(Context context, List<PromoteCourseItemWrapper<PromoteCourseItem>> dataList) {
        mContext = context;
        mDatas = dataList;
        albumId = getAlbumId();
        DownloadDataProvider.getInstance().register(this);
        if (mContext instanceof PromoteGuiVideoActivity) {
            ((PromoteGuiVideoActivity)mContext).joinObserverList(this);
        }
    }

    /**
     * Scans the rows in order, looking into a group's children or at a course row's own video, and
     * stops at the first album id found, or returns an empty string if there is none. A course row
     * with an empty but non-null id ends the search with that empty value, while a group that
     * yields an empty id lets the scan go on.
     */
    private String getAlbumId() {
        String courseId = "";
        if (mDatas == null || mDatas.size() <= 0) {
            return courseId;
        }
        String tmpId = "";
        for (int i = 0; i < mDatas.size(); i++) {
            PromoteCourseItemWrapper<PromoteCourseItem> element = mDatas.get(i);
            if (element.isGroup()) {
                tmpId = getAlbumId(element.getChildList());
                if (!TextUtils.isEmpty(tmpId)) {
                    courseId = tmpId;
                    break;
                }
            } else {
                if (element.getData() != null && element.getData().getVideo() != null && element.getData().getVideo().getAlbum_id() != null) {
                    courseId = element.getData().getVideo().getAlbum_id();
                    break;
                }
            }
        }
        return courseId;
    }

    /**
     * Checks only non-group children; a group nested inside them is skipped.
     */
    private String getAlbumId(List<PromoteCourseItemWrapper<PromoteCourseItem>> mDatas) {
        String courseId = "";
        if (mDatas == null || mDatas.size() <= 0) {
            return courseId;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            PromoteCourseItemWrapper<PromoteCourseItem> element = mDatas.get(i);
            if (!element.isGroup()) {
                if (element.getData() != null && element.getData().getVideo() != null && element.getData().getVideo().getAlbum_id() != null) {
                    courseId = element.getData().getVideo().getAlbum_id();
                    break;
                }
            }
        }
        return courseId;
    }
    @Override
    public int getCount() {
        if (mDatas != null)
            return mDatas.size();
        else
            return 0;
    }

    @Override
    public PromoteCourseItemWrapper<PromoteCourseItem> getItem(int position) {
        // Returns null for a position at or beyond the size instead of throwing.
        if (mDatas != null && mDatas.size() > position)
            return mDatas.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        if (mDatas != null) {
            // Uses the position as the id, so ids shift whenever a group expands or collapses.
            return position;
        } else
            return 0;
    }
    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {
        PromoteCourseListAdapter.ViewHolder holder = null;
        // Inflates and tags a holder only for new views; recycled views reuse the holder stored in
        // their tag.
        if (itemView == null) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_promote_course_list, null, false);
            holder = new PromoteCourseListAdapter.ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (PromoteCourseListAdapter.ViewHolder) itemView.getTag();
        }
        final PromoteCourseItemWrapper<PromoteCourseItem> itemWrapper = mDatas.get(position);
        final PromoteCourseItem element = itemWrapper.getData();
        // One layout serves both kinds of row, so each branch must set the visibility of both
        // areas, or a recycled view would keep the other kind's content.
        if (itemWrapper.isGroup()) {
            holder.rl_group.setVisibility(View.VISIBLE);
            holder.rl_root_course.setVisibility(View.GONE);
            holder.tv_title.setText(element.getGroup_title());
            holder.iv_group_tag.setImageResource(itemWrapper.isExpand() ? R.drawable.promote_shangla : R.drawable.promote_xiala);
            holder.line_bottom.setVisibility(View.INVISIBLE);
            holder.rl_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured here is the header's current index, since every change
                    // to mDatas is followed by notifyDataSetChanged and a rebind.
                    changeExpand(itemWrapper, position);
                }
            });
        } else {
            holder.rl_group.setVisibility(View.GONE);
            holder.rl_root_course.setVisibility(View.VISIBLE);
            holder.rl_root_course.setBackgroundColor(element.isSelectItem()?0xFFF5F5F5:Color.WHITE);
            holder.iv_status.setImageResource(element.isSelectItem() ? R.drawable.class_video_stop : R.drawable.class_video_play);
            holder.tv_course_title.setText(element.getTitle());
            holder.tv_course_title.setTextColor(element.isSelectItem() ? 0xFF14C2C3 : 0xFF222222);
            holder.tv_course_title.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            holder.tv_course_time.setText(element.getTime());
            holder.tv_course_time.setVisibility(!TextUtils.isEmpty(element.getTime()) ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(element.getLive_status())&&element.getLive_status().equals("try")){
                holder.iv_try.setVisibility(View.VISIBLE);
                holder.iv_status.setVisibility(View.GONE);
            }else{
                holder.iv_try.setVisibility(View.GONE);
                holder.iv_status.setVisibility(View.VISIBLE);
            }
            // Rows without a downloadable video hide the label and clear its listener so a
            // recycled view keeps no earlier handler.
            if (element.getVideo() != null && element.getVideo().canDownload()) {
                String traceId = element.getVideo().getV_id();
                holder.tv_course_download.setVisibility(View.VISIBLE);
                holder.tv_course_download.setText(GuiDownloadUtil.getInstance().getDownloadStatus(traceId));
                holder.tv_course_download.setOnClickListener(view -> {
                    if (mContext != null && mContext instanceof PromoteGuiVideoActivity) {
                        ((PromoteGuiVideoActivity)mContext).downloadForVideo(element);
                    }
                });
            } else {
                holder.tv_course_download.setVisibility(View.GONE);
                holder.tv_course_download.setOnClickListener(null);
            }

            // Row taps are dispatched only when the host is a PromoteCommonActivity; otherwise
            // nothing happens.
            holder.rl_root_course.setOnClickListener(view -> {
                if (mContext != null && mContext instanceof PromoteCommonActivity) {
                    ((PromoteCommonActivity)mContext).dispatchJumpEvent(element.getPrompt(), null, element.getProduct_type(), element.getUrl(), element.getVideo(), null);
                }
            });
        }

        return itemView;
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof DownloadMediaInfo) {
            DownloadMediaInfo mediaInfo = (DownloadMediaInfo) arg;
            if (!TextUtils.isEmpty(albumId) && !albumId.equals(mediaInfo.getAlbumId())) {
                return;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the group-header views and the course-row views of one inflated item.
     */
    class ViewHolder {
        //title area
        RelativeLayout rl_group;
        TextView tv_title;
        ImageView iv_group_tag;
        View line_head;
        View line_bottom;

        //content area
        RelativeLayout rl_root_course;
        ImageView iv_status;
        TextView tv_course_title;
        TextView tv_course_time;
        TextView tv_course_download;
        ImageView iv_try;

        ViewHolder(View view) {
            rl_group = view.findViewById(R.id.rl_group);
            tv_title = view.findViewById(R.id.tv_title);
            iv_group_tag = view.findViewById(R.id.iv_group_tag);
            line_head = view.findViewById(R.id.line_head);
            line_bottom = view.findViewById(R.id.line_bottom);

            rl_root_course = view.findViewById(R.id.rl_root_course);
            iv_status = view.findViewById(R.id.iv_status);
            tv_course_title = view.findViewById(R.id.tv_course_title);
            tv_course_time = view.findViewById(R.id.tv_course_time);
            tv_course_download = view.findViewById(R.id.tv_course_download);
            iv_try = view.findViewById(R.id.iv_try);
        }
    }

    /**
     * set group view expand its sub list view or hide its sub view
     * @param parentElement the current click parent itemWrapper
     */
    private boolean changeExpand(PromoteCourseItemWrapper<PromoteCourseItem> parentElement, int position) {
        // Returns false for a non-group row and changes nothing.
        if (!parentElement.isGroup()) {
            return false;
        }
        if (parentElement.isExpand()) {
            //to collapse its sub element and hide its sub element...
            removeList(parentElement);
        } else {
            //first, find out the position with curItem, and then insert at the bellow of the position...
            addList(parentElement.getChildList(), position);
            //if there are any expanded elements, hide its sub element view...
            List<PromoteCourseItemWrapper<PromoteCourseItem>> needRemoveList = new ArrayList<>();
            // Collapses other expanded groups so that at most one is open; removal is by object,
            // so the earlier insert does not disturb it. Example: with rows [G1, c1, c2, G2] and
            // G1 expanded, tapping G2 at position 3 inserts d1 at 4, giving [G1, c1, c2, G2, d1],
            // then removes c1 and c2, leaving [G1, G2, d1].
            for (PromoteCourseItemWrapper<PromoteCourseItem> wrapper : mDatas) {
                if (wrapper != parentElement && wrapper.isExpand()) {
                    needRemoveList.add(wrapper);
                }
            }

            for (PromoteCourseItemWrapper<PromoteCourseItem> wrapper : needRemoveList) {
                removeList(wrapper);
                wrapper.setExpand(false);
            }
        }
        //toggle the value of isExpand
        parentElement.setExpand(!parentElement.isExpand());
        notifyDataSetChanged();
        return true;
    }

    /**
     * when click element's parentView the child list will be expanded
     * @param list the child list
     * @param position the position of the current click element
     */
    public void addList(List<PromoteCourseItemWrapper<PromoteCourseItem>> list, int position) {
        // Inserts right after the header; position must be the header's current index, or the
        // children land under a different row.
        mDatas.addAll(position + 1, list);
    }

    /**
     * hide click element's parentView the child list will be removed from the mDatas list
     * @param element the current element
     */
    public void removeList(PromoteCourseItemWrapper<PromoteCourseItem> element) {
        // Removes each child by equals; a child that is not in the list is simply skipped.
        for (PromoteCourseItemWrapper<PromoteCourseItem> wrapper : element.getChildList()) {
            mDatas.remove(wrapper);
        }
    }
}
