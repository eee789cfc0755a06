/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): analytics logging switch. */
package com.huawei.hms.analytics;

public class HiAnalyticsTools {
    public static void enableLog() {
        android.util.Log.i("HuaweiStandIn", "HiAnalyticsTools.enableLog");
    }
}
