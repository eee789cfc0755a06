/*
 * Gives typed access to nine views of the ondemand_tutor_detail layout: a skill grid, an image,
 * two LinearLayouts, two ListViews, a ScrollView and two TextViews. bind looks them up one at a
 * time in declaration order and stops at the first one it cannot find. The object is built only
 * when all nine are present, so each public field is non-null afterward. inflate creates the tree
 * from the layout resource and always ends in the same bind call.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class OndemandTutorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvOndemandTutorDetailSkill;

  @NonNull
  public final ImageView ivOndemandTutorDetail;

  /**
   * This LinearLayout and llOndemandLiverecordT are held separately from the ListViews with the
   * matching names, so the containers and the lists are reached through different fields.
   */
  @NonNull
  public final LinearLayout llOndemandCoursedataT;

  @NonNull
  public final LinearLayout llOndemandLiverecordT;

  @NonNull
  public final ListView lvOndemandCoursedata;

  @NonNull
  public final ListView lvOndemandLiverecord;

  /**
   * findChildViewById searches below the root through its children, so mainScroll must be a
   * descendant; a ScrollView that was itself the root would not be found.
   */
  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView tvOndemandTutorDetailDes;

  @NonNull
  public final TextView tvOndemandTutorDetailViewpoint;

  private OndemandTutorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvOndemandTutorDetailSkill, @NonNull ImageView ivOndemandTutorDetail,
      @NonNull LinearLayout llOndemandCoursedataT, @NonNull LinearLayout llOndemandLiverecordT,
      @NonNull ListView lvOndemandCoursedata, @NonNull ListView lvOndemandLiverecord,
      @NonNull ScrollView mainScroll, @NonNull TextView tvOndemandTutorDetailDes,
      @NonNull TextView tvOndemandTutorDetailViewpoint) {
    this.rootView = rootView;
    this.gvOndemandTutorDetailSkill = gvOndemandTutorDetailSkill;
    this.ivOndemandTutorDetail = ivOndemandTutorDetail;
    this.llOndemandCoursedataT = llOndemandCoursedataT;
    this.llOndemandLiverecordT = llOndemandLiverecordT;
    this.lvOndemandCoursedata = lvOndemandCoursedata;
    this.lvOndemandLiverecord = lvOndemandLiverecord;
    this.mainScroll = mainScroll;
    this.tvOndemandTutorDetailDes = tvOndemandTutorDetailDes;
    this.tvOndemandTutorDetailViewpoint = tvOndemandTutorDetailViewpoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandTutorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandTutorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attaching, when asked, happens only after inflation
    // succeeds.
    View root = inflater.inflate(R.layout.ondemand_tutor_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so a layout with a missing view is already in the parent when bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndemandTutorDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every missing-view check share one error path. For example, if the
    // first two lookups succeed and ll_ondemand_coursedata_t is absent, id still holds that ID
    // when the block exits, and the message names it.
    missingId: {
      id = R.id.gv_ondemand_tutor_detail_skill;
      GridView gvOndemandTutorDetailSkill = ViewBindings.findChildViewById(rootView, id);
      if (gvOndemandTutorDetailSkill == null) {
        break missingId;
      }

      id = R.id.iv_ondemand_tutor_detail;
      ImageView ivOndemandTutorDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivOndemandTutorDetail == null) {
        break missingId;
      }

      id = R.id.ll_ondemand_coursedata_t;
      LinearLayout llOndemandCoursedataT = ViewBindings.findChildViewById(rootView, id);
      if (llOndemandCoursedataT == null) {
        break missingId;
      }

      id = R.id.ll_ondemand_liverecord_t;
      LinearLayout llOndemandLiverecordT = ViewBindings.findChildViewById(rootView, id);
      if (llOndemandLiverecordT == null) {
        break missingId;
      }

      id = R.id.lv_ondemand_coursedata;
      ListView lvOndemandCoursedata = ViewBindings.findChildViewById(rootView, id);
      if (lvOndemandCoursedata == null) {
        break missingId;
      }

      id = R.id.lv_ondemand_liverecord;
      ListView lvOndemandLiverecord = ViewBindings.findChildViewById(rootView, id);
      if (lvOndemandLiverecord == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.tv_ondemand_tutor_detail_des;
      TextView tvOndemandTutorDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOndemandTutorDetailDes == null) {
        break missingId;
      }

      id = R.id.tv_ondemand_tutor_detail_viewpoint;
      TextView tvOndemandTutorDetailViewpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvOndemandTutorDetailViewpoint == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view; the root must also be a LinearLayout or
      // the cast throws.
      return new OndemandTutorDetailBinding((LinearLayout) rootView, gvOndemandTutorDetailSkill,
          ivOndemandTutorDetail, llOndemandCoursedataT, llOndemandLiverecordT, lvOndemandCoursedata,
          lvOndemandLiverecord, mainScroll, tvOndemandTutorDetailDes,
          tvOndemandTutorDetailViewpoint);
    }
    // Reached only by a break, so id always holds the last ID looked up, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
