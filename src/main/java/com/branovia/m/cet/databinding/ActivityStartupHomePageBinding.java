/*
 * Binds the activity_startup_home_page layout, whose root is a ConstraintLayout, to six typed
 * child-view fields. Inflation goes through the three-argument inflate, which may add the new tree
 * to a parent before it calls bind. bind resolves each child by ID in declaration order and throws
 * on the first miss, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityStartupHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivStartupHomePage;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView routeView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTextYear;

  /**
   * Only bind calls this, and it has already checked that each argument is non-null.
   */
  private ActivityStartupHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ImageView ivStartupHomePage,
      @NonNull RelativeLayout rlBottom, @NonNull TextView routeView, @NonNull TextView tvSkip,
      @NonNull TextView tvTextYear) {
    this.rootView = rootView;
    this.img = img;
    this.ivStartupHomePage = ivStartupHomePage;
    this.rlBottom = rlBottom;
    this.routeView = routeView;
    this.tvSkip = tvSkip;
    this.tvTextYear = tvTextYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as inflate(inflater, null, false): the tree is built detached, with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately makes the inflater return the new layout
    // itself. With true, the inflater would return the parent instead, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_startup_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this labeled block. Control skips the return and
    // goes to the error path, with id still holding the ID just searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The field ivStartupHomePage is looked up as iv_startup_home_page, so a field name and its
      // ID can differ in form. Error messages use the ID form.
      id = R.id.iv_startup_home_page;
      ImageView ivStartupHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivStartupHomePage == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.routeView;
      TextView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTextYear;
      TextView tvTextYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYear == null) {
        break missingId;
      }

      return new ActivityStartupHomePageBinding((ConstraintLayout) rootView, img, ivStartupHomePage,
          rlBottom, routeView, tvSkip, tvTextYear);
    }
    // If tvSkip is missing, img, iv_startup_home_page, rl_bottom and routeView were all found
    // first, and the message ends with com.branovia.m.cet:id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
