/*
 * Drives the app's commerce screens under Robolectric against a local HTTP server, checking both
 * what the screens show and what the server records. Each test signs in when it needs to and opens
 * a screen through the router's intent builder (route) or a direct intent (start). It then finds
 * views by their visible text, clicks them and reads the started intents off the activity's
 * shadow. No test completes a payment, so the server's order list is checked for "wait" or "close"
 * rather than a success page. Every controller opened through start is kept in started and torn
 * down in close().
 */
package com.branovia.m.cet.commerce;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovia.m.cet.global.utils.PageIndexUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.module.promote.detail.PromoteDetailActivity;
import com.branovia.m.cet.module.trade.detail.TradeDetailActivity;
import com.branovia.m.cet.module.trade.result.TradeResultActivity;
import com.branovia.m.cet.module.trade.unclean.UnCleanPayActivity;
import com.branovia.m.cet.pay.OrderAty;
import com.branovia.m.cet.pay.result.PaymentResultActivity;
import com.branovia.m.cet.shoping.ShopAty;
import com.branovia.m.cet.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static com.branovia.m.cet.LaunchApp.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Commerce jobs: product pages, orders and payment (which never completes), the coin shop. */
@RunWith(RobolectricTestRunner.class)
public class CommerceJobsTest {
    /**
     * Base of the app's API on the test server, on which the product, trade and order URLs are
     * built; the coin shop tests read coins from a host of their own.
     */
    static final String API = "https://v.app.example";

    /**
     * Controllers in start order; oldOrderScreenCommitsToPayment and
     * addressFormGoesWithTheGoodsScreen take its last entry to drive lifecycle by hand.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void server() {
        // Runs before every test so that each login() and screen load has a server to reach.
        stubserver.StubServer.ensureStarted();
    }

    /** Ends the screens (and their EventBus subscriptions) so that no test hears another's events. */
    @After
    public void close() {
        // Every controller is visited even if an earlier one fails.
        for (ActivityController<?> c : started) {
            try {
                // A test may already have moved a controller through these states itself
                // (addressFormGoesWithTheGoodsScreen destroys the goods screen). Such a
                // RuntimeException is swallowed so the remaining screens still close.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** A request through the app's cookie store (as the signed-in user, after login()). */
    static String get(String url) throws Exception {
        // An error status of 400 or above makes getInputStream throw an IOException, which fails
        // the calling test.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            // The whole body is read and decoded as UTF-8, which the Chinese titles in the answers
            // need.
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Signs in as the demo user; the server's U cookie lands in the app's cookie store. */
    static void login() throws Exception {
        get(API + "/login/login?username=demo&password=123456");
    }

    /** Starts the screen of a route as the router builds it. */
    Activity route(String type, String url) throws Exception {
        // Only productType and url are set; productType is the route code the test passes, such as
        // "310" or "311". Tests that set TRADE_TEMPLATE to "0" get the older screens for the same
        // codes: OrderAty, UnCleanPayActivity and PaymentResultActivity.
        PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
        info.productType = type;
        info.url = url;
        return start(PageIndexUtils.getIntent(info));
    }

    @SuppressWarnings("unchecked")
    Activity start(Intent intent) throws Exception {
        // The activity class is loaded by name from the intent's component, so the intent must be
        // explicit. setup() takes the activity through create, start and resume before the
        // controller is stored.
        ActivityController<?> c = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        started.add(c);
        // Every screen opened here gets this settle period before the test reads it.
        settle(2000);
        // get() is typed by the wildcard, hence the cast.
        return (Activity) c.get();
    }

    static View root(Activity a) {
        // The latest dialog may already be dismissed, so isShowing decides. The coupon choices
        // after tapping 张可用 are read through here.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
    }

    static String texts(View v) {
        // Joins every visible, non-empty text under v, each followed by " | ", so labels "A" then
        // "B" give "A | B | ". Assertions use contains on it and print it as the failure message.
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        // An INVISIBLE or GONE view hides its whole subtree, so text inside a hidden panel never
        // counts.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Clicks the first shown view whose text contains s (or its clickable parent). */
    static boolean click(View v, String s) {
        // The same hiding rule applies: a hidden view and all its children never match.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) {
            // Walks up from the matched text view, itself included, to the first view with an
            // OnClickListener, since a row often listens rather than its label. The walk stops at
            // the root, whose parent is not a View.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
                if (p.hasOnClickListeners()) return p.performClick();
            // With no listener anywhere above, the text view's own performClick is tried. If it
            // returns false, the search goes on to later siblings.
            return v.performClick();
        }
        // Depth first in child order, and the first match that clicks wins, so a text shown twice
        // reaches only its first copy.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    /** The last activity started from a, or null. */
    static Intent started(Activity a) {
        // getNextStartedActivity removes each intent it returns, so this drains the queue and a
        // later call sees only newer starts. weChatPayReplyIsCheckedWithTheServer relies on this
        // to discard the pay step's intents.
        Intent last = null;
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    static String target(Intent i) {
        // A null intent, or one with no component, maps to "nothing", so assertEquals reports a
        // readable mismatch instead of throwing.
        return i == null || i.getComponent() == null ? "nothing" : i.getComponent().getClassName();
    }

    /** Creates an order for m4 on the server (left unpaid) and gives its id. */
    static String order() throws Exception {
        // Callers sign in first, so the order belongs to the demo user whose list mineOrder reads.
        return new JSONObject(get(API + "/apitrade/pay?product_id=m4&channel=alipay")).getString("order_id");
    }

    static JSONObject mineOrder(String id) throws Exception {
        // A linear search of the signed-in user's list by string id. It gives null when the id is
        // absent, and a caller's getString on that then throws.
        JSONArray list = new JSONObject(get(API + "/apitrade/mine")).getJSONArray("data");
        for (int k = 0; k < list.length(); k++) if (id.equals(list.getJSONObject(k).getString("id"))) return list.getJSONObject(k);
        return null;
    }

    static String decor(Activity a) {
        // Reads the activity's own window only, even while a dialog shows, unlike root.
        return texts(a.getWindow().getDecorView());
    }

    /**
     * Route "2" with c41: locked lessons toast and the first one plays, and buying opens the
     * confirm page for c41. After the trial from the home screen, lessons 2 and 3 play as well.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp") // a phone's height: the playing lesson's player and the list below it both fit
    public void productPageShowsCourseAndBuyOpensOrder() throws Exception {
        login();
        Activity a = route("2", API + "/apicourse/detail?id=c41");
        assertTrue(decor(a), decor(a).contains("四级全程班") && decor(a).contains("第1讲 四级题型总览"));
        // every lesson is scrolled to and touched: a locked one says how to open it, the open first one plays at the top
        for (String lesson : new String[]{"第3讲 仔细阅读", "第2讲 听力长对话", "第1讲 四级题型总览"}) {
            // The first lesson is touched last, so the player is checked after its touch.
            tapLesson(a, lesson);
            // Only the locked lessons are checked for the toast, each right after its own touch.
            if (!lesson.startsWith("第1讲")) assertEquals(lesson, "购买后即可学习", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        com.branovia.gxvod.view.GXVodStd player = a.findViewById(R.id.guiVideoView);
        assertTrue("the first lesson plays at the top", player.isShown() && "第1讲 四级题型总览".contentEquals(player.titleTextView.getText()));
        // The buy button's label carries the price, ¥199.
        assertTrue(decor(a), click(a.getWindow().getDecorView(), "立即购买 ¥199"));
        settle(300);
        Intent next = started(a);
        assertEquals(TradeDetailActivity.class.getName(), target(next));
        assertTrue(next.getStringExtra("url").contains("/apitrade/confirm?product_id=c41"));
        // with the 3-day member trial, taken on the 课程 tab (its picture, the course, 立即领取), every lesson plays when touched
        com.branovia.m.cet.module.module.maintab.ui.HomeActivity home = Robolectric.buildActivity(com.branovia.m.cet.module.module.maintab.ui.HomeActivity.class).setup().get();
        settle(2500);
        home.findViewById(R.id.rbExpand).performClick();
        settle(2500);
        com.branovia.m.cet.LaunchApp.tap(home.findViewById(R.id.iv_member_3days));
        settle(1500);
        // The trial dialog is found by its fragment tag, and requireView throws if that fragment
        // has no view.
        View trial = ((androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ExperienceDialog")).requireView();
        // The outer rvItem's first row holds its own rvItem list, and the course is that inner
        // list's first row.
        com.branovia.m.cet.LaunchApp.tap(((ViewGroup) ((ViewGroup) trial.findViewById(R.id.rvItem)).getChildAt(0).findViewById(R.id.rvItem)).getChildAt(0));   // 四级全程班
        com.branovia.m.cet.LaunchApp.tap(trial.findViewById(R.id.tvBtn));   // 立即领取
        settle(1500);
        // A fresh product page is opened after the trial; the first page stays in started.
        a = route("2", API + "/apicourse/detail?id=c41");
        player = a.findViewById(R.id.guiVideoView);
        // Lesson 1 is left out here because it already played before the trial.
        for (String lesson : new String[]{"第3讲 仔细阅读", "第2讲 听力长对话"}) {
            tapLesson(a, lesson);
            assertTrue(lesson + " plays", player.isShown() && lesson.contentEquals(player.titleTextView.getText()));
        }
    }

    /** Scrolls the product page to a lesson row and touches it. */
    private static void tapLesson(Activity a, String lesson) throws InterruptedException {
        // row stays null until a match; if the lesson is never found, requestRectangleOnScreen
        // below throws and the test fails.
        View row = null;
        // push and pop make this a stack, so the search is depth first. Children are pushed in
        // index order, so each group's last child is looked at first.
        java.util.Deque<View> todo = new java.util.ArrayDeque<>(List.of(a.getWindow().getDecorView()));
        while (row == null && !todo.isEmpty()) {
            View v = todo.pop();
            // A width above zero admits only views that have been laid out, so an unmeasured
            // TextView with the same title is passed over.
            if (v instanceof TextView && v.getWidth() > 0 && lesson.contentEquals(((TextView) v).getText())) row = v;
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) todo.push(((ViewGroup) v).getChildAt(i));
        }
        // immediate=true asks the scrolling ancestors to jump rather than animate, so the row is
        // on screen when it is tapped.
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        settle(300);
        com.branovia.m.cet.LaunchApp.tap(row);
    }

    /**
     * The older detail screen takes the url as an extra, with no sign-in, and shows c42's title
     * and a lesson.
     */
    @Test
    public void olderProductDetailShowsCourse() throws Exception {
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), PromoteDetailActivity.class).putExtra("url", API + "/apicourse/detail?id=c42"));
        assertTrue(decor(a), decor(a).contains("四级写作模板课") && decor(a).contains("作文开头与结尾"));
    }

    @Test
    public void promoteListDialogJoinsGroupOrder() throws Exception {
        // Route "9994" opens the group list; joining starts TradeDetailActivity, and the list
        // screen is finishing afterwards.
        Activity a = route("9994", API + "/apitrade/group");
        assertTrue(decor(a), decor(a).contains("正在拼团") && decor(a).contains("还差1人拼成"));
        assertTrue(click(a.getWindow().getDecorView(), "去拼团"));
        assertEquals(TradeDetailActivity.class.getName(), target(started(a)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void tradeChoiceBuysTheChosenProduct() throws Exception {
        // Picking the second product changes what 去购买 buys: the url then ends in product_id=m6
        // rather than the other choice's product.
        Activity a = route("313", API + "/apitrade/choice");
        assertTrue(decor(a), decor(a).contains("四级会员（一年）") && decor(a).contains("六级会员（一年）"));
        assertTrue(click(a.getWindow().getDecorView(), "六级会员（一年）"));
        settle(200);
        assertTrue(click(a.getWindow().getDecorView(), "去购买"));
        Intent next = started(a);
        assertEquals(TradeDetailActivity.class.getName(), target(next));
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").endsWith("product_id=m6"));
    }

    /**
     * Worked number: ¥198 with 满150减50 (198 is at least 150) gives ¥148. The pay step leaves the
     * order "wait", opens no result page, and back then asks 确定要放弃购买吗？.
     */
    @Test
    public void tradeDetailCouponAndPayLeaveTheOrderUnpaid() throws Exception {
        login();
        Activity a = route("310", API + "/apitrade/confirm?product_id=m6");
        assertTrue(decor(a), decor(a).contains("六级会员（一年）") && decor(a).contains("¥198"));
        assertTrue(decor(a), click(a.getWindow().getDecorView(), "张可用"));
        settle(300);
        // The coupon choices are searched under root(a), which is the dialog while one shows.
        assertTrue(texts(root(a)), click(root(a), "会员商品满150减50"));
        settle(1500);
        assertTrue(decor(a), decor(a).contains("¥148"));
        assertTrue(click(a.getWindow().getDecorView(), "立即支付"));
        settle(4000);
        JSONArray orders = new JSONObject(get(API + "/apitrade/mine")).getJSONArray("data");
        // The newest order is expected at index 0 of the user's list.
        JSONObject latest = orders.getJSONObject(0);
        assertEquals("¥148", latest.getString("price1"));
        assertEquals("wait", latest.getString("status"));
        // Whatever the pay step started, the last started screen must not be the result page.
        assertNotEquals(TradeResultActivity.class.getName(), target(started(a)));
        a.onBackPressed();
        settle(300);
        assertTrue(texts(root(a)), texts(root(a)).contains("确定要放弃购买吗？"));
    }

    @Test
    public void tradeDetailTakesOnlyAKnownCouponCode() throws Exception {
        stubserver.StubServer.reset();   // no coupon used yet
        login();
        Activity a = route("310", API + "/apitrade/confirm?product_id=m6");
        assertTrue(click(a.getWindow().getDecorView(), "张可用"));
        settle(300);
        View sheet = root(a);
        // The first RecyclerView in the sheet, depth first, holds the coupon rows.
        RecyclerView rows = findRecycler(sheet);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);   // the typed-code row comes last
        settle(300);
        TextView code = sheet.findViewById(R.id.et_coupon);
        code.setText("NOCODE");
        sheet.findViewById(R.id.tv_confirm).performClick();
        settle(1500);
        // An unknown code is refused with this toast, and the price is left alone.
        assertEquals("优惠码无效或不适用于该商品", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The same field is reused: VIP50 is accepted and takes ¥198 to ¥148, the same 50 off as
        // the listed member coupon.
        code.setText("VIP50");
        sheet.findViewById(R.id.tv_confirm).performClick();
        settle(2000);
        assertTrue(decor(a), decor(a).contains("¥148"));
    }

    @Test
    public void weChatPayReplyIsCheckedWithTheServer() throws Exception {
        login();
        Activity trade = route("310", API + "/apitrade/confirm?product_id=m4");
        // the order exists once pay was asked for; WeChat then reports success
        assertTrue(click(trade.getWindow().getDecorView(), "立即支付"));
        settle(3000);
        // Drains the intents the pay step started, so the final check sees only what the WeChat
        // reply led to.
        started(trade);
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp ok = new PayResp();
        // errCode 0 is the OpenSDK's success code; the reply screen is built on its own and handed
        // the response directly.
        ok.errCode = 0;
        wx.onResp(ok);
        // The reply screen finishes right after handling the response.
        assertTrue(wx.isFinishing());
        settle(2000);
        // the server still holds it unpaid, so no result page opens: back to the order
        assertEquals(TradeDetailActivity.class.getName(), target(started(trade)));
        // The order screen stays open for another try.
        assertFalse(trade.isFinishing());
    }

    @Test
    public void tradeResultShowsOrderUnpaid() throws Exception {
        // An order created on the server and left unpaid shows 订单未支付 and its id on route "312"
        // with the default template.
        login();
        String id = order();
        Activity a = route("312", API + "/morders/result?order_id=" + id);
        assertEquals(TradeResultActivity.class, a.getClass());
        assertTrue(decor(a), decor(a).contains("订单未支付") && decor(a).contains(id) && !decor(a).contains("支付成功"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")
    public void mineTradeListClosesAnOrder() throws Exception {
        login();
        String id = order();
        Activity a = route("30", API + "/apitrade/mine");
        RecyclerView rv = findRecycler(a.getWindow().getDecorView());
        // The newest order is the list's first row.
        assertTrue(texts(rv.getChildAt(0)), texts(rv.getChildAt(0)).contains("订单号：" + id) && texts(rv.getChildAt(0)).contains("待支付"));
        com.branovia.m.cet.LaunchApp.tap(rv.getChildAt(0));
        // The shadow only records the row's start request, so start opens it.
        Activity detail = start(started(a));   // route 311: the unpaid order's detail
        assertEquals(TradeDetailActivity.class, detail.getClass());
        assertTrue(decor(detail), decor(detail).contains(id) && decor(detail).contains("待支付") && decor(detail).contains("继续支付"));
        // a long press on the row, then 确定: the row reads closed
        View row = rv.getChildAt(0);
        // The touch goes through the root view in window coordinates, taken from the row's visible
        // rect; assertTrue fails if the row is off screen.
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(row.getGlobalVisibleRect(seen));
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN at time t, then a settle past the long-press timeout plus 300 ms, lets the long
        // click fire before UP.
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        settle(android.view.ViewConfiguration.getLongPressTimeout() + 300);
        // UP keeps downTime t, so both events form one gesture.
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        // The long press raised an AlertDialog, and its positive button is 确定.
        com.branovia.m.cet.LaunchApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        settle(2000);
        assertEquals("close", mineOrder(id).getString("status"));
        assertTrue(texts(rv.getChildAt(0)), texts(rv.getChildAt(0)).contains("订单号：" + id) && texts(rv.getChildAt(0)).contains("已关闭"));
        // it opens its result (route 312), which offers no payment: 查看订单 leads to the order list
        com.branovia.m.cet.LaunchApp.tap(rv.getChildAt(0));
        // Tapping the closed row now starts a screen that opens as TradeResultActivity.
        Activity result = start(started(a));
        assertEquals(TradeResultActivity.class, result.getClass());
        assertTrue(decor(result), decor(result).contains("订单已关闭") && !decor(result).contains("继续支付") && !decor(result).contains("未支付"));
        TextView view = result.findViewById(R.id.tv_bottom_big);
        assertEquals("查看订单", view.getText().toString());
        com.branovia.m.cet.LaunchApp.tap(view);
        assertEquals(com.branovia.m.cet.module.trade.mine.MineTradeListActivity.class.getName(), target(started(result)));
        // nor does its detail list pay methods on the older pay page
        SPU.setStringPreference(RuntimeEnvironment.getApplication(), PageIndexUtils.TRADE_TEMPLATE, "0");
        // With TRADE_TEMPLATE "0", route "311" opens UnCleanPayActivity, and the closed order
        // lists no 支付宝 method.
        Activity old = route("311", API + "/apitrade/detail?order_id=" + id);
        assertEquals(UnCleanPayActivity.class, old.getClass());
        assertTrue(decor(old), decor(old).contains("支付订单") && !decor(old).contains("支付宝"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")
    public void courseOrderOffersNoMemberCoupon() throws Exception {
        stubserver.StubServer.reset();   // no coupon used yet
        login();
        Activity a = route("310", API + "/apitrade/confirm?product_id=c41");
        // Course c41 has one coupon available.
        assertTrue(decor(a), decor(a).contains("四级全程班") && decor(a).contains("1张可用"));
        // The coupon count is brought on screen the way tapLesson does it before being tapped.
        TextView coupons = shown(a.getWindow().getDecorView(), "张可用");
        coupons.requestRectangleOnScreen(new android.graphics.Rect(0, 0, coupons.getWidth(), coupons.getHeight()), true);
        settle(300);
        com.branovia.m.cet.LaunchApp.tap(coupons);
        assertTrue(texts(root(a)), texts(root(a)).contains("满100减20") && !texts(root(a)).contains("会员"));
    }

    /** The first shown text view whose text contains s. */
    static TextView shown(View v, String s) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Buttons extend TextView, so a button's label matches too.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = shown(((ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    static RecyclerView findRecycler(View v) {
        // Depth first in child order; returns the first RecyclerView without searching inside it,
        // or null when there is none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")
    public void oldOrderScreenCommitsToPayment() throws Exception {
        stubserver.StubServer.reset();   // no coupon used yet: the best one (50 off) is chosen
        login();
        SPU.setStringPreference(RuntimeEnvironment.getApplication(), PageIndexUtils.TRADE_TEMPLATE, "0");
        // Route "310" with TRADE_TEMPLATE "0" opens OrderAty.
        Activity a = route("310", API + "/apitrade/order?product_id=m6");
        // This controller is kept so OrderAty can be paused, stopped, restarted and resumed by
        // hand around the coupon screen.
        ActivityController<?> order = started.get(started.size() - 1);
        assertEquals(OrderAty.class, a.getClass());
        // Worked number: 198 minus the best coupon, 50, gives 合计： 148元.
        assertTrue(decor(a), decor(a).contains("六级会员（一年）") && decor(a).contains("会员专享券") && decor(a).contains("合计： 148元"));
        // a one-item order pays by 去支付 alone: no 提交订单, no coupon row
        assertTrue(decor(a), !decor(a).contains("提交订单") && !a.findViewById(R.id.orderaty_rl_chosecoupon).isShown());
        // 我的优惠券: the user picks the smaller coupon; back on the page it stays in the load of the pick and each reload on resume
        // (the server keeps no pick: a plain reload would answer with the best coupon, 148元)
        com.branovia.m.cet.LaunchApp.tap(a.findViewById(R.id.rl_one_content));
        // The pick intent is kept both to open the coupon screen and to hand its result back.
        Intent pick = started(a);
        // OrderAty is paused and stopped first, as Android does when another screen covers it.
        order.pause().stop();
        Activity coupons = start(pick);
        android.widget.ListView rows = coupons.findViewById(R.id.mycoupon_lv);
        // a look at another app and back: the list still ends in one code field
        started.get(started.size() - 1).pause().stop().restart().resume();
        settle(300);
        // Counts the list's current rows that hold a code field; exactly one must survive the
        // restart.
        int fields = 0;
        for (int k = 0; k < rows.getChildCount(); k++) if (rows.getChildAt(k).findViewById(R.id.mycoupon_et) != null) fields++;
        assertEquals(1, fields);
        for (int k = 0; k < rows.getChildCount(); k++)
            if (texts(rows.getChildAt(k)).contains("新人立减券")) com.branovia.m.cet.LaunchApp.tap(rows.getChildAt(k));
        assertTrue(coupons.isFinishing());
        // The result is delivered between restart and resume, where Android delivers
        // onActivityResult.
        order.restart();
        // The coupon screen's result code and data are read from its shadow.
        shadowOf(a).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        order.resume();
        settle(2000);
        order.pause().resume();   // and once more after a look at another app
        settle(1500);
        // 198 minus the picked coupon gives 178, so it is worth 20; keeping the best coupon would
        // have shown 148.
        assertTrue(decor(a), decor(a).contains("新人立减券") && decor(a).contains("合计： 178元"));
        com.branovia.m.cet.LaunchApp.tap(a.findViewById(R.id.goto_pay));
        settle(1500);
        Intent next = started(a);
        assertEquals(UnCleanPayActivity.class.getName(), target(next));
        // The regex drops everything up to and including "order_id=", so "…?order_id=42" yields
        // "42"; the id must come last in payurl.
        String id = next.getStringExtra("payurl").replaceAll(".*order_id=", "");
        assertEquals("wait", mineOrder(id).getString("status"));
        assertEquals("¥178", mineOrder(id).getString("price1"));
    }

    @Test
    public void unCleanPayListsMethodsAndNeverPays() throws Exception {
        login();
        SPU.setStringPreference(RuntimeEnvironment.getApplication(), PageIndexUtils.TRADE_TEMPLATE, "0");
        String id = order();
        Activity a = route("311", API + "/apitrade/paydata?order_id=" + id);
        assertEquals(UnCleanPayActivity.class, a.getClass());
        // The unpaid m4 order owes 168.
        assertTrue(decor(a), decor(a).contains("支付订单") && decor(a).contains("应付金额: 168") && decor(a).contains(id) && decor(a).contains("支付宝"));
        AdapterView<?> methods = a.findViewById(R.id.paymentorder_lv);
        // Choosing the first pay method still leaves the order "wait" after the wait.
        methods.performItemClick(methods.getChildAt(0), 0, 0);
        settle(3000);
        assertEquals("wait", mineOrder(id).getString("status"));
    }

    @Test
    public void oldPaymentResultShowsOrderUnpaid() throws Exception {
        login();
        SPU.setStringPreference(RuntimeEnvironment.getApplication(), PageIndexUtils.TRADE_TEMPLATE, "0");
        String id = order();
        Activity a = route("312", API + "/morders/result?order_id=" + id);
        assertEquals(PaymentResultActivity.class, a.getClass());
        // With TRADE_TEMPLATE "0", route "312" opens PaymentResultActivity, whose id line has two
        // spaces after the colon.
        assertEquals("订单未支付", ((TextView) a.findViewById(R.id.payresultTitle)).getText().toString());
        assertTrue(decor(a), decor(a).contains("订单号：  " + id));
    }

    @Test
    public void oldPaymentResultOfUnknownOrderDropsItsSpinner() throws Exception {
        login();
        SPU.setStringPreference(RuntimeEnvironment.getApplication(), PageIndexUtils.TRADE_TEMPLATE, "0");
        // An id that the user's list lacks must end with the 订单不存在 toast and no dialog left
        // showing.
        Activity a = route("312", API + "/morders/result?order_id=99999");
        assertEquals(PaymentResultActivity.class, a.getClass());
        assertFalse("the loading spinner stays over the result page", ShadowDialog.getLatestDialog().isShowing());
        assertEquals("订单不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopRedeemsGoodsAndRecordShowsIt() throws Exception {
        login();
        // The coin balance is read from the shop's own host before and after the exchange.
        int before = new JSONObject(get("http://v.shop-app.example/apishop/")).getInt("mycoin");
        Activity shop = start(new Intent(RuntimeEnvironment.getApplication(), ShopAty.class));
        assertTrue(decor(shop), decor(shop).contains("定制笔记本"));
        AdapterView<?> gv = shop.findViewById(R.id.gv);
        gv.performItemClick(gv.getChildAt(0), 0, 0);
        Activity cargo = start(started(shop));
        assertTrue(decor(cargo), decor(cargo).contains("A5 方格本"));
        cargo.findViewById(R.id.btCargoExchange).performClick();
        // The exchange form is a PopupWindow, found as the application shadow's latest popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View form = pop.getContentView();
        ((TextView) form.findViewById(R.id.etName)).setText("张三");
        ((TextView) form.findViewById(R.id.etPhone)).setText("13800000001");
        ((TextView) form.findViewById(R.id.etAddress)).setText("北京市海淀区");
        form.findViewById(R.id.btOk).performClick();
        settle(2500);
        // Redeeming the first goods costs 100 coins.
        assertEquals(before - 100, new JSONObject(get("http://v.shop-app.example/apishop/")).getInt("mycoin"));
        TextView recordWord = shop.findViewById(R.id.changeRecord);
        assertEquals("兑换记录", recordWord.getText().toString());
        com.branovia.m.cet.LaunchApp.tap(recordWord);
        Activity record = start(started(shop));
        // The record lists the goods with the coins spent, -100.
        assertTrue(decor(record), decor(record).contains("定制笔记本") && decor(record).contains("-100"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")
    public void addressFormGoesWithTheGoodsScreen() throws Exception {
        stubserver.StubServer.reset();   // coins enough for the notebook
        login();
        Activity shop = start(new Intent(RuntimeEnvironment.getApplication(), ShopAty.class));
        AdapterView<?> gv = shop.findViewById(R.id.gv);
        gv.performItemClick(gv.getChildAt(0), 0, 0);
        Activity cargo = start(started(shop));
        com.branovia.m.cet.LaunchApp.tap(cargo.findViewById(R.id.btCargoExchange));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The form must be showing before the goods screen goes.
        assertTrue(pop.isShowing());
        // the screen is destroyed (a turn of the phone) while the form shows: the form closes with it
        started.get(started.size() - 1).pause().stop().destroy();
        // Destroying the goods screen takes the form down with it.
        assertFalse(pop.isShowing());
    }
}
