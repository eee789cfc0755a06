/*
 * Data model for a gift panel: the gift list, a payment mode and the user's own balance. A pay
 * value of "1" formats the balance and prices in yuan (元); any other value, including null, uses
 * the 贵学币 price field and the 贵学币 balance.
 */
package com.branovia.m.cet.broadcast;

import com.branovia.m.cet.module.live.reward.Own;

import java.util.ArrayList;

public class ShangInfo {

	private ArrayList<ShangDataInfo> data;

	private String pay;
	private Own myinfo;

	/**
	 * Returns the same list as getGiftList.
	 */
	public ArrayList<ShangDataInfo> getShangdataarraylist() {
		return data;
	}
	public void setShangdataarraylist(ArrayList<ShangDataInfo> shangdataarraylist) {
		this.data = shangdataarraylist;
	}

	public ArrayList<ShangDataInfo> getGiftList() {
		return data;
	}
	public String getPay() {
		return pay;
	}
	public void setGxb_balance(String gxb_balance) {
		// Replaces any existing myinfo with a new Own that has only this balance set.
		myinfo = new Own();
		myinfo.setGxb_balance(gxb_balance);
	}

	public String getShowBalance(){
	    // With no myinfo the balance line is empty, whatever the pay mode.
	    if(myinfo==null){
	        return "";
        }else if("1".equals(pay)){
            return "我的余额："+myinfo.getBalance()+"元";
        }else{
            return "我的贵学币："+myinfo.getGxb_balance();
        }

    }

    public String getHowEarn(){
        if("1".equals(pay)){
            return "去充值";
        }else{
            return "如何赚取贵学币";
        }
    }

    public String getShowPrice(int position){
        // A null list or an out-of-range position gives an empty string; for example, position 3
        // with three gifts returns "".
        if(data==null||position<0||position>=data.size()){
            return "";
        }else if("1".equals(pay)) {
            return data.get(position).getPrice()+"元";
        }else{
            return data.get(position).getGxm_price()+"贵学币";
        }
    }
}
