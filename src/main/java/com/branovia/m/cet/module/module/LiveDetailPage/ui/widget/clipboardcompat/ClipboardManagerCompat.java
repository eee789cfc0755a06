/*
 * Clipboard operations used by the presenters: reading and writing text, checking for text, and
 * registering change listeners.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.clipboardcompat;

public interface ClipboardManagerCompat {

	CharSequence getText();

	void setText(CharSequence text);

	boolean hasText();

	void addPrimaryClipChangedListener(
			OnPrimaryClipChangedListener listener);

	void removePrimaryClipChangedListener(
			OnPrimaryClipChangedListener listener);

}
