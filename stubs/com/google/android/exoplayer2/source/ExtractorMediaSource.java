// Stand-in for ExoPlayer 2.x's ExtractorMediaSource (gone in the served 2.14.2): plays a
// progressive file (mp4, mp3, ...) by handing on to a ProgressiveMediaSource for the same uri.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

public final class ExtractorMediaSource extends CompositeMediaSource<Void> {
    private final ProgressiveMediaSource source;

    public interface EventListener {
        void onLoadError(IOException error);
    }

    /**
     * This factory only keeps the data source factory and always uses DefaultExtractorsFactory,
     * whereas the real ExtractorMediaSource.Factory also lets callers set the extractors factory,
     * a custom cache key, a tag and a load error policy.
     */
    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), null, null);
        }
    }

    public ExtractorMediaSource(@Nullable Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                @Nullable Handler eventHandler, @Nullable final EventListener eventListener) {
        source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(uri == null ? Uri.EMPTY : uri));
        if (eventHandler != null && eventListener != null) {
            source.addEventListener(eventHandler, new MediaSourceEventListener() {
                @Override
                public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                                        MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                    eventListener.onLoadError(error);
                }
            });
        }
    }

    @Override
    public MediaItem getMediaItem() {
        return source.getMediaItem();
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        prepareChildSource(null, source);
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource mediaSource, Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return source.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        source.releasePeriod(mediaPeriod);
    }
}
