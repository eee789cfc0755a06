/*
 * Plays audio through an Aliyun AliPlayer and uses a looping Lottie animation as the visible
 * surface. The constructor builds the animation view and loads its asset on a background task;
 * when that finishes, prepare runs unless release already happened. prepare creates the player,
 * registers this object for the nine listener interfaces it implements and enables autoplay. It
 * then sets a URL source directly, or, when a vid is present, first fetches a play-auth token over
 * HTTP and sets a VidAuth source. Player callbacks are forwarded to the owning GXVod as state
 * changes, and position reports are cached for getCurrentPosition.
 */
package com.branovia.gxvod.player;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.branovia.gxvod.entity.AliVideoResource;
import com.branovia.gxvod.entity.GXPlaySpeed;
import com.branovia.gxvod.entity.GXUIEvent;
import com.branovia.gxvod.entity.VideoResource;
import com.branovia.gxvod.utils.GXNetUtil;
import com.branovia.gxvod.utils.MetricsUtil;
import com.branovia.gxvod.view.GXVod;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AliMP3Proxy extends BaseVodProxy implements IPlayer.OnPreparedListener, IPlayer.OnErrorListener,
        IPlayer.OnLoadingStatusListener, IPlayer.OnStateChangedListener, IPlayer.OnCompletionListener,
        IPlayer.OnInfoListener, IPlayer.OnRenderingStartListener, IPlayer.OnTrackChangedListener, IPlayer.OnSeekCompleteListener {

    private String TAG = "AliMP3Proxy";
    /**
     * Created in prepare and set to null in release. Most methods check it for null before use.
     */
    private AliPlayer mAliyunVodPlayer;
    private final Context mContext;
    /**
     * Cast in the constructor, so it throws ClassCastException if the GXVod's current resource is
     * another VideoResource subtype.
     */
    private AliVideoResource videoResource;
    private LottieAnimationView lottieAnimationView;
    /**
     * Held per instance. release() cancels and clears whichever
     * task it holds.
     */
    private AsyncTask<String, Void, String> authTask;
    /**
     * Set by release so that a late animation-load callback does not create a player.
     */
    private boolean released;
    private GXPlaySpeed playSpeed = GXPlaySpeed.SPEED_100;
    /**
     * Updated only by onInfo CurrentPosition events; it stays 0 until the first such event.
     */
    private long currentPosition;

    @Override
    public String[] getClarityArray() {
        // No clarity choices are offered, hence an empty array here and index -1 below.
        return new String[0];
    }

    @Override
    public int getClarityIndex() {
        return -1;
    }

    @Override
    public VideoResource getVideoInfo() {
        return null;
    }

    @Override
    public void onUIClickEvent(GXUIEvent event) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setRotation(float rotationDegree) {

    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {

    }

    @Override
    public void setClarity(int toSet) {

    }

    /**
     * Reads the context and resource from gxVod before anything else. prepare is not called
     * directly; it is chained through prepareAnim's completion, so the player exists only after
     * the asset task finishes.
     */
    public AliMP3Proxy(GXVod gxVod) {
        super(gxVod);
        mContext = gxVod.getContext();
        videoResource = (AliVideoResource) gxVod.currentVideoResource;

        lottieAnimationView = new LottieAnimationView(mContext);
        // A square of 150dp on each side, centred in its FrameLayout parent.
        int i = MetricsUtil.dp2px(mContext, 150);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i, i);
        layoutParams.gravity = Gravity.CENTER;
        lottieAnimationView.setLayoutParams(layoutParams);
        // Starts idle with infinite repeat. The animation is started later by start() or by the
        // first position report.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);

        prepareAnim();
    }

    /**
     * Builds a new task on each call. fromAssetSync runs off the main thread, and onPostExecute
     * runs back on the main thread.
     */
    private void prepareAnim() {
        AsyncTask<Void, Void, LottieResult<LottieComposition>> asyncTask = new AsyncTask<Void, Void, LottieResult<LottieComposition>>() {
            @Override
            protected LottieResult<LottieComposition> doInBackground(Void... voids) {
                return LottieCompositionFactory.fromAssetSync(mContext, "gxvod_vodaudio_anim.json");
            }

            @Override
            protected void onPostExecute(LottieResult<LottieComposition> lottieCompositionLottieResult) {
                super.onPostExecute(lottieCompositionLottieResult);

                // If the asset fails to load, the view stays without a composition, but playback
                // preparation still proceeds.
                if (lottieCompositionLottieResult.getValue() != null) {
                    lottieAnimationView.setComposition(lottieCompositionLottieResult.getValue());
                }
                // Skips player creation when release ran while the asset was loading.
                if (!released) {
                    prepare();
                }
            }
        };
        asyncTask.execute();
    }


    /**
     * Each call creates a new player; any earlier instance held in the field is simply replaced.
     */
    @Override
    public void prepare() {
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(mContext);
        mAliyunVodPlayer.setOnPreparedListener(this);
        mAliyunVodPlayer.setOnErrorListener(this);
        mAliyunVodPlayer.setOnLoadingStatusListener(this);
        mAliyunVodPlayer.setOnStateChangedListener(this);
        mAliyunVodPlayer.setOnCompletionListener(this);
        mAliyunVodPlayer.setOnInfoListener(this);
        mAliyunVodPlayer.setOnRenderingStartListener(this);
        mAliyunVodPlayer.setOnTrackChangedListener(this);
        mAliyunVodPlayer.setOnSeekCompleteListener(this);
        mAliyunVodPlayer.setAutoPlay(true);

        // A null vid means the resource is addressed by URL: the source gets the URL and title and
        // prepares at once. Autoplay then starts playback.
        if (videoResource.getVid() == null) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoResource.getUrl());
            urlSource.setTitle(videoResource.getTitle());
            mAliyunVodPlayer.setDataSource(urlSource);
            mAliyunVodPlayer.prepare();
            return;
        }
        // Passes the trace id as the third argument, which arrives in the parameter named videoId.
        playByAuth(videoResource.getVid(), videoResource.getAlbumId(), videoResource.getTraceId());
    }

    /**
     * Runs the token request on a background task and sets the vid source on the main thread. The
     * task is kept in authTask so release can cancel it.
     */
    private void playByAuth(String vid, String albumId, String videoId) {
        authTask = new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {
                // Returns null without a request when no URL was passed, which leads to the
                // request-failure toast.
                if (params.length == 0 || params[0] == null) {
                    return null;
                }
                try {
                    String urlStr = params[0];
                    // Optional query parameters are appended only when non-empty. For example,
                    // album "a9" and an empty trace id give the base URL plus "&album_id=a9".
                    if (!TextUtils.isEmpty(albumId)) {
                        urlStr = urlStr + "&album_id=" + albumId;
                    }
                    if (!TextUtils.isEmpty(videoId)) {
                        urlStr = urlStr + "&video_id=" + videoId;
                    }
                    Log.e(TAG, "url=" + urlStr);
                    URL url1 = new URL(urlStr);
                    String result = GXNetUtil.request(url1);
                    return result;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String e = jsonObject.optString("e");
                        // Only a response whose "e" field equals this fixed code yields playback.
                        // Any other value shows the key-fetch-failure toast.
                        if ("9999".equals(e)) {
                            String token = jsonObject.optString("token");
                            VidAuth vidAuth = new VidAuth();
                            vidAuth.setPlayAuth(token);
                            // Requests quality "LD" for the vid source before preparing the
                            // player.
                            vidAuth.setQuality("LD", false);
                            vidAuth.setVid(vid);
                            mAliyunVodPlayer.setDataSource(vidAuth);
                            mAliyunVodPlayer.prepare();
                        } else {
                            Toast.makeText(mContext, "获取密钥失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "解析密钥失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(mContext, "请求密钥失败", Toast.LENGTH_LONG).show();
                }
            }
        };
        // The vid is already in the base query string, which is why the optional parameters above
        // start with "&". execute uses AsyncTask's default serial executor.
        authTask.execute("https://v.vodhost.example/VOD/playAuth?vid=" + vid);
    }

    @Override
    public long getDuration() {
        // Returns 0 before prepare has created the player and after release.
        long duration = 0;
        if (mAliyunVodPlayer != null) {
            duration = mAliyunVodPlayer.getDuration();
            Log.e(TAG, "getDuration : " + duration);
        }
        return duration;
    }

    /**
     * Returns the cached value from onInfo rather than querying the player.
     */
    @Override
    public long getCurrentPosition() {
        Log.e(TAG, "getCurrentPosition : " + currentPosition);
        return currentPosition;
    }

    @Override
    public View getSurface() {
        return lottieAnimationView;
    }

    /**
     * With no player, the call is ignored and the stored speed is unchanged.
     */
    @Override
    public void setSpeed(GXPlaySpeed gxPlaySpeed) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setSpeed(gxPlaySpeed.getValue());
            playSpeed = gxPlaySpeed;
        }
    }

    @Override
    public GXPlaySpeed getSpeed() {
        // Reports SPEED_100 whenever no player exists, even if a different speed was set earlier.
        if (mAliyunVodPlayer != null) {
            return playSpeed;
        }
        return GXPlaySpeed.SPEED_100;
    }

    @Override
    public void showSpeed(boolean showSpeed) {
        if (gxVod != null) {
            gxVod.onSpeedReady(showSpeed);
        }
    }

    @Override
    public void showClarity(String[] clartiyList) {
        // Ignores the argument and always passes null, so no clarity list is shown.
        if (gxVod != null) {
            gxVod.onClarityReady(null);
        }
    }


    @Override
    public void start() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.start();
        }
        // The animation plays even when no player exists yet.
        lottieAnimationView.playAnimation();
    }

    @Override
    public void pause() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.pause();
        }
        lottieAnimationView.pauseAnimation();
    }

    @Override
    public void stop() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
        }
        // Pauses the animation rather than cancelling it, so the current frame stays visible.
        lottieAnimationView.pauseAnimation();
    }

    @Override
    public void seekTo(long position) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.seekTo(position);
        }
    }

    @Override
    public void release() {
        // Marked first so that a pending asset-load callback sees it and skips prepare.
        released = true;
        if (mAliyunVodPlayer != null) {

            // Pause, stop, then release, after which the field is cleared so the guarded methods
            // become no-ops. The animation is cancelled only on this branch.
            mAliyunVodPlayer.pause();
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
            lottieAnimationView.cancelAnimation();
        }

        if (authTask != null) {
            // Cancelling prevents onPostExecute from running, so no data source is set on a
            // cleared player.
            if (authTask.getStatus() != AsyncTask.Status.FINISHED) {
                authTask.cancel(true);
            }
            authTask = null;
        }
    }

    /**
     * Tells the view it is prepared, then hides clarity and enables the speed control.
     */
    @Override
    public void onPrepared() {
        Log.e(TAG, "onPrepared");
        if (gxVod != null) {
            gxVod.onPrepared();
        }
        showClarity(null);
        showSpeed(true);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        Log.e(TAG, "onError : " + errorInfo.getMsg());
        if (gxVod != null) {
            gxVod.onStateError();
            // The error toast is shown only when a GXVod is attached.
            Toast.makeText(mContext, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadingBegin() {
        Log.e(TAG, "onLoadingBegin");
        if (gxVod != null) {
            gxVod.onStateLoading();
        }
    }

    /**
     * The loading percentage is only logged; no progress is forwarded.
     */
    @Override
    public void onLoadingProgress(int percent, float v1) {
        Log.e(TAG, "onLoadingProgress");
    }

    @Override
    public void onLoadingEnd() {
        Log.e(TAG, "onLoadingEnd");
        if (gxVod != null) {
            gxVod.onStateLoadingFinish();
        }
    }

    @Override
    public void onStateChanged(int newState) {
        // Raw state codes are only logged; state reporting to the view comes from the loading,
        // error and completion callbacks.
        Log.e(TAG, "onStateChanged : " + newState);
    }

    /**
     * Forwards natural end of playback to the view. Looping is not handled here.
     */
    @Override
    public void onCompletion() {
        Log.e(TAG, "onCompletion");
        if (gxVod != null) {
            gxVod.onAutoCompletion();
        }
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        Log.e(TAG, "onInfo : code = " + infoBean.getCode() + ",value= " + infoBean.getExtraValue());
        // Position reports refresh the cache and restart the animation whenever it is not already
        // running.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            currentPosition = infoBean.getExtraValue();
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.playAnimation();
            }
        }
    }

    @Override
    public void onRenderingStart() {
        // Rendering, track-change and seek-complete callbacks only log.
        Log.e(TAG, "onRenderingStart");
    }

    @Override
    public void onChangedSuccess(TrackInfo trackInfo) {
        Log.e(TAG, "onChangedSuccess");
    }

    @Override
    public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
        Log.e(TAG, "onChangedFail");
    }

    @Override
    public void onSeekComplete() {
        Log.e(TAG, "onSeekComplete");
    }
}
