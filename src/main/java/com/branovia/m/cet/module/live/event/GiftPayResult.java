/*
 * Event value that records whether a gift payment succeeded and which gift position it was for.
 */
package com.branovia.m.cet.module.live.event;

public class GiftPayResult {
    /**
     * 是否支付成功
     */
    private boolean hasPay;

    /**
     * 打赏的位置
     */
    private int position = -1;

    public GiftPayResult() {
    }


    public boolean isHasPay() {
        return hasPay;
    }

    public void setHasPay(boolean hasPay) {
        this.hasPay = hasPay;
    }

    /**
     * Returns -1 until a position has been set.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
