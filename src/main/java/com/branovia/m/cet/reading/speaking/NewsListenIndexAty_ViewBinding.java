/*
 * Binds the six annotated views of NewsListenIndexAty (title bar, recommended-item frame, tip,
 * cover and title, and the row container) onto the activity's fields, and sets them back to null
 * in unbind.
 */
package com.branovia.m.cet.reading.speaking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class NewsListenIndexAty_ViewBinding implements Unbinder {
  private NewsListenIndexAty target;

  /**
   * Looks up views in the window's decor view, so it only works once the activity's content view
   * is set; before that, the required lookups throw.
   */
  public NewsListenIndexAty_ViewBinding(NewsListenIndexAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsListenIndexAty_ViewBinding(NewsListenIndexAty target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws, naming the quoted field
    // in the message.
    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.ivRecCover = Utils.findRequiredViewAsType(source, R.id.ivRecCover, "field 'ivRecCover'", ImageView.class);
    target.tvRecTitle = Utils.findRequiredViewAsType(source, R.id.tvRecTitle, "field 'tvRecTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LinearLayout.class);
    target.tvRecTip = Utils.findRequiredViewAsType(source, R.id.tvRecTip, "field 'tvRecTip'", TextView.class);
    target.flRec = Utils.findRequiredViewAsType(source, R.id.flRec, "field 'flRec'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewsListenIndexAty target = this.target;
    // Single use: target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.ivRecCover = null;
    target.tvRecTitle = null;
    target.list = null;
    target.tvRecTip = null;
    target.flRec = null;
  }
}
