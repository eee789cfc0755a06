/*
 * Plays the lessons of an on-demand course album and handles buying, coin payment and offline
 * download for them. A presenter delivers the course entity through updateUI, which fills the
 * album list adapter and the bottom bar. Clicks on list items or buttons lead to classItemClick
 * and prepareForVideo, which release the previous playback and start either an IjkMediaPlayer on
 * the SurfaceView (sourceType 1) or the GenseePlayBack view (sourceType 2). Both players report
 * back through listener callbacks that move the list highlight and auto-advance to the next
 * lesson. A once-a-second timer fills the static WatchInfo record, which saveWatchLog appends to a
 * log file when a lesson is left, while downloads run through CallServer and are mirrored in
 * OndemandDataDao rows whose status codes drive the list's download icons.
 */
package com.branovia.m.cet.module.module.ondemand.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.gensee.entity.ChatMsg;
import com.google.gson.internal.$Gson$Preconditions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.TelephonyStatusHelper;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.di.AppExecutors;
import com.branovia.m.cet.di.persistence.AppDatabase;
import com.branovia.m.cet.di.persistence.video.OndemandData;
import com.branovia.m.cet.di.persistence.video.OndemandDataDao;
import com.branovia.m.cet.download.video.CallServer;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.LightnessController;
import com.branovia.m.cet.global.utils.NetworkUtils;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.base.BaseFragment;
import com.branovia.m.cet.module.gensee.GenseePlayBack;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.ondemand.model.OndemandCourseContract;
import com.branovia.m.cet.module.module.ondemand.ui.widget.OndemandAdapter;
import com.branovia.m.cet.module.module.ondemand.ui.widget.OndemandEntity;
import com.branovia.m.cet.module.module.ondemand.ui.widget.progress.KProgressHUD;
import com.branovia.m.cet.module.utils.PlayDbUtil;
import com.branovia.m.cet.module.utils.ViewUtils;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.m.cet.tutor.VideoControllerView;
import com.branovia.meiqia.MeiQiaUtil;
import com.hjq.toast.ToastUtils;
import com.library.mobile.MobileSecurityUtil;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.yanzhenjie.nohttp.download.SimpleDownloadListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class OndemandCourseFragment extends BaseFragment implements OndemandCourseContract.View,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener,
        VideoControllerView.MediaPlayerControl,
        IMediaPlayer.OnCompletionListener, VideoControllerView.OnSpeedListener,
        View.OnClickListener, OndemandAdapter.OndemandItemClickEventListener,
        SurfaceHolder.Callback, EasyPermissions.PermissionCallbacks {

    /**
     * Set once through setPresenter; getInfoConsume calls subscribe on it after a successful coin
     * payment to reload the course.
     */
    private OndemandCourseContract.Presenter mPresenter;

    @BindView(R.id.fl_ondemand_course_aty)
    FrameLayout flOndemandCourseAty;
    @BindView(R.id.sv_ondemand_course_aty)
    SurfaceView svOndemandCourseAty;
    @BindView(R.id.iv_ondemand_course_aty)
    ImageView ivOndemandCourseItemAty;
    @BindView(R.id.genseePlayBack)
    GenseePlayBack genseePlayBack;
    @BindView(R.id.pb_ondemand_course_aty)
    ProgressBar pbOndemandCourseAty;
    @BindView(R.id.rl_ondemand_course_aty_indi)
    RelativeLayout rlOndemandCourseAtyIndi;

    /**
     * The same list instance is handed to OndemandAdapter, so updateUI clears and refills it in
     * place rather than replacing it; getList and getIndex scan it for a group by its type string.
     */
    private List<OndemandEntity.AlbumInfoEntity> albumInfoEntityList = new ArrayList<>();
    private RecyclerView rv_ondemand;

    private OndemandEntity mInfo;
    private UserModle usermodle;

    private String videoUrl;
    private String videoTitle;
    private String videoId;

    /**
     * Chosen by classItemClick from the clicked lesson's source string and left unchanged for any
     * other string, so it keeps its previous value (0 before the first lesson); every
     * MediaPlayerControl method switches on it.
     */
    private int sourceType;
    private static final int SOURCE_TYPE_CC = 1;
    private static final int SOURCE_TYPE_GENSEE = 2;
    private RelativeLayout frame_root;
    private KProgressHUD progress;
    /**
     * Cleared on ACTION_UP when the finger moved more than threshold from the down point, then set
     * back to true, so only taps toggle the controller.
     */
    private boolean isClick = true;// 是否算点击了

    /**
     * Ticks every second while a lesson is open; cancelled by timerRelease, onCompletion and a
     * back press.
     */
    private Timer timer;
    /**
     * Gate for the per-second counter: off while paused or buffering, on while playing.
     */
    private boolean canCountDuration;
    /**
     * Tracks the SurfaceView's surface between surfaceCreated/surfaceChanged and surfaceDestroyed;
     * the player may only get a display and start while it is true.
     */
    private boolean isSurfaceHolderPrepared;
    /**
     * True only between onPrepared and the next error or mediaPlayerRelease; mediaPlayerStart and
     * the timer both require it.
     */
    private boolean isMediaPlayerPrepared;
    /**
     * True while winfo holds an unsaved session for the current lesson; set in prepareForVideo and
     * cleared once a log line is written or playback ends without one.
     */
    private boolean isDirty;
    private TextView tvTitle;
    private ImageView topImage1, topImage2;
    private TextView topText1, topText2;
    private View topLine1;
    private LinearLayout llTop1, llTop2;
    private VideoControllerView mController;
    private IjkMediaPlayer mPlayer;
    private SurfaceHolder holder;
    /**
     * Must exactly match one of the case labels in onSpeedListener, because that label is what is
     * passed back in to pick the next speed.
     */
    private String currentSpeed = "1.0倍速";
    private float playSpeed = 1.0f;
    private OndemandAdapter ondemandAdapter;
    /**
     * Portrait height of the player frame, computed once in setupView and restored by
     * onConfigurationChanged when returning to portrait.
     */
    private int docHeight;
    private LinearLayout ll_bottom;
    private RelativeLayout rl_ask, rlListening;
    private TextView moneyBlack, moneyRed;
    private TextView callPhone;
    private LinearLayout llReport;
    private LinearLayout ll_learn;
    private TextView bindLearn;
    /**
     * Button state from the server; "buy", "learn", "receive", "stopsignup" and "end" are the
     * values the code branches on.
     */
    private String btn;

    /**
     * Each row is keyed by a lesson's cache_signWhat; its download status uses "1" for
     * downloading, "0" for paused and "2" for finished.
     */
    private OndemandDataDao ondemandDataDao;

    //来电监听
    private TelephonyStatusHelper.onTelephonyStatusChangeListener onTelephonyStatusChangeListener = new TelephonyStatusHelper.onTelephonyStatusChangeListener() {

        // An incoming call pauses both players; the matching unregister happens in onDestroyView.
        @Override
        public void onCallStateRinging() {
            mediaPlayerPause();
            genseePlayBack.pausePlay();
        }

        @Override
        public void onCallStateOffHook() {
            mediaPlayerPause();
            genseePlayBack.pausePlay();
        }

        // Nothing resumes here, so after a call playback stays paused until the user starts it
        // again.
        @Override
        public void onCallStateIdle() {

        }
    };
    private TelephonyStatusHelper telephonyStatusHelper;

    //展视回放监听
    private GenseePlayBack.GenseePlayBackListener genseePlayBackListener = new GenseePlayBack.GenseePlayBackListener() {
        // Gensee playback is ready: hide the spinner, show the view and enable swipe gestures on
        // the frame.
        @Override
        public void onPlayInit(int result, int duration, boolean haveVideo) {
            pbOndemandCourseAty.setVisibility(View.GONE);
            genseePlayBack.setVisibility(View.VISIBLE);
            flOndemandCourseAty.setOnTouchListener(mVideoTouchListener);
        }

        // Mirrors onCompletion for the CC player: after the last lesson the highlight is cleared
        // and videoPos returns to -1, otherwise the next index is played through classItemClick.
        @Override
        public void onPlayCompletion() {
            if (genseePlayBack != null) {
                genseePlayBack.release();
            }
            if (getList("class") == null) {
                return;
            }
            if (videoPos == getList("class").size() - 1) {
                pbOndemandCourseAty.setVisibility(View.GONE);
                rlOndemandCourseAtyIndi.setVisibility(View.GONE);
                ivOndemandCourseItemAty.setVisibility(View.VISIBLE);
                ondemandAdapter.setSelectItem(getList("class"), -1);
                ondemandAdapter.notifyItemChanged(getIndex("class"));
                videoPos = -1;
            } else {  //自动续播下一个视频
                classItemClick(videoPos + 1);
            }
            flOndemandCourseAty.setOnTouchListener(null);
        }

        // Selection -1 removes the playing highlight from the lesson group; only that group's row
        // is refreshed, found with getIndex.
        @Override
        public void onPlayPause() {
            if (ondemandAdapter != null) {
                ondemandAdapter.setSelectItem(getList("class"), -1);
                ondemandAdapter.notifyItemChanged(getIndex("class"));
            }
        }

        // Re-highlights videoPos and hides the cover image once Gensee playback resumes.
        @Override
        public void onPlayResume() {
            ivOndemandCourseItemAty.setVisibility(View.GONE);
            if (ondemandAdapter != null) {
                ondemandAdapter.setSelectItem(getList("class"), videoPos);
                ondemandAdapter.notifyItemChanged(getIndex("class"));
            }
        }

        // Shows the spinner while the Gensee player is buffering and hides it when buffering ends.
        @Override
        public void onPlayCaching(boolean isCatching) {
            if (isCatching) {
                pbOndemandCourseAty.setVisibility(View.VISIBLE);
            } else {
                pbOndemandCourseAty.setVisibility(View.GONE);
            }
        }

        @Override
        public void onGenseeChat(List<ChatMsg> chatMsgList) {

        }

        @Override
        public void onPlayError(int errorCode) {

        }

        @Override
        public void onPlayPosition() {

        }

        @Override
        public void onPlaySeek(int seekPosition) {

        }
    };

    /**
     * Fails fast on a null presenter instead of letting a later subscribe call throw.
     */
    @Override
    public void setPresenter(OndemandCourseContract.Presenter presenter) {
        mPresenter = $Gson$Preconditions.checkNotNull(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ondemandcourse_fragment;
    }

    /**
     * Runs once the layout is inflated: registers for EventBus events and phone-state broadcasts
     * (both undone in onDestroyView), binds views, sizes the player frame and creates the player,
     * controller and surface callback.
     */
    @Override
    protected void setupView() {
        EventBus.getDefault().register(this);
        ondemandDataDao = AppDatabase.Companion.getInstance(getContext()).ondemandDao();
        tvTitle = baseInflate.findViewById(R.id.tvTitle);
        topLine1 = baseInflate.findViewById(R.id.topLine1);

        llTop1 = baseInflate.findViewById(R.id.llTop1);
        llTop2 = baseInflate.findViewById(R.id.llTop2);

        topImage1 = baseInflate.findViewById(R.id.topImage1);
        topImage2 = baseInflate.findViewById(R.id.topImage2);

        topText1 = baseInflate.findViewById(R.id.topText1);
        topText2 = baseInflate.findViewById(R.id.topText2);

        llTop1.setOnClickListener(this);

        int windowsWidth = SizeUtil.getWindowsWidth(getActivity());
        // Sizes the frame to 16:9 of the window width, e.g. 1080 px wide gives 1080 * 9 / 16 = 607
        // px high.
        docHeight = (int) (windowsWidth * 9f / 16f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(windowsWidth, docHeight);
        flOndemandCourseAty.setLayoutParams(layoutParams);
        frame_root = ViewUtils.findViewById(baseInflate, R.id.frame_root);
        rv_ondemand = ViewUtils.findViewById(baseInflate, R.id.rv_ondemand);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv_ondemand.setLayoutManager(manager);
        ((SimpleItemAnimator) rv_ondemand.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_ondemand.setNestedScrollingEnabled(false);

        ondemandAdapter = new OndemandAdapter(getContext(), albumInfoEntityList);
        rv_ondemand.setAdapter(ondemandAdapter);
        ondemandAdapter.setOnItemClickListener(this);

        ll_bottom = ViewUtils.findViewById(baseInflate, R.id.ll_bottom);

        rl_ask = ViewUtils.findViewById(baseInflate, R.id.rl_ask);
        rlListening = ViewUtils.findViewById(baseInflate, R.id.rl_listening);
        callPhone = ViewUtils.findViewById(baseInflate, R.id.callPhone);

        llReport = ViewUtils.findViewById(baseInflate, R.id.ll_goReport);

        ll_learn = ViewUtils.findViewById(baseInflate, R.id.ll_learn);
        bindLearn = ViewUtils.findViewById(baseInflate, R.id.bindLearn);

        moneyBlack = ViewUtils.findViewById(baseInflate, R.id.money_black);
        moneyRed = ViewUtils.findViewById(baseInflate, R.id.money_red);

        rl_ask.setOnClickListener(this);
        rlListening.setOnClickListener(this);

        callPhone.setOnClickListener(this);

        bindLearn.setOnClickListener(this);

        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        usermodle = UserModle.getInstance(getContext());
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;
        // Swipe threshold of 18 dp rounded to pixels, e.g. density 3.0 gives (int)(54 + 0.5) = 54
        // px.
        threshold = (int) (18 * getResources().getDisplayMetrics().density + 0.5f);
        // A placeholder instance; initSourceCC builds a fresh IjkMediaPlayer for every CC lesson.
        mPlayer = new IjkMediaPlayer();
        mController = new VideoControllerView(getContext());
        holder = svOndemandCourseAty.getHolder();
        // The fragment receives surface lifecycle callbacks, which attach the display to whichever
        // player currently exists.
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGBA_8888);
        genseePlayBack.setGenseePlayBackListener(genseePlayBackListener);

        ivOndemandCourseItemAty.setImageResource(R.drawable.broadcast_loding_imag);
        ivOndemandCourseItemAty.setOnClickListener(this);
        telephonyStatusHelper = new TelephonyStatusHelper(onTelephonyStatusChangeListener);
        telephonyStatusHelper.registerBroadcast(getContext());
    }

    /**
     * Applies a freshly loaded course: closes any open coin dialog, loads the cover, shows or
     * hides the notice bar, refills the album list, refreshes download states and the bottom bar,
     * and restores the playing highlight.
     */
    @Override
    public void updateUI(OndemandEntity info) {

        if (coinDialog != null && coinDialog.isShowing()) {
            coinDialog.dismiss();
        }

        mInfo = info;
        AppGlideUtils.disPlay(ivOndemandCourseItemAty, mInfo.getImage());

        if (mInfo.getWeChatNotice() != null) {
            llTop2.setVisibility(View.VISIBLE);
            OndemandEntity.WeChatNotice weChatNotice = mInfo.getWeChatNotice();
            Utils.Companion.load(topImage2, weChatNotice.getImage());
            topText2.setText(weChatNotice.getText());
            llTop2.setOnClickListener(view -> PageIndexUtils.startNextActivity(OndemandCourseFragment.this.getActivity(), weChatNotice.getProduct_type(), "", weChatNotice.getUrl()));
        } else {
            llTop2.setVisibility(View.GONE);
            topLine1.setVisibility(View.GONE);
        }

        // An empty or missing album list leaves the previous list and adapter contents untouched.
        if (mInfo.getAlbum_info() != null && mInfo.getAlbum_info().size() > 0) {
            albumInfoEntityList.clear();
            albumInfoEntityList.addAll(mInfo.getAlbum_info());
            ondemandAdapter.notifyDataSetChanged();
            //更新下载状态
            AppExecutors.Companion.getInstance().diskIO().execute(() -> {
                List<OndemandEntity.AlbumInfoEntity.ListEntity> list = getList("class");
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        OndemandEntity.AlbumInfoEntity.ListEntity listEntity = list.get(i);
                        OndemandData ondemandData = ondemandDataDao.get(listEntity.getCache_signWhat());
                        //数据库有数据
                        if (ondemandData != null) {
                            if (ondemandData.getDownloadStatus().equals("0")) {
                                listEntity.setDownloadStatus("1");
                            } else if (ondemandData.getDownloadStatus().equals("1")) {
                                listEntity.setDownloadStatus("0");
                            } else if (ondemandData.getDownloadStatus().equals("2")) { //完成
                                listEntity.setDownloadStatus("2");
                            }
                        }
                    }

                    // The adapter may only be notified on the main thread, hence the hop back
                    // after the disk work.
                    AppExecutors.Companion.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            ondemandAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }

        setupBottomView(mInfo);

        // The album list was just rebuilt, so if a lesson is still playing its highlight is set
        // again; the try block keeps a player in a bad state from breaking the refresh.
        if (videoPos != -1) {
            try {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    ondemandAdapter.setSelectItem(getList("class"), videoPos);
                    ondemandAdapter.notifyItemChanged(getIndex("class"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * "buy" shows the price layout with the buy button; any other value shows the study button
     * with its server text.
     */
    private void setupBottomView(OndemandEntity info) {
        if (!TextUtils.isEmpty(info.getAudition_audio())) {
            rlListening.setVisibility(View.VISIBLE);
        } else {
            rlListening.setVisibility(View.GONE);
        }

        btn = info.getBtn();

        if ("buy".equals(btn)) {
            ll_learn.setVisibility(View.GONE);
            llReport.setVisibility(View.VISIBLE);
            callPhone.setText(info.getBtn_text());
            moneyRed.setText(info.getPrice1());
            if (!TextUtils.isEmpty(info.getPrice2())) {
                moneyBlack.setVisibility(View.VISIBLE);
                moneyBlack.setText(info.getPrice2());
                // The second price, when present, is shown struck through next to the first.
                moneyBlack.setPaintFlags(moneyBlack.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                moneyBlack.setVisibility(View.GONE);
            }
        } else {
            llReport.setVisibility(View.GONE);
            ll_learn.setVisibility(View.VISIBLE);
            bindLearn.setText(info.getBtn_text());

            // Closed courses get a different background on the study button, but clicks still
            // reach classItemClick.
            if ("stopsignup".equals(btn) ||
                    "end".equals(btn)) {
                bindLearn.setBackgroundResource(R.drawable.livedetail_end);
            } else {
                bindLearn.setBackgroundResource(R.drawable.livedetailtab);
            }
        }
    }

    /**
     * Hides the page content and shows a new progress HUD while loading, and reveals the page and
     * dismisses that HUD when loading ends; any coin dialog is closed first in both cases.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {

        if (coinDialog != null && coinDialog.isShowing()) {
            coinDialog.dismiss();
        }

        if (isLoading) {
            frame_root.setVisibility(View.INVISIBLE);
            progress = KProgressHUD.create(getContext())
                    .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                    .setLabel("加载中...")
                    .setDetailsLabel(null);
            progress.show();
        } else {
            frame_root.setVisibility(View.VISIBLE);
            if (progress.isShowing()) {
                progress.dismiss();
            }
        }
    }

    /**
     * Pauses both players when the host activity pauses; nothing here resumes them.
     */
    @Override
    public void onActivityPause() {
        mediaPlayerPause();
        genseePlayBack.pausePlay();
    }

    /**
     * Finishes the session before leaving: stamps exit time and position, stops the timer so it
     * cannot touch winfo afterwards, writes the log line, then releases both players.
     */
    @Override
    public void onActivityBackPressed() {
        if (isDirty && mPlayer != null) {
            winfo.tExit = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            // Exit position is whole seconds plus one, e.g. 59500 ms gives 59 + 1 = 60.
            winfo.exitpos = (int) (mPlayer.getCurrentPosition() / 1000 + 1);
            if (timer != null) {
                timer.cancel();
            }

            saveWatchLog(winfo);
        }

        mediaPlayerRelease();
        genseePlayBack.release();
    }

    /**
     * Undoes what setupView and registerConnectivityReceiver registered; connReceiver is
     * unregistered only when it was created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (connReceiver != null) {
            getActivity().unregisterReceiver(connReceiver);
        }
        if (telephonyStatusHelper != null) {
            telephonyStatusHelper.unregisterBroadcast(getActivity());
        }
    }

    /**
     * Nothing happens until the course has loaded, and an anonymous user is sent to login before
     * any button acts.
     */
    @Override
    public void onClick(View v) {
        if (mInfo == null) {
            return;
        }
        if (!UserModle.getInstance(getContext()).isLogin()) {
            startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.rl_ask:
                MeiQiaUtil.getInstance().jump2Conversation(CETApplication.mcontext);
                break;
            case R.id.rl_listening:
                if (TextUtils.isEmpty(mInfo.getAudition_audio())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LiveDetailFreeVideoActivity.class);
                intent.putExtra("videoPath", mInfo.getAudition_audio());
                startActivity(intent);
                break;
            // The indicator overlay and the buy button both open the purchase flow.
            case R.id.rl_ondemand_course_aty_indi:
            case R.id.callPhone:
                goBuy();
                break;
            case R.id.iv_ondemand_course_aty:
            case R.id.bindLearn: //学习
                // The cover image and the study button both start the album at its first lesson.
                classItemClick(0);
                break;
            case R.id.llTop1:
                // Passing the label currently shown advances the speed by one step per tap.
                onSpeedListener(topText1.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * A coin-paid course shows the coin dialog instead; otherwise the buy link is opened only when
     * buy_info carries a URL, and an exception from opening it shows a toast.
     */
    private void goBuy() {
        if (coinDialog()) {
            return;
        }
        try {
            if (mInfo.getBuy_info() != null &&
                    !TextUtils.isEmpty(mInfo.getBuy_info().getUrl())) {
                PageIndexUtils.startNextActivity(getContext(), mInfo.getBuy_info().getProduct_type(),
                        null, mInfo.getBuy_info().getUrl());
            }
        } catch (Exception e) {
            ToastUtils.show("请联系客服购买~");
            e.printStackTrace();
        }
    }

    /**
     * Routes adapter clicks by group type; the lesson and download paths both first divert to the
     * coin dialog or the purchase page before acting.
     */
    @Override
    public void ondemandItemClick(ViewHolder holder, RecyclerView parent, OndemandEntity.AlbumInfoEntity info, String type, int pos) {

        if (getList("class") == null) {
            return;
        }

        if (!UserModle.getInstance(getContext()).isLogin()) {
            startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
            return;
        }

        switch (type) {
            case "class":  // 点播播放
                if (coinDialog()) {
                    return;
                }

                if (!TextUtils.isEmpty(mInfo.getBtn()) && mInfo.getBtn().equals("buy")) {
                    goBuy();
                    return;
                }

                // Tapping the lesson that is already selected toggles play and pause instead of
                // reloading it.
                if (videoPos == pos) { //点击切换播放暂停
                    switch (sourceType) {
                        case SOURCE_TYPE_CC: //CC
                            if (mPlayer == null) {
                                return;
                            }

                            if (mPlayer.isPlaying()) {
                                mediaPlayerPause();
                            } else {
                                ivOndemandCourseItemAty.setVisibility(View.GONE);
                                mediaPlayerStart();
                            }
                            break;
                        case SOURCE_TYPE_GENSEE: //GENSEE
                            if (genseePlayBack.isPlaying()) {
                                genseePlayBack.pausePlay();
                            } else if (genseePlayBack.isGenseePause()) {
                                genseePlayBack.resume();
                            } else {
                                // The Gensee player is neither playing nor paused, so the lesson
                                // is loaded again from the start.
                                classItemClick(pos);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    classItemClick(pos);
                }

                break;
            case "recommend":  //点击了推荐内容
                recommendItemClick(pos);
                break;
            case "download":
                if (coinDialog()) {
                    return;
                }

                if (!TextUtils.isEmpty(mInfo.getBtn()) && mInfo.getBtn().equals("buy")) {
                    goBuy();
                    return;
                }

                doClick(pos);
                break;
            default:
                break;
        }
    }

    /**
     * Only a paid ("learn") course downloads; the clicked index is stored in curClickPos because
     * downloadOndemand and the permission callback read it from there.
     */
    private void doClick(final int pos) {
        String yet_pay = mInfo.getBtn();
        //登陆
        if (UserModle.getInstance(getContext()).isLogin()) { //登陆
            if (!TextUtils.isEmpty(mInfo.getBtn())) {
                if ("learn".equals(yet_pay)) {  //已经支付
                    //下载课程
                    curClickPos = pos;
                    downloadOndemand();
                } else if ("buy".equals(yet_pay)) { //未支付
                    goBuy();
                } else if ("receive".equals(yet_pay)) { //领取
                    ToastUtils.show("请先领取或购买课程");
                }
            }
        } else {
            startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
        }
    }

    /**
     * Pauses the current playback and opens the recommended item's page; a bad index is caught and
     * only logged.
     */
    private void recommendItemClick(int pos) {
        try {
            pause();
            List<OndemandEntity.AlbumInfoEntity.ListEntity> list = getList("recommend");

            PageIndexUtils.startNextActivity(getContext(), list.get(pos).getProduct_type(),
                    null, list.get(pos).getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Central entry for playing lesson pos: checks there is a lesson list, login and coin payment,
     * picks the player type, stamps the exit of the current session, and for a paid course hands
     * over to prepareForVideo.
     */
    private void classItemClick(int pos) {
        if (getList("class") == null || getList("class").size() <= 0) {
            return;
        }

        if (!usermodle.isLogin()) {
            startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
            return;
        }

        if (coinDialog()) {
            return;
        }

        // Any other source string keeps sourceType from the previous lesson.
        if ("cchttp".equals(getList("class").get(pos).getSourceType())) {  //CC
            sourceType = SOURCE_TYPE_CC;
        } else if ("gennsee".equals(getList("class").get(pos).getSourceType())) { //gensee
            sourceType = SOURCE_TYPE_GENSEE;
        }

        // Exit time and position are stamped here, while the old player still exists, because
        // prepareForVideo releases it before writing the log; with no player the position falls
        // back to 1.
        if (isDirty) {
            winfo.tExit = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            winfo.exitpos = mPlayer != null ? (int) (mPlayer.getCurrentPosition() / 1000 + 1) : 1;
        }

        // Unpaid courses stop here without playing anything.
        if ("learn".equals(mInfo.getBtn())) {  //已经支付
            if (svOndemandCourseAty == null) {
                svOndemandCourseAty = baseInflate.findViewById(R.id.sv_ondemand_course_aty);
            }
            svOndemandCourseAty.setVisibility(View.GONE);
            genseePlayBack.setVisibility(View.GONE);
            videoTitle = getList("class").get(pos).getTitle();
            videoUrl = getList("class").get(pos).getUrl();
            videoId = getList("class").get(pos).getV_id();
            videoPos = pos;
            LogUtil.e("videoUrl:" + videoUrl);

            prepareForVideo(videoUrl, videoTitle, videoPos, true);
        }
    }

    /**
     * Index of the selected lesson in the "class" group, or -1 when none is selected.
     */
    private int videoPos = -1;

    /**
     * Tears down any current playback, checks the network, saves the previous session, starts a
     * fresh WatchInfo and opens lesson pos in the matching player. showDialog false skips the
     * cellular prompt and is used once the user has accepted it.
     */
    private void prepareForVideo(String url, String title, int pos, boolean showDialog) {
        // -1 means nothing was selected, so playback starts at the first lesson.
        if (pos == -1) {
            videoPos = 0;
            pos = 0;
        }

        if (getList("class").isEmpty()) {
            return;
        }

        // Release comes first so the old timer and players stop before the new session starts;
        // mediaPlayerRelease still reads the previous winfo.videoid to store its resume point.
        timerRelease();
        mediaPlayerRelease();
        genseePlayBack.release();

        //检查网络是否已连接
        boolean connected = NetworkUtils.isNetworkConnected(getContext());
        if (!connected) {
            videoPos = -1;
            ToastUtils.show("请检查网络");
            return;
        }

        //检查网络类型
        if (showDialog && !Utils.Companion.isWifiConnect(getContext())) {
            showConnDialog(1);
            return;
        }

        // Writes the previous session with the exit stamps set in classItemClick before winfo is
        // replaced.
        if (isDirty) {
            saveWatchLog(winfo);
        }

        isDirty = true;
        canCountDuration = true;

        // The WatchInfo fields are static, so this instance shares them with every other; each
        // field is reset explicitly below.
        winfo = new WatchInfo();
        winfo.uid = UserModle.getInstance(getContext()).getUserid();
        winfo.videoid = videoId;
        winfo.vgroupid = getList("class").get(0).getAlbum_id();
        winfo.tEnter = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        winfo.duration = 0;
        // Clears all 100 segment flags for the new lesson.
        for (int i = 0; i < 100; i++) {
            winfo.winfo[i] = 0;
        }

        // Each new lesson starts at normal speed because the new player does not inherit the
        // previous speed.
        if (topText1 != null) {
            currentSpeed = "1.0倍速";
            topImage1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.bs1));
            topText1.setText(currentSpeed);
        }

        rlOndemandCourseAtyIndi.setVisibility(View.GONE);
        ivOndemandCourseItemAty.setVisibility(View.GONE);
        pbOndemandCourseAty.setVisibility(View.VISIBLE);

        ondemandAdapter.setSelectItem(getList("class"), videoPos);
        ondemandAdapter.notifyItemChanged(getIndex("class"));

        mController.setAnchorView(flOndemandCourseAty);
        mController.setMediaPlayer(this);
        mController.showSpeedButton();
        mController.setOnSpeedListener(this);

        switch (sourceType) {
            case SOURCE_TYPE_CC:
                svOndemandCourseAty.setVisibility(View.VISIBLE);
                genseePlayBack.setVisibility(View.GONE);
                initSourceCC(url, pos);
                break;
            case SOURCE_TYPE_GENSEE:
                svOndemandCourseAty.setVisibility(View.INVISIBLE);
                genseePlayBack.setVisibility(View.VISIBLE);
                genseePlayBack.initBackPlayer(getList("class").get(pos).getGenseeParam());
                break;
        }

        //每秒统计观看时长和观看过的片段
        timer = new Timer();
        // Every second while counting is enabled and the CC player is prepared and playing, adds
        // one to duration and flags the segment at the current position.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (canCountDuration && (mPlayer != null && isMediaPlayerPrepared && mPlayer.isPlaying())) {
                    winfo.duration++;
                    // Index is 99 minus the segment number, so flags fill from the end: with
                    // slipTime 6000 ms, position 0 marks index 99, 594000 ms marks index 0, and
                    // 600000 ms gives -1 and is skipped.
                    if (slipTime != 0 && (99 - mPlayer.getCurrentPosition() / slipTime) > -1) {
                        winfo.winfo[(int) (99 - mPlayer.getCurrentPosition() / slipTime)] = 1;
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Builds a new player with this fragment as info, prepared, completion and error listener,
     * then chooses a finished local file or the network URL and prepares asynchronously; an empty
     * URL leaves the player unbuilt.
     */
    private void initSourceCC(String videoUrl, int pos) {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        mPlayer = new IjkMediaPlayer();
        mPlayer.setOnInfoListener(this);
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        // If the surface does not exist yet, surfaceChanged attaches the display later.
        if (isSurfaceHolderPrepared) {
            mPlayer.setDisplay(holder);
        }
        // The download row is read on the disk thread, and the data source is set back on the main
        // thread.
        AppExecutors.Companion.getInstance().diskIO().execute(() -> {
            OndemandEntity.AlbumInfoEntity.ListEntity listEntity = getList("class").get(pos);
            OndemandData ondemandData = ondemandDataDao.get(listEntity.getCache_signWhat());

            AppExecutors.Companion.getInstance().mainThread().execute(() -> {
                try {
                    // A finished download is played from disk only if its file still exists;
                    // otherwise the stream URL is used and the lesson must carry a vid_id.
                    if (ondemandData != null && ondemandData.getDownloadStatus().equals("2")
                            && new File(ondemandData.getFilePath()).exists()) { //完成
                        mPlayer.setDataSource(ondemandData.getFilePath());
                    } else {
                        if (TextUtils.isEmpty(getList("class").get(pos).getVid_id())) {
                            ToastUtils.show("参数错误赶紧给我们反馈吧");
                            return;
                        }
                        mPlayer.setDataSource(videoUrl);
                    }
                    // Preparation completes in onPrepared, which starts playback; failures land in
                    // onError.
                    mPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
    }

    /**
     * Created only by registerConnectivityReceiver; null until then, which onDestroyView checks.
     */
    private BroadcastReceiver connReceiver;
    /**
     * The coin-payment dialog built by showDialog; kept so updateUI, onLoadingChanged and
     * getInfoConsume can close it.
     */
    private Dialog coinDialog;

    /**
     * Returns the lesson list of the first group whose type matches and whose list is non-empty;
     * it never returns null but a new empty list when there is no match, the type is empty or a
     * group throws.
     */
    private List<OndemandEntity.AlbumInfoEntity.ListEntity> getList(String type) {
        if (TextUtils.isEmpty(type)) {
            return new ArrayList<>();
        }
        try {
            if (albumInfoEntityList.size() > 0) {
                for (int i = 0; i < albumInfoEntityList.size(); i++) { //获取列表缓存
                    if (albumInfoEntityList.get(i).getType().equals(type) && albumInfoEntityList.get(i).getList().size() > 0) {
                        return albumInfoEntityList.get(i).getList();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Adapter position of the group getList would return, or 0 when none matches; used for
     * notifyItemChanged after changing the selection.
     */
    private int getIndex(String type) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        try {
            if (albumInfoEntityList.size() > 0) {
                for (int i = 0; i < albumInfoEntityList.size(); i++) { //获取列表缓存
                    if (albumInfoEntityList.get(i).getType().equals(type) && albumInfoEntityList.get(i).getList().size() > 0) {
                        return i;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Marks the surface usable; the display is attached in surfaceChanged, which follows creation.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isSurfaceHolderPrepared = true;
    }

    /**
     * Attaches the display to the current player and tries to start it; mediaPlayerStart only
     * starts once the player is prepared too.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        isSurfaceHolderPrepared = true;
        if (mPlayer != null) {
            mPlayer.setDisplay(this.holder);
        }
        mediaPlayerStart();
    }

    /**
     * After this the player must not be given the old surface again until a new one is created.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isSurfaceHolderPrepared = false;
    }

    /**
     * Touches on the controller overlay go to the same gesture handler as the video frame.
     */
    @Override
    public void MPCTouchEvent(View v, MotionEvent event) {
        mVideoTouchListener.onTouch(v, event);
    }

    @Override
    public void MPCBack() {
        getActivity().onBackPressed();
    }

    /**
     * Shares the course through OnekeyShare, taking the link from share_content.
     */
    @Override
    public void MPCShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(false);
        oks.setTitle(mInfo.getCacheTitle());
        String share_content = mInfo.getShare_content();
        oks.setText(share_content);
        int urlStart = share_content.indexOf("http");
        String subStr = urlStart >= 0 ? share_content.substring(urlStart, share_content.length() - 1) : "";
        oks.setUrl(subStr);
        oks.setTitleUrl(subStr);
        oks.setImageUrl(mInfo.getImage());
        oks.setSite("示例课堂");
        oks.setSiteUrl(subStr);
        oks.show(getContext());
    }

    /**
     * Controller play button: resumes the active player, re-enables duration counting for CC, and
     * highlights the current lesson.
     */
    @Override
    public void start() {
        switch (sourceType) {
            case SOURCE_TYPE_CC:
                if (mPlayer != null) {
                    mPlayer.start();
                }
                canCountDuration = true;
                break;
            case SOURCE_TYPE_GENSEE:
                if (genseePlayBack != null) {
                    genseePlayBack.resume();
                }
                break;
        }

        if (ondemandAdapter != null) {
            ondemandAdapter.setSelectItem(getList("class"), videoPos);
            ondemandAdapter.notifyItemChanged(getIndex("class"));
        }
    }

    /**
     * Controller pause button: pauses the active player, stops duration counting for CC, and
     * clears the lesson highlight.
     */
    @Override
    public void pause() {
        switch (sourceType) {
            case SOURCE_TYPE_CC:
                if (mPlayer != null) {
                    mPlayer.pause();
                }
                canCountDuration = false;
                break;
            case SOURCE_TYPE_GENSEE:
                if (genseePlayBack != null) {
                    genseePlayBack.pausePlay();
                }
                break;
        }

        if (ondemandAdapter != null) {
            ondemandAdapter.setSelectItem(getList("class"), -1);
            ondemandAdapter.notifyItemChanged(getIndex("class"));
        }
    }

    /**
     * Duration in the player's units for the active source, 0 when there is no player or no source
     * chosen.
     */
    @Override
    public int getDuration() {
        switch (sourceType) {
            case SOURCE_TYPE_CC:
                return mPlayer != null ? (int) mPlayer.getDuration() : 0;
            case SOURCE_TYPE_GENSEE:
                return genseePlayBack != null ? genseePlayBack.getGenseeDuration() : 0;
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        switch (sourceType) {
            case SOURCE_TYPE_CC:
                return mPlayer != null ? (int) mPlayer.getCurrentPosition() : 0;
            case SOURCE_TYPE_GENSEE:
                return genseePlayBack != null ? genseePlayBack.getGenseeCurrentPosition() : 0;
        }
        return 0;
    }

    /**
     * CC seeks and returns; Gensee breaks out of the switch to reach genseeSeekTo below; any other
     * source ignores the seek.
     */
    @Override
    public void seekTo(int i) {
        switch (sourceType) {
            case SOURCE_TYPE_CC:
                if (mPlayer != null) {
                    mPlayer.seekTo(i);
                }
                return;
            case SOURCE_TYPE_GENSEE:
                break;
            default:
                return;
        }
        if (genseePlayBack != null) {
            genseePlayBack.genseeSeekTo(i);
        }
    }

    @Override
    public boolean isPlaying() {
        switch (sourceType) {
            case SOURCE_TYPE_CC:
                return mPlayer != null && mPlayer.isPlaying();
            case SOURCE_TYPE_GENSEE:
                return genseePlayBack != null && genseePlayBack.isPlaying();
        }
        return false;
    }

    /**
     * Buffer progress is not reported to the controller.
     */
    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    /**
     * Fullscreen is inferred from the current orientation being landscape.
     */
    @Override
    public boolean isFullScreen() {
        try {
            return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Requests the opposite sensor orientation; the resize itself happens in
     * onConfigurationChanged.
     */
    @Override
    public void toggleFullScreen() {
        try {
            if (!isFullScreen()) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Screen size captured in setupView and the swipe threshold in pixels; the gesture maths and
     * the landscape resize all use these.
     */
    private int width, height, threshold;

    /**
     * Landscape hides the status bar, stretches the frame to the screen and hides the bottom bar;
     * portrait restores the 16:9 frame and the bar.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewGroup.LayoutParams params = flOndemandCourseAty.getLayoutParams();
            // The size captured at setup is used with width and height swapped for landscape.
            params.height = width;
            params.width = height;
            flOndemandCourseAty.setLayoutParams(params);
            ll_bottom.setVisibility(View.INVISIBLE);
        } else {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewGroup.LayoutParams params = flOndemandCourseAty.getLayoutParams();
            params.height = docHeight;
            params.width = width;
            flOndemandCourseAty.setLayoutParams(params);
            ll_bottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Advances the speed one step from the given label: 1.0 to 1.25 to 1.5 to 1.75 to 2.0 and back
     * to 1.0; an unknown label leaves the speed unchanged, and the label and icon are updated in
     * both the top bar and the controller.
     */
    @Override
    public void onSpeedListener(String speed) {
        switch (speed) {
            case "1.0倍速":
                playSpeed = 1.25f;
                currentSpeed = "1.25倍速";
                topImage1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.bs125));
                break;
            case "1.25倍速":
                playSpeed = 1.5f;
                currentSpeed = "1.5倍速";
                topImage1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.bs15));
                break;
            case "1.5倍速":
                playSpeed = 1.75f;
                currentSpeed = "1.75倍速";
                topImage1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.bs175));
                break;
            case "1.75倍速":
                playSpeed = 2.0f;
                currentSpeed = "2.0倍速";
                topImage1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.bs2));
                break;
            case "2.0倍速":
                playSpeed = 1.0f;
                currentSpeed = "1.0倍速";
                topImage1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.bs1));
                break;
            default:
                break;
        }
        if (topText1 != null) {
            topText1.setText(currentSpeed);
        }

        if (mController != null) {
            mController.setTvSpeed(currentSpeed);
        }

        if (mPlayer != null) {
            mPlayer.setSpeed(playSpeed);
        }

        if (genseePlayBack != null) {
            genseePlayBack.setSpeed(speed);
        }
    }

    /**
     * CC lesson finished: stops the timer and player, passes position 0 for this video to
     * PlayDbUtil after the release stored the current one, then either shows the buy overlay for
     * unpaid courses or advances through the album.
     */
    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        timerRelease();
        mediaPlayerRelease();
        if (winfo != null) {
            PlayDbUtil.updateOrCreateDB(winfo.videoid, 0);
        }

        // Unpaid courses end on the indicator overlay, and the session is dropped without a log
        // line.
        if (!"learn".equals(mInfo.getBtn())) { //播放完
            svOndemandCourseAty.setVisibility(View.GONE);
            ivOndemandCourseItemAty.setVisibility(View.GONE);
            pbOndemandCourseAty.setVisibility(View.GONE);
            rlOndemandCourseAtyIndi.setVisibility(View.VISIBLE);

            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvOndemandCourseAtyIndiAbove.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The overlay text sits lower in landscape: 140 dp versus 70 dp in portrait.
                layoutParams.topMargin = DPU.dp2px(getContext(), 140);
            } else {
                layoutParams.topMargin = DPU.dp2px(getContext(), 70);

            }

            tvOndemandCourseAtyIndiAbove.setLayoutParams(layoutParams);
            isDirty = false;
        } else { //学习中
            if (isDirty) {
                winfo.tExit = Long.valueOf(System.currentTimeMillis() / 1000).toString();
                winfo.exitpos = mPlayer == null ? 0 : (int) (mPlayer.getCurrentPosition() / 1000 + 1);
            }
            if (getList("class") == null) {
                return;
            }
            // After the last lesson the log is written here; otherwise classItemClick and
            // prepareForVideo write it when the next lesson starts.
            if (videoPos == getList("class").size() - 1) {
                svOndemandCourseAty.setVisibility(View.GONE);
                pbOndemandCourseAty.setVisibility(View.GONE);
                ivOndemandCourseItemAty.setVisibility(View.VISIBLE);
                rlOndemandCourseAtyIndi.setVisibility(View.GONE);

                ondemandAdapter.setSelectItem(getList("class"), -1);
                ondemandAdapter.notifyItemChanged(getIndex("class"));

                saveWatchLog(winfo);
                isDirty = false;
                videoPos = -1;
            } else {  //自动续播下一个视频
                classItemClick(videoPos + 1);
            }
        }
        flOndemandCourseAty.setOnTouchListener(null);
    }

    /**
     * Error code 100 releases the player and reloads the same lesson with the network prompt
     * enabled; other codes only log. Returning true marks the error as handled.
     */
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, final int what, final int extra) {
        LogUtil.e("点播 ---> onError() ---> Error : " + what + "," + extra);
        isMediaPlayerPrepared = false;
        if (what == 100) {
            mediaPlayerRelease();
            prepareForVideo(videoUrl, videoTitle, videoPos, true);
        }
        return true;
    }

    /**
     * Buffering stops the watch-time counter and shows the spinner until buffering ends; returning
     * false leaves the info unhandled.
     */
    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
        if (pbOndemandCourseAty == null) {
            pbOndemandCourseAty = baseInflate.findViewById(R.id.pb_ondemand_course_aty);
        }
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            canCountDuration = false;
            pbOndemandCourseAty.setVisibility(View.VISIBLE);
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            canCountDuration = true;
            pbOndemandCourseAty.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Reveals the video, enables gestures, resumes from the saved position via PlayDbUtil and
     * starts playback.
     */
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        try {
            svOndemandCourseAty.setVisibility(View.VISIBLE);
            pbOndemandCourseAty.setVisibility(View.GONE);
            ivOndemandCourseItemAty.setVisibility(View.GONE);

            flOndemandCourseAty.setOnTouchListener(mVideoTouchListener);

            isMediaPlayerPrepared = true;

            PlayDbUtil.seekToLastPosition(iMediaPlayer, winfo);
            iMediaPlayer.start();

            // Segment length for the 100 watch flags, e.g. a 600000 ms lesson gives 6000 ms
            // segments; a lesson under 100 ms gives 0, and the timer then marks nothing.
            slipTime = (int) (iMediaPlayer.getDuration() / 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AudioManager mAudioManager;
    /**
     * Position of the last processed move event, so each move step is measured from there, not
     * from the down point.
     */
    private float mLastMotionX;
    private float mLastMotionY;
    /**
     * Down point, compared on ACTION_UP to tell a tap from a swipe.
     */
    private int startX, startY;

    /**
     * Static, so the current session record is shared by every instance of this fragment.
     */
    private static WatchInfo winfo;
    /**
     * Session record for saveWatchLog; every field is static, so all instances share one set of
     * values.
     */
    public static class WatchInfo {
        public static int uid;
        public static String videoid;
        public static String vgroupid;
        public static String tEnter;
        public static String tExit;
        public static int duration;
        public static int exitpos;
        /**
         * One flag per hundredth of the lesson, set to 1 once that segment has been watched.
         */
        public static byte[] winfo = new byte[100];
    }

    /**
     * Segment length in ms set in onPrepared; starts at 1.
     */
    private int slipTime = 1;

    /**
     * Swipe handler for the video frame: vertical swipes on the right half change volume,
     * horizontal swipes seek, and taps show or hide the controller. It consumes every event.
     */
    private View.OnTouchListener mVideoTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastMotionX = x;
                    mLastMotionY = y;
                    startX = (int) x;
                    startY = (int) y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mLastMotionX;
                    float deltaY = y - mLastMotionY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    // 判断滑动的角度
                    boolean didVerticalSlide;
                    // A move counts only once one axis exceeds threshold; when both do, the larger
                    // axis wins, and smaller moves leave the last point unchanged so they add up
                    // until one axis passes it.
                    if (absDeltaX > threshold && absDeltaY > threshold) {
                        didVerticalSlide = absDeltaX < absDeltaY;
                    } else if (absDeltaX < threshold && absDeltaY > threshold) {
                        didVerticalSlide = true;
                    } else if (absDeltaX > threshold && absDeltaY < threshold) {
                        didVerticalSlide = false;
                    } else {
                        break;
                    }

                    if (didVerticalSlide) {  //垂直滑动时
                        // Vertical swipes on the left half do nothing.
                        if (x < width / 2) { //左边不做处理
                        } else { // 右边音量调节
                            if (deltaY > 0) {
                                volumeDown(absDeltaY);// 向下滑
                            } else if (deltaY < 0) {
                                volumeUp(absDeltaY); // 向上滑
                            }
                        }
                    } else { //水平滑动
                        if (deltaX > 0) { //向右快进
                            forward(absDeltaX);
                        } else if (deltaX < 0) {
                            backward(absDeltaX); // 向左快退
                        }
                    }

                    // The last point moves only after a step was applied, so the next step is
                    // measured from here.
                    mLastMotionX = x;
                    mLastMotionY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // More than threshold from the down point on either axis means it was a swipe,
                    // so the controller is not toggled.
                    if (Math.abs(x - startX) > threshold || Math.abs(y - startY) > threshold) {
                        isClick = false;
                    }
                    mLastMotionX = 0;
                    mLastMotionY = 0;
                    startX = 0;
                    if (isClick) {
                        if (mController.isShowing()) {
                            mController.hide();
                        } else {
                            mController.show(videoTitle);
                        }
                    }
                    isClick = true;
                    llIndicator.setVisibility(View.GONE);
                    break;
            }
            return true;
        }
    };
    /**
     * Overlay shown during a gesture with an icon and a text; ACTION_UP hides it again.
     */
    @BindView(R.id.iv_media_player_indicator)
    ImageView ivIndicator;
    @BindView(R.id.tv_media_player_indicator)
    TextView tvIndicator;
    @BindView(R.id.ll_media_player_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.tv_ondemand_course_aty_indi_above)
    TextView tvOndemandCourseAtyIndiAbove;
    @BindView(R.id.tv_ondemand_course_aty_indi_below)
    TextView tvOndemandCourseAtyIndiBelow;

    //调节音量
    private void volumeDown(float delatY) {
        // Lowers the music stream volume in proportion to the swipe and shows the result as a
        // percentage.
        int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); //最大音量
        int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Three screen heights of swipe cover the full range, e.g. 64 px on a 1920 px screen with
        // a maximum of 15 gives (int)(64 / 1920 * 15 * 3) = 1 step.
        int index = (int) (delatY / height * streamMaxVolume * 3);
        current = Math.max(current - index, 0);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        // Integer percentage, e.g. volume 7 of 15 shows 46%; 0 switches to the silent icon.
        int percentage = (current * 100) / streamMaxVolume;
        if (percentage == 0) {
            ivIndicator.setImageResource(R.drawable.vp_sound_silent);
        } else {
            ivIndicator.setImageResource(R.drawable.vp_sound);
        }
        tvIndicator.setText(percentage + "%");

        llIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Same as volumeDown, but raises the volume and caps it at the stream maximum.
     */
    private void volumeUp(float delatY) {
        int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); //最大音量
        int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int index = (int) (delatY / height * streamMaxVolume * 3);
        current = Math.min(current + index, streamMaxVolume);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        int percentage = (current * 100) / streamMaxVolume;
        if (percentage == 0) {
            ivIndicator.setImageResource(R.drawable.vp_sound_silent);
        } else {
            ivIndicator.setImageResource(R.drawable.vp_sound);
        }
        tvIndicator.setText(+percentage + "%");

        llIndicator.setVisibility(View.VISIBLE);
    }

    //调节亮度（此处亮度调节没用，已废弃）
    private void changeScreenLight(float deltaY) {
        // Adjusts this window's brightness by the swipe share of the screen height and shows the
        // result as a percentage.
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        float currentLight = attributes.screenBrightness;
        // A negative window brightness means none is set, so the system value out of 255 is read
        // as the start, after switching the system brightness mode to manual.
        if (currentLight < 0) {
            try {
                Settings.System.putInt(getContext().getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                int normalBrightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                currentLight = normalBrightness / 255.0f;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                currentLight = 0;
            }
        }
        // Clamped to 0..1, e.g. 0.5 plus a 192 px swipe on a 1920 px screen gives 0.6, shown as
        // 60%.
        attributes.screenBrightness = Math.min(1.0f, Math.max(currentLight + deltaY / height, 0.0f));
        getActivity().getWindow().setAttributes(attributes);
        ivIndicator.setImageResource(R.drawable.vp_light);
        tvIndicator.setText((int) (attributes.screenBrightness * 100) + "%");

        llIndicator.setVisibility(View.VISIBLE);
    }

    //屏幕变暗(此处亮度调节没用，已废弃)
    private void lightDown(float deltaY) {
        // Lowers LightnessController's 0..255 level by three screen heights per full range and
        // clamps at 0.
        int current = LightnessController.getLightness(getActivity());
        int index = (int) (deltaY / height * 255 * 3);
        int realLight = current - index;
        if (realLight < 0) {
            realLight = 0;
        }

        LightnessController.setLightness(getActivity(), realLight);

        ivIndicator.setImageResource(R.drawable.vp_light);
        // Shown percentage rounds up, e.g. 255 gives ceil(99.98) = 100% and 128 gives 51%.
        tvIndicator.setText((int) Math.ceil(realLight * 0.3921) + "%");

        llIndicator.setVisibility(View.VISIBLE);
    }

    //屏幕变亮(此处亮度调节没用，已废弃)
    private void lightUp(float deltaY) {
        // Same as lightDown, but raises the level and caps it at 255.
        int current = LightnessController.getLightness(getActivity());
        int index = (int) (deltaY / height * 255 * 3);
        int realLight = current + index;
        if (realLight > 255) {
            realLight = 255;
        }

        LightnessController.setLightness(getActivity(), realLight);

        ivIndicator.setImageResource(R.drawable.vp_light);
        tvIndicator.setText((int) Math.ceil(realLight * 0.3921) + "%");

        llIndicator.setVisibility(View.VISIBLE);
    }

    //快进
    private void forward(float deltaX) {
        // Seeks forward by a share of the duration proportional to the swipe, capped at the end of
        // the lesson.
        int currentPos = 1;
        int duration = 1;
        switch (sourceType) {
            case SOURCE_TYPE_CC:
                if (mPlayer == null) {
                    return;
                }
                currentPos = (int) mPlayer.getCurrentPosition();
                duration = (int) mPlayer.getDuration();
                break;
            case SOURCE_TYPE_GENSEE:
                currentPos = genseePlayBack.getTempCurrentPosition();
                duration = genseePlayBack.getGenseeDuration();
                break;
        }

        // A full screen width moves one eighth of the lesson, e.g. a 108 px swipe on a 1080 px
        // screen over 600000 ms gives 60000 / 8 = 7500 ms.
        int index = (int) (deltaX / width * duration);
        index /= 8;
        int seekPos = currentPos + index;
        if (seekPos > duration) {
            seekPos = duration; // 视频总时长
        }

        switch (sourceType) {
            case SOURCE_TYPE_CC:
                mPlayer.seekTo(seekPos);
                break;
            case SOURCE_TYPE_GENSEE:
                genseePlayBack.genseeSeekTo(seekPos);
                break;
        }

        ivIndicator.setImageResource(R.drawable.vp_fastward);
        // The indicator shows the position read before this step's seek over the total, with the
        // part before the slash coloured.
        String string = VideoControllerView.stringForTime(currentPos) + "/" + VideoControllerView.stringForTime(
                duration);
        int index2 = string.indexOf("/");
        SpannableStringBuilder spannable = new SpannableStringBuilder(string);
        spannable.setSpan(new ForegroundColorSpan(0xff5bc924), 0, index2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvIndicator.setText(spannable);

        llIndicator.setVisibility(View.VISIBLE);
    }

    //快退
    private void backward(float deltaX) {
        // Seeks backward in the same way as forward, clamped at 0.
        int currentPosition = 1;
        int duration = 1;
        switch (sourceType) {
            case SOURCE_TYPE_CC:
                if (mPlayer == null) {
                    return;
                }
                currentPosition = (int) mPlayer.getCurrentPosition();
                duration = (int) mPlayer.getDuration();
                break;
            case SOURCE_TYPE_GENSEE:
                currentPosition = genseePlayBack.getTempCurrentPosition();
                duration = genseePlayBack.getGenseeDuration();
                break;
        }

        int index = (int) (deltaX / width * duration);
        index /= 8;
        int seekPos = currentPosition - index;
        if (seekPos < 0) {
            seekPos = 0;
        }

        switch (sourceType) {
            case SOURCE_TYPE_CC:
                mPlayer.seekTo(seekPos);
                break;
            case SOURCE_TYPE_GENSEE:
                genseePlayBack.genseeSeekTo(seekPos);
                break;
        }

        ivIndicator.setImageResource(R.drawable.vp_reward);
        String string = VideoControllerView.stringForTime(currentPosition) + "/" + VideoControllerView
                .stringForTime(duration);
        int index2 = string.indexOf("/");
        SpannableStringBuilder spannable = new SpannableStringBuilder(string);
        spannable.setSpan(new ForegroundColorSpan(0xff5bc924), 0, index2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvIndicator.setText(spannable);

        llIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Appends one session line to VideoLog/watchlog in the app's external files directory.
     * Sessions with under 2 counted seconds or an exit position under 2 are skipped, and write
     * failures are only logged.
     */
    public static void saveWatchLog(WatchInfo winfo) {
        KLog.e("点播 ---> saveWatchLog()");
        if (winfo == null) {
            return;
        }
        //观看小于满足一定条件的无效
        if (winfo.duration < 2 || winfo.exitpos < 2) {
            return;
        }

        // A fixed default id is used unless the device supplies an OAID.
        String oaid = "IELTS190726";

        if (!TextUtils.isEmpty(MobileSecurityUtil.getInstance().getOaid())) {
            oaid = MobileSecurityUtil.getInstance().getOaid();
        }

        // Commas and pipes are stripped because they separate the fields in the log line.
        String model = Build.MODEL.replace(",", "").replace("|", "");

        String path = CETApplication.mcontext.getExternalFilesDir(null) + "/VideoLog";
        File destDir = new File(path);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        //每4个片段标记合成一位十六进制
        StringBuilder builder = new StringBuilder();
        // Packs each run of 4 segment flags into one hex digit, giving 25 digits, e.g. flags
        // 1,0,1,1 give 8 + 0 + 2 + 1 = 11, written as "b".
        for (int i = 0; i < 100; i += 4) {
            Integer it = winfo.winfo[i] * 8 + winfo.winfo[i + 1] * 4 + winfo.winfo[i + 2] * 2 + winfo.winfo[i + 3] * 1;
            builder.append(Integer.toHexString(it));
        }

        try {
            // Append mode keeps earlier lines; each record is
            // "oaid|uid,videoid,vgroupid,tEnter,tExit,duration,exitpos,flags,model" ending in a
            // semicolon.
            FileWriter writer = new FileWriter(path + "/watchlog", true);//追加模式，不销毁以前内容
            writer.write(oaid + "|" + winfo.uid + "," + winfo.videoid + "," + winfo.vgroupid + ","
                    + winfo.tEnter + "," + winfo.tExit + "," + winfo.duration + ","
                    + winfo.exitpos + "," + builder.toString() + "," + model + ";");
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels and drops the watch timer so a later prepareForVideo can schedule a new one.
     */
    private void timerRelease() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Starts CC playback only when the player, surface and preparation are all ready, but updates
     * the list highlight in every case.
     */
    private void mediaPlayerStart() {
        if (mPlayer != null && isSurfaceHolderPrepared && isMediaPlayerPrepared) {
            mPlayer.start();
            canCountDuration = true;
        }

        if (ondemandAdapter != null) {
            ondemandAdapter.setSelectItem(getList("class"), videoPos);
            ondemandAdapter.notifyItemChanged(getIndex("class"));
        }
    }

    /**
     * Pauses CC playback, stops counting and hides the controller, then clears the highlight;
     * errors from a player in a bad state are only logged.
     */
    private void mediaPlayerPause() {
        try {
            if (mPlayer != null) {
                mPlayer.pause();
                canCountDuration = false;
                mController.hide();
            }

            if (ondemandAdapter != null) {
                ondemandAdapter.setSelectItem(getList("class"), -1);
                ondemandAdapter.notifyItemChanged(getIndex("class"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the current position in seconds through PlayDbUtil when it is past 0, stops and
     * resets a playing player, releases it and clears the prepared flag; a null player does
     * nothing.
     */
    private void mediaPlayerRelease() {
        if (mPlayer != null) {
            //存储播放记录
            if (mPlayer.getCurrentPosition() > 0 && winfo != null) {
                PlayDbUtil.updateOrCreateDB(winfo.videoid, (int) mPlayer.getCurrentPosition() / 1000);
            }
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.reset();
            }
            mPlayer.release();
            mPlayer = null;
            isMediaPlayerPrepared = false;
        }
    }

    /*
     * 1：准备播放
     * 0：恢复播放
     */
    private void showConnDialog(final int type) {
        // Asks whether to use mobile data. type 1 reloads the lesson with the prompt skipped and
        // type 0 resumes the paused player; declining pauses both players and shows the cover
        // again.
        Utils.Companion.show(getContext(), "流量提醒", "你现在没有WiFi，是否使用流量观看？", (dialog, which) -> {
            final boolean isConnect = which;
            if (isConnect) {//点击使用流量观看
                if (type == 1) {
                    prepareForVideo(videoUrl, videoTitle, videoPos, false);
                } else if (type == 0) {
                    switch (sourceType) {
                        case 1:
                            if (mPlayer != null) {
                                mPlayer.start();
                                canCountDuration = true;
                            }
                            break;
                        case 2:
                            genseePlayBack.resume();
                            break;
                    }
                }
            } else {
                canCountDuration = false;
                mediaPlayerPause();
                genseePlayBack.pausePlay();
                pbOndemandCourseAty.setVisibility(View.GONE);
                ivOndemandCourseItemAty.setVisibility(View.VISIBLE);
                rlOndemandCourseAtyIndi.setVisibility(View.GONE);

                dialog.dismiss();
            }
        });
    }

    /**
     * Watches connectivity changes: no network pauses both players, WiFi resumes the active one,
     * and mobile data asks first through showConnDialog(0).
     */
    private void registerConnectivityReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!Utils.Companion.isNetworkAvailable(getActivity())) { //没有网络
                    mediaPlayerPause();
                    genseePlayBack.pausePlay();
                    ToastUtils.show("当前网络未连接");
                    return;
                } else if (Utils.Companion.isWifiConnect(getActivity())) {  // 有wifi
                    switch (sourceType) {
                        case 1:
                            if (mPlayer != null) {
                                mPlayer.start();
                                canCountDuration = true;
                            }
                            break;
                        case 2:
                            genseePlayBack.resume();
                            break;
                    }
                } else { //使用流量
                    showConnDialog(0);
                }

            }
        };

        getActivity().registerReceiver(connReceiver, intentFilter);
    }

    /**
     * Returns true after showing the coin dialog when the course is paid with coins; callers stop
     * their own action on true.
     */
    private boolean coinDialog() {//判断是学分兑换点击查看还是购买课程
        if (!TextUtils.isEmpty(mInfo.getPay_modal()) && mInfo.getPay_modal().equals("coin")) {
            showDialog();
            return true;
        }
        return false;
    }

    /**
     * Builds the coin dialog: title with the price, a hint based on the balance, a link for
     * earning more coins and a pay button.
     */
    private void showDialog() {
        if (mInfo == null || mInfo.getCoin_consume() == null) {
            ToastUtils.show("请您退出当前页面重试");
            return;
        }
        OndemandEntity.CoinConsumeEntity info = mInfo.getCoin_consume();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vr_dialog, null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView intro = view.findViewById(R.id.tv_intro);
        TextView getInfo = view.findViewById(R.id.tv_getinfo);
        TextView goBuy = view.findViewById(R.id.tv_gobuy);

        title.setText("支付" + info.getCoin() + "个金币");

        try {
            // A non-numeric price or balance falls back to showing the balance.
            if (Integer.parseInt(info.getCoin()) > Integer.parseInt(info.getMy_coin())) {
                intro.setText("金币不足，点击获取更多币");
            } else {
                intro.setText("当前金币" + info.getMy_coin() + "个");
            }
        } catch (Exception e) {
            intro.setText("当前金币" + info.getMy_coin() + "个");
            e.printStackTrace();
        }

        getInfo.setOnClickListener(view1 -> PageIndexUtils.startNextActivity(getContext(), info.getProduct_type(), "", info.getUrl()));

        // With too few coins the pay button only closes the dialog; otherwise, or when the numbers
        // do not parse, it posts the payment.
        goBuy.setOnClickListener(view12 -> {
            try {
                if (Integer.parseInt(info.getCoin()) > Integer.parseInt(info.getMy_coin())) {
                    if (coinDialog != null && coinDialog.isShowing()) {
                        coinDialog.dismiss();
                    }
                } else {
                    getInfoConsume(info.getConsume_url());
                }
            } catch (Exception e) {
                getInfoConsume(info.getConsume_url());
                e.printStackTrace();
            }
        });
        coinDialog = new Dialog(getContext(), R.style.simpleDialogStyle);
        coinDialog.setContentView(view);
        coinDialog.show();
    }

    /**
     * Posts the payment; response code "9999" reloads the course through the presenter, any other
     * code shows the server message "m" when present. The dialog is closed first in every case.
     */
    private void getInfoConsume(String buyUrl) {
        QNet.post(buyUrl, null, resp -> {
            LogUtil.e("getInfoConsume：" + resp);
            try {

                if (coinDialog != null && coinDialog.isShowing()) {
                    coinDialog.dismiss();
                }

                JSONObject jsonObject = new JSONObject(resp);
                if (jsonObject.optString("e").equals("9999")) {
                    ToastUtils.show("支付成功~");
                    mPresenter.subscribe();
                } else {
                    if (!TextUtils.isEmpty(jsonObject.optString("m"))) {
                        ToastUtils.show(jsonObject.optString("m"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Lesson index for downloadOndemand, kept in a field so the retry after the permission grant
     * reaches the same lesson.
     */
    private int curClickPos = 0;
    /**
     * Becomes 1 once the user accepts a download over mobile data and is not cleared, so later
     * downloads in this fragment skip the prompt.
     */
    private int notWifiDownload = 0;

    /**
     * Toggles the download of lesson curClickPos: no row starts a download, a downloading row is
     * cancelled and marked paused, a paused row restarts, and a finished one is played.
     */
    private void downloadOndemand() {
        if (!Utils.Companion.isNetworkAvailable(getContext())) {
            ToastUtils.show("当前网络未连接");
            return;
        }
        final List<OndemandEntity.AlbumInfoEntity.ListEntity> list = getList("class");
        if (list.isEmpty()) {
            return;
        }

        final OndemandEntity.AlbumInfoEntity.ListEntity entity = list.get(curClickPos);

        // Without storage permission the request goes out and onPermissionsGranted calls this
        // method again.
        String[] pers = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        boolean read = EasyPermissions.hasPermissions(getContext(), pers);

        if (!read) {
            EasyPermissions.requestPermissions(this, "下载需要存储权限", 9999, pers);
            return;
        }

        // DAO reads and writes stay on the disk thread, and adapter updates hop to the main
        // thread.
        AppExecutors.Companion.getInstance().diskIO().execute(() -> {
            final OndemandData ondemandData = ondemandDataDao.get(entity.getCache_signWhat());

            // No stored row: the row is saved as downloading and the download starts, after a
            // mobile-data prompt when needed.
            if (ondemandData == null) { //数据库中没有就入库并开始下载
                // The prompt runs on the main thread; accepting marks the list item downloading
                // and goes back to the disk thread to save the row and start the download.
                if (notWifiDownload == 0 && !Utils.Companion.isWifiConnect(getContext())) {
                    AppExecutors.Companion.getInstance().mainThread().execute(() -> Utils.Companion.show(getActivity(), "流量提醒", "你现在没有WiFi，是否使用流量下载？", (dialog, which) -> {
                        final boolean isConnect = which;
                        if (isConnect) {  //点击使用流量
                            notWifiDownload = 1;
                            list.get(curClickPos).setDownloadStatus("0");
                            ondemandAdapter.notifyDataSetChanged();
                            ToastUtils.show("视频已添加到\"我的缓存\"列表缓存啦");
                            AppExecutors.Companion.getInstance().diskIO().execute(() -> {
                                OndemandData ondemandC = new OndemandData(entity.getCache_signWhat(), mInfo.getCacheTitle(), entity.getCache_intro(), mInfo.getClient_image(), entity.getCache_time(), entity.getDownloadprogress(),
                                        "1", entity.getFilePath(), entity.getFilesize(), entity.getUrl(), "");
                                //入库
                                ondemandDataDao.insertCourse(ondemandC);
                                //开始下载
                                callServer(entity);
                            });
                        } else {
                            dialog.dismiss();
                        }
                    }));
                } else {
                    AppExecutors.Companion.getInstance().mainThread().execute(() -> {
                        list.get(curClickPos).setDownloadStatus("0");
                        ondemandAdapter.notifyDataSetChanged();
                        if (notWifiDownload == 0) {
                            notWifiDownload = 1;
                            ToastUtils.show("视频已添加到\"我的缓存\"列表缓存啦");
                        }
                    });
                    OndemandData ondemandC = new OndemandData(entity.getCache_signWhat(), mInfo.getCacheTitle(), entity.getCache_intro(), mInfo.getClient_image(), entity.getCache_time(), entity.getDownloadprogress(), "1", entity.getFilePath(), entity.getFilesize(), entity.getUrl(), "");
                    //入库
                    ondemandDataDao.insertCourse(ondemandC);
                    //开始下载
                    callServer(entity);
                }
            } else { //数据库有数据
                // Cancelling by the lesson's id requires cache_signWhat to be numeric, because the
                // same id keys the row and the download.
                if (ondemandData.getDownloadStatus().equals("1")) { //下载中
                    //暂停下载
                    CallServer.Companion.getInstance(getContext()).cancelBySign(Integer.parseInt(entity.getCache_signWhat()));
                    AppExecutors.Companion.getInstance().mainThread().execute(() -> {
                        list.get(curClickPos).setDownloadStatus("1");
                        ondemandAdapter.notifyDataSetChanged();
                    });
                    //更新数据库
                    ondemandData.setDownloadStatus("0");
                    ondemandDataDao.insertCourse(ondemandData);
                } else if (ondemandData.getDownloadStatus().equals("0")) { //暂停
                    if (notWifiDownload == 0 && !Utils.Companion.isWifiConnect(getContext())) {
                        AppExecutors.Companion.getInstance().mainThread().execute(() -> Utils.Companion.show(getActivity(), "流量提醒", "你现在没有WiFi，是否使用流量下载？", (dialog, which) -> {
                            final boolean isConnect = which;
                            if (isConnect) {  //点击使用流量
                                notWifiDownload = 1;
                                list.get(curClickPos).setDownloadStatus("0");
                                ondemandAdapter.notifyDataSetChanged();
                                AppExecutors.Companion.getInstance().diskIO().execute(() -> {
                                    OndemandData ondemandC = new OndemandData(entity.getCache_signWhat(), mInfo.getCacheTitle(), entity.getCache_intro(), mInfo.getClient_image(), entity.getCache_time(), entity.getDownloadprogress(),
                                            "1", entity.getFilePath(), entity.getFilesize(), entity.getUrl(), "");
                                    //入库
                                    ondemandDataDao.insertCourse(ondemandC);
                                    //开始下载
                                    callServer(entity);
                                });
                            } else {
                                dialog.dismiss();
                            }
                        }));
                    } else {
                        AppExecutors.Companion.getInstance().mainThread().execute(() -> {
                            list.get(curClickPos).setDownloadStatus("0");
                            ondemandAdapter.notifyDataSetChanged();
                        });
                        OndemandData ondemandC = new OndemandData(entity.getCache_signWhat(), mInfo.getCacheTitle(), entity.getCache_intro(), mInfo.getClient_image(), entity.getCache_time(), entity.getDownloadprogress(), "1", entity.getFilePath(), entity.getFilesize(), entity.getUrl(), "");
                        //入库
                        ondemandDataDao.insertCourse(ondemandC);
                        //开始下载
                        callServer(entity);
                    }
                } else { //完成
                    // An already finished lesson is played directly from its local file through
                    // classItemClick.
                    LogUtil.e("下载完成之后的操作 ====================================");
                    AppExecutors.Companion.getInstance().mainThread().execute(() -> {
                        list.get(curClickPos).setDownloadStatus("2");
                        ondemandAdapter.notifyDataSetChanged();
                        //直接打开
                        classItemClick(curClickPos);
                    });
                }
            }
        });
    }

    /**
     * Starts the CallServer download; progress and completion are stored on the row whose key
     * equals the download's what value.
     */
    private void callServer(final OndemandEntity.AlbumInfoEntity.ListEntity entity) {
        CallServer.Companion.getInstance(getContext()).download(entity, new SimpleDownloadListener() {
            @Override
            public void onProgress(final int what, final int progress, final long fileCount,
                                   final long speed) {
                LogUtil.e("downloadOndemand onProgress what:" + what + " progress:" + progress + " fileCount:" + fileCount + " speed:" + speed);
                AppExecutors.Companion.getInstance().diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only updates an existing row, so a download whose row was removed keeps
                        // no progress.
                        final OndemandData ondemandData = ondemandDataDao.get(String.valueOf(what));

                        if (ondemandData != null) {
                            // Speed is divided by 1024 twice and rounded half-up to two decimals,
                            // e.g. 1572864 becomes "1.50".
                            ondemandData.setSpeed(new BigDecimal(speed / 1024.00 / 1024.00).setScale(2,
                                    BigDecimal.ROUND_HALF_UP).toPlainString());
                            ondemandData.setDownloadProgress(String.valueOf(progress));
                            ondemandData.setDownloadStatus("1");
                            ondemandDataDao.insertCourse(ondemandData);
                        }
                    }
                });
            }

            @Override
            public void onFinish(final int what, final String filePath) {
                LogUtil.e("downloadOndemand onFinish what:" + what + " filePath:" + filePath);
                AppExecutors.Companion.getInstance().diskIO().execute(() -> {
                    OndemandData ondemandData = ondemandDataDao.get(String.valueOf(what));
                    if (ondemandData != null) {
                        ondemandData.setFilePath(filePath);
                        ondemandData.setDownloadStatus("2");
                        ondemandData.setSpeed("");
                        ondemandDataDao.insertCourse(ondemandData);
                    }

                    AppExecutors.Companion.getInstance().mainThread().execute(() -> setDownloadStatus(String.valueOf(what)));
                });
            }
        });
    }

    //下载完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDownloadStatus(String cache_signWhat) {
        // Also an EventBus subscriber on the main thread, so a String event equal to a lesson's
        // cache_signWhat marks that lesson finished from elsewhere in the app.
        try {
            List<OndemandEntity.AlbumInfoEntity.ListEntity> list = getList("class");

            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    OndemandEntity.AlbumInfoEntity.ListEntity listEntity = list.get(i);
                    if (listEntity.getCache_signWhat().equals(cache_signWhat)) {
                        LogUtil.e("setDownloadStatus 点播课程页面刷新");
                        listEntity.setDownloadStatus("2");
                        ondemandAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Forwards the result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 如果传的Activity，permission回调实现EasyPermissions.PermissionCallbacks; 如果传的Fragment，permission回调实现PermissionCallbacks
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Retries the download that asked for permission, using the index saved in curClickPos.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.e("onPermissionsGranted=====================================");
        //处理授权后的逻辑
        downloadOndemand();
    }

    /**
     * Lists the denied permissions one per line with the final newline removed.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtil.e("onPermissionsDenied=====================================");
        final StringBuffer sb = new StringBuffer();
        for (String str : perms) {
            sb.append(Utils.Companion.getPermissionsString(str));
            sb.append("\n");
        }
        // 去掉末尾的换行符
        sb.replace(sb.length() - 1, sb.length(), "");

        // When a permission is permanently denied, only the system settings can grant it, so a
        // dialog offers to open them.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ToastUtils.show("已拒绝" + sb + "并不再询问");
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("此功能需要" + sb + "，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build()
                    .show();
        }
    }
}
