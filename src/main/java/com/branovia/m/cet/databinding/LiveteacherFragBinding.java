/*
 * Binds the liveteacher_frag layout, whose root is a ReboundScrollView containing a
 * FamiliarRecyclerView under rvItem. inflate inflates the layout and passes the root to bind. bind
 * uses the root itself as reboundScrollView and searches below it for rvItem, throwing with that
 * id's resource name if it is absent.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ReboundScrollView;

public final class LiveteacherFragBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final ReboundScrollView reboundScrollView;

  @NonNull
  public final FamiliarRecyclerView rvItem;

  /**
   * Both ReboundScrollView arguments receive the same root object from bind, so rootView and
   * reboundScrollView are one view.
   */
  private LiveteacherFragBinding(@NonNull ReboundScrollView rootView,
      @NonNull ReboundScrollView reboundScrollView, @NonNull FamiliarRecyclerView rvItem) {
    this.rootView = rootView;
    this.reboundScrollView = reboundScrollView;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveteacherFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveteacherFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.liveteacher_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveteacherFragBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    ReboundScrollView reboundScrollView = (ReboundScrollView) rootView;

    int id;
    missingId: {
      id = R.id.rvItem;
      // The search covers only descendants of the root, so rvItem cannot be the root view itself.
      FamiliarRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      return new LiveteacherFragBinding((ReboundScrollView) rootView, reboundScrollView, rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
