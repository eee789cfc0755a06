/*
 * Runs one listening exercise. It shows a header whose tail is shrunk and greyed, a title, play
 * controls and a list of question/answer blocks with a single show/hide-answers toggle. An Info is
 * read from the "data" extra, and an optional local audio path from the "url" extra. The Player is
 * created on the first tap of the indicator. Its onStarted callback sets the seek bar maximum in
 * seconds and starts a Handler poll that updates the progress and time text once per second.
 * onComplete, onStop and onDestroy each remove that poll.
 */
package com.branovia.m.cet.reading.speaking;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class FanTingExecAty extends BaseActivity {
    /**
     * Exercise data passed between activities. writeToParcel and the Parcel constructor must write
     * and read the fields in the same order.
     */
    public static class Info implements Parcelable {
        public String generalTitle;
        /**
         * Index into generalTitle where the smaller grey styling begins; it must lie between 0 and
         * the title's length for setSpan to accept it.
         */
        public int generalStart;
        public String title;
        public String audioPath;
        public ArrayList<QuestionEntity> qas;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.generalTitle);
            dest.writeInt(this.generalStart);
            dest.writeString(this.title);
            dest.writeString(this.audioPath);
            // Paired with createTypedArrayList(QuestionEntity.CREATOR) in the Parcel constructor,
            // so the element type must stay QuestionEntity.
            dest.writeTypedList(this.qas);
        }

        public Info() {
        }

        protected Info(Parcel in) {
            this.generalTitle = in.readString();
            this.generalStart = in.readInt();
            this.title = in.readString();
            this.audioPath = in.readString();
            this.qas = in.createTypedArrayList(QuestionEntity.CREATOR);
        }

        public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel source) {
                return new Info(source);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One question and its answer. FanTingExecView bolds the question text up to its first
         * ".".
         */
        public static class QuestionEntity implements Parcelable {
            String question;
            String answer;

            public QuestionEntity() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.question);
                dest.writeString(this.answer);
            }

            protected QuestionEntity(Parcel in) {
                this.question = in.readString();
                this.answer = in.readString();
            }

            public static final Parcelable.Creator<QuestionEntity> CREATOR = new Parcelable.Creator<QuestionEntity>() {
                @Override
                public QuestionEntity createFromParcel(Parcel source) {
                    return new QuestionEntity(source);
                }

                @Override
                public QuestionEntity[] newArray(int size) {
                    return new QuestionEntity[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }

    @BindView(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.indicator)
    ImageView indicator;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.progress)
    SeekBar progress;
    @BindView(R.id.list)
    LinearLayout list;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_newslisten_exec;
    }

    /**
     * Stays null until the first tap on the indicator; every player use is checked against null.
     */
    private Player player;
    /**
     * A non-empty value is passed to player.start; otherwise playback falls back to player.load
     * with mInfo.audioPath.
     */
    private String filePathAudio;
    private Info mInfo;
    /**
     * One view per entry in mInfo.qas, in the same order; the answer toggle updates all of them.
     */
    private FanTingExecView fanTingExecViews[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInfo = getIntent().getParcelableExtra("data");
        filePathAudio = getIntent().getStringExtra("url");
        // Both spans cover from generalStart to the end. For example, with "Section A Long" and
        // generalStart 10, "Long" is drawn at 83% size in the 54%-black colour.
        SpannableString spannableString = new SpannableString(mInfo.generalTitle);
        RelativeSizeSpan span = new RelativeSizeSpan(.83f);
        spannableString.setSpan(span, mInfo.generalStart, spannableString.length(), 0);
        final ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.percent54OfBlack));
        spannableString.setSpan(span1, mInfo.generalStart, spannableString.length(), 0);
        generalatyMiddle.setText(spannableString);

        title.setText(mInfo.title);
        progress.setOnSeekBarChangeListener(onSeekProgressChangedListener);
        indicator.setOnClickListener(indicatorClickListener);
        fanTingExecViews = new FanTingExecView[mInfo.qas.size()];
        int size = mInfo.qas.size();
        for (int i = 0; i < size; i++) {
            Info.QuestionEntity entity = mInfo.qas.get(i);
            fanTingExecViews[i] = new FanTingExecView(this, entity.question, entity.answer);
            list.addView(fanTingExecViews[i]);
        }
        // Flips one shared flag and applies it to every question view. The label names the action
        // the next tap will take.
        tvShowAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showAnswer) {
                    showAnswer = false;
                    tvShowAnswer.setText("显示答案");
                    for (FanTingExecView view :fanTingExecViews) {
                        view.showAnswer(false);
                    }
                } else {
                    showAnswer = true;
                    tvShowAnswer.setText("隐藏答案");
                    for (FanTingExecView view :fanTingExecViews) {
                        view.showAnswer(true);
                    }
                }
            }
        });
    }

    private boolean showAnswer = false;
    private Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onStarted() {
            if (player != null) {
                indicator.setBackgroundResource(R.drawable.new_listenstop_btn);
                // Duration is converted to whole seconds, and the seek bar works in seconds; for
                // example, 185000 ms gives max 185 and the text "03:05".
                int total = player.getDuration() / 1000;
                duration.setText(transToTimer(total));
                progress.setMax(total);
                // Starts the once-per-second poll; each Player callback below that stops playback
                // removes it.
                handler.post(progressQueryRunnable);
            }
        }

        @Override
        public void onComplete() {
            indicator.setBackgroundResource(R.drawable.new_listen_play_btn);
            handler.removeCallbacks(progressQueryRunnable);
            String string;
            // On completion the text shows the full length on both sides, such as "03:05 / 03:05",
            // with the first part coloured and the bar pinned to its maximum.
            string = transToTimer(progress.getMax());
            SpannableString spannableString = new SpannableString(string + " / " + string);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.chiefcolor));
            spannableString.setSpan(foregroundColorSpan, 0, string.length(), 0);
            duration.setText(spannableString);
            progress.setProgress(progress.getMax());
        }

        @Override
        public void onStop() {
            indicator.setBackgroundResource(R.drawable.new_listen_play_btn);
            handler.removeCallbacks(progressQueryRunnable);
        }
    };

    private View.OnClickListener indicatorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With a player present, the indicator toggles between pause and resume and swaps its
            // icon to match.
            if (player != null) {
                if (player.isPlaying()) {
                    indicator.setBackgroundResource(R.drawable.new_listen_play_btn);
                    player.pause();
                } else {
                    indicator.setBackgroundResource(R.drawable.new_listenstop_btn);
                    player.resume();
                }
            } else if (player == null) {
                ToastUtils.show("音频加载中...");
                player = new Player(playerListener);
                if (!TextUtils.isEmpty(filePathAudio)) {
                    player.start(filePathAudio);
                } else {
                    player.load(mInfo.audioPath);
                }
                indicator.setBackgroundResource(R.drawable.new_listenstop_btn);
                player.resume();
            }
        }
    };
    /**
     * Created on the main thread with the activity, so posted runnables run on the UI thread and
     * can touch views.
     */
    private Handler handler = new Handler();
    private Runnable progressQueryRunnable = new Runnable() {
        @Override
        public void run() {
            showPlayedProgress();
            // Reposts itself every 1000 ms until removeCallbacks is called.
            handler.postDelayed(this, 1000);
        }
    };
    private SeekBar.OnSeekBarChangeListener onSeekProgressChangedListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek. Calls to setProgress from the poll report fromUser false, so
            // they do not feed back into seekTo. For example, dragging to 42 seeks to 42000 ms and
            // shows "00:42 / " until the next poll rewrites the full text.
            if (fromUser) {
                if (player != null) {
                    player.seekTo(progress * 1000);
                }
                duration.setText(transToTimer(progress) + " / ");
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    private void showPlayedProgress() {
        if (player == null) {
            return;
        }
        // Integer division drops milliseconds, so 65999 ms shows as 65 seconds, "01:05".
        int playedDuration = player.getCurrentPosition() / 1000;
        progress.setProgress(playedDuration);
        String palyed = transToTimer(playedDuration);
        SpannableString spannableString = new SpannableString(palyed + " / " + transToTimer(player.getDuration() / 1000));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.chiefcolor));
        // Only the played part, before " / ", gets the highlight colour.
        spannableString.setSpan(foregroundColorSpan, 0, palyed.length(), 0);
        duration.setText(spannableString);
    }

    /**
     * Formats seconds as two-digit mm:ss; for example, 185 gives min 3 and sec 5, so "03:05".
     * Minutes are not wrapped into hours, so 3725 gives "62:05".
     */
    private String transToTimer(int totalDuration) {
        int sec = totalDuration % 60;
        int min = totalDuration / 60;
        return (min < 10 ? "0" : "") + min + ":" + (sec < 10 ? "0" : "") + sec;
    }

    @BindView(R.id.tvShowAnswer)
    TextView tvShowAnswer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The poll is removed before the player is released, so no pending tick queries it
        // afterwards.
        handler.removeCallbacks(progressQueryRunnable);
        if (player != null) {
            player.release();
        }
    }
}
