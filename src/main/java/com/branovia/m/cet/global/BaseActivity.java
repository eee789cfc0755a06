/*
 * Ties each screen to app-wide services across its lifecycle. Analytics and IM binding start in
 * onResume, a screenshot observer is watched only between onResume and onPause, and onDestroy
 * undoes the IM binding and releases the observer. IM messages arrive through receiveWSMSG and are
 * acted on only while isPageResumed is true. The in-app banner and login dialog are created on
 * first use and kept. Cached view lookups are delegated to one AndroidExtensionsImpl.
 */
package com.branovia.m.cet.global;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branovia.im.util.GXIMController;
import com.branovia.im.model.GXIMServerMsg;
import com.branovia.m.cet.base.basic.Jump;
import com.branovia.m.cet.base.screen.ScreenShotUtil;
import com.branovia.m.cet.global.model.InnerNotification;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.view.InnerNotificationView;
import com.branovia.m.cet.module.account.dialog.LoginDialog;
import com.branovia.m.cet.module.account.helper.AccountHelper;
import com.branovia.m.cet.module.stack.StackEventListener;
import com.kanyun.kace.AndroidExtensions;
import com.kanyun.kace.AndroidExtensionsBase;
import com.kanyun.kace.AndroidExtensionsImpl;
import com.tencent.bugly.crashreport.CrashReport;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Parent of the older screens. A subclass either returns its layout from getLayoutResource (set
 * and bound here, before the subclass's onCreate body runs) or sets its own content view.
 */
public class BaseActivity extends AppCompatActivity implements StackEventListener, AndroidExtensions, ScreenShotUtil.OnScreenShotListener {

    /** Set once onDestroy has run, for work that comes back later (timers, animations, replies). */
    protected boolean isDestroyed;

    /**
     * True between onResume and onPause; it gates the IM messages handled in receiveWSMSG.
     */
    protected boolean isPageResumed;

    /**
     * Created on the first 1002 message and dropped on pause, so a banner does not outlive the
     * visible screen.
     */
    private InnerNotificationView innerNotificationView;

    private LoginDialog loginDialog;

    /** Watches the media store while the screen is resumed and reports screenshots to onScreenShotListener. */
    private ScreenShotUtil screenShotUtil;

    private final AndroidExtensionsImpl androidExtensionsImpl = new AndroidExtensionsImpl();

    /**
     * @return the layout of the screen, or 0 when the subclass calls setContentView itself
     */
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutResource();
        if (layout != 0) {
            setContentView(layout);
            // Binding must follow setContentView, since the annotated views are looked up in the
            // content just set.
            ButterKnife.bind(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics failures are sent to the crash reporter instead of breaking the resume.
        try {
            MobclickAgent.onResume(this);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        GXIMController.getInstance().bind(this);
        isPageResumed = true;
        // The util is built once and reused; only the observer registration repeats, matching the
        // unregister in onPause.
        if (screenShotUtil == null) {
            screenShotUtil = new ScreenShotUtil(this);
            screenShotUtil.setOnScreenShotListener(this);
        }
        screenShotUtil.registerContentObserver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPageResumed = false;
        if (screenShotUtil != null) screenShotUtil.unregisterContentObserver();
        if (innerNotificationView != null) {
            innerNotificationView.dismiss();
            innerNotificationView = null;
        }
        try {
            MobclickAgent.onPause(this);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
        GXIMController.getInstance().unBind(this);
        if (screenShotUtil != null) screenShotUtil.release();
    }

    /**
     * An empty hook for subclasses.
     */
    @Override
    public void onStackEvent() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWSMSG(GXIMServerMsg message) {
        // Messages without a call code are ignored; the rest pass on together with the current
        // resumed state.
        if (message != null && !TextUtils.isEmpty(message.getCall())) {
            onReceiveIMMsg(message, isPageResumed);
        }
    }

    /** An IM message: 1002 shows the in-app banner, 1003 opens its route, both only while resumed. */
    public void onReceiveIMMsg(GXIMServerMsg message, boolean isResumed) {
        if (!isResumed) {
            return;
        }
        try {
            if ("1002".equals(message.getCall())) {
                if (innerNotificationView == null) {
                    innerNotificationView = new InnerNotificationView(this);
                }
                innerNotificationView.setData(new Gson().fromJson(message.getParams(), InnerNotification.class));
                innerNotificationView.show();
            } else if ("1003".equals(message.getCall())) {
                // A params string that Gson parses to null, such as an empty one, leaves jump
                // null. The resulting NullPointerException is caught below like any parse error.
                Jump jump = new Gson().fromJson(message.getParams(), Jump.class);
                PageIndexUtils.startNextActivity(this, jump.getProduct_type(), "", jump.getUrl());
            }
        } catch (Exception e) {
            // Errors are only logged, so a malformed message cannot crash the screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onScreenShotListener(String pathForShare) {
    }

    public void showLoginDialog() {
        // One dialog per screen, reused on later calls.
        if (loginDialog == null) {
            loginDialog = new LoginDialog(this);
        }
        loginDialog.show();
    }

    /** Opens the login screen. */
    public void jump2Login() {
        AccountHelper.getInstance().jump2Login(this);
    }

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id) {
        // Lookups go to the single AndroidExtensionsImpl created with the screen.
        return androidExtensionsImpl.findViewByIdCached(owner, id);
    }
}
