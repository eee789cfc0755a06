/*
 * Binds forecast_article: a LinearLayout root with a ProgressBar and a WebView field. The WebView
 * is the imported SDK type rather than android.webkit.WebView, so the layout must declare that
 * class for the lookup result to be assignable. bind checks generalaty_pb and then wv_forecast,
 * and builds the object only when both exist.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.tencent.smtt.sdk.WebView;

public final class ForecastArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar generalatyPb;

  @NonNull
  public final WebView wvForecast;

  private ForecastArticleBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar generalatyPb,
      @NonNull WebView wvForecast) {
    this.rootView = rootView;
    this.generalatyPb = generalatyPb;
    this.wvForecast = wvForecast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate paths end here. Inflating with attachToRoot false and then calling addView
    // gives the same hierarchy as attaching during inflation, while still returning the layout
    // root for bind.
    View root = inflater.inflate(R.layout.forecast_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastArticleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.generalaty_pb;
      ProgressBar generalatyPb = ViewBindings.findChildViewById(rootView, id);
      if (generalatyPb == null) {
        break missingId;
      }

      id = R.id.wv_forecast;
      WebView wvForecast = ViewBindings.findChildViewById(rootView, id);
      if (wvForecast == null) {
        break missingId;
      }

      // Example: a layout with generalaty_pb but no wv_forecast never gets here; it breaks out
      // with id set to R.id.wv_forecast.
      return new ForecastArticleBinding((LinearLayout) rootView, generalatyPb, wvForecast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
