/*
 * Connects each @BindView field of BindDialogActivity to the view with the matching id, and clears
 * the fields on unbind. The one-argument constructor searches the activity window's decor view;
 * the two-argument form searches the given root. Each of the six lookups is required, so a missing
 * id or a view of the wrong type fails at bind time instead of leaving a null field that
 * setData2View or onClick would later dereference.
 */
package com.branovia.m.cet.module.account.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class BindDialogActivity_ViewBinding implements Unbinder {
    private BindDialogActivity target;

    public BindDialogActivity_ViewBinding(BindDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindDialogActivity_ViewBinding(BindDialogActivity target, View source) {
        this.target = target;

        target.ll_dialog_root = Utils.findRequiredViewAsType(source, R.id.ll_dialog_root, "field 'll_dialog_root'", LinearLayout.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_show_title = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tv_show_title'", TextView.class);
        target.tv_show_intro = Utils.findRequiredViewAsType(source, R.id.tv_show_intro, "field 'tv_show_intro'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    }

    @Override
    public void unbind() {
        BindDialogActivity target = this.target;
        // A binding can be cleared once; a second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object is still
        // referenced.
        target.ll_dialog_root = null;
        target.iv_top = null;
        target.tv_show_title = null;
        target.tv_show_intro = null;
        target.tv_submit = null;
        target.tv_cancel = null;
    }
}
