/*
 * Binds the item layout R.layout.listeningandreading_read_item to typed final fields. inflate
 * builds the tree and passes its root to bind, which finds each required child by id and only then
 * runs the private constructor, so no field of a returned instance is null. The field clRoot is
 * the root itself, reached by a cast rather than a lookup.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ListeningandreadingReadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecordBG;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgRecordAnim;

  @NonNull
  public final LinearLayout llRecordAnim;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentCN;

  @NonNull
  public final TextView tvTotalTime;

  private ListeningandreadingReadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecordBG, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imgRecordAnim, @NonNull LinearLayout llRecordAnim,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView tvContent,
      @NonNull TextView tvContentCN, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.clRecordBG = clRecordBG;
    this.clRoot = clRoot;
    this.imgRecordAnim = imgRecordAnim;
    this.llRecordAnim = llRecordAnim;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvContentCN = tvContentCN;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningandreadingReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningandreadingReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this root itself; a non-null parent
    // still gives it LayoutParams matching the parent's type.
    View root = inflater.inflate(R.layout.listeningandreading_read_item, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListeningandreadingReadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out with id still set to that view's id, so the error names
    // only the first missing view.
    missingId: {
      id = R.id.clRecordBG;
      ConstraintLayout clRecordBG = ViewBindings.findChildViewById(rootView, id);
      if (clRecordBG == null) {
        break missingId;
      }

      // The root cast comes after the clRecordBG lookup. If the root is not a ConstraintLayout and
      // clRecordBG is also absent, the result is the missing-view error; if clRecordBG is present,
      // the result is ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgRecordAnim;
      ImageView imgRecordAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordAnim == null) {
        break missingId;
      }

      id = R.id.llRecordAnim;
      LinearLayout llRecordAnim = ViewBindings.findChildViewById(rootView, id);
      if (llRecordAnim == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // Assignment casts the generic result to AppCompatRatingBar, so a view of another class with
      // this id throws ClassCastException rather than taking the break.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentCN;
      TextView tvContentCN = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCN == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new ListeningandreadingReadItemBinding((ConstraintLayout) rootView, clRecordBG, clRoot,
          imgRecordAnim, llRecordAnim, ratingBar, tvContent, tvContentCN, tvTotalTime);
    }
    // getResourceName yields package:type/name, so a missing tvTotalTime produces a message ending
    // in id/tvTotalTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
