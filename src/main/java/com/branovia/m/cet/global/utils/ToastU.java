package com.branovia.m.cet.global.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers that do nothing when the context or text is null.
 */
public final class ToastU {
	// private default constructor.
	private ToastU() {
	}

	public static void showToastShort(Context mContext, String info) {
		if (mContext != null && info != null) {
			Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showToastLong(Context mContext, String info) {
		if (mContext != null && info != null) {
			Toast.makeText(mContext, info, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 *
	 * @param context The context to use.Usually your Application or Activity
	 *                object.
	 * @param toastInfo The text to show.Can be formatted text.
	 * @param timeLen How long to display the message.Can be either Toast.LENGTH_SHORT or
     *                Toast.LENGTH_LONG
     */
	public static void showToast(Context context, String toastInfo, int timeLen){
		// A negative timeLen shows nothing. LENGTH_SHORT is 0 and LENGTH_LONG is 1.
		if(context != null && toastInfo != null && timeLen >= 0){
			Toast.makeText(context, toastInfo, timeLen).show();
		}
	}
}
