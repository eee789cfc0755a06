/*
 * Plays a section's audio with ExoMedia's AudioPlayer and relays the player's events back to the
 * owning GXSectionPlayer. Construction copies the section player's audioResource and starts
 * asynchronous preparation, and the listener methods pass readiness, buffering progress, seek
 * completion, errors and end of playback back to the section player. Each control method acts only
 * while an AudioPlayer exists, so after stop or release they do nothing and the getters return 0
 * or null until prepare is called again.
 */
package com.branovia.gxaudio.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.devbrackets.android.exomedia.AudioPlayer;
import com.devbrackets.android.exomedia.core.exception.NativeMediaPlaybackException;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.branovia.gxaudio.entity.AudioResource;
import com.branovia.gxaudio.entity.GXAudioSpeed;

public class ExoAudioPlayer extends BaseAudioProxy implements OnPreparedListener, OnBufferUpdateListener, OnSeekCompletionListener, OnErrorListener, OnCompletionListener {

    private Context context;
    private AudioResource audioResource;
    private AudioPlayer audioPlayer;

    public ExoAudioPlayer(Context context, GXSectionPlayer sectionPlayer) {
        super(sectionPlayer);
        this.context = context;
        // Without a section player there is no resource, so no AudioPlayer is created and every
        // control call stays a no-op.
        if (sectionPlayer != null) {
            audioResource = sectionPlayer.audioResource;
            prepare();
        }
    }

    @Override
    public String getAudioSource() {
        if (audioResource != null) {
            return audioResource.getSource();
        }
        return null;
    }

    @Override
    public void prepare() {
        // Tears down any previous player first, so calling prepare again swaps in a fresh instance
        // instead of keeping the old one alive.
        release();
        audioPlayer = new AudioPlayer(context);
        // repeat mode off
        audioPlayer.setRepeatMode(0);
        audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        audioPlayer.setOnPreparedListener(this);
        audioPlayer.setOnBufferUpdateListener(this);
        audioPlayer.setOnSeekCompletionListener(this);
        audioPlayer.setOnErrorListener(this);
        audioPlayer.setOnCompletionListener(this);

        audioPlayer.setDataSource(Uri.parse(getAudioSource()));
        // prepareAsync returns at once; readiness arrives later through onPrepared, which forwards
        // to the section player.
        audioPlayer.prepareAsync();
    }

    @Override
    public long getDuration() {
        if (audioPlayer != null) {
            return audioPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        if (audioPlayer != null) {
            return audioPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void start() {
        if (audioPlayer != null) {
            audioPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (audioPlayer != null) {
            audioPlayer.pause();
        }
    }

    @Override
    public void seekTo(long date) {
        if (audioPlayer != null) {
            audioPlayer.seekTo(date);
        }
    }

    @Override
    public void stop() {
        // Unlike release, this frees the player without pausing or stopping playback first; both
        // leave the field null so later calls do nothing.
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public void release() {
        if (audioPlayer != null) {
            audioPlayer.pause();
            audioPlayer.stopPlayback();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public void setSpeed(GXAudioSpeed speed) {
        // Speed can only be applied to a live player; a call before prepare or after stop is
        // dropped, not remembered.
        if (audioPlayer != null) {
            audioPlayer.setPlaybackSpeed(speed.getValue());
        }
    }

    @Override
    public GXAudioSpeed getSpeed() {
        if (audioPlayer != null) {
            // The library's rate is snapped to an enum constant, so a rate other than the four
            // defined values reads back as SPEED_100.
            return GXAudioSpeed.getSpeed(audioPlayer.getPlaybackSpeed());
        } else {
            return null;
        }
    }

    @Override
    public void onPrepared() {
        if (sectionPlayer != null) {
            sectionPlayer.onPrepared();
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (sectionPlayer != null) {
            sectionPlayer.setBufferProgress(percent);
        }
    }

    @Override
    public void onSeekComplete() {
        if (sectionPlayer != null) {
            sectionPlayer.onSeekComplete();
        }
    }

    @Override
    public boolean onError(Exception e) {
        e.printStackTrace();
        // Only native playback errors carry what/extra codes to forward. Other exceptions are
        // forwarded as MEDIA_ERROR_UNKNOWN, posted like SystemAudioProxy's, since the player may
        // report them while the section player is still constructing this proxy.
        if (sectionPlayer != null && e instanceof NativeMediaPlaybackException) {
            sectionPlayer.onError(((NativeMediaPlaybackException) e).what, ((NativeMediaPlaybackException) e).extra);
        } else if (sectionPlayer != null) {
            new Handler(Looper.getMainLooper()).post(() -> sectionPlayer.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        }
        return false;
    }

    @Override
    public void onCompletion() {
        // The library's completion event is forwarded as the section player's auto-completion.
        if (sectionPlayer != null) {
            sectionPlayer.onAutoCompletion();
        }
    }
}
