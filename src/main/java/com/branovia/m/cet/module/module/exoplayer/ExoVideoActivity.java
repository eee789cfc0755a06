/*
 * Plays one fixed remote video in an ExoPlayer shown by a PlayerView, with custom controls for
 * play/pause, a cycling speed selector and a seek bar on a 0 to 100 scale. setupView binds the
 * views and then creates the player, prepares its media source and registers listeners, in that
 * order, because the later two steps use the player that initSelfPlayer creates. After the first
 * frame renders, a self-reposting Handler message moves the seek bar to the playback percentage
 * once a second. Dragging the bar seeks by the same percentage. onPause pauses playback, and
 * onDestroy clears pending messages before it releases and nulls the player.
 */
package com.branovia.m.cet.module.module.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.module.base.BaseActivity;
import com.branovia.m.cet.module.utils.ScreenUtil;

//自定义播控界面播放
public class ExoVideoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The text of this view doubles as the play/pause state that onClick checks; onPause resets it
     * to the play label.
     */
    private TextView tv_play;
    private ImageView vcv_pause;
    private SurfaceView surfaceView;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    /**
     * tv_speed sits in the activity layout and tv_speed1 in the player controller; doSpeed keeps
     * both showing the same speed but reads the current value only from tv_speed.
     */
    private TextView tv_speed,tv_speed1,exo_duration;
    private SeekBar seekBar;

    /**
     * The single media address this screen plays; preparingPlayer parses it into a Uri.
     */
    private String videoUrl = "http://p.bokecc.com/file/FDD28FBA7E56FC08/3218D6854C64FC6B9C33DC5901307461.mp4";

    @Override
    protected int getLayoutId() {
        return (R.layout.test_exovideo);
    }

    @Override
    protected void setupView() {
        tv_play = (TextView) findViewById(R.id.tv_play);
        tv_speed = (TextView) findViewById(R.id.txt_speed);
        tv_play.setOnClickListener(this);
        tv_speed.setOnClickListener(this);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        playerView = (PlayerView) findViewById(R.id.playerView);
        // These views are looked up inside playerView, so they come from its controller layout
        // rather than from the activity layout.
        tv_speed1 = (TextView) playerView.findViewById(R.id.tv_speed);
        vcv_pause = playerView.findViewById(R.id.vcv_pause);
        exo_duration = playerView.findViewById(R.id.exo_duration);
        seekBar = playerView.findViewById(R.id.mediacontroller_progress);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.e("onStopTrackingTouch seekBar.getProgress():"+seekBar.getProgress());
                // Converts the 0 to 100 bar value back to milliseconds; for example, progress 25
                // of a 200000 ms video seeks to 200000*25/100 = 50000 ms, with the long multiply
                // done before the divide.
                if (player!=null)
                    player.seekTo(player.getDuration()*seekBar.getProgress()/100);
            }
        });

        tv_speed1.setOnClickListener(this);
        vcv_pause.setOnClickListener(this);

        // The player must exist before preparingPlayer and setControllingListener run, since both
        // dereference it without a null check.
        playerView.setPlayer(initSelfPlayer(this));

        preparingPlayer(this);
        setControllingListener(this);
    }

    /**
     * Creates the player lazily, so repeated calls return the same instance until onDestroy nulls
     * it.
     */
    public SimpleExoPlayer initSelfPlayer(Context context) {
        if (player == null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector(trackSelectionFactory));
        }
        return player;
    }

    /**
     * Wraps the address in an ExtractorMediaSource built on a data source factory with a user
     * agent and bandwidth meter, then prepares the player; playback itself waits until onClick
     * sets playWhenReady.
     */
    public void preparingPlayer(Context context) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory =new DefaultDataSourceFactory(context, Util.getUserAgent(context, "yourApplicationName"), bandwidthMeter);

        ExtractorMediaSource mediaSource1 = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUrl));
        player.prepare(mediaSource1);
    }

    /**
     * Most callbacks only log; the video-size callback resizes the view and the first-frame
     * callback starts the progress loop.
     */
    private void setControllingListener(final Context context) {

        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                LogUtil.d("加载完毕"+" timeline: "+timeline+" ,manifest: "+manifest+" ,reason: "+reason);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                LogUtil.d("onTracksChanged:==================");
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtil.e("onPlayerStateChanged playWhenReady: " + playWhenReady+" ,playWhenReady: "+playbackState);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                LogUtil.e("onRepeatModeChanged repeatMode: " + repeatMode);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                LogUtil.e("onShuffleModeEnabledChanged shuffleModeEnabled: " + shuffleModeEnabled);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                LogUtil.e("onShuffleModeEnabledChanged onPlayerError: " + error.getMessage());
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                LogUtil.e("onPositionDiscontinuity reason: " + reason);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                LogUtil.e("onPlaybackParametersChanged playbackParameters: " + playbackParameters.toString());
            }

            @Override
            public void onSeekProcessed() {
                // The null check yields an empty string in place of a percentage once the player
                // has been released.
                LogUtil.e("onSeekProcessed 当前加载进度 "+(player!=null?player.getBufferedPercentage():""));
            }
        });

        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                LogUtil.e("VIDE监听 onVideoSizeChanged width: " + width +" ,height: "+height+" ,unappliedRotationDegrees: "+unappliedRotationDegrees
                +" ,pixelWidthHeightRatio: "+pixelWidthHeightRatio);
                // Example: a screen 1080 px wide and a 1280x720 video give a height of
                // 1080*720/1280 = 607 px.
                ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
                //宽度固定为屏幕宽度,高度按视频比例计算
                layoutParams.height = ScreenUtil.getScreenWidth(playerView.getContext())*height/width;
                playerView.setLayoutParams(layoutParams);
            }

            @Override
            public void onRenderedFirstFrame() {
                LogUtil.e("VIDE监听 onRenderedFirstFrame =================");
                // The progress loop starts only after a frame is on screen; message 0 is the only
                // one handleMessage acts on.
                mHandler.sendEmptyMessageDelayed(0, 1000);

            }
        });
    }

    //Handler 消息
    private Handler mHandler = new Handler() {
        // Each message 0 refreshes the bar and posts the next one, so the loop runs until
        // onDestroy clears the queue.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {

                // Any exception from the update is printed and the loop still reposts; for
                // example, position 30000 of 120000 ms sets the bar to 25.
                try {
                    // The bar shows the playback position as a percentage, which uses the same
                    // 0 to 100 scale the seek handler reads back.
                    seekBar.setProgress((int) (player.getCurrentPosition() * 100 / player.getDuration()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //循环刷新进度条
                mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The controller's pause icon and the tv_play text share one toggle; the label and
            // icon are switched from the label's current text.
            case R.id.vcv_pause :
            case R.id.tv_play:
                if (player==null)return;
                if (tv_play.getText().equals("暂停")){
                    tv_play.setText("播放");
                    vcv_pause.setImageResource(R.drawable.vp_start);
                }else{
                    tv_play.setText("暂停");
                    vcv_pause.setImageResource(R.drawable.vp_pause);
                }
                // Inverts the player's own flag rather than deriving it from the label.
                player.setPlayWhenReady(!player.getPlayWhenReady());
                break;
            // Both speed labels cycle the speed through doSpeed.
            case R.id.tv_speed:
            case R.id.txt_speed:
                if (player==null)return;
                doSpeed();
                break;
        }
    }

    /**
     * Cycles the speed 0.5, 1.0, 1.25, 1.5, 2.0 and back to 0.5, keyed on tv_speed's text; text
     * outside this list matches no case and changes nothing.
     */
    private void doSpeed() {
        switch (tv_speed.getText().toString()) {
            case "0.5":
                tv_speed.setText("1.0");
                tv_speed1.setText("1.0");
                setSpeed(1.0f);
                break;
            case "1.0":
                tv_speed.setText("1.25");
                tv_speed1.setText("1.25");
                setSpeed(1.25f);
                break;
            case "1.25":
                tv_speed.setText("1.5");
                tv_speed1.setText("1.5");
                setSpeed(1.5f);
                break;
            case "1.5":
                tv_speed.setText("2.0");
                tv_speed1.setText("2.0");
                setSpeed(2.0f);
                break;
            case "2.0":
                tv_speed.setText("0.5");
                tv_speed1.setText("0.5");
                setSpeed(0.5f);
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses without releasing, so pressing play on return resumes from the same position.
        tv_play.setText("播放");
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Messages are cleared before the player is released so the progress loop cannot run
        // against a released or null player.
        mHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.stop();
            player.release();
            player=null;
        }


    }


    /**
     * 设置播放速度
     */
    private  void setSpeed(float speed) {
        // Applies the speed through PlaybackParameters; the call is skipped once the player is
        // released.
        if (player != null) {
            PlaybackParameters playbackParameters = new PlaybackParameters(speed);
            player.setPlaybackParameters(playbackParameters);
        }
    }

    /**
     * Seeks to an absolute position in milliseconds when a player exists.
     */
    private void setBufferedPercentage(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }
}
