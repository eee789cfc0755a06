/*
 * Finds the two text views of listeningandreading_listen_item under a ConstraintLayout root and
 * keeps them, with the root, in final fields. inflate inflates the layout and passes it to bind.
 * bind checks tvContent and then tvContentCN, and throws naming the first one missing. clRoot is
 * the root view itself, the same object getRoot returns.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ListeningandreadingListenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentCN;

  private ListeningandreadingListenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvContent,
      @NonNull TextView tvContentCN) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
    this.tvContentCN = tvContentCN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningandreadingListenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates no parent link, so the caller, for example a list adapter, must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningandreadingListenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listeningandreading_listen_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListeningandreadingListenItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      // The cast comes first, so a root of another class throws ClassCastException before either
      // lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Checked after tvContent, so when both are absent the error names tvContent.
      id = R.id.tvContentCN;
      TextView tvContentCN = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCN == null) {
        break missingId;
      }

      return new ListeningandreadingListenItemBinding((ConstraintLayout) rootView, clRoot,
          tvContent, tvContentCN);
    }
    // Reached only after a break, when id holds the resource id that was not found; the name is
    // the package-qualified form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
