// Stand-in for DiscreteScrollView: a RecyclerView that snaps one item to the centre, lets a
// transformer style the items by their distance from the centre, and reports the scroll between
// two items and each change of the centred item.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private final List<ScrollListener> scrollListeners = new ArrayList<>();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentPosition = NO_POSITION;
    private int pendingCenter = NO_POSITION;

    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Items are laid out by a LinearLayoutManager and snapped by a PagerSnapHelper. The
        // library's DiscreteScrollView lays them out with its own DiscreteScrollLayoutManager, so
        // scrolling, snapping and centring can behave differently here.
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                onPositionsMoved(true);
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (state == SCROLL_STATE_IDLE) updateCurrent();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        onPositionsMoved(false);
    }

    public void addScrollListener(ScrollListener<?> listener) {
        scrollListeners.add(listener);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        onPositionsMoved(false);
        if (getScrollState() == SCROLL_STATE_IDLE) post(this::settle);
    }

    @Override
    public void scrollToPosition(int position) {
        pendingCenter = position;
        super.scrollToPosition(position);
    }

    /** Centres the item asked for by scrollToPosition, or else the one nearest the centre. */
    private void settle() {
        View target = centerChild();
        if (pendingCenter != NO_POSITION) {
            ViewHolder holder = findViewHolderForAdapterPosition(pendingCenter);
            if (holder == null) return;
            pendingCenter = NO_POSITION;
            target = holder.itemView;
        }
        if (target == null) return;
        int[] d = snapHelper.calculateDistanceToFinalSnap(layoutManager, target);
        if (d != null && (d[0] != 0 || d[1] != 0)) scrollBy(d[0], d[1]);
        updateCurrent();
    }

    private boolean horizontal() {
        return layoutManager.getOrientation() == HORIZONTAL;
    }

    /** Signed distance of a child's centre from this view's centre, in item sizes. */
    private float offsetOf(View child) {
        float size = horizontal() ? child.getWidth() : child.getHeight();
        if (size == 0) return 0;
        float center = horizontal() ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
        float mine = horizontal() ? getWidth() / 2f : getHeight() / 2f;
        return (center - mine) / size;
    }

    private View centerChild() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (best == null || Math.abs(offsetOf(child)) < Math.abs(offsetOf(best))) best = child;
        }
        return best;
    }

    private void onPositionsMoved(boolean scrolled) {
        if (transformer != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                transformer.transformItem(child, Math.max(-1f, Math.min(1f, offsetOf(child))));
            }
        }
        if (!scrolled || currentPosition == NO_POSITION || scrollListeners.isEmpty()) return;
        ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
        if (current == null) return;
        float offset = offsetOf(current.itemView);
        int newPosition = offset > 0 ? currentPosition - 1 : currentPosition + 1;
        ViewHolder next = findViewHolderForAdapterPosition(newPosition);
        float scrollPosition = Math.max(-1f, Math.min(1f, -offset));
        for (ScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScroll(scrollPosition, currentPosition, newPosition, current, next);
        }
    }

    private void updateCurrent() {
        View child = centerChild();
        if (child == null) return;
        int position = getChildAdapterPosition(child);
        if (position == NO_POSITION || position == currentPosition) return;
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(child);
        post(() -> {
            for (OnItemChangedListener listener : new ArrayList<>(itemChangedListeners)) {
                listener.onCurrentItemChanged(holder, position);
            }
        });
    }
}
