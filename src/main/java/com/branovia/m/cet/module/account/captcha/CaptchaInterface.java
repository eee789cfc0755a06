/*
 * Callback that receives the raw verify result string reported by the captcha page.
 */
package com.branovia.m.cet.module.account.captcha;

public interface CaptchaInterface {
    void judgeUserVerify(String verifyResult);
}
