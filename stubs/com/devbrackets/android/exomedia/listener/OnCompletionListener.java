// Stand-in for ExoMedia's OnCompletionListener: playback reached the end.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
