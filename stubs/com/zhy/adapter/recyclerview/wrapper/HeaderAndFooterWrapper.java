// Stand-in for the zhy base-adapter header/footer wrapper: shows the added header views, then
// the wrapped adapter's rows, then the added footer views.
package com.zhy.adapter.recyclerview.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_HEADER = 100000;
    private static final int BASE_FOOTER = 200000;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private final RecyclerView.Adapter mInner;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInner = adapter;
        // Change events from the wrapped adapter are passed on, shifted past the headers. The
        // library's wrapper registers no such observer, so there the caller has to notify the
        // wrapper itself.
        mInner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + mHeaders.size(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + mHeaders.size(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + mHeaders.size(), count);
            }
        });
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
    }

    public void addFootView(View view) {
        mFooters.add(view);
    }

    private int innerCount() {
        return mInner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) return BASE_HEADER + position;
        int inner = position - mHeaders.size();
        if (inner >= innerCount()) return BASE_FOOTER + inner - innerCount();
        return mInner.getItemViewType(inner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= BASE_FOOTER && viewType - BASE_FOOTER < mFooters.size()) {
            return new ViewHolder(parent.getContext(), detach(mFooters.get(viewType - BASE_FOOTER)));
        }
        if (viewType >= BASE_HEADER && viewType - BASE_HEADER < mHeaders.size()) {
            return new ViewHolder(parent.getContext(), detach(mHeaders.get(viewType - BASE_HEADER)));
        }
        return mInner.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    private boolean isInner(int position) {
        return position >= mHeaders.size() && position < mHeaders.size() + innerCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isInner(position)) mInner.onBindViewHolder(holder, position - mHeaders.size());
    }

    // Header and footer holders get no special handling here. The library's wrapper makes them
    // span the full width in staggered grids and, through a span lookup, in grid layouts.
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (isInner(holder.getLayoutPosition())) mInner.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (isInner(holder.getLayoutPosition())) mInner.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + innerCount() + mFooters.size();
    }
}
