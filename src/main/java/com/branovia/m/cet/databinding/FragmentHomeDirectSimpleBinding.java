/*
 * Inflates the fragment_home_direct_simple layout and keeps typed references to its
 * ConstraintLayout root and five descendant views, so callers avoid repeated id lookups. Both
 * inflate overloads produce the view tree and hand its root to bind, which resolves each required
 * child by id and builds an instance only when every lookup succeeds; otherwise it throws, naming
 * the first absent id. The root is held twice, as the private root returned by getRoot and as
 * clItemRootDirect, and both refer to one object. All fields are final and set once in the private
 * constructor.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branovia.m.cet.R;

public final class FragmentHomeDirectSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRootDirect;

  @NonNull
  public final LottieAnimationView lavRight;

  @NonNull
  public final Space spaceHolder;

  @NonNull
  public final TextView tvAppend;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeDirectSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRootDirect, @NonNull LottieAnimationView lavRight,
      @NonNull Space spaceHolder, @NonNull TextView tvAppend, @NonNull TextView tvIntro,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemRootDirect = clItemRootDirect;
    this.lavRight = lavRight;
    this.spaceHolder = spaceHolder;
    this.tvAppend = tvAppend;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDirectSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDirectSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater take layout params from
    // the parent without adding the view; with true it would return the parent instead of the
    // layout root, which bind would then read wrongly.
    View root = inflater.inflate(R.layout.fragment_home_direct_simple, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since this call would
      // otherwise throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDirectSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself fills this field through a cast rather than a lookup, so a layout whose
      // root is not a ConstraintLayout fails here with ClassCastException before any child is
      // checked.
      ConstraintLayout clItemRootDirect = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that, after a break, id still holds the view that
      // was not found; lookups stop at the first miss.
      id = R.id.lav_right;
      LottieAnimationView lavRight = ViewBindings.findChildViewById(rootView, id);
      if (lavRight == null) {
        break missingId;
      }

      id = R.id.space_holder;
      Space spaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_append;
      TextView tvAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvAppend == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentHomeDirectSimpleBinding((ConstraintLayout) rootView, clItemRootDirect,
          lavRight, spaceHolder, tvAppend, tvIntro, tvTitle);
    }
    // Example: if tv_intro is absent while lav_right, space_holder and tv_append exist, id still
    // holds R.id.tv_intro and the message ends with its resource name in package:type/entry form,
    // such as id/tv_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
