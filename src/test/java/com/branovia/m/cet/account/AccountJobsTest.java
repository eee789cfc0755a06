/*
 * Robolectric tests for the account screens, each run against StubServer after a reset. open()
 * records every controller so @After destroys it. route() turns a route type into the screen
 * PageIndexUtils would start. waitFor() polls with real-time settles. logIn(), sendCode() and
 * awaitSms() get a session or an SMS code the way the screens do. Most tests fill fields with
 * type(), click submit, wait for the screen to finish, then prove the change by logging in with
 * the new phone or password.
 */
package com.branovia.m.cet.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.branovia.m.cet.LaunchApp;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.captcha.CaptchaScriptInterface;
import com.branovia.m.cet.module.account.login.AccountFragment;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.account.login.PhoneFragment;
import com.branovia.m.cet.module.account.password.ChangePasswordActivity;
import com.branovia.m.cet.module.account.password.ForgetPasswordActivity;
import com.branovia.m.cet.module.account.phone.BindPhoneActivity;
import com.branovia.m.cet.module.account.phone.ChangePhoneActivity;
import com.branovia.m.cet.login.LoginAty;
import com.branovia.m.cet.login.RegisterAty;
import com.branovia.m.cet.login.SetPasswordAty;
import com.branovia.m.cet.module.account.bind.BindDialogActivity;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.register.NewRegisterAty;
import com.branovia.m.cet.module.account.bind.ChangeBindActivity;
import com.branovia.m.cet.module.account.bind.UnBindActivity;
import com.branovia.m.cet.module.account.bind.UnBindConfirmActivity;
import com.branovia.m.cet.module.account.war.model.AccountModelImplement;
import com.branovia.m.cet.module.account.war.model.OnAccountLoadListener;
import com.branovia.m.cet.personal.MyInfoAty;

import com.branovia.m.cet.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account jobs: login (SMS code after the slider captcha, password, agreement reminder, adult promise, login prompt),
 * bind and change phone, find and change password, WeChat unbind/switch/result screens and callback, old login screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void server() {
        // The server is started if needed, then reset, so each test starts from the server state
        // reset gives.
        StubServer.ensureStarted();
        StubServer.reset();
    }

    /** Screens started by a test; destroyed after it, so none stays subscribed to the app's EventBus. */
    static final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    @After
    public void closeScreens() {
        // Each recorded screen is paused, stopped and destroyed in the order it was opened.
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
        // The list is static, so it is cleared here or the next test would destroy these again.
        started.clear();
    }

    /**
     * The controller is recorded before setup(), so it is destroyed after the test even if setup()
     * throws.
     */
    static <T extends Activity> T open(Class<T> c, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /**
     * Rethrows an interruption as AssertionError, so lambdas and tests without throws clauses can
     * call it.
     */
    static void settle(long millis) {
        try {
            LaunchApp.settle(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void waitFor(String what, BooleanSupplier ok) {
        // Up to 80 polls with 100 ms settles, about 8 s. The condition is checked once more for
        // the assert, so success on the last pass still counts.
        for (int i = 0; i < 80 && !ok.getAsBoolean(); i++) settle(100);
        assertTrue(what, ok.getAsBoolean());
    }

    /** Opens a route the way the app does and starts the screen it asks for. */
    static Activity route(String type, String url) {
        // A bare Activity with no intent serves only as the host that PageIndexUtils starts from;
        // its recorded intent is then built for real.
        Activity host = open(Activity.class, null);
        PageIndexUtils.startNextActivity(host, type, "", url);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("route " + type + " opens a screen", next);
        return start(next);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component. After setup, 500 ms of settling lets
            // the screen's first requests finish.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = open(c, intent);
            settle(500);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * setText fires the field's TextWatchers, so screens that react to input, such as
     * auto-submitting codes, behave as if typed.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Returns the first fragment of the class in the activity's support FragmentManager, and fails
     * the test if there is none.
     */
    static <T extends Fragment> T fragment(Activity a, Class<T> c) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError(c.getSimpleName() + " not shown");
    }

    /** Logs in through the app's own account model, as the password page does. */
    static void logIn(String user, String password) {
        boolean[] done = new boolean[1];
        // onError throws, so a rejected password fails the caller. waitFor needs both the callback
        // and UserModle to report the login.
        new AccountModelImplement().post4AccountLogin(user, password, new OnAccountLoadListener() {
            public void onSuccess(String result, JSONObject o) { done[0] = true; }
            public void onError(String message) { throw new AssertionError(message); }
        });
        waitFor("logged in as " + user, () -> done[0] && UserModle.getInstance().isLogin());
    }

    /** Taps a send-code button and returns the code the server stand-in sent to the phone. */
    static String sendCode(View button, String phone) {
        System.clearProperty("stubserver.sms." + phone);
        // The click is expected to make StubServer record a code for this phone. awaitSms polls
        // until lastSmsCode is no longer null.
        button.performClick();
        return awaitSms(phone);
    }

    static String awaitSms(String phone) {
        waitFor("SMS code sent to " + phone, () -> StubServer.lastSmsCode(phone) != null);
        return StubServer.lastSmsCode(phone);
    }

    @Test
    public void passwordLoginFromRoute300LogsIn() {
        // Route 300 must open LoginRegisterActivity. The protocol box is ticked first, so submit
        // logs in directly; the reminder path is tested below.
        Activity a = route("300", "");
        assertTrue(a instanceof LoginRegisterActivity);
        a.findViewById(R.id.cb_protocol).performClick();
        View page = fragment(a, AccountFragment.class).getView();
        type(page, R.id.et_phone, "13800000001");
        type(page, R.id.et_password, "123456");
        page.findViewById(R.id.tv_submit).performClick();
        waitFor("login screen closes", a::isFinishing);
        // Account 13800000001 is expected to map to user id 10001.
        assertEquals(10001, UserModle.getInstance().getUserid());
    }

    /** One-key login asks the carrier SDK to pre-login; on its "not available" answer the two login pages stay. */
    @Test
    public void oneKeyLoginFallsBackToTheTwoLoginPages() {
        Activity a = route("300", "");
        // The assert passes only if QuickLoginUtil logged a message starting with "preLogin:
        // 7001". fragment() throws when a page is missing, so the next two calls are the checks
        // that both pages remain.
        assertTrue(ShadowLog.getLogsForTag("QuickLoginUtil").stream().anyMatch(l -> l.msg.startsWith("preLogin: 7001")));
        fragment(a, PhoneFragment.class);
        fragment(a, AccountFragment.class);
    }

    @Test
    public void smsLoginAfterCaptchaRegistersAndLogsIn() throws Exception {
        String phone = "13900000300";
        System.clearProperty("stubserver.sms." + phone);
        Activity a = route("300", "");
        a.findViewById(R.id.cb_protocol).performClick();
        PhoneFragment f = fragment(a, PhoneFragment.class);
        View page = f.getView();
        type(page, R.id.et_phone, phone);
        // The first tap on send must open the captcha, not send a code. After 500 ms StubServer
        // still has no code for this number.
        page.findViewById(R.id.tv_send).performClick();
        settle(500);
        assertNull("no code before the slider captcha", StubServer.lastSmsCode(phone));
        // the captcha page answers through its JS bridge
        java.lang.reflect.Field d = PhoneFragment.class.getDeclaredField("captchaDialog");
        d.setAccessible(true);
        WebView web = ((View) d.get(f)).findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/p/app/captcha.html"));
        View captcha = (View) d.get(f);
        // The dialog must be showing and taller than its close button, meaning the web page has
        // room.
        assertTrue("the captcha page gets room beside its close button", captcha.isShown() && captcha.getHeight() > captcha.findViewById(R.id.closeButton).getHeight());
        ((CaptchaScriptInterface) shadowOf(web).getJavascriptInterface("captchaScriptInterface")).judgeUserVerify("{\"ok\":1}");
        String code = awaitSms(phone);
        // The send button's text ending in "s" shows the countdown has started.
        waitFor("countdown runs", () -> ((TextView) page.findViewById(R.id.tv_send)).getText().toString().endsWith("s"));
        type(page, R.id.et_verification, code);   // six digits submit by themselves
        waitFor("login screen closes", a::isFinishing);
        assertTrue(UserModle.getInstance().isLogin());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void bindPhoneFromRoute32BindsTheNumber() throws Exception {
        // The coin balance is read before binding, so the assert below checks the difference
        // rather than a fixed total.
        logIn("13800000001", "123456");
        int before = Integer.parseInt(text(credit(), R.id.tvMoney));
        String phone = "";
        // Two numbers are bound in turn, and `phone` ends as the second, "13900000033". The
        // balance is then expected to have grown by 20 once, not 40.
        for (String p : new String[]{"13900000032", "13900000033"}) {   // bound twice: 绑定手机号 +20 pays once
            Activity a = route("32", "");
            assertTrue(a instanceof BindPhoneActivity);
            phone = p;
            type(a.getWindow().getDecorView(), R.id.et_phone, phone);
            type(a.getWindow().getDecorView(), R.id.et_verification, sendCode(a.findViewById(R.id.tv_send), phone));
            a.findViewById(R.id.tv_submit).performClick();
            waitFor("bind screen closes", a::isFinishing);
        }
        logIn(phone, "123456");   // the server now knows the account by the new number
        Activity credit = credit();
        assertEquals(String.valueOf(before + 20), text(credit, R.id.tvMoney));
        assertEquals("绑定手机号", text(credit, R.id.tvAction));
        assertEquals("+20", text(credit, R.id.tvAmt));
        // the number bound, the task row offers the avatar task
        assertEquals("上传头像 +10", text(credit, R.id.tvContent));
        assertEquals("去上传", text(credit, R.id.tvBtnText));
        // LaunchApp.tap needs the button visible with a size on this test's 360x720 dp screen. The
        // next started activity must be MyInfoAty.
        LaunchApp.tap(credit.findViewById(R.id.tvBtnText));
        assertEquals(MyInfoAty.class.getName(), shadowOf(credit).getNextStartedActivity().getComponent().getClassName());
    }

    /** 我的贵学币 (route 94) once it shows the user's coins. */
    static Activity credit() {
        // Route 94 with the credit URL opens the coins screen. The wait ends once a tvMoney view
        // exists.
        Activity a = route("94", "http://api.example/apihome/mycredit");
        waitFor("coins shown", () -> a.findViewById(R.id.tvMoney) != null);
        return a;
    }

    @Test
    public void changePhoneFromRoute34MovesTheAccount() {
        // The first submit uses another account's number as the old number and must leave the
        // screen open after 1.5 s. The second uses this account's number and must close it. The
        // final logIn with the new phone and the old password proves the move.
        logIn("13800000002", "654321");
        Activity a = route("34", "");
        assertTrue(a instanceof ChangePhoneActivity);
        String phone = "13900000034";
        View root = a.getWindow().getDecorView();
        type(root, R.id.et_mobile, "13800000001");   // not this account's number
        type(root, R.id.et_phone, phone);
        type(root, R.id.et_verification, sendCode(a.findViewById(R.id.tv_send), phone));
        a.findViewById(R.id.tv_submit).performClick();
        settle(1500);
        assertTrue("a wrong old number is refused", !a.isFinishing());
        type(root, R.id.et_mobile, "13800000002");
        a.findViewById(R.id.tv_submit).performClick();
        waitFor("change screen closes", a::isFinishing);
        logIn(phone, "654321");
    }

    @Test
    public void forgetPasswordFromLoginResetsIt() {
        // The forget link is clicked on the password page of the route-300 login, and its started
        // intent is built as the next screen.
        Activity login = route("300", "");
        fragment(login, AccountFragment.class).getView().findViewById(R.id.tv_forget).performClick();
        Activity a = start(shadowOf(login).getNextStartedActivity());
        assertTrue(a instanceof ForgetPasswordActivity);
        View root = a.getWindow().getDecorView();
        String phone = "13800000001";
        type(root, R.id.et_phone, phone);
        type(root, R.id.et_verification, sendCode(a.findViewById(R.id.tv_send), phone));
        type(root, R.id.et_password, "abc789");
        a.findViewById(R.id.tv_submit).performClick();
        waitFor("screen closes", a::isFinishing);
        // Logging in with "abc789" succeeds only if the reset reached StubServer.
        logIn(phone, "abc789");
    }

    @Test
    public void changePasswordTakesTheNewOne() {
        logIn("13800000002", "654321");
        // The screen is started directly after logging in. The final logIn with "new999" passes
        // only if the server took the new password.
        Activity a = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        View root = a.getWindow().getDecorView();
        type(root, R.id.et_phone, "654321");
        type(root, R.id.et_verification, "new999");
        type(root, R.id.et_password, "new999");
        a.findViewById(R.id.tv_submit).performClick();
        waitFor("screen closes", a::isFinishing);
        logIn("13800000002", "new999");
    }

    /**
     * Throws if the id is missing or is not a TextView. Inside a waitFor lambda such a throw ends
     * the wait with that error.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void unbindWeChatFromRoute362ThroughConfirm363() {
        logIn("13800000001", "123456");
        // The wait ends once the bound account's name appears in tv_show_intro. Submit then starts
        // the confirm screen, which is built next.
        Activity a = route("362", "https://v.app.example/apihome/wechatBind");
        assertTrue(a instanceof UnBindActivity);
        waitFor("bound account shown", () -> "小贵同学".equals(text(a, R.id.tv_show_intro)));
        a.findViewById(R.id.tv_submit).performClick();
        Activity confirm = start(shadowOf(a).getNextStartedActivity());
        assertTrue(confirm instanceof UnBindConfirmActivity);
        waitFor("unbind button shown", () -> "确认解绑".equals(text(confirm, R.id.tv_cancel)));
        confirm.findViewById(R.id.tv_cancel).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm button opens an AlertDialog, and its positive button starts the unbind. Both
        // screens must finish afterwards.
        waitFor("both screens close after the server unbinds", () -> confirm.isFinishing() && a.isFinishing());
        // Opening route 362 again must now offer binding, showing the unbind was kept.
        Activity again = route("362", "https://v.app.example/apihome/wechatBind");
        waitFor("now offers to bind", () -> "绑定微信".equals(text(again, R.id.tv_submit)));
    }

    @Test
    public void changeBindFromRoute364ListsTheMethods() {
        // Works without logging in. The list must end up with exactly two methods.
        Activity a = route("364", "https://app.example/apihome/changeBindMethod");
        assertTrue(a instanceof ChangeBindActivity);
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.rv_method);
        waitFor("methods listed", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("更换绑定方式", text(a, R.id.tv_show_title));
        a.findViewById(R.id.tv_consultative).performClick();
        // The consultation link must start some activity; its class is not checked.
        assertNotNull("custom link opens", shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void bindDialogFromRoute9997ShowsThePopup() {
        // The URL's query carries the popup type and grade. Submit must finish the screen at once,
        // without waiting.
        Activity a = route("9997", "https://v.app.example/apihome/popupDetail?type=weChatFollow&grade=cet4");
        assertTrue(a instanceof BindDialogActivity);
        waitFor("popup filled", () -> "关注公众号".equals(text(a, R.id.tv_show_title)));
        assertEquals("知道了", text(a, R.id.tv_submit));
        a.findViewById(R.id.tv_submit).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void weChatMessageOpensItsRoute() {
        // onReq is called directly with a message whose extInfo holds a branovia link with
        // product_type=32. It must start BindPhoneActivity, the screen route 32 opens, and finish.
        WXEntryActivity a = open(WXEntryActivity.class, null);
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        WXAppExtendObject ext = new WXAppExtendObject();
        ext.extInfo = "branovia://open?product_type=32&url=";
        req.message = new WXMediaMessage(ext);
        a.onReq(req);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void legacyLoginAtyPasswordLogin() {
        // In the older screen, commonEt takes the phone and commonEtIdentify the password. Account
        // 13800000002 is expected as user id 10002.
        Activity a = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginAty.class));
        View root = a.getWindow().getDecorView();
        type(root, R.id.commonEt, "13800000002");
        type(root, R.id.commonEtIdentify, "654321");
        a.findViewById(R.id.BtCommonLogin).performClick();
        waitFor("old login screen closes", a::isFinishing);
        assertEquals(10002, UserModle.getInstance().getUserid());
    }

    @Test
    public void legacyRegisterThenSetPassword() {
        // The register link is clicked and the started intent is built. A finished registration
        // must lead to SetPasswordAty, whose password then works for logIn.
        Activity login = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginAty.class));
        login.findViewById(R.id.login_tv_register).performClick();
        Activity reg = start(shadowOf(login).getNextStartedActivity());
        assertTrue(reg instanceof RegisterAty);
        View root = reg.getWindow().getDecorView();
        String phone = "13900000777";
        type(root, R.id.registeraty_layout_et_phone, phone);
        type(root, R.id.registeraty_layout_et_identify, sendCode(reg.findViewById(R.id.registeraty_layout_bt_identify), phone));
        reg.findViewById(R.id.registeraty_layout_bt_register).performClick();
        waitFor("register screen closes", reg::isFinishing);
        Activity set = start(shadowOf(reg).getNextStartedActivity());
        assertTrue(set instanceof SetPasswordAty);
        type(set.getWindow().getDecorView(), R.id.setpasswordaty_et_setpassword, "pw7777");
        // The toggle's text and the field's HideReturnsTransformationMethod both show the password
        // is now visible.
        set.findViewById(R.id.setpasswordaty_layout_tv_showpassword).performClick();   // the first tap shows the password
        assertEquals("隐藏密码", ((TextView) set.findViewById(R.id.setpasswordaty_layout_tv_showpassword)).getText().toString());
        assertTrue(((TextView) set.findViewById(R.id.setpasswordaty_et_setpassword)).getTransformationMethod() instanceof android.text.method.HideReturnsTransformationMethod);
        set.findViewById(R.id.setpasswordaty_layout_bt_next).performClick();
        waitFor("password screen closes", set::isFinishing);
        logIn(phone, "pw7777");
    }

    @Test
    public void registerModuleSignsUpByCode() {
        // Signing up by code alone must leave UserModle logged in.
        Activity a = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewRegisterAty.class));
        View root = a.getWindow().getDecorView();
        String phone = "13900000888";
        type(root, R.id.et_phone, phone);
        type(root, R.id.et_identify, sendCode(a.findViewById(R.id.bt_code), phone));
        a.findViewById(R.id.bt_register).performClick();
        waitFor("register screen closes", a::isFinishing);
        assertTrue(UserModle.getInstance().isLogin());
    }

    @Test
    public void agreementReminderConfirmsAndReplaysTheLogin() throws Exception {
        // Submitting with the box unticked must not log in within 500 ms. Confirming the private
        // reminder dialog must tick the box and run the same login.
        Activity a = route("300", "");
        View page = fragment(a, AccountFragment.class).getView();
        type(page, R.id.et_phone, "13800000001");
        type(page, R.id.et_password, "123456");
        page.findViewById(R.id.tv_submit).performClick();   // agreement not ticked yet
        settle(500);
        assertTrue("no login before agreeing", !UserModle.getInstance().isLogin());
        java.lang.reflect.Field d = LoginRegisterActivity.class.getDeclaredField("protocolRemindDialog");
        d.setAccessible(true);
        ((View) d.get(a)).findViewById(R.id.confirmView).performClick();
        waitFor("login replayed after agreeing", a::isFinishing);
        assertTrue(((android.widget.CheckBox) a.findViewById(R.id.cb_protocol)).isChecked());
        assertEquals(10001, UserModle.getInstance().getUserid());
    }

    @Test
    public void loginPromptOpensLogin() {
        // showLoginDialog is called directly on home. The prompt's submit must start
        // LoginRegisterActivity and dismiss the prompt.
        HomeActivity home = open(HomeActivity.class, null);
        home.showLoginDialog();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("去登录", ((TextView) prompt.findViewById(R.id.tv_submit)).getText().toString());
        prompt.findViewById(R.id.tv_submit).performClick();
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!prompt.isShowing());
    }

    @Test
    public void declinedPromiseClosesLogin() throws Exception {
        // The private promise dialog is read by reflection. The lambda catches
        // IllegalAccessException because a BooleanSupplier cannot throw checked exceptions.
        // Tapping cancel must finish the login screen.
        Activity a = route("300", "");
        java.lang.reflect.Field d = LoginRegisterActivity.class.getDeclaredField("promiseDialog");
        d.setAccessible(true);
        waitFor("adult promise shown", () -> {
            try {
                return d.get(a) != null && ((View) d.get(a)).findViewById(R.id.cancelView) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        LaunchApp.tap(((View) d.get(a)).findViewById(R.id.cancelView));
        assertTrue(a.isFinishing());
    }
}
