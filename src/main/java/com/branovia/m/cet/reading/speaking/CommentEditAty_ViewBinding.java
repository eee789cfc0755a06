/*
 * Binds the twelve annotated view fields of CommentEditAty to views found under a root view, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, so it must run after setContentView, as onCreate does before ButterKnife.bind. After
 * unbind the target reference is null, and a second call throws.
 */
package com.branovia.m.cet.reading.speaking;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class CommentEditAty_ViewBinding implements Unbinder {
    private CommentEditAty target;

    public CommentEditAty_ViewBinding(CommentEditAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommentEditAty_ViewBinding(CommentEditAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing from the layout or the view is not of the given class.
        target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        // This field is a plain View, so no type check or cast is needed.
        target.vSpokenBubbleAnim = Utils.findRequiredView(source, R.id.v_spoken_bubble_anim, "field 'vSpokenBubbleAnim'");
        target.tvSpokenBubbleDuration = Utils.findRequiredViewAsType(source, R.id.tv_spoken_bubble_duration, "field 'tvSpokenBubbleDuration'", TextView.class);
        target.ivCommentRecord = Utils.findRequiredViewAsType(source, R.id.ivCommentRecord, "field 'ivCommentRecord'", TextView.class);
        target.tvCommentTip = Utils.findRequiredViewAsType(source, R.id.tvCommentTip, "field 'tvCommentTip'", TextView.class);
        target.tvSendRecord = Utils.findRequiredViewAsType(source, R.id.tvSendRecord, "field 'tvSendRecord'", TextView.class);
        target.llRecord = Utils.findRequiredViewAsType(source, R.id.llRecord, "field 'llRecord'", LinearLayout.class);
        target.flBubble = Utils.findRequiredViewAsType(source, R.id.flBubble, "field 'flBubble'", FrameLayout.class);
        target.tvTimerCounting = Utils.findRequiredViewAsType(source, R.id.tvTimerCounting, "field 'tvTimerCounting'", TextView.class);
        target.flTimerCounting = Utils.findRequiredViewAsType(source, R.id.flTimerCounting, "field 'flTimerCounting'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CommentEditAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind hit the check above instead of nulling
        // the fields twice.
        this.target = null;

        // Nulling every field drops the activity's view references; the fields must not be used
        // after this.
        target.ivSwitch = null;
        target.etComment = null;
        target.tvAction = null;
        target.vSpokenBubbleAnim = null;
        target.tvSpokenBubbleDuration = null;
        target.ivCommentRecord = null;
        target.tvCommentTip = null;
        target.tvSendRecord = null;
        target.llRecord = null;
        target.flBubble = null;
        target.tvTimerCounting = null;
        target.flTimerCounting = null;
    }
}
