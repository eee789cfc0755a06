/*
 * Shows the end-of-session result screen. It renders once both its view exists and a
 * RefreshDataHolder has arrived: it hides the loading bar, animates a ring to the right/total
 * percentage and counts the right-answer number up. It also fills the learned and minutes fields,
 * each with a half-size suffix character. refreshData and onViewCreated share asyncCount, so
 * rendering runs when the second of the two arrives, in either order. Buttons then open a review
 * list, start another session in a new StudyAty, or close the activity. The share icon and banner
 * pass the stored share title, text and url to OnekeyShare for one platform key.
 */
package com.branovia.m.cet.words.study;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.util.ArrayList;

/**
 * Must be hosted by StudyAty: the review button casts getActivity() to it, and findViewsByID reads
 * the title view and share icon from the activity's own layout rather than from this fragment's.
 */
public class CompleteFragment extends Fragment {

    private View mMainView;
    private TextView tvRight;
    private TextView tvCount;
    private TextView tvNowLearn;
    private TextView tvMin;
    private TextView tvCheck;
    private TextView tvAgain;
    private TextView tvBack;
    private TextView tvShare;
    private ColorfulRingProgressView crpv;
    private SlidingRelativeLayout completeMainView;
    private ProgressBar pb;
    private ImageView iv_share;
    private ImageView iv_wei_bo;
    /**
     * Last data received; kept so onViewCreated can render it if it came first, and read later by
     * the share and restart handlers.
     */
    private RefreshDataHolder dataHolder;
    /**
     * Counts readiness signals, one from onViewCreated without data or one from refreshData before
     * the view; refreshData renders only when this already equals asyncAmount on entry.
     */
    private int asyncCount = 0;
    private final int asyncAmount = 1;
    /**
     * Right answers as a percentage of the total, 0 until both strings are present; e.g. right 8
     * and count 10 give 80.
     */
    private float percent = 0;

    public CompleteFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_keyword_complete, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before refreshData, which writes to them.
        findViewsByID();
        // No data yet: count the view as ready (0 to 1) so a later refreshData passes its gate.
        // Data already came: refreshData stored it and raised the count to 1, so this call renders
        // at once.
        if (dataHolder == null) {
            asyncCount++;
        } else {
            refreshData(dataHolder);
        }
    }


    /**
     * Uses getView(), so it only works from onViewCreated on; the title and share icon come from
     * the activity layout, which must contain those ids.
     */
    private void findViewsByID() {
        ((TextView) getActivity().findViewById(R.id.generalaty_middle)).
                setText("任务完成");

        // The share icon is shown now but gets its click listener only when data renders, so
        // earlier taps do nothing.
        iv_share = (ImageView) getActivity().findViewById(R.id.iv_share);
        iv_share.setVisibility(View.VISIBLE);

        View inflate = getView();
        completeMainView = (SlidingRelativeLayout) inflate.findViewById(R.id.completeMainView);
        pb = (ProgressBar) inflate.findViewById(R.id.pb);
        mMainView = inflate.findViewById(R.id.mMainView);
        crpv = (ColorfulRingProgressView) inflate.findViewById(R.id.crpv);
        tvRight = (TextView) inflate.findViewById(R.id.tvRight);
        tvCount = (TextView) inflate.findViewById(R.id.tvCount);
        tvNowLearn = (TextView) inflate.findViewById(R.id.tvNowLearn);
        tvMin = (TextView) inflate.findViewById(R.id.tvMin);
        tvCheck = (TextView) inflate.findViewById(R.id.tvCheck);
        tvShare = (TextView) inflate.findViewById(R.id.tvShare);
        tvAgain = (TextView) inflate.findViewById(R.id.tvAgain);
        iv_wei_bo = (ImageView) inflate.findViewById(R.id.iv_wei_bo);
        tvBack = (TextView) inflate.findViewById(R.id.tvBack);
    }


    public void refreshData(RefreshDataHolder dataHolder) {
        if (dataHolder == null) return;
        this.dataHolder = dataHolder;
        // Called before the view exists: record that the data is ready and wait for onViewCreated,
        // which calls back with the stored holder.
        if (asyncCount != asyncAmount) {
            asyncCount++;
            return;
        }
        //在分享图标点击
        iv_share.setOnClickListener(onShareClickListener);
        // Removing the progress bar and showing the content ends the loading state; removing an
        // already removed view changes nothing, so a repeat call still renders.
        completeMainView.removeView(pb);
        mMainView.setVisibility(View.VISIBLE);
        tvRight.setText(dataHolder.right + "");
        tvCount.setText("全部 " + dataHolder.count);
        // Both strings must be numeric or Float.parseFloat throws NumberFormatException; if either
        // is empty, percent keeps its earlier value.
        if (!TextUtils.isEmpty(dataHolder.right) && !TextUtils.isEmpty(dataHolder.count)) {
            float rightFloat = Float.parseFloat(dataHolder.right);
            float countFloat = Float.parseFloat(dataHolder.count);
            percent = rightFloat / countFloat * 100;
        }
        crpv.setPercent(percent);
        // Length of the settle-back phase at 50 ms per point below 100; e.g. 80 percent gives 1000
        // ms, while 100 percent gives 0 and skips that phase.
        final long remainingDuration = (long) ((100 - percent) * 50);
        // Two-phase ring: fill 0 to 100 in 800 ms, then on end run down to percent over
        // remainingDuration, so the ring stops at the score; this start value of 0 overrides the
        // setPercent call above.
        ObjectAnimator oa_perecent = ObjectAnimator.ofFloat(crpv, "percent",
                0, 100);
        oa_perecent.setInterpolator(new LinearInterpolator());
        oa_perecent.setDuration(800);
        oa_perecent.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // No back-run when the score is full.
                if (remainingDuration <= 0)
                    return;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(crpv, "percent",
                        100, percent);
                objectAnimator.setInterpolator(new LinearInterpolator());
                objectAnimator.setDuration(remainingDuration);
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        oa_perecent.start();

        // Counts the right number up beside the ring for 800 plus remainingDuration ms, so both
        // finish together; e.g. 80 percent runs 1800 ms. A non-integer string throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(dataHolder.right)) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, Integer.parseInt(dataHolder.right));
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    tvRight.setText(animation.getAnimatedValue() + "");
                }
            });
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(800 + remainingDuration);
            valueAnimator.start();
        }

        // The span covers only the last character, the appended suffix, drawing it at half size;
        // e.g. nowlearn 12 shows 12 followed by a small suffix.
        SpannableString ss = new SpannableString(dataHolder.nowlearn + "个");
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        ss.setSpan(sizeSpan, ss.length() - 1, ss.length(), 0);
        tvNowLearn.setText(ss);

        SpannableString ss_min = new SpannableString(dataHolder.minute + "分");
        RelativeSizeSpan sizeSpan_min = new RelativeSizeSpan(0.5f);
        ss_min.setSpan(sizeSpan_min, ss_min.length() - 1, ss_min.length(), 0);
        tvMin.setText(ss_min);

        // tvShare gets a listener but is hidden, so sharing is reached through the activity icon
        // or the banner.
        tvCheck.setOnClickListener(onClickListener);
        tvShare.setOnClickListener(onShareClickListener);
        tvShare.setVisibility(View.GONE);
        tvAgain.setOnClickListener(onClickListener);
        tvBack.setOnClickListener(onClickListener);

        // The banner appears only when a share image url is present, and a tap shares straight to
        // the SinaWeibo platform key.
        if (!TextUtils.isEmpty(dataHolder.shareImage)) {
            iv_wei_bo.setVisibility(View.VISIBLE);
            iv_wei_bo.setOnClickListener(onWeiBoShare);
            ViewGroup.LayoutParams layoutParams = iv_wei_bo.getLayoutParams();
            // Width is the window width less 64 dp, height a fixed 0.36065573 of it; e.g. 1080 px
            // at density 3 gives 888 by 320 px. The params object is changed in place before the
            // image load.
            layoutParams.width = SizeUtil.getWindowsWidth(CETApplication.mcontext) - SizeUtil.dip2px(CETApplication.mcontext, 64);
            layoutParams.height = (int) (layoutParams.width * 0.36065573f);
            AppGlideUtils.disPlay(iv_wei_bo, dataHolder.shareImage);
        } else {
            iv_wei_bo.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for the three action buttons, told apart by view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvCheck:
                    // Builds the review screen's payload from the host intent's URL extra and
                    // StudyAty's review list; the description counts that list's entries.
                    Intent intent = new Intent(getActivity(), ErrorBookAty.class);
                    ErrorBookAty.ErrorBookInfo errorBookInfo = new ErrorBookAty.ErrorBookInfo();
                    errorBookInfo.setBtntext("去复习");
                    errorBookInfo.setTitle("单词回顾");
                    errorBookInfo.setUrl(getActivity().getIntent().getStringExtra("URL"));
                    ArrayList reviewDataList = ((StudyAty) getActivity()).getReviewDataList();
                    errorBookInfo.setDesc("累计" + reviewDataList.size() + "单词");
                    errorBookInfo.setData(reviewDataList);
                    intent.putExtra("data", errorBookInfo);
                    getActivity().startActivity(intent);
                    break;
                // Starts a new session with the url of the submit reply (the book's next group) and
                // finishes this one, so Back does not return to the result screen.
                case R.id.tvAgain:
                    Intent intent_study = new Intent(getActivity(), StudyAty.class);
                    intent_study.putExtra("URL", dataHolder.url);
                    getActivity().startActivity(intent_study);
                    getActivity().finish();
                    break;
                case R.id.tvBack:
                    // Closes the activity without starting another session.
                    getActivity().finish();
                    break;
            }
        }
    };

    /**
     * Used by the activity share icon and the hidden tvShare; builds a new picker on every tap.
     */
    private View.OnClickListener onShareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            initPunchPopWindow();
        }
    };

    private View.OnClickListener onWeiBoShare = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            doShareAction("SinaWeibo");
        }
    };

    /**
     * Full-screen focusable popup shown at the bottom of the decor view; each platform row calls
     * doShareAction with its key and then dismisses, while cancel and the outer area only dismiss.
     */
    private void initPunchPopWindow() {
        final PopupWindow window = new PopupWindow(getActivity());
        View customView = LayoutInflater.from(getActivity()).inflate(
                R.layout.popupwindow_of_review, null, false);
        ((TextView) customView.findViewById(R.id.punchTvTitle)).setText("分享");
        window.setContentView(customView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimFade);
        window.setBackgroundDrawable(new ColorDrawable());
        // 在底部显示
        window.showAtLocation(getActivity().getWindow()
                        .getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0
        );

        customView.findViewById(R.id.punch_wechat_moment)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doShareAction("WechatMoments");
                        window.dismiss();
                    }
                });
        customView.findViewById(R.id.punch_sina_weibo)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doShareAction("SinaWeibo");
                        window.dismiss();
                    }
                });
        customView.findViewById(R.id.punch_wechat)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doShareAction("Wechat");
                        window.dismiss();
                    }
                });
        customView.findViewById(R.id.punch_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.dismiss();
                    }
                });
        customView.findViewById(R.id.punch_other_area).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.dismiss();
                    }
                });
    }

    /**
     * Needs dataHolder to be set, which holds because every listener that reaches here is attached
     * inside refreshData after it stores the holder.
     */
    private void doShareAction(String sharePlatform) {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);//是否在分享toast时消失动画
        oks.setSilent(false);

        oks.setTitle(dataHolder.shareTitle);
        // Passes the activity's study_fragment view as content to share along with the text.
        oks.setViewToShare(getActivity().findViewById(R.id.study_fragment));
        oks.setText(dataHolder.shareContent);
        // Only the SinaWeibo key swaps in its own text, and only when that text is non-empty;
        // every other key keeps shareContent.
        if ("SinaWeibo".equals(sharePlatform)) {
            if (!TextUtils.isEmpty(dataHolder.share_content_weibo))
                oks.setText(dataHolder.share_content_weibo);
        }
        // The single shareUrl serves as the content link, title link and site link.
        oks.setUrl(dataHolder.shareUrl);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(dataHolder.shareUrl);
        // site是分享此内容的网站名称
        oks.setSite("示例网站");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(dataHolder.shareUrl);
        // Fixes the target to the platform key given by the caller.
        oks.setPlatform(sharePlatform);
        oks.show(getActivity());
    }

    /**
     * Creates the fragment without arguments; all content arrives later through refreshData.
     */
    public static CompleteFragment newInstance() {
        CompleteFragment fragment = new CompleteFragment();
        return fragment;
    }

    /**
     * Data for one result screen, filled by code in this package: right and count must parse as
     * numbers, nowlearn and minute are shown as text, and url is the next session's address passed
     * on by tvAgain.
     */
    public static class RefreshDataHolder {
        String wrongword;
        String right;
        String count;
        String nowlearn;
        String minute;
        String shareImage;
        String shareTitle;
        String share_content_weibo;
        String shareContent;
        String shareUrl;
        String url;
    }

    /**
     * Holds a title, text and url set once by the constructor.
     */
    public static class ShareData {

        String shareTitle;
        String shareContent;
        String shareUrl;

        public ShareData(String shareTitle, String shareContent, String shareUrl) {
            this.shareTitle = shareTitle;
            this.shareContent = shareContent;
            this.shareUrl = shareUrl;
        }
    }

}
