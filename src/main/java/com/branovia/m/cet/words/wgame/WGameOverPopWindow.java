/*
 * Full-screen, transparent, non-focusable popup shown when a game ends. It inflates its own layout
 * and sends clicks on its three views (begin, quit and stop) to the single listener the caller
 * passes. That listener must tell the three apart by view id.
 */
package com.branovia.m.cet.words.wgame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.branovia.m.cet.R;

public class WGameOverPopWindow extends PopupWindow {

    private View mMenuView;

    public WGameOverPopWindow(Context context, View.OnClickListener itemsOnClick) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.wgameoverpopwindow, null);
        this.setContentView(mMenuView);
        this.setAnimationStyle(R.style.AnimFade);
        // Alpha is 0, so the game screen stays visible behind the popup.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Non-focusable, so the back key and keyboard input still reach the activity underneath.
        this.setFocusable(false);
        View wGameOverTvBegin = mMenuView.findViewById(R.id.wGameOverTvBegin);
        View wGameOverTvQuit = mMenuView.findViewById(R.id.wGameOverTvQuit);
        View wGameOverPPBtStop = mMenuView.findViewById(R.id.wGameOverPPBtStop);


        wGameOverTvBegin.setOnClickListener(itemsOnClick);
        wGameOverTvQuit.setOnClickListener(itemsOnClick);
        wGameOverPPBtStop.setOnClickListener(itemsOnClick);
    }

}
