package com.branovia.m.cet.broadcast;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.net.RtComp;
import com.gensee.room.RtSdk;
import com.gensee.room.RtSimpleImpl;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.ChatEditText;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
import com.branovia.m.cet.broadcast.live.ChatListAdapter;
import com.branovia.m.cet.broadcast.rtrdemo.chat.AbsChatMessage;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatManager;
import com.branovia.m.cet.broadcast.util.AdvertisementBlock;
import com.branovia.m.cet.broadcast.util.KeyboardManager;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DirectSeedingTimePresenter;
import com.branovia.m.cet.module.live.dialog.GiftConfirmDialog;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.socks.library.KLog;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Live-class room screen that wires the live SDK's callbacks to the chat list, the doc view, the
 * video view and the floating window service.
 */
public class DirectseedingAty extends BaseActivity implements RtComp.Callback, IChatCallBack, OnTaskRet, IDocCallBack, OnBaseOperationListener, View.OnClickListener, KeyboardManager.KeyboardListener, OnLuckDrawStateChangeListener {

    GSDocViewGx docView;
    FrameLayout frameVideos;
    Button switchVideoViews;
    public static boolean isShowMsg;
    @BindView(R.id.broadcast_notice)
    BroadcastNoticeView broadcastNoticeView;
    @BindView(R.id.directseedingaty_ll)
    RelativeLayout loadview_layout;
    @BindView(R.id.directseeding_chat_loadview)
    ImageView tv_chat_loadview;
    @BindView(R.id.tv_sign)
    TextView tv_daka_day;
    @BindView(R.id.directseeding_loadview_title)
    TextView tv_loadview_title;
    @BindView(R.id.directseeding_loadview_tutor)
    TextView tv_loadview_tutor;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.simple_videoview)
    GSVideoViewEx videoView;
    @BindView(R.id.directseeding_excessive_title)
    TextView word_tv_title;
    @BindView(R.id.directseeding_excessive_en)
    TextView word_tv_en;
    @BindView(R.id.directseeding_excessive_zh)
    TextView word_tv_zh;
    private RtSdk mRtSdk;
    private RtSimpleImpl simpleImpl;
    private Intent intent;
    private String id;
    private String beginend_time;
    private String tutorname;
    private String title;
    private String wordtitle;
    private String en;
    private String zh;
    private String waiting_image;

    private ChatListAdapter chatListAdapter;
    @BindView(R.id.chat_edittext)
    ChatEditText mChatEditText;
    @BindView(R.id.directseeding_lv_chat)
    ListView mContextListView;
    private String preRegex; // 广告拦截正则
    /**
     * isCheck and charNumber default to "0". That value reaches AdvertisementBlock whenever the
     * intent does not set them.
     */
    private String lexiconVersion, isCheck = "0", charNumber = "0"; // 字典版本库
    /**
     * 白名单
     */
    private ArrayList<String> whiteList = new ArrayList<>();
    private boolean hasSign;
    /**
     * sinaWB and turnMini together decide whether the floating window shrinks in onPause and grows
     * again in onResume.
     */
    private boolean sinaWB;
    private boolean turnMini;
    /**
     * 视频
     */
    private int videoStatus;

    private String isComment;
    private GiftConfirmDialog giftConfirmDialog;
    private Dialog feedbackDialog;
    private Dialog shareDialog;
    private LiveRecommendDialog liveRecommendDialog;
    private LiveLuckDrawDialog luckDrawDialog;
    private LiveMoreOperationsPopupWindow moreOperationsPopupWindow;
    private LiveQuickInputDialog quickInputDialog;
    private DirectSeedingService directSeedingService;
    private DirectSeedingTimePresenter presenter;
    private boolean isVideoActive;
    private boolean joinInSucc;

    private KeyboardManager keyboardManager;
    private boolean activityIsDestroyed;
    private BroadcastReceiver connReceiver;
    private Handler handler;
    public Handler mHandler;

    private class mChatEditText_send implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the Enter key is handled and consumed. It sends the current text and hides the
            // soft keyboard, and every other key passes through.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                sendMyChatMsg(mChatEditText.getChatText());
                hideSoftInput();
                return true;
            }
            return false;
        }
    }

    /**
     * Does nothing when the activity has no intent. getIntentInfo must run before the titles, the
     * sign state and the ad-block settings below, because it fills the fields they read.
     */
    private void firstOnStart() {
        if (intent == null)return;
        getIntentInfo();

        tv_title.setText(title);
        tv_loadview_title.setText(title);
        tv_loadview_tutor.setText("讲师:" + tutorname + " " + beginend_time);
        if (hasSign) {
            tv_daka_day.setOnClickListener(null);
            tv_daka_day.setTextSize(12);
            tv_daka_day.setText("已打卡");
            tv_daka_day.setEnabled(false);
        }

        word_tv_en.setText(en);
        word_tv_title.setText(wordtitle);
        word_tv_zh.setText(zh);

        try {
            AppGlideUtils.disPlay(waiting_image, R.drawable.live_loading_img, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    tv_chat_loadview.setImageDrawable(resource);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        chatListAdapter = new ChatListAdapter(this);
        mContextListView.setAdapter(chatListAdapter);
        // The course settings are pushed to the shared AdvertisementBlock before compareVersion is
        // called with the lexicon version.
        AdvertisementBlock.getInstance().setCourseId(id);
        AdvertisementBlock.getInstance().setPreRegex(preRegex);
        AdvertisementBlock.getInstance().setIsComment(isComment);
        AdvertisementBlock.getInstance().setCheck(isCheck);
        AdvertisementBlock.getInstance().setCharNumber(charNumber);
        AdvertisementBlock.getInstance().compareVersion(lexiconVersion);
        simpleImpl = new RtSimpleImpl() {
            @Override
            public Context onGetContext() {
                return DirectseedingAty.this.getBaseContext();
            }

            @Override
            protected void onRelease(int i) {
                super.onRelease(i);
                // Code 2 only shows a toast and stays in the room. Codes 1, 3, 4 and 5 leave
                // through a dialog, and other codes are ignored.
                switch (i) {
                    case 1:
                        exitWithDialog("你被狠狠地踢出去了！！！");
                        break;
                    case 2:
                        toast("时间");
                        break;
                    case 3:
                        exitWithDialog("直播课已结束");
                        break;
                    case 4:
                        exitWithDialog("被踢出直播间而无法进入");
                        break;
                    case 5:
                        exitWithDialog("你被挤出去了！");
                        break;
                    default:
                }

            }

            @Override
            public void onRoomJoin(int i, final UserInfo userInfo, boolean bServerFailover) {
                super.onRoomJoin(i, userInfo, bServerFailover);
                KLog.e("onRoomJoin:" + userInfo.toString());
                // Only 0 marks the join as successful and reveals the doc and video area. Codes 2
                // and 3 just toast, 4 to 6 exit, and other codes are ignored.
                switch (i) {
                    case 0:
                        joinInSucc = true;

                        toast("加入直播间成功");

                        showDocAndVideoView();
                        break;
                    case 2:
                        toast("直播间(课堂)被锁定");
                        break;
                    case 3:
                        toast("老师已加入");
                        break;
                    case 4:
                        exitWithDialog("当前课堂人数已满，无法加入");
                        break;
                    case 5:
                        exitWithDialog("音频编码不匹配");
                        break;
                    case 6:
                        exitWithDialog("超时");
                        break;
                    default:
                }
            }

            private void showDocAndVideoView() {
                // View changes from this SDK callback are posted to the UI thread. The check on
                // frameVideos means a repeated join does not redo the swap.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (frameVideos.getVisibility() == View.GONE || frameVideos.getVisibility() == View.INVISIBLE) {
                            loadview_layout.setVisibility(View.INVISIBLE);
                            loadview_layout.removeAllViews();
                            loadview_layout.setBackgroundColor(0);
                            int c = loadview_layout.getChildCount();
                            for (int i = 0; i < c; i++) {
                                loadview_layout.removeViewAt(i);
                            }

                            frameVideos.setVisibility(View.VISIBLE);
                            List<AbsChatMessage> list = PublicChatManager.getIns().getMsgList();
                            // The chat placeholder image is hidden only when public chat already
                            // has messages.
                            if (list != null && list.size() > 0) {
                                tv_chat_loadview.setVisibility(View.GONE);
                            }
                            if (mContextListView.getVisibility() == View.GONE) {
                                mContextListView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }

            @Override
            public void onRoomUserJoin(final UserInfo userInfo) {
                super.onRoomUserJoin(userInfo);
                KLog.e("onRoomUserJoin:" + userInfo.toString());
                // A failure while inserting the enter notice is caught, so it cannot escape this
                // SDK callback.
                try {
                    broadcastNoticeView.insertEnterNotice(userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRoomPublish(State state) {
                super.onRoomPublish(state);
                KLog.e("onRoomPublish:" + state.toString());
            }

            @Override
            public void onJoin(boolean isJoined) {
                KLog.e("onJoin:" + isJoined);
            }

            @Override
            public void onAudioMicOpened() {
                super.onAudioMicOpened();
                // What 1 carries a state in arg1 and what 0 carries a text to show. Opening the
                // mic sends state 2.
                handler.obtainMessage(1, 2, 0).sendToTarget();
                handler.obtainMessage(0, "你的话筒已打开,正在向大家讲话").sendToTarget();
            }

            @Override
            public void onAudioMicClosed() {
                super.onAudioMicClosed();
                // Sends state 1 while the own user still has a hand raised, otherwise 0. It then
                // asks the room to lower the hand and sends 0 again if that succeeds.
                if (mRtSdk.getSelfUserInfo().IsHandup()) {
                    handler.obtainMessage(1, 1, 0).sendToTarget();
                } else {
                    handler.obtainMessage(1, 0, 0).sendToTarget();
                }
                handler.obtainMessage(0, "回答结束").sendToTarget();

                mRtSdk.roomHanddown(false, new OnTaskRet() {
                    @Override
                    public void onTaskRet(boolean ret, int id, String desc) {
                        if (ret) {
                            handler.obtainMessage(1, 0, 0).sendToTarget();
                        } else {
                            handler.obtainMessage(0, "取消举手失败").sendToTarget();
                        }
                    }
                });
            }

            @Override
            public void onRoomHanddown(long userId) {
                super.onRoomHanddown(userId);
                long id = mRtSdk.getSelfUserInfo().getId();
                // Other users lowering their hands are ignored. Only the own user's id changes the
                // state.
                if (id == userId) {
                    handler.obtainMessage(1, 0, 0).sendToTarget();
                    handler.obtainMessage(0, "举手取消").sendToTarget();
                }
            }

            @Override
            public void onVideoActived(UserInfo userInfo, boolean active) {
                super.onVideoActived(userInfo, active);
                KLog.e("onVideoActived" + userInfo.toString());
                // Only activation posts what 2. Video going away is reported through onVideoLeave,
                // which posts what 3.
                if (active) {
                    handler.obtainMessage(2).sendToTarget();
                }
            }

            @Override
            public void onVideoLeave(long l) {
                super.onVideoLeave(l);
                handler.obtainMessage(3).sendToTarget();
            }

            @Override
            protected void onVideoStart() {

            }

            @Override
            protected void onVideoEnd() {

            }
        };
        initView();
        mChatEditText.setOnKeyListener(new mChatEditText_send());
        addKeyBroadListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("DirectSeedingAty ---> onResume()");


        // Paired with removeKeyboardHeightListener in onPause, so the listener exists only while
        // the screen is resumed.
        if (keyboardManager != null) {
            keyboardManager.addKeyboardHeightListener(this, this);
        }

        // isShowMsg is static, so it survives this instance. It is consumed once here and reset.
        if (isShowMsg) {
            getGb();
            isShowMsg = false;
            if (directSeedingService != null) {
                directSeedingService.setSinaClient(false);
            }
        }

        // Restores the floating window and the video/doc layout only while the service window is
        // showing. With turnMini set, the window is enlarged only if sinaWB is also set. Otherwise
        // just the flag is cleared and the window keeps its size.
        if (directSeedingService != null && directSeedingService.isShowing()) {
            if (turnMini) {
                if (sinaWB) {
                    directSeedingService.turnBigger();
                } else {
                    turnMini = false;
                }
            } else {
                directSeedingService.turnBigger();
            }

            if (isVideoActive) {//有视频
                switchVideoViews.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.VISIBLE);
                // Only 1 and 2 are handled. Any other videoStatus leaves both views as they were.
                switch (videoStatus) {
                    case 1: //视频->文档
                        setVideoViewStatus(1);
                        enableVideoViewMove();
                        docView.setVisibility(View.VISIBLE);
                        switchVideoViews.setText("视频");
                        break;
                    case 2: //文档->视频
                        setVideoViewStatus(2);
                        disableVideoViewMove();
                        docView.setVisibility(View.GONE);
                        switchVideoViews.setText("文档");
                        break;
                }
            } else {//没有视频
                switchVideoViews.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                docView.setVisibility(View.VISIBLE);
            }

        }

        getMemberFloatFromServer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.e("DirectSeedingAty ---> onPause()");

        if (keyboardManager != null) {
            keyboardManager.removeKeyboardHeightListener();
        }

        if (feedbackDialog != null && feedbackDialog.isShowing()) {
            feedbackDialog.dismiss();
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (giftConfirmDialog != null && giftConfirmDialog.isShowing()) {
            giftConfirmDialog.dismiss();
        }
        // Mirrors the sinaWB check in onResume: the window shrinks here only when both flags are
        // set.
        if (turnMini && sinaWB) {
            if (directSeedingService != null) {
                directSeedingService.turnMini();
            }
        }

        if (moreOperationsPopupWindow != null && moreOperationsPopupWindow.isShowing()) {
            moreOperationsPopupWindow.dismiss();
        }

        if (quickInputDialog != null && quickInputDialog.isShowing()) {
            quickInputDialog.dismiss();
        }

        // This dialog is dismissed without an isShowing check, unlike the others.
        if (liveRecommendDialog != null) {
            liveRecommendDialog.dismiss();
        }

        if (luckDrawDialog != null && luckDrawDialog.isShowing()) {
            luckDrawDialog.dismiss();
        }
    }

    /**
     * When the service exists it always goes mini here, and turnMini is cleared. The next onResume
     * then takes the branch that calls turnBigger.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("DirectSeedingAty ---> onStop()");

        if (directSeedingService != null) {
            directSeedingService.turnMini();
            if (turnMini) {
                turnMini = false;
            }
        }

    }

    /**
     * EventBus is unregistered first and super.onDestroy runs last. Both handlers are cleared and
     * activityIsDestroyed is set before leaveCast, so queued messages cannot reach views that are
     * being torn down.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        LogUtil.e("DirectSeedingAty ---> onDestroy()");

        turnMini = false;
        unbindService();
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        activityIsDestroyed = true;
        leaveCast();
        if (connReceiver != null)
            unregisterReceiver(connReceiver);
        if (presenter != null)
            presenter = null;
        LuckDrawManager.INSTANCE.reset();
        broadcastNoticeView.release();
        super.onDestroy();
    }

    /**
     * Returns true when the sender name ends with "_" followed by any whitelist entry, so
     * "abc_123" matches the entry "123". A null or empty name, or an empty whitelist, gives false.
     */
    private boolean isWhite(String sendname) {
        if (TextUtils.isEmpty(sendname))
            return false;
        for (int i = 0; i < whiteList.size(); i++) {
            if (sendname.endsWith("_" + whiteList.get(i))) {
                return true;
            }
        }
        return false;
    }

}
