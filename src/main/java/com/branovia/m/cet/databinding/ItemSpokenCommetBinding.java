/*
 * Ties the item_spoken_commet layout to typed fields under a LinearLayout root. The fields are a
 * FrameLayout bubble, a plain View bubbleAnim, a LinearLayout ivAvatar and six text views. inflate
 * builds the tree from the layout and hands its root to bind. bind walks the nine IDs in a fixed
 * order and builds the binding only if every one is found. Otherwise it throws naming the first
 * one absent. The field types are fixed here, so a layout change that swaps a view's class must be
 * matched by the field and its local variable in bind.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemSpokenCommetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as FrameLayout, so the view with this ID in the layout must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout bubble;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View bubbleAnim;

  @NonNull
  public final TextView bubbleDuration;

  /**
   * Despite its name this field is a LinearLayout, not an ImageView; code reaching it must treat
   * it as a container.
   */
  @NonNull
  public final LinearLayout ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  private ItemSpokenCommetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bubble,
      @NonNull View bubbleAnim, @NonNull TextView bubbleDuration, @NonNull LinearLayout ivAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvIndicator, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleAnim = bubbleAnim;
    this.bubbleDuration = bubbleDuration;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvIndicator = tvIndicator;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpokenCommetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpokenCommetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view on the item root; a true here would return the parent instead.
    View root = inflater.inflate(R.layout.item_spoken_commet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpokenCommetBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order: bubble, bubbleAnim, bubbleDuration, ivAvatar, tvContent, tvIndicator, tvTime,
    // tvTitle, tvUsername. The first null breaks out, leaving id on that view's ID. For example,
    // if only tvTime were missing, the six lookups before it would pass, id would be R.id.tvTime,
    // and tvTitle and tvUsername would not be looked up.
    missingId: {
      id = R.id.bubble;
      FrameLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubbleAnim;
      View bubbleAnim = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAnim == null) {
        break missingId;
      }

      id = R.id.bubbleDuration;
      TextView bubbleDuration = ViewBindings.findChildViewById(rootView, id);
      if (bubbleDuration == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      LinearLayout ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several are TextView, so swapping
      // two would still compile yet put views in the wrong fields.
      return new ItemSpokenCommetBinding((LinearLayout) rootView, bubble, bubbleAnim, bubbleDuration,
          ivAvatar, tvContent, tvIndicator, tvTime, tvTitle, tvUsername);
    }
    // The resource name of the failing ID goes into a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
