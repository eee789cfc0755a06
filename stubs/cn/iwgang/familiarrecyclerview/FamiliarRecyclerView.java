// Stand-in for the iwgang FamiliarRecyclerView: a RecyclerView (vertical list unless the layout
// names a layout manager) that shows header views before and footer views after the adapter's
// rows, through the zhy HeaderAndFooterWrapper.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class FamiliarRecyclerView extends RecyclerView {
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private HeaderAndFooterWrapper<?> mWrapper;

    public FamiliarRecyclerView(Context context) {
        this(context, null);
    }

    public FamiliarRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamiliarRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapper != null) {
            mWrapper.addHeaderView(view);
            mWrapper.notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        if (mWrapper != null) {
            mWrapper.addFootView(view);
            mWrapper.notifyDataSetChanged();
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void setAdapter(Adapter adapter) {
        mWrapper = null;
        if (adapter != null) {
            mWrapper = new HeaderAndFooterWrapper<>(adapter);
            for (View view : mHeaderViews) mWrapper.addHeaderView(view);
            for (View view : mFooterViews) mWrapper.addFootView(view);
        }
        super.setAdapter(mWrapper);
    }
}
