/*
 * Binds OndemandTutorDetailAty's six view fields to views found by id and nulls them on unbind.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup goes through Utils.findRequiredViewAsType with a text
 * naming the field, which identifies that field when the view is missing or has the wrong type.
 */
package com.branovia.m.cet.tutor;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class OndemandTutorDetailAty_ViewBinding implements Unbinder {
  private OndemandTutorDetailAty target;

  public OndemandTutorDetailAty_ViewBinding(OndemandTutorDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public OndemandTutorDetailAty_ViewBinding(OndemandTutorDetailAty target, View source) {
    this.target = target;

    target.ivOndemand = Utils.findRequiredViewAsType(source, R.id.iv_ondemand_tutor_detail, "field 'ivOndemand'", ImageView.class);
    target.tvOndemandDes = Utils.findRequiredViewAsType(source, R.id.tv_ondemand_tutor_detail_des, "field 'tvOndemandDes'", TextView.class);
    target.tvOndemandViewpoint = Utils.findRequiredViewAsType(source, R.id.tv_ondemand_tutor_detail_viewpoint, "field 'tvOndemandViewpoint'", TextView.class);
    target.gvOndemandTag = Utils.findRequiredViewAsType(source, R.id.gv_ondemand_tutor_detail_skill, "field 'gvOndemandTag'", GridView.class);
    target.lvOndemandCourseDetail = Utils.findRequiredViewAsType(source, R.id.lv_ondemand_coursedata, "field 'lvOndemandCourseDetail'", ListView.class);
    target.lvOndemandLiverecord = Utils.findRequiredViewAsType(source, R.id.lv_ondemand_liverecord, "field 'lvOndemandLiverecord'", ListView.class);
  }

  @Override
  public void unbind() {
    OndemandTutorDetailAty target = this.target;
    // A binding can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binder drops its reference to the activity
    // before the activity's views are released.
    this.target = null;

    target.ivOndemand = null;
    target.tvOndemandDes = null;
    target.tvOndemandViewpoint = null;
    target.gvOndemandTag = null;
    target.lvOndemandCourseDetail = null;
    target.lvOndemandLiverecord = null;
  }
}
