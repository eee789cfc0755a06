/*
 * Object exposed to the captcha page's JavaScript; its annotated method passes the page's result
 * string to a CaptchaInterface and does nothing when none was given.
 */
package com.branovia.m.cet.module.account.captcha;

import android.webkit.JavascriptInterface;

public class CaptchaScriptInterface {

    private CaptchaInterface captchaInterface;

    public CaptchaScriptInterface(CaptchaInterface captchaInterface) {
        this.captchaInterface = captchaInterface;
    }

    @JavascriptInterface
    public void judgeUserVerify(String verifyResult) {
        if (captchaInterface != null) {
            captchaInterface.judgeUserVerify(verifyResult);
        }
    }
}
