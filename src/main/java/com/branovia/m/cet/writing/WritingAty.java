/*
 * Shows a writing question with an optional image, an editor with a live word count, and buttons
 * to save, preview, open a model essay or clear the text. Content arrives through
 * WritingInfoPresenter's onSuccess, after which drawView fills the views and attaches the click
 * and text listeners. In testing mode, set by a ControlInfo in the "control" extra, a seconds
 * counter kept in the timer view's tag ticks every second. Saving in that mode stores the answer
 * in QuestionManager and moves on to the next question or the result screen. Outside testing mode,
 * saving posts the answer to the question's URL; a collapsible question panel is animated by
 * heightAnim.
 */
package com.branovia.m.cet.writing;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.execctl.ControlInfo;
import com.branovia.m.cet.execctl.ExecResultAty;
import com.branovia.m.cet.execctl.NavUtils;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.QuestionManager;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.m.cet.reading.dialog.MockDialog;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WritingAty extends BaseActivity implements WritingInfoPresenter
        .WritingInfoPresenterCallBack,View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.writingLLQuestion)
    LinearLayout writingLLQuestion;
    @BindView(R.id.writingTvQuestion)
    AppCompatTextView writingTvQuestion;
    @BindView(R.id.ivToggleArticle)
    ImageView ivToggleArticle;
    @BindView(R.id.writingIv)
    ImageView writingIv;
    @BindView(R.id.writingWordsNum)
    TextView writingWordsNum;
    @BindView(R.id.writingEt)
    EditText writingEt;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.writingTvEssay)
    TextView writingTvEssay;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.writingTvChange)
    TextView writingTvChange;
    @BindView(R.id.timer)
    TextView timer;
    @BindView(R.id.slideLL)
    LinearLayout slideLL;
    WritingAllInfo info;
    /**
     * Tracks whether the question panel is collapsed; the toggle button's tag holds the flag that
     * onClick actually reads.
     */
    boolean showMinHeight = false;
    boolean isSave = true; //正在写作 TRUE,正在预览作文 FALSE
    /**
     * Request code WritingAllAty uses to start this screen.
     */
    public static final int RequestCode = 3321;

    /**
     * Extra key whose value, "writing" or anything else, selects the extra height heightAnim adds.
     */
    public static final String type = "com.branovia.m.cet.writing.WritingAty.type";

    //click state
    private boolean isOnClick = true;
    /**
     * Top of the rl view, read shortly after drawView; when positive, expanding sets the panel
     * straight to this height.
     */
    private int rlTop = 0;

    ControlInfo controlInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.writingaty);
        // Without the extra a default ControlInfo is used, and its fields decide whether testing
        // mode applies.
        controlInfo = getIntent().hasExtra("control") ? getIntent().getParcelableExtra("control") : new ControlInfo();
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WritingInfoPresenter presenter =
                new WritingInfoPresenter(getIntent().getStringExtra("URL"));
        presenter.setWritingInfoPresenterCallBack(this);


        if (controlInfo.isTestingMode) {
            timer = findViewById(R.id.timer);
            timer.setVisibility(View.VISIBLE);
            // The tag holds elapsed seconds as an Integer starting at controlInfo.startTimer; both
            // navigation methods cast it back, so it must stay an Integer.
            timer.setTag(controlInfo.startTimer);
            timer.post(new Runnable() {
                @Override
                public void run() {
                    int cur = (Integer) timer.getTag() + 1;
                    timer.setTag(cur);
                    timer.setText(transToTimer(cur));
                    // Reschedules every second; a start of 59 shows 01:00 on the first tick.
                    timer.postDelayed(this, 1000);
                }
            });
        }
    }

    @Override
    public void onSuccess(WritingAllInfo writingInfo) {
        info = writingInfo;
        drawView();
    }

    private void drawView() {
        getSupportActionBar().setTitle(info.getTitle());
        writingTvQuestion.setText(Utils.Companion.setHtml(info.getData().getQuestion()));
        // An empty image string hides the image view instead of loading it through AppGlideUtils.
        if (!info.getData().getImage().equals("")) {
            AppGlideUtils.disPlay(writingIv, info.getData().getImage());
        } else {
            writingIv.setVisibility(View.GONE);
        }
        // Seeds the toggle's tag with false, so the first tap on it collapses the panel.
        ivToggleArticle.setTag(showMinHeight);
        slideLL.setVisibility(View.INVISIBLE);
        if (info.getData().getExample() == null) {
            writingTvEssay.setVisibility(View.GONE);
        } else {
            writingTvEssay.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(info.getData().getHistory())) {
            // Saved history flips isSave to false for preview mode and offers the clear action;
            // the text is set before the TextWatcher is added, so this setText does not reset
            // isSave.
            isSave = !isSave;
            save.setText("预览");
            writingTvChange.setText("一键清除");
            writingWordsNum.setText("单词数：" +
                                            getWordsNum(info.getData().getHistory()));
            writingEt.setText(info.getData().getHistory());
        }
        writingEt.setOnClickListener(this);
        writingEt.addTextChangedListener(new EditChangedListener());
        save.setOnClickListener(this);
        writingTvEssay.setOnClickListener(this);
        slideLL.setOnClickListener(this);
        ivToggleArticle.setOnClickListener(this);
        writingTvChange.setOnClickListener(this);
        // Runs after the watcher is attached, so clearing the text fires it and blanks the button
        // label; the following line restores the save label.
        if (controlInfo.isTestingMode) {
            writingEt.setText("");
            writingTvEssay.setVisibility(View.GONE);
            save.setText("保存");
        }
        View view = findViewById(R.id.rl);
        // Waits 100 ms so layout has placed rl; a zero top is ignored and rlTop keeps its previous
        // value.
        view.postDelayed(() -> {
            if (view.getTop() != 0) {
                rlTop = view.getTop();
            }
        }, 100);
    }
    private void navigateToNextQuestion() {
        ToastUtils.show("答案已提交，继续答题");
        // Passes the elapsed seconds from the timer tag to NavUtils along with the current
        // ControlInfo.
        NavUtils.start(this, controlInfo,true,(int) timer.getTag(),null );
        finish();
    }
    private void navigateToResult() {
        Intent intent = new Intent(this, ExecResultAty.class);
        if (controlInfo.isTestingMode) {
            // Carries the elapsed time forward in the ControlInfo handed to the result screen.
            controlInfo.startTimer = (int) timer.getTag();
        }
        intent.putExtra("control", controlInfo);
        startActivity(intent);
        finish();
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ivToggleArticle:
                // Flips the flag stored in the tag: a stored false leads to a collapse (maxToMin
                // true), a stored true to an expand.
                showMinHeight = !(boolean) v.getTag();
                v.setTag(showMinHeight);
                heightAnim(showMinHeight, getIntent().getStringExtra(WritingAty.type));
                break;
            case R.id.writingEt:
                if (slideLL.getVisibility() == View.INVISIBLE) {
                    slideLL.setVisibility(View.VISIBLE);
                }
                if (isOnClick) {
                    // Collapses only when the panel is open; the field is set back to false
                    // afterwards while the tag keeps true, so the next toggle tap expands.
                    if (!showMinHeight) {
                        showMinHeight = true;
                        heightAnim(showMinHeight, getIntent().getStringExtra(WritingAty.type));
                        ivToggleArticle.setTag(showMinHeight);
                        showMinHeight = !showMinHeight;
                    }
                }
                break;
            case R.id.save:  //保存答案
                if (controlInfo.isTestingMode) {
                    QuestionManager.getInstance().setWritingInfo(info.getTitle(),
                                                                 writingEt.getText().toString());
                }
                if (controlInfo.isTestingMode) {
                    // When currPos equals the question count the result screen opens, otherwise
                    // the next question does; the return skips the non-testing save and preview
                    // below.
                    if (controlInfo.currPos == controlInfo.data.size()) {
                        navigateToResult();
                    }else {
                        navigateToNextQuestion();
                    }
                    return;
                }
                // isSave true posts the editor text; false, reached only after drawView found
                // history and the text has not changed since, previews that history in MyWriting.
                if (isSave) {
                    saveArticle();
                } else { //预览
                    intent.setClass(this, MyWriting.class);
                    intent.putExtra("com.branovia.m.toefl.writing.MyWriting", info.getData().getHistory());
                    startActivity(intent);
                }
                break;
            case R.id.writingTvEssay:
                intent.setClass(this, ModelEssayAty.class);
                intent.putExtra("title", info.getData().getExample().getTitle());
                intent.putExtra("parse", info.getData().getExample().getParse());
                intent.putExtra("creator", info.getData().getExample().getCreator());
                intent.putExtra("ctime", info.getData().getExample().getCtime());
                // 3310 is checked in onActivityResult, where a result of 123 from the essay screen
                // closes this one too.
                startActivityForResult(intent, 3310);
                break;
            case R.id.writingTvChange:
                closeOnclick();
                break;
            default:
                break;
        }
    }

    /**
     * Counts a word each time an ASCII letter is followed by a newline, space, '$', apostrophe,
     * comma, period, ';' or '?'.
     */
    private int getWordsNum(String content) {

        // Both callers pass non-empty text, which the final charAt(length - 1) needs. Example:
        // "hi, you" counts the "i" before the comma and the trailing "u", giving 2; a word
        // followed by a digit or '-' is not counted.
        int wordsNum = 0;
        int length = content.length();
        char cChar;
        char csChar;

        for (int i = 1; i < length; i++) {
            cChar = content.charAt(i);
            csChar = content.charAt(i - 1);
            if (cChar == '\n' || cChar == 32 || cChar == 36 || cChar == 39 || cChar == 44 || cChar
                    == 46 || cChar == ';' || cChar == '?') {
                if ((csChar < 91 && csChar > 64) || (csChar < 123 && csChar > 96)) {
                    wordsNum++;
                }
            }
        }
        // The loop counts only words followed by a separator, so a letter in last place adds the
        // final word.
        cChar = content.charAt(length - 1);
        if ((cChar < 91 && cChar > 64) || (cChar < 123 && cChar > 96)) {
            wordsNum++;
        }


        return wordsNum;
    }

    private void saveArticle() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the editor text as "answer" to the URL supplied with the question.
        params.put("answer", writingEt.getText().toString());
        QNet.post(info.getData().getUrl(), params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // An "e" of "9999" opens MyWriting with the saved text, any other code shows
                    // the "m" message; a response that is not JSON or lacks "e" only prints the
                    // stack trace.
                    if ("9999".equals(jsonObject.getString("e"))) {
                        //跳转到我的作文页
                        Intent intent1 = new Intent(WritingAty.this, MyWriting.class);
                        intent1.putExtra("com.branovia.m.toefl.writing.MyWriting", writingEt.getText().toString());
                        startActivity(intent1);
                    } else {
                        ToastUtils.show(jsonObject.optString("m"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * @param maxToMin 是否从大到小高度
     */
    private void heightAnim(final boolean maxToMin, String type) {

        //获取LinearLayout的原始高度
        //先测量LinearLayout的高度
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the panel's full content height regardless of its
        // current layout params.
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        writingLLQuestion.measure(w, h);
        final int maxArticleHeight;
        // The "writing" type adds 150 dp, any other type 250 dp; type must be non-null here.
        if (type.equals("writing")) {
            maxArticleHeight =
                    writingLLQuestion.getMeasuredHeight() + DPU.dp2px(this, 150);
        } else {
            maxArticleHeight =
                    writingLLQuestion.getMeasuredHeight() + DPU.dp2px(this, 250);
        }


        int minArticleHeight = 0;

        // Only the animated fraction from 0 to 1 is used; heights are computed from it over 350
        // ms.
        ValueAnimator animator = ValueAnimator.ofInt(0, 1);
        animator.setDuration(350);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = animation.getAnimatedFraction();


                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) writingLLQuestion.getLayoutParams();
                // Expanding with a known rlTop sets that height on every frame instead of growing.
                if (!maxToMin && rlTop > 0) {
                    params.height = rlTop;
                } else {
                    int tmpMinHeight = minArticleHeight;
                    int tmpMaxHeight = maxArticleHeight;
                    // Collapse: height is max minus fraction times max, so with max 600 it is 300
                    // halfway and 0 at the end.
                    params.height = (int) (currentValue * (tmpMinHeight - tmpMaxHeight) + tmpMaxHeight);
                    if (!maxToMin) {
                        tmpMinHeight = maxArticleHeight;
                        tmpMaxHeight = minArticleHeight;
                        currentValue = animation.getAnimatedFraction();
                        // Expand: with min 0 this is fraction times max, so with max 600 it is 150
                        // at a quarter and 600 at the end.
                        params.height = (int) (currentValue * (tmpMinHeight + tmpMaxHeight) + tmpMaxHeight);
                    }
                }

                writingLLQuestion.setLayoutParams(params);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Shows the open icon after a collapse and the close icon after an expand, with
                // isOnClick tracking the same state.
                if (maxToMin) {
                    ivToggleArticle.setImageResource(R.drawable.open_btn);
                    isOnClick = false;
                } else {
                    ivToggleArticle.setImageResource(R.drawable.close_btn);
                    isOnClick = true;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes 123 on to the caller, so WritingAllAty finishes as well.
        if (requestCode == 3310 && resultCode == 123) {
            setResult(123);
            finish();
        }
    }

    public void closeOnclick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要一键清除吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing fires the TextWatcher, which blanks the save label; the clear button is
                // then hidden.
                writingEt.setText("");
                writingWordsNum.setText("单词数：0");
                writingTvChange.setVisibility(View.GONE);
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    class EditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text switches the button back to save mode, even after history put it
            // in preview mode.
            if (s.length() > 0) {
                save.setText("保存");
                isSave = true;
            } else {
                save.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                // Recounts the whole text on every edit.
                String content = writingEt.getText().toString();
                writingWordsNum.setText("单词数：" + getWordsNum(content));
            } else {

                writingWordsNum.setText("单词数：" + 0);
            }
        }
    }
    private String transToTimer(int t) {
        // Same mm:ss formatting as the timer above: 75 seconds gives 01:15.
        int sec = t % 60;
        int min = t / 60;
        return new StringBuilder().append(min < 10 ? "0" : "").append(min).append(":").append(sec < 10 ? "0" : "").append(sec).toString();
    }

    @Override
    public void onBackPressed() {
       // In testing mode leaving needs confirmation through MockDialog; confirming only finishes,
       // without storing the answer.
       if (controlInfo.isTestingMode) {
           MockDialog dialog = new MockDialog(this);
           dialog.setData("确认放弃考试吗?","确认","取消");
           dialog.setAction(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   dialog.dismiss();
                   finish();
               }
           }, new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   dialog.dismiss();
               }
           });
           dialog.show();
       }else {
           super.onBackPressed();
       }
    }
}
