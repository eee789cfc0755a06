/* Stand-in for the Aliyun player SDK (vendor repository, served by no public registry): the player.
 * A URL source is handed on to android.media.MediaPlayer, which reports prepared, the position
 * (InfoCode.CurrentPosition, every second while playing) and completion. A vid source would need the
 * Aliyun VOD service to turn the vid into a URL: it is answered with onError. */
package com.aliyun.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.util.Collections;

public class AliPlayer implements IPlayer {
    private static final String TAG = "AliyunStandIn";
    /** States reported to OnStateChangedListener. */
    private static final int PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5, COMPLETION = 6, ERROR = 7;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaPlayer mp;
    private String uri, vid;
    private TrackInfo track;
    private Surface surface;
    private boolean autoPlay, prepared, rendered;
    private float speed = 1f;
    private boolean speedSet;
    private OnPreparedListener onPrepared;
    private OnErrorListener onError;
    private OnLoadingStatusListener onLoading;
    private OnStateChangedListener onState;
    private OnCompletionListener onCompletion;
    private OnInfoListener onInfo;
    private OnRenderingStartListener onRendering;
    private OnTrackChangedListener onTrack;
    private OnSeekCompleteListener onSeek;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mp != null && prepared) {
                position();
                main.postDelayed(this, 1000);
            }
        }
    };

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }

    public void setOnErrorListener(OnErrorListener l) { onError = l; }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) { onLoading = l; }

    public void setOnStateChangedListener(OnStateChangedListener l) { onState = l; }

    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }

    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }

    public void setOnRenderingStartListener(OnRenderingStartListener l) { onRendering = l; }

    public void setOnTrackChangedListener(OnTrackChangedListener l) { onTrack = l; }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeek = l; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mp != null) mp.setSurface(surface);
    }

    public void setDataSource(UrlSource source) {
        Log.i(TAG, "setDataSource url " + source.getUri() + " (" + source.getTitle() + ")");
        uri = source.getUri();
        vid = null;
        String ext = uri == null ? "" : uri.replaceAll("[?#].*", "");
        ext = ext.contains(".") ? ext.substring(ext.lastIndexOf('.') + 1) : "mp4";
        track = new TrackInfo(0, TrackInfo.Type.TYPE_VOD, "OD", ext, 0);
    }

    public void setDataSource(VidAuth source) {
        Log.i(TAG, "setDataSource vid " + source.getVid() + " quality " + source.getQuality());
        uri = null;
        vid = source.getVid();
        track = new TrackInfo(0, TrackInfo.Type.TYPE_VOD, source.getQuality(), "mp4", 0);
    }

    public void prepare() {
        release();
        if (uri == null) {
            error("vid " + vid + " cannot be played: the VOD service that resolves it is not available");
            return;
        }
        mp = new MediaPlayer();
        mp.setOnPreparedListener(p -> {
            prepared = true;
            if (onLoading != null) onLoading.onLoadingEnd();
            state(PREPARED);
            if (onPrepared != null) onPrepared.onPrepared();
            if (autoPlay) start();
        });
        mp.setOnCompletionListener(p -> {
            main.removeCallbacks(tick);
            position();
            state(COMPLETION);
            if (onCompletion != null) onCompletion.onCompletion();
        });
        mp.setOnSeekCompleteListener(p -> {
            position();
            if (onSeek != null) onSeek.onSeekComplete();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            error("MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            mp.setDataSource(uri);
            if (surface != null) mp.setSurface(surface);
            // Only the start and end of loading are reported here, and onLoadingProgress is never
            // called. The Aliyun player also reports loading progress while it buffers.
            if (onLoading != null) onLoading.onLoadingBegin();
            mp.prepareAsync();
        } catch (Exception e) {
            error("cannot open " + uri + ": " + e);
        }
    }

    private void error(String msg) {
        Log.w(TAG, msg);
        prepared = false;
        main.removeCallbacks(tick);
        state(ERROR);
        if (onError != null) main.post(() -> onError.onError(new ErrorInfo(msg)));
    }

    private void state(int s) {
        if (onState != null) onState.onStateChanged(s);
    }

    private void position() {
        if (onInfo != null && mp != null && prepared)
            onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, mp.getCurrentPosition()));
    }

    public void start() {
        if (!prepared) return;
        mp.start();
        applySpeed();
        state(STARTED);
        if (!rendered) {
            rendered = true;
            if (onRendering != null) onRendering.onRenderingStart();
        }
        main.removeCallbacks(tick);
        main.post(tick);
    }

    public void pause() {
        if (prepared && mp.isPlaying()) {
            mp.pause();
            main.removeCallbacks(tick);
            position();
            state(PAUSED);
        }
    }

    public void stop() {
        if (mp == null) return;
        main.removeCallbacks(tick);
        try {
            mp.stop();
        } catch (IllegalStateException ignored) {
        }
        prepared = false;
        state(STOPPED);
    }

    public void seekTo(long ms) {
        if (prepared) mp.seekTo((int) ms);
    }

    public long getDuration() {
        return prepared ? mp.getDuration() : 0;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        speedSet = true;
        if (prepared && mp.isPlaying()) applySpeed();
    }

    private void applySpeed() {
        if (speed == 1f && !speedSet) return;
        try {
            mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(speed));
        } catch (RuntimeException e) {
            Log.w(TAG, "speed " + speed + " not applied: " + e);
        }
    }

    public float getSpeed() {
        return speed;
    }

    /** The one track is the source as given. */
    public MediaInfo getMediaInfo() {
        return new MediaInfo(track == null ? Collections.emptyList() : Collections.singletonList(track));
    }

    /**
     * The type argument is ignored: the one VOD-type track comes back whatever type is asked for.
     * The Aliyun player returns the current track of the requested type.
     */
    public TrackInfo currentTrack(int type) {
        return track;
    }

    /**
     * There is only the source's one track, so nothing is switched: its own index reports success
     * and any other index reports failure. The Aliyun player switches to the chosen track.
     */
    public void selectTrack(int index) {
        Log.i(TAG, "selectTrack " + index);
        if (onTrack == null) return;
        if (track != null && index == track.getIndex()) onTrack.onChangedSuccess(track);
        else onTrack.onChangedFail(track, new ErrorInfo("no track " + index));
    }

    /**
     * After this, a later prepare() builds a fresh MediaPlayer and plays again, because only the
     * MediaPlayer and the flags are dropped. The Aliyun player cannot be used again once it is
     * released.
     */
    public void release() {
        main.removeCallbacks(tick);
        prepared = false;
        rendered = false;
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }
}
