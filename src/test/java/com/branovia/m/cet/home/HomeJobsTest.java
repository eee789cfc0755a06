package com.branovia.m.cet.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static com.branovia.m.cet.LaunchApp.settle;
import static com.branovia.m.cet.LaunchApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home part: the four tabs of HomeActivity and the screens around them, fed by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    static final String API = "https://v.app.example";

    @Before
    public void server() {
        stubserver.StubServer.ensureStarted();
        stubserver.StubServer.reset();
    }

    static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    static void login() throws Exception {
        get(API + "/login/login?username=demo&password=123456");
    }

    static Activity route(String type, String url) throws Exception {
        PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
        info.productType = type;
        info.url = url;
        return start(PageIndexUtils.getIntent(info));
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        settle(2500);
        return a;
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }

    static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    static HomeActivity home(int tab) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(2500);
        home.findViewById(tab).performClick();
        settle(2500);
        return home;
    }

    /** Learn: the cet4 blocks come from the server; the grade switch loads the cet6 ones and keeps the choice; each grade's gift banner brings its own popup. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // pictures drawn as a screen shows them
    public void learnTabSwitchesGrade() throws Exception {
        HomeActivity home = home(R.id.rbLearn);
        String t = texts(home);
        assertTrue(t, t.contains("四级精品课") && t.contains("真题解析"));
        // the header picture fills the 200 dp header, and a banner's picture its whole page
        View header = home.findViewById(R.id.background_view), bg = header.findViewById(R.id.iv_home_bg);
        assertTrue("header picture fills the header", bg.isShown() && bg.getWidth() == header.getWidth() && bg.getHeight() == header.getHeight());
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bannerView)).getChildAt(0);
        View page = pager.getChildAt(0), pic = page.findViewById(R.id.banner_image);
        assertTrue("banner picture fills its page", pic.isShown() && pic.getWidth() == pager.getWidth() && pic.getHeight() == page.getHeight());
        ((ViewGroup) home.findViewById(R.id.frv_function)).getChildAt(1).performClick();
        settle(1000);
        assertEquals(com.branovia.m.cet.module.module.maintab.homeread.HomeReadActivity.class.getName(), next(home));
        home.findViewById(R.id.tv_cet_6).performClick();
        settle(2500);
        t = texts(home);
        assertTrue(t, t.contains("六级精品课") && !t.contains("四级精品课"));
        assertEquals("cet6", SPU.getStringPreference(home, HomeActivity.Companion.getCET()));
        // the banners end with the grade's gift one: its tap brings the grade's popup, on the screen shown, with its own picture
        android.app.Dialog popup = giftPopup(home, "cet6");
        tap(popup.findViewById(R.id.image));
        assertEquals("https://v.cetapp.example/apicet/member?grade=cet6", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        HomeActivity again = home(R.id.rbLearn);
        again.findViewById(R.id.tv_cet_4).performClick();
        settle(2500);
        popup = giftPopup(again, "cet4");
        tap(popup.findViewById(R.id.image));
        assertEquals("https://v.app.example/apicet/papers?grade=cet4", shadowOf(again).getNextStartedActivity().getStringExtra("url"));
    }

    static android.app.Dialog giftPopup(HomeActivity home, String grade) throws Exception {
        androidx.viewpager.widget.ViewPager banner = (androidx.viewpager.widget.ViewPager) ((ViewGroup) home.findViewById(R.id.bannerView)).getChildAt(0);
        int shown = banner.getCurrentItem();
        for (int k = 0; k < 100 && banner.getCurrentItem() == shown; k++) settle(100);   // right after the banner turns a page by itself,
        banner.setCurrentItem(banner.getAdapter().getCount() - 1, false);                 // the user swipes on to the last
        settle(300);
        tap(banner);
        settle(1500);
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(grade + " popup shown", popup instanceof com.branovia.m.cet.global.view.ImageDialog && popup.isShowing());
        String img = new org.json.JSONObject(get(API + "/apihome/popup?grade=" + grade)).getJSONObject("extend").getJSONObject("pop1").getString("img");
        android.graphics.Bitmap own = android.graphics.BitmapFactory.decodeStream(new URL(img).openStream());
        View image = popup.findViewById(R.id.image);
        android.graphics.Bitmap seen = android.graphics.Bitmap.createBitmap(image.getWidth(), image.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        image.draw(new android.graphics.Canvas(seen));
        assertEquals(grade + " popup shows its own picture", Integer.toHexString(own.getPixel(0, 0)), Integer.toHexString(seen.getPixel(image.getWidth() / 2, image.getHeight() / 2)));
        return popup;
    }

    /** Course: the member page shows the server's royalty groups; in 六级, the ended live's row in 会员直播 opens its replay. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void courseTabShowsMemberPage() throws Exception {
        String t = texts(home(R.id.rbExpand));
        assertTrue(t, t.contains("会员课程") && t.contains("会员直播"));
        HomeActivity home = home(R.id.rbLearn);
        tap(home.findViewById(R.id.tv_cet_6));
        settle(2500);
        tap(home.findViewById(R.id.rbExpand));
        settle(2500);
        View row = row(home.getWindow().getDecorView(), "六级写作高分直播");
        assertNotNull(texts(home), row);
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);   // scrolled to, as a user does
        settle(300);
        tap(row);
        Intent replay = shadowOf(home).getNextStartedActivity();
        assertEquals(com.branovia.m.cet.broadcast.playback.LivePlayBackAty.class.getName(), replay.getComponent().getClassName());
        assertEquals(API + "/apilive/playback?id=l61", replay.getStringExtra("url"));
    }

    /** The clickable row (R.id.root) that shows the given title. */
    static View row(View v, String title) {
        if (v.getId() == R.id.root && v.isShown() && texts(v).contains(title)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), title);
            if (r != null) return r;
        }
        return null;
    }

    /** Expand: my courses page shows the recommended courses group; 我的缓存 opens the cache list; its member card (3005) switches to the member page. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void expandTabShowsCourses() throws Exception {
        HomeActivity home = home(R.id.rbCourse);
        String t = texts(home);
        assertTrue(t, t.contains("推荐课程") && t.contains("四级"));
        assertNotNull("the cache row shows its picture", ((android.widget.ImageView) home.findViewById(R.id.imgDown)).getDrawable());
        tap(home.findViewById(R.id.downLoadTV));
        assertEquals("我的缓存", ((TextView) home.findViewById(R.id.downLoadTV)).getText().toString());
        assertEquals(com.branovia.m.cet.download.video.VideoDownloadActivity.class.getName(), next(home));
        tap(home.findViewById(R.id.extraImage));
        settle(2500);
        assertEquals(R.id.rbExpand, home.getCheckId());
        t = texts(home);
        assertTrue(t, t.contains("会员课程"));
    }

    /** Mine: signed in, the header shows the nickname, the menu comes from the server and its type opens a screen. */
    @Test
    public void mineTabMenuOpensScreens() throws Exception {
        login();
        HomeActivity home = home(R.id.rbMine);
        String t = texts(home);
        assertTrue(t, t.contains("小贵同学") && t.contains("我的订单") && t.contains("签到"));
        android.widget.ListView lv = home.findViewById(R.id.myAty_lv);
        assertNotNull(lv);
        int pos = 0;
        while (lv.getAdapter().getItem(pos) == null) pos++;
        lv.performItemClick(null, pos, 0);
        assertEquals("com.branovia.m.cet.personal.MycourseAty", next(home));
        View sign = home.findViewById(R.id.stateButton);
        assertTrue("sign-in button shown", sign.isShown() && sign.getHeight() > 0);
        while (!sign.hasOnClickListeners()) sign = (View) sign.getParent();
        sign.performClick();
        settle(2000);
        assertTrue(get(API + "/apihome?grade=cet4").contains("今日已签到"));
        assertEquals("125 学币", ((TextView) home.findViewById(R.id.tv_coinnum)).getText().toString());
        // the sign-in share card: its 微信 word shares the card
        assertNotNull("the sign-in share shows its picture", ((android.widget.ImageView) home.findViewById(R.id.img_signin)).getDrawable());
        tap(home.findViewById(R.id.img_signin));
        androidx.fragment.app.DialogFragment card = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
        ViewGroup wechat = card.requireView().findViewById(R.id.punch_wechat);
        tap(wechat.getChildAt(0));
        java.util.List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogsForTag("ShareSDKStandIn");
        assertTrue(logs.get(logs.size() - 1).msg, logs.get(logs.size() - 1).msg.contains("platform=Wechat"));
    }

    /** Mine, signed out: the header picture shows and opens the login page. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void mineTabSignedOutHeaderOpensLogin() throws Exception {
        HomeActivity home = home(R.id.rbMine);
        assertNotNull("the header shows its picture", ((android.widget.ImageView) home.findViewById(R.id.img_bg)).getDrawable());
        tap(home.findViewById(R.id.img_bg));
        assertEquals(com.branovia.m.cet.module.account.login.LoginRegisterActivity.class.getName(), next(home));
    }

    /** Mine → 观看历史 for a user who has watched nothing: the screen says so. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void mineHistoryEmptySaysSo() throws Exception {
        login();
        HomeActivity home = home(R.id.rbMine);
        android.widget.ListView lv = home.findViewById(R.id.myAty_lv);
        View row = null;
        for (int i = 0; i < lv.getChildCount() && row == null; i++)
            if (texts(lv.getChildAt(i)).contains("观看历史")) row = lv.getChildAt(i);
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);   // scrolled to, as a user does
        settle(300);
        tap(row);
        Activity history = start(shadowOf(home).getNextStartedActivity());
        assertEquals(com.branovia.m.cet.personal.MyhistoryAty.class, history.getClass());
        String t = texts(history);
        assertTrue(t, t.contains("暂无播放记录"));
    }

    /** Route 3004 hosts the course page outside the tabs; its card opens route 3005, the member page. */
    @Test
    public void productTypeHostsMemberAndCourse() throws Exception {
        Activity course = route("3004", "");
        String t = texts(course);
        assertTrue(t, t.contains("推荐课程"));
        tap(course.findViewById(R.id.extraImage));
        t = texts(start(shadowOf(course).getNextStartedActivity()));
        assertTrue(t, t.contains("会员课程"));
    }

    /** Guide5: a signed-in user picks cet6; the grade is kept and home opens. */
    @Test
    public void guide5PicksGrade() throws Exception {
        login();
        Activity a = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.branovia.m.cet.module.module.customplan.Guide5Activity.class));
        a.findViewById(R.id.tv_cet6).performClick();
        assertEquals("cet6", SPU.getStringPreference(a, HomeActivity.Companion.getCET()));
        assertEquals(HomeActivity.class.getName(), next(a));
    }

    /** Route 249: the gift pack from the server; receiving it makes the server hold the claim. */
    @Test
    public void newcomerGiftListClaims() throws Exception {
        login();
        Activity a = route("249", "https://v.learnsite.example/apicet/giftdetail");
        String t = texts(a);
        assertTrue(t, t.contains("立即领取") && t.contains("四级高频词汇电子书") && !t.contains("六级作文模板"));   // the cet4 user's pack
        a.findViewById(R.id.tv_receive).performClick();
        settle(2000);
        assertTrue(get(API + "/apihome/mygift").contains("四级高频词汇电子书"));
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("claimed dialog shown", shown instanceof com.branovia.m.cet.module.module.newcomer.dialog.NewcomerGiftDialog && shown.isShowing());
        tap(shown.findViewById(R.id.iv_share_wechat));   // no WeChat here: the dialog stays and says so
        assertEquals("没有安装该应用", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(shown.findViewById(R.id.tvGoBuy));
        t = texts(start(shadowOf(a).getNextStartedActivity()));
        assertTrue(t, t.contains("我的礼包") && t.contains("四级高频词汇电子书") && !t.contains("六级作文模板"));
    }

    /** Route 241: my claimed gifts. */
    @Test
    public void newcomerMineListsGifts() throws Exception {
        login();
        get(API + "/apicet/giftreceive");
        String t = texts(route("241", "http://api.app.example/apihome/mygift"));
        assertTrue(t, t.contains("四级高频词汇电子书"));
    }

    /** Route 356 (logout) opens the newcomer guide; "look around" goes home. */
    @Test
    public void newcomerGuideLooksAround() throws Exception {
        Activity a = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.branovia.m.cet.module.module.newcomer.NewcomerGuideAty.class));
        a.findViewById(R.id.tv_skip).performClick();
        assertEquals(HomeActivity.class.getName(), next(a));
    }

    /** Route 3019: the skills hub lists the server's sections. */
    @Test
    public void homeReadShowsSkills() throws Exception {
        String t = texts(route("3019", API + "/apicet/homeread?grade=cet4"));
        assertTrue(t, t.contains("专项练习") && t.contains("技巧视频"));
    }

    /** Route 3011: the article list from the server; a signed-in tap opens the article page. */
    @Test
    public void articleListOpensArticle() throws Exception {
        login();
        Activity a = route("3011", API + "/apicet/articles?grade=cet4");
        String t = texts(a);
        assertTrue(t, t.contains("四级听力三步法"));
        ((ViewGroup) a.findViewById(R.id.articleDataLL)).getChildAt(0).performClick();
        assertEquals(com.branovia.m.cet.global.CommonWebViewAty.class.getName(), next(a));
    }

    /** Routes 3106 -> 3107: a plan card opens its detail; its 开始学习 starts that plan: the course page, and later the 拓展 tab, head with it. */
    @Test
    public void customPlanToDescToCourseTab() throws Exception {
        get(API + "/login/login?username=vip6&password=654321");   // a cet6 member: the course page heads with the member's plan
        SPU.setStringPreference(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.Companion.getCET(), "cet6");
        Activity a = route("3106", API + "/apicet/customplan?grade=cet6");
        com.yarolegovich.discretescrollview.DiscreteScrollView rv = a.findViewById(R.id.rvItem);
        assertTrue(rv.getChildCount() > 1);
        ViewGroup.LayoutParams card = rv.getChildAt(0).getLayoutParams();
        assertEquals("cards take the server's 300,400 image size", card.width * 400 / 300, card.height);
        int centre = rv.getCurrentItem();   // the centred card is the first plan, the card on its right the second
        for (String[] plan : new String[][]{{"0", "第一阶段：基础夯实", "基础计划"}, {"1", "第一阶段：真题精讲", "冲刺计划"}}) {
            tap(rv.findViewHolderForAdapterPosition(centre + Integer.parseInt(plan[0])).itemView.findViewById(R.id.imageView));
            Intent desc = shadowOf(a).getNextStartedActivity();
            assertEquals(com.branovia.m.cet.module.module.customplan.CustomPlanDescActivity.class.getName(), desc.getComponent().getClassName());
            Activity d = start(desc);
            String t = texts(d);
            assertTrue(t, t.contains("修改计划") && t.contains(plan[1]) && t.contains(plan[2]) && t.contains("六级冲刺班"));
            tap(d.findViewById(R.id.tvBottomGo));
            t = texts(start(shadowOf(d).getNextStartedActivity()));   // route 3004: the course page with the plan started
            assertTrue(t, t.contains(plan[1]) && t.contains("六级冲刺班"));
            tap(d.findViewById(R.id.tvTop));   // 修改计划: back to the plan list
            assertEquals(a.getClass().getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
            assertTrue(d.isFinishing());
        }
        // the 拓展 tab heads with the plan started last
        String t = texts(home(R.id.rbCourse));
        assertTrue(t, t.contains("第一阶段：真题精讲") && !t.contains("第一阶段：基础夯实"));
    }

    /** A shared code on the clipboard: resuming a screen opens the word popup the server gives for it; its button takes the code's route. */
    @Test
    public void clipboardCodeOpensWordPopup() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("", "一起练 #贵口令#四级真题#"));
        home(R.id.rbLearn);
        Intent word;
        do word = shadowOf(app).getNextStartedActivity();
        while (word != null && !com.branovia.m.cet.index.GXWordAty.class.getName().equals(word.getComponent().getClassName()));
        assertNotNull("word popup opened", word);
        Activity w = start(word);
        assertEquals("四级真题", ((TextView) w.findViewById(R.id.tvTitle)).getText().toString());
        w.findViewById(R.id.tvCheck).performClick();
        assertEquals(com.branovia.m.cet.reading.ReadingIndexActivity.class.getName(), next(w));
    }

    /** Route 3015: the VR classroom lists the server's videos. */
    @Test
    public void vrListsVideos() throws Exception {
        String t = texts(route("3015", API + "/apicet/vr?grade=cet4"));
        assertTrue(t, t.contains("四级全程班") && t.contains("1.2万人学过"));
    }

    /** Route 3016: the study-abroad list from the server. */
    @Test
    public void abroadActivityLists() throws Exception {
        Activity a = route("3016", API + "/apiabroad/list?grade=cet4");
        assertTrue(texts(a).contains("留学指南"));
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rv_abroad_item);
        assertTrue(rv.getChildCount() > 0);
        rv.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals(com.branovia.m.cet.global.CommonWebViewAty.class.getName(), next(a));
    }

    /** Route 3008: destinations from the server; a tap opens the consult form with it chosen, which submits. */
    @Test
    public void abroadConsultSubmits() throws Exception {
        Activity a = route("3008", "");
        android.widget.ListView lv = a.findViewById(R.id.abroadLv);
        assertEquals(2, lv.getAdapter().getCount());
        View pic = lv.getChildAt(0).findViewById(R.id.abroadIv);
        assertTrue("the destination picture is as wide as its row", pic.getWidth() == lv.getWidth() && pic.getHeight() > 48);
        lv.performItemClick(null, 0, 0);
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals("英国", form.getStringExtra("chose"));
        Activity f = start(form);
        // before a pick, the pickers say what they hold
        TextView time = f.findViewById(R.id.abroadSpTime), learn = f.findViewById(R.id.abroadSpLearn);
        assertEquals("", time.getText().toString());
        assertEquals("请选择出国时间|请选择您的学历", time.getHint() + "|" + learn.getHint());
        ((TextView) f.findViewById(R.id.abroadEtName)).setText("小贵");
        ((TextView) f.findViewById(R.id.abroadEtPhone)).setText("13800000001");
        f.findViewById(R.id.abroadBtApply).performClick();
        settle(2000);
        android.app.Dialog ok = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ok != null && ok.isShowing() && ok.findViewById(R.id.abroadSuccessTv) != null);
    }

    /** Route 3015: a like reaches the server; a tap on mobile data asks first, then plays in the row; full screen takes the video. */
    @Test
    public void vrLikesAndPlays() throws Exception {
        login();
        Activity a = route("3015", API + "/apicet/vr?grade=cet4");
        // the coins a coin-priced row's pay dialog counts on: the user's 120
        Object vr = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        java.lang.reflect.Field entity = vr.getClass().getDeclaredField("vrEntity");
        entity.setAccessible(true);
        assertEquals("120", ((com.branovia.m.cet.module.module.maintab.ui.entity.VREntity) entity.get(vr)).getMy_coin());
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.itemRecyclerView);
        View row = rv.getChildAt(0);
        assertEquals("0赞", ((TextView) row.findViewById(R.id.tv_praisenum)).getText().toString());
        row.findViewById(R.id.image_like).performClick();
        settle(1500);
        assertTrue(get(API + "/apicet/vr?grade=cet4").contains("\"praise\":\"2\""));
        assertEquals("1赞", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_praisenum)).getText().toString());
        row = rv.getChildAt(0);
        row.performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(500);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_player).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rl_img).getVisibility());
        row.findViewById(R.id.vcv_fullscreen).performClick();
        Intent full = shadowOf(a).getNextStartedActivity();
        assertEquals(com.branovia.m.cet.download.VideoFullScreenActivity.class.getName(), full.getComponent().getClassName());
        assertTrue(full.getStringExtra("videoPath").endsWith(".mp4"));
    }

    /** VrFullScreenActivity: play/pause toggles the button; the full-screen button hands the position back (9999). */
    @Test
    public void vrFullScreenPausesAndReturns() throws Exception {
        Activity a = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.branovia.m.cet.module.module.maintab.homevr.VrFullScreenActivity.class).putExtra("url", API + "/media/c41.mp4"));
        android.widget.ImageView play = a.findViewById(R.id.img_play);
        int before = shadowOf(play.getDrawable()).getCreatedFromResId();
        play.performClick();
        assertTrue(before != shadowOf(play.getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.vcv_fullscreen).performClick();
        assertTrue(a.isFinishing());
        assertEquals(9999, shadowOf(a).getResultCode());
    }

    /** Course: the buy button asks a signed-out user to sign in, and takes a signed-in one to the order page. */
    @Test
    public void courseTabBuyButtons() throws Exception {
        HomeActivity home = home(R.id.rbExpand);
        tap(home.findViewById(R.id.tv_middle_price));
        settle(300);
        assertEquals(com.branovia.m.cet.module.account.login.LoginRegisterActivity.class.getName(), next(home));
        login();
        home = home(R.id.rbExpand);
        tap(home.findViewById(R.id.tv_middle_price));
        settle(300);
        Intent order = shadowOf(home).getNextStartedActivity();
        assertEquals(com.branovia.m.cet.module.trade.detail.TradeDetailActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getStringExtra("buyurl").contains("product"));
    }

    /** Course: the free experience picker lists the server's courses; 立即领取 asks for a pick first; a picked course shows its mark, and claiming it makes the server hold it and shows the result. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void courseTabClaimsExperience() throws Exception {
        login();
        HomeActivity home = home(R.id.rbExpand);
        View trial = home.findViewById(R.id.iv_member_3days);
        assertEquals("the trial picture is as wide as its place", ((View) trial.getParent()).getWidth(), trial.getWidth());
        assertEquals("the trial picture is loaded at the width it shows", trial.getWidth(), ((android.widget.ImageView) trial).getDrawable().getIntrinsicWidth());
        tap(trial);
        settle(1500);
        androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ExperienceDialog");
        View dv = d.requireView();
        String t = texts(dv);
        assertTrue(t, t.contains("选择体验课程") && t.contains("立即领取"));
        tap(dv.findViewById(R.id.tvBtn));
        assertEquals("您还没有选择课程哦~", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        androidx.recyclerview.widget.RecyclerView inner = ((ViewGroup) dv.findViewById(R.id.rvItem)).getChildAt(0).findViewById(R.id.rvItem);
        tap(inner.getChildAt(0));
        View mark = inner.getChildAt(0).findViewById(R.id.imageView);
        assertTrue("the picked course shows its mark", mark.isShown() && mark.getWidth() > 0 && ((android.widget.ImageView) mark).getDrawable() != null);
        assertTrue("the other course shows none", !inner.getChildAt(1).findViewById(R.id.imageView).isShown());
        tap(dv.findViewById(R.id.tvBtn));
        settle(1500);
        assertTrue(get(API + "/apicet/member?grade=cet4").contains("\"is_show\":\"1\""));
        assertEquals(com.branovia.m.cet.module.account.bind.BindDialogActivity.class.getName(), next(home));
        // the member tab reads the trial's own end
        View member = home(R.id.rbExpand).getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView();
        assertEquals("会员有效期至 " + java.time.LocalDate.now().plusDays(3), ((TextView) member.findViewById(R.id.tv_intro)).getText().toString());
    }

    /** Learn: the server's newcomer-gift layer opens the gift list; once claimed the server drops it and the layer hides. */
    @Test
    public void learnTabNewcomerGiftLayer() throws Exception {
        login();
        HomeActivity home = home(R.id.rbLearn);
        View gift = home.findViewById(R.id.cv_gift);
        assertEquals(View.VISIBLE, gift.getVisibility());
        tap(home.findViewById(R.id.lav_gift));
        assertEquals(com.branovia.m.cet.module.module.newcomer.NewcomerGiftListAty.class.getName(), next(home));
        get(API + "/apicet/giftreceive");
        home.findViewById(R.id.rbMine).performClick();
        settle(1500);
        home.findViewById(R.id.rbLearn).performClick(); // the tab reloads when shown again
        settle(2500);
        assertEquals(View.GONE, gift.getVisibility());
    }

    /** Learn: the first-run guide steps through and closes; a newer version from the server opens the upgrade dialog. */
    @Test
    public void learnTabGuideAndUpgrade() throws Exception {
        com.google.gson.JsonObject up = storeData().getAsJsonObject("upgrade");
        // the server's own version, raised by one; its own download address
        up.addProperty("version", String.valueOf(Float.parseFloat(up.get("version").getAsString()) + 1));
        up.addProperty("content", "修复已知问题");
        String apk = up.get("url").getAsString();
        HomeActivity home;
        try {
            home = home(R.id.rbLearn);
        } finally {
            stubserver.StubServer.reset();
        }
        androidx.fragment.app.DialogFragment guide = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("homeGuide");
        View g = guide.requireView();
        g.findViewById(R.id.iv_home_guide_btn1).performClick();
        assertEquals(View.VISIBLE, g.findViewById(R.id.iv_home_guide_btn2).getVisibility());
        g.findViewById(R.id.iv_home_guide_btn2).performClick();
        settle(300);
        assertTrue(guide.getDialog() == null || !guide.getDialog().isShowing());
        android.app.Dialog upd = null;
        for (android.app.Dialog x : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (x instanceof com.branovia.m.cet.module.update.dialog.UpdateDialog) upd = x;
        assertTrue(upd != null && upd.isShowing());
        assertEquals("修复已知问题", ((TextView) upd.findViewById(R.id.tv_intro)).getText().toString());
        tap(upd.findViewById(R.id.tv_submit));
        Intent view = shadowOf(home).getNextStartedActivity();
        assertTrue(apk.startsWith("http"));
        assertEquals(apk, String.valueOf(view.getData()));
    }

    static com.google.gson.JsonObject storeData() throws Exception {
        Class<?> store = Class.forName("stubserver.Store");
        java.lang.reflect.Method get = store.getDeclaredMethod("get");
        get.setAccessible(true);
        java.lang.reflect.Field data = store.getDeclaredField("data");
        data.setAccessible(true);
        return (com.google.gson.JsonObject) data.get(get.invoke(null));
    }

    /** Expand: a member without a plan gets the "make a plan" tip; after opening a plan, the plan tip lists its courses. */
    @Test
    public void expandTabFirstRunTips() throws Exception {
        get(API + "/login/login?username=vip6&password=654321");
        SPU.setStringPreference(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.Companion.getCET(), "cet6");
        HomeActivity home = home(R.id.rbCourse);
        androidx.fragment.app.DialogFragment d1 = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("CourseFirstType1Dialog");
        assertEquals("为你定制专属学习计划", ((TextView) d1.requireView().findViewById(R.id.tvTitle)).getText().toString());
        d1.requireView().findViewById(R.id.root).performClick();
        get("https://v.branovia.com/apicet/mycourse?grade=cet6&plan=base");   // 开始学习 on the base plan's page
        home = home(R.id.rbCourse);
        androidx.fragment.app.DialogFragment d2 = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("CourseFirstType2Dialog");
        View v = d2.requireView();
        String t = texts(v);
        assertTrue(t, t.contains("第一阶段：基础夯实") && t.contains("修改计划"));
        tap(v.findViewById(R.id.tvIcon));
        assertEquals(View.VISIBLE, v.findViewById(R.id.llRoot0).getVisibility());
        tap(v.findViewById(R.id.imageMoreDown));
        assertTrue(d2.getDialog() == null || !d2.getDialog().isShowing());
        // the plan header folds the courses the server marks as "more" behind the more/less row
        View more = home.findViewById(R.id.llMore);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("查看更多课程", ((TextView) home.findViewById(R.id.tvMore)).getText().toString());
        androidx.recyclerview.widget.RecyclerView plan = (androidx.recyclerview.widget.RecyclerView) ((View) more.getParent()).findViewById(R.id.rvItem);
        int folded = plan.getAdapter().getItemCount();
        tap(home.findViewById(R.id.tvMore));
        assertEquals("收起课程", ((TextView) home.findViewById(R.id.tvMore)).getText().toString());
        assertTrue("more courses unfolded", plan.getAdapter().getItemCount() > folded);
        settle(300);
        assertTrue("the plan's courses shown", plan.getChildCount() > folded && plan.getHeight() > 0);
    }

    /** The plan tip on screen when the process is killed comes back with its screen, and still closes by its taps. */
    @Test
    public void planTipRestoredAfterProcessDeathCloses() throws Exception {
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> c =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        com.branovia.m.cet.module.module.customplan.CourseFirstType2Dialog.Companion.getInstance(new com.branovia.m.cet.module.module.data.Extra(
                "第一阶段：基础夯实", "", null, "2", null, "", "", "", "", null)).show(c.get().getSupportFragmentManager(), "CourseFirstType2Dialog");
        settle(300);
        android.os.Bundle saved = new android.os.Bundle();
        c.saveInstanceState(saved).pause().stop().destroy();
        java.lang.reflect.Field extra = com.branovia.m.cet.module.module.customplan.CourseFirstType2Dialog.class.getDeclaredField("extra");
        extra.setAccessible(true);
        extra.set(null, null);   // a new process: the tip's data is gone, its fragment is restored
        androidx.fragment.app.FragmentActivity again = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup(saved).get();
        settle(300);
        androidx.fragment.app.DialogFragment tip = (androidx.fragment.app.DialogFragment) again.getSupportFragmentManager().findFragmentByTag("CourseFirstType2Dialog");
        tap(tip.requireView().findViewById(R.id.llRoot1));
        tap(tip.requireView().findViewById(R.id.llRoot0));
        assertTrue(tip.getDialog() == null || !tip.getDialog().isShowing());
    }

    /** Mine: the server's menu items applist / mylearn / balance / aboutus open their screens with the server's addresses. */
    @Test
    public void mineMenuOpensAppsLearnBalanceAbout() throws Exception {
        login();
        HomeActivity home = home(R.id.rbMine);
        android.widget.ListView lv = home.findViewById(R.id.myAty_lv);
        java.util.Map<String, String> want = new java.util.HashMap<>();
        want.put("applist", "com.branovia.m.cet.personal.RecommendAty");
        want.put("mylearn", "com.branovia.m.cet.module.module.mineinfo.diary.DiaryActivity");
        want.put("balance", "com.branovia.m.cet.personal.MybalanceAty");
        want.put("aboutus", "com.branovia.m.cet.personal.AboutAty");
        for (int pos = 0; pos < lv.getAdapter().getCount(); pos++) {
            Object item = lv.getAdapter().getItem(pos);
            if (!(item instanceof com.branovia.m.cet.personal.MyInfo.menus)) continue;
            String type = ((com.branovia.m.cet.personal.MyInfo.menus) item).getType();
            if (!want.containsKey(type)) continue;
            lv.performItemClick(null, pos, 0);
            Intent i = shadowOf(home).getNextStartedActivity();
            assertEquals(type, want.remove(type), i.getComponent().getClassName());
            if (!"aboutus".equals(type)) assertTrue(type, String.valueOf(i.getExtras()).contains(API + "/apihome/"));
        }
        assertTrue("menu lacks " + want.keySet(), want.isEmpty());
    }

    /** The legacy MemberAty and IndexInfoAty open and bind every view their ButterKnife 7 binders ask for. */
    @Test
    public void legacyMemberAndIndexBind() throws Exception {
        Activity m = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.branovia.m.cet.member.MemberAty.class));
        assertTrue(texts(m).contains("会员 VS 非会员"));
        Activity i = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.branovia.m.cet.index.IndexInfoAty.class));
        for (Activity a : new Activity[]{m, i})
            for (java.lang.reflect.Field f : a.getClass().getDeclaredFields())
                if (View.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    assertNotNull(f.getName(), f.get(a));
                }
    }
}
