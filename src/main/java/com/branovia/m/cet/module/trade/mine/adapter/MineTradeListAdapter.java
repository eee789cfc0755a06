package com.branovia.m.cet.module.trade.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.trade.mine.domain.MineTradeItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Binds one order row per item. The shown fields are the title, two keyword lines, new and old
 * prices, a paid badge and a waiting label.
 */
public class MineTradeListAdapter extends CommonAdapter<MineTradeItem> {

    public MineTradeListAdapter(Context context, List<MineTradeItem> tradeItemList) {
        super(context, R.layout.activity_trade_mine_list_item, tradeItemList);
    }

    @Override
    protected void convert(ViewHolder holder, MineTradeItem item, int position) {
        // Getters return "" instead of null, so the isEmpty and equals checks never see null. An
        // empty price hides its view. Status "succ" shows the paid badge, and "wait" and "close"
        // show status_text.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_order, item.getKeyword1())
                .setText(R.id.tv_time, item.getKeyword2())
                .setText(R.id.tv_price_new, item.getPrice1())
                .setVisible(R.id.tv_price_new, !TextUtils.isEmpty(item.getPrice1()))
                .setText(R.id.tv_price_old, item.getPrice2())
                .setVisible(R.id.tv_price_old, !TextUtils.isEmpty(item.getPrice2()))
                .setVisible(R.id.iv_has_paid, "succ".equals(item.getStatus()))
                .setText(R.id.tv_wait, item.getStatus_text())
                .setVisible(R.id.tv_wait, "wait".equals(item.getStatus()) || "close".equals(item.getStatus()));

        TextView tv_price_old = holder.getView(R.id.tv_price_old);
        // The strike-through flag is added to the paint's existing flags. It runs on every
        // bind, so recycled rows keep the old price struck through.
        tv_price_old.setPaintFlags(tv_price_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
