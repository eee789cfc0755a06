/*
 * A RelativeLayout that shows a document view and a video view and drives a Gensee VODPlayer for
 * replaying training sessions. initBackPlayer tears down any current player, builds an InitParam
 * and asks a new VodSite for the vod object; the id returned through onVodObject is posted to the
 * handler, which starts playback. Player and site callbacks update genseeStatus,
 * genseeCurrentPosition and tempSeekPosition directly and post a message; the handler shows toasts
 * and forwards events to the single GenseePlayBackListener. Progress is stored per vodId through
 * PlayDbUtil: release saves it in seconds, onPlayStop resets it, and a successful init hands the
 * player to PlayDbUtil.seekToLastPosition.
 */
package com.branovia.m.cet.module.gensee;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.gensee.common.ServiceType;
import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.GSOLPlayer;
import com.gensee.media.PlaySpeed;
import com.gensee.media.VODPlayer;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.vod.VodSite;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.broadcast.live.LiveConstant;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.vodcourse.VodParams;
import com.branovia.m.cet.module.utils.PlayDbUtil;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class GenseePlayBack extends RelativeLayout implements VodSite.OnVodListener,
        GSOLPlayer.OnOLPlayListener {

    /**
     * Kept for UserModle lookups and for building each new VodSite.
     */
    private Context mContext;

    private GenseePlayBackListener genseePlayBackListener;

    /**
     * Values of Message.what that the callbacks post and the handler switches on;
     * MSG_ON_CLICK_ITEM carries the playable id from onVodObject.
     */
    interface MSG {
        int MSG_ON_INIT = 1;
        int MSG_ON_COMPLETION = 2;
        int MSG_ON_POSITION = 3;
        int MSG_ON_VIDEO_SIZE = 4;
        int MSG_ON_PAGE = 5;
        int MSG_ON_SEEK = 6;
        int MSG_ON_AUDIO_LEVEL = 7;
        int MSG_ON_ERROR = 8;
        int MSG_ON_PAUSE = 9;
        int MSG_ON_RESUME = 10;
        int MSG_ON_CLICK_ITEM = 11;
        int MSG_ON_CACHING = 12;
        int MSG_ON_VOD_SITE_ERROR = 13;
        int MSG_GET_CHAT_LIST = 14;
    }

    public GenseePlayBack(Context context) {
        this(context, null);
    }

    public GenseePlayBack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so initView runs once per instance.
     */
    public GenseePlayBack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }


    private RelativeLayout rl_video;
    private GSDocViewGx mGlDocView;
    private GSVideoView mGSVideoView;

    /**
     * Id sent to VodSite as liveId, and the key under which PlayDbUtil reads and writes progress.
     */
    private String vodId;
    /**
     * Playable id returned by onVodObject; genseePlay does nothing while it is empty.
     */
    private String playVodId;

    /**
     * The layout is attached to this view, and zoom gestures on the document view are turned off.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.gensee_play_back, this, true);
        rl_video = findViewById(R.id.rl_video);
        mGlDocView = findViewById(R.id.simple_docview);
        mGSVideoView = (GSVideoView) findViewById(R.id.simple_videoview);
        mGlDocView.forbidZoomGestrue(true);//禁用缩放
    }

    /**
     * Null until initBackPlayer runs and set back to null by release, so each initBackPlayer
     * builds a fresh player.
     */
    private VODPlayer mVodPlayer;
    private VodSite vodSite;

    /**
     * A null genseeParam returns before anything is touched, so the current playback keeps
     * running.
     */
    public void initBackPlayer(GenseeParam genseeParam) {
        if (genseeParam == null) {
            return;
        }

        // These are zeroed after release(), so the progress save inside release() still covers
        // the previous video.
        pausePlay();
        stopPlay();
        release();
        this.genseeDuration = 0;
        this.genseeCurrentPosition = 0;
        // Always true here because release() just nulled the player, so a new one is made and
        // bound to both views.
        if (mVodPlayer == null) {
            mVodPlayer = new VODPlayer();
            mVodPlayer.setGSDocViewGx(mGlDocView);
            mVodPlayer.setGSVideoView(mGSVideoView);
        }

        String userName = UserModle.getInstance(mContext).getUsername();

        InitParam param = new InitParam();
        param.setDomain("training.example");
        param.setNumber(genseeParam.getRoomnumber());
        // vodId is kept for restoring the saved position and for saving progress in release().
        param.setLiveId(vodId = genseeParam.getVodid());
        param.setNickName(userName);
        param.setUserId(getUserId());
        param.setVodPwd(genseeParam.getStudent_token());
        param.setServiceType(ServiceType.TRAINING);//设置回放
        // A new VodSite is made on each call; its answer arrives in onVodObject on success or in
        // onVodErr on failure.
        vodSite = new VodSite(mContext);
        vodSite.setVodListener(this);//添加回放监听
        vodSite.getVodObject(param);
    }


    /**
     * Runs the same steps as the GenseeParam overload but has no null check, so vodParams must not
     * be null.
     */
    public void initBackPlayer(VodParams vodParams) {
        pausePlay();
        stopPlay();
        release();
        this.genseeDuration = 0;
        this.genseeCurrentPosition = 0;
        if (mVodPlayer == null) {
            mVodPlayer = new VODPlayer();
            mVodPlayer.setGSDocViewGx(mGlDocView);
            mVodPlayer.setGSVideoView(mGSVideoView);
        }

        String userName = UserModle.getInstance(mContext).getUsername();

        InitParam param = new InitParam();
        param.setDomain("training.example");
        param.setNumber(vodParams.getRoomnumber());
        param.setLiveId(vodId = vodParams.getVodid());
        param.setNickName(userName);
        param.setUserId(getUserId());
        param.setVodPwd(vodParams.getStudent_token());
        param.setServiceType(ServiceType.TRAINING);//设置回放
        vodSite = new VodSite(mContext);
        vodSite.setVodListener(this);//添加回放监听
        vodSite.getVodObject(param);
    }


    /**
     * Ids below LIVE_MIN_USER_ID are shifted up by that amount, so an id of 5 becomes 5 +
     * LIVE_MIN_USER_ID; ids at or above it are returned unchanged.
     */
    public long getUserId() {
        long userid = UserModle.getInstance(mContext).getUserid();
        if (userid < LiveConstant.LIVE_MIN_USER_ID) {
            userid += LiveConstant.LIVE_MIN_USER_ID;
        }
        return userid;
    }

    private void genseePlay() {
        // Nothing plays until a VodSite lookup has answered with a playable id and a player exists.
        if (mVodPlayer != null && !TextUtils.isEmpty(playVodId)) {
            mVodPlayer.play(playVodId, this, "", false);
        }
    }

    /**
     * The last speed requested through setSpeed, starting at normal.
     */
    private PlaySpeed playSpeed = PlaySpeed.SPEED_NORMAL;

    /**
     * The label steps 1.0 → 1.25 → 1.5 → 1.75 → 2.0 → 1.0. Any label not listed also gives normal
     * speed. currentSpeed must not be null, because a switch on a String dereferences it.
     */
    public void setSpeed(String currentSpeed) {
        playSpeed = PlaySpeed.SPEED_NORMAL;
        //切换到当前倍速的下一档,2.0倍速之后回到正常速度
        switch (currentSpeed) {
            case "1.0倍速":
                playSpeed = PlaySpeed.SPEED_125;
                break;
            case "1.5倍速":
                playSpeed = PlaySpeed.SPEED_175;
                break;
            case "2.0倍速":
                playSpeed = PlaySpeed.SPEED_NORMAL;
                break;
            case "1.25倍速":
                playSpeed = PlaySpeed.SPEED_150;
                break;
            case "1.75倍速":
                playSpeed = PlaySpeed.SPEED_200;
                break;
        }
        if (mVodPlayer != null) {
            // playSpeed keeps the new value even when the player rejects it; without a player,
            // only the field changes.
            if (!mVodPlayer.setSpeed(playSpeed, null)) {
                ToastUtils.show("加速失败 ");
            }
        }
    }


    /**
     * Messages run on the thread whose Looper was current when this view was built, so toasts and
     * listener calls happen there rather than inside the SDK callbacks.
     */
    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG.MSG_ON_INIT:
                    // arg1 is the init result, arg2 the duration, and obj the boolean that onInit
                    // received as isMobile.
                    int ret = msg.arg1;
                    genseeDuration = msg.arg2;
                    boolean haveVideo = (boolean) msg.obj;
                    switch (ret) {
                        case 0:
                            // Saved progress is handed to PlayDbUtil only when the result is 0;
                            // the codes below only add a toast.
                            PlayDbUtil.seekToLastPosition(mVodPlayer, vodId);//初始化成功之后
                            break;
                        case 7:
                            showMessage("初始化失败");
                            break;
                        case 12:
                            showMessage("并发不足");
                            break;
                        case 10015:
                            showMessage("已下载文件不完整");
                            break;
                        default:
                            break;
                    }
                    // The listener is told about every init result, including failures.
                    if (genseePlayBackListener != null) {
                        genseePlayBackListener.onPlayInit(ret, genseeDuration, haveVideo);
                    }
                    break;
                case MSG.MSG_ON_COMPLETION:
                    if (genseePlayBackListener != null) {
                        genseePlayBackListener.onPlayCompletion();
                    }
                    break;
                case MSG.MSG_ON_POSITION:
                    if (genseePlayBackListener != null) {
                        genseePlayBackListener.onPlayPosition();
                    }
                    break;
                case MSG.MSG_ON_VIDEO_SIZE:
                    break;
                case MSG.MSG_ON_PAGE:
                    break;
                case MSG.MSG_ON_SEEK:
                    // obj is the boxed seek position from onSeek.
                    int position = (int) msg.obj;
                    if (genseePlayBackListener != null) {
                        genseePlayBackListener.onPlaySeek(position);
                    }
                    break;
                case MSG.MSG_ON_AUDIO_LEVEL:
                    break;
                case MSG.MSG_ON_ERROR:
                    int errCode = (int) msg.obj;
                    // Codes 1–5 and 12 get a fixed toast; any other code shows its number. The
                    // listener is notified in every case.
                    switch (errCode) {
                        case 1:
                            showMessage("播放失败");
                            break;
                        case 2:
                            showMessage("暂停失败");
                            break;
                        case 3:
                            showMessage("恢复失败");
                            break;
                        case 4:
                            showMessage("停止失败");
                            break;
                        case 5:
                            showMessage("进度变化失败");
                            break;
                        case 12:
                            showMessage("并发人数满");
                            break;
                        default:
                            showMessage("播放出错 " + errCode);
                            break;
                    }
                    if (genseePlayBackListener != null) {
                        genseePlayBackListener.onPlayError(errCode);
                    }
                    break;
                case MSG.MSG_ON_PAUSE:
                    if (genseePlayBackListener != null) {
                        genseePlayBackListener.onPlayPause();
                    }
                    break;
                case MSG.MSG_ON_RESUME:
                    if (genseePlayBackListener != null) {
                        genseePlayBackListener.onPlayResume();
                    }
                    break;
                case MSG.MSG_ON_CLICK_ITEM:
                    // The id from onVodObject is stored before genseePlay, which needs it to be
                    // non-empty.
                    playVodId = (String) msg.obj;
                    genseePlay();
                    break;
                case MSG.MSG_ON_CACHING:
                    boolean isCatching = (boolean) msg.obj;
                    if (genseePlayBackListener != null) {
                        genseePlayBackListener.onPlayCaching(isCatching);
                    }
                    break;
                // VodSite errors only produce a toast; the listener is not called, and onVodErr
                // has already set genseeStatus to -2.
                case MSG.MSG_ON_VOD_SITE_ERROR:
                    int vodErr = (int) msg.obj;
                    switch (vodErr) {
                        case -104:
                            showMessage("无网络");
                            break;
                        case -201:
                            showMessage("没有初始化");
                            break;
                        case 14:
                            showMessage("点播初始化失败");
                            break;
                        case 15:
                            showMessage("点播编号不存在");
                            break;
                        default:
                            showMessage("错误响应 " + vodErr);
                            break;
                    }
                    break;
                case MSG.MSG_GET_CHAT_LIST:
                    Bundle data = msg.getData();
                    // The list travels as a Serializable in the Bundle under the key set in
                    // onChat, so the cast back is unchecked.
                    List<ChatMsg> chatListStr = (List<ChatMsg>) data.getSerializable("chatList");
                    if (genseePlayBackListener != null) {
                        genseePlayBackListener.onGenseeChat(chatListStr);
                    }
                    break;
            }
        }
    };

    /**
     * Milliseconds, as the /1000 and 15 * 1000 in release show. Set by onPosition and zeroed by
     * initBackPlayer and onPlayStop.
     */
    private int genseeCurrentPosition;
    /**
     * Milliseconds. Set when the handler processes MSG_ON_INIT, not inside onInit, so it stays 0
     * until that message runs.
     */
    private int genseeDuration;
    //1 播放中；2暂停；-1停止；-2异常
    private int genseeStatus = -1;

    @Override
    public void onInit(int result, boolean isMobile, int time, List<DocInfo> docs) {
        LogUtil.e("onInit: " + result + " , duration: " + time + " , haveVideo: " + isMobile);
        Message msg = handler.obtainMessage(MSG.MSG_ON_INIT);
        msg.arg1 = result;
        msg.arg2 = time;
        msg.obj = isMobile;
        handler.sendMessage(msg);
        // Only a zero result marks the player as playing; failures leave the status as it was.
        if (result == 0) {
            genseeStatus = 1;
        }
    }

    @Override
    public void onAudioLevel(int level) {
    }

    @Override
    public void onPlayStop() {
        LogUtil.e("onPlayStop: ");
        handler.sendMessage(handler.obtainMessage(MSG.MSG_ON_COMPLETION));
        // The status becomes stopped, the stored progress is reset to 0, and both counters are
        // zeroed, so a later release stores nothing because its guard needs both to be above 0.
        genseeStatus = -1;
        //回放完成,进度清零
        PlayDbUtil.updateOrCreateDB(vodId, 0);
        genseeDuration = 0;
        genseeCurrentPosition = 0;
    }

    @Override
    public void onPlayPause() {
        LogUtil.e("onPlayPause: ");
        handler.sendMessage(handler.obtainMessage(MSG.MSG_ON_PAUSE));
        genseeStatus = 2;
    }

    @Override
    public void onPlayResume() {
        LogUtil.e("onPlayResume: ");
        handler.sendMessage(handler.obtainMessage(MSG.MSG_ON_RESUME));
        genseeStatus = 1;
    }

    /**
     * Target of the last completed seek, or -1 when none is pending; it lets
     * getTempCurrentPosition report the target before playback reaches it.
     */
    private int tempSeekPosition = -1;

    @Override
    public void onPosition(int position) {
        LogUtil.e("onPosition: position = " + position);
        genseeCurrentPosition = position;
        Message msg = handler.obtainMessage(MSG.MSG_ON_POSITION, position);
        handler.sendMessage(msg);
        // Cleared once a report passes the target: after a seek to 60000, a report of 60500 clears
        // it, while a report of 59000 keeps it.
        if (tempSeekPosition < position) {
            tempSeekPosition = -1;
        }
    }

    @Override
    public void onVideoSize(int i, int i1, int i2) {
        LogUtil.e("视频分辨率上报");
    }

    @Override
    public void onPageSize(int i, int i1, int i2) {
        LogUtil.e("播放过程中文档翻页以及分辨率");
    }

    @Override
    public void onSeek(int pos) {
        LogUtil.e("进度更改完成");
        Message msg = handler.obtainMessage(MSG.MSG_ON_SEEK, pos);
        handler.sendMessage(msg);
        // Set after the message is posted; onPosition clears it.
        tempSeekPosition = pos;
    }

    @Override
    public void onCaching(boolean b) {
        LogUtil.e("在线播放缓冲通知 isCatching = " + b);
        Message msg = handler.obtainMessage(MSG.MSG_ON_CACHING, b);
        handler.sendMessage(msg);
    }

    @Override
    public void onVideoStart() {
        LogUtil.e("视频开始播放");
    }

    @Override
    public void onVideoEnd() {
    }

    @Override
    public void onChat(List<ChatMsg> chatList) {
        LogUtil.e("播放中聊天消息回调");
        Message msg = handler.obtainMessage(MSG.MSG_GET_CHAT_LIST);
        Bundle b = new Bundle();
        // The list is wrapped in a Bundle so it can travel in the Message to the handler.
        b.putSerializable("chatList", (Serializable) chatList);
        msg.setData(b);
        handler.sendMessage(msg);
    }

    @Override
    public void onDocInfo(List<DocInfo> list) {
        LogUtil.e("文章章节相应");
    }

    @Override
    public void onChatCensor(String s, String s1) {
        LogUtil.e("onChatCensor() --> s = " + s + "; s1 = " + s1 + ";");
    }

    @Override
    public void onBroadCastMsg(List<BroadCastMsg> list) {
        LogUtil.e("onBroadCastMsg =======================");
    }

    @Override
    public void onQaHistory(String s, List<QAMsg> list, int i, boolean b) {
    }

    @Override
    public void onRecordInfo(long startTime, long endTime, long duration) {
    }

    @Override
    public void onLayoutSet(int i, int i1) {
        LogUtil.e("onLayoutSet i=" + i + " ;i1=" + i1);
    }

    @Override
    public void onError(int errCode) {
        LogUtil.e("播放出错onError: " + errCode);
        Message msg = handler.obtainMessage(MSG.MSG_ON_ERROR);
        msg.obj = errCode;
        handler.sendMessage(msg);
        // Marks the error state (-2), so isPlaying and isGenseePause both return false until a
        // later callback changes it.
        genseeStatus = -2;
    }

    @Override
    public void onChatHistory(String s, List<ChatMsg> list, int i, boolean b) {
        LogUtil.e("onChatHistory() --> s = " + s + "; list = " + list);
    }

    @Override
    public void onVodErr(final int errCode) {
        LogUtil.e("错误响应onVodErr: " + errCode);
        Message msg = handler.obtainMessage(MSG.MSG_ON_VOD_SITE_ERROR);
        msg.obj = errCode;
        handler.sendMessage(msg);
        genseeStatus = -2;
    }

    @Override
    public void onVodObject(String s) {
        LogUtil.e("获取点播响应onVodObject: " + s);
        // s is the playable id; the handler stores it in playVodId and starts playback.
        Message msg = handler.obtainMessage(MSG.MSG_ON_CLICK_ITEM, s);
        handler.sendMessage(msg);
    }

    @Override
    public void onVodDetail(VodObject vodObject) {
        LogUtil.e("获取详细信息响应");
    }

    public boolean isPlaying() {
        // After release, mVodPlayer is null, so this returns false even though genseeStatus is not
        // reset.
        return mVodPlayer != null && genseeStatus == 1;
    }

    public boolean isGenseePause() {
        return mVodPlayer != null && genseeStatus == 2;
    }

    public void resume() {
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    public void pausePlay() {
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    public void stopPlay() {
        if (mVodPlayer != null) {
            mVodPlayer.stop();
        }
    }

    public void release() {
        // Queued messages are dropped first, so callbacks already posted for the old video never
        // reach the listener or start playback.
        handler.removeCallbacksAndMessages(null);

        stopPlay();
        if (mVodPlayer != null) {
            mVodPlayer.release();
            mVodPlayer = null;
            // Progress is saved only when both values are known and non-zero.
            if (genseeDuration > 0 && genseeCurrentPosition > 0) {
                int currentPosition = 0;
                // If more than 15 s remain, the position is stored in whole seconds; otherwise 0
                // is stored so the next start is from the beginning. With duration 600000 and
                // position 123456, 476544 ms remain, so 123 is stored; with position 590000, only
                // 10000 ms remain, so 0 is stored.
                if (genseeDuration - genseeCurrentPosition > 15 * 1000) {
                    currentPosition = (int) (genseeCurrentPosition / 1000.0f);//数据库存的时间将毫秒转换为秒
                }
                PlayDbUtil.updateOrCreateDB(vodId, currentPosition);

            }
        }
    }

    public void genseeSeekTo(int time) {
        if (mVodPlayer != null) {
            // time is passed to the player unchanged; the call is ignored when there is no player.
            mVodPlayer.seekTo(time);
        }
    }


    public int getGenseeDuration() {
        return genseeDuration;
    }

    public int getGenseeCurrentPosition() {
        return genseeCurrentPosition;
    }

    public int getTempCurrentPosition() {
        // Returns the seek target while one is pending, otherwise the last reported position; a
        // target of 0 is treated as none.
        return tempSeekPosition > 0 ? tempSeekPosition : genseeCurrentPosition;
    }

    private void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Only one listener is held, and each new call replaces it; null is allowed because every use
     * checks for it.
     */
    public void setGenseePlayBackListener(GenseePlayBackListener genseePlayBackListener) {
        this.genseePlayBackListener = genseePlayBackListener;
    }

    /**
     * All methods are called from the handler, never directly from the SDK callbacks.
     */
    public interface GenseePlayBackListener {
        void onPlayInit(int ret, int duration, boolean haveVideo);
        void onPlayCompletion();
        void onPlayPosition();
        void onPlaySeek(int position);
        void onPlayError(int errCode);
        void onPlayPause();
        void onPlayResume();
        void onPlayCaching(boolean caching);
        void onGenseeChat(List<ChatMsg> chatList);
    }


}
