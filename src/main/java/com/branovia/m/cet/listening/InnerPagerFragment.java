/*
 * Shows one listening question. onCreateView binds the layout's views, reads the record and
 * ControlInfo from the arguments the pager adapter set, and fills the question text, the option
 * view and a hidden analysis view. When the user picks an option, the answer is stored in
 * QuestionManager under the group and question indices. Outside testing mode, picking an option
 * also reveals the analysis with that answer. Whenever the page counts as visible, it posts a
 * QuestionPage event with the record id and topic id on the default EventBus, and ListeningAty
 * uses that event to update its question counter.
 */
package com.branovia.m.cet.listening;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.QuestionManager;
import com.branovia.m.cet.reading.ReadingOptionView;
import com.branovia.m.cet.reading.read.QuestionPage;

import org.greenrobot.eventbus.EventBus;

public class InnerPagerFragment extends Fragment {
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.optionView)
    ListeningOptionView optionView;
    @BindView(R.id.analysisView)
    ListeningAnalysisView analysisView;
    private Unbinder unbinder;
    ListeningInfo.DataEntity.RecordsEntity recordsEntity;
    InnerPagerAdapter.ControlInfo controlInfo;

    private boolean isFragmentVisible;

    public static InnerPagerFragment newInstance() {
        return new InnerPagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listening_inner, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The option listener and the lifecycle callbacks below rely on these two fields, which
        // come from the "data" and "control" keys that InnerPagerAdapter.createFragment puts in
        // the arguments.
        recordsEntity = getArguments().getParcelable("data");
        controlInfo = getArguments().getParcelable("control");

        question.setText(recordsEntity.question);
        optionView.setupOptionsView(controlInfo.isTestingMode, recordsEntity);
        optionView.setClickActionListener(optionViewClickActionListener);

        // The analysis starts hidden; the option listener reveals it only outside testing mode.
        analysisView.setVisibility(View.GONE);
        analysisView.setupAnalysisView(recordsEntity);
        return view;
    }

    private ReadingOptionView.OnClickActionListener optionViewClickActionListener = new ReadingOptionView.OnClickActionListener() {
        @Override
        public void onClickAction(String answer) {
            if (controlInfo.isTestingMode) {
                analysisView.setVisibility(View.GONE);
            } else {
                analysisView.setVisibility(View.VISIBLE);
            }

            // The answer is stored in both modes, keyed by the group index and then the question's
            // index within that group.
            QuestionManager.getInstance().setListeningAnswer(controlInfo.l0Index, controlInfo.l1Index, answer);

            if (analysisView != null && !controlInfo.isTestingMode) {
                analysisView.setYourAnswer(answer);
            }
        }
    };

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("===", "innerFragment onresume:" + recordsEntity.id + "-" + recordsEntity.topicid + " visible:" + getUserVisibleHint());
        // Posts only while the user-visible hint is set, so a resumed page that is not marked
        // visible leaves the activity's counter alone.
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(new QuestionPage(recordsEntity.id, recordsEntity.topicid));
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        Log.e("===", "innerFragment hiddenChanged"+recordsEntity.id+"-"+recordsEntity.topicid);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("===", "innerFragment userVisible" + hashCode() + " "+isVisibleToUser);
        isFragmentVisible = isVisibleToUser;

        // This hint can arrive before onCreateView has read the arguments, so the post waits until
        // the record is loaded; onResume posts in that case instead.
        if (recordsEntity != null && isVisibleToUser) {
            EventBus.getDefault().post(new QuestionPage(recordsEntity.id, recordsEntity.topicid));
        }
    }
}
