/*
 * Turns a JSON response string into a PaymentInfo built from its "payment" object. The payment
 * methods are gathered into one list, with the "sdk" entries first and the "bank" entries after
 * them.
 */
package com.branovia.m.cet.pay;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentAnalysis {
    public static PaymentInfo getPaymentinfo(String jsonstr) {
        PaymentInfo paymentInfo = null;
        try {
            // The object is created before parsing and the catch only prints, so the method never
            // returns null. A JSONException, for instance a missing "payment" object, leaves the
            // fields set so far and the rest unset.
            paymentInfo = new PaymentInfo();
            JSONObject jsonObject = new JSONObject(jsonstr);
            JSONObject r = jsonObject.getJSONObject("payment");

            // A missing amount, like a missing mid, is stored as null. The other keys go through
            // optString, which gives an empty string for a missing key.
            if (!r.has("amount")) {
                paymentInfo.setAmount(null);
            } else {
                paymentInfo.setAmount(r.optString("amount"));
            }
            paymentInfo.setBalance(r.optString("balance"));
            paymentInfo.setConfirm_url(r.optString("confirm_url"));
            paymentInfo.setIsenough(r.optString("isenough"));
            if (!r.has("mid")) {
                paymentInfo.setMid(null);
            } else {
                paymentInfo.setMid(r.optString("mid"));
            }
            paymentInfo.setOrder_amt(r.optString("order_amt"));
            paymentInfo.setOrder_id(r.optString("order_id"));
            paymentInfo.setPayment_id(r.optString("payment_id"));
            paymentInfo.setReturn_url(r.optString("return_url"));
            paymentInfo.setUid(r.optString("uid"));
            //支付方式
            if (r.has("sdk") && r.has("bank")) {
                ArrayList<PayInfo> arrayList = new ArrayList<>();
                JSONArray sdk0 = r.optJSONArray("sdk");
                int length0 = sdk0.length();
                // Worked example: two sdk entries and three bank entries give a five-item list
                // with the sdk entries at positions 0–1 and the bank entries at 2–4.
                for (int i = 0; i < length0; i++) {
                    // The same seven fields are copied for each entry in both loops, so sdk and
                    // bank methods look alike in the list.
                    JSONObject o = sdk0.optJSONObject(i);
                    PayInfo payInfo = new PayInfo();
                    payInfo.setChannels(o.optString("channels"));
                    payInfo.setDesc(o.optString("desc"));
                    payInfo.setIcon(o.optString("icon"));
                    payInfo.setMethod(o.optString("method"));
                    payInfo.setName(o.optString("name"));
                    payInfo.setUrl(o.optString("url"));
                    payInfo.setWeb_url(o.optString("web_url"));
                    arrayList.add(payInfo);
                }

                JSONArray bank = r.optJSONArray("bank");
                int length1 = bank.length();
                for (int i = 0; i < length1; i++) {
                    JSONObject o = bank.optJSONObject(i);
                    PayInfo payInfo = new PayInfo();
                    payInfo.setChannels(o.optString("channels"));
                    payInfo.setDesc(o.optString("desc"));
                    payInfo.setIcon(o.optString("icon"));
                    payInfo.setMethod(o.optString("method"));
                    payInfo.setName(o.optString("name"));
                    payInfo.setUrl(o.optString("url"));
                    payInfo.setWeb_url(o.optString("web_url"));
                    arrayList.add(payInfo);
                }
                paymentInfo.setPayarray(arrayList);
            } else {
                paymentInfo.setPayarray(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paymentInfo;
    }
}
