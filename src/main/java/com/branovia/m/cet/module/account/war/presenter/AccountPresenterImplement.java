/*
 * Connects an AccountView to AccountModelImplement. Each presenter call passes its arguments to
 * the matching model method and turns the listener callbacks into view calls. Failures go to
 * toastMessage. Successes go to functionSuccess, except for verification-code requests, which only
 * start the view's timer. After a successful login, the login methods call post4UserMember, which
 * reuses the shared listener, so the view later gets a second functionSuccess("finish", null).
 */
package com.branovia.m.cet.module.account.war.presenter;

import com.branovia.m.cet.module.account.war.model.AccountModel;
import com.branovia.m.cet.module.account.war.model.AccountModelImplement;
import com.branovia.m.cet.module.account.war.model.OnAccountLoadListener;
import com.branovia.m.cet.module.account.war.view.AccountView;

import java.util.HashMap;

import org.json.JSONObject;

public class AccountPresenterImplement implements AccountPresenter {

    /**
     * Always an AccountModelImplement, created in the constructor.
     */
    private AccountModel accountModel;

    /**
     * Shared listener for calls that need only plain view handling: success goes to
     * functionSuccess and errors go to toastMessage.
     */
    private OnAccountLoadListener onAccountLoadListener;

    private AccountView accountView;

    public AccountPresenterImplement(final AccountView view) {
        accountModel = new AccountModelImplement();
        this.accountView = view;
        onAccountLoadListener = new OnAccountLoadListener() {
            @Override
            public void onSuccess(String result, JSONObject jsonObject) {
                // When the view is null, the result is dropped and nothing else happens; every
                // callback in this class follows this rule.
                if (accountView != null) {

                    accountView.functionSuccess(result, jsonObject);
                }
            }

            @Override
            public void onError(String message) {
                if (accountView != null) {

                    accountView.toastMessage(message);
                }
            }
        };
    }

    /**
     * 行为验证后请求验证码
     * @param phoneNumber 手机号码
     * @param captchaJson 行为验证码参数
     * @param option 发送验证码请求的参数
     */
    @Override
    public void post4VerifyWithCaptcha(String phoneNumber, String captchaJson, String option) {
        accountModel.post4VerifyWithCaptcha(phoneNumber, captchaJson, option, new OnAccountLoadListener() {
            @Override
            public void onSuccess(String result, JSONObject jsonObject) {
                if (accountView != null) {

                    // A code sent successfully only starts the view's timer; functionSuccess is
                    // not called and the reply JSON is ignored.
                    accountView.startTimer();
                }
            }

            @Override
            public void onError(String message) {
                if (accountView != null) {

                    accountView.toastMessage(message);
                }
            }
        });
    }

    /**
     * 请求验证码
     * @param phoneNumber 手机号码
     * @param option 发送验证码请求的参数
     */
    @Override
    public void post4Verification(String phoneNumber, String option) {
        accountModel.post4Verification(phoneNumber, option, new OnAccountLoadListener() {
            @Override
            public void onSuccess(String result, JSONObject jsonObject) {
                if (accountView != null) {

                    // Handled the same way as the captcha variant, so the view cannot tell which
                    // path sent the code.
                    accountView.startTimer();
                }
            }

            @Override
            public void onError(String message) {
                if (accountView != null) {

                    accountView.toastMessage(message);
                }
            }
        });
    }

    /**
     * 请求手机号登录
     * @param phoneNumber 手机号码
     * @param verification 验证码
     */
    @Override
    public void post4PhoneLogin(String phoneNumber, String verification) {
        accountModel.post4PhoneLogin(phoneNumber, verification, new OnAccountLoadListener() {
            @Override
            public void onSuccess(String result, JSONObject jsonObject) {
                if (accountView != null) {

                        accountView.functionSuccess(result, jsonObject);

                }
                // Runs even when there is no view, so the membership data is still saved. Its
                // result reaches the view as functionSuccess("finish", null), so functionSuccess
                // has to tell the two calls apart by their arguments.
                post4UserMember();
            }

            @Override
            public void onError(String message) {
                if (accountView != null) {

                    accountView.toastMessage(message);
                }
            }
        });
    }

    /**
     * 请求账号登录
     * @param account 账号
     * @param password 密码
     */
    @Override
    public void post4AccountLogin(String account, String password) {
        accountModel.post4AccountLogin(account, password, new OnAccountLoadListener() {
            @Override
            public void onSuccess(String result, JSONObject jsonObject) {
                if (accountView != null) {

                    accountView.functionSuccess(result, jsonObject);
                }

                // Same follow-up as phone login: a second functionSuccess call arrives later with
                // "finish" and a null object.
                post4UserMember();
            }

            @Override
            public void onError(String message) {
                if (accountView != null) {

                    accountView.toastMessage(message);
                }
            }
        });
    }

    /**
     * 请求第三方账号登录
     * @param token 令牌
     * @param openId 用户id
     * @param platform 注册平台，目前是QQ和weChat 微博
     */
    @Override
    public void post4OauthLogin(String token, String openId, String platform) {

        // Delegates to the isBind variant with false, which passes null heads, so the model builds
        // a fresh map.
        post4OauthLogin(token, openId, platform, false);
    }

    /**
     * 请求第三方账号登录
     * @param token 令牌
     * @param openId 用户id
     * @param platform 注册平台，目前是QQ和weChat 微博
     * @param heads 附加的请求参数
     */
    @Override
    public void post4OauthLogin(String token, String openId, String platform, HashMap<String, Object> heads) {
        // isBind is fixed to false here, and the model fills the given heads map and sends it as
        // the request parameters.
        accountModel.post4OauthLogin(token, openId, platform, false, heads, new OnAccountLoadListener() {
            @Override
            public void onSuccess(String result, JSONObject jsonObject) {
                if (accountView != null) {

                    accountView.functionSuccess(result, jsonObject);
                }

                post4UserMember();
            }

            @Override
            public void onError(String message) {
                if (accountView != null) {

                    accountView.toastMessage(message);
                }
            }
        });
    }

    /**
     * 请求第三方账号登录
     * @param token 令牌
     * @param openId 用户id
     * @param platform 注册平台，目前是QQ和weChat 微博
     * @param isBind 是否需要绑定第三方
     */
    @Override
    public void post4OauthLogin(String token, String openId, String platform, boolean isBind) {
        // Null heads means only token, connectid and, when they apply, type and category are sent.
        accountModel.post4OauthLogin(token, openId, platform, isBind, null, new OnAccountLoadListener() {
            @Override
            public void onSuccess(String result, JSONObject jsonObject) {
                if (accountView != null) {

                    accountView.functionSuccess(result, jsonObject);
                }
                post4UserMember();
            }

            @Override
            public void onError(String message) {
                if (accountView != null) {

                    accountView.toastMessage(message);
                }
            }
        });
    }

    /**
     * 获取用户对象信息
     *
     */
    @Override
    public void post4UserMember() {
        // Uses the shared listener, so the model's onSuccess("finish", null) reaches the view as
        // functionSuccess.
        accountModel.post4UserMember(onAccountLoadListener);
    }

    @Override
    public void post4BindPhone(String phoneNumber, String verification, String password) {
        // Bind, find, change-phone and change-password all use the shared listener and do not
        // trigger a membership fetch afterwards.
        accountModel.post4BindPhone(phoneNumber, verification, password, onAccountLoadListener);
    }

    /**
     * 找回密码
     * @param phoneNumber 手机号码
     * @param verification 验证码
     * @param password 新密码
     */
    @Override
    public void post4FindPassword(String phoneNumber, String verification, String password) {
        accountModel.post4FindPassword(phoneNumber, verification, password, onAccountLoadListener);
    }

    @Override
    public void post4ChangePhone(String oldPhoneNumber, String newPhoneNumber, String verification) {
        accountModel.post4ChangePhone(oldPhoneNumber, newPhoneNumber, verification, onAccountLoadListener);
    }

    @Override
    public void post4ChangePassword(String oldPassword, String newPassword) {
        accountModel.post4ChangePassword(oldPassword, newPassword, onAccountLoadListener);
    }
}
