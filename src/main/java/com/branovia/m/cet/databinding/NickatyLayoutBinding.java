/*
 * Wraps the nickaty_layout view tree as one object with typed references to its views. Both
 * inflate overloads build the tree and then pass its root to bind. bind looks up three required
 * children by ID and builds the instance only when all three are found. Callers then use the
 * public fields and getRoot instead of calling findViewById again, and each field is non-null once
 * an instance exists.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class NickatyLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout; bind casts to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final ImageView nickatyBtClear;

  @NonNull
  public final EditText nickatyEtRevise;

  private NickatyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull GeneralBar generalBar,
      @NonNull ImageView nickatyBtClear, @NonNull EditText nickatyEtRevise) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.nickatyBtClear = nickatyBtClear;
    this.nickatyEtRevise = nickatyEtRevise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NickatyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root layout_* attributes have no parent from which to
    // create LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NickatyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done on the
    // next line when asked. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.nickaty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NickatyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed. The order of the
    // lookups therefore decides which view the error names when several are absent.
    missingId: {
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.nickaty_bt_clear;
      ImageView nickatyBtClear = ViewBindings.findChildViewById(rootView, id);
      if (nickatyBtClear == null) {
        break missingId;
      }

      id = R.id.nickaty_et_revise;
      EditText nickatyEtRevise = ViewBindings.findChildViewById(rootView, id);
      if (nickatyEtRevise == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three
      // children were found.
      return new NickatyLayoutBinding((RelativeLayout) rootView, generalBar, nickatyBtClear,
          nickatyEtRevise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
