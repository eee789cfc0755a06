/*
 * Binds the directseeding_chatadapter_leftlayout row to typed fields. The row is a RelativeLayout
 * root holding a MyTextViewEx content view, two ImageViews and two TextViews. inflate creates the
 * root and passes it to bind, which resolves the five children by ID in declaration order and
 * throws a NullPointerException naming the first one missing. DirectseedingChatadapterViewBinding
 * also calls bind directly on one of its children, so bind must accept any RelativeLayout whose
 * descendants carry these IDs.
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

public final class DirectseedingChatadapterLeftlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextViewEx directseedingChatadapterLeftContent;

  @NonNull
  public final ImageView directseedingChatadapterLeftImage;

  @NonNull
  public final TextView directseedingChatadapterLeftTvName;

  @NonNull
  public final TextView identifyVipTvLeft;

  @NonNull
  public final ImageView twinkleIvLeft;

  /**
   * Private; bind is the only caller, and it calls it only after all five lookups succeed.
   */
  private DirectseedingChatadapterLeftlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextViewEx directseedingChatadapterLeftContent,
      @NonNull ImageView directseedingChatadapterLeftImage,
      @NonNull TextView directseedingChatadapterLeftTvName, @NonNull TextView identifyVipTvLeft,
      @NonNull ImageView twinkleIvLeft) {
    this.rootView = rootView;
    this.directseedingChatadapterLeftContent = directseedingChatadapterLeftContent;
    this.directseedingChatadapterLeftImage = directseedingChatadapterLeftImage;
    this.directseedingChatadapterLeftTvName = directseedingChatadapterLeftTvName;
    this.identifyVipTvLeft = identifyVipTvLeft;
    this.twinkleIvLeft = twinkleIvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectseedingChatadapterLeftlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML attributes until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectseedingChatadapterLeftlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the row's own RelativeLayout. A given parent
    // still supplies LayoutParams, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.directseeding_chatadapter_leftlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectseedingChatadapterLeftlayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw, with id still holding the ID of the missing view.
    missingId: {
      id = R.id.directseeding_chatadapter_left_content;
      // findChildViewById searches only below rootView, so the root itself never satisfies a
      // lookup.
      MyTextViewEx directseedingChatadapterLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (directseedingChatadapterLeftContent == null) {
        break missingId;
      }

      id = R.id.directseeding_chatadapter_left_image;
      ImageView directseedingChatadapterLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (directseedingChatadapterLeftImage == null) {
        break missingId;
      }

      id = R.id.directseeding_chatadapter_left_tv_name;
      TextView directseedingChatadapterLeftTvName = ViewBindings.findChildViewById(rootView, id);
      if (directseedingChatadapterLeftTvName == null) {
        break missingId;
      }

      id = R.id.identifyVipTvLeft;
      TextView identifyVipTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (identifyVipTvLeft == null) {
        break missingId;
      }

      id = R.id.twinkleIvLeft;
      ImageView twinkleIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (twinkleIvLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DirectseedingChatadapterLeftlayoutBinding((RelativeLayout) rootView,
          directseedingChatadapterLeftContent, directseedingChatadapterLeftImage,
          directseedingChatadapterLeftTvName, identifyVipTvLeft, twinkleIvLeft);
    }
    // For example, a layout without twinkleIvLeft passes the first four lookups and then fails
    // with a message ending in id/twinkleIvLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
