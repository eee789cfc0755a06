/*
 * Shows one word's study card and plays the English pronunciation as soon as the view exists. The
 * card holds the word, its phonetic text, its translations joined line by line, optional extra
 * notes with an illustration, and a correction link. The data comes from wordDataEntity and
 * wordKey, and playback goes through playerHelper and playingVoice. playerStatusListener switches
 * the voice button's background between an idle image and an animated playing drawable. Tapping
 * the check view reports to onFragmentInteractionListener whether the word already has a positive
 * status.
 */
package com.branovia.m.cet.words.study;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 单词基本信息展示
 */
public class MemFragment extends KeyWordBaseFragment {

    @BindView(R.id.tvWordCategory)
    TextView tvWordCategory;
    @BindView(R.id.tvCorrection)
    TextView tvCorrection;
    @BindView(R.id.tvKeyWord)
    TextView tvKeyWord;
    @BindView(R.id.tvPronunciation)
    TextView tvPronunciation;
    @BindView(R.id.vVoice)
    View vVoice;
    @BindView(R.id.tvInterpretation)
    TextView tvInterpretation;
    @BindView(R.id.llAddition)
    LinearLayout llAddition;
    @BindView(R.id.tvAddition)
    TextView tvAddition;
    @BindView(R.id.ivAddition)
    ImageView ivAddition;
    @BindView(R.id.vCheck)
    View vCheck;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupContent returns early on a null entity, so in that case the views keep their layout
        // defaults and no click listeners are set.
        setupContent();
        if (wordDataEntity!= null){

            // A non-empty English sound string counts as audio being present. The listener is
            // registered before playingVoice so that this fragment's callbacks are in place for
            // the playback it starts.
            boolean soundExist = !"".equals(wordDataEntity.getEng_sound());
            if (soundExist) {
                playerHelper.setPlayerStatusInterface(playerStatusListener);
                playingVoice(VOICE_EN);
            }else{
                // INVISIBLE keeps the button's space in the layout, so the word row does not shift
                // when there is no audio.
                vVoice.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setupContent() {
        if(null == wordDataEntity)
            return;
        tvKeyWord.setText(wordDataEntity.getWord());

        // The category line is set only when a tag exists; otherwise the layout's own text stays.
        if(!TextUtils.isEmpty(wordDataEntity.getTag()))
            tvWordCategory.setText("GETS®单词记忆法-" + wordDataEntity.getTag());
        tvCorrection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure while opening the correction dialog is printed and reported to crash
                // reporting, so the tap does not crash the screen.
                try {
                    ErrorCorrectionHelper.getInstance(getActivity()).show(wordDataEntity.getWord());
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        });
        tvPronunciation.setText(wordDataEntity.getEng_phonetic());
        // The phonetic text, the voice icon and the word itself all share one listener, so tapping
        // any of them replays the English audio.
        tvPronunciation.setOnClickListener(pronunciationListener);
        vVoice.setOnClickListener(pronunciationListener);
        tvKeyWord.setOnClickListener(pronunciationListener);

        // Joins the translations with newlines and adds none after the last one. For example, ["n.
        // cat", "v. catch"] gives two lines, and an empty list yields an empty string.
        StringBuilder inter = new StringBuilder();
        int size = wordDataEntity.getTrans().size();
        for (int i = 0; i < size; i++) {
            inter.append(wordDataEntity.getTrans().get(i));
            if (i != size - 1) {
                inter.append('\n');
            }
        }
        tvInterpretation.setText(inter.toString());
        // The additional block is shown only for a non-empty note. The illustration is checked
        // only inside that case, so an illustration without a note stays hidden.
        if (!"".equals(wordDataEntity.getAdditional())) {
            llAddition.setVisibility(View.VISIBLE);
            tvAddition.setText(wordDataEntity.getAdditional());
            if (!"".equals(wordDataEntity.getIllustration())) {
                AppGlideUtils.disPlay(ivAddition, wordDataEntity.getIllustration());
                ivAddition.setVisibility(View.VISIBLE);
            }
        }
        vCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports true when wordKey exists with a status above zero, and false otherwise,
                // including when wordKey is null. The second argument is 0 in both cases.
                if(wordKey !=null && wordKey.getCurrStatus() > 0){
                    if (null != onFragmentInteractionListener) {
                        onFragmentInteractionListener.onFragmentInteraction(true, 0);
                    }
                }else{
                    if (null != onFragmentInteractionListener) {
                        onFragmentInteractionListener.onFragmentInteraction(false, 0);
                    }
                }

            }
        });

    }

    @Override
    protected int getFragmentType() {
        return TYPE_MEM;
    }

    /**
     * As a field initializer it exists before onViewCreated runs, so setupContent can attach it.
     */
    private View.OnClickListener pronunciationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            playingVoice(VOICE_EN);
        }
    };

    /**
     * Switches the voice button between its idle background and the playing animation; an error
     * also resets it. Info and error events are left unhandled by returning false.
     */
    private PlayerHelper.PlayerStatusInterface playerStatusListener = new PlayerHelper.PlayerStatusInterface() {
        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
            return false;
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
            // The vVoice null checks cover callbacks that arrive after unbind has set the view
            // field to null.
            if (null != vVoice)
                vVoice.setBackgroundResource(R.drawable.sound_btn_s_android);
            return false;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (null != vVoice)
                vVoice.setBackgroundResource(R.drawable.sound_btn_s_android);
        }

        @Override
        public void onStartPlaying(MediaPlayer mediaPlayer) {
            if (null != vVoice) {
                // The playing background is cast to AnimationDrawable and started explicitly,
                // because setting the drawable alone does not run the animation.
                vVoice.setBackgroundResource(R.drawable.keyword_study_audio_playing_gray);
                ((AnimationDrawable) vVoice.getBackground()).start();
            }
        }

        @Override
        public void onStop(MediaPlayer mediaPlayer) {
            if (null != vVoice)
                vVoice.setBackgroundResource(R.drawable.sound_btn_s_android);
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_keyword_mem;
    }


    /**
     * @return A new instance of fragment MemFragment.
     */
    public static MemFragment newInstance() {
        return new MemFragment();
    }
}
