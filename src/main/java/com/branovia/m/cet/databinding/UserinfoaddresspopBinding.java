/*
 * Binds the userinfoaddresspop layout: a LinearLayout root holding the button btOk and the edit
 * fields etAddress, etName and etPhone. The inflate overloads build the tree and delegate to bind.
 * bind looks up the four children in that order and returns a binding only if all exist, so
 * callers can use every field without null checks.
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

public final class UserinfoaddresspopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  private UserinfoaddresspopBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoaddresspopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoaddresspopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root; attaching happens only through the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.userinfoaddresspop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoaddresspopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so when a break leaves the block, id names
      // exactly the child that was not found; checks after the first failure do not run.
      id = R.id.btOk;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      return new UserinfoaddresspopBinding((LinearLayout) rootView, btOk, etAddress, etName,
          etPhone);
    }
    // With btOk, etAddress and etName present but etPhone absent, id is R.id.etPhone, and the
    // message ends with id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
