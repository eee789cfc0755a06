/*
 * Binds the eight views of the newcomer guide screen to fields of NewcomerGuideAty and clears them
 * again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any view it is given. If an id is missing or its view has the wrong
 * type, the lookup fails with an exception that names the field. unbind nulls every field so the
 * activity stops holding its views, and it may run only once per binding.
 */
package com.branovia.m.cet.module.module.newcomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class NewcomerGuideAty_ViewBinding implements Unbinder {
    private NewcomerGuideAty target;

    /**
     * Uses the decor view as the search root, so the activity must already have set its content
     * view.
     */
    public NewcomerGuideAty_ViewBinding(NewcomerGuideAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewcomerGuideAty_ViewBinding(NewcomerGuideAty target, View source) {
        this.target = target;

        // The quoted field name goes into the exception message when the view is not found, which
        // points the failure at the right field.
        target.iv_guide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
        target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
        target.tv_phone_login = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'tv_phone_login'", TextView.class);
        target.tv_other_way = Utils.findRequiredViewAsType(source, R.id.tv_other_way, "field 'tv_other_way'", TextView.class);
        target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
        target.tv_policy_user = Utils.findRequiredViewAsType(source, R.id.tv_policy_user, "field 'tv_policy_user'", TextView.class);
        target.tv_policy_privacy = Utils.findRequiredViewAsType(source, R.id.tv_policy_privacy, "field 'tv_policy_privacy'", TextView.class);
    }

    @Override
    public void unbind() {
        NewcomerGuideAty target = this.target;
        // A second unbind finds target already null and throws, so double cleanup shows up at once
        // instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the binding's own reference before the fields, so the binding keeps no link to
        // the activity after this call.
        this.target = null;

        target.iv_guide = null;
        target.tv_skip = null;
        target.tv_register = null;
        target.tv_phone_login = null;
        target.tv_other_way = null;
        target.tv_protocol = null;
        target.tv_policy_user = null;
        target.tv_policy_privacy = null;
    }
}
