/*
 * Binds feedbackaty_layout, whose root is a RelativeLayout holding a commit Button, a channel-name
 * TextView, two EditText fields and a GeneralBar view. Both inflate and bind produce a fully
 * resolved instance or throw. The lookup order is bt_commit, channelname, et_content, et_qq,
 * general_bar. getRoot returns the RelativeLayout for the caller to set as content or add to a
 * container.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class FeedbackatyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button feedbackatyBtCommit;

  @NonNull
  public final TextView feedbackatyChannelname;

  @NonNull
  public final EditText feedbackatyEtContent;

  @NonNull
  public final EditText feedbackatyEtQq;

  /**
   * Typed as GeneralBar, so the element with id general_bar must be that class or a subclass.
   * Otherwise the assignment of the generic lookup result in bind fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final GeneralBar generalBar;

  private FeedbackatyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button feedbackatyBtCommit, @NonNull TextView feedbackatyChannelname,
      @NonNull EditText feedbackatyEtContent, @NonNull EditText feedbackatyEtQq,
      @NonNull GeneralBar generalBar) {
    this.rootView = rootView;
    this.feedbackatyBtCommit = feedbackatyBtCommit;
    this.feedbackatyChannelname = feedbackatyChannelname;
    this.feedbackatyEtContent = feedbackatyEtContent;
    this.feedbackatyEtQq = feedbackatyEtQq;
    this.generalBar = generalBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attachment; without a parent, the root's own
   * layout_ attributes are not turned into layout parameters.
   */
  @NonNull
  public static FeedbackatyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackatyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedbackaty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackatyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.feedbackaty_bt_commit;
      Button feedbackatyBtCommit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackatyBtCommit == null) {
        break missingId;
      }

      id = R.id.feedbackaty_channelname;
      TextView feedbackatyChannelname = ViewBindings.findChildViewById(rootView, id);
      if (feedbackatyChannelname == null) {
        break missingId;
      }

      id = R.id.feedbackaty_et_content;
      EditText feedbackatyEtContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackatyEtContent == null) {
        break missingId;
      }

      // et_qq is checked after et_content, so if both are absent the message names et_content.
      id = R.id.feedbackaty_et_qq;
      EditText feedbackatyEtQq = ViewBindings.findChildViewById(rootView, id);
      if (feedbackatyEtQq == null) {
        break missingId;
      }

      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      // The RelativeLayout cast depends on the layout's root element; a different root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FeedbackatyLayoutBinding((RelativeLayout) rootView, feedbackatyBtCommit,
          feedbackatyChannelname, feedbackatyEtContent, feedbackatyEtQq, generalBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
