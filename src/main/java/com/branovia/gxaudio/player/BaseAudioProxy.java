/*
 * Abstract playback back end driven by a GXSectionPlayer: subclasses supply the source,
 * preparation, transport controls, seeking, release and speed, and report events back through the
 * sectionPlayer reference given at construction.
 */
package com.branovia.gxaudio.player;

import android.os.Handler;
import android.os.HandlerThread;

import com.branovia.gxaudio.entity.GXAudioSpeed;

public abstract class BaseAudioProxy {
    public Handler mMediaHandler;
    public Handler handler;
    public HandlerThread mMediaHandlerThread;

    public GXSectionPlayer sectionPlayer;

    /**
     * The section player may be null; ExoAudioPlayer then skips preparation and every callback
     * forward.
     */
    public BaseAudioProxy(GXSectionPlayer sectionPlayer) {
        this.sectionPlayer = sectionPlayer;
    }

    /**
     * 获取资源
     */
    public abstract String getAudioSource();

    /**
     * 准备
     */
    public abstract void prepare();

    /**
     * 获取时长
     */
    public abstract long getDuration();

    /**
     * 获取当前位置
     */
    public abstract long getCurrentPosition();

    /**
     * 开始
     */
    public abstract void start();

    /**
     * 暂停
     */
    public abstract void pause();

    /**
     * 跳转
     */
    public abstract void seekTo(long date);

    /**
     * 停止
     */
    public abstract void stop();

    /**
     * 释放
     */
    public abstract void release();

    /**
     * 播放速度
     */
    public abstract void setSpeed(GXAudioSpeed speed);

    /**
     * Returns the current rate as one of the GXAudioSpeed constants.
     */
    public abstract GXAudioSpeed getSpeed();
}
