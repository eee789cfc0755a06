/*
 * Shows a bottom sheet that lists a trade's coupon entries, using one list that it shares with
 * TradeCouponAdapter. setData2Dialog may run before or after initViews. The content is kept in a
 * field, and initViews applies it again once the adapter exists, so either order ends with the
 * list filled. setData2Dialog also resets the checked flags so that only the entry matching the
 * content's promotion id ends up checked.
 */
package com.branovia.m.cet.module.trade.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DrawableUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.promote.dialog.BaseBottomSheetDialog;
import com.branovia.m.cet.module.trade.coupon.adapter.TradeCouponAdapter;
import com.branovia.m.cet.module.trade.detail.domain.TradeContent;
import com.branovia.m.cet.module.trade.detail.domain.TradeMixed;

import java.util.ArrayList;
import java.util.List;

public class BottomCouponDialog extends BaseBottomSheetDialog {

    private List<TradeMixed> couponList = new ArrayList<>();
    private TradeContent tradeContentItem;
    private TradeCouponAdapter tradeCouponAdapter;

    public BottomCouponDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        View view = getDelegate().findViewById(R.id.design_bottom_sheet);
        if (view != null) {
            view.setBackgroundResource(android.R.color.transparent);
            // Forces the sheet fully open instead of opening at a peek height.
            BottomSheetBehavior inFrom = BottomSheetBehavior.from(view);
            inFrom.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        ConstraintLayout root = findViewById(R.id.cl_root_coupon);
        if (root != null) {
            // Example: a 2000px window, a 60px status bar and density 3 (60dp = 180px) give a
            // height of 1760px, leaving a 60dp gap above the sheet.
            root.getLayoutParams().height = SizeUtil.getWindowsHeight(mContext)
                    - SizeUtil.getStatusBarHeight(mContext) - SizeUtil.dip2px(mContext, 60F);
        }
        View exit = findViewById(R.id.v_exit);
        if(exit != null){
            exit.setBackground(DrawableUtil.getInstance().getDrawable("#D8D8D8", 5F));
        }
        RecyclerView rv_coupon = findViewById(R.id.rv_coupon);
        if(rv_coupon != null){
            rv_coupon.setNestedScrollingEnabled(true);
            rv_coupon.setLayoutManager(new LinearLayoutManager(mContext));
            tradeCouponAdapter = new TradeCouponAdapter(mContext,couponList);
            rv_coupon.setAdapter(tradeCouponAdapter);
        }

        // Applies content that setData2Dialog stored before the views and adapter existed; it
        // returns at once if nothing was stored.
        setData2Dialog(tradeContentItem);
    }

    public void setData2Dialog(TradeContent tradeContentItem){
        if(tradeContentItem == null){
            return;
        }
        // Stored so that a later initViews can apply it again.
        this.tradeContentItem = tradeContentItem;
        // Each item is first passed through changeChecked if it is checked, then again if its id
        // equals the promotion id. With an empty promotion id, only the first step runs.
        for (TradeMixed tradeMixedItem : tradeContentItem.getList()) {
            //根据优惠券改变UI
            if (tradeMixedItem.isChecked()) {
                tradeMixedItem.changeChecked();
            }
            if (!TextUtils.isEmpty(tradeContentItem.getPromotion_id())) {
                if (tradeContentItem.getPromotion_id().equals(tradeMixedItem.getId())) {
                    tradeMixedItem.changeChecked();
                }
            }
        }
        // Clear and addAll keep the same list object that the adapter was built with, so
        // notifyDataSetChanged sees the new entries.
        couponList.clear();
        couponList.addAll(tradeContentItem.getList());
        // The adapter is null until initViews has found the RecyclerView.
        if(tradeCouponAdapter != null){
            tradeCouponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_bottom_trade_coupon;
    }
}
