/*
 * Binds the alterphonenumaty layout, a LinearLayout root holding two buttons, three edit texts and
 * an inner LinearLayout, to final fields. Either inflate overload inflates the layout and calls
 * bind. bind resolves the six children in declaration order and only builds the object when none
 * is missing. Otherwise it throws a NullPointerException naming the first id it could not find.
 * Callers keep the binding and read etOld, etNew, etCode and the buttons from it.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class AlterphonenumatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BtCode;

  @NonNull
  public final LinearLayout LoginActivityLLCommon;

  @NonNull
  public final Button btAlter;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  private AlterphonenumatyBinding(@NonNull LinearLayout rootView, @NonNull Button BtCode,
      @NonNull LinearLayout LoginActivityLLCommon, @NonNull Button btAlter,
      @NonNull EditText etCode, @NonNull EditText etNew, @NonNull EditText etOld) {
    this.rootView = rootView;
    this.BtCode = BtCode;
    this.LoginActivityLLCommon = LoginActivityLLCommon;
    this.btAlter = btAlter;
    this.etCode = etCode;
    this.etNew = etNew;
    this.etOld = etOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlterphonenumatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlterphonenumatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are computed; because attach is false, the
    // returned view is the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.alterphonenumaty, parent, false);
    // A true flag with a null parent throws a NullPointerException from this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlterphonenumatyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break from any step leaves id set to the
    // view that was missing, and later lookups are skipped.
    missingId: {
      id = R.id.BtCode;
      Button BtCode = ViewBindings.findChildViewById(rootView, id);
      if (BtCode == null) {
        break missingId;
      }

      // The resource id contains an underscore that the field name LoginActivityLLCommon drops, so
      // a search for the field's name alone will not find this id.
      id = R.id.LoginActivity_LLCommon;
      LinearLayout LoginActivityLLCommon = ViewBindings.findChildViewById(rootView, id);
      if (LoginActivityLLCommon == null) {
        break missingId;
      }

      id = R.id.btAlter;
      Button btAlter = ViewBindings.findChildViewById(rootView, id);
      if (btAlter == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNew;
      EditText etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.etOld;
      EditText etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type fails here with
      // ClassCastException.
      return new AlterphonenumatyBinding((LinearLayout) rootView, BtCode, LoginActivityLLCommon,
          btAlter, etCode, etNew, etOld);
    }
    // The id that was current when the block exited is turned into its full resource name, giving
    // a message such as the entry name of etCode when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
