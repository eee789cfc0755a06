/*
 * Binds R.layout.activity_fanting: a LinearLayout root with fifteen child views. These are text
 * views for content, duration, played time and title, and a contentFragment LinearLayout. There
 * are also a generalaty_main RelativeLayout with left, middle and right TextViews, ImageViews for
 * indicator, menu, next and prev, a SeekBar named progress and a ScrollView. Both inflate
 * overloads end in bind. bind resolves the fifteen ids in a fixed order and only then calls the
 * private constructor. Any missing id stops the bind with a NullPointerException naming that id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

/**
 * Holds one reference per bound view; all references point into the tree passed to bind.
 */
public final class ActivityFantingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentFragment;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView generalatyLeft;

  @NonNull
  public final RelativeLayout generalatyMain;

  @NonNull
  public final TextView generalatyMiddle;

  @NonNull
  public final TextView generalatyRight;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView played;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  /**
   * The parameter order matches the order of the lookups in bind, so a new view has to be added
   * both here and in the constructor call at the end of bind.
   */
  private ActivityFantingBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout contentFragment, @NonNull TextView duration,
      @NonNull TextView generalatyLeft, @NonNull RelativeLayout generalatyMain,
      @NonNull TextView generalatyMiddle, @NonNull TextView generalatyRight,
      @NonNull ImageView indicator, @NonNull ImageView menu, @NonNull ImageView next,
      @NonNull TextView played, @NonNull ImageView prev, @NonNull SeekBar progress,
      @NonNull ScrollView scroll, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.contentFragment = contentFragment;
    this.duration = duration;
    this.generalatyLeft = generalatyLeft;
    this.generalatyMain = generalatyMain;
    this.generalatyMiddle = generalatyMiddle;
    this.generalatyRight = generalatyRight;
    this.indicator = indicator;
    this.menu = menu;
    this.next = next;
    this.played = played;
    this.prev = prev;
    this.progress = progress;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFantingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFantingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's LinearLayout, not the parent.
    // The manual addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fanting, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so it keeps the layout params built from parent
      // during inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFantingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which id is reported. If menu and scroll were both absent,
    // leaving the block at menu means scroll is never looked up, and the message names menu.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentFragment;
      // The lookup's generic return type is cast implicitly to LinearLayout. A view with this id
      // but of another type throws ClassCastException here instead of reaching the null check.
      LinearLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.generalaty_left;
      TextView generalatyLeft = ViewBindings.findChildViewById(rootView, id);
      if (generalatyLeft == null) {
        break missingId;
      }

      id = R.id.generalaty_main;
      // generalaty_main is found as a descendant of the root. Its left, middle and right TextViews
      // are also searched from the root, not from generalaty_main.
      RelativeLayout generalatyMain = ViewBindings.findChildViewById(rootView, id);
      if (generalatyMain == null) {
        break missingId;
      }

      id = R.id.generalaty_middle;
      TextView generalatyMiddle = ViewBindings.findChildViewById(rootView, id);
      if (generalatyMiddle == null) {
        break missingId;
      }

      id = R.id.generalaty_right;
      TextView generalatyRight = ViewBindings.findChildViewById(rootView, id);
      if (generalatyRight == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.played;
      TextView played = ViewBindings.findChildViewById(rootView, id);
      if (played == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.progress;
      // The SeekBar is bound like the other views; its listeners and range are not set up here.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // title is the last lookup, so reaching the return means all fifteen were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityFantingBinding((LinearLayout) rootView, content, contentFragment,
          duration, generalatyLeft, generalatyMain, generalatyMiddle, generalatyRight, indicator,
          menu, next, played, prev, progress, scroll, title);
    }
    // Gives the full resource name of the id left by the failing lookup, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
