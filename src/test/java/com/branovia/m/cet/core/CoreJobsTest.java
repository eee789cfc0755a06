/*
 * End-to-end Robolectric tests that drive the app's screens against a stub HTTP server. setUp
 * makes sure the server runs, and signIn resets its store before logging in. The helpers home and
 * open build an activity and then wait in LaunchApp.settle for its loads to finish. The helpers
 * word and touch find a visible text by its content, tap it and return the next Intent it started.
 * Because open turns that Intent into a running screen, navigation is followed one screen at a
 * time. Other tests call the router, JS bridge objects, PushReceiver or EventBus directly. They
 * then check the started Intent, dialog, toast, notification or log lines.
 */
package com.branovia.m.cet.core;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branovia.m.cet.LaunchApp;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.screen.ScreenSharePopupWindow;
import com.branovia.im.model.GXIMServerMsg;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.global.PushReceiver;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.view.ImageDialog;
import com.branovia.m.cet.global.view.InnerNotificationView;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.promote.dialog.CommonShareDialog;
import com.branovia.m.cet.module.web.view.WebViewActivity;
import com.branovia.m.cet.module.trade.detail.TradeDetailActivity;
import com.branovia.m.cet.pay.OrderAty;
import com.branovia.m.cet.reading.ReadingIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The router, the web pages and their JS bridges, a push message, background requests (popup, welfare countdown), the share popup and the click aspects, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    /**
     * Reassigned before every test. Package-manager changes and started-activity checks made
     * through it apply to the application context.
     */
    private Application app;

    @Before
    public void setUp() {
        // Every test's requests go to the stub hosts, so the server must run before any screen
        // loads. The call can be repeated, because ensureStarted leaves a running server alone.
        stubserver.StubServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * getNextStartedActivity removes the Intent it returns. A second call therefore sees the next
     * started screen, or fails the assertion when none is left.
     */
    private String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        return next.getComponent().getClassName();
    }

    /** Resets the server's store and signs in by user name and password (the server's U cookie lands in the app's cookie store). */
    public static void signIn(String user, String password) throws Exception {
        stubserver.StubServer.reset();
        // The GET is sent only for its effect on the session. The reply body is closed unread.
        // User and password go into the query unencoded, so callers pass URL-safe values.
        new java.net.URL("https://v.app.example/login/login?username=" + user + "&password=" + password).openStream().close();
    }

    /** HomeActivity as it starts, on its Learn tab with the server's data. */
    public static HomeActivity home() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The 2.5 s settle lets the Learn tab's network loads and their UI posts finish before
        // callers start searching its views.
        LaunchApp.settle(2500);
        return home;
    }

    /** Starts the screen an intent names, as the system would, and lets it load. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent i) throws Exception {
        // The Intent must name a component, as the Intents returned by touch do. It is passed to
        // buildActivity, so the new screen reads the same extras. The cast to T is unchecked, so a
        // wrong T only fails where the caller uses the result.
        T a = Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        LaunchApp.settle(2500);
        return a;
    }

    /** The shown text view with this text, scrolled onto the screen. */
    public static View word(View root, String text) throws InterruptedException {
        // The deque is used as a stack, giving a depth-first search in which a group's last child
        // is visited first. For a root with children A and B, both holding the text, B's view is
        // returned.
        java.util.Deque<View> todo = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!todo.isEmpty()) {
            View v = todo.pop();
            // isShown needs the view and every ancestor to be visible. contentEquals compares
            // characters, so styled or spanned text still matches a plain String.
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                // With immediate set to true, scrolling parents jump to the rectangle. The
                // following 300 ms settle lets the new layout apply before the caller taps or
                // measures.
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
                LaunchApp.settle(300);
                return v;
            }
            // The loop condition checks the type first, so a leaf view adds nothing to the stack.
            for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) todo.push(((ViewGroup) v).getChildAt(k));
        }
        throw new AssertionError(text + " not shown");
    }

    /** The view is shown, wholly inside the screen and its parents. */
    private static void whole(View v) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect gives the part left after clipping by parents and the window. For a
        // 200 px tall view scrolled half off, the height is 100, and the assertion fails.
        assertTrue("wholly shown: " + v, v.isShown() && v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth() && seen.height() == v.getHeight());
    }

    /** Where the view's top is on the screen. */
    private static int top(View v) {
        // Index 1 of the location array is the y coordinate in screen pixels.
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /** Touches the text on the screen (a home nav item runs after its shrink animation) and returns the screen that opens (from it or the app), or null. */
    public static Intent touch(Activity on, String text) throws InterruptedException {
        // The search starts from the window's decor view, so dialogs in other windows are not
        // searched. The 700 ms settle covers click handlers that run only after an animation.
        LaunchApp.tap(word(on.getWindow().getDecorView(), text));
        LaunchApp.settle(700);
        return shadowOf(on).getNextStartedActivity();
    }

    /** Turns the home banner to the given page from its end (1 the last), as a swipe does, and touches it. */
    private static Intent banner(HomeActivity home, int fromEnd) throws InterruptedException {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) ((ViewGroup) home.findViewById(R.id.bannerView)).getChildAt(0);
        int shown = pager.getCurrentItem();
        // The loop waits up to 100 rounds of 100 ms, which is 10 s, for the current item to
        // change. If it never changes, the code goes on anyway.
        for (int k = 0; k < 100 && pager.getCurrentItem() == shown; k++) LaunchApp.settle(100);   // right after the banner turns a page by itself
        // With 5 pages and fromEnd 3, this jumps to item 2. Passing false makes the jump immediate
        // instead of a smooth scroll.
        pager.setCurrentItem(pager.getAdapter().getCount() - fromEnd, false);
        LaunchApp.settle(300);
        // Tapping the pager lands on its current page's view, which is the page just selected.
        LaunchApp.tap(pager);
        LaunchApp.settle(700);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Learn tab: the nav items and a banner open 精听跟读 (its passage, route 3022), the word home (its book, 90, and game, 3009) and study abroad (3008, 3016). */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void learnTabOpensListenReadWordsAndAbroad() throws Exception {
        signIn("demo", "123456");
        HomeActivity home = home();
        // touch must return a started Intent here. If it returns null, open fails on the missing
        // component.
        Activity listen = open(touch(home, "精听跟读"));
        assertTrue(listen instanceof com.branovia.m.cet.listenread.ListenReadIndexActivity);
        Intent passage = touch(listen, "Students plant trees on campus");
        assertEquals(com.branovia.m.cet.listenread.ListeningActivity.class.getName(), passage.getComponent().getClassName());
        // The passage's Intent carries the detail URL, which names passage n1, as an extra.
        assertTrue(passage.getStringExtra("url").endsWith("listenreaddetail?id=n1"));
        // The home activity is still alive, so later touches search it again after each opened
        // screen.
        Activity words = open(touch(home, "单词掌贵"));
        assertTrue(words instanceof com.branovia.m.cet.module.module.words.zhanggui.ZhangGuiActivity);
        assertEquals(com.branovia.m.cet.words.study.BookListAty.class.getName(), touch(words, "四级核心词汇").getComponent().getClassName());
        assertEquals(com.branovia.m.cet.words.wgame.GameIndexAty.class.getName(), touch(words, "单词消消乐").getComponent().getClassName());
        assertEquals(com.branovia.m.cet.abroad.AbroadAty.class.getName(), touch(home, "出国留学").getComponent().getClassName());
        // The banner's third page from the end is the study-abroad guide checked below.
        Activity guide = open(banner(home, 3));
        assertTrue(guide instanceof com.branovia.m.cet.module.module.abroad.AbroadActivity);
        word(guide.getWindow().getDecorView(), "留学指南");
    }

    /** Mine tab and its settings, for a user who signed up without a phone: each row's route runs (3108, 301, 9987, 9996, 9998, 32, 30, 356). */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void mineAndSettingsRowsRunTheirRoutes() throws Exception {
        signIn("reader", "246810");   // signed up without a phone
        // A launcher activity is registered for the other package so that the package manager can
        // resolve its launch Intent. The 四六级单词 App row then starts that component.
        ResolveInfo words = new ResolveInfo();
        words.activityInfo = new ActivityInfo();
        words.activityInfo.packageName = "com.example.words";
        words.activityInfo.name = "com.example.words.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.words"), words);
        HomeActivity home = home();
        // The Mine tab is chosen through its radio button. Its rows load from the server, hence
        // the 2.5 s settle.
        LaunchApp.tap(home.findViewById(R.id.rbMine));
        LaunchApp.settle(2500);
        // The sign-in row starts no screen and gives only a toast, so touch returns null.
        assertNull(touch(home, "每日签到"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertNull(touch(home, "在线客服"));
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
        Intent dial = touch(home, "客服电话");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        // The logs are cleared so the check below sees only lines written by the mini-program
        // row's touch.
        ShadowLog.clear();
        touch(home, "四六级小程序");
        assertTrue(String.valueOf(ShadowLog.getLogs()), ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains("sendReq")));
        assertEquals("com.example.words.Main", touch(home, "四六级单词 App").getComponent().getClassName());
        Activity settings = open(touch(home, "设置"));
        assertEquals(com.branovia.m.cet.module.account.phone.BindPhoneActivity.class.getName(), touch(settings, "绑定手机号").getComponent().getClassName());
        assertEquals(com.branovia.m.cet.module.trade.mine.MineTradeListActivity.class.getName(), touch(settings, "我的订单").getComponent().getClassName());
        // Logging out returns to the newcomer guide and shows a toast.
        Intent out = touch(settings, "注销登录");
        assertEquals(com.branovia.m.cet.module.module.newcomer.NewcomerGuideAty.class.getName(), out.getComponent().getClassName());
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        Activity guide = open(out);   // its buttons read the server's words (the two login ones the page keeps hidden)
        word(guide.getWindow().getDecorView(), "跳过");
        word(guide.getWindow().getDecorView(), "注册");
        assertEquals("手机号登录", ((TextView) guide.findViewById(R.id.tv_phone_login)).getText().toString());
        assertEquals("其他登录方式", ((TextView) guide.findViewById(R.id.tv_other_way)).getText().toString());
    }

    /** VR 课堂 from the Learn tab: a coin-priced row is paid from the user's coins, then plays; the 免费 and 贵学币 tabs list their own rows; in the cet6 one a row that costs more than is left is refused. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void vrCoinRowIsPaidFromTheUsersCoinsThenPlays() throws Exception {
        signIn("demo", "123456");   // 120 coins
        HomeActivity home = home();
        Activity vr = open(touch(home, "VR 课堂"));
        androidx.recyclerview.widget.RecyclerView rows = vr.findViewById(R.id.itemRecyclerView);
        View strip = vr.findViewById(R.id.navRecyclerView), title = vr.findViewById(R.id.tv_title);
        // The tops are compared in screen coordinates. The list's bottom must equal the root
        // view's height, meaning it reaches exactly to the bottom of the window.
        assertTrue("title, the tab strip, then the list down to the screen's bottom", top(title) + title.getHeight() <= top(strip)
                && top(strip) + strip.getHeight() <= top(rows) && top(rows) + rows.getHeight() == rows.getRootView().getHeight());
        assertFalse("no floating video window on first open", vr.findViewById(R.id.video_root_fl).isShown());
        TextView all = (TextView) word(vr.getWindow().getDecorView(), "全部");
        View tab = (View) all.getParent();
        // calculateContrast returns the contrast ratio of the text color on the tab's fill. The
        // tab must also be narrower than half the strip.
        assertTrue("the active tab wraps its word, white on a fill it reads on", tab.getWidth() < strip.getWidth() / 2 && androidx.core.graphics.ColorUtils.calculateContrast(
                all.getCurrentTextColor(), ((android.graphics.drawable.GradientDrawable) tab.getBackground()).getColor().getDefaultColor()) >= 3);
        // The test uses the list's second child. The next line scrolls until that child's top half
        // is on screen.
        View row = rows.getChildAt(1);
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight() / 2), true);
        LaunchApp.settle(300);
        assertEquals("100贵学币", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        whole(word(row, "四级写作模板课"));   // the row's title and price under its picture, wholly on the screen
        whole(row.findViewById(R.id.tv_price));
        LaunchApp.tap(row);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The dialog shows the row's price of 100 and the signed-in balance of 120.
        assertEquals("支付100个贵学币", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("当前贵学币120个", ((TextView) pay.findViewById(R.id.tv_intro)).getText().toString());
        LaunchApp.settle(300);
        assertTrue("title, balance, then the buttons", top(pay.findViewById(R.id.tv_title)) < top(pay.findViewById(R.id.tv_intro))
                && top(pay.findViewById(R.id.tv_intro)) < top(pay.findViewById(R.id.tv_getinfo)) && top(pay.findViewById(R.id.tv_intro)) < top(pay.findViewById(R.id.tv_gobuy)));
        // Paying leaves 120 - 100 = 20 coins on the server. The row's price label then changes to
        // 已购买.
        LaunchApp.tap(pay.findViewById(R.id.tv_gobuy));
        LaunchApp.settle(1500);
        assertEquals("支付成功~", ShadowToast.getTextOfLatestToast());
        assertEquals("已购买", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        LaunchApp.tap(row);
        // A confirmation dialog appears only in some network states. Its positive button is
        // pressed only when it is showing.
        if (ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing())   // on mobile data
            LaunchApp.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("the paid row plays", View.VISIBLE, row.findViewById(R.id.rl_player).getVisibility());
        // 免费 lists the free row alone, 贵学币 the coin-priced one; the touched tab takes the white-on-fill look
        for (String[] t : new String[][] {{"免费", "四级全程班"}, {"贵学币", "四级写作模板课"}}) {
            LaunchApp.tap(word(strip, t[0]));
            LaunchApp.settle(1500);
            // The tab reloads the list, so each filter is checked against the adapter's count
            // after a 1.5 s settle.
            assertEquals(t[0] + ": its row and the footer", 2, rows.getAdapter().getItemCount());
            word(rows, t[1]);
            assertEquals(android.graphics.Color.WHITE, ((TextView) word(strip, t[0])).getCurrentTextColor());
            assertTrue(((TextView) word(strip, "全部")).getCurrentTextColor() != android.graphics.Color.WHITE);
        }
        // 20 coins left: the cet6 VR row costs 50
        LaunchApp.tap(home.findViewById(R.id.tv_cet_6));
        LaunchApp.settle(2500);
        vr = open(touch(home, "VR 课堂"));
        LaunchApp.tap(((androidx.recyclerview.widget.RecyclerView) vr.findViewById(R.id.itemRecyclerView)).getChildAt(0));
        pay = ShadowDialog.getLatestDialog();
        assertEquals("支付50个贵学币", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("贵学币不足，点击获取更多币", ((TextView) pay.findViewById(R.id.tv_intro)).getText().toString());
        // With too few coins, the buy button only closes the dialog. No payment request is
        // asserted from the page.
        LaunchApp.tap(pay.findViewById(R.id.tv_gobuy));
        assertFalse(pay.isShowing());
        // the server refuses it too (a page loaded before the coins were spent would still send it)
        String refused = new String(new java.net.URL("https://v.app.example/apicet/vrpay?id=c61").openStream().readAllBytes(), "UTF-8");
        assertTrue(refused, refused.contains("贵学币不足"));
        // The balance is still 20, so the refused attempt did not charge anything.
        assertTrue(new String(new java.net.URL("http://api.example/apihome/mycredit").openStream().readAllBytes(), "UTF-8").contains("\"money\":\"20\""));
    }

    /** Deeper rows: the papers hub's writing page (type 9) opens the essay editor; the course page's share icon (route 9993) shares the course to WeChat. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void papersWritingRowAndCourseShareRunFromHome() throws Exception {
        signIn("demo", "123456");
        HomeActivity home = home();
        Activity hub = open(touch(home, "真题解析"));
        androidx.viewpager.widget.ViewPager pages = hub.findViewById(R.id.viewPager);
        // The hub's last page holds the writing row. The jump skips the swipe animation, and the
        // 800 ms settle lets the page load.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);   // swiped to the last page
        LaunchApp.settle(800);
        Intent essay = touch(hub, "2023年12月四级真题（第一套） 作文");
        assertEquals(com.branovia.m.cet.writing.WritingAty.class.getName(), essay.getComponent().getClassName());
        // The writing screen is told its mode through the extra keyed by WritingAty.type.
        assertEquals("writing", essay.getStringExtra(com.branovia.m.cet.writing.WritingAty.type));
        Activity course = open(touch(home, "四级全程班"));
        ViewGroup left = course.findViewById(R.id.ll_bottom_left);
        ShadowLog.clear();
        // The share icon is taken as the last child of the course page's bottom-left group.
        LaunchApp.tap(left.getChildAt(left.getChildCount() - 1));
        java.util.List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("ShareSDKStandIn");
        // Only the newest log entry is checked. It must name the Wechat platform and the course
        // title.
        assertTrue(String.valueOf(shared), !shared.isEmpty() && shared.get(shared.size() - 1).msg.contains("platform=Wechat")
                && shared.get(shared.size() - 1).msg.contains("四级全程班"));
    }

    @Test
    public void productTypeOpensItsScreen() {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Route 3001 maps to the reading index screen. The empty second argument is not needed for
        // this route.
        PageIndexUtils.startNextActivity(from, "3001", "", "https://v.cetapp.example/apicet/papers");
        assertEquals(ReadingIndexActivity.class.getName(), nextStarted(from));
    }

    @Test
    public void orderRouteFollowsTradeTemplate() {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The stored trade template decides the screen for route 310. It is read at each call, so
        // changing the preference between two calls switches the screen: 0 gives OrderAty and 1
        // gives TradeDetailActivity.
        SPU.setStringPreference(app, PageIndexUtils.TRADE_TEMPLATE, "0");
        PageIndexUtils.startNextActivity(from, "310", "", "https://v.app.example/apitrade/confirm?id=1");
        assertEquals(OrderAty.class.getName(), nextStarted(from));
        SPU.setStringPreference(app, PageIndexUtils.TRADE_TEMPLATE, "1");
        PageIndexUtils.startNextActivity(from, "310", "", "https://v.app.example/apitrade/confirm?id=1");
        assertEquals(TradeDetailActivity.class.getName(), nextStarted(from));
    }

    @Test
    public void jsBridgePushProductOpensTheRoute() throws Exception {
        Intent intent = new Intent(app, CommonWebViewAty.class).putExtra("url", "https://v.cetapp.example/p/article.html");
        CommonWebViewAty page = Robolectric.buildActivity(CommonWebViewAty.class, intent).setup().get();
        // ShareInterface is a non-static inner class, so its constructor takes the enclosing page.
        // setAccessible allows the reflective call.
        Class<?> bridge = Class.forName(CommonWebViewAty.class.getName() + "$ShareInterface");
        Constructor<?> c = bridge.getDeclaredConstructor(CommonWebViewAty.class);
        c.setAccessible(true);
        // The bridge reads product_type and url from the JSON and routes them as the router does,
        // so 3001 opens the reading index.
        bridge.getMethod("appPushProduct", String.class).invoke(c.newInstance(page),
                "{\"product_type\":\"3001\",\"title\":\"真题\",\"url\":\"https://v.cetapp.example/apicet/papers\"}");
        assertEquals(ReadingIndexActivity.class.getName(), nextStarted(page));
    }

    /** The page's share bar call comes on the bridge's own thread: the bar shows and the share button waits. */
    @Test
    public void webPageShareBarCallFromTheBridgeThreadShowsTheBar() throws Exception {
        Intent intent = new Intent(app, CommonWebViewAty.class).putExtra("url", "https://v.cetapp.example/p/article.html");
        CommonWebViewAty page = Robolectric.buildActivity(CommonWebViewAty.class, intent).setup().get();
        // The wrapper WebView's getView returns the platform WebView. Its shadow keeps the object
        // registered under the JS name Share.
        Object share = shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.wv_forecast)).getView()).getJavascriptInterface("Share");
        // A separate thread makes the call as the page's JavaScript would, away from the main
        // thread.
        Thread bridgeThread = new Thread(() -> {
            try {
                share.getClass().getMethod("shareMessage", String.class).invoke(share, "1");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        bridgeThread.start();
        // join waits for the call to return. The settle then runs the UI work it posted to the
        // main looper.
        bridgeThread.join();
        LaunchApp.settle(300);
        assertFalse("share button waits while the bar shows", page.findViewById(R.id.generalaty_right).isEnabled());
    }

    /** 精听跟读: a reload that failed while the server was away leaves its tab working; the tab reloads the list with the passage last practised marked. */
    @Test
    public void listenReadTabReloadsAfterAFailedReload() throws Exception {
        // The controller is kept, rather than only the activity, so the test can pause and resume
        // the screen later.
        org.robolectric.android.controller.ActivityController<com.branovia.m.cet.listenread.ListenReadIndexActivity> listen = Robolectric.buildActivity(
                com.branovia.m.cet.listenread.ListenReadIndexActivity.class, new Intent().putExtra("url", "https://v.app.example/apicet/listenread")).setup();
        LaunchApp.settle(2500);
        // Stopping the server makes the reload triggered below fail. The finally block restarts it
        // even if a step throws, so later tests still reach it.
        stubserver.StubServer.stop();
        try {
            touch(listen.get(), "Students plant trees on campus");
            // Pausing and resuming the screen triggers the reload while the server is down.
            listen.pause().resume();
            LaunchApp.settle(1500);
        } finally {
            stubserver.StubServer.ensureStarted();
        }
        touch(listen.get(), "短新闻");
        LaunchApp.settle(1500);
        assertTrue("last practised passage marked", listen.get().findViewById(R.id.tv_last_practice).isShown());
    }

    @Test
    public void pushMessageNotifiesAndOpensItsScreen() {
        Bundle extras = new Bundle();
        // The receiver reads the action code and the payload bytes, which hold JSON with the
        // route, texts and target version.
        extras.putInt("action", 10001);
        extras.putByteArray("payload", ("{\"product_type\":\"3001\",\"title\":\"新真题\",\"content\":\"去练习\","
                + "\"url\":\"https://v.cetapp.example/apicet/papers\",\"version\":\"1.0\"}").getBytes());
        new PushReceiver().onReceive(app, new Intent().putExtras(extras));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one notification is expected, so get(0) below is that push's notification.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("新真题", n.extras.getString(Notification.EXTRA_TITLE));
        // The content PendingIntent may hold a back stack. The last saved Intent is the screen
        // that opens.
        Intent[] opened = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(ReadingIndexActivity.class.getName(), opened[opened.length - 1].getComponent().getClassName());
        // installed 1.10: a message for 1.9 is shown too
        String installed = com.branovia.m.cet.global.CETApplication.versionName;
        // versionName is static and shared across tests, so it is set only inside try and restored
        // in finally. As plain strings, "1.9" sorts after "1.10", and this pair checks that the
        // message for 1.9 is still shown.
        com.branovia.m.cet.global.CETApplication.versionName = "1.10";
        try {
            extras.putByteArray("payload", ("{\"product_type\":\"3001\",\"title\":\"新真题2\",\"content\":\"去练习\","
                    + "\"url\":\"https://v.cetapp.example/apicet/papers\",\"version\":\"1.9\"}").getBytes());
            new PushReceiver().onReceive(app, new Intent().putExtras(extras));
        } finally {
            com.branovia.m.cet.global.CETApplication.versionName = installed;
        }
        assertEquals("新真题2", shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /** The app opened by a link that ends right after its question mark starts as usual, with its privacy dialog. */
    @Test
    public void linkEndingAtItsQuestionMarkStartsTheApp() {
        // The URI has a question mark with an empty query after it.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("branovia://open?"));
        Robolectric.buildActivity(com.branovia.m.cet.index.StartupHomePageAty.class, link).setup();
        // A first start with no stored consent is expected to show the privacy dialog, and that is
        // checked here.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue("privacy dialog on first start", consent != null && consent.isShowing());
    }

    /** The Learn tab's banner before the gift one, an article opened whole-screen (9999 with screen=all: route 9989). */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void materialWebPageLoadsAndItsShareBridgeOpensTheShareUi() throws Exception {
        String url = "https://www.app.example/p/article.html?id=a41&screen=all";
        HomeActivity home = home();
        // The banner's second page from the end is an article routed to the whole-screen web view.
        Intent intent = banner(home, 2);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView)).getView();
        // The page loads exactly the banner's URL, including the screen=all parameter.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Object share = shadowOf(web).getJavascriptInterface("Share");
        // The three-argument performShare passes a title, a description and the URL, and it opens
        // the share dialog at once on this thread.
        share.getClass().getMethod("performShare", String.class, String.class, String.class).invoke(share, "四级真题", "一起练", url);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("share UI shown", shown instanceof CommonShareDialog && shown.isShowing());
        shown.dismiss();
        // the page's calls come on the bridge's own thread; the share bar shown and hidden again leaves the share button working
        Thread bridgeThread = new Thread(() -> {
            try {
                share.getClass().getMethod("shareMessage", String.class).invoke(share, "1");
                share.getClass().getMethod("shareMessage", String.class).invoke(share, "0");
                share.getClass().getMethod("performShare").invoke(share);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        LaunchApp.settle(300);
        // The same dialog instance shows again, so the page reuses one share dialog.
        assertTrue("share UI shown from the bridge thread", shown.isShowing());
        shown.dismiss();
        LaunchApp.tap(page.findViewById(R.id.iv_show_right));
        assertTrue("share button opens the share UI", shown.isShowing());
    }

    @Test
    public void backgroundRequestShowsImagePopupThatOpensItsRoute() throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Route 9992 makes a background request instead of starting a screen. The popup appears
        // only after the reply, hence the settle.
        PageIndexUtils.startNextActivity(from, "9992", "", "https://v.app.example/apihome/popup");
        assertNull("an action route opens no screen", shadowOf(from).getNextStartedActivity());
        LaunchApp.settle(1500);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue("image popup shown", popup instanceof ImageDialog && popup.isShowing());
        // Tapping the image routes to the reading index and closes the popup.
        LaunchApp.tap(popup.findViewById(R.id.image));
        assertEquals(ReadingIndexActivity.class.getName(), nextStarted(from));
        assertFalse(popup.isShowing());
    }

    /** Gson reads WelfareItem (it holds a CountDownTimer) only with the JVM's --add-opens java.base/java.lang, java.lang.ref, java.security. */
    @Test
    public void welfareCountdownFromAReplyOpensItsRouteWhenItEnds() throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The welfare reply holds a 2-hour countdown together with the route it opens when the
        // countdown ends.
        PageIndexUtils.startNextActivity(from, "9992", "", "https://v.app.example/apihome/welfare?id=m6");
        LaunchApp.settle(1500);
        assertTrue("the offer's image popup shown", ShadowDialog.getLatestDialog() instanceof ImageDialog && ShadowDialog.getLatestDialog().isShowing());
        // The route is started from the application context, so the application's shadow is
        // checked, not the activity's.
        assertNull("nothing opens while the 2-hour offer runs", shadowOf(app).getNextStartedActivity());
        // Advancing the main looper's clock by two hours runs the CountDownTimer to its end on the
        // main thread.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.HOURS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the countdown's route opened when the offer ended", next);
        assertEquals("3005", next.getStringExtra("product_type"));
    }

    @Test
    public void screenSharePopupSendsTheScreenshotToWeChat() throws Exception {
        Activity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Registering the package as installed lets the popup find the share target.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        ScreenSharePopupWindow popup = new ScreenSharePopupWindow(a);
        // The path names a file in the app's cache directory.
        popup.setScreenShotPath(new java.io.File(app.getCacheDir(), "Screenshot_1.png").getPath());
        popup.show();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_share_wechat).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", sent.getComponent().getClassName());
        // The image goes out as a content URI and not a file path.
        assertEquals("content", ((android.net.Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertFalse(popup.isShowing());
    }

    @Test
    public void scaleClickRunsTheHomeNavClickOnceAfterItsAnimation() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LaunchApp.settle(2500);
        // Any screens started during startup are cleared so that only clicks made in this test are
        // counted.
        shadowOf(home).clearNextStartedActivities();
        ViewGroup nav = home.findViewById(R.id.frv_function);
        View first = nav.getChildAt(0);
        // Two clicks in a row. Only one navigation may follow, and only after the shrink
        // animation.
        first.performClick();
        first.performClick();
        assertNull("runs after the shrink animation", shadowOf(home).getNextStartedActivity());
        // 600 ms is enough for the animation to end and the delayed click to run.
        LaunchApp.settle(600);
        assertNotNull(shadowOf(home).getNextStartedActivity());
        assertNull("the quick second click is dropped", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void inAppBannerTapOpensItsRoute() {
        BaseActivity a = Robolectric.buildActivity(BaseActivity.class).setup().get();
        GXIMServerMsg msg = new GXIMServerMsg();
        // Call 1002 makes the base activity add an in-app banner. Its params carry the texts and
        // the route.
        msg.setCall("1002");
        msg.setParams("{\"title\":\"新真题\",\"content\":\"去练习\",\"product_type\":\"3001\",\"url\":\"https://v.app.example/apicet/papers\"}");
        // The message is posted on the default bus. The activity built above receives it and adds
        // the banner to its decor view.
        org.greenrobot.eventbus.EventBus.getDefault().post(msg);
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // The banner is added on top, so it is the decor view's last child.
        View banner = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue("banner shown", banner instanceof InnerNotificationView);
        banner.findViewById(R.id.ll_content).performClick();
        assertEquals(ReadingIndexActivity.class.getName(), nextStarted(a));
    }
}
