/*
 * Generated data binding for customplandesc_itemo, the largest layout here. mapBindings fills
 * fourteen slots: the root at 0 and thirteen views at the slots listed in sViewsWithIds. The
 * constructor passes them to the base class, whose parameter order is not slot order. No variables
 * exist, so a rebind only clears the dirty flag.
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
 * Binding for customplandesc_itemo with no variables, so executing bindings only clears the dirty flag.
 */
public class CustomplandescItemoBindingImpl extends CustomplandescItemoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slot numbers 1 to 13 in the order the base constructor mostly expects; slot 0
        // is the root.
        sViewsWithIds.put(R.id.btnGoTop, 1);
        sViewsWithIds.put(R.id.btnSpaceRight, 2);
        sViewsWithIds.put(R.id.imageMoreDown, 3);
        sViewsWithIds.put(R.id.imageType2, 4);
        sViewsWithIds.put(R.id.imageType3, 5);
        sViewsWithIds.put(R.id.imgRight, 6);
        sViewsWithIds.put(R.id.llMore, 7);
        sViewsWithIds.put(R.id.llTitle, 8);
        sViewsWithIds.put(R.id.rvItem, 9);
        sViewsWithIds.put(R.id.tvMore, 10);
        sViewsWithIds.put(R.id.tvShort, 11);
        sViewsWithIds.put(R.id.tvText, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
    }

    public CustomplandescItemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CustomplandescItemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter list, not the array index:
        // bindings[0], the root, goes in seventh as llItemRoot, between slot 6 and slot 7. Any
        // change here must keep each cast lined up with that parameter's view type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.iwgang.familiarrecyclerview.FamiliarRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // llItemRoot is the inherited field given bindings[0]; its tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.llItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a requested rebind; requestRebind then schedules
                // executeBindings.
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
        // Accepts every variable id without keeping it, since the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class tracks 0 local fields, so no observed change reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is this reset, done under the lock that invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }

    /**
     * Lowered to 0x1 by the constructor's invalidateAll before any caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
