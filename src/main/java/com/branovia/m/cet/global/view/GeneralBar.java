/*
 * A top bar view that inflates one layout holding a title, back button, setting text, read dot,
 * share button and divider line, and keeps a reference to each child. Callers call setUp with the
 * host Activity first, which applies one of two color themes and installs a back handler that
 * finishes that Activity. They then chain the text, listener and show/hide methods, each of which
 * returns the same bar. The stored Activity is the state that setUp and the default back handler
 * share.
 */
package com.branovia.m.cet.global.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;

public class GeneralBar extends FrameLayout{

    private RelativeLayout rootView;
    private TextView titleView;
    private ImageView backButton;
    private TextView settingView;
    private View readPointView;
    private ImageView shareButton;
    private View lineView;

    /**
     * This is the Activity that the default back handler finishes. It stays null until setUp runs,
     * and until then the default handler does nothing.
     */
    private Activity activity;

    public GeneralBar(Context context) {
        this(context, null);
    }

    public GeneralBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated directly into this FrameLayout, so the child lookups in initViews
     * only find their views after this call.
     */
    public GeneralBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_greneral_bar, this);
        initViews();
    }

    private void initViews() {
        rootView = (RelativeLayout) findViewById(R.id.rl_general_bar_root);
        titleView = (TextView) findViewById(R.id.tv_general_bar_title);
        backButton = (ImageView) findViewById(R.id.iv_general_bar_back);
        settingView = (TextView) findViewById(R.id.tv_general_bar_setting);
        readPointView = findViewById(R.id.read_point_general_bar);
        shareButton = (ImageView) findViewById(R.id.iv_general_bar_share);
        lineView = findViewById(R.id.view_line_general_bar);
    }

    /**
     * Applies the PrimaryColor theme when no theme is given.
     */
    public GeneralBar setUp(Activity activity) {
        return setUp(activity, BarTheme.PrimaryColor);
    }

    /**
     * Each theme sets the background, the title and setting text colors, the back icon and the
     * divider visibility together, so a later setUp fully replaces the earlier look.
     * setDefaultBackClickListener runs at the end, so it replaces any back listener set before
     * setUp; set a custom one after setUp.
     */
    public GeneralBar setUp(Activity activity, BarTheme colorType) {
        this.activity = activity;
        switch (colorType) {
            case PrimaryColor:
                rootView.setBackgroundColor(Color.parseColor("#14C2C3"));
                titleView.setTextColor(0xFFFFFFFF);
                settingView.setTextColor(0xFFFFFFFF);
                backButton.setImageResource(R.drawable.arrow_back);
                lineView.setVisibility(INVISIBLE);
                break;
            case General:
                rootView.setBackgroundColor(0xFFFFFFFF);
                titleView.setTextColor(Color.parseColor("#333333"));
                settingView.setTextColor(Color.parseColor("#333333"));
                backButton.setImageResource(R.drawable.icon_back);
                lineView.setVisibility(VISIBLE);
                break;
        }
        setDefaultBackClickListener();
        return this;
    }


    /**
     * return btn tap -> activity.finish()
     */
    public GeneralBar setDefaultBackClickListener() {
        // The Activity is read when the button is tapped, not when the listener is installed. A
        // later setUp with another Activity therefore changes which one finishes. finish() is
        // skipped when that Activity is already finishing or destroyed.
        if(backButton != null) {
            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(activity == null || activity.isFinishing() || activity.isDestroyed())
                        return;
                    activity.finish();
                }
            });
        }
        return this;
    }

    /**
     * This listener replaces the default finish behavior entirely, and passing null removes all
     * back click handling.
     */
    public GeneralBar setBackClickListener(OnClickListener listener) {
        if(backButton != null) backButton.setOnClickListener(listener);
        return this;
    }



    public GeneralBar setSettingClickListener(OnClickListener listener) {
        if(settingView != null) settingView.setOnClickListener(listener);
        return this;
    }

    public GeneralBar setShareClickListener(OnClickListener listener) {
        if(shareButton != null) shareButton.setOnClickListener(listener);
        return this;
    }

    public GeneralBar setTitleText(String title) {
        if(titleView != null) titleView.setText(title);
        return this;
    }

    public GeneralBar setSettingText(String setting) {
        if(settingView != null) settingView.setText(setting);
        return this;
    }

    public GeneralBar showSettingView() {
        if(settingView != null) settingView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Every hide method here uses INVISIBLE rather than GONE, so the hidden item keeps its space
     * in the layout.
     */
    public GeneralBar hideSettingView() {
        if(settingView != null) settingView.setVisibility(INVISIBLE);
        return this;
    }


    public GeneralBar showReadPointView() {
        if(readPointView != null) readPointView.setVisibility(VISIBLE);
        return this;
    }

    public GeneralBar hideReadPointView() {
        if(readPointView != null) readPointView.setVisibility(INVISIBLE);
        return this;
    }

    public GeneralBar showShareButton() {
        if(shareButton != null) shareButton.setVisibility(VISIBLE);
        return this;
    }

    public GeneralBar hideShareButton() {
        if(shareButton != null) shareButton.setVisibility(INVISIBLE);
        return this;
    }

    public GeneralBar showLineView() {
        if(lineView != null) lineView.setVisibility(VISIBLE);
        return this;
    }

    public GeneralBar hideLineView() {
        if(lineView != null) lineView.setVisibility(INVISIBLE);
        return this;
    }

    /**
     * The getters return the live child views. Changes made through them can be overwritten by a
     * later setUp call.
     */
    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getSettingView() {
        return settingView;
    }

    public ImageView getShareButton() {
        return shareButton;
    }

    /**
     * BarTheme picks the colors and back icon that setUp applies; General and PrimaryColor are the
     * two cases handled.
     */
    public enum BarTheme {
        General, PrimaryColor;
    }

}
