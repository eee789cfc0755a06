/*
 * Looks up the four views of CommonWebViewAty by id and stores them in its fields, then nulls them
 * again on unbind.
 */
package com.branovia.m.cet.global;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.tencent.smtt.sdk.WebView;

public class CommonWebViewAty_ViewBinding implements Unbinder {
    private CommonWebViewAty target;

    public CommonWebViewAty_ViewBinding(CommonWebViewAty target) {
        // Without an explicit root, views are looked up under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CommonWebViewAty_ViewBinding(CommonWebViewAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; the string
        // names the field in that error.
        target.tvHeadertitle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tvHeadertitle'", TextView.class);
        target.tvHeadertitleRight = Utils.findRequiredViewAsType(source, R.id.generalaty_right, "field 'tvHeadertitleRight'", TextView.class);
        target.pbHeader = Utils.findRequiredViewAsType(source, R.id.generalaty_pb, "field 'pbHeader'", ProgressBar.class);

        target.wvForecast = Utils.findRequiredViewAsType(source, R.id.wv_forecast, "field 'wvForecast'", WebView.class);
    }

    @Override
    public void unbind() {
        CommonWebViewAty target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadertitle = null;
        target.tvHeadertitleRight = null;
        target.pbHeader = null;

        target.wvForecast = null;
    }
}
