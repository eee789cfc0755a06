/*
 * Implements the binding for listeningandreading_dialog_share by walking the inflated hierarchy
 * once and handing each view it finds to the parent constructor. A static table maps each view id
 * to a slot in a 41-element array. mapBindings fills slot 0 with the root and every other slot
 * with the view carrying the matching id, and the private constructor reads the slots back in the
 * parent's parameter order. The layout has no variables or expressions, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears a flag, with each access after
 * construction done under synchronized(this).
 */
package com.branovia.m.cet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public class ListeningandreadingDialogShareBindingImpl extends ListeningandreadingDialogShareBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 40 with no gaps, and slot 0 is kept for the root, which is why 41
        // slots are requested. For example, R.id.clDownloadImg is put at 39, so mapBindings stores
        // that view in bindings[39]. The constructor then passes bindings[39] as its first view,
        // and the parent assigns it to clDownloadImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvRoot, 1);
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.topImage, 3);
        sViewsWithIds.put(R.id.topTitle, 4);
        sViewsWithIds.put(R.id.topContent, 5);
        sViewsWithIds.put(R.id.imageClose, 6);
        sViewsWithIds.put(R.id.clUser, 7);
        sViewsWithIds.put(R.id.userImage, 8);
        sViewsWithIds.put(R.id.userTitle, 9);
        sViewsWithIds.put(R.id.llIdentity, 10);
        sViewsWithIds.put(R.id.userVipImage, 11);
        sViewsWithIds.put(R.id.userVip, 12);
        sViewsWithIds.put(R.id.userIntro, 13);
        sViewsWithIds.put(R.id.userInfo, 14);
        sViewsWithIds.put(R.id.clScore, 15);
        sViewsWithIds.put(R.id.tvCenterTop, 16);
        sViewsWithIds.put(R.id.tvCenterBottom, 17);
        sViewsWithIds.put(R.id.tvRightTop, 18);
        sViewsWithIds.put(R.id.tvRightBottom, 19);
        sViewsWithIds.put(R.id.tvLeftTop, 20);
        sViewsWithIds.put(R.id.tvLeftBottom, 21);
        sViewsWithIds.put(R.id.clQR, 22);
        sViewsWithIds.put(R.id.lineBG, 23);
        sViewsWithIds.put(R.id.tvAppName, 24);
        sViewsWithIds.put(R.id.tvAppIntro, 25);
        sViewsWithIds.put(R.id.llNotice, 26);
        sViewsWithIds.put(R.id.tvNotice, 27);
        sViewsWithIds.put(R.id.qrImage, 28);
        sViewsWithIds.put(R.id.clShare, 29);
        sViewsWithIds.put(R.id.tvTitle, 30);
        sViewsWithIds.put(R.id.spaceWeChat, 31);
        sViewsWithIds.put(R.id.spaceDownloadimg, 32);
        sViewsWithIds.put(R.id.clWeChat, 33);
        sViewsWithIds.put(R.id.share_wechat, 34);
        sViewsWithIds.put(R.id.clQuan, 35);
        sViewsWithIds.put(R.id.shareQuan, 36);
        sViewsWithIds.put(R.id.clWb, 37);
        sViewsWithIds.put(R.id.shareWeiBo, 38);
        sViewsWithIds.put(R.id.clDownloadImg, 39);
        sViewsWithIds.put(R.id.shareDownloading, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings runs before this() so the views already sit in an array when the private
     * constructor casts them. The count 41 has to stay above the largest slot in sViewsWithIds, or
     * indexing that slot fails.
     */
    public ListeningandreadingDialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are checked at runtime by slot. A slot holding a view of another class throws
     * ClassCastException, while a slot holding the wrong view of the right class binds silently.
     * The local field count is 0 because nothing here is observed.
     */
    private ListeningandreadingDialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.Space) bindings[32]
            , (android.widget.Space) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // Slot 0 holds the layout's root view, a ConstraintLayout that contains the CardView in
        // slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the root's tag to place it, so the tag is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that the binding can be looked up from the
        // view later, for example with DataBindingUtil.getBinding.
        setRootTag(root);
        // A rebind is scheduled right away, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, since there are no variables, and it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the all-ones start value and 0x1 return
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables in this layout, so the id and value are ignored and every call
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, which turns
            // hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
