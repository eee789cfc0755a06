package com.branovia.m.cet.broadcast;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.airbnb.lottie.LottieAnimationView;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.entity.ChatMsg;
import com.gensee.net.RtComp;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.ChatEditText;
import com.google.gson.Gson;
import com.branovia.gxvod.utils.GXUtils;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.PermissionUtil;
import com.branovia.m.cet.broadcast.entity.DirectSeedingAgo;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
import com.branovia.m.cet.broadcast.floatwindow.FloatConfigHelper;
import com.branovia.m.cet.broadcast.live.LotteryResult;
import com.branovia.m.cet.broadcast.live.MemberFloat;
import com.branovia.m.cet.broadcast.live.OnLineInfo;
import com.branovia.m.cet.broadcast.live.ScreenShareDialog;
import com.branovia.m.cet.broadcast.util.KeyboardManager;
import com.branovia.m.cet.broadcast.util.ScreenCodeDetail;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.live.dialog.GiftConfirmDialog;
import com.branovia.m.cet.module.live.event.GiftPayResult;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.PushBean;
import com.branovia.m.cet.module.utils.ImageSaveUtils;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.m.cet.personal.NickAty;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Live-room screen. Polls schedule info to drive the lottery pendant and dialog, shows the member
 * float and push notices, and handles chat, gifting and sharing. Its lottery callbacks come from
 * LuckDrawManager.
 */
public class DirectseedingAty extends BaseActivity implements View.OnClickListener,
        RtComp.Callback, IChatCallBack, OnTaskRet, IDocCallBack, OnBaseOperationListener, KeyboardManager.KeyboardListener, OnLuckDrawStateChangeListener {
    ImageView imgFullScreen;
    @BindView(R.id.cl_bottom_float)
    ConstraintLayout cl_bottom_float;
    @BindView(R.id.lav_bottom_float)
    LottieAnimationView lav_bottom_float;
    @BindView(R.id.iv_bottom_float_close)
    ImageView iv_bottom_float_close;
    @BindView(R.id.broadcast_notice)
    BroadcastNoticeView broadcastNoticeView;
    @BindView(R.id.lav_bottom_float_luck_draw)
    LottieAnimationView luckDrawFloatAnim;
    @BindView(R.id.cl_bottom_float_luck_draw)
    ConstraintLayout luckDrawFloatButton;
    @BindView(R.id.iv_bottom_float_luck_draw)
    ImageView luckDrawFloatImg;
    @BindView(R.id.tv_bottom_float_luck_draw_time)
    TextView luckDrawFloatTime;
    @BindView(R.id.chat_edittext)
    ChatEditText mChatEditText;
    public ShangInfo shanginfo;
    private DirectSeedingService directSeedingService;
    private Dialog shareDialog;
    private GiftConfirmDialog giftConfirmDialog;
    public Handler mHandler;
    private ScreenCodeDetail screenCodeDetail;
    private ScreenShareDialog screenShareDialog;
    private String directSeedingUrl;
    private String recommendUrl;
    private String currentRecommendVersion = "";
    private GiftPayResult giftPayResult;
    private Intent intent;
    private LiveLuckDrawDialog luckDrawDialog;
    private BottomMemberDialog bottomMemberDialog;
    private TextView quickInputButtonLandscape;
    private String nickName;
    private RelativeLayout rootShare;

    @Override
    public void onDocPublish(int arg0, boolean arg1, boolean arg2, boolean arg3) {
    }

    public void onChatWithPersonal(ChatMsg chatMsg) {
    }

    @Override
    public void onChatEnable(boolean arg0) {
    }

    @Override
    public void onChatCensor(long arg0, String arg1) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_fullscreen:
                // Forces landscape and hides the full-screen button, which has no click handler of
                // its own for leaving landscape.
                DirectseedingAty.this
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                imgFullScreen.setVisibility(View.GONE);
                break;
            case R.id.punch_sina_weibo:
                doNewShare("SinaWeibo");
                break;
            case R.id.punch_wechat:
                doNewShare("Wechat");
                break;
            case R.id.punch_wechat_moment:
                doNewShare("WechatMoments");
                break;
            case R.id.punch_save:
                // The share panel is switched before dismissing. The image is then drawn from
                // rootShare, not from the dialog.
                try {
                    if (shareDialog != null) {
                        shareDialog.findViewById(R.id.ll_share_root).setVisibility(View.INVISIBLE);
                        shareDialog.findViewById(R.id.ll_0).setVisibility(View.VISIBLE);
                        shareDialog.dismiss();
                    }
                    // Without storage permission nothing is saved and no message is shown.
                    if (PermissionUtil.getInstance().hasExternalStoragePermission(this)) {
                        if (ImageSaveUtils.saveImageToGallery(getApplicationContext(), ImageSaveUtils.createViewBitmap(rootShare))) {
                            ToastUtils.show("保存相册成功,记得查看哦");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures while saving are only reported and never reach the user.
                    CrashReport.postCatchedException(e);
                }
                break;
            case R.id.rl_change_name: {
                // Opens the nickname screen only when a current nickname is known.
                if (!TextUtils.isEmpty(nickName)) {
                    Intent intent1 = new Intent(this, NickAty.class);
                    intent1.putExtra("nick", nickName);
                    intent1.putExtra("changeNicknameApi", "https://api.example/apihome/saveusername");
                    startActivityForResult(intent1, 1213);
                }
            }
            break;
            case R.id.tv_quick_input_landscape: {
                onQuickInputButtonClick(quickInputButtonLandscape);
            }
            break;
            case R.id.tv_toggle_idc: {
                onToggleIdcClick();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Starts a polling loop. Each round runs on a new thread and, after a successful parse,
     * schedules the next round on mHandler. Polling stops for good when the response is empty,
     * when "e" is not "9999", or when parsing throws.
     */
    private void getScheduleInfo(final String url) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                QNet.stringR(2, url, new QNet.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String e = jsonObject.optString("e");
                                if ("9999".equals(e)) {
                                    OnLineInfo d = new Gson().fromJson(s, OnLineInfo.class);
                                    if (d.getLottery() != null) {
                                        // Lottery state is only set up while the service reports
                                        // it is showing. Otherwise the lottery in this response is
                                        // ignored.
                                        if (directSeedingService.isShowing()) {
                                            // The dialog must exist before setUp, because the
                                            // lottery callbacks call luckDrawDialog.show() without
                                            // a null check.
                                            if (luckDrawDialog == null) {
                                                luckDrawDialog = new LiveLuckDrawDialog(DirectseedingAty.this);
                                            }
                                            LuckDrawManager.INSTANCE.setUp(d.getLottery(), DirectseedingAty.this);
                                        }
                                    }
                                    String newVersion = jsonObject.optString("recommend_version");
                                    // currentRecommendVersion starts as "", so the first non-empty
                                    // version triggers a fetch. An empty newVersion equals "" and
                                    // does not.
                                    if (null != currentRecommendVersion && null != newVersion && !newVersion.equals(currentRecommendVersion)) {
                                        getRecommendList(recommendUrl);
                                    }
                                    // Two messages per poll: 668 carries only the message text and
                                    // 667 the whole OnLineInfo.
                                    Message message = mHandler.obtainMessage(668);
                                    message.obj = d.getMessage();
                                    mHandler.sendMessage(message);
                                    Message message1 = mHandler.obtainMessage(667);
                                    message1.obj = d;
                                    mHandler.sendMessage(message1);
                                    // Poll interval in seconds, 300 unless the server sends one.
                                    // For example, "30" gives the next poll 30 * 1000 = 30000 ms
                                    // later. A non-numeric value throws here, which skips the
                                    // reschedule and ends polling.
                                    timeInterval = 300;
                                    if (!TextUtils.isEmpty(d.getTimeinterval())) {
                                        timeInterval = Integer.parseInt(d.getTimeinterval());
                                    }
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getScheduleInfo(url);
                                        }
                                    }, timeInterval * 1000);
                                }
                            } catch (Exception e) {
                                Log.e("DirectseedingAty", "onSuccess: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
        thread.start();
    }

    @OnClick(R.id.cl_bottom_float_luck_draw)
    public void onLuckDrawButtonClick(View view) {
        // The pendant click defers to LuckDrawManager, which decides the state and calls back into
        // this activity.
        LuckDrawManager.INSTANCE.checkState();
    }

    private int timeInterval;

    @Override
    public void onPendantStart(OnLineInfo.LotteryItem item, boolean forceShowDialog) {
        Log.e("luck draw", "onPendantStart force:" + forceShowDialog);
        luckDrawFloatButton.setVisibility(View.VISIBLE);
        OnLineInfo.LotteryPendant pendant = item.getPendant();
        // Only the "img" style is shown as a static image. Any other style loads the same URL as a
        // Lottie animation.
        if ("img".equals(pendant.getStyle())) {
            luckDrawFloatImg.setVisibility(View.VISIBLE);
            luckDrawFloatAnim.setVisibility(View.GONE);
            AppGlideUtils.disPlay(luckDrawFloatImg, pendant.getImage());
        } else {
            luckDrawFloatImg.setVisibility(View.GONE);
            luckDrawFloatAnim.setVisibility(View.VISIBLE);
            luckDrawFloatAnim.setAnimationFromUrl(pendant.getImage());
            luckDrawFloatAnim.playAnimation();
        }
        // The countdown stays hidden until the first onPendantTick makes it visible.
        if (luckDrawFloatTime != null) {
            luckDrawFloatTime.setVisibility(View.GONE);
        }
        // Relies on luckDrawDialog having been created in getScheduleInfo before LuckDrawManager
        // was set up.
        if (forceShowDialog) {
            luckDrawDialog.show();
        }
        // The dialog is only updated if it is already open, so a non-forced start leaves a closed
        // dialog closed.
        if (luckDrawDialog.isShowing()) {
            luckDrawDialog.setData(item);
            luckDrawDialog.setBeforeLuckDrawState();
        }
    }

    @Override
    public void onPendantTick(OnLineInfo.LotteryItem item, long leftTime) {
        Log.e("luck draw", "onPendantTick duration:" + leftTime);
        if (luckDrawFloatTime != null) {
            if (luckDrawFloatTime.getVisibility() == View.GONE) {
                luckDrawFloatTime.setVisibility(View.VISIBLE);
            }
            String time = GXUtils.stringForTime(leftTime);
            luckDrawFloatTime.setText(time);
        }
    }

    @Override
    public void onInAMinute(OnLineInfo.LotteryItem item, boolean forceShowDialog) {
        Log.e("luck draw", "onInAMinute force:" + forceShowDialog);
        if (forceShowDialog) {
            luckDrawDialog.show();
        }
    }

    @Override
    public void onInAMinuteTick(OnLineInfo.LotteryItem item, long leftTime) {
        Log.e("luck draw", "onInAMinuteTick");
        if (luckDrawDialog != null && luckDrawDialog.isShowing()) {
            luckDrawDialog.setData(item);
            luckDrawDialog.setInAMinuteState(leftTime);
        }
    }

    @Override
    public void onLuckDrawStart(OnLineInfo.LotteryItem item, boolean forceShowDialog) {
        Log.e("luck draw", "onLuckDrawStart force:" + forceShowDialog);
        // Unlike the other callbacks, the dialog is shown here whatever forceShowDialog is.
        luckDrawDialog.show();
        if (luckDrawFloatTime != null) {
            if (luckDrawFloatTime.getVisibility() == View.VISIBLE) {
                luckDrawFloatTime.setVisibility(View.GONE);
            }
        }
        if (luckDrawDialog.isShowing()) {
            luckDrawDialog.setData(item);
            luckDrawDialog.setStartLuckDrawState();
        }
        String nextTime = LuckDrawManager.INSTANCE.getNextTime();
        // The next-draw label needs both a non-empty next time and a result on the item.
        if (luckDrawFloatTime != null && !TextUtils.isEmpty(nextTime) && item != null && item.getResult() != null) {
            if (luckDrawFloatTime.getVisibility() == View.GONE) {
                luckDrawFloatTime.setVisibility(View.VISIBLE);
            }
            luckDrawFloatTime.setText("下一场抽奖\n" + nextTime);
        }
    }

    @Override
    public void onLuckDrawResult(LotteryResult lotteryResult, boolean forceShowDialog) {
        Log.e("luck draw", "onLuckDrawResult force:" + forceShowDialog);
        if (forceShowDialog) {
            luckDrawDialog.show();
        }
        if (luckDrawDialog.isShowing()) {
            luckDrawDialog.setResultState(lotteryResult);
        }
        String nextTime = LuckDrawManager.INSTANCE.getNextTime();
        // The next time is passed to the dialog even when it is not showing, so it is current when
        // next opened.
        luckDrawDialog.setNextTime(nextTime);
        if (luckDrawFloatTime != null && !TextUtils.isEmpty(nextTime)) {
            if (luckDrawFloatTime.getVisibility() == View.GONE) {
                luckDrawFloatTime.setVisibility(View.VISIBLE);
            }
            luckDrawFloatTime.setText("下一场抽奖\n" + nextTime);
        }
    }

    @Override
    public void onLuckDrawEnd(OnLineInfo.LotteryItem item, boolean forceShowDialog) {
        Log.e("luck draw", "onLuckDrawEnd force:" + forceShowDialog);
        if (forceShowDialog) {
            luckDrawDialog.show();
        }
        if (luckDrawDialog.isShowing()) {
            luckDrawDialog.setData(item);
            luckDrawDialog.setDisableLuckDrawState();
        }
    }

    @Override
    public void onPendantEnd(OnLineInfo.LotteryItem item) {
        Log.e("luck draw", "onPendantEnd force:");
        // INVISIBLE keeps the button's layout space, unlike GONE.
        luckDrawFloatButton.setVisibility(View.INVISIBLE);
        if (luckDrawDialog != null) {
            luckDrawDialog.reset();
        }
        if (luckDrawFloatTime != null) {
            if (luckDrawFloatTime.getVisibility() == View.VISIBLE) {
                luckDrawFloatTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReset() {
        Log.e("luck draw", "onReset force:");
        if (luckDrawDialog != null) {
            luckDrawDialog.dismiss();
        }
        if (luckDrawFloatButton != null) {
            luckDrawFloatButton.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLiveJPush(String message) {
        KLog.d("直播间 message:=============" + message);
        try {
            PushBean jPush = new Gson().fromJson(message, PushBean.class);
            broadcastNoticeView.insertPush(jPush);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sticky push is removed even when parsing fails, so the same message is not delivered
        // again.
        EventBus.getDefault().removeStickyEvent(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GiftPayResult messageEvent) {
        // Only updates an existing result object. If none is held, the event is dropped.
        if (giftPayResult != null) {
            giftPayResult.setHasPay(messageEvent.isHasPay());
        }
    }

    private void initScreenShareDialog() {
        screenShareDialog = new ScreenShareDialog(this);
        screenShareDialog.setCanceledOnTouchOutside(false);
        int floatWindowType = FloatConfigHelper.getInstance().getFloatWindowType();
        // Uses the same window type as the floating window, so the dialog can show in that
        // context.
        screenShareDialog.getWindow().setType(floatWindowType);
    }

    @Override
    public void onScreenShotListener(final String path) {
        // May be called off the main thread, so the dialog work is posted to it. Requires
        // initScreenShareDialog to have run first.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                screenShareDialog.show();
                screenShareDialog.setScreenCodeDetail(screenCodeDetail);
                screenShareDialog.setPathForShare(path);
            }
        });
    }

    private void getMemberFloatFromServer() {

        // Without a URL nothing is requested and the float stays as it is.
        if (TextUtils.isEmpty(directSeedingUrl)) {
            return;
        }
        QNet.stringR(2, directSeedingUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String e = jsonObject.optString("e");
                    if ("9999".equals(e)) {
                        DirectSeedingAgo directSeedingAgo = new Gson().fromJson(s, DirectSeedingAgo.class);
                        memberFloat = directSeedingAgo.getFloat_btn();
                        initMemberFloat();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private MemberFloat memberFloat;

    private void initMemberFloat() {
        try {
            // Stops any earlier animation so that a repeated call restarts from the new file.
            lav_bottom_float.cancelAnimation();
            if (memberFloat != null) {
                cl_bottom_float.setVisibility(View.VISIBLE);
                lav_bottom_float.setAnimationFromUrl(memberFloat.getFile());
                lav_bottom_float.playAnimation();
                lav_bottom_float.setOnClickListener(v -> {
                    // The dialog is built once and reused. It is refreshed with the current
                    // memberFloat on every click.
                    if (bottomMemberDialog == null) {
                        bottomMemberDialog = new BottomMemberDialog(this);
                        bottomMemberDialog.setWindowFloat();
                    }
                    bottomMemberDialog.setData2Dialog(memberFloat);
                    bottomMemberDialog.show();
                });
                // Closing only hides the container. memberFloat is kept, so a later
                // initMemberFloat shows it again.
                iv_bottom_float_close.setOnClickListener(v -> {
                    cl_bottom_float.setVisibility(View.GONE);
                });
            } else {
                // A response without a float button hides the container.
                cl_bottom_float.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class mChatEditText_send implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            // Enter sends the current text and consumes the key, so the edit text gets no newline.
            if (i == KeyEvent.KEYCODE_ENTER) {
                sendMyChatMsg(mChatEditText.getChatText());
                hideSoftInput();
                return true;
            }
            return false;
        }
    }

    /**
     * 打赏礼物grid
     */
    private class GridViewitemclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // When pay is "1", paid gifts go through the confirmation dialog and free ones are
            // posted at once. Otherwise every gift is posted directly.
            if ("1".equals(shanginfo.getPay())) {
                if (!((ShangDataInfo) shanginfo.getGiftList().get(position)).isFree()) {//付费
                    // Created once with this activity as its listener, then reused with new data
                    // on each paid click.
                    if (giftConfirmDialog == null) {
                        giftConfirmDialog = new GiftConfirmDialog(DirectseedingAty.this);
                        giftConfirmDialog.setOnBaseOperationListener(DirectseedingAty.this);
                        if (giftConfirmDialog.getWindow() != null) {
                            //设置悬浮窗type
                            int floatWindowType = FloatConfigHelper.getInstance().getFloatWindowType();
                            giftConfirmDialog.getWindow().setType(floatWindowType);
                        }
                    }
                    giftConfirmDialog.setData2View(shanginfo, position);
                    giftConfirmDialog.show();
                } else {
                    post4Gift(((ShangDataInfo) shanginfo.getGiftList().get(position)).getShang(), position);
                }
            } else {
                post4Gift(((ShangDataInfo) shanginfo.getGiftList().get(position)).getShang(), position);

            }
        }
    }

    public class PushishDashangEntity {
        private String result;
        private String username;
        private String imgUrl;
    }

    public class PhoneReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            action.equals(Intent.ACTION_NEW_OUTGOING_CALL);
        }

    }

}
