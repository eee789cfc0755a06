/*
 * Shows a list of words taken from an ErrorBookInfo, which comes ready-made from the intent or is
 * fetched from a URL. Below the list sits either one footer button or a test/study pair of
 * buttons. onCreate picks the source and passes the info to updateView, which rebuilds every row
 * and wires the buttons. All rows share one PlayerHelper, and onPause stops it so a word's audio
 * does not go on after the screen leaves the foreground.
 */
package com.branovia.m.cet.words.study;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.databinding.ItemKeywordErrorBookNBinding;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.GeneralBar;

import java.io.Serializable;
import java.util.List;

/**
 * Word review / wrong-word book: the words of an ErrorBookInfo, given in the "data" extra (after a
 * study session) or loaded from the "URL" extra (after a test). A tap on a word plays it; the
 * button studies the words again, "test"/"exec" start a test or a study session.
 */
public class ErrorBookAty extends BaseActivity {
    @BindView(R.id.general_bar)
    GeneralBar generalBar;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.footer)
    FrameLayout footer;
    @BindView(R.id.test)
    TextView test;
    @BindView(R.id.exec)
    TextView exec;
    @BindView(R.id.action)
    LinearLayout action;

    /**
     * One helper serves every row, so a tap on another word goes through the same player instead
     * of starting a second one.
     */
    private final PlayerHelper playerHelper = new PlayerHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyword_error_book);
        ButterKnife.bind(this);
        generalBar.setUp(this).setTitleText("错词本");
        ErrorBookInfo info = (ErrorBookInfo) getIntent().getSerializableExtra("data");
        // The "data" extra wins. Only when it is absent is the "URL" extra fetched, and then
        // updateView runs later, in the success callback, so the screen stays empty until the
        // response arrives.
        if (info != null) {
            updateView(info);
        } else {
            QNet.gsonR(1, getIntent().getStringExtra("URL"), ErrorBookInfo.class, new QNet.SuccessListener<ErrorBookInfo>() {
                @Override
                public void onSuccess(ErrorBookInfo result) {
                    updateView(result);
                }
            });
        }
    }

    private void updateView(final ErrorBookInfo info) {
        // With a null or empty title, the bar keeps the default title set in onCreate.
        if (!TextUtils.isEmpty(info.title)) {
            generalBar.setTitleText(info.title);
        }
        tvDesc.setText(info.desc);
        // Old rows are removed first, so a second call replaces the list instead of appending to
        // it.
        llContent.removeAllViews();
        // A null data list leaves llContent empty, just as an empty list does.
        if (info.data != null) {
            for (final ErrorBookInfo.DataEntity word : info.data) {
                // The row is inflated against llContent, so its layout params fit the parent, but
                // it is not attached yet; addView below attaches it exactly once.
                ItemKeywordErrorBookNBinding item = ItemKeywordErrorBookNBinding.inflate(getLayoutInflater(), llContent, false);
                item.tvTitle.setText(word.word);
                item.tvEngPhonetic.setText(word.meaning);
                item.tvDate.setText(word.date);
                item.getRoot().setOnClickListener(v -> {
                    // The US recording is preferred and the British one is the fallback. For
                    // example, if usa_sound is empty and eng_sound is set, eng_sound plays. If
                    // both are empty, the tap does nothing.
                    String sound = !TextUtils.isEmpty(word.usa_sound) ? word.usa_sound : word.eng_sound;
                    if (!TextUtils.isEmpty(sound)) {
                        playerHelper.startPlaying(1, sound);
                    }
                });
                llContent.addView(item.getRoot());
            }
        }
        // The button text picks the layout. With text, the footer shows and the test/exec bar is
        // hidden. Without text, the bar shows only if test_url is non-empty; otherwise neither
        // shows.
        boolean hasButton = !TextUtils.isEmpty(info.btntext);
        footer.setVisibility(hasButton ? View.VISIBLE : View.GONE);
        tvBtn.setText(info.btntext);
        // Starts studying again and also closes this screen, unlike exec, which leaves this screen
        // on the back stack.
        tvBtn.setOnClickListener(v -> {
            startStudy(info.url);
            finish();
        });
        action.setVisibility(!hasButton && !TextUtils.isEmpty(info.test_url) ? View.VISIBLE : View.GONE);
        test.setOnClickListener(v -> {
            // Both urls are passed on: test_url loads the test, and url goes under the key
            // test_to_study_URL.
            Intent intent = new Intent(this, TestingAty.class);
            intent.putExtra("URL", info.test_url);
            intent.putExtra("test_to_study_URL", info.url);
            startActivity(intent);
        });
        exec.setOnClickListener(v -> startStudy(info.url));
    }

    private void startStudy(String url) {
        Intent intent = new Intent(this, StudyAty.class);
        // With an empty url, StudyAty gets no URL extra at all rather than an empty one.
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("URL", url);
        }
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerHelper.stopPlaying();
    }

    /**
     * The words to review (Gson, or built by a finished study session): url studies them again,
     * test_url tests them.
     */
    public static class ErrorBookInfo implements Serializable {
        private String title;
        private String desc;
        private String btntext;
        private String url;
        /**
         * test_url has no setter, so only JSON parsing fills it; an info built through the setters
         * never shows the test/exec bar.
         */
        private String test_url;
        private List<DataEntity> data;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setBtntext(String btntext) {
            this.btntext = btntext;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        /** One word: its sounds are audio urls, meaning its translations in one line. */
        public static class DataEntity implements Serializable {
            private String id;
            private String word;
            private String eng_sound;
            private String usa_sound;
            private String meaning;
            /**
             * date also has no setter, so rows from an info built in code show an empty date.
             */
            private String date;

            public void setId(String id) {
                this.id = id;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public void setEng_sound(String eng_sound) {
                this.eng_sound = eng_sound;
            }

            public void setUsa_sound(String usa_sound) {
                this.usa_sound = usa_sound;
            }

            public void setMeaning(String meaning) {
                this.meaning = meaning;
            }
        }
    }
}
