/*
 * Binds the livedetailteacher_item layout: a RelativeLayout root holding an AvatarView, two
 * TextViews and a plain View. inflate creates the view tree and passes the root to bind. bind
 * fetches img_teacher, txt_description, txt_teachername and view_bg in that order. It throws for
 * the first one that is absent, and otherwise builds the object with all four.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.AvatarView;

public final class LivedetailteacherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView imgTeacher;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTeachername;

  /**
   * Declared as plain View, so any view class under view_bg is accepted by bind.
   */
  @NonNull
  public final View viewBg;

  private LivedetailteacherItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView imgTeacher, @NonNull TextView txtDescription,
      @NonNull TextView txtTeachername, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgTeacher = imgTeacher;
    this.txtDescription = txtDescription;
    this.txtTeachername = txtTeachername;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivedetailteacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivedetailteacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView below when attachToParent is true, so parent must then be
    // non-null; passing it here still gives the root layout params from that parent.
    View root = inflater.inflate(R.layout.livedetailteacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivedetailteacherItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_teacher;
      // The view under img_teacher must be an AvatarView; otherwise the cast at this assignment
      // throws ClassCastException rather than breaking out.
      AvatarView imgTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacher == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_teachername;
      TextView txtTeachername = ViewBindings.findChildViewById(rootView, id);
      if (txtTeachername == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed.
      return new LivedetailteacherItemBinding((RelativeLayout) rootView, imgTeacher, txtDescription,
          txtTeachername, viewBg);
    }
    // If img_teacher and txt_description are found but txt_teachername is not, the message names
    // txt_teachername and view_bg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
