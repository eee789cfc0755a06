/*
 * Worker-thread service that reads the download_url, download_id and download_file extras from
 * each intent and logs the URL and file name.
 */
package com.branovia.m.cet.module.module.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.branovia.m.cet.base.utils.log.LogUtil;

public class DownloadIntentService extends IntentService {
    private NotificationManager mNotifyManager;
    private Notification mNotification;
    private String mDownloadFileName;


    public DownloadIntentService() {
        // The string given to the superclass becomes the name of the IntentService's worker
        // thread.
        super("InitializeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent must carry extras, because getExtras() returns null when it has none.
        String downloadUrl = intent.getExtras().getString("download_url");
        intent.getExtras().getInt("download_id");
        mDownloadFileName = intent.getExtras().getString("download_file");
        LogUtil.e("download_url --" + downloadUrl);
        LogUtil.e("download_file --" + mDownloadFileName);
    }

}
