/*
 * Fills each row of the play_back_aty_item list layout from one Gensee item, putting its title in
 * tv_title and its duration text in tv_intro.
 */
package com.branovia.m.cet.broadcast.playback;

import android.content.Context;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.playback.domain.Gensee;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class PlayBackAdapter extends CommonAdapter<Gensee> {

    public PlayBackAdapter(Context context, List<Gensee> mDatas) {
        super(context, R.layout.play_back_aty_item, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, Gensee gensee, int position) {
        holder.setText(R.id.tv_title, gensee.getTitle()).setText(R.id.tv_intro, gensee.getDuration());
    }
}
