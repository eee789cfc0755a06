/*
 * Draws gift rows by claiming items whose show type is "newcomerGiftListItem", showing their image
 * circle-cropped with a placeholder, and filling in title and intro.
 */
package com.branovia.m.cet.module.module.newcomer;

import android.widget.ImageView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.newcomer.domain.NewcomerGiftItem;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class NewcomerGiftListItemAdapter implements ItemViewDelegate<NewcomerGiftItem> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.aty_newcomer_gift_list_item;
    }

    @Override
    public boolean isForViewType(NewcomerGiftItem item, int position) {
        // Must match the string set on item rows in NewcomerGiftListAty.setData2View, or those
        // rows match neither delegate.
        return "newcomerGiftListItem".equals(item.getShowType());
    }

    @Override
    public void convert(ViewHolder holder, NewcomerGiftItem newcomerGiftItem, int position) {
        ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
        AppGlideUtils.displayCircleCrop(iv_avatar, newcomerGiftItem.getImage(),R.drawable.avart_load_photo);
        holder.setText(R.id.tv_title, newcomerGiftItem.getTitle())
                .setText(R.id.tv_intro, newcomerGiftItem.getIntro());
    }
}
