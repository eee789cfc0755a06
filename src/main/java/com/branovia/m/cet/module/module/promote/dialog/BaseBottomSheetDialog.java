/*
 * Provides a bottom-sheet dialog base that takes its layout and view wiring from subclasses and
 * stretches its window to fill the screen. The base class forwards the operation-result listener
 * to subclasses through a shared field.
 */
package com.branovia.m.cet.module.module.promote.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog implements View.OnClickListener {
    protected OnBaseOperationListener onBaseOperationListener;
    protected Context mContext;
    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context);
        this.mContext =context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout from getContentView is set before initViews runs, so
        // findViewById in a subclass's initViews finds views.
        setContentView(getContentView());
        initViews();
        // The window size is applied after the content is set; if there is no window, the size is
        // left unchanged.
        if(getWindow() !=null)
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public abstract int getContentView();

    public abstract void initViews();

    /**
     * The base does nothing on click; subclasses override this and call super first.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 设置操作结果的监听
     *
     * @param onBaseOperationListener
     */
    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

    @Override
    public void show() {
        super.show();
    }
}
