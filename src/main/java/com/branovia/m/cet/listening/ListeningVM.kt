/*
 * Plays audio for a listening screen through GoPlayer and exposes its state as LiveData. Every
 * play request releases the player and rebuilds it on a disk-IO executor. The prepared callback
 * seeks to the stored position, starts playback, and launches a coroutine that publishes an
 * estimated position and a percentage progress once a second. Pausing only releases the player and
 * keeps playerCurPosition, so the next play resumes there; seekTo writes a new position before
 * rebuilding. onCleared releases the player and cancels the job behind the polling scope.
 */
package com.branovia.m.cet.listening

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.di.AppExecutors
import com.branovia.m.cet.di.player.GoPlayer
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IMediaPlayer

class ListeningVM : ViewModel() {


    private val playerInstance: GoPlayer by lazy {
        GoPlayer.getInstance()
    }

    /**
     * Parent of every polling coroutine; as a SupervisorJob, one failed child does not cancel the
     * scope. It is cancelled in onCleared.
     */
    private val viewModelJob = SupervisorJob()

    private var pollingJob: Job? = null
    /**
     * Runs on the IO dispatcher, which is why the polling loop posts values instead of setting
     * them.
     */
    private val uiScope = CoroutineScope(Dispatchers.IO + viewModelJob)


    val playerAudioPath = MutableLiveData<String>()

    //player状态
    val playerStatus = MutableLiveData<Boolean>()

    // 播放的时间
    val playerCurPosition = MutableLiveData<Long>()

    // 进度
    private val playerProgress = MutableLiveData<Int>()

    val playerCompletion = MutableLiveData<Boolean>()

    val playerPrepared = MutableLiveData<Boolean>()

    //下一个时间点
    private val nextPosition = MutableLiveData<Long?>()

    //音频总时长
    private val durPosition = MutableLiveData<Long?>()

    //定时器的间隔
    private val delayTime = 1000L


    /**
     * Toggles on the last playerStatus value, treating null as stopped, and returns the new state,
     * where true means playback was requested.
     */
    fun clickUpdateStatus(): Boolean {
        var flag: Boolean
        if (playerStatus.value == true) {
            flag = false
            updatePlayerState(false)
        } else {
            flag = true
            updatePlayerState(true)
        }
        return flag
    }

    fun updatePlayerState(playWhenReady: Boolean) {
        playerStatus.postValue(playWhenReady)
        // Releasing first means every call, play or pause, discards the current player, so
        // playback never continues on the old instance.
        playerInstance.release()
        if (!playWhenReady) {
            return //不播放时只释放播放器，不再初始化
        }
        playerPrepared.postValue(true)
        // Initialises off the calling thread with the path in playerAudioPath at that moment;
        // events come back through the listener below.
        AppExecutors.getInstance().diskIO().execute {
            playerInstance.initPlayer(playerAudioPath.value, object : GoPlayer.EventListener {
                override fun onBufferingUpdate(iMediaPlayer: IMediaPlayer?, position: Int) {

                }

                override fun onCompletion(iMediaPlayer: IMediaPlayer?) {
                    LogUtil.e("playerInstance onCompletion")
                    // Calling back with false releases the player and marks it stopped; the
                    // position is reset to 0 so the next play starts from the beginning.
                    updatePlayerState(false)
                    playerCurPosition.value = 0
                    playerCompletion.postValue(true)
                    playerPrepared.postValue(false)
                }

                override fun onError(iMediaPlayer: IMediaPlayer?, what: Int, extra: Int) {
                    LogUtil.e("playerInstance onError")
                    playerStatus.postValue(false)
                    playerPrepared.postValue(false)
                }

                override fun onInfo(iMediaPlayer: IMediaPlayer?, what: Int, extra: Int) {
                }

                override fun onPrepared(iMediaPlayer: IMediaPlayer?) {
                    currentPlayingPosition()
                    playerCompletion.postValue(false)
                    playerPrepared.postValue(true)
                    // This is always true here, because a false request returns before init; the
                    // stored position, e.g. 80000 after seekTo, is applied before start.
                    if (playWhenReady) {
                        val postion = playerCurPosition.value
                        if (postion != null) {
                            iMediaPlayer?.seekTo(postion)
                        }
                        iMediaPlayer?.start()
                    }
                }

                override fun onSeekComplete(iMediaPlayer: IMediaPlayer?) {
                    currentPlayingPosition()
                    playerPrepared.postValue(false)
                }

            })
        }
    }


    //更新当前播放的时间和进度条
    internal fun currentPlayingPosition() {
        // Clears the estimate and duration so polling reads them again, and cancels any earlier
        // loop so only one is polling.
        nextPosition.value = null
        durPosition.value = 0L
        pollingJob?.cancel()
        pollingJob = uiScope.launch {
            // The loop ends once the player stops playing; a later prepared or seek-complete
            // callback starts a new one.
            while (playerInstance.isPlaying()) {
                try {
                    if (nextPosition.value == null) {
                        nextPosition.postValue(playerInstance.currentPosition)
                    } else {
                        val curPositon = nextPosition.value!!
                        // The estimate advances by delayTime each tick instead of reading the
                        // player every time, but holds when it runs more than 2000 ahead: an
                        // estimate of 5000 with the player at 2500 differs by 2500 and holds,
                        // while the player at 4500 posts 6000.
                        val isTimeDelay =
                            curPositon - (playerInstance.currentPosition) > delayTime * 2
                        if (isTimeDelay) {
                            nextPosition.postValue(curPositon)
                        } else {
                            nextPosition.postValue(curPositon + delayTime)
                        }
                    }
                    val finalNextPosition = nextPosition.value
                    if (finalNextPosition != null) {
                        playerCurPosition.postValue(finalNextPosition)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashReport.postCatchedException(e)
                }

                var curProgress = -1
                try {
                    // A missing or zero duration is fetched from the player, and progress is
                    // computed only once a positive duration is held.
                    if (durPosition.value != null) {
                        val dur = durPosition.value!!
                        if (dur == 0L) {
                            durPosition.postValue(playerInstance.getDuration())
                        }
                    } else {
                        durPosition.postValue(playerInstance.getDuration())
                    }
                    if (durPosition.value != null) {
                        val tempDur = durPosition.value!!
                        if (tempDur > 0) {
                            val nxPosition = nextPosition.value
                            if (nxPosition != null) {
                                // Progress is a percentage of the duration, e.g. position 30000 of
                                // 120000 gives 25; -1 marks a tick with no progress to post.
                                curProgress = ((nxPosition * 100) / tempDur).toInt()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    curProgress = -1
                    CrashReport.postCatchedException(e)
                }

                if (curProgress != -1) {
                    playerProgress.postValue(curProgress)
                }
                delay(delayTime)
            }
        }
    }


    fun getDuration(): Long {
        return playerInstance.getDuration()
    }


    // 释放播放器
    fun release() {
        playerInstance.release()
    }

    fun isPlaying(): Boolean {
        return playerInstance.isPlaying()
    }


    //进度条，拖动后，更新播放的时间和进度条
    fun seekTo(progress: Int?) {
        // Ignored unless playback is on, so dragging while stopped changes nothing.
        if (playerStatus.value != true) {
            return
        }
        if (progress != null) {
            //更新播放的时间
            val time = playerInstance.getDuration() * progress / 100
            playerCurPosition.value = time
            updatePlayerState(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        release()
        // Cancels the polling coroutine after the player has been released.
        viewModelJob.cancel()
    }
}
