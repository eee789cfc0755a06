/*
 * Adds a preparation step to the file downloader for videos known by vid. On a pool thread it asks
 * the service for the vid's play auth, reads the token and address from the answer, and fills the
 * info with a VidAuth, a single track and a file format before calling onPrepared. The prepared
 * info carries a url, so the inherited startDownload can fetch it as a plain file. Any failure
 * during preparation goes to fail, which saves Error and calls onError.
 */
package com.branovia.gxvod.download;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.gxvod.download.util.AliyunVodHttpCommon;
import com.branovia.gxvod.download.util.HttpClientUtil;
import com.branovia.gxvod.download.util.ThreadUtils;

import org.json.JSONObject;

/**
 * Downloads videos of the VOD service, known by their vid. Preparing asks the service for the
 * video's play auth and address and offers its quality as a track; the chosen track is then
 * downloaded like a plain file.
 */
public class AliyunDownloadManager extends MyFileDownloadManager {

    /**
     * Kept apart from the base class's instance, so this getInstance and
     * MyFileDownloadManager.getInstance give two objects, each with its own listener and running
     * set.
     */
    private static volatile AliyunDownloadManager instance;
    private String encryptFilePath;

    private AliyunDownloadManager(Context context) {
        super(context);
    }

    /**
     * Double-checked creation: only the first caller's context is used, and later contexts are
     * ignored.
     */
    public static AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AliyunDownloadManager.class) {
                if (instance == null) instance = new AliyunDownloadManager(context);
            }
        }
        return instance;
    }

    public void setEncryptFilePath(String path) {
        this.encryptFilePath = path;
    }

    public String getEncryptFilePath() {
        return encryptFilePath;
    }

    public void prepareDownload(final DownloadMediaInfo info) {
        // The HTTP call blocks, so all of the preparation runs on a pool thread, and onPrepared or
        // onError is called from that thread.
        ThreadUtils.runOnSubThread(() -> {
            try {
                // The vid is appended to the play-auth address; album_id is added only when the
                // info has one.
                String url = AliyunVodHttpCommon.getInstance().getPlayAuth() + info.getVid();
                if (!TextUtils.isEmpty(info.getAlbumId())) url += "&album_id=" + info.getAlbumId();
                JSONObject json = new JSONObject(HttpClientUtil.doGet(url));
                // Any other value of e, including a missing one, counts as a failure, and the
                // exception message carries that value.
                if (!"9999".equals(json.optString("e"))) throw new IllegalStateException("获取密钥失败,e=" + json.optString("e"));
                String playUrl = json.optString("url");
                // A returned url replaces the info's own url. Without one, the url already set is
                // kept, and with neither the preparation fails.
                if (!TextUtils.isEmpty(playUrl)) info.setUrl(playUrl);
                if (TextUtils.isEmpty(info.getUrl())) throw new IllegalStateException("没有下载地址");
                VidAuth auth = new VidAuth();
                auth.setVid(info.getVid());
                auth.setPlayAuth(json.optString("token"));
                auth.setQuality("OD", false);
                info.setVidAuth(auth);
                // The format is the extension of the url path after the query and fragment are cut
                // off, if it has at most four characters; otherwise mp4 is used. Example:
                // .../b.m3u8?x=1 gives m3u8.
                String format = info.getUrl().replaceAll("[?#].*$", "");
                int dot = format.lastIndexOf('.');
                format = dot > 0 && format.length() - dot <= 5 ? format.substring(dot + 1) : "mp4";
                // The track list is rebuilt with one entry, sized by the service's size field or,
                // when that is absent, by the size already on the info.
                info.gettrackInfos().clear();
                info.gettrackInfos().add(new TrackInfo(0, TrackInfo.Type.TYPE_VOD, "OD", format, json.optLong("size", info.getSize())));
                info.setFormat(format);
                info.setStatus(DownloadMediaInfo.Status.Prepare);
                if (listener != null) listener.onPrepared(info);
            } catch (Exception e) {
                fail(info, String.valueOf(e.getMessage()));
            }
        });
    }
}
