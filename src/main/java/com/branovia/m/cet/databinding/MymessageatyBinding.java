/*
 * Binds the mymessageaty layout: a LinearLayout root holding a GeneralBar, a TextView, a
 * SwipeRefreshLayout and a FamiliarRecyclerView. Inflate builds the layout and passes the root to
 * bind. Bind finds the four children by id in declaration order and throws with the first missing
 * id's resource name, casting the root to LinearLayout only after every lookup succeeds.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class MymessageatyBinding implements ViewBinding {
  /**
   * Must be a LinearLayout; any other root type fails with ClassCastException in bind after all
   * four lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final TextView myMsgTvText;

  /**
   * Bound as a separate child. Whether the recycler view sits inside it depends on the layout
   * file, not on this binding.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FamiliarRecyclerView rvItem;

  private MymessageatyBinding(@NonNull LinearLayout rootView, @NonNull GeneralBar generalBar,
      @NonNull TextView myMsgTvText, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FamiliarRecyclerView rvItem) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.myMsgTvText = myMsgTvText;
    this.refreshLayout = refreshLayout;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymessageatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymessageatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used only for layout params; addView runs only when
    // attachToParent is true, so a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.mymessageaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymessageatyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.myMsg_tv_text;
      TextView myMsgTvText = ViewBindings.findChildViewById(rootView, id);
      if (myMsgTvText == null) {
        break missingId;
      }

      // The lookup order decides the reported id. If both refreshLayout and rvItem are missing,
      // only refreshLayout is named.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvItem;
      // The third-party recycler type is checked by the generic cast, so a plain RecyclerView
      // under this id throws ClassCastException here.
      FamiliarRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      return new MymessageatyBinding((LinearLayout) rootView, generalBar, myMsgTvText,
          refreshLayout, rvItem);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
