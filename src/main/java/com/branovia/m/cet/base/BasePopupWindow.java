package com.branovia.m.cet.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the app's popups. With a layout, the popup covers the screen: a tap outside the panel
 * view (panelId) closes it.
 */
public class BasePopupWindow extends PopupWindow {

    protected Context mContext;
    protected View rootView;

    public BasePopupWindow(Context context) {
        super(context);
        this.mContext = context;
    }

    public BasePopupWindow(Context context, int layoutId, int panelId) {
        this(context);
        rootView = View.inflate(context, layoutId, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        View panel = rootView.findViewById(panelId);
        if (panel != null) {
            panel.setClickable(true);
        }
        rootView.setOnClickListener(v -> dismiss());
    }
}
