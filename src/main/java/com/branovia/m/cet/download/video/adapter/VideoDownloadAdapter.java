/*
 * One flat list holds both group headers and videos, told apart by a null GXId, and it drives the
 * view types. Selection is a list of GXIds that only counts in edit mode. update, edit, selectAll
 * and cancelSelectedAll each change the list or the selection, rebind all rows and push the new
 * totals through reportSelection. Row clicks toggle one id and push again. Deletes go to
 * GXDownloadManager and drop the row locally.
 */
package com.branovia.m.cet.download.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branovia.gxvod.download.GXDownloadManager;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.gxvod.utils.GXUtils;
import com.branovia.m.cet.databinding.VideodownloadItemBinding;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one cached album, under their group headers. A tap plays a finished video; the
 * button starts, stops or plays; a swipe shows delete. In edit mode taps select videos and the
 * listener hears the selection.
 */
public class VideoDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnEventListener {
        void onVideoSelected(long selectedVideoSize, ArrayList<String> selectedGXIds, boolean isSelectedAll);

        void onVideoClick(DownloadMediaInfo info);

        void onDownloadButtonClick(DownloadMediaInfo info);
    }

    private static final int TYPE_GROUP = 0, TYPE_VIDEO = 1;

    /**
     * Headers and videos are kept in display order; a null GXId marks a header.
     */
    private final List<DownloadMediaInfo> items = new ArrayList<>();
    /**
     * Holds the GXIds of selected videos, kept across update for the ids still present.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private OnEventListener listener;
    private Context context;
    private boolean editing;

    public void setOnVideoSelectedListener(OnEventListener listener) {
        this.listener = listener;
    }

    public void update(Context context, List<DownloadMediaInfo> videos) {
        this.context = context;
        items.clear();
        if (videos != null) items.addAll(videos);
        // Drops selections whose video is gone, so the totals count only rows on screen.
        selected.retainAll(ids());
        notifyDataSetChanged();
        reportSelection();
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (DownloadMediaInfo info : items) if (info.getGXId() != null) ids.add(info.getGXId());
        return ids;
    }

    public void edit() {
        editing = true;
        // Entering edit mode starts from nothing and reports it, so the listener sees size 0, no
        // ids and not all selected.
        selected.clear();
        notifyDataSetChanged();
        reportSelection();
    }

    public void editComplete() {
        // No report is made here, because reportSelection does nothing once editing is false.
        editing = false;
        selected.clear();
        notifyDataSetChanged();
    }

    public void selectAll() {
        selected.clear();
        selected.addAll(ids());
        notifyDataSetChanged();
        reportSelection();
    }

    public void cancelSelectedAll() {
        selected.clear();
        notifyDataSetChanged();
        reportSelection();
    }

    /**
     * Sums the sizes of the selected videos and compares the count with all video ids. For
     * example, three videos of 10, 20 and 30 bytes with the first two selected give 30, two ids
     * and false. With no videos at all it reports false rather than true, since all must exceed 0.
     * The listener receives a copy of the list.
     */
    private void reportSelection() {
        if (listener == null || !editing) return;
        long size = 0;
        for (DownloadMediaInfo info : items) if (info.getGXId() != null && selected.contains(info.getGXId())) size += info.getSize();
        int all = ids().size();
        listener.onVideoSelected(size, new ArrayList<>(selected), all > 0 && selected.size() == all);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getGXId() == null ? TYPE_GROUP : TYPE_VIDEO;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            TextView tv = new TextView(parent.getContext());
            // The header view is built in code with 12dp padding, halved at the bottom and
            // converted to pixels for this screen.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            tv.setPadding(pad, pad, pad, pad / 2);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }
        return new VideoHolder(VideodownloadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadMediaInfo info = items.get(position);
        if (!(holder instanceof VideoHolder)) {
            ((TextView) holder.itemView).setText(info.getGroupTitle());
            return;
        }
        VideodownloadItemBinding b = ((VideoHolder) holder).binding;
        // Recycled rows may have been left swiped open; locking in edit mode and closing without
        // animation resets them before reuse.
        b.getRoot().setLockDrag(editing);
        b.getRoot().close(false);
        b.tvTitle.setText(info.getTitle());
        b.tvIntro.setText(info.getIntro());
        b.tvDuration.setText(GXUtils.stringForTime(info.getDuration() * 1000));
        AppGlideUtils.disPlay(b.imgLeft, info.getCoverUrl());
        b.progressBar.setProgress(info.getProgress());
        boolean done = info.getStatus() == DownloadMediaInfo.Status.Complete;
        b.progressBar.setVisibility(done ? View.GONE : View.VISIBLE);
        b.tvSpeed.setText(done ? "" : info.getProgress() + "%");
        // Falls back to the row's own context when update has not supplied one.
        Context c = context != null ? context : b.getRoot().getContext();
        b.tvDownload.setText(info.getSize() > 0 ? Formatter.formatFileSize(c, info.getSize()) : "");
        b.tvBtn.setText(buttonText(info.getStatus()));
        // Outside edit mode no row shows as selected, even if ids remain in the list.
        boolean isSelected = editing && selected.contains(info.getGXId());
        b.clRoot.setActivated(isSelected);
        b.clRoot.setBackgroundColor(isSelected ? Color.parseColor("#FFF3E0") : Color.WHITE);
        b.clRoot.setOnClickListener(v -> {
            if (editing) {
                // This is a toggle: remove returns false when the id was absent, and only then is
                // the id added.
                if (!selected.remove(info.getGXId())) selected.add(info.getGXId());
                // The position is read at click time, since earlier deletions can shift this row
                // after it was bound.
                notifyItemChanged(holder.getAdapterPosition());
                reportSelection();
            } else if (listener != null) {
                listener.onVideoClick(info);
            }
        });
        b.tvBtn.setOnClickListener(v -> {
            // Ignored in edit mode, where taps select rows instead.
            if (!editing && listener != null) listener.onDownloadButtonClick(info);
        });
        b.flDelete.setOnClickListener(v -> {
            GXDownloadManager.getInstance(c).delete(info);
            // The row is looked up by object rather than by the bound position, which removals
            // above it make stale.
            int index = items.indexOf(info);
            if (index >= 0) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        });
    }

    /**
     * Gives the label for the row's button for each download state; any state not listed falls to
     * the default label.
     */
    private static String buttonText(DownloadMediaInfo.Status status) {
        switch (status) {
            case Complete: return "播放";
            case Start: return "暂停";
            case Wait:
            case Prepare: return "等待中";
            case Stop: return "继续";
            case Error: return "重试";
            default: return "下载";
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final VideodownloadItemBinding binding;

        VideoHolder(VideodownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
