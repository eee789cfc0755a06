/*
 * Shows the answer analysis for one exercise: after setupAnalysisView runs, the view inflates the
 * analysis layout into itself and fills in the question type, the user's answer, the correct
 * answer as letters, and any English, Chinese, stem or related explanation as HTML. A show/hide
 * pair swaps the show control with the answer block. getSaveState and restore carry that toggle
 * and the answer text through a Parcelable. setYourAnswer, getSaveState and restore look up views
 * inflated by setupAnalysisView, so they only work after it.
 */
package com.branovia.m.cet.reading;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;

import java.util.List;

/**
 * Exercise 答案解析界面
 */
public class ReadingAnalysisView extends LinearLayout {

    /**
     * Kept from construction because setupAnalysisView inflates with it later, not the
     * constructor.
     */
    protected Context context;

    public ReadingAnalysisView(Context context) {
        super(context);
        init(context);
    }

    public ReadingAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReadingAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors; nothing is inflated here, so no child view exists until
     * setupAnalysisView.
     */
    protected void init(Context context) {
        setOrientation(VERTICAL);
        this.context = context;
    }

    /**
     * Keeps the show control and the answer block in opposite visibility; the code also calls it
     * directly with the show view to reveal the answer without a tap.
     */
    protected View.OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch(view.getId()) {
                case R.id.show:
                    findViewById(R.id.show).setVisibility(GONE);
                    findViewById(R.id.answer).setVisibility(VISIBLE);
                    break;

                case R.id.hide:
                    findViewById(R.id.show).setVisibility(VISIBLE);
                    findViewById(R.id.answer).setVisibility(GONE);
                    break;
            }
        }
    };

    /**
     * Set by setupAnalysisView; setYourAnswer reads its option list from here.
     */
    ExerciseInfo.DataEntity mInfo = null;

    /**
     * yourAnswer and the right answer are stored as option ids and are turned into letters against
     * info's option list.
     */
    public void setupAnalysisView(String yourAnswer, ExerciseInfo.DataEntity info) {

        mInfo = info;

        LayoutInflater.from(context).inflate(R.layout.item_reading_exercise_analysis, this, true);
        findViewById(R.id.show).setOnClickListener(onClickListener);
        findViewById(R.id.hide).setOnClickListener(onClickListener);

        ((TextView) findViewById(R.id.type)).setText(info.getTypeName());

        // A null or empty answer leaves the yourAnswer text as the layout defines it.
        if(!TextUtils.isEmpty(yourAnswer)) {
            ((TextView) findViewById(R.id.yourAnswer)).setText("你的答案：" + parseAnswerForABC(yourAnswer, info.getAnswer()));
        }

        ((TextView) findViewById(R.id.rightAnswer)).setText("正确答案：" + parseAnswerForABC(info.getRight(), info.getAnswer()));

        // Unlike the check above, an empty but non-null answer still reveals the answer block;
        // only null keeps it hidden.
        if(yourAnswer != null) {
            onClickListener.onClick(findViewById(R.id.show));
        }

        // Each explanation section stays at its layout visibility unless its text is non-empty,
        // and is then shown and rendered as HTML.
        if(info.getParse() == null) return;
        ExerciseInfo.DataEntity.ParseEntity parse = info.getParse();
        if(!TextUtils.isEmpty(parse.getEn())) {
            findViewById(R.id.en).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.en)).setText(Html.fromHtml(parse.getEn()));
        }
        if(!TextUtils.isEmpty(parse.getZh())) {
            findViewById(R.id.zh).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.zh)).setText(Html.fromHtml(parse.getZh()));
        }
        if(!TextUtils.isEmpty(parse.getStem())) {
            findViewById(R.id.stem).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.stem)).setText(Html.fromHtml(parse.getStem()));
        }
        if(!TextUtils.isEmpty(parse.getRelated())) {
            findViewById(R.id.related).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.related)).setText(Html.fromHtml(parse.getRelated()));
        }
    }

    /**
     * Maps option ids to letters by their index in options, joining '#'-separated segments with
     * '|'; with option ids 11, 12, 13, the input "12,13#11" gives "BC|A".
     */
    public static String parseAnswerForABC(String viewAnswer, List<ExerciseInfo.DataEntity.AnswerEntity> options) {
        if(TextUtils.isEmpty(viewAnswer)) return "";

        String []answerSegments = viewAnswer.split("#");
        StringBuilder sb = new StringBuilder();
        int len = answerSegments.length;
        for(int i = 0; i < len; i++) {
            // An empty segment adds no letters but keeps its separator, so "#11" gives "|A";
            // String.split drops trailing empty parts, so "11#" gives "A".
            if(TextUtils.isEmpty(answerSegments[i])) {
                if(i < len - 1) sb.append('|');
                continue;
            }
            // Letters follow the id order in the answer, so "13,12" gives "CB"; an id with no
            // matching option adds nothing.
            String []ss = answerSegments[i].split(",");
            int count = options.size();
            for(int k = 0; k < ss.length; k++) {
                for (int j = 0; j < count; j++) {
                    ExerciseInfo.DataEntity.AnswerEntity entity = options.get(j);
                    if(entity.getId().equals(ss[k])) {
                        // Index 0 maps to 'A', index 2 to 'C'.
                        char a = (char)('A' + j);
                        sb.append(a);
                    }
                }
            }
            if(i < len - 1) sb.append('|');
        }
        return sb.toString();
    }

    /**
     * Needs mInfo, so it must follow setupAnalysisView.
     */
    public void setYourAnswer(String yourAnswer) {
        ((TextView) findViewById(R.id.yourAnswer)).setText("你的答案：" + parseAnswerForABC(yourAnswer, mInfo.getAnswer()));
    }

    public Parcelable getSaveState() {
        StateSaveInfo info = new StateSaveInfo();
        // A gone show control means the answer block is revealed.
        info.isShowAnalysis = findViewById(R.id.show).getVisibility() == GONE;
        // The text is saved with its label prefix, so restore can set it back as is.
        info.yourAnswer = ((TextView) findViewById(R.id.yourAnswer)).getText().toString();
        return info;
    }

    public void restore(StateSaveInfo info) {
        ((TextView) findViewById(R.id.yourAnswer)).setText(info.yourAnswer);
        // A false flag leaves visibility as it currently is.
        if (info.isShowAnalysis) {
            onClickListener.onClick(findViewById(R.id.show));
        }
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same field order: a byte for the
     * flag, then the string.
     */
    static class StateSaveInfo implements Parcelable {
        boolean isShowAnalysis = false;
        String yourAnswer;

        public StateSaveInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Stored as 1 or 0; the reader treats any nonzero byte as true.
            dest.writeByte(this.isShowAnalysis ? (byte) 1 : (byte) 0);
            dest.writeString(this.yourAnswer);
        }

        protected StateSaveInfo(Parcel in) {
            this.isShowAnalysis = in.readByte() != 0;
            this.yourAnswer = in.readString();
        }

        /**
         * Required by Parcelable so the framework can rebuild instances from a Parcel.
         */
        public static final Parcelable.Creator<StateSaveInfo> CREATOR = new Parcelable.Creator<StateSaveInfo>() {
            @Override
            public StateSaveInfo createFromParcel(Parcel source) {
                return new StateSaveInfo(source);
            }

            @Override
            public StateSaveInfo[] newArray(int size) {
                return new StateSaveInfo[size];
            }
        };
    }
}
