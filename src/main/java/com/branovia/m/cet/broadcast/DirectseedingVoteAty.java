/*
 * Shows a vote question with lettered answers in a small window near the top of the screen, and
 * returns the chosen answer as the activity result code. onCreate positions the window, reads the
 * vote data from the launching intent, then fills the views through setupViews, which relies on
 * lvAnswers and tvQuestion already being bound. Tapping an answer finishes the activity at once.
 */
package com.branovia.m.cet.broadcast;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * pop up vote
 */
public class DirectseedingVoteAty extends BaseActivity {

    public final static String VOTE_DATA = "com.branovia.m.DirectseedingVoteAty.VOTE_DATA";
    /**
     * Option letters, paired with answers by index: the first answer shows as A, the second as B,
     * up to F for the sixth.
     */
    private final static String strTable[] = {"A", "B", "C", "D", "E", "F"};

     @BindView(R.id.lvAnswers) ListView  lvAnswers;
    @BindView(R.id.tvQuestion) TextView     tvQuestion;
    private DirectseedingVoteInfo mInfo;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_directseeding_vote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.gravity = Gravity.TOP;
        // verticalMargin is a fraction of the screen height, so with TOP gravity the window's top
        // edge sits about 35% of the way down.
        param.verticalMargin = 0.35f;
        getWindow().setAttributes(param);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 数据
        mInfo = getIntent().getParcelableExtra(VOTE_DATA);

        // 更新界面
        setupViews();

        // 设置外部触摸事件
        setFinishOnTouchOutside(true);
    }

    // 更新界面
    private void setupViews() {
        // 问题
        tvQuestion.setText(mInfo.getQuestion());

        // 答案
        List<String> answers = mInfo.getAnswer();
        // Each row is a map whose "option" and "content" keys the SimpleAdapter below maps to
        // tvOption and tvContent.
        List<Map<String, String>> data = new ArrayList<>();
        for (int i = 0; i < answers.size(); ++i) {
            Map<String, String> item = new HashMap<>();
            item.put("option", strTable[i]);
            item.put("content", answers.get(i));
            data.add(item);
        }
        SimpleAdapter adapter = new SimpleAdapter(this,
                data,
                R.layout.item_directseeding_vote,
                new String[]{"option", "content"},
                new int[]{R.id.tvOption, R.id.tvContent});
        lvAnswers.setAdapter(adapter);
        lvAnswers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result code is 1-based: tapping the third row (position 2) returns 3, so it
                // never equals RESULT_CANCELED (0), which is what a touch outside leaves as the
                // result.
                setResult(position + 1);
                finish();
            }
        });
    }
}
