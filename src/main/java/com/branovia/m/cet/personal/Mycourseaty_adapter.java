/*
 * Feeds a ListView with MycourseInfo rows using BaseAdapter's view-recycling pattern. The list is
 * held by reference, so changes to it appear once the adapter is told to refresh. getView inflates
 * a row only when no recycled view is offered and caches the row's four child views in a
 * viewHolder stored as the view's tag. It then binds the title, expiry, percent and icon for the
 * position.
 */
package com.branovia.m.cet.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.ArrayList;

public class Mycourseaty_adapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<MycourseInfo> arraylist;
    public Mycourseaty_adapter(Context context,
                               ArrayList<MycourseInfo> arrayList) {
        super();
        inflater = LayoutInflater.from(context);
        this.arraylist = arrayList;
    }

    @Override
    public int getCount() {
        return arraylist.size();
    }

    @Override
    public Object getItem(int position) {
        return arraylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder;
        if(convertView==null)
        {
            holder=new viewHolder();
            // Inflated without a parent, so layout parameters on the row layout's root are not
            // resolved against the ListView.
            convertView=inflater.inflate(R.layout.mycourseaty_adapter_layout,null);
            holder.tv_curriculumname=(TextView)convertView.findViewById(R.id.mycourseaty_adapter_tv_curriculumname);
            holder.tv_curriculumexpiretime=(TextView)convertView.findViewById(R.id.mycourseaty_adapter_tv_expiretime);
            holder.tv_curriculumpercent=(TextView)convertView.findViewById(R.id.mycourseaty_adapter_tv_percent);
            holder.iv_typeicon=(ImageView)convertView.findViewById(R.id.mycourseaty_adapter_typeicon);
            convertView.setTag(holder);
        }
        else {
            // A recycled view carries the holder set when it was first inflated, so the child
            // lookups are not repeated.
            holder=(viewHolder)convertView.getTag();
        }
        // Every field is rebound on each call, because a recycled view still shows the previous
        // row's values.
        holder.tv_curriculumexpiretime.setText(arraylist.get(position).getExpiretime());
        holder.tv_curriculumname.setText(arraylist.get(position).getTitle());
        holder.tv_curriculumpercent.setText(arraylist.get(position).getPercent());
        AppGlideUtils.disPlay(holder.iv_typeicon, arraylist.get(position).getSkillicon());
        return convertView;
    }



    class viewHolder
    {
        TextView tv_curriculumname;
        TextView tv_curriculumexpiretime;
        TextView tv_curriculumpercent;
        ImageView iv_typeicon;
    }
}
