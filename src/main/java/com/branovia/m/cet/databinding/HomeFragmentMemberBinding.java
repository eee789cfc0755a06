/*
 * Wraps the home_fragment_member layout, whose root view is itself a RecyclerView, using view
 * binding. Inflate builds the view tree and then calls bind, which stores only that root.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;

public final class HomeFragmentMemberBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private HomeFragmentMemberBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the parent supplies the layout params, then adds the
    // view by hand; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMemberBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation does not stop Java callers from passing
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    return new HomeFragmentMemberBinding((RecyclerView) rootView);
  }
}
