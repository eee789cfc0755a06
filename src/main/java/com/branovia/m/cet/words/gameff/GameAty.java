/*
 * Runs a timed, landscape word quiz. Each round shows an English word and sends three candidate
 * meanings plus a bomb down four tilted runways, and the player taps the runway that holds the
 * right meaning. The layout callback and the network callback both lead to GameInit, which starts
 * the countdown timer and the first round. Each round goes through loadInfoToAnimPolicy,
 * setRunwayEffectWithPolicy and startAnimRandom, and ends either by a tap or by stopRunnable; both
 * call stopAnims and then performScoreRecordContinue, after which giftJudgement starts the next
 * round or a gift animation. The list animPolicyInfo is shared state: entry i describes what
 * runway i, button i and animator i carry this round.
 */
package com.branovia.m.cet.words.gameff;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.LU;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameAty extends BaseActivity {

	/**
	 * Upper bound, in milliseconds, of each runway's random start delay; delays are drawn from 0
	 * to ANIM_D - 1.
	 */
	private static final int ANIM_D = 720;
	/**
	 * Time in milliseconds an item takes to travel its whole runway; startAnimRandom uses the same
	 * 3600 literal for its round-end delay.
	 */
	private static final int ANIM_DURATION = 3600;
	@BindView(R.id.ivGift)
	ImageView ivGift;
	@BindView(R.id.tvWord)
	TextView tvWord;
	@BindView(R.id.tvTimer)
	TextView tvTimer;
	@BindView(R.id.tvScore)
	TextView tvScore;
	@BindView(R.id.tvInfo)
	TextView tvInfo;
	@BindView(R.id.ivAvatar)
	ImageView ivAvatar;
	@BindView(R.id.ivBoom)
	ImageView ivBoom;

	int[] optionsId = new int[]{R.id.tvOption0, R.id.tvOption1, R.id.tvOption2, R.id.tvOption3};
	TextView[] tvOptions = new TextView[4];
	/**
	 * Transparent tap targets laid over each runway inside llRunwayFull; button i gets id i so a
	 * click maps straight back to a runway index.
	 */
	Button[] options = new Button[4];
	Random random = new Random();
	ValueAnimator[] runwayAnims = new ValueAnimator[4];
	/**
	 * Holds exactly RUN_WAY_COUNTS entries once GameViewInit has run; entry i says what runway i
	 * carries, and the order is reshuffled every round.
	 */
	ArrayList<AnimPolicyInfo> animPolicyInfo = new ArrayList<>();
	/**
	 * Set to true by whichever of the layout callback and the network callback finishes first; the
	 * second one sees true and calls GameInit, so play starts only when both views and data exist.
	 */
	boolean canStartGame = false;
	GameInfo mInfo;
	@BindView(R.id.ivBg)
	ImageView ivBg;
	@BindView(R.id.llRunwayFull)
	LinearLayout llRunwayFull;
	/**
	 * Index of the current word in the word list; it wraps to 0 when it reaches wordLength.
	 */
	int currWordCount = 0;
	int wordLength = 0;
	int score = 0;

	/**
	 * Correct answers in a row; any wrong tap, timeout or gift resets it to 0.
	 */
	int wordRightContinous = 0;

	/**
	 * Streak lengths that trigger a gift, and the gift count that decides which one applies;
	 * GameInit replaces these defaults with the server values.
	 */
	private int bigContinueRight = 30;
	private int smallContinueRight = 10;
	private int giftCountControl = 3;

	/**
	 * Seconds left, decremented on the timer thread and read on the UI thread.
	 */
	int currTimeRemaind = 0;
	int giftCount = 0;

	/**
	 * Highest runway index; SCORE_RECORD_ERROR is passed instead when no runway was chosen, as on
	 * a timeout or after a gift.
	 */
	public static final int SCORE_RECORD_ERROR_MAX = 3;
	public static final int SCORE_RECORD_ERROR = 4;
	static final int RUN_WAY_COUNTS = 4;

	/**
	 * Comma-separated English words counted as missed, sent to the game-over screen.
	 */
	StringBuilder sbWrong = new StringBuilder();

	/**
	 * Slots for the first nine collected gifts; later gifts show only as a count in tvGiftCounts.
	 */
	int[] gitsIds = new int[]{R.id.ivGift0, R.id.ivGift1, R.id.ivGift2, R.id.ivGift3,
			R.id.ivGift4, R.id.ivGift5, R.id.ivGift6, R.id.ivGift7, R.id.ivGift8};
	ImageView[] ivGifts = new ImageView[gitsIds.length];
	@BindView(R.id.tvGiftCounts)
	TextView tvGiftCounts;
	DisplayMetrics displayMetrics = new DisplayMetrics();
	long startMillionSecend;

	/**
	 * Plays the collect animation for one gift: ivGift jumps to a large box in the screen centre,
	 * then shrinks over 500 ms into the next free slot.
	 */
	private View.OnClickListener giftClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			ivGift.setClickable(false);
			// Start box is 120 dp from the top left and half the screen minus 60 dp in each
			// dimension; e.g. 2048 by 1536 px at density 3 gives margins of 360 and a box of 844
			// by 588.
			int startMargin = DPU.dp2px(GameAty.this, 120);
			int startWidth = displayMetrics.widthPixels / 2 - startMargin / 2;
			int startHeight = displayMetrics.heightPixels / 2 - startMargin / 2;

			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivGift.getLayoutParams();
			params.leftMargin = startMargin;
			params.topMargin = startMargin;
			params.width = startWidth;
			params.height = startHeight;
			ivGift.setLayoutParams(params);

			int startLeftMargin;
			int startTopMargin;
			int startWidthLength;
			int startHeightLength;
			// With nine or more gifts already counted, the gift flies to the counter text and
			// shrinks to zero size; otherwise it ends on the margins and size of slot giftCount.
			if (giftCount > 8) {
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvGiftCounts.getLayoutParams();
				startLeftMargin = layoutParams.leftMargin - startMargin;
				startTopMargin = layoutParams.topMargin - startMargin;
				startWidthLength = -startWidth;
				startHeightLength = -startHeight;
			} else {
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivGifts[giftCount].getLayoutParams();
				startLeftMargin = layoutParams.leftMargin - startMargin;
				startTopMargin = layoutParams.topMargin - startMargin;
				startWidthLength = layoutParams.width - startWidth;
				startHeightLength = layoutParams.height - startHeight;
			}
			// Counted before the animation runs, so onAnimationEnd sees the new total.
			giftCount++;
			ValueAnimator giftAnim = ValueAnimator.ofFloat(0, 1);
			int finalStartLeftMargin = startLeftMargin;
			int finalStartTopMargin = startTopMargin;
			int finalStartWidthLength = startWidthLength;
			int finalStartHeightLength = startHeightLength;
			giftAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					float animatedValue = animator.getAnimatedFraction();
					FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivGift.getLayoutParams();
					// Start value plus the stored difference times the fraction, so at fraction 1
					// the view exactly matches its target.
					layoutParams.leftMargin = (int) (startMargin +
							(finalStartLeftMargin) * animatedValue);
					layoutParams.topMargin = (int) (startMargin +
							finalStartTopMargin * animatedValue);
					layoutParams.width = (int) (startWidth +
							(finalStartWidthLength) * animatedValue);
					layoutParams.height = (int) (startHeight +
							(finalStartHeightLength) * animatedValue);
					ivGift.setLayoutParams(layoutParams);
				}
			});
			giftAnim.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animator) {
				}

				@Override
				public void onAnimationEnd(Animator animator) {
					// After the increment, totals above nine show as a plus count, e.g. the tenth
					// gift shows "+1"; otherwise the slot just filled, giftCount - 1, is revealed.
					if (giftCount > 9) {
						tvGiftCounts.setText("+" + (giftCount - 9));
						tvGiftCounts.setVisibility(View.VISIBLE);
					} else {
						ivGifts[giftCount - 1].setVisibility(View.VISIBLE);
					}
					ivGift.setClickable(true);
					// Ends the round through the timeout path, so the streak resets, the current
					// word is added to the missed list and the next round starts.
					stopAnims();
					performScoreRecordContinue(SCORE_RECORD_ERROR, false);
				}

				@Override
				public void onAnimationCancel(Animator animator) {

				}

				@Override
				public void onAnimationRepeat(Animator animator) {

				}
			});
			giftAnim.setDuration(500);
			giftAnim.start();
		}
	};


	/**
	 * Sample ids are returned before loading finishes, so the opening sample is played here once
	 * it is ready, then unloaded.
	 */
	private SoundPool.OnLoadCompleteListener onAudioLoadCompleteListener = new SoundPool.OnLoadCompleteListener() {
		@Override
		public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
			if (sampleId == SOUND_LET_US_GO) {
				playAudio(SOUND_LET_US_GO);
				soundPool.unload(SOUND_LET_US_GO);
			}
		}
	};

	Drawable[] optionDrawableRight = new Drawable[4];
	Drawable[] optionDrawableWrong = new Drawable[4];

	/**
	 * Ratio of the current music volume to its maximum, used for both channels of every sound;
	 * e.g. level 6 of 15 gives 0.4.
	 */
	static float volume;
	private static int SOUND_RIGHT_1;
	private static int SOUND_RIGHT_3;
	private static int SOUND_RIGHT_5;
	private static int SOUND_GAME_OVER;
	private static int SOUND_WRONG;
	private static int SOUND_LET_US_GO;
	private static int SOUND_MYGOD;
	SoundPool soundPool;


	@Override
	protected int getLayoutResource() {
		return R.layout.activity_gameff_main;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The pool plays one stream at a time.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 100);
		soundPool.setOnLoadCompleteListener(onAudioLoadCompleteListener);
		AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		float stramVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		float stramVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volume = stramVolumeCurrent / stramVolumeMax;
		loadAudios();

		// Screen size drives every runway position and size computed later.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		Utils.Companion.loadBigBitmap(ivBg, ContextCompat.getDrawable(this, R.drawable.gameff_main_bg));

		// Changes the runway plane's camera distance at run time and logs it with the density, for
		// tuning the perspective by hand.
		SeekBar sb = findViewById(R.id.sb);
		sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
				llRunwayFull.setCameraDistance(i);
				LU.d("######:" + i + "   density:" + displayMetrics.density);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		// Runs once after the first layout so llRunwayFull is measured before GameViewInit resizes
		// it and adds the buttons.
		llRunwayFull.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				llRunwayFull.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				GameViewInit();
			}
		});


		// Loads the word list and gift rules for the gameId extra, which defaults to 2.
		QNet.gsonR(2, "https://v.wordgame.example/apiword/game?gameid=" + getIntent().getIntExtra("gameId", 2), GameInfo.class, new QNet.SuccessListener<GameInfo>() {
			@Override
			public void onSuccess(GameInfo r) {
				mInfo = r;
				if (canStartGame) {
					GameInit();
				} else {
					canStartGame = true;
				}
			}
		});

		ivGift.setOnClickListener(giftClickListener);

		// Each runway gets its own drawable objects instead of one shared instance.
		for (int i = 0; i < optionDrawableRight.length; i++) {
			optionDrawableRight[i] = getResources().getDrawable(R.drawable.gameff_right_selector);
			optionDrawableWrong[i] = getResources().getDrawable(R.drawable.gameff_wrong_selector);
		}
	}

	/**
	 * Ids live in static fields, so each new activity overwrites them with its own pool's ids.
	 */
	private void loadAudios() {

		SOUND_LET_US_GO = soundPool.load(this, R.raw.letusgo, 1);
		SOUND_RIGHT_1 = soundPool.load(this, R.raw.right1, 1);
		SOUND_RIGHT_3 = soundPool.load(this, R.raw.right3, 1);
		SOUND_RIGHT_5 = soundPool.load(this, R.raw.right5, 1);
		SOUND_GAME_OVER = soundPool.load(this, R.raw.gameover, 1);
		SOUND_WRONG = soundPool.load(this, R.raw.wrong, 1);
		SOUND_MYGOD = soundPool.load(this, R.raw.mygod, 1);
	}

	/**
	 * Does nothing once onDestroy has released the pool.
	 */
	private void playAudio(int soundTag) {
		if (soundPool != null) {
			soundPool.play(soundTag, volume, volume, 1, 0, 1f);
		}
	}


	/**
	 * Resets all per-game state, then starts the countdown and the first round; runs when data and
	 * layout are both ready, and again on a restart intent.
	 */
	private void GameInit() {
		if (isDestroyed) return;
		if (mInfo == null) {
			return;
		}

		for (int i = 0; i < gitsIds.length; i++) {
			ivGifts[i] = findViewById(gitsIds[i]);
			ivGifts[i].setVisibility(View.INVISIBLE);
		}
		tvGiftCounts.setVisibility(View.INVISIBLE);
		giftCount = 0;

		wordRightContinous = 0;
		bigContinueRight = mInfo.getBigContinueRight();
		smallContinueRight = mInfo.getSmallContinueRight();
		giftCountControl = mInfo.getGiftCountControl();

		score = 0;
		tvScore.setText("得分  " + score);
		startMillionSecend = System.currentTimeMillis();

		// Seconds for this game from the time extra; with 0 the first tick already ends the game.
		currTimeRemaind = getIntent().getIntExtra("time", 0);
		tvTimer.setText(convertTime(currTimeRemaind));

		currWordCount = 0;
		if (mInfo == null || mInfo.getWords() == null) {
			ToastUtils.show("数据出错！");
			finish();
			return;
		}
		// With an empty list, get(0) in loadInfoToAnimPolicy throws; its catch reports the error
		// and leaves the entries unchanged.
		wordLength = mInfo.getWords().size();

		AppGlideUtils.disPlayRoundedCorners(ivAvatar, UserModle.getInstance(this).getAvatar(), DisplayUtil.dp2px(this, 3));
		tvInfo.setText(UserModle.getInstance(this).getUsername());

		if (sbWrong.length() > 0) {
			sbWrong.delete(0, sbWrong.length());
		}
		// First tick after one second, then every second.
		timer = new Timer();
		timer.schedule(new CustomeTimerTask(), 1000, 1000);

		startGame();
	}

	/**
	 * One round: fill the runway entries, style the buttons to match, then launch the animators.
	 */
	private void startGame() {
		loadInfoToAnimPolicy();
		setRunwayEffectWithPolicy();
		startAnimRandom();
	}

	/**
	 * Button i gets the right or wrong selector from entry i and becomes tappable; stopAnims makes
	 * it untappable again.
	 */
	private void setRunwayEffectWithPolicy() {
		if (animPolicyInfo != null && animPolicyInfo.size() > 0) {
			for (int i = 0; i < options.length; i++) {
				if (i > options.length - 1 || animPolicyInfo.size() <= i) {
					break;
				}
				if (animPolicyInfo.get(i).isRight) {
					options[i].setBackgroundDrawable(optionDrawableRight[i]);
				} else {
					options[i].setBackgroundDrawable(optionDrawableWrong[i]);
				}

				options[i].setClickable(true);
			}
		}
	}

	private void startAnimRandom() {
		try {
			int[] delay = new int[4];
			int minDelay = Integer.MAX_VALUE;
			for (int i = 0; i < delay.length; i++) {
				delay[i] = random.nextInt(ANIM_D);
				// Tracks the smallest delay; e.g. delays of 100, 500, 300 and 700 ms put the round
				// end at 3700 ms, when runway 0 reaches the bottom while the rest still move.
				if (delay[i] < minDelay) {
					minDelay = delay[i];
				}
			}
			// the round ends when the earliest runway finishes its run
			handler.postDelayed(stopRunnable, minDelay + 3600);

			for (int i = 0; i < delay.length; i++) {
				// Any exception is reported rather than crashing the activity.
				runwayAnims[i].setStartDelay(delay[i]);
				runwayAnims[i].start();
			}
		} catch (Exception e) {
			CrashReport.postCatchedException(e);
		}
	}

	/**
	 * Entry 0 gets the first meaning and is the only right one, entries 1 and 2 get the next two
	 * meanings, entry 3 becomes the bomb; the shuffle then spreads them over random runways.
	 */
	private void loadInfoToAnimPolicy() {
		// Wraps to the first word once all are used.
		if (currWordCount == wordLength) {
			currWordCount = 0;
		}
		if (mInfo == null || mInfo.getWords() == null) {
			return;
		}
		// A word with fewer than three meanings throws; the catch returns before the shuffle, so
		// entries keep whatever was already written.
		try {
			GameInfo.WordsEntity currWordsEntity = mInfo.getWords().get(currWordCount);
			if (currWordsEntity == null) {
				return;
			}
			tvWord.setText(currWordsEntity.getEn());
			for (int i = 0; i < RUN_WAY_COUNTS; i++) {
				AnimPolicyInfo info = animPolicyInfo.get(i);
				switch (i) {
					case 0:
						info.type = AnimPolicyInfo.TYPE_WORD;
						info.isRight = true;
						info.text = currWordsEntity.getZh().get(0);
						break;
					case 1:
						info.type = AnimPolicyInfo.TYPE_WORD;
						info.isRight = false;
						info.text = currWordsEntity.getZh().get(1);

						break;
					case 2:
						info.type = AnimPolicyInfo.TYPE_WORD;
						info.isRight = false;
						info.text = currWordsEntity.getZh().get(2);
						break;
					case 3:
						info.type = AnimPolicyInfo.TYPE_BOOM;
						info.isRight = false;
						info.text = "";
						break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashReport.postCatchedException(e);
			return;
		}
		// Reorders the entry objects themselves, so runway i now holds a random one of the four.
		Collections.shuffle(animPolicyInfo);
	}

	/**
	 * Scores a tapped or unanswered round and advances to the next word; index is the tapped
	 * runway or SCORE_RECORD_ERROR.
	 */
	private void performScoreRecordContinue(int index, boolean fromClick) {
		boolean isRight = false;
		if (index <= SCORE_RECORD_ERROR_MAX) {
			isRight = animPolicyInfo.get(index).isRight;
		}
		if (isRight) {
			score++;
			tvScore.setText("得分  " + score);
		} else {
			// Same wrap as in loadInfoToAnimPolicy, so the word read here is the one shown this
			// round.
			if (currWordCount == wordLength) {
				currWordCount = 0;
			}
			if (mInfo != null && mInfo.getWords() != null) {
				sbWrong.append(mInfo.getWords().get(currWordCount).getEn()).append(',');
			}

			if (index <= SCORE_RECORD_ERROR_MAX) {
				// Only a tapped bomb costs a point and vibrates for 300 ms; a wrong meaning or a
				// timeout leaves the score unchanged.
				if (animPolicyInfo.get(index).type == AnimPolicyInfo.TYPE_BOOM) {
					score--;
					tvScore.setText("得分  " + score);
					Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vibrator.vibrate(300);
				}
			}
		}
		currWordCount++;
		giftJudgement(index, fromClick);
	}

	/**
	 * Plays feedback, updates the streak and picks between the next round and a gift.
	 */
	private void giftJudgement(int index, boolean fromClick) {

		boolean isStartGame = true;
		boolean isRight = false;
		if (index <= SCORE_RECORD_ERROR_MAX) {
			isRight = animPolicyInfo.get(index).isRight;
		}

		if (isRight) {
			wordRightContinous++;
			// A streak of 3 plays one sound, streaks of 5, 10, 20 and 30 another, and every other
			// correct answer the default.
			switch (wordRightContinous) {
				case 3:
					playAudio(SOUND_RIGHT_3);
					break;
				case 5:
				case 10:
				case 20:
				case 30:
					playAudio(SOUND_RIGHT_5);
					break;
				default:
					playAudio(SOUND_RIGHT_1);
					break;
			}
			// Below giftCountControl gifts the streak must equal smallContinueRight, from then on
			// bigContinueRight; with defaults 3, 10 and 30, each of the first three gifts needs
			// ten right in a row and later ones thirty.
			if ((giftCount > giftCountControl - 1 && wordRightContinous == bigContinueRight)
					|| (giftCount < giftCountControl && wordRightContinous == smallContinueRight)) {
				isStartGame = false;
			}
		} else {
			// A timeout plays no sound; a tapped bomb and a tapped wrong meaning each have their
			// own.
			if (fromClick) {
				if (animPolicyInfo.get(index).type == AnimPolicyInfo.TYPE_BOOM) {
					playAudio(SOUND_MYGOD);
				} else {
					playAudio(SOUND_WRONG);
				}
			}
			wordRightContinous = 0;
		}

		if (isStartGame) {
			startGame();
		} else {
			startGift();
		}
	}

	/**
	 * Reuses the gift click handler, so a streak reward runs the same animation as a tap on the
	 * gift.
	 */
	private void startGift() {
		ivGift.performClick();
	}

	private void loadGiftToAnimPolicy() {
		for (int i = 0; i < RUN_WAY_COUNTS; i++) {
			animPolicyInfo.get(i).text = "";
			animPolicyInfo.get(i).isRight = false;
			animPolicyInfo.get(i).type = AnimPolicyInfo.TYPE_WORD;
		}
		animPolicyInfo.get(random.nextInt(RUN_WAY_COUNTS)).type = AnimPolicyInfo.TYPE_GIFT;
	}

	private Handler handler = new Handler();
	/**
	 * Fires when the earliest runway finishes without a tap and scores the round as missed.
	 */
	private Runnable stopRunnable = new Runnable() {

		@Override
		public void run() {
			stopAnims();
			performScoreRecordContinue(SCORE_RECORD_ERROR, false);
		}
	};

	/**
	 * Cancels the pending timeout so it cannot score the round a second time, disables taps,
	 * cancels the animators and parks every moving view 100 dp above the top edge until the next
	 * update moves it again.
	 */
	private void stopAnims() {
		handler.removeCallbacks(stopRunnable);
		for (int i = 0; i < options.length; i++) {
			options[i].setClickable(false);
		}
		int outOfScreenPadding = DPU.dp2px(this, -100);
		for (int i = 0; i < runwayAnims.length; i++) {
			if (runwayAnims[i].isRunning()) {
				runwayAnims[i].cancel();
			}
		}
		try {
			for (int i = 0; i < tvOptions.length; i++) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvOptions[i].getLayoutParams();
				params.topMargin = outOfScreenPadding;
				tvOptions[i].setLayoutParams(params);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivBoom.getLayoutParams();
			params.topMargin = outOfScreenPadding;
			ivBoom.setLayoutParams(params);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivGift.getLayoutParams();
			params.topMargin = outOfScreenPadding;
			ivGift.setLayoutParams(params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the runway plane once: wider than the screen on both sides, 9.5 screen heights tall,
	 * with four tap buttons, tilted back around its bottom edge for a perspective view.
	 */
	private void GameViewInit() {
		int outOfScreenPadding = DPU.dp2px(this, 30);
		ViewGroup.LayoutParams params = llRunwayFull.getLayoutParams();
		// e.g. a 2048 px wide screen at density 3 gives 2048 + 180 = 2228 px.
		params.width = displayMetrics.widthPixels + 2 * outOfScreenPadding;
		params.height = (int) (displayMetrics.heightPixels * 9.5f);
		llRunwayFull.setLayoutParams(params);

		// Each button is about 23.1 percent of the plane width; the first is inset about 3 percent
		// and the others about 0.6 percent, so the four span about 97 percent.
		int width = (int) (params.width * 0.23107394366197184);
		for (int i = 0; i < options.length; i++) {
			float leftPadding;
			if (i == 0) {
				leftPadding = params.width * 0.029929578f;
			} else {
				leftPadding = params.width * 0.006161972f;
			}
			options[i] = new Button(this);
			options[i].setBackgroundColor(Color.TRANSPARENT);
			options[i].setOnClickListener(optionsClickListener);
			options[i].setId(i);
			options[i].setClickable(false);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
			layoutParams.leftMargin = (int) leftPadding;
			llRunwayFull.addView(options[i], layoutParams);
		}
		// At density 4 the distance grows by 7 per pixel of height above 1440, e.g. 1600 px gives
		// 11548; other densities keep the default.
		if (displayMetrics.density == 3) {
			llRunwayFull.setCameraDistance(5851);
		} else if (displayMetrics.density == 2) {
			llRunwayFull.setCameraDistance(2600);
		} else if (displayMetrics.density == 4) {
			LU.d("## displayMetrics.heightPixels " + displayMetrics.heightPixels);
			llRunwayFull.setCameraDistance((displayMetrics.heightPixels - 1440) * 7 + 10428);
		} else if (displayMetrics.density == 1.5f) {
			llRunwayFull.setCameraDistance(1286);
		}
		// Pivot at the bottom centre so the rotation keeps the bottom edge in place and tilts the
		// top away.
		llRunwayFull.setPivotX(params.width / 2);
		llRunwayFull.setPivotY(params.height);
		// Shifts left by the 30 dp margin so the extra width hangs equally off both sides.
		llRunwayFull.setX(-outOfScreenPadding);
		llRunwayFull.setY(llRunwayFull.getHeight() - displayMetrics.heightPixels * 9.5f);
		llRunwayFull.setRotationX(33.5f);

		// Runways start bunched near the centre, about 5.3 percent of the width apart, and end at
		// the left of each screen quarter plus 4 dp; e.g. runway 3 on a 2048 px screen moves from
		// x 1132 to 1536 plus 4 dp.
		float optionLeftPadding = displayMetrics.widthPixels * 0.39453125f;
		float optionTopPadding = DPU.dp2px(this, 4);
		for (int i = 0; i < RUN_WAY_COUNTS; i++) {
			tvOptions[i] = findViewById(optionsId[i]);
			float animLeftPaddingStart = 0.052734375f * i * displayMetrics.widthPixels + optionLeftPadding;
			float animLeftPaddingEnd = optionTopPadding + i * (displayMetrics.widthPixels / 4f);
			animPolicyInfo.add(new AnimPolicyInfo());
			runwayAnims[i] = ValueAnimator.ofFloat(0, 1);
			runwayAnims[i].addUpdateListener(new RunWayAnimUpdateListener(i, animLeftPaddingStart, animLeftPaddingEnd));
			runwayAnims[i].setDuration(ANIM_DURATION);
		}

		// Same handshake as in the network callback.
		if (canStartGame) {
			GameInit();
		} else {
			canStartGame = true;
		}
	}


	private View.OnClickListener optionsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			stopAnims();
			performScoreRecordContinue(view.getId(), true);
		}
	};


	/**
	 * 该类用来描述游戏道具运行轨迹
	 */
	public class RunWayAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

		/**
		 * Fixed per runway: start x, horizontal travel, and vertical travel for text and for the
		 * taller bomb and gift images.
		 */
		private float animLeftPaddingStart;
		private int runwayIndex;
		private float animLeftPaddingLength;
		private float animTopPaddingLength;
		private float animTopPaddingGiftLength;

		public RunWayAnimUpdateListener(int index, float animLeftPaddingStart, float animLeftPaddingEnd) {
			this.animLeftPaddingStart = animLeftPaddingStart;
			this.runwayIndex = index;
			this.animLeftPaddingLength = animLeftPaddingEnd - animLeftPaddingStart;
			// Text stops 52 dp above the bottom; bomb and gift stop 95 dp above it.
			animTopPaddingLength = displayMetrics.heightPixels - DPU.dp2px(GameAty.this, 52);
			animTopPaddingGiftLength = displayMetrics.heightPixels - DPU.dp2px(GameAty.this, 95);
		}

		/**
		 * Moves only the view for this runway's entry type; an entry still of type 0 moves
		 * nothing.
		 */
		@Override
		public void onAnimationUpdate(ValueAnimator valueAnimator) {
			if (isDestroyed) return;
			AnimPolicyInfo animPolicyLinfo = animPolicyInfo.get(runwayIndex);
			float animatedValue = valueAnimator.getAnimatedFraction();
			switch (animPolicyLinfo.type) {
				case AnimPolicyInfo.TYPE_WORD:
					tvOptions[runwayIndex].setText(animPolicyLinfo.text);
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvOptions[runwayIndex].getLayoutParams();
					params.leftMargin = (int) (animLeftPaddingStart +
							animLeftPaddingLength * animatedValue);
					params.topMargin = (int) (animTopPaddingLength * animatedValue);
					// Text grows from 29 by 8 dp to 153 by 42 dp and its font from 7 to 37 sp, so
					// it seems to come closer.
					params.width = DPU.dp2px(GameAty.this, 29 + 124 * animatedValue);
					params.height = DPU.dp2px(GameAty.this, 8 + animatedValue * 34);
					tvOptions[runwayIndex].setLayoutParams(params);
					tvOptions[runwayIndex].setTextSize(TypedValue.COMPLEX_UNIT_SP, 7 + animatedValue * 30);
					break;
				// ivBoom and ivGift are single views, each driven by whichever runway holds that
				// type this round.
				case AnimPolicyInfo.TYPE_BOOM:
					params = (FrameLayout.LayoutParams) ivBoom.getLayoutParams();
					params.leftMargin = (int) (animLeftPaddingStart +
							animLeftPaddingLength * animatedValue);
					params.topMargin = (int) (animTopPaddingGiftLength * animatedValue);
					params.width = DPU.dp2px(GameAty.this, 29 + 124 * animatedValue);
					params.height = DPU.dp2px(GameAty.this, 8 + animatedValue * 77);
					ivBoom.setLayoutParams(params);
					break;
				case AnimPolicyInfo.TYPE_GIFT:
					params = (FrameLayout.LayoutParams) ivGift.getLayoutParams();
					params.leftMargin = (int) (animLeftPaddingStart +
							animLeftPaddingLength * animatedValue);
					params.topMargin = (int) (animTopPaddingGiftLength * animatedValue);
					params.width = DPU.dp2px(GameAty.this, 29 + 124 * animatedValue);
					params.height = DPU.dp2px(GameAty.this, 8 + animatedValue * 77);
					ivGift.setLayoutParams(params);
					break;

				default:
					break;
			}
		}
	}

	/**
	 * 该类用来描述游戏道具类型
	 */
	public static class AnimPolicyInfo {
		public static final int TYPE_WORD = 1;
		public static final int TYPE_GIFT = 2;
		public static final int TYPE_BOOM = 3;

		int type = 0; // 类型 1：字，2：礼物 , 3炸弹
		String text;
		boolean isRight; // 可选答案中只有一个正确答案
	}


	/**
	 * firstIn is set before GameInit so the onResume that follows does not start a second round
	 * and timer.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if ("restart".equals(intent.getStringExtra("action"))) {
			firstIn = true;
			GameInit();
		}
	}

	/**
	 * The catch covers a timer that was never created.
	 */
	@Override
	protected void onPause() {
		try {
			stopAnims();
			timer.cancel();
		} catch (Exception e) {

		}
		super.onPause();
	}

	/**
	 * When true, the next onResume does nothing; it is true at first start, after a restart intent
	 * and after game over.
	 */
	private boolean firstIn = true;

	/**
	 * Resuming after a pause starts a fresh round and a new one-second timer.
	 */
	@Override
	protected void onResume() {
		if (firstIn) {
			firstIn = false;
		} else {
			startGame();
			timer = new Timer();
			timer.schedule(new CustomeTimerTask(), 1000, 1000);
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
		super.onDestroy();
	}

	/**
	 * Back opens the pause screen instead of leaving; the resulting onPause halts the round and
	 * the timer.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GamePauseAty.class));
	}

	Timer timer;

	/**
	 * Decrements the seconds off the main thread, then updates the label and checks for the end on
	 * the UI thread.
	 */
	class CustomeTimerTask extends TimerTask {
		@Override
		public void run() {
			currTimeRemaind--;
			GameAty.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (tvTimer != null) {
						tvTimer.setText(convertTime(currTimeRemaind) + " ");
					}
					if (currTimeRemaind < 1) {
						if (timer != null) {
							timer.cancel();
						}
						stopGame();
					}
				}
			});
		}
	}

	/**
	 * Pads minutes and seconds to two digits when below ten: 125 gives "02:05" and 600 gives
	 * "10:00"; minutes are not capped, so 6000 gives "100:00".
	 */
	private String convertTime(int nTimer) {
		int minute = nTimer / 60;
		int second = nTimer % 60;
		if (minute < 10 && second < 10) {
			return "0" + minute
					+ ":0" + second;
		} else if (minute < 10) {
			return "0" + minute
					+ ":" + second;
		} else if (second < 10) {
			return minute
					+ ":0" + second;
		} else {
			return minute
					+ ":" + second;
		}
	}

	/**
	 * Returns without acting if the word data never arrived.
	 */
	private void stopGame() {
		if (mInfo == null) {
			return;
		}
		playAudio(SOUND_GAME_OVER);
		Intent over = new Intent(GameAty.this, GameOverAty.class);
		// Elapsed time in tenths of a second, e.g. 62345 ms gives "623".
		over.putExtra("duration", "" + (System.currentTimeMillis() - startMillionSecend) / 100);
		over.putExtra("score", score);
		over.putExtra("rankURL", mInfo.getRankurl());
		over.putExtra("scoreURL", mInfo.getScoreurl());
		over.putExtra("content", sbWrong.toString());
		over.putExtra("gameId", getIntent().getIntExtra("gameId", 2));
		over.putExtra("giftCounts", giftCount);
		firstIn = true;
		GameAty.this.startActivity(over);
	}
}
