/*
 * Binds each MineLive to one row of aty_mine_live_list_item. Each row has text fields, an image
 * and two optional controls. The bt_go button appears only when the item has a live entry, and its
 * style depends on that entry's title. The tv_back label appears only when a record entry exists.
 * The row, the button and the label each open their own entry through PageIndexUtils.
 */
package com.branovia.m.cet.module.module.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.mine.domain.MineLive;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class MineLiveListAdapter extends CommonAdapter<MineLive>
{

    public MineLiveListAdapter(Context context, List<MineLive> dataList)
    {
        super(context, R.layout.aty_mine_live_list_item, dataList);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final MineLive item, int position)
    {
        viewHolder
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_info, item.getInfo())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_name, item.getTeacher_name());
        AppGlideUtils.disPlay((ImageView) viewHolder.getView(R.id.iv_avatar), item.getImage());
        // Visibility is set in both branches. Rows are reused, so a row that had a button for an
        // earlier item must hide it for an item with no live entry.
        if (item.getLive() == null)
        {
            viewHolder.setVisible(R.id.bt_go, false);
        } else
        {
            viewHolder.setVisible(R.id.bt_go, true).setText(R.id.bt_go, item.getLive().getTitle());
            // The button style is chosen by matching the live title against two fixed strings. The
            // first match gets a grey background and #999999 text. The second gets the liveback
            // background and #ff5534 text. Any other title gets the orange clickable style and
            // white text.
            if (item.getLive().getTitle().equals("已结束"))
            {
                viewHolder.setBackgroundRes(R.id.bt_go, R.drawable.login_bt_noclick_default);
                viewHolder.setTextColor(R.id.bt_go, Color.parseColor("#999999"));
            } else if (item.getLive().getTitle().equals("未开始"))
            {
                viewHolder.setBackgroundRes(R.id.bt_go, R.drawable.login_bt_noclick_liveback);
                viewHolder.setTextColor(R.id.bt_go, Color.parseColor("#ff5534"));
            } else
            {
                viewHolder.setBackgroundRes(R.id.bt_go, R.drawable.long_bt_orange_corners_click_style);
                viewHolder.setTextColor(R.id.bt_go, Color.parseColor("#FFFFFF"));
            }
        }
        // Like bt_go, tv_back is shown or hidden on every bind, so reused rows do not keep a stale
        // label.
        if (item.getRecord() == null)
        {
            viewHolder.setVisible(R.id.tv_back, false);
        } else
        {
            viewHolder.setVisible(R.id.tv_back, true).setText(R.id.tv_back, item.getRecord().getTitle());
        }
        // A tap on the row itself opens the item's own product type, title and url, not those of
        // the live or record entries.
        viewHolder.setOnClickListener(R.id.rl_root, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PageIndexUtils.startNextActivity(mContext, item.getProduct_type(), item.getTitle(), item.getUrl());
            }
        });
        viewHolder
                .setOnClickListener(R.id.bt_go, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The button opens the live entry, using its product type, title and url
                        // rather than the item's.
                        PageIndexUtils.startNextActivity(mContext, item.getLive().getProduct_type(), item.getLive().getTitle(), item.getLive().getUrl());
                    }
                });
        viewHolder.setOnClickListener(R.id.tv_back, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The label opens the record entry with that entry's fields.
                PageIndexUtils.startNextActivity(mContext, item.getRecord().getProduct_type(), item.getRecord().getTitle(), item.getRecord().getUrl());
            }
        });
    }
}
