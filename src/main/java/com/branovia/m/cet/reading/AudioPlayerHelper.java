/*
 * Wraps one MediaPlayer at a time to play a local file or a network stream, and reports its
 * lifecycle through an optional PlayerStatusInterface callback. startPlaying releases any previous
 * player and builds a fresh one with this class as its info, error and completion listener. It
 * then hands off to startPlayingMeta, which prepares synchronously for local files and
 * asynchronously for network sources. Positions and durations are given in whole seconds, with -1
 * meaning there is no player.
 */
package com.branovia.m.cet.reading;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayerHelper implements MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    private MediaPlayer mPlayer;
    private PlayerStatusInterface callback;
    /**
     * Holds the path or URL last passed to startPlayingMeta; stopping does not clear it.
     */
    public String nowPlayingAudio;
    /**
     * 本地音乐
     */
    public static final int TYPE_LOCAL = 0;
    /**
     * 网络音乐
     */
    public static final int TYPE_NET = 1;

    /**
     * 跳到指定时间 单位秒	
     */
    public void seekTo(int seconds) {
        // Seeks only while playing, so calls made while paused or preparing are ignored. Seconds
        // become milliseconds, so 90 seeks to 90000 ms.
        if (this.mPlayer != null){
            if (isPlaying()) {
                mPlayer.seekTo(seconds * 1000);
            }
        }
    }

    public int getDuration() {
        if (mPlayer == null) {
            return -1;
        }
        // Integer division drops the fraction, so a track of 125500 ms reports 125.
        return mPlayer.getDuration() / 1000;
    }

    public int getCurrentPosition() {
        if (mPlayer == null) {
            return -1;
        }
        return mPlayer.getCurrentPosition() / 1000;
    }

    public void setPlayerStatusInterface(PlayerStatusInterface callback) {
        this.callback = callback;
    }

    public String getPlayingNow() {
        return nowPlayingAudio;
    }

    /**
     * 开始播放
     */
    public void startPlaying(int type, String cacheFilePath) {
        stopPlaying();
        mPlayer = new MediaPlayer();
        mPlayer.setOnInfoListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnCompletionListener(this);
        startPlayingMeta(type, cacheFilePath);
    }

    /**
     * Expects mPlayer to hold a fresh player, which startPlaying creates just before calling this.
     * onStartPlaying fires before the source is set. For a local file, started fires right after a
     * synchronous prepare; for a network source it fires later from onPrepared. A type other than
     * the two constants only records the path.
     */
    public void startPlayingMeta(int type, String cacheFilePath) {
        if (callback != null) {
            callback.onStartPlaying(mPlayer);
        }
        try {
            nowPlayingAudio = cacheFilePath;
            if (type == TYPE_LOCAL) {
                mPlayer.setDataSource(cacheFilePath);
                mPlayer.prepare();
                mPlayer.start();
                mPlayer.seekTo(0);

                if (callback != null) {
                    callback.started(mPlayer);
                }
            } else if (type == TYPE_NET) {
                mPlayer.setDataSource(cacheFilePath);
                mPlayer.setOnPreparedListener(this);
                mPlayer.prepareAsync();
            }
        } catch (IOException e) {
            // On IOException, started is never called; the callback gets onError and mPlayer is released.
            e.printStackTrace();
            if (callback != null) {
                callback.onError(mPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    public boolean isPlaying() {
        if (mPlayer == null) {
            return false;
        }
        return mPlayer.isPlaying();
    }

    public void stopPlaying() {
        if (mPlayer == null) {
            return;
        }
        // onStop is told before reset and release, while the player can still be queried.
        if (callback != null) {
            callback.onStop(mPlayer);
        }
        mPlayer.reset();
        mPlayer.release();
        mPlayer = null;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (callback != null) {
            return callback.onInfo(mp, what, extra);
        }
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (callback != null) {
            return callback.onError(mp, what, extra);
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When a callback is set, the finished player is released and dropped, so isPlaying then
        // returns false and getDuration returns -1.
        if (callback != null) {
            callback.onCompletion(mp);
            mp.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Reached only for network sources, since only that path registers this listener.
        mp.start();
        mPlayer.seekTo(0);
        if (callback != null) {
            callback.started(mPlayer);
        }
    }

    public interface PlayerStatusInterface {
        boolean onInfo(MediaPlayer mp, int what, int extra);

        boolean onError(MediaPlayer mp, int what, int extra);

        void onCompletion(MediaPlayer mp);

        void onStartPlaying(MediaPlayer mp);

        void onStop(MediaPlayer mp);

        void started(MediaPlayer mp);
    }
}
