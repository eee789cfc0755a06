/*
 * Builds the marquee's item views: each data item is a list of order entries, shown as its own
 * vertical RecyclerView driven by PromoteOrderListAdapter. One divider decoration, made once in
 * the constructor, is shared by every view this factory generates.
 */
package com.branovia.m.cet.module.module.promote.marquee;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeFactory;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.decoration.ListItemDecoration;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.promote.domain.PromoteOrderItem;

import java.util.List;

public class PromoteMarqueeFactory extends MarqueeFactory<RecyclerView, List<PromoteOrderItem>> {

    private ListItemDecoration dividerItemDecoration;

    public PromoteMarqueeFactory(Context mContext) {
        super(mContext);
        //间隔描边
        dividerItemDecoration = new ListItemDecoration(mContext, 1, false);
        // The divider is a plain filled drawable whose width is MATCH_PARENT and whose height is
        // 0.5dp turned into pixels.
        GradientDrawable verticalDrawable = new GradientDrawable();
        verticalDrawable.setColor(0x20000000);
        verticalDrawable.setSize(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtil.dip2px(mContext, 0.5f));
        dividerItemDecoration.setDrawable(verticalDrawable);
    }

    @Override
    protected RecyclerView generateMarqueeItemView(List<PromoteOrderItem> data) {
        RecyclerView rvItem = new RecyclerView(mContext);
        // Nested scrolling and focus are switched off so the inner list does not take scroll or
        // focus from the marquee holding it.
        rvItem.setNestedScrollingEnabled(false);
        rvItem.setFocusable(false);
        // Removing before adding keeps the shared decoration from being attached twice to the same
        // view.
        rvItem.removeItemDecoration(dividerItemDecoration);
        rvItem.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvItem.setLayoutManager(linearLayoutManager);
        PromoteOrderListAdapter promoteOrderListAdapter = new PromoteOrderListAdapter(mContext, R.layout.module_promote_marquee_item, data);
        rvItem.setAdapter(promoteOrderListAdapter);
        return rvItem;
    }
}
