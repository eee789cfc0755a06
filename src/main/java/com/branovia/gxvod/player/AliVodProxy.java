/*
 * Plays video through the Aliyun AliPlayer for a GXVod host and draws it onto a TextureView
 * created in the constructor. Nothing starts until the view's texture first becomes available:
 * that callback saves the texture and calls prepare(). prepare() builds the player, registers this
 * object as every listener, binds a Surface and enables auto-play. It then either loads the
 * resource's URL directly or, when a vid is set, fetches play credentials in the background and
 * loads the returned URL or token. Player callbacks are forwarded to GXVod, and release() tears
 * down the player, surfaces and any pending credential request.
 */
package com.branovia.gxvod.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Toast;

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
import com.branovia.gxvod.surface.JZTextureView;
import com.branovia.gxvod.utils.GXNetUtil;
import com.branovia.gxvod.view.GXVod;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AliVodProxy extends BaseVodProxy implements TextureView.SurfaceTextureListener, IPlayer.OnPreparedListener, IPlayer.OnErrorListener, IPlayer.OnLoadingStatusListener, IPlayer.OnStateChangedListener, IPlayer.OnCompletionListener, IPlayer.OnInfoListener, IPlayer.OnRenderingStartListener, IPlayer.OnTrackChangedListener, IPlayer.OnSeekCompleteListener {

    private String TAG = "AliVodProxy";
    /**
     * Set only from CurrentPosition info events in onInfo, so it stays 0 until the first such
     * event and is not read from the player on demand.
     */
    private long currentPosition;
    /**
     * Null until prepare() runs and again after release(); the control methods check it and do
     * nothing while it is null.
     */
    private AliPlayer mAliyunVodPlayer;
    private JZTextureView textureView;
    /**
     * Texture from the first onSurfaceTextureAvailable, kept so it can be put back into the view
     * when it reappears and the player keeps drawing into the same texture.
     */
    private SurfaceTexture SAVED_SURFACE;
    /**
     * Surface wrapping SAVED_SURFACE that the player renders to; released in release() before the
     * texture.
     */
    private Surface mSurface;
    /**
     * Last speed applied by setSpeed; getSpeed reports it only while a player exists.
     */
    private GXPlaySpeed mSpeed = GXPlaySpeed.SPEED_100;
    private AliVideoResource videoResource;
    /**
     * Display labels for at most four tracks, built in initClarityArray; null when building them
     * failed.
     */
    private String[] clarityArray;
    /**
     * Held per instance, so release() cancels only this proxy's task.
     */
    private AsyncTask<String, Void, String> authTask;
    private final Context mContext;

    public AliVodProxy(GXVod gxVod) {
        super(gxVod);
        mContext = gxVod.getContext();
        // The cast needs the host's current resource to be an AliVideoResource, otherwise
        // construction throws ClassCastException.
        videoResource = (AliVideoResource) gxVod.currentVideoResource;
        textureView = new JZTextureView(mContext);
        textureView.setSurfaceTextureListener(this);
    }

    @Override
    public void prepare() {
        // Needs SAVED_SURFACE to be set first, because the Surface below wraps it;
        // onSurfaceTextureAvailable saves it before calling here. Each call creates a new player.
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
        mSurface = new Surface(SAVED_SURFACE);
        mAliyunVodPlayer.setSurface(mSurface);
        // With auto-play on, playback begins once the player is prepared, without a call to
        // start().
        mAliyunVodPlayer.setAutoPlay(true);

        // Only a null vid takes the direct-URL path; any other vid, even an empty one, goes
        // through the credential request.
        if (videoResource.getVid() == null) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoResource.getUrl());
            urlSource.setTitle(videoResource.getTitle());
            mAliyunVodPlayer.setDataSource(urlSource);
            mAliyunVodPlayer.prepare();
        } else {
            playByAuth(videoResource.getVid(), videoResource.getAlbumId(), videoResource.getTraceId(), videoResource.getQuality());

        }
    }

    /**
     * Fetches credentials off the main thread, then picks the data source in onPostExecute on the
     * main thread. The videoId parameter receives the resource's trace id from prepare().
     */
    private void playByAuth(final String vid, final String albumId, final String videoId, final String quality) {
        authTask = new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... paramask) {
                // A missing or null address gives a null result, which onPostExecute reports as a
                // failed request.
                if (paramask.length == 0) {
                    return null;
                }
                String url = paramask[0];
                if (url == null) {
                    return null;
                }
                try {
                    // Optional parameters are appended only when non-empty; for example, albumId
                    // "a1" with an empty videoId adds just "&album_id=a1".
                    if (!TextUtils.isEmpty(albumId))
                        url += "&album_id=" + albumId;
                    if (!TextUtils.isEmpty(videoId))
                        url += "&video_id=" + videoId;
                    Log.e(TAG, "url=" + url);
                    return GXNetUtil.request(new URL(url));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Each failure path calls error() and then shows a toast: a null response, an
                // unexpected e field, neither url nor token, or JSON that does not parse.
                if (s != null) {
                    try {
                        JSONObject json = new JSONObject(s);
                        // optString returns an empty string for missing fields, so a response
                        // without e falls into the failure branch.
                        if ("9999".equals(json.optString("e"))) {
                            String playUrl = json.optString("url");
                            String playAuth = json.optString("token");
                            // A non-empty url wins over a token; the token is used only when url
                            // is empty, together with vid and the requested quality.
                            if (!TextUtils.isEmpty(playUrl)) {
                                UrlSource urlSource = new UrlSource();
                                urlSource.setUri(playUrl);
                                urlSource.setTitle(videoResource.getTitle());
                                mAliyunVodPlayer.setDataSource(urlSource);
                                mAliyunVodPlayer.prepare();
                            } else if (!TextUtils.isEmpty(playAuth)) {
                                VidAuth vidAuth = new VidAuth();
                                vidAuth.setPlayAuth(playAuth);
                                vidAuth.setQuality(quality, false);
                                vidAuth.setVid(vid);
                                mAliyunVodPlayer.setDataSource(vidAuth);
                                mAliyunVodPlayer.prepare();
                            } else {
                                error();
                                Toast.makeText(mContext, "既无 Token 也无 Url", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            error();
                            Toast.makeText(mContext, "获取密钥失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        error();
                        Toast.makeText(mContext, "解析密钥失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    error();
                    Toast.makeText(mContext, "请求密钥失败", Toast.LENGTH_LONG).show();
                }
            }
        };
        // The request address already carries vid as its first query parameter, which is why
        // doInBackground appends the optional ones with "&".
        authTask.execute("https://v.vodhost.example/VOD/playAuth?vid=" + vid);
    }

    @Override
    public VideoResource getVideoInfo() {
        // Always returns null, so callers get no resource details from this proxy.
        return null;
    }

    @Override
    public long getDuration() {
        // 0 before prepare() and after release().
        if (mAliyunVodPlayer != null) {
            long duration = mAliyunVodPlayer.getDuration();
            Log.e(TAG, "getDuration : " + duration);
            return duration;
        }
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        Log.e(TAG, "getCurrentPosition : " + currentPosition);
        return currentPosition;
    }

    @Override
    public void setSpeed(GXPlaySpeed speed) {
        // Without a player the request is dropped and mSpeed keeps its old value.
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setSpeed(speed.getValue());
            mSpeed = speed;
        }
    }

    @Override
    public GXPlaySpeed getSpeed() {
        // With no player this reports normal speed, whatever mSpeed holds.
        if (mAliyunVodPlayer != null) {
            return mSpeed;
        }
        return GXPlaySpeed.SPEED_100;
    }

    @Override
    public void showSpeed(boolean show) {
        if (gxVod != null) {
            gxVod.onSpeedReady(show);
        }
    }

    /**
     * Called from onPrepared. Builds labels from the player's track list and requires the first
     * track to be a VOD track; otherwise it throws into the catch. The list is capped at four: six
     * tracks give labels for positions 0 to 3. Any exception, such as an empty list or missing
     * media info, publishes null instead.
     */
    private void initClarityArray() {
        try {
            List<TrackInfo> trackInfos = mAliyunVodPlayer.getMediaInfo().getTrackInfos();
            if (trackInfos.get(0).getType() != TrackInfo.Type.TYPE_VOD) {
                throw new Exception("getType() != TrackInfo.Type.TYPE_VOD ");
            }
            int size = trackInfos.size();
            int maxCount = 4;
            if (size > maxCount)
                size = maxCount;
            clarityArray = new String[size];
            TrackInfo trackInfo;
            String name;
            for (int i = 0; i < size; i++) {
                trackInfo = trackInfos.get(i);
                name = trackInfo.getVodDefinition();
                // Known definition codes map to display labels and unknown codes are shown as they
                // are; a null definition throws and ends in the catch.
                switch (name) {
                    case "FD":
                        clarityArray[i] = "流畅";
                        break;
                    case "LD":
                        clarityArray[i] = "标清";
                        break;
                    case "SD":
                        clarityArray[i] = "高清";
                        break;
                    case "HD":
                        clarityArray[i] = "超清";
                        break;
                    case "2K":
                        clarityArray[i] = "2K";
                        break;
                    case "4K":
                        clarityArray[i] = "4K";
                        break;
                    case "OD":
                        clarityArray[i] = "原画";
                        break;
                    default:
                        clarityArray[i] = name;
                        break;
                }
            }
            // The finished labels go to GXVod through showClarity, on success and on failure
            // alike.
            showClarity(clarityArray);
        } catch (Exception e) {
            e.printStackTrace();
            clarityArray = null;
            showClarity(clarityArray);
        }
    }

    @Override
    public void showClarity(String[] clayritys) {
        if (gxVod != null) {
            gxVod.onClarityReady(clayritys);
        }
    }

    @Override
    public void setClarity(int index) {
        // The index goes unchanged to selectTrack; the outcome arrives later through
        // onChangedSuccess or onChangedFail.
        if (mAliyunVodPlayer != null)
            mAliyunVodPlayer.selectTrack(index);
    }

    @Override
    public int getClarityIndex() {
        if (mAliyunVodPlayer != null)
            return mAliyunVodPlayer.currentTrack(3).getIndex();
        // 0 when no player exists.
        return 0;
    }

    @Override
    public String[] getClarityArray() {
        return clarityArray;
    }

    @Override
    public View getSurface() {
        // The host places this view in its layout; its texture becoming available is what starts
        // playback.
        return textureView;
    }

    @Override
    public void setRotation(float rotation) {
        if (textureView != null) {
            textureView.setRotation(rotation);
        }
    }

    @Override
    public void setVideoSize(int width, int height) {
        if (textureView != null) {
            textureView.setVideoSize(width, height);
        }
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // The first availability saves the texture and prepares the player. Later ones, such as
        // after the view is reattached, put the saved texture back into the view, so the player's
        // Surface stays valid and the new texture is not used.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surfaceTexture;
            prepare();
        } else
            textureView.setSurfaceTexture(SAVED_SURFACE);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    /**
     * While the player is live, returning false tells TextureView not to release the texture.
     * This keeps SAVED_SURFACE usable when the view comes back. After release() it is let go.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return mAliyunVodPlayer == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onUIClickEvent(GXUIEvent uiEvent) {

    }

    /**
     * Reports a generic failure with both codes 0; shared by the credential failures and player
     * errors.
     */
    private void error() {
        if (gxVod != null) {
            gxVod.onError(0, 0);
        }
    }

    @Override
    public void onPrepared() {
        Log.e(TAG, "onPrepared");
        // The host learns of preparation before the clarity list and speed control are published.
        if (gxVod != null) {
            gxVod.onPrepared();
        }
        initClarityArray();
        showSpeed(true);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // The host is notified first, then the player's own message is shown in a toast.
        Log.e(TAG, "onError : " + errorInfo.getMsg());
        error();
        Toast.makeText(mContext, errorInfo.getMsg(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoadingBegin() {
        Log.e(TAG, "onLoadingBegin");
        if (gxVod != null) {
            gxVod.onStateLoading();
        }
    }

    @Override
    public void onLoadingProgress(int i, float v) {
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
        // State changes are only logged.
        Log.e(TAG, "onStateChanged : " + newState);
    }

    @Override
    public void start() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
        }
    }

    @Override
    public void seekTo(long l) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.seekTo(l);
        }
    }

    @Override
    public void release() {
        // The player is stopped and released, then nulled, so later guarded calls do nothing and
        // onSurfaceTextureDestroyed returns true from then on.
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.pause();
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // If the view still holds the texture, it is left for TextureView to release when
        // destroyed, since the listener now returns true.
        if (SAVED_SURFACE != null && !textureView.isAvailable()) {
            SAVED_SURFACE.release();
        }
        if (authTask != null) {
            if (authTask.getStatus() != AsyncTask.Status.FINISHED) {
                // A cancelled AsyncTask runs onCancelled instead of onPostExecute, so a late
                // response does not reach the nulled player.
                authTask.cancel(true);
            }
            authTask = null;
        }
    }

    @Override
    public void reset() {

    }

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
        // Only the CurrentPosition code is kept; other info codes are just logged.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            currentPosition = infoBean.getExtraValue();
        }
    }

    @Override
    public void onRenderingStart() {
        Log.e(TAG, "onRenderingStart");
    }

    @Override
    public void onChangedSuccess(TrackInfo trackInfo) {
        Log.e(TAG, "onChangedSuccess");
        // The toast is shown only while a host is attached.
        if (gxVod != null) {
            Toast.makeText(mContext, "清晰度切换成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
        Log.e(TAG, "onChangedFail :" + errorInfo.getMsg());
        if (gxVod != null) {
            Toast.makeText(mContext, "清晰度切换失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSeekComplete() {
        Log.e(TAG, "onSeekComplete");
    }
}
