/*
 * Binds a layout whose root is a RelativeLayout with three TextViews and one ImageView inside it,
 * exposed as final fields. bind looks the four children up by id and throws a NullPointerException
 * naming the first one absent. The root needs no lookup and is exposed twice, as the root field
 * and through getRoot.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class OndemandfragmentItemClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classDownload;

  @NonNull
  public final ImageView classIv;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final TextView classTitle;

  /**
   * Same object as rootView, returned by getRoot; bind sets both from one cast, so a listener set
   * on either applies to the layout's root.
   */
  @NonNull
  public final RelativeLayout root;

  private OndemandfragmentItemClassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classDownload, @NonNull ImageView classIv, @NonNull TextView classTime,
      @NonNull TextView classTitle, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.classDownload = classDownload;
    this.classIv = classIv;
    this.classTime = classTime;
    this.classTitle = classTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandfragmentItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandfragmentItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.ondemandfragment_item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndemandfragmentItemClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order class_download, class_iv, class_time, class_title, and id keeps the
    // last one tried.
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

      // Reached only after all four children were found, so a root of the wrong class fails here
      // with ClassCastException instead of the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      return new OndemandfragmentItemClassBinding((RelativeLayout) rootView, classDownload, classIv,
          classTime, classTitle, root);
    }
    // For example, with class_time absent, id still holds that id here, and the message ends with
    // id/class_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
