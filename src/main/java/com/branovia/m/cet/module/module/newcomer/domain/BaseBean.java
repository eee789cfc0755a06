package com.branovia.m.cet.module.module.newcomer.domain;

/**
 * The bare server reply (Gson): e "9999" is success, m the message to show otherwise.
 */
public class BaseBean {
    private String e;
    private String m;

    public String getE() {
        return e;
    }

    public String getM() {
        return m;
    }
}
