/*
 * Feeds a flat list of course items and draws each row with its title, its optional duration, a
 * highlight for the item whose video cache_signWhat equals signWhat, and a download button. That
 * button's label mirrors the video's status in the shared DownloadDataProvider. The adapter
 * observes that provider, and update refreshes either on every notification or only for its own
 * album, depending on whether an album id was found at construction. updateSignWhat moves the
 * highlight, and download clicks reach whatever listener setOndemandListener supplied.
 */
package com.branovia.m.cet.module.module.promote.course;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.detail.PromoteDetailActivity;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.socks.library.KLog;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ClassListAdapter extends BaseAdapter implements Observer {

    /**
     * Used to inflate rows and resolve drawables and colours; when it is a PromoteDetailActivity,
     * the constructor also joins that activity's observer list.
     */
    private Context mContext;
    private List<PromoteCourseItem> data;
    /**
     * Compared against each item's video cache_signWhat in getView; the empty default highlights
     * only rows whose cache_signWhat is also empty.
     */
    private String signWhat = "";
    private PromoteCourseAdapter.OndemandListener ondemandListener;
    /**
     * Album id of the first item's video, used by update to filter notifications; it stays empty
     * when the list is null or empty, when the first item or its video is null, or when reading
     * throws.
     */
    private String mAlbumId = "";


    public ClassListAdapter(Context context, List<PromoteCourseItem> itemList) {
        this.mContext = context;
        this.data = itemList;
        if(data != null){
            try {
                if(data.size()>0&&data.get(0)!=null&&data.get(0).getVideo()!=null)
                    mAlbumId = data.get(0).getVideo().getAlbum_id();
            } catch (Exception e) {
                e.printStackTrace();
                mAlbumId = "";
            }
        }

        // Registration happens on every construction, so each new adapter instance becomes another
        // observer of the shared provider, until the host activity unregisters it on destroy.
        DownloadDataProvider.getInstance().register(this);
        if (mContext instanceof PromoteDetailActivity) {
            ((PromoteDetailActivity) mContext).joinObserverList(this);
        }
    }

    /**
     * Rebinding every visible row is what clears the old highlighted row and marks the new one.
     */
    public void updateSignWhat(String signWhat) {
        this.signWhat = signWhat;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (data != null) {
            return data.get(position);
        }
        return null;
    }

    /**
     * Ids are plain positions, so they shift whenever the list changes; null data gives 0.
     */
    @Override
    public long getItemId(int position) {
        if (data != null) {
            return position;
        }
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are recycled through convertView, so each branch below sets every attribute again
        // instead of trusting the inflated defaults.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.promotecourse_frag_item, parent, false);
            viewHolder.root = (LinearLayout) convertView.findViewById(R.id.root);
            viewHolder.class_iv = (ImageView) convertView.findViewById(R.id.class_iv);
            viewHolder.class_title = (TextView) convertView.findViewById(R.id.class_title);
            viewHolder.class_time = (TextView) convertView.findViewById(R.id.class_time);
            viewHolder.class_download = (TextView) convertView.findViewById(R.id.class_download);
            viewHolder.download_button = convertView.findViewById(R.id.download_button);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Indexes data without a null check, relying on getView only being asked for positions
        // below getCount, which is 0 when data is null.
        final PromoteCourseItem item = data.get(position);

        //        课程标题
        viewHolder.class_title.setText(item.getTitle());

        //        课程时长
        if (!TextUtils.isEmpty(item.getTime())) {
            KLog.e("CommonAdapter convert：" + item.getTime());
            viewHolder.class_time.setVisibility(View.VISIBLE);
            viewHolder.class_time.setText(item.getTime());
        } else {
            viewHolder.class_time.setVisibility(View.GONE);
        }

        //点播列表播放效果
        if (item.getVideo() != null && item.getVideo().getCache_signWhat().equals(signWhat)) {
            viewHolder.root.setBackgroundColor(Color.parseColor("#F5F5F5"));
            viewHolder.class_iv.setBackground(mContext.getResources().getDrawable(R.drawable.class_video_stop));
            viewHolder.class_title.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            viewHolder.root.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.class_iv.setBackground(mContext.getResources().getDrawable(R.drawable.class_video_play));
            viewHolder.class_title.setTextColor(Color.parseColor("#212121"));
        }

        //缓存逻辑，为空时不显示
        if (item.getVideo() != null && item.getVideo().getIs_down().equals("1")) {
            viewHolder.download_button.setVisibility(View.VISIBLE);

            viewHolder.class_download.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_gray));
            // 在此初始化状态，进入下载队列中即为等待下载
            String vid = item.getVideo().getV_id();
            // Status is looked up fresh from the provider on every bind rather than kept in the
            // item, which is why update only needs notifyDataSetChanged.
            DownloadMediaInfo info = DownloadDataProvider.getInstance().get(vid);
            if (info != null) {
                switch (info.getStatus()) {
                    case Idle:
                        viewHolder.class_download.setText("缓存");
                        break;
                    case Prepare:
                        viewHolder.class_download.setText("等待中");
                        break;
                    case Wait:
                        viewHolder.class_download.setText("等待中");
                        break;
                    case Start:
                        int progress = info.getProgress();
                        // A Start status with progress 37 shows "37%", while progress 0 or below
                        // shows a fixed text label instead of a percentage.
                        if (progress > 0) {
                            viewHolder.class_download.setText(progress + "%");
                        } else {
                            viewHolder.class_download.setText("暂停");
                        }
                        break;
                    case Stop:
                        viewHolder.class_download.setText("继续");
                        break;
                    case Complete:
                        viewHolder.class_download.setText("已缓存");
                        break;
                    case Error:
                        viewHolder.class_download.setText("重试");
                        break;
                    case Delete:
                        viewHolder.class_download.setText("缓存");
                        break;
                    case File:
                        viewHolder.class_download.setText("解析中");
                        break;
                    default:
                        viewHolder.class_download.setText("缓存");
                        break;
                }
            } else {
                viewHolder.class_download.setText("缓存");
            }

            // A new listener per bind captures this row's item, replacing the listener left from
            // the row's previous use.
            viewHolder.download_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getVideo() != null) {//下载
                        if (ondemandListener != null)
                            ondemandListener.downloadForVideo(item);
                    }
                }
            });

        } else {
            viewHolder.download_button.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from still sending the item it showed
            // before.
            viewHolder.download_button.setOnClickListener(null);
        }
        return convertView;
    }

    class ViewHolder {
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
        // refreshes the list, and a non-DownloadMediaInfo argument is ignored too.
        if(TextUtils.isEmpty(mAlbumId)){//整个数据列表匹配更新
            notifyDataSetChanged();
        }else {
            if(arg instanceof DownloadMediaInfo){
                String albumId = ((DownloadMediaInfo) arg).getAlbumId();
                if(albumId.equals(mAlbumId)){//当前数据列表匹配更新
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Until this is set, taps on the download button do nothing.
     */
    public void setOndemandListener(PromoteCourseAdapter.OndemandListener ondemandListener) {
        this.ondemandListener = ondemandListener;
    }
}
