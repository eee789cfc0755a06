/*
 * View binding for generalaty_head. It holds typed references to the root RelativeLayout and its
 * three TextViews. inflate always inflates detached, adds the view to the parent only when asked,
 * and then hands off to bind. bind looks each child up by id inside a labeled block; the first one
 * missing breaks out and the method throws, naming that id. The root itself is also exposed as
 * generalatyMain, so two fields point to one view.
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

/**
 * Binding for generalaty_head, the title bar that other layouts include.
 */
public final class GeneralatyHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView generalatyLeft;

  @NonNull
  public final RelativeLayout generalatyMain;

  @NonNull
  public final TextView generalatyMiddle;

  @NonNull
  public final TextView generalatyRight;

  private GeneralatyHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView generalatyLeft,
      @NonNull RelativeLayout generalatyMain, @NonNull TextView generalatyMiddle,
      @NonNull TextView generalatyRight) {
    this.rootView = rootView;
    this.generalatyLeft = generalatyLeft;
    this.generalatyMain = generalatyMain;
    this.generalatyMiddle = generalatyMiddle;
    this.generalatyRight = generalatyRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralatyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralatyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.generalaty_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralatyHeadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.generalaty_left;
      TextView generalatyLeft = ViewBindings.findChildViewById(rootView, id);
      if (generalatyLeft == null) {
        break missingId;
      }

      // No lookup is needed: the main layout is the root passed in, so this cast fails unless
      // rootView is a RelativeLayout.
      RelativeLayout generalatyMain = (RelativeLayout) rootView;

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

      // Reached only when all three child lookups succeeded.
      return new GeneralatyHeadBinding((RelativeLayout) rootView, generalatyLeft, generalatyMain,
          generalatyMiddle, generalatyRight);
    }
    // If generalaty_middle is absent, id still holds R.id.generalaty_middle here, and
    // getResourceName turns it into a package:id/generalaty_middle string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
