/*
 * Gives typed access to the views of R.layout.activity_diary: a LinearLayout root holding a
 * GeneralBar and a RecyclerView. Both inflate overloads build the tree and pass its root to bind.
 * bind looks each child up by id, in a fixed order, and hands them to the private constructor. The
 * root that bind received is the one getRoot returns.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class ActivityDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDiaryBinding(@NonNull LinearLayout rootView, @NonNull GeneralBar generalBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params apply and nothing is attached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned View is the layout's own
    // root, not the parent. Attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to the view that was not found. For
    // example, if general_bar is found but recyclerView is absent, id is left at
    // R.id.recyclerView.
    missingId: {
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityDiaryBinding((LinearLayout) rootView, generalBar, recyclerView);
    }
    // Turns the numeric id into its full resource name, so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
