/*
 * Event carrying either an option string or a result with its JSON payload; each constructor fills
 * only its own fields and leaves the others null.
 */
package com.branovia.m.cet.module.account.event;

import org.json.JSONObject;

public class AccountEvent {
    private String option;
    private String result;
    private JSONObject resultObject;

    //构造重载
    public AccountEvent(String option) {
        this.option = option;
    }

    public AccountEvent(String result, JSONObject resultObject) {
        this.result = result;
        this.resultObject = resultObject;
    }

    //get set 方法
    public String getOption() {
        return option;
    }

    public String getResult() {
        return result;
    }

    public JSONObject getResultObject() {
        return resultObject;
    }

    /**
     * The only setter; option and resultObject keep the values set at construction.
     */
    public void setResult(String result) {
        this.result = result;
    }
}
