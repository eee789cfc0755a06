/*
 * Infers the soft keyboard's state from layout passes. On each global layout of the decor view, it
 * measures how much of the root view lies below the visible window frame. Listeners are told only
 * when that share crosses one fifth of the root height in either direction.
 */
package com.branovia.m.cet.broadcast.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches an activity's content for the soft keyboard opening and closing.
 */
public class SoftKeyboardStateHelper {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    /**
     * Last reported state; it starts false, so nothing is reported until the keyboard is first
     * seen open.
     */
    private boolean opened;

    public SoftKeyboardStateHelper(Activity activity) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int height = root.getRootView().getHeight() - visible.bottom;
            // For a root 2000 pixels tall, the keyboard counts as open above 400 covered pixels:
            // 450 reports opened with height 450, and 300 does not.
            boolean open = height > root.getRootView().getHeight() / 5;
            if (open == opened) return;
            opened = open;
            // Iterates over a copy so a listener can add or remove listeners from inside its own
            // callback.
            for (SoftKeyboardStateListener l : new ArrayList<>(listeners)) {
                if (open) l.onSoftKeyboardOpened(height);
                else l.onSoftKeyboardClosed();
            }
        });
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }
}
