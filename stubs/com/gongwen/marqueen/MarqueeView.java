// Stand-in for the marqueen MarqueeView: a ViewFlipper that shows the factory's pages one after
// another, sliding the next page up from below.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView<T extends View, E> extends ViewFlipper {
    private long animDuration = 1000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        applyAnimations();
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        factory.attach(this);
        refreshViews(factory.getMarqueeViews());
    }

    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
        applyAnimations();
    }

    private void applyAnimations() {
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float from, float to) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(animDuration);
        return animation;
    }

    void refreshViews(List<T> views) {
        boolean flipping = isFlipping();
        stopFlipping();
        removeAllViews();
        for (T view : views) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
        if (flipping && views.size() > 1) startFlipping();
    }
}
