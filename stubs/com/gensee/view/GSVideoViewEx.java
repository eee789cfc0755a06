/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the live room's video surface. */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;

public class GSVideoViewEx extends GSVideoView {
    public GSVideoViewEx(Context context) {
        super(context);
    }

    public GSVideoViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
