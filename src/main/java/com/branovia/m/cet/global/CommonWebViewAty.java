/*
 * Hosts a web page in an smtt WebView and links it to native screens. onCreate picks the start URL
 * from one of three intent extras, sets up the WebView, tags the user agent, copies the user's
 * cookies in and loads the page. parseUrlLoading then sends each navigation to login, a native
 * page, an external app or the WebView itself. Native pages opened from a URL, from the Share
 * script object or from a page reply are started for a result, and onActivityResult hands the JSON
 * saved before the jump back to the page through nativeCallJs. The share fields are shared state:
 * the intent and page script write them, and the dialog, popup and screenshot flows read them.
 */
package com.branovia.m.cet.global;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.utils.WebWhiteListUtil;
import com.branovia.m.cet.module.account.helper.AccountHelper;
import com.branovia.m.cet.module.module.promote.dialog.CommonShareDialog;
import com.branovia.m.cet.module.web.domain.WebResult;
import com.branovia.m.cet.module.web.share.SharePopupWindow;
import com.branovia.m.cet.share.PunchPopWindow;
import com.socks.library.KLog;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpCookie;
import java.net.URI;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONObject;

public class CommonWebViewAty extends BaseActivity {
    /**
     * Extra keys read in onCreate: URLADDR supplies the start URL and TITLE supplies the header
     * and share title.
     */
    public static final String URLADDR = "com.branovia.m.CommonWebViewAty.URL";
    public static final String TITLE = "com.branovia.m.CommonWebViewAty.TITLE";
    public static final String NO_SHARE = "com.branovia.m.CommonWebViewAty.NO_SHARE";
    /**
     * Request codes that onActivityResult switches on to choose which saved JSON goes back to the
     * page. They must differ from each other and from FILE_CHOOSER_RESULT_CODE (795).
     */
    private static final int REQUEST_JS_INTERFACE = 787;
    private static final int REQUEST_LOGIN = 789;
    private static final int REQUEST_JUMP_NATIVE = 8686;
    private static final int REQUEST_URL_NATIVE = 798;
    /**
     * Raw appPushProduct payload, replayed to the page after a REQUEST_JS_INTERFACE result.
     */
    private String loadJumpJson;
    /**
     * Query parameters of an m=native URL serialized as a JSON map, or an appPushProduct payload
     * of product type 300. It is replayed after REQUEST_URL_NATIVE, and nativeCallJs clears it.
     */
    private String loadUrlJson;
    /**
     * Version object passed as the second argument of every page callback built in nativeCallJs.
     */
    private String loadSecondJson;
    /**
     * Callback object from a page's "jump" reply, replayed after REQUEST_JUMP_NATIVE.
     */
    private String loadResultJson;
    /**
     * The intent sets these share fields, the ShareInterface methods overwrite them, and
     * shareScreenShot and showSharePopupWindow read them.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareImage;
    private String shareEvent;
    @BindView(R.id.wv_forecast)
    WebView wvForecast;
    @BindView(R.id.generalaty_middle)
    TextView tvHeadertitle;
    @BindView(R.id.generalaty_right)
    TextView tvHeadertitleRight;
    @BindView(R.id.generalaty_pb)
    ProgressBar pbHeader;

    /**
     * Reset on every m=native URL; it becomes true only when an "app" parameter names a value
     * without "cet", and then the native jump is skipped.
     */
    private boolean appCurrent = false;

    /**
     * Path of the last screenshot file, passed to PunchPopWindow.
     */
    private String mPath;
    private SharePopupWindow sharePopupWindow;

    /**
     * Script function name used by the next nativeCallJs. An empty value falls back to
     * webViewCallback, and it is cleared after each use.
     */
    private String nativeMethod;
    private CommonShareDialog commonShareDialog;
    /**
     * Written by onPageStarted and read by the Share bridge methods, which may run off the UI
     * thread, hence volatile.
     */
    private volatile String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.forecast_article);
        ButterKnife.bind(this);

        // The checks run in order, so a later key wins: with both URLADDR and "url" present, the
        // "url" value is used.
        if (getIntent().hasExtra(URLADDR)) {
            shareUrl = getIntent().getStringExtra(URLADDR);
        }

        if (getIntent().hasExtra("URL")) {
            shareUrl = getIntent().getStringExtra("URL");
        }

        if (getIntent().hasExtra("url")) {
            shareUrl = getIntent().getStringExtra("url");
        }

        // Fallback start page when no extra gave a non-empty URL.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = "https://www.studyapp.example";
        }

        if (getIntent().hasExtra(TITLE)) {
            tvHeadertitle.setText(getIntent().getStringExtra(TITLE));
            shareTitle = getIntent().getStringExtra(TITLE);
        }
        // Built once here. Without a TITLE extra, shareTitle is still null, and concatenation puts
        // the text "null" before the URL.
        shareContent = shareTitle + " " + shareUrl;

        // The right header view serves as the share button; its click handler is set further down.
        tvHeadertitleRight.setBackgroundResource(R.drawable.broadcastdetail_bt_share_style);

        wvForecast.getSettings().setJavaScriptEnabled(true);

        WebSettings webSettings = wvForecast.getSettings();
        // Enable the use of the "viewport" HTML meta tag to
        // determine the size and scale of the page.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // extra features
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Lets page media start without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Every download is handed to an outside viewer instead of being fetched by the WebView.
        wvForecast.setDownloadListener(new MyDownloadListener());

        // 添加分享回调
        wvForecast.addJavascriptInterface(new ShareInterface(), "Share");

        // Runs before the first loadUrl so that the first request already carries the user-agent
        // tag and the user's cookies.
        synchronizationHttpHead();

        // Seeded before loading so that bridge calls made by the first page are checked against
        // the start URL; onPageStarted keeps it current afterwards.
        pageUrl = shareUrl;
        wvForecast.loadUrl(shareUrl);


        wvForecast.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself; false lets it
                // load.
                return parseUrlLoading(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps the host check in ShareInterface tied to the page that is actually
                // loading.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Replaces the TITLE extra in the header with the document title once each page
                // finishes.
                tvHeadertitle.setText(view.getTitle());
            }
        });

        wvForecast.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                //判断页面加载过程
                if (i == 100) {
                    // At 100 the bar hides and the page is shown. The null check covers callbacks
                    // that arrive after onDestroy cleared the field.
                    pbHeader.setVisibility(View.GONE);
                    if (wvForecast != null) {
                        wvForecast.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Shows the bar again when a new load starts after an earlier one reached 100.
                    if (pbHeader.getVisibility() == View.GONE)
                        pbHeader.setVisibility(View.VISIBLE);
                    pbHeader.setProgress(i);
                }
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Logs "message @ line: source"; returning true marks the message as handled.
                KLog.e("WebView", String.format("%s @ %d: %s",
                        consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()));
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String captureType) {
                // Older chooser path with a single Uri callback, answered in onActivityResult.
                imageValueCallback = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true promises a later call on filePathCallback; onActivityResultAboveL
                // makes it, passing null on cancel.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        // Clicking the header share button runs the dialog or screenshot share.
        tvHeadertitleRight.setOnClickListener(v -> shareScreenShot());

        // 每次js回调附带的版本数据
        JsonObject versionJson = new JsonObject();
        // Produces {"app_version":"2.7.14"}, stored as loadSecondJson.
        versionJson.addProperty("app_version", "2.7.14");

        loadSecondJson = versionJson.toString();

    }

    /**
     * Applies routing rules in order and returns at the first match, so the order decides
     * precedence; for example, an .apk link that also contains loginrequired goes to login first.
     */
    private boolean parseUrlLoading(String url) {

        // Blocks navigations with an empty URL.
        if (TextUtils.isEmpty(url)) {
            return true;
        }

        // 需要登录时跳转原生登录
        if (url.contains("loginrequired") && !UserModle.getInstance(this).isLogin() ) {
            // The REQUEST_LOGIN result re-syncs cookies and reloads the page.
            AccountHelper.getInstance().jump2Login(CommonWebViewAty.this, REQUEST_LOGIN);
            return true;
        }

        // Any URL containing ".apk" anywhere is handed to the system VIEW intent.
        if (url.contains(".apk")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
            return true;
        }

        if (url.startsWith("tel:")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }

        if (url.contains("m=native")) {
            try {
                HashMap<String, String> requestKeyMap = new HashMap<>();
                URI uri = new URI(url);
                // URLEncodedUtils decodes the query string into name/value pairs in the order they
                // appear.
                List<NameValuePair> pairs = URLEncodedUtils.parse(uri, "UTF-8");
                PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
                for (NameValuePair nameValuePair : pairs) {
                    requestKeyMap.put(nameValuePair.getName(), nameValuePair.getValue());
                    if ("product_type".equals(nameValuePair.getName())) {
                        info.productType = nameValuePair.getValue();
                    } else if ("url".equals(nameValuePair.getName())) {
                        info.url = nameValuePair.getValue();
                    } else if ("title".equals(nameValuePair.getName())) {
                        info.title = nameValuePair.getValue();
                    } else if ("callback".equals(nameValuePair.getName())) {
                        nativeMethod = nameValuePair.getValue();
                    }
                }

                appCurrent = false;

                for (int i = 0; i < pairs.size(); i++) {
                    NameValuePair pair = pairs.get(i);
                    // app=other sets appCurrent, so the URL falls through to the whitelist and
                    // scheme checks; app=cet or a missing app keeps the native jump.
                    if ("app".equals(pair.getName()) && !TextUtils.isEmpty(pair.getValue()) && !pair.getValue().contains("cet")) {
                        appCurrent = true;
                        break;
                    }
                }

                if (!appCurrent) {
                    // 跳转逻辑
                    Intent pageIntent = PageIndexUtils.getIntent(info);
                    // When PageIndexUtils has no page for the info, the URL is still consumed by
                    // the return below and nothing opens.
                    if (pageIntent != null) {
                        // Saved before starting the page so that onActivityResult can replay it to
                        // the page.
                        loadUrlJson = new Gson().toJson(requestKeyMap);
                        // Product type 300 goes to native login instead, and its result reloads
                        // the page rather than calling back.
                        if (!"300".equals(info.productType)) {
                            startActivityForResult(pageIntent, REQUEST_URL_NATIVE);
                        } else {
                            AccountHelper.getInstance().jump2Login(CommonWebViewAty.this, REQUEST_LOGIN);
                        }
                    }
                    return true;

                }
            } catch (Exception e) {
                // A parse failure such as a malformed URI falls through to the whitelist and
                // scheme checks below.
                e.printStackTrace();
            }
        }

        // Whitelisted links are opened by their partner app, not in this WebView.
        if (WebWhiteListUtil.INSTANCE.isWhite(url)) {// 白名单链接交给外部应用处理
            WebWhiteListUtil.INSTANCE.executePartnerApp(this, url);
            return true;
        }

        // Any scheme other than http or https that reaches this point is swallowed.
        if (!url.startsWith("http")) {
            return true;
        }

        return false;
    }

    private void synchronizationHttpHead() {

        // The tag is appended only when missing, so the call after login does not add it twice.
        // "Mozilla/5.0 …" becomes "Mozilla/5.0 … STUDYAPPCET:2.7.14;channel:X;".
        String userAgent = wvForecast.getSettings().getUserAgentString();

        // 在UA中追加应用标识和渠道
        String separatorString = "STUDYAPPCET:" + "2.7.14" + ";channel:"
                + CETApplication.UMENG_CHANNEL + ";";
        if (!userAgent.contains(separatorString)) {
            wvForecast.getSettings().setUserAgentString(userAgent + " " + separatorString);
        }

        synCookies(this);
    }

    /**
     * 同步一下cookie
     */
    public void synCookies(Context context) {
        // Clears every stored cookie, then copies the user's cookies whose domain contains
        // "studyapp" or "learnsite" onto both site domains.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // 首先移除一下，原来的cookie信息
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();

        List<HttpCookie> cookies = UserModle.getInstance(this).getCookies();
        for (int i = 0; i < cookies.size(); i++) {
            HttpCookie cookie = cookies.get(i);
            if (cookie.getDomain().contains("studyapp") || cookie.getDomain().contains("learnsite")) {
                // Only name=value is kept; the original attributes are replaced by Domain and
                // Path=/ on each of the two domains.
                String cookieString = cookie.getName() + "=" + cookie.getValue();
                cookieManager.setCookie(".studyapp.example", cookieString + "; Domain=.studyapp.example; Path=/");
                cookieManager.setCookie(".learnsite.example", cookieString + "; Domain=.learnsite.example; Path=/");
            }
        }
        // Writes the cookie changes to storage before the page loads.
        cookieManager.flush();

    }

    /**
     * Static helper that only clears cookies and copies nothing back, so it can be called without
     * an activity.
     */
    public static void clearAllCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieManager.flush();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Login changes the user's cookies, so they are copied in again before the reload.
        if (requestCode == REQUEST_LOGIN) {// 登录返回后重新同步cookie并刷新页面
            synchronizationHttpHead();
            if (!TextUtils.isEmpty(nativeMethod)) {
                // 登录之后不传递回调参数
            }
            wvForecast.reload();
        } else if (requestCode == REQUEST_URL_NATIVE) {
            // Each of these three branches replays the JSON saved before its jump; nativeCallJs
            // does nothing if that JSON is empty.
            nativeCallJs(loadUrlJson);
        } else if (requestCode == REQUEST_JS_INTERFACE) {
            nativeCallJs(loadJumpJson);
        } else if (requestCode == REQUEST_JUMP_NATIVE) {
            nativeCallJs(loadResultJson);
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {// 选择照片回调
            if (imageValueCallback == null && uploadMessageAboveL == null) return;
            // A cancelled pick or a missing intent gives null to the older callback.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The newer array callback is served first; the older one gets the single Uri and is
            // cleared so that the next chooser can set it.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (imageValueCallback != null) {
                imageValueCallback.onReceiveValue(result);
                imageValueCallback = null;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through web history before leaving the screen.
        if (null != wvForecast && wvForecast.canGoBack()) {
            wvForecast.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (wvForecast != null) {
            // Loading a blank page stops current content before destroy. The view is detached from
            // its parent first, and the field is nulled so later callbacks see null.
            wvForecast.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wvForecast.clearHistory();
            ((ViewGroup) wvForecast.getParent()).removeView(wvForecast);
            wvForecast.destroy();
            wvForecast = null;
        }
        super.onDestroy();
    }

    private void shareScreenShot() {
        // shareImage is set only by setShareJson, so pages that never call it share a screenshot
        // instead.
        if (!TextUtils.isEmpty(shareImage)) {
            // 此处直接弹窗
            if (null == commonShareDialog) {
                commonShareDialog = new CommonShareDialog(this);
            }
            commonShareDialog.setShareData(shareTitle, shareContent, shareUrl, shareImage);
            commonShareDialog.setShareEvent(shareEvent);
            commonShareDialog.setShareFrom("webView");
            commonShareDialog.show();
        } else {
            // Snapshots the whole decor view, which must be laid out: a zero width or height makes
            // createBitmap throw.
            View rootView = getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            rootView.draw(canvas);

            //图片缓存
            mPath = getCacheDir().getAbsolutePath() + "/studyappcapturetmp.jpg";
            File file = new File(mPath);
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
                // JPEG at quality 90. If writing fails, the error is printed and the popup below
                // still gets the same path.
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Nulls become empty strings before PunchPopWindow gets them.
            if (shareContent == null) {
                shareContent = "";
            }
            if (shareTitle == null) {
                shareTitle = "";
            }

            PunchPopWindow punchPopWindow = new PunchPopWindow(this, mPath);
            // 截屏进行分享
            punchPopWindow.initPunchPopWindow(shareContent, shareTitle, shareUrl);
        }
    }

    private void showSharePopupWindow() {
        // One popup instance is reused, and its data is refreshed from the current share fields on
        // each show.
        if (null == sharePopupWindow) {
            sharePopupWindow = new SharePopupWindow(this);
        }
        sharePopupWindow.setShareData(shareTitle, shareContent, shareUrl, shareImage);
        sharePopupWindow.setShareEvent(shareEvent);
        sharePopupWindow.setShareFrom("webView");
        sharePopupWindow.show();
    }

    private void hideSharePopupWindow() {
        if (null != sharePopupWindow && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }
    }

    /**
     * Exposed to page script as the "Share" object. Each method first checks that pageUrl is an
     * app host and silently ignores calls from other pages.
     */
    public class ShareInterface {
        @JavascriptInterface
        public void setShareMeta(String inShareTitle, String inShareContent, String inShareUrl) {
            // The three share fields change together; shareImage and shareEvent keep earlier
            // values.
            if (!WebWhiteListUtil.INSTANCE.isAppHost(pageUrl)) return;
            shareTitle = inShareTitle;
            shareContent = inShareContent;
            shareUrl = inShareUrl;
        }

        @JavascriptInterface
        public void performShare(String inShareTitle, String inShareContent, String inShareUrl) {
            if (!WebWhiteListUtil.INSTANCE.isAppHost(pageUrl)) return;
            setShareMeta(inShareTitle, inShareContent, inShareUrl);
            // UI work is posted to the main thread because bridge calls arrive on another thread.
            runOnUiThread(() -> shareScreenShot());
        }

        @JavascriptInterface
        public void performShare() {
            if (!WebWhiteListUtil.INSTANCE.isAppHost(pageUrl)) return;
            runOnUiThread(() -> shareScreenShot());
        }

        @JavascriptInterface
        public void setShareJson(String loadJson) {
            if (!WebWhiteListUtil.INSTANCE.isAppHost(pageUrl)) return;
            try {
                if (TextUtils.isEmpty(loadJson))
                    return;
                JSONObject loadObject = new JSONObject(loadJson);
                String inShareTitle = loadObject.optString("shareTitle");
                String inShareContent = loadObject.optString("shareContent");
                String inShareUrl = loadObject.optString("shareUrl");
                String iShareImage = loadObject.optString("shareImage");
                String iShareEvent = loadObject.optString("shareEvent");
                shareTitle = inShareTitle;
                shareContent = inShareContent;
                shareUrl = inShareUrl;
                shareImage = iShareImage;
                shareEvent = iShareEvent;

                // 如果分享图还在显示，需要做相应的更新
                runOnUiThread(() -> {
                    if (null != sharePopupWindow && sharePopupWindow.isShowing()) {
                        sharePopupWindow.setShareData(inShareTitle, inShareContent, inShareUrl, iShareImage);
                        sharePopupWindow.setShareEvent(iShareEvent);
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // 参数形式
        // {"product_type":"100","title":"标题","url":"url"}
        @JavascriptInterface
        public void appPushProduct(String loadJson) {
            if (!WebWhiteListUtil.INSTANCE.isAppHost(pageUrl)) return;
            try {
                if (TextUtils.isEmpty(loadJson))
                    return;
                JSONObject loadObject = new JSONObject(loadJson);
                // A missing callback becomes "", which nativeCallJs treats as the default
                // webViewCallback.
                nativeMethod = loadObject.optString("callback");
                PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
                info.productType = loadObject.optString("product_type");
                info.title = loadObject.optString("title");
                info.url = loadObject.optString("url");

                Intent intent = PageIndexUtils.getIntent(info);
                if (intent != null) {
                    // Types other than 300 open the page and reply after REQUEST_JS_INTERFACE;
                    // type 300 saves the payload as loadUrlJson and opens login, which reloads
                    // instead of replying.
                    if (!"300".equals(info.productType)) {
                        loadJumpJson = loadJson;
                        startActivityForResult(intent, REQUEST_JS_INTERFACE);
                    } else {
                        loadUrlJson = loadJson;
                        AccountHelper.getInstance().jump2Login(CommonWebViewAty.this, REQUEST_LOGIN);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void shareMessage(String status) {
            if (!WebWhiteListUtil.INSTANCE.isAppHost(pageUrl)) return;
            runOnUiThread(() -> {
                if ("1".equals(status)) {
                    showSharePopupWindow();
                    tvHeadertitleRight.setEnabled(false);
                } else {
                    hideSharePopupWindow();
                    tvHeadertitleRight.setEnabled(true);
                }
            });
        }
    }

    class MyDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Only the URL is used; it goes to whatever app handles VIEW for it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    // 调用页面的js回调方法，附带版本数据
    private void nativeCallJs(String loadJson) {
        // Builds a call into page script with the saved JSON and the version object, then acts on
        // the value the script returns.
        if (TextUtils.isEmpty(loadJson))
            return;
        try {
            // With nativeMethod "cb" and loadJson {"a":1}, the script is
            // javascript:cb({"a":1},{"app_version":"2.7.14"}).
            final String innerNaviveMehtod = TextUtils.isEmpty(nativeMethod) ? "webViewCallback" : nativeMethod;
            // The callback name is used once; the next call falls back to webViewCallback unless a
            // name is set again.
            nativeMethod = null;
            String loadResultJS = "javascript:" + innerNaviveMehtod + "(" + loadJson + "," + loadSecondJson + ")";
            wvForecast.evaluateJavascript(loadResultJS, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                    try {
                        // Cleared first so that an old jump callback is never replayed after a
                        // reply without one.
                        loadResultJson = null;
                        Gson gson = new Gson();
                        // The reply's type picks the action: "load" opens its url, "reload"
                        // refreshes, and "jump" opens a native page.
                        WebResult webResult = gson.fromJson(value, WebResult.class);
                        if (webResult != null) {
                            // native 需要做相应地处理，跳转
                            switch (webResult.getType()) {
                                case "load":
                                    wvForecast.loadUrl(webResult.getUrl());
                                    break;
                                case "reload":// 重新加载本页
                                    wvForecast.reload();
                                    break;
                                case "jump":
                                    PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
                                    info.productType = webResult.getProduct_type();
                                    info.url = webResult.getUrl();
                                    Intent intent = PageIndexUtils.getIntent(info);
                                    if (intent != null) {
                                        // The result of this page brings control back through
                                        // REQUEST_JUMP_NATIVE, which replays loadResultJson.
                                        startActivityForResult(intent, REQUEST_JUMP_NATIVE);
                                    }
                                    if (webResult.getCallback() != null) {
                                        loadResultJson = webResult.getCallback().toString();
                                        // The reply's callback object supplies both the next
                                        // payload and, from its "callback" field, the next
                                        // function name.
                                        nativeMethod = webResult.getCallback().get("callback") != null ? webResult.getCallback().get("callback").getAsString() : null;
                                    }
                                    break;
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // Both saved payloads are cleared as soon as the script is queued, before the page
            // replies.
            loadJumpJson = null;
            loadUrlJson = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 网页选择文件上传

    private ValueCallback<Uri> imageValueCallback;
    /**
     * Request code for the image chooser; it must not match the other request codes.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 795;
    /**
     * Chooser callbacks; only one is expected to be set per request, and each is cleared once
     * answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;


    //选择图片
    private void openImageChooserActivity() {
        // Asks only for openable images and lets the user pick the app.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Returns unless this is the chooser result and an array callback is waiting.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-pick gives one Uri per ClipData item, for example two items give two
                // Uris.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces the ClipData list with its single Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Passes null on cancel so that the page's pending chooser ends, then clears the callback
        // for the next request.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

}
