/*
 * Holds the views of a layout, all found in one pass by mapBindings: a LinearLayout root, two
 * guide views, left and right avatar images and name texts, and a content text. With no variables,
 * the binding only tracks one dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.branovia.m.cet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

/**
 * Binding for liveteacher_item with no variables, so executing bindings only clears the dirty flag.
 */
public class LiveteacherItemBindingImpl extends LiveteacherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7 and the root fills slot 0, so mapBindings is asked for 8
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideTVTop, 1);
        sViewsWithIds.put(R.id.guideTop, 2);
        sViewsWithIds.put(R.id.imgAvatorLeft, 3);
        sViewsWithIds.put(R.id.imgAvatorRight, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvTeacherNameLeft, 6);
        sViewsWithIds.put(R.id.tvTeacherNameRight, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveteacherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveteacherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave its id; for example,
        // R.id.imgAvatorRight maps to 4 and is cast to ImageView. Reordering one side without the
        // other hands the base class the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept in its own field since the base class takes no root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // Any variable id is accepted and ignored.
        return true;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
