/*
 * Builds, once per process, an ordered map from each emotion's text code to its picture, reading
 * both from the app resources named in the EMOTIONS table. getEmotions and getEmotion read that
 * same static map, so they return nothing until initChatResource has filled it.
 */
package com.branovia.gensee.rtlib;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.branovia.gensee.R;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chat emotions of the live room: each emotion's text code (as typed in a chat message)
 * mapped to its picture. Loaded once from the resources by initChatResource.
 */
public class ChatResource {

    /**
     * Each row pairs a string resource (the code typed in chat) with a drawable resource. The row
     * order becomes the map's iteration order because the map is a LinkedHashMap.
     */
    private static final int[][] EMOTIONS = {
            {R.string.brow_bs_cn, R.drawable.brow_bs}, {R.string.brow_dx_cn, R.drawable.brow_dx},
            {R.string.brow_fd_cn, R.drawable.brow_fd}, {R.string.brow_fn_cn, R.drawable.brow_fn},
            {R.string.brow_gx_cn, R.drawable.brow_gx}, {R.string.brow_gz_cn, R.drawable.brow_gz},
            {R.string.brow_lh_cn, R.drawable.brow_lh}, {R.string.brow_lw_cn, R.drawable.brow_lw},
            {R.string.brow_nh_cn, R.drawable.brow_nh}, {R.string.brow_sx_cn, R.drawable.brow_sx},
            {R.string.brow_tkl_cn, R.drawable.brow_tkl}, {R.string.brow_tml_cn, R.drawable.brow_tml},
            {R.string.brow_wl_cn, R.drawable.brow_wl}, {R.string.brow_xh_cn, R.drawable.brow_xh},
            {R.string.brow_yw_cn, R.drawable.brow_yw}, {R.string.brow_zdsk_cn, R.drawable.brow_zdsk},
            {R.string.brow_zj_cn, R.drawable.brow_zj}, {R.string.brow_zt_cn, R.drawable.brow_zt},
            {R.string.emotion_bz_cn, R.drawable.emotion_bz}, {R.string.emotion_fd_cn, R.drawable.emotion_fd},
            {R.string.emotion_gg_cn, R.drawable.emotion_gg}, {R.string.emotion_gz_cn, R.drawable.emotion_gz},
            {R.string.emotion_hx_cn, R.drawable.emotion_hx}, {R.string.emotion_jk_cn, R.drawable.emotion_jk},
            {R.string.emotion_jy_cn, R.drawable.emotion_jy}, {R.string.emotion_kb_cn, R.drawable.emotion_kb},
            {R.string.emotion_kl_cn, R.drawable.emotion_kl}, {R.string.emotion_ll_cn, R.drawable.emotion_ll},
            {R.string.emotion_qd_cn, R.drawable.emotion_qd}, {R.string.emotion_qh_cn, R.drawable.emotion_qh},
            {R.string.emotion_qq_cn, R.drawable.emotion_qq}, {R.string.emotion_rb_cn, R.drawable.emotion_rb},
            {R.string.emotion_se_cn, R.drawable.emotion_se}, {R.string.emotion_tx_cn, R.drawable.emotion_tx},
            {R.string.emotion_xu_cn, R.drawable.emotion_xu}, {R.string.emotion_yun_cn, R.drawable.emotion_yun},
    };

    /**
     * Shared by all callers and filled only by initChatResource. If a code appears twice, it keeps
     * its first position but holds the later picture.
     */
    private static final Map<String, Drawable> emotions = new LinkedHashMap<>();

    public static void initChatResource(Context context) {
        // A non-empty map means an earlier call already loaded it, so repeated calls return at
        // once. If every row failed, the map stays empty and the next call tries all rows again.
        if (!emotions.isEmpty()) return;
        for (int[] e : EMOTIONS) {
            try {
                // A null theme loads the drawable without theme attributes. A failure on one row
                // skips only that row, so the map can hold fewer entries than EMOTIONS has rows.
                emotions.put(context.getString(e[0]), context.getResources().getDrawable(e[1], null));
            } catch (RuntimeException ignored) {
                // an emotion whose resource is missing is left out
            }
        }
    }

    /** Emotion code -> picture, in the order of the emotion panel. */
    public static Map<String, Drawable> getEmotions() {
        // The caller gets a read-only view of the shared map, not a copy, so entries loaded after
        // this call still show through it.
        return Collections.unmodifiableMap(emotions);
    }

    public static Drawable getEmotion(String code) {
        // Returns null for a code that is not an emotion, and for every code before
        // initChatResource has run.
        return emotions.get(code);
    }
}
