/*
 * Callbacks a download manager makes as a download changes state. They can arrive on a pool
 * thread, so view work must be posted to the main thread.
 */
package com.branovia.gxvod.download.listener;

import com.aliyun.player.bean.ErrorCode;
import com.branovia.gxvod.download.content.DownloadMediaInfo;

/**
 * What happens to a download, step by step.
 */
public interface DownloadInfoListener {

    void onPrepared(DownloadMediaInfo info);

    void onAdd(DownloadMediaInfo info);

    void onStart(DownloadMediaInfo info);

    /**
     * percent is the whole percent of the size, also stored on info.
     */
    void onProgress(DownloadMediaInfo info, int percent);

    void onStop(DownloadMediaInfo info);

    void onCompletion(DownloadMediaInfo info);

    void onError(DownloadMediaInfo info, ErrorCode code, String msg, String requestId);

    void onWait(DownloadMediaInfo info);

    void onDelete(DownloadMediaInfo info);

    void onDeleteAll();

    void onFileProgress(DownloadMediaInfo info);
}
