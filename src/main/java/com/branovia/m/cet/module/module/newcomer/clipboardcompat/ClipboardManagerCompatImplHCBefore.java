/*
 * Keeps listeners in a plain list because the older text clipboard has no change callback. setText
 * stores the text and then calls every listener; text set by other apps raises no call.
 */
package com.branovia.m.cet.module.module.newcomer.clipboardcompat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Before API 11: the text-only android.text.ClipboardManager, which has no change callback, so
 * listeners hear only of texts set through this object.
 */
@SuppressWarnings("deprecation")
public class ClipboardManagerCompatImplHCBefore implements ClipboardManagerCompat {
    private final android.text.ClipboardManager clipboardManager;
    private final List<OnPrimaryClipChangedListener> listeners = new ArrayList<>();

    public ClipboardManagerCompatImplHCBefore(Context context) {
        clipboardManager = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void addPrimaryClipChangedListener(OnPrimaryClipChangedListener pcL) {
        // No duplicate check: a listener added twice is called twice per setText, and one remove
        // drops only its first entry.
        listeners.add(pcL);
    }

    @Override
    public void removePrimaryClipChangedListener(OnPrimaryClipChangedListener pcL) {
        listeners.remove(pcL);
    }

    @Override
    public boolean hasText() {
        return clipboardManager.hasText();
    }

    @Override
    public CharSequence getText() {
        return clipboardManager.getText();
    }

    @Override
    public void setText(CharSequence text) {
        clipboardManager.setText(text);
        // Iterates over a copy, so a listener may add or remove listeners inside its callback
        // without a ConcurrentModificationException from the live list.
        for (OnPrimaryClipChangedListener l : new ArrayList<>(listeners)) {
            l.onPrimaryClipChanged();
        }
    }
}
