/*
 * Binds the fragment_promote_feature_module layout. inflate produces the view tree, and bind
 * resolves a header ConstraintLayout, an icon, a RecyclerView and a title by id beneath the root
 * before calling the private constructor. A missing view stops binding with a NullPointerException
 * that names it, so a returned binding never holds a null view. The root ConstraintLayout is kept
 * twice: as the private rootView returned by getRoot and as the public clRootPromoteFeature.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class FragmentPromoteFeatureModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clModuleHeader;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRootPromoteFeature;

  @NonNull
  public final ImageView ivModuleIcon;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final TextView tvModuleTitle;

  private FragmentPromoteFeatureModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clModuleHeader, @NonNull ConstraintLayout clRootPromoteFeature,
      @NonNull ImageView ivModuleIcon, @NonNull RecyclerView rvModule,
      @NonNull TextView tvModuleTitle) {
    this.rootView = rootView;
    this.clModuleHeader = clModuleHeader;
    this.clRootPromoteFeature = clRootPromoteFeature;
    this.ivModuleIcon = ivModuleIcon;
    this.rvModule = rvModule;
    this.tvModuleTitle = tvModuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteFeatureModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); without a parent, the root's layout attributes are
    // not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteFeatureModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; attaching is done separately
    // below, which is why bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_promote_feature_module, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteFeatureModuleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id on the absent view; for example, with
    // rv_module missing, id equals R.id.rv_module at the throw.
    missingId: {
      id = R.id.cl_module_header;
      ConstraintLayout clModuleHeader = ViewBindings.findChildViewById(rootView, id);
      if (clModuleHeader == null) {
        break missingId;
      }

      // Cast instead of looked up; a root of any other type fails here with ClassCastException.
      ConstraintLayout clRootPromoteFeature = (ConstraintLayout) rootView;

      id = R.id.iv_module_icon;
      ImageView ivModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleIcon == null) {
        break missingId;
      }

      id = R.id.rv_module;
      RecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      return new FragmentPromoteFeatureModuleBinding((ConstraintLayout) rootView, clModuleHeader,
          clRootPromoteFeature, ivModuleIcon, rvModule, tvModuleTitle);
    }
    // Converts the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
