/*
 * Draws page dots that follow a DiscreteScrollView. setDiscreteScrollView stores the view,
 * registers the item-changed listener and sets the count. Each item change then goes through
 * setCurrent, which maps the adapter position to a real index and redraws. onMeasure makes room
 * for the wide current dot, and onDraw centres the row.
 */
package com.branovia.m.cet.module.module.customplan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

/**
 * Page dots under a DiscreteScrollView: one dot per real item (a looping adapter's copies are
 * folded back), the current one drawn wider and in the accent colour.
 */
public class DiscreteScrollViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int count;
    private int current;
    private DiscreteScrollView scrollView;
    /**
     * Held in a field so the same instance is registered each time; a fresh lambda per call could
     * not be matched.
     */
    private final DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> listener = (holder, adapterPosition) -> {
        setCurrent(adapterPosition);
    };

    public DiscreteScrollViewIndicator(Context context) {
        this(context, null);
    }

    public DiscreteScrollViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Follows the given view; count is the number of real items. Calling it again (new data)
     * only updates the count.
     */
    public void setDiscreteScrollView(DiscreteScrollView view, int count) {
        // Registers only on a new view, so repeat calls with fresh data do not stack listeners.
        if (scrollView != view) {
            scrollView = view;
            view.addOnItemChangedListener(listener);
        }
        this.count = count;
        setCurrent(view.getCurrentItem());
        requestLayout();
    }

    private void setCurrent(int adapterPosition) {
        int position = adapterPosition;
        if (scrollView != null && scrollView.getAdapter() instanceof InfiniteScrollAdapter) {
            position = ((InfiniteScrollAdapter<?>) scrollView.getAdapter()).getRealPosition(adapterPosition);
        }
        // A real position is reduced into 0..count-1, negatives included. With count 4, position 9
        // gives 1 and -1 gives ((-1%4)+4)%4 = 3. A count of 0 pins current at 0.
        current = count > 0 ? ((position % count) + count) % count : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = (int) (6 * density), gap = (int) (6 * density);
        // The extra two dots cover the current dot being three dots wide. At density 2 with four
        // items this is 4*12 + 3*12 + 24 = 108 px plus padding, which equals onDraw's total. A
        // count of zero takes no width.
        int width = count > 0 ? count * dot + (count - 1) * gap + dot * 2 + getPaddingLeft() + getPaddingRight() : 0;
        int height = dot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single item shows no dots, though onMeasure still reserves a wide dot's width for it.
        if (count <= 1) {
            return;
        }
        float dot = 6 * density, gap = 6 * density, wide = dot * 3;
        float total = (count - 1) * (dot + gap) + wide;
        // Starts at half the leftover width so the row is centred; the corner radius of half the
        // dot height rounds each end.
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - dot) / 2f;
        for (int i = 0; i < count; i++) {
            float w = i == current ? wide : dot;
            paint.setColor(i == current ? Color.parseColor("#14C2C3") : Color.parseColor("#D8D8D8"));
            canvas.drawRoundRect(x, top, x + w, top + dot, dot / 2f, dot / 2f, paint);
            x += w + gap;
        }
    }
}
