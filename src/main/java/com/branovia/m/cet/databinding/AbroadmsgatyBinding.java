/*
 * Binds the abroadmsgaty layout: a LinearLayout root holding one Button, two EditTexts and three
 * TextViews, exposed as final fields. inflate always hands its result to bind, and bind looks the
 * six children up in a fixed order, stopping at the first one that is absent. Because the id
 * variable holds whichever lookup failed, the thrown NullPointerException names exactly that view.
 * A layout missing several ids therefore reports only the earliest of them in this order.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class AbroadmsgatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button abroadBtApply;

  @NonNull
  public final EditText abroadEtName;

  @NonNull
  public final EditText abroadEtPhone;

  @NonNull
  public final TextView abroadSpGo;

  @NonNull
  public final TextView abroadSpLearn;

  @NonNull
  public final TextView abroadSpTime;

  private AbroadmsgatyBinding(@NonNull LinearLayout rootView, @NonNull Button abroadBtApply,
      @NonNull EditText abroadEtName, @NonNull EditText abroadEtPhone,
      @NonNull TextView abroadSpGo, @NonNull TextView abroadSpLearn,
      @NonNull TextView abroadSpTime) {
    this.rootView = rootView;
    this.abroadBtApply = abroadBtApply;
    this.abroadEtName = abroadEtName;
    this.abroadEtPhone = abroadEtPhone;
    this.abroadSpGo = abroadSpGo;
    this.abroadSpLearn = abroadSpLearn;
    this.abroadSpTime = abroadSpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbroadmsgatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbroadmsgatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abroadmsgaty, parent, false);
    if (attachToParent) {
      // Adding the view after inflation, instead of passing true to the inflater, keeps the
      // returned root as the inflated layout itself; with true, LayoutInflater would return the
      // parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbroadmsgatyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path below; reaching the return at its end means every lookup succeeded.
    missingId: {
      id = R.id.abroadBtApply;
      Button abroadBtApply = ViewBindings.findChildViewById(rootView, id);
      if (abroadBtApply == null) {
        break missingId;
      }

      id = R.id.abroadEtName;
      EditText abroadEtName = ViewBindings.findChildViewById(rootView, id);
      if (abroadEtName == null) {
        break missingId;
      }

      id = R.id.abroadEtPhone;
      EditText abroadEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (abroadEtPhone == null) {
        break missingId;
      }

      id = R.id.abroadSpGo;
      TextView abroadSpGo = ViewBindings.findChildViewById(rootView, id);
      if (abroadSpGo == null) {
        break missingId;
      }

      id = R.id.abroadSpLearn;
      TextView abroadSpLearn = ViewBindings.findChildViewById(rootView, id);
      if (abroadSpLearn == null) {
        break missingId;
      }

      id = R.id.abroadSpTime;
      TextView abroadSpTime = ViewBindings.findChildViewById(rootView, id);
      if (abroadSpTime == null) {
        break missingId;
      }

      return new AbroadmsgatyBinding((LinearLayout) rootView, abroadBtApply, abroadEtName,
          abroadEtPhone, abroadSpGo, abroadSpLearn, abroadSpTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a failed
    // abroadEtPhone lookup yields a name ending in id/abroadEtPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
