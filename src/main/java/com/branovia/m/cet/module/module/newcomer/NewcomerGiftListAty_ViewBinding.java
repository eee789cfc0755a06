/*
 * Binds the four view fields of NewcomerGiftListAty by id under a source view, and clears them
 * again on unbind.
 */
package com.branovia.m.cet.module.module.newcomer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class NewcomerGiftListAty_ViewBinding implements Unbinder {
  private NewcomerGiftListAty target;

  public NewcomerGiftListAty_ViewBinding(NewcomerGiftListAty target) {
    // Without an explicit source, views are looked up under the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewcomerGiftListAty_ViewBinding(NewcomerGiftListAty target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or if the view has another type.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.fl_newcomer_gift_list = Utils.findRequiredViewAsType(source, R.id.fl_newcomer_gift_list, "field 'fl_newcomer_gift_list'", FrameLayout.class);
    target.rv_newcomer_gift_list = Utils.findRequiredViewAsType(source, R.id.rv_newcomer_gift_list, "field 'rv_newcomer_gift_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewcomerGiftListAty target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_receive = null;
    target.fl_newcomer_gift_list = null;
    target.rv_newcomer_gift_list = null;
  }
}
