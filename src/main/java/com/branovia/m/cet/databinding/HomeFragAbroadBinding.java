/*
 * Binds home_frag_abroad, a LinearLayout root with an avatar image and three text views. bind
 * checks each child in turn and throws NullPointerException naming the first one missing. llRoot
 * needs no lookup because it is the root itself. inflate only builds the view tree and leaves the
 * checking to bind.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class HomeFragAbroadBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgAvatar;

  public final LinearLayout llRoot;

  public final TextView txtCourse;

  public final TextView txtResult;

  public final TextView txtTime;

  private HomeFragAbroadBinding(LinearLayout rootView, ImageView imgAvatar, LinearLayout llRoot,
      TextView txtCourse, TextView txtResult, TextView txtTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.llRoot = llRoot;
    this.txtCourse = txtCourse;
    this.txtResult = txtResult;
    this.txtTime = txtTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeFragAbroadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeFragAbroadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent shapes the layout parameters; attaching happens only on the next line.
    View root = inflater.inflate(R.layout.home_frag_abroad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragAbroadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The root layout itself is the llRoot view
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups resume after llRoot, so a missing txtCourse is still reported even though the
      // avatar was found.
      id = R.id.txtCourse;
      TextView txtCourse = ViewBindings.findChildViewById(rootView, id);
      if (txtCourse == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llRoot, so getRoot() and llRoot return the
      // same object.
      return new HomeFragAbroadBinding((LinearLayout) rootView, imgAvatar, llRoot, txtCourse,
          txtResult, txtTime);
    }
    // id holds whichever lookup failed. For example, a layout lacking txtTime gets the message for
    // R.id.txtTime after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
