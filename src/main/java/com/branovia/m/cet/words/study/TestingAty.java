/*
 * Runs a vocabulary test. onCreate fetches an exercise list, parses it with Gson, hands it to
 * StudyTaskManager and then shows the first screen. Each answer comes back through
 * onFragmentInteraction, which records a mistake flag, moves currPos forward and loads the next
 * word's fragment. When the manager has no next word, the activity shows the completion fragment,
 * posts the per-word results to the submit URL, and fills the completion screen and share data
 * from the reply. Phone call state pauses and resumes the current question. willLoadFragment and
 * isAfterSaveInstanceState control loading and committing across lifecycle changes.
 */
package com.branovia.m.cet.words.study;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.desarrollodroide.libraryfragmenttransactionextended.FragmentTransactionExtended;
import com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout;
import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.TelephonyStatusHelper;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.StringUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives answer events from the question fragments and per-second ticks from Timing, which
 * refresh the progress counter.
 */
public class TestingAty extends BaseActivity implements KeyWordBaseFragment.OnFragmentInteractionListener, Timing.SecondCallback {
    @BindView(R.id.study_fragment)
    SlidingRelativeLayout studyFragment;
    /**
     * 主学习任务框架
     */
    @BindView(R.id.study_fragment_scroll)
    ScrollView studyFragmentScroll;
    /**
     * Default list address. The "URL" extra replaces it, and its MD5 string is the preference key
     * reset after a successful submit.
     */
    private String url = "https://words.example/apiword/test";
    private String test_to_study_URL = "";
    /**
     * Taken from the fetched list's submiturl. handleCompleteMsgTransfer posts the results here.
     */
    private String postUrl = "";
    private WordExecListInfo execListInfo;
    private StudyTaskManager taskManager;
    /**
     * Number of data entries in the fetched list. It is the total in the "pos/total" counter and
     * the upper bound checked by getTestingMode.
     */
    private int totalSize = 0;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.tvTimeCount)
    TextView tvTimeCount;
    @BindView(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tvdonotknow)
    TextView tvdonotknow;
    /**
     * 记录全局考试模式，共有 6 种：
     * 1 - enzh -英汉
     * 2 - zhen -汉英
     * 3 - audioen -听力
     * 4 - write -拼写
     * 5 - synonyms -近义词
     * 6 - active -替换
     */
    public int testingMode;
    private ArrayList<WordKey> wordKeyArrayList;
    /**
     * The current word. It is null before the first question and after the last, and it is saved
     * in onSaveInstanceState so onCreate can restore it.
     */
    public WordKey wordKey;
    private String title = "";

    private Timing timer = new Timing();
    /**
     * Set when the first screen loads and sent as the start timestamp of the result log.
     */
    private long startTimeStamp;
    /**
     * Zero-based index of the current question. It indexes mistakes and is shown one-based in the
     * counter.
     */
    private int currPos = 0;
    /**
     * Per-question result, where 1 means answered right and 0 means a mistake was reported. When
     * reporting, slot i is paired with word i of the manager's list.
     */
    private int[] mistakes;
    /**
     * Runs the 100 ms delayed fragment commits on its own thread and is cancelled in onDestroy.
     */
    private Timer timer1 = new Timer();
    /**
     * Cleared in onStop and set back in onStart, which then shows a list that arrived while
     * stopped.
     */
    private boolean willLoadFragment = true;
    /**
     * Set by performFragmentTrans; it is true only while the completion fragment is the one being
     * committed.
     */
    private boolean isCompleted = true;
    /**
     * Progress value given to each new question fragment. When a call ends, the fragment gets 5
     * instead.
     */
    private int countDown = 4;
    /**
     * Index of the data entry whose first testing item sets testingMode. It is incremented after
     * each question fragment is loaded.
     */
    private int setCurFrag = 0;
    private TestingCompleteFragment completeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restores the commit-mode flag and the current word stored by onSaveInstanceState.
        if (savedInstanceState != null) {
            isAfterSaveInstanceState = savedInstanceState.getBoolean("isAfterSaveInstanceState");
            wordKey = (WordKey) savedInstanceState.getSerializable("wordKey");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyword_study_testing);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        ButterKnife.bind(this);

        // The listener field is initialised at declaration, so it already exists here; onDestroy
        // unregisters this receiver.
        telephonyStatusHelper = new TelephonyStatusHelper(onTelephonyStatusChangeListener);
        telephonyStatusHelper.registerBroadcast(this);

        generalatyMiddle.setText("测试");
        iv_share.setVisibility(View.GONE);
        iv_share.setOnClickListener(onShareClickListener);

        // The "don't know" button forwards to the current question fragment and does nothing
        // before the first question exists.
        tvdonotknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragmentCached != null)
                    fragmentCached.stopUsingWrongResult();
            }
        });

        if (getIntent().hasExtra("URL")) {
            url = getIntent().getStringExtra("URL");
        }
        test_to_study_URL = getIntent().getStringExtra("test_to_study_URL");
        KLog.e("TestingAty url:" + url);
        // Runs when the list arrives and builds the test state in order: parsed list, mode of the
        // first entry, manager, submit URL, mistake flags, title, then the first screen. For
        // example, 10 entries give a mistakes array of length 12 with slots 0 to 9 set to 1.
        BaseUIPresenter baseUIPresenter = new BaseUIPresenter((respones, error) -> {
            Gson gson = new Gson();
            execListInfo = gson.fromJson(respones, WordExecListInfo.class);
            totalSize = execListInfo.getData().size();
            getTestingMode();
            taskManager = StudyTaskManager.getInstance();
            taskManager.init(this, execListInfo);
            postUrl = execListInfo.getSubmiturl();
            mistakes = new int[totalSize + 2];

            for (int i = 0; i < totalSize; i++) {
                mistakes[i] = 1;
            }
            title = execListInfo.getTitle();
            initFirstFragmentToAty();
        });
        baseUIPresenter.subscribe(url);

        // Registers this activity for Timing's per-second callbacks; the timer itself starts only
        // when a type-20 event arrives.
        timer.setupCallback(TestingAty.this);
    }

    /**
     * Maps the mod of entry setCurFrag's first testing item to modes 1 to 6. An unknown mod, or an
     * index past the end, leaves testingMode unchanged, and any exception, such as an empty
     * testing list, is printed and swallowed.
     */
    private void getTestingMode() {
        try {
            if (setCurFrag >= totalSize) {
                return;
            }
            WordExecListInfo.DataEntity.TestingEntity testingEntity = execListInfo.getData().get(setCurFrag).getTesting().get(0);
            String mod = testingEntity.getMod();
            if ("enzh".equals(mod)) {
                testingMode = 1;
            } else if ("zhen".equals(mod)) {
                testingMode = 2;
            } else if ("audioen".equals(mod)) {
                testingMode = 3;
            } else if ("write".equals(mod)) {
                testingMode = 4;
            } else if ("synonyms".equals(mod)) {
                testingMode = 5;
            } else if ("active".equals(mod)) {
                testingMode = 6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the first screen. While stopped it returns at once; wordKeyArrayList then stays null,
     * which lets onStart call it again. With the "showStartingFragment" extra it adds
     * TestingStartFragment with the title and URL; otherwise it starts the test directly through a
     * type-20 event. Either way, the progress bar is then removed and the question area shown.
     */
    private void initFirstFragmentToAty() {
        if (!willLoadFragment) {
            return;
        }
        wordKeyArrayList = taskManager.getWordKeyArrayList();
        startTimeStamp = System.currentTimeMillis();
        if (getIntent().hasExtra("showStartingFragment")) {
            Fragment fragment = TestingStartFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("URL", url);
            fragment.setArguments(bundle);
            getFragmentManager().beginTransaction().add(R.id.study_fragment, fragment).commit();
        } else {
            this.onFragmentInteraction(false, 20);
        }

        pb.setVisibility(View.GONE);
        llMain.removeView(pb);
        studyFragmentScroll.setVisibility(View.VISIBLE);

    }

    /**
     * Type 20 marks the start of the test: it only starts the timer and records nothing. Any other
     * type records the answer at currPos and advances. For example, currPos 2 with isMistake true
     * sets mistakes[2] to 0 and currPos to 3, so the counter reads "4/total".
     */
    @Override
    public void onFragmentInteraction(boolean isMistake, int fragmentType) {
        // 判断来源是否为开始测试界面
        if (fragmentType != 20) {
            // 记录本次答题结果
            if (isMistake) {
                mistakes[currPos] = 0;
            }
            if (wordKey != null)
                wordKey.willLoop = false;
            currPos++;
        } else {
            timer.start();
        }
        // 获取下一首题目信息
        wordKey = taskManager.getNextWord();
        setViewsPositionWhenTesting();
        if (wordKey == null) {
            //没词复习了,进入完毕页面
            completeFragment = TestingCompleteFragment.newInstance();
            // willDelay is false only for type 0, so those events commit at once and the rest wait
            // 100 ms.
            performFragmentTrans(completeFragment, 21, fragmentType != 0);
            // This stops the timer and submits the results. completeFragment is assigned first
            // because the submit reply calls its refreshData.
            setViewsPositionWhenComplete();
        } else {
            // The mode is read before setCurFrag is incremented, so question k uses entry k's
            // mode.
            getTestingMode();
            wordKey.setCurrStatus(testingMode);
            fragmentCached = (KeyWordBaseFragment) taskManager.loadFragment(wordKey, wordKey.getCurrStatus());
            fragmentCached.setProgress(countDown);

            performFragmentTrans(fragmentCached, 21, fragmentType != 0);

            // A call already ringing or in progress pauses each newly loaded question as well.
            if (needPaused) {
                fragmentCached.setPaused(needPaused);
            }
            setCurFrag++;
        }
    }

    /**
     * Replaces the content of study_fragment with an animated transition. After
     * onSaveInstanceState it commits the bare transaction with commitAllowingStateLoss, because a
     * normal commit after state is saved throws IllegalStateException. The delayed path runs on
     * timer1's thread after 100 ms and skips the commit once isDestroyed is set.
     */
    public void performFragmentTrans(final Fragment fragment, int animType, boolean willDelay) {
        if (fragment instanceof TestingCompleteFragment) {
            isCompleted = true;
        } else {
            isCompleted = false;
        }
        final FragmentTransaction ft = getFragmentManager().beginTransaction();
        final FragmentTransactionExtended fte = new FragmentTransactionExtended(this, ft, null, fragment, R.id.study_fragment);
        fte.addTransition(animType);
        if (willDelay) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (isDestroyed) {
                        return;
                    }
                    if (!isAfterSaveInstanceState)
                        fte.commit();
                    else
                        ft.commitAllowingStateLoss();
                }
            };
            timer1.schedule(timerTask, 100L);
        } else {
            if (!isAfterSaveInstanceState)
                fte.commit();
            else
                ft.commitAllowingStateLoss();
        }

        // Counter text, for example currPos 0 of 10 gives "1/10".
        tvTimeCount.setText((currPos + 1) + "/" + totalSize);
    }

    public void setViewsPositionWhenTesting() {
        tvTimeCount.setVisibility(View.VISIBLE);
        tvdonotknow.setVisibility(View.VISIBLE);
        iv_share.setVisibility(View.GONE);
    }

    /**
     * Stops the timer before handleCompleteMsgTransfer so the end timestamp follows the last
     * answer.
     */
    public void setViewsPositionWhenComplete() {
        tvTimeCount.setVisibility(View.GONE);
        timer.stop();
        handleCompleteMsgTransfer();
        tvdonotknow.setVisibility(View.GONE);
        iv_share.setVisibility(View.VISIBLE);
    }

    /**
     * Re-enables loading and shows the first screen if the list arrived while the activity was
     * stopped. That case is detected by the manager being set while wordKeyArrayList is still
     * null.
     */
    @Override
    protected void onStart() {
        super.onStart();
        willLoadFragment = true;
        if (taskManager != null && wordKeyArrayList == null) {
            initFirstFragmentToAty();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        willLoadFragment = false;
    }

    /**
     * Builds one entry per word in the manager's list, holding its id, category id and
     * mistakes[i], with start and end timestamps, and posts the JSON under the key "log". On
     * success it parses the "data" object into holder, where optString gives "" for a missing
     * field. A parse error is printed and the completion fragment is still refreshed with whatever
     * holder holds.
     */
    private void handleCompleteMsgTransfer() {
        WordExecCompleteInfo info = new WordExecCompleteInfo();
        info.setTimestamp("" + startTimeStamp);
        info.setTimestampEnd("" + System.currentTimeMillis());
        List<WordExecCompleteInfo.DataEntity> list = new ArrayList<>();
        ArrayList<WordKey> wordKeyArrayList = taskManager.getWordKeyArrayList();
        StringBuilder builder = new StringBuilder();
        for (int i = 0, size = wordKeyArrayList.size(); i < size; i++) {
            WordKey key = wordKeyArrayList.get(i);
            WordExecCompleteInfo.DataEntity entity = new WordExecCompleteInfo.DataEntity();
            entity.setId(key.getWordDataInfo().getId());
            entity.setCateid(key.getWordDataInfo().getCategoryid());
            entity.setMistakes(mistakes[i] + "");
            builder.append(" | word:" + key.getWordDataInfo().getWord() + " right:" + mistakes[i]);
            list.add(entity);
        }
        info.setData(list);
        KLog.d("#########:" + builder.toString());
        Gson gson = new Gson();
        String json = gson.toJson(info);
        HashMap<String, Object> map = new HashMap<>();
        map.put("log", json);
        QNet.post(postUrl, map, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String respone) {
                //恢复默认状态
                SPU.setBooleanPreference(TestingAty.this, StringUtil.getMD5Str(url), false);
                holder = new TestingCompleteFragment.TestingCompleteDataHolder();
                try {
                    JSONObject jsonObject = new JSONObject(respone);
                    JSONObject data = jsonObject.getJSONObject("data");
                    holder.right = data.optString("right");
                    holder.nowlearn = data.optString("nowlearn");
                    holder.minute = data.optString("minute");
                    holder.url = data.optString("url");
                    holder.shareContent = data.optString("share_content");
                    holder.shareUrl = data.optString("share_url");
                    holder.shareTitle = data.optString("share_title");
                    holder.share_content_weibo = data.optString("share_content_weibo");
                    holder.shareImage = data.optString("share_image");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                completeFragment.refreshData(holder);
            }
        });
    }


    /**
     * Current question fragment. It stays set after the test completes.
     */
    private KeyWordBaseFragment fragmentCached;
    /**
     * Result and share data. It is null until a submit succeeds, and doShareAction returns early
     * while it is null.
     */
    private TestingCompleteFragment.TestingCompleteDataHolder holder;

    private AudioManager audioManager;
    private TimerTask timerTask;
    /**
     * True while a call rings or is off-hook; applied to every newly loaded question fragment.
     */
    private boolean needPaused;
    private TelephonyStatusHelper telephonyStatusHelper;

    /**
     * Switches to the UI thread before touching views and updates the counter only while a
     * question fragment is visible.
     */
    @Override
    public void executePerSecond(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragmentCached != null && fragmentCached.isVisible()) {
                    tvTimeCount.setText((currPos + 1) + "/" + totalSize);
                }
            }
        });

    }


    private View.OnClickListener onShareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            //分享
            initPunchPopWindow();
        }
    };

    /**
     * 分享
     */
    private void initPunchPopWindow() {
        // Full-screen popup offering three share targets. Choosing one shares and then dismisses,
        // and cancel or a tap on the outer area only dismisses.
        final PopupWindow window = new PopupWindow(TestingAty.this);
        View contentView = LayoutInflater.from(TestingAty.this).inflate(R.layout.popupwindow_of_review, null);
        TextView pop_title = (TextView) contentView.findViewById(R.id.punchTvTitle);
        pop_title.setText("分享");
        contentView.findViewById(R.id.punch_wechat_moment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doShareAction("WechatMoments");
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.punch_sina_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doShareAction("SinaWeibo");
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.punch_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doShareAction("Wechat");
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.punch_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.punch_other_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

        window.setContentView(contentView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimFade);
        window.setBackgroundDrawable(new ColorDrawable());
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds a ShareSDK one-key share for the given platform name. Title, text and URLs are set
     * only when the reply held non-empty values, and the Weibo text replaces the general text for
     * SinaWeibo. The shared view is the test content area.
     */
    private void doShareAction(String platfrom) {
        // 提交结果尚未返回时没有分享数据
        if (holder == null)
            return;
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);
        oks.setSilent(false);
        if (!TextUtils.isEmpty(holder.shareTitle))
            oks.setTitle(holder.shareTitle);
        oks.setViewToShare(findViewById(R.id.study_fragment));
        if (!TextUtils.isEmpty(holder.shareContent))
            oks.setText(holder.shareContent);
        if ("SinaWeibo".equals(platfrom) && !TextUtils.isEmpty(holder.share_content_weibo)) {
            oks.setText(holder.share_content_weibo);
        }
        oks.setSite("示例学堂");
        if (!TextUtils.isEmpty(holder.shareUrl)) {
            oks.setUrl(holder.shareUrl);
            oks.setTitleUrl(holder.shareUrl);
            oks.setSiteUrl(holder.shareUrl);
        }
        oks.setPlatform(platfrom);
        oks.show(this);
    }

    private boolean isAfterSaveInstanceState;

    /**
     * Once set here, the flag makes later fragment commits use commitAllowingStateLoss; this class
     * does not reset it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isAfterSaveInstanceState = true;
        outState.putBoolean("isAfterSaveInstanceState", true);
        outState.putSerializable("wordKey", wordKey);
    }

    /**
     * Idle clears the pause, sets the progress to 5 and resumes the question. Ringing and off-hook
     * pause it. With no question fragment yet, none of these change needPaused.
     */
    private TelephonyStatusHelper.onTelephonyStatusChangeListener onTelephonyStatusChangeListener = new TelephonyStatusHelper.onTelephonyStatusChangeListener() {
        @Override
        public void onCallStateIdle() {
            if (fragmentCached != null) {
                needPaused = false;
                fragmentCached.setProgress(5);
                fragmentCached.setPaused(false);
            }
        }

        @Override
        public void onCallStateRinging() {
            if (fragmentCached != null) {
                needPaused = true;
                fragmentCached.setPaused(true);

            }
        }

        @Override
        public void onCallStateOffHook() {
            if (fragmentCached != null) {
                needPaused = true;
                fragmentCached.setPaused(true);

            }
        }
    };

    /**
     * Unregisters the call receiver, stops the timer and cancels timer1 so pending delayed commits
     * do not run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        telephonyStatusHelper.unregisterBroadcast(this);
        timer.stop();
        timer1.cancel();
    }

    /**
     * Volume keys always adjust the music stream and show the volume UI, and returning true
     * consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
