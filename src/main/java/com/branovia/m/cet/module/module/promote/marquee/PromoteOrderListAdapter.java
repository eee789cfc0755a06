/*
 * Binds promote order entries into rows: avatar, name, an optional button that opens a page, HTML
 * text and a countdown. The adapter serves two uses, told apart by whether an
 * OnBaseOperationListener is set; when set, the countdown tag gets an order prefix and a label is
 * removed from the text. Timers start in convert and again on attach, and stop on detach, so rows
 * off screen do not keep ticking.
 */
package com.branovia.m.cet.module.module.promote.marquee;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.promote.domain.PromoteOrderItem;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PromoteOrderListAdapter extends CommonAdapter<PromoteOrderItem> {

    private OnBaseOperationListener onBaseOperationListener;

    public PromoteOrderListAdapter(Context context, int layoutId, List<PromoteOrderItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final PromoteOrderItem item, int position) {
        AppGlideUtils.displayCircleCrop((ImageView) holder.getView(R.id.iv_avatar), item.getImage(), R.mipmap.ic_default_avatar);
        // The button and the row click exist only when the item has a btn; otherwise the text is
        // empty, the view hidden and the click listener cleared with null.
        holder.setText(R.id.tv_name, item.getUsername())
                .setVisible(R.id.tv_confirm, item.getBtn() != null)
                .setText(R.id.tv_confirm, item.getBtn() != null ? item.getBtn().getText() : "")
                .setOnClickListener(R.id.cl_root_item, item.getBtn() != null ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is told first, then the page for the button's product type
                        // and url is opened.
                        if (onBaseOperationListener != null) {
                            onBaseOperationListener.onBaseOperationListener();
                        }
                        PageIndexUtils.startNextActivity(mContext, item.getBtn().getProduct_type(), null, item.getBtn().getUrl());
                    }
                } : null);
        //文描
        TextView tv_number = holder.getView(R.id.tv_number);
        tv_number.setText(Html.fromHtml(item.getShowTopHtml()));
        holder.setText(R.id.tv_time, item.getTimeSub());

        CountdownView cv_promote = holder.getView(R.id.cv_promote);

        if (onBaseOperationListener != null) {
            // The tag carries the adapter position so each row's timer view can be told apart; the
            // text set above is replaced by one without the label.
            cv_promote.setTag("promoteOrderListItem-" + position);
            //去除标签中的拼团中
            tv_number.setText(Html.fromHtml(item.getShowTopHtml().replace("拼团中", "")));
        } else {
            cv_promote.setTag("promoteMarqueeListItem-" + position);
        }
        //开始倒计时
        refreshTimer(item, cv_promote);
    }

    private void refreshTimer(PromoteOrderItem item, CountdownView cv_promote) {
        // A time above zero starts counting from that value; zero or less stops the view and shows
        // all zeros.
        if (item.getCountDownTime() > 0)
            cv_promote.start(item.getCountDownTime());
        else {
            cv_promote.stop();
            cv_promote.allShowZero();
        }
    }

    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns -1 when the holder has no bound position, and the list may
        // have shrunk, so both bounds are checked before reading the item.
        if (position >= 0 && mDatas != null && position < mDatas.size()) {
            PromoteOrderItem item = mDatas.get(position);
            CountdownView cv_promote = holder.getView(R.id.cv_promote);
            refreshTimer(item, cv_promote);
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CountdownView cv_promote = holder.getView(R.id.cv_promote);
        cv_promote.stop();
    }
}
