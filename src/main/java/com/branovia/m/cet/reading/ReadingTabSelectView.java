/*
 * Builds one equal-width tab per string, each inflated from a small item layout, and keeps the
 * selected index across rebuilds. A tap marks its tab and then calls the listener; setSelectedItem
 * on its own only changes how the tabs look.
 */
package com.branovia.m.cet.reading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;

import java.util.List;

/**
 * Tab row above the options of a multi-part question (classify "5"): one tab per part of the
 * answer; the selected tab is underlined and reported to the listener.
 */
public class ReadingTabSelectView extends LinearLayout {

    public interface OnClick {
        void onTabItemClick(int pos);
    }

    private OnClick clickListener;
    /**
     * Kept between setupViews calls, so a rebuilt row tries to keep the earlier selection.
     */
    private int itemSelected = 0;

    public ReadingTabSelectView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ReadingTabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setClickListener(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    public void setupViews(List<String> tabs) {
        removeAllViews();
        // A null list leaves the row empty and itemSelected unchanged.
        if (tabs == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < tabs.size(); i++) {
            View item = inflater.inflate(R.layout.item_reading_exercise_tab, this, false);
            item.findViewById(R.id.desc).setVisibility(GONE);
            ((TextView) item.findViewById(R.id.tabs)).setText(tabs.get(i));
            // A width of 0 with weight 1 gives every tab an equal share of the row.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            // A final copy of i for the lambda, which cannot capture the changing loop variable.
            final int pos = i;
            item.setOnClickListener(v -> {
                setSelectedItem(pos);
                if (clickListener != null) clickListener.onTabItemClick(pos);
            });
            addView(item, lp);
        }
        // Clamps the earlier selection into range: with 3 tabs and itemSelected 5, tab 2 is
        // chosen; with an empty list 0 is stored and no tab is marked.
        setSelectedItem(Math.min(itemSelected, Math.max(tabs.size() - 1, 0)));
    }

    public int getItemSelected() {
        return itemSelected;
    }

    /** Marks the tab without notifying the listener. */
    public void setSelectedItem(int pos) {
        itemSelected = pos;
        // Every tab is visited, so the one selected before loses its underline; a pos out of range
        // marks none.
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            boolean selected = i == pos;
            item.findViewById(R.id.indicator).setVisibility(selected ? VISIBLE : INVISIBLE);
            ((TextView) item.findViewById(R.id.tabs)).setTextColor(selected
                    ? getResources().getColor(R.color.colorPrimary) : 0xFF333333);
        }
    }
}
