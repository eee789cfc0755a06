/*
 * Shows a small rounded text label with the security info string at a random edge and random
 * offset inside this layout, and hides it again, on a repeating cycle. start() runs a Timer task
 * every 3 s. While hidden, each tick adds 3000 ms until randomShowTime is reached; then the label
 * shows. The next tick hides it and draws a new delay. The timer thread owns isShowing, showedTime
 * and randomShowTime, while every add or remove is posted to the UI thread. cancel() or release()
 * stops the cycle.
 */
package com.branovia.gxvod.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branovia.gxvod.utils.MetricsUtil;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SecurityView extends RelativeLayout {

    private TextView mSecurityInfoView;
    /**
     * An empty value means nothing is ever shown, because showUid returns early.
     */
    private String mSecurityInfo = "";
    private Timer UPDATE_TIMER;
    private UpdateTimerTask mUpdateTimerTask;
    private boolean isShowing;
    /**
     * The delay before the first show is 10 s. After each hide, getRandomTime replaces it.
     */
    private long randomShowTime = 10 * 1000;
    private long showedTime;


    public void setmSecurityInfoView(TextView mSecurityInfoView) {
        this.mSecurityInfoView = mSecurityInfoView;
    }

    public SecurityView(Context context) {
        super(context);
    }

    public SecurityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the label on first use and refreshes its text only when the info is non-empty, so
     * the previous text stays otherwise.
     */
    private TextView getSecurityInfoView() {
        if (mSecurityInfoView == null) {
            mSecurityInfoView = genStandardSecurityInfoView();
        }
        if (!TextUtils.isEmpty(mSecurityInfo)) {
            mSecurityInfoView.setText(mSecurityInfo);
        }
        return mSecurityInfoView;
    }

    private TextView genStandardSecurityInfoView() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(10);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(20);
        drawable.setColor(Color.parseColor("#20000000"));
        textView.setBackground(drawable);
        textView.setLayoutParams(getSecurityInfoViewLayoutParams());
        return textView;
    }

    /**
     * Only stored here. The text is applied when the label is next fetched for showing.
     */
    public void setSecurityInfo(String securityInfo) {
        mSecurityInfo = securityInfo;
    }

    private void showUid() {
        if (TextUtils.isEmpty(mSecurityInfo)) {
            return;
        }
        // The removal is posted before the add, so on the UI thread the label leaves its parent
        // before it is added again, as addView requires.
        hideUid();
        post(() -> {
            // Fresh layout params on every show make the label appear at a new spot each time.
            addView(getSecurityInfoView(), getSecurityInfoViewLayoutParams());
        });
    }

    private void hideUid() {
        // Posted because the Timer thread calls this, and views may only be changed on the UI
        // thread.
        post(() -> {
            TextView securityInfoView = getSecurityInfoView();
            if (securityInfoView != null) {
                removeView(securityInfoView);
            }
        });
    }

    /**
     * Sets a 70x20 dp box against one of four random edges, 30 px from that edge, at a random
     * offset along it. The offset is based on the measured size, so before layout the offset falls
     * back to 0.
     */
    private LayoutParams getSecurityInfoViewLayoutParams() {
        LayoutParams layoutParams = new LayoutParams(MetricsUtil.dp2px(getContext(), 70),
                MetricsUtil.dp2px(getContext(), 20));
        int myHeight = getMeasuredHeight();
        int myWidth = getMeasuredWidth();
        Random random = new Random();
        int positionCode = random.nextInt(4);
        switch (positionCode) {
            case 0: {
                layoutParams.addRule(ALIGN_PARENT_LEFT);
                layoutParams.setMargins(30, getRandomMargin(true, myHeight), 0, 0);
                break;
            }
            case 1: {
                layoutParams.addRule(ALIGN_PARENT_TOP);
                layoutParams.setMargins(getRandomMargin(false, myWidth), 30, 0, 0);
                break;
            }
            case 2: {
                layoutParams.addRule(ALIGN_PARENT_RIGHT);
                layoutParams.setMargins(0, getRandomMargin(true, myHeight), 30, 0);
                break;
            }
            case 3: {
                layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                layoutParams.setMargins(getRandomMargin(false, myWidth), 0, 0, 30);
                break;
            }
            default:
                break;
        }
        return layoutParams;
    }

    /**
     * When isWidth is true the label height (20 dp) is subtracted, otherwise its width (70 dp), to
     * keep the label inside. For example, border 1000 px at density 3 gives an offset in [0, 940).
     * A bound of zero or less makes nextInt throw, and 0 is returned instead.
     */
    private int getRandomMargin(boolean isWidth, int border) {
        try {
            Random random = new Random();
            return isWidth ? random.nextInt(border - MetricsUtil.dp2px(getContext(), 20))
                    : random.nextInt(border - MetricsUtil.dp2px(getContext(), 70));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private long getRandomTime(){
        Random random = new Random();
        // Whole seconds from 0 to 299, in milliseconds.
        return random.nextInt(300) * 1000L;
    }

    public void start() {
        // Cancels first so that calling start twice never leaves two timers running.
        cancel();
        UPDATE_TIMER = new Timer();
        mUpdateTimerTask = new UpdateTimerTask();
        UPDATE_TIMER.schedule(mUpdateTimerTask, 0L, 1000L * 3);
    }

    public class UpdateTimerTask extends TimerTask {
        @Override
        public void run() {
            // The label stays visible for a single 3 s tick.
            if (isShowing){
                hideUid();
                randomShowTime = getRandomTime();
                showedTime = 0;
                isShowing = false;
            }else {
                // Because time advances in 3000 ms steps, the first 10 s delay is reached at
                // 12000. Ticks run at 0, 3, 6 and 9 s, so the label first shows at about 9 s.
                showedTime += 3000;
                if (showedTime >= randomShowTime){
                    showUid();
                    isShowing = true;
                }
            }
        }
    }

    /**
     * The flags are not reset, so a later start resumes from the current isShowing and showedTime.
     */
    public void cancel() {
        if (UPDATE_TIMER != null) {
            UPDATE_TIMER.cancel();
            UPDATE_TIMER = null;
        }
        if (mUpdateTimerTask != null) {
            mUpdateTimerTask.cancel();
        }
    }

    public void release() {
        hideUid();
        cancel();
    }
}
