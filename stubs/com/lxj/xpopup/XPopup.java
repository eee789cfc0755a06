// Stand-in for XPopup's builder: collects the popup options and hands them to the custom popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private int shadowBgColor = 0x6F000000;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean destroyOnDismiss;

        /**
         * This stub ignores the context argument, whereas XPopup's Builder keeps it.
         */
        public Builder(Context context) {
        }

        public Builder shadowBgColor(int color) {
            shadowBgColor = color;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(shadowBgColor, dismissOnTouchOutside, dismissOnBackPressed, destroyOnDismiss);
            return popupView;
        }
    }
}
