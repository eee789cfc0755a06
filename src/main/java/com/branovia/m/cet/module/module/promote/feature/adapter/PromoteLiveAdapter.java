/*
 * Binds PromoteCourseItem rows into a course catalog row with a number badge, title, optional info
 * line, time, a status button and a trial marker. live_status drives both the button's look and
 * whether the badge or the trial icon is shown. Every view is set on every bind because rows are
 * recycled.
 */
package com.branovia.m.cet.module.module.promote.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.CircleTextView;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class PromoteLiveAdapter extends CommonAdapter<PromoteCourseItem> {

    public PromoteLiveAdapter(Context context, List<PromoteCourseItem> datas) {
        super(context, R.layout.livedetail_coursecatalog_item_o, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PromoteCourseItem promoteBean, int position) {
        CircleTextView txt_num = (CircleTextView) holder.getView(R.id.txt_num);
        txt_num.setText(promoteBean.getIndex());
        // The badge background is the same fixed grey for every row, whatever its status.
        int parseColor = Color.parseColor("#E8E8E8");
        txt_num.setShapeBgColor(parseColor);

        holder.setText(R.id.txt_title, promoteBean.getTitle());
        holder.setText(R.id.txt_info, promoteBean.getInfo()).setVisible(R.id.txt_info, !TextUtils.isEmpty(promoteBean.getInfo()));
        holder.setText(R.id.txt_time, promoteBean.getTime());

        // The button appears only with non-empty btn text and a live_status of "live" or
        // "history". "live" gets white text on the _o drawable, and "history" gets teal text on
        // _t. Any other status, including "try", hides it.
        if (TextUtils.isEmpty(promoteBean.getBtn()) || TextUtils.isEmpty(promoteBean.getLive_status())
                || !(promoteBean.getLive_status().equals("live") || promoteBean.getLive_status().equals("history"))) {
            holder.getView(R.id.bindCourse).setVisibility(View.GONE);
        } else {
            TextView bindCourse = (TextView) holder.getView(R.id.bindCourse);
            bindCourse.setVisibility(View.VISIBLE);
            if ("live".equals(promoteBean.getLive_status())) {
                bindCourse.setTextColor(Color.parseColor("#FFFFFF"));
                bindCourse.setBackgroundResource(R.drawable.livedetail_coursecatalog_item_o);
            } else {
                bindCourse.setTextColor(Color.parseColor("#14C2C3"));
                bindCourse.setBackgroundResource(R.drawable.livedetail_coursecatalog_item_t);
            }
            bindCourse.setText(promoteBean.getBtn());
        }
        // A "try" row swaps the number badge for the trial icon. Both branches set both views so a
        // recycled row does not keep the previous row's choice.
        if (!TextUtils.isEmpty(promoteBean.getLive_status()) && promoteBean.getLive_status().equals("try")){
            holder.setVisible(R.id.iv_try,true);
            holder.setVisible(R.id.txt_num,false);
        }else {
            holder.setVisible(R.id.iv_try,false);
            holder.setVisible(R.id.txt_num,true);
        }
    }
}
