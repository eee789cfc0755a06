/*
 * Shows a bottom-anchored popup that previews a screenshot and offers four share targets plus
 * cancel. The owner sets the screen code detail, calls setPathForShare to store the preview path
 * and a separately composed share image path, then calls show. A share click checks that the
 * target package is installed, then sends an ACTION_SEND image intent with a FileProvider content
 * URI to one activity or package of that app. The popup closes after a share or cancel but stays
 * open when the app is missing.
 */
package com.branovia.m.cet.base.screen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.BasePopupWindow;
import com.branovia.m.cet.base.basic.CommonUtil;
import com.branovia.m.cet.broadcast.util.ScreenCodeDetail;
import com.branovia.m.cet.broadcast.util.ScreenImageUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.module.utils.image.GlideApp;
import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * Popup that previews a captured screenshot and shares an image to one of four target apps through
 * ACTION_SEND with a content URI from the app's FileProvider.
 */
public class ScreenSharePopupWindow extends BasePopupWindow implements View
        .OnClickListener
{
    private ImageView iv_screen_shot;
    private TextView tv_share_wechat;
    private TextView tv_share_circle;
    private TextView tv_share_sina;
    private TextView tv_share_friend;
    private TextView tv_cancel;

    /**
     * screenShotPath drives the preview and gates sharing; shareImagePath is the file actually
     * sent.
     */
    private String      screenShotPath;
    private String      shareImagePath;
    private ScreenCodeDetail screenCodeDetail;

    public ScreenSharePopupWindow
            (Context context)
    {
        super(context, R.layout.popup_screen_shot_share, R.id.ll_root_share);
        setAnimationStyle(R.style.AnimFade);
        iv_screen_shot = rootView.findViewById(R.id.iv_screen_shot);

        tv_share_wechat = rootView.findViewById(R.id.tv_share_wechat);
        tv_share_circle = rootView.findViewById(R.id.tv_share_circle);
        tv_share_sina = rootView.findViewById(R.id.tv_share_sina);
        tv_share_friend = rootView.findViewById(R.id.tv_share_friend);
        tv_cancel = rootView.findViewById(R.id.tv_cancel);

        // Each lookup is null-checked, so a layout lacking one of these ids just gets no listener
        // for it.
        if (tv_share_wechat != null)
        {
            tv_share_wechat.setOnClickListener(this);
        }

        if (tv_share_circle != null)
        {
            tv_share_circle.setOnClickListener(this);
        }

        if (tv_share_sina != null)
        {
            tv_share_sina.setOnClickListener(this);
        }

        if (tv_share_friend != null)
        {
            tv_share_friend.setOnClickListener(this);
        }

        if (tv_cancel != null)
        {
            tv_cancel.setOnClickListener(this);
        }
    }

    @Override
    public void onClick (View v)
    {
        // Two cases check the same package and differ only in the activity picked by
        // doShareByType; the cancel id matches no case and goes straight to dismiss.
        switch (v.getId())
        {
            case R.id.tv_share_wechat:
                if (!hasApp("com.tencent.mm"))
                {
                    return;
                }
                doShareByType("weChat");
                break;

            case R.id.tv_share_circle:
                if (!hasApp("com.tencent.mm"))
                {
                    return;
                }
                doShareByType("circle");
                break;

            case R.id.tv_share_friend:
                if (!hasApp("com.tencent.mobileqq"))
                {
                    return;
                }
                doShareByType("QQ");
                break;

            case R.id.tv_share_sina:
                if (!hasApp("com.sina.weibo"))
                {
                    return;
                }
                doShareByType("sina");
                break;
        }

        dismiss();
    }

    private boolean hasApp
            (String pageName)
    {
        // Shows a toast when the package is absent, so callers only need to return early.
        if (!CommonUtil.hasApp(mContext, pageName))
        {
            ToastUtils.show("没有安装该应用");
            return false;
        }
        return true;
    }

    private void doShareByType
            (String type)
    {
        // Without a screenshot nothing is shared, even if a share image path was set.
        if (TextUtils.isEmpty(screenShotPath))
        {
            return;
        }

        if (TextUtils.isEmpty(shareImagePath))
        {
            // Falls back to the raw screenshot and keeps it in the field until setShareImagePath
            // replaces it.
            shareImagePath = screenShotPath;
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The authority is this package name plus .fileProvider and must match a declared
        // provider; getUriForFile throws IllegalArgumentException when the file is outside that
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", new File(shareImagePath));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        switch (type)
        {
            case "weChat":
                shareIntent.setComponent(new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI"));
                break;
            case "QQ":
                shareIntent.setComponent(new ComponentName("com.tencent" +
                        ".mobileqq", "com.tencent.mobileqq.activity" +
                        ".JumpActivity"));
                break;
            case "sina":
                // Only the package is pinned, so the system chooses the matching share activity
                // inside that app.
                shareIntent.setPackage("com.sina.weibo");
                break;
            case "circle":
                shareIntent.setComponent(new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                break;
        }

        mContext.startActivity(shareIntent);
    }

    /**
     * 在activity中使用
     */
    public void show ()
    {
        // mContext must be an Activity or the cast throws ClassCastException; the y offset lifts
        // the popup by the navigation bar height.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, SizeUtil.getShowNavigationBarHeight(mContext));
    }

    public void setPathForShare
            (String pathForShare)
    {
        // The composed image uses whatever screenCodeDetail is stored at this moment, so
        // setScreenCodeDetail must be called first for its value to be passed.
        String saveImagePath = ScreenImageUtil.getInstance()
                .appendSaveImage(pathForShare, mContext, screenCodeDetail,
                R.drawable.ic_share_bottom);
        setScreenShotPath(pathForShare);
        setShareImagePath(saveImagePath);
    }

    public void setScreenShotPath
            (String path)
    {
        this.screenShotPath = path;

        // Loading through the application context ties the request to the app lifecycle rather
        // than the activity's; the banner drawable shows while loading and on failure.
        GlideApp.with(CETApplication.mcontext)
                .load(new File(path))
                .error(R.drawable.img_loading_banner)
                .placeholder(R.drawable.img_loading_banner)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(iv_screen_shot);
    }

    public void setShareImagePath
            (String shareImagePath)
    {
        this.shareImagePath = shareImagePath;
    }

    public void setScreenCodeDetail
            (ScreenCodeDetail screenCodeDetail)
    {
        this.screenCodeDetail = screenCodeDetail;
    }
}
