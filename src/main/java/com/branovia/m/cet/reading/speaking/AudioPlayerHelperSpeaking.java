/*
 * Extends the shared audio player helper with microphone recording to an AMR file, a per-second
 * progress callback and an upload of the finished recording. startRecording remembers the file
 * path, and sendRecordedFile later posts that same file as the audio field. For that reason
 * stopRecordingWithTransfer stops the recorder first, closing the file before it is sent. A
 * Handler on the creating thread drives the progress ticks while showKeepOnProgress is true.
 */
package com.branovia.m.cet.reading.speaking;

import android.media.MediaRecorder;
import android.os.Handler;

import com.android.volley.VolleyError;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.reading.AudioPlayerHelper;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AudioPlayerHelperSpeaking extends AudioPlayerHelper {
    public MediaRecorder mRecorder;
    RecordCallback recordCallback;
    private String recordPath = "";
    private Handler handler=new Handler();
    private boolean showKeepOnProgress=false;
    private int secondCount=0;
    public boolean isRecording(){
        return mRecorder != null;
    }

    /*录取声音*/
    public void startRecording(String audioFile){
        // Ends any earlier recording and its progress ticks first, so only one recorder exists at
        // a time.
        stopRecording();
        this.recordPath=audioFile;
        File f=new File(audioFile);
        if(f.exists()) f.delete();
        try{
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setOutputFile(audioFile);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setMaxDuration(10 * 60 * 1000);
            mRecorder.prepare();
            mRecorder.start();
            // Ticks run only when a callback was set; removeCallbacks drops a pending tick before
            // the immediate post, so two tick loops never run together.
            if(recordCallback != null){
                secondCount = 0;
                showKeepOnProgress = true;
                handler.removeCallbacks(r);
                handler.post(r);
            }
        }catch (Exception e){
            if(mRecorder != null){
                mRecorder.release();
                mRecorder = null;
            }
            ToastUtils.show("请开启录音权限");
        }
    }
    private Runnable r = new Runnable() {
        @Override
        public void run() {
            // Each tick reports the current count, then while recording increments it and reports
            // again: the first run reports 0 and 1, and the run a second later reports 1 and 2.
            // After stopRecording, one pending tick still reports its count and does not
            // reschedule.
            recordCallback.perSecondCallBack(secondCount);
            //显示进度
            if(showKeepOnProgress){
                secondCount ++;
                recordCallback.perSecondCallBack(secondCount);
                handler.postDelayed(this, 1000);
            }
        }
    };
    public void stopRecording(){
        showKeepOnProgress = false;
        if(mRecorder==null){
            return;
        }
        try{
            mRecorder.stop();
        }catch (RuntimeException e){
            // stop() throws when no audio data was written yet.
        }
        mRecorder.release();
        mRecorder=null;
    }
    public void stopRecordingWithTransfer(String url,TransferListener listener) {
        stopRecording();
        sendRecordedFile(url,listener);

    }
    public void sendRecordedFile(String url,final TransferListener listener){
        // A missing file reports failure at once, with no network call.
        if(!new File(recordPath).exists()){
            listener.onTransferFailed("录音不存在");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("audio",new File(recordPath));
        QNet.post(url, params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                listener.onTransferSuccess(r);


            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                listener.onTransferFailed("上传失败");
            }
        });



    }
    interface TransferListener{
        void onTransferSuccess(String response);
        void onTransferFailed(String response);
    }
    interface RecordCallback{
        void perSecondCallBack(int secondCount);
    }

    public void setRecordCallback(RecordCallback recordCallback) {
        this.recordCallback = recordCallback;
    }
}
