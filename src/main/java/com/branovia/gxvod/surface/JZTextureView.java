package com.branovia.gxvod.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The video surface: keeps the video's aspect ratio inside the space it is given.
 */
public class JZTextureView extends TextureView {

    private int videoWidth, videoHeight;

    public JZTextureView(Context context) {
        super(context);
    }

    public JZTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Without hardware rendering a TextureView never gets a surface of its own; then one is made
     * and handed to the listener, so the player can still be prepared.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SurfaceTextureListener listener = getSurfaceTextureListener();
        if (!isHardwareAccelerated() && listener != null && getSurfaceTexture() == null) {
            SurfaceTexture texture;
            try {
                texture = new SurfaceTexture(false);
            } catch (Throwable e) {
                return; // no surface can be made here: the player is not prepared
            }
            listener.onSurfaceTextureAvailable(texture, getWidth(), getHeight());
        }
    }

    public void setVideoSize(int width, int height) {
        if (videoWidth != width || videoHeight != height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            if (videoWidth * height > width * videoHeight) height = width * videoHeight / videoWidth;
            else width = height * videoWidth / videoHeight;
        }
        setMeasuredDimension(width, height);
    }
}
