package com.branovia.m.cet.global;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.branovia.im.util.GXIMController;
import com.branovia.m.cet.global.utils.MyIMMediator;
import com.branovia.m.cet.global.utils.ProcessUtil;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.PersistentCookieStore;
import com.branovia.m.cet.module.module.promote.download.GuiDownloadUtil;
import com.branovia.m.cet.module.module.welfare.WelfareManager;
import com.branovia.m.cet.module.stack.StackManager;
import com.hjq.toast.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.commonsdk.UMConfigure;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * The application: holds the process-wide values (context, Volley queue, version, channel, push
 * client id) and sets up the managers once, in the main process only.
 */
public class CETApplication extends Application {

    /** Name of the app's own SharedPreferences file (first-run and guide flags). */
    public static final String SP = "cet_sp";

    public static Context mcontext;
    public static RequestQueue mRequestQueue;
    public static String versionName = "";
    public static int versionCode;
    /** Channel from the manifest meta-data UMENG_CHANNEL; never null. */
    public static String UMENG_CHANNEL = "";
    /** Push client id, set by PushReceiver when the push service hands it over. */
    public static String cid = "";

    private static String umengAppKey;

    /** QQ and WeChat entry points of the older login screen (LoginAty). */
    public Tencent mTencent;
    public IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        // The tabs reload in onHiddenChanged when isVisible(): the fragment library's older state manager
        // shows the view before that call, as the tabs expect.
        androidx.fragment.app.FragmentManager.enableNewStateManager(false);
        mcontext = getApplicationContext();
        readPackageInfo();
        mRequestQueue = Volley.newRequestQueue(this);

        // The app's secondary processes ("<package>:<name>": push, IM, downloads) need none of
        // the set-up below. A host that names the process otherwise (a test JVM) counts as main.
        if (ProcessUtil.getInstance().getCurrentProcessName(this).startsWith(getPackageName() + ":")) {
            return;
        }
        ToastUtils.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // The persistent cookie store backs the default CookieHandler, which Volley's
        // HttpURLConnection and the Retrofit client (CookieJarImpl) both use, so the login
        // survives a restart.
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(this), CookiePolicy.ACCEPT_ALL));
        // OkGo shares that store through the RestApi client, as Utils.synchronizedCookie sets it after logout.
        com.lzy.okgo.OkGo.getInstance().setOkHttpClient(com.branovia.m.cet.di.RestApi.Companion.getClient());
        StackManager.getInstance().initStackManager(this);
        WelfareManager.getInstance().initWelfareManager(this);
        GXIMController.getInstance().setUpMediator(new MyIMMediator());
        try {
            GuiDownloadUtil.getInstance().initDownloadManager(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            UMConfigure.preInit(this, umengAppKey, UMENG_CHANNEL);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        attemptInitUmeng();
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    private void readPackageInfo() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            if (info.versionName != null) {
                versionName = info.versionName;
            }
            versionCode = info.versionCode;
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = appInfo.metaData;
            if (meta != null) {
                Object channel = meta.get("UMENG_CHANNEL");
                if (channel != null) {
                    UMENG_CHANNEL = String.valueOf(channel);
                }
                Object key = meta.get("UMENG_APPKEY");
                umengAppKey = key == null ? null : String.valueOf(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts analytics, but only once the user has accepted the privacy protocol (the splash
     * screen calls this again right after the acceptance).
     */
    public static void attemptInitUmeng() {
        if (mcontext == null || !SPU.getBooleanPreference(mcontext, "agreeBranoViaProtocol", false)) {
            return;
        }
        try {
            UMConfigure.init(mcontext, umengAppKey, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String getCid() {
        return cid == null ? "" : cid;
    }

    public static void setCid(String cid) {
        CETApplication.cid = TextUtils.isEmpty(cid) ? "" : cid;
    }
}
