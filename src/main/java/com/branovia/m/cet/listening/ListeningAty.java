/*
 * Hosts a listening practice or timed mock test. It takes a content URL from the intent, falling
 * back to a built-in default, and updateUI parses the returned JSON into ListeningInfo. Each group
 * is shown as a page of an outer ViewPager through OuterPagerAdapter. Changing group reloads the
 * audio in the view model and updates the title, and QuestionPage events from the inner pages
 * update an "n/total" counter built by genQuestionOrder. In testing mode a per-second timer counts
 * up from the ControlInfo start value, and swiping past the last group or pressing back opens
 * dialogs that go to results, pass the elapsed time to NavUtils, or abandon the test.
 */
package com.branovia.m.cet.listening;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.di.network.BaseUIContract;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.execctl.ControlInfo;
import com.branovia.m.cet.execctl.ExecResultAty;
import com.branovia.m.cet.execctl.NavUtils;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.QuestionManager;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.reading.dialog.MockDialog;
import com.branovia.m.cet.reading.read.QuestionGroupPage;
import com.branovia.m.cet.reading.read.QuestionPage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListeningAty extends BaseActivity implements BaseUIContract.View {
    public static String className = "com.branovia.m.cet.listening.ListeningAty";
    ListeningInfo mInfo;
    ViewPager outerPager;
    TextView indicator;
    OuterPagerAdapter pagerAdapter;
    private ListeningVM viewModel;
    ControlInfo controlInfo;
    /**
     * Maps "recordId-topicId" to an "order/total" label that numbers every question across all
     * groups; genQuestionOrder fills it and the indicator updates read it.
     */
    private HashMap<String, String> questionOrderMap = new HashMap<>();
    /**
     * Number of groups, set once data arrives; it is used to detect the last outer page.
     */
    int dataCount = 0;
    int currOuterPage = 0;

    TextView timer;

    private TextView topTitle;

    private PopupWindow popupWindow = null;
    private boolean stop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onQuestionPageScrolled receives
        // QuestionPage events for the whole lifetime of the activity.
        EventBus.getDefault().register(this);

        controlInfo = getIntent().getParcelableExtra("control");
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        String url = "http://api.example/apicet/cetdetail?templateid=69&types=42";
        // An upper-case "URL" extra takes precedence over a lower-case "url" extra; empty values
        // are skipped, and then the default stays.
        if (getIntent().hasExtra("URL") && !TextUtils.isEmpty(getIntent().getStringExtra("URL")))
            url = getIntent().getStringExtra("URL");
        else if (getIntent().hasExtra("url") && !TextUtils.isEmpty(getIntent().getStringExtra("url")))
            url = getIntent().getStringExtra("url");

        topTitle = findViewById(R.id.topTitle);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewModel = ViewModelProviders.of(this).get(ListeningVM.class);

        BaseUIPresenter presenter = new BaseUIPresenter(this);
        // The loaded content is expected back in updateUI, which is this activity's
        // BaseUIContract.View callback.
        presenter.subscribe(url);

        if (controlInfo != null && controlInfo.isTestingMode) {
            timer = (TextView) findViewById(R.id.timer);
            timer.setVisibility(View.VISIBLE);
            // The timer's tag holds the elapsed seconds as an Integer. It starts from the
            // ControlInfo start value and is read back when leaving for results or NavUtils.
            timer.setTag(controlInfo.startTimer);

            timer.post(new Runnable() {
                @Override
                public void run() {
                    // Increments once per second and reposts itself; for example, a tag of 125
                    // becomes 126 and shows "02:06".
                    int ts = (int) timer.getTag();
                    ts++;
                    timer.setTag(ts);
                    timer.setText(transToTimer(ts));
                    timer.postDelayed(this, 1000);
                }
            });
        }
    }

    @Override
    public void updateUI(String content, String tag) {
        // Exceptions from parsing, view setup or numbering are printed and not rethrown.
        try {
            mInfo = new Gson().fromJson(content, ListeningInfo.class);
            setupViews();
            genQuestionOrder();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViews() {
        // QuestionManager gets the parsed info and the mode before the pager is built, ahead of
        // any answers the inner pages store there.
        QuestionManager.getInstance().setListeningInfo(mInfo);
        QuestionManager.getInstance().setTestingMode(controlInfo != null && controlInfo.isTestingMode);
        outerPager = findViewById(R.id.outerPager);
        indicator = findViewById(R.id.indicator);
        dataCount = mInfo.data.size();
        // The title comes from the first group when there is one, and otherwise from the top-level
        // title.
        if (dataCount > 0) {
            topTitle.setText(mInfo.data.get(0).title);
        } else {
            topTitle.setText(mInfo.title);
        }
        // The audio and the pager adapter are set up only when a ControlInfo extra was supplied.
        if (controlInfo != null) {
            try {
                if (viewModel != null) {
                    // Starts the first group's audio from position zero; onPageSelected repeats
                    // this for each newly selected group.
                    viewModel.getPlayerAudioPath().setValue(mInfo.data.get(0).audio);
                    viewModel.getPlayerCurPosition().setValue(0L);
                    viewModel.updatePlayerState(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            outerPager.addOnPageChangeListener(outerPagerChangeListener);
            pagerAdapter = new OuterPagerAdapter(getSupportFragmentManager(), mInfo, controlInfo.isTestingMode, className);
            outerPager.setAdapter(pagerAdapter);
        }

        showPopup();
    }

    private void showPopup() {
        // Skipped while the activity is stopped, that is, between onStop and onResume.
        if (stop) return;
        // Shown only when the version-specific NOVICE_BOOT flag is true; putBoolean sets that flag
        // to false when the guide is dismissed.
        if (getSharedPreferences(CETApplication.SP, 0).getBoolean(CETApplication.versionName + "NOVICE_BOOT", false)) {
            // A stored group index (-1 means none) marks that group's play label as "Stop",
            // refreshes the pager, and then resets the index to -1.
            if (SPU.getIntPreference(ListeningAty.this, className, -1) != -1) {
                try {
                    mInfo.data.get(SPU.getIntPreference(ListeningAty.this, className, -1)).play = "Stop";
                    pagerAdapter.notifyDataSetChanged();
                    SPU.setIntPreference(ListeningAty.this, className, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            View containerView = getLayoutInflater().inflate(R.layout.popup_noviceboot, null);

            // The sizes -1, -1 are MATCH_PARENT, so the guide covers the whole window; the popup
            // is made non-focusable with a transparent background.
            popupWindow = new PopupWindow(containerView, -1, -1, true);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);

            containerView.setOnClickListener(onClickListener);
            containerView.findViewById(R.id.sure).setOnClickListener(onClickListener);

            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAtLocation((View) findViewById(R.id.ll), Gravity.CENTER, 0, 0);

        }
    }


    /**
     * Tapping either the guide or its confirm button sets the stored group's play label to "Play"
     * and dismisses the guide; here the index defaults to 0 rather than -1 when none is stored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                mInfo.data.get(SPU.getIntPreference(ListeningAty.this, className, 0)).play = "Play";
                pagerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            putBoolean();
        }
    };

    private void putBoolean() {
        // commit writes synchronously, so the cleared flag is saved before the popup is dismissed
        // and dropped.
        getSharedPreferences(CETApplication.SP, 0).edit().putBoolean(CETApplication.versionName + "NOVICE_BOOT", false).commit();
        popupWindow.dismiss();
        popupWindow = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stop = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        stop = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.release();
        }
        // A guide still showing at destroy time is dismissed through putBoolean, which also clears
        // the flag.
        if (popupWindow != null && popupWindow.isShowing()) {
            putBoolean();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Last scroll state seen while on the final group, used to spot a drag that ends idle without
     * changing page.
     */
    int stateCached = -1;
    private ViewPager.OnPageChangeListener outerPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(final int position) {
            try {
                if (viewModel != null) {
                    viewModel.getPlayerAudioPath().setValue(mInfo.data.get(position).audio);
                    viewModel.getPlayerCurPosition().setValue(0L);
                    viewModel.updatePlayerState(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            currOuterPage = position;
            topTitle.setText(mInfo.data.get(position).title);

            Log.e("===","activity pageSelected "+position);

            // 主动滑动到某页, 需要手动更新页码
            if (position < mInfo.data.size()
                    && mInfo.data.get(position).records != null
                    && mInfo.data.get(position).records.size() > 0) {

                // The first record's topic id identifies the group in the QuestionGroupPage event.
                String topicid = mInfo.data.get(position).records.get(0).topicid;
                EventBus.getDefault().post(new QuestionGroupPage(topicid));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // On the last group, an IDLE state arriving right after DRAGGING, with no SETTLING in
            // between, means a swipe that could not move further, so the end dialog opens.
            // stateCached is updated only while the last group is shown.
            if (currOuterPage == dataCount - 1) {
                if (stateCached == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE) {
                    if (controlInfo.isTestingMode) {
                        showMockFinalDialog();
                    } else {
                        showFinalDialog();
                    }
                }
                stateCached = state;
            }
        }
    };


    /**
     * Advances to the next group unless the last one is already shown; for example, with 3 groups
     * it stops at index 2. Changing the item fires onPageSelected, which loads that group's audio.
     */
    public void onAudioComplete() {
        if (currOuterPage < dataCount - 1) {
            currOuterPage++;
            outerPager.setCurrentItem(currOuterPage);
        }
    }

    // 完成考试时的提示窗口
    private void showMockFinalDialog() {
        MockDialog dialog = new MockDialog(this);
        String title = "该部分考试已结束";
        if (mInfo != null && !TextUtils.isEmpty(mInfo.title)) {
            title = mInfo.title + "考试已结束";
        }
        // The first action opens results. The second passes the current elapsed seconds from the
        // timer tag to NavUtils and closes this screen.
        dialog.setData(title, "查看结果", "继续考试");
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
                NavUtils.start(ListeningAty.this, controlInfo, true, (Integer) timer.getTag(), null);
                finish();
            }
        });

        dialog.show();
    }

    private void showFinalDialog() {
        MockDialog dialog = new MockDialog(this);
        // The first action backs out through onBackPressed, and the second opens results.
        dialog.setData("该部分练习已结束", "返回", "查看结果");
        dialog.setAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ListeningAty.this.onBackPressed();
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
        // In testing mode the elapsed seconds are written back into ControlInfo, so the result
        // screen receives them before this activity finishes.
        if (controlInfo.isTestingMode) {
            controlInfo.startTimer = (int) timer.getTag();
        }
        intent.putExtra("control", controlInfo);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home acts as back only when no fragment tagged "OriginalFragment" is present; the
            // call still falls through to the superclass.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("OriginalFragment");
            if (fragment == null) {
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Formats seconds as zero-padded minutes and seconds, for example 65 gives "01:05" and 3725
     * gives "62:05"; minutes are not wrapped into hours.
     */
    private String transToTimer(int seconds) {
        int s = seconds % 60;
        int f = seconds / 60;
        String ts = "" + (f < 10 ? ("0" + f) : f) + ":" + (s < 10 ? ("0" + s) : s);
        return ts;
    }

    private void genQuestionOrder() {
        if (mInfo == null || mInfo.data == null || mInfo.data.size() == 0) {
            return;
        } else {
            // Uses two passes: the first counts all records for the total, and the second numbers
            // them in group order from 1. For example, groups of 3 and 2 records give the labels
            // 1/5 to 5/5.
            int total = 0;
            for (ListeningInfo.DataEntity dataEntity : mInfo.data) {
                total += dataEntity.records.size();
            }
            int order = 1;
            for (ListeningInfo.DataEntity dataEntity : mInfo.data) {
                for (ListeningInfo.DataEntity.RecordsEntity recordsEntity : dataEntity.records) {
                    questionOrderMap.put(recordsEntity.id + "-" + recordsEntity.topicid, order + "/" + total);
                    order++;
                }
            }

            // The indicator starts on the first group's first record.
            ListeningInfo.DataEntity.RecordsEntity recordsEntity = mInfo.data.get(0).records.get(0);
            String ansKey = questionOrderMap.get(recordsEntity.id + "-" + recordsEntity.topicid);

            indicator.setText(ansKey);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionPageScrolled(QuestionPage questionPage) {
        // Only events for the shown group update the indicator; an event whose topic id differs
        // from that of the current group's first record, such as one from a neighbouring group's
        // page, is ignored.
        int outerPageIndex = outerPager.getCurrentItem();
        String groupTopicid = mInfo.data.get(outerPageIndex).records.get(0).topicid;
        if (questionPage.topicid.equals(groupTopicid)) {
            String ansKey = questionOrderMap.get(questionPage.id + "-" + questionPage.topicid);
            indicator.setText(ansKey);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses an open guide, restoring the stored group's "Play" label if an
        // index is stored. Outside testing mode it leaves normally, and in testing mode it asks
        // for confirmation before finishing.
        if (popupWindow != null && popupWindow.isShowing()) {
            if (SPU.getIntPreference(ListeningAty.this, className, -1) != -1) {
                mInfo.data.get(SPU.getIntPreference(ListeningAty.this, className, -1)).play = "Play";
                pagerAdapter.notifyDataSetChanged();
            }

            putBoolean();
        } else if (controlInfo == null || !controlInfo.isTestingMode) {
            super.onBackPressed();
        } else {
            MockDialog dialog = new MockDialog(this);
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

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_listening;
    }
}
