/*
 * Binds the three views of PromoteModuleFragment from the inflated layout into its fields, and
 * clears those fields again on unbind.
 */
package com.branovia.m.cet.module.module.promote.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class PromoteModuleFragment_ViewBinding implements Unbinder {
  private PromoteModuleFragment target;

  public PromoteModuleFragment_ViewBinding(PromoteModuleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must hold all three views.
    target.nsv_root = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'nsv_root'", NestedScrollView.class);
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    target.rv_module = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'rv_module'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PromoteModuleFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsv_root = null;
    target.cl_content = null;
    target.rv_module = null;
  }
}
