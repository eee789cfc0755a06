// Stand-in for ExoMedia 4's AudioPlayer: hands everything on to android.media.MediaPlayer (repeat
// mode 0 plays once, any other value loops); the speed is applied while playing.
package com.devbrackets.android.exomedia;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;

import com.devbrackets.android.exomedia.core.exception.NativeMediaPlaybackException;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;

public class AudioPlayer {
    private final Context context;
    private final MediaPlayer player = new MediaPlayer();
    private boolean prepared;
    private float speed = 1f;
    private OnErrorListener errorListener;
    private boolean hasSource;

    public AudioPlayer(Context context) {
        this.context = context.getApplicationContext();
        player.setOnPreparedListener(mp -> prepared = true);
    }

    public void setRepeatMode(int repeatMode) {
        player.setLooping(repeatMode != 0);
    }

    @SuppressWarnings("deprecation")
    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    public void setDataSource(Uri uri) {
        try {
            player.setDataSource(context, uri);
            hasSource = true;
        } catch (Exception e) {
            if (errorListener != null) errorListener.onError(e);
        }
    }

    public void prepareAsync() {
        prepared = false;
        if (hasSource) player.prepareAsync();
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public void start() {
        player.start();
        applySpeed();
    }

    public void pause() {
        if (prepared && player.isPlaying()) player.pause();
    }

    public void seekTo(long milliSeconds) {
        player.seekTo((int) milliSeconds);
    }

    public void stopPlayback() {
        if (prepared) player.stop();
        prepared = false;
    }

    public void release() {
        prepared = false;
        player.release();
    }

    /**
     * Always returns true, even when the speed is only stored because the player is not prepared
     * and playing; it is then applied at the next start(). In ExoMedia, the return value tells
     * whether the speed was set.
     */
    public boolean setPlaybackSpeed(float speed) {
        this.speed = speed;
        applySpeed();
        return true;
    }

    public float getPlaybackSpeed() {
        return speed;
    }

    private void applySpeed() {
        if (prepared && player.isPlaying()) player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) listener.onPrepared();
        });
    }

    public void setOnBufferUpdateListener(final OnBufferUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(percent));
    }

    public void setOnSeekCompletionListener(final OnSeekCompletionListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete());
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        errorListener = listener;
        player.setOnErrorListener(listener == null ? null
                : (mp, what, extra) -> listener.onError(new NativeMediaPlaybackException(what, extra)));
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion());
    }
}
