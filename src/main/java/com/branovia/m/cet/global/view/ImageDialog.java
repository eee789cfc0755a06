/*
 * A dialog that shows one image from a UnionBean, sized to the window width less 32 dp. Tapping
 * the image opens the page the bean points to and closes the dialog, while the close icon only
 * closes it. setData must be called before the dialog is first shown, because onCreate sizes and
 * loads the image.
 */
package com.branovia.m.cet.global.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.BaseDialog;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.bean.UnionBean;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.tencent.bugly.crashreport.CrashReport;

public class ImageDialog extends BaseDialog {
    /**
     * Navigation errors are logged and reported through Bugly's caught-exception call. The dialog
     * is dismissed whether or not the jump succeeded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image:
                try {
                    PageIndexUtils.startNextActivity(mContext, data.getProduct_type(), "", data.getUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
                dismiss();
                break;
            case R.id.image_dismiss:
                dismiss();
                break;
        }
    }
    private ImageView image, image_dismiss;
    private Context mContext;
    private UnionBean data;

    public ImageDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_image_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        image = findViewById(R.id.image);
        image_dismiss = findViewById(R.id.image_dismiss);
        image.setOnClickListener(this);
        image_dismiss.setOnClickListener(this);
        // For example, an available width of 984 px and an image of 600 by 300 gives a height of
        // 984 * 300 / 600 = 492 px. A width of zero or less skips resizing and keeps the layout's
        // own height.
        if (data != null && !TextUtils.isEmpty(data.getImg())) {
            try{
                int windowsWidth = SizeUtil.getWindowsWidth(mContext) - SizeUtil.dip2px(mContext, 32);
                if (data.getImageWidth() > 0) {
                    int height = (int) ((float) windowsWidth * data.getImageHeight() / data.getImageWidth());
                    image.getLayoutParams().height = height;
                }
                Utils.Companion.load(image, data.getImg(), 10);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setData(UnionBean data) {
        this.data = data;
    }
}
