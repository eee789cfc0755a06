/*
 * Holds typed references to a toolbar, a ViewPager and three text views inside a
 * LinearLayout-rooted layout. inflate creates the tree and passes the root to bind. bind checks
 * each required id in turn and throws at the first one missing. The root itself is stored both as
 * the root and as ll, so those two fields are the same view.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.R;

public final class ActivityListeningBinding implements ViewBinding {
  /**
   * getRoot returns this value, which is the same object as ll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indicator;

  /**
   * ll is not looked up by id: bind assigns the root itself to it.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ViewPager outerPager;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitle;

  /**
   * This is only called from bind, after every required view has been found.
   */
  private ActivityListeningBinding(@NonNull LinearLayout rootView, @NonNull TextView indicator,
      @NonNull LinearLayout ll, @NonNull ViewPager outerPager, @NonNull TextView timer,
      @NonNull Toolbar toolbar, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ll = ll;
    this.outerPager = outerPager;
    this.timer = timer;
    this.toolbar = toolbar;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListeningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires.
    // Attachment, if requested, happens through addView afterward.
    View root = inflater.inflate(R.layout.activity_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each search and left unchanged on a break. If outerPager is missing,
    // indicator has already passed and outerPager's id is what gets reported.
    missingId: {
      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, and that happens
      // only after indicator has been found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.outerPager;
      ViewPager outerPager = ViewBindings.findChildViewById(rootView, id);
      if (outerPager == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new ActivityListeningBinding((LinearLayout) rootView, indicator, ll, outerPager, timer,
          toolbar, topTitle);
    }
    // Only a break reaches this point, so id always names the view that was not found, converted
    // here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
