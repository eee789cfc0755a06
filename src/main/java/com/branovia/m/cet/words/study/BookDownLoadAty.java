/*
 * Downloads a zipped word book through the system DownloadManager and shows its progress in a
 * panel at the bottom of the screen. Tapping tv runs startDownload, which may first ask before
 * using mobile data. enqueueDownload then saves the download id in preferences, starts
 * DownloadService and launches a polling thread. The poller and the completion receiver share
 * progPublishRunnable: when DownloadService broadcasts ACTION_COMPLETE, the receiver stops the
 * poller and closes the screen. When the screen is reopened, the saved id lets onCreate resume
 * polling if that download is still running.
 */
package com.branovia.m.cet.words.study;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.LU;
import com.branovia.m.cet.global.utils.NetworkUtils;
import com.branovia.m.cet.global.utils.SPU;

import java.io.File;

public class BookDownLoadAty extends BaseActivity {

    private DownloadManager mgr;
    /**
     * Id returned by enqueue, or -1 when none is saved; downloadQuery filters on this id.
     */
    private long downloadReference;
    private DownloadManager.Query downloadQuery;
    /**
     * A single poller instance: onCreate and enqueueDownload both start threads on it, and
     * terminate() from the receiver or onDestroy clears the flag they share.
     */
    private TerminatorRunnable progPublishRunnable = new TerminatorRunnable();

    private class TerminatorRunnable implements Runnable {

        /**
         * Volatile so that a terminate() call on the main thread is seen by the polling thread.
         */
        private volatile boolean running = true;

        public void terminate() {
            running = false;
        }

        public void run() {
            // Polls every 200 ms until terminated or interrupted, and each pass reads the byte
            // counts for the saved download.
            while (running) {
                Cursor cursor = mgr.query(downloadQuery);     // Perform the query
                if (cursor.moveToFirst()) {
                    int totalColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                    int currBytesCol = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);

                    int total = cursor.getInt(totalColumn);
                    int curr = cursor.getInt(currBytesCol);
                    // Guards the division, so no text is shown until a positive total is known.
                    if (total > 0) {
                        // Percentage of bytes received; for example, 5 MB of 20 MB gives 25.0.
                        final float p = curr * 100.0F / total;
                        // Views must be changed on the UI thread, and while bytes arrive the
                        // button stays disabled and cancel stays hidden. The value is rescaled
                        // into 6..99: p=0 shows 6%, p=50 gives 50*0.9306+6 = 52.53 and shows 52%,
                        // and p=100 shows 99%.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.tv).setClickable(false);
                                findViewById(R.id.tvcancel).setVisibility(View.INVISIBLE);
                                ((TextView) findViewById(R.id.tv)).setText((int) (p * 0.99 * 0.94 + 6) + "%");
                            }
                        });
                    }
                }
                // Closed on every pass so that five queries a second don't leave cursors open.
                cursor.close();

                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // An interrupt ends the loop just as terminate() does.
                    running = false;
                }
            }
        }
    }

    /**
     * Ignores the action extra, so it reacts to the first ACTION_COMPLETE, which DownloadService
     * sends before it starts unzipping; the screen closes while extraction is still running.
     */
    public BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LU.d("###########  download complete in aty");
            progPublishRunnable.terminate();
            finish();
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_keyword_download;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and bottom gravity make the activity show as a bottom panel,
        // and a tap outside it closes it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setFinishOnTouchOutside(true);
        mgr = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        findViewById(R.id.tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before starting so that repeated taps can't enqueue several downloads;
                // it is re-enabled only if the user declines mobile data.
                v.setClickable(false);
                startDownload();
            }
        });

        findViewById(R.id.tvcancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the caller passed a follow-up Intent in the "intent" extra, cancel opens it
                // before closing; otherwise cancel just closes.
                if (!getIntent().hasExtra("intent")) {
                    finish();
                } else {
                    Intent i = getIntent().getParcelableExtra("intent");
                    if (i == null) {
                        finish();
                    } else {
                        startActivity(i);
                        finish();
                    }
                }
            }
        });

        // If an earlier download finished, the button is relabelled as a re-download.
        if (SPU.getBooleanPreference(this, "com.branovia.m.cet.words.WordsIndexAty.DOWNLOAD_COMPELTE", false)) {
            ((TextView) findViewById(R.id.tv)).setText("重新下载");
        }
        // Unregistered in onDestroy.
        registerReceiver(completeReceiver, new IntentFilter(DownloadService.ACTION_COMPLETE));
        downloadReference = SPU.getLongPreference(this, "com.branovia.m.cet.words.WordsIndexAty.DOWNLOADREFRENCE", -1L);
        // -1 means no download is pending; otherwise polling resumes only if the system still
        // reports that id as running, and not if it has finished, failed or paused.
        if (downloadReference != -1) {
            prepareDownloadQuery();
            Cursor cursor = mgr.query(downloadQuery);     // Perform the query
            if (cursor.moveToFirst() && DownloadManager.STATUS_RUNNING == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                new Thread(progPublishRunnable).start();
            }
            cursor.close();
        }
    }

    private void startDownload() {
        String url = getIntent().getStringExtra("downloadUrl");
        Uri uri = Uri.parse(url);
        String zipFilePath = getExternalFilesDir(null).getAbsolutePath() + "/d.zip";
        File file = new File(zipFilePath);
        // The old archive is removed because the new request writes to the same d.zip, which
        // DownloadService later unzips.
        if (file.exists()) {
            file.delete();
        }

        // Cleared so that a re-download counts as unfinished until DownloadService has unzipped
        // it.
        SPU.setBooleanPreference(this, "com.branovia.m.cet.words.WordsIndexAty.DOWNLOAD_COMPELTE", false);
        final DownloadManager.Request request = new DownloadManager.Request(uri)
                .setAllowedOverRoaming(false)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationInExternalFilesDir(this, null, "/d.zip");

        // Off Wi-Fi, the user must confirm mobile data: accepting allows both networks, while
        // declining or dismissing only re-enables the button and enqueues nothing.
        if (!NetworkUtils.isWifiConnected(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("流量提醒")
                    .setMessage("是否使用蜂窝流量下载?")
                    .setPositiveButton("使用", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                            enqueueDownload(request);
                        }
                    })
                    .setNegativeButton("不使用", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            findViewById(R.id.tv).setClickable(true);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            findViewById(R.id.tv).setClickable(true);
                        }
                    })
                    .show();
        } else {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            enqueueDownload(request);
        }
    }

    private void enqueueDownload(DownloadManager.Request request) {
        downloadReference = mgr.enqueue(request);
        // Saving the id lets a later onCreate resume progress; DownloadService removes it after a
        // successful unzip.
        SPU.setLongPreference(this, "com.branovia.m.cet.words.WordsIndexAty.DOWNLOADREFRENCE", downloadReference);
        // The service listens for the system's download-complete broadcast and does the unzipping.
        startService(new Intent(this, DownloadService.class));
        // Must follow enqueue(), because the query filters on the id it just stored in
        // downloadReference.
        prepareDownloadQuery();
        new Thread(progPublishRunnable).start();
    }

    private void prepareDownloadQuery() {
        downloadQuery = new DownloadManager.Query();
        downloadQuery.setFilterById(downloadReference);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poller so that no thread keeps querying after the activity is gone.
        progPublishRunnable.terminate();
        unregisterReceiver(completeReceiver);
    }
}
