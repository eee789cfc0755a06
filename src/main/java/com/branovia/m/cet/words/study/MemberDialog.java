/*
 * Shows a full-width membership prompt with a tip text, a join button and a cancel button. The
 * title can be set before or after the dialog is created. setShowData stores the title and writes
 * it only when the tip view exists, and onCreate replays the stored value once the views are
 * found. Join opens a fixed membership page titled with that text, and both buttons then dismiss
 * the dialog.
 */
package com.branovia.m.cet.words.study;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.global.utils.PageIndexUtils;

public class MemberDialog extends Dialog implements View.OnClickListener {

    private TextView tv_tips;
    private TextView tv_join;
    private TextView tv_cancel;
    private OnBaseOperationListener onBaseOperationListener;
    private Context mContext;

    private String dialogTitle;

    public MemberDialog(Context context) {
        super(context, R.style.simpleDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member);
        // Called after setContentView so the window stretches to screen width and wraps its
        // content height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_join = (TextView) findViewById(R.id.tv_join);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_join.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Applies a title given before onCreate, when tv_tips was still null.
        setShowData(dialogTitle);
    }

    @Override
    public void onClick(View v) {
        // Only the join button opens the page; any click, cancel included, then reaches dismiss.
        if (v.getId() == R.id.tv_join) {
            PageIndexUtils.startNextActivity(mContext, "9999", dialogTitle, "http://v.app.example/member/ielts");
        }
        dismiss();
    }

    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

    public void setShowData(String title) {
        dialogTitle = title;
        if (tv_tips != null) {
            // An empty or null title falls back to the default join-to-learn message, while
            // dialogTitle keeps the raw value for the join page.
            tv_tips.setText(TextUtils.isEmpty(title) ? "加入会员才能学习" : title);
        }
    }
}
