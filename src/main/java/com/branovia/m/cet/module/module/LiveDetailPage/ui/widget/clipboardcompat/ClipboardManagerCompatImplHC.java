/*
 * Uses the framework clipboard for API 11 and later. Each caller listener is wrapped in a
 * framework listener, and the map keeps the pair so removal can hand back the same wrapper object.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.clipboardcompat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * API 11 and later: the framework clipboard; its change callbacks reach our listeners.
 */
public class ClipboardManagerCompatImplHC implements ClipboardManagerCompat {

	private final ClipboardManager manager;
	private final Map<OnPrimaryClipChangedListener, ClipboardManager.OnPrimaryClipChangedListener> listeners = new HashMap<>();

	public ClipboardManagerCompatImplHC(Context context) {
		manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	@Override
	public CharSequence getText() {
		ClipData clip = manager.getPrimaryClip();
		// Reads only the first item's text and returns null when there is no clip or the clip has
		// no items.
		return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
	}

	@Override
	public void setText(CharSequence text) {
		// The clip is labelled "text" as plain text and replaces whatever was on the clipboard.
		manager.setPrimaryClip(ClipData.newPlainText("text", text));
	}

	@Override
	public boolean hasText() {
		return manager.hasPrimaryClip() && getText() != null;
	}

	@Override
	public void addPrimaryClipChangedListener(OnPrimaryClipChangedListener listener) {
		// A new wrapper object is made on each add, so the framework can only unregister it
		// through the map entry.
		ClipboardManager.OnPrimaryClipChangedListener l = listener::onPrimaryClipChanged;
		listeners.put(listener, l);
		manager.addPrimaryClipChangedListener(l);
	}

	@Override
	public void removePrimaryClipChangedListener(OnPrimaryClipChangedListener listener) {
		ClipboardManager.OnPrimaryClipChangedListener l = listeners.remove(listener);
		if (l != null) manager.removePrimaryClipChangedListener(l);
	}
}
