/*
 * Binds the payment result screen layout, rooted in a RelativeLayout, to typed fields. bind looks
 * up thirteen required children by id. They include a FamiliarRecyclerView list, a
 * NestedScrollView and two views kept as plain View, and the included title is wrapped with
 * GeneralatyHeadBinding.bind. The inflate methods only build the tree and delegate to bind, so
 * both paths go through the same checks. The first missing id stops the lookups and is reported in
 * a NullPointerException.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;

public final class PaymentresultActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FamiliarRecyclerView frvItem;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView payresultTitle;

  /**
   * Typed as the header wrapper, not as a layout, despite its name; it wraps the view found by
   * R.id.rl_title.
   */
  @NonNull
  public final GeneralatyHeadBinding rlTitle;

  @NonNull
  public final TextView screenshot;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvBottomTitle;

  /**
   * Kept as plain View, like viewStatusbar, so any view type with this id is accepted and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStatusbar;

  /**
   * Private, so instances only come from bind once every lookup has returned non-null and the
   * title has been wrapped.
   */
  private PaymentresultActBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FamiliarRecyclerView frvItem, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llHead, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView payTitle, @NonNull TextView payresultTitle,
      @NonNull GeneralatyHeadBinding rlTitle, @NonNull TextView screenshot,
      @NonNull TextView tvBottomInfo, @NonNull TextView tvBottomTitle, @NonNull View viewLine,
      @NonNull View viewStatusbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.frvItem = frvItem;
    this.llBottom = llBottom;
    this.llHead = llHead;
    this.nestedScrollView = nestedScrollView;
    this.payTitle = payTitle;
    this.payresultTitle = payresultTitle;
    this.rlTitle = rlTitle;
    this.screenshot = screenshot;
    this.tvBottomInfo = tvBottomInfo;
    this.tvBottomTitle = tvBottomTitle;
    this.viewLine = viewLine;
    this.viewStatusbar = viewStatusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentresultActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view to parent afterwards when asked;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static PaymentresultActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paymentresult_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids mix naming styles, such as fl_content and frvItem, and each one must match the layout
   * exactly. Example: if only view_line is missing, all earlier lookups and the title wrapping
   * have already run when the break fires, and the message names view_line.
   */
  @NonNull
  public static PaymentresultActBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.frvItem;
      FamiliarRecyclerView frvItem = ViewBindings.findChildViewById(rootView, id);
      if (frvItem == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.payresultTitle;
      TextView payresultTitle = ViewBindings.findChildViewById(rootView, id);
      if (payresultTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // The included title is fetched as a plain View and null-checked under R.id.rl_title before
      // it is wrapped.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Any exception thrown by GeneralatyHeadBinding.bind propagates out of this method, and the
      // lookups after it never run.
      GeneralatyHeadBinding binding_rlTitle = GeneralatyHeadBinding.bind(rlTitle);

      id = R.id.screenshot;
      TextView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.tv_bottom_info;
      TextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewStatusbar;
      View viewStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbar == null) {
        break missingId;
      }

      // The cast requires the screen's outer element to be a RelativeLayout; otherwise
      // ClassCastException is thrown after every lookup has succeeded.
      return new PaymentresultActBinding((RelativeLayout) rootView, flContent, frvItem, llBottom,
          llHead, nestedScrollView, payTitle, payresultTitle, binding_rlTitle, screenshot,
          tvBottomInfo, tvBottomTitle, viewLine, viewStatusbar);
    }
    // Turns the id held at the failing lookup into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
