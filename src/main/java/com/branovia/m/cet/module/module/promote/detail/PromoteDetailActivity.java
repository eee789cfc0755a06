/*
 * Builds a promotion detail screen from JSON fetched from the intent's "url" extra. The screen has
 * a header, served header blocks, one tab page per known tab kind, a footer bar and a notice bar,
 * and it plays the chosen course video in an embedded player, preferring a finished local download
 * over the remote source. getDataFromServer parses the response into promoteDetail, and
 * setData2View draws it. setData2View builds views on the first load and updates them in place on
 * later loads. Every clickable entry routes through the same product_type, url, video, prompt
 * precedence. Downloads go through GXDownloadManager, and the activity observes
 * DownloadDataProvider between onCreate and onDestroy.
 */
package com.branovia.m.cet.module.module.promote.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.aliyun.player.bean.ErrorCode;
import com.android.volley.VolleyError;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.branovia.gxvod.download.GXDownloadManager;
import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.gxvod.download.listener.DownloadInfoListener;
import com.branovia.gxvod.entity.AliVideoResource;
import com.branovia.gxvod.entity.GXWatchInfo;
import com.branovia.gxvod.entity.GennseVideoResource;
import com.branovia.gxvod.entity.VideoResource;
import com.branovia.gxvod.player.AliMP3Proxy;
import com.branovia.gxvod.player.AliVodProxy;
import com.branovia.gxvod.player.GenseeVodProxy;
import com.branovia.gxvod.utils.GXVodLogUtil;
import com.branovia.gxvod.view.GXVod;
import com.branovia.gxvod.view.GXVodStd;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.CommonFragmentPagerAdapter;
import com.branovia.m.cet.base.library.permission.RequestPermissionUtil;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.base.utils.PermissionUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.live.LiveConstant;
import com.branovia.m.cet.di.AppExecutors;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.download.VideoFullScreenActivity;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.promote.course.AppBarStateChangeListener;
import com.branovia.m.cet.module.module.promote.course.PromoteCourseAdapter;
import com.branovia.m.cet.module.module.promote.course.PromoteCourseFragment;
import com.branovia.m.cet.module.module.promote.course.QualityListDialog;
import com.branovia.m.cet.module.module.promote.dialog.CommonShareDialog;
import com.branovia.m.cet.module.module.promote.domain.PromoteBlock;
import com.branovia.m.cet.module.module.promote.domain.PromoteButton;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.domain.PromoteDetail;
import com.branovia.m.cet.module.module.promote.domain.PromoteFunction;
import com.branovia.m.cet.module.module.promote.domain.PromoteHead;
import com.branovia.m.cet.module.module.promote.domain.PromoteModule;
import com.branovia.m.cet.module.module.promote.domain.PromoteNotice;
import com.branovia.m.cet.module.module.promote.domain.PromotePack;
import com.branovia.m.cet.module.module.promote.domain.RouteBean;
import com.branovia.m.cet.module.module.promote.domain.UnionBean;
import com.branovia.m.cet.module.module.promote.fragment.PromoteModuleFragment;
import com.branovia.m.cet.module.module.promote.picture.PromotePictureFragment;
import com.branovia.m.cet.module.module.promote.problem.PromoteProblemFragment;
import com.branovia.m.cet.module.module.promote.teacher.PromoteTeacherFragment;
import com.branovia.m.cet.module.module.promote.view.PromoteMarqueeView;
import com.branovia.m.cet.module.module.vodcourse.VodParams;
import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.m.module.promote.detail.PromoteCourseVM;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

/**
 * 详情页面
 */
@Deprecated
public class PromoteDetailActivity extends BaseActivity
        implements View.OnClickListener, PromoteCourseAdapter.OndemandListener,
        GXVod.OnVideoLogListener, GXVod.OnVideoShareListener, DownloadInfoListener, Observer {
    /**
     * The tab strip shows one title per built tab page and drives the pager. Both are configured
     * once, in setData2View, when the adapter is first created. addListener watches the app bar's
     * collapse state to switch the status bar style.
     */
    SlidingTabLayout stl_indicator;
    ViewPager vp_module;
    AppBarLayout apl_module;

    @BindView(R.id.clTop)
    ConstraintLayout clTop;

    @BindView(R.id.cl_indicator)
    ConstraintLayout cl_indicator;

    /**
     * Embedded player. onResume treats a null current player as the signal to reload page data, so
     * a playing video is never interrupted by a reload. prepareForVideo makes it visible and hides
     * clTop.
     */
    GXVodStd vodPlayerView;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_intro)
    TextView tv_intro;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.iv_audition)
    ImageView iv_audition;

    /**
     * Holds the header blocks that loadHeadFunctionLayout draws in served order, with a spacer
     * before every block after the first. Refreshes find a block again by its child position.
     */
    @BindView(R.id.ll_dynamic)
    LinearLayout ll_dynamic;

    @BindView(R.id.cl_join_member)
    ConstraintLayout cl_join_member;

    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;

    /**
     * Footer containers. A footer block typed "left" goes into ll_bottom_left, and any other type
     * goes into ll_bottom_right. Each container keeps the block it last drew as its view tag.
     */
    @BindView(R.id.ll_bottom_left)
    LinearLayout ll_bottom_left;

    @BindView(R.id.ll_bottom_right)
    LinearLayout ll_bottom_right;

    @BindView(R.id.tv_join_intro)
    TextView tv_join_intro;

    @BindView(R.id.tv_join_member)
    TextView tv_join_member;

    /**
     * Null until the first successful load. Once set, later loads reuse the existing fragments and
     * leave the tab strip layout as it is.
     */
    private CommonFragmentPagerAdapter moduleAdapter;
    /**
     * Parallel lists: entry i of moduleTileList is the title of fragment i. Only tabs of a known
     * kind are added. An empty fragmentList is what marks the first load in setData2View.
     */
    private List<String> moduleTileList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * An empty or missing value makes getDataFromServer return without a request. onCreate also
     * stores it under "album_url_temp".
     */
    private String netUrl;    //从上一个页面的Intent中获取到的url
    /**
     * Types of the header blocks currently drawn, in order. Empty means ll_dynamic must be rebuilt
     * from scratch. Otherwise new data is compared against it to decide between an in-place update
     * and a rebuild.
     */
    private List<String> headDynamicTypeList = new ArrayList<>();
    /**
     * Taken from the header title on each load and passed as the player title for videos started
     * from page entries. It stays empty when no header is served.
     */
    private String videoTitle = "";
    /**
     * Created on the first share and reused afterwards. Its share data is set again before every
     * show, so it always reflects the latest promoteDetail.
     */
    private CommonShareDialog commonShareDialog;
    /**
     * needRefresh receives the cache_signWhat of the video now playing, or an empty string when
     * none is current.
     */
    private PromoteCourseVM courseVM;     //用于通知课程列表刷新当前播放项
    /**
     * Observers added through joinObserverList. onDestroy deletes each of them from
     * DownloadDataProvider.
     */
    private List<Observer> innerObserverList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and the bind must happen before
        // iv_share's layout params are read below. Page data is not requested here; onResume does
        // that.
        super.onCreate(savedInstanceState);
        ScreenUtil.getInstance().setTransparentStatusBar(this);
        setContentView(R.layout.activity_promote_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        netUrl = intent.getStringExtra("url");
        ViewGroup.MarginLayoutParams share_params = (ViewGroup.MarginLayoutParams) iv_share.getLayoutParams();
        // The status bar is made transparent above, so the share icon is pushed down by the status
        // bar height to stay clear of it.
        share_params.topMargin = SizeUtil.getStatusBarHeight(this);
        addListener();
        // Activity-scoped view model. setData2View and the video entry handlers post to it to tell
        // the course list which item is playing.
        courseVM = ViewModelProviders.of(this).get(PromoteCourseVM.class);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        downloadManager = GXDownloadManager.getInstance(getApplicationContext());
        // Registering here is balanced by removeDownloadInfoListener in onDestroy. Until then,
        // download events arrive at the onAdd to onDeleteAll callbacks at the bottom.
        downloadManager.addDownloadInfoListener(this);
        // Restores download records for the logged-in user's id, so DownloadDataProvider.get can
        // report finished or paused downloads when a video is played or downloaded.
        downloadManager.restore("", UserModle.getInstance(this).getUserid());
        Utils.Companion.setStringPreference(this, "album_url_temp", netUrl);
        // Makes update() receive provider notifications, which clear pending download ids.
        // deleteObserver in onDestroy undoes it.
        DownloadDataProvider.getInstance().register(this);
    }

    @Override
    protected void onResume() {
        // The data request runs on every resume while no player is current: on first show, and on
        // return from another screen when nothing is playing. refreshCurPage also calls onResume
        // after its own request finishes, so a side request ends in a reload of netUrl.
        super.onResume();
        if (vodPlayerView != null && vodPlayerView.getCurrentPlayer() == null) {
            getDataFromServer();
        }
    }

    private void addListener() {
        // EXPANDED and IDLE both keep the plain transparent status bar. Only a fully collapsed app
        // bar calls the overload with true.
        apl_module.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                    case IDLE:
                        //展开状态
                        ScreenUtil.getInstance().setTransparentStatusBar(PromoteDetailActivity.this);
                        break;
                    case COLLAPSED:
                        //折叠状态
                        ScreenUtil.getInstance().setTransparentStatusBar(PromoteDetailActivity.this, true);
                        break;
                }
            }
        });
        // Header image, audition icon and share icon are all handled in onClick's switch. Player
        // watch logs go to onVideoLog, and the player's share button goes to onVideoShare.
        iv_share.setOnClickListener(this);
        iv_head.setOnClickListener(this);
        iv_audition.setOnClickListener(this);
        vodPlayerView.setOnVideoLogListener(this);
        vodPlayerView.setOnVideoShareListener(this);
    }

    public void getDataFromServer() {
        if (TextUtils.isEmpty(netUrl)) {
            return;
        }
        // The response is parsed twice: first as a JSONObject just to read "e", then by Gson into
        // PromoteDetail. Only the value "9999" is accepted. Any other value, or a parse exception,
        // leaves the previous promoteDetail and the views untouched and only prints the stack
        // trace.
        BaseUIPresenter presenter = new BaseUIPresenter((response, message) -> {
            try {
                JSONObject js = new JSONObject(response);
                String e = js.optString("e");
                if ("9999".equals(e)) {
                    promoteDetail = new Gson().fromJson(response, PromoteDetail.class);
                    setData2View();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        presenter.subscribe(netUrl);
    }

    /**
     * Latest accepted response. It is null until the first success, which is why onClick returns
     * early before then.
     */
    private PromoteDetail promoteDetail;
    /**
     * Video treated as current. It is set from the stored play record on first load and by
     * prepareForVideo on every play. Each video entry on the page plays this field's value, and an
     * entry's own video is used only while the field is still null.
     */
    private VodVideoEntity curPosByPlayRecord = null;
    /**
     * Draws promoteDetail in a fixed order: title, play-record lookup, load action, header, header
     * blocks, tab pages, tab strip setup, footer, notice bar, pager measurement, needRefresh post,
     * selected tab. Steps that build views branch between a first-load build and an in-place
     * refresh.
     */
    private void setData2View() {
        if (promoteDetail == null) {
            return;
        }
        if (promoteDetail.getHeader() != null) {
            videoTitle = promoteDetail.getHeader().getTitle();
        }
        // The load block follows the same precedence as every clickable entry on this page:
        // product_type opens another screen, else url reloads through refreshCurPage, else video
        // plays here, else prompt is shown as a toast. Only the first non-empty field acts.
        // On the first load the course list's stored play record is looked up here, before the
        // load block may play a video and prepareForVideo overwrites it.
        if (fragmentList.size() == 0) {
            // getCurPosByPlayRecord's return value is not used here, because the method sets
            // curPosByPlayRecord itself.
            for (PromoteModule promoteModule : promoteDetail.getTabs()) {
                if ("class_list".equals(promoteModule.getEnName())) {
                    getCurPosByPlayRecord(promoteModule);
                }
            }
        }
        if (promoteDetail.getLoad() != null) {
            if (!TextUtils.isEmpty(promoteDetail.getLoad().getProduct_type())) {
                RouteBean routeBean = new RouteBean(promoteDetail.getLoad().getProduct_type(),promoteDetail.getLoad().getUrl());
                routeBean.setPrompt(promoteDetail.getLoad().getPrompt());
                PageIndexUtils.startNextActivity(this, routeBean);
            } else if (!TextUtils.isEmpty(promoteDetail.getLoad().getUrl())) {
                refreshCurPage(promoteDetail.getLoad().getUrl());
            } else if (promoteDetail.getLoad().getVideo() != null) {
                // A play record found above takes priority over the load's own video. For example,
                // if the stored record points at lesson 3 of the album, lesson 3 plays rather than
                // the video named in load.
                if (curPosByPlayRecord == null) {
                    curPosByPlayRecord = promoteDetail.getLoad().getVideo();
                }
                prepareForVideo(curPosByPlayRecord, videoTitle);
                // LiveData.postValue delivers later on the main thread, and if several posts occur
                // before delivery only the last value reaches observers. The post at the end of
                // this method therefore decides what the course list finally sees.
                courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
            } else if (!TextUtils.isEmpty(promoteDetail.getLoad().getPrompt())) {
                ToastUtils.show(promoteDetail.getLoad().getPrompt());
            }
        }

        PromoteHead header = promoteDetail.getHeader();
        if (header != null) {
            AppGlideUtils.disPlay(iv_head, header.getImage());
            tv_title.setText(header.getTitle());
            tv_intro.setText(header.getSubject());
            AppGlideUtils.disPlay(iv_audition, header.getIcon()
                                    , android.R.color.transparent);
            // The audition icon is shown only when a video_url is present, which is the same
            // condition onClick checks before opening the full-screen player.
            iv_audition.setVisibility(TextUtils.isEmpty(header.getVideo_url()) ? View.GONE : View.VISIBLE);
        }
        loadHeadFunctionLayout();   //点观看数+按钮+图标+N节课....N人在学的 具体内容

        if (fragmentList.size() == 0) {
            for (PromoteModule promoteModule : promoteDetail.getTabs()) {

                // Tab kinds other than class_list, detail, teacher and question get neither a
                // title nor a fragment.
                PromoteModuleFragment fragment = null;

                switch (promoteModule.getEnName()) {
                    case "class_list":
                        fragment = PromoteCourseFragment.newInstance(promoteModule);
                        break;
                    case "detail":
                        fragment = PromotePictureFragment.newInstance(promoteModule);
                        break;
                    case "teacher":
                        fragment = PromoteTeacherFragment.newInstance(promoteModule);
                        break;
                    case "question":
                        fragment = PromoteProblemFragment.newInstance(promoteModule);
                        break;
                }
                if (fragment != null) {
                    moduleTileList.add(promoteModule.getName());
                    fragmentList.add(fragment);
                }
            }
        } else {
            // Refresh happens only when the counts match, and fragment i is paired with tab i.
            // Example: four tabs served with one unknown kind gives three fragments. A later load
            // with the same four tabs gives 3 ≠ 4, so the existing fragments are not refreshed.
            if (fragmentList.size() == promoteDetail.getTabs().size()) {
                for (int i = 0; i < promoteDetail.getTabs().size(); i++) {
                    PromoteModuleFragment fragment = (PromoteModuleFragment) fragmentList.get(i);
                    fragment.refreshChange(promoteDetail.getTabs().get(i));
                }
            }
        }

        if (moduleAdapter == null) {
            //刷新适配器之前先规定tab的长度，根据不同长度分固定tab均匀填充和不填充两种形态
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) stl_indicator.getLayoutParams();
            // With a single tab, the strip wraps its content and uses 18sp text. With several
            // tabs, it spans the parent and uses 14sp text. Height is 35dp and side margins are
            // 20dp in both cases.
            if (fragmentList.size() == 1) {
                params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                params.height = DisplayUtil.dp2px(this, 35);
                params.leftMargin = DisplayUtil.dp2px(this, 20);
                params.rightMargin = DisplayUtil.dp2px(this, 20);
                stl_indicator.setLayoutParams(params);
                int[] color = new int[2];
                color[0] = ContextCompat.getColor(this, R.color.colorPrimary);
                color[1] = ContextCompat.getColor(this, R.color.colorPrimary);
                // Both stops are the same colour, so the served SlidingTabLayout's single colour draws it.
                stl_indicator.setIndicatorColor(color[0]);
                stl_indicator.setTextSelectColor(Color.parseColor("#222222"));
                stl_indicator.setTextsize(18);
            } else {
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                params.height = DisplayUtil.dp2px(this, 35);
                params.leftMargin = DisplayUtil.dp2px(this, 20);
                params.rightMargin = DisplayUtil.dp2px(this, 20);
                stl_indicator.setLayoutParams(params);
                int[] color = new int[2];
                color[0] = ContextCompat.getColor(this, R.color.colorPrimary);
                color[1] = ContextCompat.getColor(this, R.color.colorPrimary);
                // Both stops are the same colour, so the served SlidingTabLayout's single colour draws it.
                stl_indicator.setIndicatorColor(color[0]);
                stl_indicator.setTextSelectColor(Color.parseColor("#222222"));
                stl_indicator.setTextsize(14);
            }
            // Titles and fragments come from the same two parallel lists. The titles are also
            // handed to the strip explicitly, in the same order.
            moduleAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, moduleTileList);
            vp_module.setAdapter(moduleAdapter);
            // With the limit equal to the page count, every tab page stays alive once created, so
            // refreshChange on later loads reaches all of them.
            vp_module.setOffscreenPageLimit(fragmentList.size());
            stl_indicator.setViewPager(vp_module, moduleTileList.toArray(new String[0]));
        }

        loadBottomFunctionLayout();
        PromoteNotice notice = promoteDetail.getNotice();
        // The notice bar exists only when a notice is served. Its button is hidden when the button
        // is missing or its text is empty.
        cl_join_member.setVisibility(notice != null ? View.VISIBLE : View.GONE);
        if (notice != null) {
            tv_join_intro.setText(notice.getText());
            PromoteButton joinBean = notice.getBtn();
            tv_join_member.setText(joinBean != null ? notice.getBtn().getText() : "");
            tv_join_member.setVisibility(joinBean != null && !TextUtils.isEmpty(joinBean.getText()) ? View.VISIBLE : View.GONE);
            // A new listener replaces the old one on every load. It follows the page's precedence
            // but has no prompt branch, and it routes through the four-argument startNextActivity
            // without a RouteBean.
            tv_join_member.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (joinBean != null) {
                        if (!TextUtils.isEmpty(joinBean.getProduct_type())) {
                            PageIndexUtils.startNextActivity(PromoteDetailActivity.this, joinBean.getProduct_type(), null, joinBean.getUrl());
                        } else if (!TextUtils.isEmpty(joinBean.getUrl())) {
                            refreshCurPage(joinBean.getUrl());
                        } else if (joinBean.getVideo() != null) {
                            if (curPosByPlayRecord == null) {
                                curPosByPlayRecord = joinBean.getVideo();
                            }
                            prepareForVideo(curPosByPlayRecord, PromoteDetailActivity.this.videoTitle);
                            courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
                        }
                    }

                }
            });
        }

        // Posting runs the check after the pager has been laid out, so getTop is its real
        // position. A zero reading is skipped so that an unmeasured value never overwrites a
        // measured one.
        vp_module.post(()->{
            if (vp_module.getTop() != 0) {
                appBarResetheight = vp_module.getTop();
            }
        });
        if (curPosByPlayRecord == null) {
            // An empty string tells the course list that no item is current.
            courseVM.getNeedRefresh().postValue("");
        } else {
            courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
        }
        // Every tab marked selected calls setCurrentTab, so the last one wins. For example, if
        // tabs 1 and 3 are both selected, the strip ends on tab 3.
        for (int i = 0; i < promoteDetail.getTabs().size(); i++) {
            if (promoteDetail.getTabs().get(i).isSelected()) {
                stl_indicator.setCurrentTab(i, true);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Nothing responds until the first successful load has set promoteDetail.
        if (promoteDetail == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_audition:
//                试听
                if (promoteDetail.getHeader() != null
                        && !TextUtils.isEmpty(promoteDetail.getHeader().getVideo_url())) {
                    // The audition video opens in a separate full-screen activity, passed under
                    // "videoPath", instead of the embedded player.
                    Intent videoIntent = new Intent(this, VideoFullScreenActivity.class);
                    videoIntent.putExtra("videoPath",promoteDetail.getHeader().getVideo_url());
                    startActivity(videoIntent);
                }
                break;
            case R.id.iv_head:
//                第一个头部的商品--弹窗或者播放
                if (UserModle.getInstance(this).isLogin()) {
                    PromoteHead promoteHead = promoteDetail.getHeader();
                    if (promoteHead != null) {
                        if (!TextUtils.isEmpty(promoteHead.getProduct_type())) {
                            RouteBean routeBean = new RouteBean(promoteHead.getProduct_type(), promoteHead.getUrl());
                            routeBean.setPrompt(promoteHead.getPrompt());
                            PageIndexUtils.startNextActivity(PromoteDetailActivity.this, routeBean);
                        } else if (!TextUtils.isEmpty(promoteHead.getUrl())) {
                            refreshCurPage(promoteHead.getUrl());
                        } else if (promoteHead.getVideo() != null) {
                            if (curPosByPlayRecord == null) {
                                curPosByPlayRecord = promoteHead.getVideo();
                            }
                            prepareForVideo(curPosByPlayRecord, videoTitle);
                            courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
                        } else if (!TextUtils.isEmpty(promoteHead.getPrompt())) {
                            ToastUtils.show(promoteHead.getPrompt());
                        }
                    }
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.iv_share:
//              分享
                if (promoteDetail.getShare() != null) {
                    if (commonShareDialog == null) {
                        commonShareDialog = new CommonShareDialog(this);
                    }
                    // The mini-program overload adds the app id and path. Without a mini program,
                    // only title, content, url and image are set.
                    if (promoteDetail.getShare().getMiniProgram() != null) {
                        commonShareDialog.setShareData(promoteDetail.getShare().getTitle(),
                                promoteDetail.getShare().getContent(), promoteDetail.getShare().getUrl(),
                                promoteDetail.getShare().getImage(), promoteDetail.getShare().getMiniProgram().getAppId(),
                                promoteDetail.getShare().getMiniProgram().getPath());
                    } else {
                        commonShareDialog.setShareData(promoteDetail.getShare().getTitle(),
                                promoteDetail.getShare().getContent(), promoteDetail.getShare().getUrl(),
                                promoteDetail.getShare().getImage());
                    }
                    commonShareDialog.show();
                }
                break;
        }
    }

    @Override
    public void showLoginDialog() {
        // Overridden only to delegate. The header click calls it when the user is not logged in.
        super.showLoginDialog();
    }

    private void loadHeadFunctionLayout() {
//      文字+提示动画 类似于12个人正在学习的文案
        if (headDynamicTypeList.size() == 0) {
            ll_dynamic.removeAllViews();
            for (int i = 0; i < promoteDetail.getData().size(); i++) {
                if (i > 0) {
                    Space space = new Space(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtil.dip2px(this, 10));
                    space.setLayoutParams(params);
                    ll_dynamic.addView(space);
                }
                PromoteBlock promoteBlock = promoteDetail.getData().get(i);
                headDynamicTypeList.add(promoteBlock.getType());
                switch (promoteBlock.getType()) {
                    case "group_buy":
                        PromoteMarqueeView marqueeView = new PromoteMarqueeView(this);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        marqueeView.setLayoutParams(params);
                        marqueeView.setBackgroundResource(android.R.color.white);
                        marqueeView.loadDataFromServer(promoteBlock.getUrl());
                        ll_dynamic.addView(marqueeView);
                        break;
                    case "top":
                        ll_dynamic.addView(getHeadFunctionLayout(promoteBlock.getList()));
                        break;
                }
            }
        } else {
            // The drawn types must be a prefix of the new types, compared position by position.
            // Example: drawn [group_buy, top] against new [group_buy, top] matches. Against [top,
            // group_buy] it does not, so the list is cleared and the method rebuilds.
            boolean isMatch = headDynamicTypeList.size() <= promoteDetail.getData().size();
            if (isMatch) {
                for (int i = 0; i < headDynamicTypeList.size(); i++) {
                    boolean t = headDynamicTypeList.get(i).equals(promoteDetail.getData().get(i).getType());
                    isMatch = isMatch && t;
                }
            }
            if (isMatch) {
                // 每个模块之间隔着一个 Space，所以子 View 的下标是 i * 2
                for (int i = 0; i < headDynamicTypeList.size(); i++) {
                    PromoteBlock promoteBlock = promoteDetail.getData().get(i);
                    switch (promoteBlock.getType()) {
                        case "group_buy":
                            // The marquee at this slot is reused and only reloads from the new
                            // URL. A top row is removed and rebuilt at the same index, so the
                            // positions of later blocks do not move.
                            PromoteMarqueeView marqueeView = (PromoteMarqueeView) ll_dynamic.getChildAt(i * 2);
                            marqueeView.loadDataFromServer(promoteBlock.getUrl());
                            break;
                        case "top":
                            ll_dynamic.removeViewAt(i * 2);
                            ll_dynamic.addView(getHeadFunctionLayout(promoteBlock.getList()), i * 2);
                            break;
                    }
                }
            } else {
                // Clearing the list makes the recursive call take the build branch, which removes
                // all views first. The recursion is therefore one level deep.
                headDynamicTypeList.clear();
                loadHeadFunctionLayout();
            }
        }
    }

    private LinearLayout getHeadFunctionLayout(List<PromoteFunction> functionList) {
        LinearLayout functionLayout = new LinearLayout(this);
        // A null or empty list still returns a bare layout, so the caller always has a view to add
        // in this block's slot.
        if (functionList == null || functionList.size() <= 0) {
            return functionLayout;
        }
        functionLayout.setBackgroundResource(android.R.color.white);
        LinearLayout.LayoutParams functionLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtil.dip2px(this, 90));
        functionLayout.setLayoutParams(functionLayoutParams);
        functionLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Each item has width 0 and weight 1, so all items share the row equally. A 0.5dp by 30dp
        // divider sits between neighbouring items.
        for (int i = 0; i < functionList.size(); i++) {
            if (i > 0) {
                View line = new View(this);
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(SizeUtil.dip2px(this, 0.5f), SizeUtil.dip2px(this, 30));
                lineParams.gravity = Gravity.CENTER;
                line.setLayoutParams(lineParams);
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                functionLayout.addView(line);
            }
            View itemView = LayoutInflater.from(this).inflate(R.layout.module_promote_function_head_item, null);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            itemParams.weight = 1;
            itemView.setLayoutParams(itemParams);
            ImageView iv_function = itemView.findViewById(R.id.iv_function);
            TextView tv_title = itemView.findViewById(R.id.tv_title);
            TextView tv_intro = itemView.findViewById(R.id.tv_intro);
            PromoteFunction promoteFunction = functionList.get(i);
            // promoteFunction is a fresh local in each iteration, so each item's click acts on its
            // own entry. The four-argument startNextActivity is used here, without a RouteBean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (promoteFunction == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(promoteFunction.getProduct_type())) {
                        PageIndexUtils.startNextActivity(PromoteDetailActivity.this, promoteFunction.getProduct_type(), null, promoteFunction.getUrl());
                    } else if (!TextUtils.isEmpty(promoteFunction.getUrl())) {
                        refreshCurPage(promoteFunction.getUrl());
                    } else if (promoteFunction.getVideo() != null) {
                        if (curPosByPlayRecord == null) {
                            curPosByPlayRecord = promoteFunction.getVideo();
                        }
                        prepareForVideo(curPosByPlayRecord, videoTitle);
                        courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
                    } else if (!TextUtils.isEmpty(promoteFunction.getPrompt())) {
                        ToastUtils.show(promoteFunction.getPrompt());
                    }
                }
            });
            // "button" items show the image and text with the title hidden. "text" items show both
            // keywords with the image hidden. Items of any other type keep the inflated layout's
            // defaults.
            switch (promoteFunction.getType()) {
                case "button":
                    tv_title.setVisibility(View.GONE);
                    AppGlideUtils.disPlay(iv_function, promoteFunction.getImage());
                    tv_intro.setText(promoteFunction.getText());
                    break;
                case "text":
                    iv_function.setVisibility(View.GONE);
                    tv_title.setText(promoteFunction.getKeyword1());
                    tv_intro.setText(promoteFunction.getKeyword2());
                    break;
            }
            functionLayout.addView(itemView);
        }
        return functionLayout;
    }

    private void loadBottomFunctionLayout() {
//      底部的效果 -- 1行
        if (promoteDetail == null) {
            return;
        }
        // The bar is visible only for a non-empty footer list. A null footer then stops here,
        // while an empty list just draws nothing.
        if (promoteDetail.getFooter() != null && promoteDetail.getFooter().size() > 0) {
            cl_bottom.setVisibility(View.VISIBLE);
        } else {
            cl_bottom.setVisibility(View.GONE);
        }
        if (promoteDetail.getFooter() == null) {
            return;
        }
        for (PromoteBlock promoteBlock : promoteDetail.getFooter()) {
            LinearLayout bottomLayout = "left".equals(promoteBlock.getType()) ? ll_bottom_left : ll_bottom_right;
            // 与上次相同的模块不重新绘制
            PromoteBlock localTag = (PromoteBlock) bottomLayout.getTag();
            // A container is cleared and redrawn only when its tagged block is absent or not equal
            // to the new one. Example: on a refresh where the left block is equal but the right
            // block changed, only ll_bottom_right is rebuilt.
            if (localTag == null || !localTag.equals(promoteBlock)) {
                if ("left".equals(promoteBlock.getType())) {
                    ll_bottom_left.setTag(promoteBlock);
                    ll_bottom_left.removeAllViews();
                } else {
                    ll_bottom_right.setTag(promoteBlock);
                    ll_bottom_right.removeAllViews();
                }
                List<PromoteFunction> functionList = promoteBlock.getList();
                if (functionList != null && functionList.size() > 0) {
                    for (int i = 0; i < functionList.size(); i++) {
                        // Dividers are added only between items in the left container, with 10dp
                        // on each side. Right-side items sit next to each other.
                        if (i > 0 && "left".equals(promoteBlock.getType())) {
                            View line = new View(this);
                            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(SizeUtil.dip2px(this, 0.5f), SizeUtil.dip2px(this, 30));
                            lineParams.gravity = Gravity.CENTER;
                            lineParams.leftMargin = SizeUtil.dip2px(this, 10);
                            lineParams.rightMargin = SizeUtil.dip2px(this, 10);
                            line.setLayoutParams(lineParams);
                            line.setBackgroundColor(Color.parseColor("#20000000"));
                            bottomLayout.addView(line);
                        }
                        PromoteFunction function = functionList.get(i);
                        switch (function.getType()) {
                            case "text":
                                LinearLayout bottomTextLayout = new LinearLayout(this);
                                LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                llParams.leftMargin = SizeUtil.dip2px(this, 2);
                                llParams.rightMargin = SizeUtil.dip2px(this, 2);
                                llParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                                bottomTextLayout.setLayoutParams(llParams);
                                bottomTextLayout.setOrientation(LinearLayout.VERTICAL);
                                bottomTextLayout.setGravity(Gravity.CENTER);
                                // Keyword1 only decides whether the top line exists. The line's
                                // text comes from getShowTopText.
                                if (!TextUtils.isEmpty(function.getKeyword1())) {
                                    TextView tv_top = new TextView(this);
                                    LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    topParams.gravity = Gravity.END;
                                    tv_top.setLayoutParams(topParams);
                                    tv_top.setTextColor(Color.parseColor("#FF5534"));
                                    tv_top.setTextSize(14);
                                    tv_top.setIncludeFontPadding(false);
                                    tv_top.setText(function.getShowTopText());
                                    bottomTextLayout.addView(tv_top);
                                }
                                if (!TextUtils.isEmpty(function.getKeyword2())) {
                                    TextView tv_bottom = new TextView(this);
                                    LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    bottomParams.gravity = Gravity.END;
                                    tv_bottom.setLayoutParams(bottomParams);
                                    tv_bottom.setTextColor(Color.parseColor("#666666"));
                                    tv_bottom.setTextSize(10);
                                    tv_bottom.setIncludeFontPadding(false);
                                    tv_bottom.setText(function.getKeyword2());
                                    // Strike-through is added to the paint's existing flags.
                                    if (function.getLine()) {
                                        tv_bottom.setPaintFlags(tv_bottom.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    }
                                    bottomTextLayout.addView(tv_bottom);
                                }
                                // This handler and the btn and time handlers build a RouteBean
                                // that carries the entry's share data as well as its prompt. The
                                // icon handler does not.
                                bottomTextLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (function == null) {
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(function.getProduct_type())) {
                                            RouteBean routeBean = new RouteBean(function.getProduct_type(), function.getUrl());
                                            routeBean.setRouteShare(function.getShare());
                                            routeBean.setPrompt(function.getPrompt());
                                            PageIndexUtils.startNextActivity(PromoteDetailActivity.this, routeBean);
                                        } else if (!TextUtils.isEmpty(function.getUrl())) {
                                            refreshCurPage(function.getUrl());
                                        } else if (function.getVideo() != null) {
                                            if (curPosByPlayRecord == null) {
                                                curPosByPlayRecord = function.getVideo();
                                            }
                                            prepareForVideo(curPosByPlayRecord, videoTitle);
                                            courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
                                        } else if (!TextUtils.isEmpty(function.getPrompt())) {
                                            ToastUtils.show(function.getPrompt());
                                        }
                                    }
                                });
                                bottomLayout.addView(bottomTextLayout);
                                break;
                            case "icon":
                                ImageView iv_function = new ImageView(this);
                                // The 45dp default applies until Glide delivers the bitmap. The
                                // callback then changes this same params object, which is the one
                                // attached to the view below.
                                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(SizeUtil.dip2px(this, 45), SizeUtil.dip2px(this, 45));
                                // 图标大小按图片原尺寸的三分之一计算
                                AppGlideUtils.disPlay(function.getImage()
                                                    , new SimpleTarget<Bitmap>() {
                                                          @Override
                                                          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                              // Example: a 150×120 bitmap gives 50dp by 40dp
                                                              // before conversion to pixels.
                                                              itemParams.width = SizeUtil.dip2px(PromoteDetailActivity.this, resource.getWidth() / 3.0f);
                                                              itemParams.height = SizeUtil.dip2px(PromoteDetailActivity.this, resource.getHeight() / 3.0f);
                                                              iv_function.setImageBitmap(resource);
                                                          }
                                                      }
                                                    , android.R.color.transparent);

                                itemParams.gravity = Gravity.CENTER;
                                iv_function.setLayoutParams(itemParams);
                                iv_function.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                iv_function.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (function == null) {
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(function.getProduct_type())) {
                                            PageIndexUtils.startNextActivity(PromoteDetailActivity.this, function.getProduct_type(), null, function.getUrl());
                                        } else if (!TextUtils.isEmpty(function.getUrl())) {
                                            refreshCurPage(function.getUrl());
                                        } else if (function.getVideo() != null) {
                                            if (curPosByPlayRecord == null) {
                                                curPosByPlayRecord = function.getVideo();
                                            }
                                            prepareForVideo(curPosByPlayRecord, videoTitle);
                                            courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
                                        } else if (!TextUtils.isEmpty(function.getPrompt())) {
                                            ToastUtils.show(function.getPrompt());
                                        }
                                    }
                                });
                                bottomLayout.addView(iv_function);
                                break;
                            case "btn":
                                LinearLayout bottomBtnLayout = new LinearLayout(this);
                                // The width is a share of the window width. Example: a 1080px
                                // window with widthPercent 0.4 gives 432px. Height is fixed at
                                // 45dp.
                                LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams((int) (SizeUtil.getWindowsWidth(this) * function.getWidthPercent()), SizeUtil.dip2px(this, 45));
                                btnParams.leftMargin = SizeUtil.dip2px(this, 2);
                                btnParams.rightMargin = SizeUtil.dip2px(this, 2);
                                btnParams.gravity = Gravity.CENTER;
                                bottomBtnLayout.setLayoutParams(btnParams);
                                bottomBtnLayout.setOrientation(LinearLayout.VERTICAL);
                                GradientDrawable btnBackground = new GradientDrawable();
                                btnBackground.setCornerRadius(SizeUtil.dip2px(this, 25));
                                // Color.parseColor throws IllegalArgumentException for a color
                                // string it cannot parse. With RIGHT_LEFT, the start color is
                                // drawn at the right edge.
                                btnBackground.setColors(new int[]{Color.parseColor(function.getStartColor()),
                                        Color.parseColor(function.getEndColor())});
                                btnBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                btnBackground.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                                bottomBtnLayout.setBackground(btnBackground);
                                bottomBtnLayout.setGravity(Gravity.CENTER);
                                if (!TextUtils.isEmpty(function.getKeyword1())) {
                                    TextView tv_top = new TextView(this);
                                    LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    topParams.gravity = Gravity.CENTER;
                                    tv_top.setLayoutParams(topParams);
                                    tv_top.setTextColor(Color.WHITE);
                                    // The top line uses 14sp when it is the only line and 12sp
                                    // when a second line follows.
                                    tv_top.setTextSize(TextUtils.isEmpty(function.getKeyword2()) ? 14 : 12);
                                    tv_top.setLineSpacing(0, 1);
                                    tv_top.setIncludeFontPadding(false);
                                    tv_top.setText(function.getKeyword1());
                                    bottomBtnLayout.addView(tv_top);
                                }
                                if (!TextUtils.isEmpty(function.getKeyword2())) {
                                    TextView tv_bottom = new TextView(this);
                                    LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    bottomParams.gravity = Gravity.CENTER;
                                    tv_bottom.setLayoutParams(bottomParams);
                                    tv_bottom.setTextColor(Color.WHITE);
                                    tv_bottom.setTextSize(12);
                                    tv_bottom.setLineSpacing(0, 1);
                                    tv_bottom.setIncludeFontPadding(false);
                                    tv_bottom.setText(function.getKeyword2());
                                    bottomBtnLayout.addView(tv_bottom);
                                }
                                bottomBtnLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (function == null) {
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(function.getProduct_type())) {
                                            RouteBean routeBean = new RouteBean(function.getProduct_type(), function.getUrl());
                                            routeBean.setRouteShare(function.getShare());
                                            routeBean.setPrompt(function.getPrompt());
                                            PageIndexUtils.startNextActivity(PromoteDetailActivity.this, routeBean);
                                        } else if (!TextUtils.isEmpty(function.getUrl())) {
                                            refreshCurPage(function.getUrl());
                                        } else if (function.getVideo() != null) {
                                            if (curPosByPlayRecord == null) {
                                                curPosByPlayRecord = function.getVideo();
                                            }
                                            prepareForVideo(curPosByPlayRecord, videoTitle);
                                            courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
                                        } else if (!TextUtils.isEmpty(function.getPrompt())) {
                                            ToastUtils.show(function.getPrompt());
                                        }
                                    }
                                });
                                bottomLayout.addView(bottomBtnLayout);
                                break;
                            case "time":
                                LinearLayout timeLayout = new LinearLayout(this);
                                LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                timeParams.leftMargin = SizeUtil.dip2px(this, 2);
                                timeParams.rightMargin = SizeUtil.dip2px(this, 2);
                                timeParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                                timeLayout.setLayoutParams(timeParams);
                                timeLayout.setOrientation(LinearLayout.VERTICAL);
                                timeLayout.setGravity(Gravity.CENTER);
                                if (!TextUtils.isEmpty(function.getKeyword1())) {
                                    TextView tv_top = new TextView(this);
                                    LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    topParams.gravity = Gravity.END;
                                    tv_top.setLayoutParams(topParams);
                                    tv_top.setTextColor(Color.parseColor("#333333"));
                                    tv_top.setTextSize(14);
                                    tv_top.setIncludeFontPadding(false);
                                    // Here keyword1 only gates the line. The displayed text is the
                                    // HTML from getShowTopHtml, rendered through Html.fromHtml.
                                    tv_top.setText(Html.fromHtml(function.getShowTopHtml()));
                                    timeLayout.addView(tv_top);
                                }
                                if (!TextUtils.isEmpty(function.getKeyword2())) {
                                    View timeBottom = LayoutInflater.from(this).inflate(R.layout.module_promote_timer, null);
                                    TextView tv_time = timeBottom.findViewById(R.id.tv_time);
                                    CountdownView countdownView = timeBottom.findViewById(R.id.cv_promote);
                                    tv_time.setText(function.getTimeSub());
                                    countdownView.setTag("promoteDetailBottom");
                                    // A new countdown starts each time this block is rebuilt. An
                                    // unchanged block is skipped by the tag check, so its running
                                    // countdown is kept.
                                    countdownView.start(function.getCountDownTime());
                                    timeLayout.addView(timeBottom);
                                }
                                timeLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (function == null) {
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(function.getProduct_type())) {
                                            RouteBean routeBean = new RouteBean(function.getProduct_type(), function.getUrl());
                                            routeBean.setRouteShare(function.getShare());
                                            routeBean.setPrompt(function.getPrompt());
                                            PageIndexUtils.startNextActivity(PromoteDetailActivity.this, routeBean);
                                        } else if (!TextUtils.isEmpty(function.getUrl())) {
                                            refreshCurPage(function.getUrl());
                                        } else if (function.getVideo() != null) {
                                            if (curPosByPlayRecord == null) {
                                                curPosByPlayRecord = function.getVideo();
                                            }
                                            prepareForVideo(curPosByPlayRecord, videoTitle);
                                            courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
                                        } else if (!TextUtils.isEmpty(function.getPrompt())) {
                                            ToastUtils.show(function.getPrompt());
                                        }
                                    }
                                });
                                bottomLayout.addView(timeLayout);
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void refreshCurPage(String url) {
        // The response is ignored. Once the request completes, onResume runs, and it reloads
        // netUrl only if no player is current at that moment.
        BaseUIPresenter presenter = new BaseUIPresenter((response, message) -> onResume());
        presenter.subscribe(url);
    }

    /**
     * Finds the album item whose cache_signWhat equals the value stored under
     * "PromoteDetailPlayRecord" plus that item's album id. Only packs named "album_list" are
     * searched, and the first match becomes current. With no match, the field is returned
     * unchanged.
     */
    private VodVideoEntity getCurPosByPlayRecord(PromoteModule promoteModule) {
//      根据本地保存的播放记录找出专辑中上次播放的视频
        if (promoteModule == null) {
            return curPosByPlayRecord;
        }
        for (PromotePack promotePack : promoteModule.getList()) {
            if (promotePack.getEnname().equals("album_list")
                    && promotePack.getList() != null && promotePack.getList().size() > 0) {
                for (int i = 0; i < promotePack.getList().size(); i++) {
                    if (promotePack.getList().get(i).getVideo() != null) {
                        VodVideoEntity videoEntity = promotePack.getList().get(i).getVideo();
                        String cache_signWhat = Utils.Companion.getStringPreference(this,"PromoteDetailPlayRecord" + videoEntity.getAlbum_id(),"");
                        // Example: for album 12 the stored value is "s5". The first album_list
                        // item in album 12 whose cache_signWhat is "s5" is chosen.
                        if (videoEntity.getCache_signWhat().equals(cache_signWhat)) {
                            curPosByPlayRecord = videoEntity;
                            return videoEntity;
                        }
                    }
                }
            }
        }
        return curPosByPlayRecord;
    }

    @Override
    public void prepareForVideo(PromoteCourseItem data) {
        // Used by the course list. It plays the item's own video with the item's title, bypassing
        // the curPosByPlayRecord fallback, and it does not post to needRefresh.
        VodVideoEntity videoEntity = data.getVideo();
        if (videoEntity == null) {
            return;
        }
        prepareForVideo(videoEntity,data.getTitle());
    }

    @Override
    public void prepareForVideo(PromotePack promotePack, PromoteCourseItem promoteCourseItem, String type) {
        if (promotePack == null) {
            return;
        }
        // The type string picks the source entry: "more" uses the pack's more entry, "btn" its
        // button, "list" the pack itself, and "item" the clicked course item. Any other string
        // does nothing.
        if (type.equals("more")) {
            UnionBean unionBean = promotePack.getMore();
            if (unionBean == null) {
                return;
            }
            if (!TextUtils.isEmpty(unionBean.getProduct_type())) {
                RouteBean routeBean = new RouteBean(unionBean.getProduct_type(), unionBean.getUrl());
                routeBean.setPrompt(unionBean.getPrompt());
                PageIndexUtils.startNextActivity(PromoteDetailActivity.this, routeBean);
            } else if (!TextUtils.isEmpty(unionBean.getUrl())) {
                refreshCurPage(unionBean.getUrl());
            } else if (unionBean.getVideo() != null) {
                if (curPosByPlayRecord == null) {
                    curPosByPlayRecord = unionBean.getVideo();
                }
                prepareForVideo(curPosByPlayRecord, videoTitle);
                courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
            } else if (!TextUtils.isEmpty(unionBean.getPrompt())) {
                ToastUtils.show(unionBean.getPrompt());
            }
        } else if (type.equals("btn")) {
            UnionBean btnUnion = promotePack.getBtn();
            if (!TextUtils.isEmpty(btnUnion.getProduct_type())) {
                RouteBean routeBean = new RouteBean(btnUnion.getProduct_type(), btnUnion.getUrl());
                routeBean.setPrompt(btnUnion.getPrompt());
                PageIndexUtils.startNextActivity(PromoteDetailActivity.this, routeBean);
            } else if (!TextUtils.isEmpty(btnUnion.getUrl())) {
                refreshCurPage(btnUnion.getUrl());
            } else if (btnUnion.getVideo() != null) {
                if (curPosByPlayRecord == null) {
                    curPosByPlayRecord = btnUnion.getVideo();
                }
                prepareForVideo(curPosByPlayRecord, videoTitle);
                courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
            } else if (!TextUtils.isEmpty(btnUnion.getPrompt())) {
                ToastUtils.show(btnUnion.getPrompt());
            }
        } else if (type.equals("list")) {
            if (!TextUtils.isEmpty(promotePack.getProduct_type())) {
                RouteBean routeBean = new RouteBean(promotePack.getProduct_type(), promotePack.getUrl());
                routeBean.setPrompt(promotePack.getPrompt());
                PageIndexUtils.startNextActivity(PromoteDetailActivity.this, routeBean);
            } else if (!TextUtils.isEmpty(promotePack.getUrl())) {
                refreshCurPage(promotePack.getUrl());
            } else if (promotePack.getVideo() != null) {
                if (curPosByPlayRecord == null) {
                    curPosByPlayRecord = promotePack.getVideo();
                }
                prepareForVideo(curPosByPlayRecord, videoTitle);
                courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
            } else if (!TextUtils.isEmpty(promotePack.getPrompt())) {
                ToastUtils.show(promotePack.getPrompt());
            }
        } else if (type.equals("item")) {
            if (promoteCourseItem == null) {
                return;
            }
            if (!TextUtils.isEmpty(promoteCourseItem.getProduct_type())) {
                RouteBean routeBean = new RouteBean(promoteCourseItem.getProduct_type(), promoteCourseItem.getUrl());
                routeBean.setPrompt(promoteCourseItem.getPrompt());
                PageIndexUtils.startNextActivity(PromoteDetailActivity.this, routeBean);
            } else if (!TextUtils.isEmpty(promoteCourseItem.getUrl())) {
                refreshCurPage(promoteCourseItem.getUrl());
            } else if (promoteCourseItem.getVideo() != null) {
                if (curPosByPlayRecord == null) {
                    curPosByPlayRecord = promoteCourseItem.getVideo();
                }
                prepareForVideo(curPosByPlayRecord, videoTitle);
                courseVM.getNeedRefresh().postValue(curPosByPlayRecord.getCache_signWhat());
            } else if (!TextUtils.isEmpty(promoteCourseItem.getPrompt())) {
                ToastUtils.show(promoteCourseItem.getPrompt());
            }
        }
    }

    private void prepareForVideo(VodVideoEntity videoEntity,String title) {
        // 记录播放位置，并优先播放已下载完成的本地文件
        Utils.Companion.setStringPreference(this,"PromoteDetailPlayRecord" + videoEntity.getAlbum_id(), videoEntity.getCache_signWhat());
        curPosByPlayRecord = videoEntity;
        vodPlayerView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so clTop keeps its space in the layout while the player
        // covers it.
        clTop.setVisibility(View.INVISIBLE);
        vodParams = new VodParams(videoEntity.getSource_type(),
                videoEntity.getVid_id(), "", "",
                "", videoEntity.getUrl(),
                false, title);
        if (videoEntity.getSource_info() != null) {
            vodParams.setRoomnumber(videoEntity.getSource_info().getRoomnumber());
            vodParams.setVodid(videoEntity.getSource_info().getVodid());
            vodParams.setStudent_token(videoEntity.getSource_info().getStudent_token());
        }
        // The disk executor only hops back to the main thread. The lookup, the player setup and
        // the start all run on the main thread.
        AppExecutors.Companion.getInstance().diskIO().execute(() -> {
            AppExecutors.Companion.getInstance().mainThread().execute(() -> {
                try{
                    int userId = UserModle.getInstance(this).getUserid();

                    DownloadMediaInfo downloadMediaInfo = DownloadDataProvider.getInstance().get(videoEntity.getV_id());
                    VideoResource defafultVideoResource = null;
                    // The local file is used only if a record exists, its status is Complete, its
                    // save path is non-empty and the file is on disk. Failing any of these, the
                    // remote resource built from vodParams is played instead.
                    if (downloadMediaInfo == null
                            || downloadMediaInfo.getStatus() != DownloadMediaInfo.Status.Complete
                            || TextUtils.isEmpty(downloadMediaInfo.getSavePath())
                            || !new File(downloadMediaInfo.getSavePath()).exists()) {
                        defafultVideoResource = getVideoResource(vodParams, videoEntity.getV_id()
                                , videoEntity.getAlbum_id(), userId);
                        vodPlayerView.setUp(defafultVideoResource);
                        vodPlayerView.startButton.performClick();
                    } else {
                        AliVideoResource.Builder builder = new AliVideoResource.Builder()
                                .setTitle(title)
                                .setUrl(downloadMediaInfo.getSavePath())
                                .setLooping(false)
                                .setTraceId(videoEntity.getV_id())
                                .setAlbumId(videoEntity.getAlbum_id())
                                .setUserId(userId);
                        String format = downloadMediaInfo.getFormat();
                        if (!TextUtils.isEmpty(format)) {
                            // The format is compared case-insensitively, so "MP3" also selects the
                            // audio proxy. A missing or other format falls back to the video
                            // proxy.
                            if (format.toLowerCase().equals("mp3")) {
                                builder.setPlayerClass(AliMP3Proxy.class);
                            } else {
                                builder.setPlayerClass(AliVodProxy.class);
                            }
                        } else {
                            builder.setPlayerClass(AliVodProxy.class);
                        }
                        vodPlayerView.setUp(builder.build());
                        vodPlayerView.startButton.performClick();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception during setup or start is caught, printed and reported with a
                    // toast. The player is left visible.
                    ToastUtils.show("视频加载失败");
                }
            });
        });
    }

    private VodParams vodParams = null;
    private int appBarResetheight = 0;
    private AudioManager audioManager;

    /**
     * Maps source_type to a player resource. aliyun uses the vid and the url. mp3 uses the audio
     * proxy. cchttp and mp4 both use the url-only default. gennsee builds InitParam from the room
     * number, vod id, student token, user name and getUserId_2. An empty or unknown type yields
     * null.
     */
    private VideoResource getVideoResource(VodParams vodParams,String v_id,String album_id,int user_id) {
        VideoResource resource = null;
        if (vodParams == null || TextUtils.isEmpty(vodParams.getSourceType())) {
            return resource;
        }

        switch (vodParams.getSourceType()) {
            case "aliyun":
                resource = new AliVideoResource.Builder()
                        .setPlayerClass(AliVodProxy.class)
                        .setTitle(vodParams.getVideoTitle())
                        .setVid(vodParams.getVid_id())
                        .setUrl(vodParams.getUrl())
                        .setLooping(false)
                        .setTraceId(v_id)
                        .setAlbumId(album_id)
                        .setUserId(user_id)
                        .build();
                break;
            case "mp3":
                resource = new AliVideoResource.Builder()
                        .setPlayerClass(AliMP3Proxy.class)
                        .setTitle(vodParams.getVideoTitle())
                        .setUrl(vodParams.getUrl())
                        .setLooping(false)
                        .setTraceId(v_id)
                        .setAlbumId(album_id)
                        .setUserId(user_id)
                        .build();
                break;
            case "cchttp":
                resource = getDefaultVideoResource(vodParams,v_id,album_id,user_id);
                break;
            case "mp4":
                resource = getDefaultVideoResource(vodParams,v_id,album_id,user_id);
                break;
            case "gennsee":
                String userName = UserModle.getInstance(this).getUsername();
                InitParam initparam = new InitParam();
                initparam.setDomain("school.gensee.example");
                initparam.setNumber(vodParams.getRoomnumber());
                initparam.setLiveId(vodParams.getVodid());
                initparam.setNickName(userName);
                initparam.setUserId(getUserId_2());
                initparam.setVodPwd(vodParams.getStudent_token());
                initparam.setServiceType(ServiceType.TRAINING);
                resource = new GennseVideoResource.Builder()
                        .setPlayerClass(GenseeVodProxy.class)
                        .setInitParam(initparam)
                        .setTitle(vodParams.getVideoTitle())
                        .setLooping(false)
                        .setTraceId(v_id)
                        .setAlbumId(album_id)
                        .setUserId(user_id)
                        .build();
                break;
        }
        return resource;
    }

    private AliVideoResource getDefaultVideoResource(VodParams params,String v_id,String album_id,int user_id){
        // Same as the aliyun case except that no vid is set, so playback relies on the url alone.
        return new AliVideoResource.Builder()
                .setPlayerClass(AliVodProxy.class)
                .setTitle(params.getVideoTitle())
                .setUrl(params.getUrl())
                .setLooping(false)
                .setTraceId(v_id)
                .setAlbumId(album_id)
                .setUserId(user_id)
                .build();
    }

    public long getUserId_2() {
        // Supplies the user id for the gennsee InitParam.
        long userid = UserModle.getInstance(this).getUserid();
        // getUserid() returns an int here, so adding 10^12 cannot overflow the long. Ids below
        // 10^12 are moved into that range, e.g. 12345 becomes 1000000012345; ids already at or
        // above it are returned unchanged.
        if (userid < LiveConstant.LIVE_MIN_USER_ID) {
            userid = LiveConstant.LIVE_MIN_USER_ID + userid;
        }
        return userid;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys adjust the music stream with the system UI shown and are consumed, so the
        // base class never sees them.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first lets the player leave full screen. Only when it reports nothing to undo
            // does the default back handling run.
            if (GXVodStd.backNormalScreen(this)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The course lists' adapters observe the data provider; each is unregistered in onDestroy.
     */
    public void joinObserverList(Observer observer) {
        // The same observer added twice is simply deleted twice in onDestroy.
        innerObserverList.add(observer);
    }

    @Override
    protected void onDestroy() {
        // Players are released and both listeners and the course lists' adapters removed, so
        // neither the download manager nor the data provider keeps this finished activity.
        super.onDestroy();
        GXVodStd.releaseAllVideos(this);
        if (downloadManager != null) {
            // Both download manager calls sit inside the null check, and the data provider
            // deletions below run regardless of it.
            downloadManager.clearProvider();
            downloadManager.removeDownloadInfoListener(this);
        }
        DownloadDataProvider.getInstance().deleteObserver(this);
        for (Observer observer : innerObserverList) {
            DownloadDataProvider.getInstance().deleteObserver(observer);
        }
    }

    private GXDownloadManager downloadManager;

    /**
     * Uploads one watch log by posting getData() under the key "log" to getUrl() through QNet. The
     * outcome is reported back to the base task through onSuccess or onFailed. As a static nested
     * class, it holds no reference to the activity instance.
     */
    public static class LogTask extends GXVodLogUtil.UploadTask {

        public LogTask(Context contex, String url) {
            super(contex, url);
        }

        @Override
        public void execute() {
            post();
        }

        private void post() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("log", getData());
            QNet.post(getUrl(), params,
                    new QNet.SuccessListener<String>() {
                        @Override
                        public void onSuccess(String response) {
                            LogTask.this.onSuccess();
                        }
                    }, new QNet.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            LogTask.this.onFailed();
                        }
                    });
        }
    }

    @Override
    public void onVideoLog(GXWatchInfo data) {
        // Each watch record gets its own new task aimed at the fixed log address.
        GXVodLogUtil.uploadLog(this, data, new LogTask(this, "http://v.school.example/watchlog/add/"));
    }

    @Override
    public void onVideoShare(VideoResource videoResource) {
        // Builds and shows the same share content as the share icon does. The played resource is
        // not used.
        if (promoteDetail.getShare() != null) {
            if (commonShareDialog == null) {
                commonShareDialog = new CommonShareDialog(this);
            }
            if (promoteDetail.getShare().getMiniProgram() != null) {
                commonShareDialog.setShareData(promoteDetail.getShare().getTitle(),
                        promoteDetail.getShare().getContent(), promoteDetail.getShare().getUrl(),
                        promoteDetail.getShare().getImage(), promoteDetail.getShare().getMiniProgram().getAppId(),
                        promoteDetail.getShare().getMiniProgram().getPath());
            } else {
                commonShareDialog.setShareData(promoteDetail.getShare().getTitle(),
                        promoteDetail.getShare().getContent(), promoteDetail.getShare().getUrl(),
                        promoteDetail.getShare().getImage());
            }
            commonShareDialog.show();
        }
    }

    /**
     * Video ids whose first download request was made but not yet prepared. Repeat taps on them
     * are ignored. An id is removed on onPrepared, on onError, or on any provider update carrying
     * that id. 30 is only the initial capacity.
     */
    private ArrayList<String> waitingTaskIds = new ArrayList<>(30);
    /**
     * 0 until the user once accepts downloading without WiFi. After that it is 1 and the prompt is
     * skipped for the rest of this activity's life.
     */
    private int notWifiDownload=0;

    @Override
    public void update(Observable o, Object arg) {
        // Any provider notification carrying a media record clears that record's id from the
        // waiting list, whatever its status.
        if (arg instanceof DownloadMediaInfo) {
            String id = ((DownloadMediaInfo)arg).getGXId();
            if (id != null) {
                waitingTaskIds.remove(id);
            }
        }
    }

    @Override
    public void downloadForVideo(PromoteCourseItem data) {
        if (data == null||data.getVideo()==null||TextUtils.isEmpty(data.getVideo().getV_id())) {
            return;
        }
        if (waitingTaskIds.contains(data.getVideo().getV_id())){
            return;
        }
        // Without storage permission, the request is shown and the method returns. Both callbacks
        // are empty, so the download starts only on a later tap after permission is granted.
        if (!PermissionUtil.getInstance().hasExternalStoragePermission(this)) {
            RequestPermissionUtil.getInstance().requestPermissions(new RequestPermissionUtil.OnPermissionCallBack() {
                @Override
                public void onPermissionGranted(List<String> permissions) {

                }

                @Override
                public void onPermissionDenied(boolean onlyNeverClick, List<String> permissions) {

                }
            }, "开启存储权限，以正常使用下载功能",this, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
            return;
        }
        if (!Utils.Companion.isNetworkAvailable(this)) {
            ToastUtils.show("当前网络未连接");
            return;
        }
        VodVideoEntity videoEntity = data.getVideo();
        if (videoEntity == null) {
            return;
        }
        DownloadMediaInfo downloadMediaInfo = DownloadDataProvider.getInstance().get(videoEntity.getV_id());
        // A video unknown to the provider gets a new record, with the media type Aliyun for
        // "aliyun" and Normal for every other type. Its id is added to the waiting list before the
        // start.
        if (downloadMediaInfo == null) {
            downloadMediaInfo = new DownloadMediaInfo();
            String type = videoEntity.getSource_type();
            if ("aliyun".equals(type)) {
                downloadMediaInfo.setMediaType(DownloadMediaInfo.MediaType.Aliyun);
            } else {
                downloadMediaInfo.setMediaType(DownloadMediaInfo.MediaType.Normal);
            }
            downloadMediaInfo.setUserId(UserModle.getInstance(this).getUserid());
            downloadMediaInfo.setGXId(videoEntity.getV_id());
            downloadMediaInfo.setAlbumId(videoEntity.getAlbum_id());
            downloadMediaInfo.setGroupTitle(data.getGroup_title());
            downloadMediaInfo.setTitle(data.getTitle());
            downloadMediaInfo.setIntro(data.getIntro());
            downloadMediaInfo.setCoverUrl(data.getImage());
            String durationTemp = videoEntity.getUnix_time();
            // The duration string is parsed with Integer.valueOf. For example, "3600" becomes 3600
            // and an empty string becomes 0, while non-numeric text throws NumberFormatException.
            long duration = TextUtils.isEmpty(durationTemp)?0:Integer.valueOf(durationTemp).intValue();
            downloadMediaInfo.setDuration(duration);
            if (promoteDetail.getHeader()!=null) {
                downloadMediaInfo.setAlbumTitle(promoteDetail.getHeader().getTitle());
                downloadMediaInfo.setAlbumCoverUrl(promoteDetail.getHeader().getImage());
            }
            // Only the "mp3" source type is saved as mp3. Every other type is recorded as mp4.
            String format = "mp3".equals(type)?"mp3":"mp4";
            downloadMediaInfo.setFormat(format);
            downloadMediaInfo.setVid(videoEntity.getVid_id());
            downloadMediaInfo.setUrl(videoEntity.getUrl());
            downloadMediaInfo.setQuality("OD");
            waitingTaskIds.add(downloadMediaInfo.getGXId());
            startDownload(downloadMediaInfo);
        } else {
            // A known record toggles: Idle starts; Prepare, Start and Wait stop; Stop resumes;
            // Error deletes and then starts again; Complete and File do nothing. Any other status
            // starts.
            switch (downloadMediaInfo.getStatus()) {
                case Idle:
                    startDownload(downloadMediaInfo);
                    break;
                case Complete:
                case File:
                    break;
                case Prepare:
                    stopDownload(downloadMediaInfo);
                    break;
                case Start:
                    stopDownload(downloadMediaInfo);
                    break;
                case Stop:
                    resumeDownload(downloadMediaInfo);
                    break;
                case Wait:
                    stopDownload(downloadMediaInfo);
                    break;
                case Error:
                    deleteDownload(downloadMediaInfo);
                    startDownload(downloadMediaInfo);
                    break;
                default:
                    startDownload(downloadMediaInfo);
                    break;
            }
        }
    }

    private void startDownload(DownloadMediaInfo downloadMediaInfo) {
        // The first start without WiFi asks first. Accepting sets the flag, starts the download,
        // and shows the cache toast for Normal media only. Declining only dismisses the dialog.
        // With WiFi, or after an earlier acceptance, the download starts directly without a toast.
        if (notWifiDownload == 0 && !Utils.Companion.isWifiConnect(this)) {
            Utils.Companion.show(this, "流量提醒", "你现在没有WiFi，是否使用流量下载？", (dialog, isPositiveButton) -> {
                if (isPositiveButton) {
                    notWifiDownload = 1;
                    if (null != downloadManager) {
                        downloadManager.start(downloadMediaInfo);
                    }
                    if (downloadMediaInfo.getMediaType() == DownloadMediaInfo.MediaType.Normal) {
                        ToastUtils.show("视频已添加到\"我的缓存\"啦");
                    }
                } else {
                    dialog.dismiss();
                }
            });
        } else {
            if (null != downloadManager) {
                downloadManager.start(downloadMediaInfo);
            }
        }
    }

    private void resumeDownload(DownloadMediaInfo mediaInfo) {
        if (downloadManager != null) {
            downloadManager.resume(mediaInfo);
        }
    }

    private void stopDownload(DownloadMediaInfo tag) {
        if (downloadManager != null) {
            downloadManager.stop(tag);
        }
    }

    private void deleteDownload(DownloadMediaInfo downloadMediaInfo) {
        if (downloadManager != null) {
            downloadManager.delete(downloadMediaInfo);
        }
    }

    /**
     * These download callbacks are empty, so this page shows no download progress of its own.
     */
    @Override
    public void onAdd(DownloadMediaInfo downloadMediaInfo) {
    }

    @Override
    public void onStart(DownloadMediaInfo downloadMediaInfo) {
    }

    @Override
    public void onStop(DownloadMediaInfo downloadMediaInfo) {
    }

    @Override
    public void onWait(DownloadMediaInfo downloadMediaInfo) {
    }

    @Override
    public void onProgress(DownloadMediaInfo downloadMediaInfo, int progress) {

    }

    @Override
    public void onFileProgress(DownloadMediaInfo downloadMediaInfo) {
    }

    @Override
    public void onCompletion(DownloadMediaInfo downloadMediaInfo) {
    }

    @Override
    public void onPrepared(DownloadMediaInfo downloadMediaInfo) {
        // Preparation clears the pending id, then lets the user pick a quality. The selected
        // record goes through startDownload, including its WiFi check.
        String taskId = downloadMediaInfo.getGXId();
        if (null!=taskId) {
            waitingTaskIds.remove(taskId);
        }
        QualityListDialog dialog = new QualityListDialog(this, downloadMediaInfo);
        dialog.setOnQualitySelectedListener(new QualityListDialog.OnQualitySelectedListener() {
            @Override
            public void onQualitySelected(DownloadMediaInfo downloadMediaInfo) {
                ToastUtils.show("视频已添加到\"我的缓存\"啦");
                startDownload(downloadMediaInfo);
            }
        });
        dialog.show();
    }

    @Override
    public void onError(DownloadMediaInfo downloadMediaInfo, ErrorCode errorCode, String localizedMsg, String extra) {
        // Clearing the id on failure lets the next tap on the same video request the download
        // again.
        String taskId = downloadMediaInfo.getGXId();
        if (null!=taskId) {
            waitingTaskIds.remove(taskId);
        }
    }

    @Override
    public void onDelete(DownloadMediaInfo downloadMediaInfo) {
    }

    @Override
    public void onDeleteAll() {

    }
}
