/*
 * Connects each view field of a MemberAty to the view with the matching resource id, and clears
 * those same fields again. bind walks the 26 fields in the order MemberAty declares them. For each
 * field it finds the view under source through the finder, then casts it to the field's declared
 * type, passing along the field name for the error message if either step fails. unbind sets the
 * same 26 fields back to null. A field added to MemberAty needs a line in both methods to be set
 * and cleared.
 */
package com.branovia.m.cet.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.branovia.m.cet.R;

/**
 * The type parameter lets this binder serve MemberAty or a subclass. Fields are assigned directly
 * through target, so they must be non-private and in this package.
 */
public class MemberAty$$ViewBinder<T extends MemberAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a missing id or a view of the wrong class stops binding with
   * an error that names the field. The layout set on the activity before binding must therefore
   * contain all 26 ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines below finds a view and then
    // casts it into its field.
    View view;
    view = finder.findRequiredView(source, R.id.generalaty_left, "field 'generalatyLeft'");
    // castView takes its result type from the assignment, so the view with this id must be a
    // TextView, matching the field's declaration in MemberAty.
    target.generalatyLeft = finder.castView(view, R.id.generalaty_left, "field 'generalatyLeft'");
    view = finder.findRequiredView(source, R.id.generalaty_middle, "field 'generalatyMiddle'");
    target.generalatyMiddle = finder.castView(view, R.id.generalaty_middle, "field 'generalatyMiddle'");
    view = finder.findRequiredView(source, R.id.generalaty_right, "field 'generalatyRight'");
    target.generalatyRight = finder.castView(view, R.id.generalaty_right, "field 'generalatyRight'");
    view = finder.findRequiredView(source, R.id.generalaty_main, "field 'generalatyMain'");
    target.generalatyMain = finder.castView(view, R.id.generalaty_main, "field 'generalatyMain'");
    view = finder.findRequiredView(source, R.id.memberIv, "field 'memberIv'");
    target.memberIv = finder.castView(view, R.id.memberIv, "field 'memberIv'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.cetFLSTvMsg, "field 'cetFLSTvMsg'");
    target.cetFLSTvMsg = finder.castView(view, R.id.cetFLSTvMsg, "field 'cetFLSTvMsg'");
    view = finder.findRequiredView(source, R.id.cetFLSTvTime, "field 'cetFLSTvTime'");
    target.cetFLSTvTime = finder.castView(view, R.id.cetFLSTvTime, "field 'cetFLSTvTime'");
    view = finder.findRequiredView(source, R.id.cetFLSTvExtend, "field 'cetFLSTvExtend'");
    target.cetFLSTvExtend = finder.castView(view, R.id.cetFLSTvExtend, "field 'cetFLSTvExtend'");
    view = finder.findRequiredView(source, R.id.cetRlS, "field 'cetRlS'");
    target.cetRlS = finder.castView(view, R.id.cetRlS, "field 'cetRlS'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.cetMemberServiceLLContent, "field 'cetMemberServiceLLContent'");
    target.cetMemberServiceLLContent = finder.castView(view, R.id.cetMemberServiceLLContent, "field 'cetMemberServiceLLContent'");
    view = finder.findRequiredView(source, R.id.cetMemberLLService, "field 'cetMemberLLService'");
    target.cetMemberLLService = finder.castView(view, R.id.cetMemberLLService, "field 'cetMemberLLService'");
    view = finder.findRequiredView(source, R.id.cetLLRecommend, "field 'cetLLRecommend'");
    target.cetLLRecommend = finder.castView(view, R.id.cetLLRecommend, "field 'cetLLRecommend'");
    view = finder.findRequiredView(source, R.id.scoreTitle, "field 'scoreTitle'");
    target.scoreTitle = finder.castView(view, R.id.scoreTitle, "field 'scoreTitle'");
    view = finder.findRequiredView(source, R.id.cetScoreLLContent, "field 'cetScoreLLContent'");
    target.cetScoreLLContent = finder.castView(view, R.id.cetScoreLLContent, "field 'cetScoreLLContent'");
    view = finder.findRequiredView(source, R.id.memberLLScore, "field 'memberLLScore'");
    target.memberLLScore = finder.castView(view, R.id.memberLLScore, "field 'memberLLScore'");
    view = finder.findRequiredView(source, R.id.cetCommentsLLContent, "field 'cetCommentsLLContent'");
    target.cetCommentsLLContent = finder.castView(view, R.id.cetCommentsLLContent, "field 'cetCommentsLLContent'");
    view = finder.findRequiredView(source, R.id.cetFaqLLContent, "field 'cetFaqLLContent'");
    target.cetFaqLLContent = finder.castView(view, R.id.cetFaqLLContent, "field 'cetFaqLLContent'");
    view = finder.findRequiredView(source, R.id.cetMemberTvJoin, "field 'cetMemberTvJoin'");
    target.cetMemberTvJoin = finder.castView(view, R.id.cetMemberTvJoin, "field 'cetMemberTvJoin'");
    // The field name broadcastSv differs from the id broadcast_sv. The description string uses the
    // field name so that an error points at the Java field.
    view = finder.findRequiredView(source, R.id.broadcast_sv, "field 'broadcastSv'");
    target.broadcastSv = finder.castView(view, R.id.broadcast_sv, "field 'broadcastSv'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
    view = finder.findRequiredView(source, R.id.pkTitle, "field 'pkTitle'");
    target.pkTitle = finder.castView(view, R.id.pkTitle, "field 'pkTitle'");
    view = finder.findRequiredView(source, R.id.pkContent, "field 'pkContent'");
    target.pkContent = finder.castView(view, R.id.pkContent, "field 'pkContent'");
    view = finder.findRequiredView(source, R.id.pkBg, "field 'pkBg'");
    target.pkBg = finder.castView(view, R.id.pkBg, "field 'pkBg'");
    // MemberAty later sets an animation drawable on vipIv and starts it, so this id must resolve
    // to an ImageView.
    view = finder.findRequiredView(source, R.id.vipIv, "field 'vipIv'");
    target.vipIv = finder.castView(view, R.id.vipIv, "field 'vipIv'");
  }

  /**
   * Clears the same fields in the same order as bind. After this returns, the activity finds null
   * in each of them.
   */
  @Override public void unbind(T target) {
    target.generalatyLeft = null;
    target.generalatyMiddle = null;
    target.generalatyRight = null;
    target.generalatyMain = null;
    target.memberIv = null;
    target.avatar = null;
    target.cetFLSTvMsg = null;
    target.cetFLSTvTime = null;
    target.cetFLSTvExtend = null;
    target.cetRlS = null;
    target.ll = null;
    target.cetMemberServiceLLContent = null;
    target.cetMemberLLService = null;
    target.cetLLRecommend = null;
    target.scoreTitle = null;
    target.cetScoreLLContent = null;
    target.memberLLScore = null;
    target.cetCommentsLLContent = null;
    target.cetFaqLLContent = null;
    target.cetMemberTvJoin = null;
    target.broadcastSv = null;
    target.main = null;
    target.pkTitle = null;
    target.pkContent = null;
    target.pkBg = null;
    target.vipIv = null;
  }
}
