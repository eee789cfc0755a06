/*
 * Binds the ad picture item layout through the data binding library instead of per-id lookups.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.pagestudy_item_adpicture, and those calls produce the instance. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(); the deprecated ones take the
 * component from the caller.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class PagestudyItemAdpictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView cardView;

  /**
   * Protected, so callers obtain instances through the static methods. The component, root view
   * and local field count are passed unchanged to ViewDataBinding before the two views are stored.
   */
  protected PagestudyItemAdpictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.cardView = cardView;
  }

  @NonNull
  public static PagestudyItemAdpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the plain view binding classes, this class makes no per-id null check; the object comes
   * straight from inflateInternal with the given root and attach flag.
   */
  @NonNull
  @Deprecated
  public static PagestudyItemAdpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagestudyItemAdpictureBinding>inflateInternal(inflater, R.layout.pagestudy_item_adpicture, root, attachToRoot, component);
  }

  @NonNull
  public static PagestudyItemAdpictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagestudyItemAdpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagestudyItemAdpictureBinding>inflateInternal(inflater, R.layout.pagestudy_item_adpicture, null, false, component);
  }

  public static PagestudyItemAdpictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagestudyItemAdpictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id,
    // so the view must have been inflated from pagestudy_item_adpicture.
    return (PagestudyItemAdpictureBinding)bind(component, view, R.layout.pagestudy_item_adpicture);
  }
}
