/*
 * Shows payment-method rows from a list of TradeMixed, each with an icon, a name and a check mark.
 * A tap on a row leaves exactly that row checked, redraws the whole list and posts a
 * "methodRefresh" TradeEvent carrying the row's position on the default EventBus.
 */
package com.branovia.m.cet.module.trade.detail.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.trade.detail.domain.TradeMixed;
import com.branovia.m.cet.module.trade.event.TradeEvent;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradeMethodAdapter extends CommonAdapter <TradeMixed>{

    public TradeMethodAdapter(Context context, List<TradeMixed> datas) {
        super(context, R.layout.activity_trade_detail_method_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TradeMixed domain, int position) {
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        ImageView iv_check = holder.getView(R.id.iv_check);
        AppGlideUtils.disPlay(iv_icon,domain.getIcon());
        holder.setText(R.id.tv_method,domain.getName());
        // The bottom divider is hidden only on the last row, so for a list of 3 items, rows 0 and
        // 1 show it and row 2 does not.
        holder.setVisible(R.id.v_bottom,position != mDatas.size() -1);
        iv_check.setImageResource(domain.isChecked() ? R.mipmap.ic_trade_check_on : R.mipmap.ic_trade_check_off);
        holder.setOnClickListener(R.id.cl_trade_method,v->{
            // Every checked item is cleared first, including the tapped one, so the toggle below
            // always turns the tapped item on, even if it was already checked.
            for (TradeMixed mixed : mDatas){
                if (mixed.isChecked()){
                    mixed.changeChecked();
                }
            }
            domain.changeChecked();
            notifyDataSetChanged();
            TradeEvent event = new TradeEvent("methodRefresh");
            event.setPosition(position);
            EventBus.getDefault().post(event);
        });
    }
}
