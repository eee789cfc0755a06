/*
 * Handles requests and responses that the WeChat SDK routes to the app. A successful auth response
 * supplies a one-time code and a state string. The code is exchanged for an access token over
 * HTTP, and AccountPresenter then runs an OAuth bind or login. Its result returns through
 * functionSuccess, which opens a result page for a bind or posts an AccountEvent for a login.
 * Message requests carry a URL that routes to an in-app page, and failed responses are shown as
 * toasts.
 */
package com.branovia.m.cet.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.network.NetCodeUtil;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.account.event.AccountEvent;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenter;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenterImplement;
import com.branovia.m.cet.module.account.war.view.AccountView;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler, AccountView {
    private IWXAPI api;
    /**登录、绑定微信用*/
    private AccountPresenter accountPresenter;
    /**
     * Set from the state of the latest auth response. Both post4WeChatToken and functionSuccess
     * branch on it, and any value other than bindWeChat or loginWeChat makes both of them do
     * nothing.
     */
    private String optionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.branovia.m.cet.R.layout.wxentryactivity);
        // handleIntent parses the launching intent and calls back onReq or onResp on this
        // activity.
        api = WXAPIFactory.createWXAPI(WXEntryActivity.this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(),this);
        accountPresenter = new AccountPresenterImplement(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an already running instance are stored and dispatched the same way
        // as the first one.
        setIntent(intent);
        api.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // type 4: WeChat asks the app to show a message (app launched from WeChat)
        if (baseReq.getType() == 4) {
            launchFromWeChat(baseReq);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Stays 0 on success, so no toast is shown. Each error branch replaces it with a string
        // resource id.
        int result = 0;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK://用户同意
                // type 2 is a share response; any other type is handled as a login response
                if (2 != baseResp.getType()) {
                    // state echoes the value sent with the auth request, for example bindWeChat or
                    // loginWeChat. It decides later which account call is made.
                    String code = ((SendAuth.Resp) baseResp).code;
                    optionType = ((SendAuth.Resp) baseResp).state;
                    post4WeChatToken(code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                result = com.branovia.m.cet.R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                result = com.branovia.m.cet.R.string.errcode_deny;
                break;
            default:
                result = com.branovia.m.cet.R.string.errcode_unknown;
                break;
        }
        String resultStr = "";
        if (0 != result) {
            resultStr = getResources().getString(result);
        }
        if (!TextUtils.isEmpty(resultStr)) {
            ToastUtils.show(resultStr);
        }
    }

    /**
     * 微信登录，第一步获取到的code，去获取token
     * @param code
     */
    public void post4WeChatToken(String code){
        // Exchanges the authorization code for an access token and openid using grant_type
        // authorization_code. The code is appended to the query as received.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token"
                + "?"
                + "appid=" + "YOUR_WECHAT_APP_ID"
                + "&"
                + "secret=" + "YOUR_WECHAT_APP_SECRET"
                + "&"
                + "code=" + code
                + "&"
                + "grant_type=" + "authorization_code";
        QNet.stringR(2, url, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // An empty body skips login entirely, and a body that is not JSON is caught
                    // below. Missing keys come back from optString as empty strings, not null.
                    if (!TextUtils.isEmpty(data)) {
                        JSONObject userJson  = new JSONObject(data);
                        String accessToken = userJson.optString("access_token");
                        String openID = userJson.optString("openid");
                        String refreshToken = userJson.optString("refresh_token");
                        if ("bindWeChat".equals(optionType)) {//绑定微信登录
                            // The overload with a trailing true is used for binding, and the
                            // three-argument form is used for login.
                            accountPresenter.post4OauthLogin(accessToken, openID, "weChat", true);
                        } else if ("loginWeChat".equals(optionType)) {//登录
                            accountPresenter.post4OauthLogin(accessToken, openID, "weChat");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void toastMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    @Override
    public void startTimer() {

    }

    @Override
    public void functionSuccess(String code, JSONObject data) {
        // For a bind, a result page opens only when code is non-empty, is not "finish", and data
        // is present. The page is chosen from data's "e" field, and the first two choices append a
        // value read from preferences under HomeActivity's CET key.
        if ("bindWeChat".equals(optionType)) {//绑定微信登录
            if (!TextUtils.isEmpty(code) && !"finish".equals(code)) {
                if (data != null) {
                    String url = "";
                    if ("9999".equals(data.optString("e"))) {//未关注
                        url = "https://v.app.example/apihome/popupDetail?type=weChatFollow&grade=" + SPU.getStringPreference(this, HomeActivity.Companion.getCET(), "netem");
                    } else if ("6051".equals(data.optString("e"))) {//绑定失败
                        url = "https://v.app.example/apihome/popupDetail?type=weChatBindFiled&grade=" + SPU.getStringPreference(this, HomeActivity.Companion.getCET(), "netem");
                    } else {//绑定成功
                        // Any other "e" value, including a missing one, opens the page with no
                        // type parameter.
                        url = "https://v.app.example/apihome/popupDetail?";
                    }
                    PageIndexUtils.startNextActivity(this, String.valueOf(PageIndexUtils.ROUTE_BIND_WECHAT_RESULT), null, url);
                }
            }
        } else if ("loginWeChat".equals(optionType)) {//登录
            // Login results are forwarded unchanged, with the code and data as given, to whatever
            // subscribes to AccountEvent.
            EventBus.getDefault().post(new AccountEvent(code, data));
        }
    }

    private void launchFromWeChat(BaseReq baseReq) {
        // The casts require the type-4 request to be a ShowMessageFromWX whose media object is a
        // WXAppExtendObject. Its extInfo is read as a URL.
        String url = ((WXAppExtendObject) ((ShowMessageFromWX.Req) baseReq).message.mediaObject).extInfo;
        jump2Next(url);
    }

    private void jump2Next(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // The query's product_type picks the page and its url parameter is decoded again by
            // NetCodeUtil. For example, ?product_type=3&url=... routes to page type 3 with the
            // decoded url.
            Uri uri = Uri.parse(url);
            String productType = uri.getQueryParameter("product_type");
            String encodedUrl = uri.getQueryParameter("url");
            url = NetCodeUtil.decodeURL(encodedUrl);
            PageIndexUtils.startNextActivity(this, productType, "", url);
            // The activity closes only after a successful route. An empty URL or a parse failure
            // leaves it open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
