/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): analytics. Nothing is collected. */
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {
    public static HiAnalyticsInstance getInstance(Context context) {
        return new HiAnalyticsInstance();
    }
}
