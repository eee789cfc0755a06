package com.branovia.m.cet.broadcast.entity;

import java.util.List;

/**
 * Reply of the live room's purchase-record request: e == "9999" on success, the records, and
 * the minutes until the next poll.
 */
public class BuyHistoryBean {

    public String e;
    public String time;
    public List<DataEntity> data;

    public static class DataEntity {
        public String username;
        public String info;
    }
}
