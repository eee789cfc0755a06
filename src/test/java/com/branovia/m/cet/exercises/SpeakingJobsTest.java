/*
 * Robolectric tests that drive SpeakingAty against StubServer, each first recording and uploading
 * an answer to question n1. The helpers amr and record imitate the recorder: they write an AMR
 * file between two taps of a record button, so stopping finds a finished recording. Tests then
 * post a voice or text reply through CommentEditAty and check the reloaded list, or switch user
 * and check which server URL plays.
 */
package com.branovia.m.cet.exercises;

import android.content.Intent;
import android.widget.PopupWindow;

import com.branovia.m.cet.LaunchApp;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.reading.speaking.CommentEditAty;
import com.branovia.m.cet.reading.speaking.SpeakingAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Speaking practice (as ItemProvider opens it) and a reply posted from the comment editor. */
@RunWith(RobolectricTestRunner.class)
public class SpeakingJobsTest {

    @Before
    public void server() throws Exception {
        // Reset comes before login, so each test signs in against cleared server state and sees
        // none of the last test's uploads or replies.
        stubserver.StubServer.ensureStarted();
        stubserver.StubServer.reset();
        ExTest.login();
    }

    /** AMR-NB audio of this many 20 ms frames, as the device's recorder writes it. */
    static void amr(java.io.File f, int frames) throws Exception {
        // The buffer is a 6-byte header plus 32 bytes per frame: 150 frames give 6 + 4800 = 4806
        // bytes, or 150 × 20 ms = 3 s, the 3'' shown later, and 100 frames give 2 s.
        byte[] b = new byte[6 + frames * 32];
        System.arraycopy("#!AMR\n".getBytes(), 0, b, 0, 6);
        // Only the first byte of each 32-byte frame is set; the rest stay zero.
        for (int i = 6; i < b.length; i += 32) b[i] = 0x3C;
        // The Speaking folder may not exist yet, so its parent directories are created first.
        f.getParentFile().mkdirs();
        java.nio.file.Files.write(f.toPath(), b);
    }

    /** Records the first question's reading with the record button and uploads it. */
    static void record(SpeakingAty aty) throws Exception {
        // Granted before the first tap so the record button can start recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        android.view.View rec = aty.findViewById(R.id.record);
        rec.requestRectangleOnScreen(new android.graphics.Rect(0, 0, rec.getWidth(), rec.getHeight()), true); // scrolled to, as a user does
        LaunchApp.tap(rec);
        // Written between the two taps, under the name taken from the MD5 of the n1 upload URL, so
        // the stopping tap finds 150 frames to upload.
        amr(new java.io.File(aty.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC),
                "Speaking/" + StringUtil.getMD5Str(ExTest.API + "/apiaudio/upload?id=n1") + ".amr"), 150);
        LaunchApp.tap(rec);
        // Gives the upload 1.5 s to finish before callers check the toast and bubble.
        LaunchApp.settle(1500);
    }

    @Test
    public void voiceReplyToARecordingIsKept() throws Exception {
        Intent it = new Intent().putExtra("URL", ExTest.API + "/apicet/speaking");
        // This instance only records; a second one is started so its list loads with the recording
        // already on the server.
        record(ExTest.start(SpeakingAty.class, it));
        SpeakingAty aty = ExTest.start(SpeakingAty.class, it);
        assertTrue(ExTest.texts(aty).contains("Read the news aloud: Students plant trees on campus"));
        // The like icon opens a PopupWindow whose comment entry starts CommentEditAty; the test
        // builds that activity from the captured intent.
        com.branovia.m.cet.LaunchApp.tap(aty.findViewById(R.id.iv_spoken_part1_exec_like));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LaunchApp.tap(menu.getContentView().findViewById(R.id.tvComment));
        Intent edit = ExTest.next(aty);
        assertEquals(CommentEditAty.class.getName(), edit.getComponent().getClassName());
        CommentEditAty editor = ExTest.start(CommentEditAty.class, edit);
        LaunchApp.tap(editor.findViewById(R.id.ivSwitch)); // from typing to recording
        LaunchApp.tap(editor.findViewById(R.id.ivCommentRecord));
        // Written after the record tap and before the stop tap, so the reply is 100 frames, that
        // is 2 s.
        amr(new java.io.File(editor.getCacheDir(), "SpokenCommentAudio.amr"), 100);
        LaunchApp.tap(editor.findViewById(R.id.ivCommentRecord));
        LaunchApp.tap(editor.findViewById(R.id.tvSendRecord));
        LaunchApp.settle(1500);
        assertTrue("posted", editor.isFinishing());
        // The editor's result code and intent are handed to aty by hand; the reload checked below
        // depends on that result.
        shadowOf(aty).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        LaunchApp.settle(1500);
        StringBuilder replies = new StringBuilder();
        ExTest.texts(aty.findViewById(R.id.llComment), replies);
        assertTrue("the list reloads with the 2 s voice reply: " + replies, replies.toString().contains("2''"));
    }

    @Test
    public void textReplyTypedWithDoubleSpacesShows() throws Exception {
        Intent it = new Intent().putExtra("URL", ExTest.API + "/apicet/speaking");
        record(ExTest.start(SpeakingAty.class, it));
        SpeakingAty aty = ExTest.start(SpeakingAty.class, it);
        com.branovia.m.cet.LaunchApp.tap(aty.findViewById(R.id.iv_spoken_part1_exec_like));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LaunchApp.tap(menu.getContentView().findViewById(R.id.tvComment));
        CommentEditAty editor = ExTest.start(CommentEditAty.class, ExTest.next(aty));
        // 72 characters as typed, two spaces after each full stop; 69 once the list shows it
        ((android.widget.EditText) editor.findViewById(R.id.etComment)).setText("Clear voice.  Good pace.  Mind the stress in \"campus\".  Keep practising!");
        LaunchApp.tap(editor.findViewById(R.id.tvAction));
        LaunchApp.settle(1500);
        assertTrue("posted", editor.isFinishing());
        // A fresh instance loads the list from the server, so the text is checked as the server
        // returns it.
        SpeakingAty again = ExTest.start(SpeakingAty.class, it);
        StringBuilder replies = new StringBuilder();
        ExTest.texts(again.findViewById(R.id.llComment), replies);
        assertTrue(replies.toString(), replies.toString().contains("Clear voice. Good pace. Mind the stress in \"campus\". Keep practising!"));
    }

    @Test
    public void recordingUploadsAndPlaysForOthers() throws Exception {
        Intent it = new Intent().putExtra("URL", ExTest.API + "/apicet/speaking");
        SpeakingAty aty = ExTest.start(SpeakingAty.class, it);
        record(aty);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("the recording's bubble shows", android.view.View.VISIBLE, aty.findViewById(R.id.myAudio).getVisibility());
        // another user finds it in the question's list and plays it
        ExTest.login(10002);
        SpeakingAty other = ExTest.start(SpeakingAty.class, new Intent(it));
        StringBuilder list = new StringBuilder();
        ExTest.texts(other.findViewById(R.id.comment), list);
        assertTrue(list.toString(), list.toString().contains("小贵同学") && list.toString().contains("3''"));
        // Every source reports 3000 ms, matching the 3 s recording.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        other.findViewById(R.id.comment).findViewById(R.id.include_spoken_part1_bubble).performClick();
        // playerHelper is private, so it is read by reflection from the first fragment to learn
        // which URL is playing.
        java.lang.reflect.Field helper = com.branovia.m.cet.reading.speaking.SpeakingFragment0.class.getDeclaredField("playerHelper");
        helper.setAccessible(true);
        assertEquals(ExTest.API + "/apiaudio/file?uid=10001&id=n1",
                ((com.branovia.m.cet.reading.AudioPlayerHelper) helper.get(other.getSupportFragmentManager().getFragments().get(0))).getPlayingNow());
    }
}
