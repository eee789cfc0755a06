/*
 * Robolectric tests that drive one listen-and-read passage screen against the local stub server,
 * with the demo user already signed in by the set-up method. Each test opens the passage through
 * openPassage, which puts the passage's detail address in the "url" extra, starts the activity and
 * waits. The test then finds the page it needs with fragment and acts on that page's views. Tests
 * that play audio first set a ShadowMediaPlayer provider, so every source reports a fixed length.
 * Playback time is then moved on with play. The score-card test cannot reach the real evaluator,
 * so it hands a parsed EVAL_XML result straight to the read page's private listener.
 */
package com.branovia.m.cet.exercises;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branovia.m.cet.LaunchApp;
import com.branovia.m.cet.R;
import com.branovia.m.cet.listenread.AudioQuestionFragment;
import com.branovia.m.cet.listenread.ListenSectionAudioFragment;
import com.branovia.m.cet.listenread.ListeningActivity;
import com.branovia.m.cet.listenread.ReadSectionAudioFragment;
import com.branovia.m.cet.listenread.util.SentenceUtil;
import com.branovia.m.cet.listenread.widget.ListenSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Listen-and-read: a passage (3022; the index, 3021, is reached from home in CoreJobsTest): its sentences, playback, questions, recording and the score card. */
@RunWith(RobolectricTestRunner.class)
public class ListenReadJobsTest {
    /** An evaluation of "It stays open." as the evaluator answers it (read_sentence, result_level complete). */
    private static final String EVAL_XML = "<?xml version=\"1.0\" ?><xml_result><read_sentence lan=\"en\" type=\"study\" version=\"7,0,0,1024\">"
            + "<rec_paper><read_chapter accuracy_score=\"3.25\" content=\"It stays open.\" fluency_score=\"4.0\" integrity_score=\"3.5\""
            + " is_rejected=\"false\" standard_score=\"3.9\" total_score=\"3.5\" word_count=\"3\">"
            + "<sentence beg_pos=\"0\" content=\"it stays open\" end_pos=\"180\" index=\"0\" total_score=\"3.5\" word_count=\"3\">"
            + "<word beg_pos=\"0\" content=\"sil\" dp_message=\"0\" end_pos=\"40\" total_score=\"0\"/>"
            + "<word beg_pos=\"40\" content=\"it\" dp_message=\"0\" end_pos=\"70\" total_score=\"4.5\"><syll content=\"ih t\"/></word>"
            + "<word beg_pos=\"70\" content=\"stays\" dp_message=\"0\" end_pos=\"120\" total_score=\"2.1\"/>"
            + "<word beg_pos=\"120\" content=\"open\" dp_message=\"16\" end_pos=\"120\" total_score=\"0\"/>"
            + "</sentence></read_chapter></rec_paper></read_sentence></xml_result>";

    /**
     * Runs before every test, so the server is up and the U cookie for user 10001 is in the cookie
     * store before any activity sends its first request.
     */
    @Before
    public void server() throws Exception {
        stubserver.StubServer.ensureStarted();
        ExTest.login();
    }

    @Test
    public void passageShowsItsSentences() throws Exception {
        // The 1500 ms wait after start gives the sentence list time to arrive. texts joins every
        // TextView on the screen, so a match anywhere counts.
        ListeningActivity aty = openPassageN2(1500);
        assertTrue(ExTest.texts(aty).contains("The city opened a new library with a large English section."));
    }

    @Test
    public void playGoesThroughTheSentencesAndStartsOver() throws Exception {
        // MediaInfo(6000, 0) gives every source a length of 6000 ms and no loading delay. That is
        // why the thumb text must end with 00:06.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        ListeningActivity aty = openPassageN2(1000);
        View page = fragment(aty, ListenSectionAudioFragment.class).requireView();
        // On the listen page, imgBottomCenter is the play button.
        page.findViewById(R.id.imgBottomCenter).performClick();
        // After 3300 ms of play, the second row should be highlighted and the first back to the
        // normal colour. 3300 of 6000 ms is 55 %, so the progress check uses a lower bound of 40
        // rather than an exact value.
        play(3300);
        RecyclerView rows = page.findViewById(R.id.rvItem);
        assertEquals("second sentence is the one playing", Color.parseColor("#FF8D04"), sentenceColor(rows, 1));
        assertEquals(Color.parseColor("#222222"), sentenceColor(rows, 0));
        ListenSeekBar bar = page.findViewById(R.id.seekBar);
        assertTrue("progress shown: " + bar.getThumbText(), bar.getProgress() >= 40 && bar.getThumbText().endsWith("/00:06"));
        // 3300 + 3600 ms goes past the 6000 ms length. The highlight is back on row 0 only if
        // playback started again from the beginning.
        play(3600);
        assertEquals("after the end it starts over", Color.parseColor("#FF8D04"), sentenceColor(rows, 0));
    }

    @Test
    public void questionPagePlaysTheAudioAndShowsTheAnswer() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        ListeningActivity aty = openPassageN2(1000);
        com.google.android.material.tabs.TabLayout tabs = aty.findViewById(R.id.tabLayout);
        // The tabs are expected to be, in order, listen, read and questions; index 2 is the
        // question page.
        assertEquals("listen, read, questions", 3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        LaunchApp.settle(300);
        View page = fragment(aty, AudioQuestionFragment.class).requireView();
        android.webkit.WebView web = page.findViewById(R.id.webView);
        // The exam page is loaded by passage id, so the address must end with the n2 id used to
        // open this passage.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/apicet/listenreadexam?id=n2"));
        // page fetches the last loaded address itself, because the shadow web view only records
        // it. This must happen before the answer toggle, because after that the last loaded
        // address is a javascript: URL, which java.net.URL cannot open.
        String exam = page(web);
        assertTrue(exam, exam.contains("Until when does the new library stay open?") && exam.contains("答案: 1. C"));
        page.findViewById(R.id.imgBottomCenter).performClick();
        play(1500);
        assertTrue("progress shown", ((ListenSeekBar) page.findViewById(R.id.seekBar)).getProgress() > 0);
        // llBottomRight shows the answer: its label switches to 隐藏答案 and the page is told to run
        // showAnswer().
        page.findViewById(R.id.llBottomRight).performClick();
        assertEquals("隐藏答案", ((TextView) page.findViewById(R.id.tvBottomRight)).getText().toString());
        assertEquals("javascript:showAnswer()", shadowOf(web).getLastLoadedUrl());
        // another passage's 真题 tab asks its own question
        aty = openPassage("n3", 1000);
        // The second passage's tab is reached by a tap on the tab's view, not by select(). Its
        // exam must not contain "library", which shows each passage loads its own questions and
        // not n2's.
        LaunchApp.tap(((com.google.android.material.tabs.TabLayout) aty.findViewById(R.id.tabLayout)).getTabAt(2).view);
        exam = page(fragment(aty, AudioQuestionFragment.class).requireView().findViewById(R.id.webView));
        assertTrue(exam, exam.contains("What do more people do now?") && exam.contains("答案: 1. D") && !exam.contains("library"));
    }

    /** The page a web view loaded, as the server sends it to the web view. */
    private static String page(android.webkit.WebView web) throws Exception {
        // Reads the whole response as UTF-8. try-with-resources closes the stream even when the
        // read throws.
        try (java.io.InputStream in = new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void recordingAsksForEvaluationAndShowsThatItIsNotAvailable() throws Exception {
        // RECORD_AUDIO is granted up front, so the record tap starts recording instead of asking
        // for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ListeningActivity aty = openPassageN2(1000);
        ((com.google.android.material.tabs.TabLayout) aty.findViewById(R.id.tabLayout)).getTabAt(1).select();
        LaunchApp.settle(300);
        View page = fragment(aty, ReadSectionAudioFragment.class).requireView();
        // The first tap on imgBottomCenter only dismisses the first-use guide. The second tap is
        // the one that starts recording.
        assertEquals("guide shown on first use", View.VISIBLE, page.findViewById(R.id.rlLayer).getVisibility());
        page.findViewById(R.id.imgBottomCenter).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.rlLayer).getVisibility());
        page.findViewById(R.id.imgBottomCenter).performClick();
        assertEquals("recording", View.VISIBLE, page.findViewById(R.id.tvRecorderCount).getVisibility());
        // Within 300 ms the evaluator reports it is not available. The page then shows a toast and
        // returns to idle: the counter is hidden and the seek bar is visible again.
        LaunchApp.settle(300);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not available"));
        assertEquals("back to idle", View.GONE, page.findViewById(R.id.tvRecorderCount).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.seekBar).getVisibility());
        // Back does not leave at once; it shows ListenBackDialog, and only its quit button
        // finishes the activity.
        aty.onBackPressed();
        LaunchApp.settle(300);
        androidx.fragment.app.DialogFragment back = (androidx.fragment.app.DialogFragment) aty.getSupportFragmentManager().findFragmentByTag("ListenBackDialog");
        back.requireView().findViewById(R.id.btnQuit).performClick();
        assertTrue("quit leaves the passage", aty.isFinishing());
    }

    @Test
    public void lastSentenceScoredShowsTheInviteCardFromTheServer() throws Exception {
        ListeningActivity aty = openPassageN2(1000);
        ReadSectionAudioFragment read = fragment(aty, ReadSectionAudioFragment.class);
        // The evaluator (a cloud service, not available here) answers for the passage's last sentence.
        java.lang.reflect.Field cb = ReadSectionAudioFragment.class.getDeclaredField("goSpeechEvaluatorListener");
        cb.setAccessible(true);
        com.library.iflytek.result.Result result = new com.library.iflytek.result.xml.XmlResultParser().parse(EVAL_XML);
        ((com.branovia.m.cet.listenread.widget.GoSpeechEvaluator.GoSpeechEvaluatorListener) cb.get(read)).onResult(result, "n2_1", "/sdcard/n2_1.wav");
        // The wait gives the invite card time to load and appear under the tag ListenInviteDialog.
        LaunchApp.settle(1500);
        androidx.fragment.app.DialogFragment card = (androidx.fragment.app.DialogFragment) read.getParentFragmentManager().findFragmentByTag("ListenInviteDialog");
        View v = card.requireView();
        // The expected 70, 80 and 65 equal EVAL_XML's total, fluency and accuracy scores (3.5,
        // 4.0, 3.25) times 20.
        assertEquals("本篇跟读得分 70", ((TextView) v.findViewById(R.id.topTitle)).getText().toString());
        assertEquals("80", ((TextView) v.findViewById(R.id.tvLeftTop)).getText().toString());
        assertEquals("65", ((TextView) v.findViewById(R.id.tvRightTop)).getText().toString());
        v.findViewById(R.id.goNext).performClick();
        LaunchApp.settle(300);
        // Any of the three states counts as dismissed: removing, no dialog, or a dialog that is no
        // longer showing.
        assertTrue(card.isRemoving() || card.getDialog() == null || !card.getDialog().isShowing());
    }

    /** The evaluator's result XML (read_sentence, complete) as the sentence list reads it: scores, words, colours. */
    @Test
    public void evaluationResultIsParsedAndColoured() {
        com.library.iflytek.result.Result r = new com.library.iflytek.result.xml.XmlResultParser().parse(EVAL_XML);
        assertEquals(3.5f, r.total_score, 0.001f);
        assertEquals(4.0f, r.fluency_score, 0.001f);
        assertEquals(3.5f, r.integrity_score, 0.001f);
        assertEquals(3.25f, r.accuracy_score, 0.001f);
        assertEquals(1, r.sentences.size());
        // The XML has four words, but the leading "sil" is dropped, leaving it, stays and open.
        assertEquals("silence left out", 3, r.sentences.get(0).words.size());
        // Index 2 is "open", the word with dp_message 16. It is the one that should be struck
        // through.
        assertEquals(16, r.sentences.get(0).words.get(2).dp_message);
        SpannableString rich = SentenceUtil.getInstance().getRichText(r);
        assertEquals("It stays open.", rich.toString());
        StrikethroughSpan[] struck = rich.getSpans(0, rich.length(), StrikethroughSpan.class);
        assertEquals("the left-out word", 1, struck.length);
        // In "It stays open.", "It" takes 0–1, "stays" 3–7 and "open" starts at 9, so the strike
        // span starts there.
        assertEquals(9, rich.getSpanStart(struck[0]));
        // Two colour spans overlap 0–8, one each for "It" (4.5) and "stays" (2.1).
        assertEquals(2, rich.getSpans(0, 8, android.text.style.ForegroundColorSpan.class).length);
    }

    private static ListeningActivity openPassageN2(long ms) throws Exception {
        return openPassage("n2", ms);
    }

    /** Opens a passage (its news id) as the passage list does, and lets it load for {@code ms}. */
    private static ListeningActivity openPassage(String id, long ms) throws Exception {
        // This screen reads the address from a lowercase "url" extra. ExTest.start has already
        // waited 2500 ms before the extra ms here.
        Intent it = new Intent().putExtra("url", ExTest.API + "/apicet/listenreaddetail?id=" + id);
        ListeningActivity aty = ExTest.start(ListeningActivity.class, it);
        LaunchApp.settle(ms);
        return aty;
    }

    /** The passage's page of this type. */
    private static <T extends Fragment> T fragment(ListeningActivity aty, Class<T> type) {
        // Keeps the last matching fragment, or null if none matches. Callers call requireView on
        // the result, so a missing page fails there.
        T page = null;
        for (Fragment f : aty.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) page = type.cast(f);
        return page;
    }

    /** Lets {@code ms} of playback pass: the clock moves on the main looper and the media thread while the player's timer ticks. */
    private static void play(long ms) throws InterruptedException {
        // Looper time moves in 300 ms steps, so the total rounds up to a multiple of 300. For
        // example, 3300 takes 12 steps, or 3600 ms. The 80 ms sleep gives the real media thread
        // time to run between steps.
        for (long t = 0; t < ms; t += 300) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            LaunchApp.idleHandlerThreads();
            Thread.sleep(80);
        }
        // Runs whatever the last step left due on the main looper.
        ShadowLooper.idleMainLooper();
    }

    private static int sentenceColor(RecyclerView rows, int i) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so asking
        // for an off-screen row fails here.
        return ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvContent)).getCurrentTextColor();
    }
}
