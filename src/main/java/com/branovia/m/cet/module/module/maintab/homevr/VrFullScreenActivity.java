/*
 * Plays a video from the "url" intent extra full screen with one SimpleExoPlayer, optionally
 * starting at the "BufferedPosition" extra in milliseconds. When it finishes it hands the current
 * position back as the result. Custom play/pause and seek bar controls sit inside the PlayerView,
 * a handler loop started at the first rendered frame refreshes the seek bar each second, and
 * horizontal swipes on the player seek. The BufferedPosition field is shared by the listener
 * callbacks: it holds the start position until the first ready state uses it. After a playback
 * error it holds the saved position, so pressing play again re-prepares and resumes there.
 */
package com.branovia.m.cet.module.module.maintab.homevr;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.module.base.BaseActivity;

/**
 * 全屏播放VR视频
 */
@Deprecated
public class VrFullScreenActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    private String url;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private ProgressBar progressBar;
    private ImageView exoIvPlay;
    private SeekBar exoSeekBar;
    private ImageView exoFullScreen;
    private TextView exoPosition, exoDuration;
    private LinearLayout llIndicator;
    private ImageView ivIndicator;
    private TextView tvIndicator;
    private int width, height;
    private AudioManager mAudioManager;
    private float mLastMotionX, mLastMotionY;
    private int startX, startY;
    private int threshold;
    // 刷新播放进度条的消息
    private static final int LISTENING_PLAY = 0;
    /**
     * Pending resume position in milliseconds, where zero means nothing to restore. setupView
     * fills it from the intent and onPlayerError fills it from the player; the STATE_READY branch
     * clears it after seeking.
     */
    private long BufferedPosition;

    /**
     * Self-rescheduling refresh loop. Each LISTENING_PLAY message sets the seek bar to the played
     * share on a 0–100 scale (30000 ms of 120000 ms gives 25) and the buffered percentage as
     * secondary progress, then posts itself again one second later. Any exception ends the loop by
     * clearing all pending messages.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LISTENING_PLAY:
                    try {
                        exoSeekBar.setProgress((int) (player.getCurrentPosition() * 100 / player.getDuration()));
                        exoSeekBar.setSecondaryProgress(player.getBufferedPercentage());
                        //每秒改变一次
                        mHandler.sendEmptyMessageDelayed(LISTENING_PLAY, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    break;
            }
        }
    };

    @Override
    protected void setupView() {
        url = getIntent().getStringExtra("url");
        LogUtil.e("setupView 全屏播放url: " + url);
        // A nonzero value both triggers the seek on the first ready state and makes onBackPressed
        // return a result.
        BufferedPosition = getIntent().getLongExtra("BufferedPosition", 0);
        playerView = (PlayerView) findViewById(R.id.fullscreen_playerView);
        progressBar = (ProgressBar) findViewById(R.id.fullscreen_pb);
        //VIEW
        exoIvPlay = playerView.findViewById(R.id.img_play);
        exoSeekBar = playerView.findViewById(R.id.mediacontroller_progress);
        exoFullScreen = playerView.findViewById(R.id.vcv_fullscreen);
        exoPosition = playerView.findViewById(R.id.exo_position);
        exoDuration = playerView.findViewById(R.id.exo_duration);
        llIndicator = (LinearLayout) findViewById(R.id.ll_media_player_indicator);
        ivIndicator = (ImageView) findViewById(R.id.iv_media_player_indicator);
        tvIndicator = (TextView) findViewById(R.id.tv_media_player_indicator);
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;
        // Touch slop of 18 dp converted to pixels and rounded: at density 3.0 it is 18*3+0.5 =
        // 54.5, truncated to 54.
        threshold = (int) (getResources().getDisplayMetrics().density * 18 + 0.5f);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //SET
        playerView.setOnTouchListener(this);
        exoIvPlay.setOnClickListener(this);
        exoFullScreen.setOnClickListener(this);
        // The player must exist and carry its listeners before preparingPlayer, which calls
        // prepare on it.
        playerView.setPlayer(initSelfPlayer());
        preparingPlayer();
        //DATA
        exoIvPlay.setImageDrawable(getResources().getDrawable(R.drawable.vp_pause));
        player.setPlayWhenReady(true);
    }

    /**
     * ExoPlayer播放器
     */
    public SimpleExoPlayer initSelfPlayer() {
        // Only the first call creates the player; later calls from the recovery branch in
        // STATE_IDLE reuse the same instance, while setControllingListener still runs on every
        // call.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(this);
        }
        setControllingListener();
        return player;
    }

    /**
     * Wires the player, video and seek bar listeners. It dereferences player and exoSeekBar, so
     * initSelfPlayer must have created the player and setupView must have found the views first.
     */
    private void setControllingListener() {
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                LogUtil.e("onTimelineChanged reason:" + reason);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                LogUtil.e("onTracksChanged ====================");
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                LogUtil.e("onLoadingChanged isLoading:" + isLoading);
                // The spinner follows the loading flag; reaching STATE_READY also hides it.
                if (isLoading) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtil.e("onPlayerStateChanged playWhenReady: " + playWhenReady + " ,playbackState: " + playbackState);
                switch (playbackState) {
                    case Player.STATE_IDLE://1
                        // Recovery path: after onPlayerError has stopped the player with a saved
                        // position, a later setPlayWhenReady(true) from the play button or
                        // onResume reports IDLE with playWhenReady true. The source is then
                        // prepared again and playback restarts, and STATE_READY seeks to the saved
                        // position. A saved position of zero skips this, so an error at the very
                        // start leaves the player idle.
                        if (BufferedPosition != 0 && playWhenReady) {
                            playerView.setPlayer(initSelfPlayer());
                            preparingPlayer();
                            exoIvPlay.setImageDrawable(getResources().getDrawable(R.drawable.vp_pause));
                            player.setPlayWhenReady(true);
                        }
                        break;
                    case Player.STATE_BUFFERING://2
                        break;
                    case Player.STATE_READY://3
                        progressBar.setVisibility(View.GONE);
                        // The seek runs at most once per stored position because the field is
                        // zeroed right after. PREVIOUS_SYNC lets the player land on the preceding
                        // key frame instead of the exact time.
                        if (BufferedPosition != 0 && playWhenReady) {
                            player.setSeekParameters(SeekParameters.PREVIOUS_SYNC);
                            player.seekTo(BufferedPosition);//设置快进的是 响应前一关键帧
                            BufferedPosition = 0;
                        }
                        break;
                    case Player.STATE_ENDED://4 播放结束
                        // Reaching the end closes the screen through backPressed, so the caller
                        // receives the final position as the result.
                        backPressed();
                        break;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                LogUtil.e("onRepeatModeChanged repeatMode:" + repeatMode);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                LogUtil.e("onShuffleModeEnabledChanged shuffleModeEnabled:" + shuffleModeEnabled);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                LogUtil.e("onPlayerError error:" + error.type);
                //先停止播放，保存播放位置
                BufferedPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
                player.stop(true);
                exoIvPlay.setImageDrawable(getResources().getDrawable(R.drawable.vp_start));
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                LogUtil.e("onPositionDiscontinuity reason:" + reason);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onSeekProcessed() {

            }
        });
        player.addVideoListener(new VideoListener() {
            @Override
            public void onRenderedFirstFrame() {
                //开始播放
                mHandler.sendEmptyMessageDelayed(LISTENING_PLAY, 1000);
            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            }
        });
        exoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (player != null) {
                    // Converts the 0–100 thumb position back to milliseconds: progress 40 on a
                    // 120000 ms video seeks to 48000 ms.
                    player.seekTo(player.getDuration() * seekBar.getProgress() / 100);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 准备播放器
     */
    public void preparingPlayer() {
        // With no URL the player is never prepared, so it stays idle and nothing plays.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //1.创建BandwidthMeter
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        //2.创建DataSourceFactory
        //Android设备上就是DefaultDataSourceFactory
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter);

        //url 播放远程视频，filepath播放本地视频
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url));
        // Prepare the player with the source.
        player.prepare(mediaSource);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_play:
                if (player != null) {
                    // Toggles on the playWhenReady flag rather than on the playback state, and
                    // swaps the button drawable to match.
                    if (player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        exoIvPlay.setImageDrawable(getResources().getDrawable(R.drawable.vp_start));
                    } else {
                        player.setPlayWhenReady(true);
                        exoIvPlay.setImageDrawable(getResources().getDrawable(R.drawable.vp_pause));
                    }
                }
                break;
            // The full-screen button leaves this screen the same way the end of playback does,
            // returning the position.
            case R.id.vcv_fullscreen:
                backPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts whenever the activity comes back to the foreground, even if the user
        // had paused it. With a player stopped by an error, this also enters the re-prepare branch
        // in STATE_IDLE.
        if (player != null && !player.getPlayWhenReady()) {
            player.setPlayWhenReady(true);
            exoIvPlay.setImageDrawable(getResources().getDrawable(R.drawable.vp_pause));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            exoIvPlay.setImageDrawable(getResources().getDrawable(R.drawable.vp_start));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending refresh messages are dropped before the player is released, so the loop does not
        // read a released player.
        mHandler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    //销毁设置
    private void releasePlayer() {
        if (player != null) {
            player.stop(true);
            player.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Checks the original intent extra rather than the field, which STATE_READY zeroes.
        // Screens opened with a nonzero start position report a result on back; others finish
        // through the default behaviour.
        if (getIntent().getLongExtra("BufferedPosition", 0) != 0) {
            backPressed();
        } else {
            super.onBackPressed();
        }
    }

    private void backPressed() {
        // Result code 9999 carries the position in milliseconds under the same "BufferedPosition"
        // key that setupView reads at start.
        Intent intent = new Intent();
        intent.putExtra("BufferedPosition", player == null ? 0 : player.getCurrentPosition());
        setResult(9999, intent);
        finish();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event is consumed by returning true, so the PlayerView's own touch handling never
        // sees it; taps are instead turned into showController calls on ACTION_UP.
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
                float dis_x = x - mLastMotionX;
                float dis_y = y - mLastMotionY;
                float abs_dis_x = Math.abs(dis_x);
                float abs_dis_y = Math.abs(dis_y);
                boolean isSliding = false;
                // Classifies a move by comparing each axis with threshold: when both axes pass it,
                // the larger one wins, and when only one passes, that axis wins. With threshold
                // 54, dx 80 and dy 30 is horizontal, while dx 80 and dy 90 is vertical.
                if (abs_dis_x > threshold && abs_dis_y > threshold) {
                    if (abs_dis_x < abs_dis_y) {
                        isSliding = true;
                    } else {
                        isSliding = false;
                    }
                } else if (abs_dis_x < threshold && abs_dis_y > threshold) {
                    isSliding = true;
                } else if (abs_dis_x > threshold && abs_dis_y < threshold) {
                    isSliding = false;
                } else {
                    // Moves within the threshold on both axes, or exactly equal to it, are
                    // consumed without updating the last point, so small moves add up until one
                    // axis crosses it.
                    return true;
                }
                if (isSliding) {  //上下滑动，不做处理
                } else { // 左右滑动
                    // Each handled horizontal step seeks relative to the previous handled point,
                    // so a long swipe seeks in several increments.
                    if (dis_x > 0) {
                        forward(abs_dis_x);
                    } else if (dis_x < 0) {
                        backward(abs_dis_x);
                    }
                }
                mLastMotionX = x;
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A release within threshold of the down point on both axes counts as a tap and
                // shows the controller.
                if (Math.abs(x - startX) > threshold || Math.abs(y - startY) > threshold) {
                    isClick = false;
                }
                mLastMotionX = 0;
                mLastMotionY = 0;
                startX = 0;
                if (isClick) {
                    if (playerView != null) {
                        playerView.showController();
                    }
                }
                // The flag is reset for the next gesture, and the indicator is hidden at the end
                // of every gesture.
                isClick = true;
                llIndicator.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Stays true between gestures; ACTION_UP clears it only when the finger ended farther than
     * threshold from the down point.
     */
    private boolean isClick = true;


    //动态设置亮度
    private void changeScreenLight(float detla_y) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float old_brightness = lp.screenBrightness;
        if (old_brightness < 0) {// value < 0代表跟随系统
            float light = 0;
            try {
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                light = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            old_brightness = light / 255f;
        }
        float new_brightness = old_brightness + (detla_y / height);
        if (new_brightness < 0) {
            new_brightness = 0;
        }
        if (new_brightness > 1) {
            new_brightness = 1;
        }
        lp.screenBrightness = new_brightness;
        window.setAttributes(lp);
        ivIndicator.setImageResource(R.drawable.vp_light);
        int percent = (int) (100 * new_brightness);
        tvIndicator.setText(percent + "%");
        llIndicator.setVisibility(View.VISIBLE);
    }

    //动态设置系统音量
    private void volumeDown(float delta_y) {
        int max_volume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int old_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int delta_volume = (int) (delta_y / height * max_volume * 3.0f);
        int new_volume = old_volume - delta_volume;
        if (new_volume < 0) {
            new_volume = 0;
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, new_volume, 0);
        int percent = 100 * new_volume / max_volume;
        if (percent == 0) {
            ivIndicator.setImageResource(R.drawable.vp_sound_silent);
        } else {
            ivIndicator.setImageResource(R.drawable.vp_sound);
        }
        tvIndicator.setText(percent + "%");
        llIndicator.setVisibility(View.VISIBLE);
    }

    private void volumeUp(float delta_y) {
        int max_volume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int old_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int delta_volume = (int) (delta_y / height * max_volume * 3.0f);
        int new_volume = old_volume + delta_volume;
        if (new_volume > max_volume) {
            new_volume = max_volume;
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, new_volume, 0);
        int percent = 100 * new_volume / max_volume;
        if (percent == 0) {
            ivIndicator.setImageResource(R.drawable.vp_sound_silent);
        } else {
            ivIndicator.setImageResource(R.drawable.vp_sound);
        }
        tvIndicator.setText(percent + "%");
        llIndicator.setVisibility(View.VISIBLE);
    }


    //通过onTouch动态设置进度
    private void forward(float detla_x) {
        if (player == null) {
            return;
        }
        // The step is the swipe's share of the screen width applied to the duration, then divided
        // by eight. On a 1080 px screen, a 108 px move on a 600000 ms video gives 60000, then 7500
        // ms forward, clamped to the duration; positions are cast to int milliseconds.
        int position = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();
        int delta = (int) (detla_x / width * duration);
        int new_position = position + delta / 8;
        if (new_position > duration) {
            new_position = duration;
        }
        player.seekTo(new_position);
        ivIndicator.setImageResource(R.drawable.vp_fastward);
        // The indicator joins the position and duration labels with "/" and colors the part before
        // the first "/" with colorPrimary.
        String p = exoPosition.getText() + "/" + exoDuration.getText();
        int index = p.indexOf("/");
        SpannableStringBuilder ss = new SpannableStringBuilder(p);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
        ss.setSpan(colorSpan, 0, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvIndicator.setText(ss);
        llIndicator.setVisibility(View.VISIBLE);
    }

    private void backward(float detla_x) {
        if (player == null) {
            return;
        }
        int position = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();
        int delta = (int) (detla_x / width * duration);
        // Mirrors forward, subtracting the same eighth-scaled step and clamping at zero.
        int new_position = position - delta / 8;
        if (new_position < 0) {
            new_position = 0;
        }
        player.seekTo(new_position);
        ivIndicator.setImageResource(R.drawable.vp_reward);
        String p = exoPosition.getText() + "/" + exoDuration.getText();
        int index = p.indexOf("/");
        SpannableStringBuilder ss = new SpannableStringBuilder(p);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
        ss.setSpan(colorSpan, 0, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvIndicator.setText(ss);
        llIndicator.setVisibility(View.VISIBLE);
    }


    @Override
    protected int getLayoutId() {
        // This layout must hold fullscreen_playerView, fullscreen_pb and the three indicator
        // views, and the player view must hold the control ids, because setupView looks them all
        // up.
        return R.layout.vr_fullscreen;
    }
}
