/*
 * Confirmation dialog for giving one gift from a ShangInfo gift list. It shows that gift's image,
 * title and price, and on confirm it reports the chosen index to the listener. Data may be set
 * before the dialog is shown, and onCreate applies the stored values again once the views exist.
 */
package com.branovia.m.cet.module.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.ShangInfo;
import com.branovia.m.cet.module.dialog.SimpleDialog;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

public class GiftConfirmDialog extends SimpleDialog {

    private ShangInfo shangInfo;
    private int position;

    public GiftConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_submit.setText("确认打赏");
        tv_cancel.setText("取消打赏");
        // The parent's views are only ready at this point, so data passed in earlier is rendered
        // here. If none was set, the null check returns.
        setData2View(shangInfo, position);
    }

    public void setData2View(ShangInfo shangInfo, int position) {
        // A null ShangInfo keeps the data stored before. position must be a valid index into
        // getGiftList().
        if (shangInfo == null) return;
        this.shangInfo = shangInfo;
        this.position = position;

        if (iv_top != null)
            AppGlideUtils.disPlay(iv_top, shangInfo.getGiftList().get(position).getLimage());

        if (tv_show_title != null) {
            String message = shangInfo.getGiftList().get(position).getMessage();
            if (!TextUtils.isEmpty(message)) {
                // The marker text is removed and only the part before the first "|" is shown, so
                // "A|B" gives the title "A". A message of just "|" splits to an empty array, which
                // the length check skips.
                String[] s = message.replace("---gxds---", "").split("\\|");
                if (s.length >= 1) {
                    tv_show_title.setText(s[0]);
                }
            }
        }

        if (tv_show_intro != null) {
            String s = "花<font color='#FF5534'>" + shangInfo.getGiftList().get(position).getPrice() + "元</font>打赏";
            tv_show_intro.setText(Html.fromHtml(s));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_submit) {
            if (onBaseOperationListener != null) {
                // Sends "gift" with the stored index. Other clicks are left to the parent.
                onBaseOperationListener.onBaseOperationListener("gift", position);
            }
            dismiss();
        }
    }
}
