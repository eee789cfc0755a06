/*
 * Binds the livedetail_problem layout, whose root is a ReboundScrollView holding a RecyclerView.
 * inflate builds the view tree and passes its root to bind. bind takes the root itself as
 * reboundScrollView and finds rv_problem among its descendants; without that child, bind throws
 * with the id's resource name.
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

public final class LivedetailProblemBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final ReboundScrollView reboundScrollView;

  @NonNull
  public final RecyclerView rvProblem;

  /**
   * rootView and reboundScrollView always refer to the same object, because bind passes the root
   * for both.
   */
  private LivedetailProblemBinding(@NonNull ReboundScrollView rootView,
      @NonNull ReboundScrollView reboundScrollView, @NonNull RecyclerView rvProblem) {
    this.rootView = rootView;
    this.reboundScrollView = reboundScrollView;
    this.rvProblem = rvProblem;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivedetailProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivedetailProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.livedetail_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivedetailProblemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    ReboundScrollView reboundScrollView = (ReboundScrollView) rootView;

    int id;
    missingId: {
      id = R.id.rv_problem;
      // findChildViewById searches only below the root, which is why the root was taken by cast
      // rather than by id; a root of another type already failed that cast before this lookup.
      RecyclerView rvProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvProblem == null) {
        break missingId;
      }

      return new LivedetailProblemBinding((ReboundScrollView) rootView, reboundScrollView,
          rvProblem);
    }
    // Only one id is looked up, so the message always names rv_problem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
