/*
 * Wraps a single MediaPlayer, shared through a lazily created instance, that plays one audio path
 * at a time from a local file or a network address. It forwards player events to one registered
 * PlayerStatusInterface. startPlaying releases any previous player and notifies onStartPlaying,
 * then prepares synchronously for local files or asynchronously for network ones, where onPrepared
 * starts playback. stopPlaying releases the player and nulls mPlayer, and so do error and
 * completion when a callback is set. The callback is a single slot, so the last caller of
 * setPlayerStatusInterface receives all events.
 */
package com.branovia.m.cet.words.study;

import android.media.MediaPlayer;

import java.io.IOException;

public class PlayerHelper implements MediaPlayer.OnInfoListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {

    /**
     * These type values select the preparation path in startPlaying.
     */
    public static final int TYPE_LOCAL = 0;
    public static final int TYPE_NET = 1;
    private MediaPlayer mPlayer;
    private PlayerStatusInterface callback;

    private static PlayerHelper instance;

    public void setPlayerStatusInterface(PlayerStatusInterface callback) {
        this.callback = callback;
    }

    /**
     * Created on first call and reused afterwards, so the player and callback are shared by every
     * caller.
     */
    public static PlayerHelper getInstance() {
        if (null == instance) {
            instance = new PlayerHelper();
        }
        return instance;
    }

    public void startPlaying(int playerType, String path) {
        // Releasing first means a new call cuts off the previous audio without an onStop callback.
        if (null != mPlayer)
            mPlayer.release();
        mPlayer = new MediaPlayer();
        mPlayer.setOnInfoListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnCompletionListener(this);
        // onStartPlaying fires before the data source is set, so it fires even for paths that
        // later fail.
        if (null != callback)
            callback.onStartPlaying(mPlayer);
        try {
            if (playerType == TYPE_LOCAL) {
                //指定音频文件的路径
                mPlayer.setDataSource(path);
                //让MediaPlayer进入到准备状态
                mPlayer.prepare();
                //开始播放
                mPlayer.start();

            } else if (playerType == TYPE_NET) {
                //指定音频文件的路径
                mPlayer.setDataSource(path);
                //让MediaPlayer进入到准备状态
                mPlayer.setOnPreparedListener(this);
                // Returns at once; once buffering is done, onPrepared starts playback through the
                // listener set above.
                mPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from setDataSource or prepare goes through onError, so the callback
            // sees it like a player error and the player is released.
            onError(mPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public boolean isPlaying() {
        // False when no player exists, for example after stop, error or completion has cleared it.
        return null != mPlayer && mPlayer.isPlaying();
    }

    public void stopPlaying() {
        if (null == mPlayer)
            return;
        // onStop is told before stop and release, while the player is still valid.
        if (null != callback)
            callback.onStop(mPlayer);
        mPlayer.stop();
        mPlayer.release();
        mPlayer = null;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        if (null != callback)
            return callback.onInfo(mediaPlayer, i, i1);
        else
            return false;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        if (null != callback) {
            // The callback runs before release, so it can still read the player.
            boolean result = callback.onError(mediaPlayer, i, i1);
            mediaPlayer.release();
            mPlayer = null;
            return result;
        } else
            return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (null != callback) {
            callback.onCompletion(mediaPlayer);
            if (null != mPlayer)
                mPlayer.release();
            mPlayer = null;
        }

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    public interface PlayerStatusInterface {
        boolean onInfo(MediaPlayer mediaPlayer, int i, int i1);

        boolean onError(MediaPlayer mediaPlayer, int i, int i1);

        void onCompletion(MediaPlayer mediaPlayer);

        void onStartPlaying(MediaPlayer mediaPlayer);

        void onStop(MediaPlayer mediaPlayer);
    }
}
