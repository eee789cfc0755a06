package com.branovia.m.cet.words.study;

import android.content.Context;

import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.words.WordsIndexAty;

/**
 * Where word sounds are found: ALOCAL_PREFIX is the folder the word-book zip was unpacked to,
 * ANET_PRIFIX the server's audio prefix. Both are read again from the preferences on every
 * getInstace, so a finished download takes effect on the next card.
 */
public class AudioPrefixStore {
    private static AudioPrefixStore instance;

    public String ALOCAL_PREFIX;
    public String ANET_PRIFIX;

    public static synchronized AudioPrefixStore getInstace(Context context) {
        if (instance == null) {
            instance = new AudioPrefixStore();
        }
        instance.ALOCAL_PREFIX = SPU.getStringPreference(context, WordsIndexAty.SP_LOCAL_PREFIX, "");
        instance.ANET_PRIFIX = SPU.getStringPreference(context, WordsIndexAty.SP_NET_PREFIX, "");
        return instance;
    }
}
