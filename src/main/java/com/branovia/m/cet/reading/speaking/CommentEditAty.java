/*
 * Shows a bottom-aligned panel where the user writes a text comment or records a voice comment,
 * then posts either one to the URL passed in the PostURL intent extra. An AudioCaptureAndPlayBack
 * records to and plays back a single AMR file in the app's cache directory. isRecording and
 * isPlaying read its recorder and player fields, so a null field is the only idle flag. One click
 * listener drives the whole flow: record, stop to reveal a playback bubble showing the length and
 * enable sending, then post. A post counts as successful only when the response text contains
 * 9999; it then sets result 200 and closes the screen.
 */
package com.branovia.m.cet.reading.speaking;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CommentEditAty extends BaseActivity {
    @BindView(R.id.ivSwitch)
    ImageView ivSwitch;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.v_spoken_bubble_anim)
    View vSpokenBubbleAnim;
    @BindView(R.id.tv_spoken_bubble_duration)
    TextView tvSpokenBubbleDuration;
    @BindView(R.id.ivCommentRecord)
    TextView ivCommentRecord;
    @BindView(R.id.tvCommentTip)
    TextView tvCommentTip;
    @BindView(R.id.tvSendRecord)
    TextView tvSendRecord;
    @BindView(R.id.llRecord)
    LinearLayout llRecord;
    @BindView(R.id.flBubble)
    FrameLayout flBubble;
    @BindView(R.id.tvTimerCounting)
    TextView tvTimerCounting;
    @BindView(R.id.flTimerCounting)
    FrameLayout flTimerCounting;
    private boolean showKeyboard = true;
    private String mAudioPath;
    private Runnable mTimerRunnable;
    /**
     * Hides Activity.RESULT_OK, whose framework value is -1, so the caller receives 200 and must
     * compare against this constant.
     */
    public final static int RESULT_OK = 200;

    private AudioCaptureAndPlayBack mAudioController = new AudioCaptureAndPlayBack();
    /**
     * Only playback completion is handled; because the player's error handler returns false, a
     * playback error also arrives at pyComplete.
     */
    private AudioCaptureAndPlayBack.RecorderAndPlayerInfo recordAndPlayInfoPresenter =  new AudioCaptureAndPlayBack.RecorderAndPlayerInfo(){

        @Override
        public void rcError() {

        }

        @Override
        public void rcReachMacDuration() {

        }

        @Override
        public void pyError() {

        }

        @Override
        public void pyComplete() {
            // Releasing and nulling the player here makes isPlaying false, so the next bubble tap
            // starts playback again instead of stopping it.
            if(mAudioController.mPlayer == null){
                return;
            }
            mAudioController.mPlayer.release();
            mAudioController.mPlayer = null;
            vSpokenBubbleAnim.setBackgroundResource(R.drawable.test_voice_icon);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_edit);
        ButterKnife.bind(this);
        // Every recording overwrites this one file, because startRecording deletes an existing
        // file first.
        mAudioPath = getCacheDir().getAbsolutePath() + "/SpokenCommentAudio.amr";
        // The presenter must be set before any record or play call, because the controller's
        // callbacks use it without a null check.
        mAudioController.setupPresenter(recordAndPlayInfoPresenter);
        Window window = getWindow();
        // Pins the window to the bottom of the screen at full width and content height.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        ivSwitch.setOnClickListener(onClickListener);
        ivCommentRecord.setOnClickListener(onClickListener);
        flBubble.setOnClickListener(onClickListener);
        tvAction.setOnClickListener(onClickListener);
        setFinishOnTouchOutside(true);
    }
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.flBubble:
                    // Tapping the bubble toggles playback of the last recording; the file overload
                    // prepares synchronously, so playback has already started when the animation
                    // is shown.
                    if(isPlaying()){
                        mAudioController.stopPlaying();
                        vSpokenBubbleAnim.setBackgroundResource(R.drawable.test_voice_icon);
                    }else {
                        mAudioController.startPlaying(mAudioPath,0);
                        vSpokenBubbleAnim.setBackgroundResource(R.drawable.audio_playing_animation);
                        AnimationDrawable anim = (AnimationDrawable)vSpokenBubbleAnim.getBackground();
                        anim.start();
                    }
                    break;
                case R.id.ivCommentRecord:
                    // A second tap ends the recording, shows the bubble with the last timer value
                    // as its duration and enables sending.
                    if(isRecording()){
                        mAudioController.stopRecording();
                        ((AnimationDrawable)ivCommentRecord.getBackground()).stop();
                        ivCommentRecord.setBackgroundResource(R.drawable.soud_record);
                        flTimerCounting.setVisibility(View.GONE);
                        flBubble.setVisibility(View.VISIBLE);
                        // The tag holds an Integer set by the timer, so the cast unboxes it;
                        // stopping at 2.5 s, after the 2 s tick stored 3, shows 3 seconds.
                        tvSpokenBubbleDuration.setText((int)tvTimerCounting.getTag()+"\"");
                        tvSendRecord.setBackgroundResource(R.drawable.normal_button_rectangle);
                        // The send button gets its listener only here, so no audio can be posted
                        // before a recording has been stopped.
                        tvSendRecord.setOnClickListener(onClickListener);
                        tvCommentTip.setText("点击重录");
                    }else {

                        // Playback is stopped before recording starts, because both use the same
                        // file.
                        if(isPlaying()){
                            mAudioController.stopPlaying();
                        }
                        ivCommentRecord.setBackgroundResource(R.drawable.recording_playing_anim);
                        AnimationDrawable anim = (AnimationDrawable) ivCommentRecord.getBackground();
                        anim.start();
                        mAudioController.startRecording(mAudioPath);
                        flTimerCounting.setVisibility(View.VISIBLE);

                        // Timer trace: the tag starts at 1; the first run, one second later, shows
                        // 1 and stores 2, and the next shows 2 and stores 3. Once the recorder is
                        // null, the pending run shows its value and stops rescheduling. If prepare
                        // failed, that happens on the very first run.
                        tvTimerCounting.setTag( 1);
                        // Drops any runnable still queued from an earlier recording before a new
                        // one replaces it.
                        tvTimerCounting.removeCallbacks(mTimerRunnable);
                        mTimerRunnable = new Runnable() {
                            @Override
                            public void run() {
                                int second = (int)tvTimerCounting.getTag();
                                tvTimerCounting.setText(second+"\"");
                                if(isRecording()){
                                    tvTimerCounting.setTag(second+1);
                                    tvTimerCounting.postDelayed(this,1000);
                                }
                            }
                        };
                        tvTimerCounting.postDelayed(mTimerRunnable, 1000);
                        tvCommentTip.setText("点击完成");
                    }
                    break;
                case R.id.ivSwitch:
                    // showKeyboard starts true, so the first tap switches to voice mode and hides
                    // the soft keyboard.
                    showKeyboard = !showKeyboard;
                    if(showKeyboard){
                        llRecord.setVisibility(View.GONE);
                        tvAction.setVisibility(View.VISIBLE);
                        etComment.setVisibility(View.VISIBLE);
                        etComment.performClick();
                        //唤起键盘
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT);
                    }else {
                        ivSwitch.setImageResource(R.drawable.keyboard_icon);
                        etComment.clearFocus();
                        etComment.setVisibility(View.INVISIBLE);
                        tvAction.setVisibility(View.INVISIBLE);
                        llRecord.setVisibility(View.VISIBLE);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
                    }
                    break;
                case R.id.tvAction:
                    Map<String, Object> params = new HashMap<>();
                    params.put("content",etComment.getText().toString());
                    QNet.post(getIntent().getStringExtra("PostURL"), params, new QNet.SuccessListener<String>() {
                        @Override
                        public void onSuccess(String r) {
                            // Success is judged only by the response text containing 9999; any
                            // other reply, and any network error, shows the same failure toast.
                            if(r.contains("9999")){
                                ToastUtils.show("评论成功");
                                setResult(RESULT_OK);
                                finish();
                            }else {

                                ToastUtils.show("网络不好，评论失败");
                            }
                        }
                    }, new QNet.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            ToastUtils.show("网络不好，评论失败");
                        }
                    });
                    break;
                case R.id.tvSendRecord:

                    Map<String, Object> params2  = new HashMap<>();
                    // Uploads the file at mAudioPath as the audio field to the same PostURL used
                    // for text comments.
                    params2.put("audio",new File(mAudioPath));
                    QNet.post(getIntent().getStringExtra("PostURL"), params2, new QNet.SuccessListener<String>() {
                        @Override
                        public void onSuccess(String r) {
                            if(r.contains("9999")){
                                ToastUtils.show("评论成功");
                                setResult(RESULT_OK);
                                finish();
                            }else {

                                ToastUtils.show("网络不好，评论失败");
                            }
                        }
                    }, new QNet.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            ToastUtils.show("网络不好，评论失败");
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and recorder when the screen closes, so neither keeps holding the
        // microphone or the file.
        if(isPlaying()){
            mAudioController.stopPlaying();
        }
        if(isRecording()){
            mAudioController.stopRecording();
        }
    }

    /**
     * Mirrors the controller's recorder field; startRecording leaves it null when prepare fails,
     * so a failed start reads as not recording.
     */
    public boolean isRecording() {
        return mAudioController.mRecorder != null;
    }
    public boolean isPlaying() {
        return mAudioController.mPlayer != null;
    }
}
