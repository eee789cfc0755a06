/*
 * Shows one speaking exercise (reading text, prompt audio, question), lets the user record a timed
 * answer, and lists other users' answers with their replies, likes and deletes. onCreateView
 * builds all UI from the "data" Parcelable and the "width" argument, then setupCommentItem fetches
 * the comment list and setupComment rebuilds it. One AudioPlayerHelperSpeaking drives every
 * playback and recording, and its callbacks (playStatusListener, recordCallback, transferListener)
 * update the UI. viewPlayingAudio marks which view shows the current playback, so starting any new
 * audio first calls stopAudioViewOperation to reset the previous one. Recording, playback and page
 * visibility interact: starting playback or hiding the page discards an ongoing recording, while
 * pausing, hitting the time limit or tapping record again stops it with an upload.
 */
package com.branovia.m.cet.reading.speaking;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.view.VipMemberView;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.m.cet.reading.AudioPlayerHelper;
import com.hjq.toast.ToastUtils;

import java.io.File;

public class SpeakingFragment0 extends Fragment {


    /**
     * Created in onCreateView, so it is null before the view exists; onPause and
     * setUserVisibleHint check for that before using it.
     */
    AudioPlayerHelperSpeaking playerHelper;

    @BindView(R.id.indicator) ImageView indicator;
    @BindView(R.id.progress) SeekBar progress;
    @BindView(R.id.duration) TextView duration;
    @BindView(R.id.played) TextView played;
    @BindView(R.id.audio) LinearLayout audio;
    @BindView(R.id.msg) TextView msg;
    @BindView(R.id.myBubble) FrameLayout myBubble;
    @BindView(R.id.recordAnim) View recordAnim;
    @BindView(R.id.record) FrameLayout record;
    @BindView(R.id.tv_spoken_bubble_duration) TextView tv_spoken_bubble_duration;
    @BindView(R.id.recordTimer) TextView recordTimer;
    @BindView(R.id.v_spoken_bubble_anim) View v_spoken_bubble_anim;
    @BindView(R.id.comment) LinearLayout comment;
    @BindView(R.id.question) TextView question;
    @BindView(R.id.reading) TextView reading;
    @BindView(R.id.spokentime) TextView spokentime;
    @BindView(R.id.myAudio) LinearLayout myAudio;
    @BindView(R.id.t_audio) TextView tAudio;
    @BindView(R.id.t_reading) TextView tReading;


    private Unbinder mUnbinder;
    /**
     * The view whose background shows the current playback state. Its id is compared with
     * R.id.indicator to tell the prompt-audio player (seek bar, play/stop icon) apart from the
     * bubble animations, which only swap a drawable.
     */
    private View viewPlayingAudio;
    /**
     * Request code used when opening CommentEditAty; onActivityResult reloads comments only for
     * this code.
     */
    private static final int REQUEST_COMMENT = 8766;
    /**
     * Recording limit in seconds, parsed from dataEntity.getLimit() and falling back to 600 when
     * that value is not an integer.
     */
    private int limitation;
    public String commentUrl;
    LayoutInflater inflater;
    /**
     * Narrowest and widest voice-bubble widths, a seventh and a third of the "width" argument;
     * e.g. width 1050 gives 150 and 350.
     */
    private int mMinWidth;
    private int mMaxWidth;


    public SpeakingFragment0() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the saved values below overwrite what
        // onCreateView set for the user's bubble, including its tag of 1.
        if (savedInstanceState == null) return;

        String myAudioUrl = savedInstanceState.getString("myAudioUrl");
        if (myAudioUrl != null && !TextUtils.isEmpty(myAudioUrl)) {

            this.myAudioUrl = myAudioUrl;
            // Restores the startPlaying mode, so a bubble that pointed at a local recording stays
            // in mode 0 after recreation.
            myBubble.setTag(savedInstanceState.getInt("myAudioMode", 0));

            String myAudioDuration = savedInstanceState.getString("myAudioDuration");
            tv_spoken_bubble_duration.setText(myAudioDuration);

            String myAudioSpokenTime = savedInstanceState.getString("myAudioSpokenTime");
            spokentime.setText(myAudioSpokenTime);

            ViewGroup.LayoutParams params = myBubble.getLayoutParams();
            // The bubble width is restored as saved, not recomputed from the duration text.
            params.width = savedInstanceState.getInt("myAudioWidth");
            myBubble.setLayoutParams(params);

            myBubble.setVisibility(View.VISIBLE);
            msg.setText(savedInstanceState.getString("recordingIndicatorMsg"));

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is saved when the user has no audio, so a recreated fragment keeps the state
        // onCreateView builds from the arguments.
        if (TextUtils.isEmpty(myAudioUrl)) return;
        outState.putString("myAudioUrl", myAudioUrl);
        // The tag is always an Integer here, because onCreateView sets it to 1 before any save can
        // happen and the upload path sets it to 0.
        outState.putInt("myAudioMode", (int) myBubble.getTag());
        outState.putString("myAudioDuration", tv_spoken_bubble_duration.getText().toString());
        outState.putInt("myAudioWidth", myBubble.getLayoutParams().width);
        outState.putString("myAudioSpokenTime", spokentime.getText().toString());
        outState.putString("recordingIndicatorMsg", msg.getText().toString());
    }

    /**
     * Receives the elapsed recording seconds from the helper, updates the timer label and enforces
     * the time limit.
     */
    private AudioPlayerHelperSpeaking.RecordCallback recordCallback = new AudioPlayerHelperSpeaking.RecordCallback() {
        @Override
        public void perSecondCallBack(int sec) {
            recordTimer.setText(sec + "''");
            // The timer turns to the warning color for the last few seconds; with a 60-second
            // limit it changes at 58, 59 and 60.
            if (sec > limitation - 3) {
                recordTimer.setTextColor(0xFFFF5534);
            } else {
                recordTimer.setTextColor(0xFFFFFFFF);
            }

            // When the limit is reached, recording stops and the file is uploaded to the exercise
            // URL, the same as a manual stop.
            if (sec >= limitation) {
                playerHelper.stopRecordingWithTransfer(dataEntity.getUrl(), transferListener);
                msg.setText("再次练习，可覆盖上次录音");
            }
        }
    };
    SpeakingInfo.DataEntity dataEntity;
    String myAudioUrl = "";
    String fileBaseDir;
    /**
     * Handles the upload result that follows stopRecordingWithTransfer.
     */
    private AudioPlayerHelperSpeaking.TransferListener transferListener = new AudioPlayerHelperSpeaking.TransferListener() {

        @Override
        public void onTransferSuccess(String result) {

            // A response is treated as successful only when it contains "9999"; any other text
            // counts as a failed upload.
            if (result.contains("9999")) {
                ToastUtils.show("上传成功");
                myAudio.setVisibility(View.VISIBLE);

                // The timer reads like "12''"; dropping its last two characters leaves "12", which
                // parses to 12 seconds.
                String duration = recordTimer.getText().toString();
                String substring = duration.substring(0, duration.length() - 2);
                int durationTemp = Integer.parseInt(substring);

                tv_spoken_bubble_duration.setText(durationTemp + "''");

                spokentime.setText("刚刚");

                ViewGroup.LayoutParams params = myBubble.getLayoutParams();
                LinearLayout.LayoutParams myBubbleLP = (LinearLayout.LayoutParams) params;

                // Width grows linearly up to 10 seconds, then stays at the maximum; with min 150
                // and max 350, 5 seconds gives 150 + 200 * 5 / 10 = 250.
                if (durationTemp > 10) {
                    myBubbleLP.width = mMaxWidth;
                } else {
                    myBubbleLP.width = mMinWidth + (mMaxWidth - mMinWidth) * durationTemp / 10;
                }
                myBubble.setLayoutParams(myBubbleLP);
                // Points the user's bubble at the file just recorded; it is the same path the
                // record button passes to startRecording.
                myAudioUrl = fileBaseDir + StringUtil.getMD5Str(dataEntity.getUrl()) + ".amr";
                // Mode 0 marks myAudioUrl as the local recording rather than a server URL.
                myBubble.setTag(0);

            } else {
                ToastUtils.show("上传失败");
            }
            // This must run after the timer text has been read above, because it resets the timer
            // to "00''".
            recordingStatusRecovery();
        }

        @Override
        public void onTransferFailed(String sError) {
            ToastUtils.show("上传失败，网络错误");
            // After a failed transfer the record button is reset, but myAudioUrl and the bubble
            // keep their previous recording.
            recordingStatusRecovery();
        }
    };


    /**
     * Attached to the seek bar only while the prompt audio plays (see started) and removed in
     * stopAudioViewOperation.
     */
    private SeekBar.OnSeekBarChangeListener onSeekProgressChangedListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Keeps the elapsed label in step with the thumb while the user drags; the player only
            // seeks on release.
            played.setText(transToTimer(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks to the released position and refreshes the label right away instead of waiting
            // for the next poll.
            playerHelper.seekTo(seekBar.getProgress());
            played.setText(transToTimer(seekBar.getProgress()));
        }
    };


    /**
     * Polling flag for progressQueryRunnable; started sets it and stopAudioViewOperation clears
     * it, which ends the loop.
     */
    private boolean shouldQueryProgress = false;
    private Handler handler = new Handler();
    /**
     * Polls the helper's duration and position, feeding them to transToTimer, which reads them as
     * seconds.
     */
    private Runnable progressQueryRunnable = new Runnable() {
        @Override
        public void run() {
            int durationCached = playerHelper.getDuration();
            // A value of -1 or less is skipped, so the labels and seek bar keep their last values
            // until the player can report.
            if (durationCached > -1) {
                duration.setText(transToTimer(durationCached));
                progress.setMax(durationCached);
            }
            int currentCached = playerHelper.getCurrentPosition();
            if (currentCached > -1) {
                played.setText(transToTimer(currentCached));
                progress.setProgress(currentCached);
            }

            // Reschedules itself every 600 ms only while the flag is set, so the loop stops at the
            // next tick after playback stops.
            if (shouldQueryProgress) handler.postDelayed(this, 600);
        }
    };

    /**
     * Playback callbacks from the helper; they update the view stored in viewPlayingAudio.
     */
    private AudioPlayerHelper.PlayerStatusInterface playStatusListener = new AudioPlayerHelper.PlayerStatusInterface() {


        public void onStartPlaying(MediaPlayer mediaPlayer) {
            // Starting any playback discards an ongoing recording with stopRecording, unlike
            // onPause and the time limit, which upload it.
            if (playerHelper.isRecording()) {
                recordingStatusRecovery();
                playerHelper.stopRecording();
                msg.setText("再次练习，可覆盖上次录音");
            }
            // The prompt player shows a stop icon and restarts the seek bar at 0; every other view
            // gets the looping playing animation.
            if (R.id.indicator == viewPlayingAudio.getId()) {

                indicator.setBackgroundResource(R.drawable.stop_btn);
                progress.setProgress(0);
            } else {
                viewPlayingAudio.setBackgroundResource(R.drawable.audio_playing_animation);
                // The cast relies on audio_playing_animation being an animation drawable; the
                // animation only runs once start is called.
                AnimationDrawable drawable = (AnimationDrawable) viewPlayingAudio.getBackground();
                drawable.start();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // On completion the prompt player is snapped to its full duration, so the last poll
            // tick cannot leave it short of the end.
            if (R.id.indicator == viewPlayingAudio.getId()) {
                played.setText(duration.getText().toString());
                progress.setProgress(progress.getMax());
            }
            stopAudioViewOperation();
        }

        @Override
        public void onStop(MediaPlayer mediaPlayer) {
            stopAudioViewOperation();
        }


        // Starts progress polling and seeking only for the prompt player; the bubbles have no seek
        // bar.
        public void started(MediaPlayer mediaPlayer) {

            if (R.id.indicator == viewPlayingAudio.getId()) {
                shouldQueryProgress = true;
                handler.post(progressQueryRunnable);
                progress.setOnSeekBarChangeListener(onSeekProgressChangedListener);
            }
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {

            stopAudioViewOperation();
            // Returning false lets MediaPlayer go on with its default error handling after the UI
            // has been reset.
            return false;
        }

        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
            return false;
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        if (null == playerHelper) return;
        // Leaving the screen stops playback, and a recording in progress is uploaded rather than
        // dropped.
        if (playerHelper.isPlaying()) {
            playerHelper.stopPlaying();
        }
        if (playerHelper.isRecording()) {
            playerHelper.stopRecordingWithTransfer(dataEntity.getUrl(), transferListener);
            msg.setText("再次练习，可覆盖上次录音");
        }
    }

    public static SpeakingFragment0 newInstance() {
        SpeakingFragment0 fragment = new SpeakingFragment0();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the context is only available once the fragment is attached
        fileBaseDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/Speaking/";
        // The recording directory is created once here, so startRecording can write into it right
        // away.
        File file = new File(fileBaseDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        View root = inflater.inflate(R.layout.fragment_reading_exercise_reading, container, false);

        mUnbinder = ButterKnife.bind(this, root);

        this.inflater = inflater;
        // Each view creation gets a new helper wired to playStatusListener; recordCallback is
        // attached only when recording starts.
        playerHelper = new AudioPlayerHelperSpeaking();
        playerHelper.setPlayerStatusInterface(playStatusListener);
        // The "data" argument is required; without it, dataEntity stays null and the calls below
        // fail.
        dataEntity = getArguments().getParcelable("data");
        try {
            limitation = Integer.parseInt(dataEntity.getLimit());
        } catch (Exception e) {
            // 600 is the fallback limit for a missing or non-numeric value.
            limitation = 600;
        }

        // Example: width 1080 gives a minimum of 154 and a maximum of 360 (integer division).
        mMinWidth = getArguments().getInt("width") / 7;
        mMaxWidth = getArguments().getInt("width") / 3;


        if (!TextUtils.isEmpty(dataEntity.getReading())) {
            tReading.setVisibility(View.VISIBLE);
            reading.setVisibility(View.VISIBLE);
            reading.setText(dataEntity.getReading());
        }

        if (!TextUtils.isEmpty(dataEntity.getAudio())) {
            tAudio.setVisibility(View.VISIBLE);
            audio.setVisibility(View.VISIBLE);
            indicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //假如，是点击了他在播放的item。他就停止播放；
                    if (playerHelper.isPlaying() && dataEntity.getAudio().equals(playerHelper.getPlayingNow())) {
                        playerHelper.stopPlaying();
                    } else {
                        stopAudioViewOperation();

                        viewPlayingAudio = indicator;
                        // viewPlayingAudio must be set before startPlaying, because onStartPlaying
                        // and started read it to choose how to update the UI.
                        playerHelper.startPlaying(1, dataEntity.getAudio());
                    }


                }
            });
        }
        if (!TextUtils.isEmpty(dataEntity.getQuestion())) {
            question.setVisibility(View.VISIBLE);
            question.setText(dataEntity.getQuestion());
        }
        // A saved user answer from the server shows the user's bubble at once, sized by its
        // duration with the same 10-second rule.
        if (dataEntity.getUser() != null) {
            myAudio.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = myBubble.getLayoutParams();
            LinearLayout.LayoutParams myBubbleLP = (LinearLayout.LayoutParams) params;

            // getDuration must be a whole number of seconds here, or Integer.parseInt throws.
            int duration = Integer.parseInt(dataEntity.getUser().getDuration());
            if (duration > 10) {
                myBubbleLP.width = mMaxWidth;
            } else {
                myBubbleLP.width = mMinWidth + (mMaxWidth - mMinWidth) * duration / 10;
            }
            myBubble.setLayoutParams(myBubbleLP);

            spokentime.setText(dataEntity.getUser().getCtime());
            tv_spoken_bubble_duration.setText(dataEntity.getUser().getDuration() + "''");
            // Server audio URL; the tag set just below keeps this in mode 1.
            myAudioUrl = dataEntity.getUser().getAudio();
            msg.setText("再次练习，可覆盖上次录音");
        } else {
            msg.setText("限时" + limitation + "''");
        }
        // The tag holds the mode passed to startPlaying. It is 1 while myAudioUrl comes from the
        // server, and 0 once it points at a local recording (after an upload, or a restore of one).
        myBubble.setTag(1);
        myBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //假如，是点击了他在播放的item。他就停止播放；
                if (playerHelper.isPlaying() && myAudioUrl.equals(playerHelper.getPlayingNow())) {
                    playerHelper.stopPlaying();
                } else {
                    stopAudioViewOperation();
                    viewPlayingAudio = v_spoken_bubble_anim;
                    // The mode comes from the tag, so a local recording plays with 0 and server
                    // audio with 1.
                    int mode = (int) v.getTag();
                    playerHelper.startPlaying(mode, myAudioUrl);
                }

            }

        });

        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recording always stops any playback first, so the two never overlap.
                if (playerHelper.isPlaying()) {
                    playerHelper.stopPlaying();
                }
                // The same button toggles between recording and stopping; stopping uploads the
                // file to the exercise URL.
                if (playerHelper.isRecording()) {
                    playerHelper.stopRecordingWithTransfer(dataEntity.getUrl(), transferListener);
                    msg.setText("再次练习，可覆盖上次录音");
                } else {

                    playerHelper.setRecordCallback(recordCallback);
                    // Every attempt writes to the same file name, built from the exercise URL by
                    // StringUtil.getMD5Str, so a new recording replaces the last one.
                    playerHelper.startRecording(fileBaseDir + StringUtil.getMD5Str(dataEntity.getUrl()) + ".amr");
                    msg.setText("限时" + limitation + "''");
                    record.setBackgroundResource(R.drawable.mic_recording_btn);
                    recordTimer.setVisibility(View.VISIBLE);
                    recordAnim.setVisibility(View.VISIBLE);
                    recordAnim.setBackgroundResource(R.drawable.recording_playing_anim);
                    // The cast needs recording_playing_anim to be an animation drawable;
                    // recordingStatusRecovery hides this view again.
                    AnimationDrawable drawable = (AnimationDrawable) recordAnim.getBackground();
                    drawable.start();
                }
            }
        });


        // The comment list URL is kept so onActivityResult and deletes can reload the same list.
        commentUrl = dataEntity.getCommentUrl();
        setupCommentItem();
        // Cleared here and set in onDestroyView, so a comment response that arrives after the view
        // is gone is ignored.
        viewIsDestroed = false;

        return root;
    }

    /**
     * Resets the record button, timer and animation to idle; it does not stop the helper, so
     * callers stop recording separately.
     */
    private void recordingStatusRecovery() {
        record.setBackgroundResource(R.drawable.mic_normal_btn);
        recordTimer.setText("00''");
        recordTimer.setVisibility(View.GONE);
        recordAnim.setVisibility(View.GONE);
    }


    /**
     * Resets the UI of whatever viewPlayingAudio points at; with nothing played yet, it does
     * nothing.
     */
    public void stopAudioViewOperation() {
        if (viewPlayingAudio == null) return;
        // For the prompt player, this also ends progress polling and detaches the seek listener,
        // so stale callbacks cannot seek.
        if (R.id.indicator == viewPlayingAudio.getId()) {
            shouldQueryProgress = false;
            indicator.setBackgroundResource(R.drawable.play_btn);
            progress.setOnSeekBarChangeListener(null);
        } else {

            // Bubbles get a static icon in place of their animation drawable, which stops the
            // animation.
            viewPlayingAudio.setBackgroundResource(R.drawable.paly_03_btn);
        }
    }

    /**
     * Formats a value as seconds into mm:ss: 75 gives "01:15" and 605 gives "10:05"; minutes are
     * not capped at 59.
     */
    private String transToTimer(int timer) {
        int second = timer % 60;
        int minute = timer / 60;
        return (minute < 10 ? "0" + minute : "" + minute) + ":" + (second < 10 ? "0" + second : "" + second);
    }


    @Override
    public void onDestroyView() {
        // Unbinds the views bound in onCreateView; the flag below then stops setupComment from
        // touching them.
        if (null != mUnbinder) {
            mUnbinder.unbind();
        }


        super.onDestroyView();
        viewIsDestroed = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only the change to hidden matters; a recording is discarded here (stopRecording, no
        // upload), unlike in onPause.
        if (!isVisibleToUser) {
            if (null == playerHelper) return;
            if (playerHelper.isPlaying()) {
                playerHelper.stopPlaying();
            }
            if (playerHelper.isRecording()) {
                recordingStatusRecovery();
                playerHelper.stopRecording();
                msg.setText("再次练习，可覆盖上次录音");
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a return from CommentEditAty with result code 200 reloads the list; other results
        // leave it as it is.
        if (requestCode == REQUEST_COMMENT && resultCode == 200) {
            setupCommentItem();
        }
    }

    private void setupCommentItem() {
        // Loads the comment list asynchronously; the list is rebuilt only on success, so a failed
        // request keeps the current list.
        QNet.gsonR(2, commentUrl, CommentInfo.class, new QNet.SuccessListener<CommentInfo>() {
            @Override
            public void onSuccess(CommentInfo response) {
                mCommentInfo = response;
                setupComment();
            }
        });
    }

    /**
     * Last comment list received; commentListener reads and changes its entries by position.
     */
    CommentInfo mCommentInfo;

    private boolean viewIsDestroed = false;


    private void setupComment() {
        // Guards against a response arriving after onDestroyView, when the bound views are gone.
        if (viewIsDestroed) return;
        // The whole list is rebuilt from scratch each time, together with a new popup window and
        // holder array.
        comment.removeAllViews();


        window = new CommentPopupWindow(getActivity());
        window.setListener(commentListener);
        //在控件上方显示
        final int startWindowOffsetX = DPU.dp2px(getActivity(), 140);


        // count is the number of top-level answers; holders[pos] lines up with
        // mCommentInfo.getData().get(pos).
        int count = mCommentInfo.getData().size();
        final int lastIndex = count - 1;


        int tempIndex = 0;
        holders = new ViewHolder[count];

        //没人练过
        if (count == 0) {
            // With no answers, a centered placeholder text is shown in place of items.
            TextView textView = new TextView(getActivity());
            textView.setTextColor(getResources().getColor(R.color.percent54OfBlack));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setText("还没有人练过，快去抢个沙发吧!");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DPU.dp2px(getActivity(), 30);
            layoutParams.bottomMargin = DPU.dp2px(getActivity(), 30);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            comment.addView(textView, layoutParams);
        }

        holders = new ViewHolder[count];


        while (tempIndex < count) {
            final int pos = tempIndex;
            final CommentInfo.DataEntity dataEntity = mCommentInfo.getData().get(pos);
            holders[pos] = new ViewHolder();

            // Inflating with attachToRoot true adds the item to comment and returns comment
            // itself, so the new item is read back as the last child.
            inflater.inflate(R.layout.item_spoken_part1_exec, comment, true);

            View item = comment.getChildAt(comment.getChildCount() - 1);

            holders[pos].rlMainItem = item.findViewById(R.id.rlMainItem);
            holders[pos].tvUsername = item.findViewById(R.id.tv_spoken_part1_exec_username);

            holders[pos].bubbleView = item.findViewById(R.id.include_spoken_part1_bubble);

            holders[pos].tvDuration = item.findViewById(R.id.tv_spoken_bubble_duration);
            holders[pos].tvTime = item.findViewById(R.id.tv_spoken_part1_exec_time);
            holders[pos].ivLike = item.findViewById(R.id.iv_spoken_part1_exec_like);
            holders[pos].anim = item.findViewById(R.id.v_spoken_bubble_anim);
            holders[pos].tvStarCount = item.findViewById(R.id.tv_spoken_part1_exec_star_count);
            holders[pos].ivRecommend = item.findViewById(R.id.iv_spoken_part1_exec_recommend);
            holders[pos].llComment = item.findViewById(R.id.llComment);//评论区main ll


            holders[pos].flStar = item.findViewById(R.id.fl_spoken_part1_exec_header_star);

            holders[pos].avatarLL = item.findViewById(R.id.iv_spoken_part1_exec_avatar_ll);
            holders[pos].tvUsername.setText(dataEntity.getUsername());
            holders[pos].tvDuration.setText(dataEntity.getDuration() + "''");
            holders[pos].tvTime.setText(dataEntity.getCtime());
            AppGlideUtils.disPlay(holders[pos].ivRecommend, dataEntity.getRecommend());

            // The label shows the like count and, if there are replies, the reply count, e.g. 3
            // likes and 2 replies.
            String like0 = "获得" + dataEntity.getStartnum() + "个赞";
            if (dataEntity.getReplies().size() > 0) {
                like0 += "，" + dataEntity.getReplies().size() + "个评论";
            }
            holders[pos].tvStarCount.setText(like0);

            // Answers without a reply URL toggle a like directly; answers with one show the
            // message icon and open the popup, which is told whether the user already liked it.
            if (TextUtils.isEmpty(dataEntity.getReply_url())) {
                holders[pos].flStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commentListener.onStart(pos, holders[pos].flStar);
                    }
                });
            } else {
                holders[pos].ivLike.setImageResource(R.drawable.message_icon);
                holders[pos].flStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View parent = (View) v.getParent();
                        // The popup is placed with a fixed 140 horizontal offset and moved up by
                        // the parent's height minus 28, both via DPU.dp2px.
                        window.show(parent, v, startWindowOffsetX, DPU.dp2px(getActivity(), 28) - parent.getHeight(), "1".equals(dataEntity.getIsstar()), pos);
                    }
                });
            }


            // The avatar container is cleared before the member view is added, so it holds only
            // one avatar.
            holders[pos].avatarLL.removeAllViews();
            holders[pos].avatarLL.addView(VipMemberView.getMemberView(getActivity(), dataEntity.getIdentity(), dataEntity.getAvatar(), 45, 45, 20, 20));
            // Profile strings are stored as tags; the username tag adds "&type=" and the item
            // type.
            holders[pos].avatarLL.setTag(dataEntity.getProfile());
            holders[pos].tvUsername.setTag(dataEntity.getProfile() + "&type=" + dataEntity.getItemtype());

            // Same width rule as the user's bubble; getDuration must be numeric or parsing throws.
            int duration = Integer.parseInt(dataEntity.getDuration());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holders[pos].bubbleView.getLayoutParams();
            if (duration > 10) {
                params.width = mMaxWidth;
            } else {
                params.width = mMinWidth + (mMaxWidth - mMinWidth) * duration / 10;
            }
            holders[pos].bubbleView.setLayoutParams(params);


            // Replies are shown inside the answer's comment area, which is only made visible when
            // there is at least one.
            int numberOfComment = dataEntity.getReplies().size();

            if (numberOfComment > 0) holders[pos].llComment.setVisibility(View.VISIBLE);

            for (int i = 0; i < numberOfComment; i++) {


                // Inflated without attaching, so the reply can be configured and tagged before it
                // is added below.
                View temp = inflater.inflate(R.layout.item_spoken_commet, holders[pos].llComment, false);


                final ViewHolderCommentItem h = new ViewHolderCommentItem(temp);

                final CommentInfo.DataEntity.RepliesEntity repliesEntity = dataEntity.getReplies().get(i);


                h.ivAvatar.addView(VipMemberView.getMemberView(getActivity(), repliesEntity.getIdentity(), repliesEntity.getAvatar(), 45, 45, 20, 20));


                h.tvUsername.setText(repliesEntity.getUsername());
                h.tvUsername.setTag(repliesEntity.getUid() + "&type=" + repliesEntity.getItemtype());
                h.ivAvatar.setTag(repliesEntity.getUid() + "&type=" + repliesEntity.getItemtype());
                h.tvTime.setText(repliesEntity.getCtime());
                String title = repliesEntity.getTitle();

                // A non-empty title shows the title line and switches the bubble to the selector
                // background.
                if (!TextUtils.isEmpty(title)) {

                    h.tvTitle.setText(title);
                    h.bubble.setBackgroundResource(R.drawable.selector_of_bubble);
                    h.tvTitle.setVisibility(View.VISIBLE);
                }

                // A reply without audio is shown as text; a reply with audio shows a sized bubble
                // instead.
                if (TextUtils.isEmpty(repliesEntity.getAudio())) {
                    h.bubble.setVisibility(View.GONE);
                    h.tvContent.setVisibility(View.VISIBLE);
                    // Text longer than 70 characters after HTML parsing is cut to 70 and gets a
                    // toggle that expands and collapses it.
                    if (Html.fromHtml(repliesEntity.getContent()).length() > 70) {
                        h.tvIndicator.setVisibility(View.VISIBLE);
                        h.tvContent.setText(Html.fromHtml(repliesEntity.getContent()).subSequence(0, 70));
                        // The tag stores the toggle state: true means the text is collapsed, so
                        // the next tap shows the full text; each tap flips it.
                        h.tvIndicator.setTag(true);
                        h.tvIndicator.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                boolean tag = (boolean) v.getTag();
                                if (tag) {
                                    h.tvContent.setText(Html.fromHtml(repliesEntity.getContent()));
                                    h.tvIndicator.setText("收起");
                                } else {
                                    h.tvContent.setText(Html.fromHtml(repliesEntity.getContent()).subSequence(0, 70));
                                    h.tvIndicator.setText("展开");

                                }
                                v.setTag(!tag);
                            }
                        });
                    } else {
                        h.tvContent.setText(Html.fromHtml(repliesEntity.getContent()));
                    }


                } else {
                    h.tvContent.setVisibility(View.GONE);
                    h.bubbleDuration.setText(repliesEntity.getDuration() + "''");
                    // Reuses the answer's duration variable; the answer bubble was already sized
                    // above, so it is safe to overwrite here.
                    duration = Integer.parseInt(repliesEntity.getDuration());
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) h.bubble.getLayoutParams();
                    if (duration > 10) {
                        lp.width = mMaxWidth;
                    } else {
                        // Reply bubbles use a fixed 40 (via DPU.dp2px) as their minimum width, not
                        // mMinWidth; above 10 seconds they use mMaxWidth.
                        lp.width = DPU.dp2px(getActivity(), 40) + (mMaxWidth - DPU.dp2px(getActivity(), 40)) * duration / 10;
                    }
                    h.bubble.setLayoutParams(lp);


                    h.bubble.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Like the other bubbles, playing a reply discards an ongoing
                            // recording and toggles if the same audio is already playing.
                            if (playerHelper.isRecording()) {
                                recordingStatusRecovery();
                                playerHelper.stopRecording();
                                msg.setText("再次练习，可覆盖上次录音");
                            }

                            //假如，是点击了他在播放的item。他就停止播放；
                            if (playerHelper.isPlaying() && repliesEntity.getAudio().equals(playerHelper.getPlayingNow())) {
                                playerHelper.stopPlaying();
                            } else {
                                stopAudioViewOperation();

                                viewPlayingAudio = h.bubbleAnim;
                                playerHelper.startPlaying(1, repliesEntity.getAudio());
                            }
                        }
                    });
                }

                // Only the current user's own replies get the delete long-press; the reply id is
                // stored as the tag for that listener. getUid must be numeric.
                if (Integer.parseInt(repliesEntity.getUid()) == UserModle.getInstance(getActivity()).getUserid()) {
                    temp.setTag(repliesEntity.getId());
                    temp.setOnLongClickListener(onCommentLongClickListener);
                }

                holders[pos].llComment.addView(temp);

                // Dividers go between replies only, not after the last one.
                if (i != numberOfComment - 1) {
                    View divider = new View(getActivity());
                    divider.setBackgroundColor(getResources().getColor(R.color.dividerOfList));

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DPU.dp2px(getActivity(), 0.5f));
                    lp.leftMargin = DPU.dp2px(getActivity(), 16);
                    holders[pos].llComment.addView(divider, lp);
                }
            }


            // Plays this answer's own recording from getUrl, and stops it if it is the one already
            // playing.
            holders[pos].bubbleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (playerHelper.isRecording()) {
                        recordingStatusRecovery();
                        playerHelper.stopRecording();
                        msg.setText("再次练习，可覆盖上次录音");
                    }
                    //假如，是点击了他在播放的item。他就停止播放；
                    if (playerHelper.isPlaying() && dataEntity.getUrl().equals(playerHelper.getPlayingNow())) {
                        playerHelper.stopPlaying();
                    } else {
                        stopAudioViewOperation();
                        viewPlayingAudio = holders[pos].anim;
                        playerHelper.startPlaying(1, dataEntity.getUrl());
                    }


                }
            });

            // Like the replies, answers get a divider only between items, never after the last
            // one.
            if (tempIndex < lastIndex) {
                View divider = new View(getActivity());
                divider.setBackgroundColor(getResources().getColor(R.color.dividerOfList));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DPU.dp2px(getActivity(), 0.5f));
                lp.leftMargin = DPU.dp2px(getActivity(), 16);
                comment.addView(divider, lp);
            }

            tempIndex++;
        }
    }


    /**
     * Handles like and reply actions from the item buttons and the popup; pos is an index into
     * mCommentInfo and holders.
     */
    private CommentPopupWindow.CommentListener commentListener = new CommentPopupWindow.CommentListener() {
        @Override
        public void onStart(final int pos, final View itemView) {
            CommentInfo.DataEntity dataEntity = mCommentInfo.getData().get(pos);
            // The star URL toggles the like on the server; the local state changes only after a
            // response containing "9999".
            QNet.stringR(2, dataEntity.getStar(), new QNet.SuccessListener<String>() {
                @Override
                public void onSuccess(String response) {
                    if (response.contains("9999")) {
                        int count;
                        // "0" means not yet liked, so the count goes up by one; any other value
                        // counts as liked and the count goes down.
                        if ("0".equals(mCommentInfo.getData().get(pos).getIsstar())) {
                            count = mCommentInfo.getData().get(pos).getStartnum() + 1;
                            mCommentInfo.getData().get(pos).setIsstar("1");
                            // The heart icon changes only for answers without a reply URL, since
                            // the others show the message icon instead.
                            if (TextUtils.isEmpty(mCommentInfo.getData().get(pos).getReply_url()))
                                ((ImageView) itemView.findViewById(R.id.iv_spoken_part1_exec_like)).setImageResource(R.drawable.test_heart_press_btn);
                        } else {
                            count = mCommentInfo.getData().get(pos).getStartnum() - 1;
                            // A count that would drop below zero stops the update, so the stored
                            // state and label stay unchanged.
                            if (count < 0) return;
                            mCommentInfo.getData().get(pos).setIsstar("0");
                            if (TextUtils.isEmpty(mCommentInfo.getData().get(pos).getReply_url()))
                                ((ImageView) itemView.findViewById(R.id.iv_spoken_part1_exec_like)).setImageResource(R.drawable.test_heart_btn);
                        }
                        mCommentInfo.getData().get(pos).setStartnum(count);
                        String like = "获得" + count + "个赞";
                        if (mCommentInfo.getData().get(pos).getReplies().size() > 0) {
                            like += "，" + mCommentInfo.getData().get(pos).getReplies().size() + "个评论";
                        }

                        // holders still matches mCommentInfo because both are replaced together in
                        // setupComment.
                        holders[pos].tvStarCount.setText(like);
                    } else {
                        ToastUtils.show("网络不好，点赞失败");
                    }
                }
            }, new QNet.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    ToastUtils.show("网络不好，点赞失败");

                }
            });
        }

        @Override
        public void onComment(int pos, View itemView) {
            // Opens the reply editor with the answer's reply URL; the result goes to
            // onActivityResult through REQUEST_COMMENT.
            Intent intent = new Intent(getActivity(), CommentEditAty.class);
            intent.putExtra("PostURL", mCommentInfo.getData().get(pos).getReply_url());
            startActivityForResult(intent, REQUEST_COMMENT);
        }
    };

    /**
     * Recreated on every setupComment, so it always carries the current commentListener.
     */
    private CommentPopupWindow window;

    /**
     * References to each answer item's views, indexed like mCommentInfo.getData(), so later like
     * updates can change the labels.
     */
    private ViewHolder[] holders;

    static class ViewHolder {
        public RelativeLayout rlMainItem;
        public TextView tvUsername;
        public View bubbleView;

        public LinearLayout avatarLL;

        public TextView tvDuration;
        public View anim;
        public TextView tvTime;
        public ImageView ivLike;

        public TextView tvStarCount;

        public ImageView ivRecommend;
        public LinearLayout llComment;

        public LinearLayout flStar;

    }

    /**
     * Long-press on one of the user's own replies asks for confirmation, then deletes it on the
     * server.
     */
    private View.OnLongClickListener onCommentLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The tag is the reply id set in setupComment; only the user's own replies carry this
            // listener.
            final String commentID = (String) v.getTag();
            new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setTitle("确认删除？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String url = "http://v.example/apiaudio/del?id=" + commentID;
                            QNet.stringR(2, url, new QNet.SuccessListener<String>() {
                                @Override
                                public void onSuccess(String response) {
                                    if (response.contains("9999")) {
                                        ToastUtils.show("删除成功");
                                        // After a successful delete, the whole list is fetched and
                                        // rebuilt, not just the one item removed.
                                        setupCommentItem();
                                    }
                                }
                            });

                        }
                    })
                    .create()
                    .show();
            // Returning false does not consume the long press.
            return false;
        }
    };


    /**
     * Holds the views of one reply row; ButterKnife binds them to the row passed to the
     * constructor.
     */
    class ViewHolderCommentItem {
        @BindView(R.id.ivAvatar) LinearLayout ivAvatar;
        @BindView(R.id.tvUsername) TextView tvUsername;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvTime) TextView tvTime;

        @BindView(R.id.bubble) FrameLayout bubble;

        @BindView(R.id.bubbleDuration) TextView bubbleDuration;
        @BindView(R.id.bubbleAnim) View bubbleAnim;
        @BindView(R.id.tvContent) TextView tvContent;
        @BindView(R.id.tvIndicator) TextView tvIndicator;

        ViewHolderCommentItem(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


}
