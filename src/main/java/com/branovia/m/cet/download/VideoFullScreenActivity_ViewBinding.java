/*
 * Binds the gxvod player view into VideoFullScreenActivity with ButterKnife and clears it again on
 * unbind. unbind nulls its target, so a second call throws IllegalStateException.
 */
package com.branovia.m.cet.download;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.gxvod.view.GXVodStd;
import com.branovia.m.cet.R;

public class VideoFullScreenActivity_ViewBinding implements Unbinder {
  private VideoFullScreenActivity target;

  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target) {
    // Looks the view up in the window's decor view. findRequiredViewAsType throws if the layout
    // has no gxvod view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target, View source) {
    this.target = target;

    target.gxvod = Utils.findRequiredViewAsType(source, R.id.gxvod, "field 'gxvod'", GXVodStd.class);
  }

  @Override
  public void unbind() {
    VideoFullScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gxvod = null;
  }
}
