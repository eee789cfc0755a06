/*
 * Holds typed references to ten views of the activity_skills layout, whose root is a FrameLayout,
 * so callers can use fields instead of looking views up again. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by ID and stops at the first one that is
 * absent; otherwise it hands every view to the private constructor. After that the references
 * never change, and each one points into the tree that getRoot returns.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivitySkillsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  /**
   * This field has the plain View type, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View vAnim;

  @NonNull
  public final ImageView vBackground;

  @NonNull
  public final TextView vIntro;

  @NonNull
  public final ImageView vShare;

  @NonNull
  public final TextView vTitle;

  /**
   * The constructor is private, so an instance can only come from bind, after every argument has
   * been found non-null.
   */
  private ActivitySkillsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llList, @NonNull TextView tvDuration,
      @NonNull TextView tvName, @NonNull View vAnim, @NonNull ImageView vBackground,
      @NonNull TextView vIntro, @NonNull ImageView vShare, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAudio = llAudio;
    this.llList = llList;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.vAnim = vAnim;
    this.vBackground = vBackground;
    this.vIntro = vIntro;
    this.vShare = vShare;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that was passed to bind, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // happens in the next step. For that reason parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first view not
    // found. Lookups run in this fixed order: a layout that lacks both ivAvatar and vTitle reports
    // ivAvatar.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vAnim;
      View vAnim = ViewBindings.findChildViewById(rootView, id);
      if (vAnim == null) {
        break missingId;
      }

      id = R.id.vBackground;
      ImageView vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vIntro;
      TextView vIntro = ViewBindings.findChildViewById(rootView, id);
      if (vIntro == null) {
        break missingId;
      }

      id = R.id.vShare;
      ImageView vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new ActivitySkillsBinding((FrameLayout) rootView, ivAvatar, llAudio, llList,
          tvDuration, tvName, vAnim, vBackground, vIntro, vShare, vTitle);
    }
    // The resource name has the form package:type/entry, so a missing vShare reports
    // com.branovia.m.cet:id/vShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
