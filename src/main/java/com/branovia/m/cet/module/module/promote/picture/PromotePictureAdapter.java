/*
 * Shows each promote pack as a full-width image whose height keeps the pack's aspect ratio; a tap
 * forwards the pack's jump data to the hosting PromoteCommonActivity.
 */
package com.branovia.m.cet.module.module.promote.picture;

import android.content.Context;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.promote.domain.PromotePack;
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity;
import com.branovia.m.cet.module.module.vodcourse.CroppedImageView;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PromotePictureAdapter extends CommonAdapter<PromotePack> {
    public PromotePictureAdapter(Context context, List<PromotePack> datas) {
        super(context, R.layout.only_image, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final PromotePack item, int position) {
        CroppedImageView iv_pic = holder.getView(R.id.iv_pic);
        // Starting with 1.0f makes the math float, so height over width is not cut by integer
        // division; e.g. window 1080, size 750 wide by 300 high gives 1080*300/750 = 432.
        iv_pic.getLayoutParams().height = (int) (1.0f * SizeUtil.getWindowsWidth(mContext)
                * ImageSizeUtil.getInstance().getImageHeight(item.getSize()) /
                ImageSizeUtil.getInstance().getImageWidth(item.getSize()));
        AppGlideUtils.disPlay(iv_pic, item.getImage());
        iv_pic.setOnClickListener(v -> {
            // Outside a PromoteCommonActivity the tap does nothing.
            if (mContext instanceof PromoteCommonActivity) {
                ((PromoteCommonActivity) mContext).dispatchJumpEvent(item.getPrompt(), null, item.getProduct_type(), item.getUrl(), item.getVideo(), null, item.getSpm());
            }
        });
    }
}
