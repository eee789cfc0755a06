/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): reads the return code of a store page. No store page ran: cancelled. */
package com.huawei.hms.iap.util;

import android.content.Intent;

public class IapClientHelper {
    public static int parseRespCodeFromIntent(Intent data) {
        return data == null ? 60000 : data.getIntExtra("returnCode", 60000);
    }
}
