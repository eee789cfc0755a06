/*
 * Binds the mycouponadapter resource: five text views and one image view under a LinearLayout
 * root. The inflate overloads inflate the resource and pass its root to bind. bind looks up the
 * six children in the same order the fields are declared and builds the holder only when all six
 * are found. The first one missing is reported by resource name in a NullPointerException.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MycouponadapterBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other bindings, so getRoot
   * returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView mycouponadapterTvExpire;

  @NonNull
  public final TextView mycouponadapterTvName;

  @NonNull
  public final TextView mycouponadapterTvPrice;

  /**
   * The only non-text child; bind looks it up under R.id.overtime as an ImageView.
   */
  @NonNull
  public final ImageView overtime;

  @NonNull
  public final TextView unit;

  private MycouponadapterBinding(@NonNull LinearLayout rootView, @NonNull TextView condition,
      @NonNull TextView mycouponadapterTvExpire, @NonNull TextView mycouponadapterTvName,
      @NonNull TextView mycouponadapterTvPrice, @NonNull ImageView overtime,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.condition = condition;
    this.mycouponadapterTvExpire = mycouponadapterTvExpire;
    this.mycouponadapterTvName = mycouponadapterTvName;
    this.mycouponadapterTvPrice = mycouponadapterTvPrice;
    this.overtime = overtime;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycouponadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycouponadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; a requested attach happens afterwards through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mycouponadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycouponadapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Looked up first, so if several children were missing the message would name condition
      // rather than a later one.
      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.mycouponadapter_tv_expire;
      TextView mycouponadapterTvExpire = ViewBindings.findChildViewById(rootView, id);
      if (mycouponadapterTvExpire == null) {
        break missingId;
      }

      id = R.id.mycouponadapter_tv_name;
      TextView mycouponadapterTvName = ViewBindings.findChildViewById(rootView, id);
      if (mycouponadapterTvName == null) {
        break missingId;
      }

      id = R.id.mycouponadapter_tv_price;
      TextView mycouponadapterTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mycouponadapterTvPrice == null) {
        break missingId;
      }

      id = R.id.overtime;
      // The typed lookup casts whatever view has this ID to ImageView, so a view of another type
      // throws ClassCastException before the null check.
      ImageView overtime = ViewBindings.findChildViewById(rootView, id);
      if (overtime == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed. The LinearLayout cast requires the resource's
      // top element to have that type.
      return new MycouponadapterBinding((LinearLayout) rootView, condition, mycouponadapterTvExpire,
          mycouponadapterTvName, mycouponadapterTvPrice, overtime, unit);
    }
    // For example, a layout that has every child except unit reaches this point with id set to
    // R.id.unit, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
