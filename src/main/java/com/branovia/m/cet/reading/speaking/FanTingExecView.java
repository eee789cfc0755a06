/*
 * Builds one question/answer block for the exercise list. The question is bolded up to and
 * including its first ".". The answer line is a bold "Answer: " followed by underlined text, which
 * is either the answer or a blank placeholder. It starts hidden, and the activity toggles it
 * through showAnswer.
 */
package com.branovia.m.cet.reading.speaking;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.DPU;

public class FanTingExecView extends LinearLayout {

    String answer;
    TextView av, qv;

    public FanTingExecView(Context context, String question, String answer) {
        super(context);
        setOrientation(VERTICAL);
        setPadding(DPU.dp2px(context, 16), DPU.dp2px(context, 30), DPU.dp2px(context, 16), DPU.dp2px(context, 10));
        qv = new TextView(context);
        qv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        qv.setTextColor(context.getResources().getColor(R.color.percent87OfBlack));
        SpannableString question1 = new SpannableString(question);
        // The bold runs to the first "." inclusive, so "3. What..." bolds "3.". With no "."
        // indexOf returns -1, the end is 0 and nothing is bolded.
        question1.setSpan(new StyleSpan(Typeface.BOLD), 0, question.indexOf(".") + 1, 0);
        qv.setText(question1);
        addView(qv);
        this.answer = answer;
        av = new TextView(context);
        av.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        av.setTextColor(context.getResources().getColor(R.color.percent87OfBlack));
        LayoutParams params = new LayoutParams(-2, -2);
        params.topMargin = DPU.dp2px(context, 20);
        addView(av, params);
        showAnswer(false);
    }

    String ansPrefix = "Answer: ";
    public void showAnswer(boolean showAnswer) {
        // When hidden, a run of spaces ending in "." keeps a visible underlined blank of fixed
        // width.
        String contentAnswer = showAnswer ? answer : "                           .";
        SpannableString ansQuestion = new SpannableString(ansPrefix + contentAnswer);
        ansQuestion.setSpan(new StyleSpan(Typeface.BOLD), 0, ansPrefix.length(), 0);
        // The underline starts after the 8-character prefix, so only the answer or blank is
        // underlined.
        ansQuestion.setSpan(new UnderlineSpan(), ansPrefix.length(), ansQuestion.length(), 0);
        av.setText(ansQuestion);
    }
}
