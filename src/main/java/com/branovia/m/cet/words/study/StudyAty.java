/*
 * Hosts a word-study session: on a fresh start it downloads the word list, hands it to the shared
 * StudyTaskManager and shows the first word's fragment, while after a restore it reuses that
 * manager and the saved wordKey. Each exercise fragment reports back through
 * onFragmentInteraction, which records the result on the current word and swaps in the next
 * fragment with performFragmentTrans, or a completion fragment when no word remains. Leaving
 * before completion sends progress through handleCompleteMessageTransfer(false).
 */
package com.branovia.m.cet.words.study;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.desarrollodroide.libraryfragmenttransactionextended.FragmentTransactionExtended;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class StudyAty extends BaseActivity implements KeyWordBaseFragment.OnFragmentInteractionListener {

	private AudioManager audioManager;
	private TextView tvProgress;
	private ProgressBar pb;

	@Override
	public void onFragmentInteraction(boolean error, int nowWithAct) {
		// An error from fragment type 0 moves straight to the next word without recording a result
		// on wordKey.
		if (error && nowWithAct == 0) {
			WordKey word = taskManager.getNextWord();
			wordKey = word;
			if (word != null) {
				Fragment fragment = taskManager.loadFragment(word, word.getCurrStatus());
				performFragmentTrans(fragment, 21, nowWithAct != 0);
			}
			return;
		}
		if (wordKey != null)
			wordKey.onCompleteExecThisTime(error);
		// A wrong answer replays the same word as a memorize fragment; a right one advances.
		if (error) {
			Fragment fragment = taskManager.loadFragment(wordKey, KeyWordBaseFragment.TYPE_MEM);
			performFragmentTrans(fragment, 0, nowWithAct != 0);
		} else {
			WordKey nextWord = taskManager.getNextWord();
			wordKey = nextWord;
			if (nextWord == null) {
				Fragment fragment = taskManager.loadFragment(null, KeyWordBaseFragment.TYPE_COMPLETE);
				performFragmentTrans(fragment, 21, nowWithAct != 0);
				// Only an actual CompleteFragment marks the session complete, which stops onPause
				// and back from sending progress again.
				if (fragment instanceof CompleteFragment) {
					isCompleted = true;
					tvProgress.setVisibility(View.GONE);
				}
			} else if (nextWord != null) {
				Fragment fragment = taskManager.loadFragment(nextWord, nextWord.getCurrStatus());
				performFragmentTrans(fragment, 21, nowWithAct != 0);
			}
		}
	}

	private String normalTitle = "背单词";
	private StudyTaskManager taskManager;
	private boolean isAfterSaveInstanceState;
	public WordKey wordKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			isAfterSaveInstanceState = savedInstanceState.getBoolean("isAfterSaveInstanceState");
			wordKey = (WordKey) savedInstanceState.getSerializable("wordKey");
			hasSaved = true;
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_keyword_study);
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		tvProgress = (TextView) findViewById(R.id.generalaty_left);
		pb = (ProgressBar) findViewById(R.id.pb);

		if (getIntent().hasExtra("normalTitle")) normalTitle = getIntent().getStringExtra("normalTitle");
		((TextView)findViewById(R.id.generalaty_middle)).setText(normalTitle);

		String url = getIntent().hasExtra("URL") ? getIntent().getStringExtra("URL") : "https://words.example/apiword/recite";
		// After a restore no request is made; the singleton manager is expected to still hold the
		// list, and the loading bar is removed at once.
		if (hasSaved) {
			taskManager = StudyTaskManager.getInstance();
			pb.setVisibility(View.GONE);
			((LinearLayout) findViewById(R.id.llMain)).removeView(pb);
			tvProgress.setText(taskManager.getProgress());
		} else {
			// The response arrives later, and taskManager stays null until then, which is why
			// isCompleted starts true: onPause and back skip it.
			QNet.gsonR(2, url, WordExecListInfo.class, new QNet.SuccessListener<WordExecListInfo>() {
				@Override
				public void onSuccess(WordExecListInfo entity) {
					taskManager = StudyTaskManager.getInstance();
					taskManager.init(StudyAty.this, entity);
					initFirstFragmentToAty();
					isCompleted = false;
					((TextView)findViewById(R.id.generalaty_middle)).setText(entity.getTitle());
				}
			});
		}
	}

	private boolean hasSaved;
	private TimerTask timerTask;
	private Timer timer = new Timer();

	private void initFirstFragmentToAty() {
		// willLoadFragment is cleared in onStop and set again in onStart. A response that arrives
		// after stopping is held and loaded in onStart.
		if (!willLoadFragment) {
			pendingFirstFragment = true;
			return;
		}
		WordKey word = taskManager.getNextWord();
		wordKey = word;
		if (word == null) {
			ToastUtils.show("Err With WordList");
		} else {
			// commit throws once state is saved; the fallback reloads the fragment and commits
			// allowing state loss.
			try {
				Fragment childFragment = taskManager.loadFragment(word, word.getCurrStatus());
				getFragmentManager().beginTransaction()
						.add(R.id.study_fragment, childFragment).commit();
			} catch (Exception e) {
				Fragment childFragment = taskManager.loadFragment(wordKey, wordKey.getCurrStatus());
				getFragmentManager().beginTransaction()
						.add(R.id.study_fragment, childFragment).commitAllowingStateLoss();
				e.printStackTrace();
			}
		}
		pb.setVisibility(View.GONE);
		((LinearLayout)findViewById(R.id.llMain)).removeView(pb);
		tvProgress.setText(taskManager.getProgress());
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (isCompleted) return;
		taskManager.handleCompleteMessageTransfer(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
		willLoadFragment = true;
		if (pendingFirstFragment) {
			pendingFirstFragment = false;
			initFirstFragmentToAty();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		willLoadFragment = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer drops any delayed transaction still pending.
		timer.cancel();
	}

	@Override
	public void onBackPressed() {
		if (isCompleted) finish();
		else {
			taskManager.handleCompleteMessageTransfer(false);
			finish();
		}
	}

	/**
	 * useDelay schedules the commit 100ms later on the timer, otherwise it commits at once. After
	 * onSaveInstanceState the plain transaction is committed allowing state loss, skipping the
	 * animated commit; any exception falls back to a plain replace and is sent to the crash
	 * reporter.
	 */
	public void performFragmentTrans(final Fragment fragment, int animationType, boolean useDelay) {
		final FragmentManager fm = getFragmentManager();
		final FragmentTransaction transaction = fm.beginTransaction();
		final FragmentTransactionExtended fragmentTransactionExtended = new FragmentTransactionExtended(this, transaction,
						null, fragment, R.id.study_fragment);
		fragmentTransactionExtended.addTransition(animationType);
		if (useDelay) {
			timerTask =  new TimerTask() {
				@Override
				public void run() {
					if (isDestroyed) return;
					try {
						if (!isAfterSaveInstanceState) {
							fragmentTransactionExtended.commit();
						} else {
							transaction.commitAllowingStateLoss();
						}
					} catch (Exception e) {
						fm.beginTransaction().replace(R.id.study_fragment, fragment).commitAllowingStateLoss();
						CrashReport.postCatchedException(e);
					}
				}
			};
			timer.schedule(timerTask, 100);
		} else {
			try {
				if (!isAfterSaveInstanceState) {
					fragmentTransactionExtended.commit();
				} else {
					transaction.commitAllowingStateLoss();
				}
			} catch (Exception e) {
				fm.beginTransaction().replace(R.id.study_fragment, fragment).commitAllowingStateLoss();
				CrashReport.postCatchedException(e);
			}
		}

		tvProgress.setText(taskManager.getProgress());
	}

	private boolean willLoadFragment = true;
	private boolean pendingFirstFragment;
	private boolean isCompleted = true;

	public ArrayList<ErrorBookAty.ErrorBookInfo.DataEntity> getReviewDataList() {
		return taskManager.getReviewDataList();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// From here on performFragmentTrans commits allowing state loss; the flag is also saved so
		// a recreated activity keeps that mode.
		isAfterSaveInstanceState = true;
		outState.putBoolean("isAfterSaveInstanceState", true);
		outState.putSerializable("wordKey", wordKey);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Volume keys change the music stream directly and are consumed, so default key handling
		// never sees them.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
