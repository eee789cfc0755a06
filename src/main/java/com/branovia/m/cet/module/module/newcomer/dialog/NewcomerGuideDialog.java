/*
 * Full-width newcomer guide dialog offering register, phone login and another login route, with a
 * gift image and a customizable register label. Each of the three action taps reports a fixed key
 * to the listener ("register", "phoneLogin", "otherWay") and then dismisses. Tapping the
 * background or the close icon only dismisses. setShowData may be called before or after the
 * dialog is created: it stores the values, and onCreate replays them once the views exist.
 */
package com.branovia.m.cet.module.module.newcomer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

public class NewcomerGuideDialog extends Dialog implements View.OnClickListener {

    private LinearLayout ll_root;
    private Context mContext;
    private ImageView iv_newcomer_guide_gift;
    private ImageView iv_newcomer_guide_close;
    private TextView tv_register;
    private TextView tv_phone_login;
    private TextView tv_other_way;
    private String imageUrl;
    private OnBaseOperationListener onBaseOperationListener;
    private String functionName;

    public NewcomerGuideDialog(Context context) {
        super(context, R.style.simpleDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newcomer_guide);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        iv_newcomer_guide_gift = (ImageView) findViewById(R.id.iv_newcomer_guide_gift);
        tv_register = (TextView) findViewById(R.id.tv_register);
        tv_phone_login = (TextView) findViewById(R.id.tv_phone_login);
        tv_other_way = (TextView) findViewById(R.id.tv_other_way);
        iv_newcomer_guide_close = (ImageView) findViewById(R.id.iv_newcomer_guide_close);
        ll_root.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_phone_login.setOnClickListener(this);
        tv_other_way.setOnClickListener(this);
        iv_newcomer_guide_close.setOnClickListener(this);
        // Reapplies values given to setShowData before creation, when the view fields were still
        // null.
        setShowData(imageUrl, functionName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Background and close taps share one path that closes the dialog without notifying
            // the listener.
            case R.id.ll_root:
            case R.id.iv_newcomer_guide_close:
                dismiss();
                break;
            case R.id.tv_register:
                if (onBaseOperationListener != null) {
                    onBaseOperationListener.onBaseOperationListener("register");
                }
                dismiss();
                break;
            case R.id.tv_phone_login:
                if (onBaseOperationListener != null) {
                    onBaseOperationListener.onBaseOperationListener("phoneLogin");
                }
                dismiss();
                break;
            case R.id.tv_other_way:
                if (onBaseOperationListener != null) {
                    onBaseOperationListener.onBaseOperationListener("otherWay");
                }
                dismiss();
                break;
        }
    }

    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

    /**
     * Stores both values for onCreate and, if the views already exist, applies them at once. An
     * empty or null image URL leaves the current image, and an empty name keeps the layout's
     * register text; for example, setShowData(null, "Sign up") only relabels the register button.
     */
    public void setShowData(String imageUrl, String functionName) {
        this.imageUrl = imageUrl;
        this.functionName = functionName;

        // The null view check is what separates a call made before onCreate from one made after
        // it.
        if (iv_newcomer_guide_gift != null && !TextUtils.isEmpty(imageUrl)) {
            AppGlideUtils.disPlay(iv_newcomer_guide_gift, imageUrl);
        }
        if (tv_register != null && !TextUtils.isEmpty(functionName)) {
            tv_register.setText(functionName);
        }
    }
}
