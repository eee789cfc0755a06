/*
 * Connects each @BindView field of ChangeBindActivity to the view carrying the matching id, and
 * nulls them on unbind. Given only the activity, it searches the window's decor view; given a root
 * view, it searches that root. All six lookups are required, so a layout missing one of these ids,
 * or using a different view type, fails at bind time instead of leaving a null field for setupView
 * or setData2View to hit.
 */
package com.branovia.m.cet.module.account.bind;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class ChangeBindActivity_ViewBinding implements Unbinder {
    private ChangeBindActivity target;

    public ChangeBindActivity_ViewBinding(ChangeBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeBindActivity_ViewBinding(ChangeBindActivity target, View source) {
        this.target = target;

        target.tv_show_title = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tv_show_title'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.tv_method_title = Utils.findRequiredViewAsType(source, R.id.tv_method_title, "field 'tv_method_title'", TextView.class);
        target.rv_method = Utils.findRequiredViewAsType(source, R.id.rv_method, "field 'rv_method'", RecyclerView.class);
        target.tv_consultative = Utils.findRequiredViewAsType(source, R.id.tv_consultative, "field 'tv_consultative'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeBindActivity target = this.target;
        // Unbinding twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object is still
        // referenced.
        target.tv_show_title = null;
        target.tv_title = null;
        target.tv_info = null;
        target.tv_method_title = null;
        target.rv_method = null;
        target.tv_consultative = null;
    }
}
