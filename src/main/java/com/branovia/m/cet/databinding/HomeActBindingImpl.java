/*
 * Concrete home_act binding that maps nine view slots and has no variables or expressions to
 * evaluate. The static table gives each view ID a slot in the array built by mapBindings. The
 * private constructor hands slots 1 to 8 to the superclass fields and keeps slot 0, the root.
 * Dirty flags, guarded by the instance lock, record whether a rebind is pending, and
 * executeBindings only clears them.
 */
package com.branovia.m.cet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public class HomeActBindingImpl extends HomeActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the nine-slot array passed to mapBindings fits IDs
        // numbered 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 1);
        sViewsWithIds.put(R.id.cv_indicator, 2);
        sViewsWithIds.put(R.id.indicator_view, 3);
        sViewsWithIds.put(R.id.radio, 4);
        sViewsWithIds.put(R.id.rbLearn, 5);
        sViewsWithIds.put(R.id.rbExpand, 6);
        sViewsWithIds.put(R.id.rbCourse, 7);
        sViewsWithIds.put(R.id.rbMine, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by number, not by argument order. For example, rbCourse receives
        // bindings[7], which the table above gave to R.id.rbCourse, while bindings[5] holds
        // rbLearn.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.branovia.m.cet.module.module.maintab.ui.widget.FlexibleRadio) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a full rebind as pending. hasPendingBindings stays true until
                // executeBindings resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
