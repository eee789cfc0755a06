/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): a request to consume (deliver) a purchase. */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseReq {
    private String purchaseToken;

    public void setPurchaseToken(String purchaseToken) { this.purchaseToken = purchaseToken; }

    @Override
    public String toString() {
        return "{purchaseToken=" + purchaseToken + "}";
    }
}
