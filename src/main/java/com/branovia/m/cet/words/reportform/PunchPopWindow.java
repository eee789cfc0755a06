/*
 * Shows a full-screen share panel over the given activity and hands the stored image path, text,
 * title and URL to a ShareSDK one-key share for whichever of three platform buttons is tapped. The
 * constructor fixes the activity and image path. initPunchPopWindow builds and shows the popup.
 * Each platform button calls doShareAction with its platform key and then dismisses the panel.
 */
package com.branovia.m.cet.words.reportform;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyPunch;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.branovia.m.cet.R;

/**
 * 分享面板
 */
public class PunchPopWindow {
    /**
     * Host activity: used to inflate the layout, to anchor the popup on its decor view, and to
     * initialise and show the share.
     */
    private Activity activity;
    /**
     * Local path of the image attached to every share started from this panel.
     */
    private String mPath;

    public PunchPopWindow(Activity activity, String picPath) {
        this.activity = activity;
        this.mPath = picPath;
    }

    /**
     * Each call inflates and shows a new popup. The click listeners capture shareContent, title
     * and shareUrl and reuse them for whichever platform is chosen.
     */
    public void initPunchPopWindow(final String shareContent, final String title, final String shareUrl) {
        final PopupWindow window = new PopupWindow(activity);
        View popuView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_of_review, null);
        TextView punchTvTitle = (TextView) popuView.findViewById(R.id.punchTvTitle);
        punchTvTitle.setText("分享");
        // Each platform listener starts the share first and then dismisses the panel; the platform
        // key string picks the target in doShareAction.
        popuView.findViewById(R.id.punch_wechat_moment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShareAction("WechatMoments", shareContent, title, shareUrl);
                window.dismiss();
            }
        });

        popuView.findViewById(R.id.punch_sina_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShareAction("SinaWeibo", shareContent, title, shareUrl);
                window.dismiss();
            }
        });

        popuView.findViewById(R.id.punch_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShareAction("Wechat", shareContent, title, shareUrl);
                window.dismiss();
            }
        });

        popuView.findViewById(R.id.punch_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        // The punch_other_area view closes the panel without sharing, the same way as cancel.
        popuView.findViewById(R.id.punch_other_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        window.setContentView(popuView);
        // Uses the window's full width and height. Because the popup is focusable and has a
        // transparent ColorDrawable background, it takes key events, so the back key closes it.
        window.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        window.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimFade);
        window.setBackgroundDrawable(new ColorDrawable());
        // Anchored to the activity's decor view at bottom-centre with no offset.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Runs once per platform tap and initialises ShareSDK with the activity each time before
     * building the share, so no earlier set-up call is needed.
     */
    private void doShareAction(String platform, String shareContent, String title, String shareUrl) {
        //初始化ShareSDK
        ShareSDK.initSDK(activity);
        OnekeyPunch oks = new OnekeyPunch(0);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setSilent(false);
        // The same URL is used for both the link and the title link.
        oks.setUrl(shareUrl);
        oks.setTitleUrl(shareUrl);
        oks.setTitle(title);
        // text是分享文本
        oks.setText(shareContent);
        // imagePath是图片的本地路径
        oks.setImagePath(mPath);
        // site是分享此内容的网站名称
        oks.setSite("示例站点");
        oks.setPlatform(platform);
        oks.setTheme(OnekeyShareTheme.SKYBLUE);
        oks.show(activity);
    }


}
