/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): the answer to a consume request. */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
