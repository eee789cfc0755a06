/*
 * Pop-up dialog showing a promotion's header image, title, subtitle and a list of tip rows, each
 * row built from a list of two strings. onCreate reads data once to fill the views, so setData
 * must be called before the dialog is first created. Without data the layout appears unfilled and
 * the close icon gets no listener.
 */
package com.branovia.m.cet.module.module.promote.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.promote.domain.PromotePopup;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class PromoteTipDialog extends Dialog implements View.OnClickListener {

    private PromotePopup data;

    public PromoteTipDialog(Context context) {
        super(context, R.style.simpleDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promote_tip_dialog);
        // Makes the window span the full screen width, with height following the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (data != null) {
            ImageView image_dismiss = (ImageView) findViewById(R.id.image_dismiss);
            ImageView iv_title_bg = (ImageView) findViewById(R.id.iv_title_bg);
            TextView tv_title = (TextView) findViewById(R.id.tv_title);
            TextView tv_second_title = (TextView) findViewById(R.id.tv_second_title);
            CustomListView clv_tips = (CustomListView) findViewById(R.id.clv_tips);
            // The close listener is set only inside this branch, so a dialog built without data
            // cannot be closed by the icon.
            image_dismiss.setOnClickListener(this);
            Utils.Companion.load(iv_title_bg, data.getImage());
            tv_title.setText(data.getTitle());
            tv_second_title.setText(data.getDesc());
            // Each message entry is an ArrayList whose first element fills tv_title and second
            // fills tv_desc, so every entry needs at least two strings.
            clv_tips.setAdapter(new CommonAdapter<ArrayList<String>>(getContext(), R.layout.layout_tip_dialog_item, data.getMessage()) {
                @Override
                protected void convert(ViewHolder holder, ArrayList<String> item, int position) {
                    holder.setText(R.id.tv_title, item.get(0));
                    holder.setText(R.id.tv_desc, item.get(1));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_dismiss:
                dismiss();
                break;
        }
    }

    public void setData(PromotePopup data) {
        // Only stored here; it takes effect at the next onCreate, not on a dialog that has already
        // been created.
        this.data = data;
    }
}
