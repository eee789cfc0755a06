/*
 * Binds the four views of one news-list row (cover image, name, intro and lock icon) from the
 * row's root view into a NewsListenIndexAty.ViewHolder, and clears them again in unbind;
 * ButterKnife.bind in the ViewHolder constructor finds this class by its name.
 */
package com.branovia.m.cet.reading.speaking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class NewsListenIndexAty$ViewHolder_ViewBinding implements Unbinder {
  private NewsListenIndexAty.ViewHolder target;

  public NewsListenIndexAty$ViewHolder_ViewBinding(NewsListenIndexAty.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name appears in that error message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.ivLock, "field 'ivLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsListenIndexAty.ViewHolder target = this.target;
    // Unbind works once: target is cleared first, so a second call throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvIntro = null;
    target.ivLock = null;
  }
}
