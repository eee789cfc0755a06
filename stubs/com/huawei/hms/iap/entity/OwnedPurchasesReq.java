/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): a query for owned purchases. */
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    private int priceType;
    private String continuationToken;

    public void setPriceType(int priceType) { this.priceType = priceType; }

    public void setContinuationToken(String token) { this.continuationToken = token; }

    @Override
    public String toString() {
        return "{priceType=" + priceType + ", continuationToken=" + continuationToken + "}";
    }
}
