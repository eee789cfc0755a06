/*
 * Full-width newcomer gift dialog that lists gift items in a RecyclerView, offers a learn/buy
 * button, and shares a prepared ShareData to one of four social apps through OnekeyShare. Callers
 * configure it through the setters. The learn data and share tips are read only in onCreate, so
 * they must be set before show. The gift list can be set at any time and refreshes the adapter
 * once it exists. Share data must be set before any share icon is tapped, because doShareByType
 * reads it directly. The listener is told about closing ("finish") and about share launches
 * ("share").
 */
package com.branovia.m.cet.module.module.newcomer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.util.CommonUtil;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.newcomer.NewcomerGiftListAdapter;
import com.branovia.m.cet.module.module.newcomer.UmengUtil;
import com.branovia.m.cet.module.module.newcomer.domain.NewcomerGiftDetail;
import com.branovia.m.cet.module.module.newcomer.domain.NewcomerGiftItem;
import com.branovia.share.ShareData;
import com.hjq.toast.ToastUtils;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class NewcomerGiftDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView iv_newcomer_gift_close;
    private RecyclerView rv_newcomer_gift_list;
    /**
     * setNewcomerGiftItemList clears and refills this same instance instead of reassigning the
     * field; this is the list passed to the adapter constructor.
     */
    private List<NewcomerGiftItem> newcomerGiftItemList = new ArrayList<>();
    private NewcomerGiftListAdapter newcomerGiftListAdapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private String shareTips;
    private NewcomerGiftDetail.LearnBean learnBean;
    private TextView tv_share_tips;
    private OnBaseOperationListener onBaseOperationListener;
    private TextView tvGoBuy;
    private ShareData shareData;

    public NewcomerGiftDialog(Context context) {
        super(context, R.style.simpleDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newcomer_gift);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iv_newcomer_gift_close = (ImageView) findViewById(R.id.iv_newcomer_gift_close);
        rv_newcomer_gift_list = (RecyclerView) findViewById(R.id.rv_newcomer_gift_list);
        ImageView imgBelt = findViewById(R.id.imgBelt);
        Utils.Companion.setColorFilter(imgBelt);
        tvGoBuy = findViewById(R.id.tvGoBuy);
        // Without learn data the button keeps its layout text, and tapping it only dismisses the
        // dialog.
        if (learnBean != null) {
            tvGoBuy.setText(learnBean.getBtn());
        }
        tvGoBuy.setOnClickListener(this);
        tv_share_tips = (TextView) findViewById(R.id.tv_share_tips);
        iv_newcomer_gift_close.setOnClickListener(this);
        for (int id : new int[]{R.id.iv_share_wechat, R.id.iv_share_circle, R.id.iv_share_qq, R.id.iv_share_sina}) {
            findViewById(id).setOnClickListener(this);
        }
        // Tips start hidden and are shown only when setShareTips supplied non-empty text before
        // onCreate.
        tv_share_tips.setVisibility(View.GONE);
        if (tv_share_tips != null && !TextUtils.isEmpty(shareTips)) {
            tv_share_tips.setVisibility(View.VISIBLE);
            tv_share_tips.setText(shareTips);
        }

        rv_newcomer_gift_list.setNestedScrollingEnabled(false);
        rv_newcomer_gift_list.setLayoutManager(new LinearLayoutManager(mContext));
        newcomerGiftListAdapter = new NewcomerGiftListAdapter(mContext, newcomerGiftItemList);
        // A blank square view, 30dp converted to pixels by SizeUtil, is appended as a footer to
        // leave space after the last gift.
        View footView = new View(mContext);
        int footViewHeight = SizeUtil.dip2px(mContext, 30);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(footViewHeight, footViewHeight);
        footView.setLayoutParams(layoutParams);
        // The wrapper, not the inner adapter, is attached to the list and notified of changes.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(newcomerGiftListAdapter);
        mHeaderAndFooterWrapper.addFootView(footView);
        rv_newcomer_gift_list.setAdapter(mHeaderAndFooterWrapper);
    }

    @Override
    public void onClick(View v) {
        // Every case that breaks reaches the dismiss() after the switch. A share case whose app is
        // missing returns early, so the dialog stays open after the toast.
        switch (v.getId()) {
            case R.id.iv_newcomer_gift_close:
                if (onBaseOperationListener != null) {
                    onBaseOperationListener.onBaseOperationListener("finish");
                }
                break;
            case R.id.tvGoBuy:
                if (learnBean != null) {
                    // A non-empty tag routes to the newcomer page type regardless of the bean's
                    // own product type. Otherwise the bean's product type is used. The same URL is
                    // passed in both cases.
                    if (!TextUtils.isEmpty(learnBean.getTag())) {
                        PageIndexUtils.startNextActivity(mContext, String.valueOf(PageIndexUtils.PRODUCT_TYPE_NEWCOMER_MINE), "", learnBean.getUrl());
                    } else {
                        PageIndexUtils.startNextActivity(mContext, learnBean.getProduct_type(), "", learnBean.getUrl());
                    }
                }
                break;
            case R.id.iv_share_wechat:
                if (!hasApp("com.tencent.mm")) {
                    return;
                }
                doShareByType("weChat");
                break;
            case R.id.iv_share_circle:
                if (!hasApp("com.tencent.mm")) {
                    return;
                }
                doShareByType("circle");
                break;
            case R.id.iv_share_qq:
                if (!hasApp("com.tencent.mobileqq")) {
                    return;
                }
                doShareByType("QQ");
                break;
            case R.id.iv_share_sina:
                if (!hasApp("com.sina.weibo")) {
                    return;
                }
                doShareByType("sina");
                break;
        }
        dismiss();
    }

    /**
     * Shows a not-installed toast when CommonUtil reports the package absent, and returns whether
     * it is present.
     */
    private boolean hasApp(String key) {
        if (!CommonUtil.hasApp(mContext, key)) {
            ToastUtils.show("没有安装该应用");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds a new OnekeyShare from shareData, selects the platform by type, shows it, then
     * records a count event keyed by the type and notifies the listener with "share". The listener
     * is told as soon as the share UI is shown, not when sharing completes.
     */
    private void doShareByType(String type) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);
        oks.setSilent(false);
        oks.setTitle(shareData.getTitle());
        oks.setText(shareData.getContent());
        oks.setImageUrl(shareData.getImageUrl());
        oks.setImageData(shareData.getImageBitmap());
        oks.setUrl(shareData.getUrl());
        switch (type) {
            case "weChat":
                oks.setPlatform("Wechat");
                break;
            case "circle":
                oks.setPlatform("WechatMoments");
                break;
            case "QQ":
                // For QQ the text falls back to the title when the content is empty, and a title
                // link is set to the share URL.
                oks.setText(TextUtils.isEmpty(shareData.getContent()) ? shareData.getTitle() : shareData.getContent());
                oks.setTitleUrl(shareData.getUrl());
                oks.setPlatform("QQ");
                break;
            case "sina":
                oks.setPlatform("SinaWeibo");
                break;
            default:
                oks.setSite("学为贵");
                oks.setSiteUrl("http://www.branovia.com");
                oks.setTitleUrl("http://www.branovia.com");
                oks.setViewToShare(getWindow().getDecorView());
                break;
        }
        oks.show(mContext);
        UmengUtil.getInstance().takeCount(mContext, "newcomerShare", type);
        if (onBaseOperationListener != null) {
            onBaseOperationListener.onBaseOperationListener("share");
        }
    }

    public void setNewcomerGiftItemList(List<NewcomerGiftItem> newcomerGiftItemList) {
        // A null argument keeps the current items, but still reapplies the colours and refreshes.
        if (newcomerGiftItemList != null) {
            this.newcomerGiftItemList.clear();
            this.newcomerGiftItemList.addAll(newcomerGiftItemList);
        }
        for (NewcomerGiftItem item : this.newcomerGiftItemList) {
            // Category rows are forced to a fixed dark grey colour string, overriding whatever
            // colour the item carried.
            if ("newcomerGiftListCategory".equals(item.getShowType())) {
                item.setShowColor("#FF4A4A4A");
            }
        }
        // Before onCreate the wrapper does not exist yet, so the items are only held until the
        // adapter is built.
        if (mHeaderAndFooterWrapper != null) {
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
    }

    public void setShareTips(String shareTips) {
        this.shareTips = shareTips;
    }

    public void setLearnBtn(NewcomerGiftDetail.LearnBean learnBton) {
        this.learnBean = learnBton;
    }

    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

    /**
     * Must be set before any share tap, because doShareByType reads its fields directly.
     */
    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
    }
}
