/*
 * List adapter for an album's course rows that shows each row's download status and redraws when
 * the download provider reports a change. It registers with DownloadDataProvider on creation and,
 * when hosted by PromoteGuiVideoActivity, joins that activity's observer list so the activity can
 * unregister it. Taps on the download label are handed to the activity's downloadForVideo.
 */
package com.branovia.m.cet.module.module.promote.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.download.GuiDownloadUtil;
import com.branovia.m.cet.module.module.promote.feature.PromoteGuiVideoActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class PromoteAlbumListAdapter extends CommonAdapter<PromoteCourseItem> implements Observer {
    /**
     * Album id of the first item that has one; while it is empty, update reacts to changes in any
     * album.
     */
    private String albumId;

    PromoteAlbumListAdapter(Context context, List<PromoteCourseItem> mDatas) {
        super(context, R.layout.fragment_promote_album_item, mDatas);
        albumId = getAlbumId(mDatas);
        DownloadDataProvider.getInstance().register(this);
        // Joining lets the activity remove this adapter from the provider when a newer adapter
        // joins or when the activity is destroyed.
        if (mContext != null && mContext instanceof PromoteGuiVideoActivity) {
            ((PromoteGuiVideoActivity)mContext).joinObserverList(this);
        }
    }

    /**
     * Returns the first non-empty album id among the items' videos, or an empty string if none has
     * one.
     */
    private String getAlbumId(List<PromoteCourseItem> mDatas) {
        for (PromoteCourseItem item : mDatas) {
            if (item.getVideo() != null && !TextUtils.isEmpty(item.getVideo().getAlbum_id())) {
                return item.getVideo().getAlbum_id();
            }
        }
        return "";
    }

    @Override
    protected void convert(ViewHolder viewHolder, final PromoteCourseItem item, int position) {
        // A selected row gets a grey background, the stop icon and a teal title; any other row
        // gets white, the play icon and a dark title.
        viewHolder.setBackgroundColor(R.id.rl_root_course, item.isSelectItem()?0xFFF5F5F5:Color.WHITE)
                .setImageResource(R.id.iv_status, item.isSelectItem() ? R.drawable.class_video_stop : R.drawable.class_video_play)
                .setText(R.id.tv_course_title, item.getTitle())
                .setTextColor(R.id.tv_course_title, item.isSelectItem() ? 0xFF14C2C3 : 0xFF222222)
                .setText(R.id.tv_course_time, item.getTime())
                .setVisible(R.id.tv_course_time, !TextUtils.isEmpty(item.getTime()));

        // Rows whose live_status is "try" show the try badge in place of the play/stop icon.
        if (!TextUtils.isEmpty(item.getLive_status())&&item.getLive_status().equals("try")){
            viewHolder.setVisible(R.id.iv_status,false);
            viewHolder.setVisible(R.id.iv_try,true);
        }else{
            viewHolder.setVisible(R.id.iv_status,true);
            viewHolder.setVisible(R.id.iv_try,false);
        }
        // The label text comes from GuiDownloadUtil by the video's v_id. Rows without a
        // downloadable video hide the label and clear its listener so a recycled view keeps no
        // handler from an earlier row.
        if (item.getVideo() != null && item.getVideo().canDownload()) {
            String traceId = item.getVideo().getV_id();
            viewHolder.setVisible(R.id.tv_course_download, true)
                    .setText(R.id.tv_course_download, GuiDownloadUtil.getInstance().getDownloadStatus(traceId))
                    .setOnClickListener(R.id.tv_course_download, view -> {
                        if (mContext != null && mContext instanceof PromoteGuiVideoActivity) {
                            ((PromoteGuiVideoActivity)mContext).downloadForVideo(item);
                        }
                    });
        } else {
            viewHolder.setVisible(R.id.tv_course_download, false)
                    .setOnClickListener(R.id.tv_course_download, null);
        }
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
}
