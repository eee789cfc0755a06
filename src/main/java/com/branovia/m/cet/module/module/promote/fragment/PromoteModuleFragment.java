/*
 * Base page for one promote module: the module is read from the fragment arguments and handed to
 * setData2View, which subclasses override to fill the shared RecyclerView from promotePackList.
 * The list sits inside a nested scroll view, and the base refreshChange and setData2View do
 * nothing.
 */
package com.branovia.m.cet.module.module.promote.fragment;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.BaseLazyFragment;
import com.branovia.m.cet.module.module.promote.domain.PromoteModule;
import com.branovia.m.cet.module.module.promote.domain.PromotePack;

import java.util.ArrayList;
import java.util.List;

public class PromoteModuleFragment extends BaseLazyFragment {
    protected Bundle bundleArgument;
    protected PromoteModule promoteModule;

    protected List<PromotePack> promotePackList = new ArrayList<>();

    @BindView(R.id.nsv_root)
    NestedScrollView nsv_root;
    @BindView(R.id.cl_content)
    protected ConstraintLayout cl_content;
    @BindView(R.id.rv_module)
    protected RecyclerView rv_module;

    @Override
    public void findViews() {
        // Nested scrolling is off so the outer NestedScrollView, not the list, drives scrolling.
        rv_module.setNestedScrollingEnabled(false);
        rv_module.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void processLogic() {
        // The key must match the one subclasses write in newInstance; with no arguments,
        // promoteModule stays null and null is passed on to setData2View.
        bundleArgument = getArguments();
        if (bundleArgument != null)
            promoteModule = (PromoteModule) bundleArgument.getSerializable("promoteModule");
        setData2View(promoteModule);
    }

    @Override
    public void addListener() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_promote_module;
    }

    public void refreshChange(PromoteModule promoteModule) {

    }

    protected void setData2View(PromoteModule promoteModule) {

    }
}
