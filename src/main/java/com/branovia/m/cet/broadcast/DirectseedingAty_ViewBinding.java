/*
 * Binds the views of DirectseedingAty's layout to that activity's fields and wires eight click
 * handlers, in ButterKnife's Unbinder form. The constructor looks up each id under a root view,
 * checks its type and assigns it to the matching field. For the clickable ones it also keeps the
 * raw view and attaches a DebouncingOnClickListener that forwards the click to a method on the
 * activity. unbind reverses this by nulling every assigned field, detaching the eight listeners
 * and dropping the kept views, and it can run only once. Adding a binding therefore means editing
 * both the constructor and unbind.
 */
package com.branovia.m.cet.broadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.gensee.view.ChatEditText;
import com.gensee.view.GSVideoViewEx;
import com.branovia.m.cet.R;

public class DirectseedingAty_ViewBinding implements Unbinder {
    /**
     * Set for the life of the binding; unbind clears it, and a null value is what marks the
     * binding as already released.
     */
    private DirectseedingAty target;

    /**
     * The eight clickable views are kept here only so unbind can remove their listeners after the
     * activity's own references have been nulled.
     */
    private View hintRlView;
    private View tvSignView;
    private View onlyTeacherMsgView;
    private View quickInputView;
    private View moreView;
    private View sendMsgView;
    private View recommendView;
    private View luckDrawView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window;
     * the activity's content view must already be set, or the required lookups fail.
     */
    public DirectseedingAty_ViewBinding(DirectseedingAty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when the id is absent under source or the
     * view has another type, and the quoted string names the field and method in that message.
     * Fields are assigned in order, so a failure partway leaves earlier fields set and later ones
     * untouched.
     */
    public DirectseedingAty_ViewBinding(final DirectseedingAty target, View source) {
        this.target = target;

        target.mMainView = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMainView'", RelativeLayout.class);
        target.directseeding_loading = Utils.findRequiredViewAsType(source, R.id.directseedingaty_loading, "field 'directseeding_loading'", LinearLayout.class);
        target.word_tv_title = Utils.findRequiredViewAsType(source, R.id.directseeding_excessive_title, "field 'word_tv_title'", TextView.class);
        target.word_tv_zh = Utils.findRequiredViewAsType(source, R.id.directseeding_excessive_zh, "field 'word_tv_zh'", TextView.class);
        target.word_tv_en = Utils.findRequiredViewAsType(source, R.id.directseeding_excessive_en, "field 'word_tv_en'", TextView.class);
        target.loadview_layout = Utils.findRequiredViewAsType(source, R.id.directseedingaty_ll, "field 'loadview_layout'", RelativeLayout.class);
        target.tv_loadview_title = Utils.findRequiredViewAsType(source, R.id.directseeding_loadview_title, "field 'tv_loadview_title'", TextView.class);
        target.tv_loadview_tutor = Utils.findRequiredViewAsType(source, R.id.directseeding_loadview_tutor, "field 'tv_loadview_tutor'", TextView.class);
        // videoView must be a GSVideoViewEx in the layout, or this typed lookup throws.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.simple_videoview, "field 'videoView'", GSVideoViewEx.class);
        // Clickable views are fetched untyped first and then cast, so the same View can be stored
        // in hintRlView for unbind and given its listener, while the typed result goes to the
        // activity field.
        View view = Utils.findRequiredView(source, R.id.hint_rl, "field 'rl_hint' and method 'hint_rlOnclick'");
        target.rl_hint = Utils.castView(view, R.id.hint_rl, "field 'rl_hint'", RelativeLayout.class);
        hintRlView = view;
        // The debouncing listener ignores further clicks until its re-enable step runs on the main
        // thread, so a rapid double tap reaches hint_rlOnclick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final constructor parameter target, not this.target,
                // so it keeps calling the activity until unbind removes the listener.
                target.hint_rlOnclick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.onLineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'onLineCount'", TextView.class);
        // The local view is reused for each clickable view; the previous one is already saved in
        // its own field, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_daka_day' and method 'clockOnclick'");
        target.tv_daka_day = Utils.castView(view, R.id.tv_sign, "field 'tv_daka_day'", TextView.class);
        tvSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clockOnclick(p0);
            }
        });
        // avatarList is bound as a RecyclerView only; no adapter or layout manager is set here.
        target.avatarList = Utils.findRequiredViewAsType(source, R.id.avatar_list, "field 'avatarList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_only_teacher_msg, "field 'onlyTeacherMsgButton' and method 'onOnlyTeacherMsgClick'");
        target.onlyTeacherMsgButton = Utils.castView(view, R.id.ll_only_teacher_msg, "field 'onlyTeacherMsgButton'", LinearLayout.class);
        onlyTeacherMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOnlyTeacherMsgClick(p0);
            }
        });
        // The icon inside the only-teacher toggle is bound separately and gets no listener of its
        // own; only its parent row is wired to onOnlyTeacherMsgClick.
        target.iv_only_teacher_msg = Utils
                .findRequiredViewAsType(source, R.id.iv_only_teacher_msg, "field 'iv_only_teacher_msg'",
                        ImageView.class);
        target.rl_chat = Utils.findRequiredViewAsType(source, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
        target.cl_fixed_msg = Utils
                .findRequiredViewAsType(source, R.id.cl_fixed_msg, "field 'cl_fixed_msg'", ConstraintLayout.class);
        target.iv_avatar_fixed_msg = Utils
                .findRequiredViewAsType(source, R.id.iv_avatar_fixed_msg, "field 'iv_avatar_fixed_msg'",
                        ImageView.class);
        target.tv_name_fixed_msg = Utils
                .findRequiredViewAsType(source, R.id.tv_name_fixed_msg, "field 'tv_name_fixed_msg'", TextView.class);
        target.tv_content_fixed_msg = Utils
                .findRequiredViewAsType(source, R.id.tv_content_fixed_msg, "field 'tv_content_fixed_msg'",
                        TextView.class);
        target.tv_chat_loadview = Utils
                .findRequiredViewAsType(source, R.id.directseeding_chat_loadview, "field 'tv_chat_loadview'",
                        ImageView.class);
        target.mContextListView = Utils
                .findRequiredViewAsType(source, R.id.directseeding_lv_chat, "field 'mContextListView'",
                        ListView.class);
        target.tv_remind = Utils
                .findRequiredViewAsType(source, R.id.directseeding_chat_remind, "field 'tv_remind'", TextView.class);
        target.ll_chat_input = Utils
                .findRequiredViewAsType(source, R.id.ll_chat_input, "field 'll_chat_input'", LinearLayout.class);
        // zixunButton is bound as a plain TextView and gets no click listener in this binding.
        target.zixunButton = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'zixunButton'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_quick_input, "field 'quickInpugButton' and method 'onQuickInputButtonClick'");
        target.quickInpugButton = Utils.castView(view, R.id.tv_quick_input, "field 'quickInpugButton'", TextView.class);
        quickInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuickInputButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'moreButton' and method 'onMoreButtonClick'");
        target.moreButton = Utils.castView(view, R.id.tv_more, "field 'moreButton'", TextView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreButtonClick(p0);
            }
        });
        target.mChatEditText = Utils
                .findRequiredViewAsType(source, R.id.chat_edittext, "field 'mChatEditText'", ChatEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_send_msg, "field 'sendMsgButton' and method 'sendMsgOnclick'");
        target.sendMsgButton = Utils.castView(view, R.id.iv_send_msg, "field 'sendMsgButton'", ImageView.class);
        sendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMsgOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'OnRecommendClick'");
        target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        recommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnRecommendClick(p0);
            }
        });
        // CourseBubbleView and BroadcastNoticeView need no import because they are in this same
        // package; a different view class at this id fails the type check here.
        target.recommendBubble = Utils
                .findRequiredViewAsType(source, R.id.recommend_bubble, "field 'recommendBubble'",
                        CourseBubbleView.class);
        target.broadcastNoticeView = Utils
                .findRequiredViewAsType(source, R.id.broadcast_notice, "field 'broadcastNoticeView'",
                        BroadcastNoticeView.class);
        // Field and id names differ here (tv_shang bound to directseeding_tv_guibi), so renaming
        // one does not rename the other.
        target.tv_shang = Utils.findRequiredViewAsType(source, R.id.directseeding_tv_guibi, "field 'tv_shang'", TextView.class);
        target.cl_gift = Utils.findRequiredViewAsType(source, R.id.cl_gift, "field 'cl_gift'", ConstraintLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_identify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'tv_identify'", TextView.class);
        target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
        target.tv_gift_intro = Utils.findRequiredViewAsType(source, R.id.tv_gift_intro, "field 'tv_gift_intro'", TextView.class);
        target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
        target.rl_change_name = Utils.findRequiredViewAsType(source, R.id.rl_change_name, "field 'rl_change_name'", RelativeLayout.class);
        target.tv_current_name = Utils.findRequiredViewAsType(source, R.id.tv_current_name, "field 'tv_current_name'", TextView.class);
        target.cl_bottom_float = Utils.findRequiredViewAsType(source, R.id.cl_bottom_float, "field 'cl_bottom_float'", ConstraintLayout.class);
        // The Lottie animation view is bound like any other view; nothing here loads or starts an
        // animation.
        target.lav_bottom_float = Utils.findRequiredViewAsType(source, R.id.lav_bottom_float, "field 'lav_bottom_float'", LottieAnimationView.class);
        target.iv_bottom_float_close = Utils.findRequiredViewAsType(source, R.id.iv_bottom_float_close, "field 'iv_bottom_float_close'", ImageView.class);
        // Only the luck-draw container is clickable; its animation, image and time views below are
        // bound for display and receive no listener.
        view = Utils.findRequiredView(source, R.id.cl_bottom_float_luck_draw, "field 'luckDrawFloatButton' and method 'onLuckDrawButtonClick'");
        target.luckDrawFloatButton = Utils.castView(view, R.id.cl_bottom_float_luck_draw, "field 'luckDrawFloatButton'", ConstraintLayout.class);
        luckDrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLuckDrawButtonClick(p0);
            }
        });
        target.luckDrawFloatAnim = Utils.findRequiredViewAsType(source, R.id.lav_bottom_float_luck_draw, "field 'luckDrawFloatAnim'", LottieAnimationView.class);
        target.luckDrawFloatImg = Utils.findRequiredViewAsType(source, R.id.iv_bottom_float_luck_draw, "field 'luckDrawFloatImg'", ImageView.class);
        target.luckDrawFloatTime = Utils.findRequiredViewAsType(source, R.id.tv_bottom_float_luck_draw_time, "field 'luckDrawFloatTime'", TextView.class);
    }

    @Override
    public void unbind() {
        DirectseedingAty target = this.target;
        // A second call finds target already null and throws, so each binding is released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeat call fails at the check
        // above instead of repeating the work.
        this.target = null;

        // Nulls each activity field the constructor assigned, in the same order, so the activity
        // holds no view references after unbind; any later use of these fields from the activity
        // sees null.
        target.mMainView = null;
        target.directseeding_loading = null;
        target.word_tv_title = null;
        target.word_tv_zh = null;
        target.word_tv_en = null;
        target.loadview_layout = null;
        target.tv_loadview_title = null;
        target.tv_loadview_tutor = null;
        target.videoView = null;
        target.rl_hint = null;
        target.tv_title = null;
        target.onLineCount = null;
        target.tv_daka_day = null;
        target.avatarList = null;
        target.onlyTeacherMsgButton = null;
        target.iv_only_teacher_msg = null;
        target.rl_chat = null;
        target.cl_fixed_msg = null;
        target.iv_avatar_fixed_msg = null;
        target.tv_name_fixed_msg = null;
        target.tv_content_fixed_msg = null;
        target.tv_chat_loadview = null;
        target.mContextListView = null;
        target.tv_remind = null;
        target.ll_chat_input = null;
        target.zixunButton = null;
        target.quickInpugButton = null;
        target.moreButton = null;
        target.mChatEditText = null;
        target.sendMsgButton = null;
        target.tvRecommend = null;
        target.recommendBubble = null;
        target.broadcastNoticeView = null;
        target.tv_shang = null;
        target.cl_gift = null;
        target.tv_name = null;
        target.tv_identify = null;
        target.tv_gift = null;
        target.tv_gift_intro = null;
        target.iv_gift = null;
        target.rl_change_name = null;
        target.tv_current_name = null;
        target.cl_bottom_float = null;
        target.lav_bottom_float = null;
        target.iv_bottom_float_close = null;
        target.luckDrawFloatButton = null;
        target.luckDrawFloatAnim = null;
        target.luckDrawFloatImg = null;
        target.luckDrawFloatTime = null;

        // Removing each listener drops the anonymous class that still refers to the activity
        // through the captured target, and nulling the kept view releases the view itself.
        hintRlView.setOnClickListener(null);
        hintRlView = null;
        tvSignView.setOnClickListener(null);
        tvSignView = null;
        onlyTeacherMsgView.setOnClickListener(null);
        onlyTeacherMsgView = null;
        quickInputView.setOnClickListener(null);
        quickInputView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        sendMsgView.setOnClickListener(null);
        sendMsgView = null;
        recommendView.setOnClickListener(null);
        recommendView = null;
        luckDrawView.setOnClickListener(null);
        luckDrawView = null;
    }
}
