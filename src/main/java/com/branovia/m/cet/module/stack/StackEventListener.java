/*
 * Callback an activity implements so StackManager can notify it when a request it sent returns a
 * success code.
 */
package com.branovia.m.cet.module.stack;

/**
 * 操作栈事件监听
 */
public interface StackEventListener {
    void onStackEvent();
}
