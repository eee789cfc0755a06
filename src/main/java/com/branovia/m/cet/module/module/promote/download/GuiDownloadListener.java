/*
 * Implements every DownloadInfoListener callback with an empty body. An instance therefore ignores
 * all download events, and a subclass can override only the callbacks it needs.
 */
package com.branovia.m.cet.module.module.promote.download;

import com.aliyun.player.bean.ErrorCode;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.gxvod.download.listener.DownloadInfoListener;

public class GuiDownloadListener implements DownloadInfoListener {

    @Override
    public void onPrepared(DownloadMediaInfo info) {
    }

    @Override
    public void onStart(DownloadMediaInfo info) {
    }

    @Override
    public void onProgress(DownloadMediaInfo info, int progress) {

    }

    @Override
    public void onStop(DownloadMediaInfo info) {
    }

    @Override
    public void onCompletion(DownloadMediaInfo info) {
    }

    @Override
    public void onWait(DownloadMediaInfo info) {
    }

    @Override
    public void onError(DownloadMediaInfo info, ErrorCode code, String msg,String respone) {

    }

    @Override
    public void onDelete(DownloadMediaInfo info) {
    }

    @Override
    public void onFileProgress(DownloadMediaInfo info) {
    }

    @Override
    public void onAdd(DownloadMediaInfo info) {
    }

    @Override
    public void onDeleteAll() {

    }
}
