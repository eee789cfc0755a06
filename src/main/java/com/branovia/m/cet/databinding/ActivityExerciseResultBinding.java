/*
 * Binds R.layout.activity_exercise_result, whose RelativeLayout root holds nine views. These are a
 * ColorfulRingProgressView, a back ImageView, a CustomListView of question results, a ScrollView
 * and five TextViews. The inflate overloads build the tree and delegate to bind. bind resolves the
 * nine children strictly in declaration order and throws on the first one absent. A successful
 * bind therefore leaves every public field non-null.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

/**
 * Each instance holds references into one inflated tree; the references stay valid only as long as
 * that tree is in use.
 */
public final class ActivityExerciseResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorfulRingProgressView crpv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomListView listQuestionResults;

  @NonNull
  public final TextView resultInfoMsg;

  @NonNull
  public final TextView saveAlbumTv;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPercent;

  /**
   * Private so instances come only from bind, after every child has been checked for null.
   */
  private ActivityExerciseResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorfulRingProgressView crpv, @NonNull ImageView ivBack,
      @NonNull CustomListView listQuestionResults, @NonNull TextView resultInfoMsg,
      @NonNull TextView saveAlbumTv, @NonNull ScrollView sv, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.crpv = crpv;
    this.ivBack = ivBack;
    this.listQuestionResults = listQuestionResults;
    this.resultInfoMsg = resultInfoMsg;
    this.saveAlbumTv = saveAlbumTv;
    this.sv = sv;
    this.time = time;
    this.title = title;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the RelativeLayout itself. Attaching is done
    // manually below, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exercise_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run crpv, iv_back, list_question_results, resultInfoMsg, saveAlbumTv, sv, time,
    // title, tvPercent. If both time and title were missing, id would be R.id.time when the block
    // is left, so only time is reported.
    missingId: {
      id = R.id.crpv;
      ColorfulRingProgressView crpv = ViewBindings.findChildViewById(rootView, id);
      if (crpv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_question_results;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // CustomListView fails the implicit cast with ClassCastException rather than returning null.
      CustomListView listQuestionResults = ViewBindings.findChildViewById(rootView, id);
      if (listQuestionResults == null) {
        break missingId;
      }

      id = R.id.resultInfoMsg;
      TextView resultInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (resultInfoMsg == null) {
        break missingId;
      }

      id = R.id.saveAlbumTv;
      TextView saveAlbumTv = ViewBindings.findChildViewById(rootView, id);
      if (saveAlbumTv == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root element of the layout must be a RelativeLayout for this cast to succeed.
      return new ActivityExerciseResultBinding((RelativeLayout) rootView, crpv, ivBack,
          listQuestionResults, resultInfoMsg, saveAlbumTv, sv, time, title, tvPercent);
    }
    // Reached only by a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
