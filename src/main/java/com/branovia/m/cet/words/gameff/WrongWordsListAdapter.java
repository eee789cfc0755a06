/*
 * Feeds wrong-word pairs to a ListView, one row per entry, showing the word and its meaning on
 * alternating light grey and white backgrounds.
 */
package com.branovia.m.cet.words.gameff;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;

import java.util.List;

public class WrongWordsListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Kept by reference as passed in; it must be non-null, since getCount calls size on it.
     */
    private List<WrongWordsInfo.WordsEntity> wordsEntityList;

    public WrongWordsListAdapter(Context c, List<WrongWordsInfo.WordsEntity> wordsEntityList) {
        this.wordsEntityList = wordsEntityList;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        return wordsEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return wordsEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not follow an item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the ListView offers no recycled view; recycled rows
        // carry their holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.wrongwordslistadapter, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Views are looked up on every call, new or recycled, so the holder fields always point at
        // this row's views.
        holder.tv_meaning = (TextView) convertView.findViewById(R.id.wrongListTvMeaning);
        holder.tv_num = (TextView) convertView.findViewById(R.id.wrongListTvNum);
        holder.tv_word = (TextView) convertView.findViewById(R.id.wrongListTvWord);
        holder.wrongWordsAdapterRL = (RelativeLayout) convertView.findViewById(R.id.wrongWordsAdapterRL);

        // Even positions get #f9f9f9 and odd ones white, e.g. rows 0 and 2 grey, row 1 white; both
        // branches set a color, so a recycled row never keeps its old one.
        if(position%2==0){
            holder.wrongWordsAdapterRL.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }else {
            holder.wrongWordsAdapterRL.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        //设置信息
        holder.tv_meaning.setText(wordsEntityList.get(position).getZh());
        holder.tv_word.setText(wordsEntityList.get(position).getEn());
        // The number column is hidden for every row.
        holder.tv_num.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHolder {
        TextView tv_word, tv_meaning, tv_num;
        RelativeLayout wrongWordsAdapterRL;
    }
}
