/*
 * Wraps the WeChat Open SDK calls used by the account screens: opening the WeChat app, sending an
 * authorization request for binding, and launching a mini program. Each call builds a fresh IWXAPI
 * from the application context instead of keeping one, so the singleton holds no state of its own.
 */
package com.branovia.m.cet.module.account;

import android.text.TextUtils;

import com.branovia.m.cet.global.CETApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatUtil {

    private static WeChatUtil instance;

    private WeChatUtil() {

    }

    /**
     * Creates the single instance on the first call. The second null check inside the class lock
     * stops two racing threads from both creating one.
     */
    public static WeChatUtil getInstance() {
        if (instance == null) {
            synchronized (WeChatUtil.class) {
                if (instance == null) {
                    instance = new WeChatUtil();
                }
            }
        }
        return instance;
    }

    public boolean launchWeChat() {
        IWXAPI IWApi = WXAPIFactory.createWXAPI(CETApplication.mcontext, "YOUR_WECHAT_APP_ID");
        return IWApi.openWXApp();
    }

    private IWXAPI getWeChat() {
        IWXAPI IWApi = WXAPIFactory.createWXAPI(CETApplication.mcontext, "YOUR_WECHAT_APP_ID");
        return IWApi;
    }

    /*发起微信授权绑定*/
    public void bindWeChat() {
        IWXAPI IWApi = WXAPIFactory.createWXAPI(CETApplication.mcontext, "YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        // Requests user-info scope. The "bindWeChat" state travels with the authorization
        // callback, so the reply handler can tell this request apart from others.
        req.scope = "snsapi_userinfo";
        req.state = "bindWeChat";
        IWApi.sendReq(req);
    }

    /**
     * 启动小程序
     *
     * @param miniConfig 小程序原始id <cut>拆分标记 小程序页面路径
     */
    public void launchMini(String miniConfig) {
        // Expects "originalId<cut>path". For example, "gh_x<cut>pages/a?b=1" splits into "gh_x"
        // and "pages/a?b=1". Empty input, or input without the marker, returns silently.
        if (TextUtils.isEmpty(miniConfig)) return;
        if (!miniConfig.contains("<cut>")) return;
        String[] userNamePath = miniConfig.split("<cut>");
        // "gh_x<cut>" yields one element because split drops trailing empty strings, so nothing is
        // sent. Any text after a second marker is ignored.
        if (userNamePath.length >= 2) {
            IWXAPI IWApi = getWeChat();
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userNamePath[0]; // 填小程序原始id
            req.path = userNamePath[1];     //拉起小程序页面的可带参路径
            // Always opens the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            IWApi.sendReq(req);
        }
    }
}
