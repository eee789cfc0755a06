/*
 * Loads a fixed set of game sound clips into one shared SoundPool and plays them by raw resource
 * id once every clip has reported loaded. The constructor creates the pool, registers itself as
 * the load listener, captures the music-stream volume as a 0–1 ratio and starts one load per clip.
 * onLoadComplete counts the callbacks and sets the ready flag at the last one. The pool and the
 * volume are static, so a new instance replaces the pool for every caller, and cancel releases it
 * for all of them.
 */
package com.branovia.m.cet.words.wgame;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.LU;

import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicInteger;

public class GameSoundPresenter implements SoundPool.OnLoadCompleteListener {
  public static SoundPool soundPool;
  /**
   * Fraction of the maximum music-stream volume, read at construction; for example, level 6 of 15
   * gives 0.4. It is used for both the left and right channels.
   */
  private static float volume;
  boolean audioIsReady = false;
  int[] audios =
      new int[] {
        R.raw.letusgo,
        R.raw.right1,
        R.raw.right3,
        R.raw.right5,
        R.raw.gameover,
        R.raw.wrong,
      };
  AtomicInteger audiosIsChecked = new AtomicInteger(0);
  /**
   * Maps each raw resource id to the sample id returned by SoundPool.load, so callers of play pass
   * resource ids such as R.raw.wrong.
   */
  Hashtable<Integer, Integer> table = new Hashtable<Integer, Integer>();

  public GameSoundPresenter(Activity activity) {
    soundAudio(activity);
  }

  private void soundAudio(Activity activity) {
    audioIsReady = false;
    // At most one stream plays at a time, so starting another sound makes the pool stop the one
    // already playing.
    soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 100);
    soundPool.setOnLoadCompleteListener(this);
    AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    float currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
    float maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    volume = currentVolume / maxVolume;
    loadAudios(activity);
  }

  private void loadAudios(Activity activity) {
    for (int i = 0; i < audios.length; i++) {
      table.put(audios[i], soundPool.load(activity, audios[i], 1));
    }
  }

  /**
   * Does nothing until every clip in audios has loaded, or after cancel has nulled the pool; id
   * must be one of the resource ids in audios.
   */
  public void play(int id) {
    if (audioIsReady && soundPool != null) {
      int audio = table.get(id);
      // Priority 1, no loop (0) and normal playback rate 1f.
      soundPool.play(audio, volume, volume, 1, 0, 1f);
    }
  }

  public static void stop(int id) {
    soundPool.stop(id);
  }

  public static void cancel() {
    LU.d(" cancel " + "");
    if (soundPool != null) {
      soundPool.release();
      soundPool = null;
    }
  }

  @Override
  public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    // Ready once every sound in audios has finished loading
    if (audiosIsChecked.incrementAndGet() == audios.length) {
      audioIsReady = true;
    }
  }
}
