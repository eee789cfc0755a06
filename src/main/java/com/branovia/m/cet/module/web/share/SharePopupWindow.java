/*
 * A bottom popup that shares a ShareData to one of several target apps or saves its image to the
 * device gallery. Callers supply data through setShareData, either a ready ShareData or strings
 * from which one is built. They may also call setShareFrom and setShareEvent for event counting,
 * and then call show(). A click first checks that the target app is installed. It then hands the
 * data to OnekeyShare with a platform name, or to ShareUtils for a mini program, and reports the
 * choice to takeCountByPlatform. The download button gets storage permission, loads the image URL
 * or base64 data with Glide, and writes a JPEG into the public Pictures folder and the media
 * store. show(), screenshots and saving cast mContext to Activity.
 */
package com.branovia.m.cet.module.web.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.BasePopupWindow;
import com.branovia.m.cet.base.basic.CommonUtil;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.library.permission.RequestPermissionUtil;
import com.branovia.m.cet.base.utils.PermissionUtil;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.newcomer.UmengUtil;
import com.branovia.share.ShareData;
import com.branovia.share.ShareUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

/**
 * 底部选择分享的平台
 */
public class SharePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private OnBaseOperationListener onBaseOperationListener;
    private TextView tv_share_qq;
    private TextView tv_share_wechat;
    private TextView tv_share_circle;
    private TextView tv_share_sina;
    private TextView tv_share_copy_url;
    private TextView tv_share_download;
    /**
     * Stays null until setShareData is called. While it is null, doShareByType and beginSaveImage
     * return without doing anything.
     */
    private ShareData shareData;
    /**
     * Source tag for counting. If it is empty, nothing is counted, and only the value "webView"
     * leads to an event being sent.
     */
    private String shareFrom;
    /**
     * When set, replaces shareFrom as the prefix of the counted label. shareFrom still decides
     * whether the event is sent.
     */
    private String shareEvent;

    public SharePopupWindow(Context context) {
        super(context);
        // The content view is inflated once here and reused on every show(). It is full width and
        // only as tall as its content, and it slides in with the bottom animation style.
        rootView = View.inflate(context, R.layout.popup_share, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimBottom);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable());
        // 10dp padding on the left, right and bottom, and none on top.
        rootView.setPadding(SizeUtil.dip2px(mContext, 10), 0, SizeUtil.dip2px(mContext, 10), SizeUtil.dip2px(mContext, 10));

        tv_share_qq = rootView.findViewById(R.id.tv_share_qq);
        tv_share_wechat = rootView.findViewById(R.id.tv_share_wechat);
        tv_share_circle = rootView.findViewById(R.id.tv_share_circle);
        tv_share_sina = rootView.findViewById(R.id.tv_share_sina);
        tv_share_copy_url = rootView.findViewById(R.id.tv_share_copy_url);
        tv_share_download = rootView.findViewById(R.id.tv_share_download);
        tv_share_qq.setOnClickListener(this);
        tv_share_circle.setOnClickListener(this);
        tv_share_wechat.setOnClickListener(this);
        tv_share_sina.setOnClickListener(this);
        tv_share_download.setOnClickListener(this);
        // The copy-URL button is hidden and has no click listener, so its id never reaches
        // onClick.
        tv_share_copy_url.setVisibility(View.GONE);
    }

    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
    }

    @Override
    public void onClick(View v) {
        // Each share branch checks the app first. If hasApp fails, it shows a toast and nothing is
        // shared or counted.
        switch (v.getId()) {
            case R.id.tv_share_qq:
                if (hasApp("com.tencent.mobileqq")) {
                    doShareByType("QQ");
                    takeCountByPlatform("qq");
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
                    // Goes to the mini-program share only when both the mini id and the mini path
                    // are non-empty. Otherwise it falls back to the regular "weChat" share.
                    if (shareData != null && !TextUtils.isEmpty(shareData.getMiniID()) && !TextUtils.isEmpty(shareData.getMiniPath())) {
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
            case R.id.tv_share_download:
                // Download needs no app check. Permission handling and saving continue in
                // requestStoragePermission.
                requestStoragePermission();
                break;
            default:
                break;
        }
    }

    /**
     * Returns false and shows a toast when the package is not installed, so callers only have to
     * branch on the result.
     */
    private boolean hasApp(String packageName) {
        boolean hasApp = true;
        if (!CommonUtil.hasApp(mContext, packageName)) {
            hasApp = false;
            ToastUtils.show("没有安装该应用");
        }
        return hasApp;
    }

    /**
     * Builds a new OnekeyShare on each call, so settings never carry over from one share to the
     * next.
     */
    private void doShareByType(String shareType) {
        if (shareData == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);
        oks.setSilent(false);
        oks.setTitle(shareData.getTitle());
        oks.setText(shareData.getContent());
        oks.setImageUrl(shareData.getImageUrl());
        // Both the image URL and the bitmap are passed on. The bitmap may be a window screenshot,
        // a decoded base64 image, or null if the decode has not finished yet.
        oks.setImageData(shareData.getImageBitmap());
        oks.setUrl(shareData.getUrl());
        switch (shareType) {
            case "circle":
                oks.setPlatform("WechatMoments");
                break;
            case "weChat":
                oks.setPlatform("Wechat");
                break;
            case "QQ":
                // For "QQ" the text falls back to the title when the content is empty, and the
                // link is also set as the title URL.
                oks.setText(TextUtils.isEmpty(shareData.getContent()) ? shareData.getTitle() : shareData.getContent());//qq 分享没正文
                oks.setTitleUrl(shareData.getUrl());
                oks.setPlatform("QQ");
                break;
            case "sina":
                oks.setPlatform("SinaWeibo");
                break;
            default:
                // No type sent by onClick reaches this branch. An unknown type would share the
                // activity's decor view and requires mContext to be an Activity.
                oks.setViewToShare(((Activity) mContext).getWindow().getDecorView());
                break;
        }
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * 设置分享数据
     *
     * @param mShareTitle    分享标题
     * @param mShareContent  分享内容
     * @param mShareUrl      分享链接
     * @param mShareImageUrl 分享图片
     */
    public void setShareData(String mShareTitle, String mShareContent, String mShareUrl, String mShareImageUrl) {
        // Passes null for both mini fields. The full overload skips empty mini values, so the
        // result is an ordinary share.
        setShareData(mShareTitle, mShareContent, mShareUrl, mShareImageUrl, null, null);
    }

    /**
     * <br></br>
     * 设置分享数据(包含小程序跳转)
     *
     * @param shareTitle    标题
     * @param shareContent  内容
     * @param shareUrl      链接
     * @param shareImageUrl 图片
     * @param miniID        小程序原始ID
     * @param miniPath      小程序页面路径
     */
    public void setShareData(final String shareTitle, final String shareContent, String shareUrl, String shareImageUrl, String miniID, String miniPath) {
        // Builds a new ShareData on each call and replaces any earlier one through
        // setShareData(ShareData) at the end.
        final ShareData shareData = new ShareData();
        shareData.setTitle(shareTitle);
        shareData.setContent(shareContent);
        shareData.setUrl(shareUrl);
        shareData.setImageUrl(shareImageUrl);
        // With no image URL, a drawing-cache capture of the activity window becomes the share
        // bitmap. If mContext is not an Activity, no bitmap is set.
        if (TextUtils.isEmpty(shareImageUrl)) {
            View imageBitmapView = null;
            if (mContext != null && mContext instanceof Activity) {
                imageBitmapView = ((Activity) mContext).getWindow().getDecorView();
            }
            if (imageBitmapView != null) {
                imageBitmapView.setDrawingCacheEnabled(true);
                imageBitmapView.buildDrawingCache();
                shareData.setImageBitmap(imageBitmapView.getDrawingCache());
            }
        } else {
            // A data URL such as "data:image/png;base64,AAAA" is split on ";base64," and index 1
            // ("AAAA") is decoded. isImageBase64 makes sure that index exists. Glide loads the
            // decoded bytes asynchronously, so the bitmap is attached only when onResourceReady
            // fires. A plain http URL gets no bitmap here, only setImageUrl.
            if (isImageBase64(shareImageUrl)) {
                String base64Str = shareImageUrl.split(";base64,")[1];
                byte[] decode = Base64.decode(base64Str, Base64.DEFAULT);
                Glide.with(mContext)
                        .asBitmap()
                        .load(decode)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                shareData.setImageBitmap(resource);
                            }
                        });
            }
        }
        // Mini fields are only set when non-empty. This keeps the both-non-empty test in onClick
        // meaningful.
        if (!TextUtils.isEmpty(miniID)) {
            shareData.setMiniID(miniID);
        }
        if (!TextUtils.isEmpty(miniPath)) {
            shareData.setMiniPath(miniPath);
        }
        // The callbacks only log, so share success, failure or cancel does not change this popup.
        shareData.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtil.e("--> CommonShareDialog onComplete()");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtil.e("--> CommonShareDialog onError()");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtil.e("--> CommonShareDialog onCancel()");
            }
        });
        setShareData(shareData);
        // The download button is shown only when an image URL or data URL was given.
        // beginSaveImage also needs a non-empty image URL.
        if (tv_share_download != null) {
            tv_share_download.setVisibility(TextUtils.isEmpty(shareImageUrl) ? View.GONE : View.VISIBLE);
        }
    }

    public void show() {
        // Anchored to the activity's decor view at the bottom centre. The y offset equals the
        // navigation bar height, so the popup sits above the bar.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, SizeUtil.getShowNavigationBarHeight(mContext));
    }

    /**
     * 请求存储权限，用于保存图片到相册
     */
    private void requestStoragePermission() {
        // If storage permission is missing, it asks for WRITE_EXTERNAL_STORAGE with a rationale
        // text. Granting it continues to beginSaveImage, and a denial does nothing.
        if (!PermissionUtil.getInstance().hasExternalStoragePermission(mContext)) {
            RequestPermissionUtil.getInstance().requestPermissions(new RequestPermissionUtil.OnPermissionCallBack() {
                @Override
                public void onPermissionGranted(List<String> backList) {
                    beginSaveImage();
                }

                @Override
                public void onPermissionDenied(boolean isNeverAsk, List<String> backList) {

                }
            }, "开启存储权限，以正常保存图片", mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            beginSaveImage();
        }
    }

    private void beginSaveImage() {
        // Checks the permission again, because the grant callback arrives here too. With no data
        // or no image URL it returns without counting.
        if (PermissionUtil.getInstance().hasExternalStoragePermission(mContext)) {
            if (shareData == null || TextUtils.isEmpty(shareData.getImageUrl())) {
                return;
            }
            // The event is counted before the image loads, so it is recorded even if the load or
            // the save fails later.
            takeCountByPlatform("download");
            ((Activity) mContext).runOnUiThread(() -> Glide.with(mContext)
                    .asBitmap()
                    .load(isImageBase64(shareData.getImageUrl()) ?
                            Base64.decode(shareData.getImageUrl().split(";base64,")[1], Base64.DEFAULT)
                            : shareData.getImageUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                if (resource != null) {
                                    // Uses the current time in milliseconds as the file name, for
                                    // example 12345 becomes "12345.jpg", so each save gets a
                                    // separate file.
                                    saveBitmap(String.valueOf(System.currentTimeMillis()), resource);
                                } else {
                                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }));
        }
    }

    /**
     * Returns silently for a null bitmap. Saving only runs when external storage reports
     * MEDIA_MOUNTED, and otherwise a toast asks the user to check the storage card.
     */
    private void saveBitmap(String bitmapName, Bitmap bitmapImage) {
        if (null == bitmapImage) {
            return;
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileOutputStream fileOutputStream = null;
            try {
                //图片存放地址路径
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getCanonicalPath() + "/XueWeiGui";
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = bitmapName + ".jpg";
                String pathWithName = path + "/" + fileName;
                fileOutputStream = new FileOutputStream(pathWithName);
                //压缩bitmap到输出流中,100	压缩比例
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                // Flushes the stream before the success toast, so the message appears only after
                // compress has written to it.
                fileOutputStream.flush();
                Toast.makeText(mContext, "图片已保存到" + path, Toast.LENGTH_SHORT).show();
                //系统相册插入图片
                try {
                    // A failure to insert into the media store is caught on its own here, so the
                    // file on disk still counts as saved and the scan below still runs.
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), pathWithName, fileName, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //系统相册回显刷新
                MediaScannerConnection.scanFile(mContext, new String[]{pathWithName}, null, (path1, uri) -> {
                    // When the media scanner finishes, the returned URI is also broadcast with
                    // ACTION_MEDIA_SCANNER_SCAN_FILE so that gallery apps refresh.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    mContext.sendBroadcast(mediaScanIntent);
                });
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            } finally {
                // The stream is closed in finally, so it is released both after a successful write
                // and after an exception.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(mContext, "请检查存储卡是否可用", Toast.LENGTH_SHORT).show();
        }
    }

    public void setShareEvent(String shareId) {
        this.shareEvent = shareId;
    }

    public void setShareFrom(String from) {
        shareFrom = from;
    }

    /**
     * 统计
     *
     * @param from 分享到的平台
     */
    private void takeCountByPlatform(String from) {
        // Builds the label as prefix + "-" + platform text, where the prefix is shareEvent if set
        // and shareFrom otherwise. For example, shareFrom "webView" with no event and from "qq"
        // gives "webView-QQ". An unknown from key leaves the label ending in "-". Only when
        // shareFrom is "webView" is the label sent, under the event "WebViewClick".
        if (TextUtils.isEmpty(from)) {
            return;
        }
        if (TextUtils.isEmpty(shareFrom)) {
            return;
        }
        String shareFrom = "";
        if (TextUtils.isEmpty(this.shareEvent)){
            shareFrom = this.shareFrom + "-";
        }else {
            shareFrom = this.shareEvent + "-";
        }
        switch (from) {
            case "circle":
                shareFrom += "朋友圈";
                break;
            case "weChat":
                shareFrom += "微信好友";
                break;
            case "qq":
                shareFrom += "QQ";
                break;
            case "sina":
                shareFrom += "新浪";
                break;
            case "miniProgram":
                shareFrom += "小程序";
                break;
            case "download":
                shareFrom += "保存图片";
                break;
            default:
                break;
        }
        switch (this.shareFrom) {
            case "webView":
                UmengUtil.getInstance().takeCount(mContext, "WebViewClick", shareFrom);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only for strings that start with "data:image/" and contain ";base64,". Null,
     * empty strings and ordinary URLs give false.
     */
    private boolean isImageBase64(String imageUrl) {
        return !TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("data:image/") && imageUrl.contains(";base64,");
    }

}
