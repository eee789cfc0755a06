/*
 * Holds typed references to the twenty-two required children of a dialog layout rooted in a
 * ConstraintLayout. These are four nested ConstraintLayouts, two Lottie animation views, two
 * ImageViews, one plain View and thirteen TextViews. Inflation goes through the two inflate
 * overloads into bind, which resolves each child by ID in a fixed order. bind either returns a
 * filled holder or throws, naming the first ID it could not find. Every reference is final and set
 * once, so callers read the public fields directly and never query the tree again.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branovia.m.cet.R;

public final class LayoutLiveLuckDrawDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested container itself. Lookups search the root's whole subtree, not just its
   * direct children, which is how bind also finds the views placed inside this and the other
   * nested containers.
   */
  @NonNull
  public final ConstraintLayout introduceContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * lottieResult and lottieShaking are typed as Lottie's LottieAnimationView, so callers can
   * control their animations without casting.
   */
  @NonNull
  public final LottieAnimationView lottieResult;

  @NonNull
  public final LottieAnimationView lottieShaking;

  @NonNull
  public final ConstraintLayout luckDrawButton;

  @NonNull
  public final ImageView luckDrawButtonBg;

  /**
   * Kept as a plain View. Its lookup casts to nothing narrower, so any widget under this ID is
   * accepted.
   */
  @NonNull
  public final View normalBg;

  @NonNull
  public final ConstraintLayout resultContent;

  @NonNull
  public final ConstraintLayout shakingContent;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvButtonDisable;

  @NonNull
  public final TextView tvFailedDesc;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvResultButton;

  @NonNull
  public final TextView tvResultIntro;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvShaking;

  @NonNull
  public final TextView tvShakingTime;

  @NonNull
  public final TextView tvShakingTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameters follow the same order as the fields and the lookups in bind, and bind passes its
   * locals by position. Adding a view therefore means changing the parameter list, the assignments
   * and that call together.
   */
  private LayoutLiveLuckDrawDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout introduceContent, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lottieResult, @NonNull LottieAnimationView lottieShaking,
      @NonNull ConstraintLayout luckDrawButton, @NonNull ImageView luckDrawButtonBg,
      @NonNull View normalBg, @NonNull ConstraintLayout resultContent,
      @NonNull ConstraintLayout shakingContent, @NonNull TextView tvButton,
      @NonNull TextView tvButtonDisable, @NonNull TextView tvFailedDesc,
      @NonNull TextView tvGiftCount, @NonNull TextView tvNextTime, @NonNull TextView tvResultButton,
      @NonNull TextView tvResultIntro, @NonNull TextView tvResultTitle, @NonNull TextView tvShaking,
      @NonNull TextView tvShakingTime, @NonNull TextView tvShakingTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.introduceContent = introduceContent;
    this.ivClose = ivClose;
    this.lottieResult = lottieResult;
    this.lottieShaking = lottieShaking;
    this.luckDrawButton = luckDrawButton;
    this.luckDrawButtonBg = luckDrawButtonBg;
    this.normalBg = normalBg;
    this.resultContent = resultContent;
    this.shakingContent = shakingContent;
    this.tvButton = tvButton;
    this.tvButtonDisable = tvButtonDisable;
    this.tvFailedDesc = tvFailedDesc;
    this.tvGiftCount = tvGiftCount;
    this.tvNextTime = tvNextTime;
    this.tvResultButton = tvResultButton;
    this.tvResultIntro = tvResultIntro;
    this.tvResultTitle = tvResultTitle;
    this.tvShaking = tvShaking;
    this.tvShakingTime = tvShakingTime;
    this.tvShakingTip = tvShakingTip;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveLuckDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the root gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLuckDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root; when a parent is given,
    // it is used only for the root's layout params.
    View root = inflater.inflate(R.layout.layout_live_luck_draw_dialog, parent, false);
    // Attaches after inflation, which adds the root as the parent's last child while bind still
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a holder or throws, so a layout missing any required ID fails at this
    // point, during inflation.
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLuckDrawDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. Example: if
    // lottie_shaking is absent, the lookups for introduce_content, iv_close and lottie_result
    // succeed, id becomes R.id.lottie_shaking, and the check breaks. The message then names that
    // resource, and later views such as tv_top are never searched.
    missingId: {
      id = R.id.introduce_content;
      // The generic lookup is cast to ConstraintLayout on assignment, so a widget of another type
      // under this ID throws ClassCastException rather than reaching the missing-ID path.
      ConstraintLayout introduceContent = ViewBindings.findChildViewById(rootView, id);
      if (introduceContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie_result;
      LottieAnimationView lottieResult = ViewBindings.findChildViewById(rootView, id);
      if (lottieResult == null) {
        break missingId;
      }

      id = R.id.lottie_shaking;
      LottieAnimationView lottieShaking = ViewBindings.findChildViewById(rootView, id);
      if (lottieShaking == null) {
        break missingId;
      }

      id = R.id.luck_draw_button;
      ConstraintLayout luckDrawButton = ViewBindings.findChildViewById(rootView, id);
      if (luckDrawButton == null) {
        break missingId;
      }

      id = R.id.luck_draw_button_bg;
      ImageView luckDrawButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (luckDrawButtonBg == null) {
        break missingId;
      }

      id = R.id.normal_bg;
      // Unlike the other lookups, this one needs no subtype, so only the null check can fail.
      View normalBg = ViewBindings.findChildViewById(rootView, id);
      if (normalBg == null) {
        break missingId;
      }

      id = R.id.result_content;
      ConstraintLayout resultContent = ViewBindings.findChildViewById(rootView, id);
      if (resultContent == null) {
        break missingId;
      }

      id = R.id.shaking_content;
      ConstraintLayout shakingContent = ViewBindings.findChildViewById(rootView, id);
      if (shakingContent == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_button_disable;
      TextView tvButtonDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDisable == null) {
        break missingId;
      }

      id = R.id.tv_failed_desc;
      TextView tvFailedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_result_button;
      TextView tvResultButton = ViewBindings.findChildViewById(rootView, id);
      if (tvResultButton == null) {
        break missingId;
      }

      id = R.id.tv_result_intro;
      TextView tvResultIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvResultIntro == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_shaking;
      TextView tvShaking = ViewBindings.findChildViewById(rootView, id);
      if (tvShaking == null) {
        break missingId;
      }

      id = R.id.tv_shaking_time;
      TextView tvShakingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShakingTime == null) {
        break missingId;
      }

      id = R.id.tv_shaking_tip;
      TextView tvShakingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShakingTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed. The root cast happens here, so a wrong
      // root type fails even when every child exists.
      return new LayoutLiveLuckDrawDialogBinding((ConstraintLayout) rootView, introduceContent,
          ivClose, lottieResult, lottieShaking, luckDrawButton, luckDrawButtonBg, normalBg,
          resultContent, shakingContent, tvButton, tvButtonDisable, tvFailedDesc, tvGiftCount,
          tvNextTime, tvResultButton, tvResultIntro, tvResultTitle, tvShaking, tvShakingTime,
          tvShakingTip, tvTitle, tvTop);
    }
    // getResourceName returns the package:type/entry form of the ID that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception, never a null holder, so callers of bind and inflate
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
