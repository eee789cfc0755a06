/*
 * Shows a reading passage with an audio player and a link to the writing task for the same URL. A
 * WritingInfoPresenter built from the "URL" extra reports back through onSuccess, which stores the
 * info and wires the views in drawView. The play indicator drives an AudioPlayerHelper, whose
 * status callbacks start and stop a 600 ms polling loop. That loop mirrors duration and position
 * into the seek bar and time labels, and the seek listener is attached only after playback has
 * started. Tapping the next label opens WritingAty for a result, and this screen closes when that
 * result code is 123.
 */
package com.branovia.m.cet.writing;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import com.branovia.m.cet.reading.AudioPlayerHelper;

public class WritingAllAty extends BaseActivity implements
        WritingInfoPresenter.WritingInfoPresenterCallBack {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvReading)
    TextView tvReading;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.indicator)
    ImageView indicator;
    @BindView(R.id.progress)
    SeekBar progress;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.played)
    TextView played;

    /**
     * Set only in onSuccess; drawView and the click handlers read it, so they must not run before
     * the presenter reports.
     */
    WritingAllInfo info;
    AudioPlayerHelper playerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writing_all);
        ButterKnife.bind(this);
        playerHelper = new AudioPlayerHelper();
        // The status listener must be installed before any playback starts, since its callbacks
        // are what turn the progress polling and seek listener on and off.
        playerHelper.setPlayerStatusInterface(playStatusListener);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Results come back through onSuccess, which this activity implements as the presenter's
        // callback.
        WritingInfoPresenter presenter =
                new WritingInfoPresenter(getIntent().getStringExtra("URL"));
        presenter.setWritingInfoPresenterCallBack(this);

    }

    private void drawView() {
        getSupportActionBar().setTitle(info.getTitle());
        tvReading.setText(Html.fromHtml(info.getData().getReading()));


        indicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles on the helper's own playing state rather than on the icon shown.
                if (playerHelper.isPlaying()) {
                    playerHelper.stopPlaying();
                } else {
                    playerHelper.startPlaying(1, info.getData().getAudio());
                }
            }
        });
        nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WritingAllAty.this, WritingAty.class);
                // Forwards the same URL and the "writing" type, which makes WritingAty's question
                // panel use its 150 dp extra height; the request code lets onActivityResult below
                // react to the result.
                intent.putExtra("URL", getIntent().getStringExtra("URL"));
                intent.putExtra(WritingAty.type, "writing");
                startActivityForResult(intent, WritingAty.RequestCode);
            }
        });

    }

    private SeekBar.OnSeekBarChangeListener onSeekProgressChangedListener = new SeekBar
            .OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs for user drags and for the polling loop's setProgress calls alike, so the
            // played label follows both.
            played.setText(transToTimer(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks once when the drag ends rather than on every intermediate value.
            playerHelper.seekTo(seekBar.getProgress());
            played.setText(transToTimer(seekBar.getProgress()));
        }
    };
    /**
     * Set in started and cleared on error, completion and stop; the runnable checks it before
     * rescheduling, so clearing it ends the loop after at most one more run.
     */
    private boolean shouldQueryProgress = false;
    private Handler handler = new Handler();
    private Runnable progressQueryRunnable = new Runnable() {
        @Override
        public void run() {
            // A value of -1 or less is skipped, leaving the previous label and maximum in place.
            int duration = playerHelper.getDuration();
            if (duration > -1) {
                WritingAllAty.this.duration.setText(transToTimer(duration));
                progress.setMax(duration);
            }
            int ct = playerHelper.getCurrentPosition();
            if (ct > -1) {
                played.setText(transToTimer(ct));
                progress.setProgress(ct);
            }

            if (shouldQueryProgress) {
                // Reschedules itself every 600 ms while the flag holds.
                handler.postDelayed(this, 600);
            }
        }
    };
    private AudioPlayerHelper.PlayerStatusInterface playStatusListener = new AudioPlayerHelper.PlayerStatusInterface() {
        @Override
        public void onStartPlaying(MediaPlayer mediaPlayer) {
            // Shows the stop icon and resets the bar when playback begins.
            indicator.setBackgroundResource(R.drawable.stop_btn);
            progress.setProgress(0);
        }


        @Override
        public void started(MediaPlayer mediaPlayer) {
            shouldQueryProgress = true;
            handler.post(progressQueryRunnable);
            // The seek listener is attached only here and removed on error, completion and stop,
            // so drags take effect only while playing.
            progress.setOnSeekBarChangeListener(onSeekProgressChangedListener);
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
            shouldQueryProgress = false;
            progress.setOnSeekBarChangeListener(null);
            return false;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            shouldQueryProgress = false;
            indicator.setBackgroundResource(R.drawable.play_btn);
            // Copies the duration label into the played label and fills the bar, so the display
            // ends at the full length.
            played.setText(duration.getText().toString());
            progress.setProgress(progress.getMax());
            progress.setOnSeekBarChangeListener(null);
        }

        @Override
        public void onStop(MediaPlayer mediaPlayer) {
            shouldQueryProgress = false;
            indicator.setBackgroundResource(R.drawable.play_btn);
            progress.setOnSeekBarChangeListener(null);
        }

        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
            return false;
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Splits t by 60 into minutes and remainder, zero-padding each below 10: 125 gives 02:05 and
     * 600 gives 10:00; 6000 or more gives three-digit minutes.
     */
    private String transToTimer(int t) {

        int sec = t % 60;
        int min = t / 60;
        return new StringBuilder().append(min < 10 ? "0" : "").append(min).append(":").append
                (sec < 10 ? "0" : "").append(sec).toString();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground.
        if (playerHelper.isPlaying()) {
            playerHelper.stopPlaying();
        }
    }

    @Override
    public void onSuccess(WritingAllInfo writingInfo) {
        info = writingInfo;
        drawView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WritingAty returns 123 when its model essay screen returned 123, so this screen closes
        // along with it.
        if (requestCode == WritingAty.RequestCode && resultCode == 123) {
            finish();
        }
    }
}
