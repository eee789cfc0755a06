/*
 * Shows the outcome of an exercise session held by ExerciseService. Once the bind in onCreate
 * connects, setupViews pulls one ResultInfo per article from the service. It adds a title row for
 * each article and a row for each question, marked right or wrong. It counts totals to fill the
 * ring, the percent label and the summary line with elapsed minutes. Tapping a question row opens
 * AnswerCheckAty with that question, its article's base URL and the user's answer. On destroy, a
 * bound service is told to handle its stop before unbinding.
 */
package com.branovia.m.cet.reading;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.LU;
import com.hjq.toast.ToastUtils;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.util.ArrayList;

public class ExerciseResultAty extends BaseActivity {
    private LayoutInflater mInflater;
    private LinearLayout list;

    /**
     * Set from the binder when the connection comes up; setupViews runs only after that, and
     * onDestroy touches it only while mBound is true.
     */
    ExerciseService exerciseService = null;
    boolean mBound = false;

    private ArrayList<ResultInfo> resultInfo;
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            ExerciseService.ExerciseServiceBinder binder = (ExerciseService.ExerciseServiceBinder) service;
            exerciseService = binder.getService();
            mBound = true;

            // Views are built here rather than in onCreate because the results live in the service
            // and are reachable only once the binder arrives.
            setupViews();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mBound = false;
        }
    };

    private void setupViews() {
        // Fetched once; a later reconnect reuses the list already held instead of asking the
        // service again.
        if (resultInfo == null)
            resultInfo = exerciseService.getResultInfo();

        int size = resultInfo.size();

        // An empty list means the service holds no exercise data, so only a toast is shown and the
        // ring, percent and summary stay unset.
        if (size < 1) {
            ToastUtils.show("对答案服务出问题了");
            return;
        }

        int totalCount = 0;
        int rightCount = 0;

        for (int po = 0; po < size; po++) {
            final ResultInfo data = resultInfo.get(po);
            final View titleView = mInflater.inflate(R.layout.title_reading_exercise_result, list, false);
            ((TextView) titleView.findViewById(R.id.title)).setText(data.exerciseInfo.getTitle());
            list.addView(titleView);

            int js = data.exerciseInfo.getData().size();
            for (int j = 0; j < js; j++) {
                final ExerciseInfo.DataEntity dataEntity = data.exerciseInfo.getData().get(j);
                final String[] answersInfo = data.answersInfo;

                final View detailsView = mInflater.inflate(R.layout.item_reading_exercise_result, list, false);
                totalCount++;
                // The service sizes each answer array to its article's question count, so index j
                // lines up with question j; an unanswered slot is null, which never equals the
                // right answer and so counts as wrong.
                final String ans = answersInfo[j];
                if (dataEntity.getRight().equals(ans)) {
                    rightCount++;

                    detailsView.findViewById(R.id.indicator).setBackgroundResource(R.drawable.reading_exercise_single_right);
                } else {
                    detailsView.findViewById(R.id.indicator).setBackgroundResource(R.drawable.reading_exercise_single_wrong);
                }

                ((TextView) detailsView.findViewById(R.id.content)).setText(Html.fromHtml(dataEntity.getQuestion()));
                detailsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ExerciseResultAty.this, AnswerCheckAty.class);
                        intent.putExtra("data", dataEntity);
                        intent.putExtra("baseUrl", data.exerciseInfo.getBaseUrl());
                        // A null answer is passed on as an empty string so the next screen always
                        // gets a String.
                        intent.putExtra("answerS", ans == null ? "" : ans);
                        // The listening flag is passed through from this activity's own launch
                        // intent, defaulting to false.
                        intent.putExtra("isListeningMode", getIntent().getBooleanExtra("isListeningMode", false));
                        startActivity(intent);
                    }
                });

                list.addView(detailsView);
                // Dividers go only between questions of one article, none after its last question;
                // each is half a dp tall and inset 52 dp from the left.
                if (j < js - 1) {
                    View divider = new View(this);
                    divider.setBackgroundColor(getResources().getColor(R.color.dividerOfList));
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DPU.dp2px(this, .5f));
                    lp.leftMargin = DPU.dp2px(this, 52);
                    list.addView(divider, lp);
                }
            }
        }

        // Float division before the round, so 2 right of 3 gives 67, matching the ring below,
        // which gets the exact 0.667.
        int percent = Math.round((rightCount * 100f / totalCount));

        ColorfulRingProgressView crpv = (ColorfulRingProgressView) findViewById(R.id.crpv);
        crpv.setPercent(((float) rightCount) / totalCount);

        ((TextView) findViewById(R.id.tvPercent)).setText(percent + "%");

        double du = exerciseService.getDuration();
        // Elapsed milliseconds are rounded up to whole minutes, e.g. 90000 ms gives 1.5 and shows
        // 2; getDuration measures up to this moment.
        int minute = (int) Math.ceil(du / 1000 / 60);

        ((TextView) findViewById(R.id.resultInfo)).setText("你在" + minute + "分钟内练习了" + totalCount + "题，答对" + rightCount + "题");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reading_exercise_result);

        list = findViewById(R.id.list);

        mInflater = LayoutInflater.from(this);

        // Starting the service before binding keeps it alive after the unbind until it stops
        // itself; the bind then triggers setupViews through mConnection.
        startService(new Intent(this, ExerciseService.class));
        bindService(new Intent(ExerciseResultAty.this, ExerciseService.class), mConnection, Context.BIND_AUTO_CREATE);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //左侧添加一个默认的返回图标
        getSupportActionBar().setTitle("练习结果"); //设置标题
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        if (menuItemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        LU.d("##########  destroy");
        super.onDestroy();

        // handleStop posts the session log and the service stops itself once the post finishes, so
        // the unbind that follows does not end it early.
        if (mBound) {
            exerciseService.handleStop();

            mBound = false;

            unbindService(mConnection);
        } else {
            unbindService(mConnection);
            stopService(new Intent(this, ExerciseService.class));
        }
    }

    /**
     * Pairs one article's exercise data with the user's answers, index for index, as built by
     * ExerciseService.getResultInfo.
     */
    static class ResultInfo {
        ExerciseInfo exerciseInfo;
        String[] answersInfo;
    }
}
