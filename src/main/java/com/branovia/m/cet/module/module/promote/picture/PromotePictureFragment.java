/*
 * Picture module page: newInstance stores the module under the key the base fragment reads, and
 * the first data load copies the module's packs into the shared list shown by
 * PromotePictureAdapter.
 */
package com.branovia.m.cet.module.module.promote.picture;

import android.os.Bundle;

import com.branovia.m.cet.module.module.promote.domain.PromoteModule;
import com.branovia.m.cet.module.module.promote.fragment.PromoteModuleFragment;

public class PromotePictureFragment extends PromoteModuleFragment {
    private PromotePictureAdapter promotePictureAdapter;

    public static PromotePictureFragment newInstance(PromoteModule promoteModule) {
        PromotePictureFragment promotePictureFragment = new PromotePictureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("promoteModule", promoteModule);
        promotePictureFragment.setArguments(bundle);
        return promotePictureFragment;
    }

    @Override
    public void processLogic() {
        // The adapter must exist before super.processLogic, since that calls setData2View, which
        // notifies it.
        promotePictureAdapter = new PromotePictureAdapter(mContext, promotePackList);
        rv_module.setAdapter(promotePictureAdapter);
        super.processLogic();
    }

    @Override
    protected void setData2View(PromoteModule promoteModule) {
        super.setData2View(promoteModule);
        // Filling only while the list is empty keeps a repeat call from adding the packs twice.
        if (promotePackList.size() == 0) {
            promotePackList.addAll(promoteModule.getList());
            promotePictureAdapter.notifyDataSetChanged();
        }
    }
}
