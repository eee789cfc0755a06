/*
 * Shows the end-of-playback panel for a promoted video: two keyword lines, an optional action
 * button that opens a page through PageIndexUtils, a replay area and a back arrow shown in
 * landscape. getContentView inflates the layout and caches the child views. setData and
 * onConfigurationChanged use those cached views, so getContentView must have run before either of
 * them.
 */
package com.branovia.m.cet.module.module.promote.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.gxvod.replay.BaseReplayView;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.promote.domain.PromotePlayEnd;

public class ADReplayView extends BaseReplayView {
    private TextView tv_keyword1, tv_keyword2, tv_button;
    private LinearLayout ll_replay;
    private ImageView iv_replay_back;

    public ADReplayView(Context context) {
        super(context);
    }

    public ADReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ADReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getContentView() {
        // The layout is inflated with a null parent, so the root's own layout params from the XML
        // are not applied here; whoever receives the view decides how it is attached.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_replay, null);
        iv_replay_back = (ImageView) rootView.findViewById(R.id.iv_replay_back);
        tv_keyword1 = (TextView) rootView.findViewById(R.id.tv_keyword1);
        tv_keyword2 = (TextView) rootView.findViewById(R.id.tv_keyword2);
        tv_button = (TextView) rootView.findViewById(R.id.tv_button);
        ll_replay = (LinearLayout) rootView.findViewById(R.id.ll_replay);
        // This only turns the back arrow on for landscape. In portrait the arrow keeps whatever
        // visibility the layout declares, and onConfigurationChanged toggles it on later
        // rotations.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            iv_replay_back.setVisibility(VISIBLE);
        }
        return rootView;
    }

    public void setData(final PromotePlayEnd info) {
        // A null info leaves the texts as inflated and sets no click listeners, not even replay
        // and back.
        if (info != null) {
            tv_keyword1.setText(info.getKeyword1());
            tv_keyword2.setText(info.getKeyword2());
            // Without a button object, the button text and click are left as inflated. The lambda
            // reads info.getButton() again when clicked, using the same final info.
            if (info.getButton() != null) {
                tv_button.setText(info.getButton().getText());
                tv_button.setOnClickListener(v -> PageIndexUtils.startNextActivity(getContext(), info.getButton().getProduct_type(), "", info.getButton().getUrl()));
            }
            ll_replay.setOnClickListener(v -> onReplayClick());
            iv_replay_back.setOnClickListener(v -> onBackClick());
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Unlike getContentView, this also hides the arrow (GONE) when the device returns to
        // portrait.
        iv_replay_back.setVisibility(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? VISIBLE : GONE);
    }
}
