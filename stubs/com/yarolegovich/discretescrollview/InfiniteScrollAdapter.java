// Stand-in for the discrete-scroll-view looping adapter: repeats the wrapped adapter's items
// without end and starts in the middle, at the wrapped adapter's first item.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private static final int CENTER = Integer.MAX_VALUE / 2;
    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                scrollToStart();
            }
        });
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    private void scrollToStart() {
        int n = wrapped.getItemCount();
        if (recyclerView != null && n > 0) recyclerView.scrollToPosition(CENTER - CENTER % n);
    }

    public int getRealItemCount() {
        return wrapped.getItemCount();
    }

    public int getRealPosition(int position) {
        int n = wrapped.getItemCount();
        return n == 0 ? RecyclerView.NO_POSITION : position % n;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        scrollToStart();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        // This returns Integer.MAX_VALUE for any non-empty wrapped adapter, so even a single item
        // repeats. The library's adapter loops only when the wrapped adapter has more than one
        // item.
        return wrapped.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
