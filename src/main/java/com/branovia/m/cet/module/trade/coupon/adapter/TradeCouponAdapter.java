/*
 * Renders two kinds of rows in one RecyclerView, chosen by each item's type: "coupon" rows are
 * selected by tapping, and "input" rows take a typed code that is checked against a server
 * address. Both paths end the same way: every checked entry in the shared list is unchecked, the
 * chosen entry is checked, the list is redrawn, and a "couponChoice" TradeEvent is posted on the
 * default EventBus with the entry's enname and a code. The coupon path sends the item id. The
 * input path sends the typed text, and only after the server replies with e equal to "9999".
 */
package com.branovia.m.cet.module.trade.coupon.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.trade.detail.domain.TradeMixed;
import com.branovia.m.cet.module.trade.event.TradeEvent;
import com.hjq.toast.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 优惠券列表的adapter
 */

public class TradeCouponAdapter extends MultiItemTypeAdapter<TradeMixed> {

    public TradeCouponAdapter(Context context, List<TradeMixed> datas) {
        super(context, datas);
        //优惠券列表
        addItemViewDelegate(new ItemViewDelegate<TradeMixed>() {
            @Override
            public boolean isForViewType(TradeMixed item, int position) {
                // Putting the constant first makes a null type return false instead of throwing.
                return "coupon".equals(item.getType());
            }

            @Override
            public void convert(ViewHolder holder, TradeMixed tradeMixedItem, int position) {
                holder.setText(R.id.tv_price, tradeMixedItem.getDiscount())
                        .setText(R.id.tv_unit, tradeMixedItem.getUnit())
                        .setImageResource(R.id.iv_check, tradeMixedItem.isChecked() ? R.mipmap.ic_trade_check_on : R.mipmap.ic_trade_check_off)
                        .setText(R.id.tv_coupon, tradeMixedItem.getProduct())
                        .setText(R.id.tv_condition, tradeMixedItem.getCondition())
                        .setText(R.id.tv_time, tradeMixedItem.getExpire());
                // The listener is set again on every bind, so it always refers to the item
                // currently shown in this recycled holder.
                holder.setOnClickListener(R.id.cl_trade_coupon, view -> {
                    // Tapping a coupon that is already checked does nothing: it is not unchecked
                    // and no event is posted.
                    if (!tradeMixedItem.isChecked()) {
                        // This walks all entries, input rows included, so after the tap only the
                        // tapped coupon is checked.
                        for (TradeMixed tradeMixedItem1 : mDatas) {
                            if (tradeMixedItem1.isChecked()) {
                                tradeMixedItem1.changeChecked();
                            }
                        }
                        tradeMixedItem.changeChecked();
                        notifyDataSetChanged();
                        //选中了优惠券类型,通知订单状态，跟新订单页面
                        TradeEvent tradeEvent = new TradeEvent("couponChoice");
                        tradeEvent.setCouponType(tradeMixedItem.getEnname());
                        tradeEvent.setCouponCode(tradeMixedItem.getId());
                        EventBus.getDefault().post(tradeEvent);
                    }
                });
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.activity_trade_detail_coupon_item;
            }
        });
        //优惠码列表
        addItemViewDelegate(new ItemViewDelegate<TradeMixed>() {
            @Override
            public boolean isForViewType(TradeMixed item, int position) {
                return "input".equals(item.getType());
            }

            @Override
            public void convert(ViewHolder holder, TradeMixed tradeMixedItem, int position) {
                // The field is read inside the click handler, so the text used is whatever was
                // typed when confirm was tapped.
                EditText et_coupon = (EditText) holder.getView(R.id.et_coupon);
                holder.setOnClickListener(R.id.tv_confirm, view -> {
                    // Empty text only shows a toast and sends no request.
                    if (TextUtils.isEmpty(et_coupon.getText().toString())) {
                        ToastUtils.show("请输入优惠码");
                    } else {
                        String checkapi = tradeMixedItem.getCheckapi();
                        // Without a check address there is no request and no selection change.
                        if(TextUtils.isEmpty(checkapi)){
                            ToastUtils.show("校验地址为空");
                            return;
                        }
                        // The entered code is URL-encoded and appended to checkapi, with no
                        // separator added.
                        final String code = et_coupon.getText().toString();
                        // The reply is handled in this callback, so selection and event happen
                        // only after the server answers.
                        QNet.stringR(2, checkapi + Uri.encode(code), response -> {
                            try {
                                // A reply that is not valid JSON is caught below and printed: no
                                // selection change and no toast.
                                JSONObject jsonObject = new JSONObject(response);
                                String string = jsonObject.optString("e");
                                // Any other e value leaves the selection unchanged, though m is
                                // still shown below.
                                if ("9999".equals(string)) {
                                    for (TradeMixed tradeMixedItem1 : mDatas) {
                                        if (tradeMixedItem1.isChecked()) {
                                            tradeMixedItem1.changeChecked();
                                        }
                                    }
                                    // Here the input row itself becomes the checked entry,
                                    // replacing any coupon that was checked before.
                                    tradeMixedItem.changeChecked();
                                    notifyDataSetChanged();
                                    //选中了优惠券类型,通知订单状态，跟新订单页面
                                    TradeEvent tradeEvent = new TradeEvent("couponChoice");
                                    tradeEvent.setCouponType(tradeMixedItem.getEnname());
                                    // Here the code is the text typed by the user, read from the
                                    // field when the request was sent, not the item id.
                                    tradeEvent.setCouponCode(code);
                                    EventBus.getDefault().post(tradeEvent);
                                }
                                // The server's m message is shown whenever it is non-empty,
                                // whether or not the code was accepted.
                                if (!TextUtils.isEmpty(jsonObject.optString("m"))) {
                                    ToastUtils.show(jsonObject.optString("m"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                });
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.activity_trade_detail_coupon_input;
            }
        });
    }
}
