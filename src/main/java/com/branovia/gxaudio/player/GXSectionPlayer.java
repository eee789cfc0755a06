/*
 * Plays one audio resource that is split into sections, each with a start and end position.
 * Callers must call setUp before start. start() creates the player proxy, and the proxy's
 * callbacks (onPrepared, onSeekComplete, onAutoCompletion, onError, onInfo) move the int state
 * field through its lifecycle. While playing or paused, a Timer task polls the position every 60
 * or 30 ms on its own thread. Depending on mode, it pauses, replays the section or advances to the
 * next one, and it reports throttled progress. reset() releases the player, clears the section
 * list and abandons audio focus. Section, progress, error and play-state events go to single
 * optional listeners.
 */
package com.branovia.gxaudio.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.branovia.gxaudio.R;
import com.branovia.gxaudio.entity.AudioResource;
import com.branovia.gxaudio.entity.GXAudioSpeed;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GXSectionPlayer {

    private final String TAG = "GXSectionPlayer";

    //当前的播放器状态
    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_AUTO_COMPLETE = 5;
    public static final int STATE_ERROR = 6;
    public static final int STATE_LOADING = 7;

    /**
     * Stays IDLE until setUp runs onStateNormal. start() and seekTo do nothing in IDLE.
     */
    public int state = STATE_IDLE;

    public static final int MODE_REPEAT = 1;
    public static final int MODE_SECTION_REPEAT = 2;
    public static final int MODE_READ = 3;          // 顺序播放一遍
    public static final int MODE_READ_SECTION_REPEAT = 4;   // 顺序播放循环

    /**
     * Chooses what dealWithSectionBoundary does at a section end and what onAutoCompletion does at
     * the end of the audio. In MODE_REPEAT the current section instead advances as the position
     * passes the next section's start.
     */
    public int mode = MODE_REPEAT;

    private final int TASK_PERIOD_60 = 60;

    private final int TASK_PERIOD_30 = 30;

    /**
     * Timer period in milliseconds. dealWithSectionBoundary drops it to 30 near a section end in
     * MODE_SECTION_REPEAT and restores 60 once the position is well inside the section, restarting
     * the timer each time.
     */
    private int taskPeriod = TASK_PERIOD_60;

    //缓冲的时候临时保存当前播放状态的
    public static int ON_PLAY_LOADING_TMP_STATE = 0;

    /**
     * Static, so one value is shared by every instance. goOnPlayOnPause writes it, and
     * goOnPlayOnResume reads it and then clears it to 0.
     */
    public static int ON_PLAY_PAUSE_TMP_STATE = 0;

    public AudioResource audioResource;

    /**
     * 定时器
     */
    protected Timer UPDATE_PROGRESS_TIMER;
    protected ProgressTimerTask mProgressTimerTask;
    /**
     * Within this class only changeSection writes it, setting it false for each new section. In
     * MODE_READ_SECTION_REPEAT, false means pause at the section end and true means replay the
     * section.
     */
    public boolean currentSectionHadBeenRead;

    private Context context;

    /**
     * Null until the first start() from STATE_NORMAL. It is released by onStateNormal, reset and
     * fatal errors.
     */
    protected BaseAudioProxy currentPlayer;


    /**
     * Cycled by toggleSpeed. The entry at currentSpeedIndex is reapplied every time onStatePlaying
     * runs.
     */
    public GXAudioSpeed[] mAudioSpeeds = new GXAudioSpeed[]{
            GXAudioSpeed.SPEED_100,
            GXAudioSpeed.SPEED_120,
            GXAudioSpeed.SPEED_160
    };
    public int currentSpeedIndex = 0;

    //当前播放的段落索引
    private int currentSectionIndex = -1;

    /**
     * Reset to 1 by clearSectionsInfo. Together with index -1, this keeps the bounds checks in
     * playSection and changeSection consistent before sections are built.
     */
    private int sectionListSize = 1;

    //准备完成后需要跳转到的位置
    private long seekToInAdvance = 0;

    /**
     * Position of the last progress report. dispatchProgress compares against it to throttle
     * reports.
     */
    private long previousPosition = 0;

    //段落从头播放:seek 完成后恢复播放
    private boolean playOnSeekComplete;

    private List<AudioResource.Section> sectionList;

    private AudioResource.Section currentSection;

    /**
     * A transient loss pauses only a playing player. A permanent loss runs reset(), which releases
     * the player and clears the sections but keeps audioResource, so playSection can rebuild them.
     */
    public AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            try {
                                if(state==STATE_PLAYING){
                                    pause();
                                }
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT [" + this.hashCode() + "]");
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS://处理长时间失去AudioFocus的情况:
                            reset();
                            Log.d(TAG, "AUDIOFOCUS_LOSS [" + this.hashCode() + "]");
                            break;
                    }
                }
            };


    public GXSectionPlayer(Context context) {
        this.context = context;
    }

    /**
     * A null resource, an empty source, or a resource equal to the current one is ignored.
     * Otherwise the old player is reset first.
     */
    public void setUp(AudioResource audioResource) {
        if (audioResource == null || TextUtils.isEmpty(audioResource.getSource())) {
            return;
        }
        if (this.audioResource != null && this.audioResource.equals(audioResource)) {
            return;
        }
        reset();

        this.audioResource = audioResource;
        // Must run before initSectionsInfo: changeSection stores the first section's start as
        // seekToInAdvance only while the state is STATE_NORMAL.
        onStateNormal();
        initSectionsInfo();

    }

    /**
     * From NORMAL, creates a new player bound to this instance, enters PREPARING and requests
     * transient focus; playback begins in onPrepared. From PAUSE, playSection keeps the same
     * section and seeks to its start, so playback resumes at the section start rather than where
     * it paused. From AUTO_COMPLETE, playback restarts at section 0. Other states are ignored. A
     * missing resource shows a toast, but the switch still runs.
     */
    public void start() {
        Log.d(TAG, "startVideo [" + this.hashCode() + "] ");
        if (audioResource == null) {
            Toast.makeText(context, context.getResources().getString(R.string.no_url), Toast.LENGTH_LONG).show();
        }
        switch (state) {
            case STATE_NORMAL:
                currentPlayer = new ExoAudioPlayer(context, this);
                onStatePreparing();
                AudioManager am = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                am.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                break;
            case STATE_PAUSE:
                playSection(currentSectionIndex);
                break;
            case STATE_AUTO_COMPLETE:
                playSection(0);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only while PLAYING. Calling it in any other state, including PAUSE, leaves everything
     * unchanged.
     */
    public void pause() {
        if (state == STATE_PLAYING) {
            currentPlayer.pause();
            onStatePause();
        }
    }

    public void onStateNormal() {
        Log.i(TAG, "onStateNormal  [" + this.hashCode() + "] ");
        state = STATE_NORMAL;
        cancelProgressTimer();
        if (currentPlayer != null) currentPlayer.release();
    }

    public void onStatePreparing() {
        Log.i(TAG, "onStatePreparing  [" + this.hashCode() + "] ");
        state = STATE_PREPARING;
        resetProgressAndTime();
    }

    /**
     * Remembers the pre-buffering state in the shared static field. Buffering during PREPARING is
     * not recorded, and repeated loading events keep the first saved state.
     */
    public void onStateLoading() {
        Log.i(TAG, "onStateLoading  [" + this.hashCode() + "] ");
        if (state != STATE_LOADING && state!=STATE_PREPARING) {
            ON_PLAY_LOADING_TMP_STATE = state;
            state = STATE_LOADING;
        }
    }

    /**
     * Restores only saved values above 0, so IDLE and NORMAL are never restored. setState runs the
     * handler for that state, for example restarting the timer and reapplying the speed for
     * PLAYING.
     */
    public void onStateLoadingFinish() {
        Log.i(TAG, "onStateLoadingFinish  [" + this.hashCode() + "] ");
        if (ON_PLAY_LOADING_TMP_STATE > 0) {
            setState(ON_PLAY_LOADING_TMP_STATE);
            state = ON_PLAY_LOADING_TMP_STATE;
        }
    }

    /**
     * The state is set to PREPARED before onStatePlaying so that the pending seek from
     * changeSection is applied.
     */
    public void onPrepared() {
        Log.i(TAG, "onPrepared  [" + this.hashCode() + "] ");
        state = STATE_PREPARED;
        currentPlayer.start();
        onStatePlaying();
    }

    /**
     * The pending seek is honoured only when coming from PREPARED. For example, a first section
     * starting at 5000 gives seekTo(5000) once, and then the value is cleared to 0.
     */
    public void onStatePlaying() {
        Log.i(TAG, "onStatePlaying  [" + this.hashCode() + "] ");
        if (state == STATE_PREPARED) {
            if (seekToInAdvance != 0) {
                currentPlayer.seekTo(seekToInAdvance);
                seekToInAdvance = 0;
            }
        }
        state = STATE_PLAYING;
        startProgressTimer();
        GXAudioSpeed speed = mAudioSpeeds[currentSpeedIndex];
        if(currentPlayer!=null){
            currentPlayer.setSpeed(speed);
        }
    }

    public void onStatePause() {
        Log.i(TAG, "onStatePause  [" + this.hashCode() + "] ");
        state = STATE_PAUSE;
        cancelProgressTimer();
        if(onPlayStateChangeListener!=null){
            onPlayStateChangeListener.onPlayStateChange(false);
        }
    }

    public void onStateError() {
        Log.i(TAG, "onStateError  [" + this.hashCode() + "] ");
        state = STATE_ERROR;
        cancelProgressTimer();
    }

    public void onStateAutoComplete() {
        Log.i(TAG, "onStateAutoComplete  [" + this.hashCode() + "] ");
        state = STATE_AUTO_COMPLETE;
        cancelProgressTimer();
    }


    /**
     * Only a player that is still PREPARED is moved to playing here. In any other state the event
     * is only logged.
     */
    public void onInfo(int what, int extra) {
        Log.d(TAG, "onInfo what - " + what + " extra - " + extra);
        // 3: 开始渲染
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (state == STATE_PREPARED) onStatePlaying();
        }
    }

    public void onError(int what, int extra) {
        Log.e(TAG, "onError " + what + " - " + extra + " [" + this.hashCode() + "] ");
        // For the listed code combinations the player and state are kept. The error listener is
        // notified in every case.
        if (what != 38 && extra != -38 && what != -38 && extra != 38 && extra != -19) {
            onStateError();
            currentPlayer.release();
        }
        if(onErrorListener!=null){
            onErrorListener.onError("error: what="+what+",extra="+extra);
        }
    }



    /**
     * Runs when the whole audio ends, and holds the same lock as the timer tick.
     * MODE_SECTION_REPEAT replays only when the current section is the last one. MODE_REPEAT goes
     * back to section 0 and plays from its start; since the state is then AUTO_COMPLETE,
     * onSeekComplete restarts playback. Both read modes stay in AUTO_COMPLETE until start()
     * restarts at section 0.
     */
    public synchronized void onAutoCompletion() {
        Runtime.getRuntime().gc();
        Log.i(TAG, "onAutoCompletion  [" + this.hashCode() + "] ");
        cancelProgressTimer();
        onStateAutoComplete();
        switch (mode){
            case MODE_SECTION_REPEAT:
                if(currentSectionIndex==sectionListSize-1){
                    playFromSectionStart();
                }
                break;
            case MODE_REPEAT:
                changeSection(0,sectionList.get(0));
                playFromSectionStart();
                break;
            case MODE_READ:
                break;
            case MODE_READ_SECTION_REPEAT:
                break;
        }
    }

    /**
     * Cancels the timer and clears the sections before onStateNormal releases the player.
     * audioResource itself is kept.
     */
    public synchronized void reset() {
        Log.i(TAG, "reset  [" + this.hashCode() + "] ");
        cancelProgressTimer();
        clearSectionsInfo();
        onStateNormal();
        AudioManager am = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(onAudioFocusChangeListener);
        if (currentPlayer != null) currentPlayer.release();
    }

    /**
     * Runs the matching state handler. IDLE and PREPARED have no case and are ignored.
     */
    public void setState(int state) {
        Log.i(TAG, "setState " + state + " [" + this.hashCode() + "] ");
        switch (state) {
            case STATE_NORMAL:
                onStateNormal();
                break;
            case STATE_PREPARING:
                onStatePreparing();
                break;
            case STATE_PLAYING:
                onStatePlaying();
                break;
            case STATE_PAUSE:
                onStatePause();
                break;
            case STATE_ERROR:
                onStateError();
                break;
            case STATE_AUTO_COMPLETE:
                onStateAutoComplete();
                break;
            case STATE_LOADING:
                onStateLoading();
                break;
        }
    }


    public void onProgress(int progress, long position, long duration) {
        Log.d(TAG, "onProgress: progress=" + progress + " position=" + position + " duration=" + duration);
        if(null!=onProgressListener) onProgressListener.onProgress(progress,position,duration);
    }


    public void setBufferProgress(int bufferProgress) {
        if(null!=onProgressListener) onProgressListener.onBufferedProgress(bufferProgress);
    }

    /**
     * Sent when preparation begins, so listeners see zero progress, position and duration.
     */
    public void resetProgressAndTime() {
         onProgress(0,0,0);
    }

    /**
     * Returns 0 unless the state is PLAYING or PAUSE. It also returns 0 when there is no player or
     * the player throws.
     */
    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            try {
                position = currentPlayer.getCurrentPosition();
                Log.i(TAG, "getCurrentPositionWhenPlaying position=" + position);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return position;
            } catch (NullPointerException e) {
                e.printStackTrace();
                return position;
            }
        }
        return position;
    }

    /**
     * Returns 0 when there is no player or the call throws.
     */
    public long getDuration() {
        long duration = 0;
        try {
            duration = currentPlayer.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
            return duration;
        }
        return duration;
    }

    public void onSeekComplete() {
        Log.i(TAG, "onSeekComplete  [" + this.hashCode() + "] ");
        // A seek made while paused stays paused, unless playFromSectionStart asked for playback.
        if(currentPlayer!=null && (state!=STATE_PAUSE || playOnSeekComplete)){
            playOnSeekComplete = false;
            currentPlayer.start();
            onStatePlaying();
        }
    }

    /**
     * Cycles the index 0→1→2→0; for example, from SPEED_160 at index 2 it goes back to SPEED_100.
     * Without a player, the new speed takes effect at the next onStatePlaying.
     */
    public GXAudioSpeed toggleSpeed() {
        if (this.currentSpeedIndex == mAudioSpeeds.length - 1) {
            this.currentSpeedIndex = 0;
        } else {
            this.currentSpeedIndex++;
        }
        GXAudioSpeed speed = mAudioSpeeds[currentSpeedIndex];
        if(currentPlayer!=null){
            currentPlayer.setSpeed(speed);
        }
        return speed;
    }


    /**
     * Rebuilds the sections if reset cleared them, and ignores out-of-range indexes. From NORMAL,
     * start() prepares playback and the pending seek reaches the section start. From PLAYING,
     * PAUSE or AUTO_COMPLETE, it seeks to the section start and resumes. Once the index is valid,
     * the listener is told playing=true.
     */
    public synchronized void playSection(int index){
        if(audioResource==null){
            return;
        }
        if(sectionList==null){
            initSectionsInfo();
        }
        if(index<0 || index >= sectionListSize){
            return;
        }
        changeSection(index,sectionList.get(index));
        if (state == STATE_NORMAL) {
            start();
        } else if(state == STATE_PLAYING || state == STATE_PAUSE ||state == STATE_AUTO_COMPLETE){
            playFromSectionStart();
        }
        if(onPlayStateChangeListener!=null){
            onPlayStateChangeListener.onPlayStateChange(true);
        }
    }

    /**
     * Selects the following section without seeking. Past the last section it does nothing. In
     * NORMAL this stores the section start as the pending seek.
     */
    public void prepareNextSection(){
        if(audioResource==null){
            return;
        }
        int next = currentSectionIndex+1;
        if(next<0 || next >= sectionListSize){
            return;
        }
        changeSection(next,sectionList.get(next));
    }

    /**
     * Ignored in IDLE, NORMAL, PREPARING, ERROR and LOADING. Out-of-range times go to 0; for
     * example, seekTo(70000) on a 60000 ms track seeks to 0. When the duration is 0, every seek
     * goes to 0.
     */
    public void seekTo(long seekTime){
        if (state ==  STATE_IDLE || state ==  STATE_NORMAL || state == STATE_PREPARING || state == STATE_ERROR || state == STATE_LOADING) {
            //all error
        } else {
            try {
                if (seekTime < 0 || seekTime >= getDuration()) {
                    seekTime = 0;
                }
                currentPlayer.seekTo(seekTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * The old timer is cancelled first so only one task polls, and a new Timer is built because a
     * cancelled Timer cannot be scheduled again. The first tick runs immediately.
     */
    public void startProgressTimer() {
        Log.i(TAG, "startProgressTimer:  [" + this.hashCode() + "] ");
        cancelProgressTimer();
        UPDATE_PROGRESS_TIMER = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        UPDATE_PROGRESS_TIMER.schedule(mProgressTimerTask, 0, taskPeriod);
    }

    public void cancelProgressTimer() {
        if (UPDATE_PROGRESS_TIMER != null) {
            UPDATE_PROGRESS_TIMER.cancel();
        }
        if (mProgressTimerTask != null) {
            mProgressTimerTask.cancel();
        }
    }

    /**
     * Runs on the Timer's own thread, so progress, section and play-state listeners called from
     * here are invoked off the main thread. A tick holds the player's lock, so it never reads a
     * section that onAutoCompletion is changing.
     */
    public class ProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            synchronized (GXSectionPlayer.this) { tick(); }
        }

        /**
         * Position is read while paused too, so progress is still reported. Boundary logic runs
         * only while PLAYING. Its exceptions are caught so that the Timer thread keeps running.
         */
        private void tick() {
            if (state == STATE_PLAYING || state == STATE_PAUSE) {
                long position = getCurrentPositionWhenPlaying();
                if(state==STATE_PLAYING){
                    try {
                        dealWithSectionBoundary(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dispatchProgress(position);
            }
        }
    }


    /**
     * Reports only after the position has advanced more than 700 ms since the last report. If the
     * position went back or stayed the same, previousPosition is set 701 below it so a report is
     * sent at once. For example, position 5000 after 9000 gives previousPosition 4299 and a
     * difference of 701. Progress is position*100/duration with 0 treated as 1, so 30000 of 120000
     * gives 25.
     */
    private void dispatchProgress(long position) {

        if (position <= previousPosition) {
            this.previousPosition = position - 701;
        }
        if (position - previousPosition > 700) {

            long duration = getDuration();
            long progress = position * 100 / (duration == 0 ? 1 : duration);
            onProgress((int) progress, position, duration);
            previousPosition = position;
        }
    }

    /**
     * A section counts as finished 20 ms before its end; with an end of 10000, position 9985
     * triggers it. MODE_READ pauses, MODE_SECTION_REPEAT replays the section, and
     * MODE_READ_SECTION_REPEAT replays or pauses depending on currentSectionHadBeenRead. In
     * MODE_REPEAT, passing the next section's start selects that section; for example, a next
     * start of 10000 and position 10030 advance the index.
     */
    private void dealWithSectionBoundary(long position) throws Exception {

        int next = currentSectionIndex+1;
        if(currentSection==null){
            return;
        }
        if(position >= currentSection.getEndPosition()-20){
            Log.i(TAG, "onSectionComplete:  [" + this.hashCode() + "] "+currentSectionIndex);
            if(onSectionCompleteListener!=null){
                onSectionCompleteListener.onSectionComplete(currentSectionIndex,currentSection);
            }
            switch (mode){
                case MODE_READ:
                    pause();
                    break;
                case MODE_SECTION_REPEAT:
                    playFromSectionStart();
                    break;
                case MODE_READ_SECTION_REPEAT:
                    if(currentSectionHadBeenRead){
                        playFromSectionStart();
                    }else{
                        pause();
                    }
            }
        }
        if(mode==MODE_REPEAT && next<sectionListSize){
            AudioResource.Section nextSection = sectionList.get(next);
            if(position > nextSection.getStartPosition()){
                if(mode==MODE_REPEAT){
                    changeSection(next,nextSection);
                }
            }
        }
        // More than 200 ms after the start and more than 300 ms before the end, the 60 ms period
        // is restored.
        if(position-currentSection.getStartPosition()>200 && currentSection.getEndPosition()-position>300){
            if(taskPeriod==TASK_PERIOD_30){
                taskPeriod = TASK_PERIOD_60;
                startProgressTimer();
            }
        }
        // Within 300 ms of the end in MODE_SECTION_REPEAT, ticks every 30 ms so the 20 ms boundary
        // is less likely to be overshot.
        if(currentSection.getEndPosition()-position<=300){
            if(taskPeriod==TASK_PERIOD_60 && mode==MODE_SECTION_REPEAT){
                taskPeriod = TASK_PERIOD_30;
                startProgressTimer();
            }
        }
    }

    /**
     * The flag lets onSeekComplete resume even when the state is PAUSE, as when start() resumes a
     * paused section. This needs currentSection to be set, and it does nothing without a player.
     */
    private void playFromSectionStart() {
        if(currentPlayer!=null){
            playOnSeekComplete = true;
            currentPlayer.pause();
            currentPlayer.seekTo(currentSection.getStartPosition());
        }
    }

    /**
     * Same effect as pause(). Unlike goOnPlayOnPause, it saves no state for a later resume.
     */
    public void interruptPlay(){
        pause();
    }

    /**
     * Requires audioResource. With no sections, builds one section from 0 to Long.MAX_VALUE, so
     * the end check never fires and the whole audio plays as one section. Otherwise the resource's
     * own list is used as given. Section 0 is then selected.
     */
    private void initSectionsInfo(){
        if(audioResource.getSections()==null || audioResource.getSections().size()==0){
            sectionList = new ArrayList<>(1);
            AudioResource.Section section = new AudioResource.Section();
            section.setId("X");
            section.setStartPosition(0);
            section.setEndPosition(Long.MAX_VALUE);
            sectionList.add(section);
        }else{
            sectionList = audioResource.getSections();
        }
        sectionListSize = sectionList.size();
        changeSection(0,sectionList.get(0));
    }

    private void clearSectionsInfo(){
        this.currentSectionIndex = -1;
        this.currentSection = null;
        this.sectionListSize = 1;
        this.sectionList = null;
    }

    /**
     * Rejects out-of-range indexes, sections without an id, a negative start or a non-positive
     * end, and the section already selected. Only in NORMAL is the start stored as the pending
     * seek, because other paths seek themselves. The listener runs on the caller's thread, which
     * is the timer thread when MODE_REPEAT advances.
     */
    private void changeSection(int index,AudioResource.Section section){
        if(index<0 || index >= sectionListSize){
            return;
        }
        if(section==null || TextUtils.isEmpty(section.getId()) || section.getStartPosition()<0 || section.getEndPosition()<=0){
            return;
        }
        if(index==currentSectionIndex || section.equals(currentSection)){
            return;
        }
        currentSectionIndex = index;
        currentSection = section;
        currentSectionHadBeenRead = false;
        Log.i(TAG, "onSectionChange  [" + this.hashCode() + "] "+currentSectionIndex);

        if(state==STATE_NORMAL){
            seekToInAdvance = currentSection.getStartPosition();
        }

        if(onSectionChangeListener!=null){
            onSectionChangeListener.onSectionChange(currentSectionIndex,currentSection);
        }
    }

    /**
     * Acts only when paused. If the saved state was PAUSE, pause() changes nothing and playback
     * stays paused. Otherwise start() replays the current section from its start.
     */
    public void goOnPlayOnResume() {
        if (currentPlayer != null && state == STATE_PAUSE) {
            if (ON_PLAY_PAUSE_TMP_STATE == STATE_PAUSE) {
                pause();
            } else {
                start();
            }
            ON_PLAY_PAUSE_TMP_STATE = 0;
        }
    }

    /**
     * In AUTO_COMPLETE, NORMAL, PREPARING or ERROR the player is fully reset. Otherwise the state
     * is saved and pause() runs; for example, LOADING saves 7, and only a PLAYING player actually
     * pauses.
     */
    public void goOnPlayOnPause() {
        if (currentPlayer != null) {
            switch (state){
                case STATE_AUTO_COMPLETE:
                case STATE_NORMAL:
                case STATE_PREPARING:
                case STATE_ERROR:
                    reset();
                    break;
                default:
                    ON_PLAY_PAUSE_TMP_STATE = state;
                    pause();
            }
        }
    }


    /**
     * Each holds a single listener, and a new setter call replaces the previous one. Null means no
     * events are delivered.
     */
    private OnSectionChangeListener onSectionChangeListener;
    private OnSectionCompleteListener onSectionCompleteListener;
    private OnProgressListener onProgressListener;
    private OnErrorListener onErrorListener;
    private OnPlayStateChangeListener onPlayStateChangeListener;

    /**
     * Falls back to the given context when it has no application context. It returns null if the
     * instance was built with null.
     */
    public Context getApplicationContext() {
        Context context = this.context;
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                context = appContext;
            }
        }
        return context;
    }






    /**
     * 当语音段落改变的时候触发
     */
    public interface OnSectionChangeListener{
        void onSectionChange(int index,AudioResource.Section section);
    }

    public void setOnSectionChangeListener(OnSectionChangeListener onSectionChangeListener) {
        this.onSectionChangeListener = onSectionChangeListener;
    }

    /**
     * 当语音段落结束的时候触发
     */
    public interface OnSectionCompleteListener{
        void onSectionComplete(int index,AudioResource.Section section);
    }

    public void setOnSectionCompleteListener(OnSectionCompleteListener onSectionCompleteListener) {
        this.onSectionCompleteListener = onSectionCompleteListener;
    }


    /**
     * 播放进度改变的时候触发
     */
    public interface OnProgressListener{
        /**
         * progress is the whole-number percentage computed in dispatchProgress. onBufferedProgress
         * receives the value passed to setBufferProgress unchanged.
         */
        void onProgress(int progress, long position, long duration);
        void onBufferedProgress(int percent);
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }


    public interface OnErrorListener{
        void onError(String errorMsg);
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }


    /**
     * 播放状态改变的时候触发
     */
    public interface OnPlayStateChangeListener{
        /**
         * playing is true after a valid playSection call and false from onStatePause.
         */
        void onPlayStateChange(boolean playing);
    }

    public void setOnPlayStateChangeListener(OnPlayStateChangeListener onPlayStateChangeListener) {
        this.onPlayStateChangeListener = onPlayStateChangeListener;
    }
}
