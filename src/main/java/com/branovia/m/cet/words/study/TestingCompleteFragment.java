/*
 * Shows the result screen after a word test: a progress bar stays up until both the fragment's
 * view and a TestingCompleteDataHolder have arrived, in either order, and then the score ring,
 * counts, buttons and share image are filled in. refreshData is the single entry point for data.
 * onViewCreated either counts the view's arrival or replays data stored earlier, and asyncCount
 * compared with asyncAmount records that the first of the two has come. Views come from the
 * ButterKnife binding, with findViewById fallbacks when those fields are null. The share image
 * opens a Sina Weibo share built from the holder's share fields.
 */
package com.branovia.m.cet.words.study;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public class TestingCompleteFragment extends Fragment {
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.mMainView)
    LinearLayout mMainView;
    @BindView(R.id.crpv)
    ColorfulRingProgressView crpv;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvNowLearn)
    TextView tvNowLearn;
    @BindView(R.id.tvRightCount)
    TextView tvRightCount;
    @BindView(R.id.tvMin)
    TextView tvMin;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.tvAgain)
    TextView tvAgain;
    @BindView(R.id.iv_wei_bo)
    ImageView ivWeiBo;
    private Unbinder mUnbinder;
    /**
     * Counts arrivals of the view or the data. Once it equals asyncAmount (1), one of them has
     * come, so the next refreshData that finds a view renders.
     */
    private int asyncCount = 0;
    private final int asyncAmount = 1;
    /**
     * Last data passed to refreshData. It is kept so onViewCreated can render it when the data
     * came first, and so doShareAction can read the share fields later.
     */
    private TestingCompleteDataHolder holder;
    /**
     * Stays null until onCreateView runs; refreshData uses that to detect data arriving before the
     * view.
     */
    private View rootView;

    public TestingCompleteFragment() {
    }

    /**
     * All values are strings. right and nowlearn are parsed as numbers for the percentage; the
     * rest are shown as text or passed on as it. The fields are package-private, so code in this
     * package fills them directly.
     */
    public static class TestingCompleteDataHolder {
        String share_content_weibo;
        String wrongword;
        String nowlearn;
        String minute;
        String url;
        String right;
        String shareUrl;
        String shareImage;
        String shareTitle;
        String shareContent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_keyword_complete_testing, null);
        mUnbinder = ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the view came first, count it and wait for refreshData. If the data came first, it
        // was already stored and counted, so render now; exceptions from rendering, such as a
        // NumberFormatException from the score strings, are printed rather than thrown.
        if (holder == null) {
            asyncCount++;
        }
        else {
            try {refreshData(holder);} catch (Exception e) {e.printStackTrace();}
        }
    }

    /**
     * Renders holder when the view exists and the other arrival was already counted; otherwise it
     * stores the holder and counts. With the view first, onViewCreated makes asyncCount 1, then
     * this call passes the check and renders. Once asyncCount is 1, every later call renders
     * again.
     */
    public void refreshData(final TestingCompleteDataHolder holder) {
        // A null holder is ignored and not counted.
        if (holder == null) return;
        if (rootView == null) {
            // The reply came before the view (the view's arrival then renders it).
            this.holder = holder;
            asyncCount++;
            return;
        }
        // unbind in onDestroyView nulls the bound fields while rootView keeps its reference, so
        // each missing view is looked up again from rootView.
        if (pb == null) pb = (ProgressBar) rootView.findViewById(R.id.pb);
        if (mMainView == null) mMainView = (LinearLayout) rootView.findViewById(R.id.mMainView);
        if (crpv == null) crpv = (ColorfulRingProgressView) rootView.findViewById(R.id.crpv);
        if (tvRight == null) tvRight = (TextView) rootView.findViewById(R.id.tvRight);
        if (tvAgain == null) tvAgain = (TextView) rootView.findViewById(R.id.tvAgain);
        if (tvNowLearn == null) tvNowLearn = (TextView) rootView.findViewById(R.id.tvNowLearn);
        if (tvRightCount == null) tvRightCount = (TextView) rootView.findViewById(R.id.tvRightCount);
        if (tvMin == null) tvMin = (TextView) rootView.findViewById(R.id.tvMin);
        if (tvCheck == null) tvCheck = (TextView) rootView.findViewById(R.id.tvCheck);
        if (ivWeiBo == null) ivWeiBo = (ImageView) rootView.findViewById(R.id.iv_wei_bo);

        this.holder = holder;
        // Only show results once both the view and the data have arrived
        if (asyncCount != asyncAmount) {asyncCount++; return;}
        // Swap the loading bar for the result content.
        pb.setVisibility(View.GONE);
        mMainView.setVisibility(View.VISIBLE);

        if (holder.right != null && holder.nowlearn != null) {
            // For example, right "15" and nowlearn "20" give 75.0. Non-numeric strings throw
            // NumberFormatException here.
            final float percent = Float.parseFloat(holder.right) / Float.parseFloat(holder.nowlearn) * 100f;
            crpv.setPercent(percent);
            // Time for the ring to come back from 100 to the score, at 50 ms per missing point:
            // 75% gives 1250 ms, and 100% gives 0.
            final long delay = (long) ((100 - percent) * 50);
            // ObjectAnimator drives the ring through its setPercent setter. It first sweeps fully
            // from 0 to 100 in 800 ms, then the listener below sweeps back down to the score over
            // delay.
            ObjectAnimator animator = ObjectAnimator.ofFloat(crpv, "percent", 0f, 100f);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(800);
            animator.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) { }
                @Override public void onAnimationRepeat(Animator animation) { }
                @Override public void onAnimationCancel(Animator animation) { }
                @Override public void onAnimationEnd(Animator animation) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(crpv, "percent", 100f, percent);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(delay);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override public void onAnimationStart(Animator animation) { }
                        @Override public void onAnimationRepeat(Animator animation) { }
                        @Override public void onAnimationCancel(Animator animation) { }
                        @Override public void onAnimationEnd(Animator animator) { }
                    });
                    animator.start();
                }
            });
            animator.start();
            // The label counts from 0 to the truncated score over the ring's whole run, 800 +
            // delay ms (2050 ms for 75%), slowing as it nears the end.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) percent);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Updates can still fire after unbind has nulled tvRight, so it is looked up
                    // again from rootView, and the text is skipped if it is still missing.
                    if (tvRight == null && rootView != null) tvRight = (TextView) rootView.findViewById(R.id.tvRight);
                    if (tvRight != null) tvRight.setText(animation.getAnimatedValue() + "%");
                }
            });
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(800 + delay);
            valueAnimator.start();
        }

        // Each count gets a one-character unit suffix drawn at half size; the span covers only the
        // last character, so in "20个" only index 2 shrinks.
        SpannableString s1 = new SpannableString(holder.nowlearn + "个");
        s1.setSpan(new RelativeSizeSpan(.5f), s1.length() - 1, s1.length(), 0);
        tvNowLearn.setText(s1);
        SpannableString s2 = new SpannableString(holder.right + "个");
        s2.setSpan(new RelativeSizeSpan(.5f), s2.length() - 1, s2.length(), 0);
        tvRightCount.setText(s2);
        SpannableString s3 = new SpannableString(holder.minute + "分");
        s3.setSpan(new RelativeSizeSpan(.5f), s3.length() - 1, s3.length(), 0);
        tvMin.setText(s3);

        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // holder here is the method's parameter, captured at render time. A non-empty url
                // goes to the error-book screen as the "URL" extra; otherwise a toast is shown
                // instead.
                if (!TextUtils.isEmpty(holder.url)) {
                    Intent intent = new Intent(getActivity(), ErrorBookAty.class);
                    intent.putExtra("URL", holder.url);
                    startActivity(intent);
                } else {
                    com.hjq.toast.ToastUtils.show("没有错词");
                }
            }
        });
        tvAgain.setOnClickListener(new View.OnClickListener() {
            // Closes the hosting activity.
            @Override public void onClick(View v) { getActivity().finish(); }
        });
        if (!TextUtils.isEmpty(holder.shareImage)) {
            ivWeiBo.setVisibility(View.VISIBLE);
            ivWeiBo.setOnClickListener(onWeiBoShare);
            ViewGroup.LayoutParams lp = ivWeiBo.getLayoutParams();
            // The image spans the window width less 64 dp, and its height keeps a fixed ratio to
            // that width. A 1080 px window at density 3 gives a width of 1080 − 192 = 888 px and a
            // height of 320 px.
            lp.width = SizeUtil.getWindowsWidth(CETApplication.mcontext) - SizeUtil.dip2px(CETApplication.mcontext, 64f);
            lp.height = (int) (lp.width * 0.36065573770491804f);
            AppGlideUtils.disPlay(ivWeiBo, holder.shareImage);
        }
        else {
            ivWeiBo.setVisibility(View.GONE);
        }
    }

    /**
     * Set on the share image only when shareImage is non-empty.
     */
    private View.OnClickListener onWeiBoShare = new View.OnClickListener() {
        @Override public void onClick(View v) { doShareAction("SinaWeibo"); }
    };

    @Override
    public void onDestroyView() {
        // After this, refreshData and the label animation fall back to rootView lookups for the
        // nulled fields.
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroyView();
    }

    public static TestingCompleteFragment newInstance() {
        return new TestingCompleteFragment();
    }

    /**
     * Builds a ShareSDK one-key share for the given platform from the stored holder, and does
     * nothing when no data has arrived. Empty holder fields leave the matching OnekeyShare setting
     * unset.
     */
    private void doShareAction(String platform) {
        if (holder == null) return;
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);
        oks.setSilent(false);
        if (!TextUtils.isEmpty(holder.shareTitle))
            oks.setTitle(holder.shareTitle);
        // The shared view is looked up in the activity, so the activity's layout must contain
        // study_fragment.
        oks.setViewToShare(getActivity().findViewById(R.id.study_fragment));
        if (!TextUtils.isEmpty(holder.shareContent))
            oks.setText(holder.shareContent);
        // For Sina Weibo, the Weibo-specific text replaces shareContent when it is present.
        if ("SinaWeibo".equals(platform) && !TextUtils.isEmpty(holder.share_content_weibo))
            oks.setText(holder.share_content_weibo);
        oks.setSite("示例站点");
        // One shareUrl fills all three URL settings.
        if (!TextUtils.isEmpty(holder.shareUrl)) {
            oks.setUrl(holder.shareUrl);
            oks.setTitleUrl(holder.shareUrl);
            oks.setSiteUrl(holder.shareUrl);
        }
        oks.setPlatform(platform);
        oks.show(getActivity());
    }
}
