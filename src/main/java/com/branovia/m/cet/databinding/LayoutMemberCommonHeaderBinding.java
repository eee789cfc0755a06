/*
 * Binds a header layout rooted in a LinearLayout and exposes its two TextViews as final fields.
 * The inflate overloads inflate without attaching, add the root to the parent when asked, and call
 * bind. bind finds both TextViews by ID in order and throws with the name of the first missing
 * one.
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

public final class LayoutMemberCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMemberHeaderIntro;

  @NonNull
  public final TextView tvMemberHeaderTitle;

  /**
   * Private, so bind is the only entry point, and it passes only views it found non-null.
   */
  private LayoutMemberCommonHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMemberHeaderIntro, @NonNull TextView tvMemberHeaderTitle) {
    this.rootView = rootView;
    this.tvMemberHeaderIntro = tvMemberHeaderIntro;
    this.tvMemberHeaderTitle = tvMemberHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the header root. A given parent supplies
    // only its layout params until addView.
    View root = inflater.inflate(R.layout.layout_member_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberCommonHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. Example: if
    // tv_member_header_intro is absent, the break fires at once and tv_member_header_title is
    // never searched.
    missingId: {
      id = R.id.tv_member_header_intro;
      TextView tvMemberHeaderIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberHeaderIntro == null) {
        break missingId;
      }

      id = R.id.tv_member_header_title;
      TextView tvMemberHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberHeaderTitle == null) {
        break missingId;
      }

      // Reached only when both TextViews were found. A root that is not a LinearLayout fails at
      // this cast.
      return new LayoutMemberCommonHeaderBinding((LinearLayout) rootView, tvMemberHeaderIntro,
          tvMemberHeaderTitle);
    }
    // Turns the ID left by the break into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
