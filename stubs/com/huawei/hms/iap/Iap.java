/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): entry to in-app purchases. */
package com.huawei.hms.iap;

import android.content.Context;

public class Iap {
    public static IapClient getIapClient(Context context) {
        return new IapClient();
    }
}
