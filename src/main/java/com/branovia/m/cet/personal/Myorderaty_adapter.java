/*
 * Renders a list of orders as rows showing order number, price, product name, creation time and a
 * colored status label. Only rows whose status is "wait" show a payment button. Tapping it opens
 * UnCleanPayActivity with that order's pay URL. The adapter reads the list passed to its
 * constructor, and delCollect refills that same list in place and then redraws the rows.
 */
package com.branovia.m.cet.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.trade.unclean.UnCleanPayActivity;

import java.util.ArrayList;

@Deprecated
public class Myorderaty_adapter extends BaseAdapter{

    /**
     * Kept by reference, so getCount, getItem and getView always read whatever the list holds at
     * that moment.
     */
    private ArrayList<MyOrderInfo> arraylist;
    private Context context;
    /**
     * A single listener class serves every row; it finds its order through the position stored in
     * the button's tag, not through a captured field.
     */
    private class mybuttonclick implements View.OnClickListener{	//支付按钮跳转到支付页面
        @Override
        public void onClick(View v) {
            // The tag is the Integer set in getView's "wait" branch, so it always matches the row
            // the button was last bound to.
            int postion=(int)v.getTag();
            Intent payintent=new Intent(context, UnCleanPayActivity.class);

            // The pay page receives the order's pay URL and a true "boolean" extra.
            payintent.putExtra("payurl",arraylist.get(postion).getPayurl());
            payintent.putExtra("boolean",true);
            context.startActivity(payintent);
        }
    }
    private LayoutInflater inflater; 										//从xml填充视图
    /**
     * The inflater and the context used for starting the pay page both come from this one context.
     */
    public Myorderaty_adapter(ArrayList<MyOrderInfo> arraylist,Context context){
        inflater=LayoutInflater.from(context);
        this.arraylist=arraylist;
        this.context=context;

    }
    @Override
    public int getCount() {
        return arraylist.size();
    }

    @Override
    public Object getItem(int arg0) {
        return arraylist.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {

        // Row ids are just positions, so an id changes when rows before it are removed.
        return arg0;
    }
    /**
     * Refills the existing list instead of replacing the field, which keeps the list object shared
     * with the caller, then tells the view to redraw.
     */
    public void delCollect(ArrayList<MyOrderInfo> arraylist){
        this.arraylist.clear();
        this.arraylist.addAll(arraylist);
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        // View-holder pattern: child views are looked up only when a row is first inflated, and
        // recycled rows reuse the cached lookups.
        final ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            // Inflated with a null parent, so layout params come from the ListView and not from
            // the XML root.
            convertView=inflater.inflate(R.layout.myorderaty_adapter, null);
            holder.bt_payment=(TextView) convertView.findViewById(R.id.myorder_adapter_bt_payment);
            holder.tv_ordernmu=(TextView) convertView.findViewById(R.id.myorder_adapter_ordernum);
            holder.tv_price=(TextView) convertView.findViewById(R.id.myorder_adapter_price);
            holder.tv_state=(TextView) convertView.findViewById(R.id.myorder_adapter_state);
            holder.tv_time=(TextView) convertView.findViewById(R.id.myorder_adapter_time);
            holder.tv_title=(TextView) convertView.findViewById(R.id.myorder_adapter_title);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // The status string alone chooses the label text, its color, and whether the payment
        // button shows.
        String status=arraylist.get(position).getStatus();
        if(status.equals("wait")){
            holder.tv_state.setText("待支付");
            // Rows are recycled, so a reused view may still have the button hidden from an earlier
            // bind; every branch sets visibility explicitly.
            if (holder.bt_payment.getVisibility()==View.GONE) {
                holder.bt_payment.setVisibility(View.VISIBLE);
            }
            // The tag is refreshed on every bind so a recycled button opens the current row's
            // order.
            holder.bt_payment.setTag(position);
            holder.bt_payment.setOnClickListener(new mybuttonclick());
            holder.tv_state.setTextColor(Color.parseColor("#ff6c39"));
        }else if(status.equals("succ")){
            holder.tv_state.setText("已支付");
            if (holder.bt_payment.getVisibility()==View.VISIBLE) {
                holder.bt_payment.setVisibility(View.GONE);
            }
            holder.tv_state.setTextColor(Color.parseColor("#23c97d"));
        }else if(status.equals("close")){
            holder.tv_state.setText("已关闭");
            if (holder.bt_payment.getVisibility()==View.VISIBLE) {
                holder.bt_payment.setVisibility(View.GONE);
            }
            holder.tv_state.setTextColor(Color.parseColor("#b6b6b6"));
        }else if(status.equals("refund")){
            holder.tv_state.setText("已退款");
            if (holder.bt_payment.getVisibility()==View.VISIBLE) {
                holder.bt_payment.setVisibility(View.GONE);
            }
            holder.tv_state.setTextColor(Color.parseColor("#b6b6b6"));
        }else{
            // An unrecognized status only hides the button; no label text or color is set here.
            holder.bt_payment.setVisibility(View.GONE);
        }
        holder.tv_ordernmu.setText("订单号 : "+arraylist.get(position).getId());

        holder.tv_price.setText("价格 : "+arraylist.get(position).getPrice());

        holder.tv_title.setText(arraylist.get(position).getProduct_name());

        holder.tv_time.setText("创建时间 : "+arraylist.get(position).getTime());
        return convertView;
    }
    /**
     * Caches the six child views found at inflation time.
     */
    class ViewHolder{
        TextView bt_payment,tv_title,tv_price,tv_state,tv_time,tv_ordernmu;
    }

}
