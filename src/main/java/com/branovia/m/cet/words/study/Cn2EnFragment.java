package com.branovia.m.cet.words.study;

/**
 * Chinese-to-English card (type 2): the En2Cn card with checkpoint 2, whose question is the
 * meaning and whose options are English words. The word is not played, since its sound would
 * give the answer away; so no countdown runs either.
 */
public class Cn2EnFragment extends En2CnFragment {

    @Override
    protected int getFragmentType() {
        return TYPE_CN2EN;
    }

    @Override
    protected void playingVoice(int voiceType) {
    }

    public static Cn2EnFragment newInstance() {
        return new Cn2EnFragment();
    }
}
