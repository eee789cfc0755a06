// Stand-in for ExoMedia's OnSeekCompletionListener: a seek has finished.
package com.devbrackets.android.exomedia.listener;

public interface OnSeekCompletionListener {
    void onSeekComplete();
}
