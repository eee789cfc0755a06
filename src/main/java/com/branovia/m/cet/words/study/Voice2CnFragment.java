/*
 * Runs one listening quiz card: it plays the word's English sound, builds one clickable row per
 * option string from the testing entity, and reports each outcome through onFragmentInteraction
 * with a boolean and 1. A correct pick passes false, while a wrong pick, an expired countdown or
 * stopUsingWrongResult passes true. The countdown seconds come from setProgress. The countdown
 * starts only after an audio completion, and it ticks on a Timer thread that posts each decrement
 * to the UI thread. The first option click cancels the countdown and removes every option
 * listener, so only one answer is taken.
 */
package com.branovia.m.cet.words.study;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Voice2CnFragment extends KeyWordBaseFragment {

    @BindView(R.id.llMainCard)
    LinearLayout llMainCard;
    @BindView(R.id.vVoice)
    View vVoice;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvWordCategory)
    TextView tvWordCategory;
    @BindView(R.id.tvCorrection)
    TextView tvCorrection;

    /**
     * Seconds left in the countdown. The start value -1 means no countdown, because onCompletion
     * shows and schedules it only when count is above -1.
     */
    private int count = -1;
    /**
     * Set once the tick task is scheduled, so replaying the sound by tapping vVoice does not
     * schedule a second task on the same timer.
     */
    private boolean countScheduled = false;
    private Timer countTimer = new Timer();

    @Override
    protected int getFragmentType() {
        return TYPE_VOICE2CN;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_keyword_voice2cn;
    }

    @Override
    public void stopUsingWrongResult() {
        // Cancelling and then nulling the timer stops any pending tick and makes onCompletion skip
        // scheduling, so no countdown result can follow this one.
        if (countTimer != null) {
            countTimer.cancel();
        }
        countTimer = null;

        if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener.onFragmentInteraction(true, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks; a task that still runs checks isDestroyed and returns without
        // posting.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    public void setProgress(int progress) {
       // Sets the countdown start in seconds. It takes effect only if set before the sound first
       // completes, because the task is scheduled then and reads count on each tick.
       count = progress;
    }

    private LayoutInflater inflater;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflater = LayoutInflater.from(getActivity());
        playerHelper.setPlayerStatusInterface(playerStatusListener);

        vVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playingVoice(VOICE_EN);
            }
        });

        // Without a testing entity the card keeps only the voice button listener: no tip, no
        // options and no auto-play.
        if (testingEntity == null) return;

        tvTip.setText(testingEntity.getTip());

        if (!TextUtils.isEmpty(wordDataEntity.getTag())) {
            tvWordCategory.setText("GETS®单词记忆法-" + wordDataEntity.getTag());
        }

        if (willShowCorrectingButton) {
            tvCorrection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ErrorCorrectionHelper.getInstance(getActivity()).show(wordDataEntity.getWord());
                }
            });
        } else {
            // Emptying the label leaves no correction link; tvCorrection is reused later to show
            // the countdown seconds.
            tvCorrection.setText("");
        }

        setupOptions();

        // Only an empty string hides the voice button; any other value, null included, takes the
        // play branch.
        if (!"".equals(wordDataEntity.getEng_sound())) {
            playerHelper.setPlayerStatusInterface(playerStatusListener);
            playingVoice(VOICE_EN);
        } else {
            vVoice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Parallel to the option list: entry i holds the row view and the "_"-split parts of option i,
     * and optionIsCorrect is read at the same index.
     */
    private View[] optionViews;
    private String[][] optionText;
    private void setupOptions() {
        List<String> optionList = testingEntity.getList();
        final int optionLength = optionList.size();
        optionViews = new View[optionLength];
        optionText = new String[optionLength][];
        for (int i=0;i<optionLength;i++) {
            // Inflated with attachToRoot false and added to llMainCard at the end of each pass, so
            // rows appear in list order.
            View view = inflater.inflate(R.layout.item_option_of_keyword_part_replace, llMainCard, false);

            // Part 0 is what the row shows. For example, "A_B_C" gives three parts and shows "A",
            // and "A" gives one part. split drops trailing empty parts, so "A__" also gives one
            // part.
            optionText[i] = optionList.get(i).split("_");
            optionViews[i] = view;
            ((TextView)view.findViewById(R.id.tvOption)).setText(optionText[i][0]);
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Cancelled first so a countdown tick cannot report a second result after this
                    // click.
                    if (countTimer != null) { countTimer.cancel(); }
                    for (View v : optionViews) { v.setOnClickListener(null); }
                    // 点击了正确答案
                    if (optionIsCorrect[index]) {
                        ((TextView)view.findViewById(R.id.tvOption)).setText(getArguments().getString("right"));
                        ((TextView)view.findViewById(R.id.tvOption)).setTextColor(0xff20b119);
                        if (onFragmentInteractionListener != null) {
                            onFragmentInteractionListener.onFragmentInteraction(false, 1);
                        }

                    } else {
                        // A three-part option reveals the whole card: every row shows parts 0 and
                        // 1, such as "A B", correct rows turn green with the right icon, and the
                        // clicked row gets the wrong icon. Every option must then have at least
                        // two parts, or reading part 1 fails.
                        if (3 == optionText[index].length) {
                            for (int i=0;i<optionLength;i++) {
                                // 1. 把控件上方的click事件去掉
                                optionViews[i].setOnClickListener(null);
                                ((TextView)optionViews[i].findViewById(R.id.tvOption)).setText(optionText[i][0] + " " + optionText[i][1]);
                                // 2. 根据正确/错误的情况来设置样式
                                if (optionIsCorrect[i]) {
                                    ((ImageView)optionViews[i].findViewById(R.id.ivImage)).setImageResource(R.drawable.word_right);
                                    ((TextView)optionViews[i].findViewById(R.id.tvOption)).setTextColor(0xff20b119);

                                } else if (i == index){
                                    ((ImageView)optionViews[i].findViewById(R.id.ivImage)).setImageResource(R.drawable.word_wrong);
                                }
                            }

                            // 3秒之后通知回调
                            Handler handler = new Handler(Looper.getMainLooper());
                            // The wrong result is reported 3000 ms later on the main looper; until
                            // then the revealed card stays on screen with every listener removed.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (onFragmentInteractionListener != null) {
                                        onFragmentInteractionListener.onFragmentInteraction(true, 1);
                                    }
                                }
                            }, 3000);


                        } else {
                            // 点了个不正确的选项
                            ((TextView) view.findViewById(R.id.tvOption)).setText(getArguments().getString("error"));
                            ((TextView) view.findViewById(R.id.tvOption)).setTextColor(0xffff5534);
                            // Options with any other part count show the "error" argument text in
                            // red and report the wrong result at once.
                            if (onFragmentInteractionListener != null) {
                                onFragmentInteractionListener.onFragmentInteraction(true, 1);
                            }
                        }
                    }
                }
            });
            llMainCard.addView(view);
        }
    }

    public Voice2CnFragment() {
        // Required empty public constructor
    }

    public static Voice2CnFragment newInstance() {
        Voice2CnFragment fragment = new Voice2CnFragment();
        return fragment;
    }

    private boolean isAnimating = false;

    /**
     * Drives the voice button from player events: an animated background while playing, the plain
     * sound icon after stop, error or completion, and the countdown start on completion.
     */
    private PlayerHelper.PlayerStatusInterface playerStatusListener = new PlayerHelper.PlayerStatusInterface() {
        @Override
        public void onStartPlaying(MediaPlayer mediaPlayer) {
            if (vVoice != null) {
                // The cast expects keyword_study_audio_playing_red to load as an
                // AnimationDrawable.
                vVoice.setBackgroundResource(R.drawable.keyword_study_audio_playing_red);
                ((AnimationDrawable) vVoice.getBackground()).start();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Once the fragment is destroyed, completion touches no view and starts no countdown.
            if (isDestroyed) return;

            if (vVoice != null) {
                vVoice.setBackgroundResource(R.drawable.word_sound_btn);
            }

            if (count > -1) {
                tvCorrection.setVisibility(View.VISIBLE);
                // Shows the starting value at once, such as "5s" for count 5.
                tvCorrection.setText(count + "s");
                // Timer.schedule throws IllegalStateException on a cancelled timer, for example
                // after an option click cancelled it. The catch then leaves the label shown but no
                // countdown running.
                try {
                    if (countTimer != null && !countScheduled) {
                        countScheduled = true;
                        // Runs every 1000 ms after a first delay of 1000 ms. With count 3 the
                        // label reads "3s", then "2s", "1s" and "0s". At 0 the timer is cancelled
                        // and true is reported, three seconds after completion.
                        countTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // This check runs on the Timer thread; once the fragment is
                                // destroyed, the task stops the timer itself and does not post to
                                // the UI.
                                if (isDestroyed) {
                                    if (countTimer != null) {
                                        countTimer.cancel();
                                    }
                                    countTimer = null;
                                    return;
                                }
                                // count and the views change only on the UI thread; the Timer
                                // thread just posts the tick.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        --count;
                                        if (tvCorrection != null) {
                                            tvCorrection.setText(count + "s");
                                        }
                                        // Checking below 1 also ends a countdown that started at
                                        // 0: its first tick gives -1 and reports at once.
                                        if (count < 1) {
                                            if (countTimer != null) {
                                                countTimer.cancel();
                                            }
                                            if (onFragmentInteractionListener != null) {
                                                onFragmentInteractionListener.onFragmentInteraction(true, 1);
                                            }
                                        }
                                    }
                                });
                            }

                        }, 1000, 1000);
                    }
                } catch (Exception e1) {
                }
            }
        }

        @Override
        public void onStop(MediaPlayer mediaPlayer) {
            if (vVoice != null) {
                vVoice.setBackgroundResource(R.drawable.word_sound_btn);
            }
        }

        // Both return false, i.e. the event is left unhandled, per the MediaPlayer listener
        // convention. An error also stops the playing animation.
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
            if (vVoice != null) {
                vVoice.setBackgroundResource(R.drawable.word_sound_btn);
            }
            return false;
        }

        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
            return false;
        }
    };
}
