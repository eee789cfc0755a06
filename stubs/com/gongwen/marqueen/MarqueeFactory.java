// Stand-in for the marqueen factory: turns each data item into one marquee page view and hands
// the pages to the MarqueeView it is attached to whenever the data is set.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<T> mViews = new ArrayList<>();
    private List<E> datas;
    private MarqueeView<T, E> mMarqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        this.datas = datas;
        mViews.clear();
        if (datas != null) {
            for (E data : datas) mViews.add(generateMarqueeItemView(data));
        }
        if (mMarqueeView != null) mMarqueeView.refreshViews(mViews);
    }

    public List<E> getData() {
        return datas;
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    void attach(MarqueeView<T, E> marqueeView) {
        mMarqueeView = marqueeView;
    }
}
