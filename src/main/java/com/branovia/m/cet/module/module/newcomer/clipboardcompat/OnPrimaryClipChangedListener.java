/*
 * Callback with no arguments, fired when the primary clipboard content changes.
 */
package com.branovia.m.cet.module.module.newcomer.clipboardcompat;

public interface OnPrimaryClipChangedListener {

    void onPrimaryClipChanged();
}
