/*
 * Reuses the reading analysis panel for listening questions. setupAnalysisView copies a listening
 * record field by field into a newly built ExerciseInfo.DataEntity, including its answer options
 * and optional parse block. It then hands that entity to the parent's setup. After the parent
 * setup, three of the panel's text views (show, hide, analysis) are recoloured with the primary
 * colour.
 */
package com.branovia.m.cet.listening;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.reading.ExerciseInfo;
import com.branovia.m.cet.reading.ReadingAnalysisView;

import java.util.ArrayList;
import java.util.List;

public class ListeningAnalysisView extends ReadingAnalysisView {

    public ListeningAnalysisView(Context context) {
        super(context);
    }

    public ListeningAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListeningAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //适配数据
    public void setupAnalysisView(ListeningInfo.DataEntity.RecordsEntity recordsEntity) {
        ExerciseInfo.DataEntity exerciseEntity = new ExerciseInfo.DataEntity();

        List<ExerciseInfo.DataEntity.AnswerEntity> answerEntityList = new ArrayList<>();
        // Each answer option is copied into a new AnswerEntity in the same order, keeping its
        // text, id and tab; an empty answer list yields an empty option list.
        int size = recordsEntity.answer.size();
        for (int i = 0; i < size; i++) {
            ExerciseInfo.DataEntity.AnswerEntity ansEntity = new ExerciseInfo.DataEntity.AnswerEntity();
            ansEntity.setAnswer(recordsEntity.answer.get(i).answer);
            ansEntity.setId(recordsEntity.answer.get(i).id);
            ansEntity.setTab(recordsEntity.answer.get(i).tab);
            answerEntityList.add(ansEntity);
        }

        exerciseEntity.setAnswer(answerEntityList);
        exerciseEntity.setId(recordsEntity.id);
        exerciseEntity.setAudio(recordsEntity.audio);
        exerciseEntity.setClassify(recordsEntity.classify);
        exerciseEntity.setTopicid(recordsEntity.topicid);
        exerciseEntity.setType(recordsEntity.type);
        exerciseEntity.setTypeName(recordsEntity.typeName);
        exerciseEntity.setTypes(recordsEntity.types);
        exerciseEntity.setQuestion(recordsEntity.question);
        exerciseEntity.setTab(recordsEntity.tab);
        exerciseEntity.setRight(recordsEntity.right);

        // The parse block is optional; when it is absent, the entity's parse stays unset and the
        // parent receives no parse data.
        if (recordsEntity.parse != null) {
            ExerciseInfo.DataEntity.ParseEntity parseEntity = new ExerciseInfo.DataEntity.ParseEntity();
            parseEntity.setEn(recordsEntity.parse.en);
            parseEntity.setGuide(recordsEntity.parse.guide);
            parseEntity.setRelated(recordsEntity.parse.related);
            parseEntity.setAudio(recordsEntity.parse.audio);
            parseEntity.setStem(recordsEntity.parse.stem);
            parseEntity.setZh(recordsEntity.parse.zh);
            exerciseEntity.setParse(parseEntity);
        }

        // Only the converted entity is supplied, and the first argument is null. This call runs
        // before the recolouring below, so those three colours replace any the parent setup
        // applied to the same views.
        super.setupAnalysisView(null, exerciseEntity);

        ((TextView) findViewById(R.id.show)).setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        ((TextView) findViewById(R.id.hide)).setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        ((TextView) findViewById(R.id.analysis)).setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
    }
}
