/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): the outcome of the payment page. */
package com.huawei.hms.iap.entity;

public class PurchaseResultInfo {
    private final int returnCode;

    public PurchaseResultInfo(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() { return returnCode; }

    public String getInAppPurchaseData() { return null; }

    public String getInAppDataSignature() { return null; }
}
