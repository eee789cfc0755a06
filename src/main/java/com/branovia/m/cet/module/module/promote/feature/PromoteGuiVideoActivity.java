/*
 * Base activity that lets a subclass start, pause, resume or restart downloads of course videos,
 * and lets list adapters hear about download changes. On creation it restores the current user's
 * saved download records through DownloadDataProvider and passes them to holdListFromDataBase. A
 * request goes through downloadForVideo, which either builds a new DownloadMediaInfo or acts on
 * the stored one by its status. It then goes to startDownloadManager, which registers the listener
 * and observer on first use and may ask before using mobile data. waitDownloadTaskIdList holds the
 * ids of new tasks until they are prepared, fail or are reported by the provider, and blocks
 * repeat taps in the meantime. onDestroy undoes every registration.
 */
package com.branovia.m.cet.module.module.promote.feature;

import android.os.Bundle;
import android.text.TextUtils;

import com.aliyun.player.bean.ErrorCode;
import com.branovia.gxvod.download.GXDownloadManager;
import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.promote.course.QualityListDialog;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.download.GuiDownloadListener;
import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

public abstract class PromoteGuiVideoActivity extends BaseActivity {
    /**
     * Created once, on the first startDownloadManager call; onPrepared opens the quality dialog,
     * and both callbacks clear the task's id from the wait list.
     */
    private GuiDownloadListener guiDownloadListener;
    private Observer guiDownloadObserver;

    /**
     * Adapters registered with the provider through joinObserverList; only the most recently
     * joined one is kept, and the rest are deleted from the provider in onDestroy.
     */
    private List<Observer> innerObserverList = new ArrayList<>();

    //移动网络下是否提醒过了
    private boolean hasRemindNotWiFi;

    //等待下载的任务集
    private List<String> waitDownloadTaskIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initDownloadDataProvider();
    }

    private void initDownloadDataProvider() {
        // Restores the stored download records for the current user id and hands the resulting
        // list to holdListFromDataBase.
        DownloadDataProvider.getInstance().restore("", UserModle.getInstance().getUserid(), this::holdListFromDataBase);
    }

    /**
     * Hook with an empty default; subclasses override it to use the restored records.
     */
    protected void holdListFromDataBase(List<DownloadMediaInfo> dataBaseList) {

    }

    private void initDownloadListener() {
        // The guard matters because startDownloadManager calls this before every download, and
        // without it the manager would get duplicate listeners.
        if (guiDownloadListener != null) {
            return;
        }
        guiDownloadListener = new GuiDownloadListener() {
            @Override
            public void onPrepared(DownloadMediaInfo mediaInfo) {
                super.onPrepared(mediaInfo);
                // Once the task is prepared it no longer blocks new requests for the same video.
                removeWaitTask(mediaInfo);
                //弹出选择画质框
                showChoiceQualityDialog(mediaInfo);
            }

            @Override
            public void onError(DownloadMediaInfo mediaInfo, ErrorCode errorCode, String msg, String requestId) {
                super.onError(mediaInfo, errorCode, msg, requestId);
                // On failure the id is freed so the user can tap download again.
                removeWaitTask(mediaInfo);
            }
        };
        //将下载监听器添加进下载管理器中
        GXDownloadManager.getInstance(this).addDownloadInfoListener(guiDownloadListener);
    }

    private void initDownloadObserver() {
        if (guiDownloadObserver != null) {
            return;
        }
        // Any provider notification that carries a DownloadMediaInfo clears its id from the wait
        // list, whatever its status.
        guiDownloadObserver = (o, arg) -> {
            if (arg instanceof DownloadMediaInfo) {
                removeWaitTask((DownloadMediaInfo)arg);
            }
        };
        DownloadDataProvider.getInstance().register(guiDownloadObserver);
    }

    private void removeWaitTask(DownloadMediaInfo mediaInfo) {
        if (mediaInfo == null) {
            return;
        }
        if (mediaInfo.getGXId() != null) {
            waitDownloadTaskIdList.remove(mediaInfo.getGXId());
        }
    }

    /**
     * The chosen info goes back through startDownloadManager, so the mobile-data prompt can still
     * appear if the user has not yet accepted it.
     */
    private void showChoiceQualityDialog(DownloadMediaInfo mediaInfo) {
        QualityListDialog qualityListDialog = new QualityListDialog(this, mediaInfo);
        qualityListDialog.setOnQualitySelectedListener(downloadMediaInfo -> {
            ToastUtils.show("视频已添加到\"我的缓存\"啦");
            startDownloadManager(downloadMediaInfo);
        });
        qualityListDialog.show();
    }

    /**
     * Entry point for list rows. It returns silently when the item, its video or its v_id is
     * missing, when that id is still waiting, or when there is no network; otherwise it passes the
     * fields to the private overload.
     */
    public void downloadForVideo(PromoteCourseItem courseItem) {
        if (courseItem == null) {
            return;
        }
        VodVideoEntity videoEntity = courseItem.getVideo();
        if (videoEntity == null) {
            return;
        }
        String traceId = videoEntity.getV_id();
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        //文件是否在下载等待队列中
        if (waitDownloadTaskIdList.contains(traceId)) {
            return;
        }

        if (!Utils.Companion.isNetworkAvailable(this)) {
            ToastUtils.show("当前网络未连接");
            return;
        }
        downloadForVideo(videoEntity.getSource_type(), traceId,
                videoEntity.getAlbum_id(), videoEntity.getVid_id(), videoEntity.getUrl(),
                courseItem.getTitle(), videoEntity.getVideoDuration(), courseItem.getGroup_title());
    }

    private void downloadForVideo(String source_type, String traceId, String album_id, String video_id,
                              String url, String title, int duration, String groupTitle) {
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        // An existing record means the video was requested before, so its status decides the
        // action instead of a new task being created.
        DownloadMediaInfo mediaInfo = DownloadDataProvider.getInstance().get(traceId);
        if (mediaInfo == null) {
            mediaInfo = new DownloadMediaInfo();
            // source_type "aliyun" selects the Aliyun media type and any other value, null
            // included, gives Normal; format is "mp3" only for source_type "mp3", otherwise "mp4".
            DownloadMediaInfo.MediaType mediaType = "aliyun".equals(source_type) ?
                    DownloadMediaInfo.MediaType.Aliyun : DownloadMediaInfo.MediaType.Normal;
            mediaInfo.setMediaType(mediaType);
            mediaInfo.setFormat("mp3".equals(source_type) ?  "mp3" : "mp4");
            mediaInfo.setGXId(traceId);
            mediaInfo.setAlbumId(album_id);
            mediaInfo.setVid(video_id);
            mediaInfo.setUrl(url);
            mediaInfo.setTitle(title);
            mediaInfo.setDuration(duration);
            mediaInfo.setGroupTitle(groupTitle);
            mediaInfo.setAlbumTitle(getBigTitle());
            mediaInfo.setAlbumCoverUrl(getBigImageUrl());
            mediaInfo.setUserId(UserModle.getInstance().getUserid());
            mediaInfo.setQuality("OD");
            //空字符串
            mediaInfo.setIntro("");
            mediaInfo.setCoverUrl("");
            // The id is recorded before starting, so further taps are ignored until onPrepared,
            // onError, a provider notification or a refusal of mobile data clears it.
            waitDownloadTaskIdList.add(mediaInfo.getGXId());
            startDownloadManager(mediaInfo);
        } else {
            downloadForVideo(mediaInfo);
        }
    }

    public void downloadForVideo(DownloadMediaInfo mediaInfo) {
        if (mediaInfo == null) {
            return;
        }
        // Taps toggle the task: Prepare, Wait and Start are stopped, Stop is resumed, Error is
        // deleted and restarted, and Idle and Delete start fresh; a status not listed here does
        // nothing.
        switch (mediaInfo.getStatus()) {
            case Idle://初始化状态
            case Delete://下载删除状态
                //开始一个新任务
                startDownloadManager(mediaInfo);
                break;
            case Prepare://准备状态
            case Wait://等待状态
            case Start://开始状态
                GXDownloadManager.getInstance(this).stop(mediaInfo);
                break;
            case Stop://停止状态
                GXDownloadManager.getInstance(this).resume(mediaInfo);
                break;
            case Error://错误状态
                // Deletes the failed task before starting it again.
                GXDownloadManager.getInstance(this).delete(mediaInfo);
                startDownloadManager(mediaInfo);
                break;
        }
    }

    private void startDownloadManager(DownloadMediaInfo mediaInfo) {
        initDownloadListener();
        initDownloadObserver();
        //提示
        if (!Utils.Companion.isWifiConnect(this) && !hasRemindNotWiFi) {
            Utils.Companion.show(this, "流量提醒", "你现在没有WiFi，是否使用流量下载？", (dialog, which) -> {
                if (which) {
                    hasRemindNotWiFi = true;
                    realStartDownloadManager(mediaInfo);
                    // Only Normal media get this toast here; the quality dialog shows the same
                    // text when a quality is chosen.
                    if (mediaInfo.getMediaType() == DownloadMediaInfo.MediaType.Normal) {
                        ToastUtils.show("视频已添加到\"我的缓存\"啦");
                    }
                } else {
                    // Declining frees the id so the video can be requested again.
                    removeWaitTask(mediaInfo);
                }
                dialog.dismiss();
            });
        } else {
            realStartDownloadManager(mediaInfo);
        }
    }

    private void realStartDownloadManager(DownloadMediaInfo mediaInfo) {
        GXDownloadManager.getInstance(this).start(mediaInfo);
    }

    private void releaseDownloadDataProvider() {
        // Clears the manager's provider when the activity is destroyed.
        GXDownloadManager.getInstance(this).clearProvider();
    }

    private void releaseDownloadListener() {
        if (guiDownloadListener != null) {
            GXDownloadManager.getInstance(this).removeDownloadInfoListener(guiDownloadListener);
        }
    }

    private void releaseDownloadObserver() {
        if (guiDownloadObserver != null) {
            DownloadDataProvider.getInstance().deleteObserver(guiDownloadObserver);
        }
    }

    /**
     * Adds the observer if it is not already there, then deletes every entry except the last from
     * both the provider and this list. Example: with [A, B] and C joining, size 3 gives count 2,
     * so A and B are removed and [C] remains. Joining one that is already present does not move it
     * to the end, so with [A, B] and A joining, A is the one removed.
     */
    public void joinObserverList(Observer observer) {
        if (observer == null) {
            return;
        }
        if (!innerObserverList.contains(observer)) {
            innerObserverList.add(observer);
        }
        //只保留最后加入的观察者
        int size = innerObserverList.size();
        if (size > 1) {
            int count = size - 1;
            // Removals are collected first so that the list is not changed while it is being
            // iterated.
            List<Observer> removeList = new ArrayList<>();
            for (Observer obs : innerObserverList) {
                if (count > 0) {
                    removeList.add(obs);
                    count--;
                } else {
                    break;
                }
            }
            for (Observer obs : removeList) {
                DownloadDataProvider.getInstance().deleteObserver(obs);
                innerObserverList.remove(obs);
            }
        }
    }

    private void releaseInnerObserverList() {
        for (Observer observer : innerObserverList) {
            DownloadDataProvider.getInstance().deleteObserver(observer);
        }
        innerObserverList.clear();
    }

    @Override
    protected void onDestroy() {
        // Releases each registration made by this activity and its adapters with the singleton
        // manager and provider.
        super.onDestroy();
        releaseDownloadDataProvider();
        releaseDownloadListener();
        releaseDownloadObserver();
        releaseInnerObserverList();
    }

    /**
     * The cover url and title are copied into every new DownloadMediaInfo as album fields.
     */
    public abstract String getBigImageUrl();

    public abstract String getBigTitle();
}
