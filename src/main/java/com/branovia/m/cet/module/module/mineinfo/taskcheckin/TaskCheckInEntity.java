/*
 * Carries the coin task page as read-only fields: the user's coin total, a header title and intro,
 * one link object to the coin history, and the task list. Each task, like the history link, holds
 * a product_type and url pair that names where a tap leads.
 */
package com.branovia.m.cet.module.module.mineinfo.taskcheckin;

import java.util.List;

/**
 * The coin task page (Gson): the coin total, the task header, the coin-history link and the tasks (status "1" done).
 */
public class TaskCheckInEntity {
    /**
     * Kept as the string received, for example "120", so it must be parsed before any arithmetic.
     */
    private String coin;
    private String task_title;
    private String task_intro;
    private CoinDetailEntity coin_detail;
    /**
     * Null when nothing filled it, so code must check before iterating.
     */
    private List<ListEntity> list;

    public String getCoin() {
        return coin;
    }

    public String getTask_title() {
        return task_title;
    }

    public String getTask_intro() {
        return task_intro;
    }

    public CoinDetailEntity getCoin_detail() {
        return coin_detail;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class CoinDetailEntity {
        private String title;
        private String product_type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ListEntity {
        private String title;
        /**
         * The task's reward in coins, a string like the total.
         */
        private String coin;
        private String status;
        private String product_type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getCoin() {
            return coin;
        }

        public String getStatus() {
            return status;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }
}
