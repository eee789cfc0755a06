/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the courseware (document) surface. A plain View here: no page is drawn. */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSDocViewGx extends View {
    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void forbidZoomGestrue(boolean forbid) {
    }

    public void setTouchforbidden(boolean forbid) {
    }

    public void showAdaptView() {
    }

    public void setZOrderOnTop(boolean onTop) {
    }

    public void setZOrderMediaOverlay(boolean overlay) {
    }
}
