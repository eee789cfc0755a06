/*
 * Supplies drawables for the <img> tags that Html.fromHtml meets. getDrawable returns an empty
 * holder at once, because Html needs a drawable synchronously, and starts a Glide load. When the
 * image arrives it is sized to fit the text width and put into the holder. The TextView's text is
 * then set again, so the line is laid out with the new size.
 */
package com.branovia.m.cet.module.utils.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html image getter that loads each <img> through Glide and redraws the TextView once it arrives.
 * Pictures wider than the text are scaled down to its width.
 */
public class GlideImageGetter implements Html.ImageGetter {
    /**
     * Glide ties the image loads to this context.
     */
    private final Context context;
    /**
     * Its inner width limits picture size, and its text is refreshed after each load.
     */
    private final TextView textView;

    public GlideImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Its bounds stay zero until the image arrives, so the picture takes no space at first.
        final HolderDrawable holder = new HolderDrawable();
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                // Width available inside the padding. It is 0 or less before the view is laid out,
                // and then no scaling is done.
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max > 0 && width > max) {
                    // Height is scaled using the old width to keep the aspect ratio: an 800×600
                    // image in a text 400 px wide becomes 400×300, with integer division rounding
                    // down.
                    height = height * max / width;
                    width = max;
                }
                resource.setBounds(0, 0, width, height);
                // Html already holds the holder, so the holder's bounds, not the image's, set the
                // space the picture takes.
                holder.setBounds(0, 0, width, height);
                holder.drawable = resource;
                // Setting the same text again makes the TextView measure the spans anew and draw
                // the loaded image.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    /** Stands in for the picture until it is loaded. */
    private static class HolderDrawable extends Drawable {
        /**
         * The loaded image; null until onResourceReady, so draw paints nothing before then.
         */
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable android.graphics.ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the picture may have transparent parts or may not be
            // loaded yet.
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}
