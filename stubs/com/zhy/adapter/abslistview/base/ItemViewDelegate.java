// Stand-in for the zhy base-adapter ListView item type: one row layout, the test that picks it
// for an item, and the binding of an item into a holder of that layout.
package com.zhy.adapter.abslistview.base;

import com.zhy.adapter.abslistview.ViewHolder;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
