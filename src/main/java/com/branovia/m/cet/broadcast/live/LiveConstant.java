/*
 * Holds the offset that live-session user ids carry above plain user ids.
 */
package com.branovia.m.cet.broadcast.live;

public interface LiveConstant {
    long LIVE_MIN_USER_ID = 1000000000000L ;
}
