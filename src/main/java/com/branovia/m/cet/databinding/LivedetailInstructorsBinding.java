/*
 * Binds the livedetail_instructors layout: a ReboundScrollView root holding a RecyclerView with ID
 * rv_instructor. bind reuses the root as the reboundScrollView field and requires only the
 * RecyclerView lookup to succeed.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ReboundScrollView;

public final class LivedetailInstructorsBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ReboundScrollView reboundScrollView;

  @NonNull
  public final RecyclerView rvInstructor;

  private LivedetailInstructorsBinding(@NonNull ReboundScrollView rootView,
      @NonNull ReboundScrollView reboundScrollView, @NonNull RecyclerView rvInstructor) {
    this.rootView = rootView;
    this.reboundScrollView = reboundScrollView;
    this.rvInstructor = rvInstructor;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivedetailInstructorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivedetailInstructorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation limits parent to supplying layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.livedetail_instructors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivedetailInstructorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other scroll-view bindings here, the root is cast before the lookup, so a root
      // of another type throws ClassCastException even when rv_instructor exists.
      ReboundScrollView reboundScrollView = (ReboundScrollView) rootView;

      id = R.id.rv_instructor;
      RecyclerView rvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (rvInstructor == null) {
        break missingId;
      }

      return new LivedetailInstructorsBinding((ReboundScrollView) rootView, reboundScrollView,
          rvInstructor);
    }
    // Only rv_instructor can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
