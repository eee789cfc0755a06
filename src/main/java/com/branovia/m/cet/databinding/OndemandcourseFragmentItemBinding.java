/*
 * Gives typed references to a layout whose root is a LinearLayout holding a RecyclerView, an
 * ImageView and a TextView. inflate builds the tree and bind looks each child up by id, throwing
 * if one is absent, so a returned instance has no null field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class OndemandcourseFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ImageView llIv;

  @NonNull
  public final TextView llTv;

  /**
   * Only bind calls this, after every argument was found.
   */
  private OndemandcourseFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView content, @NonNull ImageView llIv, @NonNull TextView llTv) {
    this.rootView = rootView;
    this.content = content;
    this.llIv = llIv;
    this.llTv = llTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandcourseFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandcourseFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the optional parent for layout parameters without attaching. Attachment,
    // when requested, needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.ondemandcourse_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndemandcourseFragmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order content, ll_iv, ll_tv; the first absent one breaks out with id
    // still set to it.
    missingId: {
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_iv;
      ImageView llIv = ViewBindings.findChildViewById(rootView, id);
      if (llIv == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      TextView llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class throws
      // ClassCastException even when all children exist.
      return new OndemandcourseFragmentItemBinding((LinearLayout) rootView, content, llIv, llTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
