/*
 * Inflates the shared dialog layout at full width and wires its close, submit and cancel views to
 * one click handler. Views exist only after onCreate, which Dialog runs when the dialog is first
 * shown. Subclasses call super.onCreate before setting texts, as AuthDialog does. The base onClick
 * only dismisses on cancel or close and does nothing for submit, so a subclass must add its own
 * submit handling.
 */
package com.branovia.m.cet.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;

/**
 * Plain confirm dialog (picture, title, text, submit and cancel). Cancel and close dismiss it;
 * subclasses give submit its meaning.
 */
public class SimpleDialog extends Dialog implements View.OnClickListener {

    /**
     * The context passed in, kept for subclasses; the dialog itself uses it only for the super
     * constructor.
     */
    protected Context mContext;
    protected ImageView iv_top;
    protected ImageView iv_close;
    protected TextView tv_show_title;
    protected TextView tv_show_intro;
    protected TextView tv_submit;
    protected TextView tv_cancel;

    /**
     * May be null; subclasses must check it before reporting an action.
     */
    protected OnBaseOperationListener onBaseOperationListener;

    public SimpleDialog(Context context) {
        super(context, R.style.simpleDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which look up ids in this layout.
        setContentView(R.layout.dialog_simple);
        // getWindow can be null, so the layout call is guarded.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        iv_top = findViewById(R.id.iv_top);
        iv_close = findViewById(R.id.iv_close);
        tv_show_title = findViewById(R.id.tv_show_title);
        tv_show_intro = findViewById(R.id.tv_show_intro);
        tv_submit = findViewById(R.id.tv_submit);
        tv_cancel = findViewById(R.id.tv_cancel);
        iv_close.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * Safe to call before show, since only the field is set.
     */
    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

    @Override
    public void onClick(View v) {
        // Submit is routed here too but falls through, which leaves it to subclasses that call
        // super.onClick first.
        if (v.getId() == R.id.tv_cancel || v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
