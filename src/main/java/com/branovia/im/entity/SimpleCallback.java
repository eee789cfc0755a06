/*
 * Single-method callback that reports a yes or no outcome.
 */
package com.branovia.im.entity;

public interface SimpleCallback {
    void callback(boolean isOk);
}
