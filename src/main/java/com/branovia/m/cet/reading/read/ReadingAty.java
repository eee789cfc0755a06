/*
 * Loads one reading exercise over the network and shows it in a pager with one page per distinct
 * topic, keeping a question counter label in step with question pages through EventBus events. A
 * drag that bounces at the end of the last page opens a closing dialog, and from there the user
 * can go to the result screen. In testing mode a seconds counter runs, stored in the timer view's
 * tag. That value is handed on when the activity leaves, and pressing back asks the user to
 * confirm quitting the exam.
 */
package com.branovia.m.cet.reading.read;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.R;
import com.branovia.m.cet.execctl.ControlInfo;
import com.branovia.m.cet.execctl.ExecResultAty;
import com.branovia.m.cet.execctl.NavUtils;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.QuestionManager;
import com.branovia.m.cet.reading.ExerciseInfo;
import com.branovia.m.cet.reading.dialog.MockDialog;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadingAty extends BaseActivity {

    ExerciseInfo mInfo;

    ViewPager outerPager;
    TextView indicator;
    private TextView topTitle;

    ControlInfo controlInfo;

    /**
     * Maps each "id-topicid" key to a position label such as "2/5"; genQuestionOrder fills it and
     * question page events read it.
     */
    private HashMap<String, String> questionOrderMap = new HashMap<>();
    /**
     * Number of distinct topic ids, which is the number of outer pages; it stays 0 until
     * setupViews reaches the adapter, which needs a non-null controlInfo.
     */
    int dataCount = 0;
    int currOuterPage = 0;
    /**
     * Last scroll state seen while the last page was current; -1 before any.
     */
    int stateCached = -1;

    TextView timer;

    private ViewPager.OnPageChangeListener outerPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int pageIdx) {
            currOuterPage = pageIdx;
        }

        @Override
        public void onPageScrollStateChanged(int i) {

            // The dialog opens only when state goes from dragging (1) straight to idle (0) on the
            // last page. Example: on the last of 3 pages, a drag and release gives 1 then 0, so
            // the dialog shows. A swipe from page 1 to page 2 gives 1, then selection of page 2,
            // then settling 2, then 0, so stateCached is 2 and no dialog appears.
            if (currOuterPage == dataCount - 1) {
                if (stateCached == 1) {
                    if (i == 0) {   // try to scroll
                        if (controlInfo.isTestingMode) showMockFinalDialog();
                        else showFinalDialog();
                    }
                }

                stateCached = i;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading);
        EventBus.getDefault().register(this);

        // May be null; later code checks it before reading the mode.
        controlInfo = getIntent().getParcelableExtra("control");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        topTitle = (TextView) findViewById(R.id.topTitle);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String detailUrl;
        if (getIntent().hasExtra("URL")) {
            detailUrl = getIntent().getStringExtra("URL");
        } else {
            detailUrl = "http://v.example/apicet/cetdetail?templateid=69&types=41";
        }
        KLog.d(detailUrl);
        // The request is asynchronous, so views are built in the callback; setupViews must run
        // before genQuestionOrder because it looks up the indicator view.
        QNet.gsonR(2, detailUrl, ExerciseInfo.class, new QNet.SuccessListener<ExerciseInfo>() {
            @Override
            public void onSuccess(ExerciseInfo jsonString) {
                try {
                    mInfo = jsonString;
                    setupViews();
                    genQuestionOrder();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The counter starts from controlInfo.startTimer and gains one each second. The boxed
        // Integer in the tag is the only store of elapsed seconds and is read by the dialogs and
        // navigateToExecResult.
        if (controlInfo != null && controlInfo.isTestingMode) {
            timer = (TextView) findViewById(R.id.timer);
            timer.setVisibility(View.VISIBLE);
            timer.setTag(controlInfo.startTimer);
            timer.post(new Runnable() {
                @Override
                public void run() {
                    int t = (int) timer.getTag();
                    t += 1;
                    timer.setTag(t);
                    timer.setText(transToTimer(t));
                    // Reschedules itself, so the count keeps going every second.
                    timer.postDelayed(this, 1000);
                }
            });
        }
    }

    private void setupViews() {
        QuestionManager.getInstance().setReadingInfo(mInfo);
        QuestionManager.getInstance().setTestingMode(controlInfo != null && controlInfo.isTestingMode);
        outerPager = (ViewPager) findViewById(R.id.outerPager);
        outerPager.setOffscreenPageLimit(1);
        indicator = (TextView) findViewById(R.id.indicator);
        topTitle.setText(mInfo.getTitle());

        // outerpager
        outerPager.addOnPageChangeListener(outerPagerChangeListener);

        // Counts distinct topics; the number of entries can be larger when topics hold several
        // questions.
        Set<String> set = new HashSet<>();
        for (ExerciseInfo.DataEntity dataEntity : mInfo.getData()) {
            if (!set.contains(dataEntity.getTopicid())) {
                set.add(dataEntity.getTopicid());
            }
        }

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Without controlInfo no adapter is set and dataCount stays 0.
        if (controlInfo == null) return;
        // Page heights are fixed fractions of screen height, e.g. 2000 px gives 1530.6 and 727.0.
        outerPager.setAdapter(new OuterPagerAdapter(getSupportFragmentManager(), mInfo, metric.heightPixels * 0.7653f, metric.heightPixels * 0.3635f, controlInfo.isTestingMode, set.size()));
        outerPager.setOffscreenPageLimit(set.size());
        dataCount = set.size();
    }

    private void showMockFinalDialog() {
        final MockDialog dialog = new MockDialog(this);
        // Uses the exercise title in the message when one exists, else a generic "this part has
        // ended" text.
        dialog.setData(mInfo != null && !TextUtils.isEmpty(mInfo.getTitle()) ? mInfo.getTitle() + "考试已结束" : "该部分考试已结束", "查看结果", "继续考试");
        dialog.setAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                navigateToExecResult();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Continues the exam with the current elapsed seconds, then closes this screen.
                NavUtils.start(ReadingAty.this, controlInfo, true, (Integer) timer.getTag(), null);
                finish();
            }
        });
        dialog.show();
    }

    private void showFinalDialog() {
        final MockDialog dialog = new MockDialog(this);
        dialog.setData("该部分练习已结束", "返回", "查看结果");
        dialog.setAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                navigateToExecResult();
            }
        });
        dialog.show();
    }

    private void navigateToExecResult() {
        Intent intent = new Intent(this, ExecResultAty.class);
        // Saves elapsed seconds into controlInfo so the result screen gets them; timer exists only
        // in testing mode.
        if (controlInfo.isTestingMode) controlInfo.startTimer = (int) timer.getTag();
        intent.putExtra("control", controlInfo);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Formats seconds as mm:ss, e.g. 125 gives "02:05"; minutes are not capped, so 3600 gives
     * "60:00".
     */
    private String transToTimer(int sec) {
        int seconds = sec % 60;
        int minute = sec / 60;
        String timer = (minute < 10 ? "0" : "") + minute + ":" + (seconds < 10 ? "0" : "") + seconds;
        return timer;
    }

    @Override
    public void onBackPressed() {
        // Practice mode leaves at once; testing mode asks for confirmation first.
        if (controlInfo == null || !controlInfo.isTestingMode) { // 练习模式
            super.onBackPressed();
        } else { // 测试模式
            final MockDialog dialog = new MockDialog(this);
            dialog.setData("确认放弃考试吗?", "确认", "取消");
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
        }

    }

    private void genQuestionOrder() {
        if (mInfo == null || mInfo.getData() == null || mInfo.getData().size() == 0)
            return;
        int total = mInfo.getData().size();
        for (int i = 0; i < mInfo.getData().size(); i++) {
            ExerciseInfo.DataEntity dataEntity =
                    mInfo.getData().get(i);
            // Labels follow list order, e.g. 3 entries give "1/3", "2/3", "3/3". Entries sharing
            // id and topicid keep the last label.
            questionOrderMap.put(dataEntity.getId() + "-" + dataEntity.getTopicid(), (i + 1) + "/" + total);
        }

        ExerciseInfo.DataEntity firstData = mInfo.getData().get(0);
        String order = questionOrderMap.get(firstData.getId() + "-" + firstData.getTopicid());
        // Starts the indicator at the first entry's label.
        indicator.setText(order);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionPageScrolled(QuestionPage event) {
        // An unknown key yields null, which leaves the indicator blank.
        String key = event.id + "-" + event.topicid;
        String v = questionOrderMap.get(key);
        indicator.setText(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
