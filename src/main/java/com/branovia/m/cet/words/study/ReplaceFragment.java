/*
 * Presents a replacement quiz for one word. It shows the question and tip from testingEntity, one
 * inflated option row per list entry, and an optional per-second countdown in the correction
 * label. Each option string is split on underscores, with the first part as its label, and
 * optionIsCorrect decides the outcome. The first tap stops the timer and disables all options,
 * then reports to onFragmentInteractionListener: false for a right answer, true for a wrong one or
 * a timeout. setProgress must be called before onViewCreated, because startTimerCount reads count
 * only once.
 */
package com.branovia.m.cet.words.study;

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
import com.branovia.m.cet.base.utils.log.LogUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 替换题
 */


public class ReplaceFragment extends KeyWordBaseFragment {

    @BindView(R.id.tvWordCategory)
    TextView tvWordCategory;
    @BindView(R.id.tvCorrection)
    TextView tvCorrection;
    @BindView(R.id.tvKeyWord)
    TextView tvKeyWord;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.llMainCard)
    LinearLayout llMainCard;
    private String[][] optionText;
    private View[] optionViews;
    private LayoutInflater inflater;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The inflater is created before setupOptions, which uses it for every option row.
        inflater = LayoutInflater.from(getActivity());
        if (wordDataEntity != null) {
            if (!TextUtils.isEmpty(wordDataEntity.getTag()))
                tvWordCategory.setText("GETS®单词记忆法-" + wordDataEntity.getTag());
        }
        // Without the correction button the label is blanked, though the countdown may later reuse
        // it for its seconds text.
        if (willShowCorrectingButton) {
            tvCorrection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (wordDataEntity != null) {
                        ErrorCorrectionHelper.getInstance(getActivity()).show(wordDataEntity.getWord());
                    }
                }
            });
        } else {
            tvCorrection.setText("");
        }
        if (testingEntity != null) {
            tvKeyWord.setText(testingEntity.getQuest());
            tvTip.setText(testingEntity.getTip());
        }
        // Failures while building options or the timer are only printed, leaving the card without
        // them.
        try {
            setupOptions();
            startTimerCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupOptions() {
        // With no test data or no option list the card shows no options, but the countdown still
        // starts afterwards.
        if (testingEntity == null || testingEntity.getList() == null) {
            return;
        }
        List<String> options = testingEntity.getList();
        final int optionLength = options.size();
        LogUtil.e("ReplaceFragment optionLength:"+optionLength);
        // Both arrays are indexed by option position, so view i, text parts i and
        // optionIsCorrect[i] describe the same option.
        optionViews = new View[optionLength];
        optionText = new String[optionLength][];
        for (int i = 0; i < optionLength; i++) {
            optionViews[i] = inflater.inflate(R.layout.item_option_of_keyword_part_replace, llMainCard, false);
            // For example, "apple_a fruit_x" splits into the label "apple", the explanation "a
            // fruit" and a third part. Only a three-part entry gets the full reveal on a wrong
            // answer.
            optionText[i] = options.get(i).split("_");
            ((TextView) optionViews[i].findViewById(R.id.tvOption)).setText(optionText[i][0]);
            // Copies i into a final local so each click listener keeps its own option index.
            final int index = i;
            optionViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tap cancels the countdown and removes every option's listener, so
                    // only one answer counts.
                    if (countTimer != null) {
                        countTimer.cancel();
                    }
                    for (int j = 0; j < optionLength; j++) {
                        optionViews[j].setOnClickListener(null);
                    }
                    // A right answer replaces the label with the "right" argument in green and
                    // reports false with 1.
                    if (optionIsCorrect[index]) {
                        ((TextView) view.findViewById(R.id.tvOption)).setText(getArguments().getString("right"));
                        ((TextView) view.findViewById(R.id.tvOption)).setTextColor(0xFF20B119);
                        if (null != onFragmentInteractionListener) {
                            onFragmentInteractionListener.onFragmentInteraction(false, 1);
                        }
                    } else if (3 == optionText[index].length) {
                        // reveal every option with its explanation and mark the right and the chosen wrong one
                        for (int j = 0; j < optionLength; j++) {
                            optionViews[j].setOnClickListener(null);
                            ((TextView) optionViews[j].findViewById(R.id.tvOption)).setText(optionText[j][0] + " " + optionText[j][1]);
                            if (optionIsCorrect[j]) {
                                ((ImageView) optionViews[j].findViewById(R.id.ivImage)).setImageResource(R.drawable.word_right);
                                ((TextView) optionViews[j].findViewById(R.id.tvOption)).setTextColor(0xFF20B119);
                            } else if (j == index) {
                                ((ImageView) optionViews[j].findViewById(R.id.ivImage)).setImageResource(R.drawable.word_wrong);
                            }
                        }
                        // The report is delayed three seconds so the revealed answers stay on
                        // screen before the listener is told.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null != onFragmentInteractionListener) {
                                    onFragmentInteractionListener.onFragmentInteraction(true, 1);
                                }
                            }
                        }, 3000);
                    } else {
                        ((TextView) view.findViewById(R.id.tvOption)).setText(getArguments().getString("error"));
                        ((TextView) view.findViewById(R.id.tvOption)).setTextColor(0xFFFF5534);
                        // Any other wrong answer, with fewer or more than three parts, shows the
                        // "error" argument in red and reports at once.
                        if (null != onFragmentInteractionListener) {
                            onFragmentInteractionListener.onFragmentInteraction(true, 1);
                        }
                    }
                }
            });
            llMainCard.addView(optionViews[i]);
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so each fragment instance runs at most one
     * countdown.
     */
    private Timer countTimer = new Timer();
    /**
     * -1 means no countdown; setProgress sets the starting number of seconds.
     */
    private int count = -1;

    private void startTimerCount() {
        // Example: count 10 shows "10s", and each tick one second apart decrements and shows 9s
        // down to 0s. At 0 the timer is cancelled and a timeout is reported as true with 1.
        if (count > -1) {
            tvCorrection.setVisibility(View.VISIBLE);
            tvCorrection.setText(count + "s");
            try {
                countTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The timer thread checks isDestroyed first, so a destroyed fragment stops
                        // its timer without touching the activity.
                        if(isDestroyed){
                            if (countTimer != null) {
                                countTimer.cancel();
                            }
                            countTimer = null;
                            return;
                        }

                        // The count and the views change only on the UI thread, and isDestroyed is
                        // checked again there because the fragment may be destroyed between the
                        // post and the run.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(isDestroyed){
                                    return;
                                }
                                count--;
                                if (null != tvCorrection)
                                    tvCorrection.setText(count + "s");
                                // countTimer is nulled after the cancel, so the later cancels in
                                // click handlers and stopUsingWrongResult skip it.
                                if (count < 1 && countTimer != null) {
                                    if (countTimer != null) {
                                        countTimer.cancel();
                                    }
                                    countTimer = null;
                                    if (null != onFragmentInteractionListener) {
                                        onFragmentInteractionListener.onFragmentInteraction(true, 1);
                                    }
                                }
                            }
                        });
                    }
                }, 1000, 1000);
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void stopUsingWrongResult() {
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        if (null != onFragmentInteractionListener) {
            onFragmentInteractionListener.onFragmentInteraction(true, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread when the fragment goes away, even if no countdown was ever
        // scheduled on it.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    public void setProgress(int progress) {
        // Only stored here; it takes effect when startTimerCount runs during onViewCreated.
        this.count = progress;
    }

    @Override
    protected int getFragmentType() {
        return TYPE_REPLACE;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_keyword_replace;
    }


    /**
     * @return A new instance of fragment ReplaceFragment.
     */
    public static ReplaceFragment newInstance() {
        return new ReplaceFragment();
    }

}
