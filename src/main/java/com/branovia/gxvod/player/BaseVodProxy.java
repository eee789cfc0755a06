/*
 * Abstract contract that each player backend implements for GXVod: playback lifecycle, the view to
 * render into and its sizing, speed, clarity selection and UI events. The constructor stores the
 * host that implementations report back to.
 */
package com.branovia.gxvod.player;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import com.branovia.gxvod.entity.GXPlaySpeed;
import com.branovia.gxvod.entity.GXUIEvent;
import com.branovia.gxvod.entity.VideoResource;
import com.branovia.gxvod.view.GXVod;

public abstract class BaseVodProxy {

    /**
     * Host view that receives callbacks; AliVodProxy checks it for null before each one.
     */
    public GXVod gxVod;

    public BaseVodProxy(GXVod gxVod) {
        this.gxVod = gxVod;
    }

    public Handler handler;
    public HandlerThread mMediaHandlerThread;
    public Handler mMediaHandler;

    /**
     * AliVodProxy calls this itself once its texture is available.
     */
    public abstract void prepare();

    public abstract VideoResource getVideoInfo();

    public abstract long getDuration();

    public abstract long getCurrentPosition();

    public abstract View getSurface();

    public abstract void setRotation(float rotation);

    public abstract void setVideoSize(int width, int height);

    public abstract void setSpeed(GXPlaySpeed speed);

    public abstract GXPlaySpeed getSpeed();

    public abstract void showSpeed(boolean show);

    public abstract void setClarity(int index);

    public abstract int getClarityIndex();

    public abstract String[] getClarityArray();

    public abstract void showClarity(String[] arrays);

    public abstract void onUIClickEvent(GXUIEvent uiEvent);

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void seekTo(long l);

    /**
     * AliVodProxy tears down its player, surfaces and pending request here.
     */
    public abstract void release();

    public abstract void reset();
}
