/*
 * Frequently-asked-questions page that lists the inherited promotePackList through
 * PromoteProblemAdapter. In processLogic the adapter is attached before super.processLogic() runs,
 * so it already exists if setData2View is reached from there. Afterwards the content container
 * gets a 20 dp top margin.
 */
package com.branovia.m.cet.module.module.promote.problem;

import android.os.Bundle;
import android.view.ViewGroup;

import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.promote.domain.PromoteModule;
import com.branovia.m.cet.module.module.promote.fragment.PromoteModuleFragment;

// 常见问题
public class PromoteProblemFragment extends PromoteModuleFragment {

    private PromoteProblemAdapter promoteProblemAdapter;

    /**
     * The module travels in the arguments Bundle under the key "promoteModule", so PromoteModule
     * must stay Serializable.
     */
    public static PromoteProblemFragment newInstance(PromoteModule promoteModule) {
        PromoteProblemFragment fragment = new PromoteProblemFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("promoteModule", promoteModule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void processLogic() {
        promoteProblemAdapter = new PromoteProblemAdapter(mContext, promotePackList);
        rv_module.setAdapter(promoteProblemAdapter);

        super.processLogic();

        // The margin is converted from 20 dp to pixels by SizeUtil before it is written into
        // cl_content's existing layout params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cl_content.getLayoutParams();
        marginLayoutParams.topMargin = SizeUtil.dip2px(mContext, 20);
    }

    @Override
    protected void setData2View(PromoteModule promoteModule) {
        super.setData2View(promoteModule);

        // The list is filled only while it is empty, so repeated calls do not duplicate rows;
        // later modules passed here leave the list unchanged.
        if (promotePackList.size() == 0) {
            promotePackList.addAll(promoteModule.getList());
            promoteProblemAdapter.notifyDataSetChanged();
        }
    }
}
