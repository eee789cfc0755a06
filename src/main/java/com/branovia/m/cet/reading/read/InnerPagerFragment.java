/*
 * Shows one question of a passage: its stem, its options and a hidden analysis panel. The
 * arguments carry the question, its index in the whole section and the mode. Choosing an option
 * stores the answer under that index and, outside testing mode, shows the analysis with the chosen
 * answer. Each time this becomes the visible question of the visible passage, it posts a
 * QuestionPage event.
 */
package com.branovia.m.cet.reading.read;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.QuestionManager;
import com.branovia.m.cet.reading.ExerciseInfo;
import com.branovia.m.cet.reading.ReadingAnalysisView;
import com.branovia.m.cet.reading.ReadingOptionView;

import org.greenrobot.eventbus.EventBus;

/**
 * One reading question: stem, options and, in practice mode, the analysis once answered. The
 * answer is stored in QuestionManager under the question's position in the section.
 */
public class InnerPagerFragment extends Fragment {
    /**
     * Set in onCreateView and null before that; postShown checks for null because visibility hints
     * can arrive before the view exists.
     */
    private ExerciseInfo.DataEntity entity;

    public static InnerPagerFragment newInstance(ExerciseInfo.DataEntity entity, int index, boolean isTestingMode) {
        InnerPagerFragment fragment = new InnerPagerFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", entity);
        // The index is the question's position in the whole section, not within this passage, so
        // answers from different passages get different QuestionManager slots.
        args.putInt("index", index);
        args.putBoolean("isTestingMode", isTestingMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reading_inner, container, false);
        entity = requireArguments().getParcelable("data");
        final int index = requireArguments().getInt("index");
        final boolean isTestingMode = requireArguments().getBoolean("isTestingMode");
        ((TextView) root.findViewById(R.id.question)).setText(entity.getQuestion() == null ? "" : Html.fromHtml(entity.getQuestion()));
        final ReadingAnalysisView analysisView = root.findViewById(R.id.analysisView);
        // Built up front with no answer and kept hidden until an option is chosen.
        analysisView.setupAnalysisView(null, entity);
        analysisView.setVisibility(View.GONE);
        ReadingOptionView optionView = root.findViewById(R.id.optionView);
        optionView.setupOptionsView(isTestingMode, false, entity, null);
        optionView.setClickActionListener(answer -> {
            // The answer is stored in both modes; only showing the analysis depends on the mode.
            QuestionManager.getInstance().setReadingANswer(index, answer);
            if (!isTestingMode) {
                analysisView.setVisibility(View.VISIBLE);
                analysisView.setYourAnswer(answer);
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the first display, where setUserVisibleHint may already have run while entity was
        // still null.
        postShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) postShown();
    }

    /** Tells the activity's counter which question is shown, when its passage is the one in front. */
    private void postShown() {
        Fragment parent = getParentFragment();
        // Both hints must hold: a question is reported only when it is the current inner page and
        // its passage is the current outer page, or when there is no parent fragment.
        if (entity != null && getUserVisibleHint() && (parent == null || parent.getUserVisibleHint()))
            EventBus.getDefault().post(new QuestionPage(entity.getId(), entity.getTopicid()));
    }
}
