package com.branovia.m.cet.module.module.newcomer.clipboardcompat;

/**
 * Shared clipboard contract, so callers behave the same on every API level.
 * ClipboardManagerCompatFactory picks the implementation.
 */
public interface ClipboardManagerCompat {
    void addPrimaryClipChangedListener(OnPrimaryClipChangedListener pcL);

    void removePrimaryClipChangedListener(OnPrimaryClipChangedListener pcL);

    /**
     * Returns true if there is data on the clipboard.
     *
     * @return If no data is on the clipboard then false is returned.
     */
    boolean hasText();

    /**
     * Retrieve the text on the clipboard.
     *
     * @return Returns clipboard text content.
     */
    CharSequence getText();

    /**
     * Store text content on the clipboard
     *
     * @param text Text content to put in the clipboard.
     */
    void setText(CharSequence text);
}
