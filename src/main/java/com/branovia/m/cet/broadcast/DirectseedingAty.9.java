package com.branovia.m.cet.broadcast;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.net.RtComp;
import com.gensee.taskret.OnTaskRet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.Jump;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.library.permission.RequestPermissionUtil;
import com.branovia.m.cet.base.utils.PermissionUtil;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
import com.branovia.m.cet.broadcast.live.ChatListAdapter;
import com.branovia.m.cet.broadcast.util.CompressImage;
import com.branovia.m.cet.broadcast.util.CompressImageUtil;
import com.branovia.m.cet.broadcast.util.KeyboardManager;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.live.event.GiftPayResult;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;
import com.branovia.m.cet.module.utils.ImageSaveUtils;
import com.branovia.m.cet.pay.OrderAty;
import com.branovia.m.cet.personal.MybalanceAty;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;
import com.tarek360.instacapture.Instacapture;
import com.tarek360.instacapture.listener.ScreenCaptureListener;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectseedingAty extends BaseActivity implements RtComp.Callback,IChatCallBack, OnTaskRet, IDocCallBack, OnBaseOperationListener, View.OnClickListener, KeyboardManager.KeyboardListener, OnLuckDrawStateChangeListener {
    public static boolean isShowMsg;
    @BindView(R.id.directseeding_lv_chat)
    ListView mContextListView;
    private ChatListAdapter chatListAdapter;
    private Intent intent;
    private String onlineurl = null;
    @BindView(R.id.directseeding_tv_guibi)
    TextView tv_shang;
    public ShangInfo shanginfo;
    public Handler mHandler;
    @BindView(R.id.tv_sign)
    TextView tv_daka_day;

    private String roomnumber;

    private String checkin_url;

    private CompressImageUtil compressImageUtil;

    private String feedback_url;

    private boolean turnMini;

    private boolean sinaWB;

    private Bitmap bitmap;

    private DirectSeedingService directSeedingService;

    private GiftPayResult giftPayResult;

    /**
     * Confirming only closes the dialog. Cancelling leaves the cast before finishing the activity.
     */
    private void showConnDialog() {
        Utils.Companion.show(this, "流量提醒", "你现在没有WiFi，是否使用流量观看？", "继续观看", "取消", (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
            } else {
                ToastUtils.show("退出直播");
                leaveCast();
                finish();
            }
        });
    }

    /**
     * Falls back to the default check-in URL when none was supplied.
     */
    private void getGb() {
        if (TextUtils.isEmpty(checkin_url)) {
            checkin_url = "http://v.study-app.example/apicheckin/checkin";
        }
        KLog.e("checkin_url:" + checkin_url);
        QNet.stringR(2, checkin_url, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                try {
                    KLog.e("getGb:" + r);
                    JSONObject jsonObject = new JSONObject(r);
                    // Only code "9999" is handled; other codes change nothing. getString throws
                    // when any key is missing, so the catch below also skips the display. When
                    // checkin is "1", m is nulled so showShang shows no toast.
                    if ("9999".equals(jsonObject.getString("e"))) {
                        String checkin = jsonObject.getString("checkin");
                        String msg = jsonObject.getString("message");
                        String days = jsonObject.getString("days");
                        String m = jsonObject.getString("m");
                        if ("1".equals(checkin)) {
                            m = null;
                        }
                        showShang(msg, days, m);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The scale runs 0.1 to 1 over 0-1000 ms and the fade 1 to 0 over 1000-2000 ms.
     * AnimationSet(false) keeps each animation's own interpolator. The delayed runnable below
     * hides tv_shang at 1200 ms whether or not msg was animated, and mHandler must already be set.
     */
    public void showShang(String msg, String daka_text, String toast) {
        if (!TextUtils.isEmpty(toast)) {
            toast(toast);
        }
        // The sign view is disabled and stops taking clicks once the check-in result is shown.
        tv_daka_day.setOnClickListener(null);
        tv_daka_day.setText(daka_text);
        tv_daka_day.setTextSize(12.0F);
        tv_daka_day.setEnabled(false);
        if (tv_shang != null) {
            if (tv_shang.getVisibility() == View.GONE) {
                tv_shang.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(msg)) {
                Animation aa = new AlphaAnimation(1, 0);
                aa.setDuration(1000);
                aa.setStartOffset(1000);
                Animation mAnimation = new ScaleAnimation(0.1f, 1f, 0.1f, 1f);
                mAnimation.setDuration(1000);
                AnimationSet set = new AnimationSet(false);
                set.addAnimation(mAnimation);
                set.addAnimation(aa);
                tv_shang.setText(msg);
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        KLog.e("打赏 onAnimationStart");
                        tv_daka_day.setClickable(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        KLog.e("打赏 onAnimationRepeat");
                        tv_daka_day.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        KLog.e("打赏 onAnimationEnd");
                        tv_shang.setVisibility(View.GONE);
                        tv_daka_day.setClickable(true);
                    }
                });
                tv_shang.startAnimation(set);
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tv_shang.getVisibility() == View.VISIBLE) {
                        tv_shang.setVisibility(View.GONE);
                    }
                }
            }, 1200);
        }
    }


    /**
     * Guards the empty list, which would otherwise select index -1.
     */
    private void scrollToLastMsg() {
        int sum = chatListAdapter.getCount();
        if (sum > 0) {
            mContextListView.setSelection(sum - 1);
        }
    }

    private String id;

    /**
     * The error report goes out on a background thread and its reply is ignored. The dialog is
     * posted to the UI thread so this can be called from any thread.
     */
    private void exitWithDialog(final String msg) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = new HashMap<>();
                map.put("roomnumber", roomnumber);
                map.put("errmsg", msg);
                QNet.post("http://v.study-app.example/apifeedback/live", map, new QNet.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String r) {

                    }
                });
            }
        }).start();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog cannot be shown on a window that is already gone, so a destroyed
                // activity skips it.
                if (isDestroyed) {
                    return;
                }
                new AlertDialog.Builder(DirectseedingAty.this).setMessage(msg)
                        .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).create().show();
            }
        });

    }

    private String share_title;
    private String share_url;
    private String share_content;

    private String currentRecommendVersion = "";
    private List<RecommendCourse> recommendList = new ArrayList<>();
    private String recommendNotice;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recommend_bubble)
    CourseBubbleView recommendBubble;

    private String mPath;

    private RelativeLayout rootShare;
    private Dialog shareDialog;

    private String buyhistory;

    @BindView(R.id.broadcast_notice)
    BroadcastNoticeView broadcastNoticeView;

    private String recommendUrl;

    /**
     * share_url is a field, so clearing it for Weibo also leaves it empty for every later share.
     */
    private void doShareAction(String platform, String content) {
        if ("SinaWeibo".equals(platform)) {
            share_url = "";

        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);
        oks.setSilent(false);
        oks.setTitle(share_title);
        oks.setText(content);
        oks.setUrl(share_url);//必须有分享 URL
        oks.setTitleUrl(share_url);
        // The thumbnail is attached only when mPath names an existing file.
        if (!TextUtils.isEmpty(mPath)) {
            File imageFile = new File(mPath);
            if (imageFile.exists()) {
                oks.setImagePath(mPath);//分享缩略图
            }
        }
        oks.setSite("示例课堂");
        oks.setSiteUrl(share_url);
        oks.setPlatform(platform);
        oks.show(this);
        isShowMsg = true;
    }

    private void doNewShareAction(String platform, String path) {
        if ("SinaWeibo".equals(platform)) {
            share_url = "";
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);
        oks.setSilent(false);
        oks.setUrl(share_url);//必须有分享 URL
        oks.setTitleUrl(share_url);
        oks.setTitle(share_title);
        oks.setText(share_content);
        // path is used without an existence check, unlike mPath in doShareAction.
        oks.setImagePath(path);
        oks.setSite("示例课堂");
        oks.setSiteUrl(share_url);
        oks.setPlatform(platform);
        oks.show(this);
        isShowMsg = true;
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Posts to the UI thread so network callbacks can call it.
     */
    private void toast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(msg);
            }
        });
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard can be hidden only through a focused view that has a window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private ShangPopupWindow window;

    /**
     * obj[0] must be a String action. For "gift", obj[1] must be an Integer index into shanginfo's
     * gift list.
     */
    @Override
    public void onBaseOperationListener(Object... obj) {
        String string = (String) obj[0];
        if (!TextUtils.isEmpty(string)) {
            switch (string) {
                case "gift":
                    if (window != null && window.isShowing()) {
                        window.dismiss();
                    }
                    int postion = (int) obj[1];
                    String shang = shanginfo.getGiftList().get(postion).getShang();
                    if (!TextUtils.isEmpty(shang)) {
                        // A gift with a shang value is sent directly. Otherwise its buy jump is
                        // opened, and giftPayResult keeps the position for when request 666
                        // returns.
                        post4Gift(shang, postion);
                    } else {
                        if (shanginfo.getGiftList().get(postion).getBuy() != null) {
                            Jump buy = shanginfo.getGiftList().get(postion).getBuy();
                            giftPayResult = new GiftPayResult();
                            giftPayResult.setPosition(postion);
                            // An empty product type means the plain order page; any other type is
                            // routed by PageIndexUtils.
                            if (TextUtils.isEmpty(buy.getProduct_type())) {
                                Intent intent = new Intent(this, OrderAty.class);
                                intent.putExtra("buyurl", shanginfo.getGiftList().get(postion).getBuy().getUrl());
                                startActivityForResult(intent, 666);
                            } else {
                                PageIndexUtils.startNextActivity(this, buy.getProduct_type(), "", buy.getUrl(), 666);
                            }
                        }
                    }
                    break;
                case "jump":
                    // pay "1" opens the balance page (request 741); any other value, or a null
                    // shanginfo, opens the credit help page (request 23).
                    if (shanginfo != null && "1".equals(shanginfo.getPay())) {
                        Intent intent = new Intent(this, MybalanceAty.class);
                        intent.putExtra("url", "http://v.study-app.example/apihome/balance");
                        startActivityForResult(intent, 741);
                    } else {
                        Intent mIntent = new Intent(this, CommonWebViewAty.class);
                        mIntent.putExtra("com.branovia.m.CommonWebViewAty.URL", "http://v.study-app.example/shop/credit");
                        mIntent.putExtra("com.branovia.m.CommonWebViewAty.TITLE", "如何赚取课堂币");
                        startActivityForResult(mIntent, 23);
                    }
                    break;
            }
        }

    }

    /**
     * intent must be assigned before this runs.
     */
    private void initUI() {
        onlineurl = intent.getStringExtra("onlineurl");
        recommendUrl = intent.getStringExtra("recommend_url");
        feedback_url = intent.getStringExtra("feedback_url");
        buyhistory = intent.getStringExtra("buyhistory");
        getRecommendList(recommendUrl);
        getScheduleInfo(onlineurl);
        broadcastNoticeView.setUpHistoryResource(buyhistory);
    }

    /**
     * Skipped for an empty URL. Only "9999" replies are read. recommend_version comes from the top
     * level, not from data.
     */
    private void getRecommendList(String url) {
        if (TextUtils.isEmpty(url)) return;
        QNet.post(url, null, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.optString("e");
                        if ("9999".equals(resultCode)) {
                            JSONObject dataJSONObject = jsonObject.optJSONObject("data");
                            JSONObject shoppingJSONObject = dataJSONObject.optJSONObject("shopping_bag");
                            recommendNotice = shoppingJSONObject.optString("text");
                            currentRecommendVersion = jsonObject.optString("recommend_version");
                            String recommendListString = shoppingJSONObject.optString("list");
                            // "list" arrives as a JSON string and is parsed by Gson into the
                            // course list.
                            recommendList = new Gson().fromJson(recommendListString, new TypeToken<List<RecommendCourse>>() {
                            }.getType());
                            if (recommendList != null && recommendList.size() > 0) {
                                tvRecommend.setVisibility(View.VISIBLE);
                                tvRecommend.setText(recommendList.size() + "");
                                RecommendCourse topic = filterTopicCourse(recommendList);
                                if (topic == null) {
                                    topic = recommendList.get(0);
                                }
                                // The bubble shows the first course flagged eject "1", or the
                                // first course when none is flagged.
                                recommendBubble.setData(recommendNotice, topic);
                            } else {
                                tvRecommend.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tvRecommend.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns the first course whose eject is "1". Returns null for a null list or when nothing
     * matches.
     */
    private RecommendCourse filterTopicCourse(List<RecommendCourse> courseList) {
        if (courseList != null) {
            for (RecommendCourse course : courseList) {
                String eject = course.getEject();
                if (!TextUtils.isEmpty(eject) && "1".equals(eject)) {
                    return course;
                }
            }
        }
        return null;
    }

    /**
     * Renders rootShare to a file and compresses it to compressPath. If that file cannot be made,
     * the screen is captured instead and this returns early, so compressListener is never called
     * on that path. doAsyncTask runs after both capture success and capture failure; on failure,
     * bitmap keeps its previous value.
     */
    private void compress(String platform, String compressPath, CompressImage.CompressListener compressListener) {
        String path = null;
        try {
            path = ImageSaveUtils.getBitmap(ImageSaveUtils.createViewBitmap(rootShare), "screenshot_sharing.jpg");
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
        // Saving the share view failed: fall back to a screen capture
        if (TextUtils.isEmpty(path)) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            Instacapture.INSTANCE.capture(this, new ScreenCaptureListener() {
                @Override
                public void onCaptureStarted() {

                }

                @Override
                public void onCaptureFailed(Throwable e) {
                    doAsyncTask();
                }

                @Override
                public void onCaptureComplete(Bitmap bitmaps) {
                    bitmap = bitmaps;
                    doAsyncTask();
                }
            });
            return;
        }
        // Sets turnMini and sinaWB before sharing to Weibo. The service is told only when the
        // Weibo client is installed and the service is bound.
        if (platform.equals("SinaWeibo")) {
            turnMini = true;
            sinaWB = true;
            if (ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid() && directSeedingService != null) {
                directSeedingService.setSinaClient(true);
            }
        }
        // The output name is fixed, so any earlier file is removed first.
        File file = new File(compressPath);
        if (file.exists()) {
            file.delete();
        }
        if (compressImageUtil == null) {
            compressImageUtil = new CompressImageUtil(null);
        }
        compressImageUtil.compress(path, compressPath, compressListener);
    }

    /**
     * Without storage permission, this asks for it and returns. Both permission callbacks are
     * empty, so the user must start the share again after granting.
     */
    private void doNewShare(final String platform) {
        if (!PermissionUtil.getInstance().hasExternalStoragePermission(this)) {
            ToastUtils.show("请先授予存储权限,再进行分享");
            RequestPermissionUtil.getInstance().requestPermissions(
                    new RequestPermissionUtil.OnPermissionCallBack() {
                        @Override
                        public void onPermissionDenied(boolean isAlwaysDenied, List<String> permissionList) {

                        }

                        @Override
                        public void onPermissionGranted(List<String> permissionList) {

                        }
                    },
                    "开启存储权限，以正常使用分享功能",
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            return;
        }
        // The share buttons are hidden and ll_0 is shown before the dialog is dismissed.
        if (shareDialog != null) {
            shareDialog.findViewById(R.id.ll_share_root).setVisibility(View.INVISIBLE);
            shareDialog.findViewById(R.id.ll_0).setVisibility(View.VISIBLE);
            shareDialog.dismiss();
        }

        // The share goes ahead whether compression succeeds or fails. On failure, the path the
        // listener reports is shared as is.
        compress(platform, getExternalCacheDir() + "/GXShare190726.jpg", new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(String imgPath) {
                KLog.e("onCompressSuccess: " + imgPath);
                doNewShareAction(platform, imgPath);
            }

            @Override
            public void onCompressFailed(String imgPath, String msg) {
                KLog.e("onCompressFailed imgPath: " + imgPath + " ,msg: " + msg);
                doNewShareAction(platform, imgPath);
            }
        });
    }
}
