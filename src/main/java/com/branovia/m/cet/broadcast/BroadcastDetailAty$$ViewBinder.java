/*
 * Binds each view field of BroadcastDetailAty to the view with the matching id and wires two click
 * handlers, then clears those fields again in unbind. ButterKnife.bind(this) in the activity's
 * onCreate drives bind, with the activity as both target and source, so it has to run after
 * setContentView or every lookup fails. bind looks up each id once through the Finder, casts the
 * view to the field's declared type and stores it. unbind nulls the same field list so the
 * activity no longer holds its views.
 */
package com.branovia.m.cet.broadcast;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovia.m.cet.R;

/**
 * Generic over T, so a subclass of BroadcastDetailAty reuses these bindings with its own concrete
 * type.
 */
public class BroadcastDetailAty$$ViewBinder<T extends BroadcastDetailAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws, and its message carries the quoted description, when the id is
   * missing from source. A layout that lacks any of these ids therefore fails here at bind time
   * rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each castView or listener call uses whatever the
    // lookup just before it stored.
    View view;
    // The quoted description is used only in error messages when the lookup or cast fails; it has
    // no effect on binding.
    view = finder.findRequiredView(source, R.id.generalaty_middle, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.generalaty_middle, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.broadcast_sv, "field 'sv'");
    target.sv = finder.castView(view, R.id.broadcast_sv, "field 'sv'");
    view = finder.findRequiredView(source, R.id.broadcast_fl_b, "field 'broadcast_fl_b'");
    target.broadcast_fl_b = finder.castView(view, R.id.broadcast_fl_b, "field 'broadcast_fl_b'");
    view = finder.findRequiredView(source, R.id.broadcast_iv_bImage, "field 'iv_bImage'");
    target.iv_bImage = finder.castView(view, R.id.broadcast_iv_bImage, "field 'iv_bImage'");
    view = finder.findRequiredView(source, R.id.broadcast_tv_bSubject, "field 'tv_bSubject'");
    target.tv_bSubject = finder.castView(view, R.id.broadcast_tv_bSubject, "field 'tv_bSubject'");
    view = finder.findRequiredView(source, R.id.broadcast_tv_bTime, "field 'tv_bTime'");
    target.tv_bTime = finder.castView(view, R.id.broadcast_tv_bTime, "field 'tv_bTime'");
    view = finder.findRequiredView(source, R.id.broadcast_tv_bBuy, "field 'tv_bBuy'");
    target.tv_bBuy = finder.castView(view, R.id.broadcast_tv_bBuy, "field 'tv_bBuy'");
    view = finder.findRequiredView(source, R.id.broadcast_sRl, "field 'broadcast_sRl'");
    target.broadcast_sRl = finder.castView(view, R.id.broadcast_sRl, "field 'broadcast_sRl'");
    view = finder.findRequiredView(source, R.id.broadcast_iv_sImage, "field 'iv_sImage'");
    target.iv_sImage = finder.castView(view, R.id.broadcast_iv_sImage, "field 'iv_sImage'");
    view = finder.findRequiredView(source, R.id.broadcast_tv_sTime, "field 'tv_sTime'");
    target.tv_sTime = finder.castView(view, R.id.broadcast_tv_sTime, "field 'tv_sTime'");
    view = finder.findRequiredView(source, R.id.broadcast_tv_sBuy, "field 'tv_sBuy'");
    target.tv_sBuy = finder.castView(view, R.id.broadcast_tv_sBuy, "field 'tv_sBuy'");
    view = finder.findRequiredView(source, R.id.broadcast_tv_speak, "field 'tv_speak'");
    target.tv_speak = finder.castView(view, R.id.broadcast_tv_speak, "field 'tv_speak'");
    view = finder.findRequiredView(source, R.id.iv_tutor_avatar, "field 'iv_tutorAvatar'");
    target.iv_tutorAvatar = finder.castView(view, R.id.iv_tutor_avatar, "field 'iv_tutorAvatar'");
    view = finder.findRequiredView(source, R.id.tv_tutor_name, "field 'tv_tutorName'");
    target.tv_tutorName = finder.castView(view, R.id.tv_tutor_name, "field 'tv_tutorName'");
    view = finder.findRequiredView(source, R.id.tv_tutor_tag, "field 'tv_tutorTag'");
    target.tv_tutorTag = finder.castView(view, R.id.tv_tutor_tag, "field 'tv_tutorTag'");
    // One lookup serves both the rl_tutor field and the tutorOnclick listener, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.broadcast_rl_tutor, "field 'rl_tutor' and method 'tutorOnclick'");
    target.rl_tutor = finder.castView(view, R.id.broadcast_rl_tutor, "field 'rl_tutor'");
    // DebouncingOnClickListener drops a click that arrives before an earlier click has been
    // handled, so a quick double tap opens the tutor page only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is captured, so the listener keeps calling into the activity for as long as the
          // view holds it.
          target.tutorOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.broadcast_ll_Schedule, "field 'll_Schedule'");
    target.ll_Schedule = finder.castView(view, R.id.broadcast_ll_Schedule, "field 'll_Schedule'");
    view = finder.findRequiredView(source, R.id.broadcast_ll_Schedule_content, "field 'll_Schedule_content'");
    target.ll_Schedule_content = finder.castView(view, R.id.broadcast_ll_Schedule_content, "field 'll_Schedule_content'");
    view = finder.findRequiredView(source, R.id.broadcast_tv_Schedule_more, "field 'tv_Schedule_more'");
    target.tv_Schedule_more = finder.castView(view, R.id.broadcast_tv_Schedule_more, "field 'tv_Schedule_more'");
    // Schedule_lineView is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.lineView, "field 'Schedule_lineView'");
    target.Schedule_lineView = view;
    view = finder.findRequiredView(source, R.id.broadcast_ll_rules, "field 'll_rules'");
    target.ll_rules = finder.castView(view, R.id.broadcast_ll_rules, "field 'll_rules'");
    view = finder.findRequiredView(source, R.id.broadcast_ll_rules_content, "field 'll_rules_content'");
    target.ll_rules_content = finder.castView(view, R.id.broadcast_ll_rules_content, "field 'll_rules_content'");
    view = finder.findRequiredView(source, R.id.broadcast_rl_learnWhat, "field 'rl_learnWhat'");
    target.rl_learnWhat = finder.castView(view, R.id.broadcast_rl_learnWhat, "field 'rl_learnWhat'");
    view = finder.findRequiredView(source, R.id.broadcast_ll_learnWhat_context, "field 'll_learnWhat_context'");
    target.ll_learnWhat_context = finder.castView(view, R.id.broadcast_ll_learnWhat_context, "field 'll_learnWhat_context'");
    view = finder.findRequiredView(source, R.id.broadcastTvChange, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.broadcastTvChange, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.broadcastLLIelts, "field 'broadcastLLIelts'");
    target.broadcastLLIelts = finder.castView(view, R.id.broadcastLLIelts, "field 'broadcastLLIelts'");
    view = finder.findRequiredView(source, R.id.broadcast_tv_broadcast, "field 'tv_broadcast'");
    target.tv_broadcast = finder.castView(view, R.id.broadcast_tv_broadcast, "field 'tv_broadcast'");
    view = finder.findRequiredView(source, R.id.broadcastTvDiscount, "field 'broadcastTvDiscount'");
    target.broadcastTvDiscount = finder.castView(view, R.id.broadcastTvDiscount, "field 'broadcastTvDiscount'");
    view = finder.findRequiredView(source, R.id.adl, "field 'adl'");
    target.adl = finder.castView(view, R.id.adl, "field 'adl'");
    view = finder.findRequiredView(source, R.id.tv_play_back, "field 'tv_play_back'");
    target.tv_play_back = finder.castView(view, R.id.tv_play_back, "field 'tv_play_back'");
    // generalaty_left has no field on the activity; it is looked up only so backOnclick can be
    // attached.
    view = finder.findRequiredView(source, R.id.generalaty_left, "method 'backOnclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backOnclick(p0);
        }
      });
  }

  /**
   * Nulls every field assigned in bind. The click listeners set on rl_tutor and generalaty_left
   * stay on those views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.sv = null;
    target.broadcast_fl_b = null;
    target.iv_bImage = null;
    target.tv_bSubject = null;
    target.tv_bTime = null;
    target.tv_bBuy = null;
    target.broadcast_sRl = null;
    target.iv_sImage = null;
    target.tv_sTime = null;
    target.tv_sBuy = null;
    target.tv_speak = null;
    target.iv_tutorAvatar = null;
    target.tv_tutorName = null;
    target.tv_tutorTag = null;
    target.rl_tutor = null;
    target.ll_Schedule = null;
    target.ll_Schedule_content = null;
    target.tv_Schedule_more = null;
    target.Schedule_lineView = null;
    target.ll_rules = null;
    target.ll_rules_content = null;
    target.rl_learnWhat = null;
    target.ll_learnWhat_context = null;
    target.tvChange = null;
    target.broadcastLLIelts = null;
    target.tv_broadcast = null;
    target.broadcastTvDiscount = null;
    target.adl = null;
    target.tv_play_back = null;
  }
}
