/*
 * Draws header rows by claiming items whose show type is "newcomerGiftListCategory" and writing
 * their title and show color into tv_category.
 */
package com.branovia.m.cet.module.module.newcomer;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.newcomer.domain.NewcomerGiftItem;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class NewcomerGiftListCategoryAdapter implements ItemViewDelegate<NewcomerGiftItem> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.aty_newcomer_gift_list_category;
    }

    @Override
    public boolean isForViewType(NewcomerGiftItem item, int position) {
        // Calling equals on the constant means an item with a null show type simply does not
        // match.
        return "newcomerGiftListCategory".equals(item.getShowType());
    }

    @Override
    public void convert(ViewHolder holder, NewcomerGiftItem newcomerGiftItem, int position) {
        holder.setText(R.id.tv_category, newcomerGiftItem.getTitle())
                .setTextColor(R.id.tv_category, newcomerGiftItem.getShowColor())
        ;
    }
}
