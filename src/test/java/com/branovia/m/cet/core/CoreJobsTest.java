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
import org.robolectric.shadows.ShadowDialog;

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
    private Application app;

    @Before
    public void setUp() {
        stubserver.StubServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
    }

    private String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void productTypeOpensItsScreen() {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageIndexUtils.startNextActivity(from, "3001", "", "https://v.cetapp.example/apicet/papers");
        assertEquals(ReadingIndexActivity.class.getName(), nextStarted(from));
    }

    @Test
    public void route9998OpensTheInstalledApp() throws Exception {
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = "com.example.dict";
        main.activityInfo.name = "com.example.dict.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.dict"), main);
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageIndexUtils.startNextActivity(from, "9998", "", "com.example.dict");
        assertEquals("com.example.dict.Main", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderRouteFollowsTradeTemplate() {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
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
        Class<?> bridge = Class.forName(CommonWebViewAty.class.getName() + "$ShareInterface");
        Constructor<?> c = bridge.getDeclaredConstructor(CommonWebViewAty.class);
        c.setAccessible(true);
        bridge.getMethod("appPushProduct", String.class).invoke(c.newInstance(page),
                "{\"product_type\":\"3001\",\"title\":\"真题\",\"url\":\"https://v.cetapp.example/apicet/papers\"}");
        assertEquals(ReadingIndexActivity.class.getName(), nextStarted(page));
    }

    @Test
    public void pushMessageNotifiesAndOpensItsScreen() {
        Bundle extras = new Bundle();
        extras.putInt("action", 10001);
        extras.putByteArray("payload", ("{\"product_type\":\"3001\",\"title\":\"新真题\",\"content\":\"去练习\","
                + "\"url\":\"https://v.cetapp.example/apicet/papers\",\"version\":\"1.0\"}").getBytes());
        new PushReceiver().onReceive(app, new Intent().putExtras(extras));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("新真题", n.extras.getString(Notification.EXTRA_TITLE));
        Intent[] opened = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(ReadingIndexActivity.class.getName(), opened[opened.length - 1].getComponent().getClassName());
    }

    @Test
    public void materialWebPageLoadsAndItsShareBridgeOpensTheShareUi() throws Exception {
        String url = "https://www.app.example/p/article.html?id=a41&screen=all";
        PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
        info.productType = "9999";
        info.url = url;
        Intent intent = PageIndexUtils.getIntent(info);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView)).getView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Object share = shadowOf(web).getJavascriptInterface("Share");
        share.getClass().getMethod("performShare", String.class, String.class, String.class).invoke(share, "四级真题", "一起练", url);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("share UI shown", shown instanceof CommonShareDialog && shown.isShowing());
    }

    @Test
    public void backgroundRequestShowsImagePopupThatOpensItsRoute() throws Exception {
        // the app builds its one image popup on the first screen that shows one (maybe an earlier test's, as the welfare offer's)
        java.lang.reflect.Field kept = com.branovia.m.cet.module.stack.StackManager.class.getDeclaredField("homeImageDialog");
        kept.setAccessible(true);
        kept.set(com.branovia.m.cet.module.stack.StackManager.getInstance(), null);
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageIndexUtils.startNextActivity(from, "9992", "", "https://v.app.example/apihome/popup");
        assertNull("an action route opens no screen", shadowOf(from).getNextStartedActivity());
        LaunchApp.settle(1500);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue("image popup shown", popup instanceof ImageDialog && popup.isShowing());
        LaunchApp.tap(popup.findViewById(R.id.image));
        assertEquals(ReadingIndexActivity.class.getName(), nextStarted(from));
        assertFalse(popup.isShowing());
    }

    /** Gson reads WelfareItem (it holds a CountDownTimer) only with the JVM's --add-opens java.base/java.lang, java.lang.ref, java.security. */
    @Test
    public void welfareCountdownFromAReplyOpensItsRouteWhenItEnds() throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageIndexUtils.startNextActivity(from, "9992", "", "https://v.app.example/apihome/welfare?id=m6");
        LaunchApp.settle(1500);
        assertTrue("the offer's image popup shown", ShadowDialog.getLatestDialog() instanceof ImageDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNull("nothing opens while the 2-hour offer runs", shadowOf(app).getNextStartedActivity());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.HOURS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the countdown's route opened when the offer ended", next);
        assertEquals("3005", next.getStringExtra("product_type"));
    }

    @Test
    public void screenSharePopupSendsTheScreenshotToWeChat() throws Exception {
        Activity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        ScreenSharePopupWindow popup = new ScreenSharePopupWindow(a);
        popup.setScreenShotPath(new java.io.File(app.getCacheDir(), "Screenshot_1.png").getPath());
        popup.show();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_share_wechat).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", sent.getComponent().getClassName());
        assertFalse(popup.isShowing());
    }

    @Test
    public void scaleClickRunsTheHomeNavClickOnceAfterItsAnimation() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LaunchApp.settle(2500);
        shadowOf(home).clearNextStartedActivities();
        ViewGroup nav = home.findViewById(R.id.frv_function);
        View first = nav.getChildAt(0);
        first.performClick();
        first.performClick();
        assertNull("runs after the shrink animation", shadowOf(home).getNextStartedActivity());
        LaunchApp.settle(600);
        assertNotNull(shadowOf(home).getNextStartedActivity());
        assertNull("the quick second click is dropped", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void inAppBannerTapOpensItsRoute() {
        BaseActivity a = Robolectric.buildActivity(BaseActivity.class).setup().get();
        GXIMServerMsg msg = new GXIMServerMsg();
        msg.setCall("1002");
        msg.setParams("{\"title\":\"新真题\",\"content\":\"去练习\",\"product_type\":\"3001\",\"url\":\"https://v.app.example/apicet/papers\"}");
        org.greenrobot.eventbus.EventBus.getDefault().post(msg);
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        View banner = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue("banner shown", banner instanceof InnerNotificationView);
        banner.findViewById(R.id.ll_content).performClick();
        assertEquals(ReadingIndexActivity.class.getName(), nextStarted(a));
    }
}
