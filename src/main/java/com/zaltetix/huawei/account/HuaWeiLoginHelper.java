/*
 * Signs the user in through the HMS account service, silently first and through the sign-in page
 * when that fails with an ApiException. It then turns the account into a hashed token and a
 * profile map for a ThirdLoginListener. loginWithHuaWei must run first, because it stores the app
 * id, channel and listener that onLoginSuccess reads. The hosting Activity must forward
 * onActivityResult here so that request code 1982 can finish the interactive path.
 */
package com.zaltetix.huawei.account;

import android.app.Activity;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.zaltetix.huawei.tools.EncryptUtil;

import java.util.HashMap;

public class HuaWeiLoginHelper {

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private volatile static HuaWeiLoginHelper instance;

    private HuaWeiLoginHelper() {
    }

    public static HuaWeiLoginHelper getInstance() {
        if (instance == null) {
            synchronized (HuaWeiLoginHelper.class) {
                if (instance == null) {
                    instance = new HuaWeiLoginHelper();
                }
            }
        }
        return instance;
    }
    /**
     * Overwritten by each loginWithHuaWei call, so a sign-in reports with whatever values the
     * latest call stored.
     */
    private ThirdLoginListener thirdLoginListener;
    private String huaWeiAppId;
    private String channelType;

    /**
     * 华为登录
     * @param context
     * @param appId
     * @param channel 渠道号
     * @param thirdLoginListener
     */
    public void loginWithHuaWei(Activity context, String appId, String channel,ThirdLoginListener thirdLoginListener) {
        this.huaWeiAppId = appId;
        this.channelType = channel;
        this.thirdLoginListener = thirdLoginListener;
        silentLogin(context);
    }

    private void silentLogin(Activity context){
        // 使用公共请求参数授权请求登录。
        AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().createParams();
        // 初始化AccountAuthService
        AccountAuthService authService = AccountAuthManager.getService(context, authParams);
        Task<AuthAccount> task = authService.silentSignIn();
        task.addOnSuccessListener(authAccount -> {
            // 自动登录, 使用authAccount获取帐号信息
            onLoginSuccess(authAccount);
        });

        // Only an ApiException opens the sign-in page; any other failure ends the attempt with no
        // callback or toast.
        task.addOnFailureListener(e -> {
            // 未登录, 须通过getSignInIntent拉起登录页
            if (e instanceof ApiException) {
                // 1982 must match the check in onActivityResult, or the sign-in result is never
                // parsed.
                context.startActivityForResult(authService.getSignInIntent(), 1982);
            }
        });
    }

    /**
     * resultCode is not read; success or failure comes from the task parsed out of the returned
     * intent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1982){
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {
                onLoginSuccess(authAccountTask.getResult());
            } else {
                int code = ((ApiException) authAccountTask.getException()).getStatusCode();
                // Each failure code only shows a toast and the listener is never told: 2012 shows
                // the cancel text, 2013 the already-signing-in text, and any other code a generic
                // one.
                switch (code) {
                    case 2012:
                        ToastUtils.show("取消登录");
                        break;
                    case 2013:
                        ToastUtils.show("登录中，请勿再次登录。");
                        break;
                    default:
                        ToastUtils.show("登录失败");
                        break;
                }
            }
        }
    }


    /**
     * The token is the EncryptUtil MD5 string of (MD5 string of openId + MD5 string of channel
     * joined to app id). A null channel or app id joins as the text "null".
     */
    private void onLoginSuccess(AuthAccount authAccount){
        String avatar = authAccount.getAvatarUriString();
        String nickname = authAccount.getDisplayName();
        String UserID = authAccount.getOpenId();
        String unionId = authAccount.getUnionId();
        //token签名
        String token = EncryptUtil.getInstance().encryptMD5ToString(
                        EncryptUtil.getInstance().encryptMD5ToString(UserID)
                        +EncryptUtil.getInstance().encryptMD5ToString(channelType+huaWeiAppId));

        //第三方登录回调
        if( thirdLoginListener!=null){
            // The map's "type" key holds the channel, while the listener's third argument is the
            // fixed type constant.
            HashMap<String, Object> userInfo = new HashMap<>();
            userInfo.put("type",channelType);
            userInfo.put("username",nickname);
            userInfo.put("avatar",avatar);
            userInfo.put("unionid",unionId);
            thirdLoginListener.onThirdLoginSuccess(token,UserID,type, userInfo);
        }

    }

    private static final String type = "huaWei";

}
