/*
 * Plays one video, whose path or URL comes from the launching Intent, full screen in a SurfaceView
 * through MediaPlayer, with horizontal drags seeking and taps toggling a VideoControllerView
 * overlay. Playback needs both the surface and the player to be ready. The first surfaceChanged
 * calls prepareForVideo, onPrepared marks the player ready and starts it if the activity is at
 * least STARTED, and later surface changes only resume. onPause, onStop and ringing or off-hook
 * call states pause, and onDestroy releases the player and unregisters the telephony receiver. An
 * error rebuilds the player once, and completion closes the activity.
 */
package com.branovia.m.cet.module.module.ondemand.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.TelephonyStatusHelper;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.module.utils.DisplayCutoutUtil;
import com.branovia.m.cet.tutor.VideoControllerView;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class LiveDetailFreeVideoActivity extends AppCompatActivity implements SurfaceHolder.Callback, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, VideoControllerView.MediaPlayerControl {

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.sv_course)
    SurfaceView sv_course;
    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;
    @BindView(R.id.ll_media_player_indicator)
    LinearLayout ll_indicator;
    @BindView(R.id.iv_media_player_indicator)
    ImageView iv_indicator;
    @BindView(R.id.tv_media_player_indicator)
    TextView tv_indicator;


    /**
     * Replaced on every prepareForVideo call, which releases the old instance first; null after
     * mediaPlayerRelease or when the path is empty.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private VideoControllerView videoController;

    /**
     * From the "videoPath" extra; a value starting with "http" is handed to MediaPlayer as a URL,
     * anything else is opened as a local file.
     */
    private String videoPath;
    private String videoTitle;

    private AudioManager audioManager;

    /**
     * 是否第一次播放
     */
    private boolean isFirst = true;
    /**
     * surfaceHolder是否准备完毕
     */
    private boolean isSurfaceHolderPrepared;
    /**
     * mediaPlayer是否准备完毕
     */
    private boolean isMediaPlayerPrepared;
    /**
     * 出错后是否已重建过一次
     */
    private boolean isRetried;

    /**
     * 屏幕高度
     */
    private int height;
    /**
     * 屏幕宽度
     */
    private int width;

    /**
     * Previous touch point of the current gesture; each MOVE seeks by the distance since this
     * point, so seeks add up step by step instead of being measured from the start.
     */
    private float mLastMotionX;
    private float mLastMotionY;
    /**
     * Touch-down point, compared on ACTION_UP with the release point to tell a tap from a drag.
     */
    private int startX;
    private int startY;
    /**
     * Minimum move in pixels, set in init to 18dp rounded; at density 3 this is (int)(54 + 0.5) =
     * 54 px.
     */
    private int threshold;
    private boolean isClick = true;

    /**
     * 触摸事件监听
     */
    private View.OnTouchListener videoTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            switch (motionEvent.getAction()) {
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
                    boolean intercept = false;
                    // When both axes pass the threshold the larger one wins; vertical wins set
                    // intercept, and vertical drags are then ignored.
                    if (absDeltaX > threshold && absDeltaY > threshold) {
                        if (absDeltaX < absDeltaY) {
                            intercept = true;
                        } else {
                            intercept = false;
                        }
                    } else if (absDeltaX < threshold && absDeltaY > threshold) {
                        intercept = true;
                    } else if (absDeltaX > threshold && absDeltaY < threshold) {
                        intercept = false;
                    } else {
                        // Neither axis has passed the threshold yet, so the last point is not
                        // updated and small moves add up; with threshold 54, moves of 40 then 30
                        // px in x give 70 px from the kept point and seek on the second event.
                        return true;
                    }
                    // 只处理横向滑动（快进/快退），竖向滑动不做处理
                    if (!intercept) {
                        if (deltaX > 0) {
                            forward(absDeltaX);
                        } else if (deltaX < 0) {
                            backward(absDeltaX);
                        }
                    }
                    // Reset only after a move was classified, so the next seek uses only the new
                    // distance.
                    mLastMotionX = x;
                    mLastMotionY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // It counts as a tap only if the release point is within threshold of the down
                    // point on both axes.
                    if (Math.abs(x - startX) > threshold || Math.abs(y - startY) > threshold) {
                        isClick = false;
                    }
                    mLastMotionX = 0;
                    mLastMotionY = 0;
                    startX = 0;
                    if (isClick) {
                        if (videoController.isShowing()) {
                            videoController.hide();
                        } else {
                            videoController.show(videoTitle);
                        }
                    }
                    // Restored so the next gesture starts out as a tap.
                    isClick = true;
                    // Hides the seek indicator that forward and backward show during the drag.
                    ll_indicator.setVisibility(View.GONE);
                    break;

            }
            return true;
        }
    };

    private TelephonyStatusHelper telephonyStatusHelper;

    /**
     * Pauses when a call rings or is answered; onCallStateIdle does nothing, so playback does not
     * resume on its own after the call.
     */
    private TelephonyStatusHelper.onTelephonyStatusChangeListener onTelephonyStatusChangeListener = new TelephonyStatusHelper.onTelephonyStatusChangeListener() {
        @Override
        public void onCallStateRinging() {
            mediaPlayerPause();
        }

        @Override
        public void onCallStateOffHook() {
            mediaPlayerPause();
        }

        @Override
        public void onCallStateIdle() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayCutoutUtil.openFullScreenModel(this);
        setContentView(R.layout.live_detail_free_video_activity);
        ButterKnife.bind(this);
        this.telephonyStatusHelper = new TelephonyStatusHelper(this.onTelephonyStatusChangeListener);
        // The receiver registered here is unregistered in onDestroy.
        this.telephonyStatusHelper.registerBroadcast(this);
        // finish() does not stop onCreate, so init still runs when the path is empty.
        getDataFromLastActivity();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        this.audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // This first player gets no listeners; the first prepareForVideo releases it and builds
        // the one that is used.
        this.mediaPlayer = new MediaPlayer();
        this.surfaceHolder = this.sv_course.getHolder();
        // The surface callbacks start the first preparation, so nothing plays until the
        // SurfaceView has a surface.
        this.surfaceHolder.addCallback(this);
        surfaceHolder.setFormat(PixelFormat.RGBA_8888);
        this.videoController = new VideoControllerView(this);
        this.width = this.getResources().getDisplayMetrics().widthPixels;
        this.height = this.getResources().getDisplayMetrics().heightPixels;
        threshold = (int) (18 * this.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取上一个页面传入的数据
     */
    private void getDataFromLastActivity() {
        Intent intent = getIntent();
        this.videoPath = intent.getStringExtra("videoPath");
        this.videoTitle = intent.getStringExtra("videoTitle");

        // An empty or missing path shows a toast and closes the activity.
        if (TextUtils.isEmpty(this.videoPath)) {
            ToastUtils.show("播放地址为空");
            finish();
        }
    }

    /**
     * 播放前准备
     */
    private void prepareForVideo(String videoPath) {
        LogUtil.e("点播 ---> prepareForVideo()");
        // Releasing first means every call starts from a new player with isMediaPlayerPrepared
        // false, as the onError retry needs.
        mediaPlayerRelease();
        // With an empty path mediaPlayer stays null, which the null checks in getDuration,
        // getCurrentPosition, isPlaying and the mediaPlayer* helpers cover.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        this.sv_course.setVisibility(View.VISIBLE);
        this.pb_loading.setVisibility(View.VISIBLE);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnInfoListener(LiveDetailFreeVideoActivity.this);
        mediaPlayer.setOnPreparedListener(LiveDetailFreeVideoActivity.this);
        mediaPlayer.setOnCompletionListener(LiveDetailFreeVideoActivity.this);
        mediaPlayer.setOnErrorListener(LiveDetailFreeVideoActivity.this);
        // If the surface is not there yet, surfaceChanged attaches it to this player later.
        if (isSurfaceHolderPrepared) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        videoController.setAnchorView(rl_root);
        // The controller calls back into this activity through MediaPlayerControl for start,
        // pause, seek and position.
        videoController.setMediaPlayer(this);
        videoController.hideFullScreenButton();
        try {
            if (videoPath.startsWith("http")) {
                mediaPlayer.setDataSource(videoPath);
            } else {
                File file = new File(videoPath);
                // On a missing file, or an IOException below, the method returns before
                // prepareAsync, so isFirst stays true and the next surfaceChanged tries to prepare
                // again.
                if (!file.exists()) {
                    ToastUtils.show("文件不在");
                    return;
                }
                // The stream is closed in finally whether setDataSource succeeds or throws.
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    mediaPlayer.setDataSource(fileInputStream.getFD());
                } finally {
                    fileInputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Preparation runs in the background; onPrepared, or onError, is called when it ends.
        mediaPlayer.prepareAsync();
        // Cleared only once preparation is queued, so later surfaceChanged calls resume instead of
        // preparing again.
        isFirst = false;
    }


    //region ==============================SurfaceHolder.Callback==================================

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.isSurfaceHolderPrepared = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Set here as well, since this is the callback that also attaches the display and starts
        // playback.
        this.isSurfaceHolderPrepared = true;
        // Attaches a new surface to the current player, as happens after the old surface was
        // destroyed and the view comes back.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        // The first surface change loads the video; later ones resume, and mediaPlayerStart skips
        // this while the player is still preparing.
        if (isFirst) {
            prepareForVideo(this.videoPath);
        } else {
            mediaPlayerStart();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag stops mediaPlayerStart from starting the player until a new surface is
        // there.
        this.isSurfaceHolderPrepared = false;
    }

    //endregion

    //region ==============================MediaPlayer.OnInfoListener=============================

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        // The loading spinner is shown while the player buffers; the method returns false for
        // every info code.
        switch (i) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                pb_loading.setVisibility(View.VISIBLE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                pb_loading.setVisibility(View.GONE);
                break;
        }
        return false;
    }
    //endregion

    //region ==============================MediaPlayer.OnPreparedListener=========================

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        pb_loading.setVisibility(View.GONE);
        // Seek and tap gestures on the root view are only enabled once a player has been prepared.
        this.rl_root.setOnTouchListener(videoTouchListener);
        isMediaPlayerPrepared = true;
        // If preparation ends while the activity is stopped, playback waits for onStart, which
        // calls mediaPlayerStart.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            mediaPlayerStart();
        }
    }
    //endregion

    //region ==============================MediaPlayer.OnCompletionListener=======================

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The activity closes when the video ends.
        finish();
    }

    //endregion

    //region ==============================MediaPlayer.OnErrorListener============================

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Clearing the flag makes mediaPlayerStart and mediaPlayerPause skip the failed player.
        isMediaPlayerPrepared = false;
        // Rebuilds from the same path once. On a later error, returning false lets MediaPlayer
        // call onCompletion, which finishes the activity.
        if (!isRetried) {
            isRetried = true;
            prepareForVideo(this.videoPath);
        }
        return false;
    }

    //endregion

    //region ==============================MediaPlayerControl======================================

    @Override
    public void MPCTouchEvent(View view, MotionEvent motionEvent) {
        // Touches on the controller overlay go through the same gesture handler, so drags over it
        // also seek and taps toggle it.
        videoTouchListener.onTouch(view, motionEvent);
    }

    @Override
    public void MPCBack() {
        onBackPressed();
    }

    @Override
    public void MPCShare() {

    }

    @Override
    public void start() {
        // Called by the controller; the internal path uses mediaPlayerStart, which also checks the
        // surface and prepared flags.
        this.mediaPlayer.start();
    }

    @Override
    public void pause() {
        this.mediaPlayer.pause();
    }

    @Override
    public int getDuration() {
        // Returns 0 while no player exists, as after an empty path or a release.
        return this.mediaPlayer == null ? 0 : this.mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return this.mediaPlayer == null ? 0 : this.mediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int i) {
        this.mediaPlayer.seekTo(i);
    }

    @Override
    public boolean isPlaying() {
        return this.mediaPlayer == null ? false : this.mediaPlayer.isPlaying();
    }

    @Override
    public boolean isFullScreen() {
        // Full screen here just means landscape orientation.
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void toggleFullScreen() {
        if (!isFullScreen()) {
            // Sensor landscape and sensor portrait let the device turn within the chosen
            // orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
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

    @Override
    public int getBufferPercentage() {
        // Reports 0 at all times; buffer progress is not passed on to the controller.
        return 0;
    }

    //endregion

    //region ==============================操作MediaPlayer=========================================

    /**
     * 播放
     */
    private void mediaPlayerStart() {
        // Plays only when a player exists, the surface is there and preparation has finished;
        // onStart and surfaceChanged rely on this to call it at any time.
        if (mediaPlayer != null && isSurfaceHolderPrepared && isMediaPlayerPrepared) {
            mediaPlayer.start();
        }
    }

    /**
     * 暂停
     */
    private void mediaPlayerPause() {
        // Also hides the controller so the paused frame is shown without the overlay.
        if (mediaPlayer != null && isMediaPlayerPrepared) {
            mediaPlayer.pause();
            videoController.hide();
        }
    }

    /**
     * 释放资源
     */
    private void mediaPlayerRelease() {
        if (mediaPlayer != null) {
            // stop and reset run only while playing; release always frees the player, after which
            // the field is nulled and the prepared flag cleared.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            isMediaPlayerPrepared = false;
        }
    }

    /**
     * 重置
     */
    private void mediaPlayerReset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }
    }
    //endregion

    //region ==============================触摸事件处理============================================

    /**
     * 音量下调
     */
    private void volumeDown(float delatY) {
        int mMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = Math.max(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - (int) (delatY / this.height * mMaxVolume * 3f), 0);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        int showVolume = volume * 100 / mMaxVolume;
        if (showVolume == 0) {
            iv_indicator.setImageResource(R.drawable.vp_sound_silent);
        } else {
            iv_indicator.setImageResource(R.drawable.vp_sound);
        }
        tv_indicator.setText(showVolume + "%");
        ll_indicator.setVisibility(View.VISIBLE);
    }

    /**
     * 音量上调
     */
    private void volumeUp(float delatY) {
        int mMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = Math.min(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + (int) (delatY / this.height * mMaxVolume * 3f), mMaxVolume);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        int showVolume = volume * 100 / mMaxVolume;
        if (showVolume == 0) {
            iv_indicator.setImageResource(R.drawable.vp_sound_silent);
        } else {
            iv_indicator.setImageResource(R.drawable.vp_sound);
        }
        tv_indicator.setText(showVolume + "%");
        ll_indicator.setVisibility(View.VISIBLE);
    }

    /**
     * 改变屏幕亮度
     */
    private void changeScreenLight(float delatLight) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        float light = params.screenBrightness;
        if (light < 0) {
            try {
                Settings.System.putInt(getContentResolver(), "screen_brightness_mode", 0);
                light = Settings.System.getInt(getContentResolver(), "screen_brightness") / 255f;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                light = 0f;
            }
        }
        params.screenBrightness = Math.min(1f, Math.max((light + (delatLight / this.height)), 0f));
        getWindow().setAttributes(params);
        iv_indicator.setImageResource(R.drawable.vp_light);
        tv_indicator.setText((int) (params.screenBrightness * 100) + "%");
        ll_indicator.setVisibility(View.VISIBLE);
    }

    /**
     * 快进
     */
    private void forward(float deltaX) {
        // Moves by the drag's share of the screen width applied to the duration, divided by 8;
        // with width 1080, duration 600000 ms and a 108 px drag, 108/1080*600000 = 60000, /8 =
        // 7500 ms ahead, capped at the duration.
        int forwardTime = this.mediaPlayer.getCurrentPosition() + (int) (deltaX / this.width * this.mediaPlayer.getDuration()) / 8;
        if (forwardTime > this.mediaPlayer.getDuration()) {
            forwardTime = this.mediaPlayer.getDuration();
        }
        this.mediaPlayer.seekTo(forwardTime);
        iv_indicator.setImageResource(R.drawable.vp_fastward);
        // The indicator text is current/total time; the span colours the part before the slash.
        String time = VideoControllerView.stringForTime(this.mediaPlayer.getCurrentPosition()) + '/' + VideoControllerView.stringForTime(this.mediaPlayer.getDuration());
        int splitPoint = time.indexOf("/");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(time);
        stringBuilder.setSpan(new ForegroundColorSpan(0xFF5BC924), 0, splitPoint, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_indicator.setText(stringBuilder);
        ll_indicator.setVisibility(View.VISIBLE);
    }

    /**
     * 快退
     */
    private void backward(float deltaX) {
        // Same scaling as forward, subtracted from the position and floored at 0.
        int forwardTime = this.mediaPlayer.getCurrentPosition() - (int) (deltaX / this.width * this.mediaPlayer.getDuration()) / 8;
        if (forwardTime < 0) {
            forwardTime = 0;
        }
        this.mediaPlayer.seekTo(forwardTime);
        iv_indicator.setImageResource(R.drawable.vp_reward);
        String time = VideoControllerView.stringForTime(this.mediaPlayer.getCurrentPosition()) + '/' + VideoControllerView.stringForTime(this.mediaPlayer.getDuration());
        int splitPoint = time.indexOf("/");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(time);
        stringBuilder.setSpan(new ForegroundColorSpan(0xFF5BC924), 0, splitPoint, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_indicator.setText(stringBuilder);
        ll_indicator.setVisibility(View.VISIBLE);
    }

    //endregion

    //region ==============================生命周期================================================

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes when coming back to the foreground; the checks in mediaPlayerStart make it a
        // no-op before the first preparation.
        mediaPlayerStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onStop both pause; the prepared flag check makes the second call skip a
        // player that is not prepared.
        mediaPlayerPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mediaPlayerPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player before unregistering the telephony receiver.
        mediaPlayerRelease();
        this.telephonyStatusHelper.unregisterBroadcast(this);
    }

    //endregion

}
