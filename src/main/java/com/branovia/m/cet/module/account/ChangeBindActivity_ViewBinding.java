/*
 * Connects each @BindView field of ChangeBindActivity to the view with the matching id, and clears
 * the fields again on unbind. The one-argument constructor searches the activity window's whole
 * decor view; the two-argument form searches the root it is given. Every lookup is required, so a
 * layout that lacks any of the six ids, or has one with the wrong view type, fails at bind time
 * instead of leaving a null field.
 */
package com.branovia.m.cet.module.account;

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
        // A binding can be cleared once; a second unbind throws because target is already null.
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
