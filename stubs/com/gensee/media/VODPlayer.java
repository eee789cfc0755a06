/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the recorded-class player. It plays nothing: play() reports a ready
 * recording of no length, and pause/resume/seek/stop come back as their callbacks. */
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.util.ArrayList;

public class VODPlayer extends GSOLPlayer {
    private static final String TAG = "GenseeStandIn";
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnOLPlayListener listener;

    public void setGSVideoView(GSVideoView view) {
    }

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public boolean play(String vodId, OnOLPlayListener listener, String data, boolean local) {
        Log.i(TAG, "play " + vodId);
        this.listener = listener;
        main.post(() -> {
            if (this.listener != null) this.listener.onInit(0, false, 0, new ArrayList<>());
        });
        return true;
    }

    private void report(String what, Runnable callback) {
        Log.i(TAG, what);
        main.post(() -> {
            if (listener != null) callback.run();
        });
    }

    public void pause() {
        report("pause", () -> listener.onPlayPause());
    }

    public void resume() {
        report("resume", () -> listener.onPlayResume());
    }

    public void seekTo(int position) {
        report("seekTo " + position, () -> listener.onSeek(position));
    }

    public void stop() {
        report("stop", () -> listener.onPlayStop());
    }

    public boolean setSpeed(PlaySpeed speed, OnTaskRet ret) {
        Log.i(TAG, "setSpeed " + speed);
        if (ret != null) main.post(() -> ret.onTaskRet(true, 0, String.valueOf(speed)));
        return true;
    }

    public void release() {
        Log.i(TAG, "release");
        listener = null;
    }
}
