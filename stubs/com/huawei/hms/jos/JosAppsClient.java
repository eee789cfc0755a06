/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): joint operation client. */
package com.huawei.hms.jos;

public class JosAppsClient {
    public void init() {
        android.util.Log.i("HuaweiStandIn", "JosAppsClient.init");
    }
}
