// Stand-in for ExoMedia's OnPreparedListener: the player is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
