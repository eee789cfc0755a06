/*
 * Fragment for the teacher promote module. It puts a PromoteTeacherAdapter on the shared module
 * RecyclerView over promotePackList, then fills that list once when module data arrives.
 * processLogic must run before setData2View, since the latter notifies the adapter created there.
 */
package com.branovia.m.cet.module.module.promote.teacher;

import android.os.Bundle;

import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.promote.domain.PromoteModule;
import com.branovia.m.cet.module.module.promote.fragment.PromoteModuleFragment;

public class PromoteTeacherFragment extends PromoteModuleFragment {
    private PromoteTeacherAdapter promoteTeacherAdapter;

    /**
     * The module is stored as a Serializable argument under the key promoteModule.
     */
    public static PromoteTeacherFragment newInstance(PromoteModule promoteModule) {
        PromoteTeacherFragment fragment = new PromoteTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("promoteModule", promoteModule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void processLogic() {
        promoteTeacherAdapter = new PromoteTeacherAdapter(mContext, promotePackList);
        rv_module.setAdapter(promoteTeacherAdapter);
        // Reserves 55 dp of bottom padding under the content.
        cl_content.setPadding(0, 0, 0, SizeUtil.dip2px(mContext, 55f));
        // The adapter is attached before the base logic runs, so data delivered during that call
        // can be shown.
        super.processLogic();
    }

    @Override
    protected void setData2View(PromoteModule promoteModuleData) {
        super.setData2View(promoteModuleData);
        // The list is only filled while empty. Later deliveries leave the first set of packs and
        // the adapter unchanged.
        if (promotePackList.size() == 0) {
            promotePackList.addAll(promoteModuleData.getList());
            promoteTeacherAdapter.notifyDataSetChanged();
        }
    }
}
