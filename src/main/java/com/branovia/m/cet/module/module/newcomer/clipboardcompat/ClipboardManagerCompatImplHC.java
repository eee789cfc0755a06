/*
 * Puts the framework ClipboardManager behind ClipboardManagerCompat. Each of our listeners is
 * wrapped in a framework listener that calls it, and the pair is kept in a map so removal can
 * unregister that same wrapper. Text reads and writes go through the primary clip and use only its
 * first item.
 */
package com.branovia.m.cet.module.module.newcomer.clipboardcompat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * API 11 and later: the framework ClipboardManager, whose clip-change callbacks are passed on to
 * our listeners.
 */
public class ClipboardManagerCompatImplHC implements ClipboardManagerCompat {
    private final ClipboardManager clipboardManager;
    /**
     * Needed because pcL::onPrimaryClipChanged creates a new object on each evaluation, so without
     * the stored wrapper, removal could not name the object the framework holds. A second add of
     * the same listener replaces its entry, so one remove unregisters only the newer wrapper.
     */
    private final Map<OnPrimaryClipChangedListener, ClipboardManager.OnPrimaryClipChangedListener> listeners = new HashMap<>();

    public ClipboardManagerCompatImplHC(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void addPrimaryClipChangedListener(OnPrimaryClipChangedListener pcL) {
        ClipboardManager.OnPrimaryClipChangedListener l = pcL::onPrimaryClipChanged;
        listeners.put(pcL, l);
        clipboardManager.addPrimaryClipChangedListener(l);
    }

    @Override
    public void removePrimaryClipChangedListener(OnPrimaryClipChangedListener pcL) {
        ClipboardManager.OnPrimaryClipChangedListener l = listeners.remove(pcL);
        // A listener that was never added, or was already removed, finds no wrapper and is
        // ignored.
        if (l != null) {
            clipboardManager.removePrimaryClipChangedListener(l);
        }
    }

    @Override
    public boolean hasText() {
        // True only when a primary clip exists and its first item yields text; a clip holding only
        // a URI or an intent gives false.
        return clipboardManager.hasPrimaryClip() && getText() != null;
    }

    @Override
    public CharSequence getText() {
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        return clip.getItemAt(0).getText();
    }

    @Override
    public void setText(CharSequence text) {
        // Replaces the whole primary clip with a label-less plain-text clip; registered listeners
        // hear of it through the framework callback.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
