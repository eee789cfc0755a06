/*
 * Describes a video played from a plain url or file path through a chosen player proxy. Instances
 * are made only through the nested Builder, which fills and returns one shared instance. Readiness
 * needs an initialised player and a non-empty url. Two resources are the same when their urls are
 * equal, and a url counts as local when it names an existing regular file.
 */
package com.branovia.gxvod.entity;

import android.text.TextUtils;

import com.branovia.gxvod.player.BaseVodProxy;

import java.io.File;

public class NormalVideoResource extends VideoResource {
    private String url;

    private NormalVideoResource() { }

    private void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean isResourceReady() {
        // An empty or null url makes the resource not ready even when the player is initialised.
        return isPlayerInitialized() && !TextUtils.isEmpty(url);
    }

    @Override
    public boolean isLocalResource() {
        try {
            // This checks the filesystem, so a missing file or a directory gives false. A null url
            // makes the File constructor throw, and that is caught as false.
            return new File(url).isFile();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isSame(VideoResource source) {
        // The readiness check comes first, so the source url is known to be non-empty before
        // equals is called. If this instance's url is null, equals simply returns false.
        return source instanceof NormalVideoResource
                && source.isResourceReady()
                && ((NormalVideoResource) source).getUrl().equals(url);
    }

    public static class Builder {
        /**
         * One instance is built up in place. Setters called after build() still change the object
         * already handed out.
         */
        private NormalVideoResource info = new NormalVideoResource();

        /**
         * @param playerClass player proxy class
         */
        public Builder setPlayerClass(Class<? extends BaseVodProxy> playerClass) {
            info.setCorrespondingPlayer(playerClass);
            return this;
        }

        public Builder setUserId(int userId) {
            info.setUserId(userId);
            return this;
        }

        public Builder setTraceId(String traceId) {
            info.setTraceId(traceId);
            return this;
        }

        public Builder setAlbumId(String albumId) {
            info.setAlbumId(albumId);
            return this;
        }

        public Builder setUrl(String url) {
            info.setUrl(url);
            return this;
        }

        public Builder setTitle(String title) {
            info.setTitle(title);
            return this;
        }

        public Builder setLooping(boolean looping) {
            info.setLooping(looping);
            return this;
        }

        public Builder setCover(String cover) {
            info.setCover(cover);
            return this;
        }

        public Builder setBeginOffsetMillis(long beginOffset) {
            info.setVideoBeginOffsetMillis(beginOffset);
            return this;
        }

        public Builder setBeginOffsetSecond(long beginOffset) {
            info.setVideoBeginOffsetSecond(beginOffset);
            return this;
        }

        public Builder setBeginOffsetMillis(String beginOffset) {
            info.setVideoBeginOffsetMillis(beginOffset);
            return this;
        }

        public Builder setBeginOffsetSecond(String beginOffset) {
            info.setVideoBeginOffsetSecond(beginOffset);
            return this;
        }

        public Builder setEndOffsetMillis(long endOffset) {
            info.setVideoEndOffsetMillis(endOffset);
            return this;
        }

        public Builder setEndOffsetSecond(long endOffset) {
            info.setVideoEndOffsetSecond(endOffset);
            return this;
        }

        public Builder setEndOffsetMillis(String endOffset) {
            info.setVideoEndOffsetMillis(endOffset);
            return this;
        }

        public Builder setEndOffsetSecond(String endOffset) {
            info.setVideoEndOffsetSecond(endOffset);
            return this;
        }

        public NormalVideoResource build() {
            return info;
        }
    }
}
