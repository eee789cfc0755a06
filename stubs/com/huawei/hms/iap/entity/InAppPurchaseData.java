/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): the purchase data JSON of a payment. */
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final JSONObject json;

    public InAppPurchaseData(String data) throws JSONException {
        json = new JSONObject(data);
    }

    public int getPurchaseState() { return json.optInt("purchaseState", -1); }

    public String getPurchaseToken() { return json.optString("purchaseToken"); }
}
