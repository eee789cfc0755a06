/*
 * Connects CargoDetailAty's twelve view fields to the views in its layout by id, and clears them
 * again. ButterKnife.bind(this) in onCreate binds against the activity's decor view, the same
 * source the one-argument constructor uses, so setContentView must run before it. unbind nulls
 * every field and drops the target, and a second call throws IllegalStateException. Each lookup
 * also checks the view's class, so the activity's fields always get the types they declare.
 */
package com.branovia.m.cet.shoping;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.MGridView;

public class CargoDetailAty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private CargoDetailAty target;

  public CargoDetailAty_ViewBinding(CargoDetailAty target) {
    // Searches the whole window, so every bound id must be in the content view that was set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public CargoDetailAty_ViewBinding(CargoDetailAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // quoted field name goes into that error message.
    target.generalatyMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalatyMiddle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.cargoCoin = Utils.findRequiredViewAsType(source, R.id.cargoCoin, "field 'cargoCoin'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.tvRepertory = Utils.findRequiredViewAsType(source, R.id.tvRepertory, "field 'tvRepertory'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    // MGridView is requested by its own class, so the field gets the custom grid type rather than
    // a plain GridView.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MGridView.class);
    target.cargoSizeLL = Utils.findRequiredViewAsType(source, R.id.cargoSizeLL, "field 'cargoSizeLL'", LinearLayout.class);
    target.btCargoExchange = Utils.findRequiredViewAsType(source, R.id.btCargoExchange, "field 'btCargoExchange'", Button.class);
    // main is the container CargoDetailAty uses as the anchor when it shows the address popup.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CargoDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // instead of running again.
    this.target = null;

    // Releases every view reference so the activity no longer holds them.
    target.generalatyMiddle = null;
    target.ivImage = null;
    target.tvName = null;
    target.cargoCoin = null;
    target.tvChange = null;
    target.tvRepertory = null;
    target.tvDetail = null;
    target.tvSize = null;
    target.gv = null;
    target.cargoSizeLL = null;
    target.btCargoExchange = null;
    target.main = null;
  }
}
