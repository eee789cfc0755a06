/*
 * Binds the mymessagelv layout: a LinearLayout root, exposed both as getRoot and as llRoot, plus a
 * JumpUrlTextView and a TextView found by id. Inflate builds the layout and passes the root to
 * bind, which throws naming the first missing child.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.JumpUrlTextView;

public final class MymessagelvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root cast to both.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final JumpUrlTextView myMsgTvContent;

  @NonNull
  public final TextView myMsgTvTime;

  private MymessagelvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull JumpUrlTextView myMsgTvContent, @NonNull TextView myMsgTvTime) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.myMsgTvContent = myMsgTvContent;
    this.myMsgTvTime = myMsgTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymessagelvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymessagelvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the root is attached by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mymessagelv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymessagelvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-id check, unlike bindings that cast last.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.myMsg_tv_content;
      // The generic cast requires the view under this id to be a JumpUrlTextView; a plain TextView
      // there throws ClassCastException.
      JumpUrlTextView myMsgTvContent = ViewBindings.findChildViewById(rootView, id);
      if (myMsgTvContent == null) {
        break missingId;
      }

      id = R.id.myMsg_tv_time;
      TextView myMsgTvTime = ViewBindings.findChildViewById(rootView, id);
      if (myMsgTvTime == null) {
        break missingId;
      }

      return new MymessagelvBinding((LinearLayout) rootView, llRoot, myMsgTvContent, myMsgTvTime);
    }
    // If content is missing, time is never looked up, so only the content id appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
