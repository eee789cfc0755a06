/*
 * Uses the old text-only clipboard. Since it reports no changes, setText itself calls every
 * listener after writing, so changes made outside this object go unheard.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.clipboardcompat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Before API 11: the text-only clipboard, which tells of no changes; listeners hear of the texts
 * set through this object.
 */
@SuppressWarnings("deprecation")
public class ClipboardManagerCompatImplHCBefore implements ClipboardManagerCompat {

	private final android.text.ClipboardManager manager;
	private final List<OnPrimaryClipChangedListener> listeners = new ArrayList<>();

	public ClipboardManagerCompatImplHCBefore(Context context) {
		manager = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	@Override
	public CharSequence getText() {
		return manager.getText();
	}

	@Override
	public void setText(CharSequence text) {
		manager.setText(text);
		// Iterating a copy lets a listener remove itself during the callback without a
		// ConcurrentModificationException. A listener added twice is called twice.
		for (OnPrimaryClipChangedListener l : new ArrayList<>(listeners)) l.onPrimaryClipChanged();
	}

	@Override
	public boolean hasText() {
		return manager.hasText();
	}

	@Override
	public void addPrimaryClipChangedListener(OnPrimaryClipChangedListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removePrimaryClipChangedListener(OnPrimaryClipChangedListener listener) {
		// Removes one occurrence at most.
		listeners.remove(listener);
	}
}
