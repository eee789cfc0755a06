package com.branovia.m.cet.module.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.branovia.m.cet.R;

/**
 * Tells the user that the item is for members only; submit reports "auth" to the listener (which
 * opens the member page) and closes.
 */
public class AuthDialog extends SimpleDialog {

    public AuthDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iv_top.setVisibility(View.GONE);
        tv_show_title.setText("会员专享");
        tv_show_intro.setText("该内容为会员专享，开通会员即可学习");
        tv_submit.setText("开通会员");
        tv_cancel.setText("取消");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_submit) {
            if (onBaseOperationListener != null) {
                onBaseOperationListener.onBaseOperationListener("auth");
            }
            dismiss();
        }
    }
}
