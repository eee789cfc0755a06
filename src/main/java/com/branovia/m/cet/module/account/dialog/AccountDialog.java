/*
 * Full-width account dialog that fills a picture, title, intro and up to two buttons from an
 * AccountDetail. A detail can be given before the dialog is created: setData2View stores it, and
 * onCreate binds the views and then replays it. Clicks on the root, both buttons and the close
 * icon all reach onClick, where this class handles only close.
 */
package com.branovia.m.cet.module.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.account.dialog.domain.AccountDetail;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

public class AccountDialog extends Dialog implements View.OnClickListener {

    protected Context mContext;
    protected LinearLayout ll_root;
    protected ImageView iv_top;
    protected TextView tv_show_title;
    protected TextView tv_show_intro;

    protected TextView tv_cancel;
    protected TextView tv_submit;
    protected ImageView iv_close;

    protected AccountDetail accountDetail;
    protected OnBaseOperationListener onBaseOperationListener;

    public AccountDialog(Context mContext) {
        super(mContext, R.style.simpleDialogStyle);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        iv_top = (ImageView) findViewById(R.id.iv_top);
        tv_show_title = (TextView) findViewById(R.id.tv_show_title);
        tv_show_intro = (TextView) findViewById(R.id.tv_show_intro);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        iv_close = (ImageView) findViewById(R.id.iv_close);

        // Giving the root a listener makes it clickable, so taps on it reach onClick, which takes
        // no action for its id here.
        ll_root.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // Replays a detail stored before creation; if none was stored, accountDetail is null and
        // this class's version returns at once, leaving the layout's defaults.
        setData2View(accountDetail);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

    /**
     * A null detail changes nothing. Views are null-checked because before onCreate none are
     * bound, so an early call only stores the detail.
     */
    protected void setData2View(AccountDetail detail) {
        if (detail == null) {
            return;
        }
        this.accountDetail = detail;
        if (iv_top != null) {
            AppGlideUtils.disPlayRoundedCornerss(iv_top, detail.getImage(), R.mipmap.ic_account_remind, SizeUtil.dip2px(mContext, 10.0F));
        }
        if (tv_show_title != null) {
            tv_show_title.setText(detail.getTitle());
        }
        if (tv_show_intro != null) {
            tv_show_intro.setText(detail.getInfo());
        }
        // Each button shows only when its AccountButton exists: with btn set and more null, submit
        // is visible with btn's text (empty if that text is null) and cancel is gone.
        if (tv_submit != null) {
            if (detail.getBtn() != null) {
                tv_submit.setVisibility(View.VISIBLE);
                tv_submit.setText(detail.getBtn().getTitle());
            } else {
                tv_submit.setVisibility(View.GONE);
            }
        }
        if (tv_cancel != null) {
            if (detail.getMore() != null) {
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setText(detail.getMore().getTitle());
            } else {
                tv_cancel.setVisibility(View.GONE);
            }
        }
    }
}
