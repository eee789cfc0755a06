// Stand-in for florent37's ViewTooltip: shows a rounded text bubble next to a view, in the
// activity's window, until closed (or after a delay when auto-hide is on).
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ViewTooltip {
    public enum Position {LEFT, RIGHT, TOP, BOTTOM}

    private final View anchor;
    private final TooltipView tooltipView;
    private Position position = Position.TOP;
    private boolean autoHide = true;
    private long duration = 4000;

    private ViewTooltip(Activity activity, View anchor) {
        this.anchor = anchor;
        tooltipView = new TooltipView(activity);
    }

    public static ViewTooltip on(Fragment fragment, View view) {
        return new ViewTooltip(fragment.requireActivity(), view);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip corner(int corner) {
        tooltipView.background.setCornerRadius(corner);
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.setText(text);
        return this;
    }

    public ViewTooltip textColor(int color) {
        tooltipView.setTextColor(color);
        return this;
    }

    public ViewTooltip textSize(int unit, float size) {
        tooltipView.setTextSize(unit, size);
        return this;
    }

    public ViewTooltip color(int color) {
        tooltipView.background.setColor(color);
        return this;
    }

    /**
     * The bubble is a plain rounded box that appears at once, with no arrow pointing at the anchor
     * and no fade-in, while the real ViewTooltip draws an arrow toward the anchor and fades the
     * tooltip in by default.
     */
    public TooltipView show() {
        final ViewGroup decor = (ViewGroup) ((Activity) tooltipView.getContext()).getWindow().getDecorView();
        decor.addView(tooltipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tooltipView.post(() -> {
            int[] a = new int[2], d = new int[2];
            anchor.getLocationInWindow(a);
            decor.getLocationInWindow(d);
            int x = a[0] - d[0], y = a[1] - d[1], w = tooltipView.getWidth(), h = tooltipView.getHeight();
            switch (position) {
                case LEFT: x -= w; y += (anchor.getHeight() - h) / 2; break;
                case RIGHT: x += anchor.getWidth(); y += (anchor.getHeight() - h) / 2; break;
                case TOP: x += (anchor.getWidth() - w) / 2; y -= h; break;
                default: x += (anchor.getWidth() - w) / 2; y += anchor.getHeight(); break;
            }
            tooltipView.setX(Math.max(0, x));
            tooltipView.setY(Math.max(0, y));
        });
        // On auto-hide this stub calls closeNow, so the bubble vanishes at once, whereas the real
        // tooltip animates out when it hides itself.
        if (autoHide) tooltipView.postDelayed(tooltipView::closeNow, duration);
        return tooltipView;
    }

    public static class TooltipView extends TextView {
        final GradientDrawable background = new GradientDrawable();

        TooltipView(Context context) {
            super(context);
            background.setColor(0xFF1F7C82);
            setBackground(background);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            setPadding(padding * 2, padding, padding * 2, padding);
        }

        public void closeNow() {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        }
    }
}
