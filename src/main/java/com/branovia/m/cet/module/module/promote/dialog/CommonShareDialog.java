/*
 * Shows a bottom sheet of share targets (QQ, WeChat friend, WeChat moments, Weibo, copy link) and
 * acts on one ShareData object. That object is set either directly or built from title, content,
 * URL and image fields, with a screenshot when no image URL is given. A click checks that the
 * target app is installed, then hands the data to OnekeyShare or to ShareUtils for a mini program.
 * It records a statistic tagged with the share source and event and then closes the dialog.
 * setShareData and setShareFrom must be called before the dialog is clicked, or sharing and
 * counting do nothing.
 */
package com.branovia.m.cet.module.module.promote.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.CommonUtil;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.newcomer.UmengUtil;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompat;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompatFactory;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.OnPrimaryClipChangedListener;
import com.branovia.share.ShareData;
import com.branovia.share.ShareUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class CommonShareDialog extends BaseBottomSheetDialog {
    /**
     * Only when shareFrom equals this value is a share statistic sent.
     */
    public static final String FROM_WEB = "webView";
    private TextView tv_share_qq;
    private TextView tv_share_wechat;
    private TextView tv_share_circle;
    private ShareData shareData;
    private TextView tv_share_sina;
    private TextView tv_share_copy_url;
    private String shareEvent;
    private String shareFrom;

    public CommonShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_common_share;
    }

    @Override
    public void initViews() {

        // design_bottom_sheet is the container the material bottom sheet wraps the content in;
        // making it transparent and padding 16dp sides and 30dp bottom lets the layout show as a
        // floating card.
        FrameLayout bottomSheet =getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            bottomSheet.setPadding(SizeUtil.dip2px(getContext(),16), 0, SizeUtil.dip2px(getContext(),16), SizeUtil.dip2px(getContext(),30));

            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Forces the sheet fully open on creation instead of the default peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        }

        tv_share_qq = (TextView) findViewById(R.id.tv_share_qq);
        tv_share_wechat = (TextView) findViewById(R.id.tv_share_wechat);
        tv_share_circle = (TextView) findViewById(R.id.tv_share_circle);
        tv_share_sina = (TextView) findViewById(R.id.tv_share_sina);
        tv_share_copy_url = (TextView) findViewById(R.id.tv_share_copy_url);


        tv_share_qq.setOnClickListener(this);
        tv_share_circle.setOnClickListener(this);
        tv_share_wechat.setOnClickListener(this);
        tv_share_sina.setOnClickListener(this);
        tv_share_copy_url.setOnClickListener(this);
    }

    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_share_qq:
                if (hasApp("com.tencent.mobileqq")) {
                    doShareByType("QQ");
                    takeCountByPlatform("QQ");
                }
                break;

            case R.id.tv_share_circle:
                if (hasApp("com.tencent.mm")) {
                    doShareByType("circle");
                    takeCountByPlatform("circle");
                }
                break;

            case R.id.tv_share_wechat:
                if (hasApp("com.tencent.mm")) {
                    // The mini-program share is chosen only when both the mini ID and path are
                    // non-empty; otherwise the tap becomes a plain WeChat friend share.
                    if (null != shareData && !TextUtils.isEmpty(shareData.getMiniID()) && !TextUtils.isEmpty(shareData.getMiniPath())) { //启动的是小程序的分享
                        ShareUtils.getInstance().shareMiniProgram(shareData);
                        takeCountByPlatform("miniProgram");
                    } else {
                        doShareByType("weChat");
                        takeCountByPlatform("weChat");
                    }

                }

                break;

            case R.id.tv_share_sina:
                if (hasApp("com.sina.weibo")) {
                    doShareByType("sina");
                    takeCountByPlatform("sina");
                }
                break;

            case R.id.tv_share_copy_url:
                // break here skips the clipboard steps but still reaches dismiss below.
                if (shareData == null || TextUtils.isEmpty(shareData.getUrl())) {
                    ToastUtils.show("无数据可复制");
                    break;
                }
                final ClipboardManagerCompat clipboardManager = ClipboardManagerCompatFactory.create(mContext);
                // The listener is registered before the text is set so the change caused by
                // setText triggers it; it removes itself after the first toast.
                clipboardManager.addPrimaryClipChangedListener(new OnPrimaryClipChangedListener() {
                    @Override
                    public void onPrimaryClipChanged() {
                        ToastUtils.show("链接已复制到剪贴板");
                        clipboardManager.removePrimaryClipChangedListener(this);
                    }
                });

                clipboardManager.setText(shareData.getUrl());
                break;

            default:
                break;
        }
        dismiss();
    }

    /**
     * Returns whether the package is installed, showing a toast when it is not; the package name
     * is passed straight to CommonUtil.hasApp.
     */
    private boolean hasApp(String pagename) {
        if (!CommonUtil.hasApp(mContext, pagename)) {
            ToastUtils.show("没有安装该应用");
            return false;
        }

        return true;

    }

    private void doShareByType(String type) {

        // Without share data nothing is shown, but the caller still records a count for the
        // platform.
        if (shareData == null) {
            return;
        }

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setSilent(false);
        oks.setDisappearShareToast(true);
        oks.setTitle(shareData.getTitle());
        oks.setText(shareData.getContent());
        oks.setImageUrl(shareData.getImageUrl());
        // Both the image URL and an in-memory bitmap are passed; the bitmap is set only when
        // setShareData took a screenshot.
        oks.setImageData(shareData.getImageBitmap());
        oks.setUrl(shareData.getUrl());
        switch (type) {
            case "QQ":
                // QQ falls back to the title as body text when the content is empty, and also gets
                // the URL as the title link.
                oks.setText(TextUtils.isEmpty(shareData.getContent())?shareData.getTitle():shareData.getContent());
                oks.setTitleUrl(shareData.getUrl());
                oks.setPlatform("QQ");
                break;
            case "sina":
                oks.setPlatform("SinaWeibo");
                break;
            case "weChat":
                oks.setPlatform("Wechat");
                break;
            case "circle":
                oks.setPlatform("WechatMoments");
                break;
            default:
                oks.setViewToShare(this.getWindow().getDecorView());
                break;
        }

        oks.show(mContext);
    }

    public void setShareData(String shareTitle, String shareContent, String shareUrl, String shareImageUrl) {
        setShareData(shareTitle, shareContent, shareUrl, shareImageUrl, null, null);
    }

    /**
     * Builds a ShareData from plain fields, adds a screenshot when no image URL is given and a
     * logging-only result listener, and stores it through setShareData(ShareData).
     */
    public void setShareData(String shareTitle, String shareContent, String shareUrl, String shareImageUrl, String miniID, String miniPath) {
        ShareData shareData = new ShareData();
        shareData.setTitle(shareTitle);
        shareData.setContent(shareContent);
        shareData.setUrl(shareUrl);
        shareData.setImageUrl(shareImageUrl);
        // When there is no image URL, the screen is captured instead: the host activity's decor
        // view if the context is an Activity, else this dialog's own window.
        if (TextUtils.isEmpty(shareImageUrl)) {
            View root = null;
            if (null != mContext && mContext instanceof Activity) {
                root = ((Activity) mContext).getWindow().getDecorView();
            } else if (null != getWindow()) {
                root = getWindow().getDecorView();
            }

            if (null != root) {
                // The previous drawing-cache state is remembered so the view is left as it was
                // found.
                boolean wasCacheEnabled = root.isDrawingCacheEnabled();
                root.setDrawingCacheEnabled(true);
                root.buildDrawingCache();
                Bitmap cache = root.getDrawingCache();
                if (null != cache) {
                    // getConfig can return null for some bitmaps; ARGB_8888 is used then so the
                    // copy still succeeds.
                    Bitmap.Config config = cache.getConfig() != null ? cache.getConfig() : Bitmap.Config.ARGB_8888;
                    // A copy is kept because the cache bitmap is released by destroyDrawingCache
                    // below when caching was off before.
                    shareData.setImageBitmap(cache.copy(config, false));
                }
                if (!wasCacheEnabled) {
                    root.destroyDrawingCache();
                    root.setDrawingCacheEnabled(false);
                }
            }
        }

        // Mini fields stay unset when empty, which keeps the WeChat tap on the plain-share branch.
        if (!TextUtils.isEmpty(miniID)) {
            shareData.setMiniID(miniID);
        }
        if (!TextUtils.isEmpty(miniPath)) {
            shareData.setMiniPath(miniPath);
        }
        // The callbacks only log; a share's result does not change the dialog's state.
        shareData.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                LogUtil.e("--> CommonShareDialog onError()");
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                LogUtil.e("--> CommonShareDialog onComplete()");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                LogUtil.e("--> CommonShareDialog onCancel()");
            }
        });
        setShareData(shareData);
    }

    public void setShareEvent(String shareEvent) {
        this.shareEvent = shareEvent;
    }
    public void setShareFrom(String shareFrom) {
        this.shareFrom = shareFrom;
    }

    /**
     * 记录分享来源、哪个平台分享
     * @param platform 哪个平台
     * 统计值：分享事件（为空时用 shareFrom）-平台（分享平台）
     */
    private void takeCountByPlatform(String platform){
        if(TextUtils.isEmpty(platform)){
            return;
        }

        // Without a source nothing is counted, even if shareEvent is set.
        if(TextUtils.isEmpty(shareFrom)){
            return;
        }

        String value = (TextUtils.isEmpty(shareEvent)?shareFrom:shareEvent)+"-";
        switch (platform){
            case "QQ":
                value+="QQ";
                break;
            case "weChat":
                value+="微信好友";
                break;
            case "circle":
                value+="朋友圈";
                break;
            case "sina":
                value+="新浪";
                break;
            case "miniProgram":
                value+="小程序";
                break;
            // An unknown platform leaves the value as just the prefix with the trailing dash.
            default:
                break;
        }

        // Only the web-view source sends the value, under the event name "WebViewClick"; any other
        // source builds the value and drops it.
        switch (shareFrom){
            case FROM_WEB:
                UmengUtil.getInstance().takeCount(mContext, "WebViewClick", value);
                break;
            default:
                break;
        }

    }
}
