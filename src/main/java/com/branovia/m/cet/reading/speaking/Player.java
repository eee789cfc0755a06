/*
 * Wraps a single MediaPlayer that prepares sources asynchronously and reports to a Listener when
 * playback starts, stops or completes. load prepares a path without playing it, and start(path)
 * prepares and plays it once ready. Three flags are shared across calls and callbacks.
 * shouldCreatePlayerWhenStart chooses between building a new player and resetting the current one.
 * shouldStartWhenPrepared is read by onPrepared and onError. isPlaying tracks the requested state
 * rather than asking the MediaPlayer.
 */
package com.branovia.m.cet.reading.speaking;

import android.media.MediaPlayer;

import java.io.IOException;

public class Player implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    private final Listener listener;
    private MediaPlayer mPlayer;
    private boolean isPlaying = false;
    /**
     * True whenever no usable player exists: at first, after release and after an error; start()
     * then builds a new player instead of resetting.
     */
    private boolean shouldCreatePlayerWhenStart = true;
    private boolean shouldStartWhenPrepared = false;
    private String mPath;

    public Player(Listener listener) {
        this.listener = listener;
    }

    public void load(String path) {
        // Left false, so onPrepared does not start playback; a later resume starts it.
        shouldStartWhenPrepared = false;
        mPath = path;
        start();
    }

    public void start(String path) {
        shouldStartWhenPrepared = true;
        mPath = path;
        start();
    }

    private void start() {
        if (shouldCreatePlayerWhenStart) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnPreparedListener(this);
            shouldCreatePlayerWhenStart = false;
        } else {
            // Reset returns the reused player to its idle state, so setDataSource accepts the new
            // path.
            mPlayer.reset();
        }
        isPlaying = true;
        try {
            mPlayer.setDataSource(mPath);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            isPlaying = false;
            listener.onStop();
        }
    }

    public void pause() {
        isPlaying = false;
        // Also cleared so that a source still preparing does not start when onPrepared arrives.
        shouldStartWhenPrepared = false;
        if (mPlayer != null) mPlayer.pause();

        listener.onStop();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void resume() {
        isPlaying = true;
        shouldStartWhenPrepared = true;
        if (mPlayer != null) mPlayer.start();

        listener.onStarted();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        isPlaying = false;
        // On error the player is released, and the next load or start builds a new one. Error -38
        // only reports a call made before the player was ready (resume right after load, or after
        // completion): the same path is then prepared again, and plays only if playback was asked
        // for. Any other error stops here.
        mp.release();
        mPlayer = null;
        shouldCreatePlayerWhenStart = true;
        if (what != -38) {
            listener.onStop();
            return true;
        }
        start();
        // start() set isPlaying to true; it drops back to false when only a load was pending.
        if (!shouldStartWhenPrepared) isPlaying = false;
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player is reset but kept, so the next start() reuses it through reset.
        mp.reset();
        isPlaying = false;
        listener.onComplete();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (shouldStartWhenPrepared) {
            listener.onStarted();
            mp.start();
        }
    }


    public int getDuration() {
        // Returns 0 when no player exists, for example after release or an error.
        return mPlayer == null ? 0 : mPlayer.getDuration();
    }

    public int getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    public void seekTo(int progress) {
        if (mPlayer != null) mPlayer.seekTo(progress);
    }

    public void release() {
        // The next load or start builds a fresh player; the listener is not told of the release.
        shouldCreatePlayerWhenStart = true;
        isPlaying = false;
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
    }

    public interface Listener {
        void onStarted();

        void onStop();

        void onComplete();
    }
}
