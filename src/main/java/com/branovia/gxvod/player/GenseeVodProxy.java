/*
 * Adapts the Gensee VOD player to the GXVod player interface and lays out its video and courseware
 * views inside one surface. The constructor inflates the surface, attaches the views to a
 * VODPlayer and asks VodSite to resolve the init param; onVodObject then stores the id and calls
 * prepare to start playback. Player callbacks update duration, position, pause and content flags,
 * and showContents turns those flags into a Big, Small, Hide or Disable state for each window.
 * State setters update their fields at once but post the view work to the main-looper handler. A
 * Small window can be dragged inside the surface, and a short tap on it swaps it with the Big one.
 */
package com.branovia.gxvod.player;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.GSOLPlayer;
import com.gensee.media.PlaySpeed;
import com.gensee.media.VODPlayer;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.vod.VodSite;
import com.branovia.gxvod.R;
import com.branovia.gxvod.entity.GXPlaySpeed;
import com.branovia.gxvod.entity.GXUIEvent;
import com.branovia.gxvod.entity.GXVideoState;
import com.branovia.gxvod.entity.GennseVideoResource;
import com.branovia.gxvod.entity.VideoResource;
import com.branovia.gxvod.utils.MetricsUtil;
import com.branovia.gxvod.view.GXVod;

import java.util.List;

/**
 * Serves as player callback, VOD resolver callback, and touch and click listener for the floating
 * windows and their close buttons.
 */
public class GenseeVodProxy extends BaseVodProxy implements GSOLPlayer.OnOLPlayListener, VodSite.OnVodListener,
        View.OnTouchListener, View.OnClickListener{
    private String TAG = "GenseeVodProxy";
    /**
     * Set from onInit on success; while it stays 0, seekTo skips its end-of-media adjustment.
     */
    private long duration = 0;
    /**
     * Last value pushed by onPosition; getCurrentPosition returns it without querying the player.
     */
    private long currentPosition = 0;
    /**
     * Set to null by release; pause, seekTo and setSpeed check it first.
     */
    private VODPlayer vodPlayer;
    private String vodId;
    private GXPlaySpeed currentSpeed = GXPlaySpeed.SPEED_100;
    /**
     * Mirrors the onPlayPause and onPlayResume callbacks and is reset to false by a successful
     * onInit; start reads it to decide whether to resume.
     */
    private boolean isPause;

    private GSVideoView videoView;
    private FrameLayout videoWrapper;
    private GSDocViewGx docView;
    private FrameLayout docWrapper;
    private RelativeLayout surface;  // 画面的所有内容(课件+视频)都在这里


    @Override
    public long getDuration(){
        return duration;
    }

    @Override
    public long getCurrentPosition(){
        return currentPosition;
    }

    @Override
    public VideoResource getVideoInfo(){
        return videoResource;
    }

    @Override
    public View getSurface(){
        Log.e(TAG,"getSurface");
        return surface;
    }

    /**
     * Stores the choice even when no player exists, so getSpeed still reports it; each GXPlaySpeed
     * maps to the matching PlaySpeed, with normal as the fallback.
     */
    @Override
    public void setSpeed(GXPlaySpeed speed){
        currentSpeed = speed;
        PlaySpeed playSpeed = PlaySpeed.SPEED_NORMAL;
        switch (speed){
            case SPEED_100: playSpeed = PlaySpeed.SPEED_NORMAL; break;
            case SPEED_125: playSpeed = PlaySpeed.SPEED_125; break;
            case SPEED_150: playSpeed = PlaySpeed.SPEED_150; break;
            case SPEED_175: playSpeed = PlaySpeed.SPEED_175; break;
            case SPEED_200: playSpeed = PlaySpeed.SPEED_200; break;
        }
        if(vodPlayer != null)
            vodPlayer.setSpeed(playSpeed, null);
    }

    @Override
    public GXPlaySpeed getSpeed(){
        return currentSpeed;
    }

    /**
     * No clarity levels are offered here: an empty array and index -1, consistent with
     * showClarity(null) sent on init.
     */
    @Override
    public String[] getClarityArray(){
        return new String[0];
    }

    @Override
    public int getClarityIndex(){
        return -1;
    }

    @Override
    public void setClarity(int index){

    }

    @Override
    public void setRotation(float rotate){

    }

    @Override
    public void setVideoSize(int width, int height){

    }

    @Override
    public void showSpeed(final boolean show){
        // Posted to the main-looper handler so the UI callback runs on the main thread whatever
        // thread calls this.
        handler.post(()-> gxVod.onSpeedReady(show));
    }

    @Override
    public void showClarity(final String[] strings){
        handler.post(()-> gxVod.onClarityReady(strings));
    }

    @Override
    public void prepare(){
        // Runs only from onVodObject, with the id VodSite resolved from the init param.
        vodPlayer.play(vodId, GenseeVodProxy.this, "", false);
    }

    /**
     * Only resumes after the player has reported a pause; otherwise start does nothing, since
     * playback itself begins in prepare.
     */
    @Override
    public void start(){
        if(isPause)
            vodPlayer.resume();
    }

    @Override
    public void pause(){
        if(vodPlayer != null)
            vodPlayer.pause();
    }

    @Override
    public void stop(){
        vodPlayer.stop();
    }

    /**
     * A target equal to the full duration is pulled back by one, e.g. duration 60000 and msec
     * 60000 seeks to 59999; the long is then narrowed to int for the player.
     */
    @Override
    public void seekTo(long msec){
        Log.e(TAG,"seekTo : " + msec + ",duration : " + duration);
        if(duration > 0 && msec == duration)
            msec--;
        if(vodPlayer != null)
            vodPlayer.seekTo((int) msec);
    }

    @Override
    public void reset(){

    }

    /**
     * Pauses, stops and releases in that order, then drops the reference so later pause, seekTo
     * and setSpeed calls do nothing; a second release also does nothing.
     */
    @Override
    public void release(){
        if(vodPlayer != null){
            vodPlayer.pause();
            vodPlayer.stop();
            vodPlayer.release();
            vodPlayer = null;
        }
    }

    /**
     * Clears the collapsed-content label and brings back any window the user closed, as Small,
     * provided its content is still present.
     */
    @Override
    public void onUIClickEvent(GXUIEvent event){
        handler.post(()-> gxVod.onContentChange(""));
        if(docState == GXVideoState.Hide && docEnable)
            setDocState(GXVideoState.Small);
        if(videoState == GXVideoState.Hide && videoEnable)
            setVideoState(GXVideoState.Small);
    }

    /**
     * Cast from the GXVod's current resource in the constructor; supplies the init param passed to
     * VodSite.
     */
    private GennseVideoResource videoResource;

    /*关闭窗口的按钮*/
    private ImageView docCloseButton;
    private ImageView videoCloseButton;

    /**
     * Order matters: the handler must exist before initSurface, whose state setters post to it,
     * and the views must exist before they are handed to the VODPlayer. The VodSite lookup reports
     * back through onVodObject or onVodErr, and playback starts only after onVodObject delivers
     * the id.
     */
    public GenseeVodProxy(GXVod vod){
        super(vod);
        handler = new Handler(vod.getContext().getMainLooper());
        videoResource = (GennseVideoResource) vod.currentVideoResource;
        initSurface();
        vodPlayer = new VODPlayer();
        vodPlayer.setGSVideoView(videoView);  // 视频窗口
        vodPlayer.setGSDocViewGx(docView);  // 课件窗口

        VodSite site = new VodSite(vod.getContext());
        site.setVodListener(this);
        site.getVodObject(videoResource.getInitParam());
    }

    private void initSurface(){
        // Inflated without a parent; getSurface hands it to the caller to attach.
        surface = (RelativeLayout) LayoutInflater.from(gxVod.getContext())
                .inflate(R.layout.gx_layout_surface_gensee, null);
        docWrapper = surface.findViewById(R.id.doc_wrapper_gensee);
        docView = surface.findViewById(R.id.doc_view_gensee);
        docCloseButton = surface.findViewById(R.id.iv_doc_close_gensee);

        videoWrapper = surface.findViewById(R.id.video_wrapper_gensee);
        videoView = surface.findViewById(R.id.video_view_gensee);
        videoCloseButton = surface.findViewById(R.id.iv_video_close_gensee);

        /*禁用课件的缩放和触摸手势*/
        docView.forbidZoomGestrue(true);
        docView.setTouchforbidden(true);

        docView.setBackgroundColor(Color.BLACK);  // 课件没来之前就是黑黑的
        videoView.setDefColor(Color.BLACK);

        // Initial layout: courseware fills the surface and video stays gone until the player
        // reports content.
        setDocState(GXVideoState.Big);
        setVideoState(GXVideoState.Disable);

        // Reacts only when the measured width changes, then records both sizes and re-places any
        // Small window at the bottom-right for the new size; a height-only change is ignored and a
        // zero width leaves the windows as they are.
        surface.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if(surfaceWidth != v.getMeasuredWidth()){
                Log.e(TAG,"surfaceWidth=" + surfaceWidth+"; surfaceHeight="+surfaceHeight);
                surfaceWidth = v.getMeasuredWidth();
                surfaceHeight = v.getMeasuredHeight();
                if(surfaceWidth <= 0)
                    return;
                if(docState == GXVideoState.Small)
                    setSmallStyle(docWrapper);
                if(videoState == GXVideoState.Small)
                    setSmallStyle(videoWrapper);
            }
        });
        // Close buttons put their window into Hide, which onUIClickEvent can undo.
        docCloseButton.setOnClickListener(this);
        videoCloseButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.iv_doc_close_gensee) {
            setDocState(GXVideoState.Hide);
        } else if (id == R.id.iv_video_close_gensee) {
            setVideoState(GXVideoState.Hide);
        }
    }


    /*处理小窗口拖动与点击的代码*/
    private FrameLayout currentSmallContent;  // 当前小窗口
    /**
     * Shared by whichever wrapper setSmallStyle handled last; dragging moves that wrapper through
     * these params, so only one window position is tracked.
     */
    private RelativeLayout.LayoutParams smallContentLayoutParams;
    private float downX; // 在onTouch中的一次Down和Move之间的偏移
    private float downY; // 在onTouch中的一次Down和Move之间的偏移
    private float downXForClick; // 为了自己处理click而使用的原始偏移
    private float downYForClick; //为了自己处理click而使用的原始偏移
    private final float DISTANCE = 15; // 如果UP时候的坐标与DOWN时候的偏移如果在这个之内了，那就算是Click了，不然那就不算是Click了
    private long touchDownTime = 0;    // 为了判断click的时候手指必须短暂的点在屏幕上。不要长按了之后，手指不动之后，就能算click上了。
    private int smallContentMarginLeft; // 小窗口的左偏移
    private int smallContentMarginTop;  // 小窗口的上偏移
    /**
     * Zero until the first layout pass; setSmallStyle and onTouch treat zero as not yet measured.
     */
    private int surfaceWidth = 0;  // 底部Layout的宽度
    private int surfaceHeight = 0; // 底部Layout的高度
    /**
     * Returns true for every event so the wrapper keeps receiving MOVE and UP; taps are detected
     * by viewMayClick rather than a click listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event){
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:{
                downXForClick = event.getRawX();
                downYForClick = event.getRawY();
                touchDownTime = System.currentTimeMillis();
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            }case MotionEvent.ACTION_MOVE: {
                // Skips dragging until the surface is measured, since the clamps below need its
                // size.
                if(surfaceWidth == 0)
                    break;
                float endX = event.getRawX();
                float endY = event.getRawY();
                // Moves by the raw-coordinate delta since the previous event, with the int fields
                // dropping the fraction of each step; the result is clamped inside the surface,
                // e.g. surface width 1080 and window width 363 keep the left margin between 0 and
                // 717.
                smallContentMarginTop += endY - downY;
                smallContentMarginLeft += endX - downX;
                if(smallContentMarginTop <= 0)
                    smallContentMarginTop = 0;
                if(smallContentMarginTop >= surfaceHeight - smallContentHeight)
                    smallContentMarginTop = surfaceHeight - smallContentHeight;
                if(smallContentMarginLeft <= 0)
                    smallContentMarginLeft = 0;
                if(smallContentMarginLeft >= surfaceWidth - smallContentWidth)
                    smallContentMarginLeft = surfaceWidth - smallContentWidth;
                smallContentLayoutParams.setMargins(smallContentMarginLeft, smallContentMarginTop, 0, 0);
                currentSmallContent.setLayoutParams(smallContentLayoutParams);
                downX = endX;
                downY = endY;
                break;
            }case MotionEvent.ACTION_UP: {
                downX = downY = 0;
                viewMayClick(v,event.getRawX(), event.getRawY());
                break;
            }
        }
        return true;
    }

    /*判断有无Click，这里之所以在UP的时候判断Click，而不是在DOWN和UP都在当前View的时候判断Click，是因为那样做的话MOVE之后不能取消Click*/
    private void viewMayClick(View v,float upX, float upY){
        // A tap needs UP within DISTANCE pixels of DOWN on each axis and at most 200 ms after it;
        // e.g. DOWN at (100,100) and UP at (110,95) after 150 ms counts, while UP at (120,100) or
        // after 300 ms does not. A tapped Small window becomes Big and the other window becomes
        // Small if its content is present.
        if(upX < downXForClick - DISTANCE || upX > downXForClick + DISTANCE) return;
        if(upY < downYForClick - DISTANCE || upY > downYForClick + DISTANCE) return;
        if(System.currentTimeMillis() - touchDownTime > 200) return;
        int id = v.getId();
        if (id == R.id.doc_wrapper_gensee) {
            setDocState(GXVideoState.Big);
            if(videoEnable)
                setVideoState(GXVideoState.Small);
        } else if (id == R.id.video_wrapper_gensee) {
            setVideoState(GXVideoState.Big);
            if(docEnable)
                setDocState(GXVideoState.Small);
        }

    }


    /**
     * Set by onVideoStart and onVideoEnd and cleared by onInit; together with docEnable it is the
     * input that showContents maps to window states.
     */
    private boolean videoEnable = false;    // 视频入场。视频退场
    private boolean docEnable = false;      // 课件入场。课件退场


    /**
     * Updated synchronously by the setters while the matching view changes run later on the
     * handler, so these hold the requested state.
     */
    private GXVideoState docState = GXVideoState.Disable;
    private GXVideoState videoState = GXVideoState.Disable;

    /*下面两个是只是为了返回视频mode的*/
    private boolean videoCollapsing = false;
    /**
     * Set when a window whose content is present is closed with Hide; the next Disable of that
     * window clears the label and the flag.
     */
    private boolean docCollapsing = false;


    /**
     * Pixel size of a Small window, used both for placement and for drag clamping.
     */
    private int smallContentWidth = MetricsUtil.dp2px(121);
    private int smallContentHeight = MetricsUtil.dp2px(75);

    /**
     * Top and right inset of the player view inside a Small wrapper, applied by
     * setGenseeViewMargins.
     */
    private int genseeViewMargin = MetricsUtil.dp2px(15);

    /**
     * Courseware takes the Big slot first: both present gives doc Big and video Small, courseware
     * only gives doc Big and video Disable, video only gives doc Disable and video Big, and
     * neither disables both.
     */
    private void showContents(){
        Log.e(TAG,"showContents haveVideo:" + videoEnable + ";haveDoc:" + docEnable);
        if(docEnable) {
            setDocState(GXVideoState.Big);
            setVideoState(videoEnable ? GXVideoState.Small : GXVideoState.Disable);
        }else {
            setDocState(GXVideoState.Disable);
            setVideoState(videoEnable ? GXVideoState.Big : GXVideoState.Disable);
        }
    }

    /**
     * Returns at once when the state is unchanged; otherwise the field is set now and the view
     * work is posted, so a second call before the post runs compares against the new value. Every
     * state first removes the touch listener, so only a Small window is draggable.
     */
    private void setDocState(GXVideoState state){
        if(docState == state) return;
        handler.post(()->{
            docWrapper.setOnTouchListener(null);
            switch (state){
                case Disable: docWrapper.setVisibility(View.GONE);
                    docView.setVisibility(View.GONE);
                    // Disable clears a label left by an earlier Hide; Hide sets one only while
                    // courseware is present, so a closed window can be announced and later
                    // restored.
                    if(docCollapsing){
                        gxVod.onContentChange("");
                        docCollapsing = false;
                    }
                    break;
                case Hide: docWrapper.setVisibility(View.GONE);docView.setVisibility(View.GONE);
                    if(docEnable){
                        gxVod.onContentChange("课件");
                        docCollapsing = true;
                    }
                    break;
                case Small: docWrapper.setVisibility(View.GONE);docView.setVisibility(View.GONE);
                    setSmallStyle(docWrapper);
                    docWrapper.setOnTouchListener(this);
                    docWrapper.setVisibility(View.VISIBLE);docView.setVisibility(View.VISIBLE);docCloseButton.setVisibility(View.VISIBLE);
                    // Raises the Small view's drawing above the Big one; the Big case turns this
                    // off again.
                    docView.setZOrderOnTop(true);
                    docView.setZOrderMediaOverlay(true);
                    break;
                case Big: docWrapper.setVisibility(View.VISIBLE);docView.setVisibility(View.VISIBLE);docCloseButton.setVisibility(View.GONE);
                    docView.setZOrderOnTop(false);
                    setBigStyle(docWrapper);
                    break;
            }
        });
        docState = state;
    }

    /**
     * Same scheme as setDocState, applied to the video wrapper, its view and its close button.
     */
    private void setVideoState(GXVideoState state){
        if(videoState == state) return;
        handler.post(()->{
            videoWrapper.setOnTouchListener(null);
            switch (state){
                case Disable: videoWrapper.setVisibility(View.GONE);videoView.setVisibility(View.GONE);
                    if(videoCollapsing){
                        gxVod.onContentChange("");
                        videoCollapsing = false;
                    }
                    break;
                case Hide: videoWrapper.setVisibility(View.GONE);videoView.setVisibility(View.GONE);
                    if(videoEnable){
                        gxVod.onContentChange("视频");
                        videoCollapsing = true;
                    }
                    break;
                case Small: videoWrapper.setVisibility(View.GONE);videoView.setVisibility(View.GONE);
                    setSmallStyle(videoWrapper);
                    videoWrapper.setOnTouchListener(this);
                    videoWrapper.setVisibility(View.VISIBLE);videoView.setVisibility(View.VISIBLE);videoCloseButton.setVisibility(View.VISIBLE);
                    videoView.setZOrderOnTop(true);
                    videoView.setZOrderMediaOverlay(true);
                    break;
                case Big: videoWrapper.setVisibility(View.VISIBLE);videoView.setVisibility(View.VISIBLE);videoCloseButton.setVisibility(View.GONE);
                    videoView.setZOrderOnTop(false);
                    setBigStyle(videoWrapper);
                    break;
            }
        });
        videoState = state;
    }

    /**
     * Builds fresh params at small size: before measurement it centers vertically with no margins,
     * afterwards it pins the window bottom-right, e.g. surface 1080x608 and window 363x225 give
     * margins 717 and 383. It then raises the wrapper, records it for dragging and insets the
     * player view.
     */
    private void setSmallStyle(FrameLayout content){
        smallContentLayoutParams = new RelativeLayout.LayoutParams(smallContentWidth, smallContentHeight);
        if (surfaceWidth == 0) {
            smallContentLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            smallContentMarginLeft = surfaceWidth - smallContentWidth;
            smallContentMarginTop = surfaceHeight - smallContentHeight;
            smallContentLayoutParams.setMargins(smallContentMarginLeft,smallContentMarginTop,0,0);
        }
        content.setLayoutParams(smallContentLayoutParams);
        surface.bringChildToFront(content);
        currentSmallContent = content;
        setGenseeViewMargins(true,content);
    }

    /**
     * Fills the parent and removes the inset; the shared drag params are left as they were.
     */
    private void setBigStyle(FrameLayout content){
        content.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        setGenseeViewMargins(false,content);
    }

    /**
     * Only GSVideoView and GSDocViewGx children are adjusted, so other children such as the close
     * button keep their layout; their params must be FrameLayout params for the cast to hold.
     */
    private void setGenseeViewMargins(boolean isSmall,FrameLayout content){
        for(int i = 0; i< content.getChildCount(); i++){
            View view = content.getChildAt(i);
            if(view instanceof GSVideoView || view instanceof GSDocViewGx){
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                if(isSmall){
                    layoutParams.setMargins(0,genseeViewMargin,genseeViewMargin,0);
                }else{
                    layoutParams.setMargins(0,0,0,0);
                }
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 初始化完成回调.
     *
     * @param ret
     *            结果码，0为成功
     * @param wVideo
     *            是否有视频
     * @param int_ptr_user
     *            时长
     * @param docInfoList
     *            课件信息
     */
    @Override
    public void onInit(int ret, boolean wVideo, int int_ptr_user, List<DocInfo> docInfoList){
        Log.e(TAG,"onInit : result=" + ret + ",duration=" + int_ptr_user + ",haveVideo=" + wVideo + ",docInfos size=" + (docInfoList == null ? 0 : docInfoList.size()));
        // On code 0 stores the duration, reports prepared, offers speed but no clarity, resets the
        // pause and video flags and lays out windows from the doc list. Codes 7 and 10015 report
        // an error, toast and release; 12 toasts and releases without onError; any other code does
        // nothing here.
        switch (ret) {
            case 0: // OK
                this.duration = int_ptr_user;
                handler.post(()-> gxVod.onPrepared());
                showClarity(null);  // 没有标清/高清
                showSpeed(true);    // 但是有倍速播放
                isPause = false;
                // Video is flagged only later by onVideoStart, so the first layout comes from
                // courseware alone.
                videoEnable = false;
                docEnable = docInfoList != null && docInfoList.size() > 0;
                showContents();
                break;
            case 7:
                handler.post(()-> gxVod.onError(0, 0));
                handler.post(()->Toast.makeText(gxVod.getContext(),"初始化失败。",Toast.LENGTH_LONG).show());
                release();
                break;
            case 10015:
                handler.post(()-> gxVod.onError(0, 0));
                handler.post(()-> Toast.makeText(gxVod.getContext(), "本地视频损坏，请删除重试。",Toast.LENGTH_LONG).show());
                release();
                break;
            case 12:
                handler.post(()-> Toast.makeText(gxVod.getContext(), "看视频的小伙伴太多了，请稍后重试。", Toast.LENGTH_LONG).show());
                release();
                break;
        }
    }

    @Override
    public void onAudioLevel(int level){

    }

    /**
     * 结束状态回调.
     */
    @Override
    public void onPlayStop(){
        // Forwarded to the UI as automatic completion.
        handler.post(()-> gxVod.onAutoCompletion());
    }

    /**
     * 播放暂停事件通知回调.
     */
    @Override
    public void onPlayPause(){
        isPause = true;
    }

    /**
     * 暂停后重新播放事件通知回调.
     */
    @Override
    public void onPlayResume(){
        isPause = false;
    }

    /**
     * 播放进度改变（播放的时候调用）
     *
     * @param timeStamp
     */
    @Override
    public void onPosition(int timeStamp){
        Log.e(TAG,"onPosition :" + timeStamp);
        // Stored only; no UI callback is sent from here.
        currentPosition = timeStamp;
    }

    /**
     * 视频尺寸回调.
     *
     * @param int_ptr_user
     *            标志位
     * @param nWidth
     *            宽
     * @param nHeight
     *            高
     */
    @Override
    public void onVideoSize(int int_ptr_user, int nWidth, int nHeight){
        Log.e(TAG,"onVideoSize :" + int_ptr_user + "  width :" + nWidth + "  height :" + nHeight);
    }

    /**
     * 缓冲回调，当此回调为true时候表示缓冲开始，false为缓冲结束.
     *
     * @param enable
     *            是否处于缓冲状态
     */
    @Override
    public void onCaching(boolean enable){
        Log.e(TAG,"onCaching :" + enable);
        // Maps buffering start and end to the loading and loading-finished callbacks; nothing is
        // sent while gxVod is null.
        if (gxVod != null)
            if (enable)
                handler.post(()-> gxVod.onStateLoading());
            else
                handler.post(()-> gxVod.onStateLoadingFinish());
    }

    /**
     * 音视频进入回调.
     *
     */
    @Override
    public void onVideoStart(){
        Log.e(TAG,"onVideoStart");
        // A change in video presence re-runs showContents, which may swap which window is Big.
        videoEnable = true;
        showContents();
    }
    /**
     * 音视频退场回调.
     *
     */
    @Override
    public void onVideoEnd(){
        Log.e(TAG,"onVideoEnd");
        videoEnable = false;
        showContents();
    }

    @Override
    public void onChat(List<ChatMsg> arrayList){
        // Messages reach only the listener set through setOnChatListener; with none set they are
        // dropped.
        if(onChatListener != null)
            onChatListener.onChat(arrayList);
    }

    private OnChatListener onChatListener;

    public void setOnChatListener(OnChatListener onChatListener){
        this.onChatListener = onChatListener;
    }

    @Override
    public void onDocInfo(List<DocInfo> docInfoList){
        Log.e(TAG,"onDocInfo :" + (docInfoList == null ? "null" : docInfoList.size()));
        // Courseware arriving or going away re-runs the same layout logic as onInit.
        docEnable = docInfoList != null && docInfoList.size() > 0;
        showContents();
    }
    /**
     * 视频流错误回调.
     *
     * @param nErr
     *            错误码
     */
    @Override
    public void onError(int nErr){
        Log.e(TAG,"errorCode = " + nErr);
        // Codes 7, 10015 and 12 show a toast and release the player; every code, those included,
        // then posts onError(0, 0).
        switch (nErr){
            case 7:
                handler.post(()->Toast.makeText(gxVod.getContext(),"初始化失败。",Toast.LENGTH_LONG).show());
                release();
                break;
            case 10015:
                handler.post(()-> Toast.makeText(gxVod.getContext(), "本地视频损坏，请删除重试。",Toast.LENGTH_LONG).show());
                release();
                break;
            case 12:
                handler.post(()-> Toast.makeText(gxVod.getContext(), "看视频的小伙伴太多了，请稍后重试。", Toast.LENGTH_LONG).show());
                release();
                break;
        }
        handler.post(()-> gxVod.onError(0, 0));
    }

    @Override
    public void onChatCensor(String strSite, String result){

    }

    @Override
    public void onSeek(int nTime){

    }

    @Override
    public void onChatHistory(String strContext, List<ChatMsg> arrayList, int nOnlineUser, boolean isLastPage){

    }

    @Override
    public void onQaHistory(String strContext, List<QAMsg> arrayList, int nOnlineUser, boolean isLastPage){

    }

    @Override
    public void onLayoutSet(int nLayoutType, int nLayoutSubType){

    }

    @Override
    public void onRecordInfo(long startTime, long endTime, long recordDuration){

    }

    @Override
    public void onPageSize(int docId, int nPageWidth, int nPageHeight){

    }

    @Override
    public void onVodDetail(VodObject vodObject){

    }

    @Override
    public void onBroadCastMsg(List<BroadCastMsg> arrayList){

    }

    public interface OnChatListener{
        void onChat(List<ChatMsg> arrayList);
    }


    /**
     * Second step of startup: the resolved id is kept and prepare passes it to play.
     */
    @Override
    public void onVodObject(String vodObject){
        Log.e(TAG,"onVodObject :" + vodObject);
        vodId = vodObject;
        prepare();
    }

    @Override
    public void onVodErr(int errCode){
        // A resolution failure only reports an error; the player is not released here.
        handler.post(()-> gxVod.onError(0, 0));

    }
}
