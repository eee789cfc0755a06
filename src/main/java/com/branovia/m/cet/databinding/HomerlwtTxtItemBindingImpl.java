/*
 * Implements the homerlwt_txt_item binding with no variables or expressions. Views are mapped into
 * five slots, and the four children and the root go to HomerlwtTxtItemBinding. A single dirty flag
 * is held under synchronized(this), set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings, which has nothing else to do.
 */
package com.branovia.m.cet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public class HomerlwtTxtItemBindingImpl extends HomerlwtTxtItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These entries set each child's slot number. Slot 0 holds the root, which is why five
        // slots are mapped for four children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLeft, 1);
        sViewsWithIds.put(R.id.guideRight, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.footer, 4);
    }

    public HomerlwtTxtItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomerlwtTxtItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from the slots above. For example, R.id.footer was given slot 4, so
        // bindings[4] becomes footer, while the root comes from bindings[0].
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[1]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the root view's tag before setRootTag stores this binding on the view passed in.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 keeps hasPendingBindings true until the rebind that
                // requestRebind schedules has run executeBindings.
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
        // Returns true for every variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a binding pass consists only of clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
