package com.branovia.im.entity;

/**
 * callback for get token
 */

public interface TokenCallback {
    /**
     * isOk reports the outcome; obj, errorCode and message arrive in the same call.
     */
    void callback(boolean isOk, String obj ,String errorCode, String message);
}
