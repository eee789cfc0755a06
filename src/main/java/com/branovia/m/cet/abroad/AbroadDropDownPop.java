/*
 * Popup that shows a list of strings as a drop-down list and passes taps to the caller's listener.
 * The constructor inflates the content, keeps the inflater and list for the inner adapter, and
 * wires the listener; the adapter turns each string into one recycled row.
 */
package com.branovia.m.cet.abroad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branovia.m.cet.R;

import java.util.List;

public class AbroadDropDownPop extends PopupWindow {
    private List<String> list;
    LayoutInflater inflater;
    public AbroadDropDownPop(Context context, List<String> list, AdapterView.OnItemClickListener itemClickListener){

        // The inflater is kept in a field because the adapter's getView reuses it for every row.
        View view= (inflater=LayoutInflater.from(context)).inflate(R.layout.abroadmsglistview,null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        ListView listView=view.findViewById(R.id.abroadMsgLv);
        this.list=list;
        // The list must be non-null; an empty list leaves the ListView without an adapter, so the
        // pop shows no rows.
        if (this.list.size()>0){
            listView.setAdapter(new adapter());
        }
        listView.setOnItemClickListener(itemClickListener);
    }
    public class adapter extends BaseAdapter{

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused when one is given, so inflation happens only for new rows.
            if (view==null){
                view=inflater.inflate(R.layout.abroadmsgspinnerview,null);
            }
            TextView textView=view.findViewById(R.id.abroadDropDownTv);
            textView.setText(list.get(i));
            return view;
        }
    }
}
