/*
 * Wraps one MediaRecorder and one MediaPlayer so a screen can record microphone audio to an AMR
 * file and play back either a local file or a URL. Each start call releases any recorder or player
 * still held before creating a fresh one, so at most one of each is alive and a null field means
 * idle. Framework callbacks go back to the caller through the RecorderAndPlayerInfo given to
 * setupPresenter. That presenter must be set before recording or playing, because the handlers
 * call it without a null check.
 */
package com.branovia.m.cet.reading.speaking;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import com.branovia.m.cet.global.CETApplication;

import java.io.File;
import java.io.IOException;

public class AudioCaptureAndPlayBack implements
        MediaRecorder.OnInfoListener,
        MediaRecorder.OnErrorListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener{
    private String TAG = "AudioCaptureAndPlayBack";
    private String playingUrl = "";
    private RecorderAndPlayerInfo presenter;
    public  MediaRecorder mRecorder;
    public  MediaPlayer mPlayer;
    /**
     * Base path under the app's external cache directory; the constructor turns it into the
     * default file used by the no-argument recording and playback overloads.
     */
    public String mFileName = CETApplication.mcontext.getExternalCacheDir().getAbsolutePath() + "/branovia";
    public interface RecorderAndPlayerInfo{
        void rcError();
        void rcReachMacDuration();
        void pyError();
        void pyComplete();
    }

    /**
     * Creates the directory named by the base path, then appends the file name to the same string,
     * so a base of .../branovia becomes .../branoviatest.amr beside that directory.
     */
    public AudioCaptureAndPlayBack() {
        File pcmDir = new File(mFileName);
        pcmDir.mkdirs();
        mFileName += "test.amr";
    }
    public void setupPresenter(RecorderAndPlayerInfo presenter) {
        this.presenter = presenter;
    }
    /*录取声音*/
    public void startRecording(String audioFile){
        // Releases any earlier recorder and deletes an old file at the target path, so each
        // recording starts from an empty file.
        if(mRecorder!=null){
            mRecorder.release();
        }
        File f=new File(audioFile);
        if(f.exists()){
            f.delete();
        }
        mRecorder=new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder needs the audio source before the output format, and the format before the
        // encoder and prepare; reordering these calls makes them throw IllegalStateException.
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mRecorder.setOutputFile(audioFile);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // Capture stops after 600000 ms (ten minutes), and this is reported through onInfo as
        // MAX_DURATION_REACHED.
        mRecorder.setMaxDuration(10 * 60 * 1000);
        mRecorder.setOnInfoListener(this);
        mRecorder.setOnErrorListener(this);
        try {
            // If prepare fails, the recorder is released and nulled before rcError, so callers
            // that test the field for null see the recorder as idle.
            mRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mRecorder.release();
            mRecorder=null;
            presenter.rcError();
            return;
        }
        mRecorder.start();
        Log.d(TAG,"start recording...");
    }
    public void startRecording(){
        startRecording(mFileName);
    }
    public void stopRecording(){
        if(mRecorder==null){
            return;
        }
        try {
            // stop throws a RuntimeException when it is called before any valid audio was
            // captured; the exception is logged and the recorder is still released.
            mRecorder.stop();
        } catch (RuntimeException e) {
            Log.w(TAG, "stop recording failed", e);
        }
        mRecorder.release();
        mRecorder=null;
        Log.d(TAG,"stop recording, recorder released");
    }
    /**
     * Plays the default recording file; prepare is synchronous, so start begins at once and an
     * IOException reports pyError.
     */
    public void startPlaying(){
        playingUrl = "local";
        if(mPlayer != null){
            mPlayer.release();

        }
        mPlayer = new MediaPlayer();
        mPlayer.setOnInfoListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnCompletionListener(this);
        try {
            mPlayer.setDataSource(mFileName);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            presenter.pyError();
        }
        Log.d(TAG,"start playing...");
    }
    public void startPlaying(String localFile,int needless) {
        playingUrl = "local";
        if(mPlayer != null){
            mPlayer.release();

        }
        mPlayer = new MediaPlayer();
        mPlayer.setOnInfoListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnCompletionListener(this);
        try {
            mPlayer.setDataSource(localFile);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            presenter.pyError();
        }
        Log.d(TAG,"start playing...");
    }
    public String getPlayingUrl(){
        return playingUrl;
    }
    /**
     * Streams from a URL; prepareAsync returns immediately and playback begins later in
     * onPrepared.
     */
    public void startPlaying(String urlString){
        playingUrl = urlString;
        if(mPlayer != null){
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        mPlayer.setOnInfoListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnCompletionListener(this);
        try {
            mPlayer.setDataSource(urlString);
            mPlayer.setOnPreparedListener(this);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d(TAG,"start playing...");
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        Log.d(TAG,"start player async");
    }

    public void stopPlaying(){
        if(mPlayer==null){
            return;
        }
        mPlayer.release();
        mPlayer=null;
        Log.d(TAG,"stop playing, player released");
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        //录音达到最大时长
        if(what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED){
            presenter.rcReachMacDuration();
        }
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        presenter.rcError();
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, so it also calls onCompletion
     * and the caller receives pyError followed by pyComplete.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        presenter.pyError();
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        presenter.pyComplete();
    }
}
