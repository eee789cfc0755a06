/*
 * Hosts one in-app web page in an X5 WebView and bridges it with native screens and the share UI.
 * onCreate sets up the settings, clients, download handler, user agent and cookies, registers
 * WebViewShareInterface as the JavaScript object "Share", then loads the "url" extra. Two things
 * start native activities for result: URLs containing "m=native" and calls to appPushProduct. The
 * request JSON is kept in loadUrlJson or loadJumpJson, and onActivityResult sends it back to the
 * page through nativeCallJs. The page's reply can load a URL, reload, or jump again, and a jump
 * chains through loadResultJson.
 */
package com.branovia.m.cet.module.web.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.ProgressBar
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.global.BaseActivity
import com.branovia.m.cet.global.CETApplication
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.utils.UserModle
import com.branovia.m.cet.global.utils.WebWhiteListUtil
import com.branovia.m.cet.module.account.helper.AccountHelper
import com.branovia.m.cet.module.module.promote.dialog.CommonShareDialog
import com.branovia.m.cet.module.utils.ScreenUtil
import com.branovia.m.cet.module.web.domain.WebResult
import com.branovia.m.cet.module.web.share.SharePopupWindow
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject

class WebViewActivity : BaseActivity() {
    private var netUrl:String? = null
    @Volatile private var pageUrl:String? = null
    /**
     * Dotted JavaScript function path for the next nativeCallJs callback. It is set from a
     * "callback" query parameter, from appPushProduct or from a jump reply. nativeCallJs resets it
     * to null after each use, so a later call falls back to webViewCallback.
     */
    private var nativeMethod:String? = null
    //分享相关数据
    private var shareTitle:String? = null
    /**
     * The share fields start from the loaded URL. shareUrl falls back to a fixed home URL when the
     * extra is absent. setShareMeta or setShareJson replace them later; shareImage and shareEvent
     * are only ever set by setShareJson.
     */
    private var shareContent:String? = null
    private var shareUrl:String? = null
    private var shareImage:String? = null
    private var shareEvent:String? = null
    //分享popWindow
    private var sharePopupWindow:SharePopupWindow? = null
    /**
     * Created lazily by shareScreenShot and reused; each show refreshes its data from the share
     * fields.
     */
    private var commonShareDialog:CommonShareDialog? = null

    /**
     * Request codes passed to startActivityForResult; onActivityResult maps each one to the stored
     * JSON it sends back to the page.
     */
    private val REQUEST_LOGIN = 789
    private val REQUEST_JS_INTERFACE = 787
    private val REQUEST_URL_NATIVE = 798
    private val REQUEST_JUMP_NATIVE = 8686
    private val FILE_CHOOSER_RESULT_CODE:Int = 795

    /**
     * Pending callback payloads. loadUrlJson serves URL intercepts and login, loadJumpJson serves
     * appPushProduct, and loadResultJson serves jumps requested by a JavaScript reply.
     * loadSecondJson is the fixed second argument of every callback. nativeCallJs clears
     * loadUrlJson and loadJumpJson once it has queued the script.
     */
    private var loadUrlJson:String? = null
    private var loadSecondJson:String? = null
    private var loadResultJson:String? = null
    private var loadJumpJson:String? = null

    /**
     * The v_status spacer takes the status bar height because the bar is made transparent. The
     * bridge and user agent are set up before loadUrl, so the first page already sees them.
     */
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()
        window?.setFormat(PixelFormat.TRANSLUCENT)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        //透明状态栏
        ScreenUtil.setTransparentStatusBar(this, true)
        setContentView(R.layout.activity_web_view)
        findViewById<View>(R.id.v_status)
                .layoutParams.height = SizeUtil. getStatusBarHeight(this)
        netUrl = intent.getStringExtra("url")
        shareUrl = if (netUrl == null)
            "https://www.branovia.com"
        else
            netUrl
        shareContent = shareUrl

        initWebViewSetting()
        initWebViewClient()
        initWebViewDownload()
        findViewById<WebView>(R.id.webView)
                .addJavascriptInterface(WebViewShareInterface(), "Share")
        synchronizationHttpHead()
        // pageUrl starts as the requested URL so bridge checks work before onPageStarted reports
        // the loading page. With no "url" extra, nothing is loaded.
        pageUrl = netUrl
        if (netUrl != null)
            findViewById<WebView>(R.id.webView)
                    .loadUrl(netUrl)
        findViewById<ImageView>(R.id.iv_show_left)
                .setOnClickListener({ (finish()) })
        findViewById<ImageView>(R.id.iv_show_right)
                .setOnClickListener({ (shareScreenShot()) })
        //添加属性键值对，作为js回调的第二个参数
        val jsonObject = JsonObject()
        jsonObject.addProperty("app_version", "2.7.14")
        loadSecondJson = jsonObject.toString()
    }

    /**
     * JavaScript is enabled because both the Share bridge and nativeCallJs depend on it. Wide
     * viewport with overview mode fits wide pages to the screen width, and media may start without
     * a user gesture.
     */
    private fun initWebViewSetting() {
        val webSettings = findViewById<WebView>(R.id.webView).getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        //webSettings设置是否使用地址定位
        webSettings.setGeolocationEnabled(true)
        // 设置webview默认编码为UTF-8
        webSettings.setDefaultTextEncodingName("UTF-8")
        // 设置是否可以访问本地文件
        webSettings.setAllowFileAccess(true)
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)
        webSettings.setMediaPlaybackRequiresUserGesture(false)
    }

    private fun initWebViewClient() {
        findViewById<WebView>(R.id.webView)
                .setWebChromeClient(object : WebChromeClient() {

                    // Shows the bar while progress is below 100 and hides it at 100; the
                    // visibility checks skip setVisibility when the state already matches.
                    override fun onProgressChanged(webView:WebView?, newProgress:Int) {
                        if (newProgress < 100) {
                            if (findViewById<ProgressBar>(R.id.progressBar).getVisibility() == View.GONE)
                                findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
                            findViewById<ProgressBar>(R.id.progressBar).setProgress(newProgress)
                        } else {
                            if (findViewById<ProgressBar>(R.id.progressBar).getVisibility() == View.VISIBLE)
                                findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
                        }
                    }
                })
        findViewById<WebView>(R.id.webView).setWebViewClient(object : WebViewClient() {
            // Returning true stops the WebView from loading the URL, and interceptLoadUrl makes
            // that decision. A null URL becomes an empty string and is judged like any other.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                return interceptLoadUrl(url ?: "")
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                // Records the page being loaded so that bridge calls from it are checked against
                // its URL.
                pageUrl = url
            }
        })
    }

    private fun interceptLoadUrl(url:String):Boolean {
        try {
            if (url.contains("m=native")) {
                // Copies every query parameter, in order, into req. req becomes loadUrlJson and is
                // handed back as the callback's first argument when the native screen returns. A
                // key with no value maps to an empty string.
                val req = LinkedHashMap<String, String>()
                val uri = Uri.parse(url)
                val names = uri.getQueryParameterNames()
                for (key in names) {
                    val value = uri.getQueryParameter(key) ?: ""
                    req.put(key, value)
                }
                val productType = uri.getQueryParameter("product_type")
                val targetUrl = uri.getQueryParameter("url")
                uri.getQueryParameter("title")
                nativeMethod = uri.getQueryParameter("callback")
                // Only links without "app=", or whose app is "ielts", are handled here; other
                // links fall through to the whitelist and scheme checks. An accepted link returns
                // true even when PageIndexUtils resolves no intent. In that case nothing starts
                // and loadUrlJson keeps its earlier value.
                val app = uri.getQueryParameter("app")
                // 只处理未指定app或app为ielts的原生跳转
                if (!url.contains("app=") || "ielts" == app) {
                    val info = PageIndexUtils.InitInfo()
                    info.productType = productType
                    info.url = targetUrl
                    val intent = PageIndexUtils.getIntent(info)
                    if (intent != null) {
                        loadUrlJson = Gson().toJson(req)
                        // Product type "300" starts login with REQUEST_LOGIN instead of the
                        // resolved intent; after login, onActivityResult resyncs cookies before
                        // calling back.
                        if ("300" == productType) {
                            AccountHelper.getInstance().jump2Login(this, REQUEST_LOGIN)
                        } else {
                            startActivityForResult(intent, REQUEST_URL_NATIVE)
                        }
                    }
                    return true
                }
            }
        } catch (exception:Exception) {
            // A parse failure is only printed, and the URL then goes through the remaining checks.
            exception.printStackTrace()
        }
        if (WebWhiteListUtil.isWhite(url)) {
            WebWhiteListUtil.executePartnerApp(this, url)
            return true
        }
        return !url.startsWith("http")
    }

    private fun initWebViewDownload() {
        // Downloads are not fetched in the WebView; each download URL is handed to an ACTION_VIEW
        // intent so another app handles it.
        findViewById<WebView>(R.id.webView).setDownloadListener(DownloadListener { url, _, _, _, _ ->
            if (url != null) {
                val uri = Uri.parse(url)
                if (uri != null) {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        })
    }

    /**
     * 设置UA并同步cookie
     */
    private fun synchronizationHttpHead() {
        // Appends the app marker with CETApplication.UMENG_CHANNEL to the user agent. The contains
        // check stops repeat calls, such as the one after login, from appending it twice.
        var myUserAgent =
                findViewById<WebView>(R.id.webView).settings.userAgentString ?: ""
        val myPrefix = "GUIXUECET:2.7.14;channel:" + CETApplication.UMENG_CHANNEL + ";"
        if (!myUserAgent.contains(myPrefix)) {
            myUserAgent += " " + myPrefix
            findViewById<WebView>(R.id.webView).settings.userAgentString = myUserAgent
        }
        synCookies(this)
    }

    /**
     * Clears every WebView cookie and rebuilds the jar from the cookies held by UserModle, so the
     * page sees the current session. Each stored cookie whose domain contains either site name is
     * written as name=value to both parent domains with Path=/. For example, a stored sid=abc
     * becomes "sid=abc; Domain=...; Path=/" under each domain, so any subdomain can read it. flush
     * persists the result.
     */
    private fun synCookies(context:Context) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookies(null) // 移除
        cookieManager.removeAllCookie()
        val userModle = UserModle.getInstance()
        for (cookie in userModle.cookies) {
            if (cookie.domain.contains("branovia") || cookie.domain.contains("xueweigui")) {
                val value = cookie.name + "=" + cookie.value
                cookieManager.setCookie(".branovia.com", value + "; Domain=.branovia.com; Path=/")
                cookieManager.setCookie(".xueweigui.com", value + "; Domain=.xueweigui.com; Path=/")
            }
        }
        cookieManager.flush()
    }

    /**
     * Removes session and persistent cookies and flushes; unlike synCookies, it writes nothing
     * back.
     */
    fun clearAllCookie(context:Context) {
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie() // 移除
        cookieManager.removeAllCookie()
        cookieManager.flush() // 确保cookie管理器同步
    }

    /**
     * Shows the dialog with whatever share fields are current when the button is tapped or the
     * bridge calls it, tagged with the "webView" source.
     */
    private fun shareScreenShot() {
        if (commonShareDialog == null)
            commonShareDialog = CommonShareDialog(this)
        commonShareDialog?.let {
            it.setShareData(shareTitle, shareContent, shareUrl, shareImage)
            it.setShareEvent(shareEvent)
            it.setShareFrom("webView")
            it.show()
        }
    }

    /**
     * Popup form of the share UI, shown and hidden by shareMessage from the page; it is created
     * once and refreshed on each show.
     */
    private fun showSharePopupWindow() {
        if (sharePopupWindow == null)
            sharePopupWindow = SharePopupWindow(this)
        sharePopupWindow?.let {
            it.setShareData(shareTitle, shareContent, shareUrl, shareImage)
            it.setShareEvent(shareEvent)
            it.setShareFrom("webView")
            it.show()
        }
    }

    private fun hideSharePopupWindow() {
        if (sharePopupWindow != null && sharePopupWindow?.isShowing == true)
            sharePopupWindow?.dismiss()
    }

    /**
     * Each tracked request reports back to the page whatever the result code, including a
     * cancelled screen; the payload depends on which request returned. Login also reruns
     * synchronizationHttpHead so new session cookies reach the page before the callback.
     */
    override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOGIN) {
            synchronizationHttpHead()//同步cookie
            nativeCallJs(loadUrlJson)
        } else if (requestCode == REQUEST_URL_NATIVE) {
            nativeCallJs(loadUrlJson)
        } else if (requestCode == REQUEST_JS_INTERFACE) {
            nativeCallJs(loadJumpJson)
        } else if (requestCode == REQUEST_JUMP_NATIVE) {
            nativeCallJs(loadResultJson)
        }
    }

    /**
     * Calls a page function by dotted path with two arguments, then acts on its return value. A
     * null or empty payload skips the call and leaves nativeMethod untouched.
     */
    private fun nativeCallJs(paramsJson:String?) {
        if (TextUtils.isEmpty(paramsJson)) return
        try {
            // Consumes the stored callback name: it is used once and then cleared, defaulting to
            // webViewCallback.
            val jsMethod = if (TextUtils.isEmpty(nativeMethod))
                "webViewCallback" else nativeMethod
            nativeMethod = null
            // The script walks window along the dotted path and calls the last function with its
            // parent as this. For "app.done", it calls window.app.done with app as this and the
            // payload and loadSecondJson as arguments. The name goes through JSONObject.quote to
            // become a string literal; both payloads are inserted as raw JSON.
            findViewById<WebView>(R.id.webView).evaluateJavascript("javascript:" +
                    "(function(n,a,b){var p=n.split('.'),o=window,t=window;" +
                    "for(var i=0;i<p.length;i++){t=o;o=o[p[i]];}" +
                    "return o.call(t,a,b);})(" +
                    JSONObject.quote(jsMethod ?: "") + "," +
                    paramsJson + "," + loadSecondJson + ")", { jsResult ->
                try {
                    // The reply is parsed as WebResult, and its type decides the action. "load"
                    // opens map.url here, "reload" reloads, and "jump" opens a native screen with
                    // REQUEST_JUMP_NATIVE. loadResultJson is cleared first so an older jump
                    // payload is not sent again.
                    loadResultJson = null
                    val map = Gson().fromJson(jsResult, WebResult::class.java)
                    if (map != null) {
                        when (map.type) {
                            "load"   -> {
                                findViewById<WebView>(R.id.webView).loadUrl(map.url)
                            }
                            "jump"   -> {
                                val info = PageIndexUtils.InitInfo()
                                info.productType = map.product_type
                                info.url = map.url
                                val intent = PageIndexUtils.getIntent(info)
                                if (intent != null) {
                                    startActivityForResult(intent, REQUEST_JUMP_NATIVE)
                                }
                                // The callback object becomes the payload sent when the jumped
                                // screen returns. Its "callback" member, if present, names the
                                // function to call; if it is missing, the call reverts to
                                // webViewCallback.
                                if (map.callback != null) {
                                    loadResultJson = map.callback.toString()
                                    nativeMethod = if (map.callback.get("callback") == null)
                                        null
                                    else
                                        map.callback.get("callback").asString
                                }
                            }
                            "reload" -> {
                                findViewById<WebView>(R.id.webView).reload()
                            }
                        }
                    }
                } catch (exception:Exception) {
                    exception.printStackTrace()
                }
            })
            // Cleared as soon as the script is queued, before the reply arrives; the reply handler
            // may then set loadResultJson and nativeMethod for the next round.
            loadJumpJson = null
            loadUrlJson = null
        } catch (e:Exception) {
            // Failures here are reported through CrashReport instead of being printed.
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Back walks the page history first and leaves the activity only when there is none.
     */
    override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.webView)
        if (webView != null)
            if (webView.canGoBack())
                webView.goBack()
            else
                super.onBackPressed()
        else
            super.onBackPressed()
    }

    /**
     * Blanks the page and clears its history, then detaches the WebView from its parent and
     * destroys it, all before super.onDestroy.
     */
    override fun onDestroy() {
        //清除WEBVIEW数据
        findViewById<WebView>(R.id.webView)?.let {
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            it.clearHistory()
            (it.parent as ViewGroup).removeView(it)
            it.destroy()
        }
        super.onDestroy()
    }

    /**
     * Exposed to page scripts as window.Share. Its methods run off the UI thread, so any view work
     * is posted with runOnUiThread. Each method does nothing unless the current pageUrl passes
     * WebWhiteListUtil.isAppHost.
     */
    inner class WebViewShareInterface {
        /**
         * Replaces the title, text and link but keeps any image and event set earlier by
         * setShareJson.
         */
        @JavascriptInterface
        fun setShareMeta(shareTitle:String, shareContent:String, shareUrl:String) { //分享信息获取
            if (!WebWhiteListUtil.isAppHost(pageUrl)) return
            this@WebViewActivity.shareTitle = shareTitle
            this@WebViewActivity.shareContent = shareContent
            this@WebViewActivity.shareUrl = shareUrl
        }

        /**
         * Stores the three fields and opens the dialog; scripts pick between the two performShare
         * overloads by argument count.
         */
        @JavascriptInterface
        fun performShare(shareTitle:String, shareContent:String, shareUrl:String) {
            if (!WebWhiteListUtil.isAppHost(pageUrl)) return
            setShareMeta(shareTitle, shareContent, shareUrl)
            runOnUiThread { shareScreenShot() }
        }

        @JavascriptInterface
        fun performShare() {
            if (!WebWhiteListUtil.isAppHost(pageUrl)) return
            runOnUiThread { shareScreenShot() }
        }

        /**
         * optString turns missing keys into empty strings, so every field is overwritten;
         * {"shareTitle":"T"} leaves content, link, image and event empty. An open popup is
         * refreshed in place, and a closed one picks up the data on its next show. Invalid JSON is
         * printed and changes nothing.
         */
        @JavascriptInterface
        fun setShareJson(shareJson:String) {
            if (!WebWhiteListUtil.isAppHost(pageUrl)) return
            try {
                if (TextUtils.isEmpty(shareJson))
                    return
                val jsonObject = JSONObject(shareJson)
                val mShareTitle = jsonObject.optString("shareTitle")
                val mShareContent = jsonObject.optString("shareContent")
                val mShareUrl = jsonObject.optString("shareUrl")
                val mShareImage = jsonObject.optString("shareImage")
                val mShareEvent = jsonObject.optString("shareEvent")
                this@WebViewActivity.shareTitle = mShareTitle
                this@WebViewActivity.shareContent = mShareContent
                this@WebViewActivity.shareUrl = mShareUrl
                this@WebViewActivity.shareImage = mShareImage
                this@WebViewActivity.shareEvent = mShareEvent
                runOnUiThread {
                    sharePopupWindow?.let {
                        if (it.isShowing) {
                            it.setShareData(mShareTitle, mShareContent, mShareUrl, mShareImage)
                            it.setShareEvent(mShareEvent)
                        }
                    }
                }
            } catch (exception:Exception) {
                exception.printStackTrace()
            }
        }

        /**
         * Message "1" shows the share popup and disables the top-right share button, leaving the
         * popup as the only share control. Any other value hides the popup and re-enables the
         * button.
         */
        @JavascriptInterface
        fun shareMessage(message:String) { //分享底部按钮显示与隐藏
            if (!WebWhiteListUtil.isAppHost(pageUrl)) return
            runOnUiThread {
            if ("1" == message) {
                showSharePopupWindow()
                findViewById<ImageView>(R.id.iv_show_right)
                        .isEnabled = false
                //分享按钮准备状态
            } else {
                hideSharePopupWindow()
                //分享按钮准备状态
                findViewById<ImageView>(R.id.iv_show_right)
                        .isEnabled = true
            }
            }
        }


        /**
         * Opens the native screen described by the JSON and keeps the whole JSON to send back when
         * that screen returns. Product type "300" goes through login with REQUEST_LOGIN and
         * loadUrlJson; other types use REQUEST_JS_INTERFACE and loadJumpJson. A missing "callback"
         * key sets nativeMethod to an empty string, which nativeCallJs treats as webViewCallback.
         */
        @JavascriptInterface
        fun appPushProduct(jumpJson:String) {
            if (!WebWhiteListUtil.isAppHost(pageUrl)) return
            if (TextUtils.isEmpty(jumpJson)) return
            try {
                val jsonObject = JSONObject(jumpJson)
                nativeMethod = jsonObject.optString("callback")
                val info = PageIndexUtils.InitInfo()
                info.productType = jsonObject.optString("product_type")
                info.title = jsonObject.optString("title")
                info.url = jsonObject.optString("url")
                val intent = PageIndexUtils.getIntent(info)
                if (intent != null) {
                    if ("300" != info.productType) {
                        loadJumpJson = jsonObject.toString()
                        startActivityForResult(intent, REQUEST_JS_INTERFACE)
                    } else {
                        loadUrlJson = jsonObject.toString()
                        val accountHelper = AccountHelper.getInstance()
                        accountHelper.jump2Login(this@WebViewActivity, REQUEST_LOGIN)
                    }
                }
            } catch (exception:Exception) {
                exception.printStackTrace()
            }
        }

    }
}
