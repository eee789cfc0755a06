// Stand-in for the iwgang CountdownView: counts the given milliseconds down on the main thread,
// shows the rest as HH:MM:SS (hours may pass 24) and calls the end listener when it reaches zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class CountdownView extends TextView {
    private CountDownTimer mTimer;
    private long mRemainTime;
    private OnCountdownEndListener mOnCountdownEndListener;
    private DynamicConfig mConfig = new DynamicConfig();

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are handed to TextView only, so the library's own attributes for which units
     * and suffixes to show have no effect. Unlike the library, which draws the countdown itself,
     * this view always shows plain HH:MM:SS text with colons.
     */
    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateShow(0);
    }

    public void start(long millisecond) {
        stop();
        if (millisecond <= 0) {
            updateShow(0);
            return;
        }
        updateShow(millisecond);
        mTimer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mTimer = null;
                updateShow(0);
                if (mOnCountdownEndListener != null) mOnCountdownEndListener.onEnd(CountdownView.this);
            }
        };
        mTimer.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void allShowZero() {
        stop();
        updateShow(0);
    }

    public long getRemainTime() {
        return mRemainTime;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        mOnCountdownEndListener = onCountdownEndListener;
    }

    public void dynamicShow(DynamicConfig config) {
        if (config != null) mConfig = config;
        updateShow(mRemainTime);
    }

    private void updateShow(long ms) {
        mRemainTime = ms;
        long seconds = (ms + 999) / 1000;
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendPart(text, String.format("%02d", seconds / 3600), mConfig.timeTextSize, mConfig.timeTextColor);
        appendPart(text, ":", mConfig.suffixTextSize, mConfig.suffixTextColor);
        appendPart(text, String.format("%02d", seconds / 60 % 60), mConfig.timeTextSize, mConfig.timeTextColor);
        appendPart(text, ":", mConfig.suffixTextSize, mConfig.suffixTextColor);
        appendPart(text, String.format("%02d", seconds % 60), mConfig.timeTextSize, mConfig.timeTextColor);
        setText(text);
    }

    private void appendPart(SpannableStringBuilder text, String part, Float sizeSp, Integer color) {
        int start = text.length();
        text.append(part);
        if (sizeSp != null) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
            text.setSpan(new AbsoluteSizeSpan(px), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (color != null) {
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
