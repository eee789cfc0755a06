/*
 * Describes a video for the Aliyun-backed player, found either by a direct url or by a vid, with a
 * quality code. Instances can only be made through the nested Builder. Each Builder setter writes
 * straight into one shared instance, and build() hands back that same object. The class overrides
 * readiness, local-file detection and identity checks from VideoResource, and both readiness and
 * identity accept either url or vid.
 */
package com.branovia.gxvod.entity;

import android.text.TextUtils;

import com.branovia.gxvod.player.BaseVodProxy;

public class AliVideoResource extends VideoResource {
    /**
     * 标清
     */
    public static final String QUALITY_STAND = "SD";
    public static final String QUALITY_LOW = "LD";
    public static final String QUALITY_FLUENT = "FD";
    public static final String QUALITY_HIGH = "HD";
    public static final String QUALITY_2K = "2K";
    public static final String QUALITY_4K = "4K";
    public static final String QUALITY_ORIGINAL = "OD";
    public static final String QUALITY_INVALIDATE = "";
    public static final String QUALITY_SQ = "SQ";
    public static final String QUALITY_HQ = "HQ";

    private String url;
    private String vid;
    /**
     * Starts as "SD" and keeps that value unless Builder.setQuality maps a different code.
     */
    private String quality = QUALITY_STAND; //画质

    /**
     * The constructor is private, so callers must go through Builder.
     */
    private AliVideoResource() {}

    private void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getVid() {
        return vid;
    }

    private void setVid(String vid) {
        this.vid = vid;
    }

    private void setQuality(String quality) {
        this.quality = quality;
    }

    public String getQuality() {
        return quality;
    }

    @Override
    public boolean isResourceReady() {
        // The player class must be initialised, and at least one of url or vid must be non-empty,
        // so a vid-only resource still counts as ready.
        return isPlayerInitialized() && (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(vid));
    }

    @Override
    public boolean isLocalResource() {
        if (TextUtils.isEmpty(url)) return false;
        return url.startsWith("file") || url.startsWith("/");
    }

    @Override
    public boolean isSame(VideoResource source) {
        boolean ok = false;
        try {
            // Only the source's readiness is checked, not this instance's. A null source throws
            // inside the try and ends as false.
            if (source.isResourceReady() && source instanceof AliVideoResource) {
                // Urls take priority. The vids are compared only when either url is null, so two
                // resources with different urls are unequal even if their vids match.
                if (((AliVideoResource) source).getUrl() != null && url != null)
                    ok = (((AliVideoResource) source).getUrl().equals(url));
                else if (((AliVideoResource) source).getVid() != null && vid != null)
                    ok = (((AliVideoResource) source).getVid().equals(vid));
            }
        }catch (Exception e){
            // A failed comparison is logged and reported as not the same.
            e.printStackTrace();
        }
        return ok;
    }

    public static class Builder {
        /**
         * The builder wraps a single instance. Setters called after build() still change the
         * object that was already returned.
         */
        private AliVideoResource info = new AliVideoResource();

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

        public Builder setVid(String vid) {
            info.setVid(vid);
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

        public Builder setQuality(String quality) {
            // Maps numeric string codes to quality names. For example, "3" gives "HD", and any
            // unlisted value such as "9" falls back to "SD". Switching on a null String throws
            // NullPointerException.
            switch (quality){
                case "0" : info.setQuality(QUALITY_FLUENT); break;
                case "1" : info.setQuality(QUALITY_LOW);    break;
                case "2" : info.setQuality(QUALITY_STAND);    break;
                case "3" : info.setQuality(QUALITY_HIGH);    break;
                case "4" : info.setQuality(QUALITY_2K); break;
                case "5" : info.setQuality(QUALITY_4K);    break;
                case "6" : info.setQuality(QUALITY_ORIGINAL);    break;
                case "7" : info.setQuality(QUALITY_SQ);    break;
                case "8" : info.setQuality(QUALITY_HQ);    break;
                default: info.setQuality(QUALITY_STAND);
            }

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

        /**
         * The String overloads pass the text unchanged to VideoResource, which handles converting
         * it.
         */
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

        public AliVideoResource build() {
            return info;
        }
    }
}
