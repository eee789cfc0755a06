/*
 * Login screen offering three ways to sign in: username and password, phone number with an SMS
 * code, or third-party sign-in through the WeChat, Tencent and Weibo SDKs. All control clicks meet
 * in onClick, which checks the input and hands off to getLogin, getCode, getMsgLogin, onClickLogin
 * or SinaWeiboSSOHelper. The Tencent and Weibo paths both end in getOauthlogin. The password, SMS
 * and getOauthlogin success paths call getVipIdentify to store the VIP identity and title in
 * preferences, then show a toast and finish. SDK results arrive through onActivityResult, which
 * must forward them, and TimeCount locks the code button for 60 seconds once a code request is
 * accepted.
 */
package com.branovia.m.cet.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.LU;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.global.utils.ToastU;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAty extends BaseActivity implements View.OnClickListener {
    /**
     * Static handle on the live instance. It is set in onCreate and cleared in onDestroy, but only
     * while it still refers to the instance being destroyed.
     */
    public static Activity LoginAty_2;
    /**
     * Intent extra key passed to RegisterAty. The forgot-password link and the register link put
     * different string values under it.
     */
    public static String tag = "com.branovia.m.activities.LoginActivity.tag";
    public static final int loginaty_RequestCode = 1100;
    //LLCommonLogin，普通登录布局
    @Bind(R.id.tvCommonLogin)
    TextView tvCommonLogin;//普通登录标志文本
    @Bind(R.id.commonViewLine)
    View commonViewLine;//普通登录标志下的line
    @Bind(R.id.LLCommonLogin)
    LinearLayout LLCommonLogin;//普通登录布局

    //Msg短信登录布局
    @Bind(R.id.tvMsgLogin)
    TextView tvMsgLogin;//短信登录标志文本
    @Bind(R.id.MsgViewLine)
    View MsgViewLine;//短信登录标志下的line
    @Bind(R.id.LLMsgLogin)
    LinearLayout LLMsgLogin;//短信登录布局

    //普通登录布局组件
    @Bind(R.id.commonEt)
    EditText commonEt;//普通登录用户名编辑框
    @Bind(R.id.commonEtIdentify)
    EditText commonEtIdentify;//普通登录密码编辑框
    @Bind(R.id.LoginActivityTvForget)
    TextView LoginActivityTvForget;//忘记密码文本
    @Bind(R.id.BtCommonLogin)
    Button BtCommonLogin;//普通登录登录按钮

    @Bind(R.id.LoginActivity_LLCommon)
    LinearLayout LoginActivityLLCommon;

    //短信登录
    @Bind(R.id.msgEtPhone)
    EditText msgEtPhone;//短信登录手机号编辑框
    @Bind(R.id.msgBtCode)
    Button msgBtCode;//获取验证码按钮
    @Bind(R.id.msgEtIdentify)
    EditText msgEtIdentify;//短信登录验证码编辑框
    @Bind(R.id.BtMsgLogin)
    Button BtMsgLogin;//短信登录登录按钮
    @Bind(R.id.LoginActivity_LLMsg)
    LinearLayout LoginActivityLLMsg;
    //第三方登录布局
    @Bind(R.id.IVWeiXin)
    TextView IVWeiXin;//微信登录按钮
    @Bind(R.id.IVXinLang)
    TextView IVXinLang;//微博登录按钮
    @Bind(R.id.IVQQ)
    TextView IVQQ;//QQ登录按钮

    //底部
    @Bind(R.id.login_tv_register)
    TextView loginTvRegister;//立即注册按钮
    /**
     * Countdown for the code button. It is created once in onCreate, started only after a code
     * request is accepted, and cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * Taken from the application object rather than built here, so isSessionValid in onClickLogin
     * reflects whatever session that instance already holds.
     */
    private Tencent tencent;//腾讯

    //清空按钮
    @Bind(R.id.nameClear)
    TextView nameClear;
    @Bind(R.id.passwordsClear)
    TextView passwordsClear;
    @Bind(R.id.PhoneClear)
    TextView PhoneClear;
    @Bind(R.id.identifyClear)
    TextView identifyClear;

    //微博集成相关
    private AuthInfo mAuthInfo;
    /**
     * Kept in a field so onActivityResult can forward Weibo results to it. It stays null until the
     * Weibo button is first pressed.
     */
    private SsoHandler mSsoHandler;
    /**
     * Set by AuthListener.onComplete from the returned bundle.
     */
    private Oauth2AccessToken accessToken;
    /**
     * Source of the Tencent instance and of the api object that sends WeChat requests.
     */
    private CETApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginactivity);
        // Binding needs the layout from setContentView to exist. It must also run before initView,
        // which dereferences the bound fields.
        ButterKnife.bind(this);
        // 60000 ms total with 1000 ms steps, so the code button counts down for about 60 ticks
        // before it is enabled again.
        time = new TimeCount(60000, 1000);
        application = (CETApplication) getApplicationContext();
        tencent = application.mTencent;
        this.LoginAty_2 = LoginAty.this;
        initView();
    }

    /**
     * 设置点击事件
     **/
    private void initView() {
        clearItem();
        // Every control below routes to the single onClick switch, keyed by view id. A control not
        // registered here never reaches its case.
        LLCommonLogin.setOnClickListener(LoginAty.this);
        LLMsgLogin.setOnClickListener(LoginAty.this);
        IVQQ.setOnClickListener(LoginAty.this);
        IVWeiXin.setOnClickListener(LoginAty.this);
        IVXinLang.setOnClickListener(LoginAty.this);
        msgBtCode.setOnClickListener(LoginAty.this);
        BtCommonLogin.setOnClickListener(LoginAty.this);
        BtMsgLogin.setOnClickListener(LoginAty.this);
        LoginActivityTvForget.setOnClickListener(LoginAty.this);
        loginTvRegister.setOnClickListener(LoginAty.this);

        //点击一键清除
        nameClear.setOnClickListener(LoginAty.this);
        passwordsClear.setOnClickListener(LoginAty.this);
        PhoneClear.setOnClickListener(LoginAty.this);
        identifyClear.setOnClickListener(LoginAty.this);

    }

    /**
     * 输入框一键清除
     */

    private void clearItem() {
        // Each of the four watchers ties one input to its clear button: the button is visible
        // while the text is non-empty and gone once it is empty. The clear buttons call
        // setText(""), so their own click fires onTextChanged with length 0 and hides them. For
        // example, typing "ab" shows nameClear, and pressing it empties commonEt and hides
        // nameClear again.
        commonEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() > 0) {
                    nameClear.setVisibility(View.VISIBLE);
                } else {
                    nameClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        commonEtIdentify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() > 0) {
                    passwordsClear.setVisibility(View.VISIBLE);
                } else {
                    passwordsClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        msgEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() > 0) {
                    PhoneClear.setVisibility(View.VISIBLE);
                } else {
                    PhoneClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        msgEtIdentify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() > 0) {
                    identifyClear.setVisibility(View.VISIBLE);
                } else {
                    identifyClear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Cases are matched on view id, and there is no default, so a registered view without a
        // case here does nothing.
        switch (v.getId()) {
            // Tab switch: the chosen tab gets colorPrimary on its text and underline, and the
            // other tab gets percent87OfBlack text and a percent10OfBlack line. Only the matching
            // form container stays visible.
            case R.id.LLCommonLogin:
                tvCommonLogin.setTextColor(getResources().getColor(R.color.colorPrimary));
                commonViewLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tvMsgLogin.setTextColor(getResources().getColor(R.color.percent87OfBlack));
                MsgViewLine.setBackgroundColor(getResources().getColor(R.color.percent10OfBlack));
                LoginActivityLLCommon.setVisibility(View.VISIBLE);
                LoginActivityLLMsg.setVisibility(View.GONE);
                break;
            // Mirror of the case above with the two tabs' roles swapped.
            case R.id.LLMsgLogin:
                tvMsgLogin.setTextColor(getResources().getColor(R.color.colorPrimary));
                MsgViewLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tvCommonLogin.setTextColor(getResources().getColor(R.color.percent87OfBlack));
                commonViewLine.setBackgroundColor(getResources().getColor(R.color.percent10OfBlack));
                LoginActivityLLCommon.setVisibility(View.GONE);
                LoginActivityLLMsg.setVisibility(View.VISIBLE);
                break;

            case R.id.nameClear://用户名
                commonEt.setText("");
                break;
            case R.id.passwordsClear://密码
                commonEtIdentify.setText("");
                break;
            case R.id.LoginActivityTvForget:
                Intent intent1 = new Intent(this, RegisterAty.class);
                // This RegisterAty launch marks the forgot-password entry under tag; the register
                // link below sends a different value.
                intent1.putExtra(this.tag, "R.id.loginaty_layout_tv_forgetpassword");
                startActivity(intent1);
                break;
            case R.id.BtCommonLogin:
                // Both inputs are trimmed, so whitespace-only input counts as empty and blocks the
                // request with a toast.
                String username = commonEt.getText().toString().trim();
                String psw = commonEtIdentify.getText().toString().trim();
                if (!(TextUtils.isEmpty(username)) && !(TextUtils.isEmpty(psw))) {
                    getLogin(username, psw);
                } else {
                    Toast.makeText(this, "用户名或密码为空", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.login_tv_register:
                Intent intent = new Intent(this, RegisterAty.class);
                intent.putExtra(this.tag, "R.id.loginaty_layout_tv_register");
                startActivity(intent);
                break;
            /*short message*/
            case R.id.PhoneClear:
                msgEtPhone.setText("");
                break;
            case R.id.msgBtCode://获取验证码
                // Only emptiness and an exact length of 11 after trimming are checked. For
                // example, a 10-character entry shows the wrong-number toast and sends nothing.
                String phone = msgEtPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() == 11) {
                        getCode(phone);
                    } else {
                        Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.identifyClear:
                msgEtIdentify.setText("");
                break;
            case R.id.BtMsgLogin: // 短信登录
                // Phone and code are only checked for emptiness here; whether they are correct is
                // decided by the server reply in getMsgLogin.
                String phoneNum = msgEtPhone.getText().toString().trim();
                String code = msgEtIdentify.getText().toString().trim();
                if (!(TextUtils.isEmpty(phoneNum)) && !(TextUtils.isEmpty(code))) {
                    getMsgLogin(phoneNum, code);
                } else {
                    Toast.makeText(this, "手机号或验证码为空", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.IVWeiXin:
                // Builds an authorization request with the user-info scope and a fixed state
                // string, and hands it to the application's api object. No reply is handled in
                // this case; the only WeChat outcome handled in this class is the resultCode 1
                // branch in onActivityResult.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                application.api.sendReq(req);
                break;
            case R.id.IVXinLang:
                SinaWeiboSSOHelper();
                break;
            case R.id.IVQQ:
                onClickLogin();
                break;
        }
    }

    /**
     * 用户名密码登录
     *
     * @param username
     * @param psw
     */
    private void getLogin(String username, String psw) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        // The password is sent through StringUtil.getMD5Str rather than as typed.
        params.put("password", StringUtil.getMD5Str(psw));
        QNet.post("https://passport.service.example/login/login/", params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                try {
                    // Only the presence of a top-level uid key counts as success. Any other valid
                    // JSON reply shows the wrong-credentials toast and leaves the screen open.
                    if (new JSONObject(r).has("uid")) {
                        // finish() follows without checking the outcome of getVipIdentify; that
                        // request's listener still writes preferences through LoginAty.this.
                        getVipIdentify();
                        Toast.makeText(LoginAty.this, "登录成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(LoginAty.this, "手机号或密码有误", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // Replies that are not JSON land here and show a generic failure toast.
                    e.printStackTrace();
                    Toast.makeText(LoginAty.this, "登录失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // Network or HTTP errors show the same wrong-credentials message as a reply
                // without uid.
                Toast.makeText(LoginAty.this, "手机号或密码有误", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 获取验证码及倒计时
     *
     * @param phone
     */
    private void getCode(String phone) {
        //请求发送验证码，成功后开始倒计时，失败则弹出提示
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        // k is built by applying StringUtil.getMD5Str to the phone, prefixing the fixed text, and
        // applying getMD5Str again to the combined string.
        params.put("k", StringUtil.getMD5Str("SMS_SIGN_SALT" + StringUtil.getMD5Str(phone)));
        QNet.post("https://passport.service.example/mobile/sendOnlyMobile", params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(r);
                    // Both e and m are read before e is tested. A reply missing m therefore throws
                    // even when e is 9999, shows the failure toast and does not start the
                    // countdown.
                    String e = jsonObject.getString("e");
                    String m = jsonObject.getString("m");
                    // Only e equal to the string 9999 starts the countdown; any other value shows
                    // the server's own message m.
                    if ("9999".equals(e)) {
                        time.start();
                    } else {
                        Toast.makeText(LoginAty.this, m, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastU.showToast(LoginAty.this, "验证码获取失败", Toast.LENGTH_SHORT);
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                ToastU.showToast(LoginAty.this, "验证码获取失败", Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * As an inner class it reaches msgBtCode of the enclosing activity. It moves the code button
     * between a disabled countdown and a re-enabled resend state.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            msgBtCode.setText("重新发送");
            // setClickable(false) during ticks blocks further clicks, so this call is what allows
            // another code request.
            msgBtCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            msgBtCode.setClickable(false);
            // Integer division drops the remainder; for example, 45300 ms left shows 45秒. The
            // button is set unclickable again on every tick.
            msgBtCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * 短信登录
     *
     * @param mobile
     * @param captcha
     */

    private void getMsgLogin(String mobile, String captcha) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // The code is sent as typed, unlike the password in getLogin.
        params.put("captcha", captcha);
        QNet.post("https://passport.service.example/mobile/fastloginreg", params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(r);
                    String e = jsonObject.getString("e");
                    // As in getCode, a reply without m raises JSONException even when e is 9999,
                    // so the user sees the generic failure toast.
                    String m = jsonObject.getString("m");
                    if ("9999".equals(e)) {//返回9999之后再取值，登录
                        getVipIdentify();
                        Toast.makeText(LoginAty.this, "登录成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else { //失败之后，提示用户返回的信息
                        Toast.makeText(LoginAty.this, m, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(LoginAty.this, "登录失败", Toast.LENGTH_SHORT).show();
                }

            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                Toast.makeText(LoginAty.this, "手机号或验证码有误", Toast.LENGTH_SHORT).show();

            }
        });

    }

    //---------------------------------------------------------
    //腾讯集成代码
    private void onClickLogin() {
        // A valid session skips the SDK login screen and reuses its token and openid. Otherwise
        // the SDK result reaches BaseUiListener only if onActivityResult forwards it to tencent.
        // Both branches pass type 16.
        if (!tencent.isSessionValid()) {
            tencent.login(this, "get_simple_userinfo", new BaseUiListener());
        } else {
            getOauthlogin(tencent.getAccessToken(), tencent.getOpenId(), "16", LoginAty.this);
        }
    }

    //第三方登录时，需要调用的后台接口
    public void getOauthlogin(String access_token, String openid, String type, final Context context) {
        // Shared by the Tencent path (type 16) and the Weibo path (type 13). It sends the
        // provider's user id as connectid together with its token, and counts the login as done
        // only when the reply has an object r that contains uid.
        HashMap<String, Object> params = new HashMap<>();
        params.put("connectid", openid);
        params.put("token", access_token);
        params.put("type", type);
        QNet.post("https://passport.service.example/mobile/oauthlogin/", params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                try {
                    JSONObject jsonObject = new JSONObject(r);
                    // A missing r, an r without uid, a reply that is not JSON, and a network error
                    // all end in the same failure toast.
                    if (jsonObject.has("r")) {
                        JSONObject jsonObjectR = jsonObject.getJSONObject("r");
                        if (jsonObjectR.has("uid")) {
                            getVipIdentify();
                            Toast.makeText(LoginAty.this, "登录成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(LoginAty.this, "登录失败", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(LoginAty.this, "登录失败", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(LoginAty.this, "登录失败", Toast.LENGTH_SHORT).show();
                }

            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                Toast.makeText(LoginAty.this, "登录失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Result handler passed to tencent.login. onComplete casts the result to JSONObject and reads
     * access_token and openid. If either key is missing, only the stack trace is printed and the
     * user sees no message. Errors and cancellation are ignored.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            JSONObject jsonObject = (JSONObject) o;
            try {
                String access_token = jsonObject.getString("access_token");
                String openid = jsonObject.getString("openid");
                getOauthlogin(access_token, openid, "16", LoginAty.this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {
        }
    }

    //----------------------------------------------------------
    //微博集成代码
    public void SinaWeiboSSOHelper() {
        // The redirect address and email scope go into AuthInfo together with the app key. The
        // SsoHandler is kept in mSsoHandler so onActivityResult can pass the authorization result
        // back to it.
        mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email");
        mSsoHandler = new SsoHandler(LoginAty.this, mAuthInfo);
        mSsoHandler.authorizeClientSso(new AuthListener());//SSO验证登录授权
        mSsoHandler.authorize(new AuthListener());  // 登录授权
    }

    /**
     * 微博“授权/登录”回调监听器。
     */
    private class AuthListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            // 从 Bundle 中解析 Token
            String KEY_UID;
            String KEY_ACCESS_TOKEN;
            // The token parsed from the bundle is kept in accessToken. Only a valid session
            // continues, in which case uid and access_token are read from the same bundle and sent
            // to getOauthlogin with type 13.
            accessToken = Oauth2AccessToken.parseAccessToken(values);
            if (accessToken.isSessionValid()) {
                KEY_UID = values.getString("uid");
                KEY_ACCESS_TOKEN = values.getString("access_token");
                getOauthlogin(KEY_ACCESS_TOKEN, KEY_UID, "13", LoginAty.this);
            } else {
                String code = values.getString("code");
                if (!TextUtils.isEmpty(code)) {
                }
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWeiboException(WeiboException e) {

        }
    }

    /**
     * 获取VIP身份信息并保存到本地。
     */
    public void getVipIdentify() {
        // Reads e first and then identity and title. Only when e equals 9999 are both values
        // written under two preference keys, so any other reply, a missing key or a body that is
        // not JSON leaves the stored values unchanged. No error listener is passed.
        QNet.stringR(2, "http://v.service.example/apihome/loginsucc", new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(r);
                    if (jsonObject.getString("e").equals("9999")) {
                        String identity = jsonObject.getString("identity");
                        String title = jsonObject.getString("title");
                        LU.d("#### " + identity + title);
                        SPU.setStringPreference(LoginAty.this, "com.branovia.m.activities.MyAty.VIPIDENTIFY", identity);
                        SPU.setStringPreference(LoginAty.this, "com.branovia.m.activities.MyAty.VipTitle", title);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding order: the Tencent SDK gets every result, the Weibo handler gets it only once
        // it exists, and the resultCode 1 check runs last.
        super.onActivityResult(requestCode, resultCode, data);
        //腾讯sdk回调
        tencent.onActivityResult(requestCode, resultCode, data);
        //微博sdk回调
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        // resultCode 1, the value of Activity.RESULT_FIRST_USER, is treated as a finished WeChat
        // login. The toast is shown, 1 is returned to the caller through setResult, and the screen
        // closes. getVipIdentify is not called on this path.
        if (resultCode == 1) {
            Toast.makeText(LoginAty.this, "微信登录成功", Toast.LENGTH_LONG).show();
            setResult(1);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Compares by identity, so destroying an older instance does not clear a newer one that
        // has already replaced it.
        if (LoginAty_2 == this) {
            LoginAty_2 = null;
        }
        // Cancelling stops pending ticks that would otherwise keep updating msgBtCode after the
        // activity is gone.
        time.cancel();
        super.onDestroy();
    }
}
