/*
 * Holds the payment part of the payment page as plain strings, plus the list of PayInfo pay
 * methods. Setters fill it one field at a time, and getters hand the amounts, the confirm url, the
 * order and user ids and the method list to the code that shows the page. Nothing here checks or
 * converts any value.
 */
package com.branovia.m.cet.pay;

import java.util.ArrayList;

/**
 * The "payment" object of the payment page. payarray is null when the order needs no pay method
 * (it is settled by posting confirm_url).
 */
public class PaymentInfo {
    /**
     * All money values stay as received text, so a caller that compares or adds them must parse
     * them first.
     */
    private String amount;
    private String balance;
    private String confirm_url;
    private String isenough;
    private String mid;
    private String order_amt;
    private String order_id;
    private String payment_id;
    private String return_url;
    private String uid;
    /**
     * Callers must test for null before iterating or passing it to Paymentaty_adapter, whose
     * getCount calls size() on its list.
     */
    private ArrayList<PayInfo> payarray;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getConfirm_url() {
        return confirm_url;
    }

    public void setConfirm_url(String confirm_url) {
        this.confirm_url = confirm_url;
    }

    public void setIsenough(String isenough) {
        this.isenough = isenough;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getOrder_amt() {
        return order_amt;
    }

    public void setOrder_amt(String order_amt) {
        this.order_amt = order_amt;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up here too.
     */
    public ArrayList<PayInfo> getPayarray() {
        return payarray;
    }

    /**
     * Keeps the passed list by reference; no copy is made.
     */
    public void setPayarray(ArrayList<PayInfo> payarray) {
        this.payarray = payarray;
    }
}
