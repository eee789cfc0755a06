/*
 * Ties the item_speaking_download_window layout to typed fields: two text views, download and
 * title, under a LinearLayout root. inflate creates the view tree from the layout and passes the
 * root to bind. bind checks that both views exist and returns them together. It throws as soon as
 * one is missing, so a broken layout fails at creation rather than on first use.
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

public final class ItemSpeakingDownloadWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView title;

  private ItemSpeakingDownloadWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView download, @NonNull TextView title) {
    this.rootView = rootView;
    this.download = download;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakingDownloadWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakingDownloadWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so inflate returns the item root, not the parent.
    View root = inflater.inflate(R.layout.item_speaking_download_window, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakingDownloadWindowBinding bind(@NonNull View rootView) {
    int id;
    // download is checked first, then title; the first null ends the block and skips the rest.
    missingId: {
      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when both views were found; the root is cast to LinearLayout unchecked.
      return new ItemSpeakingDownloadWindowBinding((LinearLayout) rootView, download, title);
    }
    // Builds the error text from the resource name of the ID still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
