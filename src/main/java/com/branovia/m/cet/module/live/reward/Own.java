package com.branovia.m.cet.module.live.reward;

/**
 * Holds two balance strings. Both getters return an empty string instead of null, and only
 * gxb_balance has a setter.
 */
public class Own {

    private String gxb_balance;
    private String balance;

    public String getGxb_balance() {
        return gxb_balance == null ? "" : gxb_balance;
    }


    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setGxb_balance(String gxb_balance) {
        this.gxb_balance = gxb_balance;
    }

}
