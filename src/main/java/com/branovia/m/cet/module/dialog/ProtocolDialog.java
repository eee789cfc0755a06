/*
 * Modal dialog showing the user agreement and privacy notice, with two clickable titles that each
 * open ProtocolActivity with their link. The title depends on needUpdate, which must be set before
 * the first show because the text is built once in onCreate. Both buttons dismiss the dialog and
 * report "confirm" or "cancel" to the optional listener.
 */
package com.branovia.m.cet.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.protocol.ProtocolActivity;

/**
 * 描述: 协议对话框
 */
public class ProtocolDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView tv_show_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private OnBaseOperationListener onBaseOperationListener;
    /**
     * Read only in setData2View, which runs from onCreate, so changing it after the first show
     * leaves the title unchanged.
     */
    private boolean needUpdate;
    public ProtocolDialog(Context context, OnBaseOperationListener onBaseOperationListener) {
        super(context, R.style.simpleDialogStyle);
        this.mContext = context;
        this.onBaseOperationListener = onBaseOperationListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        if (getWindow() != null) {
            // The dialog spans the full screen width, and its height wraps the content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Neither back nor a touch outside closes it, so the user must pick a button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tv_show_title = (TextView) findViewById(R.id.tv_show_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        setData2View();
    }

    /**
     * 初始化View
     */
    private void setData2View() {
        if (needUpdate) {
            tv_show_title.setText("用户协议与隐私保护声明已更新");
        } else {
            tv_show_title.setText("用户协议与隐私保护声明");
        }
        StringBuilder str = new StringBuilder();
        str.append("欢迎您使用我们的产品和服务！我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，在使用我们的产品前， ");
        str.append("请您务必审慎阅读《用户协议》与《隐私政策》内的所有条款，尤其是：");
        // Span ranges index into the built string. 《用户协议》 and 《隐私政策》 are each 6 characters
        // including brackets, hence the +6 end offsets. Both titles must stay in the text exactly
        // as written for indexOf to find them.
        SpannableString spanStr = new SpannableString(str);
        int colorPrimary = mContext.getResources().getColor(R.color.colorPrimary);
        spanStr.setSpan(new ProtocolClickableSpan(colorPrimary, view -> jump2ProtocolDetail("http://www.protocol-host.example/help/mobile/agreement.html")), str.indexOf("《用户协议》"), str.indexOf("《用户协议》") + 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ProtocolClickableSpan(colorPrimary, view -> jump2ProtocolDetail("https://www.protocol-host.example/p/policy/cet.html")), str.indexOf("《隐私政策》"), str.indexOf("《隐私政策》") + 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(spanStr);
        // LinkMovementMethod is what makes taps reach the ClickableSpans. The transparent
        // highlight hides the pressed background.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
    }

    public ProtocolDialog setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                // The listener is optional; when it is null the dialog just closes.
                if (null != onBaseOperationListener) {
                    onBaseOperationListener.onBaseOperationListener("cancel");
                }
                break;
            case R.id.tv_confirm:
                // Agreement is saved before dismiss and the callback, so a listener reading
                // agreeBranoViaProtocol already sees true; cancel saves nothing.
                SPU.setBooleanPreference(mContext,"agreeBranoViaProtocol",true);
                dismiss();
                if (null != onBaseOperationListener) {
                    onBaseOperationListener.onBaseOperationListener("confirm");
                }
                break;
        }
    }

    /**
     * 跳到协议详情
     * @param protocolUrl 协议链接
     */
    private void jump2ProtocolDetail(String protocolUrl) {
        // The dialog's context starts the activity, and the link travels under the extra key url.
        Intent intent = new Intent(mContext, ProtocolActivity.class);
        intent.putExtra("url",protocolUrl);
        mContext.startActivity(intent);
    }

    /**
     * A span that draws its text in a given color and forwards clicks to a listener.
     */
    public static class ProtocolClickableSpan extends ClickableSpan {
        private int textColor;
        private View.OnClickListener onClickListener;

        ProtocolClickableSpan(int textColor,View.OnClickListener onClickListener) {
            this.textColor = textColor;
            this.onClickListener = onClickListener;
        }

        /**
         * A null listener makes the tap do nothing.
         */
        @Override
        public void onClick(View widget) {
            if (null != onClickListener) {
                onClickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // With -1 the paint is left untouched, and since super is not called the span then
            // gets neither the default link color nor an underline.
            if (textColor != -1) {
                ds.setColor(textColor);
                // Underline and shadow are removed, so links appear only as colored text.
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }
    }

}
