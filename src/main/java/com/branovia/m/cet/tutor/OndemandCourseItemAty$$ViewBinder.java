/*
 * Connects the activity's fields to the views in its layout and wires four click handlers, with
 * each step done through ButterKnife's Finder. bind runs in one pass over the layout ids. For each
 * id it finds the view in source, casts it to the field's declared type and assigns it to the
 * target. Where the description string also names a method, a debounced click listener is attached
 * to that same view and forwards the click to the target. unbind later nulls the same fields, so
 * bind must run once the content view exists and before any field is read.
 */
package com.branovia.m.cet.tutor;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovia.m.cet.R;

/**
 * The generic bound lets one binder serve OndemandCourseItemAty or any subclass of it, because it
 * only touches fields and methods declared on that class.
 */
public class OndemandCourseItemAty$$ViewBinder<T extends OndemandCourseItemAty> implements ButterKnife.ViewBinder<T> {
  /**
   * With ButterKnife.bind(activity) the source is the activity itself. Each findRequiredView
   * throws, with the description string in its message, if the id is absent, so the layout set
   * beforehand must contain every id below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only feeds the failure message. castView casts the found View to the
    // field's type, RelativeLayout here, and a wrong type in the layout fails at this point rather
    // than later.
    view = finder.findRequiredView(source, R.id.ondemand_course_item_aty_main, "field 'rl_main'");
    target.rl_main = finder.castView(view, R.id.ondemand_course_item_aty_main, "field 'rl_main'");
    view = finder.findRequiredView(source, R.id.fl_ondemand_course_aty, "field 'flOndemandCourseAty'");
    target.flOndemandCourseAty = finder.castView(view, R.id.fl_ondemand_course_aty, "field 'flOndemandCourseAty'");
    view = finder.findRequiredView(source, R.id.sv_ondemand_course_aty, "field 'svOndemandCourseAty'");
    target.svOndemandCourseAty = finder.castView(view, R.id.sv_ondemand_course_aty, "field 'svOndemandCourseAty'");
    // This view serves both a field and a click method, which is why the description names both.
    // The listener below is attached to the same view object just stored in the field.
    view = finder.findRequiredView(source, R.id.rl_ondemand_course_aty_indi, "field 'rlOndemandCourseAtyIndi' and method 'rlOndemandCourseAtyOnclick'");
    target.rlOndemandCourseAtyIndi = finder.castView(view, R.id.rl_ondemand_course_aty_indi, "field 'rlOndemandCourseAtyIndi'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled on the main thread, so a fast double tap reaches the handler once. doClick receives
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rlOndemandCourseAtyOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ondemand_course_aty_indi_above, "field 'tvOndemandCourseAtyIndiAbove'");
    target.tvOndemandCourseAtyIndiAbove = finder.castView(view, R.id.tv_ondemand_course_aty_indi_above, "field 'tvOndemandCourseAtyIndiAbove'");
    view = finder.findRequiredView(source, R.id.tv_ondemand_course_aty_indi_below, "field 'tvOndemandCourseAtyIndiBelow'");
    target.tvOndemandCourseAtyIndiBelow = finder.castView(view, R.id.tv_ondemand_course_aty_indi_below, "field 'tvOndemandCourseAtyIndiBelow'");
    // The field name ivOndemandCourseItemAty and the id iv_ondemand_course_aty differ. The id is
    // what gets looked up; the name only appears in the message.
    view = finder.findRequiredView(source, R.id.iv_ondemand_course_aty, "field 'ivOndemandCourseItemAty' and method 'ivOndemandCourseAtyOnClick'");
    target.ivOndemandCourseItemAty = finder.castView(view, R.id.iv_ondemand_course_aty, "field 'ivOndemandCourseItemAty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ivOndemandCourseAtyOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pb_ondemand_course_aty, "field 'pbOndemandCourseAty'");
    target.pbOndemandCourseAty = finder.castView(view, R.id.pb_ondemand_course_aty, "field 'pbOndemandCourseAty'");
    // The three indicator views bound here form the readout the activity shows during volume and
    // seek swipes.
    view = finder.findRequiredView(source, R.id.ll_media_player_indicator, "field 'llIndicator'");
    target.llIndicator = finder.castView(view, R.id.ll_media_player_indicator, "field 'llIndicator'");
    view = finder.findRequiredView(source, R.id.tv_media_player_indicator, "field 'tvIndicator'");
    target.tvIndicator = finder.castView(view, R.id.tv_media_player_indicator, "field 'tvIndicator'");
    view = finder.findRequiredView(source, R.id.iv_media_player_indicator, "field 'ivIndicator'");
    target.ivIndicator = finder.castView(view, R.id.iv_media_player_indicator, "field 'ivIndicator'");
    view = finder.findRequiredView(source, R.id.tv_ondemand_course_aty_title, "field 'tvOndemandCourseAtyTitle'");
    target.tvOndemandCourseAtyTitle = finder.castView(view, R.id.tv_ondemand_course_aty_title, "field 'tvOndemandCourseAtyTitle'");
    // Tapping the favourite icon forwards to setFav on the target.
    view = finder.findRequiredView(source, R.id.iv_ondemand_course_item_fav, "field 'ivOndemandCourseItemFav' and method 'setFav'");
    target.ivOndemandCourseItemFav = finder.castView(view, R.id.iv_ondemand_course_item_fav, "field 'ivOndemandCourseItemFav'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setFav(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_ondemand_course_aty, "field 'lvOndemandCourseAty'");
    target.lvOndemandCourseAty = finder.castView(view, R.id.lv_ondemand_course_aty, "field 'lvOndemandCourseAty'");
    view = finder.findRequiredView(source, R.id.tv_ondemand_course_aty_summary, "field 'tvOndemandCourseAtySummary'");
    target.tvOndemandCourseAtySummary = finder.castView(view, R.id.tv_ondemand_course_aty_summary, "field 'tvOndemandCourseAtySummary'");
    // The field is spelled tvOndeamdnCourseTutor, and the message string repeats that spelling so
    // a failure points at the real field.
    view = finder.findRequiredView(source, R.id.tv_ondemand_course_tutor, "field 'tvOndeamdnCourseTutor'");
    target.tvOndeamdnCourseTutor = finder.castView(view, R.id.tv_ondemand_course_tutor, "field 'tvOndeamdnCourseTutor'");
    view = finder.findRequiredView(source, R.id.rl_tutor, "field 'rlTutor'");
    target.rlTutor = finder.castView(view, R.id.rl_tutor, "field 'rlTutor'");
    view = finder.findRequiredView(source, R.id.iv_ondemand_course_tutor, "field 'ivOndemandCourseTutor'");
    target.ivOndemandCourseTutor = finder.castView(view, R.id.iv_ondemand_course_tutor, "field 'ivOndemandCourseTutor'");
    view = finder.findRequiredView(source, R.id.tv_ondemand_course_tutor_name, "field 'tvOndemandCourseTutorName'");
    target.tvOndemandCourseTutorName = finder.castView(view, R.id.tv_ondemand_course_tutor_name, "field 'tvOndemandCourseTutorName'");
    view = finder.findRequiredView(source, R.id.tv_ondemand_course_tutor_detail, "field 'tvOndemandCourseTutorDetail'");
    target.tvOndemandCourseTutorDetail = finder.castView(view, R.id.tv_ondemand_course_tutor_detail, "field 'tvOndemandCourseTutorDetail'");
    view = finder.findRequiredView(source, R.id.bottomFrame, "field 'bottomFrame'");
    target.bottomFrame = finder.castView(view, R.id.bottomFrame, "field 'bottomFrame'");
    // The main action button; its clicks go to tvOndemandCourseItemBtnOnclick.
    view = finder.findRequiredView(source, R.id.tv_ondemand_course_item_btn, "field 'tvOndemandCourseItemBtn' and method 'tvOndemandCourseItemBtnOnclick'");
    target.tvOndemandCourseItemBtn = finder.castView(view, R.id.tv_ondemand_course_item_btn, "field 'tvOndemandCourseItemBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tvOndemandCourseItemBtnOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llBottomFrame, "field 'llBottomFrame'");
    target.llBottomFrame = finder.castView(view, R.id.llBottomFrame, "field 'llBottomFrame'");
    view = finder.findRequiredView(source, R.id.tvBottomFramePrice, "field 'tvBottomFramePrice'");
    target.tvBottomFramePrice = finder.castView(view, R.id.tvBottomFramePrice, "field 'tvBottomFramePrice'");
    view = finder.findRequiredView(source, R.id.tvBottomFrameIntro, "field 'tvBottomFrameIntro'");
    target.tvBottomFrameIntro = finder.castView(view, R.id.tvBottomFrameIntro, "field 'tvBottomFrameIntro'");
    view = finder.findRequiredView(source, R.id.tvBottomFrameJoin, "field 'tvBottomFrameJoin'");
    target.tvBottomFrameJoin = finder.castView(view, R.id.tvBottomFrameJoin, "field 'tvBottomFrameJoin'");
  }

  /**
   * Nulls every field assigned in bind, in the same order, so the target no longer holds view
   * references. It does not remove the click listeners set in bind; those stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.rl_main = null;
    target.flOndemandCourseAty = null;
    target.svOndemandCourseAty = null;
    target.rlOndemandCourseAtyIndi = null;
    target.tvOndemandCourseAtyIndiAbove = null;
    target.tvOndemandCourseAtyIndiBelow = null;
    target.ivOndemandCourseItemAty = null;
    target.pbOndemandCourseAty = null;
    target.llIndicator = null;
    target.tvIndicator = null;
    target.ivIndicator = null;
    target.tvOndemandCourseAtyTitle = null;
    target.ivOndemandCourseItemFav = null;
    target.lvOndemandCourseAty = null;
    target.tvOndemandCourseAtySummary = null;
    target.tvOndeamdnCourseTutor = null;
    target.rlTutor = null;
    target.ivOndemandCourseTutor = null;
    target.tvOndemandCourseTutorName = null;
    target.tvOndemandCourseTutorDetail = null;
    target.bottomFrame = null;
    target.tvOndemandCourseItemBtn = null;
    target.llBottomFrame = null;
    target.tvBottomFramePrice = null;
    target.tvBottomFrameIntro = null;
    target.tvBottomFrameJoin = null;
  }
}
