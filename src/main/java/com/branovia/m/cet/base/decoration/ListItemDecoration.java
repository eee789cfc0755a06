/*
 * getItemOffsets reserves a gap after each row that has a divider, and onDraw paints the drawable
 * into that gap. Both go through hasDivider, so the reserved space and the painting agree row by
 * row. Until setDrawable gets a drawable, rows get no gap and nothing is drawn.
 */
package com.branovia.m.cet.base.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between list rows, drawn with the given drawable (its intrinsic height or width is the
 * gap). orientation: 1 vertical list, 0 horizontal. The last row gets a divider only if asked.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final boolean showLastDivider;
    private Drawable divider;
    /**
     * Reused for every child on every frame, to avoid allocating a Rect while drawing.
     */
    private final Rect bounds = new Rect();

    public ListItemDecoration(Context context, int orientation, boolean showLastDivider) {
        this.orientation = orientation;
        this.showLastDivider = showLastDivider;
    }

    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        if (showLastDivider) {
            return true;
        }
        // Rows that are being removed or are not yet bound report NO_POSITION and get no divider.
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get a divider and position 4 does not.
        return adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // The decorated bounds include the offset from getItemOffsets, so their bottom or
            // right edge is the far edge of the reserved gap.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == 1) {
                // Adding the translation makes the divider move with its row during item
                // animations.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // If the gap bottom is at y 300 and the intrinsic height is 2, the divider fills y
                // 298 to 300 across the width inside the padding.
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 1) {
            // Any orientation other than 1 is treated as horizontal, with the gap on the right.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
