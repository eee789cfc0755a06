/*
 * Displays a list of MyInfo.menus entries in which a null entry stands for a blank separator row.
 * Each real row shows a title, an icon and a red dot. It draws a bottom divider unless it is the
 * last row or the next entry is null. Blank rows are also reported as disabled so they cannot be
 * tapped.
 */
package com.branovia.m.cet.personal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.maintab.Utils;

import java.util.List;

public class Myatyadapter extends ArrayAdapter<MyInfo.menus> {

    private List<MyInfo.menus> listobjects;
    private LayoutInflater inflater;

    public Myatyadapter(Context context, List<MyInfo.menus> objects) {
        // Resource id 0 is passed because getView inflates its own layouts instead of using the
        // superclass's.
        super(context, 0, objects);
        inflater = LayoutInflater.from(context);
        listobjects = objects;
    }

    /**
     * Null entries are disabled, so separator rows ignore taps and selection.
     */
    @Override
    public boolean isEnabled(int position) {
        MyInfo.menus item = getItem(position);
        if (item == null) return false;

        return super.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;

        MyInfo.menus item = getItem(position);
        // A null entry gets the blank layout and skips all the row setup below.
        if (item == null) {
            view = inflater.inflate(R.layout.myatyadapter_blank, null);
        } else {

            view = inflater.inflate(R.layout.myatyadapteritemview, null);

            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_redCircle = (TextView) view.findViewById(R.id.tv_redCircle);

            // Any mark other than the string 0, including null, shows the red dot.
            if (!"0".equals(listobjects.get(position).getMark())) {
                tv_redCircle.setVisibility(View.VISIBLE);
            } else {
                tv_redCircle.setVisibility(View.GONE);
            }

            // Divider rule, for example with entries A, B, null, C: A keeps its divider, B hides
            // it because the next entry is null, and C hides it as the last row.
            if (listobjects.size() - 1 == position) {
                view.findViewById(R.id.viewBottom).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.viewBottom).setVisibility(View.VISIBLE);
                if (listobjects.size() > position) {
                    Object next = getItem(position + 1);
                    if (next == null) {
                        view.findViewById(R.id.viewBottom).setVisibility(View.GONE);
                    }
                }
            }
            view.findViewById(R.id.view_default).setVisibility(View.GONE);
            tv_title.setText(listobjects.get(position).getTitle());
            ImageView iv_item = (ImageView) view.findViewById(R.id.iv_icon);
            // The entry whose type is areNotificationsEnabled uses a bundled image. Every other
            // entry loads its icon from the entry's icon value.
            if (!TextUtils.isEmpty(listobjects.get(position).getType()) && listobjects.get(position).getType().equals("areNotificationsEnabled")){
                iv_item.setImageResource(R.mipmap.tongzhi);
            }else {
                Utils.Companion.load(iv_item, listobjects.get(position).getIcon());
            }
        }

        return view;
    }
}
