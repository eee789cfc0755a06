/*
 * Binds the skills activity's header, grid and image fields to their layout views, and routes
 * clicks on the header right view to backOnclickRight. Each lookup fails with an exception when a
 * required view is missing or has the wrong type. unbind nulls the fields and detaches the click
 * listener.
 */
package com.branovia.m.cet.tutor;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class OndemandTutorSkillsAty_ViewBinding implements Unbinder {
  private OndemandTutorSkillsAty target;

  /**
   * Kept so that unbind can remove the click listener it installs.
   */
  private View headerRightView;

  public OndemandTutorSkillsAty_ViewBinding(OndemandTutorSkillsAty target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OndemandTutorSkillsAty_ViewBinding(final OndemandTutorSkillsAty target, View source) {
    this.target = target;

    View view;
    target.tvHeadertitle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tvHeadertitle'", TextView.class);
    // A single lookup serves both the field and the click method, and the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.generalaty_right, "field 'tvHeadertitleRight' and method 'backOnclickRight'");
    target.tvHeadertitleRight = Utils.castView(view, R.id.generalaty_right, "field 'tvHeadertitleRight'", TextView.class);
    headerRightView = view;
    // Debouncing drops repeat clicks that arrive in quick succession, so one tap reaches
    // backOnclickRight once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnclickRight(p0);
      }
    });
    target.gvOndemandTutorDetailSikll = Utils.findRequiredViewAsType(source, R.id.gv_ondemand_tutor_skills, "field 'gvOndemandTutorDetailSikll'", GridView.class);
    target.ivOndemandTutorSkill = Utils.findRequiredViewAsType(source, R.id.iv_ondemand_tutor_skills, "field 'ivOndemandTutorSkill'", ImageView.class);
  }

  @Override
  public void unbind() {
    OndemandTutorSkillsAty target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadertitle = null;
    target.tvHeadertitleRight = null;
    target.gvOndemandTutorDetailSikll = null;
    target.ivOndemandTutorSkill = null;

    // Detaching the listener stops the view from keeping a reference to the activity after unbind.
    headerRightView.setOnClickListener(null);
    headerRightView = null;
  }
}
