/*
 * Binds each MineFunction to one row of aty_mine_function_item: icon, title, intro and an unread
 * badge. Tapping the row opens the page that PageIndexUtils picks from the item's product type,
 * title and url.
 */
package com.branovia.m.cet.module.module.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.mine.domain.MineFunction;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class MineFunctionListAdapter extends CommonAdapter<MineFunction>
{

    public MineFunctionListAdapter(Context context, List<MineFunction> datas)
    {
        // The row layout is fixed here, so callers supply only the context and the list that backs
        // the adapter.
        super(context, R.layout.aty_mine_function_item, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final MineFunction item, int position)
    {
        AppGlideUtils.disPlay((ImageView) viewHolder.getView(R.id.iv_function), item.getAvatar());
        // getUnread turns an empty count into "0", so tv_point always gets text. The badge is
        // shown only when isShow finds a positive count.
        viewHolder
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_info, item.getIntro())
                .setText(R.id.tv_point, item.getUnread())
                .setVisible(R.id.tv_point, item.isShow());
        // The listener is set again on every bind, so a reused row always opens the item now bound
        // to it.
        viewHolder.setOnClickListener(R.id.rl_function_root, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PageIndexUtils.startNextActivity(mContext, item.getProduct_type(), item.getTitle(), item.getUrl());
            }
        });
    }
}
