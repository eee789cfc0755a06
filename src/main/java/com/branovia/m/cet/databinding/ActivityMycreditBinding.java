/*
 * Binds the credit activity layout, rooted at a LinearLayout, to six typed child views: the
 * general bar, three LinearLayout rows and two text views. Both inflate methods end in bind, which
 * looks up the six ids in the order the fields are declared and builds the binding only when all
 * of them exist. A missing view stops the lookup at once and becomes a NullPointerException
 * carrying that view's resource name. A layout change that drops or renames one of these ids
 * therefore fails on the first bind instead of leaving a null field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class ActivityMycreditBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type must match the layout's root element, because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind with views already checked to be non-null.
   */
  private ActivityMycreditBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralBar generalBar, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llTask, @NonNull TextView tvBtnText,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.llHelp = llHelp;
    this.llRecord = llRecord;
    this.llTask = llTask;
    this.tvBtnText = tvBtnText;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then attaches it manually
   * when asked, before binding.
   */
  @NonNull
  public static ActivityMycreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mycredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycreditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run general_bar, llHelp, llRecord, llTask, tvBtnText, tvContent. If llRecord is
    // absent, id holds R.id.llRecord at the break and the last three are skipped.
    missingId: {
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All six views exist at this point; the cast requires the root to be a LinearLayout.
      return new ActivityMycreditBinding((LinearLayout) rootView, generalBar, llHelp, llRecord,
          llTask, tvBtnText, tvContent);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
