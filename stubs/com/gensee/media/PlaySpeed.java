/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): playback speeds of the VOD player. */
package com.gensee.media;

public enum PlaySpeed {
    SPEED_NORMAL, SPEED_125, SPEED_150, SPEED_175, SPEED_200
}
