/*
 * Callback registered with ClipboardManagerCompat to hear about primary clip changes.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.clipboardcompat;

public interface OnPrimaryClipChangedListener {

	void onPrimaryClipChanged();

}
