/*
 * Shows one on-demand course and plays its lessons. The course is fetched from a URL taken from
 * the launching intent or a whitelisted deep link and parsed into mInfo, which fills the header,
 * lesson list, tutor block and purchase bar. Each lesson gets a fresh MediaPlayer drawing into a
 * SurfaceView, and playback starts only once both the surface callbacks and onPrepared have set
 * their flags. Swipes on the video frame seek or change volume, and VideoControllerView drives the
 * player through the MediaPlayerControl methods. A one-second timer fills a WatchInfo record that
 * saveWatchLog appends to a local file when a lesson is replaced, the list ends or the user backs
 * out.
 */
package com.branovia.m.cet.tutor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.base.utils.toast.ToastUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.CutForCircleImage;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.LightnessController;
import com.branovia.m.cet.global.utils.NetworkUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.utils.ViewHeightBasedOnChildren;
import com.branovia.m.cet.global.utils.WebWhiteListUtil;
import com.branovia.m.cet.login.LoginAty;
import com.branovia.m.cet.pay.OrderAty;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as the surface callback and as every MediaPlayer listener, so each
 * new player built in prepareForVideo reports back to the same methods below.
 */
public class OndemandCourseItemAty extends BaseActivity implements SurfaceHolder.Callback,
        MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, VideoControllerView.MediaPlayerControl, MediaPlayer.OnCompletionListener {

    /**
     * These are intent extra keys. URLADDR carries the course API URL, WILL_PLAY equal to 1 asks
     * for autoplay after loading, and PLAY_ID gives the vid of the lesson to autoplay.
     */
    public static final String URLADDR = "com.branovia.m.OndemandCourseItemAty.URL";
    public static final String WILL_PLAY = "com.branovia.m.WILL_PLAY";
    public static final String PLAY_ID = "com.branovia.m.PLAY_ID";
    @Bind(R.id.ondemand_course_item_aty_main)
    RelativeLayout rl_main;
    @Bind(R.id.fl_ondemand_course_aty)
    FrameLayout flOndemandCourseAty;
    @Bind(R.id.sv_ondemand_course_aty)
    SurfaceView svOndemandCourseAty;
    @Bind(R.id.rl_ondemand_course_aty_indi)
    RelativeLayout rlOndemandCourseAtyIndi;
    @Bind(R.id.tv_ondemand_course_aty_indi_above)
    TextView tvOndemandCourseAtyIndiAbove;
    @Bind(R.id.tv_ondemand_course_aty_indi_below)
    TextView tvOndemandCourseAtyIndiBelow;
    @Bind(R.id.iv_ondemand_course_aty)
    ImageView ivOndemandCourseItemAty;
    @Bind(R.id.pb_ondemand_course_aty)
    ProgressBar pbOndemandCourseAty;
    @Bind(R.id.ll_media_player_indicator)
    LinearLayout llIndicator;
    @Bind(R.id.tv_media_player_indicator)
    TextView tvIndicator;
    @Bind(R.id.iv_media_player_indicator)
    ImageView ivIndicator;
    @Bind(R.id.tv_ondemand_course_aty_title)
    TextView tvOndemandCourseAtyTitle;
    @Bind(R.id.iv_ondemand_course_item_fav)
    ImageView ivOndemandCourseItemFav;
    @Bind(R.id.lv_ondemand_course_aty)
    ListView lvOndemandCourseAty;
    @Bind(R.id.tv_ondemand_course_aty_summary)
    TextView tvOndemandCourseAtySummary;
    @Bind(R.id.tv_ondemand_course_tutor)
    TextView tvOndeamdnCourseTutor;
    @Bind(R.id.rl_tutor)
    RelativeLayout rlTutor;
    @Bind(R.id.iv_ondemand_course_tutor)
    ImageView ivOndemandCourseTutor;
    @Bind(R.id.tv_ondemand_course_tutor_name)
    TextView tvOndemandCourseTutorName;
    @Bind(R.id.tv_ondemand_course_tutor_detail)
    TextView tvOndemandCourseTutorDetail;
    @Bind(R.id.bottomFrame)
    FrameLayout bottomFrame;
    @Bind(R.id.tv_ondemand_course_item_btn)
    TextView tvOndemandCourseItemBtn;
    @Bind(R.id.llBottomFrame)
    LinearLayout llBottomFrame;
    @Bind(R.id.tvBottomFramePrice)
    TextView tvBottomFramePrice;
    @Bind(R.id.tvBottomFrameIntro)
    TextView tvBottomFrameIntro;
    @Bind(R.id.tvBottomFrameJoin)
    TextView tvBottomFrameJoin;
    /**
     * Created once in init and re-anchored to the video frame each time a lesson is prepared.
     */
    private VideoControllerView mController;
    /**
     * doParse fills this object in place on every fetch, so the click handlers always read the
     * latest parsed course from the same instance.
     */
    private OndemandCourseItemInfo mInfo = new OndemandCourseItemInfo();
    /**
     * Holds one map per course item with the keys title and duration. updateViews rebuilds it
     * before handing it to the list adapter.
     */
    private ArrayList<Map<String, Object>> dataList = new ArrayList<>();
    private OndemandCourseItemAtyAdapter mAdapter;
    private String apiurl;
    /**
     * Replaced by a new instance for each lesson and set to null by mediaPlayerRelease, so code
     * reaching it outside playback checks for null first.
     */
    private MediaPlayer mPlayer;
    private SurfaceHolder holder;
    private AudioManager mAudioManager;
    private Timer timer;
    private String videoUrl;
    private String videoTitle;
    /**
     * Gates the watch timer. It is true only while the viewer is actually watching, and is cleared
     * on pause, at buffering start, on lost Wi-Fi and when the data dialog is cancelled.
     */
    private boolean canCountDuration;
    /**
     * Index of the playing lesson in the course list. -1 means a trial clip or nothing, which also
     * clears the list highlight through setSelectItem.
     */
    private int videoPos = -1;
    private String videoId;
    /**
     * Becomes true when the first lesson is prepared and is never cleared afterwards. While it is
     * true, winfo holds the record of the current lesson.
     */
    private boolean isDirty;
    private WatchInfo winfo;
    /**
     * Milliseconds per 1% of the video, set to duration/100 in onPrepared; a 200000 ms video gives
     * 2000. It starts at 1 so the timer's division is defined early. It becomes 0 for videos under
     * 100 ms, and the timer skips that case.
     */
    private int slipTime = 1;
    /**
     * Both flags below must be true before mediaPlayerStart will start the player.
     */
    private boolean isSurfaceHolderPrepared;
    private boolean isMediaPlayerPrepared;
    /**
     * width and height are the screen size in pixels, used to scale gestures and re-read on
     * rotation. threshold is the minimum finger travel in pixels before a move counts.
     */
    private int width, height, threshold;
    private float mLastMotionX, mLastMotionY;
    private UserModle usermodle;
    /**
     * Chooses the clip from the course's button state. learn plays the tapped lesson, buy plays
     * the first trial course whatever row was tapped, and receive refuses with a toast. Before
     * switching, it stamps exit time and position on the current record, so prepareForVideo can
     * save it.
     */
    private AdapterView.OnItemClickListener lvOnItemClicklistener = (parent, view, position, id) -> {
        if (usermodle.isLogin()) {
            videoTitle = mInfo.getCourseItem().get(position).getTitle();
            if ("learn".equals(mInfo.getBtn())) {
                videoUrl = mInfo.getCourseItem().get(position).getUrl();
                videoId = mInfo.getCourseItem().get(position).getVid();
                videoPos = position;
            } else if ("buy".equals(mInfo.getBtn())) {
                // Needs at least one trial course. Setting videoPos to -1 leaves no row
                // highlighted.
                videoUrl = mInfo.getTryCourses().get(0).getUrl();
                videoId = mInfo.getTryCourses().get(0).getVid();
                videoPos = -1;
                Toast.makeText(OndemandCourseItemAty.this, "正在播放试看", Toast.LENGTH_SHORT).show();
            } else if ("receive".equals(mInfo.getBtn())) {
                Toast.makeText(OndemandCourseItemAty.this, "请先领取或购买课程", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            startActivity(new Intent(OndemandCourseItemAty.this, LoginAty.class));
        }
        // exitpos is stored in whole seconds plus one; a position of 45300 ms gives 46.
        if (isDirty) {
            Long tsLong = System.currentTimeMillis() / 1000;
            winfo.tExit = tsLong.toString();
            if (mPlayer != null) {
                winfo.exitpos = mPlayer.getCurrentPosition() / 1000 + 1;
            }
        }
        // testWifi is true, so on mobile data the user is asked before playback starts.
        prepareForVideo(videoUrl, videoTitle, videoPos, true);
    };
    private BroadcastReceiver connReceiver;
    private AlertDialog wifiDialog;
    /**
     * Shared by the tutor heading and the tutor block. It opens the tutor detail screen with the
     * URL from the parsed course.
     */
    private View.OnClickListener tutorDetailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(OndemandCourseItemAty.this, OndemandTutorDetailAty.class);
            intent.putExtra("com.branovia.m.OndemandTutorDetailAty.URL", mInfo.getUrl());
            startActivity(intent);
        }
    };
    /**
     * Reset to true after every ACTION_UP, so each new gesture starts out as a possible tap.
     */
    private boolean isClick = true;
    private int startX, startY;
    /**
     * Returns true for every event so the frame keeps receiving the whole gesture. Touches on the
     * controller are routed here as well, through MPCTouchEvent.
     */
    private View.OnTouchListener mVideoTouchListener = (v, event) -> {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = x;
                mLastMotionY = y;

                // The start point is kept apart from mLastMotion because mLastMotion moves on
                // every handled step, while the tap test on release needs the total travel.
                startX = (int) x;
                startY = (int) y;
                break;
            case MotionEvent.ACTION_MOVE:
                boolean isAdjustAudio = false;// 调整音频还是视频，true为音频，false为视频
                float deltaX = x - mLastMotionX;// X轴移动的距离
                float deltaY = y - mLastMotionY;// Y轴移动的距离
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                // When both axes pass the threshold, the larger one wins. With threshold 54, a
                // move of 60 across and 90 down adjusts volume. A move exactly equal to the
                // threshold on an axis falls to the last branch and is ignored.
                if (absDeltaX > threshold && absDeltaY > threshold) {
                    if (absDeltaX < absDeltaY) {
                        isAdjustAudio = true;
                    } else {
                        isAdjustAudio = false;
                    }
                } else if (absDeltaX < threshold && absDeltaY > threshold) {
                    isAdjustAudio = true;
                } else if (absDeltaX > threshold && absDeltaY < threshold) {
                    isAdjustAudio = false;
                } else {
                    // 防抖，移动距离未超过阈值
                    return true;
                }

                if (isAdjustAudio) {
                    // 调整音量，在屏幕的右半侧上下滑动
                    if (!(x < width / 2)) {
                        // Reached only for touches in the right half, so a vertical swipe on the
                        // left half is consumed with no effect. Moving down, a positive deltaY,
                        // lowers the volume.
                        if (deltaY > 0) {
                            volumeDown(absDeltaY);
                        } else if (deltaY < 0) {
                            volumeUp(absDeltaY);
                        }
                    }
                } else {
                    // 调整播放进度，左右滑动
                    if (deltaX > 0) {
                        forward(absDeltaX);
                    } else if (deltaX < 0) {
                        backward(absDeltaX);
                    }
                }
                // Deltas are measured from the last handled move, so each step applies only the
                // new travel. Moves ignored as too small leave these unchanged, so the travel
                // keeps adding up until it passes the threshold.
                mLastMotionX = x;
                mLastMotionY = y;
                break;
            // Total travel since ACTION_DOWN decides swipe versus tap. Only a tap toggles the
            // controller, showing it with the current lesson title.
            case MotionEvent.ACTION_UP:
                // 移动超过阈值的话认为事件是滑动的，否则事件为单击显示和隐藏控制条
                if (Math.abs(x - startX) > threshold || Math.abs(y - startY) > threshold) {
                    isClick = false;
                }

                // 清空标志符
                mLastMotionX = 0;
                mLastMotionY = 0;
                startX = 0;
                if (isClick) {
                    if (mController.isShowing()) {
                        mController.hide();
                    } else {
                        mController.show(videoTitle);
                    }
                }

                isClick = true;
                // Hides the volume or seek readout that was shown during the swipe.
                llIndicator.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return true;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.e("点播 ---> onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ondemand_course_item_aty);
        ButterKnife.bind(this);
        // Order matters here. Views must be bound before init reads the SurfaceView holder, and
        // apiurl must be read from the intent before getDataFromServe requests it.
        init();
        registerConnectivityReceiver();
        getDataFromLastActivity();
        getDataFromServe();

    }

    private void init() {
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        usermodle = UserModle.getInstance(this);
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;
        // Converts 18 dp to pixels with rounding; at density 3 that is 54.5, truncated to 54 px.
        threshold = (int) (18 * getResources().getDisplayMetrics().density + 0.5f);
        // A first player exists so the lifecycle methods have an object to act on. prepareForVideo
        // releases it and builds a new one for each lesson.
        mPlayer = new MediaPlayer();
        mController = new VideoControllerView(this);
        holder = svOndemandCourseAty.getHolder();
        // Surface creation and changes arrive later through the callbacks below, which set
        // isSurfaceHolderPrepared.
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGBA_8888);
        ivOndemandCourseItemAty.setImageResource(R.drawable.broadcast_loding_imag);
    }

    private void registerConnectivityReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Reacts to every connectivity change. Only when Wi-Fi is not connected and the player is
        // playing does it stop the watch timer, pause the player and ask whether to continue on
        // mobile data.
        connReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (!wifiNetInfo.isConnected()) {
                    // Any exception from the player, including a call on a null player, is printed
                    // and ignored.
                    try {
                        if (mPlayer.isPlaying()) {
                            canCountDuration = false;
                            mPlayer.pause();
                            showConnDialog(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Unregistered in onDestroy.
        registerReceiver(connReceiver, intentFilter);
    }

    private void getDataFromLastActivity() {
        // A deep link overrides the extra only when its host is courseDetail and its url parameter
        // passes WebWhiteListUtil.isAppHost. Otherwise the extra is kept, even if it is null.
        apiurl = getIntent().getStringExtra(URLADDR);
        Uri uri = getIntent().getData();
        if (uri != null) {
            if ("courseDetail".equals(uri.getHost()) && WebWhiteListUtil.INSTANCE.isAppHost(uri.getQueryParameter("url"))) {
                apiurl = uri.getQueryParameter("url");
            }
        }
    }

    private void getDataFromServe() {
        LogUtil.e("点播 ---> getDataFromServe()");
        QNet.stringR(2, apiurl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                LogUtil.e("点播 ---> onSuccess(r)");
                OndemandCourseItemAnalysis.doParse(r, mInfo);
                // An empty addfav link is read as already favourited, so the icon is shown
                // pressed. setFav uses the same test.
                if ("".equals(mInfo.getAddfav())) {//判断该专辑已经被收藏，更新收藏图标
                    ivOndemandCourseItemFav.setImageResource(R.drawable.collect_btn_press);
                }
                updateViews();
                // Only WILL_PLAY equal to 1 triggers autoplay. The lesson whose vid equals PLAY_ID
                // is played without the Wi-Fi prompt, and if no vid matches, nothing plays. Each
                // item's vid must be non-null, since equals is called on it.
                int play = getIntent().getIntExtra(WILL_PLAY, -1);
                switch (play) {
                    case 1:

                        for (int i = 0; i < mInfo.getCourseItem().size(); i++) {
                            if (mInfo.getCourseItem().get(i).getVid().equals(getIntent().getStringExtra(PLAY_ID))) {
                                videoPos = i;
                                videoUrl = mInfo.getCourseItem().get(i).getUrl();
                                videoTitle = mInfo.getCourseItem().get(i).getTitle();
                                videoId = mInfo.getCourseItem().get(i).getVid();
                                prepareForVideo(videoUrl, videoTitle, videoPos, false);
                                break;
                            }
                        }
                        break;
                }

            }
        });
    }

    private void updateViews() {
        LogUtil.e("点播 ---> updateViews()");
        // Images are cached in memory and on disk, and the loading placeholder is the same image
        // init set.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .showImageOnLoading(R.drawable.broadcast_loding_imag)
                .build();
        ImageLoader.getInstance().displayImage(mInfo.getImage(), ivOndemandCourseItemAty, options);
        tvOndemandCourseAtyTitle.setText(mInfo.getTitle());
        tvOndemandCourseAtySummary.setText(mInfo.getSummary());
        tvOndemandCourseItemBtn.setText(mInfo.getBtn_text());
        // A non-empty buy link swaps the single action button for the price bar. The intro text
        // depends on expert, and any other expert value leaves the intro text unchanged.
        if (!TextUtils.isEmpty(mInfo.getBuy())) {
            tvOndemandCourseItemBtn.setVisibility(View.GONE);
            llBottomFrame.setVisibility(View.VISIBLE);
            tvBottomFramePrice.setText(mInfo.getPrice_text());
            if ("ielts".equals(mInfo.getExpert())){
                tvBottomFrameIntro.setText("加入雅思会员免费看");
            }else if ("cet".equals(mInfo.getExpert())){
                tvBottomFrameIntro.setText("加入会员免费看");
            }
            else if ("ieltsaddon".equals(mInfo.getExpert())){
                tvBottomFrameIntro.setText("加入雅思终身会员免费看");
            }
            // Join opens the order screen for a logged-in user. Otherwise it starts login with
            // request code 0, and onActivityResult answers that by refetching the course.
            tvBottomFrameJoin.setOnClickListener(
                    (v)->{
                        if (UserModle.getInstance(OndemandCourseItemAty.this).isLogin()){
                            Intent intent = new Intent(OndemandCourseItemAty.this,OrderAty.class);
                            intent.putExtra("buyurl",mInfo.getBuy());
                            startActivity(intent);
                        }else {
                            startActivityForResult(new Intent(OndemandCourseItemAty.this,LoginAty.class),0);
                        }


                    });
        } else {
            tvOndemandCourseItemBtn.setVisibility(View.VISIBLE);
            llBottomFrame.setVisibility(View.GONE);
        }
        // Cleared before refilling, so a repeated updateViews does not duplicate rows.
        dataList.clear();
        for (int i = 0; i < mInfo.getCourseItem().size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", mInfo.getCourseItem().get(i).getTitle());
            map.put("duration", mInfo.getCourseItem().get(i).getDuration());
            dataList.add(map);
        }
        mAdapter = new OndemandCourseItemAtyAdapter(this, dataList);
        lvOndemandCourseAty.setAdapter(mAdapter);
        ViewHeightBasedOnChildren.setListView(lvOndemandCourseAty);
        lvOndemandCourseAty.setOnItemClickListener(lvOnItemClicklistener);

        tvOndemandCourseTutorName.setText(mInfo.getTutorName());
        tvOndemandCourseTutorDetail.setText(mInfo.getTutorDescription());
        CutForCircleImage.showImage(this, ivOndemandCourseTutor, mInfo.getTutorImage(), 200);
        tvOndeamdnCourseTutor.setOnClickListener(tutorDetailListener);
        rlTutor.setOnClickListener(tutorDetailListener);
    }

    @Override
    protected void onStart() {
        LogUtil.e("点播 ---> onStart()");
        // Resumes a player paused by onStop. mediaPlayerStart does nothing until both the surface
        // and the player are prepared, so on first launch this call has no effect.
        mediaPlayerStart();
        super.onStart();
    }

    /**
     * Tears down the previous timer and player first. Then, if the network is up, the URL is
     * non-empty and no data dialog is showing, it either asks about mobile data (testWifi on a
     * non-Wi-Fi network) or sets up the new lesson. Playback itself begins later, in onPrepared.
     */
    @SuppressLint("UseValueOf")
    //prepareForVideo是直接就播放，一般在点击视频后调用
    private void prepareForVideo(String url, String title, int pos, boolean testWifi) {
        LogUtil.e("点播 ---> prepareForVideo()");
        //释放上一次的计时器和播放器
        timerRelease();
        mediaPlayerRelease();
        if (!NetworkUtils.isNetworkConnected(this)) {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        } else if (url != null && !"".equals(url)) {
            if (wifiDialog == null || !wifiDialog.isShowing()) {
                if (testWifi && !isWifiConn()) {
                    showConnDialog(1);
                } else {
                    // The previous lesson's record is saved here before winfo is replaced;
                    // saveWatchLog itself drops short records.
                    if (isDirty) {
                        saveWatchLog();
                    }
                    rlOndemandCourseAtyIndi.setVisibility(View.GONE);
                    ivOndemandCourseItemAty.setVisibility(View.GONE);
                    svOndemandCourseAty.setVisibility(View.VISIBLE);
                    pbOndemandCourseAty.setVisibility(View.VISIBLE);

                    isDirty = true;
                    canCountDuration = true;
                    winfo = new WatchInfo();
                    winfo.uid = UserModle.getInstance(this).getUserid();
                    winfo.videoid = videoId;
                    // The group id is taken from the first course item, so the course list must
                    // not be empty.
                    winfo.vgroupid = mInfo.getCourseItem().get(0).getAlbumid();

                    Long tsLong = System.currentTimeMillis() / 1000;
                    winfo.tEnter = tsLong.toString();
                    winfo.duration = 0;
                    // Sets all 100 progress buckets to 0 before counting starts.
                    for (int i = 0; i < 100; i++) {
                        winfo.winfo[i] = 0;
                    }
                    // Highlights the row at pos, or no row for -1.
                    mAdapter.setSelectItem(pos);
                    mAdapter.notifyDataSetInvalidated();
                    // A fresh player per lesson. Listeners are registered before prepareAsync so
                    // that onPrepared and onError reach this activity.
                    mPlayer = new MediaPlayer();
                    mPlayer.setOnInfoListener(this);
                    mPlayer.setOnPreparedListener(this);
                    mPlayer.setOnCompletionListener(this);
                    mPlayer.setOnErrorListener(this);
                    mController.setAnchorView(flOndemandCourseAty);
                    mController.setMediaPlayer(this);
                    // surfaceChanged repeats setDisplay, which covers a surface that appears after
                    // this call.
                    mPlayer.setDisplay(holder);
                    try {
                        mPlayer.setDataSource(url);
                        // Preparation runs asynchronously, so onPrepared or onError follows. A
                        // failure while setting the source only hides the spinner and leaves the
                        // player unprepared.
                        mPlayer.prepareAsync();
                    } catch (Exception e) {
                        LogUtil.e("MyMediaPlayer: Exception");
                        ToastUtil.showShortToast(this, "Exception");
                        e.printStackTrace();
                        pbOndemandCourseAty.setVisibility(View.GONE);
                    }
                    // Runs on the timer's own thread every 1000 ms starting now. A second is
                    // counted only while canCountDuration, preparation and playing all hold.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            LogUtil.e("点播 ---> timer run ");
                            if (canCountDuration && mPlayer != null && isMediaPlayerPrepared && mPlayer.isPlaying()) {
                                winfo.duration++;
                                //有可能存在mPlayer.getDuration():0
                                if (slipTime != 0) {
                                    // Marks the bucket for the current 1% of the video, counted
                                    // down from index 99. With slipTime 2000 and position 50000 ms
                                    // the step is 25, so bucket 74 is set. A step above 99 would
                                    // give a negative index and is skipped.
                                    if ((99 - (mPlayer.getCurrentPosition() / slipTime)) > -1) {
                                        winfo.winfo[99 - (mPlayer.getCurrentPosition() / slipTime)] = 1;
                                    }
                                }

                            }
                        }
                    }, 0, 1000);
                }

            }
        }
    }

    /**
     * Tapping the cover plays the first lesson, or the trial when btn is buy, but only if the
     * course has items. buy needs no login; any other state sends a logged-out user to login
     * first.
     */
    @OnClick(R.id.iv_ondemand_course_aty)
    public void ivOndemandCourseAtyOnClick(View V) {
        if (mInfo.getCourseItem().size() > 0) {
            if ("buy".equals(mInfo.getBtn())) {
                videoUrl = mInfo.getTryCourses().get(0).getUrl();
                videoId = mInfo.getTryCourses().get(0).getVid();
                videoPos = -1;
                Toast.makeText(OndemandCourseItemAty.this, "正在播放试看", Toast.LENGTH_SHORT).show();
            } else {
                if (!usermodle.isLogin()) {
                    startActivity(new Intent(OndemandCourseItemAty.this, LoginAty.class));
                    return;
                }
                videoTitle = mInfo.getCourseItem().get(0).getTitle();
                if ("learn".equals(mInfo.getBtn())) {
                    videoUrl = mInfo.getCourseItem().get(0).getUrl();
                    videoId = mInfo.getCourseItem().get(0).getVid();
                    videoPos = 0;
                } else if ("receive".equals(mInfo.getBtn())) {
                    Toast.makeText(OndemandCourseItemAty.this, "请先领取或购买课程", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            prepareForVideo(videoUrl, videoTitle, videoPos, true);
        }
    }

    /**
     * This overlay is shown after a trial ends. It opens the order screen with the buy link.
     */
    @OnClick(R.id.rl_ondemand_course_aty_indi)
    public void rlOndemandCourseAtyOnclick(View V) {
        Intent intent = new Intent(OndemandCourseItemAty.this, OrderAty.class);
        intent.putExtra("buyurl", mInfo.getBuy());
        startActivity(intent);
    }

    /**
     * Requests the addfav link with spaces removed and shows the server's m field as a toast. A
     * JSON error leaves m empty, so an empty toast appears and the icon is still marked as
     * favourited.
     */
    @OnClick(R.id.iv_ondemand_course_item_fav)
    public void setFav(View v) {
        //判断该专辑已经被收藏，不用继续调用接口
        if ("".equals(mInfo.getAddfav())) {
            Toast.makeText(OndemandCourseItemAty.this, "已收藏", Toast.LENGTH_SHORT).show();
        } else {
            QNet.stringR(2, mInfo.getAddfav().replace(" ", ""), new QNet.SuccessListener<String>() {
                @Override
                public void onSuccess(String r) {
                    String m = "";
                    try {
                        JSONObject jsonObject = new JSONObject(r);
                        m = jsonObject.getString("m");
                    } catch (JSONException e) {
                        LogUtil.e("OndemandCourseItemAty Fav: json解析错误!");
                    }
                    LogUtil.e("########:" + m);
                    Toast.makeText(OndemandCourseItemAty.this, m, Toast.LENGTH_SHORT).show();
                    // Only this exact message sends the user to login; any other reply marks the
                    // icon as favourited.
                    if ("账号未登录,请登录".equals(m)) {
                        startActivity(new Intent(OndemandCourseItemAty.this, LoginAty.class));
                    } else {
                        ivOndemandCourseItemFav.setImageResource(R.drawable.collect_btn_press);
                    }
                }
            });
        }
    }

    /**
     * Logged-out users go to login with request code 0, which triggers the refresh in
     * onActivityResult. The three checks below are separate ifs, but btn holds one value, so at
     * most one of them matches.
     */
    @OnClick(R.id.tv_ondemand_course_item_btn)
    public void tvOndemandCourseItemBtnOnclick(View V) {
        if (usermodle.isLogin()) {
            String btn = mInfo.getBtn();
            if (btn != null && !TextUtils.isEmpty(btn)) {
                if (btn.equals("learn")) {
                    // learn assumes the course has at least one item.
                    videoTitle = mInfo.getCourseItem().get(0).getTitle();
                    videoUrl = mInfo.getCourseItem().get(0).getUrl();
                    videoId = mInfo.getCourseItem().get(0).getVid();
                    videoPos = 0;
                    prepareForVideo(videoUrl, videoTitle, videoPos, true);
                }
                if (btn.equals("buy")) {
                    Intent intent = new Intent(OndemandCourseItemAty.this, OrderAty.class);
                    intent.putExtra("buyurl", mInfo.getBuy());
                    startActivity(intent);
                }
                if (btn.equals("receive")) {
                    getReceive(mInfo.getReceive());
                }
            }
        } else {
            startActivityForResult(new Intent(OndemandCourseItemAty.this, LoginAty.class), 0);
        }
    }

    //领取课程
    private void getReceive(String ReceiveUrl) {
        // On success it shows the server's m field and refetches the course to update the button
        // text. A reply that is not JSON is only printed.
        QNet.stringR(2, ReceiveUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                try {
                    JSONObject jsonObject = new JSONObject(r);
                    Toast.makeText(OndemandCourseItemAty.this, jsonObject.getString("m"), Toast.LENGTH_SHORT).show();
                    setBtntext();//更新领取后的按钮文字
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Refetches from the intent's URL extra and reparses into mInfo, but refreshes only the button
     * and bottom bar, not the list or header.
     */
    private void setBtntext() {
        QNet.stringR(2, getIntent().getStringExtra(URLADDR), new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                OndemandCourseItemAnalysis.doParse(r, mInfo);
                //根据是否有buy项设置按钮和banner中的文字
                if (!TextUtils.isEmpty(mInfo.getBuy())) {
                    tvOndemandCourseItemBtn.setVisibility(View.GONE);
                    llBottomFrame.setVisibility(View.VISIBLE);
                } else {
                    tvOndemandCourseItemBtn.setVisibility(View.VISIBLE);
                    llBottomFrame.setVisibility(View.GONE);
                }
                tvOndemandCourseItemBtn.setText(mInfo.getBtn_text());
            }
        });
    }

    //SurfaceHolder.Callback
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.e("点播 ---> surfaceCreated()" + holder);
        // Only sets the flag. The player is attached in surfaceChanged, which Android calls at
        // least once after creation.
        isSurfaceHolderPrepared = true;
    }

    /**
     * Attaches the current player to the surface and tries to start it. This is what resumes
     * playback after returning from the background, once the surface is rebuilt.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtil.e("点播 ---> surfaceChanged()" + holder);
        isSurfaceHolderPrepared = true;
        if (mPlayer != null) {
            mPlayer.setDisplay(holder);
        }
        mediaPlayerStart();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.e("点播 ---> surfaceDestroyed()" + holder + " ---> holder == null : " + (holder == null));
        // Clearing the flag stops mediaPlayerStart from starting a player that has no surface.
        isSurfaceHolderPrepared = false;
    }
    //SurfaceHolder.Callback ==========================================================================


    //MediaPlayer.OnInfoListener
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        LogUtil.e("点播 ---> onInfo() ---> what = " + what + " , extra = " + extra);
        // 当一些特定信息出现或者警告时触发
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                canCountDuration = false;
                pbOndemandCourseAty.setVisibility(View.VISIBLE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                canCountDuration = true;
                pbOndemandCourseAty.setVisibility(View.GONE);
                break;
        }
        return false;
    }
    //MediaPlayer.OnInfoListener ======================================================================

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Gesture touches are enabled on the frame only now, and playback starts at once. slipTime
        // is then derived from the reported duration.
        LogUtil.e("点播 ---> onPrepared() ---> (mPlayer == mp) : " + (mPlayer == mp));
        svOndemandCourseAty.setVisibility(View.VISIBLE);
        pbOndemandCourseAty.setVisibility(View.GONE);
        ivOndemandCourseItemAty.setVisibility(View.GONE);
        flOndemandCourseAty.setOnTouchListener(mVideoTouchListener);
        isMediaPlayerPrepared = true;
        mp.start();
        slipTime = (mp.getDuration()) / 100;

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // In any state other than learn, the end shows the purchase overlay, with a top margin
        // chosen by orientation. In learn it records the exit, then either resets the view and
        // saves the log at the last lesson or moves on to the next lesson with the Wi-Fi check.
        // Either way, gesture touches are detached until the next onPrepared.
        LogUtil.e("点播 ---> onCompletion()");
        timerRelease();
        if (!"learn".equals(mInfo.getBtn())) {
            svOndemandCourseAty.setVisibility(View.GONE);
            ivOndemandCourseItemAty.setVisibility(View.GONE);
            pbOndemandCourseAty.setVisibility(View.GONE);
            rlOndemandCourseAtyIndi.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvOndemandCourseAtyIndiAbove.getLayoutParams();
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.topMargin = DPU.dp2px(this, 140);
            } else {
                layoutParams.topMargin = DPU.dp2px(this, 70);
            }
            tvOndemandCourseAtyIndiAbove.setLayoutParams(layoutParams);
        } else {
            if (isDirty) {
                Long tsLong = System.currentTimeMillis() / 1000;
                winfo.tExit = tsLong.toString();
                winfo.exitpos = (mPlayer.getCurrentPosition() / 1000) + 1;
            }
            if (videoPos == mInfo.getCourseItem().size() - 1) {
                svOndemandCourseAty.setVisibility(View.GONE);
                pbOndemandCourseAty.setVisibility(View.GONE);
                ivOndemandCourseItemAty.setVisibility(View.VISIBLE);
                rlOndemandCourseAtyIndi.setVisibility(View.GONE);
                mAdapter.setSelectItem(-1);
                mAdapter.notifyDataSetInvalidated();
                saveWatchLog();
            } else {
                // With 5 items and videoPos 2, item 3 is loaded next.
                videoTitle = mInfo.getCourseItem().get(videoPos + 1).getTitle();
                videoUrl = mInfo.getCourseItem().get(videoPos + 1).getUrl();
                videoId = mInfo.getCourseItem().get(videoPos + 1).getVid();
                videoPos = videoPos + 1;
                prepareForVideo(videoUrl, videoTitle, videoPos, true);
            }
        }
        flOndemandCourseAty.setOnTouchListener(null);
    }

    //MediaPlayer.OnErrorListener
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The two switches take no action. Only what == 100, the value of
        // MediaPlayer.MEDIA_ERROR_SERVER_DIED, releases the player and retries the same lesson.
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        LogUtil.e("点播 ---> onError() ---> Error : " + what + "," + extra);
        isMediaPlayerPrepared = false;
        ToastUtil.showShortToast(this, "Error : " + what + "," + extra);
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                break;
            default:
                break;
        }
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_IO:
                //File or network related operation errors.
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                /** Bitstream is not conforming to the related coding standard or file spec. */
                break;
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                /** Bitstream is conforming to the related coding standard or file spec, but the media framework does not support the feature. */
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                /** Some operation takes too long to complete, usually more than 3-5 seconds. */
                break;
            default:
                break;
        }

        if (what == 100) {
            mediaPlayerRelease();
            prepareForVideo(videoUrl, videoTitle, videoPos, true);
        }
        return true;
    }

    //MediaPlayer.OnErrorListener =====================================================================

    //VideoControllerView.MediaPlayerControl
    @Override
    public void MPCTouchEvent(View view, MotionEvent event) {
        // Touches received by the controller go to the same gesture listener as the video frame.
        mVideoTouchListener.onTouch(view, event);
    }

    @Override
    public void MPCShare() {

    }

    @Override
    public void MPCBack() {
        onBackPressed();
    }

    /**
     * start and pause, as called from the controller, keep the watch-timer gate in step with the
     * play state.
     */
    @Override
    public void start() {
        mPlayer.start();
        canCountDuration = true;
    }

    @Override
    public void pause() {
        mPlayer.pause();
        canCountDuration = false;
    }

    @Override
    public int getDuration() {
        return mPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int pos) {
        mPlayer.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Buffer progress is always reported as 0.
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    /**
     * Full screen is taken to mean landscape. toggleFullScreen requests a sensor orientation, and
     * the layout change itself happens in onConfigurationChanged.
     */
    @Override
    public boolean isFullScreen() {
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

    }

    @Override
    public void toggleFullScreen() {
        if (!isFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }
    //VideoControllerView.MediaPlayerControl ==========================================================

    //VideoControllerViewTouchEvent
    private void volumeDown(float delatY) {
        // Turns vertical travel into volume steps, three full ranges per screen height. With
        // height 1920, max 15 and travel 128, that is 128/1920*15*3 = 3 steps. A move worth less
        // than one step changes nothing. The result is clamped at 0 and shown as a percentage, so
        // 12 of 15 reads 80%.
        int max = mAudioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = mAudioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        int down = (int) (delatY / height * max * 3);
        int volume = Math.max(current - down, 0);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        int transformatVolume = volume * 100 / max;
        if (transformatVolume == 0) {
            ivIndicator.setImageResource(R.drawable.vp_sound_silent);
        } else {
            ivIndicator.setImageResource(R.drawable.vp_sound);
        }
        tvIndicator.setText(transformatVolume + "%");
        llIndicator.setVisibility(View.VISIBLE);
    }

    private void volumeUp(float delatY) {
        int max = mAudioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = mAudioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        int up = (int) (delatY / height * max * 3);
        // Clamped at the stream maximum, using the same scaling as volumeDown.
        int volume = Math.min(current + up, max);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        int transformatVolume = volume * 100 / max;
        if (transformatVolume == 0) {
            ivIndicator.setImageResource(R.drawable.vp_sound_silent);
        } else {
            ivIndicator.setImageResource(R.drawable.vp_sound);
        }
        tvIndicator.setText(transformatVolume + "%");
        llIndicator.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("deprecation")
    private void lightDown(float delatY) {
        int down = (int) (delatY / height * 255 * 3);
        int currLight = LightnessController.getLightness(this);
        int i = currLight - down < 0 ? 0 : currLight - down;
        LightnessController.setLightness(this, i);
        ivIndicator.setImageResource(R.drawable.vp_light);
        tvIndicator.setText((int) Math.ceil(i * 0.3921) + "%");
        llIndicator.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("deprecation")
    private void lightUp(float delatY) {
        int up = (int) (delatY / height * 255 * 3);
        int currLight = LightnessController.getLightness(this);
        int i = currLight + up <= 255 ? currLight + up : 255;
        LightnessController.setLightness(this, i);
        ivIndicator.setImageResource(R.drawable.vp_light);
        tvIndicator.setText((int) Math.ceil(i * 0.3921) + "%");
        llIndicator.setVisibility(View.VISIBLE);
    }

    private void forward(float x) {
        int current = mPlayer.getCurrentPosition();
        // Seek distance is the travel's share of the screen width, applied to the duration and
        // divided by 8. With width 1080, travel 108 and duration 600000 ms, that gives
        // 600000*0.1/8 = 7500 ms, clamped to the duration.
        int forwardTime = (int) (x / width * mPlayer.getDuration()) / 8;
        int currentTime = current + forwardTime;
        if (currentTime > mPlayer.getDuration())
            currentTime = mPlayer.getDuration();
        mPlayer.seekTo(currentTime);
        ivIndicator.setImageResource(R.drawable.vp_fastward);
        // The readout shows position/duration, with the part before the slash coloured by the span
        // below.
        String progressText = VideoControllerView.stringForTime(mPlayer.getCurrentPosition()) + "/"
                + VideoControllerView.stringForTime(mPlayer.getDuration());
        int end = progressText.indexOf("/");
        SpannableStringBuilder style = new SpannableStringBuilder(progressText);
        style.setSpan(new ForegroundColorSpan(0xff5bc924), 0, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvIndicator.setText(style);
        llIndicator.setVisibility(View.VISIBLE);
    }

    private void backward(float x) {
        int current = mPlayer.getCurrentPosition();
        // Same scaling as forward, clamped at 0.
        int backwardTime = (int) (x / width * mPlayer.getDuration()) / 8;
        int currentTime = current - backwardTime;
        if (currentTime < 0)
            currentTime = 0;
        mPlayer.seekTo(currentTime);
        ivIndicator.setImageResource(R.drawable.vp_reward);
        String progressText = VideoControllerView.stringForTime(mPlayer.getCurrentPosition()) + "/"
                + VideoControllerView.stringForTime(mPlayer.getDuration());
        int end = progressText.indexOf("/");
        SpannableStringBuilder style = new SpannableStringBuilder(progressText);
        style.setSpan(new ForegroundColorSpan(0xff5bc924), 0, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvIndicator.setText(style);
        llIndicator.setVisibility(View.VISIBLE);
    }
    //VideoControllerViewTouchEvent ===================================================================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is used by every login launch that expects a refresh. The course is
        // refetched so the button reflects the logged-in state, and the result code is not
        // checked.
        if (requestCode == 0) {
            QNet.stringR(2, apiurl, new QNet.SuccessListener<String>() {
                @Override
                public void onSuccess(String r) {
                    OndemandCourseItemAnalysis.doParse(r, mInfo);
                    //根据是否有buy项设置按钮和banner中的文字
                    if (!TextUtils.isEmpty(mInfo.getBuy())) {
                        tvOndemandCourseItemBtn.setVisibility(View.GONE);
                        llBottomFrame.setVisibility(View.VISIBLE);
                    } else {
                        tvOndemandCourseItemBtn.setVisibility(View.VISIBLE);
                        llBottomFrame.setVisibility(View.GONE);
                    }
                    tvOndemandCourseItemBtn.setText(mInfo.getBtn_text());
                }
            });
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams layoutParams;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides the status bar, stretches the video frame to the whole screen and
            // hides the bottom bar. The overlay text gets the 140 dp margin that onCompletion also
            // uses for landscape.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // width and height are re-read so gesture scaling matches the new orientation.
            width = getResources().getDisplayMetrics().widthPixels;
            height = getResources().getDisplayMetrics().heightPixels;
            layoutParams = flOndemandCourseAty.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            flOndemandCourseAty.setLayoutParams(layoutParams);

            bottomFrame.setVisibility(View.GONE);
            if (rlOndemandCourseAtyIndi.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tvOndemandCourseAtyIndiAbove.getLayoutParams();
                lp.topMargin = DPU.dp2px(this, 140);
                tvOndemandCourseAtyIndiAbove.setLayoutParams(lp);
            }
        } else {
            // Portrait restores the window flags and a frame 202 dp tall, and shows the bottom bar
            // again.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            width = getResources().getDisplayMetrics().widthPixels;
            height = getResources().getDisplayMetrics().heightPixels;
            layoutParams = flOndemandCourseAty.getLayoutParams();
            layoutParams.height = DPU.dp2px(this, 202);
            layoutParams.width = width;
            flOndemandCourseAty.setLayoutParams(layoutParams);

            bottomFrame.setVisibility(View.VISIBLE);
            if (rlOndemandCourseAtyIndi.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tvOndemandCourseAtyIndiAbove.getLayoutParams();
                lp.topMargin = DPU.dp2px(this, 70);
                tvOndemandCourseAtyIndiAbove.setLayoutParams(lp);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves landscape. Only in portrait does it stamp the exit, stop the timer,
        // save the log and finish.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            if (isDirty) {
                Long tsLong = System.currentTimeMillis() / 1000;
                winfo.tExit = tsLong.toString();
                if (mPlayer != null) {
                    winfo.exitpos = (mPlayer.getCurrentPosition() / 1000) + 1;
                }
                if (timer != null)
                    timer.cancel();
                saveWatchLog();
            }
            this.finish();
        }

    }

    @Override
    protected void onPause() {
        LogUtil.e("点播 ---> onPause()");
        // Pausing also stops the watch timer from counting and hides the controller.
        mediaPlayerPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        LogUtil.e("点播 ---> onStop()");
        mediaPlayerPause();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LogUtil.e("点播 ---> onDestroy()");
        // Removes the receiver registered in onCreate, then releases the timer and player. The
        // current record is not saved here, only in onBackPressed, on lesson change and at the end
        // of the list.
        if (connReceiver != null) {
            unregisterReceiver(connReceiver);
        }
        timerRelease();
        mediaPlayerRelease();
        super.onDestroy();
    }

    private void saveWatchLog() {
        LogUtil.e("点播 ---> saveWatchLog()");
        // Records with under 2 counted seconds, or an exit position under 2, are dropped. Because
        // exitpos is stored plus one, it reaches 2 once the position is past one second.
        if (winfo.duration < 2 || winfo.exitpos < 2)
            return;

        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String phoneId;
        try {
            // Without phone-state permission getDeviceId throws SecurityException, and the id is
            // then left empty.
            phoneId = tm.getDeviceId();
        } catch (SecurityException e) {
            // Without phone-state permission, and from Android 10 on, there is no device id to read.
            phoneId = "";
        }
        String phoneType = Build.MODEL;
        // Commas and bars separate the fields of the record, so they are stripped from the model
        // name.
        phoneType = phoneType.replace(",", "");
        phoneType = phoneType.replace("|", "");
        // The log directory under external storage is created on demand.
        String slog = Environment.getExternalStorageDirectory().toString()
                + "/branovia/tmp";
        File flog = new File(slog);
        if (!flog.exists()) {
            flog.mkdirs();
        }

        StringBuilder sb = new StringBuilder();
        // Packs the 100 buckets into 25 hex digits, four buckets per digit, with the lowest index
        // as the high bit. Buckets 1,0,1,1 give 8+0+2+1 = 11, written as b.
        for (int i = 0; i < 100; i = i + 4) {
            Integer tmp = winfo.winfo[i] * 8 + winfo.winfo[i + 1] * 4
                    + winfo.winfo[i + 2] * 2 + winfo.winfo[i + 3] * 1;
            sb.append(Integer.toHexString(tmp.intValue()));
        }

        FileWriter writer;
        try {
            // Opened in append mode, so each save adds one record ending in a semicolon. The
            // record is the device id, a bar, then uid, video id, group id, enter and exit
            // seconds, counted seconds, exit position, the hex string and the model, separated by
            // commas.
            writer = new FileWriter(slog + "/watchlog", true);
            String str = phoneId + "|" + winfo.uid
                    + "," + winfo.videoid + "," + winfo.vgroupid + ","
                    + winfo.tEnter + "," + winfo.tExit + ","
                    + winfo.duration + "," + winfo.exitpos + ","
                    + sb.toString() + "," + phoneType
                    + ";";
            writer.write(str);
            writer.flush();
            writer.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    //state :0 播放中失去WiFi，继续观看时恢复播放；1 播放前提示，继续观看时开始播放
    private void showConnDialog(int state) {
        // With state 1, the question comes before playback, and continuing prepares again with
        // testWifi false so it is not asked twice. With state 0, playback was paused on lost
        // Wi-Fi, and continuing resumes the same player. The other button stops and resets the
        // player and shows the cover image again.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("流量提醒").setMessage("你现在没有WiFi，是否使用流量观看？")
                .setNegativeButton("继续观看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (state == 1) {
                            wifiDialog.dismiss();
                            prepareForVideo(videoUrl, videoTitle,
                                    videoPos, false);
                        } else if (state == 0) {
                            mPlayer.start();
                            canCountDuration = true;
                        }
                    }
                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                canCountDuration = false;
                if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.reset();
                }
                svOndemandCourseAty.setVisibility(View.GONE);
                pbOndemandCourseAty.setVisibility(View.GONE);
                ivOndemandCourseItemAty.setVisibility(View.VISIBLE);
                rlOndemandCourseAtyIndi.setVisibility(View.GONE);
            }
        });
        // Kept in wifiDialog so prepareForVideo refuses to start while the dialog is showing.
        wifiDialog = builder.create();
        wifiDialog.show();
    }

    /**
     * True only when the active network is Wi-Fi; having no active network counts as not Wi-Fi.
     */
    private boolean isWifiConn() {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) OndemandCourseItemAty.this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                }
            }
        }
        return false;
    }

    private void mediaPlayerPause() {
        if (mPlayer != null) {
            mPlayer.pause();
            canCountDuration = false;
            mController.hide();
        }
    }

    private void mediaPlayerStart() {
        if (holder != null) {
            LogUtil.e("点播 ---> holder.isCreating()" + holder.isCreating());
        }

        // Needs the player, the surface and preparation all at once, which keeps onStart and
        // surfaceChanged from starting the player too early.
        if (mPlayer != null && isSurfaceHolderPrepared && isMediaPlayerPrepared) {
            LogUtil.e("点播 ---> mediaPlayerStart() ---> mPlayer.start()");
            mPlayer.start();
            canCountDuration = true;
        }
    }

    /**
     * stop and reset run only while playing; release runs either way. isMediaPlayerPrepared is
     * cleared together with the player, so mediaPlayerStart will not try to start a null player.
     */
    private void mediaPlayerRelease() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.reset();
            }
            mPlayer.release();
            mPlayer = null;
            isMediaPlayerPrepared = false;
        }
    }

    private void mediaPlayerReset() {
        if (mPlayer != null) {
            mPlayer.reset();
        } else {
            mPlayer = new MediaPlayer();
        }
    }

    /**
     * Cancelling ends future watch-timer ticks. The field is nulled so the next prepareForVideo
     * creates a new timer.
     */
    private void timerRelease() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Holds the viewing record for one lesson start. tEnter and tExit are Unix seconds as strings,
     * and duration counts timer seconds of actual playback. exitpos is the exit position in
     * seconds plus one, and winfo holds one flag per 1% of the video, indexed from 99 downward.
     */
    private static class WatchInfo {
        int uid;
        String videoid;
        String vgroupid;
        String tEnter;
        String tExit;
        int duration = 0;
        int exitpos = 0;
        byte[] winfo = new byte[100];
    }
}
