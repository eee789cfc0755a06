/*
 * Robolectric tests for the screens of the Mine menu, run against a local stub server with a
 * signed-in user. Before every test the server is started if needed, reset, and signed into
 * through the account model's password login. Most tests first send a request that another screen
 * would send, using call or watched, so the server holds some state. They then launch the screen
 * with open and read it through texts, which joins every visible TextView into one string
 * separated by '|'. Navigation is checked through next, and a few tests use reflection to set
 * stub-server data or clear the app's static singletons.
 */
package com.branovia.m.cet.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.core.CoreJobsTest;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.war.model.AccountModelImplement;
import com.branovia.m.cet.module.account.war.model.OnAccountLoadListener;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.maintab.ui.entity.UserInfoEntity;
import com.branovia.m.cet.module.module.mine.MineLiveListAty;
import com.branovia.m.cet.module.module.mineinfo.coin.CurrencyCoinActivity;
import com.branovia.m.cet.module.module.mineinfo.scan.QRResolverAty;
import com.branovia.m.cet.module.module.mineinfo.taskcheckin.TaskCheckInActivity;
import com.branovia.m.cet.module.trade.unclean.UnCleanPayActivity;
import com.yo.dimenscodetools.app.DimensCodeTools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.branovia.m.cet.LaunchApp.settle;
import static com.branovia.m.cet.LaunchApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine menu's screens, each started as the menu starts it, with a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PersonalJobsTest {
    /**
     * Base address that most request paths in these tests are appended to. Some requests name
     * other hosts directly.
     */
    static final String API = "https://v.app.example";

    @Before
    public void signIn() throws Exception {
        // ensureStarted and reset both run before every test, so no test relies on server-side
        // changes made by an earlier one.
        stubserver.StubServer.ensureStarted();
        stubserver.StubServer.reset();
        // Stores cet4 under HomeActivity's CET key before the login, so the login and every screen
        // opened later run with that grade preference in place.
        SPU.setStringPreference(RuntimeEnvironment.getApplication(), HomeActivity.Companion.getCET(), "cet4");
        // the password login the account screen posts; the server's U cookie lands in the app's store
        new AccountModelImplement().post4AccountLogin("13800000001", "123456", new OnAccountLoadListener() {
            public void onSuccess(String json, JSONObject o) { }
            public void onError(String m) { }
        });
        // Both listener methods are empty, so sign-in is checked only here. If the user model does
        // not report a login after settle, every test fails in setup.
        settle(1500);
        assertTrue(UserModle.getInstance().isLogin());
    }

    @After
    public void idle() throws InterruptedException {
        settle(200); // lets ButterKnife re-enable clicks before the looper is reset for the next test
    }

    /** A request other screens of the app make (add a favourite, claim, order, sign in). */
    static void call(String url) throws InterruptedException {
        // The reply is discarded because only the request's effect on the server matters. settle
        // is called before returning, as after every request in these tests.
        QNet.stringR(2, url, r -> { });
        settle(800);
    }

    /** A lesson watched in the course player for the given seconds: its record (the seconds watched in its length field), sent as the app sends it at its next start. */
    static void watched(String lesson, String course, int seconds) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseFragment.WatchInfo w = new com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseFragment.WatchInfo();
        w.uid = UserModle.getInstance().getUserid();
        w.videoid = lesson;
        w.vgroupid = course;
        // Times are Unix seconds, set so the visit ends now and began the given seconds earlier.
        // For 245 that gives tEnter = now − 245. Both duration and exit position equal the seconds
        // given.
        w.tEnter = String.valueOf(System.currentTimeMillis() / 1000 - seconds);
        w.tExit = String.valueOf(System.currentTimeMillis() / 1000);
        w.duration = seconds;
        w.exitpos = seconds;
        // saveWatchLog runs before uploadHistory, so the record is already in the local log when
        // the history upload runs through a GuiVideoLogTask aimed at the watch-log endpoint.
        com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseFragment.saveWatchLog(w);
        com.branovia.gxvod.utils.GXVodLogUtil.uploadHistory(app, new com.branovia.m.cet.module.module.promote.utils.GuiVideoLogTask(app, "http://v.cetapp.example/watchlog/add/"));
        settle(800);
    }

    /**
     * Builds an Intent for cls from the key/value pairs in extras, then runs setup and settle
     * before returning. The loop stops at k + 1 < length, so an odd trailing key is dropped:
     * open(A.class, "url", "x", "y") puts only url=x. Every extra is a String.
     */
    static <T extends Activity> T open(Class<T> cls, String... extras) throws InterruptedException {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k + 1 < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        T a = Robolectric.buildActivity(cls, i).setup().get();
        settle(2000);
        return a;
    }

    /**
     * Walks the whole decor view depth-first. Each visible TextView adds its text followed by '|'.
     */
    static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        // A view that is not VISIBLE returns before its children are visited, so nothing inside a
        // hidden container is collected.
        if (v.getVisibility() != View.VISIBLE) return;
        // EditText is a TextView, so typed input is collected too. The '|' after each text lets
        // assertions such as "|+20币|" match a whole label instead of part of a longer one.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    static void assertShows(Activity a, String text) {
        String all = texts(a);
        // On failure the message gives the activity's class and all collected text, so it shows
        // what the screen did display.
        assertTrue(a.getClass().getSimpleName() + " should show " + text + " but shows " + all, all.contains(text));
    }

    static Intent next(Activity a) {
        // getNextStartedActivity removes the Intent it returns, so repeated calls walk the started
        // activities in order. A null result means nothing more was started, and the assertion
        // fails.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(a.getClass().getSimpleName() + " opened nothing", i);
        return i;
    }

    @Test
    public void profileRenamesNickname() throws Exception {
        // The nickname row's Intent is used to build NickAty itself. The test clears the field,
        // checks it is empty, saves a new name from the bar's setting button, and expects a fresh
        // MyInfoAty to show that name.
        MyInfoAty info = open(MyInfoAty.class);
        assertShows(info, "小贵同学");
        tap(info.findViewById(R.id.myinfoaty_tv_nick));
        Intent toNick = next(info);
        NickAty nick = Robolectric.buildActivity(NickAty.class, toNick).setup().get();
        tap(nick.findViewById(R.id.nickaty_bt_clear));
        assertEquals("", ((EditText) nick.findViewById(R.id.nickaty_et_revise)).getText().toString());
        ((EditText) nick.findViewById(R.id.nickaty_et_revise)).setText("备考达人");
        tap(nick.findViewById(R.id.tv_general_bar_setting));
        settle(1500);
        assertTrue("NickAty closes after saving", nick.isFinishing());
        assertShows(open(MyInfoAty.class), "备考达人");
    }

    @Test
    public void targetSavesNewAim() throws Exception {
        // The aim typed here is saved with the bar's right button. A freshly opened MyInfoAty must
        // then show it, proving the save reached the data the profile screen reads.
        MyTargetAty target = open(MyTargetAty.class);
        assertShows(target, "四级 550 分");
        ((EditText) target.findViewById(R.id.mytargetaty_et_newtarget)).setText("六级 520 分");
        target.findViewById(R.id.generalaty_right).performClick();
        settle(2000);
        assertTrue("MyTargetAty closes after saving", target.isFinishing());
        assertShows(open(MyInfoAty.class), "六级 520 分");
    }

    @Test
    public void settingsListsItsRowsAndLogsOut() throws Exception {
        // the Mine tab hands NextAty the parsed menu and the position of its "setting" item
        String[] index = new String[1];
        // Fetches the same index JSON the Mine tab loads and parses it with MyInfoAnalysis, so
        // NextAty receives the extras the tab would pass.
        QNet.stringR(2, "http://v.edu-app.example/apihome/index", r -> index[0] = r);
        settle(800);
        MyInfo info = new MyInfo();
        MyInfoAnalysis.getMyInfo(index[0], info);
        int pos = 0;
        while (info.getMenusArrayList().get(pos) == null || !"setting".equals(info.getMenusArrayList().get(pos).getType())) pos++;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NextAty.class).putExtra("position", pos).putExtra("myInfo", info);
        NextAty next = Robolectric.buildActivity(NextAty.class, i).setup().get();
        settle(500);
        assertShows(next, "关于我们");
        android.widget.ListView lv = next.findViewById(R.id.next_lv);
        // performItemClick takes the row view, position and id. Row 2 must open AboutAty and row 4
        // UnBindActivity, and each next call consumes one Intent, so each check sees only its own
        // row's Intent.
        lv.performItemClick(lv.getAdapter().getView(2, null, lv), 2, 2);
        assertEquals(AboutAty.class.getName(), next(next).getComponent().getClassName());
        assertShows(next, "更换手机号");
        lv.performItemClick(lv.getAdapter().getView(4, null, lv), 4, 4);
        assertEquals(com.branovia.m.cet.module.account.bind.UnBindActivity.class.getName(), next(next).getComponent().getClassName());
        TextView quit = next.findViewById(R.id.tv_quit);
        assertEquals("退出登录", quit.getText().toString());
        // Logging out must finish NextAty and leave the user model signed out.
        quit.performClick();
        settle(1500);
        assertTrue(next.isFinishing());
        assertFalse(UserModle.getInstance().isLogin());
    }

    @Test
    public void favouritesListsWhatWasAdded() throws Exception {
        // Marks course c41 as a favourite with the same request other screens send. The favourites
        // screen must then list its title.
        call(API + "/apihome/addfav?type=course&id=c41");
        assertShows(open(MycollectAty.class), "四级全程班");
    }

    @Test
    public void historyListsWhatWasPlayed() throws Exception {
        // Mine → 观看历史 before anything was watched; the screen is left open below the player
        org.robolectric.android.controller.ActivityController<MyhistoryAty> screen = Robolectric.buildActivity(MyhistoryAty.class).setup();
        settle(2000);
        assertShows(screen.get(), "暂无播放记录");
        // The screen is only paused and stopped, not destroyed. The same instance is later brought
        // back through restart and resume, so its list must refresh on return rather than on a new
        // launch.
        screen.pause().stop();
        watched("v422", "c42", 245);   // 245 s of the 960 s lesson
        // a lesson of c41 half watched an hour earlier in the product page's player (it logs the video's length), whose log (kept while offline) reaches the server after c42's
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The second record uses gxvod's own entity. Its tEnter is 4400 s and tExit 3600 s before
        // now, with a duration of 1520 and an exit position of 760.
        com.branovia.gxvod.entity.GXWatchInfo w = new com.branovia.gxvod.entity.GXWatchInfo(new com.branovia.gxvod.entity.NormalVideoResource.Builder()
                .setUserId(UserModle.getInstance().getUserid()).setTraceId("v411").setAlbumId("c41").build());
        w.settEnter(System.currentTimeMillis() / 1000 - 4400);
        w.settExit(System.currentTimeMillis() / 1000 - 3600);
        w.setDuration(1520);
        w.setExitpos(760);
        // uploadLog sends this one record on its own, after c42's record has already been
        // uploaded.
        com.branovia.gxvod.utils.GXVodLogUtil.uploadLog(app, w, new com.branovia.m.cet.module.module.promote.utils.GuiVideoLogTask(app, "http://v.cetapp.example/watchlog/add/"));
        settle(800);
        MyhistoryAty history = screen.restart().resume().get();   // back to 观看历史
        settle(2000);
        android.widget.ListView rows = history.findViewById(R.id.myhistoryaty_layout_lv);
        // Counts the row views the list laid out. Exactly two are expected, one per course.
        assertEquals(2, rows.getChildCount());
        assertFalse(texts(history), texts(history).contains("暂无播放记录"));
        // the last watched first, each with how far its latest lesson was watched
        assertTrue(texts(history), texts(history).matches(".*四级写作模板课\\|" + java.time.LocalDate.now() + " \\d\\d:\\d\\d\\|已看 25%\\|.*四级全程班\\|.*\\|已看 50%\\|.*"));
    }

    /** The 3-day trial (the 课程 tab's offer, with a course picked): its membership and course last until the trial's end, then neither remains. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void trialMembershipAndCourseEndWithTheTrial() throws Exception {
        // Starts the cet4 trial with course c41. mineCourses(true) also requires the member badge
        // to be visible during the trial.
        call(API + "/apicet/experience?grade=cet4&id=c41");
        String during = mineCourses(true);
        assertTrue(during, during.contains("四级全程班"));
        // three days on: the trial's end has passed
        java.lang.reflect.Method get = Class.forName("stubserver.Store").getDeclaredMethod("get"), user = get.getReturnType().getDeclaredMethod("user", int.class);
        get.setAccessible(true);
        user.setAccessible(true);
        ((com.google.gson.JsonObject) user.invoke(get.invoke(null), 10001)).getAsJsonObject("member_end").addProperty("cet4", java.time.LocalDate.now().minusDays(1).toString());
        // Takes the same path with member false, so the badge must now be hidden and the course
        // gone from the list.
        String after = mineCourses(false);
        assertFalse(after, after.contains("四级全程班"));
    }

    /** Home → 我的 (its member badge shown or not) → 我的课程: what the list shows. */
    private static String mineCourses(boolean member) throws Exception {
        // Opens the Mine tab, checks the badge's shown state equals member, taps the row titled
        // 我的课程 through CoreJobsTest's helpers, and returns that screen's text.
        HomeActivity home = mine();
        assertEquals("member badge", member, home.findViewById(R.id.vipIv).isShown());
        return texts(CoreJobsTest.open(CoreJobsTest.touch(home, "我的课程")));
    }

    private static HomeActivity mine() throws InterruptedException {
        HomeActivity home = CoreJobsTest.home();
        // Taps the Mine tab of a home screen built by CoreJobsTest, then settles so the tab's data
        // is drawn.
        tap(home.findViewById(R.id.rbMine));
        settle(2500);
        return home;
    }

    /** 我的 → 个人信息 → the avatar row → 从相册选择, twice: the cropped picture is uploaded, the avatar the app then shows is the last one sent, and 上传头像 pays +10 once. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // pictures really decoded and compressed
    public void avatarUploadShowsChosenPicture() throws Exception {
        HomeActivity home = mine();
        // Reads the coin balance by stripping the " 学币" suffix, so "120 学币" gives 120. The final
        // check expects exactly ten more.
        int coins = Integer.parseInt(((TextView) home.findViewById(R.id.tv_coinnum)).getText().toString().replace(" 学币", ""));
        tap(home.findViewById(R.id.img_bg));
        MyInfoAty info = CoreJobsTest.open(next(home));
        // Expected width in pixels is 60 × density, rounded. At density 2.0 that is 120.
        assertEquals("a 60 dp avatar", Math.round(60 * info.getResources().getDisplayMetrics().density), info.findViewById(R.id.myinfoaty_iv_img).getWidth());
        // Red is sent first and blue second, so the last picture sent is blue.
        for (int colour : new int[]{Color.RED, Color.BLUE}) {
            tap(info.findViewById(R.id.myinfoaty_rl_changeimg));
            tap(shadowOf(info.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.changetheavataraty_bt_chose));
            // colour & 0xff keeps the low byte: 0 for red (0xFFFF0000) and 255 for blue
            // (0xFF0000FF). Each round therefore gets its own content Uri.
            Uri photo = Uri.parse("content://media/external/images/media/" + (colour & 0xff));   // the gallery's picture
            shadowOf(info.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg(64, 48, colour)));
            // Answers the picker Intent the popup started, with the photo Uri. The activity then
            // starts the crop step, read by the next call.
            shadowOf(info).receiveResult(next(info), Activity.RESULT_OK, new Intent().setData(photo));
            Intent crop = next(info);   // the crop writes its square cut to the output it was given
            // The crop Intent's output extra is the Uri the activity reads the cut from. Writing a
            // 48×48 JPEG there and returning RESULT_OK completes that step.
            try (OutputStream out = info.getContentResolver().openOutputStream(crop.getParcelableExtra("output"))) {
                out.write(jpeg(48, 48, colour));
            }
            shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
            settle(1500);
            assertEquals("上传头像成功", ShadowToast.getTextOfLatestToast());
        }
        // the same request with no picture is refused
        String[] reply = new String[1];
        // Posts directly to the avatar endpoint with an empty image and hash and nonce "0". The
        // JSON reply's code must be fail.
        QNet.post("http://api.example/avatar/uploadMobile", java.util.Map.of("image", "", "nonce", "0", "hash", ""), r -> reply[0] = r);
        settle(800);
        assertEquals("fail", new JSONObject(reply[0]).getString("code"));
        // A fresh Mine tab after both uploads must show coins raised by only 10, although two
        // uploads succeeded.
        home = mine();
        assertEquals((coins + 10) + " 学币", ((TextView) home.findViewById(R.id.tv_coinnum)).getText().toString());
        tap(home.findViewById(R.id.img_bg));
        // The avatar URL comes from the UserInfoEntity extra that the home screen passes to the
        // profile screen. It is then downloaded and decoded.
        String avatar = ((UserInfoEntity) next(home).getSerializableExtra("UserInfoEntity")).getAvatar();
        Bitmap shown;
        try (InputStream in = new URL(avatar).openStream()) {
            shown = BitmapFactory.decodeStream(in);
        }
        // (24, 24) is the centre of the 48×48 cut. Blue above 200 and red below 50 tolerate JPEG
        // error while still telling blue from red.
        int centre = shown.getPixel(24, 24);
        assertTrue(avatar + " shows the last picture sent", shown.getWidth() == 48 && Color.blue(centre) > 200 && Color.red(centre) < 50);
    }

    /**
     * Encodes a solid w×h bitmap as JPEG at quality 90. A single colour survives compression
     * almost unchanged, which the pixel check relies on. Real encoding here needs the test's
     * NATIVE graphics mode.
     */
    private static byte[] jpeg(int w, int h, int colour) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void myCoursesListClaimedCourse() throws Exception {
        // Claims course c42, after which the course list must include its title.
        call(API + "/apicourse/claim?id=c42");
        assertShows(open(MycourseAty.class), "四级写作模板课");
    }

    @Test
    public void myLiveListsSignedUpLive() throws Exception {
        // Signs up for live l41 and checks the newer list screen. The older screen's test below
        // uses l42, so each checks a live of its own.
        call(API + "/apilive/receive?id=l41");
        assertShows(open(MineLiveListAty.class), "四级听力提分直播");
    }

    @Test
    public void oldMyLiveListsSignedUpLive() throws Exception {
        call(API + "/apilive/receive?id=l42");
        assertShows(open(MybroadcaseAty.class), "四级阅读技巧公开课");
    }

    @Test
    public void feedbackReachesServer() throws Exception {
        FeedbackAty fb = open(FeedbackAty.class);
        ((EditText) fb.findViewById(R.id.feedbackaty_et_content)).setText("听力音频希望能调速");
        ((EditText) fb.findViewById(R.id.feedbackaty_et_qq)).setText("13800000001");
        // Commits with content and a contact number filled in. Success must close the screen and
        // show the thank-you toast.
        fb.findViewById(R.id.feedbackaty_bt_commit).performClick();
        settle(1500);
        assertTrue(fb.isFinishing());
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanOfAppLinkOpensItsRoute() throws Exception {
        // Camera permission is granted before launch. The scanned text enters through
        // DimensCodeTools.EXTRA_SCAN_TEXT.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRResolverAty scan = open(QRResolverAty.class, DimensCodeTools.EXTRA_SCAN_TEXT,
                "branovia://94?title=coin&url=http%3A%2F%2Fapi.example%2Fapihome%2Fmycredit");
        assertEquals(MyCreditAty.class.getName(), next(scan).getComponent().getClassName());
        QRResolverAty web = open(QRResolverAty.class, DimensCodeTools.EXTRA_SCAN_TEXT, "https://www.app.example/p/a.html");
        assertShows(web, "用浏览器打开连接");
    }

    @Test
    public void checkInShowsServerSignIn() throws Exception {
        // Signs in for the day. The task list must then show the daily sign-in as done, with its
        // +20 reward as a whole label.
        call(API + "/apihome/sign");
        TaskCheckInActivity tasks = open(TaskCheckInActivity.class);
        assertShows(tasks, "每日签到");
        assertShows(tasks, "已完成");
        assertShows(tasks, "|+20币|");
    }

    @Test
    public void creditShowsCoinsAndWaysToEarn() throws Exception {
        call(API + "/apihome/sign");
        // After the same sign-in request, the credit screen must show a whole +5 label.
        assertShows(open(MyCreditAty.class), "|+5|");
    }

    @Test
    public void currencyCoinShowsServerMessage() throws Exception {
        // No request comes first, so this checks the server's reply to a newly signed-in user.
        assertShows(open(CurrencyCoinActivity.class), "学币可用于兑换");
    }

    @Test
    public void couponsListed() throws Exception {
        assertShows(open(MyCouponAty.class), "新人立减券");
    }

    @Test
    public void ordersListPlacedOrder() throws Exception {
        // Places an order for product m4 without paying. It must be listed as awaiting payment,
        // and its pay button must open UnCleanPayActivity.
        call(API + "/apitrade/pay?product_id=m4");
        MyOrderAty orders = open(MyOrderAty.class);
        assertShows(orders, "四级会员（一年）");
        assertShows(orders, "待支付");
        orders.findViewById(R.id.myorder_adapter_bt_payment).performClick();
        assertEquals(UnCleanPayActivity.class.getName(), next(orders).getComponent().getClassName());
    }

    @Test
    public void closedOrderPayPageDropsItsSpinner() throws Exception {
        call(API + "/apitrade/pay?product_id=m4");
        MyOrderAty orders = open(MyOrderAty.class);
        orders.findViewById(R.id.myorder_adapter_bt_payment).performClick();
        Intent pay = next(orders);
        // the order is closed before its pay page loads: the server refuses its pay data
        call(API + "/apitrade/close?id=" + Uri.parse(pay.getStringExtra("payurl")).getQueryParameter("order_id"));
        Robolectric.buildActivity(UnCleanPayActivity.class, pay).setup();
        settle(2000);
        // getLatestDialog is the most recently created dialog. After the refused load it must no
        // longer be showing.
        assertFalse("the loading spinner stays over the pay page", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void balanceTopUpOpensPayment() throws Exception {
        // The screen loads from the url extra, and 20.00 is the balance the server reports. Typing
        // 50 must yield a payurl ending in amount=50, and the pay page must show 50 as a whole
        // label.
        MybalanceAty bal = open(MybalanceAty.class, "url", API + "/apihome/mybalance");
        assertShows(bal, "20.00");
        ((EditText) bal.findViewById(R.id.mybalanceaty_tv_recharge)).setText("50");
        bal.findViewById(R.id.mybalanceaty_layout_payment).performClick();
        Intent pay = next(bal);
        assertEquals(UnCleanPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("payurl").endsWith("amount=50"));
        Activity topUp = Robolectric.buildActivity(UnCleanPayActivity.class, pay).setup().get();
        settle(2000);
        assertShows(topUp, "|50|");
        assertShows(topUp, "支付宝");
    }

    @Test
    public void bindAccountBindsPhoneWithSmsCode() throws Exception {
        BindAccountAty bind = open(BindAccountAty.class);
        ((EditText) bind.findViewById(R.id.bindaccountaty_layout_et_phone)).setText("13900000009");
        bind.findViewById(R.id.bindaccountaty_layout_bt_identify).performClick();
        settle(1000);
        // The code is read back from the stub server for this number and must exist before it is
        // typed in. A correct code closes the screen.
        String code = stubserver.StubServer.lastSmsCode("13900000009");
        assertNotNull("code sent", code);
        ((EditText) bind.findViewById(R.id.bindaccountaty_layout_et_identify)).setText(code);
        bind.findViewById(R.id.bindaccountaty_layout_bt_bind).performClick();
        settle(1000);
        assertTrue(bind.isFinishing());
    }

    @Test
    public void alterPhoneChangesPhone() throws Exception {
        // The old number is the signed-in account's phone. The code is requested for the new
        // number, and a correct code must close the screen.
        AlterPhoneNumAty alter = open(AlterPhoneNumAty.class);
        ((EditText) alter.findViewById(R.id.etOld)).setText("13800000001");
        ((EditText) alter.findViewById(R.id.etNew)).setText("13900000008");
        alter.findViewById(R.id.BtCode).performClick();
        settle(1000);
        String code = stubserver.StubServer.lastSmsCode("13900000008");
        assertNotNull("code sent", code);
        ((EditText) alter.findViewById(R.id.etCode)).setText(code);
        alter.findViewById(R.id.btAlter).performClick();
        settle(1000);
        assertTrue(alter.isFinishing());
    }

    @Test
    public void recommendedAppsListed() throws Exception {
        // RecommendAty reads its address from an extra named URL in upper case, as SkillsAty does,
        // while other screens here use url.
        RecommendAty apps = open(RecommendAty.class, "URL", API + "/apihome/applist");
        assertShows(apps, "四六级单词");
    }

    @Test
    public void messagesListed() throws Exception {
        // The data layer's singletons keep the database and cookie store of an earlier test's application.
        java.util.List<Class<?>> kept = java.util.Arrays.asList(com.branovia.m.cet.di.persistence.AppDatabase.class,
                com.branovia.m.cet.di.repositories.ApiRepository.class, com.branovia.m.cet.di.RestApi.class);
        // Clears every static field in AppDatabase, ApiRepository and RestApi's companion whose
        // type is AppDatabase, ApiRepository or RestApi. Those fields then no longer hold
        // instances from an earlier test, while instance fields and fields of other types are left
        // alone.
        for (Class<?> c : new Class<?>[]{com.branovia.m.cet.di.persistence.AppDatabase.class,
                com.branovia.m.cet.di.repositories.ApiRepository.class, com.branovia.m.cet.di.RestApi.Companion.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (kept.contains(f.getType()) && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        assertShows(open(com.branovia.m.cet.module.module.mineinfo.mymessage.MyMessageAty.class,
                "url", API + "/apihome/mymessage"), "祝备考顺利");
    }

    @Test
    public void learningRecordListsWatchedCourseAndItsChartOpensSkills() throws Exception {
        // Logs 60 s of lesson v411 in course c41, so the diary has a course to list.
        watched("v411", "c41", 60);
        Activity diary = open(com.branovia.m.cet.module.module.mineinfo.diary.DiaryActivity.class, "url", API + "/apihome/diary");
        assertShows(diary, "四级全程班");
        View chart = diary.findViewById(R.id.wrd);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})   // the first petal, top right
            chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, chart.getWidth() * 0.75f, chart.getHeight() * 0.25f, 0));
        Intent skills = next(diary);
        assertEquals(com.branovia.m.cet.module.module.mineinfo.diary.SkillsAty.class.getName(), skills.getComponent().getClassName());
        // The first petal's SkillsAty address must end with type=listening.
        assertTrue(skills.getStringExtra("URL").endsWith("/apihome/skills?type=listening"));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})   // the last petal, 课程, top left
            chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, chart.getWidth() * 0.3f, chart.getHeight() * 0.2f, 0));
        // The second tap's Intent is built into a SkillsAty, which must show the course list
        // heading.
        Activity course = Robolectric.buildActivity(com.branovia.m.cet.module.module.mineinfo.diary.SkillsAty.class, next(diary)).setup().get();
        settle(2000);
        assertShows(course, "课程列表");
    }

    @Test
    public void skillsShowsPractice() throws Exception {
        // Without a type parameter, SkillsAty must show the practice entry the server sends.
        assertShows(open(com.branovia.m.cet.module.module.mineinfo.diary.SkillsAty.class,
                "URL", API + "/apihome/skills"), "听力真题");
    }

    @Test
    public void aboutOpensUserAgreement() throws Exception {
        AboutAty about = open(AboutAty.class);
        about.findViewById(R.id.tv_policy_user).performClick();
        // Only the string form of all extras is searched for agreement, so no particular key is
        // pinned.
        assertTrue(next(about).getExtras().toString().contains("agreement"));
    }
}
