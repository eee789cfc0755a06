/*
 * Declares the abstract data-binding class for member_item_privilege, holding an ImageView, a
 * ConstraintLayout named root and a content TextView, all set once in its constructor. Inflation
 * and binding go through ViewDataBinding. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to inflateInternal or to ViewDataBinding.bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class MemberItemPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  protected MemberItemPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ConstraintLayout root, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.root = root;
    this.tvContent = tvContent;
  }

  @NonNull
  public static MemberItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberItemPrivilegeBinding>inflateInternal(inflater, R.layout.member_item_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static MemberItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attach, so the root starts without a parent.
    return ViewDataBinding.<MemberItemPrivilegeBinding>inflateInternal(inflater, R.layout.member_item_privilege, null, false, component);
  }

  @NonNull
  public static MemberItemPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the layout id, so the cast holds only for a view
    // that is the root of member_item_privilege.
    return (MemberItemPrivilegeBinding)bind(component, view, R.layout.member_item_privilege);
  }
}
