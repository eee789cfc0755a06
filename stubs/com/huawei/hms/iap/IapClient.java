/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): in-app purchases. There is no store here: a payment is never made (it
 * answers cancelled, 60000), and the user owns no purchases. */
package com.huawei.hms.iap;

import android.content.Intent;
import android.util.Log;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

public class IapClient {
    static final int CANCELLED = 60000, NOT_OWNED = 60052;
    private static final String TAG = "HuaweiStandIn";

    public Task<PurchaseIntentResult> createPurchaseIntentWithPrice(PurchaseIntentWithPriceReq req) {
        Log.i(TAG, "createPurchaseIntentWithPrice " + req + ": unpaid");
        return Task.failure(new IapApiException(new Status(CANCELLED, "payment is not available")));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(CANCELLED);
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        Log.i(TAG, "obtainOwnedPurchases " + req + ": none");
        return Task.success(new OwnedPurchasesResult());
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        Log.i(TAG, "consumeOwnedPurchase " + req + ": not owned");
        return Task.failure(new IapApiException(new Status(NOT_OWNED, "product not owned")));
    }
}
