/*
 * Shows a live video view as a floating system overlay window that can be full width or a small
 * draggable thumbnail, and adds a landscape chat ticker and a moving user-id badge on top of it.
 * setContentView binds the child views, show adds the window and starts the timers, and dismiss
 * removes it and stops them. turnMini and turnBigger switch between thumbnail and full mode, and
 * onConfigurationChanged resizes the window when the orientation changes. Incoming chat messages
 * wait in msgQueue and a timer pops one every 1.8 s. A second timer shows and hides the uid badge
 * at random places and intervals.
 */
package com.branovia.m.cet.broadcast.floatwindow;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gensee.view.MyTextViewEx;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.DirectseedingAty;
import com.branovia.m.cet.broadcast.live.LiveConstant;
import com.branovia.m.cet.broadcast.rtrdemo.chat.AbsChatMessage;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatMessage;
import com.branovia.m.cet.global.view.VipMemberView;
import com.branovia.m.cet.module.helper.avatar.UserAvatarHelper;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.newcomer.UmengUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public class FloatWindow implements View.OnClickListener {
    private WindowManager mWindowManager;
    /**
     * Created lazily by getLayoutParams; both window size modes and the drag position change this
     * one object, and it is then pushed to the WindowManager.
     */
    private WindowManager.LayoutParams mLayoutParams;
    private DisplayMetrics mDisplayMetrics;

    private View mContentView;
    private boolean mIsShowing;
    /**
     * Subtracted from raw touch coordinates during a drag. The values are set in initLayoutParams
     * and changed by turnMini.
     */
    private float offsetX;
    private float offsetY;
    private Context mContext;
    private ConstraintLayout controlBar, bottomControlBar;
    private View bottomBg;
    private ConstraintLayout chatView;
    private ImageView iv_avatar;
    private TextView tv_name;

    private TextView tv_identify;
    private MyTextViewEx mtv_chat_message;
    private RelativeLayout video_container;

    private ImageView iv_disable_landscape_chat;

    private String uid = "";
    private Timer UPDATE_CHAT_MSG_TIMER, UPDATE_UID_TIMER;
    /**
     * Bounded at 1000 entries; once full, offer in receiveNewMsg returns false and the new message
     * is dropped.
     */
    private BlockingDeque<PublicChatMessage> msgQueue = new LinkedBlockingDeque<>(1000);
    private ChatTimerTask mChatTimerTask;
    private UidTimerTask mUidTimerTask;
    /**
     * The first badge appears after 10 s of ticks; later waits come from getRandomTime.
     * uidShowedTime adds up the 3 s ticks since the badge was last hidden.
     */
    private long uidShowRandomTime = 10000, uidShowedTime;
    private boolean uidShowing;
    private final long controlBarShowTime = 5000;
    /**
     * Counts empty polls of msgQueue; the chat ticker shuts down when this reaches two.
     */
    private int emptyMsgTimes = 0;
    private CountDownTimer controlBarTimer;
    private boolean isLeaveRoom;
    /**
     * Pixel tolerance on each axis for treating a down/up pair in mini mode as a tap rather than a
     * drag.
     */
    private final float DISTANCE = 15;
    private long downTimeMillis;
    private float downX;
    private float downY;
    private boolean isSinaClient;
    /**
     * "1" means landscape chat is shown; it is read from and written to the
     * "live_show_landscape_chat" string preference.
     */
    private String showLandscapeChat = "1";




    private long startTime = 0;
    private long endTime = 0;


    public FloatWindow(Context context) {
        mContext = context;
        initWindowManager();
        initLayoutParams();

        // The preference is read after the layout params are built; setContentView uses it to
        // choose the toggle icon, so the constructor must run first.
        showLandscapeChat = Utils.Companion.getStringPreference(context,"live_show_landscape_chat","1");
    }

    private void initWindowManager() {
        // The application context is used, so the WindowManager is not tied to the lifetime of one
        // activity.
        mWindowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mDisplayMetrics = new DisplayMetrics();
        // This is a one-time snapshot of the display size; later code that reads getDisplayMetrics
        // sees these values and does not see later rotations.
        mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
    }

    private void initLayoutParams() {
        // With no focus, key input stays with the app below. With non-touch-modal, touches outside
        // the window go to the windows behind it.
        getLayoutParams().flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        // From Android O onward, overlays must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_SYSTEM_ALERT. Both types need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getLayoutParams().type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            getLayoutParams().type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        getLayoutParams().format = PixelFormat.RGBA_8888;
        getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 16 : 9
        getLayoutParams().height = getDocHeight();
        getLayoutParams().gravity = Gravity.TOP | Gravity.LEFT;
        getLayoutParams().x = 0;
        getLayoutParams().y = 0;
        // Y轴会偏移statusbar的高度
        offsetX = 0;
        // The status bar height is taken off raw Y values when a drag sets the position, because
        // raw coordinates include the status bar.
        offsetY = getStatusBarHeight(getContext());
    }

    /**
     * Looks up the platform dimension by name and returns 0 when the resource is not present.
     */
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }
        return statusBarHeight;
    }

    /**
     * Must be called before show, because show adds nothing while no content view is set. The
     * window starts in full mode: taps toggle the control bars, and dragging is off.
     */
    public void setContentView(View view) {

        if (view != null) {
            mContentView = view;
            controlBar = mContentView.findViewById(R.id.control_bar);
            bottomControlBar = mContentView.findViewById(R.id.bottom_control_bar);
            bottomBg = mContentView.findViewById(R.id.bg_bottom);
            chatView = mContentView.findViewById(R.id.chat_view);
            iv_avatar = mContentView.findViewById(R.id.iv_avatar);
            tv_name = mContentView.findViewById(R.id.tv_name);
            tv_identify = mContentView.findViewById(R.id.tv_identify);
            mtv_chat_message = mContentView.findViewById(R.id.mtv_chat_message);
            video_container = mContentView.findViewById(R.id.video_container);
            iv_disable_landscape_chat = mContentView.findViewById(R.id.iv_disable_landscape_chat);

            // The enabled icon is used only for the exact value "1"; any other value, even an
            // empty one, gets the disabled icon.
            if(!TextUtils.isEmpty(showLandscapeChat)&&"1".equals(showLandscapeChat)) {
                iv_disable_landscape_chat.setImageResource(R.drawable.live_landscape_chat_enable);
            } else {
                iv_disable_landscape_chat.setImageResource(R.drawable.live_landscape_chat_disable);
            }


            mContentView.setOnTouchListener(null);
            mContentView.setOnClickListener(new WindowClickListener());

            iv_disable_landscape_chat.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_disable_landscape_chat) {

                UmengUtil.getInstance().takeCount(mContext,"liveDisableLandscapeMsg");

                // Turning chat off drops every queued message and blanks the ticker at once. Once
                // the chat timer polls an empty queue twice, it stops and hides the bottom bar.
                if(showLandscapeChat.equals("1")){
                    iv_disable_landscape_chat.setImageResource(R.drawable.live_landscape_chat_disable);
                    Utils.Companion.setStringPreference(getContext(),"live_show_landscape_chat","0");
                    showLandscapeChat = "0";
                    msgQueue.clear();
                    clearChatView();
                } else {
                    iv_disable_landscape_chat.setImageResource(R.drawable.live_landscape_chat_enable);
                    Utils.Companion.setStringPreference(getContext(),"live_show_landscape_chat","1");
                    showLandscapeChat = "1";
                }
        }



    }

    /**
     * With isOffest set, x and y are raw touch coordinates and the offsets are subtracted to get
     * the window origin. Without it, the values are already window coordinates. The WindowManager
     * is told only while the window is attached.
     */
    private void updateLocation(float x, float y, boolean isOffest) {
        if (getContentView() != null) {
            if (isOffest) {
                getLayoutParams().x = (int) (x - offsetX);
                getLayoutParams().y = (int) (y - offsetY);
            } else {
                getLayoutParams().x = (int) x;
                getLayoutParams().y = (int) y;
            }
            if (isShowing()) {
                getWindowManager().updateViewLayout(mContentView, getLayoutParams());
            }
        }
    }

    public void show() {
        // Calling dismiss first makes show act as a restart: any attached view is removed and both
        // timers are cancelled before the view is added again.
        dismiss();

        if (getContentView() != null && !isShowing()) {
            getWindowManager().addView(getContentView(), getLayoutParams());
            mIsShowing = true;
            startUidTimer();
            if (msgQueue.size() > 0) {
                // The chat ticker restarts only when messages are waiting; otherwise receiveNewMsg
                // starts it when the next one arrives.
                startChatTimer();
            }
        }
    }

    public void dismiss() {
        if (getContentView() != null && isShowing()) {
            getWindowManager().removeView(getContentView());
            mIsShowing = false;
        }
        // The timers are cancelled even when the window was not showing, so dismiss is safe to
        // call repeatedly.
        cancelUidTimer();
        cancelChatTimer();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // In mini mode the size stays fixed at 160x90 dp, so rotation is ignored.
        if (isLeaveRoom) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // This uses the width from the initial metrics snapshot. When that snapshot was taken
            // in portrait, the value equals the landscape screen height.
            getLayoutParams().height = getDisplayMetrics().widthPixels;
            bottomBg.setVisibility(View.GONE);
        } else {
            getLayoutParams().height = getDocHeight();
            bottomBg.setVisibility(View.VISIBLE);
            // Chat is shown only in landscape, so on return to portrait the ticker stops and the
            // queue is emptied.
            cancelChatTimer();
            msgQueue.clear();
            bottomControlBar.setVisibility(View.GONE);
        }
        if (isShowing()) {
            getWindowManager().updateViewLayout(mContentView, getLayoutParams());
        }
    }

    /**
     * Shrinks the window to a 160x90 dp thumbnail 16 dp from the right edge and 220 dp above the
     * bottom. For example, at density 3 on a 1080x2340 screen the size is 480x270 and the position
     * is x = 1080-480-48 = 552, y = 2340-270-660 = 1410.
     */
    public void turnMini() {
        isLeaveRoom = true;
        getLayoutParams().width = SizeUtil.dip2px(getContext(), 160);
        getLayoutParams().height = SizeUtil.dip2px(getContext(), 90);
        updateLocation(getDisplayMetrics().widthPixels - getLayoutParams().width - SizeUtil.dip2px(getContext(), 16),
                getDisplayMetrics().heightPixels - getLayoutParams().height - SizeUtil.dip2px(getContext(), 220), false);
        // Half the size is used as the offset, so during a drag the thumbnail centre follows the
        // finger, with the status bar height included for the vertical axis.
        offsetX = (float) getLayoutParams().width / 2;
        offsetY = (float) getLayoutParams().height / 2 + getStatusBarHeight(getContext());
        // Touch handling replaces the click listener: in mini mode, drags move the window and
        // short taps reopen the live activity.
        mContentView.setOnTouchListener(new WindowTouchListener());
        mContentView.setOnClickListener(null);
        controlBar.setVisibility(View.GONE);
        if (controlBarTimer != null) {
            controlBarTimer.cancel();
            controlBarTimer = null;
        }
        bottomControlBar.setVisibility(View.GONE);
    }

    public void turnBigger() {
        isLeaveRoom = false;
        getLayoutParams().gravity = Gravity.TOP | Gravity.LEFT;
        getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getLayoutParams().height = getDocHeight();
        updateLocation(0, 0, false);
        mContentView.setOnTouchListener(null);
        mContentView.setOnClickListener(new WindowClickListener());
        // The chat bar comes back only in landscape and only while messages are still queued.
        if (getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE && msgQueue.size() > 0) {
            bottomControlBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取得高度
     */
    private int getDocHeight() {
        // In portrait the height is 9/16 of the window width, for example 1080 px gives 9720/16 =
        // 607 px after truncation. In landscape the full screen height is used.
        if (getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            return (int) ((float) SizeUtil.getWindowsWidth(getContext()) * 9 / 16);
        }
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    private int getCurrentOrientation() {
        return getContext().getResources().getConfiguration().orientation;
    }

    public void receiveNewMsg(PublicChatMessage msg) {
        // Messages that arrive in portrait or while chat is off are dropped and never queued.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return;
        }

        if(showLandscapeChat.equals("0")){
            return;
        }


        if (msg != null) {
            msgQueue.offer(msg);
            if (bottomControlBar.getVisibility() != View.VISIBLE) {
                bottomControlBar.setVisibility(View.VISIBLE);
            }
            // A null timer field means the ticker is not running; cancelChatTimer sets it to null,
            // so the ticker can start again here.
            if (UPDATE_CHAT_MSG_TIMER == null) {
                startChatTimer();
            }
        }
    }

    private void startChatTimer() {
        cancelChatTimer();
        UPDATE_CHAT_MSG_TIMER = new Timer();
        // 定义一个定时任务对象 设置定时要干的事情
        mChatTimerTask = new ChatTimerTask();

        // 调用程序管理器的定时方法
        UPDATE_CHAT_MSG_TIMER.schedule(mChatTimerTask, 0, 1800);
    }

    private void cancelChatTimer() {
        if (UPDATE_CHAT_MSG_TIMER != null) {
            UPDATE_CHAT_MSG_TIMER.cancel();
            UPDATE_CHAT_MSG_TIMER = null;
        }
        // The task is also cancelled on its own, because ChatTimerTask calls this from inside its
        // own run.
        if (mChatTimerTask != null) {
            mChatTimerTask.cancel();
        }
    }

    public class ChatTimerTask extends TimerTask {
        public void run() {
            // Timer threads cannot touch views, so each tick posts its work to the UI thread
            // through the chat bar.
            bottomControlBar.post(() -> {
                PublicChatMessage poll = msgQueue.poll();
                if (poll == null) {
                    emptyMsgTimes++;
                    // The counter goes back to zero only when it reaches two. Empty polls
                    // therefore need not be consecutive to end the ticker.
                    if (emptyMsgTimes >= 2) {
                        emptyMsgTimes = 0;
                        cancelChatTimer();
                        clearChatView();
                        bottomControlBar.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    setData2View(poll, getUserAvatarByID(poll.getSendUserId()));
                    // Any running entry animation is cleared first, so each new message restarts
                    // the slide-in from the start.
                    chatView.clearAnimation();
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.entry_bottom_in);
                    chatView.startAnimation(animation);
                }
            });
        }

    }

    private void clearChatView() {
        iv_avatar.setVisibility(View.INVISIBLE);
        tv_identify.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        mtv_chat_message.setText("");
    }

    public void setData2View(AbsChatMessage model, String avatar) {
        String content = model.getMsg();
        iv_avatar.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);

        AppGlideUtils.displayUserAvatar(iv_avatar, avatar);
        tv_name.setText(VipMemberView.getUserName(model.getSendUserName(), getRealUserId(model.getSendUserId())));

        mtv_chat_message.setRichText(content);
        mtv_chat_message.setTextColor(Color.parseColor("#FFFFFF"));

        // The badge is hidden first and shown again only when a teacher label or a member identity
        // exists, so an old label never stays from the last message.
        tv_identify.setVisibility(View.GONE);
        // 身份判断
        if (isTeacher(model.getSendUserName())) {
            tv_identify.setBackgroundResource(R.drawable.shape_talk_teacher);
            if(model.getSendUserName().contains("_1001_")){
                // Splitting with limit -1 keeps trailing empty parts. A name such as "abc_1001_"
                // gives an empty label instead of an index error; the text after the first marker
                // becomes the badge.
                String teacherName = model.getSendUserName().split("_1001_", -1)[1];
                tv_identify.setText(teacherName);
            } else if(model.getSendUserName().contains("_991_")){
                String teacherName = model.getSendUserName().split("_991_", -1)[1];
                tv_identify.setText(teacherName);
            } else {
                // isTeacher also matches "_1001" or "_991" with no trailing underscore. Such names
                // take this branch and get the generic teacher label.
                tv_identify.setText("老师");
            }

            tv_identify.setVisibility(View.VISIBLE);
        } else {
            tv_identify.setBackgroundResource(R.drawable.shape_talk_member);
            String identify = VipMemberView.getUserIdentify(model.getSendUserName());
            if (!TextUtils.isEmpty(identify)) {
                tv_identify.setVisibility(View.VISIBLE);
                tv_identify.setText(identify);
            }
        }
    }

    private boolean isTeacher(String stuUserName) {
        return stuUserName.contains("_1001") || stuUserName.contains("_991");
    }

    /**
     * The id is first mapped with getRealUserId and then cast to int for the avatar lookup.
     */
    public static String getUserAvatarByID(long userId) {
        return UserAvatarHelper.getInstance().getUserAvatarUrl(
                UserAvatarHelper.SizeType.avatarMiddle, (int) getRealUserId(userId));
    }

    private void down(MotionEvent event) {
        downX = event.getRawX();
        downY = event.getRawY();

        // Wall-clock time is stored so that up can measure how long the press lasted.
        downTimeMillis = System.currentTimeMillis();
    }

    private void move(MotionEvent event) {
        updateLocation(event.getRawX(), event.getRawY(), true);
    }

    private void up(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        // A tap needs the release within DISTANCE px of the press on both axes and at most 200 ms
        // after it. For example, a press at (100,100) released at (110,95) after 150 ms counts.
        // Taps do nothing when the Sina client flag is set.
        if ((x >= downX - DISTANCE && x <= downX + DISTANCE
                && y >= downY - DISTANCE && y <= downY + DISTANCE
                && (System.currentTimeMillis() - downTimeMillis) <= 200) && !isSinaClient) {
            // 判断为点击事件，判断三个值 若在可接受误差范围内xy相同，且down的时间和up事件间隔小于200ms 视为点击效果
            Intent intent = new Intent(mContext, DirectseedingAty.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                // The activity is first launched through a PendingIntent. If send throws, the
                // exception is reported and the intent is started directly; FLAG_ACTIVITY_NEW_TASK
                // is needed here because the context may not be an activity.
                PendingIntent.getActivity(mContext, 0, intent, 0).send();
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
                e.printStackTrace();
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Toggles the top control bar in full mode. Once shown, a 5 s countdown hides it again. In
     * landscape the bottom bar is hidden only when no chat ticker is running, so live messages
     * keep their bar.
     */
    class WindowClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (controlBar.getVisibility() == View.VISIBLE) {
                if (controlBarTimer != null) {
                    controlBarTimer.cancel();
                    controlBarTimer = null;
                }
                controlBar.setVisibility(View.GONE);
                if (getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                    bottomControlBar.setVisibility(View.GONE);
                } else {
                    if (UPDATE_CHAT_MSG_TIMER == null) {
                        bottomControlBar.setVisibility(View.GONE);
                    }
                }
                return;
            }
            controlBar.setVisibility(View.VISIBLE);
            if (getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                bottomControlBar.setVisibility(View.GONE);
            } else {
                bottomControlBar.setVisibility(View.VISIBLE);
            }
            controlBarTimer = new CountDownTimer(controlBarShowTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    controlBar.setVisibility(View.GONE);
                    if (UPDATE_CHAT_MSG_TIMER == null) {
                        bottomControlBar.setVisibility(View.GONE);
                    }
                }
            };
            controlBarTimer.start();
        }
    }

    class WindowTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    startTime = System.currentTimeMillis();

                    down(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    move(event);
                    break;
                case MotionEvent.ACTION_UP:

                    endTime = System.currentTimeMillis();
                   up(event);
                    break;
            }
            // Returning false does not consume the event; drag and tap handling is done only as a
            // side effect here.
            return false;
        }
    }

    public Context getContext() {
        return mContext;
    }

    public WindowManager getWindowManager() {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        if (mLayoutParams == null) {
            mLayoutParams = new WindowManager.LayoutParams();
        }
        return mLayoutParams;
    }

    public DisplayMetrics getDisplayMetrics() {
        if (mDisplayMetrics == null) {
            mDisplayMetrics = getContext().getResources().getDisplayMetrics();
        }
        return mDisplayMetrics;
    }

    public View getContentView() {
        return mContentView;
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    public void setSinaClient(boolean sinaClient) {
        isSinaClient = sinaClient;
    }

    public boolean isLeaveRoom() {
        return isLeaveRoom;
    }

    public void setUserId(String uid) {
        this.uid = uid;
    }

    /**
     * The badge is added only in full mode and only when an id has been set. The earlier badge is
     * removed by hideUid; both calls post to the same view, so the removal runs before the
     * addition.
     */
    private void showUid() {
        if (video_container != null && !isLeaveRoom && !TextUtils.isEmpty(uid)) {
            hideUid();
            video_container.post(() -> {
                TextView tv = new TextView(mContext);
                // The container itself serves as the tag, so hideUid can find the badge with
                // findViewWithTag and leave the other children alone.
                tv.setTag(video_container);
                tv.setText(uid);
                tv.setTextSize(10);
                tv.setTextColor(Color.WHITE);
                tv.setBackgroundResource(R.drawable.bg_live_uid);
                tv.setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams rp = getUidLayoutParams();
                tv.setLayoutParams(rp);
                video_container.addView(tv, rp);
            });
        }
    }

    private void hideUid() {
        if (video_container != null) {
            video_container.post(() -> {
                View tv = video_container.findViewWithTag(video_container);
                if (tv != null) {
                    video_container.removeView(tv);
                }
            });
        }
    }

    private RelativeLayout.LayoutParams getUidLayoutParams() {
        // The 70x20 dp badge goes on one edge chosen at random out of four, 30 px in from that
        // edge, with a random offset along it. Height comes from the window params. Width is the
        // screen width in portrait and the snapshot height in landscape.
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(DisplayUtil.dp2px(mContext, 70), DisplayUtil.dp2px(mContext, 20));
        int videoHeight = getLayoutParams().height;
        int videoWidth = getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT
                ? getDisplayMetrics().widthPixels : getDisplayMetrics().heightPixels;
        int position = new Random().nextInt(4);
        switch (position) {
            case 0:
                // left
                rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rp.setMargins(30, getRandomMargin(true, videoHeight), 0, 0);
                break;
            case 1:
                // top
                rp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rp.setMargins(getRandomMargin(false, videoWidth),30, 0, 0);
                break;
            case 2:
                // right
                rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rp.setMargins(0, getRandomMargin(true, videoHeight), 30, 0);
                break;
            case 3:
                // bottom
                rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rp.setMargins(getRandomMargin(false, videoWidth), 0, 0, 30);
                break;


        }
        return rp;
    }

    /**
     * Returns an offset in [0, videoSize - badge size) along the edge, so the badge fits within
     * the length. videoSize must be larger than the badge dimension, or nextInt throws
     * IllegalArgumentException.
     */
    private int getRandomMargin(boolean isVertical, int videoSize) {
        Random random = new Random();
        if (isVertical) {
            return random.nextInt(videoSize - DisplayUtil.dp2px(mContext, 20));
        }
        return random.nextInt(videoSize - DisplayUtil.dp2px(mContext, 70));
    }

    private long getRandomTime() {
        // This gives a wait of 0 to 299 seconds, in whole seconds.
        return new Random().nextInt(300) * 1000L;
    }

    private void startUidTimer() {
        cancelUidTimer();
        UPDATE_UID_TIMER = new Timer();
        // 定义一个定时任务对象 设置定时要干的事情
        mUidTimerTask = new UidTimerTask();

        // 调用程序管理器的定时方法
        UPDATE_UID_TIMER.schedule(mUidTimerTask, 0, 3000);
    }

    private void cancelUidTimer() {
        if (UPDATE_UID_TIMER != null) {
            UPDATE_UID_TIMER.cancel();
            UPDATE_UID_TIMER = null;
        }
        if (mUidTimerTask != null) {
            mUidTimerTask.cancel();
        }
    }

    public class UidTimerTask extends TimerTask {

        @Override
        public void run() {
            // Each tick either hides a visible badge and picks a new wait, or adds 3 s and shows
            // the badge once the wait is reached. The badge therefore stays up for one tick of
            // about 3 s. With the first 10 s wait, the ticks sum to 3, 6, 9 and 12 s, so the badge
            // shows on the fourth tick, 9 s after start.
            if (uidShowing) {
                hideUid();
                uidShowRandomTime = getRandomTime();
                uidShowedTime = 0;
                uidShowing = false;
            } else {
                uidShowedTime += 3000;
                if (uidShowedTime >= uidShowRandomTime) {
                    showUid();
                    uidShowing = true;
                }
            }
        }
    }

    /**
     * Ids above LiveConstant.LIVE_MIN_USER_ID are moved down by that constant, and any other id is
     * returned as is. With the constant M, the id M+42 becomes 42 and M itself stays M.
     */
    public static long getRealUserId(long userID) {
        long realUserID;
        if (userID > LiveConstant.LIVE_MIN_USER_ID) {
            realUserID = userID - LiveConstant.LIVE_MIN_USER_ID;
        } else {
            realUserID = userID;
        }
        return realUserID;
    }
}
