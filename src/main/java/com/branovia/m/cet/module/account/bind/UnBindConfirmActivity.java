/*
 * Confirmation variant of the unbind screen. It reuses the parent's fetch, event registration and
 * dialog, but inflates its own layout and maps other fields (image, notice, btn and unBind) onto
 * the same views. Here the cancel view carries the unbind action: its confirm text is shown in the
 * dialog before its url is posted. The submit view only navigates, and the screen also closes
 * after a phone bind succeeds.
 */
package com.branovia.m.cet.module.account.bind;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.account.event.BindEvent;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

/**
 * Description：
 * 确认解绑对应UI
 */
public class UnBindConfirmActivity extends UnBindActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has bound the views, replacing the parent's placeholder title.
        tv_show_title.setText("确认解绑微信");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_unbind_confirm;
    }

    @Override
    protected void setData2View() {
        if(accountDetail == null)
            return;
        tv_show_title.setText(!TextUtils.isEmpty(accountDetail.getTitle()) ? accountDetail.getTitle() : "确认解绑微信");
        // Uses a transparent placeholder and no circle crop, unlike the parent's avatar.
        AppGlideUtils.disPlay(iv_top,accountDetail.getImage(), android.R.color.transparent);
        tv_show_intro.setText(accountDetail.getNotice());
        if(accountDetail.getBtn() != null){
            tv_submit.setVisibility(View.VISIBLE);
            tv_submit.setText(accountDetail.getBtn().getTitle());
        }else{
            tv_submit.setVisibility(View.GONE);
        }
        if(accountDetail.getUnBind() != null){
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(accountDetail.getUnBind().getTitle());
        }else{
            tv_cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // One null check covers both branches, unlike the parent.
        if(accountDetail == null)
            return;
        switch(v.getId()){
            case R.id.tv_cancel://解绑
                if(accountDetail.getUnBind() == null)
                    return;
                // Example: unBind {product_type:"", confirm:"c", url:"u"} shows a dialog with
                // message "c", and confirming it posts to "u".
                if(!TextUtils.isEmpty(accountDetail.getUnBind().getProduct_type()))
                    PageIndexUtils.startNextActivity(this,accountDetail.getUnBind().getProduct_type(),accountDetail.getUnBind().getTitle(),accountDetail.getUnBind().getUrl());
                else
                    showTipsDialog(accountDetail.getUnBind().getConfirm(),accountDetail.getUnBind().getUrl());
                break;

            case R.id.tv_submit://确定
                if(accountDetail.getBtn() == null)
                    return;
                // An empty product_type does nothing here, because there is no dialog fallback.
                if(!TextUtils.isEmpty(accountDetail.getBtn().getProduct_type()))
                    PageIndexUtils.startNextActivity(this,accountDetail.getBtn().getProduct_type(),accountDetail.getBtn().getTitle(),accountDetail.getBtn().getUrl());
                break;
        }
    }

    @Override
    public void onMessageEvent(BindEvent bindEvent) {
        // Calling super keeps the parent's finish on an unbind or login success. The check below
        // adds phone-bind success.
        super.onMessageEvent(bindEvent);
        if(bindEvent.isBindPhoneSuccess())
            finish();
    }
}
