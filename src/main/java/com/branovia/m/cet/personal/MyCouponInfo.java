package com.branovia.m.cet.personal;

import java.util.List;

/**
 * My coupons (Gson): one entry per coupon; a tap opens its product_type/url.
 */
public class MyCouponInfo {
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        public String discount;
        public String unit;
        public String product;
        public String expiretime;
        public String condition;
        /** "已过期" when expired. */
        public String status;
        public String product_type;
        public String url;
    }
}
