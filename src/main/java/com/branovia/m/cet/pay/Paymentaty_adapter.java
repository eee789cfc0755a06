/*
 * Turns a list of PayInfo into rows for a list view. getCount and getItem read the list passed to
 * the constructor. getView inflates a row only when no recycled one is given and caches its two
 * views in a Viewholder tag, then refills the name text and icon on every call. Icons load through
 * Glide from each method's icon url. The list is held by reference, so edits to it appear once the
 * owner calls notifyDataSetChanged.
 */
package com.branovia.m.cet.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.branovia.m.cet.R;

import java.util.ArrayList;

/**
 * Rows of the payment page's method list: the method's icon and name.
 */
public class Paymentaty_adapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Must not be null, because getCount calls size() on it.
     */
    private ArrayList<PayInfo> arraylist;

    public Paymentaty_adapter(Context context, ArrayList<PayInfo> arraylist) {
        this.context = context;
        inflater = LayoutInflater.from(context);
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
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder viewholder;
        // A null convertView means no row can be reused. Otherwise the tag set below already holds
        // the looked-up views, which spares a findViewById on every bind.
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = inflater.inflate(R.layout.paymentaty_adapter, parent, false);
            viewholder.iv_payimg = convertView.findViewById(R.id.paymentaty_iv_payimg);
            viewholder.tv_payname = convertView.findViewById(R.id.paymentaty_tv_payname);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
        PayInfo payInfo = arraylist.get(position);
        // Shows the name alone when desc is null or empty, or else the name, two spaces and the
        // desc; for example, name "A" and desc "B" give "A  B".
        viewholder.tv_payname.setText(TextUtils.isEmpty(payInfo.getDesc())
                ? payInfo.getName() : payInfo.getName() + "  " + payInfo.getDesc());
        // A method without an icon shows no stale icon from a recycled row.
        if (TextUtils.isEmpty(payInfo.getIcon())) {
            Glide.with(context).clear(viewholder.iv_payimg);
            viewholder.iv_payimg.setImageDrawable(null);
        } else {
            // Glide binds the request to the view, so a recycled row's earlier load is replaced by
            // this one.
            Glide.with(context).load(payInfo.getIcon()).into(viewholder.iv_payimg);
        }
        return convertView;
    }

    /**
     * Holds the two views found once for each inflated row.
     */
    class Viewholder {
        ImageView iv_payimg;
        TextView tv_payname;
    }
}
