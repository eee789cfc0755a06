/*
 * Binds guide_item, a RelativeLayout root with a single image view. inflate produces the view tree
 * and bind checks that the image exists.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class GuideItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgGuidePager;

  private GuideItemBinding(RelativeLayout rootView, ImageView imgGuidePager) {
    this.rootView = rootView;
    this.imgGuidePager = imgGuidePager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GuideItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuideItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attachment happens in the next step
    // if attachToParent is true, and that step then needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_guide_pager;
      ImageView imgGuidePager = ViewBindings.findChildViewById(rootView, id);
      if (imgGuidePager == null) {
        break missingId;
      }

      return new GuideItemBinding((RelativeLayout) rootView, imgGuidePager);
    }
    // Reached only through the break, so id is R.id.img_guide_pager here. getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
