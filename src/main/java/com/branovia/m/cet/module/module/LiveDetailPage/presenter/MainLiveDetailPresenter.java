/*
 * Presenter for a live-course detail screen. It takes a course URL from the launching intent,
 * fetches and parses the course JSON into a LiveDetailEntity, and renders the header, up to three
 * top banners, a tabbed ViewPager and a bottom action bar. The URL comes from an intent extra or
 * from a "liveDetail" deep link. Data arrives either through BaseUIPresenter, which calls back
 * into updateUI, or through QNet in doHttp. Both paths share one parse-then-initUi step that
 * stores the entity back into the intent. The fields detailEntity, url, btn and flag are shared
 * state read by the click handlers, which first require a loaded entity and a logged-in user.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.exoplayer2.util.Assertions;
import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.broadcast.DirectseedingAty;
import com.branovia.m.cet.broadcast.floatwindow.permission.FloatWindowManager;
import com.branovia.m.cet.di.network.BaseUIContract;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.utils.WebWhiteListUtil;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.CourseCatalogFragment;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.InstructorsFragment;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.LiveDeatilFragment;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.LiveTeacherFragment;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.ProblemFragment;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.LiveDetailEntity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ViewPagerAdapter;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.maintab.model.MainTabContract;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.ondemand.ui.LiveDetailFreeVideoActivity;
import com.branovia.m.cet.module.utils.ViewUtils;
import com.branovia.m.cet.pay.OrderAty;
import com.branovia.m.cet.share.PunchPopWindow;
import com.branovia.meiqia.MeiQiaUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own BaseUIContract.View so that the BaseUIPresenter created in subscribe delivers
 * the raw response to updateUI. It also handles every click registered in initRes.
 */
@Deprecated
public class MainLiveDetailPresenter implements BaseUIContract.View, MainTabContract.Presenter,
        View.OnClickListener {

    private final MainTabContract.View mMainTabContractView;
    private final FragmentActivity mContext;
    private TextView tvTitle, tvTarget, callPhone, bindLearn;
    /**
     * Course JSON endpoint. It is set from the "url" extra, but a valid deep link overrides it. It
     * stays null if neither is present.
     */
    private String url;
    private LinearLayout llTop0;
    private LinearLayout llTop1;
    private LinearLayout llTop2;
    private View topLine1;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private TextView topText0;
    private TextView topText1;
    private TextView topText2;
    private TextView topTitle0;
    private RelativeLayout rlListening;
    private ImageView imgTop;
    private ImageView topImage1;
    private ImageView topImage2;

    private CourseCatalogFragment courseCatalogFragment;
    private LinearLayout ll_learn, llReport;
    private TextView moneyBlack, moneyRed;
    /**
     * Null until a response parses or the intent carries a parcelled entity. Rendering and clicks
     * check it before use.
     */
    private LiveDetailEntity detailEntity;
    /**
     * Copy of getBtn() taken in updateView. The bindLearn branch of onClick switches on it, so it
     * reflects the last render.
     */
    private String btn;
    /**
     * Mirrors the "MainLiveDetailflag" extra. When true and an entity is already present, the
     * cached entity is rendered instead of fetching.
     */
    private boolean flag;

    /**
     * Rejects a null activity or view, then registers itself with the view before binding widgets.
     */
    public MainLiveDetailPresenter(FragmentActivity context, MainTabContract.View contractView) {
        mContext = Assertions.checkNotNull(context, "FragmentActivity cannot be null!");
        mMainTabContractView = Assertions.checkNotNull(contractView,
                "MainTabContract cannot be null!");
        mMainTabContractView.setPresenter(this);
        initRes();
    }

    private void initRes() {
        imgTop = ViewUtils.findViewById(mContext, R.id.imgTop);
        tvTarget = ViewUtils.findViewById(mContext, R.id.tvTarget);
        tvTitle = ViewUtils.findViewById(mContext, R.id.tvTitle);
        topLine1 = ViewUtils.findViewById(mContext, R.id.topLine1);
        llTop0 = ViewUtils.findViewById(mContext, R.id.llTop0);
        llTop1 = ViewUtils.findViewById(mContext, R.id.llTop1);
        llTop2 = ViewUtils.findViewById(mContext, R.id.llTop2);
        topTitle0 = ViewUtils.findViewById(mContext, R.id.topTitle0);
        topImage1 = ViewUtils.findViewById(mContext, R.id.topImage1);
        topImage2 = ViewUtils.findViewById(mContext, R.id.topImage2);
        topText0 = ViewUtils.findViewById(mContext, R.id.topText0);
        topText1 = ViewUtils.findViewById(mContext, R.id.topText1);
        topText2 = ViewUtils.findViewById(mContext, R.id.topText2);
        tabLayout = ViewUtils.findViewById(mContext, R.id.tablayout);
        viewPager = ViewUtils.findViewById(mContext, R.id.viewPager);
        moneyBlack=ViewUtils.findViewById(mContext,R.id.money_black);
        moneyRed = ViewUtils.findViewById(mContext, R.id.money_red);
        // OR-ing in the strike-through flag keeps whatever paint flags the TextView already had,
        // so the secondary price is drawn crossed out.
        moneyBlack.setPaintFlags(moneyBlack.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // rlAsk and imgShare are locals because they only need a listener; onClick tells them
        // apart by view id.
        RelativeLayout rlAsk = ViewUtils.findViewById(mContext, R.id.rl_ask);
        rlListening = ViewUtils.findViewById(mContext, R.id.rl_listening);
        callPhone = ViewUtils.findViewById(mContext, R.id.callPhone);
        llReport = ViewUtils.findViewById(mContext, R.id.ll_goReport);
        ll_learn = ViewUtils.findViewById(mContext, R.id.ll_learn);
        bindLearn = ViewUtils.findViewById(mContext, R.id.bindLearn);
        ImageView imgShare = ViewUtils.findViewById(mContext, R.id.img_share);
        // All five listeners point to this presenter, so onClick must branch on view.getId().
        rlAsk.setOnClickListener(this);
        rlListening.setOnClickListener(this);
        callPhone.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        bindLearn.setOnClickListener(this);


        // The "url" extra is read first so that the deep-link check below can replace it.
        if (mContext.getIntent().hasExtra("url")) {
            url = mContext.getIntent().getStringExtra("url");
        }

        Uri uri = mContext.getIntent().getData();
        // A deep link is accepted only when its host is "liveDetail" and its "url" query value
        // passes isAppHost. Any other data URI leaves the extra's URL in place.
        if (uri != null && "liveDetail".equals(uri.getHost()) && WebWhiteListUtil.INSTANCE.isAppHost(uri.getQueryParameter("url"))) {
            url = uri.getQueryParameter("url");
        }

        // A parcelled entity lets subscribe or doHttp render immediately when the flag extra is
        // true, skipping the network.
        if (mContext.getIntent().hasExtra("LiveDetailEntity")) {
            detailEntity = mContext.getIntent().getParcelableExtra("LiveDetailEntity");
        }

        LogUtil.e("MainLiveDetailPresenter url:" + url);
    }

    /**
     * Reload path, used after a successful receive. With the flag extra present, an entity loaded
     * and the flag true, it clears the flag and renders the cache. Otherwise it posts to url, but
     * only if url is non-empty; with an empty url nothing happens.
     */
    private void doHttp() {
            if (mContext.getIntent().hasExtra("MainLiveDetailflag") && detailEntity != null) {
                flag = mContext.getIntent().getBooleanExtra("MainLiveDetailflag", false);
                if (flag && detailEntity != null) {
                    // Resetting the extra to false means the next call fetches from the network
                    // instead of re-rendering the same cached entity.
                    mContext.getIntent().putExtra("MainLiveDetailflag", false);
                    initUi();
                } else if (!TextUtils.isEmpty(url)) {
                    QNet.post(url, null, new QNet.SuccessListener<String>() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                detailEntity = new Gson().fromJson(response, LiveDetailEntity.class);
                                // Only a response whose e field equals "9999" is rendered. Any
                                // other value is dropped silently and the previous UI stays.
                                if (detailEntity != null && "9999".equals(detailEntity.getE())) {
                                    // Writing the entity back into the intent lets a presenter
                                    // built again from this intent pick it up in initRes.
                                    mContext.getIntent().putExtra("LiveDetailEntity", detailEntity);
                                    initUi();
                                }
                            } catch (Exception e) {
                                // Parse failures show a toast. This branch also reports the
                                // exception to Bugly, while the branch below only prints it.
                                ToastUtils.show("接口数据有点问题~");
                                e.printStackTrace();
                                CrashReport.postCatchedException(e);
                            }
                        }
                    });
                }
            } else if (!TextUtils.isEmpty(url)) {
                QNet.post(url, null, new QNet.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            detailEntity = new Gson().fromJson(response, LiveDetailEntity.class);
                            if (detailEntity != null && "9999".equals(detailEntity.getE())) {
                                mContext.getIntent().putExtra("LiveDetailEntity", detailEntity);
                                initUi();
                            }
                        } catch (Exception e) {
                            ToastUtils.show("接口数据有点问题~");
                            e.printStackTrace();
                        }
                    }
                });
            }
    }

    /**
     * The whole render is inside one try, so an exception from any widget or entity getter is
     * reported instead of crashing. The rest of that render is skipped.
     */
    private void initUi() {
        try {
        if (detailEntity == null) {
            return;
        }
            Utils.Companion.load(imgTop, detailEntity.getImage());
            tvTitle.setText(detailEntity.getTitle());
            tvTarget.setText(detailEntity.getSubject());
            final List<LiveDetailEntity.TopEntity> top = detailEntity.getTop();
            // The divider shows only for more than two entries. For example, three entries make it
            // visible and two hide it.
            if (top != null) {
                if (top.size() > 2) {
                    topLine1.setVisibility(View.VISIBLE);
                } else {
                    topLine1.setVisibility(View.GONE);
                }
                // All three slots are hidden first, so a type missing from this response does not
                // stay visible from an earlier render.
                llTop0.setVisibility(View.GONE);
                llTop1.setVisibility(View.GONE);
                llTop2.setVisibility(View.GONE);
                // Each type fills a fixed slot: "show" goes to llTop0, "popup" to llTop1 and
                // "select" to llTop2. Unknown types are ignored, and a repeated type overwrites
                // the earlier entry's text and listener.
                for (int i = 0; i < top.size(); i++) {
                    if (top.get(i).getType().equals("show")) {
                        llTop0.setVisibility(View.VISIBLE);
                        topTitle0.setText(top.get(i).getKeyword1());
                        topText0.setText(top.get(i).getKeyword2());
                        // The index is copied into a final local so the anonymous listener can
                        // read the matching entry from the final list when clicked.
                        final int finalI = i;
                        llTop0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageIndexUtils.startNextActivity(mContext,top.get(finalI).getProductType(),"",top.get(finalI).getUrl());
                            }
                        });
                    } else if (top.get(i).getType().equals("popup")) {
                        llTop1.setVisibility(View.VISIBLE);
                        Utils.Companion.load(topImage1, top.get(i).getImage());
                        topText1.setText(top.get(i).getText());
                        final int finalI = i;
                        llTop1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageIndexUtils.startNextActivity(mContext,top.get(finalI).getProductType(),"",top.get(finalI).getUrl());
                            }
                        });
                    } else if (top.get(i).getType().equals("select")) {
                        llTop2.setVisibility(View.VISIBLE);
                        Utils.Companion.load(topImage2, top.get(i).getImage());
                        topText2.setText(top.get(i).getText());
                        final int finalI = i;
                        llTop2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageIndexUtils.startNextActivity(mContext,top.get(finalI).getProductType(),"",top.get(finalI).getUrl());
                            }
                        });
                    }
                }
            }

            List<LiveDetailEntity.NewTabsEntity> newTabs = detailEntity.getNewTabs();
            // Tabs are rebuilt only for a non-empty list. A null or empty newTabs leaves any
            // existing pager untouched.
            if (newTabs != null && newTabs.size() > 0) {
                List<Fragment> fragments = new ArrayList<Fragment>();
                List<String> mTitles = new ArrayList<>();
                for (int i = 0; i < newTabs.size(); i++) {
                    // Titles and fragments are added in pairs so title i labels fragment i. An
                    // unknown enname adds neither. For example, [detail, foo, teacher] yields two
                    // tabs.
                    if ("detail".equals(newTabs.get(i).getEnname())) {
                        mTitles.add(newTabs.get(i).getName());
                        LiveDeatilFragment fg = new LiveDeatilFragment();
                        fragments.add(fg);
                    } else if ("class_list".equals(newTabs.get(i).getEnname())) {
                        mTitles.add(newTabs.get(i).getName());
                        // The catalog fragment is also kept in a field. If two "class_list" tabs
                        // arrive, the field holds the later one.
                        courseCatalogFragment = new CourseCatalogFragment();
                        fragments.add(courseCatalogFragment);
                    } else if ("notes".equals(newTabs.get(i).getEnname())) {
                        mTitles.add(newTabs.get(i).getName());
                        fragments.add(new InstructorsFragment());
                    } else if ("question".equals(newTabs.get(i).getEnname())) {
                        mTitles.add(newTabs.get(i).getName());
                        fragments.add(new ProblemFragment());
                    } else if ("teacher".equals(newTabs.get(i).getEnname())) {
                        mTitles.add(newTabs.get(i).getName());
                        fragments.add(new LiveTeacherFragment());
                    }
                }

                // The first render creates and attaches the adapter. Later renders swap the
                // fragment list in the same adapter and rebind titles, so the pager is never given
                // a second adapter.
                if (pagerAdapter == null) {
                    pagerAdapter = new ViewPagerAdapter(mContext.getSupportFragmentManager(), fragments);
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setViewPager(viewPager, mTitles.toArray(new String[0]));
                    // Both entries are the same color, and only colors[0] is used.
                    int[] colors = {Color.parseColor("#35B057"), Color.parseColor("#35B057")};
                    tabLayout.setIndicatorColor(colors[0]);
                    // The limit equals the tab count so every tab page stays alive. It is set only
                    // on the first render.
                    viewPager.setOffscreenPageLimit(fragments.size());
                } else {
                    pagerAdapter.setFragments(fragments);
                    tabLayout.setViewPager(viewPager, mTitles.toArray(new String[0]));
                }
            }
            // Runs inside the same try, after the tabs, so a failure here is reported the same
            // way.
            updateView();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Called only from initUi after its null check, so detailEntity is non-null here.
     */
    private void updateView() {
        // The audition row appears only when an audio path exists. onClick checks the same value
        // again before launching.
        if (!TextUtils.isEmpty(detailEntity.getAuditionAudio())) {
            rlListening.setVisibility(View.VISIBLE);
        } else {
            rlListening.setVisibility(View.GONE);
        }

        btn = detailEntity.getBtn();
        // A "buy" state shows the price bar, with callPhone labelled by btn_text. Every other
        // state shows the learn bar instead.
        if ("buy".equals(btn)) {
            ll_learn.setVisibility(View.GONE);
            llReport.setVisibility(View.VISIBLE);
            callPhone.setText(detailEntity.getBtn_text());
            moneyRed.setText(detailEntity.getPrice1());
            // The second price is optional. When it is empty, the struck-through view is hidden
            // rather than left with stale text.
            if(!TextUtils.isEmpty(detailEntity.getPrice2())){
                moneyBlack.setVisibility(View.VISIBLE);
                moneyBlack.setText(detailEntity.getPrice2());
            }else{
                moneyBlack.setVisibility(View.GONE);
            }
        } else {
            llReport.setVisibility(View.GONE);
            ll_learn.setVisibility(View.VISIBLE);
            bindLearn.setText(detailEntity.getBtn_text());
            // "stopsignup" and "end" get the livedetail_end background. Every other non-buy state
            // gets livedetailtab.
            if ("stopsignup".equals(btn) || "end".equals(btn)) {
                bindLearn.setBackgroundResource(R.drawable.livedetail_end);
            } else{
                bindLearn.setBackgroundResource(R.drawable.livedetailtab);
            }
        }
    }

    @Override
    public void subscribe() {
        if (mContext.getIntent().hasExtra("MainLiveDetailflag")) {
            flag = mContext.getIntent().getBooleanExtra("MainLiveDetailflag", false);
            if (flag && detailEntity != null) {
                mContext.getIntent().putExtra("MainLiveDetailflag", false);
                initUi();
            } else {
                new BaseUIPresenter((BaseUIContract.View) this).subscribe(url, "MainLiveDetailPresenter");
            }
        } else {
            new BaseUIPresenter((BaseUIContract.View) this).subscribe(url, "MainLiveDetailPresenter");

        }
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void updateUI(String response, String tag) {
        try {
            detailEntity = new Gson().fromJson(response, LiveDetailEntity.class);
            if (detailEntity != null && "9999".equals(detailEntity.getE())) {
                mContext.getIntent().putExtra("LiveDetailEntity", detailEntity);
                initUi();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Moves one page right unless the current index is at or past getChildCount() - 1. For
     * example, index 0 with three children moves to page 1, and index 2 stays put.
     */
    public void go2NextModule() {
        int i = viewPager.getCurrentItem();
        if (i < viewPager.getChildCount() - 1) {
            viewPager.setCurrentItem(++i);
        }
    }


    @Override
    public void onClick(View view) {
        // Clicks before any data loads do nothing.
        if (detailEntity == null) {
            return;
        }

        // Every action requires login. A logged-out user is sent to the login screen and the click
        // goes no further.
        if (!UserModle.getInstance(mContext).isLogin()) {
            Intent intent = new Intent(mContext, LoginRegisterActivity.class);
            mContext.startActivity(intent);
            return;
        }
        switch (view.getId()) {
            // The audio path is passed under the "videoPath" key. An empty path ends the click
            // without launching.
            case R.id.rl_listening:
                if (TextUtils.isEmpty(detailEntity.getAuditionAudio())) {
                    return;
                }
                Intent intent;
                intent = new Intent(mContext, LiveDetailFreeVideoActivity.class);
                intent.putExtra("videoPath", detailEntity.getAuditionAudio());
                mContext.startActivity(intent);
                break;
            case R.id.img_share:
                doShare();
                break;
            case R.id.rl_ask:
                MeiQiaUtil.getInstance().jump2Conversation(mContext);
                break;
            // Opens the order screen with the buy URL. Without one, it only shows a toast.
            case R.id.callPhone:
                if (!TextUtils.isEmpty(detailEntity.getBuy())) {
                    Intent intent1 = new Intent(mContext, OrderAty.class);
                    intent1.putExtra("buyurl", detailEntity.getBuy());
                    mContext.startActivity(intent1);
                } else {
                    ToastUtils.show("请联系客服购买~");
                }

                break;
            // The action depends on the btn stored by the last updateView. Values not matched
            // below do nothing.
            case R.id.bindLearn:
                if ("nostart".equals(btn)) {
                    ToastUtils.show("直播尚未开始~");
                }else if ("end".equals(btn)) {
                    ToastUtils.show("直播已结束~");
                } else if("buy".equals(btn)) {
                    if(!TextUtils.isEmpty(detailEntity.getBuy())){
                        Intent intent1 = new Intent(mContext, OrderAty.class);
                        intent1.putExtra("buyurl", detailEntity.getBuy());
                        mContext.startActivity(intent1);
                    }else {
                        ToastUtils.show("当前课程不能购买 请联系客服~");
                    }
                }  else if("stopsignup".equals(btn)) {
                    ToastUtils.show("报名结束~");
                }else if ("receive".equals(btn)) {
                    if(!TextUtils.isEmpty(detailEntity.getReceive())){
                        getReceive(detailEntity.getReceive());
                    }else{
                        ToastUtils.show("请联系客服领取~");
                    }

                }else if ("learn".equals(btn)||"enter".equals(btn)) {//进房间
                    // Entering the room requires the floating-window permission. Without it, this
                    // branch only requests the permission, and the room opens on a later tap where
                    // checkPermission passes.
                    if (FloatWindowManager.getInstance().checkPermission(mContext)) {
                        go2DirectseedingAty();
                    }else {
                        //若未授权则请求权限
                        FloatWindowManager.getInstance().applyPermission(mContext);
                    }

                } else if("record".equals(btn)) {//回放
                    // Replay opens page type "3102" through PageIndexUtils with a record URL
                    // ending in the course id.
                    PageIndexUtils.startNextActivity(mContext,"3102","","http://v.app.example/apilive/record/?id="+detailEntity.getId());
                }
                break;
        }

    }

    /**
     * Calls the receive URL through QNet.stringR. A JSON reply containing an "m" key triggers
     * doHttp so the bar re-renders in its new state. A reply without that key changes nothing.
     */
    private void getReceive(String receiveurl) {
        QNet.stringR(2,receiveurl, new QNet.SuccessListener<String>(){
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("m")) {
                        doHttp();
                    }
                } catch (JSONException e) {
                    // Non-JSON replies land here and are reported to Bugly. No reload happens.
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    /**
     * Copies everything the live room needs from detailEntity into extras. It reads gensee, tutor,
     * buffermsg and message_check without checks, so all four must be present for the launch to go
     * ahead.
     */
    private void go2DirectseedingAty() {
        LiveDetailEntity.GenseeEntity gensee = detailEntity.getGensee();
        Intent intent = new Intent(mContext, DirectseedingAty.class);
        intent.putExtra("roomnumber", gensee.getRoomnumber());
        intent.putExtra("uid", gensee.getUid());
        String vip_identify = SPU.getStringPreference(mContext, HomeActivity.Companion.getVIPIDENTIFY());
        String vipTitle = SPU.getStringPreference(mContext, HomeActivity.Companion.getVipTitle());
        // The display name joins parts with underscores. For example, username "amy" with VIP
        // identify "3" gives "amy_3", and a VIP title "gold" makes it "amy_3_gold".
        String username = gensee.getUsername() + "_" + vip_identify;
        if (!TextUtils.isEmpty(vipTitle)) {
            username += "_" + vipTitle;
        }
        intent.putExtra("username", username);
        intent.putExtra("student_token", gensee.getStudent_client_token());
        // The room's share_content comes from getCheckin_content, whereas doShare uses
        // getShare_content.
        intent.putExtra("share_content", detailEntity.getCheckin_content());
        intent.putExtra("share_title", detailEntity.getShare_title());
        intent.putExtra("share_url", detailEntity.getShare_url());
        intent.putExtra("weixincheckin_content", detailEntity.getWeixincheckin_content());
        intent.putExtra("title", detailEntity.getTitle());
        intent.putExtra("tutor_name", detailEntity.getTutor().getName());
        intent.putExtra("startend_tiem", detailEntity.getBeginend());
        intent.putExtra("image", detailEntity.getImage());
        intent.putExtra("word_title", detailEntity.getBuffermsg().getTitle());
        intent.putExtra("zh", detailEntity.getBuffermsg().getWord().getZh());
        intent.putExtra("en", detailEntity.getBuffermsg().getWord().getEn());
        intent.putExtra("com.branovia.m.activities.DirectseedingAty", detailEntity.getShang_url());
        intent.putExtra("onlineurl", detailEntity.getOnlineurl());
        intent.putExtra("id", detailEntity.getId());
        intent.putExtra("isComment", detailEntity.getIs_comment());
        intent.putExtra("lexiconVersion", detailEntity.getLexicon_version());
        intent.putExtra("isCheck", detailEntity.getMessage_check().getIs_check());//白名单是否校验
        intent.putExtra("charNumber", detailEntity.getMessage_check().getChar_number());// 预判字数
        intent.putExtra("preRegex", detailEntity.getMessage_check().getCheck_preg());
        // The cast requires getWhite_list to return an ArrayList or null. Gson builds List fields
        // as ArrayList, so a parsed entity meets that.
        intent.putStringArrayListExtra("whiteList", (ArrayList<String>) detailEntity.getMessage_check().getWhite_list());// 白名单
        intent.putExtra("recommend_url", detailEntity.getRecommend_url());
        intent.putExtra("feedback_url", detailEntity.getFeedback_url());
        intent.putExtra("buyhistory", detailEntity.getBuyhistory());
        intent.putExtra("waiting_image", detailEntity.getWaiting_image());
        intent.putExtra("share_image_url", detailEntity.getShare_image_url());
        intent.putExtra("checkin_url", detailEntity.getCheckin_url());
        intent.putExtra("notice", detailEntity.getNotice());//公告内容
        intent.putExtra("checkin_status", detailEntity.isCheckin_status());

        mContext.startActivity(intent);
    }


    /**
     * Shows the share popup, built with the course image, then filled with the share content,
     * title and URL.
     */
    private void doShare() {
        if (detailEntity == null) {
            return;
        }
        PunchPopWindow punchPopWindow = new PunchPopWindow(mContext, detailEntity.getImage());
        punchPopWindow.initPunchPopWindow(detailEntity.getShare_content(), detailEntity.getShare_title(), detailEntity.getShare_url());
    }
}
