package com.branovia.m.cet.core;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.global.PushReceiver;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.trade.detail.TradeDetailActivity;
import com.branovia.m.cet.pay.OrderAty;
import com.branovia.m.cet.reading.ReadingIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The router, the web page's JS bridge and a push message, as the app joins them. */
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
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ReadingIndexActivity.class.getName(), next.getComponent().getClassName());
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
}
