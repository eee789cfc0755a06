/*
 * Binds the promotecourse_frag_item layout, a LinearLayout row with an image, three TextViews, a
 * RelativeLayout and a nested LinearLayout, to typed fields. inflate builds the row, attaches it
 * to a parent only when asked, and passes it to bind. bind looks up six children by id in order
 * and also exposes the root itself as the root field. A missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class PromotecourseFragItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classDownload;

  @NonNull
  public final ImageView classIv;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final RelativeLayout downloadButton;

  /**
   * Holds the same LinearLayout object as rootView, so root and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout titleContainer;

  private PromotecourseFragItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classDownload, @NonNull ImageView classIv, @NonNull TextView classTime,
      @NonNull TextView classTitle, @NonNull RelativeLayout downloadButton,
      @NonNull LinearLayout root, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.classDownload = classDownload;
    this.classIv = classIv;
    this.classTime = classTime;
    this.classTitle = classTitle;
    this.downloadButton = downloadButton;
    this.root = root;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotecourseFragItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must add getRoot() to a container before
    // the row is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotecourseFragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.promotecourse_frag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotecourseFragItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. When the block is left by a break, it therefore names
    // the view that was not found.
    missingId: {
      id = R.id.class_download;
      TextView classDownload = ViewBindings.findChildViewById(rootView, id);
      if (classDownload == null) {
        break missingId;
      }

      id = R.id.class_iv;
      ImageView classIv = ViewBindings.findChildViewById(rootView, id);
      if (classIv == null) {
        break missingId;
      }

      id = R.id.class_time;
      TextView classTime = ViewBindings.findChildViewById(rootView, id);
      if (classTime == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.download_button;
      // downloadButton is bound as a RelativeLayout. A view with this id of any other class throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayout fails here, after
      // the first five children are found but before title_container is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so root and rootView end up referring to the
      // same object.
      return new PromotecourseFragItemBinding((LinearLayout) rootView, classDownload, classIv,
          classTime, classTitle, downloadButton, root, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
