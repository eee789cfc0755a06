/*
 * Robolectric tests for article and listening practice, news listening, extensive listening and
 * the share sheet, run against the stub server. A user is signed in before each test: the demo
 * user, or user 10002 where a member is needed. Practice tests build an ExerciseNeededInfo by
 * hand. Its moduleType picks the kind of practice, and each data entry holds one section address.
 * That info is passed as the "controlData" extra. Where the screen works through ExerciseService,
 * the test creates the service and registers its binder, then forwards the start commands the
 * screen sent. Each test checks the next screen through the intent the last screen tried to start.
 */
package com.branovia.m.cet.exercises;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.LaunchApp;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.reading.ExerciseAty;
import com.branovia.m.cet.reading.ExerciseNeededInfo;
import com.branovia.m.cet.reading.ExerciseResultAty;
import com.branovia.m.cet.reading.ExerciseService;
import com.branovia.m.cet.reading.ListeningAllAty;
import com.branovia.m.cet.reading.ReadingOptionView;
import com.branovia.m.cet.reading.speaking.FanTingAty;
import com.branovia.m.cet.reading.speaking.FanTingExecAty;
import com.branovia.m.cet.reading.speaking.NewsListenIndexAty;
import com.branovia.m.cet.share.PunchPopWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Article practice, news and extensive listening, and the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobsTest {

    /**
     * Runs before every test: the stub server is started and user 10001's cookie is stored. Member
     * tests later store user 10002's cookie as well.
     */
    @Before
    public void server() throws Exception {
        stubserver.StubServer.ensureStarted();
        ExTest.login();
    }

    @Test
    public void articlePracticeEndsWithResult() throws Exception {
        // moduleType "2" with one section entry starts article practice on s413.
        ExerciseNeededInfo info = new ExerciseNeededInfo();
        info.moduleType = "2";
        info.data = new ArrayList<>();
        ExerciseNeededInfo.DataEntity de = new ExerciseNeededInfo.DataEntity();
        de.url = ExTest.API + "/apicet/cetdetail?id=s413";
        info.data.add(de);
        // the service as Android runs it: bound by the screen, then given the start command the screen sends
        ExerciseService service = Robolectric.buildService(ExerciseService.class).create().get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExerciseService.class), service.onBind(null));
        ExerciseAty aty = ExTest.start(ExerciseAty.class, new Intent().putExtra("controlData", info));
        // This must come after the screen starts, because the screen's start commands only exist
        // then. Every started-service intent is drained, and only those with an "action" extra are
        // passed to onStartCommand.
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; )
            if (start.hasExtra("action")) service.onStartCommand(start, 0, 1);
        ReadingOptionView options = ExTest.find(aty.getWindow().getDecorView(), ReadingOptionView.class).get(0);
        ExTest.pick(options, "Reading every day");
        ViewPager pager = aty.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        pager.beginFakeDrag();
        pager.endFakeDrag();
        // The last-page fake drag brings up an AlertDialog, and its positive button ends the
        // practice.
        AlertDialog end = (AlertDialog) ShadowDialog.getLatestDialog();
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LaunchApp.settle(300);
        Intent next = ExTest.next(aty);
        while (next != null && !ExerciseResultAty.class.getName().equals(next.getComponent().getClassName())) next = ExTest.next(aty);
        assertNotNull("result opens", next);
        assertEquals(ExerciseResultAty.class.getName(), next.getComponent().getClassName());
        ExerciseResultAty result = ExTest.start(ExerciseResultAty.class, next);
        assertTrue(ExTest.texts(result).contains("练习了2题，答对1题"));
    }

    @Test
    public void listeningPracticeContinuesToTheNextPassage() throws Exception {
        ExerciseNeededInfo info = new ExerciseNeededInfo();
        // moduleType "4" with two entries for the same section. The second entry is where
        // "continue" should lead.
        info.moduleType = "4";
        info.data = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ExerciseNeededInfo.DataEntity de = new ExerciseNeededInfo.DataEntity();
            de.url = ExTest.API + "/apicet/cetdetail?id=s413";
            info.data.add(de);
        }
        Application app = RuntimeEnvironment.getApplication();
        // The binder is registered but no start commands are forwarded here. This path only needs
        // the binding.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExerciseService.class),
                Robolectric.buildService(ExerciseService.class).create().get().onBind(null));
        ExerciseAty aty = ExTest.start(ExerciseAty.class, new Intent().putExtra("controlData", info));
        ViewPager pager = aty.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        pager.beginFakeDrag();
        pager.endFakeDrag();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // 继续练
        LaunchApp.settle(300);
        Intent next = ExTest.next(aty);
        assertEquals(new ComponentName(app, ListeningAllAty.class), next.getComponent());
        // currPosition 1 is the second of the two entries.
        assertEquals(1, ((ExerciseNeededInfo) next.getParcelableExtra("controlData")).currPosition);
    }

    @Test
    public void passageAudioLeadsToItsQuestions() throws Exception {
        ExerciseNeededInfo info = new ExerciseNeededInfo();
        info.moduleType = "3";
        info.data = new ArrayList<>();
        ExerciseNeededInfo.DataEntity de = new ExerciseNeededInfo.DataEntity();
        de.title = "Part II Listening";
        de.content = "Listen to the conversation, then answer.";
        de.url = ExTest.API + "/apicet/cetdetail?id=s412";
        // pageUrl holds the passage audio, while url holds the section whose questions follow.
        de.pageUrl = ExTest.API + "/media/n1.mp3";
        info.data.add(de);
        ListeningAllAty aty = ExTest.start(ListeningAllAty.class, new Intent().putExtra("controlData", info));
        assertTrue(ExTest.texts(aty).contains("Listen to the conversation, then answer."));
        // the passage audio played to its end leaves the bar at its end
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        aty.findViewById(R.id.indicator).performClick();
        LaunchApp.settle(4500);
        android.widget.SeekBar bar = aty.findViewById(R.id.progress);
        assertEquals(3, bar.getMax());
        assertEquals(bar.getMax(), bar.getProgress());
        aty.findViewById(R.id.start).performClick();
        Intent next = ExTest.next(aty);
        assertEquals(ExerciseAty.class.getName(), next.getComponent().getClassName());
        // The questions screen receives the same section address that this screen was given.
        assertEquals(de.url, ((ExerciseNeededInfo) next.getParcelableExtra("controlData")).data.get(0).url);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void newsListeningOpensExtensiveListening() throws Exception {
        PageIndexUtils.InitInfo route = new PageIndexUtils.InitInfo();
        // Route code 3013 opens the news listening index.
        route.productType = "3013";   // the home screen's 短新闻听力
        route.url = "http://api.example/apicet/news?grade=cet4";
        NewsListenIndexAty news = ExTest.start(NewsListenIndexAty.class, PageIndexUtils.getIntent(route));
        TextView title = news.findViewById(R.id.tvRecTitle);
        assertEquals("Students plant trees on campus", title.getText().toString());
        com.branovia.m.cet.LaunchApp.tap(title);
        Intent rec = ExTest.next(news);
        assertEquals(FanTingAty.class.getName(), rec.getComponent().getClassName());
        // the recommended news (data.json news_free) is open to everyone: the signed-in non-member hears it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FanTingAty fanting = ExTest.start(FanTingAty.class, rec);
        assertEquals("Students plant trees on campus", ((TextView) fanting.findViewById(R.id.title)).getText().toString());
        assertTrue(ExTest.texts(fanting), ExTest.texts(fanting).contains("Students planted two hundred trees on campus on Saturday."));
        // the other news rows are for members: the last one, below the screen (more news than the screen holds), is dragged up into view and touched
        android.view.ViewGroup rows = news.findViewById(R.id.list);
        android.view.View last = rows.getChildAt(rows.getChildCount() - 1), root = news.getWindow().getDecorView();
        assertEquals("Students win robot contest", ((TextView) last.findViewById(R.id.tvName)).getText().toString());
        // getGlobalVisibleRect is false while no part of the row is on screen.
        assertTrue("the last row starts below the screen", !last.getGlobalVisibleRect(new android.graphics.Rect()));
        // Up to five drags are tried, stopping once the row is visible. Each drag is a down at 80
        // % of the window height, ten moves 20 ms apart to 30 %, and an up at 500 ms.
        for (int drag = 0; drag < 5 && !last.getGlobalVisibleRect(new android.graphics.Rect()); drag++) {
            long t = android.os.SystemClock.uptimeMillis();
            float x = root.getWidth() / 2f, from = root.getHeight() * 0.8f, to = root.getHeight() * 0.3f;
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
            for (int s = 1; s <= 10; s++) root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * s, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * s / 10, 0));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_UP, x, to, 0));
            LaunchApp.settle(300);
        }
        // A non-member tapping a members-only row opens the membership notice instead of the news.
        com.branovia.m.cet.LaunchApp.tap(last);
        Intent notice = ExTest.next(news);
        assertEquals("com.branovia.m.cet.member.MemberNotificationAty", notice.getComponent().getClassName());
        assertEquals("开通会员，收听全部短新闻", notice.getStringExtra("com.branovia.m.activities.MemberNotificationAty.NOTIFY"));
    }

    @Test
    public void extensiveListeningOpensItsQuestions() throws Exception {
        PageIndexUtils.InitInfo route = new PageIndexUtils.InitInfo();
        route.productType = "3014";
        route.url = ExTest.API + "/apicet/fanting?id=n1";
        // Stores a U cookie for user 10002 on the same hosts the set-up used.
        ExTest.login(10002); // a member
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FanTingAty aty = ExTest.start(FanTingAty.class, PageIndexUtils.getIntent(route));
        assertTrue(((TextView) aty.findViewById(R.id.title)).getText().length() > 0);
        // generalaty_right opens the questions for this news item.
        aty.findViewById(R.id.generalaty_right).performClick();
        Intent next = ExTest.next(aty);
        assertEquals(FanTingExecAty.class.getName(), next.getComponent().getClassName());
        // the audio downloaded on opening is the one played, here and with the questions
        String audio = ((FanTingExecAty.Info) next.getParcelableExtra("data")).audioPath;
        // The questions screen gets the path of the audio file already downloaded, and that file
        // must exist.
        assertTrue(audio, new java.io.File(audio).exists());
        FanTingExecAty exec = ExTest.start(FanTingExecAty.class, next);
        assertTrue(ExTest.texts(exec).contains("Q1. What is the news about?"));
        // back later: the news is already downloaded, and its questions open again
        FanTingAty again = ExTest.start(FanTingAty.class, PageIndexUtils.getIntent(route));
        again.findViewById(R.id.generalaty_right).performClick();
        assertEquals(FanTingExecAty.class.getName(), ExTest.next(again).getComponent().getClassName());
    }

    @Test
    public void extensiveListeningStopsOnAudioThatBreaksOff() throws Exception {
        // the news audio breaks off a second in, as a damaged file does
        FanTingAty aty = memberOpensTheNews(source -> {
            // The audio is 60 s long, but an error is scheduled at 1000 ms, well inside the 3000
            // ms wait.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
            info.scheduleErrorAtOffset(1000, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_MALFORMED);
            return info;
        });
        LaunchApp.settle(3000);
        // playback stops there, and the button offers to play again
        assertEquals(R.drawable.new_listen_play_btn, shadowOf(aty.findViewById(R.id.indicator).getBackground()).getCreatedFromResId());
    }

    @Test
    public void extensiveListeningPausedWhileLoadingStaysPaused() throws Exception {
        // A loading delay of 20000 ms keeps the player in its loading state when the tap arrives.
        FanTingAty aty = memberOpensTheNews(source -> new ShadowMediaPlayer.MediaInfo(60000, 20000)); // slow to load
        // paused while the audio still loads: once loaded it does not start
        LaunchApp.tap(aty.findViewById(R.id.indicator));
        // 25 s of looper time is longer than the 20 s load, so loading has finished before the
        // checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.SECONDS);
        LaunchApp.settle(3000);
        assertEquals(R.drawable.new_listen_play_btn, shadowOf(aty.findViewById(R.id.indicator).getBackground()).getCreatedFromResId());
        // A progress of 0 shows playback never started after loading.
        assertEquals(0, ((android.widget.SeekBar) aty.findViewById(R.id.progress)).getProgress());
    }

    /** A member opens the news's extensive listening, whose audio plays as the provider says. */
    private static FanTingAty memberOpensTheNews(ShadowMediaPlayer.MediaInfoProvider media) throws Exception {
        PageIndexUtils.InitInfo route = new PageIndexUtils.InitInfo();
        route.productType = "3014";
        route.url = ExTest.API + "/apicet/fanting?id=n1";
        // The member's cookie and the media provider must both be set before the screen starts.
        // The screen loads and sets up its player while it starts.
        ExTest.login(10002);
        ShadowMediaPlayer.setMediaInfoProvider(media);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return ExTest.start(FanTingAty.class, PageIndexUtils.getIntent(route));
    }

    @Test
    public void shareSheetSharesToTheChosenPlatform() {
        // A plain activity is enough as the popup's host.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new PunchPopWindow(host).initPunchPopWindow("打卡第 3 天", "四级打卡", "https://www.app.example/p/punch.html", false);
        // The sheet is found as the latest popup window recorded by the shadow application.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // Picking a platform row both shares and closes the sheet.
        ExTest.pick(sheet.getContentView(), "微信");
        assertTrue(!sheet.isShowing());
        // The first log line under this tag holds the share request. It must name the picked
        // platform and the page address passed in.
        String shared = ShadowLog.getLogsForTag("ShareSDKStandIn").get(0).msg;
        assertTrue(shared, shared.contains("platform=Wechat") && shared.contains("url=https://www.app.example/p/punch.html"));
    }
}
