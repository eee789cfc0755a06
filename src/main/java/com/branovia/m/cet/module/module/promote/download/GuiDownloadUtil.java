/*
 * Lazily created singleton that sets up video downloading and reports download state as display
 * text. initDownloadManager configures VodAgent with an init callback and a cache folder under the
 * app's external Downloads directory. It then starts a background pass that rewrites stored task
 * states, starts the watch-log history upload and creates the GXDownloadManager. getDownloadStatus
 * maps a task's status from DownloadDataProvider to a short label.
 */
package com.branovia.m.cet.module.module.promote.download;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.gensee.vod.VodSite;
import com.branovia.gxvod.VodAgent;
import com.branovia.gxvod.download.GXDownloadManager;
import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.gxvod.download.database.DatabaseManager;
import com.branovia.gxvod.utils.GXVodLogUtil;
import com.branovia.m.cet.module.module.promote.utils.GuiVideoLogTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.List;

public class GuiDownloadUtil {
    private static GuiDownloadUtil instance = null;

    private GuiDownloadUtil() {

    }

    /**
     * The null check is repeated inside the lock, so two threads arriving together create only one
     * instance.
     */
    public static GuiDownloadUtil getInstance() {
        if (instance == null) {
            synchronized (GuiDownloadUtil.class) {
                if (instance == null) {
                    instance = new GuiDownloadUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化下载
     *
     * @param application 应用实例
     */
    public void initDownloadManager(Application application) {
        // Downloads and the encryption file path below share this GuiVideo folder.
        String cacheDir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "GuiVideo";
        //启动vod
        VodAgent.getInstance().init(() -> {
            VodSite.init(application, null);
            FileDownloader.setup(application);
        });
        VodAgent.getInstance().setCacheDir(cacheDir);
        VodAgent.getInstance().setAliEncryptFilePath(cacheDir + File.separator + "encryptedApp.dat");
        //新建一个线程修正数据库：未完成的任务置为暂停，文件列表中的任务置为失败并将进度归0
        regularDataBase(application);
        GXVodLogUtil.uploadHistory(application, new GuiVideoLogTask(application, "http://log.example/watchlog/add/"));
        GXDownloadManager.getInstance(application);
    }

    private void regularDataBase(Context ctx) {
        // Runs on a new thread, so the rewrite may still be in progress when the later steps of
        // initDownloadManager execute.
        new Thread(() -> {
            DatabaseManager databaseMgr = DatabaseManager.getInstance();
            databaseMgr.createDataBase(ctx);
            List<DownloadMediaInfo> runningList = databaseMgr.selectAll();
            for (DownloadMediaInfo info : runningList) {
                // Compares enum positions: tasks whose status is among the first four constants of
                // DownloadMediaInfo.Status are moved to Stop, and later ones are left alone.
                if (info.getStatus().ordinal() <= 3) {
                    info.setStatus(DownloadMediaInfo.Status.Stop);
                    databaseMgr.update(info);
                }
            }
            List<DownloadMediaInfo> fileList = databaseMgr.selectFileList();
            for (DownloadMediaInfo info : fileList) {
                info.setStatus(DownloadMediaInfo.Status.Error);
                info.setProgress(0);
                databaseMgr.update(info);
            }
        }).start();
    }

    /**
     * 获取视频下载状态
     *
     * @param uuid 视频id
     * @return 下载状态文本
     */
    public String getDownloadStatus(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return "";
        }
        // A uuid with no stored record reads as "缓存", the same label that Idle and Delete get.
        String statusName = "缓存";
        DownloadMediaInfo mediaInfo = DownloadDataProvider.getInstance().get(uuid);
        if (mediaInfo == null) {
            return statusName;
        }
        switch (mediaInfo.getStatus()) {
            case Idle:
            case Delete:
                statusName = "缓存";
                break;
            case Start:
                // A started task shows its progress, so 42 gives "42%"; at 0 it shows "暂停"
                // instead.
                if (mediaInfo.getProgress() > 0) {
                    statusName = mediaInfo.getProgress() + "%";
                } else {
                    statusName = "暂停";
                }
                break;
            case Complete:
                statusName = "已缓存";
                break;
            case Error:
                statusName = "重试";
                break;
            case Stop:
                statusName = "继续";
                break;
            case Wait:
            case Prepare:
                statusName = "等待中";
                break;
            case File:
                statusName = "解析中";
                break;
            // Any other status gives an empty label, the same result as an empty uuid.
            default:
                statusName = "";
                break;
        }
        return statusName;
    }
}
