// Stand-in for the iwgang FamiliarRecyclerView: a RecyclerView (vertical list unless the layout
// names a layout manager) that shows header views before and footer views after the adapter's
// rows, an optional empty view while the adapter has no rows, and reports item clicks.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FamiliarRecyclerView extends RecyclerView {
    private static final int HEADER_TYPE = -100000;
    private static final int FOOTER_TYPE = -200000;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private Wrapper mWrapper;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position);
    }

    public FamiliarRecyclerView(Context context) {
        this(context, null);
    }

    public FamiliarRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamiliarRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapper != null) mWrapper.notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        if (mWrapper != null) mWrapper.notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(Adapter adapter) {
        mWrapper = adapter == null ? null : new Wrapper(adapter);
        super.setAdapter(mWrapper);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView == null) return;
        boolean empty = mWrapper == null || mWrapper.inner.getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private class Wrapper extends Adapter<ViewHolder> {
        final Adapter inner;

        Wrapper(Adapter adapter) {
            inner = adapter;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    updateEmptyView();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + mHeaderViews.size(), count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + mHeaderViews.size(), count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + mHeaderViews.size(), count);
                    updateEmptyView();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + mHeaderViews.size(), count);
                    updateEmptyView();
                }
            });
        }

        private boolean isInner(int position) {
            return position >= mHeaderViews.size() && position < mHeaderViews.size() + inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + inner.getItemCount() + mFooterViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaderViews.size()) return HEADER_TYPE + position;
            int p = position - mHeaderViews.size();
            if (p >= inner.getItemCount()) return FOOTER_TYPE + p - inner.getItemCount();
            return inner.getItemViewType(p);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int header = viewType - HEADER_TYPE, footer = viewType - FOOTER_TYPE;
            View fixed = header >= 0 && header < mHeaderViews.size() ? mHeaderViews.get(header)
                    : footer >= 0 && footer < mFooterViews.size() ? mFooterViews.get(footer) : null;
            if (fixed == null) return inner.onCreateViewHolder(parent, viewType);
            if (fixed.getParent() instanceof ViewGroup) ((ViewGroup) fixed.getParent()).removeView(fixed);
            return new ViewHolder(fixed) {
            };
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            if (!isInner(position)) return;
            inner.onBindViewHolder(holder, position - mHeaderViews.size());
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int p = holder.getAdapterPosition() - mHeaderViews.size();
                    if (p >= 0) mOnItemClickListener.onItemClick(FamiliarRecyclerView.this, v, p);
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (isInner(holder.getLayoutPosition())) inner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (isInner(holder.getLayoutPosition())) inner.onViewDetachedFromWindow(holder);
        }
    }
}
