/*
 * Describes a video played through the Gensee SDK, identified only by its InitParam. Instances are
 * made through the nested Builder, which writes into one instance and returns it from build().
 * Readiness depends only on the InitParam, not on player initialisation. Two resources match when
 * their InitParams agree on domain, live id and number.
 */
package com.branovia.gxvod.entity;

import com.gensee.entity.InitParam;
import com.branovia.gxvod.player.BaseVodProxy;

public class GennseVideoResource extends VideoResource {
    private InitParam initParam;

    private GennseVideoResource() { }

    @Override
    public boolean isResourceReady() {
        // Unlike the url-based resources, this does not check isPlayerInitialized. A non-null,
        // valid InitParam is enough.
        return initParam != null && initParam.isValid();
    }

    @Override
    public boolean isSame(VideoResource source) {
        // instanceof also rejects null. The source must be ready before its InitParam is compared,
        // and this instance's own readiness is not checked.
        return source instanceof GennseVideoResource
                && source.isResourceReady()
                && sameInitParam(this.initParam, ((GennseVideoResource) source).getInitParam());
    }

    private boolean sameInitParam(InitParam init1, InitParam init2) {
        // A missing InitParam on either side means the two are never treated as the same.
        if (init1 == null || init2 == null) return false;
        try {
            // Domain, live id and number must all match. A null getter result on the first
            // InitParam throws here and is caught below as a mismatch.
            return init1.getDomain().equals(init2.getDomain())
                    && init1.getLiveId().equals(init2.getLiveId())
                    && init1.getNumber().equals(init2.getNumber());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * This setter is protected rather than private, so subclasses and same-package code can
     * replace the InitParam after build().
     */
    protected void setInitParam(InitParam initParam) {
        this.initParam = initParam;
    }

    public InitParam getInitParam() {
        return initParam;
    }

    @Override
    public boolean isLocalResource() { return false; }

    public static class Builder {
        /**
         * Setters write into this single instance, and build() returns it without copying.
         */
        private GennseVideoResource info = new GennseVideoResource();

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

        public Builder setTitle(String title) {
            info.setTitle(title);
            return this;
        }

        public Builder setLooping(boolean looping) {
            info.setLooping(looping);
            return this;
        }

        public Builder setInitParam(InitParam initParam) {
            info.setInitParam(initParam);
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

        public GennseVideoResource build() {
            return info;
        }
    }
}
