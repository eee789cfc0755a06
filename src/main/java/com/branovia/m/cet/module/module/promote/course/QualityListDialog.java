/*
 * Shows a dialog listing the video tracks of a download item and lets the user pick one quality.
 * The constructor preselects a track, fills the list and wires the row and confirm clicks. On
 * confirm, the chosen track's details are written into the same DownloadMediaInfo and passed to
 * the listener. The inner adapter renders each track's definition code as a label with a check
 * mark on the selected row.
 */
package com.branovia.m.cet.module.module.promote.course;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.nativeclass.TrackInfo;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.CustomListView;

import java.util.List;

public class QualityListDialog {
    private Dialog dialog;
    /**
     * Position in the track list of the chosen row: it starts at 0, moves to the last OD track and
     * then to any clicked row.
     */
    private int trackIndex = 0;
    private OnQualitySelectedListener onQualitySelectedListener;

    public QualityListDialog(Context context, final DownloadMediaInfo mediaInfo) {
        dialog = new Dialog(context, R.style.CDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_quality_list, null);
        CustomListView listView = (CustomListView) root.findViewById(R.id.list);
        View ensure = root.findViewById(R.id.ensure);
        final Adapter adapter = new Adapter(context);
        // With no media info or no tracks the adapter is never attached, so the list stays empty.
        if (mediaInfo != null
                && mediaInfo.gettrackInfos() != null
                && mediaInfo.gettrackInfos().size() > 0) {
            for (TrackInfo trackInfo : mediaInfo.gettrackInfos()) {
                // If several tracks are "OD", the last one wins. If none is, trackIndex stays 0.
                // The value stored is the track's list position, as a row click stores.
                if (trackInfo.getVodDefinition().equals("OD")) {
                    trackIndex = mediaInfo.gettrackInfos().indexOf(trackInfo);
                }
            }
            // Both setSelectedIndex and setData refresh the list.
            adapter.setSelectedIndex(trackIndex);
            adapter.setData(mediaInfo.gettrackInfos());
            listView.setAdapter(adapter);
        }
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapter.setSelectedIndex(position);
                        trackIndex = position;
                    }
                });
        ensure.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // trackIndex is never negative here; without a listener the click only
                        // dismisses.
                        if (trackIndex >= 0 && onQualitySelectedListener != null) {
                            // Missing media info or an index past the end returns early, before
                            // dismiss(), so the dialog stays open.
                            if (mediaInfo == null || mediaInfo.gettrackInfos() == null
                                    || trackIndex >= mediaInfo.gettrackInfos().size()) return;
                            TrackInfo trackInfo = mediaInfo.gettrackInfos().get(trackIndex);
                            // The chosen track's definition, track, index, size and format are
                            // written into the same mediaInfo object. Its status is set to
                            // Prepare, and that object is handed to the listener.
                            mediaInfo.setQuality(trackInfo.getVodDefinition());
                            mediaInfo.setTrackInfo(trackInfo);
                            mediaInfo.setQualityIndex(trackInfo.getIndex());
                            mediaInfo.setSize(trackInfo.getVodFileSize());
                            mediaInfo.setDuration(mediaInfo.getDuration());
                            mediaInfo.setStatus(DownloadMediaInfo.Status.Prepare);
                            mediaInfo.setFormat(trackInfo.getVodFormat());
                            onQualitySelectedListener.onQualitySelected(mediaInfo);
                        }
                        dismiss();
                    }
                });
        // The content is 280 dp wide, converted to pixels, and as tall as its rows need.
        dialog.addContentView(root, new ViewGroup.LayoutParams(SizeUtil.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setOnQualitySelectedListener(
            OnQualitySelectedListener onQualitySelectedListener) {
        this.onQualitySelectedListener = onQualitySelectedListener;
    }

    public interface OnQualitySelectedListener {
        void onQualitySelected(DownloadMediaInfo mediaInfo);
    }

    private class Adapter extends BaseAdapter {

        /**
         * -1 means no row shows the check mark until setSelectedIndex is called.
         */
        private int index = -1;

        private List<TrackInfo> data;

        private Context context;

        public Adapter(Context context) {
            this.context = context;
        }

        public void setData(List<TrackInfo> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public void setSelectedIndex(int index) {
            this.index = index;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // With no data the count is zero, so no rows are requested and getView can read data
            // without a null check.
            return data != null ? data.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return data != null ? data.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return data != null ? position : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // Rows are recycled: a new row keeps its looked-up views in a ViewHolder set as its
            // tag, and a reused row gets them back from the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_quality_list, parent, false);
                viewHolder.root = convertView.findViewById(R.id.root);
                viewHolder.qualityName = (TextView) convertView.findViewById(R.id.quality_name);
                viewHolder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String s = data.get(position).getVodDefinition();
            // Known definition codes are swapped for display labels; 2K, 4K and any other code are
            // shown as the code itself.
            switch (s) {
                case "OD":
                    s = "原画";
                    break;
                case "FD":
                    s = "流畅";
                    break;
                case "LD":
                    s = "标清";
                    break;
                case "SD":
                    s = "高清";
                    break;
                case "HD":
                    s = "超清";
                    break;
                case "2K":
                    break;
                case "4K":
                    break;
            }

            viewHolder.qualityName.setText(s);
            // INVISIBLE keeps the icon's space in every row, so only the selected row shows it and
            // the layout does not shift.
            viewHolder.iv_selected.setVisibility(index == position ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }

        class ViewHolder {
            View root;
            TextView qualityName;
            ImageView iv_selected;
        }
    }
}
