/*
 * Feeds an expandable list whose groups are course items and whose children are each group's
 * sub-course list. Group rows show a title, an arrow that follows the expanded state, and a bottom
 * divider on the last group. Child rows are drawn like ClassListAdapter rows: duration, a
 * highlight for the video matching signWhat, and a download button labelled from the shared
 * DownloadDataProvider status. The adapter observes that provider, refreshing either on every
 * notification or only for the album read from the first group's first sub-course at construction.
 * updateSignWhat moves the highlight, and download clicks reach the listener given to
 * setOndemandListener.
 */
package com.branovia.m.cet.module.module.promote.course;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.detail.PromoteDetailActivity;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;
import com.socks.library.KLog;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

@Deprecated
public class ExpandableClassListAdapter extends BaseExpandableListAdapter implements Observer {
    private Context mContext;
    /**
     * Created once from the constructor's context, so group and child rows share one inflater.
     */
    private LayoutInflater layoutInflater;
    private List<PromoteCourseItem> data;
    /**
     * Used by update to filter notifications; it stays empty if the list is null or empty, the
     * first group has no sub-courses, the first sub-course is null or has no video, or reading
     * throws.
     */
    private String mAlbumId = "";
    private String signWhat = "";
    private PromoteCourseAdapter.OndemandListener ondemandListener;

    public ExpandableClassListAdapter(Context context, List<PromoteCourseItem> dat) {
        mContext = context;
        this.data = dat;
        layoutInflater = LayoutInflater.from(context);
        if (dat != null) {
            try {
                // Only the first group's first child is inspected; for groups [A with no
                // sub-courses, B with one video] mAlbumId stays empty even though B has an album.
                if (dat.size() > 0) {
                    List<PromoteCourseItem> subCourseList = dat.get(0).getSubCourseList();
                    if (subCourseList != null && subCourseList.size() > 0 && subCourseList.get(0) != null) {
                        VodVideoEntity video = subCourseList.get(0).getVideo();
                        if (video != null)
                            mAlbumId = video.getAlbum_id();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mAlbumId = "";
            }
        }
        // Each construction registers one more observer with the shared provider, until the host
        // activity unregisters it on destroy.
        DownloadDataProvider.getInstance().register(this);
        if (mContext instanceof PromoteDetailActivity) {
            ((PromoteDetailActivity) mContext).joinObserverList(this);
        }
    }

    /**
     * Rebinding all visible children clears the old highlighted row and marks the new one.
     */
    public void updateSignWhat(String signWhat) {
        this.signWhat = signWhat;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group or a null sub-course list counts as zero children rather than failing.
        if (data != null && data.get(groupPosition) != null && data.get(groupPosition).getSubCourseList() != null) {
            return data.get(groupPosition).getSubCourseList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (data != null) {
            return data.get(groupPosition);
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Same guards as getChildrenCount; childPosition itself is not range-checked and must stay
        // below getChildrenCount for that group.
        if (data != null && data.get(groupPosition) != null && data.get(groupPosition).getSubCourseList() != null) {
            return data.get(groupPosition).getSubCourseList().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        if (data != null) {
            return groupPosition;
        }
        return 0;
    }

    /**
     * Child ids are positions inside their group, so two groups can hand out the same child id;
     * hasStableIds returns false accordingly.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        if (data != null && data.get(groupPosition) != null) {
            return childPosition;
        }
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // Group rows use their own layout and holder, separate from child rows.
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = layoutInflater.inflate(R.layout.promotecourse_expandable_item, parent, false);
            groupViewHolder.line_head = convertView.findViewById(R.id.line_head);
            groupViewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            groupViewHolder.iv_group_tag = (ImageView) convertView.findViewById(R.id.iv_group_tag);
            groupViewHolder.line_bottom = convertView.findViewById(R.id.line_bottom);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        PromoteCourseItem group = data.get(groupPosition);
        groupViewHolder.tv_title.setText(group.getTitle());

        // Set on every bind because a recycled group view may carry the other arrow from a group
        // with the opposite state.
        if (isExpanded) {
            groupViewHolder.iv_group_tag.setImageResource(R.drawable.promote_shangla);
        } else {
            groupViewHolder.iv_group_tag.setImageResource(R.drawable.promote_xiala);
        }

        // Only the last group shows the bottom divider; the others use INVISIBLE, which still
        // reserves the divider's space, so group rows keep one height.
        if (groupPosition == data.size() - 1) {
            groupViewHolder.line_bottom.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.line_bottom.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        // Child rows are recycled through convertView, so every attribute below is set again on
        // each bind.
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = layoutInflater.inflate(R.layout.promotecourse_frag_item, parent, false);
            childViewHolder.root = (LinearLayout) convertView.findViewById(R.id.root);
            childViewHolder.class_iv = (ImageView) convertView.findViewById(R.id.class_iv);
            childViewHolder.class_title = (TextView) convertView.findViewById(R.id.class_title);
            childViewHolder.class_time = (TextView) convertView.findViewById(R.id.class_time);
            childViewHolder.class_download = (TextView) convertView.findViewById(R.id.class_download);
            childViewHolder.download_button = convertView.findViewById(R.id.download_button);

            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Unlike getChild, this indexes with no null checks, relying on getChildrenCount having
        // returned more than zero for this group.
        final PromoteCourseItem item = data.get(groupPosition).getSubCourseList().get(childPosition);

        //        课程标题
        childViewHolder.class_title.setText(item.getTitle());

        //        课程时长
        if (!TextUtils.isEmpty(item.getTime())) {
            KLog.e("CommonAdapter convert：" + item.getTime());
            childViewHolder.class_time.setVisibility(View.VISIBLE);
            childViewHolder.class_time.setText(item.getTime());
        } else {
            childViewHolder.class_time.setVisibility(View.GONE);
        }

        //点播列表播放效果
        if (item.getVideo() != null && item.getVideo().getCache_signWhat().equals(signWhat)) {
            childViewHolder.root.setBackgroundColor(Color.parseColor("#F5F5F5"));
            childViewHolder.class_iv.setBackground(mContext.getResources().getDrawable(R.drawable.class_video_stop));
            childViewHolder.class_title.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            childViewHolder.root.setBackgroundColor(Color.parseColor("#FFFFFF"));
            childViewHolder.class_iv.setBackground(mContext.getResources().getDrawable(R.drawable.class_video_play));
            childViewHolder.class_title.setTextColor(Color.parseColor("#212121"));
        }

        //缓存逻辑，为空时不显示
        if (item.getVideo() != null && item.getVideo().getIs_down().equals("1")) {
            childViewHolder.download_button.setVisibility(View.VISIBLE);

            childViewHolder.class_download.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_gray));
            // 在此初始化状态，进入下载队列中即为等待下载
            String vid = item.getVideo().getV_id();
            // Status comes fresh from the provider on every bind, which is why update only needs
            // notifyDataSetChanged.
            DownloadMediaInfo info = DownloadDataProvider.getInstance().get(vid);
            if (info != null) {
                switch (info.getStatus()) {
                    case Idle:
                        childViewHolder.class_download.setText("缓存");
                        break;
                    case Prepare:
                        childViewHolder.class_download.setText("等待中");
                        break;
                    case Wait:
                        childViewHolder.class_download.setText("等待中");
                        break;
                    case Start:
                        int progress = info.getProgress();
                        // A Start status with progress 37 shows "37%"; progress 0 or below shows a
                        // fixed text label instead.
                        if (progress > 0) {
                            childViewHolder.class_download.setText(progress + "%");
                        } else {
                            childViewHolder.class_download.setText("暂停");
                        }
                        break;
                    case Stop:
                        childViewHolder.class_download.setText("继续");
                        break;
                    case Complete:
                        childViewHolder.class_download.setText("已缓存");
                        break;
                    case Error:
                        childViewHolder.class_download.setText("重试");
                        break;
                    case Delete:
                        childViewHolder.class_download.setText("缓存");
                        break;
                    case File:
                        childViewHolder.class_download.setText("解析中");
                        break;
                    default:
                        childViewHolder.class_download.setText("缓存");
                        break;
                }
            } else {
                childViewHolder.class_download.setText("缓存");
            }

            // A new listener per bind captures this child's item, replacing the one from the row's
            // previous use.
            childViewHolder.download_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getVideo() != null) {//下载
                        if (ondemandListener != null)
                            ondemandListener.downloadForVideo(item);
                    }
                }
            });

        } else {
            childViewHolder.download_button.setVisibility(View.GONE);
            // Clearing the listener stops a recycled child from still sending the item it showed
            // before.
            childViewHolder.download_button.setOnClickListener(null);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list treat every child row as selectable, so child click
        // callbacks can fire.
        return true;
    }

    class GroupViewHolder {
        View line_head;
        TextView tv_title;
        ImageView iv_group_tag;
        View line_bottom;
    }


    class ChildViewHolder {
        LinearLayout root;
        ImageView class_iv;
        TextView class_title;
        TextView class_time;
        View download_button;
        TextView class_download;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Example: with mAlbumId "a1", a DownloadMediaInfo for album "a2" is ignored, one for "a1"
        // refreshes the list, and any other argument type is ignored.
        if (TextUtils.isEmpty(mAlbumId)) {//整个数据列表匹配更新
            notifyDataSetChanged();
        } else {
            if (arg instanceof DownloadMediaInfo) {
                String albumId = ((DownloadMediaInfo) arg).getAlbumId();
                if (albumId.equals(mAlbumId)) {//当前数据列表匹配更新
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Until this is set, taps on a child's download button do nothing.
     */
    public void setOndemandListener(PromoteCourseAdapter.OndemandListener ondemandListener) {
        this.ondemandListener = ondemandListener;
    }
}
