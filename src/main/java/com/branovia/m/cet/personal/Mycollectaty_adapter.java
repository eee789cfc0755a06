/*
 * Feeds a ListView from a list of MyfavInfo, showing a title, a progress percent, a learner count
 * and a skill icon loaded through AppGlideUtils. Rows are recycled with a holder kept in the view
 * tag. delCollect lets the owning activity drop one row and refresh the list. It edits the same
 * list object the adapter was given.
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

public class Mycollectaty_adapter extends BaseAdapter {

    private ArrayList<MyfavInfo> arraylist;
    private LayoutInflater inflater;
    private Context context;

    public Mycollectaty_adapter(Context context,
                                ArrayList<MyfavInfo> arraylist) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.arraylist = arraylist;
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
        // Ids are positions, so after delCollect each later row's id drops by one.
        return position;
    }

    /**
     * Removes the row by index and redraws the list. A position outside 0 to size-1 throws
     * IndexOutOfBoundsException from ArrayList. For example, with three rows, delCollect(1) moves
     * the former third row to position 1.
     */
    public void delCollect(int position) {
        arraylist.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder holder;
        if (convertView == null) {
            holder = new viewHolder();
            convertView = inflater.inflate(R.layout.mycollectaty_adapte_layout,
                    null);
            holder.tv_curriculumname = (TextView) convertView
                    .findViewById(R.id.mycollectaty_adapter_tv_curriculumname);
            holder.tv_curriculumprogress = (TextView) convertView
                    .findViewById(R.id.mycollectaty_adapter_tv_progress);
            holder.tv_curriculumwatchnum = (TextView) convertView
                    .findViewById(R.id.mycollectaty_adapter_tv_watchnum);
            holder.iv_typeimage = (ImageView) convertView
                    .findViewById(R.id.mycollectaty_adapter_typeicon);
            convertView.setTag(holder);
        } else {
            // A reused row keeps its old text and image until they are overwritten below, so each
            // field is set on every call.
            holder = (viewHolder) convertView.getTag();
        }

        holder.tv_curriculumname.setText(arraylist.get(position).getTitle());
        holder.tv_curriculumprogress.setText(arraylist.get(position)
                .getPercent());
        // The count is followed by a fixed text suffix; string concatenation shows a null watchnum
        // as "null".
        holder.tv_curriculumwatchnum.setText(arraylist.get(position)
                .getWatchnum() + " 人学过");
        // The icon is loaded from the record's skillicon value on every bind, including for
        // recycled rows.
        AppGlideUtils.disPlay(holder.iv_typeimage, arraylist.get(position).getSkillicon());
        return convertView;
    }

    /**
     * Caches the row's three text views and its icon view, so recycled rows skip findViewById.
     */
    class viewHolder {
        TextView tv_curriculumname;
        TextView tv_curriculumprogress;
        TextView tv_curriculumwatchnum;
        ImageView iv_typeimage;
    }
}
