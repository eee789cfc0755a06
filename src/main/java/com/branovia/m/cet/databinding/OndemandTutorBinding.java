/*
 * Binds the ondemand_tutor layout, whose LinearLayout root must hold a ListView with ID
 * lv_ondemand_tutor. Both inflate overloads create the tree and delegate to bind. bind fails with
 * a NullPointerException naming the resource when the list is absent, so lvOndemandTutor is never
 * null once an instance exists.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class OndemandTutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvOndemandTutor;

  private OndemandTutorBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvOndemandTutor) {
    this.rootView = rootView;
    this.lvOndemandTutor = lvOndemandTutor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately below, so inflation itself never attaches the root.
    View root = inflater.inflate(R.layout.ondemand_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndemandTutorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_ondemand_tutor;
      ListView lvOndemandTutor = ViewBindings.findChildViewById(rootView, id);
      if (lvOndemandTutor == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new OndemandTutorBinding((LinearLayout) rootView, lvOndemandTutor);
    }
    // getResourceName turns the int ID into a readable name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
