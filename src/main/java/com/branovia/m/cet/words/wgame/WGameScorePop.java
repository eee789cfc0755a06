/*
 * Full-screen score popup that shows the player's avatar, a message and an HTML-formatted tag,
 * with buttons to play again, list wrong words and share. Sharing happens in three steps. First
 * the main layout is snapshotted into a bitmap on the UI thread. Then that bitmap is written as a
 * JPEG to the cache directory in the background. Finally a second popup of share targets opens.
 * Choosing a target passes the text, title, link and saved image path to OnekeyShare. mPath
 * connects the steps: it is set during the background write, before the target popup exists, so
 * doShareAction always finds it set.
 */
package com.branovia.m.cet.words.wgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class WGameScorePop extends PopupWindow {
    private String mPath;
    /**
     * Set to true on every share tap; this class never resets it, so other code can check it to
     * see that the share button was used.
     */
    public static boolean isPunched;

    private Activity activity;

    private LinearLayout llMain;

    /**
     * url is the avatar image address, msg is plain text and tag is HTML. itemsOnClick serves only
     * the play-again button. The share values go to the share dialog, and wrongUrl goes to the
     * wrong-word list.
     */
    public WGameScorePop(final Activity activity, final String url, final String msg, final String tag,
                         View.OnClickListener itemsOnClick, final String shareContent, final String shareTitle,
                         final String shareUrl, final String wrongUrl) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.wgamescoreaty, null);

        this.activity = activity;

        setContentView(view);
        setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimFade);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Overrides the earlier setFocusable(true), so the popup ends up non-focusable while
        // outside touches are still delivered.
        setFocusable(false);
        setOutsideTouchable(true);
        final ImageView ivAvatar = (ImageView) view.findViewById(R.id.wGameScoreIvAvatar);
        TextView tvMsg = (TextView) view.findViewById(R.id.wGameScoreTvMsg);
        TextView tvTag = (TextView) view.findViewById(R.id.wGameScoreTvTag);
        TextView wGameScoreTvWrongWord = (TextView) view.findViewById(R.id.wGameScoreTvWrongWord);
        llMain = (LinearLayout) view.findViewById(R.id.wGameScoreLLMain);

        AppGlideUtils.disPlayRoundedCorners(ivAvatar, url, 200);
        tvMsg.setText(msg);
        // tag is rendered as HTML markup, while msg is shown as plain text.
        tvTag.setText(Html.fromHtml(tag));

        View wGameScoreBtAgain = view.findViewById(R.id.wGameScoreBtAgain);
        View wGameScoreBtShare = view.findViewById(R.id.wGameScoreBtShare);

        // Only play-again uses the caller's listener; the wrong-word and share views are handled
        // inside this class.
        wGameScoreBtAgain.setOnClickListener(itemsOnClick);

        // Opens the wrong-word list, passing wrongUrl under WGameWordListAty.URL; that activity
        // posts to this URL to fetch its words.
        wGameScoreTvWrongWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, WGameWordListAty.class);

                intent.putExtra(WGameWordListAty.URL, wrongUrl);
                activity.startActivity(intent);
            }
        });

        wGameScoreBtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPunched = true;
                new AsyncTask<Void, Void, String>() {
                    private Bitmap bitmap;

                    @Override
                    protected void onPreExecute() {
                        // The drawing cache has to be enabled to read the layout as a bitmap. A
                        // copy is made before the cache is disabled, because disabling it discards
                        // the cache bitmap. This runs in onPreExecute because views may only be
                        // touched on the UI thread.
                        llMain.setDrawingCacheEnabled(true);
                        Bitmap b = llMain.getDrawingCache();
                        bitmap = Bitmap.createBitmap(b);
                        llMain.setDrawingCacheEnabled(false);
                    }

                    @Override
                    protected String doInBackground(Void... params) {
                        // Uses a fixed file name in the app cache, so each share overwrites the
                        // previous snapshot. The path is also stored in mPath for doShareAction.
                        mPath = activity.getCacheDir().getAbsolutePath() + "/appcapturetmp.jpg";
                        File file = new File(mPath);
                        OutputStream os = null;
                        try {
                            os = new FileOutputStream(file);
                            // JPEG quality is 90. If the write fails, the trace is printed and the
                            // path is still returned, so the share popup opens anyway.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                            os.flush();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (os != null) {
                                try {
                                    // Closed in finally so the stream is released whether or not
                                    // compress succeeded.
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return mPath;
                    }

                    @Override
                    protected void onPostExecute(String path) {
                        // Runs on the UI thread after the file write has finished, so mPath is
                        // already set when a share target is chosen.
                        initPunchPopWindow(shareContent, shareTitle, shareUrl);
                    }
                }.execute();
            }
        });
    }

    /**
     * Builds a full-screen share-target popup and shows it at the bottom of the activity's decor
     * view. Each of the three targets calls doShareAction with its platform key and then dismisses
     * the popup. Cancel and the area outside the panel only dismiss it.
     */
    private void initPunchPopWindow(final String shareContent, final String shareTitle, final String shareUrl) {
        final PopupWindow punchPopWindow = new PopupWindow(activity);

        View contentView = LayoutInflater.from(activity).inflate(R.layout
                .popupwindow_of_review, null);

        TextView tvTitle = (TextView) contentView.findViewById(R.id.punchTvTitle);
        tvTitle.setText("分享");

        View punch_wechat_moments = contentView.findViewById(R.id.punch_wechat_moment);
        View punch_sina_weibo = contentView.findViewById(R.id.punch_sina_weibo);
        View punch_wechat = contentView.findViewById(R.id.punch_wechat);
        View punch_cancel = contentView.findViewById(R.id.punch_cancel);
        View punch_other_area = contentView.findViewById(R.id.punch_other_area);

        punch_wechat_moments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShareAction("WechatMoments",shareContent,shareTitle,shareUrl);
                punchPopWindow.dismiss();
            }
        });

        punch_sina_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doShareAction("SinaWeibo",shareContent,shareTitle,shareUrl);
                punchPopWindow.dismiss();
            }
        });

        punch_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doShareAction("Wechat",shareContent,shareTitle,shareUrl);
                punchPopWindow.dismiss();
            }
        });

        punch_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                punchPopWindow.dismiss();
            }
        });

        punch_other_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                punchPopWindow.dismiss();
            }
        });

        punchPopWindow.setContentView(contentView);
        punchPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        punchPopWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        punchPopWindow.setFocusable(true);
        punchPopWindow.setAnimationStyle(R.style.AnimFade);
        ColorDrawable dw = new ColorDrawable();
        punchPopWindow.setBackgroundDrawable(dw);

        // Anchored to the decor view, so the popup covers the whole activity no matter which view
        // is on screen.
        punchPopWindow.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds one share request for a single named platform. setPlatform makes the share go
     * straight to that platform rather than through a chooser. The share URL is used both as the
     * link and as the title link, and the image is the snapshot at mPath.
     */
    private void doShareAction(String platform, String shareContent, String shareTitle, String shareUrl) {
        OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);
        oks.setSilent(false);

        oks.setUrl(shareUrl);
        oks.setTitleUrl(shareUrl);
        oks.setTitle(shareTitle);
        oks.setText(shareContent);
        oks.setImagePath(mPath);
        oks.setSite("示例学堂");
        oks.setPlatform(platform);

        oks.show(activity);
    }

}
