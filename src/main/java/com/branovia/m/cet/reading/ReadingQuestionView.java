/*
 * Builds the question text from HTML and adds a play/stop button for the first audio URL, but only
 * in listening mode with at least one URL. One AudioPlayerHelper is made on the first tap and
 * reused after that. Its callbacks swap the button between the play and stop icons, and playback
 * stops when the view is detached.
 */
package com.branovia.m.cet.reading;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;

import java.util.List;

/**
 * The question stem of one exercise. In listening mode a button plays the question's audio and
 * stops it again.
 */
public class ReadingQuestionView extends LinearLayout implements AudioPlayerHelper.PlayerStatusInterface {
    private AudioPlayerHelper playerHelper;
    private ImageView btn;

    public ReadingQuestionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ReadingQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setupQuestionView(boolean isListeningMode, ExerciseInfo.DataEntity info) {
        // Cleared first, so setting up another question replaces the inflated layout instead of
        // stacking a second one.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.item_reading_exercise_question, this, true);
        TextView q = findViewById(R.id.q);
        // A null question shows as empty text.
        q.setText(info.getQuestion() == null ? "" : Html.fromHtml(info.getQuestion()));
        btn = findViewById(R.id.btn);
        final List<String> audio = info.getAudio();
        // Without audio the button and its divider are hidden and no listener is attached.
        if (!isListeningMode || audio == null || audio.isEmpty()) {
            btn.setVisibility(GONE);
            findViewById(R.id.divider).setVisibility(GONE);
            return;
        }
        btn.setImageResource(R.drawable.play_btn);
        btn.setOnClickListener(v -> {
            // A tap while playing stops the audio; any other tap starts audio.get(0) again from
            // the network. Only the first URL is ever played, even when the list has more.
            if (playerHelper != null && playerHelper.isPlaying()) {
                stopAudioPlay();
            } else {
                if (playerHelper == null) {
                    playerHelper = new AudioPlayerHelper();
                    playerHelper.setPlayerStatusInterface(this);
                }
                playerHelper.startPlaying(AudioPlayerHelper.TYPE_NET, audio.get(0));
            }
        });
    }

    public void stopAudioPlay() {
        // There is nothing to stop until the first tap has created the helper.
        if (playerHelper != null) playerHelper.stopPlaying();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the audio when the view leaves the window, e.g. when its page is scrolled away and
        // destroyed.
        stopAudioPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // A failed playback puts the play icon back.
        btn.setImageResource(R.drawable.play_btn);
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        btn.setImageResource(R.drawable.play_btn);
    }

    @Override
    public void onStartPlaying(MediaPlayer mp) {
        btn.setImageResource(R.drawable.stop_btn);
    }

    @Override
    public void onStop(MediaPlayer mp) {
        btn.setImageResource(R.drawable.play_btn);
    }

    @Override
    public void started(MediaPlayer mp) {
    }
}
