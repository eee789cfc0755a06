/*
 * Runs a spelling exercise: the word's letters are shuffled onto tappable tiles, and a tap moves a
 * tile into the first empty answer slot or sends a placed tile back. Each tap updates the answer
 * in sb, the isNull slot flags and currPosition, and every tile animation ends in onAnimationEnd,
 * which judges the word once all slots are full. The verdict, or a tap on the give-up label, goes
 * to the host through onFragmentInteractionListener, where true means wrong or skipped.
 */
package com.branovia.m.cet.words.study;

import android.animation.Animator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.LU;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpellFragment extends KeyWordBaseFragment {
	@BindView(R.id.tvKeyWordCN) TextView tvKeyWordCN;
	@BindView(R.id.tvTip) TextView tvTip;
	@BindView(R.id.llSelected) LinearLayout llSelected;
	@BindView(R.id.rlWord) RelativeLayout rlWord;
	@BindView(R.id.tvDonNotKnow) TextView tvDonNotKnow;
	@BindView(R.id.tvWordCategory) TextView tvWordCategory;
	@BindView(R.id.tvCorrection) TextView tvCorrection;
	
	private String wordToSpell;
	private int wordLength;

	/**
	 * Rises by 2 per placed letter and falls by 2 per removed one, so it equals wordLength * 2
	 * exactly when every slot is filled.
	 */
	private int currPosition = 0;
	private static float scale;

	/**
	 * Current answer, one char per slot, with a space marking an empty slot.
	 */
	private StringBuilder sb = new StringBuilder();
	private List<Character> word = new ArrayList<Character>();
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		scale = getResources().getDisplayMetrics().density;
		
		if (!TextUtils.isEmpty(wordDataEntity.getTag())) {
			tvWordCategory.setText("GETS®单词记忆法-" + wordDataEntity.getTag());
		}
		tvCorrection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ErrorCorrectionHelper.getInstance(getActivity()).show(wordDataEntity.getWord());
			}
		});
		
		tvKeyWordCN.setText(testingEntity.getQuest());
		tvTip.setText(testingEntity.getTip());
		wordToSpell = wordDataEntity.getWord();
		wordLength = wordToSpell.length();
		isNull = new boolean[wordLength];
		for (int i = 0; i < wordLength; i++) {
			word.add(wordToSpell.charAt(i));
			isNull[i] = true;
			sb.append(' ');
		}
		// Shuffled before setupOptions, which labels tile i with word.get(i).
		Collections.shuffle(word);
		setupWordSelected();
		setupOptions();
		
		tvDonNotKnow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Giving up is reported with the error flag set.
				onFragmentInteractionListener.onFragmentInteraction(true, getFragmentType());
			}
		});
	}

	private View.OnClickListener characterOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Pos pos = (Pos) v.getTag();
			// Removing a placed tile empties its slot and animates it back to its saved
			// translation; pos.width equals the tile's unscaled layout width, so the scale returns
			// to 1.
			if (pos.isSelected) {
				sb.setCharAt(pos.pos, ' ');
				pos.isSelected = false;
				isNull[pos.pos] = true;
				v.setTag(pos);
				v.animate()
						.translationX(pos.x)
						.translationY(pos.y)
						.scaleX(pos.width / v.getWidth())
						.setListener(animationListener);
				currPosition -= 2;
			} else {
				// Takes the lowest empty slot. Tiles and slots are equal in number, so an unplaced
				// tile means some slot is free and this scan stays inside isNull.
				int i = 0;
				while (!isNull[i]) i++;
				sb.setCharAt(i, ((TextView)v).getText().charAt(0));
				isNull[i] = false;

				pos.isSelected = true;
				pos.x = v.getTranslationX();
				pos.y = v.getTranslationY();
				pos.width = v.getWidth();
				pos.pos = i;
				v.setTag(pos);
				// slots are separated by divider views, hence the doubled index
				View view = llSelected.getChildAt(i * 2);
				float desX = view.getX() + llSelected.getX();
				float desY = view.getY() + llSelected.getY();
				// Scaling happens about the tile's center, shifting its left edge by half the lost
				// width, which the translation below subtracts: a 56px tile going into a 40px slot
				// gives scaleX about 0.714 and a correction of 8px.
				float scaleX = (float)view.getWidth() / v.getWidth();
				v.animate()
						.translationX(desX - v.getX() - v.getWidth() * (1 - scaleX)/2)
						.translationY(desY - v.getY())
						.scaleX(scaleX)
						.setListener(animationListener);
				currPosition += 2;
			}
		}
	};
	
	/**
	 * Makes the verdict show and report only once, though later animations may end with all slots
	 * still full.
	 */
	private boolean onFirstTimeAnimationEnd = true;

	private Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
		@Override
		public void onAnimationStart(Animator animation) {
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			SpellFragment.this.onAnimationEnd();
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}
	};
	
	private void onAnimationEnd() {
		// Partly filled answers are never judged.
		if (currPosition == wordLength * 2) {
			if (!onFirstTimeAnimationEnd) return;
			onFirstTimeAnimationEnd = false;
			TextView tvNotify = new TextView(getActivity());
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.topMargin = DPU.dp2px(getActivity(), 75);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			tvNotify.setLayoutParams(params);
			tvNotify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			LU.w("###tvNotify:  " + tvNotify);
			rlWord.addView(tvNotify);
			// A right spelling reports false as the error flag; both message texts come from the
			// fragment arguments.
			if (sb.toString().equals(wordToSpell)) {
				tvNotify.setTextColor(0xff20b119);
				tvNotify.setText(getArguments().getString("right"));
				onFragmentInteractionListener.onFragmentInteraction(false, getFragmentType());
			} else {
				tvNotify.setTextColor(0xffff5534);
				tvNotify.setText(getArguments().getString("error"));
				onFragmentInteractionListener.onFragmentInteraction(true, getFragmentType());
			}
		}
	}
	
	/**
	 * A 0.5dp colored divider precedes every slot but the first, so slot i is child 2i of
	 * llSelected, as the tap handler assumes. Above 10 letters, slots get zero width and share the
	 * row by weight; otherwise each asks for 28dp.
	 */
	private void setupWordSelected() {
		for (int i = 0; i < wordLength; i++) {
			View view = new View(getActivity());
			LinearLayout.LayoutParams params = 
					new LinearLayout.LayoutParams(dip2px(0.5f), ViewGroup.LayoutParams.MATCH_PARENT);
			view.setLayoutParams(params);
			if (i != 0) {
				view.setBackgroundColor(0xffff6549);
				llSelected.addView(view);
			}
			
			view = new View(getActivity());
			if (wordLength > 10) {
				params = new LinearLayout.LayoutParams(
						0,
						ViewGroup.LayoutParams.MATCH_PARENT,
						1f);

			} else {
				params = new LinearLayout.LayoutParams(
						dip2px(28),
						ViewGroup.LayoutParams.MATCH_PARENT,
						1f);
			}
			view.setLayoutParams(params);
			llSelected.addView(view);
		}
	}

	private void setupOptions() {
		int width = dip2px(28);
		int height = dip2px(40);
		int wSpace = dip2px(30);
		int topParent = dip2px(100);
		int topChild = dip2px(45);
		int line, offset = 0, rest;
		line = wordLength / 10;
		rest = wordLength % 10;
		for (int i = 0, l = 0, rem; i < wordLength; i++) {
			rem = i % 10;
			if (rem == 0) l++;
			if (l > line) {
				offset = (dip2px(296) - (wSpace * rest - dip2px(2))) / 2;
			}
			TextView textView = new TextView(getActivity());
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
			params.topMargin = topParent + l * topChild;
			params.leftMargin = rem * wSpace + offset;
			textView.setLayoutParams(params);
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundColor(0xffffa696);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
			textView.setTextColor(Color.WHITE);
			textView.setText(word.get(i) + "");
			textView.setOnClickListener(characterOnClickListener);
			Pos pos = new Pos();
			pos.isSelected = false;
			textView.setTag(pos);
			rlWord.addView(textView);
		}
	}
	
	/**
	 * Rounds half up: 0.5dp at density 3 is 1.5 + 0.5 = 2px.
	 */
	public int dip2px(float dipValue) {
		return (int) (dipValue * scale + 0.5f);
	}
	
	/**
	 * Tile tag: whether the tile is placed, its slot index, and the translation and width saved on
	 * placing for the way back.
	 */
	class Pos {
		int width;	float height;
		float x, y;
		int pos;
		boolean isSelected = false;
	}

	/**
	 * True while the matching answer slot is empty.
	 */
	private boolean[] isNull;

	public static SpellFragment newInstance() {
		SpellFragment fragment = new SpellFragment();
		return fragment;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_keyword_spell;
	}
	
	@Override
	protected int getFragmentType() {
		return TYPE_SPELL;
	}

}
