/*
 * Plays one video resource in a FrameLayout that stacks a surface container, a cover image, a
 * loading spinner and a play/pause button. setUp stores a resource, and startVideo builds that
 * resource's player by reflection and mounts the player's surface. The player then calls back
 * onPrepared, the loading methods, onAutoCompletion and onError, which move the state field
 * through setState. While playing, a main-thread task polls the position every 500 ms to fill the
 * watch record, feed onProgress and stop at the resource's end offset. A static weak map ties each
 * Activity to the view last started there, and the static lifecycle and back-key helpers act on
 * that view. Releasing saves the position under the resource's trace id and hands the finished
 * watch record to the log listener.
 */
package com.branovia.gxvod.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.branovia.gxvod.entity.GXUIEvent;
import com.branovia.gxvod.entity.GXWatchInfo;
import com.branovia.gxvod.entity.VideoResource;
import com.branovia.gxvod.player.BaseVodProxy;
import com.branovia.gxvod.replay.BaseReplayView;
import com.branovia.gxvod.utils.GXUtils;
import com.branovia.gxvod.utils.MetricsUtil;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The video view. setUp gives it a resource; startVideo builds the resource's player (a
 * BaseVodProxy), shows its surface and follows it through the callbacks the player makes:
 * prepared, loading, completion, error. One view plays at a time per screen; the static methods
 * act on that one. It keeps a watch record and the position reached, reported to its listeners.
 */
public class GXVod extends FrameLayout {

    /**
     * Receives the watch record from reportWatch, which clears its own reference first, so a given
     * record reaches the listener once.
     */
    public interface OnVideoLogListener {
        void onVideoLog(GXWatchInfo info);
    }

    /**
     * Called by share() with the current resource, which is null until setUp has been given one.
     */
    public interface OnVideoShareListener {
        void onVideoShare(VideoResource videoResource);
    }

    /**
     * When set, back(context) calls only this and neither leaves full screen nor finishes the
     * activity.
     */
    public interface OnBackEventListener {
        void onBack();
    }

    /**
     * Called at the end of onPrepared, after the start position has been sought and playback
     * started.
     */
    public interface OnPrepareListener {
        void onPrepare();
    }

    /**
     * States held in state; setState maps each to the button, spinner and cover visibility and to
     * whether the progress task runs.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    /**
     * Weak keys let an Activity's entry be collected once the Activity is gone; startVideo
     * registers a view here, and releaseAllVideos and onDetachedFromWindow remove it.
     */
    private static final Map<Activity, GXVod> CURRENT = new WeakHashMap<>();

    public VideoResource currentVideoResource;
    public BaseVodProxy currentPlayer;
    /**
     * Public, but the click and lifecycle handlers rely on it; changing it through setState keeps
     * the controls and the progress task in step.
     */
    public int state = STATE_NORMAL;
    /** A position (ms) to start from instead of the beginning, used once. */
    public long seekToInAdvance;
    /** Whether gestures on the video work while in portrait. */
    public boolean PORTRAIT_SCREEN_GESTURE = true;

    public final FrameLayout textureViewContainer;
    public final ImageView thumbImageView;
    public final ImageView startButton;
    public final ProgressBar loadingProgressBar;

    /**
     * Runs progressTask; both setState and releasePlayer remove it before anything else, so a
     * stale poll never runs after a state change.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Made in startVideo and set to null by reportWatch, so each play session produces at most one
     * report.
     */
    private GXWatchInfo watchInfo;
    /**
     * Set only by goOnPlayOnPause, so goOnPlayOnResume restarts a pause it made itself and not one
     * the user chose.
     */
    private boolean pausedByLifecycle;
    private boolean fullscreen;
    /**
     * Where the view sat before enterFullscreen moved it; exitFullscreen puts it back with these,
     * and with the saved orientation.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private int normalOrientation;
    private BaseReplayView replayView;

    private OnVideoLogListener onVideoLogListener;
    private OnVideoShareListener onVideoShareListener;
    private OnBackEventListener onBackEventListener;
    private OnPrepareListener onPrepareListener;

    /**
     * Reposts itself every 500 ms only while STATE_PLAYING with a player. It ends without
     * reposting once the state changes, or once the end offset is reached. For example, with an
     * end offset of 60000 and a position of 60200, it calls onAutoCompletion and stops.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING || currentPlayer == null) return;
            long position = currentPlayer.getCurrentPosition();
            long duration = currentPlayer.getDuration();
            markWatched(position, duration);
            onProgress(position, duration);
            // -1 without a resource, and the end > 0 test makes any non-positive offset mean play
            // to the natural end.
            long end = currentVideoResource != null ? currentVideoResource.getVideoEndOffset() : -1;
            if (end > 0 && position >= end) {
                onAutoCompletion();
                return;
            }
            mainHandler.postDelayed(this, 500);
        }
    };

    public GXVod(Context context) {
        this(context, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Activity activity = scanForActivity(getContext());
        if (activity != null && activity.isDestroyed() && CURRENT.get(activity) == this) CURRENT.remove(activity);
    }

    /**
     * Children are added surface, cover, spinner, button; later children draw on top, so the
     * button sits over the cover and the cover over the picture.
     */
    public GXVod(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textureViewContainer = new FrameLayout(context);
        // Taps on the picture go through onSurfaceClick, which subclasses extend.
        textureViewContainer.setOnClickListener(v -> onSurfaceClick());
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingProgressBar = new ProgressBar(context);
        loadingProgressBar.setVisibility(GONE);
        int size = MetricsUtil.dp2px(context, 40);
        addView(loadingProgressBar, new LayoutParams(size, size, Gravity.CENTER));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        int button = MetricsUtil.dp2px(context, 56);
        addView(startButton, new LayoutParams(button, button, Gravity.CENTER));
        startButton.setOnClickListener(v -> onStartClick());
    }

    // ---- set up and play ----

    public void setUp(VideoResource videoResource) {
        // Setting the same resource again while a player exists keeps it playing untouched.
        // Otherwise the old player is released, which saves its position and reports it, and the
        // view returns to STATE_NORMAL with the cover shown.
        if (currentVideoResource != null && videoResource != null && currentPlayer != null
                && currentVideoResource.isSame(videoResource)) {
            return;
        }
        if (currentPlayer != null) releasePlayer();
        currentVideoResource = videoResource;
        setState(STATE_NORMAL);
    }

    public BaseVodProxy getCurrentPlayer() {
        return currentPlayer;
    }

    /**
     * Toggles pause and play, and ignores taps while preparing. From NORMAL, COMPLETE or ERROR it
     * builds a fresh player through startVideo.
     */
    protected void onStartClick() {
        if (currentVideoResource == null) {
            Toast.makeText(getContext(), "没有可播放的视频", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (state) {
            case STATE_PLAYING:
                currentPlayer.pause();
                setState(STATE_PAUSE);
                break;
            case STATE_PAUSE:
                currentPlayer.start();
                setState(STATE_PLAYING);
                break;
            case STATE_PREPARING:
                break;
            default:
                startVideo();
        }
    }

    /** Builds the player of the current resource and starts it; the player reports back. */
    public void startVideo() {
        // Silently does nothing without a resource whose player is initialized.
        if (currentVideoResource == null || !currentVideoResource.isPlayerInitialized()) return;
        Activity activity = scanForActivity(getContext());
        // Releases another view registered for the same activity before claiming the slot, so one
        // screen plays one video.
        if (activity != null) {
            GXVod other = CURRENT.get(activity);
            if (other != null && other != this) other.release();
            CURRENT.put(activity, this);
        }
        // Frees any previous player of this view, saving and reporting its position, and hides the
        // replay view before the new attempt.
        releasePlayer();
        if (replayView != null) replayView.setVisibility(GONE);
        try {
            // The player class needs a public constructor taking a GXVod. If reflection fails, the
            // view lands in STATE_ERROR with no player.
            currentPlayer = currentVideoResource.getCorrespondingPlayer().getConstructor(GXVod.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            currentPlayer = null;
            onError(0, 0);
            return;
        }
        // The entry time is kept in whole seconds, like the exit time reportWatch sets.
        watchInfo = new GXWatchInfo(currentVideoResource);
        watchInfo.settEnter(System.currentTimeMillis() / 1000);
        setState(STATE_PREPARING);
        // the surface may prepare the player as soon as it is attached
        View surface = currentPlayer.getSurface();
        if (surface != null) {
            // A View can have only one parent, and addView would throw if the surface were still
            // attached elsewhere, so it is detached first.
            if (surface.getParent() instanceof ViewGroup) ((ViewGroup) surface.getParent()).removeView(surface);
            textureViewContainer.addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    /** Enters full screen at once and plays the resource there. */
    public void startFullscreenDirectly(VideoResource videoResource) {
        // Entering full screen before startVideo means the surface is mounted into the view while
        // it is already in the activity's content view.
        setUp(videoResource);
        enterFullscreen();
        startVideo();
    }

    public long getCurrentPositionWhenPlaying() {
        // Gives 0 in other states, so releasePlayer saves no progress for a player that is still
        // preparing or has completed.
        if (currentPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            return currentPlayer.getCurrentPosition();
        }
        return 0;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    protected void setState(int state) {
        this.state = state;
        // The button is hidden and the spinner shown only while preparing. The cover is hidden
        // when preparing or playing and shown again only at STATE_NORMAL; PAUSE, COMPLETE and
        // ERROR leave it as it was. The task is removed before a possible repost, so at most one
        // copy is queued.
        startButton.setVisibility(state == STATE_PREPARING ? GONE : VISIBLE);
        startButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        loadingProgressBar.setVisibility(state == STATE_PREPARING ? VISIBLE : GONE);
        if (state == STATE_PREPARING || state == STATE_PLAYING) thumbImageView.setVisibility(GONE);
        if (state == STATE_NORMAL) thumbImageView.setVisibility(VISIBLE);
        mainHandler.removeCallbacks(progressTask);
        if (state == STATE_PLAYING) mainHandler.post(progressTask);
        onStateChanged(state);
    }

    /** Subclasses follow the state with their controls. */
    protected void onStateChanged(int state) {
    }

    /** Subclasses show the position, called twice a second while playing. */
    protected void onProgress(long position, long duration) {
    }

    protected void onSurfaceClick() {
        // Passes the tap to the player as an ExpandVideoContent UI event.
        if (currentPlayer != null) currentPlayer.onUIClickEvent(GXUIEvent.ExpandVideoContent);
    }

    private void markWatched(long position, long duration) {
        if (watchInfo == null || duration <= 0) return;
        // Splits playback into 100 slots and marks the one at the current percentage, clamped to
        // 0..99. For example, 45000 of 60000 ms gives slot 75, and at the end, position equal to
        // duration gives 100, clamped to 99.
        int slot = (int) Math.min(99, Math.max(0, position * 100 / duration));
        watchInfo.getWinfo()[slot] = 1;
    }

    // ---- callbacks of the player ----

    public void onPrepared() {
        // Chooses the start point in this order: seekToInAdvance (used once, then cleared), then
        // the resource's begin offset, then saved progress shorter than the duration. For example,
        // a saved 30000 of 120000 seeks to 30000, while a saved 120000 starts from 0.
        if (currentPlayer == null) return;
        long begin = currentVideoResource != null ? currentVideoResource.getVideoBeginOffset() : -1;
        long saved = currentVideoResource != null ? GXUtils.getSavedProgress(getContext(), currentVideoResource.getTraceId()) : 0;
        if (seekToInAdvance > 0) {
            currentPlayer.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        } else if (begin > 0) {
            currentPlayer.seekTo(begin);
        } else if (saved > 0 && saved < currentPlayer.getDuration()) {
            currentPlayer.seekTo(saved);
        }
        currentPlayer.start();
        setState(STATE_PLAYING);
        if (onPrepareListener != null) onPrepareListener.onPrepare();
    }

    /**
     * Only shows the spinner; the state and the progress task are unchanged during buffering.
     */
    public void onStateLoading() {
        loadingProgressBar.setVisibility(VISIBLE);
    }

    public void onStateLoadingFinish() {
        loadingProgressBar.setVisibility(GONE);
    }

    /**
     * A looping resource seeks back to its begin offset (negative becomes 0) and restarts. The
     * state stays PLAYING and setState is not called, so the poll is rescheduled here by hand.
     */
    public void onAutoCompletion() {
        if (currentPlayer == null) return;
        if (currentVideoResource != null && currentVideoResource.getLooping()) {
            long begin = Math.max(0, currentVideoResource.getVideoBeginOffset());
            currentPlayer.seekTo(begin);
            currentPlayer.start();
            mainHandler.removeCallbacks(progressTask);
            mainHandler.postDelayed(progressTask, 500);
            return;
        }
        // Marks the last slot and reports the full duration as the exit position. It then clears
        // saved progress so the next play starts from the beginning, and shows the replay view
        // above the other children.
        long duration = currentPlayer.getDuration();
        markWatched(duration, duration);
        reportWatch(duration);
        if (currentVideoResource != null) GXUtils.clearSavedProgress(getContext(), currentVideoResource.getTraceId());
        currentPlayer.pause();
        setState(STATE_COMPLETE);
        if (replayView != null) {
            replayView.setVisibility(VISIBLE);
            replayView.bringToFront();
        }
    }

    /**
     * The codes are not used; any error only moves the view to STATE_ERROR.
     */
    public void onError(int what, int extra) {
        setState(STATE_ERROR);
    }

    public void onStateError() {
        onError(0, 0);
    }

    /** The player offers speeds; subclasses show the speed switch. */
    public void onSpeedReady(boolean show) {
    }

    /** The player's qualities (null or empty: none to choose); subclasses show the switch. */
    public void onClarityReady(String[] clarities) {
    }

    /** What the collapsed window holds ("课件", "视频") or "" when nothing is collapsed. */
    public void onContentChange(String content) {
    }

    // ---- release ----

    private void reportWatch(long position) {
        // Records the exit time, duration and exit position in seconds. For example, a position of
        // 95500 ms becomes 95.
        if (watchInfo == null || currentPlayer == null) return;
        watchInfo.settExit(System.currentTimeMillis() / 1000);
        watchInfo.setDuration((int) (currentPlayer.getDuration() / 1000));
        watchInfo.setExitpos(position / 1000);
        // The field is cleared before the listener runs, so a listener that re-enters release
        // cannot report the same record twice.
        GXWatchInfo info = watchInfo;
        watchInfo = null;
        if (onVideoLogListener != null) onVideoLogListener.onVideoLog(info);
    }

    private void releasePlayer() {
        // Stops polling even when there is no player.
        mainHandler.removeCallbacks(progressTask);
        if (currentPlayer == null) return;
        long position = getCurrentPositionWhenPlaying();
        // Saves only a positive position, which getCurrentPositionWhenPlaying returns just while
        // playing or paused.
        if (position > 0 && currentVideoResource != null) {
            GXUtils.saveProgress(getContext(), currentVideoResource.getTraceId(), position);
        }
        reportWatch(position);
        currentPlayer.release();
        currentPlayer = null;
        // Removes the old surface so the next player's surface is the only child.
        textureViewContainer.removeAllViews();
    }

    /** Stops and frees the player; the resource stays set, so it can be started again. */
    public void release() {
        // Exits full screen before resetting to STATE_NORMAL; the resource is kept, so startVideo
        // can run again.
        releasePlayer();
        if (fullscreen) exitFullscreen();
        setState(STATE_NORMAL);
    }

    // ---- full screen ----

    protected void enterFullscreen() {
        // Needs an Activity and does nothing if already in full screen. It moves this view from
        // its parent into the content view at full size, remembering the parent, index and params.
        // It then requests sensor landscape and hides the status and navigation bars.
        Activity activity = scanForActivity(getContext());
        if (activity == null || fullscreen) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        if (normalParent != null) {
            normalIndex = normalParent.indexOfChild(this);
            normalParams = getLayoutParams();
            normalParent.removeView(this);
        }
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        normalOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        fullscreen = true;
        onFullscreenChanged(true);
    }

    protected void exitFullscreen() {
        Activity activity = scanForActivity(getContext());
        if (activity == null || !fullscreen) return;
        ((ViewGroup) getParent()).removeView(this);
        if (normalParent != null) normalParent.addView(this, normalIndex, normalParams);
        activity.setRequestedOrientation(normalOrientation);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        fullscreen = false;
        onFullscreenChanged(false);
    }

    protected void onFullscreenChanged(boolean fullscreen) {
    }

    // ---- listeners ----

    public void setOnVideoLogListener(OnVideoLogListener listener) {
        this.onVideoLogListener = listener;
    }

    public void setOnVideoShareListener(OnVideoShareListener listener) {
        this.onVideoShareListener = listener;
    }

    protected void share() {
        if (onVideoShareListener != null) onVideoShareListener.onVideoShare(currentVideoResource);
    }

    public void setOnBackEventListener(OnBackEventListener listener) {
        this.onBackEventListener = listener;
    }

    public void setOnPrepareListener(OnPrepareListener listener) {
        this.onPrepareListener = listener;
    }

    /** What shows when the video has ended (null: the replay button). */
    public void setUpReplayView(BaseReplayView view) {
        // Replaces any previous replay view. The new one is added last, so it covers the others,
        // and is visible only if the video has already completed.
        if (replayView != null) removeView(replayView);
        replayView = view;
        if (view != null) {
            view.attach(this);
            view.setVisibility(state == STATE_COMPLETE ? VISIBLE : GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    // ---- the one video of a screen ----

    static Activity scanForActivity(Context context) {
        // Unwraps the ContextWrapper chain until an Activity appears; a context with none gives
        // null, and the static helpers then do nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static GXVod getCurrentVod(Context context) {
        Activity activity = scanForActivity(context);
        return activity == null ? null : CURRENT.get(activity);
    }

    public static void releaseAllVideos(Context context) {
        Activity activity = scanForActivity(context);
        // Removes the entry before releasing, so the view is no longer the screen's current one
        // afterwards.
        GXVod vod = activity == null ? null : CURRENT.remove(activity);
        if (vod != null) vod.release();
    }

    /** Leaves full screen; false when the screen's video was not in full screen. */
    public static boolean backNormalScreen(Context context) {
        GXVod vod = getCurrentVod(context);
        if (vod == null || !vod.fullscreen) return false;
        vod.exitFullscreen();
        return true;
    }

    /** The back key on a screen with a video: its back listener decides, else full screen ends. */
    public static void back(Context context) {
        GXVod vod = getCurrentVod(context);
        // The back listener takes precedence. Without one, leaving full screen consumes the key,
        // and otherwise the activity finishes.
        if (vod != null && vod.onBackEventListener != null) {
            vod.onBackEventListener.onBack();
        } else if (!backNormalScreen(context)) {
            Activity activity = scanForActivity(context);
            if (activity != null) activity.finish();
        }
    }

    public static void goOnPlayOnPause(Context context) {
        GXVod vod = getCurrentVod(context);
        // Pauses only a playing view and flags it, so a view already paused by the user is left
        // for the user to resume.
        if (vod != null && vod.state == STATE_PLAYING) {
            vod.currentPlayer.pause();
            vod.setState(STATE_PAUSE);
            vod.pausedByLifecycle = true;
        }
    }

    public static void goOnPlayOnResume(Context context) {
        GXVod vod = getCurrentVod(context);
        // Resumes only when the pause came from goOnPlayOnPause and the view is still paused.
        if (vod != null && vod.pausedByLifecycle && vod.state == STATE_PAUSE) {
            vod.pausedByLifecycle = false;
            vod.currentPlayer.start();
            vod.setState(STATE_PLAYING);
        }
    }
}
