/*
 * Turns a list of promotion entries into rows that show the expiry date followed by " 过期", the
 * name and the rebate. The adapter keeps the caller's list object rather than a copy, so
 * MyCoupon's filtering before binding is what the rows show.
 */
package com.branovia.m.cet.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branovia.m.cet.R;

import java.util.ArrayList;

public class MyCouponAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<OrderInfo.PromotionListEntity> arraylist;

    public MyCouponAdapter(Context myCoupon, ArrayList<OrderInfo.PromotionListEntity> couponlistarray) {
        inflater = LayoutInflater.from(myCoupon);
        arraylist = couponlistarray;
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
        // The row position doubles as the item id. No stable id comes from the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows bring their holder in the tag, so the three TextViews are looked up only
        // when a row is first inflated.
        Viewholder viewholder = null;
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = inflater.inflate(R.layout.mycouponadapter, null);
            viewholder.tv_expire = convertView.findViewById(R.id.mycouponadapter_tv_expire);
            viewholder.tv_name = convertView.findViewById(R.id.mycouponadapter_tv_name);
            viewholder.tv_price = convertView.findViewById(R.id.mycouponadapter_tv_price);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
        // The text is set on every call, including for recycled rows, so a reused row never shows
        // the previous entry's values.
        viewholder.tv_expire.setText(arraylist.get(position).getExpire() + " 过期");
        viewholder.tv_name.setText(arraylist.get(position).getName());
        viewholder.tv_price.setText(arraylist.get(position).getRebate());
        return convertView;
    }

    class Viewholder {
        TextView tv_expire, tv_name, tv_price;
    }
}
