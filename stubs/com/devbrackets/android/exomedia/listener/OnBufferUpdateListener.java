// Stand-in for ExoMedia's OnBufferUpdateListener: how much of the source is buffered.
package com.devbrackets.android.exomedia.listener;

public interface OnBufferUpdateListener {
    void onBufferingUpdate(int percent);
}
