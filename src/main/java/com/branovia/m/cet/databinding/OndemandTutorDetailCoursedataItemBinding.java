/*
 * Binds one instance of the ondemand_tutor_detail_coursedata_item layout, a LinearLayout holding
 * two TextViews. An instance comes either from inflate, which creates a fresh tree, or from bind
 * on a root that already exists. Both paths run the same two lookups, and bind throws rather than
 * returning an object with a missing view.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class OndemandTutorDetailCoursedataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ondemandTutorDetailItem1;

  @NonNull
  public final TextView ondemandTutorDetailItem2;

  private OndemandTutorDetailCoursedataItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ondemandTutorDetailItem1, @NonNull TextView ondemandTutorDetailItem2) {
    this.rootView = rootView;
    this.ondemandTutorDetailItem1 = ondemandTutorDetailItem1;
    this.ondemandTutorDetailItem2 = ondemandTutorDetailItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandTutorDetailCoursedataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from the layout's root attributes; the
    // three-argument form with a parent and false keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandTutorDetailCoursedataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ondemand_tutor_detail_coursedata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndemandTutorDetailCoursedataItemBinding bind(@NonNull View rootView) {
    int id;
    // The first TextView is looked up before the second, so when both are absent the error names
    // ondemand_tutor_detail_item_1.
    missingId: {
      id = R.id.ondemand_tutor_detail_item_1;
      TextView ondemandTutorDetailItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ondemandTutorDetailItem1 == null) {
        break missingId;
      }

      id = R.id.ondemand_tutor_detail_item_2;
      TextView ondemandTutorDetailItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ondemandTutorDetailItem2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new OndemandTutorDetailCoursedataItemBinding((LinearLayout) rootView,
          ondemandTutorDetailItem1, ondemandTutorDetailItem2);
    }
    // Converts the failing ID into its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
