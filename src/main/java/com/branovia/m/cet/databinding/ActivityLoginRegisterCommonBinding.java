/*
 * Binds the thirteen views of the activity_login_register_common layout, which has a
 * ConstraintLayout root, to final fields. Either inflate overload inflates the layout and passes
 * the new root to bind. bind resolves each id in declaration order and builds an instance through
 * the private constructor only once all thirteen are found; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityLoginRegisterCommonBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts it to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child that bind found under the matching id; it is final and never
   * null in a constructed binding.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvForget;

  /**
   * tv_policy_privacy and tv_policy_user are also looked up by the login register binding; the
   * same ids cause no clash because each lookup is limited to the root passed to that binding's
   * bind.
   */
  @NonNull
  public final TextView tvPolicyPrivacy;

  @NonNull
  public final TextView tvPolicyUser;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegisterGuide;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and the null checks there hold for every
   * field.
   */
  private ActivityLoginRegisterCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etVerification, @NonNull TextView tvFind, @NonNull TextView tvForget,
      @NonNull TextView tvPolicyPrivacy, @NonNull TextView tvPolicyUser,
      @NonNull TextView tvProtocol, @NonNull TextView tvRegisterGuide, @NonNull TextView tvSend,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.tvFind = tvFind;
    this.tvForget = tvForget;
    this.tvPolicyPrivacy = tvPolicyPrivacy;
    this.tvPolicyUser = tvPolicyUser;
    this.tvProtocol = tvProtocol;
    this.tvRegisterGuide = tvRegisterGuide;
    this.tvSend = tvSend;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the inflated root, not parent, is returned for bind, and
   * attaches it afterwards; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityLoginRegisterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_register_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, whether it came from inflate or from another
   * source.
   */
  @NonNull
  public static ActivityLoginRegisterCommonBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // The checks run top to bottom and stop at the first null. For example, if et_mobile and
      // et_password exist but et_phone does not, id is left at R.id.et_phone, and that resource's
      // name appears in the exception.
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_policy_privacy;
      TextView tvPolicyPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_policy_user;
      TextView tvPolicyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyUser == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register_guide;
      TextView tvRegisterGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGuide == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type is only detected once every
      // child has been found.
      return new ActivityLoginRegisterCommonBinding((ConstraintLayout) rootView, etMobile,
          etPassword, etPhone, etVerification, tvFind, tvForget, tvPolicyPrivacy, tvPolicyUser,
          tvProtocol, tvRegisterGuide, tvSend, tvSubmit, tvTitle);
    }
    // Turns the saved id into its full resource name for the message; an id with no name makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
