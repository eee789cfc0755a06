/*
 * Holds typed references to the views of the coursefirst_type2 layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which looks up each required child by id and
 * passes them all to the private constructor; a view bound elsewhere can also go straight to bind.
 * Once built, the object only stores these references, and getRoot returns the same LinearLayout
 * that the public root field holds. A layout lacking any listed id makes bind throw rather than
 * return a partly filled object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;

public final class CoursefirstType2Binding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root view for this and for the root field, so both refer
   * to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseStyle5icon;

  @NonNull
  public final CardView extraCardView;

  @NonNull
  public final View guideTop;

  @NonNull
  public final View guideTop1;

  @NonNull
  public final ImageView imageMoreDown;

  @NonNull
  public final ImageView imgIntro1;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llRoot0;

  @NonNull
  public final LinearLayout llRoot1;

  @NonNull
  public final ConstraintLayout llTop;

  /**
   * Not found by id: bind fills it by casting the view being bound, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FamiliarRecyclerView rvItem;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CoursefirstType2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseStyle5icon, @NonNull CardView extraCardView,
      @NonNull View guideTop, @NonNull View guideTop1, @NonNull ImageView imageMoreDown,
      @NonNull ImageView imgIntro1, @NonNull LinearLayout llMore, @NonNull LinearLayout llRoot0,
      @NonNull LinearLayout llRoot1, @NonNull ConstraintLayout llTop, @NonNull LinearLayout root,
      @NonNull FamiliarRecyclerView rvItem, @NonNull TextView tvIcon, @NonNull TextView tvMore,
      @NonNull TextView tvShort, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.courseStyle5icon = courseStyle5icon;
    this.extraCardView = extraCardView;
    this.guideTop = guideTop;
    this.guideTop1 = guideTop1;
    this.imageMoreDown = imageMoreDown;
    this.imgIntro1 = imgIntro1;
    this.llMore = llMore;
    this.llRoot0 = llRoot0;
    this.llRoot1 = llRoot1;
    this.llTop = llTop;
    this.root = root;
    this.rvItem = rvItem;
    this.tvIcon = tvIcon;
    this.tvMore = tvMore;
    this.tvShort = tvShort;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursefirstType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursefirstType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so parent only supplies
    // layout params; the view is added by hand below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.coursefirst_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in lookup order; a root that is not a
   * LinearLayout passes the earlier lookups and then fails the cast with ClassCastException.
   */
  @NonNull
  public static CoursefirstType2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // A break out of this labeled block skips the return and falls to the throw below with id
    // still holding the failed lookup; for example, if tvShort is absent, the twelve views before
    // it were found, the message names tvShort, and tvTitle and tvTitle1 are never searched.
    missingId: {
      id = R.id.course_style5icon;
      // findChildViewById searches the children of rootView for the id and yields null when none
      // has it, which triggers the break.
      ImageView courseStyle5icon = ViewBindings.findChildViewById(rootView, id);
      if (courseStyle5icon == null) {
        break missingId;
      }

      id = R.id.extraCardView;
      CardView extraCardView = ViewBindings.findChildViewById(rootView, id);
      if (extraCardView == null) {
        break missingId;
      }

      id = R.id.guideTop;
      View guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.guideTop1;
      View guideTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guideTop1 == null) {
        break missingId;
      }

      id = R.id.imageMoreDown;
      ImageView imageMoreDown = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreDown == null) {
        break missingId;
      }

      id = R.id.imgIntro1;
      ImageView imgIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro1 == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llRoot0;
      LinearLayout llRoot0 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot0 == null) {
        break missingId;
      }

      id = R.id.llRoot1;
      LinearLayout llRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot1 == null) {
        break missingId;
      }

      id = R.id.llTop;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // No lookup is needed because this is the view being bound; the cast fixes the root type
      // this binding accepts.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvItem;
      FamiliarRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvShort;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no constructor argument is null.
      return new CoursefirstType2Binding((LinearLayout) rootView, courseStyle5icon, extraCardView,
          guideTop, guideTop1, imageMoreDown, imgIntro1, llMore, llRoot0, llRoot1, llTop, root,
          rvItem, tvIcon, tvMore, tvShort, tvTitle, tvTitle1);
    }
    // getResourceName turns the failing id into its package:type/name form so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
