package com.branovia.m.cet.base.basic;

/**
 * General callback from a dialog, page or adapter to its owner; the arguments depend on the caller.
 */
public interface OnBaseOperationListener {
    void onBaseOperationListener(Object... args);
}
