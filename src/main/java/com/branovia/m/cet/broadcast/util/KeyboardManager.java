/*
 * Detects the soft keyboard by watching global layouts of one activity's decor view. On each
 * layout it measures how much of the root height lies below the visible frame. More than a fifth
 * counts as an open keyboard, and that height is recorded. The listener is called only when the
 * open state changes. Adding a listener removes any earlier one, and removeKeyboardHeightListener
 * detaches the current one.
 */
package com.branovia.m.cet.broadcast.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Tells a listener when the soft keyboard of an activity opens or closes, and how tall it is.
 */
public class KeyboardManager {

    public interface KeyboardListener {
        void onShowKeyboard();

        void onHideKeyboard();
    }

    private View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int keyboardHeight = -1;
    /**
     * shown starts false, so if the keyboard is already open at the first layout, a show is
     * reported; a closed first layout reports nothing.
     */
    private boolean shown;

    public void addKeyboardHeightListener(Activity activity, final KeyboardListener listener) {
        // shown is not reset here, so a new listener only hears changes from the last known state.
        removeKeyboardHeightListener();
        rootView = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            int hidden = rootView.getRootView().getHeight() - visible.bottom;
            // With a 2000 px root the threshold is 400: 500 px hidden counts as open and 300 px
            // does not.
            boolean open = hidden > rootView.getRootView().getHeight() / 5;
            if (open) keyboardHeight = hidden;
            if (open != shown) {
                shown = open;
                if (open) listener.onShowKeyboard();
                else listener.onHideKeyboard();
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void removeKeyboardHeightListener() {
        if (rootView != null && layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        rootView = null;
        layoutListener = null;
    }

    /** The last measured keyboard height in px, or -1 while it has not been seen. */
    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public static void hideSoftKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to the window whose keyboard
        // should close.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
