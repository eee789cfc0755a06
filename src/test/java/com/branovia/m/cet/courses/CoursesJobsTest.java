/*
 * Drives the app's course, player, cache and tutor screens under Robolectric the way a user would.
 * Each test signs in through the login URL where needed, builds an activity from the intent extras
 * the app passes, waits with settle, and checks what is shown, played, started or written to disk.
 * ShadowMediaPlayer answers every data source with the media info provider, which the @Before sets
 * to a 60 s clip and some tests replace to schedule errors, shorten a lesson or make opening fail.
 * Players get surfaces only when surfacesReady fires the holder and texture callbacks, so each
 * test that checks playback calls it before waiting on playback. The view helpers walk the
 * hierarchy depth-first: shown lays out the root at phone size and collects text, and withText and
 * withIcon return the first match or null.
 */
package com.branovia.m.cet.courses;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovia.gxvod.download.database.DatabaseManager;
import com.branovia.m.cet.R;
import com.branovia.m.cet.download.VideoFullScreenActivity;
import com.branovia.m.cet.download.video.MyCachedVideoActivity;
import com.branovia.m.cet.download.video.VideoDownloadActivity;
import com.branovia.m.cet.global.utils.PersistentCookieStore;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.exoplayer.ExoVideoActivity;
import com.branovia.m.cet.module.module.ondemand.ui.LiveDetailFreeVideoActivity;
import com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseActivity;
import com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseFragment;
import com.branovia.m.cet.module.module.promote.detail.PromoteDetailActivity;
import com.branovia.m.cet.tutor.OndemandTutorAty;
import com.branovia.m.cet.tutor.OndemandTutorDetailAty;
import com.branovia.m.cet.tutor.OndemandTutorSkillsAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSurfaceView;

import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import static com.branovia.m.cet.LaunchApp.settle;
import static com.branovia.m.cet.LaunchApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course player, trial and full-screen players, my cache and the test player, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class CoursesJobsTest {

    /**
     * Runs before each test: the stub server is started if needed, and every data source gets a
     * 60000 ms duration with no preparation delay, so a playing lesson's position advances and
     * does not end during the waits.
     */
    @Before
    public void server() {
        stubserver.StubServer.ensureStarted();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Signs in with the password login; OkGo's own cookie jar gets the same session cookie. */
    private static void login(String user, String password) throws Exception {
        // The user name and password go into the query without encoding, so they must be URL-safe,
        // as the test accounts are; any status other than 200 fails the test at once.
        HttpURLConnection c = (HttpURLConnection) new URL("http://passport.service.example/login/login?username=" + user + "&password=" + password).openConnection();
        assertEquals(200, c.getResponseCode());
        // The response body is not read; the stream is only closed.
        c.getInputStream().close();
        // Only the cookie named U is copied into OkGo's CookieManager, for host v.app.example with
        // path /, so requests sent through OkGo carry the session the login set; if no U cookie
        // was stored, nothing is copied and the isLogin check below decides.
        for (HttpCookie k : new PersistentCookieStore(RuntimeEnvironment.getApplication()).getCookies())
            if ("U".equals(k.getName()))
                com.lzy.okgo.db.CookieManager.getInstance().saveFromResponse(okhttp3.HttpUrl.get("http://v.app.example/"),
                        Collections.singletonList(new okhttp3.Cookie.Builder().name("U").value(k.getValue()).domain("v.app.example").path("/").build()));
        // The login counts only if the app's user model then reports a signed-in user.
        assertTrue(UserModle.getInstance(RuntimeEnvironment.getApplication()).isLogin());
    }

    /** The device is on Wi-Fi (no data-usage prompt before playing). */
    private static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The Wi-Fi capabilities are attached to whatever the ConnectivityManager reports as the
        // active network, so code that checks the active network's transport sees TRANSPORT_WIFI.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    /**
     * Builds OndemandCourseActivity with the ondemand URL for id as its url extra, runs it through
     * setup (create, start, resume, visible) and waits 2500 ms, so the course data has time to
     * load before callers read views.
     */
    private static OndemandCourseActivity openCourse(String id) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OndemandCourseActivity.class)
                .putExtra("url", "https://v.app.example/apicourse/ondemand?id=" + id);
        OndemandCourseActivity a = Robolectric.buildActivity(OndemandCourseActivity.class, i).setup().get();
        settle(2500);
        return a;
    }

    /** What the device's display does: the surfaces of the players' SurfaceViews and TextureViews become available. */
    private static void surfacesReady(View v) {
        // Each SurfaceView's fake holder reports surfaceCreated and then surfaceChanged at
        // 1280x720 to every registered callback.
        if (v instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder h = shadowOf((SurfaceView) v).getFakeSurfaceHolder();
            // The callbacks are copied into a new list first, so a callback that adds or removes
            // callbacks during the call does not disturb the loop.
            for (SurfaceHolder.Callback cb : new java.util.ArrayList<>(h.getCallbacks())) {
                cb.surfaceCreated(h);
                cb.surfaceChanged(h, PixelFormat.RGBA_8888, 1280, 720);
            }
        } else if (v instanceof TextureView && ((TextureView) v).getSurfaceTextureListener() != null) {
            ((TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 1280, 720);
        } else if (v instanceof ViewGroup) {
            // Only ViewGroups are descended into; a TextureView with no listener is passed over,
            // and a SurfaceView or TextureView is never searched further.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) surfacesReady(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The texts shown under v, after a layout pass at phone size. */
    private static String shown(View v) {
        // The whole root is measured and laid out, not just v, at exactly 1080x1920 px, so lists
        // and RecyclerViews create their visible rows before the text is read; the root keeps that
        // size until layout is requested again.
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(v);
    }

    /**
     * Returns the first TextView, depth-first, whose text equals text exactly; contentEquals
     * compares characters, so styled text still matches, and null means no match among the views
     * that exist right now.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the first ImageView, depth-first, whose drawable the Robolectric shadow records as
     * created from resource id icon; ImageViews with no drawable are skipped, and null means none
     * matched.
     */
    private static View withIcon(View v, int icon) {
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null
                && shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId() == icon) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withIcon(((ViewGroup) v).getChildAt(i), icon);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Each TextView yields its text plus a newline, in depth-first child order; other non-group
     * views add nothing, so an empty string means no TextView under v.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * The qualifiers give a 360x720 dp screen for this test.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void ondemandCoursePlaysOwnedLessonAndChangesSpeed() throws Exception {
        // vip6 sees 开始学习 on c61 where demo, in the next test, sees a price and a buy button.
        login("vip6", "654321");
        // Wi-Fi is set before the screen opens, so no data-usage prompt stands between the tap and
        // playback.
        onWifi();
        OndemandCourseActivity a = openCourse("c61");
        String shown = shown(a.findViewById(R.id.rv_ondemand));
        assertTrue(shown, shown.contains("第1讲 六级词汇突破") && shown.contains("第2讲 讲座听力"));
        assertEquals("开始学习", ((TextView) a.findViewById(R.id.bindLearn)).getText().toString());
        // Surfaces are reported ready before the tap on bindLearn, so the player started by that
        // tap already has them.
        surfacesReady(a.getWindow().getDecorView());
        // shown left the root at 1080x1920; requesting layout lets the next pass size it to the
        // screen again.
        a.getWindow().getDecorView().requestLayout();   // back to the screen's own size after shown()
        settle(300);
        tap(a.findViewById(R.id.bindLearn));
        settle(3500);
        // The fragment in contentFrame is the player; isPlaying plus a position above zero after
        // 3500 ms means lesson 1 started and moved on.
        OndemandCourseFragment f = (OndemandCourseFragment) a.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue("lesson 1 plays", f.isPlaying() && f.getCurrentPosition() > 0);
        // One tap on the speed label moves it from its first value to 1.25倍速.
        tap(a.findViewById(R.id.topText1));
        assertEquals("1.25倍速", ((TextView) a.findViewById(R.id.topText1)).getText().toString());
        // a touch on the catalogue's second lesson plays it
        View row = withText(a.findViewById(R.id.rv_ondemand), "第2讲 讲座听力");
        while (row.getId() != R.id.root) row = (View) row.getParent();
        // The tap goes to the row's view with id root, reached by climbing parents from the lesson
        // title, so the title must have such an ancestor.
        tap(row);
        settle(3500);
        assertTrue("lesson 2 plays", f.isPlaying());
        // a touch on the video shows the controls; their share button shares the course page's link
        tap(a.findViewById(R.id.fl_ondemand_course_aty));
        // The log is cleared just before the share tap, so the ShareSDKStandIn entries read next
        // come from this tap alone.
        org.robolectric.shadows.ShadowLog.clear();
        tap(withIcon(a.findViewById(R.id.fl_ondemand_course_aty), android.R.drawable.ic_menu_share));
        String shared = org.robolectric.shadows.ShadowLog.getLogsForTag("ShareSDKStandIn").toString();
        // The shared link is the course's detail URL, not the ondemand URL the screen was opened
        // with; the trailing comma bounds the id, so c610 would not match.
        assertTrue(shared, shared.contains("url=https://v.app.example/apicourse/detail?id=c61,"));
        // Leaving the screen comes before the log file is read from VideoLog/watchlog under the
        // app's external files directory.
        a.onBackPressed();
        String log = new String(java.nio.file.Files.readAllBytes(new java.io.File(a.getExternalFilesDir(null), "VideoLog/watchlog").toPath()));
        // Both lessons played in this test, v611 and v612, must each appear with course c61.
        assertTrue("watch log written: " + log, log.contains(",v612,c61,") && log.contains(",v611,c61,"));
    }

    @Test
    public void ondemandCourseNotOwnedGoesToBuy() throws Exception {
        // demo has not bought c61, so the screen shows its price and a buy button in callPhone.
        login("demo", "123456");
        OndemandCourseActivity a = openCourse("c61");
        assertEquals("¥299", ((TextView) a.findViewById(R.id.money_red)).getText().toString());
        tap(a.findViewById(R.id.callPhone));
        settle(500);
        // getNextStartedActivity returns null when nothing was started, so this only checks that
        // the tap started some activity, not which one.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("buy opens the order screen", next);
    }

    @Test
    public void ondemandFreeCourseIsClaimedThenLearnable() throws Exception {
        login("demo", "123456");
        // For a free course demo sees 免费领取 in callPhone instead of a price.
        OndemandCourseActivity a = openCourse("c42");
        TextView claim = a.findViewById(R.id.callPhone);
        assertEquals("免费领取", claim.getText().toString());
        tap(claim);
        settle(1500);
        // A fresh screen on the same course shows 开始学习, so the claim outlasts the first screen
        // instance.
        OndemandCourseActivity again = openCourse("c42");
        assertEquals("开始学习", ((TextView) again.findViewById(R.id.bindLearn)).getText().toString());
    }

    @Test
    public void trialVideoPlays() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveDetailFreeVideoActivity.class)
                .putExtra("videoPath", "https://v.vodhost.example/media/trial_c61.mp4").putExtra("videoTitle", "试听");
        LiveDetailFreeVideoActivity a = Robolectric.buildActivity(LiveDetailFreeVideoActivity.class, i).setup().get();
        surfacesReady(a.getWindow().getDecorView());
        settle(1500);
        assertTrue("trial is playing", a.isPlaying());
        // a trial whose file the player cannot open does not play, and the page stays up
        String gone = "https://v.vodhost.example/media/trial_gone.mp4";
        // addException makes opening that exact data source throw the IOException; the second
        // intent copies the first and swaps only videoPath.
        ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource(gone), new java.io.IOException("unsupported"));
        LiveDetailFreeVideoActivity b = Robolectric.buildActivity(LiveDetailFreeVideoActivity.class, new Intent(i).putExtra("videoPath", gone)).setup().get();
        surfacesReady(b.getWindow().getDecorView());
        settle(1500);
        // The failed trial must neither play nor close its own screen.
        assertTrue("nothing plays", !b.isPlaying() && !b.isFinishing());
    }

    @Test
    public void fullScreenPlayerPlaysGivenVideo() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoFullScreenActivity.class)
                .putExtra("videoPath", "https://v.vodhost.example/media/vid611.mp4").putExtra("videoTitle", "第1讲");
        VideoFullScreenActivity a = Robolectric.buildActivity(VideoFullScreenActivity.class, i).setup().get();
        // The first wait comes before surfacesReady, and the gxvod view then gets 2500 ms to start
        // and advance.
        settle(500);
        surfacesReady(a.getWindow().getDecorView());
        settle(2500);
        com.branovia.gxvod.view.GXVodStd vod = a.findViewById(R.id.gxvod);
        // A current player must exist and its position must be above zero, meaning playback
        // actually moved.
        assertNotNull(vod.getCurrentPlayer());
        assertTrue("position advances", vod.getCurrentPositionWhenPlaying() > 0);
    }

    @Test
    public void myCacheListsAlbumsAndBatchDeletes() throws Exception {
        DatabaseManager db = DatabaseManager.getInstance();
        // The download database is created before anything is cached, so the downloads can be
        // recorded and selectAlbum can read them.
        db.createDataBase(RuntimeEnvironment.getApplication());
        // a member caches both lessons from the course's product page
        login("vip6", "654321");
        onWifi();
        // Storage permissions are granted up front because the cache controls write the lesson
        // files to storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        PromoteDetailActivity page = Robolectric.buildActivity(PromoteDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), PromoteDetailActivity.class)
                .putExtra("url", "https://v.app.example/apicourse/detail?id=c61")).setup().get();
        settle(2500);
        for (String lesson : new String[]{"第1讲 六级词汇突破", "第2讲 讲座听力"}) {
            // Each lesson is laid out again before the lookup; the climb stops at the first
            // ancestor holding a download_button, and null fails the assertion with the page's
            // text.
            shown(page.getWindow().getDecorView());
            View row = withText(page.getWindow().getDecorView(), lesson);
            while (row != null && row.findViewById(R.id.download_button) == null) row = (View) row.getParent();
            assertNotNull(lesson + " has a cache control: " + shown(page.getWindow().getDecorView()), row);
            row.findViewById(R.id.download_button).performClick();
            settle(300);
        }
        // Polls at most 30 times with 200 ms each, 6 s in all, until album c61 holds 2 entries; if
        // it never does, the loop just ends and later assertions fail.
        for (int i = 0; i < 30 && db.selectAlbum("c61").size() < 2; i++) settle(200);
        VideoDownloadActivity list = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        settle(500);
        RecyclerView rv = list.findViewById(R.id.rvItem);
        assertTrue(shown(rv), shown(rv).contains("六级冲刺班"));
        // The first album row must start MyCachedVideoActivity, and that started intent is used as
        // is to build the next screen.
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MyCachedVideoActivity.class.getName(), next.getComponent().getClassName());
        MyCachedVideoActivity cached = Robolectric.buildActivity(MyCachedVideoActivity.class, next).setup().get();
        settle(800);
        RecyclerView videos = cached.findViewById(R.id.rv_video_list);
        // Both cached lessons of the album are listed.
        assertEquals(2, videos.getAdapter().getItemCount());
        assertTrue(shown(videos), shown(videos).contains("第1讲"));
        // offline play: a cached video plays from its file
        videos.getChildAt(0).findViewById(R.id.clRoot).performClick();
        Intent play = shadowOf(cached).getNextStartedActivity();
        VideoFullScreenActivity player = Robolectric.buildActivity(VideoFullScreenActivity.class, play).setup().get();
        settle(500);
        surfacesReady(player.getWindow().getDecorView());
        settle(1500);
        com.branovia.gxvod.view.GXVodStd vod = player.findViewById(R.id.gxvod);
        // The path must end in the cached file name /v611.mp4, and playback from it must advance.
        assertTrue(play.getStringExtra("videoPath"), play.getStringExtra("videoPath").endsWith("/v611.mp4") && vod.getCurrentPositionWhenPlaying() > 0);
        // Edit mode, select all, then delete; afterwards album c61 must have no rows left in the
        // database.
        tap(cached.findViewById(R.id.tv_general_bar_setting));
        tap(cached.findViewById(R.id.iv_select_all_video));
        tap(cached.findViewById(R.id.tv_delete));
        settle(800);
        assertEquals("both cached videos deleted", 0, db.selectAlbum("c61").size());
    }

    @Test
    public void exoTestPlayerCyclesSpeed() {
        ExoVideoActivity a = Robolectric.buildActivity(ExoVideoActivity.class).setup().get();
        TextView speed = a.findViewById(R.id.txt_speed);
        String before = speed.getText().toString();
        speed.performClick();
        // Only a change of the label after one click is checked, whatever the values are.
        assertTrue(before + " -> " + speed.getText(), !before.equals(speed.getText().toString()));
    }

    @Test
    public void tutorListSkillsDetailAndCourse() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OndemandTutorAty.class)
                .putExtra(OndemandTutorAty.URLADDR, "https://v.app.example/apitutor/list").putExtra(OndemandTutorAty.TITLE, "名师");
        OndemandTutorAty list = Robolectric.buildActivity(OndemandTutorAty.class, i).setup().get();
        settle(1500);
        android.widget.ListView tutors = list.findViewById(R.id.lv_ondemand_tutor);
        assertTrue(shown(tutors), shown(tutors).contains("王老师"));
        // skills: pick CET6, the list reloads with its tutors only
        list.findViewById(R.id.generalaty_right).performClick();
        // The skills screen is opened for a result; the test builds it from the recorded intent
        // and hands its result intent back with RESULT_OK itself, since Robolectric does not pass
        // results between activities.
        org.robolectric.shadows.ShadowActivity.IntentForResult forSkills = shadowOf(list).getNextStartedActivityForResult();
        OndemandTutorSkillsAty skills = Robolectric.buildActivity(OndemandTutorSkillsAty.class, forSkills.intent).setup().get();
        android.widget.GridView grid = skills.findViewById(R.id.gv_ondemand_tutor_skills);
        shown(grid);
        // The grid is laid out first because getChildAt(1) stays null until its items exist;
        // position 1 is the one picked.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        shadowOf(list).receiveResult(forSkills.intent, android.app.Activity.RESULT_OK, shadowOf(skills).getResultIntent());
        settle(1500);
        // After the reload exactly 2 tutors remain, with 赵老师 among them and 王老师 gone.
        assertEquals(2, tutors.getAdapter().getCount());
        assertTrue(shown(tutors), shown(tutors).contains("赵老师") && !shown(tutors).contains("王老师"));
        // a tutor's page, and one of the tutor's courses opens the course player
        tutors.performItemClick(tutors.getChildAt(0), 0, 0);
        // The first tutor's detail screen is built from the intent the list click started; its
        // title must be 赵老师.
        OndemandTutorDetailAty detail = Robolectric.buildActivity(OndemandTutorDetailAty.class, shadowOf(list).getNextStartedActivity()).setup().get();
        settle(1500);
        assertEquals("赵老师", ((TextView) detail.findViewById(R.id.generalaty_middle)).getText().toString());
        android.widget.ListView courses = detail.findViewById(R.id.lv_ondemand_coursedata);
        assertTrue(shown(courses), shown(courses).contains("六级冲刺班"));
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        Intent course = shadowOf(detail).getNextStartedActivity();
        assertEquals(OndemandCourseActivity.class.getName(), course.getComponent().getClassName());
        // A course row opens the course player with a url ending in the ondemand URL for c61.
        assertTrue(course.getStringExtra("url").endsWith("/apicourse/ondemand?id=c61"));
    }

    @Test
    public void olderCourseScreenShowsCourse() throws Exception {
        // The older course screen takes its course URL under the key OndemandCourseItemAty
        // declares.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.branovia.m.cet.tutor.OndemandCourseItemAty.class)
                .putExtra(com.branovia.m.cet.tutor.OndemandCourseItemAty.URLADDR, "https://v.app.example/apicourse/item?id=c41");
        android.app.Activity a = Robolectric.buildActivity(com.branovia.m.cet.tutor.OndemandCourseItemAty.class, i).setup().get();
        settle(1500);
        assertEquals("四级全程班", ((TextView) a.findViewById(R.id.tv_ondemand_course_aty_title)).getText().toString());
        String shown = shown(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("第2讲 听力长对话"));
    }

    @Test
    public void courseScreensStopAtALessonThatFailsToPlay() throws Exception {
        login("vip6", "654321");
        onWifi();
        // Counts opens per media URL: index 0 for vid611, index 1 for vid612.
        int[] opened = new int[2];   // lesson 1 fails while playing; lesson 2 plays
        // The provider runs once per opened source; vid611 gets error what=1, extra=-1004 at 200
        // ms into playback, and every other source plays 60 s.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            ShadowMediaPlayer.MediaInfo m = new ShadowMediaPlayer.MediaInfo(60000, 0);
            if (ds.equals(org.robolectric.shadows.util.DataSource.toDataSource("https://v.vodhost.example/media/vid611.mp4"))) {
                opened[0]++;
                m.scheduleErrorAtOffset(200, 1, -1004);
            } else if (ds.equals(org.robolectric.shadows.util.DataSource.toDataSource("https://v.vodhost.example/media/vid612.mp4"))) opened[1]++;
            return m;
        });
        android.app.Activity a = playOlderCourseC61();
        settle(3000);
        // [1, 0] means lesson 1 was opened once and not retried, and its error did not move
        // playback on to lesson 2.
        assertEquals("lesson 1 tried once, lesson 2 not started", "[1, 0]", java.util.Arrays.toString(opened));
        // the same on the course screen
        opened[0] = 0;
        OndemandCourseActivity c = openCourse("c61");
        surfacesReady(c.getWindow().getDecorView());
        tap(c.findViewById(R.id.bindLearn));
        settle(3000);
        assertEquals("course screen: lesson 1 tried once, lesson 2 not started", "[1, 0]", java.util.Arrays.toString(opened));
    }

    @Test
    public void olderCourseScreenStaysUpAtALessonItCannotOpen() throws Exception {
        login("vip6", "654321");
        // Opening lesson 1 throws, so its video never starts.
        ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource("https://v.vodhost.example/media/vid611.mp4"), new java.io.IOException("unsupported"));
        android.app.Activity a = playOlderCourseC61();
        settle(1000);
        // The screen must stay open and its progress bar must not be left showing.
        assertTrue("the screen stays, with no spinner", !a.isFinishing() && a.findViewById(R.id.pb_ondemand_course_aty).getVisibility() != View.VISIBLE);
    }

    @Test
    public void olderCourseScreenLogsTheLessonItMovesOnTo() throws Exception {
        login("vip6", "654321");
        // vid611 lasts 1000 ms and every other source 60000 ms, so lesson 1 ends inside the 2500
        // ms wait.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(
                ds.equals(org.robolectric.shadows.util.DataSource.toDataSource("https://v.vodhost.example/media/vid611.mp4")) ? 1000 : 60000, 0));
        android.app.Activity a = playOlderCourseC61();
        settle(2500);
        // on mobile data the screen asks again before lesson 2 follows lesson 1
        continueWatching();
        settle(4000);
        a.onBackPressed();
        // This screen's log lives under external storage at branovia/tmp/watchlog, not under the
        // app files directory the newer screen uses.
        String log = new String(java.nio.file.Files.readAllBytes(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "branovia/tmp/watchlog").toPath()));
        // The lesson played after the switch must be logged under its own id, v612, with course
        // c61.
        assertTrue("lesson 2 logged as itself: " + log, log.contains(",v612,c61,"));
    }

    /** Opens the older course screen on c61 and taps its cover; it asks before playing on mobile data: 继续观看. */
    private static android.app.Activity playOlderCourseC61() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.branovia.m.cet.tutor.OndemandCourseItemAty.class)
                .putExtra(com.branovia.m.cet.tutor.OndemandCourseItemAty.URLADDR, "https://v.app.example/apicourse/item?id=c61");
        android.app.Activity a = Robolectric.buildActivity(com.branovia.m.cet.tutor.OndemandCourseItemAty.class, i).setup().get();
        settle(1500);
        // Surfaces are reported ready before the cover tap that starts playback.
        surfacesReady(a.getWindow().getDecorView());
        tap(a.findViewById(R.id.iv_ondemand_course_aty));
        continueWatching();
        return a;
    }

    private static void continueWatching() {
        // Presses BUTTON_NEGATIVE on the most recently shown AlertDialog; if no dialog was ever
        // shown, getLatestAlertDialog returns null and this throws.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
    }
}
