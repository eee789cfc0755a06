/*
 * Plays one video or audio file full screen. It reads the path, title and resume position from the
 * launching intent and starts playback after a 200 ms timer. The path picks the player: any path
 * containing "mp3" uses the MP3 proxy. Leaving through the player's back event returns the current
 * position as result code 9999 under "BufferedPosition", the same key read at start. That lets the
 * caller hand the position back in to resume. onDestroy cancels the pending timer and releases
 * every player.
 */
package com.branovia.m.cet.download;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.gxvod.entity.AliVideoResource;
import com.branovia.gxvod.player.AliMP3Proxy;
import com.branovia.gxvod.player.AliVodProxy;
import com.branovia.gxvod.view.GXVod;
import com.branovia.gxvod.view.GXVodStd;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.hjq.toast.ToastUtils;

public class VideoFullScreenActivity extends AppCompatActivity implements GXVod.OnBackEventListener {

    @BindView(R.id.gxvod)
    GXVodStd gxvod;
    private String videoPath,videoTitle;
    /**
     * A value of 0 or less means play from the start.
     */
    private long targetVideoPosition;
    private CountDownTimer startTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.e("点播 ---> onCreate()");
        super.onCreate(savedInstanceState);
        // Keeps the screen from sleeping while this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.video_full_screen_activity);
        ButterKnife.bind(this);
        gxvod.setOnBackEventListener(this);
        getDataFromLastActivity();
        // A single 200 ms countdown, used only for its onFinish; onTick does nothing. It is
        // cancelled in onDestroy, so prepareForVideo does not run after the activity is gone.
        startTimer = new CountDownTimer(200, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                prepareForVideo();
            }
        }.start();
    }

    private void getDataFromLastActivity() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("videoPath");
        videoTitle = intent.getStringExtra("videoTitle");
        targetVideoPosition = intent.getLongExtra("BufferedPosition", 0);
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.show("播放地址为空");
            // finish does not stop onCreate, so the timer still starts; prepareForVideo checks the
            // path again for this reason.
            finish();
        }
    }

    private void prepareForVideo(){
        // 没有播放地址时页面已关闭，不再播放
        if (TextUtils.isEmpty(videoPath)) return;
        String traceId = getIntent().getStringExtra("traceId");
        String albumId = getIntent().getStringExtra("albumId");
        // Missing extras become "" before they reach the builder.
        traceId = traceId ==null?"":traceId;
        albumId = albumId ==null?"":albumId;

        AliVideoResource aliVideoResource = new AliVideoResource.
                Builder().
                setPlayerClass(videoPath.toLowerCase().contains("mp3")?AliMP3Proxy.class:AliVodProxy.class).
                setTitle(videoTitle).
                setUserId(0).
                setTraceId(traceId).
                setAlbumId(albumId).
                setLooping(false).
                setUrl(videoPath).
                build();

        if (targetVideoPosition > 0) {
            // Set before startFullscreenDirectly so the resume point is in place when playback
            // starts.
            gxvod.seekToInAdvance = targetVideoPosition;
        }
        gxvod.startFullscreenDirectly(aliVideoResource);
    }


    @Override
    public void onBackPressed() {
        // While the view is bound, back goes to GXVodStd.back. The default handling runs only when
        // gxvod is null.
        if(gxvod != null){
            GXVodStd.back(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBack() {
        if (gxvod != null) {
            Intent intent = new Intent();
            intent.putExtra("BufferedPosition", gxvod.getCurrentPositionWhenPlaying());
            setResult(9999, intent);
        }
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling first stops a pending timer from starting playback after the players are
        // released.
        if (startTimer != null) {
            startTimer.cancel();
        }
        GXVodStd.releaseAllVideos( this);
    }
}
