/*
 * Shows a full-screen share popup with buttons for WeChat Moments, WeChat and Sina Weibo, plus a
 * cancel button and a background area that close it. initPunchPopWindow builds and shows the popup
 * in one call. Each platform button passes the given content, title and URL to doShareAction and
 * then dismisses the window. doShareAction sets up a ShareSDK OnekeyShare for that one platform,
 * and attaches the image from mPath when the second constructor supplied one.
 */
package com.branovia.m.cet.share;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.branovia.m.cet.R;

/**
 * 分享弹出框
 */

public class PunchPopWindow {
    /**
     * Used to inflate the popup, to find the decor view it is shown over, and as the context for
     * the share screen.
     */
    private Activity activity;
    /**
     * The image source for shares. Null means no image, a value starting with "http" is sent as an
     * image URL, and anything else as a local file path.
     */
    private String mPath;

    public PunchPopWindow(Activity context) {
        this.activity = context;
        mPath = null;
    }

    public PunchPopWindow(Activity context, String path) {
        this.activity = context;
        this.mPath = path;
    }

    public void initPunchPopWindow(final String content, final String title, final String url, Boolean isShowWBShare) {
        // Declared final so every click listener below can dismiss this same popup.
        final PopupWindow window = new PopupWindow(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent because the popup supplies its own container through
        // setContentView below.
        View view = inflater.inflate(R.layout.popupwindow_of_review, null);
        TextView title_textView = view.findViewById(R.id.punchTvTitle);
        title_textView.setText("分享");

        //微信朋友圈
        View View_wechat_moment = view.findViewById(R.id.punch_wechat_moment);
        View_wechat_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShareAction("WechatMoments", content, title, url);
                window.dismiss();
            }
        });

        View view_WB = view.findViewById(R.id.viewWB);
        //新浪微博
        View View_sina_weibo = view.findViewById(R.id.punch_sina_weibo);
        View_sina_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShareAction("SinaWeibo", content, title, url);
                window.dismiss();
            }
        });
        // Unboxes the Boolean; the Weibo button and the viewWB view are always shown or hidden
        // together.
        if (isShowWBShare) {
            view_WB.setVisibility(View.VISIBLE);
            View_sina_weibo.setVisibility(View.VISIBLE);
        } else {
            view_WB.setVisibility(View.GONE);
            View_sina_weibo.setVisibility(View.GONE);
        }

        //微信
        View View_wechat = view.findViewById(R.id.punch_wechat);
        View_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShareAction("Wechat", content, title, url);
                window.dismiss();
            }
        });

        View cancel = view.findViewById(R.id.punch_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        // The area around the button panel closes the popup on tap, just like cancel.
        View other_area = view.findViewById(R.id.punch_other_area);
        other_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window.setContentView(view);
        // MATCH_PARENT in both directions makes the popup cover the whole screen, so
        // punch_other_area can catch taps around the buttons.
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup receive key events such as back.
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimFade);
        // A plain ColorDrawable gives a transparent background; on older Android versions a
        // background is needed for outside touches and back to dismiss a popup.
        window.setBackgroundDrawable(new ColorDrawable());
        View rootView = activity.getWindow().getDecorView();
        window.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same as the four-argument form, with the Weibo option shown.
     */
    public void initPunchPopWindow(final String content, final String title, final String url) {
        this.initPunchPopWindow(content, title, url, true);
    }

    /**
     * 分享操作
     */
    private void doShareAction(String platform, String content, String title, String url) {
        // A new OnekeyShare is made on every tap, so settings for one platform never carry over
        // into the next share.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);//关闭Toast
        oks.setSilent(false);
        // The same URL serves as both the link and the title link.
        oks.setUrl(url);
        oks.setTitleUrl(url);
        oks.setTitle(title);
        oks.setText(content);
        // 网络图片用地址，本地图片用文件路径
        if (mPath != null) {
            // A value starting "https" also begins with "http", so both schemes go down the
            // image-URL branch.
            if (mPath.startsWith("http")) {
                oks.setImageUrl(mPath);
            } else {
                oks.setImagePath(mPath);
            }
        }
        oks.setSite("示例应用");
        // Fixing the platform sends the share straight to the named one, for example "Wechat",
        // instead of letting the user pick.
        oks.setPlatform(platform);//处理平台
        oks.show(activity);
    }
}
