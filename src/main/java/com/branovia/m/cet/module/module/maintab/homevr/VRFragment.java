/*
 * Drives a screen with a title, a horizontal tab strip and a vertical list of video items, all
 * filled from a JSON string that the presenter hands to updateUI. Tapping a tab marks it active
 * and asks the presenter to load that tab's URL. Tapping an item may first require login, a
 * coin-payment dialog or a mobile-data confirmation before inline playback starts. Two ExoPlayer
 * instances cooperate: one plays inside the tapped row, and the other is prepared with the same
 * video on a floating TextureView that takes over when the playing row scrolls off screen.
 * currentIndex links the two players, the list and the lifecycle hooks that pause, resume and
 * release them.
 */
package com.branovia.m.cet.module.module.maintab.homevr;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Preconditions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.download.VideoFullScreenActivity;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.NetworkUtils;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.base.BaseContract;
import com.branovia.m.cet.module.base.BaseFragment;
import com.branovia.m.cet.module.base.BaseUIPresenter;
import com.branovia.m.cet.module.module.maintab.ui.entity.VREntity;
import com.branovia.m.cet.module.module.maintab.ui.widget.RecycleViewDivider;
import com.branovia.m.cet.module.module.mineinfo.scan.QRResolverAty;
import com.branovia.m.cet.module.utils.MobclickAgentUtil;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the view side of a presenter contract: requests go out through mPresenter.subscribe, and
 * results come back through updateUI and onLoadingChanged.
 */
public class VRFragment extends BaseFragment implements BaseContract.View {

    /**
     * Created lazily by initSelfPlayer and reused for every row; each preparingPlay call moves it
     * to the newly tapped row's PlayerView.
     */
    private SimpleExoPlayer player;//列表中使用的Player
    /**
     * The PlayerView of the row most recently prepared; setController wires its img_play and
     * vcv_fullscreen children, and the lifecycle hooks update its play icon.
     */
    private PlayerView playerView;//列表中使用的playerview
    /**
     * Rendered into videoRootViewFl and prepared paused by resetWindow(true) with the same video
     * as the row player; releasePlayer sets it back to null.
     */
    private SimpleExoPlayer simpleExoPlayer;//window播放
    /**
     * Set through setPresenter; subscribe is called with a tab URL to load that tab, or with no
     * argument to reload.
     */
    private BaseUIPresenter mPresenter;
    private TextView tv_title;
    private ImageView image_scan;
    private RecyclerView navRecyclerView;
    private RecyclerView itemRecyclerView;
    private CommonAdapter<VREntity.NavEntity> navAdapter;
    private HeaderAndFooterWrapper<Object> footerWrapper;
    /**
     * Besides rendering the floating video, its visibility acts as a flag for the attach and
     * detach callbacks: GONE means the row still owns playback, VISIBLE means the window has taken
     * over.
     */
    private TextureView videoRootViewFl;
    /**
     * Seek bar of the row last passed to setControllingListener; the polling handler writes to it
     * and its touch listener seeks the row player.
     */
    private SeekBar vrSeekBar;
    /**
     * The coin payment dialog from showDialog; it is dismissed after a payment response, on every
     * updateUI and on every onLoadingChanged.
     */
    private Dialog coinDialog;
    /**
     * Loading indicator of the current playing row, shown and hidden by the player's loading
     * callback and also hidden in updateUI.
     */
    private ProgressBar pb;

    /**
     * URL of the active tab. It is set when a tab with active "on" is bound, when a tab is
     * clicked, or from the first tab in updateView when still empty. showDialog refuses to open
     * without it, and doSure reloads it after a purchase.
     */
    private String navUrl;
    /**
     * Last parsed response whose e field equals "9999"; any other or unparsable response leaves it
     * null.
     */
    private VREntity vrEntity;
    /**
     * Backing list handed to navAdapter; updateView clears and refills it in place so the adapter
     * keeps the same reference.
     */
    private ArrayList<VREntity.NavEntity> navList = new ArrayList<>();
    /**
     * Backing list handed to the item adapter. Its indices double as adapter positions, so
     * currentIndex and coinBuy index into it directly.
     */
    private ArrayList<VREntity.ListEntity> mList = new ArrayList<>();

    /**
     * Both set once in setupView; dp60 is the fixed extra height of a row below its media area.
     */
    private int screenWidth = 0;
    private int dp60 = 0;
    /**
     * Position of an item just bought with coins, or -1. While it is set, the next updateUI
     * replaces only that row instead of the whole list.
     */
    private int coinBuy = -1;
    /**
     * Adapter position of the row owning the inline player, or -1 when none does. convert shows
     * the player only on this row, and the attach and detach callbacks compare against it.
     */
    private int currentIndex = -1;//当前点击的视频下标
    /**
     * Kept so that setControllingListener can detach the previous row's listeners from the shared
     * player before adding new ones.
     */
    private Player.EventListener playerEventListener;
    private VideoListener playerVideoListener;
    /**
     * Written in onActivityPause to record which player was playing, and read in onActivityResume
     * to restart only that one.
     */
    private boolean resumeInline = false;
    private boolean resumeWindow = false;

    /**
     * This re-posts itself every 1000ms to copy the inline player's playback position, as a
     * percentage (0..100) that the seek handler reads back, onto the seek bar. Any exception,
     * including a missing player or seek bar, ends the loop by clearing all pending messages.
     */
    private Handler mHandler = new Handler() {//记录当前缓冲进度条的位置
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    // Position and duration are longs, so the product does not overflow int before
                    // dividing. For example, 30000 ms into a 120000 ms video gives 30000 * 100 /
                    // 120000 = 25.
                    vrSeekBar.setProgress((int) (player.getCurrentPosition() * 100 / player.getDuration()));
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.removeCallbacksAndMessages(null);
                }
            }
        }
    };

    /**
     * The URL is stored only in the fragment arguments under BUNDLE_URL; nothing else is set up
     * before attachment.
     */
    public static VRFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_URL,url);
        VRFragment vrFragment = new VRFragment();
        vrFragment.setArguments(bundle);
        return vrFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.vr_fragment;
    }

    /**
     * Runs once when the fragment's view is built. It caches sizes, finds views and installs both
     * adapters plus the attach and detach listener that handles the floating-window handoff.
     */
    @Override
    protected void setupView() {
        screenWidth = ScreenUtil.getScreenWidth(getContext());
        // Cover height keeps a 350:197 ratio over the screen width minus 30dp. For example, a 1080
        // px screen at density 3 loses 90 px, giving (1080 - 90) * 197 / 350 = 557 px after
        // integer division.
        int imageHeight = (screenWidth - DisplayUtil.dp2px(getContext(), 30)) * 197 / 350;
        dp60 = DisplayUtil.dp2px(getContext(), 60);
        tv_title = baseInflate.findViewById(R.id.tv_title);
        image_scan = baseInflate.findViewById(R.id.image_scan);
        navRecyclerView = baseInflate.findViewById(R.id.navRecyclerView);
        itemRecyclerView = baseInflate.findViewById(R.id.itemRecyclerView);
        videoRootViewFl = baseInflate.findViewById(R.id.video_root_fl);

        navRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        navAdapter = new CommonAdapter<VREntity.NavEntity>(getContext(), R.layout.vr_item_nav, navList) {
            @Override
            protected void convert(ViewHolder holder, final VREntity.NavEntity item, final int position) {
                TextView tv_title = holder.getView(R.id.tv_title);
                tv_title.setText(item.getTitle());

                if (!TextUtils.isEmpty(item.getActive()) && item.getActive().equals("on")) {
                    navUrl = item.getUrl();
                    holder.getView(R.id.root).setBackground(mContext.getResources().getDrawable(R.drawable.vr_item_nav));
                    tv_title.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    holder.getView(R.id.root).setBackground(mContext.getResources().getDrawable(R.drawable.vr_item_nav_default));
                    tv_title.setTextColor(Color.parseColor("#BDBDBD"));
                }

                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks that arrive before setPresenter has run are ignored, so no tab
                        // state changes without a load to match.
                        if (mPresenter == null) {
                            return;
                        }
                        if (null != player) {
                            // The row player is paused before loading another tab (the floating
                            // window below), so the previous video does not keep playing under the new list.
                            if (player.getPlayWhenReady()) {//为了播放新url时，把从列表播放上一条视频恢复到起始语句
                                player.setPlayWhenReady(false);
                            }
                        }
                        // Stops the once-per-second seek bar polling for the old row before its
                        // list is replaced.
                        mHandler.removeCallbacksAndMessages(null);

                        // Keeps exactly one tab active by clearing every flag and then marking the
                        // clicked position. notifyDataSetChanged redraws all backgrounds.
                        for (int i = 0; i < navList.size(); i++) {
                            navList.get(i).setActive("");
                        }
                        navList.get(position).setActive("on");
                        navAdapter.notifyDataSetChanged();
                        // The new list has no playing row. Any position kept from the old list
                        // would point at an unrelated item, so the floating window is hidden first.
                        resetWindow(false);
                        currentIndex = -1;

                        navUrl = item.getUrl();
                        // The response arrives later through updateUI, which refills mList;
                        // currentIndex is already -1, so no row of the new list shows the player.
                        mPresenter.subscribe(item.getUrl());
                    }
                });
            }
        };
        navRecyclerView.setAdapter(navAdapter);

        itemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        itemRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                DisplayUtil.dp2px(getContext(), 15), getContext().getResources().getColor(R.color.transparent)));
        // Hands playback between the row and the floating TextureView. When the playing row leaves
        // the screen, the window continues from the same position. When the row comes back, the
        // row player resumes and the window is hidden.
        itemRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {//RecyclerView为了防止复用，值须记录一个，播放时
            @Override
            public void onChildViewAttachedToWindow(View view) {//被添加子View回调
                // The window not being GONE means playback was previously handed off, so a
                // returning row at currentIndex should take it back.
                if (videoRootViewFl.getVisibility() != View.GONE && currentIndex != -1 && null != player) {//如果返回到当前列表页面
                    if (itemRecyclerView.getChildAdapterPosition(view) == currentIndex) {//等于播放的下标，将其设置为当前播放状态
                        // Only a window that is actually playing gives playback back. If the
                        // window was paused, the row reattaches with its player still paused.
                        if (simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady() && mList != null && mList.size() > currentIndex) {
                            // The window position must be read before resetWindow pauses the
                            // window player and hides the TextureView.
                            long seek = simpleExoPlayer.getCurrentPosition();
                            resetWindow(false);
                            if (playerView != null) {
                                ImageView img_play = playerView.findViewById(R.id.img_play);
                                img_play.setImageDrawable(getContext().getResources().getDrawable(R.drawable.vp_pause));
                                player.setPlayWhenReady(true);//恢复播放，重新开始播放
                                // A zero position is not sought, so the row player simply
                                // continues from where it was paused at detach.
                                if (seek != 0L) {
                                    player.seekTo(seek);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {//子View移出回调
                // Handoff happens only while the window is still GONE, the row player is playing
                // and the detached view is the playing row.
                if (videoRootViewFl.getVisibility() != View.VISIBLE && player != null && currentIndex != -1) {//当前列表页面
                    if (playerView != null && player.getPlayWhenReady() && itemRecyclerView.getChildAdapterPosition(view) == currentIndex) {
                        if (videoRootViewFl != null && videoRootViewFl.getVisibility() == View.GONE) {
                            // The window player was already prepared with this row's video by
                            // resetWindow(true) during resetUi, so it only needs to seek and
                            // start.
                            long seek = player.getCurrentPosition();
                            player.setPlayWhenReady(false);
                            if (playerView != null) {
                                ImageView img_play = playerView.findViewById(R.id.img_play);
                                img_play.setImageDrawable(getContext().getResources().getDrawable(R.drawable.vp_start));
                            }
                            if (mList != null && mList.size() > currentIndex) {
                                simpleExoPlayer.setPlayWhenReady(true);
                                simpleExoPlayer.seekTo(seek);
                                videoRootViewFl.setVisibility(View.VISIBLE);
                                // Tapping the floating window opens the full-screen player with
                                // the window's current position under request code 9999.
                                // onActivityResult later resumes the row player at the position
                                // returned.
                                videoRootViewFl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (player != null && player.getPlayWhenReady()) {
                                                player.setPlayWhenReady(false);
                                            }
                                            resetWindow(false);
                                            Intent intent = new Intent(getContext(), VideoFullScreenActivity.class);
                                            intent.putExtra("videoPath", mList.get(currentIndex).getVideo());
                                            intent.putExtra("BufferedPosition", simpleExoPlayer.getCurrentPosition());
                                            startActivityForResult(intent, 9999);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });

        // Binds each video row: duration, likes, player or cover visibility, optional autoplay of
        // the first item, sizes, price text and the click path into playback.
        CommonAdapter commonAdapter = new CommonAdapter<VREntity.ListEntity>(getContext(), R.layout.vr_item_list, mList) {
            @Override
            protected void convert(final ViewHolder holder, final VREntity.ListEntity item, final int position) {
                if (!TextUtils.isEmpty(item.getVideo_time())) {
                    holder.getView(R.id.tv_video_time).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_video_time, item.getVideo_time());
                } else {
                    holder.getView(R.id.tv_video_time).setVisibility(View.GONE);
                }

                final ImageView imageLike = holder.getView(R.id.image_like);
                TextView tv_praisenum = holder.getView(R.id.tv_praisenum);
                // An empty praise count is shown as zero, so the label always has a number before
                // the like suffix.
                if (TextUtils.isEmpty(item.getPraise_num())) {
                    tv_praisenum.setText("0赞");
                } else {
                    tv_praisenum.setText(item.getPraise_num() + "赞");
                }
                // Praise "1" shows the unliked icon and sends the like request on click; praise
                // "2" shows the liked icon and removes the click listener.
                if (!TextUtils.isEmpty(item.getPraise()) && item.getPraise().equals("1")) {
                    imageLike.setImageResource(R.drawable.vr_like_default);
                    imageLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doPraise(item.getPraise_url(), position, imageLike);
                        }
                    });
                } else if (!TextUtils.isEmpty(item.getPraise()) && item.getPraise().equals("2")) {
                    imageLike.setImageResource(R.drawable.vr_like);
                    imageLike.setOnClickListener(null);
                }

                // Recycled views may carry the previous row's state, so both branches set both
                // layouts. Only the row at currentIndex shows the player area.
                if (currentIndex == position) {
                    holder.getView(R.id.rl_player).setVisibility(View.VISIBLE);//播放器
                    holder.getView(R.id.rl_img).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.rl_player).setVisibility(View.GONE);
                    holder.getView(R.id.rl_img).setVisibility(View.VISIBLE);
                }

                // Play value "2" on the item at position 0 starts it automatically: directly on
                // Wi-Fi, after a confirmation on another connection, or with a toast when offline.
                // convert runs on every rebind, but preparingPlay returns early once currentIndex
                // is already 0.
                if (!TextUtils.isEmpty(item.getPlay()) && item.getPlay().equals("2")) {//play是2表示自动播放第一条视频
                    if (position == 0) {
                        holder.getView(R.id.rl_player).setVisibility(View.VISIBLE);
                        holder.getView(R.id.rl_img).setVisibility(View.GONE);
                        if (NetworkUtils.isorWifiConnected(mContext) && NetworkUtils.isWifiConnected(mContext)) {
                            preparingPlay(holder, item, position);
                        } else if (NetworkUtils.isNetworkConnected(mContext) && NetworkUtils.isNetworkAvailable(mContext)) {
                            new AlertDialog.Builder(mContext).setMessage("是否使用手机流量观看视频？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    preparingPlay(holder, item, position);
                                }
                            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                        } else {
                            ToastUtils.show("当前网络不可用~");
                        }
                    }
                }

                // Rows use the fixed cover height until a video reports its size. The root adds
                // dp60 below it, for example 557 + 180 = 737 px.
                RelativeLayout rl_img = (RelativeLayout) holder.getView(R.id.rl_img);
                ViewGroup.LayoutParams layoutParams = rl_img.getLayoutParams();
                layoutParams.height = imageHeight;
                rl_img.setLayoutParams(layoutParams);

                LinearLayout root_layout = holder.getView(R.id.root);
                layoutParams = root_layout.getLayoutParams();
                layoutParams.height = imageHeight + dp60;
                root_layout.setLayoutParams(layoutParams);

                AppGlideUtils.disPlay((ImageView) holder.getView(R.id.image), item.getImage());
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_intro, item.getIntro());

                // Price formatting depends on status: "coin" appends the coin unit, "buy" and
                // "money" prefix the yen entity, and any other or empty status shows the raw
                // price.
                if (!TextUtils.isEmpty(item.getStatus())) {
                    if (item.getStatus().equals("coin")) {
                        ((TextView) holder.getView(R.id.tv_price)).setText(item.getPrice() + "贵学币");
                    } else if (item.getStatus().equals("buy") || item.getStatus().equals("money")) {
                        // `Html.fromHtml` turns `&yen;` into the yen sign. Plain `setText` would
                        // show the entity literally.
                        String content = "&yen;" + item.getPrice();
                        ((TextView) holder.getView(R.id.tv_price)).setText(Html.fromHtml(content));
                    } else {
                        ((TextView) holder.getView(R.id.tv_price)).setText(item.getPrice());
                    }
                } else {
                    ((TextView) holder.getView(R.id.tv_price)).setText(item.getPrice());
                }

                holder.setText(R.id.tv_num, item.getNum());
                // A row click records an analytics event, then runs the gates in order: login for
                // "coin" and "money" items, the payment dialog for "coin" items, and the network
                // check before playing.
                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(item.getTitle())) {
                            MobclickAgentUtil.clickEvent("VRFragment", "VR课堂列表点击率", item.getTitle());//页面，事件，参数
                        }
                        if (!TextUtils.isEmpty(item.getStatus()) && (item.getStatus().equals("coin") || item.getStatus().equals("money"))) {//登录
                            // Login is opened with request code 0; onActivityResult reloads the
                            // data only when the result code is also 0.
                            if (!UserModle.getInstance(getContext()).isLogin()) {
                                Intent intent = new Intent(getContext(), LoginRegisterActivity.class);
                                startActivityForResult(intent, 0);
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(item.getStatus()) && item.getStatus().equals("coin")) {
                            showDialog(item, position);
                        } else {
                            if (NetworkUtils.isorWifiConnected(mContext) && NetworkUtils.isWifiConnected(mContext)) {
                                preparingPlay(holder, item, position);
                            } else if (NetworkUtils.isNetworkConnected(mContext) && NetworkUtils.isNetworkAvailable(mContext)) {
                                new AlertDialog.Builder(mContext).setMessage("是否使用手机流量观看视频？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        preparingPlay(holder, item, position);
                                    }
                                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                            } else {
                                ToastUtils.show("当前网络不可用~");
                            }
                        }
                    }
                });
            }

            // Partial updates arrive with an Integer payload. Payload 0 comes from doPraise and
            // refreshes the like icon and count; payload 1 comes from updateUI after a coin
            // purchase and refreshes the price. Only the first payload is read.
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position, List<Object> payloads) {//局部更新Item
                super.onBindViewHolder(holder, position, payloads);
                if (!payloads.isEmpty()) {
                    final VREntity.ListEntity item = mList.get(position);
                    // Every notifyItemChanged with a payload in this class passes 0 or 1, which is
                    // what the switch expects.
                    Integer type = (Integer) payloads.get(0);
                    LogUtil.e("onBindViewHolder============== type:" + type);
                    switch (type) {
                        case 0:
                            final ImageView imageLike = holder.getView(R.id.image_like);
                            if (!TextUtils.isEmpty(item.getPraise()) && item.getPraise().equals("1")) {
                                imageLike.setImageResource(R.drawable.vr_like_default);
                                imageLike.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        doPraise(item.getPraise_url(), position, imageLike);
                                    }
                                });
                            } else if (!TextUtils.isEmpty(item.getPraise()) && item.getPraise().equals("2")) {
                                imageLike.setImageResource(R.drawable.vr_like);
                                imageLike.setOnClickListener(null);
                            }

                            TextView tv_praisenum = holder.getView(R.id.tv_praisenum);
                            if (TextUtils.isEmpty(item.getPraise_num())) {
                                tv_praisenum.setText("0赞");
                            } else {
                                tv_praisenum.setText(item.getPraise_num() + "赞");
                            }
                            break;
                        case 1:
                            if (!TextUtils.isEmpty(item.getStatus())) {
                                if (item.getStatus().equals("coin")) {
                                    ((TextView) holder.getView(R.id.tv_price)).setText(item.getPrice() + "贵学币");
                                } else if (item.getStatus().equals("buy") || item.getStatus().equals("money")) {
                                    String content = "&yen;" + item.getPrice();
                                    ((TextView) holder.getView(R.id.tv_price)).setText(Html.fromHtml(content));
                                } else {
                                    ((TextView) holder.getView(R.id.tv_price)).setText(item.getPrice());
                                }
                            } else {
                                ((TextView) holder.getView(R.id.tv_price)).setText(item.getPrice());
                            }
                            break;
                    }
                }
            }
        };

        // Adds a 10dp blank footer. No header is added, so positions passed to the wrapper's
        // notify calls line up with mList indices.
        footerWrapper = new HeaderAndFooterWrapper(commonAdapter);
        View footView = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(getContext(), 10));
        footView.setLayoutParams(layoutParams);
        footerWrapper.addFootView(footView);
        itemRecyclerView.setAdapter(footerWrapper);
    }


    /**
     * Sends a like request to the item's praise URL. On a "9999" response it stores the returned
     * count, marks the item liked and refreshes that row with payload 0. Otherwise it restores the
     * unliked icon and shows the server message or a generic one.
     */
    private void doPraise(String praise_url, final int position, final ImageView imageLike) {
        // Items without a praise URL do nothing on click.
        if (TextUtils.isEmpty(praise_url)) {
            return;
        }
        QNet.post(praise_url, null, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has("e") && object.optString("e").equals("9999")) {
                        // The list may have been reloaded or shortened since the click. In that
                        // case the icon is reset and the data reloaded instead of touching a stale
                        // index.
                        if (mList == null || mList.size() <= position) {
                            imageLike.setImageResource(R.drawable.vr_like_default);
                            if (mPresenter != null)
                                mPresenter.subscribe();
                            return;
                        }

                        try {
                            // A missing or empty count leaves the previous count in place; the
                            // item is still marked liked below.
                            if (object.has("praise_num") && !TextUtils.isEmpty(object.optString("praise_num"))) {
                                mList.get(position).setPraise_num(object.optString("praise_num"));
                            }
                        } catch (Exception e) {
                            CrashReport.postCatchedException(e);
                            e.printStackTrace();
                        }

                        mList.get(position).setPraise("2");
                        // Posting through mHandler runs the adapter notification on the handler's
                        // thread rather than inside the network callback.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                footerWrapper.notifyItemChanged(position, 0);
                            }
                        });
                    } else {
                        imageLike.setImageResource(R.drawable.vr_like_default);
                        if (object.has("m")) {
                            ToastUtils.show(object.optString("m"));
                        } else {
                            ToastUtils.show("点赞失败,请稍后重试~");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the coin payment dialog for an item. It needs a parsed vrEntity, a non-null item and a
     * known navUrl, because a successful payment reloads navUrl.
     */
    private void showDialog(final VREntity.ListEntity item, final int position) {
        if (vrEntity == null || item == null || TextUtils.isEmpty(navUrl)) {
            ToastUtils.show("请您退出当前页面重试");
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vr_dialog, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_intro = view.findViewById(R.id.tv_intro);
        TextView tv_getinfo = view.findViewById(R.id.tv_getinfo);
        TextView tv_gobuy = view.findViewById(R.id.tv_gobuy);
        tv_title.setText("支付" + item.getPrice() + "个贵学币");
        try {
            // Price and balance are compared as integers. For example, price "30" with balance
            // "20" shows the insufficient-coins text. If either value fails to parse, the catch
            // shows the balance text instead.
            if (Integer.parseInt(item.getPrice()) > Integer.parseInt(vrEntity.getMy_coin())) {
                tv_intro.setText("贵学币不足，点击获取更多币");
            } else {
                tv_intro.setText("当前贵学币" + vrEntity.getMy_coin() + "个");
            }
        } catch (Exception e) {
            tv_intro.setText("当前贵学币" + vrEntity.getMy_coin() + "个");
            e.printStackTrace();
        }

        // The get-more link navigates with the product type and URL of the whole response, not of
        // the item.
        tv_getinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageIndexUtils.startNextActivity(getContext(), vrEntity.getProduct_type(), "", vrEntity.getUrl());
            }
        });

        // Confirming with too few coins only closes the dialog; otherwise the item's URL is posted
        // as the purchase. If the numbers fail to parse, the exception is printed and nothing else
        // happens.
        tv_gobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Integer.parseInt(item.getPrice()) > Integer.parseInt(vrEntity.getMy_coin())) {
                        if (coinDialog != null && coinDialog.isShowing()) {
                            coinDialog.dismiss();
                        }
                    } else {
                        doSure(item.getUrl(), position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        coinDialog = new Dialog(getContext(), R.style.simpleDialogStyle);
        coinDialog.setContentView(view);
        coinDialog.show();
    }


    /**
     * Posts the purchase and closes the dialog whatever the response. On "9999" it stores the row
     * in coinBuy and reloads the current tab, so updateUI patches only that row. A response
     * without "e" produces no message.
     */
    private void doSure(String sure_url, final int position) {
        QNet.post(sure_url, null, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    if (coinDialog != null && coinDialog.isShowing()) {
                        coinDialog.dismiss();
                    }
                    JSONObject object = new JSONObject(response);
                    if (object.has("e")) {
                        if (object.optString("e").equals("9999")) {
                            ToastUtils.show("支付成功~");
                            coinBuy = position;
                            mPresenter.subscribe(navUrl);
                        } else {
                            ToastUtils.show(object.optString("m"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Tapping the row that is already playing does nothing. The order matters: resetUi stops the
     * old row and sets currentIndex before resetWindow uses it, and listeners are attached before
     * prepare so the first loading and size events reach this row.
     */
    private void preparingPlay(ViewHolder holder, final VREntity.ListEntity item, int position) {
        if (currentIndex != -1 && currentIndex == position) {
            return;
        }
        resetUi(holder, position);
        playerView = holder.getView(R.id.playerView);
        // initSelfPlayer returns the same instance on both calls, so the view, listeners and media
        // all target one player.
        playerView.setPlayer(initSelfPlayer());
        setControllingListener(holder, player);
        preparingPlayer(initSelfPlayer(), item, true);
        setController(item.getVideo());
    }

    /**
     * Creates the row player on first use with adaptive track selection, then returns that same
     * instance on every later call.
     */
    public SimpleExoPlayer initSelfPlayer() {
        if (player == null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        }
        return player;
    }

    /**
     * Same lazy creation for the floating-window player; resetWindow calls it after it may have
     * nulled the field.
     */
    public SimpleExoPlayer newSimpleInstance() {
        if (simpleExoPlayer == null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        }

        return simpleExoPlayer;
    }

    /**
     * 准备播放重置页面
     * 播放到window的动作放在onChildViewDetachedFromWindow
     */
    private void resetUi(ViewHolder holder, int position) {
        // When another row was playing, its player is stopped with a reset and the old row is
        // rebound. By the time the rebind runs, currentIndex already holds the new position, so
        // convert switches the old row back to its cover.
        if (currentIndex != -1) {
            if (player != null) {
                player.setPlayWhenReady(false);
                player.stop(true);
            }
            footerWrapper.notifyItemChanged(currentIndex);
        }
        holder.getView(R.id.rl_img).setVisibility(View.GONE);
        holder.getView(R.id.rl_player).setVisibility(View.VISIBLE);
        currentIndex = position;
        // With currentIndex updated, the window player is prepared paused with the new row's
        // video, ready for a later handoff.
        resetWindow(true);
    }

    /**
     * Always pauses the window player and hides the TextureView. With needNotifyUi true, it also
     * prepares the window player paused with the video at currentIndex on videoRootViewFl.
     */
    private void resetWindow(boolean needNotifyUi) {
        if (simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady()) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
        if (needNotifyUi) {
            if (simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady()) {
                simpleExoPlayer.stop(true);
                simpleExoPlayer.release();
                simpleExoPlayer = null;
            }

            // With no playing row, or an index beyond the list, nothing is prepared and the window
            // player keeps whatever media it had.
            if (mList != null && mList.size() > currentIndex && currentIndex != -1) {
                simpleExoPlayer = newSimpleInstance();
                preparingPlayer(simpleExoPlayer, mList.get(currentIndex), false);
                simpleExoPlayer.setVideoTextureView(videoRootViewFl);
            }
        }
        // Hiding the TextureView tells the attach and detach callbacks that the row, not the
        // window, now owns playback.
        videoRootViewFl.setVisibility(View.GONE);
    }

    /**
     * Builds a progressive source from the item's video URL, using a user agent derived from the
     * app name, and prepares the given player with it. Items with no video return before the
     * player is touched, so it keeps its previous media.
     */
    public void preparingPlayer(SimpleExoPlayer player, VREntity.ListEntity item,
                                boolean playWhenReady) {

        if (item == null || TextUtils.isEmpty(item.getVideo())) {
            return;
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), getContext().getString(R.string.app_name)), bandwidthMeter);
        MediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(item.getVideo()));
        player.prepare(videoSource);
        player.setPlayWhenReady(playWhenReady);
    }

    /**
     * Wires the current playerView's play and pause toggle and its full-screen button to the row
     * player; it returns without effect when no row has been prepared.
     */
    private void setController(final String url) {
        if (playerView == null) {
            return;
        }
        ImageView img_play = playerView.findViewById(R.id.img_play);
        img_play.setImageResource(R.drawable.vp_pause);
        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != player) {
                    if (player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        img_play.setImageDrawable(getContext().getResources().getDrawable(R.drawable.vp_start));
                    } else {
                        player.setPlayWhenReady(true);
                        img_play.setImageDrawable(getContext().getResources().getDrawable(R.drawable.vp_pause));
                    }
                }
            }
        });

        // Full screen pauses the row player and passes the current video and position under
        // request code 9999; playback resumes through onActivityResult.
        final ImageView vcv_fullscreen = playerView.findViewById(R.id.vcv_fullscreen);
        vcv_fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null && player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                }
                Intent intent = new Intent(getContext(), VideoFullScreenActivity.class);
                intent.putExtra("videoPath", mList.get(currentIndex).getVideo());
                intent.putExtra("BufferedPosition", player.getCurrentPosition());
                startActivityForResult(intent, 9999);
            }
        });

    }

    /**
     * Each branch requires the result code to equal the request code. 9999 (full screen) resumes
     * the row player at the returned position, 3103 (scanner) loads the returned URL, and 0
     * (login) reloads the current data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9999 && resultCode == 9999) {
            if (player != null) {
                player.setPlayWhenReady(true);
                player.seekTo(data.getLongExtra("BufferedPosition", 0));
            }
        }
        if (requestCode == 3103 && resultCode == 3103) {
            mPresenter.subscribe(data.getStringExtra("url"));
        }
        if (requestCode == 0 && resultCode == 0) {
            mPresenter.subscribe();
        }
    }

    /**
     * Attaches playback-end, loading and video-size callbacks plus seek bar handling for one row.
     * Earlier listeners are removed first, so only the latest row's holder reacts to the shared
     * player.
     */
    private void setControllingListener(final ViewHolder holder, final SimpleExoPlayer player) {
        if (player == null || holder == null) {
            return;
        }
        final LinearLayout root = holder.getView(R.id.root);
        final RelativeLayout rl_player = holder.getView(R.id.rl_player);

        pb = holder.getView(R.id.vr_pb);
        if (playerEventListener != null) {
            player.removeListener(playerEventListener);
        }
        if (playerVideoListener != null) {
            player.removeVideoListener(playerVideoListener);
        }
        playerEventListener = new Player.EventListener() {

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {//播放完成，手动播放的和自动播放的都是  false | Player.STATE_ENDED
                // On completion the video rewinds and pauses, the row reverts to its cover and
                // currentIndex is cleared, so no handoff happens afterwards.
                if (playbackState == Player.STATE_ENDED) {
                    player.seekTo(0);
                    player.setPlayWhenReady(false);
                    holder.getView(R.id.rl_img).setVisibility(View.VISIBLE);
                    holder.getView(R.id.rl_player).setVisibility(View.GONE);
                    currentIndex = -1;
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {//切换是否正在加载
                // pb belongs to the row bound last, so loading from this player is always shown in
                // that row.
                if (isLoading) {
                    pb.setVisibility(View.VISIBLE);
                } else {
                    pb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }
        };
        player.addListener(playerEventListener);

        playerVideoListener = new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                try {
                    // The fragment may be detached when this callback fires, so the application
                    // context is used for the dp conversion.
                    Context context = getContext();
                    if (context == null) {
                        context = CETApplication.mcontext;
                    }
                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                    layoutParams.height = (screenWidth - DisplayUtil.dp2px(context, 30)) * height / width + dp60;
                    root.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams relayoutParams = rl_player.getLayoutParams();
                    relayoutParams.height = (screenWidth - DisplayUtil.dp2px(context, 30)) * height / width;
                    rl_player.setLayoutParams(relayoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }

            @Override
            public void onRenderedFirstFrame() {//开始刷新缓冲进度
                // Seek bar polling starts only once a frame has rendered, so the handler does not
                // read position before the video is showing.
                mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        };
        player.addVideoListener(playerVideoListener);
        vrSeekBar = holder.getView(R.id.mediacontroller_progress);
        vrSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Maps the 0..100 bar back to milliseconds. For example, progress 25 on a 120000
                // ms video seeks to 30000 ms.
                if (player != null)
                    player.seekTo(player.getDuration() * seekBar.getProgress() / 100);
            }
        });
    }

    /**
     * Cycles the label and rate 1.0, 1.25, 1.5, 2.0 and back to 1.0. The checks run in that order;
     * any unrecognised label resets to 1.0 with speed 1.
     */
    private void setSpeed(TextView tv_speed) {//1.0  1.25  1.5  2.0//设置播放速度
        String text = tv_speed.getText().toString();
        float speed = 1;
        if (text.contains("1.0")) {
            tv_speed.setText("1.25 倍速");
            speed = 1.25f;
        } else if (text.contains("1.25")) {
            tv_speed.setText("1.5 倍速");
            speed = 1.5f;
        } else if (text.contains("1.5")) {
            tv_speed.setText("2.0 倍速");
            speed = 2f;
        } else {
            tv_speed.setText("1.0 倍速");
        }
        if (player != null) {
            PlaybackParameters playbackParameters = new PlaybackParameters(speed);
            player.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void setPresenter(BaseContract.Presenter presenter) {
        // A null presenter throws here, and any presenter that is not a BaseUIPresenter fails the
        // cast.
        mPresenter = (BaseUIPresenter) $Gson$Preconditions.checkNotNull(presenter);
    }

    @Override
    public void updateUI(Object entity) {
        // Any response closes the payment dialog and the row's loading indicator before parsing,
        // even when it is then ignored.
        if (coinDialog != null && coinDialog.isShowing()) {
            coinDialog.dismiss();
        }
        if (pb != null && pb.getVisibility() == View.VISIBLE) {
            pb.setVisibility(View.GONE);
        }

        // Only String payloads are parsed; anything else leaves the screen unchanged.
        if (entity == null || !(entity instanceof String)) {
            return;
        }
        try {
            vrEntity = new Gson().fromJson((String) entity, VREntity.class);
            // A missing e field throws here and is caught as well, so vrEntity stays non-null only
            // for "9999" responses.
            if (!vrEntity.getE().equals("9999")) {
                vrEntity = null;
            }
        } catch (Exception e) {
            vrEntity = null;
            e.printStackTrace();
        }
        LogUtil.e("updateUI coinBuy:" + coinBuy);
        // Without a pending purchase the whole screen refreshes. Otherwise only the bought row is
        // replaced and rebound with payload 1. Any failure, such as a null vrEntity or a shorter
        // list, clears coinBuy and falls back to the full refresh.
        if (coinBuy == -1) {
            updateView();
            return;
        }
        try {
            mList.set(coinBuy, vrEntity.getList().get(coinBuy));
            footerWrapper.notifyItemChanged(coinBuy, 1);
            coinBuy = -1;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            coinBuy = -1;
            updateView();
        }
    }

    /**
     * Applies vrEntity to the title, scan button, tabs and list. It returns early when the last
     * response was rejected, and an empty tab or item list leaves the previous contents on screen.
     */
    private void updateView() {
        if (vrEntity == null) {
            return;
        }
        tv_title.setText(vrEntity.getTitle());
        image_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clears the playing row before leaving the page, so the rebuilt list will not
                    // show a player when the user returns.
                    currentIndex = -1;

                    // The scan entry opens the in-app scanner with request code 3103 when its
                    // product type matches the scanner's code; any other type goes through generic
                    // page navigation with the scan URL.
                    if (String.valueOf(PageIndexUtils.QRResolverAty).equals(vrEntity.getScan().getProduct_type())) {
                        Intent intent = new Intent(getContext(), QRResolverAty.class);
                        intent.putExtra("product_type", String.valueOf(PageIndexUtils.VR_ACTIVITY));
                        startActivityForResult(intent, 3103);
                    } else {
                        PageIndexUtils.startNextActivity(getContext(), vrEntity.getScan().getProduct_type(), "", vrEntity.getScan().getUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        });
        if (vrEntity.getNav() != null && vrEntity.getNav().size() > 0) {
            navList.clear();
            navList.addAll(vrEntity.getNav());

            try {
                // Keeps the tab chosen by the user; only an empty navUrl falls back to the first
                // tab.
                if (TextUtils.isEmpty(navUrl)) {
                    navUrl = navList.get(0).getUrl();
                }
            } catch (Exception e) {
                navUrl = null;
                e.printStackTrace();
            }

            navAdapter.notifyDataSetChanged();
        }
        if (vrEntity.getList() != null && vrEntity.getList().size() > 0) {
            mList.clear();
            mList.addAll(vrEntity.getList());
            footerWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Only the payment dialog is dismissed; the loading flag itself is not used.
     */
    @Override
    public void onLoadingChanged(boolean loadingUrl) {
        if (coinDialog != null && coinDialog.isShowing()) {
            coinDialog.dismiss();
        }
    }

    @Override
    public void onActivityResume() {
        // Only a player that was playing at pause is resumed.
        if (resumeWindow && simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
        // The row player also needs a current row. The play button is switched back to its pause
        // icon to match the resumed playback.
        if (resumeInline && currentIndex != -1 && player != null) {
            if (playerView != null) {
                ImageView img_play = playerView.findViewById(R.id.img_play);
                img_play.setImageDrawable(getContext().getResources().getDrawable(R.drawable.vp_pause));
            }
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onActivityPause() {
        // The window player is paused, not reset, so it stays prepared and can play again.
        resumeWindow = simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady();
        if (resumeWindow) {
            simpleExoPlayer.setPlayWhenReady(false);
        }

        // The row player's state is recorded separately, and its button shows the play icon while
        // paused.
        resumeInline = player != null && player.getPlayWhenReady();
        if (resumeInline) {
            if (playerView != null) {
                ImageView img_play = playerView.findViewById(R.id.img_play);
                img_play.setImageDrawable(getContext().getResources().getDrawable(R.drawable.vp_start));
            }
            player.setPlayWhenReady(false);
        }

    }

    @Override
    public void onActivityDestroy() {
        // Polling is stopped before release so the handler never reads position from a released
        // player.
        mHandler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    /**
     * Stops with reset and releases both players. The window player's field is set to null so
     * newSimpleInstance would create a fresh one.
     */
    private void releasePlayer() {
        if (player != null) {
            player.stop(true);
            player.release();
            currentIndex = -1;
        }

        if (simpleExoPlayer != null) {
            simpleExoPlayer.stop(true);
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }
    }
}
