// Stand-in for the zhy tag flow layout: shows one view per adapter item, toggles the selection
// of a tag on click (up to max_select, -1 for no limit) and reports clicks and the selection.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private int mSelectedMax;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSelectedMax = -1;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) mSelectedMax = attrs.getAttributeIntValue(i, -1);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * This stub keeps the current selection even when it already holds more items than the new
     * count. The library clears the selection in that case.
     */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.mLayout = this;
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView container = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            container.setLayoutParams(lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : generateDefaultLayoutParams());
            container.addView(tagView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(container);
            if (preChecked.contains(i) || mSelectedView.contains(i)) {
                container.setChecked(true);
                mSelectedView.add(i);
            }
            final int position = i;
            container.setOnClickListener(v -> onTagClicked((TagView) v, position));
        }
    }

    private void onTagClicked(TagView child, int position) {
        boolean changed = true;
        if (child.isChecked()) {
            child.setChecked(false);
            mSelectedView.remove(position);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            ((TagView) getChildAt(mSelectedView.iterator().next())).setChecked(false);
            mSelectedView.clear();
            child.setChecked(true);
            mSelectedView.add(position);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            child.setChecked(true);
            mSelectedView.add(position);
        } else {
            changed = false;
        }
        if (changed && mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(child.getChildAt(0), position, this);
    }

    /** Holds one tag view and carries the checked state down to it. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            return mChecked ? mergeDrawableStates(states, CHECKED) : states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
