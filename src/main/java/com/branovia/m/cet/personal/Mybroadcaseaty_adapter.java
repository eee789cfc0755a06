/*
 * Backs a ListView with a list of MybroadcastInfo, drawing each row as a title, a begin-end text
 * and a status label. Rows are reused through a holder stored in the view's tag, so getView
 * inflates a layout and looks up child views only for new rows. The adapter keeps the caller's
 * list object itself, not a copy.
 */
package com.branovia.m.cet.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branovia.m.cet.R;

import java.util.ArrayList;

public class Mybroadcaseaty_adapter extends BaseAdapter {

    private ArrayList<MybroadcastInfo> arrayList;
    private LayoutInflater inflater;

    public Mybroadcaseaty_adapter(Context context,
                                  ArrayList<MybroadcastInfo> arrayList) {
        inflater = LayoutInflater.from(context);
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, since the records carry no stable id here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder;
        if (convertView == null) {
            holder = new viewHolder();
            convertView = inflater.inflate(
                    R.layout.mybroadcaseaty_adapter_layout, null);
            holder.tv_curriculumname = (TextView) convertView
                    .findViewById(R.id.broadcase_adapter_tv_curriculumname);
            holder.tv_curriculumtime = (TextView) convertView
                    .findViewById(R.id.broadcase_adapter_tv_curriculumtime);
            holder.tv_text = (TextView) convertView
                    .findViewById(R.id.broadcase_adapter_tv_text);
            convertView.setTag(holder);
        } else {
            // A recycled row still shows the previous item's data, so every field below must be
            // set on each call, including the background in both branches.
            holder = (viewHolder) convertView.getTag();
        }
        String status = arrayList.get(position).getStatus();
        // Only the statuses "isbegin" and "enter" get the red background; any other value gets
        // gray. Because the literal is the receiver of equals, a null status also gets gray and
        // does not throw.
        if ("isbegin".equals(status) || "enter".equals(status)) {
            holder.tv_text.setBackgroundResource(R.drawable.broadcase_btn_red);
        } else {
            holder.tv_text.setBackgroundResource(R.drawable.broadcase_btn_gray);
        }
        holder.tv_curriculumname.setText(arrayList.get(position).getTitle());
        holder.tv_curriculumtime
                .setText(arrayList.get(position).getBeginend());
        holder.tv_text.setText(arrayList.get(position).getStatus_text());
        return convertView;
    }

    /**
     * Holds the three row text views, so a reused row skips findViewById.
     */
    class viewHolder {
        TextView tv_curriculumname;
        TextView tv_curriculumtime;
        TextView tv_text;
    }

}
