/*
 * Concrete binding for course_frag, which resolves the layout's id-tagged views into an array and
 * passes them, cast, to the abstract parent. Ids in sViewsWithIds take slots 1 through 9, and slot
 * 0 is the root ConstraintLayout. State is one dirty flag read and written under
 * synchronized(this). invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings tests it. No expressions or variables are bound, so a binding pass
 * only clears the flag.
 */
package com.branovia.m.cet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;

public class CourseFragBindingImpl extends CourseFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its index in the bindings array; the private constructor reads
        // the same indexes when casting, so the two lists must stay aligned.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_course, 1);
        sViewsWithIds.put(R.id.guideLeft, 2);
        sViewsWithIds.put(R.id.guideRight, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llDown, 5);
        sViewsWithIds.put(R.id.imgDown, 6);
        sViewsWithIds.put(R.id.downLoadTV, 7);
        sViewsWithIds.put(R.id.headCL, 8);
        sViewsWithIds.put(R.id.multipleItem, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CourseFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine registered ids; mapBindings fills the array by walking
        // the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (Guideline) bindings[2]
            , (Space) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (FamiliarRecyclerView) bindings[9]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[4]
            );
        // The root ConstraintLayout always occupies index 0 and is not listed among the ids.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the binding tracks only a single dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the all-ones starting value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 completes the pass; there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction make a fresh binding report pending work before invalidateAll
     * lowers the value to one bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
