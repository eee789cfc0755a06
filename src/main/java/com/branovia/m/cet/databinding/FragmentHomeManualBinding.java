/*
 * Inflates the fragment_home_manual layout and keeps typed references to its ConstraintLayout
 * root, a RecyclerView and a title TextView. Each inflate overload feeds bind, which looks up both
 * children by id and throws if either is absent, so a returned instance never holds a missing
 * view.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class FragmentHomeManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvManual;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvManual, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvManual = rvManual;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is left to the branch below so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeManualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is checked first, so when both children are absent the exception names rv_manual.
      id = R.id.rv_manual;
      RecyclerView rvManual = ViewBindings.findChildViewById(rootView, id);
      if (rvManual == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root of another type surfaces as
      // ClassCastException only when both children exist.
      return new FragmentHomeManualBinding((ConstraintLayout) rootView, rvManual, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
