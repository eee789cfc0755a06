/*
 * Holds typed references to the views of the videodownload_item layout, whose root is a
 * SwipeRevealLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up eleven child views by id in a fixed order and calls the private constructor only after
 * all of them are found, so a returned binding never has a null field. The first id that cannot be
 * found stops the lookup and becomes a NullPointerException naming that id. The fields are final
 * and set once in the constructor.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.download.video.SwipeRevealLayout;

public final class VideodownloadItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one; it only stores views that bind has already
   * checked.
   */
  private VideodownloadItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flDelete, @NonNull ImageView imgLeft,
      @NonNull LinearLayout llInfo, @NonNull ProgressBar progressBar, @NonNull TextView tvBtn,
      @NonNull TextView tvDownload, @NonNull TextView tvDuration, @NonNull TextView tvIntro,
      @NonNull TextView tvSpeed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flDelete = flDelete;
    this.imgLeft = imgLeft;
    this.llInfo = llInfo;
    this.progressBar = progressBar;
    this.tvBtn = tvBtn;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvIntro = tvIntro;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideodownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, so
    // layout_ attributes on the root element are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideodownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the next step, so a true attachToParent needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.videodownload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideodownloadItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clRoot;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException instead of counting as missing.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Lookups run in this order, so the first absent id is the one reported: if both tvBtn and
      // tvTitle are missing, the message names tvBtn.
      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found, so a root that is not a
      // SwipeRevealLayout throws ClassCastException rather than the missing-view error.
      return new VideodownloadItemBinding((SwipeRevealLayout) rootView, clRoot, flDelete, imgLeft,
          llInfo, progressBar, tvBtn, tvDownload, tvDuration, tvIntro, tvSpeed, tvTitle);
    }
    // The name has the form package:type/entry. For example, tvTitle gives "Missing required view
    // with ID: com.branovia.m.cet:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, when id still holds the last id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
