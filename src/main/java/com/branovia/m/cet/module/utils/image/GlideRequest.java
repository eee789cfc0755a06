/*
 * A RequestBuilder subclass that keeps the GlideRequest type through clone, so chained calls on
 * typed requests need no casts.
 */
package com.branovia.m.cet.module.utils.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The typed RequestBuilder that GlideRequests creates, in the form Glide's annotation processor
 * generates it.
 */
@SuppressWarnings({"unused", "deprecation"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  // Package-private, so only code in this package can create instances.
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> clone() {
    // super.clone returns a copy of the same runtime class, so this cast holds.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
