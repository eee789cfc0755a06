/*
 * Runs a web payment inside a WebView. onCreate turns on JavaScript and DOM storage and installs a
 * client that keeps http and https links in the view and sends every other scheme to the system.
 * It then loads the url from the "weburl" extra. Back steps through the page history before it
 * closes the screen, and the WebView is destroyed along with the activity.
 */
package com.branovia.m.cet.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.hjq.toast.ToastUtils;

/**
 * Pays on a web page ("web" method of the payment page): loads the extra "weburl". Links to other
 * apps (weixin://, alipays://, ...) are handed to the system.
 */
public class WebPaymentAty extends BaseActivity {

    @BindView(R.id.webpayment_webview)
    WebView webveiw;

    @Override
    protected int getLayoutResource() {
        return R.layout.webpaymentaty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webveiw.getSettings().setJavaScriptEnabled(true);
        webveiw.getSettings().setDomStorageEnabled(true);
        webveiw.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    // Any other scheme becomes an ACTION_VIEW intent. If no app handles it,
                    // startActivity throws and the toast reports a missing payment app. Returning
                    // true keeps the WebView from loading it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtils.show("未安装支付应用");
                }
                return true;
            }
        });
        String url = getIntent().getStringExtra("weburl");
        // Without the extra nothing is loaded and the page stays blank.
        if (url != null) {
            webveiw.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webveiw.canGoBack()) {
            webveiw.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView here; it must not be used after this call.
        webveiw.destroy();
        super.onDestroy();
    }
}
