/*
 * Base for the word-study step fragments. On attach it shares a WordKey with the host activity,
 * which must be a StudyAty or a TestingAty and must implement OnFragmentInteractionListener. It
 * then loads the word data and picks the testing entry for the subclass's type, and subclasses
 * read these fields in their view callbacks. onCreateView inflates the subclass layout and binds
 * its views, and playingVoice plays the word's sound from a local file or from the network.
 */
package com.branovia.m.cet.words.study;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.global.utils.SPU;

import java.io.File;
import java.util.List;

public abstract class KeyWordBaseFragment extends Fragment {
	/**
	 * The step types from TYPE_MEM to TYPE_ENSURE also serve as indexes into WordKey's check-point
	 * array.
	 */
	public static final int TYPE_OTHER = 20;
	public static final int TYPE_COMPLETE = 21;
	public static final int TYPE_MEM = 0;
	public static final int TYPE_EN2CN = 1;
	public static final int TYPE_CN2EN = 2;
	public static final int TYPE_VOICE2CN = 3;
	public static final int TYPE_SPELL = 4;
	public static final int TYPE_REPLACE = 5;
	public static final int TYPE_ENSURE = 6;

	protected static final int VOICE_US = 1002;
	protected static final int VOICE_EN = 1001;
	/**
	 * Fixed to VOICE_EN, so subclasses that pass VOICE_TYPE play the English sound file.
	 */
	protected static final int VOICE_TYPE = VOICE_EN;

	protected OnFragmentInteractionListener onFragmentInteractionListener;
	protected PlayerHelper playerHelper;
	protected WordKey wordKey;
	protected WordExecListInfo.DataEntity wordDataEntity;
	protected WordExecListInfo.DataEntity.TestingEntity testingEntity;
	protected boolean[] optionIsCorrect;
	/**
	 * Set to false in onAttach when the host is not a StudyAty.
	 */
	protected boolean willShowCorrectingButton = true;

	private String ALOCAL_PREFIX;
	private String ANET_PREFIX;
	public boolean isDestroyed = false;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		LogUtil.e("---> KeyWordBaseFragment ---> onAttach()");

		try {
			// If the host has no key yet, a key given earlier through setWordKey is pushed to the
			// host; otherwise the fragment adopts the host's key, which wins when both exist.
			if (((StudyAty) activity).wordKey == null) {
				if (this.wordKey != null) {
					((StudyAty) activity).wordKey = this.wordKey;
				} else {
					this.wordKey = ((StudyAty) activity).wordKey;
				}
			} else {
				this.wordKey = ((StudyAty) activity).wordKey;
			}
		} catch (ClassCastException e) {
			// The host is not a StudyAty, so it is treated as a TestingAty and the correction
			// button is turned off; any other host type throws here.
			willShowCorrectingButton = false;
			if (((TestingAty) activity).wordKey == null) {
				if (this.wordKey != null) {
					((TestingAty) activity).wordKey = this.wordKey;
				} else {
					this.wordKey = ((TestingAty) activity).wordKey;
				}
			} else {
				this.wordKey = ((TestingAty) activity).wordKey;
			}
		}

		onFragmentInteractionListener = (OnFragmentInteractionListener) activity;
		ALOCAL_PREFIX = AudioPrefixStore.getInstace(activity).ALOCAL_PREFIX;
		ANET_PREFIX = AudioPrefixStore.getInstace(activity).ANET_PRIFIX;
		playerHelper = PlayerHelper.getInstance();

		try {
			wordDataEntity = wordKey.getWordDataInfo();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		if (wordDataEntity == null) return;
		// Indexed by the subclass's type; for example, an ensure fragment reads entry 6.
		testingEntity = wordKey.getCheckPoint()[getFragmentType()];
		if (testingEntity == null) return;
		handleTestingListInfo(testingEntity.getList());
	}

	protected void handleTestingListInfo(List<String> testingList) {
		if (testingList == null) return;
		int size = testingList.size();
		// One flag per option, in list order; a null list leaves optionIsCorrect unset.
		optionIsCorrect = new boolean[size];
		for (int i = 0; i < size; i++) {
			String lastChar = testingList.get(i);
			//只有最后一位是1时才是对的
			if ('1' == lastChar.charAt(lastChar.length() - 1)) {
				optionIsCorrect[i] = true;
			} else {
				optionIsCorrect[i] = false;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutResource(), container, false);
		// Binding on this finds the generated binding of the runtime subclass, for example
		// EnsureFragment_ViewBinding.
		ButterKnife.bind(KeyWordBaseFragment.this, view);
		LogUtil.e("---> KeyWordBaseFragment ---> onCreateView()");
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtil.e("---> KeyWordBaseFragment ---> onResume()");
		if (playerHelper == null) {
			playerHelper = PlayerHelper.getInstance();
		}
	}

	/**
	 * 便于子类重写
	 */
	protected abstract int getLayoutResource();

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LogUtil.e("---> KeyWordBaseFragment ---> onDestroyView()");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// These clears drop the references to the host listener and the key; wordDataEntity and
		// testingEntity are kept.
		this.isDestroyed = true;
		onFragmentInteractionListener = null;
		optionIsCorrect = null;
		wordKey = null;
		LogUtil.e("---> KeyWordBaseFragment ---> onDetach()");
	}

	/**
	 * Affects the shared key only when called before attach, and onAttach replaces it with the
	 * host's key when the host already has one.
	 */
	public void setWordKey(WordKey wordKey) {
		this.wordKey = wordKey;
	}

	public void setProgress(int progress) {
	}

	public void stopUsingWrongResult() {
	}

	protected void setPaused(boolean isPausd) {
	}

	protected void playingVoice(int voiceType) {
		if (wordDataEntity == null) return;
		if (playerHelper == null) return;
		if (voiceType == VOICE_US) {
			// The first startPlaying argument is 0 for a local file and 1 for a network path built
			// from the same relative name.
			File file = new File(ALOCAL_PREFIX + wordDataEntity.getUsa_sound());
			if (file.exists()) {
				playerHelper.startPlaying(0, ALOCAL_PREFIX + wordDataEntity.getUsa_sound());
			} else {
				// not cached locally: mark the download as incomplete and play from the network
				SPU.setBooleanPreference(getActivity(), "com.branovia.m.cet.words.WordsIndexAty.DOWNLOAD_COMPELTE", false);
				playerHelper.startPlaying(1, ANET_PREFIX + wordDataEntity.getUsa_sound());
			}
		} else if (voiceType == VOICE_EN) {
			File file = new File(ALOCAL_PREFIX + wordDataEntity.getEng_sound());
			if (file.exists()) {
				playerHelper.startPlaying(0, ALOCAL_PREFIX + wordDataEntity.getEng_sound());
			} else {
				// not cached locally: mark the download as incomplete and play from the network
				SPU.setBooleanPreference(getActivity(), "com.branovia.m.cet.words.WordsIndexAty.DOWNLOAD_COMPELTE", false);
				// With no English sound name there is nothing to fetch, so playback is skipped.
				if (wordDataEntity.getEng_sound() != null) {
					playerHelper.startPlaying(1, ANET_PREFIX + wordDataEntity.getEng_sound());
				} else {
					return;
				}
			}
		}
	}

	/**
	 * 此方法对于不同的Fragment要返回它所属的类型
	 */
	protected abstract int getFragmentType();

	/**
	 * Implemented by the host activity; type is one of the TYPE_ constants, for example
	 * TYPE_ENSURE from the ensure step.
	 */
	public interface OnFragmentInteractionListener {
		void onFragmentInteraction(boolean isCorrect, int type);
	}
}
