/*
 * Fills each ChangeBindItem into an activity_change_bind_item row of a RecyclerView list, showing
 * its title and info.
 */
package com.branovia.m.cet.module.account.bind.adapter;

import android.content.Context;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.account.bind.domain.ChangeBindItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ChangeBindAdapter extends CommonAdapter<ChangeBindItem>{
    public ChangeBindAdapter(Context context, List<ChangeBindItem> datas) {
        super(context, R.layout.activity_change_bind_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ChangeBindItem changeBindItem, int position) {
        // Both getters return "" for null, so setText never receives null.
        holder.setText(R.id.tv_title,changeBindItem.getTitle())
                .setText(R.id.tv_info,changeBindItem.getInfo());
    }
}
