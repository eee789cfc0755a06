/*
 * Finishes a book download in the background: onCreate registers for the system DownloadManager
 * completion broadcast, and each broadcast starts a thread running doDownloadComplet. That method
 * broadcasts ACTION_COMPLETE twice, first with DL_COMP before unzipping and then with EXTRA_COMP
 * after a success. Preference keys shared with BookDownLoadAty record the outcome. After one
 * completion, successful or not, the service unregisters and stops itself.
 */
package com.branovia.m.cet.words.study;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import androidx.annotation.Nullable;

import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.ToastU;

import java.io.File;
import java.io.IOException;

public class DownloadService extends Service {
    /**
     * DL_COMP and EXTRA_COMP are the values of the "action" extra that tell the two
     * ACTION_COMPLETE broadcasts apart.
     */
    public static final String DL_COMP = "com.branovia.m.keywork.study.DownloadService.DL_COMP";
    public static final String ACTION_COMPLETE = "com.branovia.m.keywork.study.DownloadService.COMPLETE";
    public static final String EXTRA_COMP = "com.branovia.m.keywork.study.DownloadService.EXTRA_COMP";
    private BroadcastReceiver dCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Unzipping runs on a new thread because onReceive is called on the main thread.
            new Thread() {
                @Override
                public void run() {
                    doDownloadComplet(intent);
                }
            }.start();
        }
    };

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so it offers no binder.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(dCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    private void doDownloadComplet(Intent intent) {
        Intent i = new Intent();
        i.setAction(ACTION_COMPLETE);
        i.putExtra("action", DL_COMP);
        sendBroadcast(i);

        // This is the same path that BookDownLoadAty sets as the download destination.
        String zipFilePath = getExternalFilesDir(null).getAbsolutePath() + "/d.zip";
        String destDir = getExternalFilesDir(null).getAbsolutePath() + "/cetbook/";
        try {
            File file = new File(zipFilePath);
            FileUtils.upZipFile(this, file, destDir);
            file.delete();
            SPU.setBooleanPreference(this, "com.branovia.m.cet.words.WordsIndexAty.DOWNLOAD_COMPELTE", true);
            // Saves the folder without its trailing slash, so .../files/cetbook/ becomes
            // .../files/cetbook.
            SPU.setStringPreference(this, "com.branovia.m.cet.words.WordsIndexAty.LOCAL_PREFIX", destDir.substring(0, destDir.length()-1));
            // Removing the id stops BookDownLoadAty from resuming progress polling for it.
            SPU.remove(this, "com.branovia.m.cet.words.WordsIndexAty.DOWNLOADREFRENCE");
        } catch (IOException e) {
            e.printStackTrace();
            ToastU.showToastShort(this, "解压出错");
            SPU.setBooleanPreference(this, "com.branovia.m.cet.words.WordsIndexAty.DOWNLOAD_COMPELTE", false);
            unregisterReceiver(dCompleteReceiver);
            stopSelf();
            return;
        }
        Intent j = new Intent();
        j.setAction(ACTION_COMPLETE);
        j.putExtra("action", EXTRA_COMP);
        sendBroadcast(j);
        unregisterReceiver(dCompleteReceiver);
        stopSelf();
    }
}
