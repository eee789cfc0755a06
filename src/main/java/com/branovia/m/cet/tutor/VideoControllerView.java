/*
 * Builds its whole control bar in code and sends each button, the seek bar and every touch to the
 * MediaPlayerControl given to setMediaPlayer. setAnchorView must come first, because show does
 * nothing while anchor is null. Each show schedules progressRunnable, which refreshes the times
 * about once a second during playback, and hideRunnable, which hides the bar after the timeout.
 * hide cancels both. The seek bar uses a 0–1000 scale that setProgress and onProgressChanged map
 * onto the player's duration.
 */
package com.branovia.m.cet.tutor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Playback controls laid over a video: back, title and share along the top; play/pause, the
 * position bar with its times, the speed and the full-screen switch along the bottom. It drives
 * the player through MediaPlayerControl and hides itself after a few seconds.
 */
public class VideoControllerView extends FrameLayout {

    /**
     * The player side of the controls: each bar button only calls through it, and every call site
     * checks for a null player first.
     */
    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        boolean isFullScreen();

        void toggleFullScreen();

        /**
         * Receives every touch on the controller, since onTouchEvent passes each event here before
         * consuming it.
         */
        void MPCTouchEvent(View view, MotionEvent event);

        void MPCBack();

        void MPCShare();
    }

    public interface OnSpeedListener {
        void onSpeedListener(String speed);
    }

    /**
     * Milliseconds the bar stays up after show() with no argument, which every button tap also
     * calls, before hideRunnable fires.
     */
    private static final int SHOW_TIME = 3000;

    private MediaPlayerControl player;
    private OnSpeedListener speedListener;
    private ViewGroup anchor;
    /**
     * showing tracks the bar's own visibility. dragging is true while a finger is on the seek bar;
     * it stops setProgress from overwriting the thumb and ends the progress loop.
     */
    private boolean showing;
    private boolean dragging;

    private final TextView titleView;
    private final ImageView pauseButton;
    private final SeekBar progress;
    private final TextView currentTime;
    private final TextView endTime;
    private final TextView speedView;
    private final ImageView fullScreenButton;

    private final Runnable hideRunnable = this::hide;
    /**
     * Re-posts itself to land just after the next whole second of playback: at position 12345 ms
     * it waits 1000 - 345 = 655 ms. It stops once the bar hides, a drag starts or playback stops.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int pos = setProgress();
            if (showing && !dragging && player != null && player.isPlaying()) {
                postDelayed(this, 1000 - (pos % 1000));
            }
        }
    };

    public VideoControllerView(Context context) {
        this(context, null);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(8);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        ImageView back = icon(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> { if (player != null) player.MPCBack(); });
        titleView = text("");
        ImageView share = icon(android.R.drawable.ic_menu_share);
        share.setOnClickListener(v -> { if (player != null) player.MPCShare(); });
        top.addView(back);
        top.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
        top.addView(share);
        addView(top, new LayoutParams(-1, -2, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        bottom.setPadding(pad, 0, pad, 0);
        pauseButton = icon(android.R.drawable.ic_media_pause);
        pauseButton.setOnClickListener(v -> { doPauseResume(); show(); });
        currentTime = text("00:00");
        progress = new SeekBar(context);
        progress.setMax(1000);
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (!fromUser || player == null) return;
                // Computed in long so the product cannot overflow int: a 40-minute video is
                // 2400000 ms, and 2400000 * 1000 is past the int range. Value 250 of that video
                // seeks to 600000 ms.
                long pos = (long) player.getDuration() * value / 1000L;
                player.seekTo((int) pos);
                currentTime.setText(stringForTime(pos));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
                // Cancels the pending hide so the bar cannot vanish under the finger;
                // onStopTrackingTouch restarts the timer through show().
                removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                // dragging must be cleared first, or setProgress would return at once without
                // resyncing the bar to the real position.
                setProgress();
                show();
            }
        });
        endTime = text("00:00");
        speedView = text("1.0倍速");
        // The speed label starts hidden and appears only after showSpeedButton. A tap hands its
        // current text to the listener, which can call setTvSpeed to change it.
        speedView.setVisibility(GONE);
        speedView.setOnClickListener(v -> {
            if (speedListener != null) speedListener.onSpeedListener(speedView.getText().toString());
            show();
        });
        fullScreenButton = icon(android.R.drawable.ic_menu_crop);
        fullScreenButton.setOnClickListener(v -> { if (player != null) player.toggleFullScreen(); show(); });
        bottom.addView(pauseButton);
        bottom.addView(currentTime);
        bottom.addView(progress, new LinearLayout.LayoutParams(0, -2, 1));
        bottom.addView(endTime);
        bottom.addView(speedView);
        bottom.addView(fullScreenButton);
        addView(bottom, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private ImageView icon(int res) {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(res);
        iv.setPadding(dp(8), dp(8), dp(8), dp(8));
        return iv;
    }

    private TextView text(String s) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setSingleLine(true);
        tv.setPadding(dp(4), 0, dp(4), 0);
        return tv;
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        updatePausePlay();
    }

    public void setOnSpeedListener(OnSpeedListener listener) {
        this.speedListener = listener;
    }

    /** The view the controls are laid over (a FrameLayout or RelativeLayout filling the video). */
    public void setAnchorView(ViewGroup view) {
        // Detaches from any previous parent first, since a view can have only one parent and
        // addView would throw otherwise. The bar then starts hidden, filling the new anchor.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        anchor = view;
        showing = false;
        setVisibility(GONE);
        anchor.addView(this, new ViewGroup.LayoutParams(-1, -1));
    }

    public void showSpeedButton() {
        speedView.setVisibility(VISIBLE);
    }

    public void setTvSpeed(String speed) {
        speedView.setText(speed);
    }

    public void hideFullScreenButton() {
        fullScreenButton.setVisibility(GONE);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        show(SHOW_TIME);
    }

    public void show(String title) {
        if (title != null) titleView.setText(title);
        show(SHOW_TIME);
    }

    public void show(int timeout) {
        if (anchor == null) return;
        // Progress and visibility are set only on the change from hidden to shown. Repeated calls
        // just refresh the play icon and restart both timers; removing before posting keeps a
        // single progress loop running.
        if (!showing) {
            setProgress();
            setVisibility(VISIBLE);
            bringToFront();
            showing = true;
        }
        updatePausePlay();
        removeCallbacks(progressRunnable);
        post(progressRunnable);
        removeCallbacks(hideRunnable);
        // A timeout of zero or less keeps the bar up until hide is called.
        if (timeout > 0) postDelayed(hideRunnable, timeout);
    }

    public void hide() {
        if (!showing) return;
        removeCallbacks(progressRunnable);
        removeCallbacks(hideRunnable);
        setVisibility(GONE);
        showing = false;
    }

    private int setProgress() {
        // Returns 0 without touching the views when there is no player or a drag is under way.
        if (player == null || dragging) return 0;
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        // Skipped for a zero duration, which would divide by zero. For example, 30000 of 120000 ms
        // gives 250 on the 0–1000 scale.
        if (duration > 0) progress.setProgress((int) (1000L * position / duration));
        // Multiplying the buffer percent by 10 maps 0–100 onto the same 0–1000 scale, so 45% shows
        // at 450.
        progress.setSecondaryProgress(player.getBufferPercentage() * 10);
        endTime.setText(stringForTime(duration));
        currentTime.setText(stringForTime(position));
        return position;
    }

    private void doPauseResume() {
        if (player == null) return;
        if (player.isPlaying()) {
            if (player.canPause()) player.pause();
        } else {
            player.start();
        }
        updatePausePlay();
    }

    private void updatePausePlay() {
        if (player == null) return;
        pauseButton.setImageResource(player.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (player != null) player.MPCTouchEvent(this, event);
        // Returns true, so the controller consumes every touch even over empty space, after the
        // player has seen it.
        return true;
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String stringForTime(long timeMs) {
        // Negative times are clamped to zero. 3725000 ms is 3725 s, which is 1 hour, 2 minutes and
        // 5 seconds, printed 1:02:05; 65000 ms prints 01:05. Locale.US keeps the digits ASCII.
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60, minutes = (totalSeconds / 60) % 60, hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
