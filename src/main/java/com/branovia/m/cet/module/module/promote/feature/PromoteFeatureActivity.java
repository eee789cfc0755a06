/*
 * Shows a promotion detail screen: a module list in a RecyclerView inside a NestedScrollView,
 * under a collapsing app bar, with a tab indicator kept in step with scrolling. After each layout
 * pass, the top offset of each laid-out module is stored as an anchor. Scrolling selects the tab
 * whose anchor was last passed by a line two thirds down the viewport, and selecting a tab scrolls
 * back to its anchor. setData2View fills the list and records the server-chosen tab, which is
 * applied on a later layout once its anchor exists. The largest app bar and scroll offsets feed a
 * browse percentage, which is reported with statistics on pause and on jump events.
 */
package com.branovia.m.cet.module.module.promote.feature;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.branovia.gxvod.utils.GXUtils;
import com.branovia.m.cet.R;
import com.branovia.m.cet.aop.annotation.DoubleClick;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.promote.domain.PromoteModule;
import com.branovia.m.cet.module.module.promote.domain.PromotePack;
import com.branovia.m.cet.module.module.promote.domain.RouteShareBean;
import com.branovia.m.cet.module.module.promote.feature.adapter.PromoteFeatureAdapter;
import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;
import com.branovia.m.cet.module.statistic.domain.StatisticItem;
import com.branovia.m.cet.module.statistic.manager.StatisticManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class PromoteFeatureActivity extends PromoteCommonActivity{
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_go_top)
    ImageView iv_go_top;

    @BindView(R.id.rv_promote)
    RecyclerView rv_promote;

    @BindView(R.id.nsv_promote)
    NestedScrollView nsv_promote;

    @BindView(R.id.tv_show_title)
    TextView tv_show_title;

    @BindView(R.id.lottie_loading)
    LottieAnimationView lottieLoadingView;

    private PromoteFeatureAdapter promoteFeatureAdapter;

    private StatisticItem statisticItem;

    /**
     * Shared by reference with the adapter, so showBigListLayout refills this list in place rather
     * than replacing it.
     */
    private List<PromoteModule> moduleList = new ArrayList<>();
    /**
     * Scroll offset of each module's top inside nsv_promote, indexed like the tabs. Index 0 is
     * always stored as 0, so the first tab scrolls to the very top. The list is rebuilt on every
     * layout change.
     */
    private List<Integer> anchorPointList = new ArrayList<>();

    //服务端指定的初始定位下标，-1 表示未指定或已完成定位
    private int indicatorServerPosition = -1;

    //浏览过程中的最大偏移量，用于计算浏览百分比
    private int appBarMaxOffset = 0;
    /**
     * Both offsets only grow through Math.max and are not reset in this class, so they carry
     * across pause and resume.
     */
    private int scrollMaxOffset = 0;

    @Override
    protected void onInitialize() {
        initBigList();
        initNestedScroll();
        initMaterialBar();
        initGoTopButton();
    }

    private void initBigList() {
        // Turns off the RecyclerView's own nested scrolling so that gestures are scrolled by
        // nsv_promote alone.
        rv_promote.setNestedScrollingEnabled(false);
        rv_promote.setLayoutManager(new LinearLayoutManager(this));
        promoteFeatureAdapter = new PromoteFeatureAdapter(this, moduleList);
        rv_promote.setAdapter(promoteFeatureAdapter);
    }

    private void initNestedScroll() {
        // Anchors can only be measured after children are laid out, so each layout change rebuilds
        // them and then tries the pending server position.
        nsv_promote.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            anchorPointList.clear();
            //RecyclerView 在滚动容器中的顶部偏移
            int rvOffsetReal = rv_promote.getTop();
            for (int i = 0; i <moduleList.size() ; i++) {
                View child = rv_promote.getChildAt(i);
                // Stops at the first module without an attached child view, so the list can hold
                // fewer anchors than there are modules.
                if (child == null) break;
                //子项在 RecyclerView 内的顶部偏移
                int rvOffsetStandard = child.getTop();
                //子项在滚动容器中的实际锚点
                int anchorReal = rvOffsetReal + rvOffsetStandard;
                // Example: RecyclerView top 600 and second child top 900 give an anchor of 1500
                // for index 1.
                anchorPointList.add(i == 0 ? 0 : anchorReal);
            }
            locateToServerPosition();
        });

        nsv_promote.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            scrollMaxOffset = Math.max(scrollY, scrollMaxOffset);
            // Visibility changes only when the 1280 px scroll threshold is crossed, not on every
            // scroll event.
            if (scrollY >= 1280 && iv_go_top.getVisibility() == View.GONE) {
                iv_go_top.setVisibility(View.VISIBLE);
            } else if (scrollY < 1280 && iv_go_top.getVisibility() == View.VISIBLE) {
                iv_go_top.setVisibility(View.GONE);
            }

            // With zero or one anchor there is no other tab to switch to.
            if (anchorPointList.size() <= 1) {
                return;
            }

            //修改倾斜量 余量1/3（0.33）
            int showHead = nsv_promote.getHeight() * 2 / 3;
            int tempScroll = scrollY + showHead;
            int anchorPosition = getAnchorPositionByScroll(tempScroll);
            if (tabLayout.getSelectedTabPosition() != anchorPosition) {
                tabLayout.selectTab(tabLayout.getTabAt(anchorPosition));
            }
        });
    }

    /**
     * Scans from the last anchor downward and returns the first index whose anchor is at or above
     * tempScroll. With anchors [0, 1500, 3200], a tempScroll of 2000 gives 1. It returns 0 when
     * nothing matches.
     */
    private int getAnchorPositionByScroll(int tempScroll) {
        int position = 0;
        for (int i = anchorPointList.size() - 1; i >= 0; i--) {
            if (tempScroll >= anchorPointList.get(i)) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void initMaterialBar() {
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        int statusBarHeight = SizeUtil.getStatusBarHeight(this);
        // The toolbar grows by the status bar height and its top padding matches that height, so
        // its content sits below the status bar inset.
        layoutParams.height += statusBarHeight;
        toolbar.setPadding(0, statusBarHeight, 0, 0);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)(layout, ctVertical) -> {
            // The offset is 0 when the bar is fully expanded and negative while it collapses, so
            // the absolute value records the farthest collapse reached.
            appBarMaxOffset = Math.max(Math.abs(ctVertical), appBarMaxOffset);

            // collapsedGap is the still-visible height of the collapsing layout. For example,
            // height 800 and offset -650 leave 150; below the scrim trigger, the header counts as
            // collapsed.
            int collapsedGap = collapsingToolbarLayout.getHeight() + ctVertical;
            int collapsedTrigger = collapsingToolbarLayout.getScrimVisibleHeightTrigger();
            boolean collapsingState = collapsedGap < collapsedTrigger;
            tv_show_title.setVisibility(collapsingState ? View.VISIBLE : View.GONE);

            // The title is fetched only while the text is empty, so it is set once and then kept.
            if (collapsingState && TextUtils.isEmpty(tv_show_title.getText())) {
                tv_show_title.setText(getBigTitle());
            }
            // Tapping the toolbar jumps to the top only while the header is collapsed. The
            // listener is reassigned on every offset change.
            if (collapsingState) {
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @DoubleClick
                    @Override
                    public void onClick(View v) {
                        onTabSelect(0);
                    }
                });
            } else {
                toolbar.setOnClickListener(null);
            }
        });
    }

    private void initGoTopButton() {
        iv_go_top.setOnClickListener(v -> onTabSelect(0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched again on every resume. A new browse record starts here, and onPause
        // closes that same record.
        getDataFromServer();
        statisticItem = new StatisticItem();
        statisticItem.setEventType("browse");
        statisticItem.setSuperPositionModel("1.3.6");
        statisticItem.setFromSPM(fromSPM);
        statisticItem.enter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With an external SPM, the base position gets two zero segments and then that suffix.
        if (!TextUtils.isEmpty(externalSPM)) {
            statisticItem.setSuperPositionModel("1.3.6.0.0." + externalSPM);
        }
        statisticItem.setBrowsePercent(getBrowsePercent() + "");
        statisticItem.exit();
        //显式调用保存统计数据
        StatisticManager.Companion.getInstance().insert(statisticItem);
    }

    @Override
    public void onStackEvent() {
        super.onStackEvent();
        getDataFromServer();
    }

    @Override
    protected void setData2View() {
        lottieLoadingView.setVisibility(View.GONE);
        setHeaderSize();
        loadHeadServiceAndStatusLayout();
        interceptPromoteLoad();
        loadBottomFunctionLayout();
        showMemberLayout();
        showTopShareLayout();
        showTopHeadLayout();
        showIndicatorTabLayout();
        loadHeadFunctionLayout();
        loadVideoBeanFromCache();

        init4QuickVideoPlay();
        showBigListLayout();

        initIndicatorServerPosition();
        setUpPlayerReplayView(promoteDetail.getPlay_end());
    }

    @Override
    public void onTabSelect(int position) {
        if (nsv_promote == null) {
            return;
        }

        // Positions without an anchor are ignored. Before the first layout pass, this covers every
        // position.
        if (position >= anchorPointList.size()) {
            return;
        }

        int scrollY = anchorPointList.get(position);
        nsv_promote.scrollTo(0, scrollY);

        // A header height of 0 means the top video has replaced it, so the app bar is expanded
        // only when the header still has its own height.
        if (position == 0 && collapsingToolbarLayout.getLayoutParams().height != 0) {
            appBarLayout.setExpanded(true, true);
        }
    }

    /**
     * Becomes true after the first top video loads. From then on, init4QuickVideoPlay returns at
     * once.
     */
    private boolean hadShowQuickVideo;
    private PromotePack quickVideoPromotePack;
    public void init4QuickVideoPlay() {
        if (hadShowQuickVideo) {
            return;
        }
        if (promoteDetail == null) {
            return;
        }

        if (currentGuiVideoBean == null) {
            return;
        }

        if (!promoteDetail.canShowQuickVideo()) {
            return;
        }

        // The pack is built once and reused, so later calls insert the same object, and
        // loadGuiVideo can find it with contains. The intro is the title plus the formatted saved
        // progress, or the title and two spaces when the progress is 0 or less.
        if (quickVideoPromotePack == null) {
            quickVideoPromotePack = new PromotePack();
            quickVideoPromotePack.setEnname("quick");
            long progress = GXUtils.getSavedProgress(this, currentGuiVideoBean.getV_id());
            String finishString = progress > 0 ? GXUtils.stringForTime(progress) : "";
            quickVideoPromotePack.setIntro(currentGuiVideoBean.getVideoTitle() + "  " + finishString);
            quickVideoPromotePack.setVideo(currentGuiVideoBean);
        }
        promoteDetail.insertQuickVideo(quickVideoPromotePack);
    }

    private void showBigListLayout() {
        if (promoteDetail == null) {
            return;
        }

        List<PromoteModule> modules = promoteDetail.getTabs();
        // A null or empty tab list leaves the modules already shown in place.
        if (modules != null && modules.size() > 0) {
            moduleList.clear();
            moduleList.addAll(modules);
            promoteFeatureAdapter.notifyDataSetChanged();
        }
    }

    private void initIndicatorServerPosition() {
        if (promoteDetail == null || promoteDetail.getTabs() == null) {
            return;
        }
        // 因为indicatorServerPosition 有默认值 如果key发生变更 这里需要进行同步
        if (indicatorServerPosition != -1) {
            return;
        }
        // The first selected module wins. If none is selected, the value stays -1.
        for (int i = 0; i < promoteDetail.getTabs().size(); i++) {
            PromoteModule promoteModule = promoteDetail.getTabs().get(i);
            if (promoteModule.isSelected()) {
                indicatorServerPosition = i;
                break;
            }
        }
    }

    private void locateToServerPosition() {
        // Applied only when the index has an anchor. It is then reset to -1 so later layouts do
        // not jump back.
        if (this.indicatorServerPosition >= 0 && this.indicatorServerPosition < anchorPointList.size()) {
            // Reset after scrolling, so later layout passes do not jump back.
            onTabSelect(indicatorServerPosition);
            indicatorServerPosition = -1;
        }
    }

    //更改视频小窗高度
    private void changeCollapsingMiniHeight(boolean isSyncLayoutParams) {
        // Example: a window width of 1080 gives 1080 * 210 / 375 = 604 px. Passing false removes
        // the minimum height.
        int miniHeight = isSyncLayoutParams ? (int) (SizeUtil.getWindowsWidth(this) * 210f / 375) : 0;
        collapsingToolbarLayout.setMinimumHeight(miniHeight);
    }

    @Override
    protected void notifyCollectionDataChanged() {
        if (promoteFeatureAdapter != null) {
            promoteFeatureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void loadGuiVideo(VodVideoEntity videoEntity) {
        if (videoEntity == null) {
            return;
        }

        // A height of 0 marks the header as replaced by the top video, so repeated loads skip this
        // switch. dismissGuiVideo undoes it by restoring WRAP_CONTENT.
        if (collapsingToolbarLayout.getLayoutParams().height != 0) {
            ll_gui_video.setVisibility(View.VISIBLE);
            course_info_float.setVisibility(View.VISIBLE);

            collapsingToolbarLayout.getLayoutParams().height = 0;
            collapsingToolbarLayout.requestLayout();
        }

        super.loadGuiVideo(videoEntity);

        //视频已在顶部播放，从课程列表中移除快速播放项
        if (!hadShowQuickVideo && quickVideoPromotePack != null) {
            // Only the class_list module is searched, and only the first load after the pack was
            // built removes it there.
            Optional<PromoteModule> optional = moduleList.stream().filter(it -> "class_list".equals(it.getEnName())).findFirst();
            if (optional != null && optional.isPresent()) {
                PromoteModule module = optional.get();
                if (module.getList().contains(quickVideoPromotePack)) {
                    module.getList().remove(quickVideoPromotePack);
                    notifyCollectionDataChanged();
                }
            }
        }
        // Set after removal, so the quick entry is taken out of the list once at most.
        hadShowQuickVideo = true;
    }

    @Override
    public void dismissGuiVideo() {
        super.dismissGuiVideo();
        // Acts only if loadGuiVideo had zeroed the header, which keeps repeated dismissals from
        // toggling views.
        if (collapsingToolbarLayout.getLayoutParams().height == 0) {
            ll_gui_video.setVisibility(View.GONE);
            course_info_float.setVisibility(View.GONE);

            collapsingToolbarLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            collapsingToolbarLayout.requestLayout();
        }
    }

    /**
     * Divides the farthest point seen by the total page height. The numerator is the largest app
     * bar offset plus the largest scroll plus the window height. The denominator is the bottom
     * bars, video area and app bar height plus the content height. Example: (300 + 2000 + 2000) /
     * (200 + 0 + 800 + 8000) = 4300 / 9000, which gives 47.
     */
    private int getBrowsePercent() {
        int totalHeight = SizeUtil.getWindowsHeight(this);

        View relativeLayout = findViewById(R.id.cl_bottom);
        int bottomHeight = relativeLayout.getHeight();

        View jointLayout = findViewById(R.id.cl_join_member);
        bottomHeight += jointLayout.getHeight();

        View quickVideoBox = findViewById(R.id.ll_gui_video);
        int quickHeight = quickVideoBox.getHeight();

        View toolBarInfo = findViewById(R.id.course_info_float);
        quickHeight += toolBarInfo.getHeight();

        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        int appBarHeight = appBarLayout.getHeight();

        int browseHeight = appBarHeight;

        NestedScrollView nestedScrollView = findViewById(R.id.nsv_promote);
        int scrollViewHeight = nestedScrollView.getHeight();
        int childContainerHeight = nestedScrollView.getChildAt(0).getHeight();
        // Content that fits within the scroll view counts as fully read.
        if (childContainerHeight <= scrollViewHeight) {
            //内容小于一屏幕
            return 100;
        } else {
            browseHeight += Math.max(scrollViewHeight, childContainerHeight);
        }

        int sumHeight = bottomHeight + quickHeight + browseHeight;

        float heightRate = (float) (appBarMaxOffset + scrollMaxOffset + totalHeight) / sumHeight;

        // Clamped because window height and offsets together can exceed the page height.
        return Math.min((int) (heightRate * 100), 100);
    }

    @Override
    public void dispatchJumpEvent(String toastMessage, RouteShareBean routeShareBean, String productType, String netUrl, VodVideoEntity videoBean, String popupUrl, String netSPM) {
        if (!TextUtils.isEmpty(netSPM)) {
            StatisticItem item = new StatisticItem();
            item.setSuperPositionModel(netSPM);
            if (!TextUtils.isEmpty(externalSPM)) {
                StringBuilder builder = new StringBuilder();
                // Keeps the first three segments, fills segments four and five from netSPM or with
                // 0, then appends externalSPM. For example, a.b.c becomes a.b.c.0.0.ext and
                // a.b.c.d.e.f becomes a.b.c.d.e.ext. With fewer than three segments, netSPM is
                // used unchanged.
                String[] split = netSPM.split("\\.");
                if (split.length >= 3) {
                    for (int i = 0; i < 3; i++) {
                        builder.append(split[i]).append(".");
                    }
                    switch (split.length) {
                        case 3:
                            builder.append("0").append(".").append("0").append(".");
                            break;
                        case 4:
                            builder.append(split[3]).append(".").append("0").append(".");
                            break;
                        default:
                            builder.append(split[3]).append(".").append(split[4]).append(".");
                            break;
                    }
                    builder.append(externalSPM);
                    item.setSuperPositionModel(builder.toString());
                }
            }
            item.setFromSPM(fromSPM);
            item.setBrowsePercent(getBrowsePercent() + "");
            StatisticManager.Companion.getInstance().insert(item);
        }
        // netSPM is used only in this method and is not passed to the super call.
        super.dispatchJumpEvent(toastMessage, routeShareBean, productType, netUrl, videoBean, popupUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_detail;
    }
}
