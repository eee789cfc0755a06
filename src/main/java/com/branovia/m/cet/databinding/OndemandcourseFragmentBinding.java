/*
 * Gives typed, final references to the views of one inflated layout whose root is a
 * RelativeLayout, so callers reach each child without repeated findViewById calls. Control runs
 * from inflate to bind: inflate builds the view tree and may add it to a parent, and bind looks up
 * every required child by id in a fixed order, wraps one child in its own nested binding, and
 * passes everything to the private constructor. If any child is absent, bind throws instead of
 * returning a partial object, so every public field of a returned instance is non-null. The root
 * is read back with getRoot.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.gensee.GenseePlayBack;

/**
 * Holds no state beyond the references set in the constructor, and all fields are final. A binding
 * therefore points at the same view objects for its whole lifetime and must be rebuilt with bind
 * if the view tree is inflated again.
 */
public final class OndemandcourseFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindLearn;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final FrameLayout flOndemandCourseAty;

  /**
   * Refers to the very same object as rootView, because bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final RelativeLayout frameRoot;

  @NonNull
  public final GenseePlayBack genseePlayBack;

  @NonNull
  public final ImageView ivOndemandCourseAty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoReport;

  @NonNull
  public final LinearLayout llLearn;

  /**
   * Holds the nested binding built from the child with id ll_media_player_indicator, not that view
   * itself, so its inner views are reached through this object.
   */
  @NonNull
  public final MediaPlayerIndicatorBinding llMediaPlayerIndicator;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final TextView moneyBlack;

  @NonNull
  public final TextView moneyRed;

  @NonNull
  public final ProgressBar pbOndemandCourseAty;

  @NonNull
  public final RelativeLayout rlAsk;

  @NonNull
  public final RelativeLayout rlListening;

  @NonNull
  public final RelativeLayout rlOndemandCourseAtyIndi;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvOndemand;

  @NonNull
  public final SurfaceView svOndemandCourseAty;

  @NonNull
  public final ImageView topImage1;

  @NonNull
  public final ImageView topImage2;

  @NonNull
  public final View topLine1;

  @NonNull
  public final TextView topText1;

  @NonNull
  public final TextView topText2;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvOndemandCourseAtyIndiAbove;

  @NonNull
  public final TextView tvOndemandCourseAtyIndiBelow;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewStatusbar;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already been found and checked for null. The arguments are stored as given, in the same order
   * as declared.
   */
  private OndemandcourseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindLearn, @NonNull TextView callPhone,
      @NonNull FrameLayout flOndemandCourseAty, @NonNull RelativeLayout frameRoot,
      @NonNull GenseePlayBack genseePlayBack, @NonNull ImageView ivOndemandCourseAty,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGoReport,
      @NonNull LinearLayout llLearn, @NonNull MediaPlayerIndicatorBinding llMediaPlayerIndicator,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2,
      @NonNull TextView moneyBlack, @NonNull TextView moneyRed,
      @NonNull ProgressBar pbOndemandCourseAty, @NonNull RelativeLayout rlAsk,
      @NonNull RelativeLayout rlListening, @NonNull RelativeLayout rlOndemandCourseAtyIndi,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvOndemand,
      @NonNull SurfaceView svOndemandCourseAty, @NonNull ImageView topImage1,
      @NonNull ImageView topImage2, @NonNull View topLine1, @NonNull TextView topText1,
      @NonNull TextView topText2, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvOndemandCourseAtyIndiAbove,
      @NonNull TextView tvOndemandCourseAtyIndiBelow, @NonNull TextView tvSpeed,
      @NonNull TextView tvTarget, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View viewStatusbar) {
    this.rootView = rootView;
    this.bindLearn = bindLearn;
    this.callPhone = callPhone;
    this.flOndemandCourseAty = flOndemandCourseAty;
    this.frameRoot = frameRoot;
    this.genseePlayBack = genseePlayBack;
    this.ivOndemandCourseAty = ivOndemandCourseAty;
    this.llBottom = llBottom;
    this.llGoReport = llGoReport;
    this.llLearn = llLearn;
    this.llMediaPlayerIndicator = llMediaPlayerIndicator;
    this.llTop = llTop;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.moneyBlack = moneyBlack;
    this.moneyRed = moneyRed;
    this.pbOndemandCourseAty = pbOndemandCourseAty;
    this.rlAsk = rlAsk;
    this.rlListening = rlListening;
    this.rlOndemandCourseAtyIndi = rlOndemandCourseAtyIndi;
    this.rlTitle = rlTitle;
    this.rvOndemand = rvOndemand;
    this.svOndemandCourseAty = svOndemandCourseAty;
    this.topImage1 = topImage1;
    this.topImage2 = topImage2;
    this.topLine1 = topLine1;
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.tvCourseTitle = tvCourseTitle;
    this.tvOndemandCourseAtyIndiAbove = tvOndemandCourseAtyIndiAbove;
    this.tvOndemandCourseAtyIndiBelow = tvOndemandCourseAtyIndiBelow;
    this.tvSpeed = tvSpeed;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewStatusbar = viewStatusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandcourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandcourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment but still hands over parent, so LayoutInflater can build
    // layout parameters suited to that parent; attachment, if wanted, is done by hand just below.
    View root = inflater.inflate(R.layout.ondemandcourse_fragment, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree containing the required ids, not only one made by inflate. Each lookup
   * uses ViewBindings.findChildViewById, which searches the children of rootView and their
   * descendants and returns null when no view has that id.
   */
  @NonNull
  public static OndemandcourseFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every null check breaks out of it to the error path below, and only a fully
    // successful pass reaches the return inside.
    missingId: {
      // id is overwritten before every lookup, so at any break it still holds the id of the view
      // that was not found.
      id = R.id.bindLearn;
      // The result is assigned to the declared type, so a view with this id but a different class
      // makes the assignment throw ClassCastException rather than the missing-view error.
      TextView bindLearn = ViewBindings.findChildViewById(rootView, id);
      if (bindLearn == null) {
        break missingId;
      }

      id = R.id.callPhone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.fl_ondemand_course_aty;
      FrameLayout flOndemandCourseAty = ViewBindings.findChildViewById(rootView, id);
      if (flOndemandCourseAty == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast. If rootView is not a RelativeLayout this throws
      // ClassCastException, but only after the first three children were found, so an absent
      // bindLearn, callPhone or fl_ondemand_course_aty still reports as a missing id first.
      RelativeLayout frameRoot = (RelativeLayout) rootView;

      id = R.id.genseePlayBack;
      GenseePlayBack genseePlayBack = ViewBindings.findChildViewById(rootView, id);
      if (genseePlayBack == null) {
        break missingId;
      }

      id = R.id.iv_ondemand_course_aty;
      ImageView ivOndemandCourseAty = ViewBindings.findChildViewById(rootView, id);
      if (ivOndemandCourseAty == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_goReport;
      LinearLayout llGoReport = ViewBindings.findChildViewById(rootView, id);
      if (llGoReport == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = ViewBindings.findChildViewById(rootView, id);
      if (llLearn == null) {
        break missingId;
      }

      id = R.id.ll_media_player_indicator;
      View llMediaPlayerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llMediaPlayerIndicator == null) {
        break missingId;
      }
      // The found child is handed to MediaPlayerIndicatorBinding.bind before the remaining
      // lookups, so any failure raised there surfaces ahead of a missing llTop or any later view.
      MediaPlayerIndicatorBinding binding_llMediaPlayerIndicator = MediaPlayerIndicatorBinding.bind(llMediaPlayerIndicator);

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTop1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.llTop2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.money_black;
      TextView moneyBlack = ViewBindings.findChildViewById(rootView, id);
      if (moneyBlack == null) {
        break missingId;
      }

      id = R.id.money_red;
      TextView moneyRed = ViewBindings.findChildViewById(rootView, id);
      if (moneyRed == null) {
        break missingId;
      }

      id = R.id.pb_ondemand_course_aty;
      ProgressBar pbOndemandCourseAty = ViewBindings.findChildViewById(rootView, id);
      if (pbOndemandCourseAty == null) {
        break missingId;
      }

      id = R.id.rl_ask;
      RelativeLayout rlAsk = ViewBindings.findChildViewById(rootView, id);
      if (rlAsk == null) {
        break missingId;
      }

      id = R.id.rl_listening;
      RelativeLayout rlListening = ViewBindings.findChildViewById(rootView, id);
      if (rlListening == null) {
        break missingId;
      }

      id = R.id.rl_ondemand_course_aty_indi;
      RelativeLayout rlOndemandCourseAtyIndi = ViewBindings.findChildViewById(rootView, id);
      if (rlOndemandCourseAtyIndi == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_ondemand;
      RecyclerView rvOndemand = ViewBindings.findChildViewById(rootView, id);
      if (rvOndemand == null) {
        break missingId;
      }

      id = R.id.sv_ondemand_course_aty;
      SurfaceView svOndemandCourseAty = ViewBindings.findChildViewById(rootView, id);
      if (svOndemandCourseAty == null) {
        break missingId;
      }

      id = R.id.topImage1;
      ImageView topImage1 = ViewBindings.findChildViewById(rootView, id);
      if (topImage1 == null) {
        break missingId;
      }

      id = R.id.topImage2;
      ImageView topImage2 = ViewBindings.findChildViewById(rootView, id);
      if (topImage2 == null) {
        break missingId;
      }

      id = R.id.topLine1;
      // topLine1, view and viewStatusbar are typed as plain View, so any widget class with their
      // ids is accepted.
      View topLine1 = ViewBindings.findChildViewById(rootView, id);
      if (topLine1 == null) {
        break missingId;
      }

      id = R.id.topText1;
      TextView topText1 = ViewBindings.findChildViewById(rootView, id);
      if (topText1 == null) {
        break missingId;
      }

      id = R.id.topText2;
      TextView topText2 = ViewBindings.findChildViewById(rootView, id);
      if (topText2 == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_ondemand_course_aty_indi_above;
      TextView tvOndemandCourseAtyIndiAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvOndemandCourseAtyIndiAbove == null) {
        break missingId;
      }

      id = R.id.tv_ondemand_course_aty_indi_below;
      TextView tvOndemandCourseAtyIndiBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvOndemandCourseAtyIndiBelow == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewStatusbar;
      View viewStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast once more, so getRoot and
      // frameRoot return the same object.
      return new OndemandcourseFragmentBinding((RelativeLayout) rootView, bindLearn, callPhone,
          flOndemandCourseAty, frameRoot, genseePlayBack, ivOndemandCourseAty, llBottom,
          llGoReport, llLearn, binding_llMediaPlayerIndicator, llTop, llTop1, llTop2, moneyBlack,
          moneyRed, pbOndemandCourseAty, rlAsk, rlListening, rlOndemandCourseAtyIndi, rlTitle,
          rvOndemand, svOndemandCourseAty, topImage1, topImage2, topLine1, topText1, topText2,
          tvCourseTitle, tvOndemandCourseAtyIndiAbove, tvOndemandCourseAtyIndiBelow, tvSpeed,
          tvTarget, tvTitle, view, viewStatusbar);
    }
    // Resources.getResourceName turns the numeric id into a package:type/name string. For example,
    // if llTop is the first absent view, id still equals the llTop id here and the text ends in
    // id/llTop.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers never receive a binding with a null field; nothing
    // is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
