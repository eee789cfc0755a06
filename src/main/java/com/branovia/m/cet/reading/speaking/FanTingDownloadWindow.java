/*
 * Shows a bottom sheet of audio items in which each row's download control reflects the item's
 * status and whether a file named by its md5OfUrl exists under the app's external Music/FanTing
 * folder. Tapping a row, or the control of an item whose file is already on disk, dismisses the
 * window and reports the row index through Listener.onAudioSwitch. Tapping the control of a
 * status-10 item with no file queues a NoHttp download, asking first when Wi-Fi is not connected,
 * and sets the item's status to 9. When the download finishes, its path is stored in preferences;
 * on error the status goes back to 10 and every row is rebuilt. The click listener and the
 * download callbacks share cacheInfos, so setupItemViews must have run before any click arrives.
 */
package com.branovia.m.cet.reading.speaking;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.NetworkUtils;
import com.branovia.m.cet.global.utils.SPU;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;
import java.util.ArrayList;

public class FanTingDownloadWindow extends PopupWindow {
    Context context;
    /**
     * Receives the index of a row in the list last passed to setupItemViews; every call comes
     * right after dismiss().
     */
    interface Listener{
        void onAudioSwitch(int index);
    }
    /**
     * Holds one inflated row per item with dividers between them; it sits inside a ScrollView, so
     * a long list scrolls within the fixed-height sheet.
     */
    LinearLayout llparent;
    Listener listener;
    public FanTingDownloadWindow(Context context,  ArrayList<FanTingAty.CacheInfo> str, Listener l) {
        this.context = context;
        llparent = new LinearLayout(context);
        llparent.setOrientation(LinearLayout.VERTICAL);
        listener = l;
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(context.getResources().getColor(R.color.white));
        scrollView.addView(llparent);
        FrameLayout parent = new FrameLayout(context);
        // The full-screen FrameLayout is the dimmed backdrop. A tap that lands outside the sheet
        // reaches this listener and closes the window, while taps on rows are handled by the rows'
        // own listeners.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        parent.setBackgroundColor(context.getResources().getColor(R.color.percent54OfBlack));
        // -1 is MATCH_PARENT, so the sheet spans the full width, is 400dp tall and is pinned to
        // the bottom of the screen.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, DPU.dp2px(context, 400));
        layoutParams.gravity = Gravity.BOTTOM;
        parent.addView(scrollView, layoutParams);
        setContentView(parent);

        setBackgroundDrawable(new ColorDrawable());
        // The window fills the screen so that the dimmed backdrop covers everything behind it;
        // being focusable lets it take key events such as back.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimFade);

        setupItemViews(str);
    }

    /**
     * This is the same list object the rows were built from. The click listener reads it by the
     * index stored in a view's tag, and download callbacks change its status fields in place.
     */
    ArrayList<FanTingAty.CacheInfo> cacheInfos;
    /**
     * Clears and rebuilds every row, so the rows always match the given list. The constructor
     * calls it, and so does a download error. Row i and its download control are both tagged with
     * i.
     */
    public void setupItemViews(ArrayList<FanTingAty.CacheInfo> str) {
        cacheInfos = str;
        llparent.removeAllViews();
        int size = str.size();
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_speaking_download_window, llparent,false);
            ((TextView)view.findViewById(R.id.title)).setText((i+1)+". "+ str.get(i).title);
            int status = str.get(i).status;
            // For status 10 the control looks like a download button unless the file already
            // exists, in which case it reads "已缓存" instead.
            if (status==10){
                File file = new File(getFilePath()+"/"+ str.get(i).md5OfUrl);
                if (!file.exists()){
                    view.findViewById(R.id.download).setBackgroundResource(R.drawable.fanting_download_btn);
                }else{
                    ((TextView) view.findViewById(R.id.download)).setText("已缓存");
                }
            }else {
                // Any status other than 10 drops the button background, so the control shows only
                // text.
                view.findViewById(R.id.download).setBackgroundColor(0);
                // Status 9 reads "缓存中" while the file is missing and "已缓存" once it exists, and
                // status 11 always reads "已缓存". Any other status keeps the layout's default text.
                if (status == 9) {
                    File file = new File(getFilePath() + "/" + str.get(i).md5OfUrl);
                    if (!file.exists()) {
                        ((TextView) view.findViewById(R.id.download)).setText("缓存中");
                    } else {
                        ((TextView) view.findViewById(R.id.download)).setText("已缓存");
                    }
                } else if (status == 11) {
                    ((TextView) view.findViewById(R.id.download)).setText("已缓存");
                }
            }
            // The row and its control carry the same index and the same listener, which tells them
            // apart by view id.
            view.findViewById(R.id.download).setTag(i);
            view.findViewById(R.id.download).setOnClickListener(downloadClickListener);
            view.setTag(i);
            view.setOnClickListener(downloadClickListener);
            llparent.addView(view);
            // Dividers go only between rows; for example, 3 items give 3 rows and 2 dividers.
            if (i < size - 1){
                View v = new View(context);
                LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(-1, DPU.dp2px(context, 0.5f));
                v.setBackgroundColor(context.getResources().getColor(R.color.dividerOfList));
                llparent.addView(v, vlp);
            }
        }
    }
    View.OnClickListener downloadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final int position = (int) v.getTag();
            // Only the download control enters this branch; a tap anywhere else on the row
            // switches audio directly.
            if (v.getId() == R.id.download){
                // download
                final String f = getFilePath() + "/"+ cacheInfos.get(position).md5OfUrl;
                File file = new File(f);
                // If the file is already present, the control acts like a row tap and switches to
                // that audio.
                if (file.exists()) {
                    dismiss();
                    listener.onAudioSwitch(position);
                } else {
                    // Only status 10 starts a download. An item already set to 9 by an earlier tap
                    // does nothing here, so the same file is not queued twice.
                    if (cacheInfos.get(position).status == 10) {
                        // The target folder is created before any request is queued, because the
                        // download writes into it.
                        File local = new File(getFilePath());
                        if (!local.exists()) {
                            local.mkdirs();
                        }

                        // Off Wi-Fi, the download waits for the positive dialog button. The
                        // negative button does nothing, leaving the status at 10 so the user can
                        // tap again.
                        if (!NetworkUtils.isWifiConnected(context)) {
                            new AlertDialog.Builder(FanTingDownloadWindow.this.context)
                                    .setTitle("流量提醒")
                                    .setMessage("是否使用蜂窝流量下载?")
                                    .setPositiveButton("使用", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Downloads the item's filePath URL into the FanTing
                                            // folder under the file name md5OfUrl, which is the
                                            // same name the existence checks use.
                                            DownloadRequest request = NoHttp.createDownloadRequest(cacheInfos.get(position).filePath, getFilePath(), cacheInfos.get(position).md5OfUrl, true, false);
                                            // Every request is queued with what = 0, so the
                                            // callbacks tell items apart only through the captured
                                            // position and view v.
                                            NoHttp.getDownloadQueueInstance().add(0, request, new DownloadListener() {
                                                @Override
                                                public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                                                    ((TextView) v).setText("缓存中");
                                                }

                                                @Override
                                                public void onDownloadError(int what, Exception exception) {
                                                    // Resetting the status to 10 and rebuilding every
                                                    // row brings the download button back; the captured
                                                    // view v is replaced by a new row.
                                                    cacheInfos.get(position).status = 10;
                                                    setupItemViews(cacheInfos);
                                                }

                                                @Override
                                                public void onProgress(int what, int progress, long fileCount, long speed) {

                                                }

                                                @Override
                                                public void onFinish(int what, String filePath) {
                                                    ((TextView) v).setText("已缓存");
                                                    // Written only on success, under a key ending in
                                                    // md5OfUrl, with the downloaded file's path.
                                                    SPU.setStringPreference(FanTingDownloadWindow.this.context, "reading.speaking.FanTingAty.DOWNLOAD$"+cacheInfos.get(position).md5OfUrl, filePath);
                                                }

                                                @Override
                                                public void onCancel(int what) {

                                                }
                                            });
                                            v.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                                            cacheInfos.get(position).status = 9;
                                        }
                                    })
                                    .setNegativeButton("不使用", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .show();
                        }else {
                            // Same request and callbacks as the dialog path, queued immediately
                            // because Wi-Fi is connected.
                            DownloadRequest request = NoHttp.createDownloadRequest(cacheInfos.get(position).filePath, getFilePath(), cacheInfos.get(position).md5OfUrl, true, false);
                            NoHttp.getDownloadQueueInstance().add(0, request, new DownloadListener() {
                                @Override
                                public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                                    ((TextView) v).setText("缓存中");
                                }

                                @Override
                                public void onDownloadError(int what, Exception exception) {
                                    cacheInfos.get(position).status = 10;
                                    setupItemViews(cacheInfos);
                                }

                                @Override
                                public void onProgress(int what, int progress, long fileCount, long speed) {

                                }

                                @Override
                                public void onFinish(int what, String filePath) {
                                    ((TextView) v).setText("已缓存");
                                    // Uses the same preference key format as the dialog path, so
                                    // both paths record a finished file the same way.
                                    SPU.setStringPreference(FanTingDownloadWindow.this.context, "reading.speaking.FanTingAty.DOWNLOAD$"+cacheInfos.get(position).md5OfUrl, filePath);
                                }

                                @Override
                                public void onCancel(int what) {

                                }
                            });
                            v.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                            cacheInfos.get(position).status = 9;
                        }
                    }
                }
            }else {
                // A row tap switches audio whether or not the item's file has been cached.
                dismiss();
                listener.onAudioSwitch(position);
            }
        }
    };
    /**
     * Returns the folder used both as the download target and for every existence check; each
     * item's file inside it is named by its md5OfUrl.
     */
    private String getFilePath() {
        return context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath()+"/FanTing";
    }
}
