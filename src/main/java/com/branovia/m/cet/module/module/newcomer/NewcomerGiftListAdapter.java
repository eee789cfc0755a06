/*
 * Registers two row delegates on a multi-type list adapter, so each NewcomerGiftItem is drawn as a
 * category header or as a gift row according to its show type.
 */
package com.branovia.m.cet.module.module.newcomer;

import android.content.Context;

import com.branovia.m.cet.module.module.newcomer.domain.NewcomerGiftItem;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class NewcomerGiftListAdapter extends MultiItemTypeAdapter<NewcomerGiftItem> {

    public NewcomerGiftListAdapter(Context context, List<NewcomerGiftItem> datas) {
        super(context, datas);
        addItemViewDelegate(new NewcomerGiftListCategoryAdapter());
        addItemViewDelegate(new NewcomerGiftListItemAdapter());
    }
}
