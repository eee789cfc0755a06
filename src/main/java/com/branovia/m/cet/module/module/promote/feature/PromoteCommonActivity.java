/*
 * Builds a server-described detail page with a header image, tabs, dynamic function rows, a footer
 * bar, a notice bar and a guide video player. onCreate binds the views, reads the "url" and
 * "fromSPM" extras and hands off to the subclass through onInitialize. getDataFromServer fetches
 * JSON from netUrl; on result code "9999" it parses it into promoteDetail and calls setData2View,
 * where subclasses call the show/load helpers below, most of which return early while
 * promoteDetail is null. Clicks on header, function cells, footer items, the notice button and the
 * load block all funnel into the seven-argument dispatchJumpEvent. The guide video's signature is
 * saved in preferences under netUrl so loadVideoBeanFromCache can restore it, and GXVod follows
 * the activity's pause, resume and destroy.
 */
package com.branovia.m.cet.module.module.promote.feature;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.branovia.gxvod.utils.GXVodLogUtil;
import com.branovia.gxvod.view.GXVod;
import com.branovia.gxvod.view.GXVodStd;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.download.VideoFullScreenActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.promote.dialog.CommonShareDialog;
import com.branovia.m.cet.module.module.promote.domain.PromoteBlock;
import com.branovia.m.cet.module.module.promote.domain.PromoteButton;
import com.branovia.m.cet.module.module.promote.domain.PromoteDetail;
import com.branovia.m.cet.module.module.promote.domain.PromoteFunction;
import com.branovia.m.cet.module.module.promote.domain.PromoteHead;
import com.branovia.m.cet.module.module.promote.domain.PromoteModule;
import com.branovia.m.cet.module.module.promote.domain.PromoteNotice;
import com.branovia.m.cet.module.module.promote.domain.PromotePlayEnd;
import com.branovia.m.cet.module.module.promote.domain.PromotePopup;
import com.branovia.m.cet.module.module.promote.domain.RouteBean;
import com.branovia.m.cet.module.module.promote.domain.RouteShareBean;
import com.branovia.m.cet.module.module.promote.domain.UnionBean;
import com.branovia.m.cet.module.module.promote.feature.domain.PromoteTabEntity;
import com.branovia.m.cet.module.module.promote.utils.GuiVideoLogTask;
import com.branovia.m.cet.module.module.promote.utils.GuiVideoUtil;
import com.branovia.m.cet.module.module.promote.view.ADReplayView;
import com.branovia.m.cet.module.module.promote.view.PromoteCourseInfoView;
import com.branovia.m.cet.module.module.promote.view.PromoteMarqueeView;
import com.branovia.m.cet.module.module.promote.view.PromoteTipDialog;
import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//Promote基本框架
public abstract class PromoteCommonActivity extends PromoteGuiVideoActivity {
    /**
     * Address of the detail JSON; it doubles as the preference key for the last played guide
     * video, so changing it through refreshWithNewLink also changes which saved video is restored.
     */
    protected String netUrl;
    /**
     * Taken from the launching intent; replaced by "unknown" when the extra is missing or empty,
     * so it is non-empty after onCreate.
     */
    protected String fromSPM;
    /**
     * Filled from "spm_ext" of a successful detail response; it stays null until the first "9999"
     * response arrives.
     */
    protected String externalSPM;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.ll_gui_video)
    LinearLayout ll_gui_video;
    @BindView(R.id.guiVideoView)
    GXVodStd guiVideoView;

    /**
     * Types of the blocks currently built in ll_dynamic, in build order; only "top" and
     * "group_buy" are ever recorded. loadHeadFunctionLayout compares this list with new data to
     * decide between refreshing in place and rebuilding.
     */
    private List<String> headDynamicTypeList = new ArrayList<>();
    @BindView(R.id.course_info_header)
    PromoteCourseInfoView course_info_header;
    @BindView(R.id.course_info_float)
    PromoteCourseInfoView course_info_float;

    //分享按钮
    @BindView(R.id.iv_share)
    ImageView iv_share;
    //返回按钮
    @BindView(R.id.iv_back)
    ImageView iv_back;
    //Title
    @BindView(R.id.tv_title)
    TextView tv_title;
    //子title
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    //试听
    @BindView(R.id.iv_audition)
    ImageView iv_audition;
    //中间的播放按钮
    @BindView(R.id.iv_center_play)
    ImageView iv_center_play;

    //TabLayout
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Rebuilt from the tab names on every showIndicatorTabLayout call; holds one entry per server
     * tab.
     */
    private ArrayList<CustomTabEntity> indicatorEntityList = new ArrayList<>();
    /**
     * Kept so the previous listener can be removed before a new one is added; without that,
     * repeated calls would stack listeners on the same TabLayout.
     */
    private TabLayout.OnTabSelectedListener indicatorTabListener;

    //多功能数据
    protected PromoteDetail promoteDetail;
    /**
     * Video currently loaded in the guide player; null until dispatchVideoEvent or
     * loadVideoBeanFromCache sets it.
     */
    protected VodVideoEntity currentGuiVideoBean;

    //分享弹窗
    private CommonShareDialog commonShareDialog;
    private PromoteTipDialog promoteTipDialog;//文档弹窗

    /**
     * Receives the zero-based tab index when a tab's custom view is clicked, because the click
     * listener is set on the custom view itself.
     */
    public abstract void onTabSelect(int pos);

    /**
     * The order matters: the layout must be set before ButterKnife.bind, and netUrl must be read
     * before onInitialize so the subclass sees bound views and the URL.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式布局
        ScreenUtil.getInstance().setTransparentStatusBar(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // May be null when the extra is absent; getDataFromServer then returns without a request.
        netUrl = getIntent().getStringExtra("url");
        fromSPM = getIntent().getStringExtra("fromSPM");
        if (TextUtils.isEmpty(fromSPM)) {
            fromSPM = "unknown";
        }
        //初始化
        onInitialize();
    }

    /**
     * Shows the share icon only when share data exists. Once it is visible the method returns
     * early, so the listener is attached once; nothing here hides the icon again.
     */
    protected void showTopShareLayout() {
        if (promoteDetail == null) return;
        if (promoteDetail.getShare() == null) return;
        if (iv_share.getVisibility() == View.VISIBLE) return;
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(view -> showShareDialog());
    }

    protected abstract void onInitialize();

    public abstract int getLayoutId();

    /**
     * Invoked from the network callback after each successful detail load, with promoteDetail
     * already replaced.
     */
    protected abstract void setData2View();

    //Load promote detail
    public void getDataFromServer() {
        // Without a URL there is nothing to load, and promoteDetail keeps its previous value.
        if (TextUtils.isEmpty(netUrl)) return;
        QNet.stringR(2, netUrl, s -> {
            try {
                JSONObject object = new JSONObject(s);
                String resultCode = object.optString("e");
                // Only "9999" counts as success; any other code leaves promoteDetail and
                // externalSPM untouched and skips setData2View.
                if ("9999".equals(resultCode)) {
                    externalSPM = object.optString("spm_ext");
                    // The same response string is parsed twice, once as JSONObject for the code
                    // and SPM and once by Gson into the whole detail, which replaces the old
                    // object.
                    promoteDetail = new Gson().fromJson(s, PromoteDetail.class);
                    setData2View();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The dialog is created once and reused, but its share data is set again on every call, so it
     * reflects the latest promoteDetail.
     */
    protected void showShareDialog() {
        if (promoteDetail == null) return;
        if (promoteDetail.getShare() == null) return;
        if (commonShareDialog == null) {
            commonShareDialog = new CommonShareDialog(this);
        }
        // With mini-program data the six-argument setter also passes its appId and path; otherwise
        // the four-argument form is used.
        if (promoteDetail.getShare().getMiniProgram() != null) {
            commonShareDialog.setShareData(promoteDetail.getShare().getTitle(), promoteDetail.getShare().getContent(),
                    promoteDetail.getShare().getUrl(), promoteDetail.getShare().getImage(),
                    promoteDetail.getShare().getMiniProgram().getAppId(), promoteDetail.getShare().getMiniProgram().getPath());
        } else {
            commonShareDialog.setShareData(promoteDetail.getShare().getTitle(), promoteDetail.getShare().getContent(),
                    promoteDetail.getShare().getUrl(), promoteDetail.getShare().getImage());
        }
        commonShareDialog.show();
    }


    //设置头部固定的大小
    protected void setHeaderSize() {
        if (promoteDetail == null) return;
        if (promoteDetail.getHeader() == null) return;
        if (iv_head == null || ll_gui_video == null) return;
        String size = promoteDetail.getHeader().getSize();
        if (!TextUtils.isEmpty(size) && size.contains(",")) {
            PromoteHead promotHead = promoteDetail.getHeader();
            ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) iv_head.getLayoutParams();
            int imageWidth = promotHead.getHeaderWidth(this);
            int imageHeight = promotHead.getHeaderHeight(this);
            imageLayoutParams.width = imageWidth;
            imageLayoutParams.height = imageHeight;
            iv_head.setLayoutParams(imageLayoutParams);
        }
    }

    //多功能头部
    protected void showTopHeadLayout() {
        if (promoteDetail == null) return;
        PromoteHead promotHead = promoteDetail.getHeader();
        if (promotHead == null) return;
        // The shade overlay shows only when pack_model is exactly "1"; any other value, including
        // null, hides it.
        findViewById(R.id.iv_shade).setVisibility("1".equals(promotHead.getPack_model()) ? View.VISIBLE : View.GONE);
        AppGlideUtils.disPlay(iv_head, promotHead.getImage());
        tv_title.setText(promotHead.getTitle());
        tv_intro.setText(promotHead.getSubject());
        AppGlideUtils.disPlay(iv_audition, promotHead.getIcon(), android.R.color.transparent);
        // The audition icon appears only when a video URL is present, which keeps its click
        // handler below from firing without one.
        iv_audition.setVisibility(TextUtils.isEmpty(promotHead.getVideo_url()) ? View.GONE : View.VISIBLE);

        //屏蔽掉中间的播放按钮
        iv_center_play.setVisibility(View.GONE);

        // Back closes this activity directly rather than going through onKeyDown.
        iv_back.setOnClickListener(v -> finish());
        iv_head.setOnClickListener(v -> {
            // Header clicks carry no share bean and no popup URL into the jump dispatcher.
            dispatchJumpEvent(promotHead.getPrompt(), null, promotHead.getProduct_type(), promotHead.getUrl(), promotHead.getVideo(), null, promotHead.getSpm());
        });
        iv_audition.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(promotHead.getVideo_url())) {
                // Plays the header video full-screen; the receiving activity reads it from the
                // "videoPath" extra.
                Intent intent = new Intent(PromoteCommonActivity.this, VideoFullScreenActivity.class);
                intent.putExtra("videoPath", promotHead.getVideo_url());
                startActivity(intent);
            }
        });
    }

    //Indicator
    protected void showIndicatorTabLayout() {
        if (promoteDetail == null) return;
        if (tabLayout == null) return;
        if (promoteDetail.getTabs() == null || promoteDetail.getTabs().size() <= 0)
            return;//Indicator
        findViewById(R.id.cl_indicator).setVisibility(promoteDetail.getTabs().size() > 1 ? View.VISIBLE : View.GONE);
        indicatorEntityList.clear();
        // Index of the last tab reporting a try class, or -1 when none does. For tabs [A, B(try),
        // C(try)] it ends at 2, so only C gets the badge.
        int tryIndex = -1;
        for (int i = 0; i < promoteDetail.getTabs().size(); i++) {
            PromoteModule indicatorDatum = promoteDetail.getTabs().get(i);
            String tab = indicatorDatum.getName();
            indicatorEntityList.add(new PromoteTabEntity(tab));
            if (indicatorDatum.hasTryClass()) {
                tryIndex = i;
            }
        }
        // Existing tabs are cleared so a repeated call rebuilds rather than appends.
        tabLayout.removeAllTabs();
        if (indicatorTabListener != null) {
            tabLayout.removeOnTabSelectedListener(indicatorTabListener);
        }
        // Selected tab titles turn #222222 and unselected ones #999999; reselecting does nothing.
        indicatorTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv_indicator_title = tab.getCustomView().findViewById(R.id.tv_indicator_title);
                tv_indicator_title.setTextColor(Color.parseColor("#222222"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_indicator_title = tab.getCustomView().findViewById(R.id.tv_indicator_title);
                tv_indicator_title.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // The listener is attached before the tabs are added so that adding tab 0 as selected runs
        // onTabSelected and darkens its title; the other tabs keep the layout's initial color.
        tabLayout.addOnTabSelectedListener(indicatorTabListener);
        for (int i = 0; i < indicatorEntityList.size(); i++) {
            CustomTabEntity customTabEntity = indicatorEntityList.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_promote_indicator);
            View tabView = tab.getCustomView();
            TextView tv_indicator_title = tabView.findViewById(R.id.tv_indicator_title);
            tv_indicator_title.setText(customTabEntity.getTabTitle());
            // Only the single tab at tryIndex shows the try badge.
            if (tryIndex == i) {
                tabView.findViewById(R.id.iv_indicator_try).setVisibility(View.VISIBLE);
            }
            // A final copy of the loop index is needed for capture by the lambda.
            int finalI = i;
            tabView.setOnClickListener(v -> onTabSelect(finalI));
            // Only the first tab is marked selected when added.
            tabLayout.addTab(tab, i == 0);
        }
    }

    //多功能布局--
    protected void loadHeadFunctionLayout() {
        if (promoteDetail == null) return;
        LinearLayout ll_dynamic = findViewById(R.id.ll_dynamic);
        if (headDynamicTypeList.size() == 0) {
            // The first build starts from an empty container so no stale children break the 2k
            // index rule.
            ll_dynamic.removeAllViews();
            //准备创建多功能布局 头部多功能主要包括
            // (1)left(right)
            // (2)course_status
            // (3)group_buy
            // (4)top
            for (int i = 0; i < promoteDetail.getData().size(); i++) {
                PromoteBlock dynamicDatum = promoteDetail.getData().get(i);
                // Only "top" and "group_buy" blocks produce views; other types are skipped and not
                // recorded.
                switch (dynamicDatum.getType()) {
                    case "top":
                        ll_dynamic.addView(getHeadFunctionLayout(dynamicDatum.getList()));
                        addHeadFunctionDivider(ll_dynamic);
                        headDynamicTypeList.add(dynamicDatum.getType());
                        break;
                    case "group_buy":
                        PromoteMarqueeView promoteMarqueeView = new PromoteMarqueeView(this);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                        promoteMarqueeView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                        promoteMarqueeView.setBackgroundResource(android.R.color.white);
                        // The marquee fetches its own content from the block's URL.
                        promoteMarqueeView.loadDataFromServer(dynamicDatum.getUrl());
                        ll_dynamic.addView(promoteMarqueeView);
                        addHeadFunctionDivider(ll_dynamic);
                        headDynamicTypeList.add(dynamicDatum.getType());
                        break;
                    default:
                        break;
                }
            }
        } else {
            boolean isSame = true;
            // Example: recorded [top, group_buy] with new data [top, group_buy, left] matches and
            // refreshes in place, while new data [group_buy, top] or a data list shorter than the
            // record triggers a rebuild.
            if (headDynamicTypeList.size() <= promoteDetail.getData().size()) {
                for (int i = 0; i < headDynamicTypeList.size(); i++) {
                    String tag = headDynamicTypeList.get(i);
                    if (!tag.equals(promoteDetail.getData().get(i).getType())) {
                        isSame = false;
                    }
                }
            } else {
                isSame = false;
            }
            if (isSame) {
                //每个模块后面跟着一个分隔,所以子View下标为 i * 2
                for (int i = 0; i < headDynamicTypeList.size(); i++) {
                    PromoteBlock dynamicDatum = promoteDetail.getData().get(i);
                    switch (dynamicDatum.getType()) {
                        case "top":
                            // Removing and inserting at the same index replaces the row while
                            // leaving its divider at index 2i+1 in place.
                            ll_dynamic.removeViewAt(i * 2);
                            ll_dynamic.addView(getHeadFunctionLayout(dynamicDatum.getList()), i * 2);
                            break;
                        // The existing marquee at index 2i is reused and only reloads from the new
                        // URL.
                        case "group_buy":
                            ((PromoteMarqueeView) ll_dynamic.getChildAt(i * 2)).loadDataFromServer(dynamicDatum.getUrl());
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Clearing the record makes the recursive call take the build branch, so it
                // recurses at most once.
                headDynamicTypeList.clear();
                loadHeadFunctionLayout();
            }
        }
    }

    //头部功能多功能区域
    private LinearLayout getHeadFunctionLayout(List<PromoteFunction> list) {
        LinearLayout ll = new LinearLayout(this);
        if (list != null && list.size() > 0) {
            ll.setBackgroundResource(android.R.color.white);
            ll.setLayoutParams(new LinearLayout.LayoutParams(-1, SizeUtil.dip2px(this, 55)));
            ll.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    View view = new View(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtil.dip2px(this, 0.5f), SizeUtil.dip2px(this, 30));
                    params.gravity = Gravity.CENTER;
                    view.setLayoutParams(params);
                    view.setBackgroundColor(Color.parseColor("#E5E5E5"));
                    ll.addView(view);
                }
                // Inflated without a parent, so the item's size comes from the weight params set
                // next rather than from the XML root.
                View view = LayoutInflater.from(this).inflate(R.layout.module_promote_function_head_item, null);
                // Zero width with weight 1 splits the row equally among the cells.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
                params.weight = 1;
                view.setLayoutParams(params);
                ImageView iv_function = view.findViewById(R.id.iv_function);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_intro = view.findViewById(R.id.tv_intro);
                PromoteFunction function = list.get(i);
                view.setOnClickListener(v -> {
                    if (function == null) return;
                    // Function cells pass their share bean and popup URL as well, unlike header
                    // clicks.
                    dispatchJumpEvent(function.getPrompt(), function.getShare(), function.getProduct_type(), function.getUrl(), function.getVideo(), function.getPopup_url(), function.getSpm());
                });
                // "text" hides the icon and shows the two keywords; "button" hides the title,
                // loads the image and shows getText in the intro line; other types keep the
                // inflated defaults.
                switch (function.getType()) {
                    case "text":
                        iv_function.setVisibility(View.GONE);
                        tv_title.setText(function.getKeyword1());
                        tv_intro.setText(function.getKeyword2());
                        break;
                    case "button":
                        tv_title.setVisibility(View.GONE);
                        AppGlideUtils.disPlay(iv_function, function.getImage());
                        tv_intro.setText(function.getText());
                        break;
                    default:
                        break;
                }
                ll.addView(view);
            }
        }
        return ll;
    }

    /**
     * Adds a 10dp spacer; loadHeadFunctionLayout relies on exactly one spacer per block for its
     * index arithmetic.
     */
    private void addHeadFunctionDivider(LinearLayout ll_dynamic) {
        Space space = new Space(this);
        space.setLayoutParams(new LinearLayout.LayoutParams(-1, DisplayUtil.dp2px(10)));
        ll_dynamic.addView(space);
    }

    //头部客户服务以及课程状态
    protected void loadHeadServiceAndStatusLayout() {
        //数据设置--头部的那种
        course_info_header.setData(promoteDetail.getData());
        //数据设置--浮动的那种
        course_info_float.setData(promoteDetail.getData());
    }

    //课程底部功能区域
    protected void loadBottomFunctionLayout() {
        if (promoteDetail == null) return;
        ConstraintLayout clBottom = findViewById(R.id.cl_bottom);
        LinearLayout ll_bottom_left = findViewById(R.id.ll_bottom_left);
        LinearLayout ll_bottom_right = findViewById(R.id.ll_bottom_right);
        // The containers are looked up at call time, so a layout without them skips the footer
        // entirely.
        if (clBottom == null || ll_bottom_left == null || ll_bottom_right == null) return;
        // The bar is visible only when the footer list is non-null and non-empty.
        if (promoteDetail.getFooter() != null && promoteDetail.getFooter().size() > 0) {
            clBottom.setVisibility(View.VISIBLE);
        } else {
            clBottom.setVisibility(View.GONE);
        }
        // Both sides are emptied before a null-footer return so no old items remain.
        ll_bottom_left.removeAllViews();
        ll_bottom_right.removeAllViews();
        if (promoteDetail.getFooter() == null) return;
        for (PromoteBlock dynamicFooterDatum : promoteDetail.getFooter()) {
            String type = dynamicFooterDatum.getType();
            LinearLayout parent = "left".equals(type) ? ll_bottom_left : ll_bottom_right;
            List<PromoteFunction> list = dynamicFooterDatum.getList();
            // Blocks with no items add nothing, not even a separator.
            if (list == null || list.size() <= 0) continue;
            for (int j = 0; j < list.size(); j++) {
                // Separators appear only between items on the left side; the right side places
                // items side by side.
                if (j > 0 && "left".equals(type)) {
                    View view = new View(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtil.dip2px(this, 0.5f), SizeUtil.dip2px(this, 30));
                    params.gravity = Gravity.CENTER;
                    params.leftMargin = SizeUtil.dip2px(this, 10);
                    params.rightMargin = SizeUtil.dip2px(this, 10);
                    view.setLayoutParams(params);
                    view.setBackgroundColor(Color.parseColor("#20000000"));
                    parent.addView(view);
                }
                PromoteFunction function = list.get(j);
                // One listener per function, shared by whichever view the type below builds.
                View.OnClickListener onClickListener = v -> dispatchJumpEvent(function.getPrompt(), function.getShare(), function.getProduct_type(), function.getUrl(), function.getVideo(), function.getPopup_url(), function.getSpm());
                switch (function.getType()) {
                    case "icon":
                        ImageView iv_function = new ImageView(this);
                        // Starts 45dp wide and full height until the bitmap arrives.
                        LinearLayout.LayoutParams iv_layoutParams = new LinearLayout.LayoutParams(SizeUtil.dip2px(PromoteCommonActivity.this, 45), -1);
                        AppGlideUtils.disPlay(function.getImage(), new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The attached params object is resized to one third of the
                                // bitmap's pixel size taken as dp; a 135×90 bitmap gives 45dp ×
                                // 30dp.
                                iv_layoutParams.width = SizeUtil.dip2px(PromoteCommonActivity.this, resource.getWidth() / 3f);
                                iv_layoutParams.height = SizeUtil.dip2px(PromoteCommonActivity.this, resource.getHeight() / 3f);
                                iv_function.setImageBitmap(resource);
                            }
                        }, android.R.color.transparent);
                        // These lines run immediately, before the asynchronous bitmap load
                        // completes.
                        iv_layoutParams.gravity = Gravity.CENTER;
                        iv_function.setLayoutParams(iv_layoutParams);
                        iv_function.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        iv_function.setOnClickListener(onClickListener);
                        parent.addView(iv_function);
                        break;
                    case "text":
                        LinearLayout ll_promote_item = new LinearLayout(this);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                        params.leftMargin = SizeUtil.dip2px(this, 2);
                        params.rightMargin = SizeUtil.dip2px(this, 2);
                        params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
                        ll_promote_item.setLayoutParams(params);
                        ll_promote_item.setOrientation(LinearLayout.VERTICAL);
                        ll_promote_item.setGravity(Gravity.CENTER);
                        // The first line appears only when keyword1 is non-empty, but it shows
                        // getShowTopText rather than keyword1 itself.
                        if (!TextUtils.isEmpty(function.getKeyword1())) {
                            TextView tv_keyword1 = new TextView(this);
                            LinearLayout.LayoutParams tv1_params = new LinearLayout.LayoutParams(-2, -2);
                            tv1_params.gravity = Gravity.END;
                            tv_keyword1.setLayoutParams(tv1_params);
                            tv_keyword1.setTextColor(Color.parseColor("#14C2C3"));
                            tv_keyword1.setTextSize(14);
                            tv_keyword1.setIncludeFontPadding(false);
                            tv_keyword1.setText(function.getShowTopText());
                            ll_promote_item.addView(tv_keyword1);
                        }

                        if (!TextUtils.isEmpty(function.getKeyword2())) {
                            TextView tv_keyword2 = new TextView(this);
                            LinearLayout.LayoutParams tv2_params = new LinearLayout.LayoutParams(-2, -2);
                            tv2_params.gravity = Gravity.END;
                            tv_keyword2.setLayoutParams(tv2_params);
                            tv_keyword2.setTextColor(Color.parseColor("#666666"));
                            tv_keyword2.setTextSize(10);
                            tv_keyword2.setIncludeFontPadding(false);
                            tv_keyword2.setText(function.getKeyword2());
                            // When getLine is true the second keyword is struck through; OR-ing
                            // keeps the paint's existing flags.
                            if (function.getLine()) {
                                tv_keyword2.setPaintFlags(tv_keyword2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                            ll_promote_item.addView(tv_keyword2);
                        }
                        ll_promote_item.setOnClickListener(onClickListener);
                        parent.addView(ll_promote_item);
                        break;
                    case "btn":
                        LinearLayout ll_btn = new LinearLayout(this);
                        // Width is the window width times the width percentage, so a 1080px window
                        // at 0.4 gives 432px; the height is fixed at 45dp.
                        LinearLayout.LayoutParams btn_params = new LinearLayout.LayoutParams((int) (SizeUtil.getWindowsWidth(this) * function.getWidthPercent()), SizeUtil.dip2px(this, 45));
                        btn_params.leftMargin = SizeUtil.dip2px(this, 2);
                        btn_params.rightMargin = SizeUtil.dip2px(this, 2);
                        btn_params.gravity = Gravity.CENTER;
                        ll_btn.setLayoutParams(btn_params);
                        ll_btn.setOrientation(LinearLayout.VERTICAL);
                        //设置渐变色
                        GradientDrawable drawable = new GradientDrawable();//创建drawable
                        drawable.setCornerRadius(SizeUtil.dip2px(this, 25));
                        // parseColor throws on a color string it cannot read, and that exception
                        // stops the rest of this footer build.
                        int[] colors = {Color.parseColor(function.getStartColor()), Color.parseColor(function.getEndColor())};//Start-End
                        drawable.setColors(colors);
                        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        // RIGHT_LEFT places the start color at the right edge and the end color at
                        // the left.
                        drawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                        ll_btn.setBackground(drawable);
                        ll_btn.setGravity(Gravity.CENTER);
                        //创建text
                        if (!TextUtils.isEmpty(function.getKeyword1())) {
                            TextView tv_keyword1 = new TextView(this);
                            LinearLayout.LayoutParams tv1_params = new LinearLayout.LayoutParams(-2, -2);
                            tv1_params.gravity = Gravity.CENTER;
                            tv_keyword1.setLayoutParams(tv1_params);
                            tv_keyword1.setTextColor(Color.WHITE);
                            // The first line is 14sp when alone and 12sp when a second line
                            // follows.
                            tv_keyword1.setTextSize(TextUtils.isEmpty(function.getKeyword2()) ? 14 : 12);
                            // Zero extra spacing with a multiplier of 1 leaves line spacing at its
                            // natural height.
                            tv_keyword1.setLineSpacing(0, 1);
                            tv_keyword1.setIncludeFontPadding(false);
                            tv_keyword1.setText(function.getKeyword1());
                            ll_btn.addView(tv_keyword1);
                        }
                        if (!TextUtils.isEmpty(function.getKeyword2())) {
                            TextView tv_keyword2 = new TextView(this);
                            LinearLayout.LayoutParams tv2_params = new LinearLayout.LayoutParams(-2, -2);
                            tv2_params.gravity = Gravity.CENTER;
                            tv_keyword2.setLayoutParams(tv2_params);
                            tv_keyword2.setTextColor(Color.WHITE);
                            tv_keyword2.setTextSize(12);
                            tv_keyword2.setLineSpacing(0, 1);
                            tv_keyword2.setIncludeFontPadding(false);
                            tv_keyword2.setText(function.getKeyword2());
                            ll_btn.addView(tv_keyword2);
                        }
                        ll_btn.setOnClickListener(onClickListener);
                        parent.addView(ll_btn);
                        break;
                    case "time":
                        LinearLayout ll_time = new LinearLayout(this);
                        LinearLayout.LayoutParams time_params = new LinearLayout.LayoutParams(-2, -2);
                        time_params.leftMargin = SizeUtil.dip2px(this, 2);
                        time_params.rightMargin = SizeUtil.dip2px(this, 2);
                        time_params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
                        ll_time.setLayoutParams(time_params);
                        ll_time.setOrientation(LinearLayout.VERTICAL);
                        ll_time.setGravity(Gravity.CENTER);
                        //创建text
                        if (!TextUtils.isEmpty(function.getKeyword1())) {
                            TextView tv_keyword1 = new TextView(this);
                            LinearLayout.LayoutParams tv1_params = new LinearLayout.LayoutParams(-2, -2);
                            tv1_params.gravity = Gravity.END;
                            tv_keyword1.setLayoutParams(tv1_params);
                            tv_keyword1.setTextColor(Color.parseColor("#333333"));
                            tv_keyword1.setTextSize(14);
                            tv_keyword1.setIncludeFontPadding(false);
                            // The top line is rendered from HTML returned by getShowTopHtml.
                            tv_keyword1.setText(Html.fromHtml(function.getShowTopHtml()));
                            ll_time.addView(tv_keyword1);
                        }

                        // The countdown row appears only when keyword2 is non-empty; it shows
                        // getTimeSub beside a countdown started from getCountDownTime.
                        if (!TextUtils.isEmpty(function.getKeyword2())) {
                            View timerView = LayoutInflater.from(PromoteCommonActivity.this).inflate(R.layout.module_promote_timer, null);
                            TextView tv_time = timerView.findViewById(R.id.tv_time);
                            CountdownView cv_time = timerView.findViewById(R.id.cv_promote);
                            tv_time.setText(function.getTimeSub());
                            // Tagged so these footer countdowns can be found by this tag.
                            cv_time.setTag("promoteDetailBottom");
                            cv_time.start(function.getCountDownTime());
                            ll_time.addView(timerView);
                        }
                        ll_time.setOnClickListener(onClickListener);
                        parent.addView(ll_time);
                        break;
                }
            }
        }
    }

    //底部会员信息
    protected void showMemberLayout() {
        // The notice bar is visible exactly when a notice exists; its button shows only when the
        // button and its text are both present.
        if (promoteDetail == null) return;
        //免费拿
        ConstraintLayout cl_join_member = findViewById(R.id.cl_join_member);
        TextView tv_join_intro = findViewById(R.id.tv_join_intro);
        TextView tv_join_member = findViewById(R.id.tv_join_member);
        if (cl_join_member == null || tv_join_intro == null || tv_join_member == null) return;
        PromoteNotice notice = promoteDetail.getNotice();
        cl_join_member.setVisibility(notice == null ? View.GONE : View.VISIBLE);
        if (notice != null) {
            tv_join_intro.setText(notice.getText());
            PromoteButton promoteButton = notice.getBtn();
            // An empty string is set when there is no button, so no text from an earlier notice
            // stays behind.
            tv_join_member.setText(promoteButton == null ? "" : notice.getBtn().getText());
            tv_join_member.setVisibility(promoteButton != null && !TextUtils.isEmpty(promoteButton.getText()) ? View.VISIBLE : View.GONE);
            tv_join_member.setOnClickListener(v -> {
                // Guards the click in case the notice has no button object.
                if (promoteButton == null) return;
                dispatchJumpEvent(promoteButton.getPrompt(), null, promoteButton.getProduct_type(), promoteButton.getUrl(), promoteButton.getVideo(), null, promoteButton.getSpm());
            });
        }
    }

    //UnionBean--优先级最高
    protected void interceptPromoteLoad() {
        if (promoteDetail == null) return;
        if (promoteDetail.getLoad() == null) return;
        UnionBean unionBean = promoteDetail.getLoad();
        dispatchJumpEvent(unionBean.getPrompt(), null, unionBean.getProduct_type(), unionBean.getUrl(), unionBean.getVideo(), null, unionBean.getSpm());
    }

    /**
     * Installs an ADReplayView as the end-of-play view only when the data has a button; otherwise
     * null is passed to clear the replay view.
     */
    protected void setUpPlayerReplayView(PromotePlayEnd data) {
        if (data != null && data.getButton() != null) {
            ADReplayView adReplayView = new ADReplayView(PromoteCommonActivity.this);
            adReplayView.setData(data);
            guiVideoView.setUpReplayView(adReplayView);
        } else {
            guiVideoView.setUpReplayView(null);
        }
    }

    //跳转优先级: 路由 > 刷新请求 > 弹窗 > 视频
    public void dispatchJumpEvent(String tent, RouteShareBean routeShareBean, String tentative, String params, VodVideoEntity videoBean,String popUrl) {
        //首先看是否需要吐司
        if (!TextUtils.isEmpty(tent)) {
            ToastUtils.show(tent);
        }
        if (!TextUtils.isEmpty(tentative)) {
            if (routeShareBean == null) {
                PageIndexUtils.startNextActivity(this, tentative, null, params);
            } else {
                RouteBean routeBean = new RouteBean(tentative, params);
                routeBean.setRouteShare(routeShareBean);
                PageIndexUtils.startNextActivity(this, routeBean);
            }
        } else if (!TextUtils.isEmpty(params)) {
            post4Refresh(params);
        } else if(!TextUtils.isEmpty(popUrl)) {
            post4Dialog(popUrl);
        } else if (videoBean != null) {
            dispatchVideoEvent(videoBean);
        }
    }
    /**
     * On a "9999" response it calls this activity's onResume directly, which resumes GXVod
     * playback and runs any subclass override; other codes and parse failures are printed and
     * ignored.
     */
    private void post4Refresh(String url) {
        if (TextUtils.isEmpty(url)) return;
        QNet.stringR(2, url, s -> {
                    try {
                        JSONObject object = new JSONObject(s);
                        String resultCode = object.optString("e");
                        if ("9999".equals(resultCode)) {
                            onResume();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );
    }
    /**
     * Parses a successful response into a popup and shows it in a single reused dialog; if the
     * dialog is already showing, the new data is dropped.
     */
    private void post4Dialog(String url) {
        if (TextUtils.isEmpty(url)) return;
        QNet.stringR(2, url, s -> {
                    try {
                        JSONObject object = new JSONObject(s);
                        String resultCode = object.optString("e");
                        if ("9999".equals(resultCode)) {
                            PromotePopup domain = new Gson().fromJson(s, PromotePopup.class);
                            if(domain == null) return;
                            if (promoteTipDialog == null) {
                                promoteTipDialog = new PromoteTipDialog(this);
                            }
                            if(!promoteTipDialog.isShowing()){
                                promoteTipDialog.setData(domain);
                                promoteTipDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );
    }

    /**
     * Adopts the clicked video when none is current, or when it belongs to a collection and its
     * signature differs; it then tells the subclass the collection changed. Either way the current
     * video is loaded, so with collection video A current, clicking non-collection B replays A.
     */
    private void dispatchVideoEvent(VodVideoEntity videoBean) {
        if (promoteDetail == null) return;
        if (videoBean == null) return;
        //说明是第一次点击至合集中的一个视频
        if (currentGuiVideoBean == null || (videoBean.isInCollection() && !currentGuiVideoBean.getCache_signWhat().equals(videoBean.getCache_signWhat()))) {
            currentGuiVideoBean = videoBean;
            String cacheSignWhat = currentGuiVideoBean.getCache_signWhat();
            // The return value of getCourseVideoBean is discarded here.
            promoteDetail.getCourseVideoBean(cacheSignWhat);
            notifyCollectionDataChanged();
        }
        //接下来loadGuiVideo
        loadGuiVideo(currentGuiVideoBean);
    }

    protected abstract void notifyCollectionDataChanged();


    /**
     * Before the detail loads, a fixed fallback title is returned.
     */
    @Override
    public String getBigTitle() {
        return promoteDetail != null ? promoteDetail.getTitle() : "示例课堂";
    }

    @Override
    public String getBigImageUrl() {
        // Returns an empty string, never null, when the header or its image is missing.
        return promoteDetail != null && promoteDetail.getHeader() != null && !TextUtils.isEmpty(promoteDetail.getHeader().getImage()) ? promoteDetail.getHeader().getImage() : "";
    }

    /**
     * Reloads only for a non-empty link that differs from the current one, so repeating the same
     * link sends no request.
     */
    public void refreshWithNewLink(String newLink) {
        if (!TextUtils.isEmpty(newLink)) {
            if(!newLink.equals(netUrl)){
                netUrl = newLink;
                getDataFromServer();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GXVod.goOnPlayOnPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GXVod.goOnPlayOnResume(this);
    }

    /**
     * Releases every video held by GXVod for this activity after the framework teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GXVod.releaseAllVideos(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出全屏
            if (GXVod.backNormalScreen(this)) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //尝试从存储中恢复并播放之前播放的 根据不同的营销页面
    protected void loadVideoBeanFromCache() {
        if (promoteDetail == null) return;
        //刷新的时候 我们的currentGuiVideoBean都说从Detail得到
        if (currentGuiVideoBean == null) {
            //从缓存取出历史播放位置
            String lastSignWhat = Utils.Companion.getStringPreference(this, netUrl, "");
            currentGuiVideoBean = promoteDetail.getCourseVideoBean(lastSignWhat);
        } else if (currentGuiVideoBean.isInCollection()) {
            promoteDetail.getCourseVideoBean(currentGuiVideoBean.getCache_signWhat());
        }
    }

    public void dismissGuiVideo() {
    }

    /**
     * Attaches the player listeners once, shows the player and its status-bar placeholder, sets
     * the source, and clicks the start button to begin playback. Only a non-empty signature is
     * saved under netUrl, so an empty one leaves the earlier saved video in place.
     */
    protected void loadGuiVideo(VodVideoEntity bean) {
        if (bean == null) return;
        addGuiVideoListener();
        //重新播放新的视频
        guiVideoView.setVisibility(View.VISIBLE);
        guiVideoView.status_bar_place_holder.setVisibility(View.VISIBLE);
        guiVideoView.setUp(GuiVideoUtil.getInstance().getVideoResource(bean));
        guiVideoView.startButton.performClick();
        //存储本次播放的视频标记
        String signWhat = bean.getCache_signWhat();
        if (!TextUtils.isEmpty(signWhat)) {
            Utils.Companion.setStringPreference(this, netUrl, signWhat);
        }
    }

    /**
     * The view tag acts as an attach-once flag, so repeated loads do not register duplicate
     * listeners. Play logs are uploaded through a GuiVideoLogTask, and the player's share action
     * opens the same share dialog as the top bar.
     */
    private void addGuiVideoListener() {
        if (guiVideoView.getTag() != null) return;
        guiVideoView.setOnVideoLogListener(info -> GXVodLogUtil.uploadLog(PromoteCommonActivity.
                this, info, new GuiVideoLogTask(this, "http://v.vodhost.example/watchlog/add/")));
        guiVideoView.setOnVideoShareListener(resource -> showShareDialog());
        guiVideoView.setTag(true);
    }

    /**
     * Every dispatch call in this class passes seven arguments, so they resolve to this overload,
     * whose body is empty here; what a click does depends on a subclass override.
     */
    public void dispatchJumpEvent(String toastMessage, RouteShareBean routeShareBean, String productType, String netUrl,
            VodVideoEntity videoBean, String popupUrl, String netSPM) {
    }
}
