/*
 * Shows a recorded live-class playback: it reads a data URL from the launching Intent, fetches a
 * LivePlayBack from it, then fills the title, recommended-course list, buy bar and floating button
 * from the result. Playback starts on its own only when the response has no buy URL and carries a
 * record. Otherwise the buy bar sends the user to a purchase screen with request code 332, and
 * coming back from it refetches the data. Chat messages from the player arrive through onChat and
 * are added to the shared PublicChatManager list shown in the chat ListView, while two tabs switch
 * between the chat panel and the recommendation panel.
 */
package com.branovia.m.cet.broadcast.playback;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gensee.common.GenseeConfig;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.branovia.gxvod.entity.GennseVideoResource;
import com.branovia.gxvod.player.GenseeVodProxy;
import com.branovia.gxvod.view.GXChatListVod;
import com.branovia.gxvod.view.GXVodStd;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.live.ChatListAdapter;
import com.branovia.m.cet.broadcast.live.LiveConstant;
import com.branovia.m.cet.broadcast.playback.domain.LivePlayBack;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatManager;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatMessage;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.gensee.GenseeParam;
import com.branovia.m.cet.module.module.maintab.course.RecommendCourseAdapter;
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.m.cet.pay.OrderAty;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LivePlayBackAty extends BaseActivity implements View.OnClickListener, GenseeVodProxy.OnChatListener {

    /**
     * Data endpoint read from the "url" Intent extra; when it is empty, nothing is ever fetched.
     */
    private String url;
    /**
     * Latest server response; null until the first successful fetch and replaced on each refetch.
     */
    private LivePlayBack livePlayBack;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.bt_buy)
    TextView bt_buy;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.gxvod)
    GXChatListVod gxVod;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(R.id.txt_interactions)
    TextView txtInteractions;
    @BindView(R.id.txt_recommends)
    TextView txtRecommends;
    @BindView(R.id.fl_recommend)
    FrameLayout fl_recommend;
    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat; //聊天列表
    @BindView(R.id.directseeding_chat_loadview)
    TextView tv_chat_loadview;
    @BindView(R.id.directseeding_lv_chat)
    ListView mContextListView;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.iv_show_all_playback)
    ImageView iv_show_all_playback;

    private ChatListAdapter chatListAdapter;
    /**
     * Backing list handed to recommendAdapter; setData2View clears and refills it in place, so the
     * adapter keeps the same reference.
     */
    private List<RecommendCourse> recommendList = new ArrayList<>();
    private RecommendCourseAdapter recommendAdapter;
    /**
     * Height of the video area, set in initView to 9/16 of the window width.
     */
    private int docHeight;
    protected AudioManager mAudioManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉信息栏
        ScreenUtil.setTransparentStatusBar(this);
        setContentView(R.layout.live_play_back_aty);

        ButterKnife.bind(this);
        // Set before any data is loaded, so it already holds when setData2View sets up the player.
        GenseeConfig.isNeedChatMsg = true;
        //界面获取元素 数据
        getDataFromLastActivity();
        // initView must run before getDataFromServe, because the response handler fills the
        // adapters that initView creates.
        initView();
        //获取界面的宽和高
        getScreenSize();
        //请求数据
        getDataFromServe();


        mAudioManager = (AudioManager) getSystemService(LivePlayBackAty.AUDIO_SERVICE);

    }

    private void getDataFromLastActivity() {
        this.url = getIntent().getStringExtra("url");
    }

    private void initView() {
        int windowsWidth = SizeUtil.getWindowsWidth(this);
        // Keeps the video area at 16:9; for example, a 1080-pixel-wide window gives 1080 * 9 / 16
        // = 607.5, truncated to 607.
        docHeight = (int) (windowsWidth * 9f / 16f);
        rl_video.setLayoutParams(new RelativeLayout.LayoutParams(windowsWidth, docHeight));

        //设置状态栏高度 沉浸式
        gxVod.status_bar_place_holder.setVisibility(View.VISIBLE);

        gxVod.setOnChatListener(this);//设置监听器

        gxVod.shareButton.setVisibility(View.GONE);//无分享按钮

        // Each tab gets half of the shorter window side; for example, a 1080 x 2340 window gives
        // 540 pixels per tab.
        int halfMinSize = (int) (Math.min(SizeUtil.getWindowsWidth(this), SizeUtil.getWindowsHeight(this)) / 2.0);
        txtInteractions.getLayoutParams().width = halfMinSize;
        txtRecommends.getLayoutParams().width = halfMinSize;
        // The chat tab starts selected, matching the panel that onClick shows for it.
        txtInteractions.setSelected(true);
        txtInteractions.setOnClickListener(this);
        txtRecommends.setOnClickListener(this);

        iv_show_all_playback.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_recommend.setLayoutManager(layoutManager);
        recommendAdapter = new RecommendCourseAdapter(this, recommendList);
        rv_recommend.setAdapter(recommendAdapter);

        chatListAdapter = new ChatListAdapter(this);
        mContextListView.setAdapter(chatListAdapter);


    }

    private void getDataFromServe() {
        // Without a URL the screen keeps its empty layout and never starts playback.
        if (TextUtils.isEmpty(url)) return;
        QNet.gsonR(1, url, LivePlayBack.class, new QNet.SuccessListener<LivePlayBack>() {
            @Override
            public void onSuccess(LivePlayBack results) {
                // A null result leaves the earlier state as it was; exceptions while filling views
                // are caught and sent to the crash reporter, so views changed before the failure
                // keep their new values.
                if (results != null) {
                    try {

                        livePlayBack = results;

                        setData2View();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                    }

                }
            }
        });
    }

    /**
     * Requires livePlayBack and its auth object to be set; the order matters because the buy bar's
     * visibility decides further down whether playback starts.
     */
    private void setData2View() {
        //标题
        tv_title.setText(livePlayBack.getTitle());
        //推荐课程
        recommendList.clear();
        recommendList.addAll(livePlayBack.getRecommend());
        recommendAdapter.notifyDataSetChanged();
        // An empty recommendation list shows the tv_empty placeholder in place of the
        // RecyclerView.
        if (recommendList.size() > 0) {
            rv_recommend.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        } else {
            rv_recommend.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
        //底下the bottom
        if (TextUtils.isEmpty(livePlayBack.getAuth().getBuy())) {
            ll_buy.setVisibility(View.GONE);
        } else {
            tv_buy.setText(livePlayBack.getAuth().getBuy_text());
            bt_buy.setText(livePlayBack.getAuth().getBtn_text());
            //底下效果
            tv_buy.setVisibility(View.VISIBLE);
            bt_buy.setVisibility(View.VISIBLE);
            ll_buy.setVisibility(View.VISIBLE);
        }
        // The listener is attached in both cases; onClick acts on it only when the buy URL is
        // non-empty.
        ll_buy.setOnClickListener(this);
        //如果购买按钮 隐藏
        if (View.GONE == ll_buy.getVisibility()) {
            if (livePlayBack.getRecord() != null) {
                //需要给的参数
                GenseeParam param_live = livePlayBack.getRecord();
                String username = UserModle.getInstance(this).getUsername();
                String domain = "branovia.gensee.com";
                String number = param_live.getRoomnumber();
                // The SDK parameters use the adjusted ID from getUserId_2, while the video
                // resource below gets the raw stored ID.
                long userId = getUserId_2();
                String liveId = param_live.getVodid();
                String watchPw = param_live.getStudent_token(); //PassWord
                ServiceType serviceType = ServiceType.TRAINING;

                //初始化参数
                InitParam mInitParam = new InitParam();
                mInitParam.setDomain(domain);
                mInitParam.setNumber(number);
                mInitParam.setLiveId(liveId);
                mInitParam.setNickName(username);
                mInitParam.setUserId(userId);
                mInitParam.setVodPwd(watchPw);
                mInitParam.setServiceType(serviceType);
                int uid = UserModle.getInstance(this).getUserid();
                // The resource wraps the SDK parameters, and its trace id reuses the vod id.
                GennseVideoResource gennseVideoResource = new GennseVideoResource.Builder()
                        .setPlayerClass(GenseeVodProxy.class)   //具体播放类
                        .setInitParam(mInitParam)
                        .setTitle(livePlayBack.getTitle())
                        .setLooping(false).setTraceId(liveId)
                        .setAlbumId("albumId").setUserId(uid).build();

                gxVod.setUp(gennseVideoResource);
                // Simulating a tap on the start button begins playback right after setUp.
                gxVod.startButton.performClick();

            }
        }
        // The floating button is shown, with its image loaded, only when the response provides
        // one.
        if (livePlayBack.getFloat_btn() == null) {
            iv_show_all_playback.setVisibility(View.GONE);
        } else {
            iv_show_all_playback.setVisibility(View.VISIBLE);
            AppGlideUtils.disPlay(iv_show_all_playback, livePlayBack.getFloat_btn().getImage());
        }
    }

    //用户ID小于1000000000000L时加上1000000000000L
    public long getUserId_2() {
        long uid = UserModle.getInstance(this).getUserid();
        // For example, a stored ID of 42 becomes 42 + LIVE_MIN_USER_ID; IDs already at or above
        // the constant come back unchanged.
        if (uid < LiveConstant.LIVE_MIN_USER_ID) {
            uid += LiveConstant.LIVE_MIN_USER_ID;
        }
        return uid;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two tabs exclude each other: selecting one clears the other's selected state and
            // swaps which panel is visible.
            case R.id.txt_interactions:
                txtRecommends.setSelected(false);
                txtInteractions.setSelected(true);
                rl_chat.setVisibility(View.VISIBLE);
                fl_recommend.setVisibility(View.GONE);
                break;
            case R.id.txt_recommends:
                txtRecommends.setSelected(true);
                txtInteractions.setSelected(false);
                rl_chat.setVisibility(View.GONE);
                fl_recommend.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_show_all_playback:
                // Opens the page the floating button points to and closes this screen.
                if (livePlayBack.getFloat_btn() != null) {
                    LivePlayBack.FloatBtn floatBtn = livePlayBack.getFloat_btn();
                    PageIndexUtils.startNextActivity(this, floatBtn.getProduct_type(), "", floatBtn.getUrl());
                    finish();
                }
                break;
            case R.id.ll_buy:

                // There are two purchase routes: with no product type the buy URL opens OrderAty,
                // and with one PageIndexUtils picks the page. Both use request code 332, which
                // onActivityResult matches to refetch.
                if (livePlayBack != null) {
                    if (!TextUtils.isEmpty(livePlayBack.getAuth().getBuy())) {
                        if (TextUtils.isEmpty(livePlayBack.getAuth().getProduct_type())) {
                            Intent intent = new Intent(this, OrderAty.class);
                            intent.putExtra("buyurl", livePlayBack.getAuth().getBuy());
                            startActivityForResult(intent, 332);
                        } else {
                            PageIndexUtils.startNextActivity(this, livePlayBack.getAuth().getProduct_type(), "", livePlayBack.getAuth().getBuy(), 332);
                        }

                    }
                }
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the adapter's messages before GXVodStd releases the players.
        if (chatListAdapter != null) {
            chatListAdapter.cleanChatMessageList();
            chatListAdapter.notifyDataSetChanged();
        }
        GXVodStd.releaseAllVideos(this);

    }

    @Override
    public void onBackPressed() {
        // When backNormalScreen returns true the press is consumed and the activity stays open.
        if (GXVodStd.backNormalScreen(this)) {
            return;
        }
        super.onBackPressed();
    }

    //滚动到底部
    private void scrollChatList() {
        // Scrolls to the last index of the PublicChatManager list on the UI thread; an empty list
        // is skipped because its last index would be -1.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PublicChatManager.getIns().getMsgList().size() > 0) {
                    mContextListView.smoothScrollToPosition(PublicChatManager.getIns().getMsgList().size() - 1);
                }
            }
        });
    }

    //隐藏状体显示聊天列表
    private void setChatListVisible() {
        // 8 equals View.GONE, so once the loading text is hidden, later calls return at once
        // without posting work.
        if (8 == tv_chat_loadview.getVisibility()) {
            return;
        }
        //隐藏状态列表
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_chat_loadview.setVisibility(View.GONE);
                if (mContextListView.getVisibility() == View.GONE) {
                    mContextListView.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    //aty 回调  支付完毕后
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with this request code, a cancel included, triggers a full refetch, which
        // after a purchase can hide the buy bar and start playback.
        if (requestCode == 332) {
            getDataFromServe();
        }
    }

    /**
     * Window size in pixels, captured once in onCreate by getScreenSize.
     */
    protected int mScreenWidth, mScreenHeight;

    private void getScreenSize() {
        int windowsWidth = SizeUtil.getWindowsWidth(this);
        int windowsHeight = SizeUtil.getWindowsHeight(this);
        this.mScreenWidth = windowsWidth;
        this.mScreenHeight = windowsHeight;
    }




    @Override
    public void onChat(final List<ChatMsg> list) {
        // The whole batch is handled inside runOnUiThread, so the list and view changes happen on
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (ChatMsg chat : list) {
                    // Messages whose content contains the marker "---gxds---" are dropped and
                    // never shown.
                    if (!TextUtils.isEmpty(chat.getContent()) && (chat.getContent().contains("---gxds---"))) {
                        continue;
                    }
                    // Reveals the chat list as soon as the first message is shown.
                    setChatListVisible();

                    // Bounds the shared list: once it holds 3000 or more messages,
                    // removeInFront(2000) is called before the new one is added.
                    if (PublicChatManager.getIns().getMsgList().size() >= 3000) {
                        PublicChatManager.getIns().removeInFront(2000);
                    }
                    PublicChatMessage msg = new PublicChatMessage();
                    msg.setId(chat.getId());
                    msg.setSendUserName(chat.getSender());
                    msg.setMsg(chat.getContent());
                    msg.setRich(chat.getRichText());
                    msg.setSendUserId(chat.getSenderId());
                    // The timestamp is the local arrival time, not a time taken from the ChatMsg.
                    msg.setTime(Calendar.getInstance().getTimeInMillis());
                    PublicChatManager.getIns().addMsg(msg);
                    // The adapter is refreshed and the list scrolled after each message, not once
                    // per batch.
                    chatListAdapter.notifyDataSetChanged();
                    scrollChatList();
                }
            }
        });
    }
}
