/*
 * Launch splash screen that decides where the app goes next. onCreate resets interrupted download
 * records, asks the appLoading endpoint for a promo image and an optional route, parses any
 * deep-link query from the launch intent into browserMap, and arms a Timer whose task calls
 * go2NextActivity. The timer is scheduled only once the protocol is agreed: at once if it was
 * agreed before, or from the dialog callback otherwise. The skip button, the promo tap and
 * returning results also lead to go2NextActivity. The drop-in animation of the image waits for
 * both the first layout pass and the image load, counted through showAnimCount.
 */
package com.branovia.m.cet.index;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.gxvod.download.database.DatabaseManager;
import com.branovia.gxvod.utils.GXVodLogUtil;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.library.quick.QuickLoginUtil;
import com.branovia.m.cet.base.utils.network.NetCodeUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.di.AppExecutors;
import com.branovia.m.cet.di.network.Resource;
import com.branovia.m.cet.di.repositories.ApiRepository;
import com.branovia.m.cet.di.viewmodels.ApiViewModel;
import com.branovia.m.cet.di.viewmodels.ApiViewModelFactory;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.dialog.ProtocolDialog;
import com.branovia.m.cet.module.module.customplan.Guide5Activity;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.newcomer.NewcomerGuideAty;
import com.branovia.m.cet.module.module.promote.utils.GuiVideoLogTask;
import com.branovia.m.cet.module.statistic.helper.StatisticHelper;
import com.branovia.m.cet.module.utils.image.GlideApp;
import com.zaltetix.huawei.utils.HuaWeiAnalyticsUtil;
import com.zaltetix.huawei.utils.HuaWeiJointUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class StartupHomePageAty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_startup_home_page);

        
        // Hides the navigation bar and lays content out behind it, so the splash fills the screen;
        // SYSTEM_UI_FLAG_IMMERSIVE keeps the bar hidden until the user swipes from the edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        changeBottom();
        /**
         * 用于获取本次启动的目标年级
         */
        String cet = SPU.getStringPreference(this, HomeActivity.Companion.getCET());
        // Stores "cet4" as the grade only when none is saved, so the server request and later
        // reads have a value; an existing choice is kept.
        if (TextUtils.isEmpty(cet)) {
            SPU.setStringPreference(this, HomeActivity.Companion.getCET(), "cet4");
        }

        try {
            DatabaseManager dbManager = DatabaseManager.getInstance();
            dbManager.createDataBase(getApplicationContext());
            // The records are repaired on the disk IO executor, so the queries stay off the main
            // thread. Every record whose status ordinal is 3 or less becomes Stop, and every row
            // from selectFileList is marked Error with its progress reset to 0.
            AppExecutors.Companion.getInstance().diskIO().execute(() -> {
                List<DownloadMediaInfo> mediaInfos = dbManager.selectAll();
                for (DownloadMediaInfo downloadMediaInfo : mediaInfos) {
                    if(downloadMediaInfo.getStatus().ordinal() <= 3) {
                        downloadMediaInfo.setStatus(DownloadMediaInfo.Status.Stop);
                        dbManager.update(downloadMediaInfo);
                    }
                }
                List<DownloadMediaInfo> files = dbManager.selectFileList();
                for (DownloadMediaInfo downloadFile : files) {
                    downloadFile.setStatus(DownloadMediaInfo.Status.Error);
                    downloadFile.setProgress(0);
                    dbManager.update(downloadFile);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        apiViewModel = ViewModelProviders.of(this, new ApiViewModelFactory(ApiRepository.Companion.getInstance(this)))
                .get(ApiViewModel.class);

        findViewById(R.id.tvSkip).setVisibility(View.VISIBLE);
        iv_startup_home_page = (ImageView) findViewById(R.id.iv_startup_home_page);
        // The listener removes itself on the first layout pass, so layout counts only once toward
        // showAnimCount.
        iv_startup_home_page.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        // initTimer must run before the protocol branch below, which schedules timer and
        // timerTask. getDataFromBrowser fills browserMap before the timer can fire
        // go2NextActivity.
        getDataFromServer();
        initTimer();
        getDataFromBrowser();
        addListener();
        
        boolean isAgree = SPU.getBooleanPreference(this, "agreeBranoViaProtocol", false);
        // Cancel finishes the splash without ever scheduling the timer. Agreeing schedules
        // navigation after 800 ms and starts Umeng, the Huawei setup and the pre-login steps.
        if (!isAgree) {
            ProtocolDialog protocolDialog = new ProtocolDialog(StartupHomePageAty.this, (objects) -> {
                if ("cancel".equals((String) objects[0])) {
                    StartupHomePageAty.this.finish();
                } else {
                    timer.schedule(timerTask, 800);
                    CETApplication.attemptInitUmeng();
                    initHuaWeiJoint();
                    afterAgree();
                }
            });
            protocolDialog.show();
        } else {
            // Protocol already agreed: navigation fires after 5000 ms unless skip or the promo tap
            // cancels the timer first.
            timer.schedule(timerTask, UserModle.getInstance().isLogin() ? (5 * 1000) : (5 * 1000));
            
            initHuaWeiJoint();
            afterAgree();
        }
    }

    private int count = 0;
    private HashMap<String, String> browserMap = new HashMap<>();
    private void getDataFromBrowser() {
        browserMap.clear();
        Intent intent = getIntent();
        String database = intent.getDataString();
        String scheme = intent.getScheme();
        // Only intents with both a data string and a scheme, and containing "://", are parsed;
        // otherwise browserMap stays empty and go2NextActivity takes the normal route.
        if (database != null && scheme != null && database.contains("://")) {
            database = database.split(scheme + "://", -1)[1];
            if (database.contains("?")) {
                database = database.split("\\?", -1)[1];
            }
            String[] map = database.split("&");
            for (String kv : map) {
                String[] kvs = kv.split("=");
                // Pairs that don't split into exactly two parts, such as "flag", "a=" or "a=b=c",
                // are dropped.
                if (kvs.length != 2) {
                    continue;
                }
                String key = kvs[0];
                String value = kvs[1];
                browserMap.put(key, value);
            }
        }
    }

    private Timer timer;
    private TimerTask timerTask;

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            iv_startup_home_page.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Together with onResourceReady, this starts the animation on the second of the two
            // events. With ShowAnimLength 1, the first event raises showAnimCount from 0 to 1, and
            // the second sees 1 >= 1 and animates. The view then has a height and its bitmap.
            if (showAnimCount >= ShowAnimLength) {
                startAnimation();
            } else {
                showAnimCount++;
            }
        }
    };

    /**
     * 入口界面的图片
     */
    private ImageView iv_startup_home_page;
    private String img1;
    private String img2;
    private String url;

    /**
     * Requests the splash config for this build's channel and the stored grade, e.g.
     * "...appLoading?channel=<channel>&grade=cet4".
     */
    private void getDataFromServer() {
        String channel = CETApplication.UMENG_CHANNEL;
        String path = "https://v.cetapp.example/api/appLoading?channel=" + channel;
        String cet = SPU.getStringPreference(this, HomeActivity.Companion.getCET(), "cet4");
        path += "&grade=" + cet;
        apiViewModel.get(path).observe(this, data -> {
            try {
                // Loading and error results are ignored, so the fields keep their defaults and no
                // image is shown.
                if (data == null || data.status != Resource.Status.SUCCESS) {
                    return;
                }
                String cacheString = data.data.getCacheString();
                JSONObject jsonObject = new JSONObject(cacheString);
                img1 = jsonObject.optString("img1");
                img2 = jsonObject.optString("img2");
                product_type = jsonObject.optString("product_type");
                url = jsonObject.optString("url");
                // displayImage reads product_type, so the field must be set before this call.
                displayImage();
                String fast = jsonObject.optString("fast");
                // The "fast" preference falls back to "2" when the server omits it.
                if(!TextUtils.isEmpty(fast)){
                    Utils.Companion.setStringPreference(this, "fast", jsonObject.optString("fast"));
                }else{
                    Utils.Companion.setStringPreference(this, "fast", "2");
                }
                String pact = jsonObject.optString("pact");
                String stringPreference = SPU.getStringPreference(this, "ProtocolVersion");
                // ProtocolVersion is written only once: the server's pact value, or a built-in
                // default when pact is empty.
                if(TextUtils.isEmpty(stringPreference)){
                    SPU.setStringPreference(this, "ProtocolVersion", TextUtils.isEmpty(pact)?"20200917":pact);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private String product_type;

    /**
     * Loads img1 as a bitmap into the splash view, caching the decoded resource on disk. Both
     * callbacks return false, so Glide still applies the bitmap or the failure to the view.
     */
    private void displayImage() {
        GlideApp.with(getApplicationContext())
                .asBitmap()
                .load(img1)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (showAnimCount >= ShowAnimLength) {
                            startAnimation();
                        } else {
                            showAnimCount++;
                        }
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(iv_startup_home_page);

        // The promo tap area is shown only when the config names a product_type.
        findViewById(R.id.routeView).setVisibility(TextUtils.isEmpty(product_type) ? View.GONE : View.VISIBLE);
    }

    /**
     * The task runs go2NextActivity on the Timer's own background thread, not the main thread.
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                go2NextActivity();
            }
        };
    }

    /**
     * The first-run key includes versionName, so each new version name counts as a first start. In
     * that case it sets the NOVICE_BOOT flag, clears the cache, opens GuidePagerAty for a result,
     * then clears the flag and returns true.
     */
    private boolean isFirstStart() {
        try {
            if (getSharedPreferences(CETApplication.SP, Context.MODE_PRIVATE).getBoolean(CETApplication.versionName + "SP_FIRST_RUN", true)) {
                getSharedPreferences(CETApplication.SP, Context.MODE_PRIVATE).edit().putBoolean(CETApplication.versionName + "NOVICE_BOOT", true).commit();
                
                trimCache(getApplicationContext());
                startActivityForResult(new Intent(this, GuidePagerAty.class), START_VIEWPAGER_REQUEST_CODE);
                getSharedPreferences(CETApplication.SP, Context.MODE_PRIVATE).edit().putBoolean(CETApplication.versionName + "SP_FIRST_RUN", false).commit();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
    
    /**
     * Errors while clearing the cache are swallowed; deleteDir also removes the cache directory
     * itself.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }

        } catch (Exception e) {
        }
    }
    
    /**
     * Deletes depth-first: the children of a directory go before the directory, and the first
     * child that fails to delete stops the walk with false. A plain file is just deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    private void addListener() {
        findViewById(R.id.tvSkip).setOnClickListener(v -> {
            StatisticHelper.Companion.getInstance().trackedEvent("1.3.8.1");
            // The timer is cancelled first, so the timer task cannot run go2NextActivity a second
            // time.
            if(timer != null)timer.cancel();
            go2NextActivity();
        });

        findViewById(R.id.routeView).setOnClickListener(v -> {
            StatisticHelper.Companion.getInstance().trackedEvent("1.3.8.2");

            // The timer is cancelled so the splash waits. The page opens with
            // START_BROWSER_REQUEST_CODE, so returning from it resumes navigation in
            // onActivityResult.
            if (!TextUtils.isEmpty(product_type)) {
                timer.cancel();
                PageIndexUtils.startNextActivity(StartupHomePageAty.this, product_type, null, url, START_BROWSER_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The guide pager result does nothing. A deep-link result clears browserMap and falls
        // through, so the next go2NextActivity takes the normal route instead of reopening the
        // link. A promo result goes straight to go2NextActivity.
        switch (requestCode) {
            case START_VIEWPAGER_REQUEST_CODE:
                break;
            case START_BROWSER_DATA_REQUEST_CODE:
                browserMap.clear();
            case START_BROWSER_REQUEST_CODE:
                go2NextActivity();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Cancelling on back keeps the timer from opening the next screen after the user has left.
        if(timer != null)timer.cancel();
        super.onBackPressed();
    }

    private ApiViewModel apiViewModel;
    /**
     * Request codes that onActivityResult uses to tell the guide pager, deep-link and promo
     * returns apart.
     */
    private final int START_VIEWPAGER_REQUEST_CODE = 0;
    private final int START_BROWSER_DATA_REQUEST_CODE = 4013;
    private final int START_BROWSER_REQUEST_CODE = 4014;

    private TextView tvTextYear;
    private String path = "https://v.cetapp.example/api/appLoading?channel=";
    // 记录一下动画是否执行
    private int showAnimCount = 0;
    /**
     * Number of events counted before the animation starts; see the layout listener and
     * onResourceReady.
     */
    private int ShowAnimLength = 1;
    /**
     * Moves the view's Y from minus its height to 0 over 1000 ms, e.g. a 1920px-tall image starts
     * at -1920 and falls into place.
     */
    public void startAnimation() {
        int height = iv_startup_home_page.getHeight();
        int top = -height;
        ObjectAnimator animator = ObjectAnimator.ofObject(iv_startup_home_page, "Y", new FloatEvaluator(), top, 0);
        animator.setInterpolator(new BounceOutInterpolator());
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Bounce-out curve: the value reaches 1 at 1/2.75 of the time, then dips back to 0.75, 0.9375
     * and 0.984375 at 1.5/2.75, 2.25/2.75 and 2.625/2.75, so the view bounces as it lands.
     */
    private class BounceOutInterpolator implements TimeInterpolator {
        @Override
        public float getInterpolation(float input) {
            return calculate(input, 0, 1, 1);
        }

        /**
         * Each segment is a parabola centred on its dip point. At p = 1, p becomes 1 - 2.625/2.75
         * ≈ 0.04545; 7.5625 × 0.04545² = 0.015625, plus 0.984375 gives exactly 1.
         */
        public float calculate(float percent, float begin, float offset, float duration) {
            float p = percent / duration;
            if (p < (1 / 2.75f)) {
                return offset * (7.5625f * p * p) + begin;
            } else if (p < (2 / 2.75f)) {
                return offset * (7.5625f * (p -= (1.5f / 2.75f)) * p + .75f) + begin;
            } else if (p < (2.5 / 2.75f)) {
                return offset * (7.5625f * (p -= (2.25f / 2.75f)) * p + .9375f) + begin;
            } else {
                return offset * (7.5625f * (p -= (2.625f / 2.75f)) * p + .984375f) + begin;
            }
        }
    }

    private void go2NextActivity() {
        // A deep link with a product_type opens that page without finishing the splash, so its
        // result comes back as START_BROWSER_DATA_REQUEST_CODE.
        if (browserMap != null && !browserMap.isEmpty() && !TextUtils.isEmpty(browserMap.get("product_type"))) {
            PageIndexUtils.startNextActivity(StartupHomePageAty.this, browserMap.get("product_type"), null, NetCodeUtil.decodeURL(browserMap.get("url")), START_BROWSER_DATA_REQUEST_CODE);
        } else {
            String cet = SPU.getStringPreference(this, HomeActivity.Companion.getCET(), "");
            // With no stored grade the user goes to Guide5Activity, otherwise to HomeActivity; the
            // splash finishes in both cases.
            if (TextUtils.isEmpty(cet)) {
                StartupHomePageAty.this.startActivity(new Intent(this, Guide5Activity.class));
            } else {
                jump2MainActivity();
            }
            StartupHomePageAty.this.finish();
        }
    }

    private void Jump4Newcomer() {
        boolean lookAround = SPU.getBooleanPreference(this, "lookAround", false);
        // Users who are not logged in and have not chosen to look around get NewcomerGuideAty.
        // Others go to Guide5Activity or HomeActivity depending on the stored Guide5Activity flag,
        // which is set to "1" before Guide5Activity opens.
        if (!UserModle.getInstance(this).isLogin() && !lookAround) {
            StartupHomePageAty.this.startActivity(new Intent(this, NewcomerGuideAty.class));
        } else {
            if (Utils.Companion.getStringPreference(this, "Guide5Activity","0") == "0") {
                Utils.Companion.setStringPreference(this, "Guide5Activity", "1");
                StartupHomePageAty.this.startActivity(new Intent(this, Guide5Activity.class));
            } else {
                StartupHomePageAty.this.startActivity(new Intent(this, HomeActivity.class));
            }
        }
    }


    private void jump2MainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    private void initHuaWeiJoint() {
        // 华为联运      应用启动的时候初始化一次
        HuaWeiJointUtil.INSTANCE.initHuaWeiJoint(this);
        HuaWeiAnalyticsUtil.INSTANCE.initHuaWeiAnalytics(this, false);
    }

    private void changeBottom() {
        int height = SizeUtil.getWindowsHeight(this);
        // Windows up to 1920px tall get a 100dp bottom bar, taller ones 130dp, e.g. a 2340px
        // window gives 130dp. The params are changed in place during onCreate, before the first
        // layout.
        int value = SizeUtil.dip2px(StartupHomePageAty.this, height <= 1920 ? 100 : 130);
        ViewGroup.LayoutParams layoutParams = findViewById(R.id.rl_bottom).getLayoutParams();
        layoutParams.height = value;
        // tvTextYear is hidden for every window height.
        findViewById(R.id.tvTextYear).setVisibility(height <= 1920 ? View.GONE : View.GONE);
    }

    /**
     * Called only from the two agreed branches in onCreate, so pre-login and the log upload never
     * start before the protocol is accepted.
     */
    private void afterAgree(){
        /**
         * 准备好登录了
         */
        QuickLoginUtil.getInstance().preLogin(this);
        // 上传日志
        GXVodLogUtil.uploadHistory(this, new GuiVideoLogTask(this, "http://v.cetapp.example/watchlog/add/"));
    }
}
