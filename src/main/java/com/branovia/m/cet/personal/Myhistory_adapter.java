/*
 * Adapts a list of MyhistoryInfo to history rows and treats a null entry as a time heading rather
 * than a course. isEnabled and getView both branch on whether the item at the position is null, so
 * heading rows cannot be selected or clicked. Every call inflates a new view and ignores
 * convertView. Course rows read their data from the same list that was passed to the superclass.
 */
package com.branovia.m.cet.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.List;

public class Myhistory_adapter extends ArrayAdapter<MyhistoryInfo> {
    private LayoutInflater inflater;
    private List<MyhistoryInfo> listobjects;
    public Myhistory_adapter(Context context, List<MyhistoryInfo> objects) {
        super(context,0,objects);
        inflater=LayoutInflater.from(context);
        listobjects=objects;
    }

    @Override
    public boolean isEnabled(int position) {
        // Null items are headings and report themselves disabled; every other position defers to
        // the superclass, which enables it.
        MyhistoryInfo item = getItem(position);
        if(item==null)
            return false;
        return super.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=null;
        MyhistoryInfo myhistoryInfo = getItem(position);
        if(myhistoryInfo==null)
        {
            // a null item is shown as a time tag row
            view=inflater.inflate(R.layout.myhistory_adapter_timetag,null);
            TextView textView=(TextView)view.findViewById(R.id.myhistory_adapter_tv_timetag);
            // The heading text is fixed and does not depend on the surrounding entries.
            textView.setText("今天");
        }
        else
        {
            view = inflater.inflate(R.layout.myhistory_adapter, null);
            TextView tv_name = (TextView) view.findViewById(R.id.myhistoryaty_adapter_tv_curriculumname);
            TextView tv_percent = (TextView) view.findViewById(R.id.myhistoryaty_adapter_tv_percent);
            TextView tv_leavetime = (TextView) view.findViewById(R.id.myhistoryaty_adapter_tv_leavetime);

            ImageView iv_img = (ImageView) view.findViewById(R.id.myhistoryaty_adapter_typeicon);

            // listobjects is the list handed to the superclass, so indexing it by position matches
            // the item fetched above.
            tv_name.setText(listobjects.get(position).getTitle());
            tv_percent.setText(listobjects.get(position).getPercent());
            tv_leavetime.setText(listobjects.get(position).getLeave_time());

            AppGlideUtils.disPlay(iv_img, listobjects.get(position).getSkillicon());

        }
        return view;
    }

}
