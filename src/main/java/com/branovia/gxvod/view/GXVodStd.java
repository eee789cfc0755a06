/*
 * Adds control bars over the base video view: a top bar with a status-bar-height spacer, back,
 * title and share, and a bottom bar with times, a 0–1000 seek bar, a content label, speed and
 * quality switches and a full-screen toggle. The base view's hooks drive it: onStateChanged shows
 * the bars or schedules their hiding, and onProgress moves the seek bar and the times.
 * onSpeedReady, onClarityReady and onContentChange reveal their switches. Taps on the picture
 * toggle the bars, which hide again 4 s later while playing. Dragging the seek bar pauses progress
 * updates until release, when the player seeks.
 */
package com.branovia.gxvod.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.branovia.gxvod.entity.GXPlaySpeed;
import com.branovia.gxvod.utils.GXUtils;
import com.branovia.gxvod.utils.MetricsUtil;

/**
 * The video view with its controls: a top bar (back, title, share) under a status-bar spacer,
 * and a bottom bar (position, time, speed, quality, full screen). A tap on the picture shows or
 * hides the bars.
 */
public class GXVodStd extends GXVod {

    /**
     * Milliseconds before the bars hide; scheduleHide applies it only while playing.
     */
    private static final int HIDE_DELAY = 4000;
    /**
     * Speeds cycle in the enum's declaration order; setUp resets the index to 0 with the label
     * 1.0X.
     */
    private static final GXPlaySpeed[] SPEEDS = GXPlaySpeed.values();

    public final View status_bar_place_holder;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final ImageView backButton;
    public final TextView titleTextView;
    public final ImageView shareButton;
    public final SeekBar progressBar;
    public final TextView currentTimeTextView;
    public final TextView totalTimeTextView;
    public final TextView speedTextView;
    public final TextView clarityTextView;
    public final TextView contentTextView;
    public final ImageView fullscreenButton;

    /**
     * Labels from the last onClarityReady; clarityIndex points into them.
     */
    private String[] clarities;
    private int clarityIndex;
    private int speedIndex;
    /**
     * True while the user drags, so onProgress does not pull the thumb back under the finger.
     */
    private boolean seeking;
    private final Runnable hideBars = () -> setBarsVisible(false);

    public GXVodStd(Context context) {
        this(context, null);
    }

    public GXVodStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = MetricsUtil.dp2px(context, 8);

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.VERTICAL);
        top.setBackgroundColor(0x66000000);
        status_bar_place_holder = new View(context);
        status_bar_place_holder.setVisibility(GONE);
        // Height of the status bar from the system dimension, or 24dp when it is absent; the
        // spacer starts GONE.
        int statusId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = statusId > 0 ? getResources().getDimensionPixelSize(statusId) : MetricsUtil.dp2px(context, 24);
        top.addView(status_bar_place_holder, new LinearLayout.LayoutParams(-1, statusHeight));
        LinearLayout topRow = new LinearLayout(context);
        topRow.setGravity(Gravity.CENTER_VERTICAL);
        backButton = icon(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> back(getContext()));
        titleTextView = text("");
        shareButton = icon(android.R.drawable.ic_menu_share);
        shareButton.setOnClickListener(v -> share());
        topRow.addView(backButton);
        topRow.addView(titleTextView, new LinearLayout.LayoutParams(0, -2, 1));
        topRow.addView(shareButton);
        top.addView(topRow);
        topContainer = top;
        addView(top, new LayoutParams(-1, -2, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        bottom.setPadding(pad, 0, pad, 0);
        currentTimeTextView = text("00:00");
        progressBar = new SeekBar(context);
        // The bar counts per mille of the duration. For example, progress 250 of a 120000 ms video
        // means 30000 ms.
        progressBar.setMax(1000);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && currentPlayer != null) {
                    // Shows the time under the thumb while dragging; the player only seeks on
                    // release.
                    currentTimeTextView.setText(GXUtils.stringForTime(currentPlayer.getDuration() * progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
                // Keeps the bars on screen while dragging.
                removeCallbacks(hideBars);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // Seeks only when playing or paused, which leaves a preparing or completed player
                // alone.
                if (currentPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
                    currentPlayer.seekTo(currentPlayer.getDuration() * seekBar.getProgress() / 1000);
                }
                scheduleHide();
            }
        });
        totalTimeTextView = text("00:00");
        contentTextView = text("");
        contentTextView.setVisibility(GONE);
        contentTextView.setOnClickListener(v -> onSurfaceClick());
        speedTextView = text("1.0X");
        speedTextView.setVisibility(GONE);
        speedTextView.setOnClickListener(v -> nextSpeed());
        clarityTextView = text("");
        clarityTextView.setVisibility(GONE);
        clarityTextView.setOnClickListener(v -> nextClarity());
        fullscreenButton = icon(android.R.drawable.ic_menu_crop);
        fullscreenButton.setOnClickListener(v -> {
            if (isFullscreen()) exitFullscreen();
            else enterFullscreen();
        });
        bottom.addView(currentTimeTextView);
        bottom.addView(progressBar, new LinearLayout.LayoutParams(0, -2, 1));
        bottom.addView(totalTimeTextView);
        bottom.addView(contentTextView);
        bottom.addView(speedTextView);
        bottom.addView(clarityTextView);
        bottom.addView(fullscreenButton);
        bottomContainer = bottom;
        addView(bottom, new LayoutParams(-1, -2, Gravity.BOTTOM));
        // The bars were added after the start button, so it is raised again to stay clickable
        // above them.
        startButton.bringToFront();
    }

    private ImageView icon(int res) {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(res);
        int p = MetricsUtil.dp2px(getContext(), 8);
        iv.setPadding(p, p, p, p);
        return iv;
    }

    private TextView text(String s) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setSingleLine(true);
        int p = MetricsUtil.dp2px(getContext(), 4);
        tv.setPadding(p, p, p, p);
        return tv;
    }

    @Override
    public void setUp(com.branovia.gxvod.entity.VideoResource videoResource) {
        super.setUp(videoResource);
        // A null resource or title leaves the title blank; the speed label and index reset for
        // each setUp.
        titleTextView.setText(videoResource != null && videoResource.getTitle() != null ? videoResource.getTitle() : "");
        speedIndex = 0;
        speedTextView.setText("1.0X");
    }

    private void setBarsVisible(boolean visible) {
        // INVISIBLE keeps the bars' space in the layout. The bottom bar's visibility is what taps
        // toggle against.
        topContainer.setVisibility(visible ? VISIBLE : INVISIBLE);
        bottomContainer.setVisibility(visible ? VISIBLE : INVISIBLE);
        if (visible) scheduleHide();
    }

    private void scheduleHide() {
        // Any pending hide is dropped first, so a new interaction restarts the 4 s; in any state
        // but playing, the bars stay shown.
        removeCallbacks(hideBars);
        if (state == STATE_PLAYING) postDelayed(hideBars, HIDE_DELAY);
    }

    @Override
    protected void onSurfaceClick() {
        super.onSurfaceClick();
        setBarsVisible(bottomContainer.getVisibility() != VISIBLE);
    }

    @Override
    protected void onStateChanged(int state) {
        // Every state except playing shows the bars. STATE_NORMAL also resets the seek bar and the
        // current time.
        if (state == STATE_PLAYING) scheduleHide();
        else setBarsVisible(true);
        if (state == STATE_NORMAL) {
            progressBar.setProgress(0);
            currentTimeTextView.setText("00:00");
        }
    }

    @Override
    protected void onProgress(long position, long duration) {
        if (seeking) return;
        // For example, 45000 of 60000 ms gives progress 750; a zero duration leaves the bar where
        // it was.
        if (duration > 0) progressBar.setProgress((int) (position * 1000 / duration));
        currentTimeTextView.setText(GXUtils.stringForTime(position));
        totalTimeTextView.setText(GXUtils.stringForTime(duration));
    }

    @Override
    public void onSpeedReady(boolean show) {
        speedTextView.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void onClarityReady(String[] clarities) {
        this.clarities = clarities;
        boolean any = clarities != null && clarities.length > 0;
        if (any && currentPlayer != null) {
            // Clamps the player's index into the label range. For example, index 5 with 3 labels
            // shows label 2. Without a player, the label text is left as it was.
            clarityIndex = Math.max(0, Math.min(clarities.length - 1, currentPlayer.getClarityIndex()));
            clarityTextView.setText(clarities[clarityIndex]);
        }
        clarityTextView.setVisibility(any ? VISIBLE : GONE);
    }

    @Override
    public void onContentChange(String content) {
        contentTextView.setText(content);
        contentTextView.setVisibility(content == null || content.isEmpty() ? GONE : VISIBLE);
    }

    private void nextSpeed() {
        if (currentPlayer == null) return;
        // Wraps to the first speed after the last.
        speedIndex = (speedIndex + 1) % SPEEDS.length;
        GXPlaySpeed speed = SPEEDS[speedIndex];
        currentPlayer.setSpeed(speed);
        speedTextView.setText(speed.getValue() + "X");
        scheduleHide();
    }

    private void nextClarity() {
        if (currentPlayer == null || clarities == null || clarities.length == 0) return;
        // Wraps to the first quality after the last and tells the player the new index.
        clarityIndex = (clarityIndex + 1) % clarities.length;
        currentPlayer.setClarity(clarityIndex);
        clarityTextView.setText(clarities[clarityIndex]);
        scheduleHide();
    }

    @Override
    protected void onFullscreenChanged(boolean fullscreen) {
        // The icon shows what a tap will do: close in full screen, crop otherwise.
        fullscreenButton.setImageResource(fullscreen ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_crop);
    }
}
