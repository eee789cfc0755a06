/*
 * Sends account requests as POSTs through QNet and reports each result to an
 * OnAccountLoadListener; the requests cover verification codes, phone, password and third-party
 * login, phone binding, password recovery, and phone and password changes. Each method except
 * post4UserMember builds a parameter map, picks a fixed endpoint and passes both to post2Server.
 * post2Server parses the JSON reply and routes it to onSuccess or onError by its "e" field.
 * post4UserMember sends its own request, stores membership fields in shared preferences and then
 * calls onSuccess("finish", null). When a password is sent, it goes as the digest from
 * StringUtil.getMD5Str.
 */
package com.branovia.m.cet.module.account.war.model;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AccountModelImplement implements AccountModel {

    /**
     * 向后台提交请求并返回最终结果
     * @param netUrl 请求地址
     * @param netParams 请求参数
     * @param onAccountLoadListener 请求结果监听
     */
    private void post2Server(String netUrl, Map<String, Object> netParams, final OnAccountLoadListener onAccountLoadListener) {

        // An empty or null URL sends nothing, and the listener is never called.
        if (!TextUtils.isEmpty(netUrl)) {
            // A null map is replaced by an empty one, so QNet always receives a map.
            Map<String, Object> params = netParams == null ? new HashMap<String, Object>() : netParams;
            QNet.post(netUrl, params, new QNet.SuccessListener<String>() {
                @Override
                public void onSuccess(String result) {

                    try {
                        // A body that is not valid JSON, or any other exception in this block,
                        // lands in the catch and is reported through onError with the exception
                        // message.
                        JSONObject jsonObject = new JSONObject(result);
                        String errorCode = jsonObject.optString("e");
                        // Only these three "e" codes count as success, and the listener gets both
                        // the raw string and the parsed object. Any other code goes to onError
                        // with the "m" field; that includes a missing "e", which optString turns
                        // into an empty string.
                        if ("9999".equals(errorCode) || "6051".equals(errorCode) || "6012".equals(errorCode)){
                            onAccountLoadListener.onSuccess(result, jsonObject);
                        }else {
                            onAccountLoadListener.onError(jsonObject.optString("m"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onAccountLoadListener.onError(e.getMessage());
                    }
                }
            }, new QNet.ErrorListener() {
                @Override
                public void onError(VolleyError volleyError) {
                    // Every network failure becomes this one fixed message, and the VolleyError
                    // details are not passed on.
                    onAccountLoadListener.onError("网络操作异常");
                }
            });
        }
    }

    /**
     * 请求验证码
     * @param phoneNumber 手机号码
     * @param captchaJson 行为验证码参数
     * @param option 发送验证码请求的参数
     * @param onAccountLoadListener 结果监听
     */
    @Override
    public void post4VerifyWithCaptcha(String phoneNumber, String captchaJson, String option, OnAccountLoadListener onAccountLoadListener) {
        // Uses the same endpoint as post4Verification, but sends the captcha parameters in place
        // of the "k" signature.
        Map<String, Object> netParams = new HashMap<>();
        netParams.put("op", option);
        netParams.put("mobile", phoneNumber);
        netParams.put("captcha_verify_param", captchaJson);
        String netUrl = "https://passport.service.example/mobile/sendCode";
        post2Server(netUrl, netParams, onAccountLoadListener);
    }

    /**
     * 请求验证码
     * @param phoneNumber 手机号码
     * @param option 发送验证码请求的参数
     * @param onAccountLoadListener 结果监听
     */
    @Override
    public void post4Verification(String phoneNumber, String option, final OnAccountLoadListener onAccountLoadListener) {
        Map<String, Object> netParams = new HashMap<>();
        netParams.put("op", option);
        netParams.put("mobile", phoneNumber);
        // "k" is MD5(prefix + MD5(phoneNumber)): the phone number is hashed, the constant prefix
        // is put in front, and the result is hashed again on the next line.
        String k = "YOUR_SMS_SIGN_SALT"+ StringUtil.getMD5Str(phoneNumber);
        netParams.put("k", StringUtil.getMD5Str(k));

        String netUrl = "https://passport.service.example/mobile/sendCode";

        post2Server(netUrl, netParams, onAccountLoadListener);
    }

    /**
     * 请求手机号登录
     * @param phoneNumber 手机号码
     * @param verification 验证码
     * @param onAccountLoadListener 请求结果的监听
     */
    @Override
    public void post4PhoneLogin(String phoneNumber, String verification, OnAccountLoadListener onAccountLoadListener) {

        Map<String, Object> netParams = new HashMap<>();
        // The code the user typed goes under "captcha", the same key used by the bind, find and
        // reBind requests.
        netParams.put("mobile", phoneNumber);
        netParams.put("captcha", verification);

        String netUrl =  "https://passport.service.example/mobile/login";
        post2Server(netUrl, netParams, onAccountLoadListener);
    }

    /**
     * 请求账号登录
     * @param account 账号
     * @param password 密码
     * @param onAccountLoadListener 请求结果的监听
     */
    @Override
    public void post4AccountLogin(String account, String password, OnAccountLoadListener onAccountLoadListener) {
        HashMap<String, Object> netParams = new HashMap<>();
        netParams.put("username", account);
        // Only the MD5 digest of the password is put in the request.
        netParams.put("password", StringUtil.getMD5Str(password));

        String netUrl =  "https://passport.service.example/login/login";
        post2Server(netUrl, netParams, onAccountLoadListener);
    }

    /**
     * 请求第三方账号登录
     * @param token 令牌
     * @param openId 用户id
     * @param platform 注册平台，目前是QQ和weChat 微博
     * @param isBind 是否需要绑定第三方
     * @param heads 附加的请求参数
     * @param loadListener 请求结果的监听
     */
    @Override
    public void post4OauthLogin(String token, String openId, String platform, boolean isBind, HashMap<String, Object> heads, OnAccountLoadListener loadListener) {
        // When heads is given, that same map is filled in and sent, so the caller's map gains
        // token, connectid and any type or category keys. A later call that reuses the map carries
        // those keys over.
        HashMap<String, Object> netParams = heads == null ? new HashMap<String, Object>() : heads;

        netParams.put("token",token);
        netParams.put("connectid",openId);
        if (!TextUtils.isEmpty(platform)){
            // Platform names map to type codes: "QQ" to 16, "weChat" to 17, "sina" to 13. Matching
            // is case-sensitive, and any other name adds no "type" key.
            switch (platform){
                case "QQ":
                    netParams.put("type","16");
                    break;
                case "weChat":
                    netParams.put("type","17");
                    break;
                case "sina":
                    netParams.put("type","13");
                    break;
            }
        }

        // The "category" key is only present when binding; otherwise it is left out rather than
        // set to another value.
        if (isBind){
            netParams.put("category","bind");
        }

        String netUrl =  "https://passport.service.example/mobile/oauthlogin";
        post2Server(netUrl, netParams, loadListener);
    }

    /**
     * 获取用户对象信息
     *
     */
    @Override
    public void post4UserMember(final OnAccountLoadListener loadListener) {

        String netUrl = "https://v.service.example/apihome/loginsucc";
        // This call does not go through post2Server: the reply is parsed here, and the listener's
        // onError is never called.
        QNet.stringR(2, netUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String errorCode = jsonObject.optString("e");

                    // Only "9999" saves identity, title and gift to shared preferences; other
                    // codes leave the stored values unchanged.
                    if ("9999".equals(errorCode)) {
                        String identify = jsonObject.optString("identity");
                        String title = jsonObject.optString("title");

                        SPU.setStringPreference(CETApplication.mcontext, HomeActivity.Companion.getVIPIDENTIFY(), identify); //vip身份标识
                        SPU.setStringPreference(CETApplication.mcontext, HomeActivity.Companion.getVipTitle(), title); //vip身份名称

                        String gift = jsonObject.optString("gift");
                        SPU.setStringPreference(CETApplication.mcontext, "newcomer", gift); //判断是否为新用户

                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

                // This line is reached after a 9999 reply, another code or a parse failure alike,
                // so callers get "finish" with a null object and must not read the JSON argument.
                loadListener.onSuccess("finish",null);
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                // A network error is also reported as success, so the caller's flow goes on even
                // when the membership data was not refreshed.
                loadListener.onSuccess("finish",null);
            }
        });


    }

    @Override
    public void post4BindPhone(String phoneNumber, String verification, String password, OnAccountLoadListener onAccountLoadListener) {
        HashMap<String, Object> netParams = new HashMap<>();
        netParams.put("mobile",phoneNumber);
        netParams.put("captcha",verification);
        // An empty password is left out of the request rather than hashed; post4FindPassword
        // follows the same rule.
        if (!TextUtils.isEmpty(password)){
            netParams.put("password",StringUtil.getMD5Str(password));
        }

        String netUrl = "https://passport.service.example/mobile/bind";
        post2Server(netUrl, netParams, onAccountLoadListener);
    }

    /**
     * 找回密码
     * @param phoneNumber 手机号码
     * @param verification 验证码
     * @param password 新密码
     * @param onAccountLoadListener 请求结果的监听
     */
    @Override
    public void post4FindPassword(String phoneNumber, String verification, String password, OnAccountLoadListener onAccountLoadListener) {
        HashMap<String, Object> netParams = new HashMap<>();
        netParams.put("mobile",phoneNumber);
        netParams.put("captcha",verification);
        if (!TextUtils.isEmpty(password)){
            netParams.put("password",StringUtil.getMD5Str(password));
        }

        String netUrl = "https://passport.service.example/mobile/find";
        post2Server(netUrl, netParams, onAccountLoadListener);
    }

    @Override
    public void post4ChangePhone(String oldPhoneNumber, String newPhoneNumber, String verification, OnAccountLoadListener onAccountLoadListener) {
        HashMap<String, Object> netParams = new HashMap<>();
        // The current number goes as "oldmobile", and the new one goes under "mobile", the key the
        // other requests use for the target number.
        netParams.put("oldmobile",oldPhoneNumber);
        netParams.put("mobile",newPhoneNumber);
        netParams.put("captcha",verification);

        String netUrl = "https://passport.service.example/mobile/reBind";

        post2Server(netUrl, netParams, onAccountLoadListener);
    }

    @Override
    public void post4ChangePassword(String oldPassword, String newPassword, OnAccountLoadListener onAccountLoadListener) {
        HashMap<String, Object> netParams = new HashMap<>();
        // Unlike bind and find, there is no empty check here: both passwords are always hashed and
        // sent, and this request goes to a different host from the other passport calls.
        netParams.put("password", StringUtil.getMD5Str(oldPassword));
        netParams.put("new_password", StringUtil.getMD5Str(newPassword));

        String netUrl = "https://passport.portal.example/user/rePassword";

        post2Server(netUrl, netParams, onAccountLoadListener);
    }
}
