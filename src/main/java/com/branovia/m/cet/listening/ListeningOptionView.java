/*
 * Adapts a listening question to the reading option view. setupOptionsView copies the question's
 * fields into a new ExerciseInfo.DataEntity and passes it to the parent's own setupOptionsView,
 * which does the rendering. The explanation object (parse) is not copied.
 */
package com.branovia.m.cet.listening;

import android.content.Context;
import android.util.AttributeSet;

import com.branovia.m.cet.reading.ExerciseInfo;
import com.branovia.m.cet.reading.ReadingOptionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of one listening question: the reading option view fed with the listening record, so
 * picking, grading (practice mode only) and the answer string work the same way.
 */
public class ListeningOptionView extends ReadingOptionView {

    public ListeningOptionView(Context context) {
        super(context);
    }

    public ListeningOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListeningOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupOptionsView(boolean isTestingMode, ListeningInfo.DataEntity.RecordsEntity record) {
        ExerciseInfo.DataEntity entity = new ExerciseInfo.DataEntity();
        List<ExerciseInfo.DataEntity.AnswerEntity> answers = new ArrayList<>();
        // A question without options gets an empty list rather than null, so the parent always
        // receives a list.
        if (record.answer != null) {
            for (ListeningInfo.DataEntity.RecordsEntity.AnswerEntity a : record.answer) {
                ExerciseInfo.DataEntity.AnswerEntity ans = new ExerciseInfo.DataEntity.AnswerEntity();
                ans.setId(a.id);
                ans.setTab(a.tab);
                ans.setAnswer(a.answer);
                answers.add(ans);
            }
        }
        entity.setAnswer(answers);
        entity.setId(record.id);
        entity.setTopicid(record.topicid);
        entity.setClassify(record.classify);
        entity.setType(record.type);
        entity.setTypeName(record.typeName);
        entity.setTypes(record.types);
        entity.setQuestion(record.question);
        entity.setTab(record.tab);
        entity.setAudio(record.audio);
        // A missing correct answer becomes an empty string before it reaches the parent.
        entity.setRight(record.right == null ? "" : record.right);
        setupOptionsView(isTestingMode, false, entity, null);
    }
}
