/*
 * Renders an image row of the teacher list for items whose enname is teacher_image. The image is
 * stretched to the full window width, and its height is scaled from the item's image dimensions to
 * keep the aspect ratio. A tap hands the item's jump data to the hosting PromoteCommonActivity.
 */
package com.branovia.m.cet.module.module.promote.teacher;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class PromoteTeacherBigDelegate implements ItemViewDelegate<PromoteCourseItem> {

    /**
     * Kept for the window-width lookup during binding and for the activity check in the click
     * listener.
     */
    private Context context;

    PromoteTeacherBigDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.fragment_promote_teacher_image_intro_item;
    }

    @Override
    public boolean isForViewType(PromoteCourseItem item, int position) {
        return "teacher_image".equals(item.getEnname());
    }

    @Override
    public void convert(ViewHolder holder, final PromoteCourseItem tutorBean, int position) {
        ImageView imageView = holder.getView(R.id.iv_teacher);
        int windowsWidth = SizeUtil.getWindowsWidth(context);
        // The height is derived as imageHeight / imageWidth × window width. For example, a 750 ×
        // 1000 image on a 1080 px window gives 1.333 × 1080 = 1440 px. The float cast keeps the
        // ratio from being truncated by integer division.
        float sum = (float) tutorBean.getImageHeight() / tutorBean.getImageWidth();
        int height = (int) (sum * windowsWidth);
        // These layout params assume the row's image sits inside a LinearLayout. They replace
        // whatever size the layout XML gave it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        imageView.setLayoutParams(params);
        AppGlideUtils.disPlay(imageView, tutorBean.getImage());
        // A tap only acts when the context is a PromoteCommonActivity. It forwards the prompt,
        // product type, URL, video and spm, with null for the other two arguments.
        imageView.setOnClickListener(v -> {
            if (context == null || !(context instanceof PromoteCommonActivity)) return;
            ((PromoteCommonActivity) context).dispatchJumpEvent(tutorBean.getPrompt(), null, tutorBean.getProduct_type(), tutorBean.getUrl(), tutorBean.getVideo(), null, tutorBean.getSpm());
        });
    }


}
