// Stand-in for XPopup's popup base: a view holding getImplLayoutId()'s layout, shown in a
// full-screen Dialog over a shadow; onCreate runs once, onShow/onDismiss on each showing, and
// onDestroy after a dismissal when the builder asked for it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean created;
    private int shadowBgColor = 0x6F000000;
    private boolean dismissOnTouchOutside = true, dismissOnBackPressed = true, destroyOnDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setOptions(int shadowBgColor, boolean dismissOnTouchOutside, boolean dismissOnBackPressed, boolean destroyOnDismiss) {
        this.shadowBgColor = shadowBgColor;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.destroyOnDismiss = destroyOnDismiss;
    }

    protected abstract int getImplLayoutId();

    /** Where the popup sits on the screen, and its width. */
    protected abstract FrameLayout.LayoutParams popupLayoutParams();

    /**
     * This stub plays no show or dismiss animation: onShow runs right after dialog.show(), and
     * onDismiss runs as soon as the dialog closes. XPopup calls these hooks only when its
     * animations end.
     */
    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
        FrameLayout shadow = new FrameLayout(getContext());
        shadow.setBackgroundColor(shadowBgColor);
        shadow.setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
        setClickable(true);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        shadow.addView(this, popupLayoutParams());
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(shadow);
        dialog.setCancelable(dismissOnBackPressed);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setOnDismissListener(d -> {
            dialog = null;
            onDismiss();
            if (destroyOnDismiss) onDestroy();
        });
        if (!created) {
            created = true;
            onCreate();
        }
        dialog.show();
        onShow();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    static FrameLayout.LayoutParams params(int width, int gravity) {
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    }
}
