/*
 * Login prompt built on AccountDialog that ignores any AccountDetail and shows a fixed login
 * picture and fixed texts; confirming starts the login flow.
 */
package com.branovia.m.cet.module.account.dialog;

import android.content.Context;
import android.view.View;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.account.dialog.domain.AccountDetail;
import com.branovia.m.cet.module.account.helper.AccountHelper;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LoginDialog extends AccountDialog {
    public LoginDialog(Context mContext) {
        super(mContext);
    }

    @Override
    public void onClick(View view) {
        // The base handles the close icon first; cancel just dismisses, while submit starts login
        // through AccountHelper and then dismisses.
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                AccountHelper.getInstance().jump2Login(mContext);
                dismiss();
                break;
        }
    }

    @Override
    protected void setData2View(AccountDetail detail) {
        if (iv_top != null) {
            AppGlideUtils.displayRound(iv_top, R.mipmap.ic_account_login, RoundedCornersTransformation.CornerType.TOP, SizeUtil.dip2px(mContext, 10.0F), R.mipmap.ic_account_login);
        }
        if (tv_show_title != null) {
            tv_show_title.setText("登录账号");
        }
        if (tv_show_intro != null) {
            tv_show_intro.setText("学习记录云同步");
        }
        if (tv_submit != null) {
            tv_submit.setVisibility(View.VISIBLE);
            tv_submit.setText("去登录");
        }
        if (tv_cancel != null) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText("取消");
        }
    }
}
