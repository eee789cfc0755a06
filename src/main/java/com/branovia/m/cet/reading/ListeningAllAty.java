/*
 * Shows one listening item taken from the ExerciseNeededInfo passed as "controlData", and plays
 * its audio through AudioPlayerHelper. The indicator button toggles playback. The helper's status
 * callbacks start and stop a polling Runnable that moves the SeekBar and time labels, and they
 * attach the seek listener only while audio is playing. The start button forwards the same info to
 * ExerciseAty and closes this screen. Users who are not logged in are sent to the login screen
 * first.
 */
package com.branovia.m.cet.reading;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;

public class ListeningAllAty extends BaseActivity{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.indicator)
    ImageView indicator;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.played)
    TextView played;
    @BindView(R.id.progress)
    SeekBar progress;
    @BindView(R.id.start)
    TextView start;

    ExerciseNeededInfo info;

    AudioPlayerHelper playerHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before setContentView and ButterKnife.bind, so no view field or playerHelper is
        // set up when the user is not logged in.
        if(!UserModle.getInstance(this).isLogin()){
            startActivity(new Intent(this, LoginRegisterActivity.class));
            finish();
            return;
        }

        setContentView(R.layout.activity_reading_listening_all);
        ButterKnife.bind(this);

        playerHelper=new AudioPlayerHelper();
        playerHelper.setPlayerStatusInterface(playStatusListener);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The entry at currPosition supplies the toolbar title, the content shown in the title
        // view, and the pageUrl that is played.
        info= (ExerciseNeededInfo) getIntent().getParcelableExtra("controlData");
        getSupportActionBar().setTitle(info.data.get(info.currPosition).title);

        title.setText(info.data.get(info.currPosition).content);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent(ListeningAllAty.this,ExerciseAty.class);
                it.putExtra("controlData",info);
                startActivity(it);
                finish();
            }
        });

        indicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(playerHelper.isPlaying()){
                    playerHelper.stopPlaying();
                }
                else {
                    // Any playback status change comes back through playStatusListener, which
                    // keeps the indicator icon and progress polling in step.
                    playerHelper.startPlaying(1,info.data.get(info.currPosition).pageUrl);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private SeekBar.OnSeekBarChangeListener onSeekProgressChangedListener = new SeekBar.OnSeekBarChangeListener() {
        //触发拖动进度条事件
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            played.setText(transToTimer(progress));
        }

        //触发开始拖动进度条事件
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        //触发停止拖动进度条事件
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks only when the drag ends, so playback does not jump on every move while
            // dragging.
            playerHelper.seekTo(seekBar.getProgress());
            played.setText(transToTimer(seekBar.getProgress()));
        }
    };

    private boolean shouldQueryProgress=false;

    private Handler handler=new Handler();
    private Runnable progressQueryRunnable=new Runnable() {
        @Override
        public void run() {
            // Values of -1 or less are not applied, so the labels and bar keep their last state
            // while the helper has no duration or position to give.
            int max=playerHelper.getDuration();
            if(max>-1){
                duration.setText(transToTimer(max));
                progress.setMax(max);
            }
            int play=playerHelper.getCurrentPosition();
            if(play>-1){
                played.setText(transToTimer(play));
                progress.setProgress(play);
            }
            // Schedules itself again every 600 ms until a stop, error or completion callback
            // clears the flag. The pending run still executes once more after that.
            if(shouldQueryProgress){
                handler.postDelayed(this,600);
            }
        }
    };

    private AudioPlayerHelper.PlayerStatusInterface playStatusListener=new AudioPlayerHelper.PlayerStatusInterface() {
        @Override
        public void onStartPlaying(MediaPlayer player) {
            indicator.setBackgroundResource(R.drawable.stop_btn);
            progress.setProgress(0);
        }

        @Override
        public void started(MediaPlayer player) {
            // Polling and seeking are turned on only from this callback, so the SeekBar cannot be
            // dragged before playback has started.
            shouldQueryProgress=true;
            handler.post(progressQueryRunnable);
            progress.setOnSeekBarChangeListener(onSeekProgressChangedListener);
        }

        @Override
        public boolean onError(MediaPlayer player, int what, int extra) {
            shouldQueryProgress=false;
            progress.setOnSeekBarChangeListener(null);
            return false;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            shouldQueryProgress=false;
            indicator.setBackgroundResource(R.drawable.play_btn);
            // Sets the played label and the bar to their end values, because the last poll may
            // have run before playback reached the end.
            played.setText(duration.getText().toString());
            progress.setProgress(progress.getMax());
            progress.setOnSeekBarChangeListener(null);
        }

        @Override
        public void onStop(MediaPlayer player) {
            shouldQueryProgress=false;
            indicator.setBackgroundResource(R.drawable.play_btn);
            progress.setOnSeekBarChangeListener(null);
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            return false;
        }
    };


    /**
     * Splits the value by 60 and pads each part to two digits, so 125 gives "02:05" and 6000 gives
     * "100:00".
     */
    private String transToTimer(int second){
        int sec=second%60;
        int minute=second/60;
        return
                (minute<10?"0":"")+minute
                        + ":"+
                        (sec<10?"0":"")+sec;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground; the onStop callback then ends
        // polling and resets the icon.
        if(playerHelper.isPlaying()){
            playerHelper.stopPlaying();
        }
    }
}
