/*
 * Gives typed, non-null access to the RelativeLayout root and four child views of the
 * myhistory_adapter layout. Both inflate overloads build the layout and pass its root to bind.
 * Bind looks each child up by id and calls the private constructor only once all four are found,
 * so a built binding never holds a missing view.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MyhistoryAdapterBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. Bind casts the root only after every lookup succeeds, so a
   * root of another type throws ClassCastException at the end.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myhistoryatyAdapterTvCurriculumname;

  @NonNull
  public final TextView myhistoryatyAdapterTvLeavetime;

  @NonNull
  public final TextView myhistoryatyAdapterTvPercent;

  @NonNull
  public final ImageView myhistoryatyAdapterTypeicon;

  private MyhistoryAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView myhistoryatyAdapterTvCurriculumname,
      @NonNull TextView myhistoryatyAdapterTvLeavetime,
      @NonNull TextView myhistoryatyAdapterTvPercent,
      @NonNull ImageView myhistoryatyAdapterTypeicon) {
    this.rootView = rootView;
    this.myhistoryatyAdapterTvCurriculumname = myhistoryatyAdapterTvCurriculumname;
    this.myhistoryatyAdapterTvLeavetime = myhistoryatyAdapterTvLeavetime;
    this.myhistoryatyAdapterTvPercent = myhistoryatyAdapterTvPercent;
    this.myhistoryatyAdapterTypeicon = myhistoryatyAdapterTypeicon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyhistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyhistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params from it; attaching
    // is done by the explicit addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.myhistory_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyhistoryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id.
    // The exception then names the first missing view in lookup order: if curriculumname is found
    // but leavetime is not, leavetime's name is reported.
    missingId: {
      id = R.id.myhistoryaty_adapter_tv_curriculumname;
      TextView myhistoryatyAdapterTvCurriculumname = ViewBindings.findChildViewById(rootView, id);
      if (myhistoryatyAdapterTvCurriculumname == null) {
        break missingId;
      }

      id = R.id.myhistoryaty_adapter_tv_leavetime;
      TextView myhistoryatyAdapterTvLeavetime = ViewBindings.findChildViewById(rootView, id);
      if (myhistoryatyAdapterTvLeavetime == null) {
        break missingId;
      }

      id = R.id.myhistoryaty_adapter_tv_percent;
      TextView myhistoryatyAdapterTvPercent = ViewBindings.findChildViewById(rootView, id);
      if (myhistoryatyAdapterTvPercent == null) {
        break missingId;
      }

      id = R.id.myhistoryaty_adapter_typeicon;
      ImageView myhistoryatyAdapterTypeicon = ViewBindings.findChildViewById(rootView, id);
      if (myhistoryatyAdapterTypeicon == null) {
        break missingId;
      }

      return new MyhistoryAdapterBinding((RelativeLayout) rootView,
          myhistoryatyAdapterTvCurriculumname, myhistoryatyAdapterTvLeavetime,
          myhistoryatyAdapterTvPercent, myhistoryatyAdapterTypeicon);
    }
    // Converts the numeric id to its resource name for the message; getResourceName itself throws
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
