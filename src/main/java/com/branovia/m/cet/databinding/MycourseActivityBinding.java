/*
 * Binds the mycourse_activity resource: a RecyclerView and a TextView under a RelativeLayout root.
 * The inflate overloads create the view tree and hand its root to bind. bind finds the
 * RecyclerView first and then the TextView, and returns a holder only when both exist. Otherwise a
 * NullPointerException names the child that was not found.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MycourseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.dataRecyclerView; it must be a RecyclerView, or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final TextView mycourseatyTv;

  private MycourseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dataRecyclerView, @NonNull TextView mycourseatyTv) {
    this.rootView = rootView;
    this.dataRecyclerView = dataRecyclerView;
    this.mycourseatyTv = mycourseatyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mycourse_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycourseActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.mycourseaty_tv;
      TextView mycourseatyTv = ViewBindings.findChildViewById(rootView, id);
      if (mycourseatyTv == null) {
        break missingId;
      }

      // Runs only after both children are found. The cast requires the resource's top element to
      // be a RelativeLayout.
      return new MycourseActivityBinding((RelativeLayout) rootView, dataRecyclerView, mycourseatyTv);
    }
    // If the RecyclerView is present but the TextView is not, id holds R.id.mycourseaty_tv, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
