package com.branovia.gxvod.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video view without control bars, for videos inside a list: a cover picture and the play
 * button; a tap on the playing picture pauses it.
 */
public class GXVodSimple extends GXVod {

    public GXVodSimple(Context context) {
        super(context);
    }

    public GXVodSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSurfaceClick() {
        super.onSurfaceClick();
        if (state == STATE_PLAYING) onStartClick();
    }
}
