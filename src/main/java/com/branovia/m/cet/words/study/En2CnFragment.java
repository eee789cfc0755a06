/*
 * Shows one word quiz card: the question and tip, option rows built from testingEntity, and a
 * voice button that plays the English sound when the card opens and on tap. When setProgress gave
 * a count, the end of playback starts a one-second countdown in tvCorrection that reports a wrong
 * result on reaching zero. Tapping an option stops the countdown and runs
 * CheckOptionAnimationHelper's flip to the right or error text. It then reports to
 * onFragmentInteractionListener, where the first argument is true for a wrong pick.
 */
package com.branovia.m.cet.words.study;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class En2CnFragment extends KeyWordBaseFragment {

    @BindView(R.id.llMainCard)
    LinearLayout llMainCard;
    @BindView(R.id.tvKeyWord)
    TextView tvKeyWord;
    @BindView(R.id.vVoice)
    View vVoice;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvWordCategory)
    TextView tvWordCategory;
    @BindView(R.id.tvCorrection)
    TextView tvCorrection;

    private LayoutInflater inflater;

    /**
     * Countdown seconds left; -1 means no countdown.
     */
    private int count = -1;
    /**
     * One timer per fragment; once cancelled it cannot be scheduled again.
     */
    private Timer countTimer = new Timer();
    /**
     * Stops a replayed sound from scheduling a second countdown.
     */
    private boolean countdownScheduled = false;
    private PlayerHelper.PlayerStatusInterface playerStatusListener
            = new PlayerHelper.PlayerStatusInterface() {
        @Override
        public void onStartPlaying(MediaPlayer mp) {
            if (vVoice != null) {
                vVoice.setBackgroundResource(R.drawable.keyword_study_audio_playing_gray);
                ((AnimationDrawable) vVoice.getBackground()).start();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // After destruction nothing is touched, since views and timer may be gone.
            if (isDestroyed) return;
            if (vVoice != null) {
                vVoice.setBackgroundResource(R.drawable.sound_btn_s_android);
            }
            // e.g. count 3 shows 3s, then the task ticks after 1 s and every 1 s after it: 2s, 1s,
            // 0s; at 0 the timer is cancelled and a wrong result (true) is reported.
            if (count > -1 && !countdownScheduled) {//only if counting
                tvCorrection.setVisibility(View.VISIBLE);
                tvCorrection.setText(count + "s");
                try {
                    // If an option tap already cancelled the timer, schedule throws
                    // IllegalStateException, and if stopUsingWrongResult set it to null a
                    // NullPointerException follows; both are caught and posted to CrashReport
                    // instead of crashing.
                    countTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // This runs on the timer thread, so it checks isDestroyed itself and
                            // stops the timer before calling getActivity().
                            if (isDestroyed) {
                                if (countTimer != null) {
                                    countTimer.cancel();
                                }
                                countTimer = null;
                                return;
                            }
                            // The decrement and text update run on the UI thread; the null check
                            // lets a tick queued after stopUsingWrongResult skip a second report.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    count--;
                                    tvCorrection.setText(count + "s");
                                    if (count < 1 && countTimer != null) {
                                        countTimer.cancel();
                                        countTimer = null;
                                        if (onFragmentInteractionListener != null) {
                                            onFragmentInteractionListener.onFragmentInteraction(true, getFragmentType());
                                        }
                                    }
                                }
                            });

                        }
                    }, 1000, 1000);
                    // Set only after schedule succeeds, so a failed attempt can be retried on the
                    // next completion.
                    countdownScheduled = true;

                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                }
            }
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            return false;
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (vVoice != null) {
                vVoice.setBackgroundResource(R.drawable.sound_btn_s_android);
            }
            return false;
        }

        @Override
        public void onStop(MediaPlayer mp) {
            if (vVoice != null) {
                vVoice.setBackgroundResource(R.drawable.sound_btn_s_android);
            }
        }
    };
    /**
     * The first option tap sets it, and later taps return early while it is true, so only one
     * answer animation runs.
     */
    boolean isAnimating = false;

    @Override
    public void stopUsingWrongResult() {
        if (countTimer != null) {
            countTimer.cancel();
        }
        countTimer = null;
        if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener.onFragmentInteraction(true, getFragmentType());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    public void setProgress(int progress) {
        count = progress;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_keyword_en2cn;
    }

    @Override
    protected int getFragmentType() {
        return TYPE_EN2CN;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflater = LayoutInflater.from(getActivity());
        // Question and tip are filled even without wordDataEntity; every later step needs it.
        if (testingEntity!=null){
            tvKeyWord.setText(testingEntity.getQuest());
            tvTip.setText(testingEntity.getTip());
        }
        if (wordDataEntity == null) return;
        //配置监听
        tvKeyWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playingVoice(VOICE_EN);
            }
        });
        vVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playingVoice(VOICE_EN);
            }
        });
        if(!TextUtils.isEmpty(wordDataEntity.getTag())){
            tvWordCategory.setText("GETS®单词记忆法-"+ wordDataEntity.getTag());
        }
        // Without the correcting button the text is cleared, though a countdown can still write
        // into tvCorrection later.
        if (willShowCorrectingButton) {
            tvCorrection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ErrorCorrectionHelper.getInstance(getActivity()).show(wordDataEntity.getWord());
                }
            });
        } else {
            tvCorrection.setText("");
        }
        setupOptions();
        // An empty English sound url hides the voice icon and no status listener is set here, so
        // neither the icon animation nor the countdown is started from playback; playingVoice is
        // still called.
        if (!"".equals(wordDataEntity.getEng_sound())) {
            playerHelper.setPlayerStatusInterface(playerStatusListener);
        } else {
            vVoice.setVisibility(View.INVISIBLE);
        }
        playingVoice(VOICE_EN);
    }

    private void setupOptions() {
        // No entity or no option list means no option rows are added.
        try {
            if (testingEntity==null){
                return;
            }
            if (testingEntity.getList()==null){
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        List<String> options = testingEntity.getList();
        // Each row is inflated against llMainCard without attaching, then added at the end of the
        // loop body, keeping list order.
        int count = options.size();
        for (int i = 0; i < count; i++) {
            View optionMainView = inflater.inflate(R.layout.item_option_of_keyword_part, llMainCard, false);
            // The last two characters are cut before display, so an option shorter than two
            // characters throws StringIndexOutOfBoundsException; e.g. apple12 shows apple.
            String option = options.get(i);
            // 去掉编号
            option = option.substring(0, option.length() - 2);
            ((TextView) optionMainView.findViewById(R.id.tvOption)).setText(option);
            // index links the row to optionIsCorrect, which must hold at least as many entries as
            // the list.
            final int index = i;
            optionMainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The countdown is cancelled even on repeat taps, so it cannot report while
                    // the answer animates.
                    if (countTimer != null)
                        countTimer.cancel();
                    if (isAnimating) return;
                    isAnimating = true;
                    CheckOptionAnimationHelper optionAnimationHelper = new CheckOptionAnimationHelper(getActivity(),
                            v.findViewById(R.id.tvOption), new CheckOptionAnimationHelper.MiddleAnimListener() {
                        @Override
                        public void onMiddleAnim() {
                            // Halfway through the flip the row shows the right or error argument
                            // string in a colour for that result.
                            if (optionIsCorrect[index]) {
                                ((TextView) v.findViewById(R.id.tvOption)).
                                        setText(getArguments().getString("right"));
                                ((TextView) v.findViewById(R.id.tvOption)).setTextColor(0xFF20B119);
                            } else {
                                ((TextView) v.findViewById(R.id.tvOption)).
                                        setText(getArguments().getString("error"));
                                ((TextView) v.findViewById(R.id.tvOption)).setTextColor(0xFFFF5534);

                            }
                        }
                    }, new CheckOptionAnimationHelper.FinishAnimListener() {
                        @Override
                        public void onFinishAnim() {
                            // Reports true for a wrong pick, matching the countdown's timeout
                            // report.
                            onFragmentInteractionListener.onFragmentInteraction(!optionIsCorrect[index], getFragmentType());

                        }
                    });
                    optionAnimationHelper.start();
                }
            });
            llMainCard.addView(optionMainView);
        }
    }

    public static En2CnFragment newInstance() {
        // No arguments are set here, yet onMiddleAnim reads right and error from getArguments(),
        // so callers must supply them.
        En2CnFragment fragment = new En2CnFragment();
        return fragment;
    }

}
