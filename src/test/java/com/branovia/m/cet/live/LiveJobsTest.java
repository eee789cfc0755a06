/*
 * Robolectric tests that drive the live-class screens end to end against the in-process server
 * from the stubserver package. Each test starts from a reset server store, often signs in over
 * plain HTTP, opens a screen through the app's page router or an explicit intent, waits with
 * settle, then checks views, private fields read by reflection, the server store and the next
 * intent the screen started. enterRoom fills the shared static fields roomCtl and roomService, and
 * room tests later drive the same controller through pause, stop, restart or destroy. The static
 * helpers below are the building blocks all tests use.
 */
package com.branovia.m.cet.live;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.BroadcastDetailAty;
import com.branovia.m.cet.broadcast.DirectseedingAty;
import com.branovia.m.cet.broadcast.DirectseedingVoteAty;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
import com.branovia.m.cet.broadcast.rtlib.LibActivity;
import com.branovia.m.cet.broadcast.rtlib.LibMainActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.LiveDetailPageActivity;
import com.branovia.m.cet.module.module.ondemand.ui.LiveDetailFreeVideoActivity;
import com.branovia.m.cet.pay.OrderAty;
import com.gensee.callback.IVoteCallBack;
import com.gensee.vote.VoteAnswer;
import com.gensee.vote.VoteGroup;
import com.gensee.vote.VoteQuestion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import static com.branovia.m.cet.LaunchApp.settle;
import static com.branovia.m.cet.LaunchApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live part: live index, live detail (sign-up, buy, trial), the live room, replays and IM. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    /**
     * Base of every request address; several assertions compare intent extras against strings
     * built from it, so those expectations change with it.
     */
    static final String API = "https://v.app.example";

    @Before
    public void server() {
        // Reset runs before every test so store edits made by one test (a price, spent coins,
        // claimed check-ins or draws) do not reach the next.
        stubserver.StubServer.ensureStarted();
        stubserver.StubServer.reset();
        // Code that asks Settings.canDrawOverlays sees the permission as granted, which lets the
        // room's floating window appear in these tests.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Signs in as the demo user (the server's U cookie lands in the app's cookie store). */
    static void login() throws Exception {
        // Uses java.net directly rather than any app screen, so the sign-in happens before the
        // screen under test is created.
        HttpURLConnection c = (HttpURLConnection) new URL(API + "/login/login?username=demo&password=123456").openConnection();
        try (InputStream in = c.getInputStream()) {
            // The body is read to the end so the response is fully received before the caller goes
            // on.
            in.readAllBytes();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The activity class is looked up from the intent's component name, so the intent must be
        // explicit; setup() takes it through create, start and resume before settle lets queued
        // work and network replies finish.
        T a = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        settle(2500);
        return a;
    }

    /**
     * Builds the same InitInfo the app's router takes, so productType picks the screen: in these
     * tests "3003" gives the live index, "239" a replay and "231" the live room.
     */
    static <T extends Activity> T route(String type, String url) throws Exception {
        PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
        info.productType = type;
        info.title = "直播课";
        info.url = url;
        return start(PageIndexUtils.getIntent(info));
    }

    /**
     * Depth first, each TextView adds its text plus a newline and its children are not searched; a
     * two-row group with "A" and "B" gives "A\nB\n", and a view that is neither a TextView nor a
     * group gives "".
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Walks from the runtime class up through its superclasses, so private fields a subclass
     * inherits are found; the nearest declaration wins if a name is shadowed, and
     * NoSuchFieldException comes only after Object has been searched.
     */
    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        throw new NoSuchFieldException(name);
    }

    /**
     * Unlike field, looks only at the object's own class, so a field declared in a superclass
     * throws NoSuchFieldException here.
     */
    static void set(Object o, String name, Object value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    static Intent next(Activity a) {
        // Robolectric pops the intent from the shadow's queue, so two calls in a row return two
        // different starts, and a screen that started nothing fails the assertion.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("a screen was started", i);
        return i;
    }

    @Test
    public void liveIndexListsClassesAndOpensDetail() throws Exception {
        // Grade cet4 must yield exactly two class rows, the first of which is live l41.
        Activity a = route("3003", API + "/apilive/list?grade=cet4");
        ViewGroup list = a.findViewById(R.id.broadcastDataLL);
        assertEquals(2, list.getChildCount());
        assertTrue(texts(list).contains("四级听力提分直播"));
        // Clicking the first row must open the new detail page with that class's room address in
        // the "url" extra.
        list.getChildAt(0).performClick();
        Intent i = next(a);
        assertEquals(LiveDetailPageActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(API + "/apilive/room?id=l41", i.getStringExtra("url"));
    }

    @Test
    public void liveDetailSignsUpThenEntersTheRoom() throws Exception {
        // Signed in first, since the sign-up that follows changes the signed-in user's state on
        // the server.
        login();
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), LiveDetailPageActivity.class).putExtra("url", API + "/apilive/room?id=l42"));
        assertEquals("四级阅读技巧公开课", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        String shown = texts(a.getWindow().getDecorView());
        assertTrue("tabs and the teacher tab: " + shown, shown.contains("课程介绍") && shown.contains("讲师介绍") && shown.contains("阅读名师，多年四六级教学经验"));
        assertTrue("the catalogue (the class on now has its button), notes and questions: " + shown, shown.contains("课程目录") && shown.contains("四级听力提分直播")
                && shown.contains("进入直播") && shown.contains("课堂讲义") && shown.contains("怎样进入直播间？") && shown.contains("免费报名后即可进入直播间"));
        // bindLearn is the detail page's main button, handed to the helper that the old detail
        // page test shares.
        signsUpThenEntersRoom42(a, a.findViewById(R.id.bindLearn));
    }

    /** The free class's button signs up, then enters its room. */
    private static void signsUpThenEntersRoom42(Activity a, TextView btn) throws Exception {
        // The button's label follows the server's state: before sign-up it offers free sign-up,
        // after the sign-up round trip (settle 2500) it offers entry, and the second tap starts
        // the room screen with the class's room number.
        assertEquals("免费报名", btn.getText().toString());
        tap(btn);
        settle(2500);
        assertEquals("进入直播", btn.getText().toString());
        tap(btn);
        Intent i = next(a);
        assertEquals(DirectseedingAty.class.getName(), i.getComponent().getClassName());
        assertEquals("room42", i.getStringExtra("roomnumber"));
    }

    @Test
    public void liveDetailBuysAndPlaysTheTrial() throws Exception {
        // Store is reached by reflection: get() returns the singleton and find(collection, id)
        // returns l42's JSON record, which gains a price of 99 before the page loads.
        login();
        // a paid class (the stand-in's classes are all free): the store's record of l42 gets a price until reset
        Class<?> store = Class.forName("stubserver.Store");
        java.lang.reflect.Method get = store.getDeclaredMethod("get"), find = store.getDeclaredMethod("find", String.class, String.class);
        get.setAccessible(true);
        find.setAccessible(true);
        ((com.google.gson.JsonObject) find.invoke(get.invoke(null), "lives", "l42")).addProperty("price", "99");
        // The page must be created while the price is set so it loads as a paid class.
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), LiveDetailPageActivity.class).putExtra("url", API + "/apilive/room?id=l42"));
        // Resetting after the load restores the store while the page keeps what it already
        // rendered.
        stubserver.StubServer.reset();
        // callPhone is the buy button on this page; its order screen gets a "buyurl" built from
        // the product id.
        tap(a.findViewById(R.id.callPhone));
        Intent i = next(a);
        assertEquals(OrderAty.class.getName(), i.getComponent().getClassName());
        assertEquals(API + "/apitrade/confirm?product_id=l42", i.getStringExtra("buyurl"));
        // rl_listening opens the trial player, whose "videoPath" must end in l42's trial file.
        tap(a.findViewById(R.id.rl_listening));
        i = next(a);
        assertEquals(LiveDetailFreeVideoActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getStringExtra("videoPath").endsWith("trial_l42.mp4"));
    }

    /**
     * Set by each enterRoom call and overwritten by the next one; tests use roomCtl to move the
     * room through its lifecycle and roomService to reach its floating window.
     */
    static ActivityController<DirectseedingAty> roomCtl;
    static DirectSeedingService roomService;

    /** Enters live class l41's room by its route, with the floating-window service the room binds. */
    static DirectseedingAty enterRoom() throws Exception {
        return enterRoom("l41");
    }

    static DirectseedingAty enterRoom(String live) throws Exception {
        login();
        Application app = RuntimeEnvironment.getApplication();
        // The room asks for audio recording; granting it up front keeps a permission prompt out of
        // the way.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not start bound services by itself, so the service is built here and
        // its binder registered for its ComponentName; the room's bindService then connects to
        // this very instance.
        roomService = Robolectric.buildService(DirectSeedingService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DirectSeedingService.class), roomService.onBind(null));
        PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
        info.productType = "231";
        info.url = API + "/apilive/room?id=" + live;
        // setup() leaves the room resumed, and the controller is kept so tests can pause, stop,
        // restart or destroy it later.
        roomCtl = Robolectric.buildActivity(DirectseedingAty.class, PageIndexUtils.getIntent(info)).setup();
        settle(2500);
        return roomCtl.get();
    }

    /** A field of the server stand-in's store. */
    @SuppressWarnings("unchecked")
    static <T> T store(String name) throws Exception {
        // The unchecked cast means a wrong type for T fails only where the caller uses the value,
        // with a ClassCastException.
        java.lang.reflect.Method get = Class.forName("stubserver.Store").getDeclaredMethod("get");
        get.setAccessible(true);
        return (T) field(get.invoke(null), name);
    }

    @SuppressWarnings("unchecked")
    static int coins() throws Exception {
        // Takes the first user in the store as the signed-in one; the gift test expects 120 before
        // the gift and 110 after.
        return ((java.util.List<com.google.gson.JsonObject>) store("users")).get(0).get("coin").getAsInt();
    }

    /**
     * Scans every adapter item, not only the rows on screen; String.valueOf turns a null message
     * into "null" instead of throwing, and an item that is not an AbsChatMessage throws
     * ClassCastException.
     */
    static boolean chatHas(DirectseedingAty room, String text) {
        ListView chat = room.findViewById(R.id.directseeding_lv_chat);
        boolean shown = false;
        for (int k = 0; k < chat.getAdapter().getCount(); k++) shown |= String.valueOf(((com.branovia.m.cet.broadcast.rtrdemo.chat.AbsChatMessage) chat.getAdapter().getItem(k)).getMsg()).contains(text);
        return shown;
    }

    @Test
    public void liveRoomJoinsChatsHandsUpAndVotes() throws Exception {
        DirectseedingAty room = enterRoom();
        assertTrue(texts(room.getWindow().getDecorView()).contains("四级听力提分直播"));

        ((TextView) room.findViewById(R.id.chat_edittext)).setText("老师好 hello");
        tap(room.findViewById(R.id.iv_send_msg));
        settle(500);
        assertTrue("sent message in the chat list", chatHas(room, "老师好 hello"));

        tap((View) field(field(roomService, "floatWindow"), "mContentView"));   // a touch on the video shows its controls
        // The hand-up control is tapped after the video controls are shown; afterwards handState
        // must read 1.
        tap((View) field(room, "handUpTextView"));
        settle(500);
        assertEquals(1, field(room, "handState"));

        // One question with two answers, their texts set through set() on each object's own class.
        VoteGroup vote = new VoteGroup();
        VoteQuestion q = new VoteQuestion();
        set(q, "m_strText", "Which is right?");
        for (String t : new String[]{"A one", "B two"}) {
            VoteAnswer an = new VoteAnswer();
            set(an, "m_strText", t);
            q.getM_answers().add(an);
        }
        vote.getM_questions().add(q);
        ((IVoteCallBack) field(room, "voteCallBack")).onVotePublish(vote);
        Intent vi = next(room);
        assertEquals(DirectseedingVoteAty.class.getName(), vi.getComponent().getClassName());
        DirectseedingVoteAty voteAty = Robolectric.buildActivity(DirectseedingVoteAty.class, vi).setup().get();
        ListView answers = voteAty.findViewById(R.id.lvAnswers);
        // Clicks the second row (position 1, id 1); choosing an answer must finish the vote
        // screen.
        answers.performItemClick(answers.getChildAt(1), 1, 1);
        assertTrue(voteAty.isFinishing());
        // Robolectric does not pass results between activities it built apart, so receiveResult
        // hands the vote screen's result code and the original intent to the room.
        shadowOf(room).receiveResult(vi, shadowOf(voteAty).getResultCode(), null);
        settle(300);
        // The check reads the same VoteQuestion instance passed to the callback, so the room must
        // have marked the answer on that object.
        assertTrue("second answer submitted", q.getM_answers().get(1).isM_bChoose());
    }

    @Test
    public void liveRoomShowsWhoIsOnlineAndSendsAGift() throws Exception {
        DirectseedingAty room = enterRoom();
        // only the demo user's room polls this live
        assertEquals("1人在线", ((TextView) field(room, "onLineCount")).getText().toString());
        assertEquals(1, ((RecyclerView) field(room, "avatarList")).getAdapter().getItemCount());

        // The gift entry sits in the more-operations popup, which opens the gift panel held in the
        // field named window.
        tap(room.findViewById(R.id.tv_more));
        ((PopupWindow) field(room, "moreOperationsPopupWindow")).getContentView().findViewById(R.id.iv_gift).performClick();
        PopupWindow panel = (PopupWindow) field(room, "window");
        assertTrue(panel.isShowing());
        assertTrue(texts(panel.getContentView()).contains("我的贵学币：120"));
        GridView grid = panel.getContentView().findViewById(R.id.gv_gift);
        assertEquals(2, grid.getAdapter().getCount());
        // Gift 0 costs 10 coins: the balance goes 120 − 10 = 110 in the store, the panel closes
        // and tv_gift shows the gift's name.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        settle(1000);
        assertEquals("the flower cost 10 coins", 110, coins());
        assertTrue(!panel.isShowing());
        assertEquals("鲜花", ((TextView) field(room, "tv_gift")).getText().toString());
    }

    @Test
    public void liveRoomChecksInAfterSharingTheScreenshot() throws Exception {
        DirectseedingAty room = enterRoom();
        // tv_sign opens the check-in popup; sharing to the moments target leaves the screen for a
        // share sheet.
        tap(room.findViewById(R.id.tv_sign));
        settle(500);
        PopupWindow punch = (PopupWindow) field(room, "clockInWindow");
        assertTrue(punch.isShowing());
        punch.getContentView().findViewById(R.id.punch_wechat_moment).performClick();
        settle(1000);
        roomCtl.pause().resume(); // back from the share sheet
        settle(1000);
        // After returning, the label shows one check-in and the server has recorded "checkin:l41"
        // for user 10001.
        assertEquals("已打卡1次", ((TextView) room.findViewById(R.id.tv_sign)).getText().toString());
        assertTrue(((java.util.Map<Integer, java.util.Set<String>>) store("claimed")).get(10001).contains("checkin:l41"));
    }

    /** The phone's media store, as far as the screenshot watcher reads it: one screenshot just taken. */
    public static class MediaStoreProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Selection and sort are ignored and every query answers with the same single row; the
         * row's two values must match the projection's column count, or MatrixCursor throws
         * IllegalArgumentException.
         */
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(p);
            // The time column holds the current time at each query.
            c.addRow(new Object[]{"/sdcard/Pictures/Screenshots/Screenshot_1.png", System.currentTimeMillis()});
            return c;
        }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void screenshotInTheRoomOffersToShareIt() throws Exception {
        DirectseedingAty room = enterRoom();
        // Read access to images is granted after entering the room, before the change notification
        // arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // "media" is the MediaStore authority, so queries for EXTERNAL_CONTENT_URI reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Notifying the images address wakes observers registered on it; settle then gives the
        // room time to query and open its share dialog.
        room.getContentResolver().notifyChange(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        settle(2500);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof com.branovia.m.cet.broadcast.live.ScreenShareDialog && share.isShowing());
    }

    /** 分享到微信 from the screenshot dialog hands the chat app a content address it may read (a file address throws from Android 7 on). */
    @Test
    public void screenshotShareHandsTheChatAppAContentAddress() throws Exception {
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installs a package record under the chat app's package name, so a package manager lookup
        // for it succeeds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // A bare Activity hosts the dialog, so the test needs no room or server.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        com.branovia.m.cet.broadcast.live.ScreenShareDialog share = new com.branovia.m.cet.broadcast.live.ScreenShareDialog(a);
        share.show();
        // The path lies in the app's external cache directory.
        share.setScreenShotPath(new java.io.File(a.getExternalCacheDir(), "Screenshot_1.png").getPath());
        settle(500);
        tap(share.findViewById(R.id.tv_share_wechat));
        Intent sent = next(a);
        // The stream extra must use the content scheme and carry a read grant.
        assertEquals("content", ((android.net.Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertTrue("the chat app may read it", (sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The room's notice line passes over a push with no text and shows the next one. */
    @Test
    public void noticeLineGoesOnPastAPushWithNoText() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        com.branovia.m.cet.broadcast.BroadcastNoticeView notice = new com.branovia.m.cet.broadcast.BroadcastNoticeView(a);
        a.setContentView(notice);
        // "{}" gives a PushBean with every field at its default, so the first push has no content.
        notice.insertPush(new com.google.gson.Gson().fromJson("{}", com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.PushBean.class));
        notice.insertPush(new com.google.gson.Gson().fromJson("{\"content\":\"会员限时优惠\"}", com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.PushBean.class));
        // 3000 ms lets the notice line move past the empty push to the second one.
        settle(3000);
        assertEquals("会员限时优惠", ((TextView) notice.findViewById(R.id.tv_broadcast_content)).getText().toString());
    }

    @Test
    public void quickPhraseGoesToTheChat() throws Exception {
        DirectseedingAty room = enterRoom();
        tap(room.findViewById(R.id.tv_quick_input));
        // The quick-input dialog must list exactly two phrases in this order; tapping the second
        // posts it to the chat.
        ViewGroup flow = ((Dialog) field(room, "quickInputDialog")).findViewById(R.id.flow_quick_input);
        assertEquals("老师好\n听懂了\n", texts(flow));
        tap(flow.getChildAt(1));
        settle(500);
        assertTrue(chatHas(room, "听懂了"));
    }

    @Test
    public void lineSwitchMovesTheRoomToTheChosenLine() throws Exception {
        DirectseedingAty room = enterRoom();
        TextView button = (TextView) field(room, "toggleIdcButton");
        tap((View) field(field(roomService, "floatWindow"), "mContentView"));   // a touch on the video shows its controls
        // Before switching, the button shows its default label.
        assertEquals("切换线路", button.getText().toString());
        tap(button);
        settle(300);
        RecyclerView lines = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_idc);
        // The line dialog lists two lines; picking the second must relabel the button with that
        // line's name and move the SDK's current IDC to "backup".
        assertEquals(2, lines.getAdapter().getItemCount());
        tap(lines.getChildAt(1).findViewById(R.id.tv_idc_name));
        settle(300);
        assertEquals("Backup line", button.getText().toString());
        assertEquals("backup", ((com.gensee.room.RtSdk) field(room, "mRtSdk")).getCurIDC());
    }

    @Test
    public void memberOfferOpensTheMemberPage() throws Exception {
        DirectseedingAty room = enterRoom();
        // The member offer's bottom float is visible on entry; tapping its animation view opens
        // the member dialog, whose submit button starts the member product screen.
        assertEquals(View.VISIBLE, room.findViewById(R.id.cl_bottom_float).getVisibility());
        tap(room.findViewById(R.id.lav_bottom_float));
        Dialog offer = (Dialog) field(room, "bottomMemberDialog");
        assertTrue(offer.isShowing() && texts(offer.getWindow().getDecorView()).contains("开通会员，直播回放全部免费看"));
        offer.findViewById(R.id.tv_submit).performClick();
        assertEquals("com.branovia.m.cet.module.module.member.ProductTypeActivity", next(room).getComponent().getClassName());
    }

    @Test
    public void lotteryDrawsAndShowsTheResult() throws Exception {
        // l41's draw begins at the first poll that finds it; a user who enters is offered it within seconds, by the room's own polls
        DirectseedingAty room = enterRoom();
        // 3000 ms of the room's own polling is enough for the draw dialog to be offered.
        settle(3000);
        Dialog draw = (Dialog) field(room, "luckDrawDialog");
        assertTrue("draw offered", draw != null && draw.isShowing());
        com.branovia.im.model.GXIMServerMsg refresh = new com.branovia.im.model.GXIMServerMsg();
        refresh.setCall("1001"); // the server's "live changed" push: the room asks again who is online and what is on
        // Before drawing, the dialog shows its draw label; tapping draw and waiting 3500 ms must
        // show a win, its prize and "lottery:l41" claimed for user 10001.
        assertEquals("立即抽奖", ((TextView) draw.findViewById(R.id.tv_button)).getText().toString());
        tap(draw.findViewById(R.id.luck_draw_button));
        settle(3500);
        assertEquals("恭喜中奖", ((TextView) draw.findViewById(R.id.tv_result_title)).getText().toString());
        assertEquals("四级词汇书 1 份", ((TextView) draw.findViewById(R.id.tv_result_intro)).getText().toString());
        assertTrue(((java.util.Map<Integer, java.util.Set<String>>) store("claimed")).get(10001).contains("lottery:l41"));
        // the next poll brings the same draw: the result stays
        room.onReceiveIMMsg(refresh, true);
        settle(1000);
        assertTrue(draw.isShowing());
        assertEquals("恭喜中奖", ((TextView) draw.findViewById(R.id.tv_result_title)).getText().toString());
        // back in the room later, the draw's pendant shows the user's result, not a second draw
        roomCtl.pause().stop().destroy();
        // A fresh enterRoom replaces roomCtl and roomService with new instances.
        room = enterRoom();
        room.onReceiveIMMsg(refresh, true);
        settle(1000);
        // The bottom float for the draw opens the dialog again, now with the result section
        // visible.
        tap(room.findViewById(R.id.cl_bottom_float_luck_draw));
        draw = (Dialog) field(room, "luckDrawDialog");
        assertTrue(draw.isShowing());
        assertEquals("恭喜中奖", ((TextView) draw.findViewById(R.id.tv_result_title)).getText().toString());
        assertEquals(View.VISIBLE, draw.findViewById(R.id.result_content).getVisibility());
        // LuckDrawManager.INSTANCE outlives the destroyed rooms, so its state is cleared before
        // the l42 room is entered.
        com.branovia.m.cet.broadcast.LuckDrawManager.INSTANCE.reset();
        // a room with no draw shows no draw pendant
        roomCtl.pause().stop().destroy();
        room = enterRoom("l42");
        settle(3000);
        // l42 has no draw, so its draw float must not be shown even after 3000 ms of polling.
        assertTrue("no draw pendant", !room.findViewById(R.id.cl_bottom_float_luck_draw).isShown());
    }

    @Test
    public void leavingAsksForFeedbackAndSendsIt() throws Exception {
        DirectseedingAty room = enterRoom();
        // The back key is sent straight to onKeyDown; instead of closing, the room must show its
        // feedback dialog.
        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(((Dialog) field(room, "feedbackDialog")).isShowing());
        assertTrue(texts((View) field(room, "feedbackView")).contains("本节直播课怎么样？"));
        ((ViewGroup) field(room, "flowLayout")).getChildAt(1).performClick();
        ((RadioGroup) field(room, "feedbackGroup")).check(R.id.save_button);
        settle(1000);
        assertTrue(room.isFinishing());
        // The newest stored feedback must carry the tag picked above.
        java.util.List<com.google.gson.JsonObject> sent = store("feedbacks");
        assertEquals("声音卡顿", sent.get(sent.size() - 1).get("tag").getAsString());
    }

    @Test
    public void leftRoomStaysInAMiniWindowThatBringsItBack() throws Exception {
        DirectseedingAty room = enterRoom();
        assertTrue(roomService.isShowing());
        // Pausing and stopping the room shrinks the service's window to mini mode instead of
        // closing it.
        roomCtl.pause().stop();
        assertTrue("mini window", roomService.isLeaveRoom());
        View win = (View) field(field(roomService, "floatWindow"), "mContentView");
        // A down and an up at (10, 10), 50 ms apart, make one tap on the mini window.
        long t = SystemClock.uptimeMillis();
        win.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        win.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The start is read from the application's shadow, since the service, not the room, starts
        // the room again.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DirectseedingAty.class.getName(), i.getComponent().getClassName());
        // Restarting and resuming the room returns the window to full size.
        roomCtl.restart().resume();
        assertTrue("full size again", !roomService.isLeaveRoom());
    }

    @Test
    public void oldLiveDetailSignsUpThenEntersTheRoom() throws Exception {
        login();
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), BroadcastDetailAty.class).putExtra("url", API + "/apilive/room?id=l42"));
        assertEquals("四级阅读技巧公开课", ((TextView) a.findViewById(R.id.generalaty_middle)).getText().toString());
        // The old detail page shows the same class under its own title and button ids, and its
        // button must behave as the new page's does.
        signsUpThenEntersRoom42(a, a.findViewById(R.id.broadcast_tv_broadcast));
    }

    @Test
    public void sdkSampleScreensShowTheirPage() {
        // Each SDK sample screen must show exactly one text and nothing more.
        for (Class<? extends Activity> c : java.util.List.of(LibActivity.class, LibMainActivity.class))
            assertEquals("直播\n", texts(Robolectric.buildActivity(c).setup().get().findViewById(android.R.id.content)));
    }

    /** An ended live (l61): the live index's row, its detail page's 看回放 (route 3102), the replays listed, one opened. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void replayListOpensTheReplay() throws Exception {
        // Chain: cet6's first row is ended live l61, its detail button offers a replay, that opens
        // the replay list, and the first listed replay opens the playback screen for l61.
        login();
        Activity index = route("3003", API + "/apilive/list?grade=cet6");
        tap(((ViewGroup) index.findViewById(R.id.broadcastDataLL)).getChildAt(0));
        Activity detail = start(next(index));
        TextView replays = detail.findViewById(R.id.bindLearn);
        assertEquals("看回放", replays.getText().toString());
        tap(replays);
        Activity a = start(next(detail));
        ListView list = a.findViewById(R.id.clv_course);
        assertTrue(texts(list), texts(list).contains("六级写作高分直播"));
        // The first row's intro shows the replay's length in minutes.
        assertEquals("the replay's length", "90分钟", ((TextView) list.getChildAt(0).findViewById(R.id.tv_intro)).getText().toString());
        tap(list.getChildAt(0));
        Intent i = next(a);
        assertEquals("com.branovia.m.cet.broadcast.playback.LivePlayBackAty", i.getComponent().getClassName());
        assertEquals(API + "/apilive/playback?id=l61", i.getStringExtra("url"));
    }

    @Test
    public void replayOffersMembershipOrPlaysForMembers() throws Exception {
        // No sign-in here: the l41 replay shows the membership offer, and its buy button opens the
        // member product screen.
        Activity a = route("239", API + "/apilive/playback?id=l41");
        assertTrue(texts(a.getWindow().getDecorView()).contains("开通会员看完整回放"));
        tap(a.findViewById(R.id.tv_buy));
        assertEquals("com.branovia.m.cet.module.module.member.ProductTypeActivity", next(a).getComponent().getClassName());

        // Signs in as the vip6 account; closing the stream is enough for the request to complete.
        HttpURLConnection c = (HttpURLConnection) new URL(API + "/login/login?username=vip6&password=654321").openConnection();
        c.getInputStream().close();
        a = route("239", API + "/apilive/playback?id=l61");
        // For the member the buy bar is gone and the player field's state must be 1 or 2.
        assertEquals(View.GONE, a.findViewById(R.id.ll_buy).getVisibility());
        int state = (int) field(field(a, "gxVod"), "state");
        assertTrue("member's replay plays, state " + state, state == 1 || state == 2);
    }

    @Test
    public void imBannerAndRouteArriveOverTheSocket() throws Exception {
        login();
        Activity a = route("3003", API + "/apilive/list?grade=cet4");
        // the screen binds GXIMService on resume; the host creates the started service
        Robolectric.buildService(com.branovia.im.service.GXIMService.class).create().startCommand(0, 1);
        int n = 0;
        // The loop tries up to 40 times, 250 ms apart (about 10 seconds), and stops once push
        // reports at least one receiver, which shows the IM socket is connected.
        for (int k = 0; k < 40 && n == 0; k++) {
            settle(250);
            n = stubserver.StubServer.push("1002", "{\"title\":\"开课提醒\",\"content\":\"直播马上开始\",\"product_type\":\"3003\",\"url\":\"\","
                    + "\"ext\":{\"name\":\"直播课\",\"date\":\"刚刚\",\"time\":\"5\",\"button_name\":\"去看看\"}}");
        }
        assertTrue("IM socket connected", n > 0);
        settle(1000);
        View banner = (View) field(a, "innerNotificationView");
        // The banner must be attached straight to the decor view and carry the pushed content.
        assertTrue("banner shown", banner != null && banner.getParent() == a.getWindow().getDecorView() && texts(banner).contains("直播马上开始"));
        // A "1003" push carrying product type 239 and a replay address must make the screen route
        // to the playback screen.
        stubserver.StubServer.push("1003", "{\"product_type\":\"239\",\"url\":\"" + API + "/apilive/playback?id=l41\"}");
        settle(1500);
        Intent i = next(a);
        assertEquals("com.branovia.m.cet.broadcast.playback.LivePlayBackAty", i.getComponent().getClassName());
    }
}
