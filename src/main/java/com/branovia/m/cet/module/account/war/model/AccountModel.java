package com.branovia.m.cet.module.account.war.model;

import java.util.HashMap;

public interface AccountModel {

    /**
     * 请求验证码
     * @param phoneNumber 手机号码
     * @param option 发送验证码请求的参数
     * @param onAccountLoadListener 结果监听
     */
    void post4Verification(String phoneNumber, String option, OnAccountLoadListener onAccountLoadListener);

    /**
     * 行为验证后请求验证码
     * @param phoneNumber 手机号码
     * @param captchaJson 行为验证码参数
     * @param option 发送验证码请求的参数
     * @param onAccountLoadListener 结果监听
     */
    void post4VerifyWithCaptcha(String phoneNumber, String captchaJson, String option, OnAccountLoadListener onAccountLoadListener);

    /**
     * 请求手机号登录
     * @param phoneNumber 手机号码
     * @param verification 验证码
     * @param onAccountLoadListener 请求结果的监听
     */
    void post4PhoneLogin(String phoneNumber, String verification, OnAccountLoadListener onAccountLoadListener);

    /**
     * 请求账号登录
     * @param account 账号
     * @param password 密码
     * @param onAccountLoadListener 请求结果的监听
     */
    void post4AccountLogin(String account, String password, OnAccountLoadListener onAccountLoadListener);

    /**
     * 请求第三方账号登录
     * @param token 令牌
     * @param openId 用户id
     * @param platform 注册平台，目前是QQ和weChat 微博
     * @param isBind 是否需要绑定第三方
     * @param heads 附加的请求参数
     * @param loadListener 请求结果的监听
     */
    void post4OauthLogin(String token, String openId, String platform, boolean isBind, HashMap<String, Object> heads, OnAccountLoadListener loadListener);

    /**
     * 获取用户对象信息
     *
     * @param loadListener 数据请求监听
     */
    void post4UserMember(OnAccountLoadListener loadListener);

    void post4BindPhone(String phoneNumber, String verification, String password, OnAccountLoadListener onAccountLoadListener);

    /**
     * 找回密码
     * @param phoneNumber 手机号码
     * @param verification 验证码
     * @param password 新密码
     * @param onAccountLoadListener 请求结果的监听
     */
    void post4FindPassword(String phoneNumber, String verification, String password, OnAccountLoadListener onAccountLoadListener);

    void post4ChangePhone(String oldPhoneNumber, String newPhoneNumber, String verification, OnAccountLoadListener onAccountLoadListener);

    void post4ChangePassword(String oldPassword, String newPassword, OnAccountLoadListener onAccountLoadListener);

}
