/*
 * Maps the popup_luckydraw layout onto nineteen typed view fields plus its RelativeLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up every field by id, in the
 * same order the fields are declared, with two of them typed as the app's StateButton. It then
 * calls the private constructor with all of them at once. If any lookup returns null, bind stops
 * there and throws a NullPointerException naming that id. A returned binding therefore never holds
 * a null field, and it keeps no state beyond these final view references.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.StateButton;

public final class PopupLuckydrawBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the tree every other field was found in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * choujiangGoon and luckyGoon are the only StateButton fields; every other view here is a
   * platform widget.
   */
  @NonNull
  public final StateButton choujiangGoon;

  @NonNull
  public final TextView choujiangTxtContent;

  @NonNull
  public final TextView choujiangTxtTitle;

  @NonNull
  public final ImageView liveChoujiangZhongjiangImg;

  @NonNull
  public final StateButton luckyGoon;

  @NonNull
  public final ImageView luckyImg;

  @NonNull
  public final TextView luckyRulesContent;

  @NonNull
  public final TextView luckyTxtContent;

  @NonNull
  public final TextView luckyTxtTitle;

  @NonNull
  public final TextView onTxtContent;

  @NonNull
  public final TextView onTxtTime;

  @NonNull
  public final TextView onTxtTitle;

  /**
   * rl, rlOn and rlZhongjiang are child containers found by id, separate from rootView, which bind
   * takes from its argument without a lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlOn;

  @NonNull
  public final RelativeLayout rlZhongjiang;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtOnValue;

  @NonNull
  public final TextView txtRulesTitle;

  /**
   * The constructor is private, so instances come only from bind, after each argument has passed
   * its null check. Many parameters share the type TextView, so the order here must match the
   * argument order at the constructor call in bind. A swap would still compile but would point
   * fields at the wrong views.
   */
  private PopupLuckydrawBinding(@NonNull RelativeLayout rootView,
      @NonNull StateButton choujiangGoon, @NonNull TextView choujiangTxtContent,
      @NonNull TextView choujiangTxtTitle, @NonNull ImageView liveChoujiangZhongjiangImg,
      @NonNull StateButton luckyGoon, @NonNull ImageView luckyImg,
      @NonNull TextView luckyRulesContent, @NonNull TextView luckyTxtContent,
      @NonNull TextView luckyTxtTitle, @NonNull TextView onTxtContent, @NonNull TextView onTxtTime,
      @NonNull TextView onTxtTitle, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlOn,
      @NonNull RelativeLayout rlZhongjiang, @NonNull ScrollView scroll, @NonNull TextView title,
      @NonNull TextView txtOnValue, @NonNull TextView txtRulesTitle) {
    this.rootView = rootView;
    this.choujiangGoon = choujiangGoon;
    this.choujiangTxtContent = choujiangTxtContent;
    this.choujiangTxtTitle = choujiangTxtTitle;
    this.liveChoujiangZhongjiangImg = liveChoujiangZhongjiangImg;
    this.luckyGoon = luckyGoon;
    this.luckyImg = luckyImg;
    this.luckyRulesContent = luckyRulesContent;
    this.luckyTxtContent = luckyTxtContent;
    this.luckyTxtTitle = luckyTxtTitle;
    this.onTxtContent = onTxtContent;
    this.onTxtTime = onTxtTime;
    this.onTxtTitle = onTxtTitle;
    this.rl = rl;
    this.rlOn = rlOn;
    this.rlZhongjiang = rlZhongjiang;
    this.scroll = scroll;
    this.title = title;
    this.txtOnValue = txtOnValue;
    this.txtRulesTitle = txtRulesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLuckydrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLuckydrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params, while
    // bind still gets the popup's own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_luckydraw, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, even though the parameter is marked
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLuckydrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, so that id names it.
    int id;
    // Adding a view to this binding needs three matching edits: a field, a constructor parameter
    // in the same position, and a lookup here in the same order.
    missingId: {
      id = R.id.choujiang_goon;
      // The lookup's generic return type is taken from the variable, so a view of a different
      // class under this id fails with ClassCastException at the assignment, not with the
      // missing-view exception.
      StateButton choujiangGoon = ViewBindings.findChildViewById(rootView, id);
      if (choujiangGoon == null) {
        break missingId;
      }

      id = R.id.choujiang_txt_content;
      TextView choujiangTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (choujiangTxtContent == null) {
        break missingId;
      }

      id = R.id.choujiang_txt_title;
      TextView choujiangTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (choujiangTxtTitle == null) {
        break missingId;
      }

      id = R.id.live_choujiang_zhongjiang_img;
      ImageView liveChoujiangZhongjiangImg = ViewBindings.findChildViewById(rootView, id);
      if (liveChoujiangZhongjiangImg == null) {
        break missingId;
      }

      id = R.id.lucky_goon;
      // Same as the lookup above: the id must name a StateButton, or the assignment throws
      // ClassCastException.
      StateButton luckyGoon = ViewBindings.findChildViewById(rootView, id);
      if (luckyGoon == null) {
        break missingId;
      }

      id = R.id.lucky_img;
      ImageView luckyImg = ViewBindings.findChildViewById(rootView, id);
      if (luckyImg == null) {
        break missingId;
      }

      id = R.id.lucky_rules_content;
      TextView luckyRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (luckyRulesContent == null) {
        break missingId;
      }

      id = R.id.lucky_txt_content;
      TextView luckyTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (luckyTxtContent == null) {
        break missingId;
      }

      id = R.id.lucky_txt_title;
      TextView luckyTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckyTxtTitle == null) {
        break missingId;
      }

      id = R.id.on_txt_content;
      TextView onTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (onTxtContent == null) {
        break missingId;
      }

      id = R.id.on_txt_time;
      TextView onTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (onTxtTime == null) {
        break missingId;
      }

      id = R.id.on_txt_title;
      TextView onTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (onTxtTitle == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_on;
      RelativeLayout rlOn = ViewBindings.findChildViewById(rootView, id);
      if (rlOn == null) {
        break missingId;
      }

      id = R.id.rl_zhongjiang;
      RelativeLayout rlZhongjiang = ViewBindings.findChildViewById(rootView, id);
      if (rlZhongjiang == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_on_value;
      TextView txtOnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOnValue == null) {
        break missingId;
      }

      id = R.id.txt_rules_title;
      TextView txtRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRulesTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nineteen lookups succeed, so a wrong
      // root type is reported only when every child exists.
      return new PopupLuckydrawBinding((RelativeLayout) rootView, choujiangGoon, choujiangTxtContent,
          choujiangTxtTitle, liveChoujiangZhongjiangImg, luckyGoon, luckyImg, luckyRulesContent,
          luckyTxtContent, luckyTxtTitle, onTxtContent, onTxtTime, onTxtTitle, rl, rlOn,
          rlZhongjiang, scroll, title, txtOnValue, txtRulesTitle);
    }
    // For example, if lucky_img is absent, the first five lookups succeed, id is R.id.lucky_img,
    // the remaining thirteen are never tried, and the message names lucky_img. Only the first
    // missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
