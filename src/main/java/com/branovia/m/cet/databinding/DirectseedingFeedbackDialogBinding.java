/*
 * Binds the directseeding_feedback_dialog layout to typed fields: a TagFlowLayout, an EditText, a
 * RadioGroup, two RadioButtons, a ScrollView, a TextView and a RelativeLayout child. inflate
 * produces the root and bind resolves eight children by ID in order, throwing a
 * NullPointerException that names the first one missing. The root must be a RelativeLayout; it is
 * exposed both through getRoot and as the main field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DirectseedingFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view with the ID TagFlowLayout; the field name matches that ID as written.
   */
  @NonNull
  public final TagFlowLayout TagFlowLayout;

  @NonNull
  public final EditText edFeedback;

  @NonNull
  public final RadioButton goonButton;

  /**
   * The same object as the root: bind stores the cast root here, so main and getRoot() return one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RadioButton saveButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, and only after all eight lookups have succeeded.
   */
  private DirectseedingFeedbackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout TagFlowLayout, @NonNull EditText edFeedback,
      @NonNull RadioButton goonButton, @NonNull RelativeLayout main, @NonNull RadioGroup radio,
      @NonNull RelativeLayout rl, @NonNull RadioButton saveButton, @NonNull ScrollView scroll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.TagFlowLayout = TagFlowLayout;
    this.edFeedback = edFeedback;
    this.goonButton = goonButton;
    this.main = main;
    this.radio = radio;
    this.rl = rl;
    this.saveButton = saveButton;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectseedingFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectseedingFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the dialog's RelativeLayout. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.directseeding_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectseedingFeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return to the throw below, and id names the view that was
    // not found.
    missingId: {
      id = R.id.TagFlowLayout;
      TagFlowLayout TagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (TagFlowLayout == null) {
        break missingId;
      }

      id = R.id.ed_Feedback;
      EditText edFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edFeedback == null) {
        break missingId;
      }

      id = R.id.goon_button;
      RadioButton goonButton = ViewBindings.findChildViewById(rootView, id);
      if (goonButton == null) {
        break missingId;
      }

      // No lookup happens here, so no break is possible; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.save_button;
      RadioButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // Reached only when all eight child lookups are non-null.
      return new DirectseedingFeedbackDialogBinding((RelativeLayout) rootView, TagFlowLayout,
          edFeedback, goonButton, main, radio, rl, saveButton, scroll, title);
    }
    // For example, a layout lacking save_button gets past TagFlowLayout, ed_Feedback, goon_button,
    // radio and rl, then fails with a message ending in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
