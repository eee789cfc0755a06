/*
 * Full-width dialog that shows a newcomer book offer (title, intro, image and a labelled button
 * text) and reports the user's choice to a listener. Callers must set the book and the listener
 * before the dialog is created, because onCreate reads the book once to fill the views and a later
 * setNewcomerBook does not refresh them. Tapping the button text sends "copy" with the button
 * text, and tapping the close icon sends "finish"; both then dismiss.
 */
package com.branovia.m.cet.module.module.newcomer.dialog;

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
import com.branovia.m.cet.module.module.newcomer.domain.NewcomerGiftDetail;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

public class NewcomerBookDialog extends Dialog implements View.OnClickListener {

    private LinearLayout ll_root;
    private Context mContext;
    private ImageView iv_newcomer_book;
    private ImageView iv_newcomer_book_close;
    private TextView tv_newcomer_book_title;
    private TextView tv_newcomer_book_intro;
    private TextView tv_newcomer_book_weChat;
    private NewcomerGiftDetail.ShareBeanX newcomerBook;
    private OnBaseOperationListener onBaseOperationListener;

    public NewcomerBookDialog(Context context) {
        super(context, R.style.simpleDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newcomer_book);
        // Overrides the window size from the dialog style so the width spans the screen and the
        // height wraps the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        tv_newcomer_book_title = (TextView) findViewById(R.id.tv_newcomer_book_title);
        tv_newcomer_book_intro = (TextView) findViewById(R.id.tv_newcomer_book_intro);
        iv_newcomer_book = (ImageView) findViewById(R.id.iv_newcomer_book);
        tv_newcomer_book_weChat = (TextView) findViewById(R.id.tv_newcomer_book_weChat);
        iv_newcomer_book_close = (ImageView) findViewById(R.id.iv_newcomer_book_close);
        // The root gets this listener too, but onClick has no case for its id, so taps on the
        // background neither notify nor dismiss.
        ll_root.setOnClickListener(this);
        tv_newcomer_book_weChat.setOnClickListener(this);
        iv_newcomer_book_close.setOnClickListener(this);

        if (newcomerBook != null) {
            tv_newcomer_book_title.setText(newcomerBook.getTitle());
            tv_newcomer_book_intro.setText(newcomerBook.getIntro());
            AppGlideUtils.disPlay(iv_newcomer_book, newcomerBook.getImage());
            // The label shows a fixed prefix before the button text, while the copy callback
            // receives the raw getBtn value without the prefix.
            tv_newcomer_book_weChat.setText("微信号" + newcomerBook.getBtn());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_newcomer_book_weChat:
                if (onBaseOperationListener != null) {
                    onBaseOperationListener.onBaseOperationListener("copy", newcomerBook.getBtn());
                }
                // Dismiss runs whether or not a listener is set, so these two taps always close
                // the dialog.
                dismiss();
                break;
            case R.id.iv_newcomer_book_close:
                if (onBaseOperationListener != null) {
                    onBaseOperationListener.onBaseOperationListener("finish");
                }
                dismiss();
                break;
        }
    }

    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

    /**
     * Must be called before show(), since onCreate is the only place that reads it into the views.
     */
    public void setNewcomerBook(NewcomerGiftDetail.ShareBeanX newcomerBook) {
        this.newcomerBook = newcomerBook;
    }
}
