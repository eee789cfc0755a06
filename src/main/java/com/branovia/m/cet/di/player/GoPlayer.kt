/*
 * Wraps one IjkMediaPlayer in a shared singleton. It forwards the player's callbacks to a single
 * EventListener and keeps exceptions from reaching callers. initPlayer releases any earlier
 * player, builds a new one, wires every callback, sets options and starts asynchronous
 * preparation. Until then, and after release, the control methods do nothing because the player
 * reference is null. Queries fall back to false or 0, and every caught exception is printed and
 * reported to Bugly.
 */
package com.branovia.m.cet.di.player

import android.media.AudioManager

import com.branovia.m.cet.base.utils.log.LogUtil
import com.tencent.bugly.crashreport.CrashReport

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class GoPlayer {
    /**
     * Each callback receives the player that raised it; with a null listener the events are simply
     * dropped.
     */
    interface EventListener {
        fun onInfo(iMediaPlayer: IMediaPlayer?, what: Int, extra: Int)
        fun onPrepared(iMediaPlayer: IMediaPlayer?)
        fun onCompletion(iMediaPlayer: IMediaPlayer?)
        fun onError(iMediaPlayer: IMediaPlayer?, what: Int, extra: Int)
        fun onBufferingUpdate(
            iMediaPlayer: IMediaPlayer?,
            position: Int
        )

        fun onSeekComplete(iMediaPlayer: IMediaPlayer?)
    }

    /**
     * Null before the first initPlayer and after release, which makes the null-safe calls below
     * no-ops.
     */
    private var ijkPlayer: IjkMediaPlayer? = null
    fun initPlayer(url: String?, listener: EventListener?) {
        LogUtil.e("ListenFragment url:$url")
        // A null or empty url returns before release, so any earlier player is kept and keeps its
        // state.
        if (url.isNullOrEmpty()) {
            return
        }
        // Frees the previous native player before the reference is replaced, so two players never
        // run at once.
        release()
        ijkPlayer = IjkMediaPlayer()
        ijkPlayer?.setOnInfoListener { player: IMediaPlayer?, what: Int, extra: Int ->
            listener?.onInfo(player, what, extra)
            // Returning false tells the player the info event was not handled here.
            false
        }
        ijkPlayer?.setOnPreparedListener { player: IMediaPlayer? ->
            listener?.onPrepared(player)
        }
        ijkPlayer?.setOnCompletionListener { player: IMediaPlayer? ->
            listener?.onCompletion(player)
        }
        ijkPlayer?.setOnErrorListener { player: IMediaPlayer?, what: Int, extra: Int ->
            listener?.onError(player, what, extra)
            // Returning true marks the error as handled by this wrapper.
            true
        }
        ijkPlayer?.setOnBufferingUpdateListener { player: IMediaPlayer?, position: Int ->
            listener?.onBufferingUpdate(player, position)
        }
        ijkPlayer?.setOnSeekCompleteListener { player: IMediaPlayer? ->
            listener?.onSeekComplete(player)
        }
        ijkPlayer?.setScreenOnWhilePlaying(true)
        ijkPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // Options are set before setDataSource and prepareAsync so they apply to this preparation.
        ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1)
        ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1)
        ijkPlayer?.setDataSource(url)
        // Returns at once; onPrepared signals when start can take effect.
        ijkPlayer?.prepareAsync()
    }

    fun isPlaying(): Boolean {
        return try {
            if (ijkPlayer == null) {
                false
            } else ijkPlayer?.isPlaying == true
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            false
        }
    }

    /**
     * Falls back to 0 both without a player and when the native call throws.
     */
    val currentPosition: Long
        get() = try {
            if (ijkPlayer == null) {
                0
            } else ijkPlayer?.currentPosition ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            0
        }

    fun getDuration(): Long {
        return try {
            if (ijkPlayer == null) {
                0
            } else ijkPlayer?.duration ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            0
        }
    }

    fun setSpeed(speed: Float) {
        try {
            ijkPlayer?.setSpeed(speed)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    fun seekTo(progress: Long) {
        try {
            ijkPlayer?.seekTo(progress)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    fun release() {
        try {
            // Stop and reset run only while playing; release runs in every case.
            if (ijkPlayer?.isPlaying == true) {
                ijkPlayer?.stop()
                ijkPlayer?.reset()
            }
            ijkPlayer?.release()
            // Cleared only if release did not throw; otherwise the old reference stays.
            ijkPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    fun start() {
        try {
            ijkPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    fun pause() {
        try {
            ijkPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    companion object {
        /**
         * Volatile plus the synchronized recheck make concurrent first calls share one instance.
         */
        @Volatile
        private var goPlayer: GoPlayer? = null
        fun getInstance(): GoPlayer {
            return goPlayer ?: synchronized(this) {
                goPlayer ?: createInstance().also { goPlayer = it }
            }
        }

        private fun createInstance(): GoPlayer {
            return GoPlayer()
        }
    }
}
