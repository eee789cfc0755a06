/*
 * A Toast subclass whose show() displays nothing and instead notifies an optional listener, so
 * code that would show a toast can be caught.
 */
package com.branovia.m.cet.module.account.toast;

import android.content.Context;
import android.widget.Toast;

public class EmptyToast extends Toast {

    private OnEmptyToastListener onEmptyToastListener;
    public EmptyToast(Context context) {
        super(context);
    }

    /**
     * super.show() is never called, so no toast appears; with no listener set, a call to show()
     * does nothing at all.
     */
    @Override
    public void show() {

        if (onEmptyToastListener != null){
            onEmptyToastListener.onToastShowListener();
        }
    }

    /**
     * 设置EmptyToast监听
     * @param onEmptyToastListener 当你需要Toast不显示，你可以设置这个监听来捕捉showToast动作
     */
    public void setOnEmptyToastListener(OnEmptyToastListener onEmptyToastListener) {
        this.onEmptyToastListener = onEmptyToastListener;
    }

    /**
     * Toast监听
     */
    public interface OnEmptyToastListener {

        /**
         * 在原来显示Toast的时候触发
         */
        void onToastShowListener();
    }
}
