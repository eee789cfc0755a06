/*
 * Concrete binding for home_frag_root, which declares no variables or expressions. The constructor
 * has mapBindings collect the tagged views into an array, passes them to the parent in its
 * parameter order, and then schedules one rebind. mDirtyFlags is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each while holding this
 * object's lock.
 */
package com.branovia.m.cet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public class HomeFragRootBindingImpl extends HomeFragRootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvIntro, 2);
        sViewsWithIds.put(R.id.frvItem, 3);
    }

    public HomeFragRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeFragRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots filled from the table above: 3 is frvItem, 0 the root ConstraintLayout,
        // 2 tvIntro and 1 tvTitle; the field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (cn.iwgang.familiarrecyclerview.FamiliarRecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        // setRootTag marks the root view with this binding, so later lookups on that view find the
        // existing instance instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since the layout has no variables to track separately.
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
        // Nothing is stored, and true comes back for any variable id.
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
            // There are no expressions to write to the views, so a rebind only clears the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1 right away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
