package com.branovia.gxvod.replay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.branovia.gxvod.view.GXVod;

/**
 * What a video shows when it has played to the end, instead of the replay button: subclasses
 * give the content; a replay tap plays the video again, a back tap leaves full screen.
 */
public abstract class BaseReplayView extends FrameLayout {

    private GXVod gxVod;

    public BaseReplayView(Context context) {
        this(context, null);
    }

    public BaseReplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View content = getContentView();
        if (content != null) addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    public abstract View getContentView();

    /** Called by the video view this one is set on. */
    public void attach(GXVod gxVod) {
        this.gxVod = gxVod;
    }

    protected void onReplayClick() {
        setVisibility(GONE);
        if (gxVod != null) gxVod.startVideo();
    }

    protected void onBackClick() {
        if (gxVod != null) GXVod.backNormalScreen(getContext());
    }
}
