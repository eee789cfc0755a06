package com.branovia.m.cet.personal;

/**
 * Paging of a personal list reply ("global"): current page, page count, rows and the next/previous page urls.
 */
public class GlobalInfo {
    private String curr_page;
    private String next;
    private String pages;
    private String prev;
    private String rows;

    public void setCurr_page(String curr_page) {
        this.curr_page = curr_page;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
}
