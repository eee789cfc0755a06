/*
 * Renders one exercise page of a pager. onCreateView reads a DataEntity under "data" and an
 * ExercisePagerAdapter.ExerciseFragment0Info under "extra" from the arguments, and builds the
 * article WebView, question, option and optional tab and analysis views from them. Unless answers
 * are only being checked, it binds ExerciseService; each option click is then sent to the service
 * under the page's positionIndex and echoed to the analysis view. View state saved in
 * onSaveInstanceState is put back in onActivityCreated, which runs after onCreateView has created
 * the views, and the binding is released in onDestroyView.
 */
package com.branovia.m.cet.reading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.branovia.m.cet.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class ExerciseFragment0 extends Fragment {
    /**
     * Set from the "extra" argument in onCreateView; the option listener, heightAnim and the
     * toggle handler read it afterwards.
     */
    private ExercisePagerAdapter.ExerciseFragment0Info extraInfo;

    public ExerciseFragment0() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with no arguments, yet onCreateView reads "data" and "extra" from
     * getArguments(), so the caller must set both before the fragment is shown, as
     * ExercisePagerAdapter.getItem does.
     */
    public static Fragment newInstance() {
        Fragment fragment = new ExerciseFragment0();
        return fragment;
    }

    /**
     * A view's state is stored only if that view was created: the tab view exists only for
     * classify "5", the article views only outside listening mode and the analysis view only
     * outside testing mode.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (optionView != null) {
            outState.putParcelableArray("optionView", optionView.getSaveState());
        }

        if (readingTabSelectView != null) {
            outState.putInt("readingTabSelectView", readingTabSelectView.getItemSelected());
        }

        if (llArticle != null) {
            outState.putInt("webViewHeight", llArticle.getLayoutParams().height);
            outState.putBoolean("webViewTag", (Boolean) ivToggleArticle.getTag());
        }

        if (analysisView != null)
            outState.putParcelable("analysisView", analysisView.getSaveState());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            ReadingOptionView.StateSaveInfo[] states = (ReadingOptionView.StateSaveInfo[])
                    savedInstanceState.getParcelableArray("optionView");
            optionView.restore(states);

            if (readingTabSelectView != null) {
                int select = savedInstanceState.getInt("readingTabSelectView");
                readingTabSelectView.setSelectedItem(select);
            }

            if (llArticle != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llArticle.getLayoutParams();
                params.height = savedInstanceState.getInt("webViewHeight");
                llArticle.setLayoutParams(params);
                // The tag keeps the meaning set by the click handler: true means the panel was
                // left at (or animating to) the min height, so the icon stays as inflated; false
                // means it was expanded, so the close icon is shown.
                boolean closed = (boolean) savedInstanceState.get("webViewTag");
                if (!closed) {
                    ivToggleArticle.setImageResource(R.drawable.close_btn);
                }
                ivToggleArticle.setTag(closed);
            }

            if (analysisView != null) {
                ReadingAnalysisView.StateSaveInfo state = savedInstanceState.getParcelable("analysisView");
                analysisView.restore(state);
            }
        }
    }

    ExerciseService exerciseService = null;
    boolean mBound = false;
    /**
     * Kept apart from mBound because unbindService must match the bindService call whether or not
     * the connection has arrived yet.
     */
    private boolean mBindRequested = false;
    /**
     * mBound becomes true only once the connection arrives. onDestroyView unbinds whenever a
     * binding was requested in onCreateView.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // cast the IBinder and get the ExerciseService instance
            ExerciseService.ExerciseServiceBinder binder = (ExerciseService.ExerciseServiceBinder) service;
            exerciseService = binder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
        }
    };

    /**
     * Records the selection for this page's positionIndex in the service and mirrors it into the
     * analysis view; while exerciseService is null (not yet connected, or a check-answer page that
     * never binds) nothing happens, not even the analysis update.
     */
    private ReadingOptionView.OnClickActionListener optionViewClickActionListener = new ReadingOptionView.OnClickActionListener() {
        @Override
        public void onClickAction(String selectedItems) {
            if (exerciseService != null) {
                exerciseService.setAnswers(extraInfo.positionIndex, selectedItems);

                if (analysisView != null) {
                    analysisView.setYourAnswer(selectedItems);
                }
            }
        }
    };

    /**
     * Order matters: extraInfo must be read before the bind decision and the mode branches, and
     * the tab view must exist before setupOptionsView, which receives it (null unless classify is
     * "5").
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reading_exec, container, false);

        ExerciseInfo.DataEntity dataEntity = getArguments().getParcelable("data");
        extraInfo = getArguments().getParcelable("extra");

        if (!extraInfo.isCheckAnswer) {
            // bind the exercise service to record answers, unless only checking answers.
            getActivity().bindService(new Intent(getActivity(), ExerciseService.class), mConnection, Context.BIND_AUTO_CREATE);
            mBindRequested = true;
        }

        // we must set the height first then the webview will be loaded.
        if (!extraInfo.isListeningMode) {
            llArticle = (LinearLayout) root.findViewById(R.id.llArticle);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llArticle.getLayoutParams();
            params.height = extraInfo.minArticleHeight;
            llArticle.setLayoutParams(params);

            ivToggleArticle = (ImageView) root.findViewById(R.id.ivToggleArticle);
            // Tag true marks the panel as at min height; the click handler flips it and passes the
            // new value to heightAnim as maxToMin.
            ivToggleArticle.setTag(true);
            ivToggleArticle.setOnClickListener(onClickListener);

            WebView wbArticle = (WebView) root.findViewById(R.id.wbArticle);
            wbArticle.getSettings().setJavaScriptEnabled(true);
            // Loads the topic's document with the question id as fragment: baseUrl B, topicid "12"
            // and id "34" give B + "12#34"; baseUrl is concatenated as is, so any separator must
            // already be in it.
            String url = extraInfo.baseUrl + dataEntity.getTopicid() + "#" + dataEntity.getId();
            wbArticle.loadUrl(url);
        } else {
            root.findViewById(R.id.llArticle).setVisibility(View.GONE);
        }

        questionView = (ReadingQuestionView) root.findViewById(R.id.question);
        questionView.setupQuestionView(extraInfo.isListeningMode, dataEntity);

        // Putting the constant first keeps a null classify from throwing; for any value but "5"
        // readingTabSelectView stays null.
        if ("5".equals(dataEntity.getClassify())) {
            readingTabSelectView = (ReadingTabSelectView) root.findViewById(R.id.tabsItem);
            readingTabSelectView.setVisibility(View.VISIBLE);
            readingTabSelectView.setupViews(dataEntity.getTab());
        }

        optionView = (ReadingOptionView) root.findViewById(R.id.option);
        optionView.setClickActionListener(optionViewClickActionListener);
        optionView.setupOptionsView(extraInfo.isTestingMode, extraInfo.isCheckAnswer, dataEntity, readingTabSelectView);

        // In testing mode analysisView stays null, so option clicks and state saving skip it.
        if (!extraInfo.isTestingMode) {
            analysisView = (ReadingAnalysisView) root.findViewById(R.id.analysis);
            analysisView.setVisibility(View.VISIBLE);
            analysisView.setupAnalysisView(getArguments().getString("answerS"), dataEntity);
        }

        return root;
    }

    /**
     * Animates llArticle's height over 350 ms, from max to min when maxToMin is true and from min
     * to max otherwise, then sets the toggle icon to match the end state.
     */
    private void heightAnim(final boolean maxToMin) {
        final int minHeight = extraInfo.minArticleHeight;
        final int maxHeight = extraInfo.maxArticleHeight;

        ValueAnimator anim = ValueAnimator.ofInt(0, 1).setDuration(350);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float percent = valueAnimator.getAnimatedFraction();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llArticle.getLayoutParams();
                float s = maxToMin ? maxHeight : minHeight;
                float e = maxToMin ? minHeight : maxHeight;
                // Linear interpolation: with min 200, max 800 and maxToMin false, a fraction of
                // 0.25 gives 200 + 0.25 * 600 = 350.
                params.height = (int) (s + percent * (e - s));
                llArticle.setLayoutParams(params);
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (maxToMin)
                    ivToggleArticle.setImageResource(R.drawable.open_btn);
                else
                    ivToggleArticle.setImageResource(R.drawable.close_btn);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.start();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.ivToggleArticle:
                    // Flips the stored state before animating: a tag of true (min height, as set
                    // in onCreateView) becomes false and starts a min-to-max animation.
                    boolean collapse = !(boolean)view.getTag();
                    view.setTag(collapse);
                    heightAnim(collapse);
                    break;
            }
        }
    };

    private ImageView ivToggleArticle;
    private LinearLayout llArticle;
    ReadingAnalysisView analysisView = null;
    ReadingOptionView optionView = null;
    ReadingTabSelectView readingTabSelectView = null;
    ReadingQuestionView questionView = null;

    /**
     * Unbinds through the Activity because bindService was called on it; the flags are reset so a
     * later onCreateView on this instance starts unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBindRequested) {
            getActivity().unbindService(mConnection);
            mBindRequested = false;
            mBound = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (questionView != null) {
            questionView.stopAudioPlay();
        }
    }

    /**
     * A pager sets this hint to false on pages that are not current, so audio stops on a swipe
     * even though the fragment stays resumed; questionView is null if the hint arrives before
     * onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && questionView != null) {
            questionView.stopAudioPlay();
        }
    }
}
