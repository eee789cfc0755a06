/*
 * Shows a screenshot preview in a bottom-style dialog and sends the image to one of three external
 * apps through an ACTION_SEND intent aimed at a fixed activity. Callers should call
 * setScreenCodeDetail first, then setPathForShare. That call composes a share image with
 * ScreenImageUtil and keeps both the raw screenshot path and the composed path. The dialog must
 * already be created, so that the preview ImageView exists when the screenshot loads. On a share
 * tap, the target app's install state is checked, the composed image is sent (or the raw one if
 * composing gave nothing), and the dialog closes.
 */
package com.branovia.m.cet.broadcast.live;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.util.CommonUtil;
import com.branovia.m.cet.broadcast.util.ScreenCodeDetail;
import com.branovia.m.cet.broadcast.util.ScreenImageUtil;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.module.utils.image.GlideApp;
import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * 截图分享弹窗
 */
public class ScreenShareDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ImageView iv_screen_shot;
    private TextView tv_share_wechat;
    private TextView tv_share_circle;
    private TextView tv_share_friend;
    private TextView tv_cancel;
    private ScreenCodeDetail screenCodeDetail;
    private String screenShotPath; // screenShotPath 为截屏路径
    /**
     * Set by setShareImagePath; when empty, doShareByType falls back to screenShotPath.
     */
    private String shareImagePath; // shareImagePath 经推广码处理后的截屏路径

    public ScreenShareDialog(Context context) {
        super(context, R.style.simpleDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_screen_shot_share);
        // Stretches the dialog window to full width while keeping its height at the content's
        // height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    private void initViews() {
        iv_screen_shot = (ImageView) this.findViewById(R.id.iv_screen_shot);
        tv_share_wechat = (TextView) this.findViewById(R.id.tv_share_wechat);
        tv_share_circle = (TextView) this.findViewById(R.id.tv_share_circle);
        tv_share_friend = (TextView) this.findViewById(R.id.tv_share_friend);
        tv_cancel = (TextView) this.findViewById(R.id.tv_cancel);
        tv_share_wechat.setOnClickListener(this);
        tv_share_circle.setOnClickListener(this);
        tv_share_friend.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_share_wechat) {
            if (!hasApp("com.tencent.mm")) {
                // Returning here skips dismiss, so the dialog stays open after the "app not
                // installed" toast.
                return;
            }
            doShareByType("weChat");
        } else if (id == R.id.tv_share_circle) {
            if (!hasApp("com.tencent.mm")) {
                return;
            }
            doShareByType("circle");
        } else if (id == R.id.tv_share_friend) {
            if (!hasApp("com.tencent.mobileqq")) {
                return;
            }
            doShareByType("QQ");
        }
        // Reached after a share attempt and on the cancel button, which has no branch of its own.
        dismiss();
    }

    /**
     * Returns false after showing a toast when the package is absent, so callers only need to
     * stop.
     */
    private boolean hasApp(String pageName) {
        boolean hasApp = CommonUtil.hasApp(mContext, pageName);
        if (!hasApp) {
            ToastUtils.show("没有安装该应用");
            return false;
        }
        return true;
    }


    private void doShareByType(String type) {
        if (TextUtils.isEmpty(screenShotPath)) {
            // Without a screenshot path nothing is sent, although onClick still dismisses the
            // dialog.
            return;
        }
        // 推广码处理异常情况，使用原来截屏图片用于分享
        if (TextUtils.isEmpty(shareImagePath)) {
            // The fallback is written into the field, so later shares from this dialog reuse the
            // raw screenshot.
            shareImagePath = screenShotPath;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The authority is the package name plus ".fileProvider" and must match a FileProvider
        // declared in the app manifest, or getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", new File(shareImagePath)));
        // Grants the receiving app read access to the content URI for this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The type keys "QQ", "weChat" and "circle" each pick one explicit share activity. Any
        // other key leaves the intent without a component, so the system resolves it.
        switch (type) {
            case "QQ": {
                ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                intent.setComponent(comp);
                break;
            }
            case "weChat": {
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                intent.setComponent(comp);
                break;
            }
            case "circle": {
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                intent.setComponent(comp);
                break;
            }
        }

        mContext.startActivity(intent);
    }

    public void setPathForShare(String screenShotPath) {
        // Composition runs before the screenshot path is stored and uses whatever screenCodeDetail
        // holds at this moment, which may be null if setScreenCodeDetail was not called first.
        String appendSaveImage = ScreenImageUtil.getInstance().appendSaveImage(screenShotPath, mContext, screenCodeDetail, R.drawable.ic_share_bottom);
        setScreenShotPath(screenShotPath);
        setShareImagePath(appendSaveImage);
    }

    public void setScreenShotPath(String screenShotPath) {
        this.screenShotPath = screenShotPath;
        // Loads through the application-level context stored in CETApplication, into
        // iv_screen_shot, which only exists after onCreate has run initViews.
        GlideApp.with(CETApplication.mcontext)
                .load(new File(screenShotPath))
                .error(R.mipmap.home_page_default_function)
                .placeholder(R.mipmap.home_page_default_function)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(iv_screen_shot);
    }

    public void setShareImagePath(String shareImagePath) {
        this.shareImagePath = shareImagePath;
    }

    public void setScreenCodeDetail(ScreenCodeDetail screenCodeDetail) {
        this.screenCodeDetail = screenCodeDetail;
    }
}
