/*
 * Binds each TradeChoiceItem to one row of a RecyclerView list through the CommonAdapter base
 * class, which calls convert once for each bound position with the item at that index.
 */
package com.branovia.m.cet.module.trade.choice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.trade.choice.domain.TradeChoiceItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TradeChoiceAdapter extends CommonAdapter<TradeChoiceItem> {


    public TradeChoiceAdapter(Context context, List<TradeChoiceItem> tradeChoiceItems) {
        super(context, R.layout.activity_trade_choice_item, tradeChoiceItems);
    }

    @Override
    protected void convert(ViewHolder holder, TradeChoiceItem item, int position) {

        // The check icon follows isChoice. The old-price view is filled from ext2 and hidden when
        // ext2 is empty; getExt2 turns null into an empty string, so null also hides it.
        holder.setImageResource(R.id.iv_check, item.isChoice() ? R.mipmap.ic_trade_check_on : R.mipmap.ic_trade_check_off)
                .setText(R.id.tv_product, item.getTitle())
                .setText(R.id.tv_intro, item.getDesc())
                .setText(R.id.tv_price_old, item.getExt2())
                .setVisible(R.id.tv_price_old, !TextUtils.isEmpty(item.getExt2()));
        // The price text is the two-part styled text built by getShowSpan, with the second part
        // coloured.
        TextView textView = holder.getView(R.id.tv_price);
        textView.setText(item.getShowSpan());

    }
}
