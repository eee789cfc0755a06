/*
 * A plain event value carrying an option string plus an optional coupon type, coupon code and list
 * position. The string getters return an empty string instead of null, and position stays -1 until
 * setPosition is called.
 */
package com.branovia.m.cet.module.trade.event;

public class TradeEvent {
  private String option;
  private String couponType;
  private String couponCode;

  private int position = -1;


  public TradeEvent(String option) {
    this.option = option;
  }

  public String getOption() {
    return option == null ? "" : option;
  }

  public void setCouponType(String couponType) {
    this.couponType = couponType;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }

  public String getCouponType() {
    return couponType == null ? "" : couponType;
  }

  public String getCouponCode() {
    return couponCode == null ? "" : couponCode;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
