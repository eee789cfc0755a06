/*
 * Shows the ensure step of word study: the word, its tip, an optional category label and a voice
 * button that plays the English pronunciation on open and on tap. The word and testing data come
 * from the base class's onAttach, so the views are filled only after attach. The user's remember
 * or don't-remember choice goes to the host through onFragmentInteraction with TYPE_ENSURE. A
 * player status listener switches the voice button's background between an animated playing
 * drawable and the idle one.
 */
package com.branovia.m.cet.words.study;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;

public class EnsureFragment extends KeyWordBaseFragment {

	@BindView(R.id.tvWordCategory)
	TextView tvWordCategory;
	@BindView(R.id.tvCorrection)
	TextView tvCorrection;
	@BindView(R.id.tvKeyWord)
	TextView tvKeyWord;
	@BindView(R.id.vVoice)
	View vVoice;
	@BindView(R.id.tvRemember)
	TextView tvRemember;
	@BindView(R.id.tvDoNotRemember)
	TextView tvDoNotRemember;
	@BindView(R.id.tvTip)
	TextView tvTip;

	public EnsureFragment() {

	}

	public static EnsureFragment newInstance() {
		EnsureFragment ensureFragment = new EnsureFragment();
		return ensureFragment;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		vVoice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				playingVoice(VOICE_TYPE);
			}
		});
		// The category label keeps its layout text when the word has no tag.
		if (!TextUtils.isEmpty(wordDataEntity.getTag())) {
			tvWordCategory.setText("GETS®单词记忆法-" + wordDataEntity.getTag());
		}
		tvCorrection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ErrorCorrectionHelper.getInstance(getActivity()).show(wordDataEntity.getWord());
			}
		});

		setupViews();
		// An empty English sound path hides the voice button and skips the status listener; a null
		// path is not equal to "" so the listener is still registered.
		if (!"".equals(wordDataEntity.getEng_sound())) {
			playerHelper.setPlayerStatusInterface(playerStatusListener);
		} else {
			vVoice.setVisibility(View.INVISIBLE);
		}
		// Runs even when the button is hidden; playingVoice does its own checks for missing data,
		// player or sound name.
		playingVoice(VOICE_TYPE);
		tvRemember.setOnClickListener(onClickListener);
		tvDoNotRemember.setOnClickListener(onClickListener);
	}

	private void setupViews() {
		tvKeyWord.setText(wordDataEntity.getWord());
		tvTip.setText(testingEntity.getTip());

	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Remember reports isCorrect false and don't-remember reports true; other ids are
			// ignored.
			switch (v.getId()) {
				case R.id.tvRemember:
					onFragmentInteractionListener.onFragmentInteraction(false, TYPE_ENSURE);
					break;
				case R.id.tvDoNotRemember:
					onFragmentInteractionListener.onFragmentInteraction(true, TYPE_ENSURE);
					break;
			}
		}
	};

	private PlayerHelper.PlayerStatusInterface playerStatusListener = new PlayerHelper.PlayerStatusInterface() {
		@Override
		public void onStartPlaying(MediaPlayer mp) {
			// vVoice is set to null when the binding is cleared, so playback callbacks that arrive
			// after the view is gone leave it alone.
			if (vVoice != null) {
				vVoice.setBackgroundResource(R.drawable.keyword_study_audio_playing_gray);
				// The cast holds only if the playing drawable is an animation list.
				AnimationDrawable animationDrawable = (AnimationDrawable) vVoice.getBackground();
				animationDrawable.start();
			}
		}

		@Override
		public void onCompletion(MediaPlayer mp) {
			if (vVoice != null) {
				vVoice.setBackgroundResource(R.drawable.sound_btn_s_android);
			}
		}

		@Override
		public void onStop(MediaPlayer mp) {
			if (vVoice != null) {
				vVoice.setBackgroundResource(R.drawable.sound_btn_s_android);
			}
		}

		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			if (vVoice != null) {
				vVoice.setBackgroundResource(R.drawable.sound_btn_s_android);
			}
			return false;
		}

		@Override
		public boolean onInfo(MediaPlayer mp, int what, int extra) {
			return false;
		}
	};

	@Override
	protected int getFragmentType() {
		return TYPE_ENSURE;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_keyword_ensure;
	}
}
