/*
 * Binds the mycourseaty_adapter_layout resource: three text views and an image view under a
 * RelativeLayout root. Both inflate overloads end in bind, which callers may also call directly on
 * a view they already hold. bind checks the children in field order and builds the holder only
 * once all four are found. The first one missing ends the call with a NullPointerException naming
 * its resource.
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

public final class MycourseatyAdapterLayoutBinding implements ViewBinding {
  /**
   * Private and final; getRoot is the only way out, and it returns the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mycourseatyAdapterTvCurriculumname;

  @NonNull
  public final TextView mycourseatyAdapterTvExpiretime;

  @NonNull
  public final TextView mycourseatyAdapterTvPercent;

  @NonNull
  public final ImageView mycourseatyAdapterTypeicon;

  private MycourseatyAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mycourseatyAdapterTvCurriculumname,
      @NonNull TextView mycourseatyAdapterTvExpiretime,
      @NonNull TextView mycourseatyAdapterTvPercent,
      @NonNull ImageView mycourseatyAdapterTypeicon) {
    this.rootView = rootView;
    this.mycourseatyAdapterTvCurriculumname = mycourseatyAdapterTvCurriculumname;
    this.mycourseatyAdapterTvExpiretime = mycourseatyAdapterTvExpiretime;
    this.mycourseatyAdapterTvPercent = mycourseatyAdapterTvPercent;
    this.mycourseatyAdapterTypeicon = mycourseatyAdapterTypeicon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycourseatyAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycourseatyAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, whatever the caller passed. A requested attach is done
    // separately by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mycourseaty_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycourseatyAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Checked first; if all four children were absent, the exception would name this resource.
      id = R.id.mycourseaty_adapter_tv_curriculumname;
      TextView mycourseatyAdapterTvCurriculumname = ViewBindings.findChildViewById(rootView, id);
      if (mycourseatyAdapterTvCurriculumname == null) {
        break missingId;
      }

      id = R.id.mycourseaty_adapter_tv_expiretime;
      TextView mycourseatyAdapterTvExpiretime = ViewBindings.findChildViewById(rootView, id);
      if (mycourseatyAdapterTvExpiretime == null) {
        break missingId;
      }

      id = R.id.mycourseaty_adapter_tv_percent;
      TextView mycourseatyAdapterTvPercent = ViewBindings.findChildViewById(rootView, id);
      if (mycourseatyAdapterTvPercent == null) {
        break missingId;
      }

      id = R.id.mycourseaty_adapter_typeicon;
      // The typed lookup casts the found view to ImageView, so a view of another type under this
      // ID fails with ClassCastException rather than at the null test.
      ImageView mycourseatyAdapterTypeicon = ViewBindings.findChildViewById(rootView, id);
      if (mycourseatyAdapterTypeicon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the resource's top element
      // to be a RelativeLayout.
      return new MycourseatyAdapterLayoutBinding((RelativeLayout) rootView,
          mycourseatyAdapterTvCurriculumname, mycourseatyAdapterTvExpiretime,
          mycourseatyAdapterTvPercent, mycourseatyAdapterTypeicon);
    }
    // For example, if the name and expiry text views are found but the percent view is not, id was
    // last set to mycourseaty_adapter_tv_percent, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
