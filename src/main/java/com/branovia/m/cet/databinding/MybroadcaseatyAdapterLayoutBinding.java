/*
 * Binds the mybroadcaseaty_adapter_layout, a RelativeLayout holding three text views with IDs
 * broadcase_adapter_tv_curriculumname, broadcase_adapter_tv_curriculumtime and
 * broadcase_adapter_tv_text. The single bind path checks the three IDs in that order. It either
 * returns a fully populated binding or throws NullPointerException naming the first absent ID.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MybroadcaseatyAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView broadcaseAdapterTvCurriculumname;

  @NonNull
  public final TextView broadcaseAdapterTvCurriculumtime;

  @NonNull
  public final TextView broadcaseAdapterTvText;

  private MybroadcaseatyAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView broadcaseAdapterTvCurriculumname,
      @NonNull TextView broadcaseAdapterTvCurriculumtime,
      @NonNull TextView broadcaseAdapterTvText) {
    this.rootView = rootView;
    this.broadcaseAdapterTvCurriculumname = broadcaseAdapterTvCurriculumname;
    this.broadcaseAdapterTvCurriculumtime = broadcaseAdapterTvCurriculumtime;
    this.broadcaseAdapterTvText = broadcaseAdapterTvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybroadcaseatyAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so no container layout parameters are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybroadcaseatyAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this RelativeLayout rather than parent; addView follows only if
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.mybroadcaseaty_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybroadcaseatyAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.broadcase_adapter_tv_curriculumname;
      // The lookup result is assigned without a type check, so a non-TextView under this ID fails
      // here with ClassCastException rather than at later use.
      TextView broadcaseAdapterTvCurriculumname = ViewBindings.findChildViewById(rootView, id);
      if (broadcaseAdapterTvCurriculumname == null) {
        break missingId;
      }

      id = R.id.broadcase_adapter_tv_curriculumtime;
      TextView broadcaseAdapterTvCurriculumtime = ViewBindings.findChildViewById(rootView, id);
      if (broadcaseAdapterTvCurriculumtime == null) {
        break missingId;
      }

      id = R.id.broadcase_adapter_tv_text;
      TextView broadcaseAdapterTvText = ViewBindings.findChildViewById(rootView, id);
      if (broadcaseAdapterTvText == null) {
        break missingId;
      }

      // Cast of the root; a root that is not a RelativeLayout throws ClassCastException, but only
      // after all three children were found.
      return new MybroadcaseatyAdapterLayoutBinding((RelativeLayout) rootView,
          broadcaseAdapterTvCurriculumname, broadcaseAdapterTvCurriculumtime,
          broadcaseAdapterTvText);
    }
    // For a tree lacking broadcase_adapter_tv_text, the message ends in
    // ':id/broadcase_adapter_tv_text'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
