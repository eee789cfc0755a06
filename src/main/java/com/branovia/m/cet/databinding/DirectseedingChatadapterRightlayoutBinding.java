/*
 * Binds the directseeding_chatadapter_rightlayout row to typed fields. Like the left row, it holds
 * a MyTextViewEx content view, two ImageViews and two TextViews, each under its own ID. inflate
 * creates the root and passes it to bind, which resolves the five children in declaration order
 * and throws a NullPointerException naming the first missing ID.
 * DirectseedingChatadapterViewBinding calls bind directly on one of its children, so the view
 * passed in must be a RelativeLayout whose descendants carry these IDs.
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

import com.gensee.view.MyTextViewEx;
import com.branovia.m.cet.R;

public final class DirectseedingChatadapterRightlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextViewEx directseedingChatadapterContent;

  @NonNull
  public final ImageView directseedingChatadapterImage;

  @NonNull
  public final TextView directseedingChatadapterTvName;

  @NonNull
  public final TextView identifyVipTvRight;

  @NonNull
  public final ImageView twinkleIvRight;

  /**
   * Private; only bind constructs instances, once every lookup has returned a view.
   */
  private DirectseedingChatadapterRightlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextViewEx directseedingChatadapterContent,
      @NonNull ImageView directseedingChatadapterImage,
      @NonNull TextView directseedingChatadapterTvName, @NonNull TextView identifyVipTvRight,
      @NonNull ImageView twinkleIvRight) {
    this.rootView = rootView;
    this.directseedingChatadapterContent = directseedingChatadapterContent;
    this.directseedingChatadapterImage = directseedingChatadapterImage;
    this.directseedingChatadapterTvName = directseedingChatadapterTvName;
    this.identifyVipTvRight = identifyVipTvRight;
    this.twinkleIvRight = twinkleIvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectseedingChatadapterRightlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectseedingChatadapterRightlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row's RelativeLayout rather than the parent.
    // The parent is dereferenced in addView below, so it must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.directseeding_chatadapter_rightlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectseedingChatadapterRightlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block early; the statements after the failing lookup are skipped
    // and id keeps the ID that failed.
    missingId: {
      id = R.id.directseeding_chatadapter_content;
      // Only descendants of rootView are searched.
      MyTextViewEx directseedingChatadapterContent = ViewBindings.findChildViewById(rootView, id);
      if (directseedingChatadapterContent == null) {
        break missingId;
      }

      id = R.id.directseeding_chatadapter_image;
      ImageView directseedingChatadapterImage = ViewBindings.findChildViewById(rootView, id);
      if (directseedingChatadapterImage == null) {
        break missingId;
      }

      id = R.id.directseeding_chatadapter_tv_name;
      TextView directseedingChatadapterTvName = ViewBindings.findChildViewById(rootView, id);
      if (directseedingChatadapterTvName == null) {
        break missingId;
      }

      id = R.id.identifyVipTvRight;
      TextView identifyVipTvRight = ViewBindings.findChildViewById(rootView, id);
      if (identifyVipTvRight == null) {
        break missingId;
      }

      id = R.id.twinkleIvRight;
      ImageView twinkleIvRight = ViewBindings.findChildViewById(rootView, id);
      if (twinkleIvRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DirectseedingChatadapterRightlayoutBinding((RelativeLayout) rootView,
          directseedingChatadapterContent, directseedingChatadapterImage,
          directseedingChatadapterTvName, identifyVipTvRight, twinkleIvRight);
    }
    // For example, if directseeding_chatadapter_image is absent, the content lookup succeeds, the
    // image lookup breaks, and the message ends with id/directseeding_chatadapter_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
