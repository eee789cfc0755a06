/*
 * Routes download requests for media items to one of two downloaders and fans their events out to
 * registered listeners. Normal and CourseWare items go to MyFileDownloadManager; every other media
 * type goes to AliyunDownloadManager. Both downloaders report to one inner listener, which saves
 * each changed item through DownloadDataProvider and then calls every outside listener on the UI
 * thread. start, resume, stop and delete do nothing until the encrypt file is ready, either found
 * at the path configured in VodAgent or copied there from assets.
 */
package com.branovia.gxvod.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.private_service.PrivateService;
import com.branovia.gxvod.VodAgent;
import com.branovia.gxvod.constants.Constant;
import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.gxvod.download.database.DatabaseManager;
import com.branovia.gxvod.download.listener.DownloadInfoListener;
import com.branovia.gxvod.download.util.Common;
import com.branovia.gxvod.download.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理
 */
public class GXDownloadManager {

    /**
     * 加密文件
     */
    private boolean isEncryptFileReady;

    /**
     * 阿里云下载管理
     */
    private AliyunDownloadManager aliyunDownloadManager;

    /**
     * 自有下载管理
     */
    private MyFileDownloadManager myFileDownloadManager;

    /**
     * 数据处理
     */
    private DownloadDataProvider downloadDataProvider;

    /**
     * DownloadManager全局上下文
     */
    private Context mContext;

    /**
     * DownloadManager单例模式
     */
    private static volatile GXDownloadManager mInstance;

    /**
     * WIFI模式弹框提示
     */
    public static boolean WIFI_TIP_DIALOG_SHOWED = Boolean.FALSE;

    //下载文件存放文件
    private String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() +
            File.separator + "GXDownload";

    //加密文件存放路径
    private String encryptFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
            File.separator + "GXDownload";

    /**
     * 下载监听器
     */
    private List<DownloadInfoListener> outListenerList = new ArrayList<>();

    /**
     * Field initializers, including innerDownloadInfoListener declared further down, run before
     * this body, so init can already register that listener.
     */
    private GXDownloadManager(Context context) {
        mContext = context;
        init(context);
        checkEncryptFile();
    }

    /**
     * 单例模式
     *
     * @param context 全局上下文
     * @return 下载管理器
     */
    public static GXDownloadManager getInstance(Context context) {
        // Double-checked locking on the volatile mInstance; the context passed on the first call
        // is kept for the singleton's life, and later contexts are ignored.
        if (mInstance == null) {
            synchronized (MyFileDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new GXDownloadManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 检查加密文件，存在则初始化，否则从assets拷贝
     */
    private void checkEncryptFile() {
        String encryptPath = VodAgent.getInstance().getAliEncryptFilePath();
        // With no path configured nothing is set up and isEncryptFileReady stays false, so start,
        // resume, stop and delete all return at once.
        if (!TextUtils.isEmpty(encryptPath)) {
            File file = new File(encryptPath);
            // 检查加密文件是否已从Asset拷贝到SD卡
            if (file.exists()) {
                isEncryptFileReady = true;
                PrivateService.initService(mContext, encryptPath);
            } else {
                // Readiness is then set only from the copy's success callback; requests made
                // before it fires are dropped, not queued.
                copyAssets();
            }
        }
    }

    private void init(Context context) {
        DatabaseManager.getInstance().createDataBase(context);
        //阿里云下载器
        aliyunDownloadManager = AliyunDownloadManager.getInstance(context);
        // Both downloaders share innerDownloadInfoListener, so every event passes through
        // updateInfo and the UI-thread dispatch below.
        aliyunDownloadManager.setDownloadInfoListener(innerDownloadInfoListener);
        //自有下载器
        myFileDownloadManager = MyFileDownloadManager.getInstance(context);
        myFileDownloadManager.setDownloadInfoListener(innerDownloadInfoListener);
        downloadDataProvider = DownloadDataProvider.getInstance();
        // VodAgent settings are read only here, once; later changes there do not reach this
        // manager, though setDownloadDir and setEncryptFilePath can still be called directly. An
        // empty value keeps the default directory under external storage.
        if (!TextUtils.isEmpty(VodAgent.getInstance().getCacheDir())) {
            setDownloadDir(VodAgent.getInstance().getCacheDir());
        }
        if (!TextUtils.isEmpty(VodAgent.getInstance().getAliEncryptFilePath())) {
            setEncryptFilePath(VodAgent.getInstance().getAliEncryptFilePath());
        }
    }

    /**
     * 阿里云加密文件是assets文件夹里
     */
    private void copyAssets() {
        // The asset folder encrypt is copied to the configured path, which checkEncryptFile has
        // already found non-empty.
        final String encryptFilePath = VodAgent.getInstance().getAliEncryptFilePath();
        final Common commenUtils = Common.getInstance(mContext)
                .copyAssetsToSD("encrypt", encryptFilePath);
        commenUtils.setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                // Initializes PrivateService from the copied file before marking the manager
                // ready, then frees the copier.
                PrivateService.initService(mContext, encryptFilePath);
                commenUtils.onDestroy();
                isEncryptFileReady = true;
            }

            @Override
            public void onFailed(String error) {
                Log.e("AliyunDownloadManager", "copyAssets onFailed: " + error);
                // On failure isEncryptFileReady stays false and this class does not retry the
                // copy, so every later start, resume, stop and delete is ignored.
                Toast.makeText(mContext, "初始化下载器失败", Toast.LENGTH_SHORT).show();
                commenUtils.onDestroy();
            }
        });
    }

    /**
     * 获取下载信息数据
     */
    private DownloadInfoListener innerDownloadInfoListener = new DownloadInfoListener() {
        // onPrepared is relayed without updateInfo, unlike the state-changing events below, so the
        // prepared item is not saved here.
        @Override
        public void onPrepared(final DownloadMediaInfo info) {
            // Listeners are called on the UI thread; the list is read when the posted task runs,
            // so a listener removed before then gets no call.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (DownloadInfoListener listener : outListenerList) {
                        listener.onPrepared(info);
                    }
                }
            });
        }

        @Override
        public void onAdd(final DownloadMediaInfo info) {
            // Saves the item first, so by the time listeners run the provider already holds the
            // new state.
            updateInfo(info);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (DownloadInfoListener listener : outListenerList) {
                        listener.onAdd(info);
                    }
                }
            });
        }

        @Override
        public void onStart(final DownloadMediaInfo info) {
            updateInfo(info);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (DownloadInfoListener listener : outListenerList) {
                        listener.onStart(info);
                    }
                }
            });
        }

        @Override
        public void onProgress(final DownloadMediaInfo info, final int percent) {
            updateInfo(info);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (DownloadInfoListener listener : outListenerList) {
                        listener.onProgress(info, percent);
                    }
                }
            });
        }

        @Override
        public void onWait(final DownloadMediaInfo info) {
            updateInfo(info);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (DownloadInfoListener listener : outListenerList) {
                        listener.onWait(info);
                    }
                }
            });
        }

        @Override
        public void onDelete(final DownloadMediaInfo info) {
            //清除鉴权和轨道信息之后保存
            info.setVidAuth(null);
            // gettrackInfos must return a non-null mutable list, or this throws before the item is
            // saved.
            info.gettrackInfos().clear();
            updateInfo(info);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (DownloadInfoListener listener : outListenerList) {
                        listener.onDelete(info);
                    }
                }
            });
        }

        @Override
        public void onDeleteAll() {
            // No item is saved for delete-all; listeners are only notified.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (DownloadInfoListener listener : outListenerList) {
                        listener.onDeleteAll();
                    }
                }
            });
        }

        @Override
        public void onFileProgress(final DownloadMediaInfo info) {
            updateInfo(info);
            ThreadUtils.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            for (DownloadInfoListener listener : outListenerList) {
                                listener.onFileProgress(info);
                            }
                        }
                    });
        }

        @Override
        public void onStop(final DownloadMediaInfo info) {
            updateInfo(info);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (DownloadInfoListener listener : outListenerList) {
                        listener.onStop(info);
                    }
                }
            });
        }

        @Override
        public void onCompletion(final DownloadMediaInfo info) {
            updateInfo(info);
            ThreadUtils.runOnUiThread(() -> {
                for (DownloadInfoListener listener : outListenerList) {
                    listener.onCompletion(info);
                }
            });
        }

        @Override
        public void onError(final DownloadMediaInfo info, final ErrorCode code, final String msg,
                            final String requestId) {
            updateInfo(info);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Matches the exact MEMORY_LESS_MSG string: for that error a long toast is
                    // shown before listeners get the error, and any other message goes to
                    // listeners only.
                    if (!TextUtils.isEmpty(msg)) {
                        if (msg.equals(Constant.MEMORY_LESS_MSG)) {
                            Toast.makeText(mContext, "存储空间不足，请清理空间后重新下载", Toast.LENGTH_LONG).show();
                        }
                    }
                    for (DownloadInfoListener listener : outListenerList) {
                        listener.onError(info, code, msg, requestId);
                    }
                }
            });
        }
    };

    /**
     * 获取下载文件存放跟目录
     *
     * @return 下载文件存放跟目录
     */
    public String getDownloadDir() {
        return downloadDir;
    }

    /**
     * 设置下载文件存放跟目录
     *
     * @param dir 下载文件存放主文件夹
     */
    public void setDownloadDir(String dir) {
        // Empty or null directories are ignored; a valid one replaces the default and is pushed to
        // both downloaders so their files share one root.
        if (!TextUtils.isEmpty(dir)) {
            downloadDir = dir;
            aliyunDownloadManager.setDownloadDir(dir);
            myFileDownloadManager.setDownloadDir(dir);
        }
    }

    /**
     * 设置加密文件存放路径
     *
     * @param path 加密文件存放路径
     */
    public void setEncryptFilePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Only AliyunDownloadManager receives this path.
            this.encryptFilePath = path;
            aliyunDownloadManager.setEncryptFilePath(path);
        }
    }

    /**
     * 获取加密文件存放路径
     *
     * @return 加密文件存放路径
     */
    public String getEncryptFilePath() {
        return encryptFilePath;
    }

    /**
     * 开始下载
     *
     * @param downloadMediaInfo 下载文件信息
     */
    public void start(DownloadMediaInfo downloadMediaInfo) {
        // Dropped without logging while the encrypt file is not ready.
        if (!isEncryptFileReady) {
            return;
        }
        // An item needs a GXId, a format and a media type; if any one is missing, the request is
        // logged and ignored.
        if (downloadMediaInfo == null
                || TextUtils.isEmpty(downloadMediaInfo.getGXId())
                || TextUtils.isEmpty(downloadMediaInfo.getFormat())
                || downloadMediaInfo.getMediaType() == null) {
            Log.e("AliyunDownloadManager", "start download error: Please check GXId,format,MediaType.");
            return;
        }
        DownloadMediaInfo.MediaType mediaType = downloadMediaInfo.getMediaType();
        //如果是非加密的
        if (mediaType == DownloadMediaInfo.MediaType.Normal
                || mediaType == DownloadMediaInfo.MediaType.CourseWare) {
            if (myFileDownloadManager != null) {
                myFileDownloadManager.startDownload(downloadMediaInfo);
            }
        } //加密的
        else {
            if (aliyunDownloadManager != null) {
                // An encrypted item that already carries both vidAuth and a track is downloaded
                // directly; if either is missing it is prepared first, for instance an item whose
                // auth was cleared by onDelete.
                if (downloadMediaInfo.getVidAuth() != null && downloadMediaInfo.getTrackInfo() != null) {
                    aliyunDownloadManager.startDownload(downloadMediaInfo);
                } else {
                    aliyunDownloadManager.prepareDownload(downloadMediaInfo);
                }
            }
        }
    }

    /**
     * 重新开始
     */
    public void resume(DownloadMediaInfo downloadMediaInfo) {
        if (!isEncryptFileReady) {
            return;
        }
        // Same checks and routing as start, but an invalid item is ignored without a log, and
        // encrypted items resume even without auth or track.
        if (downloadMediaInfo == null
                || TextUtils.isEmpty(downloadMediaInfo.getGXId())
                || TextUtils.isEmpty(downloadMediaInfo.getFormat())
                || downloadMediaInfo.getMediaType() == null) {
            return;
        }
        //获取媒体类型
        DownloadMediaInfo.MediaType mediaType = downloadMediaInfo.getMediaType();
        //非加密文件，本地下载
        if (mediaType == DownloadMediaInfo.MediaType.Normal
                || mediaType == DownloadMediaInfo.MediaType.CourseWare) {
            if (myFileDownloadManager != null) {
                myFileDownloadManager.resume(downloadMediaInfo);
            }
        } //加密文件，阿里云下载
        else {
            if (aliyunDownloadManager != null) {
                aliyunDownloadManager.resume(downloadMediaInfo);
            }
        }
    }

    /**
     * 停止下载
     */
    public void stop(DownloadMediaInfo downloadMediaInfo) {
        if (!isEncryptFileReady) {
            return;
        }
        // Routing matches start: Normal and CourseWare go to the own downloader, all other types
        // to the encrypted one.
        if (downloadMediaInfo == null
                || TextUtils.isEmpty(downloadMediaInfo.getGXId())
                || TextUtils.isEmpty(downloadMediaInfo.getFormat())
                || downloadMediaInfo.getMediaType() == null) {
            return;
        }
        DownloadMediaInfo.MediaType mediaType = downloadMediaInfo.getMediaType();
        // 本地下载
        if (mediaType == DownloadMediaInfo.MediaType.Normal
                || mediaType == DownloadMediaInfo.MediaType.CourseWare) {
            if (myFileDownloadManager != null) {
                myFileDownloadManager.stopDownload(downloadMediaInfo);
            }
        } //阿里云下载
        else {
            if (aliyunDownloadManager != null) {
                aliyunDownloadManager.stopDownload(downloadMediaInfo);
            }
        }
    }

    /**
     * 删除下载文件
     */
    public void delete(DownloadMediaInfo downloadMediaInfo) {
        if (!isEncryptFileReady) {
            return;
        }
        if (downloadMediaInfo == null
                || TextUtils.isEmpty(downloadMediaInfo.getGXId())
                || TextUtils.isEmpty(downloadMediaInfo.getFormat())
                || downloadMediaInfo.getMediaType() == null) {
            return;
        }
        DownloadMediaInfo.MediaType mediaType = downloadMediaInfo.getMediaType();
        if (mediaType == DownloadMediaInfo.MediaType.Normal
                || mediaType == DownloadMediaInfo.MediaType.CourseWare) { //自有下载
            if (myFileDownloadManager != null) {
                myFileDownloadManager.deleteFile(downloadMediaInfo);
            }
        } else { //阿里云下载
            if (aliyunDownloadManager != null) {
                aliyunDownloadManager.deleteFile(downloadMediaInfo);
            }
        }
    }

    /**
     * 从存储中恢复
     */
    public void restore(String userId, long createTime) {
        if (downloadDataProvider != null) {
            // Passes userId and createTime to DownloadDataProvider.restore.
            downloadDataProvider.restore(userId, createTime, downloadMediaInfos -> {

            });
        }
    }

    /**
     * 清空内存/存储/状态
     */
    public void clearProvider() {
        if (downloadDataProvider != null) {
            // Clears the provider's cache only; listeners and both downloaders are left as they
            // are.
            downloadDataProvider.clearCache();
        }
    }

    /**
     * 更新文件信息
     *
     * @param downloadMediaInfo 下载文件信息
     */
    private void updateInfo(DownloadMediaInfo downloadMediaInfo) {
        // Called from the inner listener on the thread that reported the event, before the
        // UI-thread dispatch.
        if (null != downloadDataProvider) {
            downloadDataProvider.update(downloadMediaInfo);
        }
    }

    /**
     * 添加下载管理器监听
     *
     * @param listener 下载管理器监听
     */
    public void addDownloadInfoListener(DownloadInfoListener listener) {
        if (outListenerList == null) {
            outListenerList = new ArrayList<>();
        }
        if (listener != null) {
            // Duplicates are not filtered: a listener added twice gets each event twice, and one
            // remove call drops only its first entry.
            outListenerList.add(listener);
        }
    }

    /**
     * 移除下载管理器监听
     *
     * @param listener 下载管理器监听
     */
    public void removeDownloadInfoListener(DownloadInfoListener listener) {
        if (listener != null && outListenerList != null) {
            // Finds the listener by equals; removing one that was never added does nothing.
            outListenerList.remove(listener);
        }
    }

    /**
     * 销毁
     */
    public void release() {
        // Only detaches outside listeners; the singleton, downloaders and provider stay alive, so
        // events keep being saved through updateInfo.
        if (outListenerList != null) {
            outListenerList.clear();
        }
    }

}
