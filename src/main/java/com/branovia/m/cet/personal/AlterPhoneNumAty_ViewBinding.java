/*
 * Binds the view fields of AlterPhoneNumAty to views found under a root view and clears them again
 * on unbind. findRequiredViewAsType throws if an id is missing or its view has a different type.
 * unbind works once: it drops the target, then nulls each field.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class AlterPhoneNumAty_ViewBinding implements Unbinder {
  private AlterPhoneNumAty target;

  @UiThread
  public AlterPhoneNumAty_ViewBinding(AlterPhoneNumAty target) {
    // Uses the window's decor view as the root, so the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterPhoneNumAty_ViewBinding(AlterPhoneNumAty target, View source) {
    this.target = target;

    // Assigns fields directly, so they must be at least package-visible in AlterPhoneNumAty.
    target.etOld = Utils.findRequiredViewAsType(source, R.id.etOld, "field 'etOld'", EditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.etNew, "field 'etNew'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.BtCode = Utils.findRequiredViewAsType(source, R.id.BtCode, "field 'BtCode'", Button.class);
    target.generalatyMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalatyMiddle'", TextView.class);
    target.btAlter = Utils.findRequiredViewAsType(source, R.id.btAlter, "field 'btAlter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterPhoneNumAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.etOld = null;
    target.etNew = null;
    target.etCode = null;
    target.BtCode = null;
    target.generalatyMiddle = null;
    target.btAlter = null;
  }
}
