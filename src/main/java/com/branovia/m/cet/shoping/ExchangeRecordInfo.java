/*
 * Holds the coin balance and one row per past redemption, each with its time, item name and
 * amount.
 */
package com.branovia.m.cet.shoping;

import java.util.List;

/**
 * The redemption record (Gson): the coins left and one row per redemption.
 */
public class ExchangeRecordInfo {
    /**
     * The balance as sent, kept as a string.
     */
    private String mycoin;
    private List<DataEntity> data;

    public String getMycoin() {
        return mycoin;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String ctime;
        private String name;
        /**
         * The amount stays a string and is not parsed.
         */
        private String amt;

        public String getCtime() {
            return ctime;
        }

        public String getName() {
            return name;
        }

        public String getAmt() {
            return amt;
        }
    }
}
