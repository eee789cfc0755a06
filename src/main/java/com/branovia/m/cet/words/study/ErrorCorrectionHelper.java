/*
 * Opens the word error-report screen from an activity, passing the word as an extra and applying
 * the slide-up transition.
 */
package com.branovia.m.cet.words.study;

import android.app.Activity;
import android.content.Intent;

import com.branovia.m.cet.R;

public class ErrorCorrectionHelper {
	private Activity mContext;
	private static ErrorCorrectionHelper mInstance;

	private ErrorCorrectionHelper(Activity context) {
		this.mContext = context;
	}

	public static ErrorCorrectionHelper getInstance(Activity context) {
		// Returns the stored instance when one is set; otherwise a new helper bound to the given
		// activity.
		if (mInstance != null) {
			return mInstance;
		}
		return new ErrorCorrectionHelper(context);
	}

	public void show(String word) {
		Intent intent = new Intent(mContext, ErrorCorrectionAty.class);
		intent.putExtra("word", word);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		mContext.startActivity(intent);
		mContext.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_buttom_out);
	}
}
