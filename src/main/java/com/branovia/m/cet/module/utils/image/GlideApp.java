package com.branovia.m.cet.module.utils.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point for the typed Glide API (GlideRequests / GlideRequest / GlideOptions), in the
 * form Glide's annotation processor generates for CetAppGlideModule.
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
