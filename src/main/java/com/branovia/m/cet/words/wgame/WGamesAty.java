/*
 * Runs a falling-word game: the English text of the next word drops down the screen toward a stack
 * of rows, and the newest row holds shuffled answer buttons for it. loadData shuffles the words
 * and starts a loop: circleDrawView picks the word, breakOrder fixes and shuffles its answers,
 * drawView adds the row and starts the drop, and the drop's end calls circleDrawView again. A
 * correct pick removes the row, while a miss leaves a blank row and records the word. When the
 * rows reach totalLine, the elapsed seconds, score and missed words are posted, and the reply
 * opens a score popup.
 */
package com.branovia.m.cet.words.wgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.GetStatusBarHeight;
import com.branovia.m.cet.global.utils.LU;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.words.study.Timing;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WGamesAty extends BaseActivity implements View.OnClickListener, WGameTransfer.WGameTransferCallBack, Timing.SecondCallback {


    public static final int RequestCode = 1112;
    @BindView(R.id.wGameTvRank)
    TextView wGameTvRank;
    @BindView(R.id.wGameLLContext)
    LinearLayout wGameLLContext;
    @BindView(R.id.wGameBtAnswer)
    TextView wGameBtAnswer;
    @BindView(R.id.wGameTvRightCount)
    TextView wGameTvRightCount;
    @BindView(R.id.wGameRlMain)
    RelativeLayout wGameRlMain;
    @BindView(R.id.wGameIvMsg)
    ImageView wGameIvMsg;
    @BindView(R.id.wGameBtSpeed)
    ImageView wGameBtSpeed;
    @BindView(R.id.wGameBtStop)
    ImageView wGameBtStop;
    @BindView(R.id.wGameTVBest)
    TextView wGameTVBest;
    /**
     * Set by an answer click and cleared by the drop's onAnimationEnd, which reads it to decide
     * whether the row still has to be recorded as missed.
     */
    private boolean isclicked = false;

    private WGameInfo wGameInfo;
    private List<WGameInfo.WordsEntity> wordsEntityArrayList = new ArrayList<>();
    private Timing timing = new Timing();

    /**
     * Drop animation of the word now falling; it is static so the static cancelAnimation can reach
     * it, and each getAnimation call replaces it.
     */
    private static TranslateAnimation translateAnimation;

    /**
     * Slot index for the next row: it indexes optionLinearLayout and optionButtons, so
     * circleDrawView lets drawView run only while it is below totalLine. It starts at 2, so slots
     * 0 and 1 are never used and rows on screen number currentLine - 2, with the newest (highest
     * slot) at child index 0.
     */
    private int currentLine = 2;
    /**
     * Index of the next word in wordsEntityArrayList; drawView advances it once a row is drawn, so
     * during a drop it is one past the falling word.
     */
    private int currentSize = 0;
    private int rightCount = 0;
    /**
     * Correct picks in a row; a wrong pick clears it, and reaching continuousRightTotalCount
     * resets it.
     */
    private int continuousRightCount = 0;
    private int continuousRightTotalCount = 5;
    private int itemHeight;
    private int itemWidth;
    private int margin;
    private int rightMargin;
    /**
     * Streak length at which the shorter streak cue plays.
     */
    private int remindCount = 3;
    /**
     * How many rows fit on the screen; set in initView, it sizes the row arrays.
     */
    private int totalLine;

    private List<String> answerList;
    private String state = "stop";
    /**
     * Missed words, each followed by the comma in point, with no word listed twice; posted when
     * the game ends.
     */
    private StringBuilder builder = new StringBuilder();
    private String point = ",";
    private boolean isAdd = false;
    private int currentTime = -1;
    /**
     * Milliseconds of drop per free row, changed by the speed button: 1000 at "1倍", 600 at "1.5倍",
     * 1500 at "0.5倍".
     */
    private int dropTime = 1000;

    private boolean isSound = true;
    /**
     * True between onStop and onResume; postOnSuccess skips the score popup while it is set.
     */
    private boolean resume;
    /**
     * Whether onStop halted a running clock; onRestart restarts only that one.
     */
    private boolean timingStopped;
    private String speed = "1倍";
    private GameSoundPresenter soundPresenter;

    /**
     * Answer text treated as correct for the current word; drawView tags buttons by comparing with
     * it.
     */
    private String rightStr = "";
    /**
     * Counts success callbacks for the non-upgrade load so that only the first one calls loadData.
     */
    private int urlCount = 0;

    /**
     * Again in the score popup dismisses it and starts a new round.
     */
    private View.OnClickListener gameScoreOnclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.wGameScoreBtAgain) {
                if (wGameScorePop.isShowing()) {
                    wGameScorePop.dismiss();
                    resetData();
                }
            }
        }
    };
    /**
     * Buttons of the pause popup: resume, restart or leave; the popup is dismissed first in every
     * case.
     */
    private View.OnClickListener gameOverOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            wGameOverPopWindow.dismiss();
            switch (v.getId()) {
                // Resume restarts the clock from the last reported second. The paused word had
                // already taken its row and advanced currentSize, so with rows on screen the
                // newest row is removed and both counters step back, letting circleDrawView drop
                // that word again; with no rows the word list restarts from its first entry.
                case R.id.wGameOverPPBtStop:
                    state = "playing";
                    timing.start(currentTime);
                    if (currentLine == 2) {
                        currentSize = 0;
                    }
                    if (currentLine != 2) {
                        wGameLLContext.removeViews(0, 1);
                        currentLine--;
                        currentSize--;
                    }
                    circleDrawView();
                    break;
                case R.id.wGameOverTvBegin:
                    resetData();
                    break;
                case R.id.wGameOverTvQuit:
                    // Result code 123 is also set by the back key while the score popup is up.
                    setResult(123);
                    finish();
                    break;
            }
        }
    };
    private WGameScorePop wGameScorePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wgameaty);
        ButterKnife.bind(this);

        initView();
    }


    private void initView() {
        soundPresenter = new GameSoundPresenter(this);
        final String url = (getIntent().hasExtra("url") && !TextUtils.isEmpty(getIntent().getStringExtra("url"))) ? getIntent().getStringExtra("url") : "http://api.example/apiword/game?gameid=1";
        String upgrade = (getIntent().hasExtra("upgrade") && !TextUtils.isEmpty(getIntent().getStringExtra("upgrade"))) ? getIntent().getStringExtra("upgrade") : "-1";
        itemHeight = DPU.dp2px(this, 40);
        margin = DPU.dp2px(this, 8);
        rightMargin = DPU.dp2px(this, 6);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        LU.d("### "+displayMetrics.heightPixels);
        // Rows that fit below the status bar and a 36dp strip, rounded down; e.g. a 1920px screen
        // with a 72px status bar at density 3 (36dp = 108px, 40dp = 120px) gives (1920 - 72 - 108)
        // / 120 = 14.
        totalLine = (displayMetrics.heightPixels - GetStatusBarHeight.getStatusBarHeight(this) - DPU.dp2px(this, 36)) / itemHeight;
        LU.d("### "+totalLine);
        LU.d("###"+upgrade);
        // Allocated before getData so the row arrays, sized by totalLine, exist before any loaded
        // data reaches drawView.
        allocOptionViewsSpace();
        getData(url, upgrade);

        timing.setupCallback(this);

        wGameBtStop.setOnClickListener(this);
        wGameBtSpeed.setOnClickListener(this);
        wGameTvRank.setOnClickListener(this);
    }

    private void getData(final String url, String upgrade) {
        LU.d("### getData"+url);
        // An upgrade value of "1" requests with mode 2 and loads every result; any other value
        // uses mode 1 and the urlCount guard.
        if("1".equals(upgrade)){
            QNet.gsonR(2, url, WGameInfo.class, new QNet.SuccessListener<WGameInfo>() {
                @Override
                public void onSuccess(WGameInfo result) {
                    LU.d("### QNet.CACHE_FRESH"+result);
                    loadData(result);
                }
            });
        }else{
            QNet.gsonR(1, url, WGameInfo.class, new QNet.SuccessListener<WGameInfo>() {
                @Override
                public void onSuccess(WGameInfo result) {
                    // Later success callbacks return here, so only the first result starts the
                    // game.
                    if (urlCount > 0) {
                        return;
                    }
                    urlCount += 1;
                    LU.d("### QNet.CACHE_UPDATE"+urlCount);
                    loadData(result);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wGameBtStop) {
            // Toggle: from "stop" it starts dropping and restarts the clock at 0; while "playing"
            // it clears the drop, stops the clock and opens the pause popup.
            if ("stop".equals(state)) {
                state = "playing";
                circleDrawView();
                timing.start(0);
            } else if ("playing".equals(state)) {
                stopGame();
                state = "stop";
                timing.stop();
                showStopPop();
            }
        }
        if (v.getId() == R.id.wGameBtSpeed) {
            // Cycles 1倍 → 1.5倍 → 0.5倍 → 1倍; the new dropTime applies from the next drawView, since
            // the current drop's duration is already set.
            if ("1倍".equals(speed)) {
                wGameBtSpeed.setBackgroundResource(R.drawable.gamespeed03);
                speed = "1.5倍";
                dropTime = 600;
            } else if ("1.5倍".equals(speed)) {
                speed = "0.5倍";
                wGameBtSpeed.setBackgroundResource(R.drawable.gamespeed01);
                dropTime = 1500;
            } else if ("0.5倍".equals(speed)) {
                speed = "1倍";
                wGameBtSpeed.setBackgroundResource(R.drawable.gamespeed02);
                dropTime = 1000;
            }
        }
        if (v.getId() == R.id.wGameTvRank) {
            // Opening the rank list pauses a running game first; the list opens only when the
            // loaded info has a rank url.
            if("playing".equals(state)){
                stopGame();
                state = "stop";
                timing.stop();
                showStopPop();
            }
            if(wGameInfo!=null&&!TextUtils.isEmpty(wGameInfo.getRankurl())){
                Intent intent = new Intent();
                intent.setClass(this, GameRankListActivity.class);
                intent.putExtra("com.branovia.m.keyword.wgame.GameRankListActivity.URL", wGameInfo.getRankurl());
                startActivity(intent);
            }
        }
    }

    Button[][] optionButtons;
    LinearLayout[] optionLinearLayout;
    private LinearLayout linearLayout;

    private void showStopPop() {
        // A new pause popup is built each time, with its buttons going to gameOverOnclick; the
        // falling word is hidden meanwhile.
        wGameOverPopWindow = new WGameOverPopWindow(this, gameOverOnclick);
        wGameOverPopWindow.showAtLocation(wGameRlMain, Gravity.CENTER, 0, 0);
        wGameBtAnswer.setVisibility(View.GONE);
    }

    private void circleDrawView() {
        try {
            int count = wordsEntityArrayList.size();
            // Both branches do the same work, but the second first wraps currentSize to 0, so the
            // shuffled list repeats in the same order after its last word. The game ends only when
            // the rows reach totalLine, which stops the clock before the end animation.
            if (currentSize < count) {
                if (currentLine < totalLine) {
                    wGameBtAnswer.setVisibility(View.VISIBLE);
                    wGameBtAnswer.setText(wordsEntityArrayList.get(currentSize).getEn());
                    wGameBtAnswer.setMaxWidth(itemWidth);
                    wGameBtAnswer.setMaxHeight(itemHeight);
                    wGameBtAnswer.setBackgroundResource(R.drawable.game_drop_bg);
                    breakOrder();
                    drawView();
                } else {
                    timing.stop();
                    gameOverAnimation();
                }
            } else {
                currentSize = 0;
                if (currentLine < totalLine) {
                    wGameBtAnswer.setVisibility(View.VISIBLE);
                    wGameBtAnswer.setText(wordsEntityArrayList.get(currentSize).getEn());
                    wGameBtAnswer.setMaxWidth(itemWidth);
                    wGameBtAnswer.setMaxHeight(itemHeight);
                    wGameBtAnswer.setBackgroundResource(R.drawable.game_drop_bg);
                    breakOrder();
                    drawView();
                } else {
                    timing.stop();
                    gameOverAnimation();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }


    /**
     * Copies the word's answer list so shuffling leaves the model's order intact. If rightStr
     * already equals one of the answers it is kept; otherwise the first answer, taken before
     * shuffling, becomes rightStr.
     */
    private void breakOrder() {
        LU.d("### breakOrder");
        answerList = new ArrayList<>(wordsEntityArrayList.get(currentSize).getZh());
        int count = answerList.size();
        for (int i = 0; i < count; i++) {
            if (rightStr.equals(answerList.get(i))) {
                Collections.shuffle(answerList);
                return;
            }
        }
        rightStr = answerList.get(0);
        LU.d("### breakOrder"+count+rightStr);
        Collections.shuffle(answerList);
    }

    /**
     * Builds totalLine row layouts of four buttons each, once; drawView reuses them by slot, so a
     * row holds at most four answers and a fifth would index past the inner array.
     */
    private void allocOptionViewsSpace() {
        optionLinearLayout = new LinearLayout[totalLine];
        optionButtons = new Button[totalLine][4];
        for (int i = 0; i < totalLine; i++) {
            optionLinearLayout[i] = new LinearLayout(this);
            for (int j = 0; j < 4; j++) {
                optionButtons[i][j] = new Button(this);
            }
        }
    }

    /**
     * Fills and attaches the row for the current word, then advances currentLine and currentSize
     * and starts a drop sized for the new currentLine.
     */
    private void drawView() {
        // The slot's layout is detached at this point, because removing a row always steps
        // currentLine back onto the slot of the layout just removed.
        linearLayout = optionLinearLayout[currentLine];
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        linearLayout.setLayoutParams(layoutParams);
        int count = answerList.size();
        // Clears buttons left from the slot's previous use, including ones blanked by NeatWork.
        linearLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        params.rightMargin = rightMargin;
        for (int i = 0; i < count; i++) {
            Button button = optionButtons[currentLine][i];
            button.setLayoutParams(params);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundResource(R.drawable.wgames_game_stone_style);
            button.setText(answerList.get(i));
            // The Boolean tag marks the correct button; the click handler below casts it back.
            button.setTag(rightStr.equals(answerList.get(i)));
            button.setTextSize(13);
            button.setTextColor(getResources().getColor(R.color.white));
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    isclicked = true;
                    if ((Boolean) v.getTag()) {
                        choseSuccess();
                        isAdd = false;
                    } else {
                        choseWrong();
                        isAdd = true;
                    }
                    // Cancelling fires the drop's onAnimationEnd, which moves on to the next word,
                    // so it comes after the pick is scored on this row.
                    cancelAnimation();
                }
            });
            linearLayout.addView(button);
        }
        // Index 0 puts the newest row at the top of the stack, so removeViewAt(0) elsewhere
        // removes the current word's row or the latest one.
        wGameLLContext.addView(linearLayout, 0);
        currentLine++;
        currentSize++;
        // Duration grows with the free rows; e.g. totalLine 14 and currentLine 3 after the
        // increment, at 1倍, give (14 - 3) * 1000 = 11000 ms.
        int time = (totalLine - currentLine) * dropTime;
        wGameBtAnswer.setAnimation(getAnimation(this, itemHeight, currentLine, getMetric().heightPixels, time));
    }

    /**
     * 失败
     */
    private void choseWrong() {
        // A wrong pick plays the miss cue, breaks the streak, and records and blanks the row
        // through NeatWork, so the row stays on screen.
        failAnimation();
        continuousRightCount = 0;
        NeatWork();
    }

    /**
     * 成功
     */
    private void choseSuccess() {

        soundPresenter.play(R.raw.right1);
        imageAnimation(R.drawable.gameright);

        // Takes the current word's row off the stack.
        wGameLLContext.removeViewAt(0);
        currentLine--;
        continuousRightCount += 1;
        // With remindCount 3 and continuousRightTotalCount 5, the third correct pick in a row
        // plays right3. The fifth plays right5, removes one more row when any remain and resets
        // the count, so the cycle starts over.
        if (continuousRightCount % remindCount == 0) {
            soundPresenter.play(R.raw.right3);
            imageAnimation(R.drawable.continuethree);
        }
        if (continuousRightCount % continuousRightTotalCount == 0) {
            soundPresenter.play(R.raw.right5);
            imageAnimation(R.drawable.continuefive);
            if (currentLine != 2) {
                wGameLLContext.removeViews(0, 1);
                currentLine--;
            }
            continuousRightCount = 0;
        }

        rightCount += 1;
        wGameTvRightCount.setText(rightCount + "");
    }


    private void stopGame() {
        wGameBtAnswer.clearAnimation();
    }

    /**
     * Ignores a null result. Otherwise it stores the info, shuffles its word list in place, sizes
     * buttons from the first word's answer count and starts play with the clock at 0; the list
     * must hold at least one word.
     */
    public void loadData(WGameInfo wGameInfo) {
        if (wGameInfo == null) {
            return;
        }
        this.wGameInfo = wGameInfo;
        wGameTVBest.setText("最高分 "+ this.wGameInfo.getBestscore());
        wordsEntityArrayList = this.wGameInfo.getWords();
        Collections.shuffle(wordsEntityArrayList);
        int count = wordsEntityArrayList.get(0).getZh().size();
        // e.g. 1080px wide at density 3 (8dp = 24px, 6dp = 18px) with 4 answers: (1080 - 48 - 72)
        // / 4 = 240px per button.
        itemWidth = (getMetric().widthPixels - (margin * 2) - (rightMargin * count)) / count;
        isSound = true;
        state = "playing";
        circleDrawView();
        timing.start(0);
    }


    /**
     * Records the falling word as missed and turns the current row into blank stones with no click
     * handler.
     */
    private void NeatWork() {
        String s = wGameBtAnswer.getText().toString();
        // Wrapping both sides in commas matches whole entries only: with builder "cat," the check
        // finds ",cat," in ",cat," and skips it, while "ca" finds no ",ca," and is appended.
        if (!(point + builder.toString()).contains(point + s + point)) {
            builder.append(s).append(point);
        }
        int count = linearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            Button button = (Button) linearLayout.getChildAt(i);
            button.setText("");
            button.setBackgroundResource(R.drawable.game_stone_bg);
            button.setOnClickListener(null);
        }
    }

    /**
     * Blanks the row the same way without recording the word; used after a click, when the pick
     * was already handled.
     */
    private void NeatWork(int position) {
        int count = linearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            Button button = (Button) linearLayout.getChildAt(i);
            button.setText("");
            button.setBackgroundResource(R.drawable.game_stone_bg);
            button.setOnClickListener(null);
        }
    }

    private DisplayMetrics getMetric() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wGameOverPopWindow != null && wGameOverPopWindow.isShowing()) {
            wGameOverPopWindow.dismiss();
            wGameOverPopWindow = null;
        }
        if (wGameScorePop != null && wGameScorePop.isShowing()) {
            wGameScorePop.dismiss();
            wGameScorePop = null;
        }
        if (timing != null) {
            timing.stop();
        }
        if (soundPresenter != null) {
            GameSoundPresenter.cancel();
        }
    }


    /**
     * Starts a new round with the same word list reshuffled: clears rows, counters and missed
     * words, then restarts the loop and the clock from 0.
     */
    private void resetData() {
        wGameLLContext.removeAllViews();
        wGameBtAnswer.setVisibility(View.GONE);
        currentSize = 0;
        currentLine = 2;
        rightCount = 0;
        continuousRightCount = 0;
        continuousRightTotalCount = 5;
        builder.setLength(0);
        wGameTvRightCount.setText(rightCount + "");
        state = "playing";
        Collections.shuffle(wordsEntityArrayList);
        circleDrawView();
        timing.start(0);
    }

    private WGameOverPopWindow wGameOverPopWindow;

    /**
     * Plays the game-over cue and posts the result when the cue's animation ends.
     */
    private void gameOverAnimation() {
        wGameIvMsg.setVisibility(View.VISIBLE);
        soundPresenter.play(R.raw.gameover);
        wGameIvMsg.setImageResource(R.drawable.gameover);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.wgamesuccess);
        wGameIvMsg.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                wGameIvMsg.setVisibility(View.GONE);
                WGameTransfer wGameTransfer = new WGameTransfer(WGamesAty.this);
                wGameTransfer.setwGameTransferCallBack(WGamesAty.this);
                String s = builder.toString().trim();
                // Drops the trailing comma left by the last recorded word.
                String ss = s.substring(0, s.length() - 1);
                // Posts elapsed seconds from the last tick, correct picks and missed words to the
                // info's score url; the reply arrives in postOnSuccess.
                wGameTransfer.post(currentTime + "", rightCount + "", ss, wGameInfo.getScoreurl());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows the given drawable over the board and hides it when its animation ends.
     */
    private void imageAnimation(int id) {
        wGameIvMsg.setVisibility(View.VISIBLE);
        wGameIvMsg.setImageResource(id);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.wgamesuccess);
        wGameIvMsg.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                wGameIvMsg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void failAnimation() {
        soundPresenter.play(R.raw.wrong);
        imageAnimation(R.drawable.gamewrong);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read before stop() so it reflects whether the clock was running.
        timingStopped = timing.isTiming();
        timing.stop();
        resume = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the clock from the last reported second after onStop halted it. A paused or
        // finished game keeps it stopped.
        if (timingStopped) {
            timing.start(currentTime);
        }
    }

    @Override
    public void executePerSecond(int time) {
        // Latest elapsed second reported by timing; used when resuming after a pause and in the
        // score post.
        this.currentTime = time;
    }

    @Override
    public void postOnSuccess(ScoreInfo scoreInfo) {
        if (!resume) {
            wGameScorePop = new WGameScorePop(this, scoreInfo.getAvatar(), scoreInfo.getCompare(), scoreInfo.getScore(), gameScoreOnclick, scoreInfo.getShare_content(), scoreInfo.getShare_url(), scoreInfo.getShare_title(), scoreInfo.getWordslist());
            wGameScorePop.showAtLocation(wGameRlMain, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super here: with the score popup up it ends with result 123, and
        // during play it pauses instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wGameScorePop != null && wGameScorePop.isShowing()) {
                setResult(123);
                finish();
                return false;
            }
            if ("playing".equals(state)) {
                stopGame();
                state = "stop";
                timing.stop();
                showStopPop();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the drop for a given row count: the word moves straight down by the height left above
     * currentLine rows, less the status bar and 20dp, over time ms, and its end listener drives
     * the loop.
     */
    public TranslateAnimation getAnimation(Activity context, int itemHeight, int currentLine, int totalHeight, int time) {
        // e.g. a 1920px screen, 120px rows, currentLine 3, a 72px status bar and 20dp = 60px give
        // 1920 - 360 - 72 - 60 = 1428px.
        int margin = totalHeight - (itemHeight * currentLine) - GetStatusBarHeight.getStatusBarHeight(context) - DPU.dp2px(context, 20);
        translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, margin);
        translateAnimation.setDuration(time);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // While playing, clears the finished row, recording it if nobody picked, and drops
                // the next word; after a pause it only clears the view's animation.
                if ("playing".equals(state)) {
                    if (isclicked) {
                        NeatWork(0);
                    } else {
                        NeatWork();
                    }
                    isclicked = false;
                    circleDrawView();
                } else if ("stop".equals(state)) {
                    stopGame();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return translateAnimation;
    }

    /**
     * Ends the current drop early.
     */
    public static void cancelAnimation() {
        TranslateAnimation animation = translateAnimation;
        // The field is cleared before cancel because the end callback that cancel fires sets up
        // the next drop through getAnimation; clearing it afterwards would wipe the new one.
        translateAnimation = null;
        animation.cancel();

    }


}
