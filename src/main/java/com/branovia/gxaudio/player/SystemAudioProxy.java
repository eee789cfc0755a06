/*
 * Plays one audio source with the platform MediaPlayer on a private HandlerThread and relays the
 * player's events to the owning GXSectionPlayer. prepare builds the thread, a media handler on it
 * and a callback handler on the calling thread, then queues player setup. start, pause and seekTo
 * queue behind that setup on the same media handler. release queues a cleanup task that frees the
 * player made by the latest prepare and quits the thread.
 */
package com.branovia.gxaudio.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.HandlerThread;

import com.branovia.gxaudio.entity.AudioResource;
import com.branovia.gxaudio.entity.GXAudioSpeed;

/**
 * 基于MediaPlayer的GX音频播放
 */
public class SystemAudioProxy extends BaseAudioProxy implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener {

    /**
     * Assigned on the media thread during setup and nulled by release on the calling thread; the
     * getters read it directly and return defaults while it is null.
     */
    private MediaPlayer mediaPlayer;
    private AudioResource audioResource;
    /**
     * Token for the current prepare: a one-slot array that its setup task fills with the new
     * player. release nulls this field, so a setup task still queued finds a different token and
     * exits.
     */
    private MediaPlayer[] preparedPlayer;

    public SystemAudioProxy(GXSectionPlayer sectionPlayer) {
        super(sectionPlayer);
        // With a null sectionPlayer no thread or player is created and audioResource stays null.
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
        // Tears down any earlier thread and player first, so calling prepare twice leaves one live
        // player.
        release();

        mMediaHandlerThread = new HandlerThread("SystemAudioProxy");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Created without a Looper argument, so it binds to the calling thread's Looper, and every
        // callback to sectionPlayer runs there.
        handler = new Handler();
        // Holds the player created by this prepare's setup task, for the matching release.
        final MediaPlayer[] created = new MediaPlayer[1];
        preparedPlayer = created;

        mMediaHandler.post(() -> {
            // Skips setup if release or a newer prepare replaced the token after this task was
            // queued.
            if (preparedPlayer != created) {
                return;
            }
            try {
                mediaPlayer = created[0] = new MediaPlayer();
                mediaPlayer.setLooping(false);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnCompletionListener(this);
                //异步准备
                mediaPlayer.setDataSource(getAudioSource());
                // Listeners are set before prepareAsync so onPrepared cannot be missed. A failure
                // here is printed and reported to sectionPlayer.onError.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(() -> sectionPlayer.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
            }
        });
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void start() {
        // start, pause and seekTo post to the media thread; once release has quit it, prepare must
        // run again before these take effect.
        mMediaHandler.post(() -> mediaPlayer.start());
    }

    @Override
    public void pause() {
        mMediaHandler.post(() -> mediaPlayer.pause());
    }

    @Override
    public void seekTo(long time) {
        mMediaHandler.post(() -> {
            try {
                // The long position is narrowed to int milliseconds, so values above
                // Integer.MAX_VALUE wrap. An IllegalStateException, such as seeking before the
                // player is ready, is printed and dropped.
                mediaPlayer.seekTo((int) time);
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
            }
        });
    }

    @Override
    public void stop() {
        release();
    }

    @Override
    public void release() {
        // Does nothing when no prepare has run or release already ran, since preparedPlayer is
        // null then.
        if (mMediaHandler != null && mMediaHandlerThread != null
                && preparedPlayer != null) {
            HandlerThread thread = mMediaHandlerThread;
            MediaPlayer[] created = preparedPlayer;
            preparedPlayer = null;
            mMediaHandler.post(() -> {
                // Runs after this prepare's setup task, so the player it created, if any, is known.
                MediaPlayer player = created[0];
                if (player != null) {
                    player.pause();
                    player.stop();
                    player.release();
                }
                //彻底释放
                thread.quit();
            });
            // Cleared at once on the calling thread, so the getters return defaults even before
            // the queued cleanup runs.
            mediaPlayer = null;
        }
    }

    @Override
    public void setSpeed(GXAudioSpeed speed) {
        if (mediaPlayer != null) {
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(speed.getValue());
            mediaPlayer.setPlaybackParams(playbackParams);
        }
    }

    @Override
    public GXAudioSpeed getSpeed() {
        GXAudioSpeed audioSpeed = GXAudioSpeed.SPEED_100;
        if (mediaPlayer != null) {
            audioSpeed = GXAudioSpeed.getSpeed(mediaPlayer.getPlaybackParams().getSpeed());
        }
        return audioSpeed;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        handler.post(() -> sectionPlayer.onPrepared());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.post(() -> sectionPlayer.onAutoCompletion());
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int bufferProgress) {
        handler.post(() -> sectionPlayer.setBufferProgress(bufferProgress));
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        handler.post(() -> sectionPlayer.onSeekComplete());
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.post(() -> sectionPlayer.onError(what, extra));
        // Returning false tells MediaPlayer the error was not handled, so it also invokes
        // onCompletion.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        handler.post(() -> sectionPlayer.onInfo(what, extra));
        return false;
    }

}
