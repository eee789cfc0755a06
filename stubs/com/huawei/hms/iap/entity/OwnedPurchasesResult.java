/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): owned purchases: none. */
package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

public class OwnedPurchasesResult {
    public List<String> getInAppPurchaseDataList() { return new ArrayList<>(); }

    public List<String> getInAppSignature() { return new ArrayList<>(); }

    public String getContinuationToken() { return null; }
}
