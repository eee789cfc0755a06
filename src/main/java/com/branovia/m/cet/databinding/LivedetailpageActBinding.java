/*
 * Holds typed references to the 28 id-bearing children of the livedetailpage_act layout, whose
 * root is a RelativeLayout, together with that root. Callers get an instance from inflate, which
 * inflates the layout and forwards its root to bind, or call bind on a root they already hold.
 * bind searches for the children one at a time in a fixed order, from app_bar through viewPager.
 * It constructs the object only after all of them are found; the first failure stops the search
 * and throws. Every field is final, so the references stay fixed for the binding's lifetime.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.branovia.m.cet.R;

public final class LivedetailpageActBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child fields, which are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bindLearn;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoReport;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final LinearLayout llTop0;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final TextView moneyBlack;

  @NonNull
  public final TextView moneyRed;

  @NonNull
  public final RelativeLayout rlAsk;

  @NonNull
  public final RelativeLayout rlListening;

  /**
   * Declared as ConstraintLayout; bind looks up rl_title with this type, so a view of another type
   * under that id fails the cast there.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ImageView topImage1;

  @NonNull
  public final ImageView topImage2;

  /**
   * topLine0 and topLine1 are plain View, so any view class under those ids satisfies bind, and
   * only View methods are reachable through these fields.
   */
  @NonNull
  public final View topLine0;

  @NonNull
  public final View topLine1;

  @NonNull
  public final TextView topText0;

  @NonNull
  public final TextView topText1;

  @NonNull
  public final TextView topText2;

  @NonNull
  public final TextView topTitle0;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the same order as the lookups in bind and the fields above; many share a
   * type, so swapping two arguments of one type would compile and bind the wrong views.
   */
  private LivedetailpageActBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView bindLearn, @NonNull TextView callPhone,
      @NonNull ImageView imgShare, @NonNull ImageView imgTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGoReport, @NonNull LinearLayout llLearn, @NonNull LinearLayout llTop0,
      @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2, @NonNull TextView moneyBlack,
      @NonNull TextView moneyRed, @NonNull RelativeLayout rlAsk, @NonNull RelativeLayout rlListening,
      @NonNull ConstraintLayout rlTitle, @NonNull SlidingTabLayout tablayout,
      @NonNull ImageView topImage1, @NonNull ImageView topImage2, @NonNull View topLine0,
      @NonNull View topLine1, @NonNull TextView topText0, @NonNull TextView topText1,
      @NonNull TextView topText2, @NonNull TextView topTitle0, @NonNull TextView tvTarget,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bindLearn = bindLearn;
    this.callPhone = callPhone;
    this.imgShare = imgShare;
    this.imgTop = imgTop;
    this.llBottom = llBottom;
    this.llGoReport = llGoReport;
    this.llLearn = llLearn;
    this.llTop0 = llTop0;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.moneyBlack = moneyBlack;
    this.moneyRed = moneyRed;
    this.rlAsk = rlAsk;
    this.rlListening = rlListening;
    this.rlTitle = rlTitle;
    this.tablayout = tablayout;
    this.topImage1 = topImage1;
    this.topImage2 = topImage2;
    this.topLine0 = topLine0;
    this.topLine1 = topLine1;
    this.topText0 = topText0;
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.topTitle0 = topTitle0;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivedetailpageActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivedetailpageActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done below by addView so that
    // bind runs on the inflated root, not on the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.livedetailpage_act, parent, false);
    // With attachToParent true, parent must be non-null; a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivedetailpageActBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming exactly the child that
      // was not found; the lookups go in the order the fields are declared.
      id = R.id.app_bar;
      // The found view is cast to the requested type at this assignment, so a view under app_bar
      // that is not an AppBarLayout throws ClassCastException instead of breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bindLearn;
      TextView bindLearn = ViewBindings.findChildViewById(rootView, id);
      if (bindLearn == null) {
        break missingId;
      }

      id = R.id.callPhone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_goReport;
      LinearLayout llGoReport = ViewBindings.findChildViewById(rootView, id);
      if (llGoReport == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = ViewBindings.findChildViewById(rootView, id);
      if (llLearn == null) {
        break missingId;
      }

      id = R.id.llTop0;
      LinearLayout llTop0 = ViewBindings.findChildViewById(rootView, id);
      if (llTop0 == null) {
        break missingId;
      }

      id = R.id.llTop1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.llTop2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.money_black;
      TextView moneyBlack = ViewBindings.findChildViewById(rootView, id);
      if (moneyBlack == null) {
        break missingId;
      }

      id = R.id.money_red;
      TextView moneyRed = ViewBindings.findChildViewById(rootView, id);
      if (moneyRed == null) {
        break missingId;
      }

      id = R.id.rl_ask;
      RelativeLayout rlAsk = ViewBindings.findChildViewById(rootView, id);
      if (rlAsk == null) {
        break missingId;
      }

      id = R.id.rl_listening;
      RelativeLayout rlListening = ViewBindings.findChildViewById(rootView, id);
      if (rlListening == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // bind only finds tablayout and viewPager; nothing in this class links the tab layout to the
      // pager.
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.topImage1;
      ImageView topImage1 = ViewBindings.findChildViewById(rootView, id);
      if (topImage1 == null) {
        break missingId;
      }

      id = R.id.topImage2;
      ImageView topImage2 = ViewBindings.findChildViewById(rootView, id);
      if (topImage2 == null) {
        break missingId;
      }

      id = R.id.topLine0;
      View topLine0 = ViewBindings.findChildViewById(rootView, id);
      if (topLine0 == null) {
        break missingId;
      }

      id = R.id.topLine1;
      View topLine1 = ViewBindings.findChildViewById(rootView, id);
      if (topLine1 == null) {
        break missingId;
      }

      id = R.id.topText0;
      TextView topText0 = ViewBindings.findChildViewById(rootView, id);
      if (topText0 == null) {
        break missingId;
      }

      id = R.id.topText1;
      TextView topText1 = ViewBindings.findChildViewById(rootView, id);
      if (topText1 == null) {
        break missingId;
      }

      id = R.id.topText2;
      TextView topText2 = ViewBindings.findChildViewById(rootView, id);
      if (topText2 == null) {
        break missingId;
      }

      id = R.id.topTitle0;
      TextView topTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (topTitle0 == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the root is then cast to RelativeLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new LivedetailpageActBinding((RelativeLayout) rootView, appBar, bindLearn, callPhone,
          imgShare, imgTop, llBottom, llGoReport, llLearn, llTop0, llTop1, llTop2, moneyBlack,
          moneyRed, rlAsk, rlListening, rlTitle, tablayout, topImage1, topImage2, topLine0,
          topLine1, topText0, topText1, topText2, topTitle0, tvTarget, tvTitle, viewPager);
    }
    // For example, if every child up to money_red is found but rl_ask is not, id still holds
    // R.id.rl_ask and the message ends in id/rl_ask; the later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
