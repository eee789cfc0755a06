/*
 * Wraps the module_promote_marquee layout in a binding with one final field per child. Its
 * RelativeLayout root contains a MarqueeView, two text views and a plain View. Inflate delegates
 * to bind, and bind also works on a tree inflated elsewhere, as long as it has the same IDs and
 * root type.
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

import com.gongwen.marqueen.MarqueeView;
import com.branovia.m.cet.R;

public final class ModulePromoteMarqueeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeView mvPromote;

  @NonNull
  public final TextView tvModuleMore;

  @NonNull
  public final TextView tvModuleTitle;

  /**
   * Typed as plain View, so a widget of any class with ID v_module_line satisfies the lookup.
   */
  @NonNull
  public final View vModuleLine;

  private ModulePromoteMarqueeBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeView mvPromote, @NonNull TextView tvModuleMore,
      @NonNull TextView tvModuleTitle, @NonNull View vModuleLine) {
    this.rootView = rootView;
    this.mvPromote = mvPromote;
    this.tvModuleMore = tvModuleMore;
    this.tvModuleTitle = tvModuleTitle;
    this.vModuleLine = vModuleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePromoteMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePromoteMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_promote_marquee, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePromoteMarqueeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mv_promote;
      // MarqueeView comes from the com.gongwen.marqueen library. The generic lookup result is
      // assigned without a class check, so a view of another type under this ID fails with
      // ClassCastException here.
      MarqueeView mvPromote = ViewBindings.findChildViewById(rootView, id);
      if (mvPromote == null) {
        break missingId;
      }

      id = R.id.tv_module_more;
      TextView tvModuleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleMore == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.v_module_line;
      View vModuleLine = ViewBindings.findChildViewById(rootView, id);
      if (vModuleLine == null) {
        break missingId;
      }

      return new ModulePromoteMarqueeBinding((RelativeLayout) rootView, mvPromote, tvModuleMore,
          tvModuleTitle, vModuleLine);
    }
    // The thrown message carries the resource name, such as '<package>:id/mv_promote' when the
    // marquee is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
