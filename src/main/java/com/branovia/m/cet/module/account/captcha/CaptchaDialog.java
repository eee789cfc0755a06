/*
 * Shows a centered popup whose WebView loads a remote captcha page, which reports back to native
 * code through a JavaScript bridge. The bridge hands the page's verify result to the
 * CaptchaInterface. The caller answers with executeScript, which passes the outcome into the page
 * and, on success, closes the popup shortly after. A success also marks the page for reload on the
 * next show. Showing and dismissing resume and pause the WebView, and destroy tears it down.
 */
package com.branovia.m.cet.module.account.captcha;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.branovia.m.cet.R;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class CaptchaDialog extends CenterPopupView {

    private WebView webView;
    private CaptchaInterface captchaInterface;
    /**
     * Set by executeScript and read by onShow, so a page that already passed is loaded fresh the
     * next time the popup appears; onShow clears it after reloading.
     */
    private boolean lastCaptchaResult = false;

    public CaptchaDialog(@NonNull Context context) {
        super(context);
    }

    public void setCaptchaInterface(CaptchaInterface captchaInterface) {
        this.captchaInterface = captchaInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        findViewById(R.id.closeButton).setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_captcha;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        WebView.setWebContentsDebuggingEnabled(false);
        settings.setUseWideViewPort(true);  //高清适配
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setJavaScriptEnabled(true);
        //本地数据存储
        settings.setDomStorageEnabled(true);

        // The bridge takes the captchaInterface reference held at this moment, so
        // setCaptchaInterface must be called before the popup is created; the page reaches the
        // bridge as captchaScriptInterface.
        webView.addJavascriptInterface(new CaptchaScriptInterface(captchaInterface), "captchaScriptInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        //加载业务数据url
        loadUrl();
    }

    private void loadUrl() {
        if (webView == null) {
            return;
        }
        webView.loadUrl("https://www.app.example/p/app/captcha.html");
    }

    public void executeScript(boolean captchaResult) {
        if (webView == null) {
            return;
        }
        // For true this builds {"captchaResult":true}, a JSON object literal passed as the single
        // argument of the page's holdUserVerify function.
        String arg = "{\"captchaResult\":" + captchaResult + "}";
        webView.evaluateJavascript("javascript:holdUserVerify(" + arg + ")", null);

        // On success, dismissal is posted 520 ms later on the WebView's queue, which leaves the
        // page that long to show the result before the popup closes.
        if (captchaResult) {
            // 延迟关闭
            webView.postDelayed(() -> {
                dismiss();
            }, 520L);
        }

        lastCaptchaResult = captchaResult;
    }


    @Override
    protected void onShow() {
        super.onShow();
        if (webView != null) {
            webView.onResume();
        }

        // 上次验证成功后重新加载页面
        if (webView != null && lastCaptchaResult) {
            loadUrl();
            this.lastCaptchaResult = false;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyWebView();
    }

    public void destroyWebView() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            webView.destroy();
        }
    }
}
