/*
 * Bottom sheet that shows a member offer: a title, an image scaled to the window width, and up to
 * two actions that each open a page through PageIndexUtils, using the product type and url of the
 * offer's btn or more entry. The offer is held in memberFloat. setData2Dialog may run before the
 * views are looked up, and in that case it only stores the offer; initViews later applies it once
 * the views exist. A click on any wired view closes the sheet.
 */
package com.branovia.m.cet.broadcast;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.floatwindow.FloatConfigHelper;
import com.branovia.m.cet.broadcast.live.MemberFloat;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.promote.dialog.BaseBottomSheetDialog;
import com.branovia.m.cet.module.module.promote.picture.ImageSizeUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

public class BottomMemberDialog extends BaseBottomSheetDialog {

    private ImageView iv_close;
    private TextView tv_title;
    private ImageView iv_pic;
    private TextView tv_submit;
    private TextView tv_intro;
    private MemberFloat memberFloat;

    public BottomMemberDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_bottom_member;
    }

    @Override
    public void initViews() {
        iv_close = findViewById(R.id.iv_close);
        tv_title = findViewById(R.id.tv_title);
        iv_pic = findViewById(R.id.iv_pic);
        tv_submit = findViewById(R.id.tv_submit);
        tv_intro = findViewById(R.id.tv_intro);

        iv_close.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_intro.setOnClickListener(this);

        // Reapplies data passed in before the views existed. With no data stored, the call returns
        // at once.
        setData2Dialog(memberFloat);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                if (memberFloat != null && memberFloat.getBtn() != null){
                    PageIndexUtils.startNextActivity(getContext(), memberFloat.getBtn().getProduct_type(), null, memberFloat.getBtn().getUrl());
                }
                break;
            case R.id.tv_intro:
                if (memberFloat != null && memberFloat.getMore() != null){
                    PageIndexUtils.startNextActivity(getContext(), memberFloat.getMore().getProduct_type(), null, memberFloat.getMore().getUrl());

                }
                break;
        }

        // Reached for every wired view, so the close icon dismisses here, and both actions dismiss
        // after starting their page.
        dismiss();
    }

    public void setWindowFloat() {
        if (getWindow() !=null){
            // Applies the window type that FloatConfigHelper supplies. It is skipped when there is
            // no window yet.
            getWindow().setType(FloatConfigHelper.getInstance().getFloatWindowType());
        }
    }

    public void setData2Dialog(MemberFloat memberFloat) {
        // A null offer leaves the stored offer and the views unchanged.
        if (memberFloat == null) return;
        this.memberFloat = memberFloat;
        if (tv_title != null) {
            tv_title.setText(memberFloat.getTitle());
        }
        if (iv_pic != null) {
            iv_pic.getLayoutParams().width = SizeUtil.getWindowsWidth(mContext);
            // Keeps the image's aspect by computing height = window width × height ÷ width from
            // image_size, e.g. 1080 × 300 ÷ 750 = 432.
            iv_pic.getLayoutParams().height = (int) (SizeUtil.getWindowsWidth(mContext) * 1f *
                    ImageSizeUtil.getInstance().getImageHeight(memberFloat.getImage_size()) / ImageSizeUtil.getInstance().getImageWidth(memberFloat.getImage_size()));
            AppGlideUtils.disPlay(iv_pic, memberFloat.getImage());

        }
        if (tv_submit != null) {
            tv_submit.setVisibility((memberFloat.getBtn() != null) ?View.VISIBLE : View.GONE);
            // The button text is set from HTML even when the button is hidden.
            tv_submit.setText(Html.fromHtml(memberFloat.getButtonText()));
        }
        if (tv_intro != null) {
            tv_intro.setVisibility((memberFloat.getMore() != null) ?View.VISIBLE : View.GONE);
            tv_intro.setText((memberFloat.getMore() != null) ? memberFloat.getMore().getText() : "");
        }

    }
}
