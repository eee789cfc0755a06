/*
 * Turns a course video entity into the VideoResource the player needs. A completed download whose
 * file still exists on disk is played locally. Otherwise the entity's source type picks between
 * the Gensee player and the Ali video or MP3 players. All resources are built with looping off,
 * the entity's video id as trace id, its album id, and the current user's id. The class is a
 * lazily created singleton with no fields besides the instance.
 */
package com.branovia.m.cet.module.module.promote.utils;

import android.text.TextUtils;

import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.gxvod.entity.AliVideoResource;
import com.branovia.gxvod.entity.GennseVideoResource;
import com.branovia.gxvod.entity.VideoResource;
import com.branovia.gxvod.player.AliMP3Proxy;
import com.branovia.gxvod.player.AliVodProxy;
import com.branovia.gxvod.player.BaseVodProxy;
import com.branovia.gxvod.player.GenseeVodProxy;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;

import java.io.File;

public class GuiVideoUtil {

    private GuiVideoUtil() {
    }

    private static GuiVideoUtil instance;

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * creating an instance.
     */
    public static GuiVideoUtil getInstance() {
        if (instance == null) {
            synchronized (GuiVideoUtil.class) {
                if (instance == null) {
                    instance = new GuiVideoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for a null entity. The downloaded copy wins over any online source, but only if
     * its status is Complete, its save path is non-empty and the file exists.
     */
    public VideoResource getVideoResource(VodVideoEntity vodVideoEntity) {
        VideoResource videoResource = null;
        if (vodVideoEntity != null) {
            // 先获取下载的,有下载视频,就播放
            DownloadMediaInfo downlodaInfo = DownloadDataProvider.getInstance().get(vodVideoEntity.getV_id());
            if (downlodaInfo != null && downlodaInfo.getStatus() == DownloadMediaInfo.Status.Complete && !TextUtils.isEmpty(downlodaInfo.getSavePath()) && new File(downlodaInfo.getSavePath()).exists()) {
                // Only a download whose format is mp3 (ignoring case) uses the MP3 proxy; every
                // other format plays through the video proxy.
                Class<? extends BaseVodProxy> playClass = "mp3".equalsIgnoreCase(downlodaInfo.getFormat()) ? AliMP3Proxy.class : AliVodProxy.class;
                // Local playback passes the save path as the URL, with no Ali vid and an empty
                // quality.
                videoResource = getAliVideoResource(playClass, vodVideoEntity.getV_id(), vodVideoEntity.getAlbum_id(), null, downlodaInfo.getSavePath(), downlodaInfo.getTitle(), "");
            } else if (vodVideoEntity.getSource_info() != null) {
                // Source info supplies the Gensee fields. The student token becomes the Gensee
                // playback password.
                String student_token = vodVideoEntity.getSource_info().getStudent_token();
                String roomNumber = vodVideoEntity.getSource_info().getRoomnumber();
                String vodId = vodVideoEntity.getSource_info().getVodid();
                videoResource = getVideoResource(vodVideoEntity.getSource_type(), vodVideoEntity.getV_id(), vodVideoEntity.getAlbum_id(), vodVideoEntity.getVid_id(), vodVideoEntity.getQuality(),
                        vodVideoEntity.getUrl(), vodVideoEntity.getVideoTitle(), roomNumber, vodId, student_token);
            } else {
                // Without source info, the Gensee room, video id and password are null. Only the
                // non-Gensee types will have what they need.
                videoResource = getVideoResource(vodVideoEntity.getSource_type(), vodVideoEntity.getV_id(), vodVideoEntity.getAlbum_id(), vodVideoEntity.getVid_id(), vodVideoEntity.getQuality(),
                        vodVideoEntity.getUrl(), vodVideoEntity.getVideoTitle(), null, null, null);
            }
        }
        return videoResource;
    }

    /**
     * Maps a source type to a player. An empty or null type is treated as mp4. cchttp and mp4 play
     * the URL directly, aliyun also passes the Ali vid, and mp3 uses the audio proxy. An
     * unrecognised type returns null.
     */
    private VideoResource getVideoResource(String aliClassName, String liveId, String classId, String vid_id, String quality,
                                           String url, String title, String genSeeRoomNumber, String genSeeVideoId, String genSeePassWord) {
        VideoResource videoResource = null;
        int userId = UserModle.getInstance().getUserid();
        if (TextUtils.isEmpty(aliClassName)) aliClassName = "mp4";
        switch (aliClassName) {
            case "gennsee":
                InitParam initParam = new InitParam();
                // The Gensee session identifies the viewer by the current user's name and Gensee
                // user id, and joins the room by number and live id. It uses the training service
                // type.
                initParam.setDomain("tutor.gensee.example");
                initParam.setNickName(UserModle.getInstance().getUsername());
                initParam.setUserId(UserModle.getInstance().getGenseeUserId());
                initParam.setNumber(genSeeRoomNumber);
                initParam.setLiveId(genSeeVideoId);
                initParam.setVodPwd(genSeePassWord);
                initParam.setServiceType(ServiceType.TRAINING);
                videoResource = new GennseVideoResource.Builder().setPlayerClass(GenseeVodProxy.class)
                        .setInitParam(initParam)
                        .setTitle(title)
                        .setLooping(false)
                        .setTraceId(liveId)
                        .setAlbumId(classId)
                        .setUserId(userId)
                        .build();
                break;
            case "cchttp":
            case "mp4":
                videoResource = getAliVideoResource(AliVodProxy.class, liveId, classId, null, url, title, quality);
                break;
            case "aliyun":
                videoResource = getAliVideoResource(AliVodProxy.class, liveId, classId, vid_id, url, title, quality);
                break;
            case "mp3":
                videoResource = getAliVideoResource(AliMP3Proxy.class, liveId, classId, null, url, title, quality);
                break;
        }

        return videoResource;
    }

    /**
     * Common builder for every non-Gensee resource. videoId is null except for aliyun sources, and
     * the user id is read again from the current user.
     */
    private AliVideoResource getAliVideoResource(Class<? extends BaseVodProxy> cls, String liveId, String classId, String videoId, String url, String title, String quality) {
        return new AliVideoResource.Builder().setPlayerClass(cls)
                .setTitle(title)
                .setVid(videoId)
                .setUrl(url)
                .setLooping(false)
                .setTraceId(liveId)
                .setAlbumId(classId)
                .setUserId(UserModle.getInstance().getUserid())
                .setQuality(quality)
                .build();
    }

}
