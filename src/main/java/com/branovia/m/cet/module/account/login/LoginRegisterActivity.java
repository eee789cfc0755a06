/*
 * Runs the login/register screen. It first tries a carrier one-tap login through the JVerification
 * SDK. Otherwise it shows a two-page pager (phone page, then account page) plus QQ, WeChat, Weibo
 * and Huawei sign-in buttons. onCreate picks the path from the "fast" preference, and
 * showQuickMethod falls back to showUsualMethod when pre-login has not succeeded or the one-tap
 * flow fails; useOldLogin makes that switch only once. Every third-party token ends in
 * accountPresenter.post4OauthLogin, and results come back through the AccountView callbacks or
 * EventBus AccountEvents into functionSuccess, which posts BindEvent and closes the screen. Social
 * buttons are gated on isAgreeProtocol, and a "confirmProtocol" AccountEvent toggles the checkbox
 * and replays the click named in its result.
 */
package com.branovia.m.cet.module.account.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.CommonFragmentPagerAdapter;
import com.branovia.m.cet.base.basic.CommonUtil;
import com.branovia.m.cet.base.basic.CustomViewPager;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.library.quick.QuickLoginUtil;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.account.event.AccountEvent;
import com.branovia.m.cet.module.account.event.BindEvent;
import com.branovia.m.cet.module.account.phone.BindPhoneActivity;
import com.branovia.m.cet.module.account.promise.PromiseDialog;
import com.branovia.m.cet.module.account.remind.ProtocolRemindDialog;
import com.branovia.m.cet.module.account.remind.ProtocolRemindLayout;
import com.branovia.m.cet.module.account.toast.EmptyToast;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenter;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenterImplement;
import com.branovia.m.cet.module.account.war.view.AccountView;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.newcomer.UmengUtil;
import com.branovia.m.cet.module.stack.StackManager;
import com.branovia.m.cet.module.statistic.helper.StatisticHelper;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.hjq.toast.ToastUtils;
import com.zaltetix.huawei.account.HuaWeiLoginHelper;
import com.zaltetix.huawei.account.ThirdLoginListener;
import com.lxj.xpopup.XPopup;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as its own click listener, presenter view, fragment callback, QQ IUiListener and Weibo
 * WbAuthListener, so the overloaded onComplete and onError methods of both SDKs all land in this
 * class.
 */
public class LoginRegisterActivity extends AppCompatActivity implements View.OnClickListener, OnBaseOperationListener, AccountView, IUiListener, WbAuthListener {

    private CustomViewPager cvp_entry;
    /**
     * Order matters: index 0 holds the PhoneFragment and index 1 the AccountFragment, and
     * onMessageEvent casts by these indices to reach their buttons.
     */
    private List<Fragment> fragList = new ArrayList<>();
    private LinearLayout ll_protocol;
    private TextView tv_other_way;
    private LinearLayout ll_other_way;
    /**
     * Mirrors the protocol checkbox and is checked before any QQ, WeChat, Weibo or Huawei login
     * starts; it stays false until the checkbox is checked.
     */
    boolean isAgreeProtocol;
    private ImageView iv_login_QQ;
    private ImageView iv_login_weChat;
    private ImageView iv_login_weiBo;
    private ImageView iv_login_change;
    private IWXAPI api;
    private AccountPresenter accountPresenter;
    private Tencent mTencent;
    private IWBAPI mSina;
    private ProtocolRemindLayout protocolRemindLayout;
    private ProtocolRemindDialog protocolRemindDialog;
    /**
     * Created in setCustomUIWithConfig and placed inside the one-tap auth page rather than this
     * layout; it is null until that method has run.
     */
    private ProtocolRemindLayout quickProtocolRemindLayout;
    /**
     * Created on the first showPromiseDialog call and then reused, so isShow can stop a second
     * copy from stacking.
     */
    private PromiseDialog promiseDialog;
    /**
     * Set by a non-"finish" functionSuccess call from the toBindPhone flag; a later "finish" reads
     * it to decide whether to open BindPhoneActivity.
     */
    private boolean jumpBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; delivery of AccountEvent to
        // onMessageEvent depends on this pair.
        EventBus.getDefault().register(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtil.getInstance().setTransparentStatusBar(this);
        setContentView(R.layout.activity_login_register);
        findViewById(R.id.iv_show_back).setOnClickListener(view->finish());
        initViews();
        // A missing "fast" preference defaults to "2", so the one-tap path is tried unless some
        // other value has been stored.
        if ("2".equals(Utils.Companion.getStringPreference(this, "fast", "2"))) {
            showQuickMethod();
        } else {
            showUsualMethod();
            // The usual path shows the promise dialog at once, while the one-tap path shows it
            // later from the auth page event listener.
            showPromiseDialog();
        }
    }

    private void initViews() {
        cvp_entry = findViewById(R.id.cvp_entry);
        ll_protocol = findViewById(R.id.ll_protocol);
        tv_other_way = findViewById(R.id.tv_other_way);
        ll_other_way = findViewById(R.id.ll_other_way);
        iv_login_QQ = findViewById(R.id.iv_login_QQ);
        iv_login_weChat = findViewById(R.id.iv_login_weChat);
        iv_login_weiBo = findViewById(R.id.iv_login_weiBo);
        iv_login_change = findViewById(R.id.iv_login_change);
        protocolRemindLayout = findViewById(R.id.protocolRemindLayout);
    }

    /**
     * Sets up everything the non-one-tap screen needs; accountPresenter, the WeChat API and the QQ
     * instance are only created here, so the OAuth callbacks rely on this method having run.
     */
    private void showUsualMethod() {
        tv_other_way.setText("使用其他账号登录");
        iv_login_change.setImageResource(R.mipmap.ic_login_account);
        // The tag records whether ll_other_way is open; onClick casts it to boolean, so it must be
        // set before tv_other_way gets its listener below.
        ll_other_way.setTag(false);
        fragList.clear();
        PhoneFragment phoneFragment = new PhoneFragment();
        phoneFragment.setOnBaseOperationListener(this);
        fragList.add(phoneFragment);
        AccountFragment accountFragment = new AccountFragment();
        accountFragment.setOnBaseOperationListener(this);
        fragList.add(accountFragment);
        CommonFragmentPagerAdapter commonFragmentPagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragList);
        cvp_entry.setAdapter(commonFragmentPagerAdapter);
        // A limit equal to the page count keeps both fragments' views alive, which lets
        // onMessageEvent click their buttons whichever page is current.
        cvp_entry.setOffscreenPageLimit(fragList.size());
        tv_other_way.setOnClickListener(this);
        iv_login_QQ.setOnClickListener(this);
        iv_login_weChat.setOnClickListener(this);
        iv_login_weiBo.setOnClickListener(this);
        iv_login_change.setOnClickListener(this);
        initProtocolView();
        accountPresenter = new AccountPresenterImplement(this);
        initThirdLibrary();
        showHuaWeiLogin();
    }

    private void initThirdLibrary() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        Tencent.setIsPermissionGranted(true);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    private void initWeiBoLogin() {
        // Created only on the first Weibo tap and then reused; onActivityResult skips Weibo
        // forwarding while it is still null.
        if (mSina == null) {
            AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "all");
            mSina = WBAPIFactory.createWBAPI(this);
            mSina.registerApp(this, authInfo);
        }
    }

    private void initProtocolView() {
        ll_protocol.setVisibility(View.VISIBLE);
        CheckBox checkBox = ll_protocol.findViewById(R.id.cb_protocol);
        TextView tv_user = ll_protocol.findViewById(R.id.tv_policy_user);
        TextView tv_privacy = ll_protocol.findViewById(R.id.tv_policy_privacy);
        checkBox.setText("登录注册表示同意 ");
        tv_user.setText(Html.fromHtml("<font color=\"#FFF78F\"><u>用户政策</u></font>"));
        tv_privacy.setText(Html.fromHtml("&nbsp;和&nbsp;<font color=\"#FFF78F\"><u>隐私政策</u></font>"));
        // Checking hides the inline reminder bubble and unchecking shows it again, with
        // isAgreeProtocol kept in step.
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            isAgreeProtocol = isChecked;
            protocolRemindLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });
        tv_user.setOnClickListener(view -> PageIndexUtils.startNextActivity(LoginRegisterActivity.this, "9999", "示例用户协议", "http://www.learning.example/help/mobile/agreement.html"));
        tv_privacy.setOnClickListener(view -> PageIndexUtils.startNextActivity(LoginRegisterActivity.this, "9999", "示例隐私政策", "https://www.learning.example/p/policy/cet.html"));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // This first switch only picks the label handed to the reminder dialog; "click" is left
        // for other views, which never reach that dialog.
        String platForm = "click";
        switch (view.getId()){
            case R.id.iv_login_QQ :
                platForm = "QQ";
                break;
            case R.id.iv_login_weChat :
                platForm = "WeChat";
                break;
            case R.id.iv_login_weiBo :
                platForm = "Sina";
                break;
        }
        // For the three social buttons, an unchecked protocol animates the reminder, opens the
        // dialog and returns before any tracking or login. For example, tapping WeChat unchecked
        // opens the dialog labelled "WeChat"; a later "confirmProtocol" event with result "WeChat"
        // toggles the box and re-clicks this button, which then gets through.
        switch (view.getId()){
            case R.id.iv_login_QQ:
            case R.id.iv_login_weChat:
            case R.id.iv_login_weiBo:
                if (!isAgreeProtocol) {
                    showProtocolRemind();
                    showProtocolRemindDialog(platForm);
                    return;
                }
                break;
        }
        switch (view.getId()){
            case R.id.iv_login_QQ :
                makeTrap("1.3.9.3");
                // When a QQ session is already valid, its stored token is posted instead.
                if (!mTencent.isSessionValid()) {
                    mTencent.login(this, "get_simple_userinfo", LoginRegisterActivity.this);
                } else {
                    accountPresenter.post4OauthLogin(mTencent.getAccessToken(), mTencent.getOpenId(), "QQ");
                }
                break;
            case R.id.iv_login_weChat:
                makeTrap("1.3.9.4");
                // The WeChat request is sent only when the WeChat package is installed; otherwise
                // a toast is shown and no request is made.
                if (CommonUtil.hasApp(this, "com.tencent.mm")) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "loginWeChat";
                    api.sendReq(req);
                } else {
                    ToastUtils.show("没有安装该应用");
                }
                break;
            case R.id.iv_login_weiBo:
                initWeiBoLogin();
                makeTrap("1.3.9.5");
                // The authorization result comes back through onActivityResult into
                // authorizeCallback, with this activity as the WbAuthListener.
                mSina.authorize(this, this);
                break;
            case R.id.iv_login_change:
                // The icon is set to the page the user is leaving, so after the swipe it points
                // back: on page 0 it becomes the phone icon, and on page 1 the account icon.
                switch (cvp_entry.getCurrentItem()){
                    case 0:
                        iv_login_change.setImageResource(R.mipmap.ic_login_phone);
                        break;
                    case 1:
                        iv_login_change.setImageResource(R.mipmap.ic_login_account);
                        break;
                }
                // The next index is (current + 1) modulo the pager's child view count; with two
                // attached pages, 0 goes to 1 and 1 wraps to 0.
                cvp_entry.setCurrentItem((cvp_entry.getCurrentItem() + 1) % cvp_entry.getChildCount(), true);
                break;
            case R.id.tv_other_way:
                // Toggles the other-ways row and writes the new visibility back into the tag, so
                // the tag and the row stay in agreement.
                ll_other_way.setVisibility(((boolean) ll_other_way.getTag()) ? View.GONE : View.VISIBLE);
                ll_other_way.setTag(ll_other_way.getVisibility() == View.VISIBLE);
                break;
        }
    }

    protected void showProtocolRemind() {
        protocolRemindLayout.startAnim();
    }

    @Override
    public void onBaseOperationListener(Object... objects) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountEvent event) {
        // "cancelPromise" closes the one-tap auth page as well as this screen.
        if ("cancelPromise".equals(event.getOption())) {
            JVerificationInterface.dismissLoginAuthActivity();
            finish();
        } else if ("confirmProtocol".equals(event.getOption())){
            // Works on StackManager's top activity. When that is this screen, it clicks the
            // checkbox found by id and then replays the action named in the event result.
            Activity activity = StackManager.getInstance().getCurrentActivity();
            if (activity instanceof LoginRegisterActivity) {
                View view = activity.findViewById(R.id.cb_protocol);
                if (view != null) {
                    view.performClick();
                }
                switch (event.getResult()) {
                    case "WeChat":
                        iv_login_weChat.performClick();
                        break;
                    case "QQ":
                        iv_login_QQ.performClick();
                        break;
                    case "Sina":
                        iv_login_weiBo.performClick();
                        break;
                    case "Verification":
                        ((PhoneFragment)fragList.get(0)).tv_send.performClick();
                        break;
                    case "AccountLogin":
                        ((AccountFragment)fragList.get(1)).tv_submit.performClick();
                        break;
                    case "PhoneLogin":
                        ((PhoneFragment)fragList.get(0)).tv_submit.performClick();
                        break;
                }
            } else {
                // Views with ids 1008 and 1007 belong to the quick-login authorization page
                ViewGroup contentView = activity.findViewById(1008);
                if (contentView != null) {
                    ViewGroup contentParent = (ViewGroup) contentView.getChildAt(0);
                    if (contentParent == null) {
                        return;
                    }
                    View view = contentParent.getChildAt(0);
                    if (view != null) {
                        view.performClick();
                    }
                }
                // Reached unless the 1008 container had no first child, which returns early.
                View view = activity.findViewById(1007);
                if (view != null) {
                    view.performClick();
                }
            }
        } else {
            // Any other option is treated as a presenter result and passed to functionSuccess,
            // with the event's result string as the option.
            functionSuccess(event.getResult(), event.getResultObject());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each SDK gets the result only if its instance was created; the Huawei helper always
        // receives it.
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
        if (mSina != null) {
            mSina.authorizeCallback(this, requestCode, resultCode, data);
        }
        HuaWeiLoginHelper.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onComplete(Object o) {
        // QQ callback: the payload is cast to JSONObject, and any other type throws inside the try
        // and is only printed. A missing access_token or openid posts nothing and shows no
        // message.
        if (o == null) {
            return;
        }
        try {
            JSONObject jsonObject = (JSONObject) o;
            String accessToken = jsonObject.optString("access_token");
            String openId = jsonObject.optString("openid");
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(openId)) {
                accountPresenter.post4OauthLogin(accessToken, openId, "QQ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError uiError) {
        toastMessage("登录出错");
    }

    @Override
    public void onCancel() {
        toastMessage("取消登录");
    }

    @Override
    public void onWarning(int i) {
        toastMessage("登录警告");
    }

    @Override
    public void onComplete(Oauth2AccessToken oauth2AccessToken) {
        // The Weibo callback posts only a valid session, using the uid as the openId and "sina" as
        // the platform.
        if (oauth2AccessToken != null && oauth2AccessToken.isSessionValid()) {
            String openId = oauth2AccessToken.getUid();
            String token = oauth2AccessToken.getAccessToken();
            accountPresenter.post4OauthLogin(token, openId, "sina");
        }
    }

    @Override
    public void onError(com.sina.weibo.sdk.common.UiError uiError) {
        toastMessage("登录出错");
    }

    @Override
    public void toastMessage(String msg) {
        // Null or empty messages are dropped, so a server reply without text shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void functionSuccess(String option, JSONObject data) {
        if ("finish".equals(option)) {
            BindEvent bindEvent = new BindEvent();
            bindEvent.setLoginSuccess(true);
            EventBus.getDefault().post(bindEvent);
            if (jumpBind) {
                startActivity(new Intent(this, BindPhoneActivity.class));
            }
            finish();
        } else {
            ToastUtils.show("登录成功");
            // Null data or a missing key leaves the flag false.
            jumpBind = data != null && data.optBoolean("toBindPhone");
        }
    }

    @Override
    public void startTimer() {

    }

    @Override
    public void finish() {
        // Hides the keyboard before closing and applies the bottom-slide exit animation; every
        // close in this class, including the fragments' callback, goes through here.
        CommonUtil.hideInputMethod(this);
        super.finish();
        overridePendingTransition(R.anim.entry_bottom_no, R.anim.entry_bottom_out);
    }

    /**
     * True once the screen has left the one-tap flow. It keeps useOldLogin to a single run and
     * stops the 6002 branch from finishing the screen after that switch; setCustomUIWithConfig
     * resets it to false.
     */
    private boolean isOtherLogin = false;

    //一键登录，预取号未成功时改用普通登录方式
    private void showQuickMethod() {
        // Only a finished pre-login opens the auth page; otherwise the else branch builds the
        // usual screen.
        if (QuickLoginUtil.getInstance().isPreLoginSuccess()) {
            setCustomUIWithConfig();
            //是否设置一键登录完成后的 Activity 自己处理，不要 JVerification SDK 自动关闭授权页面
            LoginSettings settings = new LoginSettings();
            // Because the page stays open, each exit path below calls dismissLoginAuthActivity
            // itself.
            settings.setAutoFinish(false);
            settings.setAuthPageEventListener(new AuthPageEventListener() {
                @Override
                public void onEvent(int cmd, String msg) {
                    // Event codes are handled as the SDK sends them: 2 shows the promise dialog
                    // after a 320 ms delay, with a null context so it uses StackManager's top
                    // activity; 6 hides the quick protocol bubble; 7 animates it.
                    switch (cmd) {
                        case 2:
                            getWindow().getDecorView().postDelayed(()-> showPromiseDialog(null), 320);
                            break;
                        case 6:
                            quickProtocolRemindLayout.setVisibility(View.GONE);
                            break;
                        case 7:
                            quickProtocolRemindLayout.startAnim();
                            break;
                    }
                }
            });
            JVerificationInterface.loginAuth(this, settings, (code, loginToken, content) -> {
                // Branching on the result code: 6002 closes the screen unless it has already
                // switched to the usual login, 6001 and any unlisted code fall back through
                // useOldLogin, and 6000 posts the login token to the server.
                if (code == 6002) {
                    if (!isOtherLogin) {
                        finish();
                    }
                } else if (code == 6001) {
                    makeTrap("1.3.9.1");
                    ToastUtils.show("一键登录失败");
                    useOldLogin();
                } else if (code == 6000) {
                    makeTrap("1.3.9.1");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("login_token", loginToken);
                    // Only a reply with e equal to 9999 dismisses the auth page and finishes the
                    // screen; any other reply shows its message and falls back like a failed
                    // quick login.
                    new BaseUIPresenter((json, tag) -> {
                        try {
                            JSONObject reply = new JSONObject(json);
                            if ("9999".equals(reply.optString("e"))) {
                                JVerificationInterface.dismissLoginAuthActivity();
                                functionSuccess("finish", null);
                                return;
                            }
                            toastMessage(reply.optString("m"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached on any reply whose e is not 9999, or when the reply fails to
                        // parse.
                        useOldLogin();
                    }).subscribe("https://passport.learning.example/mobile/login", params);
                    // Runs right after the request is started, not after its reply, so a new
                    // pre-login is requested whatever the server answers.
                    QuickLoginUtil.getInstance().refreshPreLogin(this);
                } else {
                    useOldLogin();
                }
            });
        } else {
            // Pre-login is not ready, so the usual screen is shown now and a pre-login is started,
            // so that a later showQuickMethod check can pass.
            showUsualMethod();
            showPromiseDialog();
            QuickLoginUtil.getInstance().preLogin(this);
        }
    }

    private void useOldLogin() {
        // Only the first call dismisses the auth page and builds the usual screen; later calls
        // from the SDK callback, the server reply or the other-way view do nothing.
        if (!isOtherLogin) {
            isOtherLogin = true;
            JVerificationInterface.dismissLoginAuthActivity();
            showUsualMethod();
        }
    }

    //设置授权界面样式
    private void setCustomUIWithConfig() {
        isOtherLogin = false;
        int statusBarHeight = SizeUtil.getStatusBarHeight(this);
        int windowsHeight = SizeUtil.getWindowsHeight(this);
        // ratio scales positions from an 812 dp window, and dip is the status bar in dp plus 50.
        // For example, an 812 dp window with a 24 dp bar gives ratio 1, dip 74 and marginTop 410 −
        // 74 = 336. The number field offset is then 206, the slogan 266, the button 426, the
        // commitment 506 dp and the reminder bubble 366 dp.
        float ratio = SizeUtil.px2dip(this, windowsHeight) / 812.0f;
        int dip = SizeUtil.px2dip(this, statusBarHeight) + 50;
        int marginTop = (int) (410 * ratio) - dip;

        TextView commitment = new TextView(this);
        commitment.setText("郑重承诺：\n" +
                "示例四六级APP不对学前儿童直接提供服务、不向中小学生提供校外学科类培训服务，不为违规学科培训提供便利及服务");
        commitment.setTextColor(Color.WHITE);
        commitment.setTextSize(10);
        commitment.setAlpha(0.8f);
        commitment.setLineSpacing(0f, 1.1f);
        commitment.setPadding(SizeUtil.dip2px(this, 36), 0, SizeUtil.dip2px(this, 36), 0);
        RelativeLayout.LayoutParams commitmentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        commitmentParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Uses the same ratio and dip as the SDK offsets, so the commitment text keeps its place
        // below the login button on other screen heights.
        commitmentParams.setMargins(0, SizeUtil.dip2px(this, ratio * 580 - dip), 0, 0);
        commitment.setLayoutParams(commitmentParams);

        TextView phoneLogin = new TextView(this);
        phoneLogin.setText("使用其他登录方式");
        phoneLogin.setTextColor(Color.WHITE);
        phoneLogin.setTextSize(12);
        phoneLogin.setPadding(30, 30, 30, 30);
        RelativeLayout.LayoutParams phoneParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        phoneParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        phoneParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        phoneParams.setMargins(0, 0, 0, SizeUtil.dip2px(this, 32));
        phoneLogin.setLayoutParams(phoneParams);

        String registerGuide = Utils.Companion.getStringPreference(this, "registerGuide", "");
        TextView textView = new TextView(this);
        textView.setVisibility(View.GONE);
        // The text and position are set only when the registerGuide preference is non-empty;
        // otherwise the view is added as an empty, gone view.
        if (!TextUtils.isEmpty(registerGuide)) {
            textView.setText(registerGuide);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Pixel-based, unlike the dp layout above. For example, a 1334 px window with a 50 px
            // status bar gives 1334 * 304 / 667 = 608, minus 50 = 558 px, and then 52 dp is added.
            int distance = windowsHeight * 304 / 667 - statusBarHeight;
            params.setMargins(0, distance + DisplayUtil.dp2px(this, 52), 0, 0);
            textView.setLayoutParams(params);
        }

        ImageView iconClose = new ImageView(this);
        int size = SizeUtil.dip2px(this, 50);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(size, size);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        iconClose.setLayoutParams(closeParams);
        int padding = SizeUtil.dip2px(this, 11);
        iconClose.setPadding(padding, padding, padding, padding);
        iconClose.setImageResource(R.drawable.icon_back_common);
        iconClose.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        quickProtocolRemindLayout = new ProtocolRemindLayout(this);
        RelativeLayout.LayoutParams protocolParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the bubble 30 dp below the privacy row's top offset, so it sits next to the
        // checkbox the SDK draws at marginTop.
        int layoutMarginTop = marginTop + 30;
        protocolParams.setMargins(SizeUtil.dip2px(this, 20), SizeUtil.dip2px(this, layoutMarginTop), 0, 0);
        quickProtocolRemindLayout.setLayoutParams(protocolParams);
        quickProtocolRemindLayout.changeTriangleMarginEnd(64);
        quickProtocolRemindLayout.setVisibility(View.GONE);

        List<PrivacyBean> privacyBeans = new ArrayList<>();
        privacyBeans.add(new PrivacyBean("示例用户政策", "http://www.learning.example/help/mobile/agreement.html", "和"));
        privacyBeans.add(new PrivacyBean("示例隐私政策", "https://www.learning.example/p/policy/cet.html", "与"));
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setAuthBGImgPath("shape_login_background")
                .setStatusBarTransparent(true)
                .setNavTransparent(true)
                .setNavText("")
                .setNavReturnBtnHidden(true)
                .setLogoHidden(true)
                .setNumberColor(Color.WHITE)
                .setNumberSize(30)
                .setNumberTextBold(true)
                .setNumFieldOffsetY((int) (ratio * 280) - dip)
                .setSloganTextColor(Color.WHITE)
                .setSloganTextSize(10)
                .setSloganOffsetY((int) (ratio * 340) - dip)
                .setLogBtnText("一键登录")
                .setLogBtnHeight(46)
                .setLogBtnImgPath("selector_login_quick")
                .setLogBtnTextColor(Color.parseColor("#3C96A3"))
                .setLogBtnTextSize(18)
                .setLogBtnOffsetY((int) (ratio * 500) - dip)
                .setPrivacyNameAndUrlBeanList(privacyBeans)
                .setPrivacyTextSize(12)
                .setAppPrivacyColor(Color.WHITE, 0xFFFFF693)
                .setPrivacyTextCenterGravity(false)
                .setPrivacyOffsetX(32)
                .setPrivacyState(false)
                .enableHintToast(true, getCenterToast())
                .setUncheckedImgPath("ic_login_check_off")
                .setCheckedImgPath("ic_login_check_on")
                .setPrivacyCheckboxSize(32)
                .setPrivacyCheckboxInCenter(true)
                .setPrivacyTopOffsetY(marginTop)
                .addCustomView(commitment, false, null)
                .addCustomView(phoneLogin, false, (context, view) -> {
                    // Tapping the other-way text records the click and leaves the one-tap flow for
                    // the usual screen.
                    UmengUtil.getInstance().takeCount(LoginRegisterActivity.this, "otherLoginClick", "一键中其他");
                    useOldLogin();
                })
                .addNavControlView(iconClose, (context, view) -> {
                    // The close icon must dismiss the auth page explicitly, because auto-finish is
                    // turned off in showQuickMethod.
                    JVerificationInterface.dismissLoginAuthActivity();
                    finish();
                })
                .addCustomView(textView, false, null)
                .addCustomView(quickProtocolRemindLayout, false, null)
                .build();
        // Must be applied before loginAuth opens the page, which is why showQuickMethod calls this
        // first.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }

    private Toast getCenterToast() {
        EmptyToast toast = new EmptyToast(this);
        // enableHintToast hands this toast to the auth page. When its listener fires, the quick
        // bubble animates and the reminder dialog opens with the "Quick" label over StackManager's
        // top activity.
        toast.setOnEmptyToastListener(()->{
            quickProtocolRemindLayout.startAnim();
            showProtocolRemindDialog(null, "Quick");
        });
        return toast;
    }

    private void showHuaWeiLogin() {
         // The Huawei button replaces the Weibo one on this screen; its gate only animates the
         // reminder and opens no dialog.
         findViewById(R.id.iv_login_huaWei).setVisibility(View.VISIBLE);
         findViewById(R.id.iv_login_weiBo).setVisibility(View.GONE);
         findViewById(R.id.iv_login_huaWei).setOnClickListener(v -> {
             if (!isAgreeProtocol) {
                 showProtocolRemind();
                 return;
             }
             makeTrap("1.1.9.8");
             huaWeiLogin();
         });
    }

    private void huaWeiLogin() {
        HuaWeiLoginHelper.getInstance().loginWithHuaWei(this, "YOUR_HUAWEI_APP_ID", "27", new ThirdLoginListener() {
            @Override
            public void onThirdLoginSuccess(String accessToken, String unionId, String platform, HashMap<String, Object> map) {
                // Huawei success uses the four-argument post, passing the unionId as the id along
                // with the platform string and an extra map from the helper.
                accountPresenter.post4OauthLogin(accessToken, unionId, platform, map);
            }
        });
    }

    private void makeTrap(String model) {
        // Sends the given event id to the statistics tracker; onClick calls it only after the
        // protocol gate has passed.
        StatisticHelper.Companion.getInstance().trackedEvent(model);
    }

    private void showPromiseDialog() {
        showPromiseDialog(this);
    }

    private void showPromiseDialog(Context context) {
        // A null context falls back to StackManager's top activity, so the promise dialog can open
        // over whichever activity is in front.
        if (context == null) {
            context = StackManager.getInstance().getCurrentActivity();
        }
        // Once the "adultPromise" preference is true, the dialog is not shown again.
        if (SPU.getBooleanPreference(context, "adultPromise", false)) {
            return;
        }
        if (promiseDialog == null) {
            promiseDialog = new PromiseDialog(context);
        }
        if (promiseDialog.isShow()) {
            return;
        }
        new XPopup.Builder(context)
                .shadowBgColor(Color.parseColor("#B2000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(promiseDialog)
                .show();
    }

    protected void showProtocolRemindDialog(String platform) {
        showProtocolRemindDialog(this, platform);
    }

    /**
     * A new dialog is built on each call, with its platform label taken from the caller: "QQ",
     * "WeChat" or "Sina" from onClick, "Quick" from the hint toast. It falls back to
     * StackManager's top activity and does nothing if there is none.
     */
    private void showProtocolRemindDialog(Context context, String platform) {
        if (context == null) {
            context = StackManager.getInstance().getCurrentActivity();
        }
        if (context == null) {
            return;
        }
        protocolRemindDialog = new ProtocolRemindDialog(context);
        protocolRemindDialog.setPlatform(platform);
        new XPopup.Builder(context)
                .shadowBgColor(Color.parseColor("#B2000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(protocolRemindDialog)
                .show();
    }
}
