/*
 * Exercises GXSectionPlayer, which plays one audio file sentence by sentence, with a 64-byte cache
 * file that the MediaPlayer shadow reports as 1500 ms long, split into three 400 ms sections. The
 * player helper wires every listener to append to the shared events list, so tests assert the
 * exact order of section changes, section ends and play/pause flips. The play helper advances the
 * main looper and the handler threads in 20 ms steps, and tests then read state and
 * getCurrentPositionWhenPlaying. Other tests inject media errors, drive the listening screen's
 * question page, or check that SystemAudioProxy reports on the main looper. @After resets the
 * player, so no playback carries into the next test.
 */
package com.branovia.m.cet.courses;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branovia.gxaudio.entity.AudioResource;
import com.branovia.gxaudio.player.GXSectionPlayer;
import com.branovia.gxaudio.player.SystemAudioProxy;
import com.branovia.m.cet.LaunchApp;
import com.branovia.m.cet.R;
import com.branovia.m.cet.listenread.AudioQuestionFragment;
import com.branovia.m.cet.listenread.ListeningActivity;
import com.branovia.m.cet.listenread.widget.ListenSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The section audio engine as the listen-and-read screens build it: a local audio of 1.5 s with three sentences (0-400, 400-800, 800-1200 ms). */
@RunWith(RobolectricTestRunner.class)
public class GxAudioTest {

    /**
     * Synchronized, so appends made from a callback thread and the reads in the assertions do not
     * interleave.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set by player(), so release can reset it after each test.
     */
    private GXSectionPlayer p;

    @Before
    public void media() {
        // Every source lasts 1500 ms with no preparation delay, unless a test replaces the
        // provider.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    }

    @After
    public void release() {
        // Only a player built through player() is reset; the proxy test's owner is never stored
        // here.
        if (p != null) p.reset();
    }

    /**
     * Lets ms of audio time pass in 20 ms steps; the player reports on the main looper, its progress timer runs meanwhile.
     * Each step also waits for the media thread to run what fell due, so a busy machine cannot hold an error back past the next sentence.
     */
    private static void play(long ms) throws InterruptedException {
        // The loop runs ms/20 steps, so play(600) is 30 steps and takes about 750 ms of wall time
        // with the 25 ms sleeps.
        for (long t = 0; t < ms; t += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            LaunchApp.idleHandlerThreads();
            Thread.sleep(25);
        }
    }

    private GXSectionPlayer player(int mode) throws Exception {
        File audio = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lr.mp3");
        // The file only has to exist; its duration comes from the media info provider, not from
        // these bytes.
        java.nio.file.Files.write(audio.toPath(), new byte[64]);
        AudioResource r = new AudioResource();
        r.setSource(audio.getPath());
        List<AudioResource.Section> sections = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AudioResource.Section s = new AudioResource.Section();
            // Section i runs from i*400 to i*400+400 ms, so 0-400, 400-800 and 800-1200, which
            // leaves 1200-1500 ms outside every section.
            s.setId("r" + i); s.setStartPosition(i * 400); s.setEndPosition(i * 400 + 400);
            sections.add(s);
        }
        r.setSections(sections);
        p = new GXSectionPlayer(RuntimeEnvironment.getApplication());
        p.setOnSectionChangeListener((i, s) -> events.add("change" + i));
        // Repeat mode gets no completion listener, so no end event ever shows up in the
        // MODE_REPEAT tests.
        if (mode != GXSectionPlayer.MODE_REPEAT) p.setOnSectionCompleteListener((i, s) -> events.add("end" + i));
        p.setOnPlayStateChangeListener(playing -> events.add(playing ? "play" : "pause"));
        p.setUp(r);
        p.mode = mode;
        return p;
    }

    @Test
    public void readModePausesAtSectionEndAndPlaysTheChosenSectionFromItsStart() throws Exception {
        player(GXSectionPlayer.MODE_READ).start();
        play(600);
        long at = p.getCurrentPositionWhenPlaying();
        assertEquals(GXSectionPlayer.STATE_PAUSE, p.state);
        // Sentence 0 ends at 400 ms; the window 380-560 allows for the 20 ms steps and for how
        // soon the progress timer sees the end.
        assertTrue("waits for the reading at the end of sentence 0: " + at, at >= 380 && at < 560);
        // once the sentence is scored (or another one is tapped) the screen plays the next one
        p.playSection(2);
        play(60);
        at = p.getCurrentPositionWhenPlaying();
        // playSection(2) starts at 800 ms, so after 60 ms the position must be between 800 and
        // 900.
        assertTrue("sentence 2 from its start: " + at, at >= 800 && at < 900);
        play(500);
        assertEquals(GXSectionPlayer.STATE_PAUSE, p.state);
        // start adds no play event here, only the later playSection does; change1 never fires
        // because sentence 1 was skipped.
        assertEquals("[change0, end0, pause, change2, play, end2, pause]", events.toString());
    }

    @Test
    public void focusLossPausesAndPlayResumesTheSentenceFromItsStart() throws Exception {
        player(GXSectionPlayer.MODE_REPEAT).start();
        // In repeat mode 600 ms puts playback inside sentence 1, 400-800 ms.
        play(600);
        // a call comes in: the focus listener the player registered pauses it
        shadowOf((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        long at = p.getCurrentPositionWhenPlaying();
        play(200);
        // The position taken right after the transient loss must not move over 200 ms.
        assertEquals("held while paused", at, p.getCurrentPositionWhenPlaying());
        p.start();
        play(60);
        at = p.getCurrentPositionWhenPlaying();
        // start resumes from sentence 1's start at 400 ms, not from where the pause left it.
        assertTrue("resumes at sentence 1's start: " + at, at >= 400 && at < 500);
        assertEquals("[change0, change1, pause, play]", events.toString());
        // another app takes the focus for good: the player resets; the sentence tapped next plays
        shadowOf((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // After a permanent loss, playSection(0) must still play, from under 200 ms.
        p.playSection(0);
        play(60);
        at = p.getCurrentPositionWhenPlaying();
        assertEquals(GXSectionPlayer.STATE_PLAYING, p.state);
        assertTrue("sentence 0 from its start: " + at, at < 200);
    }

    @Test
    public void sentenceTappedFirstWaitsForTheReadingThenRepeatsInLoopMode() throws Exception {
        // Tapping sentence 1 first in this mode plays that sentence alone and then pauses at its
        // end, 800 ms.
        player(GXSectionPlayer.MODE_READ_SECTION_REPEAT).playSection(1);
        play(500);
        long at = p.getCurrentPositionWhenPlaying();
        assertEquals(GXSectionPlayer.STATE_PAUSE, p.state);
        assertTrue("played sentence 1 only: " + at, at >= 780 && at < 960);
        // what the screen does after the sentence was read and scored
        p.currentSectionHadBeenRead = true;
        // With the sentence marked as read, the same sentence repeats: after 600 ms the player is
        // still playing and back inside 400-800.
        p.playSection(1);
        play(600);
        at = p.getCurrentPositionWhenPlaying();
        assertEquals(GXSectionPlayer.STATE_PLAYING, p.state);
        assertTrue("sentence 1 again: " + at, at >= 400 && at < 800);
        // change0 comes first even though playback began at sentence 1, end1 recurs, and change2
        // never shows, so playback never leaves sentence 1.
        assertTrue(events.toString(), events.toString().startsWith("[change0, change1, play, end1, pause, play, end1") && !events.contains("change2"));
    }

    @Test
    public void playbackErrorReachesTheScreenAndStopsPlaying() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            ShadowMediaPlayer.MediaInfo m = new ShadowMediaPlayer.MediaInfo(1500, 0);
            // The error what=1, extra=-1004 falls due 300 ms into playback, inside sentence 0.
            m.scheduleErrorAtOffset(300, 1, -1004);
            return m;
        });
        player(GXSectionPlayer.MODE_REPEAT).setOnErrorListener(msg -> events.add(msg));
        p.start();
        play(500);
        // The error message reaches the listener right after change0, and no pause event is
        // logged.
        assertEquals("[change0, error: what=1,extra=-1004]", events.toString());
        assertTrue("stopped: " + p.state, p.state != GXSectionPlayer.STATE_PLAYING);
    }

    @Test
    public void audioThatCannotBeOpenedReachesTheScreen() throws Exception {
        player(GXSectionPlayer.MODE_REPEAT).setOnErrorListener(msg -> events.add(msg));
        // The exception is keyed to the exact source path player() set, so opening that file
        // throws.
        ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource(p.audioResource.getSource()), new java.io.IOException("unsupported"));
        p.start();
        play(100);
        // A failed open is reported as what=1 with extra=0, and the player ends in STATE_ERROR.
        assertEquals("[change0, error: what=1,extra=0]", events.toString());
        assertEquals(GXSectionPlayer.STATE_ERROR, p.state);
    }

    /** The 真题 page (the tab's swipe does not run here, so its buttons are clicked): pause, then a touch on the seek bar moves there and stays paused. */
    @Test
    public void questionPagePausedThenSeekBarTouchedStaysPaused() throws Exception {
        stubserver.StubServer.ensureStarted();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        ListeningActivity aty = Robolectric.buildActivity(ListeningActivity.class, new Intent(RuntimeEnvironment.getApplication(), ListeningActivity.class)
                .putExtra("url", "https://v.app.example/apicet/listenreaddetail?id=n2")).setup().get();
        LaunchApp.settle(3500);
        // Tab index 2 is tapped; the loop below keeps the view of the last AudioQuestionFragment
        // found, and page stays null if there is none.
        LaunchApp.tap(((com.google.android.material.tabs.TabLayout) aty.findViewById(R.id.tabLayout)).getTabAt(2).view);
        View page = null;
        for (Fragment f : aty.getSupportFragmentManager().getFragments()) if (f instanceof AudioQuestionFragment) page = f.requireView();
        // The first click starts the audio and the second, 600 ms later, pauses it.
        page.findViewById(R.id.imgBottomCenter).performClick();
        play(600);
        page.findViewById(R.id.imgBottomCenter).performClick();
        ListenSeekBar bar = page.findViewById(R.id.seekBar);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the centre of the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        play(300);
        int at = bar.getProgress();
        play(1000);
        assertEquals("held while paused", at, bar.getProgress());
        // Progress is read 300 ms after the touch and must not move in the next 1000 ms; the
        // centre touch must land between 45 and 55.
        assertTrue("at the middle: " + at, at >= 45 && at <= 55);
    }

    @Test
    public void systemProxyReportsPreparedAndCompletionOnTheCallersThread() throws Exception {
        List<String> got = Collections.synchronizedList(new ArrayList<>());
        // The overrides record, for each call, whether it came on the main looper.
        GXSectionPlayer owner = new GXSectionPlayer(RuntimeEnvironment.getApplication()) {
            @Override public void onPrepared() { got.add("prepared " + (Looper.myLooper() == Looper.getMainLooper())); }
            @Override public void onAutoCompletion() { got.add("completed " + (Looper.myLooper() == Looper.getMainLooper())); }
        };
        AudioResource r = new AudioResource();
        r.setSource("https://v.vodhost.example/media/listen_1.mp3");
        owner.setUp(r);
        SystemAudioProxy proxy = new SystemAudioProxy(owner);
        // Waits at most 40 steps of 20 ms for the first callback.
        for (int i = 0; i < 40 && got.isEmpty(); i++) play(20);
        assertEquals("[prepared true]", got.toString());
        // The duration comes from the media info provider set in @Before.
        assertEquals(1500, proxy.getDuration());
        proxy.start();
        // 1600 ms runs past the 1500 ms end, so completion must have fired.
        play(1600);
        assertEquals("[prepared true, completed true]", got.toString());
        proxy.release();
    }
}
