/*
 * A banner that slides in over the top of the current Activity's window to show an in-app message.
 * It removes itself after a timeout, on an upward swipe, or when dismiss is called. setData fills
 * the views from an InnerNotification and makes the content area open its target page on tap. show
 * adds the view to the Activity's decor view with a slide animation and starts the countdown, and
 * dismiss removes it with the reverse slide. The decor view's layout transition is set in show and
 * cleared again when this view detaches.
 */
package com.branovia.m.cet.global.view;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.model.InnerNotification;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

/**
 * 应用内 顶部轻提示
 */
public class InnerNotificationView extends LinearLayout {
    private LinearLayout ll_content;
    private LinearLayout ll_ext;
    private ImageView iv_inner_notification;
    private TextView tv_title_inner_notification;
    private TextView tv_time_inner_notification;
    private TextView tv_sub_title_inner_notification;
    private TextView tv_content_inner_notification;
    private TextView tv_btn_inner_notification;
    private InnerNotification notificationInfo;
    private CountDownTimer countDownTimer;
    /**
     * These two fields carry swipe state across the events of one gesture on the content area:
     * where the finger went down, and whether any move event arrived.
     */
    private float downY;
    private boolean isTouchMove;
    private LayoutTransition layoutTransition;

    public InnerNotificationView(Context context) {
        this(context, null);
    }

    public InnerNotificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InnerNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_inner_notification, this);
        ll_content = findViewById(R.id.ll_content);
        ll_ext = findViewById(R.id.ll_ext);
        iv_inner_notification = findViewById(R.id.iv_inner_notification);
        tv_title_inner_notification = findViewById(R.id.tv_title_inner_notification);
        tv_time_inner_notification = findViewById(R.id.tv_time_inner_notification);
        tv_sub_title_inner_notification = findViewById(R.id.tv_sub_title_inner_notification);
        tv_content_inner_notification = findViewById(R.id.tv_content_inner_notification);
        tv_btn_inner_notification = findViewById(R.id.tv_btn_inner_notification);
        // A swipe counts only when a move event arrived and the finger lifted more than 40 px
        // above where it went down. For example, down at y=120 and up at y=60 gives moveY = 60,
        // which dismisses the view and consumes the event. Otherwise false is returned, so the
        // click listener set in setData still fires on a tap.
        ll_content.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    isTouchMove = true;
                    break;
                case MotionEvent.ACTION_UP:
                    float upY = event.getY();
                    float moveY = downY - upY;
                    if (moveY > 40 && isTouchMove) {
                        dismiss();
                        return true;
                    }
                    isTouchMove = false;
                    break;
            }
            return false;
        });
        initLayoutTransition();
    }

    private void initLayoutTransition() {
        // Both animators move this view by 200 dp on translationY over 1500 ms. One slides it down
        // from above into place and the other slides it back up. They run when the view is added
        // to or removed from the container that holds this transition.
        int dip2px = SizeUtil.dip2px(getContext(), 200);
        layoutTransition = new LayoutTransition();
        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(this, "translationY", -dip2px, 0);
        ObjectAnimator disappearingAnim = ObjectAnimator.ofFloat(this, "translationY", 0, -dip2px);
        appearingAnim.setDuration(1500);
        disappearingAnim.setDuration(1500);
        layoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);
    }


    /**
     * A null info leaves the view and its earlier data as they were. Every optional part is hidden
     * first, so a reused view shows only what the new info provides.
     */
    public void setData(InnerNotification info) {
        if (info == null) {
            return;
        }
        this.notificationInfo = info;
        ll_ext.setVisibility(GONE);
        tv_sub_title_inner_notification.setVisibility(GONE);
        tv_content_inner_notification.setVisibility(GONE);
        tv_btn_inner_notification.setVisibility(GONE);

        if (info.getExt() != null) {
            InnerNotification.Ext ext = info.getExt();
            ll_ext.setVisibility(VISIBLE);
            AppGlideUtils.disPlay(iv_inner_notification, ext.getIcon(), R.mipmap.ic_default_avatar);
            tv_title_inner_notification.setText(ext.getName());
            tv_time_inner_notification.setText(ext.getDate());
            tv_btn_inner_notification.setVisibility(TextUtils.isEmpty(ext.getButton_name()) ? GONE : VISIBLE);
            tv_btn_inner_notification.setText(ext.getButton_name());
        }
        if (!TextUtils.isEmpty(info.getTitle())) {
            tv_sub_title_inner_notification.setVisibility(VISIBLE);
            tv_sub_title_inner_notification.setText(info.getTitle());
        }
        if (!TextUtils.isEmpty(info.getContent())) {
            tv_content_inner_notification.setVisibility(VISIBLE);
            tv_content_inner_notification.setText(info.getContent());
        }
        // The listener reads notificationInfo at tap time, so it uses the most recently set info.
        ll_content.setOnClickListener(v -> PageIndexUtils.startNextActivity(getContext(),
                notificationInfo.getProduct_type(), "", notificationInfo.getUrl()));
    }

    /**
     * show does nothing unless the view was built with an Activity context that is not finishing
     * or destroyed. The view is added only when it is not already a child of the decor view.
     * Calling show again while it is visible therefore neither adds a second copy nor restarts the
     * countdown. Any exception, including from the FrameLayout cast, is caught and logged.
     */
    public void show() {
        try {
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                FrameLayout contentView = (FrameLayout) ((Activity) getContext()).getWindow().getDecorView();
                contentView.setLayoutTransition(layoutTransition);
                int index = contentView.indexOfChild(this);
                if (index == -1) {
                    contentView.addView(this, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    autoDismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing the view plays the disappearing slide, because show installed the transition on the
     * decor view.
     */
    public void dismiss() {
        try {
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                FrameLayout contentView = (FrameLayout) ((Activity) getContext()).getWindow().getDecorView();
                contentView.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ext's time is read as whole seconds, so "6" gives 6000 ms. If ext or time is missing or
     * not a number, the exception is caught and the 4000 ms default stays. A running timer is
     * cancelled first, so only the newest timer can dismiss the view.
     */
    private void autoDismiss() {
        long time = 4000;
        try {
            time = 1000* Long.parseLong(notificationInfo.getExt().getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                InnerNotificationView.this.dismiss();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                FrameLayout contentView = (FrameLayout) ((Activity) getContext()).getWindow().getDecorView();
                contentView.setLayoutTransition(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
