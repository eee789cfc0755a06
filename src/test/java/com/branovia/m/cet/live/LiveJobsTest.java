package com.branovia.m.cet.live;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.DirectseedingAty;
import com.branovia.m.cet.broadcast.DirectseedingVoteAty;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live part: live index, live detail (sign-up, buy, trial), the live room, replays and IM. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    static final String API = "https://v.app.example";

    @Before
    public void server() {
        stubserver.StubServer.ensureStarted();
        stubserver.StubServer.reset();
        ShadowSettings.setCanDrawOverlays(true);
    }

    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Signs in as the demo user (the server's U cookie lands in the app's cookie store). */
    static void login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(API + "/login/login?username=demo&password=123456").openConnection();
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        T a = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        settle(2500);
        return a;
    }

    static <T extends Activity> T route(String type, String url) throws Exception {
        PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
        info.productType = type;
        info.title = "直播课";
        info.url = url;
        return start(PageIndexUtils.getIntent(info));
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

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

    static void set(Object o, String name, Object value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("a screen was started", i);
        return i;
    }

    @Test
    public void liveIndexListsClassesAndOpensDetail() throws Exception {
        Activity a = route("3003", API + "/apilive/list?grade=cet4");
        ViewGroup list = a.findViewById(R.id.broadcastDataLL);
        assertEquals(2, list.getChildCount());
        assertTrue(texts(list).contains("四级听力提分直播"));
        list.getChildAt(0).performClick();
        Intent i = next(a);
        assertEquals(LiveDetailPageActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(API + "/apilive/room?id=l41", i.getStringExtra("url"));
    }

    @Test
    public void liveDetailSignsUpThenEntersTheRoom() throws Exception {
        login();
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), LiveDetailPageActivity.class).putExtra("url", API + "/apilive/room?id=l42"));
        assertEquals("四级阅读技巧公开课", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        String shown = texts(a.getWindow().getDecorView());
        assertTrue("tabs and the teacher tab: " + shown, shown.contains("课程介绍") && shown.contains("讲师介绍") && shown.contains("阅读名师，多年四六级教学经验"));
        TextView btn = a.findViewById(R.id.bindLearn);
        assertEquals("免费报名", btn.getText().toString());
        btn.performClick();
        settle(2500);
        assertEquals("进入直播", btn.getText().toString());
        btn.performClick();
        Intent i = next(a);
        assertEquals(DirectseedingAty.class.getName(), i.getComponent().getClassName());
        assertEquals("room42", i.getStringExtra("roomnumber"));
    }

    @Test
    public void liveDetailBuysAndPlaysTheTrial() throws Exception {
        login();
        // a paid class (the stand-in's classes are all free): the store's record of l42 gets a price until reset
        Class<?> store = Class.forName("stubserver.Store");
        java.lang.reflect.Method get = store.getDeclaredMethod("get"), find = store.getDeclaredMethod("find", String.class, String.class);
        get.setAccessible(true);
        find.setAccessible(true);
        ((com.google.gson.JsonObject) find.invoke(get.invoke(null), "lives", "l42")).addProperty("price", "99");
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), LiveDetailPageActivity.class).putExtra("url", API + "/apilive/room?id=l42"));
        stubserver.StubServer.reset();
        a.findViewById(R.id.callPhone).performClick();
        Intent i = next(a);
        assertEquals(OrderAty.class.getName(), i.getComponent().getClassName());
        assertEquals(API + "/apitrade/confirm?product_id=l42", i.getStringExtra("buyurl"));
        a.findViewById(R.id.rl_listening).performClick();
        i = next(a);
        assertEquals(LiveDetailFreeVideoActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getStringExtra("videoPath").endsWith("trial_l42.mp4"));
    }

    @Test
    public void liveRoomJoinsChatsHandsUpAndVotes() throws Exception {
        login();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DirectSeedingService service = Robolectric.buildService(DirectSeedingService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DirectSeedingService.class), service.onBind(null));
        DirectseedingAty room = route("231", API + "/apilive/room?id=l41");
        assertTrue(texts(room.getWindow().getDecorView()).contains("四级听力提分直播"));

        ((TextView) room.findViewById(R.id.chat_edittext)).setText("老师好 hello");
        room.findViewById(R.id.iv_send_msg).performClick();
        settle(500);
        ListView chat = room.findViewById(R.id.directseeding_lv_chat);
        boolean shown = false;
        for (int k = 0; k < chat.getAdapter().getCount(); k++) shown |= String.valueOf(((com.branovia.m.cet.broadcast.rtrdemo.chat.AbsChatMessage) chat.getAdapter().getItem(k)).getMsg()).contains("老师好 hello");
        assertTrue("sent message in the chat list", shown);

        ((View) field(room, "handUpTextView")).performClick();
        settle(500);
        assertEquals(1, field(room, "handState"));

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
        answers.performItemClick(answers.getChildAt(1), 1, 1);
        assertTrue(voteAty.isFinishing());
        shadowOf(room).receiveResult(vi, shadowOf(voteAty).getResultCode(), null);
        settle(300);
        assertTrue("second answer submitted", q.getM_answers().get(1).isM_bChoose());
    }

    @Test
    public void replayListOpensTheReplay() throws Exception {
        Activity a = route("3102", API + "/apilive/record?id=l41");
        ListView list = a.findViewById(R.id.clv_course);
        assertTrue(texts(a.getWindow().getDecorView()).contains("四级听力提分直播"));
        list.performItemClick(null, 0, 0);
        Intent i = next(a);
        assertEquals("com.branovia.m.cet.broadcast.playback.LivePlayBackAty", i.getComponent().getClassName());
        assertEquals(API + "/apilive/playback?id=l41", i.getStringExtra("url"));
    }

    @Test
    public void replayOffersMembershipOrPlaysForMembers() throws Exception {
        Activity a = route("239", API + "/apilive/playback?id=l41");
        assertTrue(texts(a.getWindow().getDecorView()).contains("开通会员看完整回放"));
        a.findViewById(R.id.ll_buy).performClick();
        assertEquals("com.branovia.m.cet.module.module.member.ProductTypeActivity", next(a).getComponent().getClassName());

        HttpURLConnection c = (HttpURLConnection) new URL(API + "/login/login?username=vip6&password=654321").openConnection();
        c.getInputStream().close();
        a = route("239", API + "/apilive/playback?id=l61");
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
        for (int k = 0; k < 40 && n == 0; k++) {
            settle(250);
            n = stubserver.StubServer.push("1002", "{\"title\":\"开课提醒\",\"content\":\"直播马上开始\",\"product_type\":\"3003\",\"url\":\"\","
                    + "\"ext\":{\"name\":\"直播课\",\"date\":\"刚刚\",\"time\":\"5\",\"button_name\":\"去看看\"}}");
        }
        assertTrue("IM socket connected", n > 0);
        settle(1000);
        View banner = (View) field(a, "innerNotificationView");
        assertTrue("banner shown", banner != null && banner.getParent() == a.getWindow().getDecorView() && texts(banner).contains("直播马上开始"));
        stubserver.StubServer.push("1003", "{\"product_type\":\"239\",\"url\":\"" + API + "/apilive/playback?id=l41\"}");
        settle(1500);
        Intent i = next(a);
        assertEquals("com.branovia.m.cet.broadcast.playback.LivePlayBackAty", i.getComponent().getClassName());
    }
}
