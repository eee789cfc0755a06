/*
 * Binds the myhistoryaty layout: a RelativeLayout root, a head section wrapped in its own
 * GeneralatyHeadBinding, a ListView and a TextView. Inflate builds the layout and passes the root
 * to bind. Bind finds each view by id, wraps the head view in a nested binding, and throws with
 * the id's resource name as soon as one view is missing.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MyhistoryatyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw view. Code that reaches into the head section goes
   * through this object's own fields.
   */
  @NonNull
  public final GeneralatyHeadBinding myhistoryatyHeadLl;

  @NonNull
  public final ListView myhistoryatyLayoutLv;

  @NonNull
  public final TextView myhistoryatyTv;

  private MyhistoryatyBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralatyHeadBinding myhistoryatyHeadLl, @NonNull ListView myhistoryatyLayoutLv,
      @NonNull TextView myhistoryatyTv) {
    this.rootView = rootView;
    this.myhistoryatyHeadLl = myhistoryatyHeadLl;
    this.myhistoryatyLayoutLv = myhistoryatyLayoutLv;
    this.myhistoryatyTv = myhistoryatyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyhistoryatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyhistoryatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myhistoryaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyhistoryatyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myhistoryaty_head_ll;
      // Typed as plain View because it is handed to the nested bind instead of being stored
      // itself.
      View myhistoryatyHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (myhistoryatyHeadLl == null) {
        break missingId;
      }
      // Wrapping happens right after the head view is found and before the list and text lookups.
      // Any failure raised by the nested bind therefore comes ahead of a missing-id check for
      // those two views.
      GeneralatyHeadBinding binding_myhistoryatyHeadLl = GeneralatyHeadBinding.bind(myhistoryatyHeadLl);

      id = R.id.myhistoryaty_layout_lv;
      ListView myhistoryatyLayoutLv = ViewBindings.findChildViewById(rootView, id);
      if (myhistoryatyLayoutLv == null) {
        break missingId;
      }

      id = R.id.myhistoryaty_tv;
      TextView myhistoryatyTv = ViewBindings.findChildViewById(rootView, id);
      if (myhistoryatyTv == null) {
        break missingId;
      }

      return new MyhistoryatyBinding((RelativeLayout) rootView, binding_myhistoryatyHeadLl,
          myhistoryatyLayoutLv, myhistoryatyTv);
    }
    // Because id is reassigned before each lookup, the name reported is the first of head, list,
    // then text that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
