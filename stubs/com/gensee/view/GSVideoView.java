/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the video surface. A plain View here: nothing is rendered. */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoView extends View {
    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colour shown while no video frame has arrived, which here is always. */
    public void setDefColor(int color) {
        setBackgroundColor(color);
    }

    public void setZOrderOnTop(boolean onTop) {
    }

    public void setZOrderMediaOverlay(boolean overlay) {
    }
}
