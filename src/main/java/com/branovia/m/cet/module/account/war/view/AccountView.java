/*
 * Callback interface through which account logic reports function results, messages and timer
 * starts.
 */
package com.branovia.m.cet.module.account.war.view;

import org.json.JSONObject;

public interface AccountView {

    void functionSuccess(String function, JSONObject jObj);

    void toastMessage(String message);

    void startTimer();
}
